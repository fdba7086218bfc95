/*
 * Lets the user pick parts for a local loss-assessment order from a two-level parts tree fetched
 * from the server. On entry it reads the car data, then either creates and saves a new order or
 * loads that order's parts into both savedPartList (a snapshot) and partList (the working list),
 * and requests the tree. treeCallback fills the first level and shows the first entry's children.
 * Tapping a leaf toggles it: removePart deletes a same-named part if one is stored, otherwise
 * requestOe looks up an OE code and addPart saves a new part. Parts are written to the database as
 * they are toggled. Submit keeps partList as the order's parts, while back restores the snapshot.
 */
package com.syririx.lossassessment.model.ditan;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.CarBean;
import com.syririx.lossassessment.model.bean.OEBean;
import com.syririx.lossassessment.model.bean.PartsClassify;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.model.bean.carinfo.NewOERequestBean;
import com.syririx.lossassessment.model.bean.carinfo.OEResponse;
import com.syririx.lossassessment.model.bean.epc.EPCPartGroupTreeBean;
import com.syririx.lossassessment.model.bean.epc.EPCPartGroupTreeRequestBean;
import com.syririx.lossassessment.model.bean.epc.EPCType;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.LossAssessmentBean;
import com.syririx.lossassessment.model.ditan.adapter.DTwoAdapter;
import com.syririx.lossassessment.model.epc.adapter.OneAdapter;
import com.syririx.lossassessment.model.net.NetHelper;
import com.syririx.lossassessment.model.net.RetrofitHelper;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.DeviceUtils;
import com.syririx.lossassessment.util.PackUtils;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.util.UmengEvents;

import app.query.CarPhotoManager;
import app.query.LossAssessmentManager;
import app.query.PartBeanManager;
import app.query.PartsClassifyQuery;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DClassifyActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.vin)
    TextView vin;
    @BindView(R.id.cartype)
    TextView cartype;
    @BindView(R.id.one)
    RecyclerView one;//第一级分类
    @BindView(R.id.two)
    ExpandableListView two;//第二级分类
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.num)
    TextView num;


    /**
     * The VIN and series number come from the plain intent extras unless a CarBean is passed,
     * whose values then win.
     */
    String vinNumber;
    String seriesNo;
    String brandName;//车企名
    String seriesName;//车系名
    String yearStyle;//车款
    String brandCode;//品牌
    String brandNo;
    String selectFlag;
    String origin;//进入查询的地方
    String enquiryType;//车辆类型

    /**
     * 0 means no order was passed in. createLossAssessment then replaces it with the id of the
     * saved order, and every part added here is linked to that id.
     */
    private long lossAssessmentId;//本地定损单ID
    /**
     * Only set when the order is created on this page, so it is null when an existing order is
     * opened; treeCallback checks for that.
     */
    private LossAssessmentBean lossAssessment;//单子
    List<PartsClassify> partsClassifyList;//数据库的配件分类
    /**
     * The same instance is handed to DTwoAdapter, so it is always cleared and refilled in place;
     * reassigning it would leave the adapter on a stale list.
     */
    public List<PartBean> partList = new ArrayList<>();//订单里的配件
    /**
     * The parts stored when the page opened. Back restores them, and submit and removePart compare
     * against them to decide which type-"5" photos to delete.
     */
    public List<PartBean> savedPartList = new ArrayList<>();//进入页面时订单里的配件
    /**
     * Backing lists of the two adapters; twoTypes holds the children of the selected first-level
     * entry.
     */
    List<EPCType> oneTypes = new ArrayList<>();
    List<EPCType> twoTypes = new ArrayList<>();
    OneAdapter oneAdapter;
    DTwoAdapter twoAdapter;
    /**
     * Results with this request code are handled in onActivityResult.
     */
    private static final int REQUEST_CODE_DELETE = 1000;


    /**
     * initViews creates oneAdapter and twoAdapter, which treeCallback and refreshPartCount use.
     */
    @Override
    protected void initEventAndData() {
        loadIntentData();
        initViews();

    }


    private void loadIntentData() {
        CarBean carBean = (CarBean) getIntent().getSerializableExtra("carBean");
        vinNumber = getIntent().getStringExtra("vin");
        seriesNo = getIntent().getStringExtra("vehicleid");
        origin = getIntent().getStringExtra("origin");
        // Defaults to 0L when the extra is absent, which leads to a new order being created.
        lossAssessmentId = getIntent().getLongExtra("lossAssessmentId", 0L);
        if (carBean != null) {
            vinNumber = carBean.getVin();
            seriesNo = carBean.getSeriesNo();
            brandName = carBean.getBrandName();
            seriesName = carBean.getSeriesName();
            yearStyle = carBean.getYearStyle();
            brandCode = carBean.getBrandCode();
            brandNo = carBean.getBrandNo();
            selectFlag = carBean.getSelectFlag();
            enquiryType = carBean.getEnquiryType();
            cartype.setText(yearStyle);
        }
        vin.setText(vinNumber);

        if (lossAssessmentId == 0L) {
            createLossAssessment();//创建一个订单数据
        }else{
            savedPartList.clear();
            savedPartList =  PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);
            partList.clear();
            // addAll copies references, so partList and savedPartList start out holding the same
            // PartBean objects.
            partList.addAll(savedPartList);
        }
        if(TextUtils.isEmpty(origin)){
            deleteFlag = "delete";
        }
        partsClassifyList = PartsClassifyQuery.listAllPartsClassify(AppApplication.getInstance().getDaoSession());

        EPCPartGroupTreeRequestBean epcPartGroupTreeRequestBean = new EPCPartGroupTreeRequestBean();
        epcPartGroupTreeRequestBean.device_id = DeviceUtils.INSTANCE.getUniquePsuedoID();
        // Falls back to an empty version when the application instance is not available.
        epcPartGroupTreeRequestBean.version_id = AppApplication.instance==null?"":PackUtils.getAppVersionName(AppApplication.instance,AppApplication.instance.getPackageName());
        epcPartGroupTreeRequestBean.operat_system = "01";//操作系统(01：android)
        epcPartGroupTreeRequestBean.app_name = "01";
        epcPartGroupTreeRequestBean.vehicle_type_id = seriesNo;//车系id
        epcPartGroupTreeRequestBean.vehicle_type_name = yearStyle;//车型名称
        // The reply is handled by treeCallback, which fills the first-level list.
        NetHelper.getInstance().getEPCPartGroupTree(epcPartGroupTreeRequestBean, treeCallback);
    }

    private void initViews() {
        setBLACKToolBar(toolbar, "查询配件");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        one.setLayoutManager(linearLayoutManager);
        one.setItemAnimator(new DefaultItemAnimator());
        oneAdapter = new OneAdapter(this, oneTypes);
        one.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(oneItemClickListener);
        // DTwoAdapter gets the live partList, so each later change shows up after
        // notifyDataSetChanged.
        twoAdapter = new DTwoAdapter(this, twoTypes, partList);
        two.setGroupIndicator(null);//不要默认的指示器
        two.setAdapter(twoAdapter);
        twoAdapter.setListener(twoItemClickListener);
        // Shows the number of parts loaded from an existing order, or 0 for a new one.
        refreshPartCount();
    }

    /**
     * 创建一个新的订单
     */
    private void createLossAssessment() {
        lossAssessment = new LossAssessmentBean();
        // Local time, 24-hour, with seconds; stored as the order's submit time.
        String date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        fillLossAssessment(date);
        // saveLocal returns the stored order's id, which replaces the 0L that triggered creation.
        lossAssessmentId = LossAssessmentManager.getInstance(getContext()).saveLocal(lossAssessment);
    }

    /**
     * 把从list里可能获取到的数据先填进单子里面
     *
     * @param date
     */
    private void fillLossAssessment(String date) {
        lossAssessment.setEnquiryCarStyle("1");//车辆类型,总是传1
        lossAssessment.setLicenseNo("");
        lossAssessment.setSeriesNo(seriesNo);
        lossAssessment.setVin(vinNumber);
        lossAssessment.setBrandName(brandName);
        lossAssessment.setTrainName(seriesName);
        lossAssessment.setTypeName(yearStyle);
        lossAssessment.setBrandCode(brandCode);
        lossAssessment.setSubmitTime(date);
        lossAssessment.setSelectFlag(selectFlag);
        lossAssessment.setBrandNo(brandNo);
        lossAssessment.setPlateAndEngine("0");
        // Both repair factory fields come from shared preferences and become empty strings when
        // nothing is stored.
        lossAssessment.setRepairFactoryName(SpUtil.getString(getContext(), "companyName", ""));
        lossAssessment.setRepairFactoryCode(SpUtil.getString(getContext(), "userId", ""));
    }


    /**
     * Selects one first-level entry: only the tapped position gets isclick true. For example,
     * tapping 2 of 4 clears 0, 1 and 3. Its children replace twoTypes, and an entry without
     * children leaves the second level empty. Every group is then expanded.
     */
    OneAdapter.OneItemClickListener oneItemClickListener = new OneAdapter.OneItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            for (int i = 0; i < oneTypes.size(); i++) {
                if (position == i) {
                    oneTypes.get(i).setIsclick(true);
                } else {
                    oneTypes.get(i).setIsclick(false);
                }
            }
            oneAdapter.notifyDataSetChanged();
            List<EPCType> child = oneTypes.get(position).getChildren();
            twoTypes.clear();
            if (child != null) {
                twoTypes.addAll(child);
            }
            twoAdapter.notifyDataSetChanged();
            for (int i = 0; i < twoAdapter.getGroupCount(); i++) {
                two.expandGroup(i);
            }

        }
    };

    /**
     * A tap toggles a part. If a part with the same name is stored, it is removed; otherwise an OE
     * code is requested and the part is added.
     */
    DTwoAdapter.EpcClickListener twoItemClickListener = new DTwoAdapter.EpcClickListener() {
        @Override
        public void onGroupClick(View view, int groupPosition) {
            // Groups whose leaf is not "true" are ignored here; their children are handled by
            // onChildClick.
            EPCType epcType = twoTypes.get(groupPosition);
            if (epcType != null) {
                if (!TextUtils.isEmpty(epcType.getLeaf()) && epcType.getLeaf().equals("true")) {
                    boolean isRemove = removePart(epcType);
                    if (isRemove) {
                        refreshPartCount();
                    } else {
                        requestOe(epcType);
                    }
                }
            }

        }

        @Override
        public void onChildClick(View view, int groupPosition, int childPosition) {
            // Relies on the group's children list existing, since only a list that is shown can be
            // tapped.
            EPCType epcType = twoTypes.get(groupPosition).getChildren().get(childPosition);
            if (epcType != null) {
                boolean isRemove = removePart(epcType);
                if (isRemove) {
                    refreshPartCount();
                } else {
                    requestOe(epcType);
                }
            }

        }
    };

    /**
     * 请求oe码，需要时唯一码
     *
     * @param epcType
     */
    public void requestOe(EPCType epcType) {

        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(enquiryType)) {
            builder.append(enquiryType);
        }
        String result = builder.toString();
        //报价发起
        UmengEvents.Enquiry.Companion.purchase(TextUtils.isEmpty(result) ? "" : result);

        // When offline nothing is added and the tap has no effect apart from the toast.
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.show(getContext(), "网络异常！");
            return;
        }
        BaseRequest<NewOERequestBean> baseRequest = new BaseRequest<>();
        baseRequest.setRequestType("Q05");
        NewOERequestBean oeCodeRequestBean = new NewOERequestBean();
        // "passengerCar" or "1" map to carType "0"; any other non-empty value maps to "1"; an
        // empty enquiryType leaves carType unset.
        if (!TextUtils.isEmpty(enquiryType)) {
            if (enquiryType.equals("passengerCar") || enquiryType.equals("1")) {
                oeCodeRequestBean.carType = "0";//0:乘用车，1：商用车
            } else {
                oeCodeRequestBean.carType = "1";//0:乘用车，1：商用车
            }
        }
        // Sends exactly one part, named after the tapped tree node, with the car's brand code and
        // series.
        List<NewOERequestBean.PartInfo> partInfoList1 = new ArrayList<>();
        NewOERequestBean.PartInfo partInfo = new NewOERequestBean.PartInfo();
        partInfo.setPartName(epcType.getName());
        partInfo.setBrandCode(brandCode);
        partInfo.setSeriesNo(seriesNo);
        partInfoList1.add(partInfo);
        oeCodeRequestBean.partInfoList = partInfoList1;
        baseRequest.setRequestBaseInfo(oeCodeRequestBean);
        startLoading("加载中...");
        RetrofitHelper.getNewBaseApis().OERequest(baseRequest).enqueue(new CallBackListener<OEResponse>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<OEResponse> t) {
                DClassifyActivity.this.stopLoading();
                // Only the OE of the first part in the first part-info entry is used. oeStr stays
                // empty if any of these levels is null or empty.
                OEResponse oeResponse = t.body.baseInfo;
                String oeStr = "";
                if (oeResponse != null) {
                    List<OEBean.BodyBean.BaseInfoBean.PartInfo> partInfos = oeResponse.getPartInfoList();
                    if (partInfos != null && partInfos.size() > 0) {
                        List<OEBean.BodyBean.BaseInfoBean.PartInfo.PartBean> partBeans = partInfos.get(0).getPartList();
                        if (partBeans != null && partBeans.size() > 0) {
                            if (partBeans.get(0) != null) {
                                oeStr = partBeans.get(0).getOe();
                            }
                        }
                    }
                }

                // The part is added even when no OE was found.
                addPart(epcType, oeStr);
                refreshPartCount();
            }

            @Override
            protected void requestError(String msg) {
                DClassifyActivity.this.stopLoading();
                // On error the part is still added, with an empty OE, so a tap always toggles the
                // selection.
                addPart(epcType, "");
                refreshPartCount();
            }
        });
    }

    /**
     * 刷新已查配件数量
     */
    private void refreshPartCount() {
        // The adapter is refreshed as well as the counter, because it reads the same partList.
        twoAdapter.notifyDataSetChanged();
        num.setText(String.valueOf(partList.size()));
    }


    /**
     * 添加配件
     *
     * @param epcType
     * @param oe
     */
    private void addPart(EPCType epcType, String oe) {
        // Each part starts with quantity "1". It is marked clicked only when an OE was found.
        PartBean partBean = new PartBean();
        partBean.setLossAssessmentId(lossAssessmentId);
        partBean.setPartsName(TextUtils.isEmpty(epcType.getName()) ? "" : epcType.getName());
        partBean.setNumber("1");
        partBean.setPartsOe(oe);
        if (!TextUtils.isEmpty(oe)) {
            partBean.setClick(true);
        }
        partList.add(partBean);
        // Saved immediately, because removePart and the back/submit handlers work from what is
        // stored for this order.
        PartBeanManager.getInstance(getContext()).save(partBean);
    }

    /**
     * 删除配件
     *
     * @param epcType
     * @return
     */
    public boolean removePart(EPCType epcType) {
        // Reloads the order's parts from the database before matching, so the list reflects parts
        // saved by addPart.
        partList.clear();
        List<PartBean> partList1 = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);
        partList.addAll(partList1);
        boolean isRemove = false;
        if (partList != null && partList.size() > 0) {
            for (int j = 0; j < partList.size(); j++) {
                String epcName = partList.get(j).getPartsName();
                // Parts are matched by name only, so any stored part whose name equals the tapped
                // node's name is deleted.
                if (epcType.getName().equals(epcName)) {//已选过的同名配件则删除
                    PartBeanManager.getInstance(getContext()).delete(partList.get(j));
                    // The photos of type "5" of a part added on this page are deleted with it; those
                    // of a part present on entry stay until submit. partList is then reloaded
                    // so the count matches the database.
                    if (!containsPart(savedPartList, partList.get(j).getId())) {
                        CarPhotoManager.getInstance(getContext()).deleteByPart(lossAssessmentId, partList.get(j).getId(), "5");
                    }
                    partList.clear();
                    partList.addAll(PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId));
                    isRemove = true;
                }
            }
        }
        return isRemove;
    }

    /**
     * Compares the ids as strings, so a Long 5 and the value 5 both become "5" and match. Two null
     * ids both become "null" and also match.
     */
    private boolean containsPart(List<PartBean> list, Object id) {
        for (PartBean part : list) {
            if (String.valueOf(part.getId()).equals(String.valueOf(id))) {
                return true;
            }
        }
        return false;
    }

    @OnClick(R.id.copy)
    public void copy() {
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cmb.setText(vinNumber);
        ToastUtil.show(this, "复制成功");
    }

    /**
     * Discards this visit's changes: the order's stored parts are replaced with the snapshot taken
     * on entry, and RESULT_OK is still returned.
     */
    @Override
    public void onBackPressed() {
        PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
        PartBeanManager.getInstance(getContext()).saveAll(savedPartList);
        setResult(RESULT_OK,new Intent());
        super.onBackPressed();
    }

    @OnClick(R.id.submit)
    public void submit(View view) {
        // Deletes the type-"5" photos of parts that were present on entry but are no longer in
        // partList. The order's stored parts are then replaced with partList.
        for (PartBean saved : savedPartList) {
            if (!containsPart(partList, saved.getId())) {
                CarPhotoManager.getInstance(getContext()).deleteByPart(lossAssessmentId, saved.getId(), "5");
            }
        }
        PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
        PartBeanManager.getInstance(getContext()).saveAll(partList);
        setResult(RESULT_OK,new Intent());

        finish();
    }

    /**
     * 改变返回键逻辑
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {// 捕捉返回事件按钮
        // Only the first event of a held back key is routed to onBackPressed and consumed; repeats
        // and other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }



    /**
     *
     * 获取epc树形接口
     */
    retrofit2.Callback<EPCPartGroupTreeBean> treeCallback = new retrofit2.Callback<EPCPartGroupTreeBean>() {
        @Override
        public void onResponse(Call<EPCPartGroupTreeBean> call, Response<EPCPartGroupTreeBean> response) {
            stopLoading();
            EPCPartGroupTreeBean epcPartGroupTreeBean = response.body();
            if (epcPartGroupTreeBean != null) {
                String status = epcPartGroupTreeBean.getStatus();
                String statusText = epcPartGroupTreeBean.getStatusText();

                // A vehicle type id from the server replaces seriesNo for later OE requests, and
                // for the in-memory order when one was created here.
                if (!TextUtils.isEmpty(epcPartGroupTreeBean.getVehicle_type_id())) {
                    seriesNo = epcPartGroupTreeBean.getVehicle_type_id();
                    if (lossAssessment != null) {
                        lossAssessment.setSeriesNo(seriesNo);
                    }
                }

                // Status "0" is success; any other status only shows statusText.
                if (!TextUtils.isEmpty(status) && status.equals("0")) {
                    List<EPCType> datas = epcPartGroupTreeBean.getData();
                    if (datas != null && datas.size() > 0) {
                        // The first entry is preselected and its children are shown, the same as
                        // tapping it in oneItemClickListener.
                        datas.get(0).setIsclick(true);
                        oneTypes.addAll(datas);
                        oneAdapter.notifyDataSetChanged();
                        EPCType epcType = datas.get(0);
                        if (epcType != null) {
                            List<EPCType> child = epcType.getChildren();
                            if(child!=null && child.size()>0){
                                twoTypes.addAll(child);
                                twoAdapter.notifyDataSetChanged();
                                for (int i = 0; i < twoAdapter.getGroupCount(); i++) {
                                    two.expandGroup(i);
                                }
                            }

                        }
                    }
                } else {
                    ToastUtil.show(DClassifyActivity.this, statusText);
                }
            }

        }

        @Override
        public void onFailure(Call<EPCPartGroupTreeBean> call, Throwable t) {
            // On failure the loading indicator is dismissed and both lists stay empty.
            stopLoading();

        }
    };

    @Override
    protected int getLayout() {
        return R.layout.ac_dclassify;
    }


    String deleteFlag = "";
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A RESULT_OK reply whose "delete" extra is missing or empty closes this page with
        // RESULT_OK. A non-empty value keeps it open. finish() here skips onBackPressed, so the
        // snapshot is not restored.
        if (requestCode == REQUEST_CODE_DELETE) {
            if(resultCode == RESULT_OK && data != null){
                deleteFlag = data.getStringExtra("delete");
                if(TextUtils.isEmpty(deleteFlag)){
                    setResult(RESULT_OK,new Intent());
                    finish();
                }

            }
        }
    }
}
