/*
 * Shows one loss-assessment sheet, fetched with the damageId intent extra, and lists its car
 * photos and parts so the user can add photos and part remarks before submitting. initEventAndData
 * registers with EventBus and builds both RecyclerView adapters over the carPhotoIds and parts
 * lists. It then calls loadDetails, whose network callback hands the sheet to bindDamage, which
 * refills those same lists in place. Edits come back from the photo and remark screens as
 * ReportDataHolder events that update photoParamsMap or one part and can clear unchangedFlag,
 * which makes leaving ask first. submitSupplements builds the upload from photoParamsMap and parts
 * and closes the screen on success.
 */
package com.syririx.lossassessment.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.base.BaseLoader;
import com.syririx.lossassessment.model.bean.BaseInformationBean;
import com.syririx.lossassessment.model.bean.EnquiryDetailsBean.DamageBean;
import com.syririx.lossassessment.model.bean.EnquiryDetailsRequestBody;
import com.syririx.lossassessment.model.bean.PartBenByDetials;
import com.syririx.lossassessment.model.bean.SupplementsPhotoBean;
import com.syririx.lossassessment.model.bean.SupplementsPhotoRequestBodyBean;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.adapter.CarPhotoAdapter;
import com.syririx.lossassessment.ui.adapter.NewShowPartsAdapterToFillThe;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.view.BaseInformationView;

import event7.CaseItemHolder;
import event7.ReportDataHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailsActivityForEnquirying extends BaseActivity implements CarPhotoAdapter.PhotoItemClickListener {

    @BindView(R.id.rl_order_visiable)
    RelativeLayout rlOrderVisiable;
    @BindView(R.id.part_listview)
    RecyclerView partListview;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.tv_prescription)
    TextView tv_prescription;
    @BindView(R.id.tv_ordernumber)
    TextView tvOrderNumber;
    @BindView(R.id.rv_license)
    RecyclerView rv_license;
    @BindView(R.id.tv_editCarPhoto)
    TextView tv_editCarPhoto;
    @BindView(R.id.tv_isHaveCarPhoto)
    TextView tv_isHaveCarPhoto;
    @BindView(R.id.sv)
    NestedScrollView sv;

    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.top_baseinfo)
    BaseInformationView top_baseinfo;

    private CarPhotoAdapter carPhotoAdapter;
    /**
     * carPhotoAdapter holds this exact list, so it is only cleared and refilled, never reassigned,
     * and each refill must be followed by notifyDataSetChanged.
     */
    List<String> carPhotoIds = new ArrayList<>();
    private NewShowPartsAdapterToFillThe partsAdapter;
    private List<PartBenByDetials> parts = new ArrayList<>();
    /**
     * "1" means nothing has been edited, so back and toolbar navigation finish at once; any other
     * value shows the exit dialog instead. Only a complete ReportDataHolder event sets it to "0".
     */
    private String unchangedFlag="1";


    @Override
    protected int getLayout() {
        return R.layout.activity_order_details_for_enquirying;
    }

    /**
     * Sent as the sheet id, with sheet type "2", on every load.
     */
    private String damageId;
    DamageBean damageBean;
    /**
     * Defaults passed to the photo-editing screen; bindDamage overwrites them only with non-empty
     * server values, so an empty field keeps the last value.
     */
    private String isClaim = "0";
    private String carType="1";

    @Override
    protected void initEventAndData() {
        // Guarded because EventBus throws when the same subscriber registers twice; onDestroy does
        // the matching unregister.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        damageId = getIntent().getStringExtra("damageId");

        setBLACKToolBar(toolbar, "定损单详情");
        // The toolbar arrow follows the same rule as onBackPressed so both exits check
        // unchangedFlag.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("1".equals(unchangedFlag)){
                    finish();
                }else{
                    showExitDialog();
                }
            }
        });
        carPhotoAdapter = new CarPhotoAdapter(getContext(), carPhotoIds);
        // Horizontal strip of photo thumbnails.
        LinearLayoutManager photoManager = new LinearLayoutManager(this);//LinearLayoutManager.HORIZONTAL :水平滚动
        photoManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_license.setLayoutManager(photoManager);
        rv_license.setAdapter(carPhotoAdapter);
        rv_license.setFocusable(false);
        carPhotoAdapter.setOnItemClickListener(this);


        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        partsAdapter = new NewShowPartsAdapterToFillThe(getContext(), parts);
        partListview.setLayoutManager(manager1);
        partListview.setAdapter(partsAdapter);
        partsAdapter.setmOnPartItemClickListener(partItemClickListener);

        // Called last so both adapters exist before bindDamage notifies them.
        loadDetails();
    }

    /**
     * Runs at start and again when onActivityResult gets request 1000 with RESULT_OK; each success
     * rebinds the whole screen through bindDamage.
     */
    private void loadDetails() {
        EnquiryDetailsRequestBody body = new EnquiryDetailsRequestBody();
        body.setSheetType("2");
        body.setSheetId(damageId);
        WebServerLoader loader = new WebServerLoader();
        addSubscription(loader.damageDatail(new ApiCallback<DamageBean>(getContext(), true) {
            @Override
            protected void onNetSuccess(DamageBean backData) {
                bindDamage(backData);
            }
        }, body));
    }

    /**
     * A null result still replaces damageBean, so the confirm button, the exit dialog's submit and
     * the order row then fall back to their null-sheet branches.
     */
    protected void bindDamage(DamageBean detail) {
        damageBean = detail;
        if (damageBean == null) {
            return;
        }
        if (!TextUtils.isEmpty(damageBean.getIsClaim())) {
            isClaim = damageBean.getIsClaim();
        }
        if (!TextUtils.isEmpty(damageBean.getCarType())) {
            carType = damageBean.getCarType();
        }
        BaseInformationBean baseInformationBean = new BaseInformationBean(damageBean.getDamageId(),
                damageBean.getRegistNo(),
                damageBean.getLicenseNo(),
                damageBean.getVin(),
                damageBean.getBrandName(),
                damageBean.getTypeName(),
                damageBean.getRemark(),
                damageBean.getRepairFactoryName(),
                damageBean.getChirdrenRepairFactoryName(),
                damageBean.getCarType(),
                damageBean.getRepairFactoryCode());
        top_baseinfo.bindData(baseInformationBean, this, true);

        // Arrival text: for "3" it reads that goods arrive about 3 days after ordering; an empty
        // value shows that the arrival time is still being confirmed.
        String consignDispatchLong = damageBean.getConsignDispatchLong();
        if (TextUtils.isEmpty(consignDispatchLong)) {
            tv_prescription.setText("到货时间确认中");
        } else {
            tv_prescription.setText("下单后预计" + consignDispatchLong + "天到货");
        }

        carPhotoIds.clear();
        final List<String> carPhotoIdsData = damageBean.getCarPhotoIds();
        // The map stores the server's list, not carPhotoIds; an empty or missing server list
        // leaves any earlier map entry in place.
        if (carPhotoIdsData != null && carPhotoIdsData.size() > 0) {
            carPhotoIds.addAll(carPhotoIdsData);
            photoParamsMap.put("licensePhotoIdsList",carPhotoIdsData);
        }
        // The "no photo" hint shows only when the list is empty.
        if (carPhotoIds != null && carPhotoIds.size() >= 1) {
            tv_isHaveCarPhoto.setVisibility(View.GONE);
        } else {
            tv_isHaveCarPhoto.setVisibility(View.VISIBLE);
        }
        carPhotoAdapter.notifyDataSetChanged();

        List<PartBenByDetials> partsData = damageBean.getParts();
        // parts is the list the adapter was built with, so it is cleared and refilled in place.
        this.parts.clear();
        if (partsData != null && partsData.size() > 0) {
            this.parts.addAll(partsData);
        }
        partsAdapter.notifyDataSetChanged();

        // Only "1" (ordered) shows the row that opens the associated order.
        String isOrdered = damageBean.getIsOrdered();//1已下单
        if (!TextUtils.isEmpty(isOrdered) && isOrdered.equals("1")) {
            rlOrderVisiable.setVisibility(View.VISIBLE);
            tvOrderNumber.setText("关联订单");
        }else{
            rlOrderVisiable.setVisibility(View.GONE);
        }
        // For statuses "2", "3" and "4" the badge follows changeStatus: "1" shows hesunzhong, "2"
        // shows hesun, empty hides it, and any other value leaves the image as it was. Every other
        // status hides the badge.
        String status=damageBean.getStatus();
        if ("2".equals(status)||"3".equals(status)||"4".equals(status)){
            String changeStatus=damageBean.getChangeStatus();
            if (TextUtils.isEmpty(changeStatus)){
                top_baseinfo.setImageIsShow(false);
            }else {
                if ("1".equals(changeStatus)){
                    top_baseinfo.setImageResource(R.drawable.hesunzhong);
                }else if ("2".equals(changeStatus)){
                    top_baseinfo.setImageResource(R.drawable.hesun);
                }
            }
        }else{
            top_baseinfo.setImageIsShow(false);
        }

    }

    @Override
    public void onBackPressed() {
        // super is not called, so the screen closes only through finish here or through the
        // dialog.
        if("1".equals(unchangedFlag)){
            finish();
        }else{
            showExitDialog();
        }
    }

    /**
     * The neutral button submits, and a successful submit closes the screen. The positive button
     * discards the edits and finishes. Dismissing the dialog keeps the screen open.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle("提示");
        builder.setMessage("您有信息已修改，退出将不保存已修改信息");
        builder.setNeutralButton("提交",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (damageBean != null) {
                    submitSupplements();
                } else {
                    ToastUtil.showShort(getContext(), getResources().getString(R.string.dataerror));
                }
            }
        });
        builder.setPositiveButton("放弃修改", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.create().show();
    }


    /**
     * Reachable only when the row is visible, which needs isOrdered "1"; passes the sheet's
     * damageId to the associated-order screen.
     */
    @OnClick(R.id.rl_order_visiable)
    public void onClicked() {
        // 当已下单之后调用
        if (damageBean != null) {
            String infoid = damageBean.getDamageId();
            Navigate.startAssociatedOrderActivity(getContext(), infoid);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 with RESULT_OK reloads the sheet from the server, replacing local
        // photo and part lists.
        if (requestCode == 1000 && Activity.RESULT_OK == resultCode) {
            loadDetails();
        }

    }

    /**
     * One handler for two views, told apart by view id.
     */
    @OnClick({R.id.btn_confirm, R.id.ll_editCarPhoto})
    public void btn_confirm(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Checks the map entry, not carPhotoIds, so at least one id must sit under
                // "licensePhotoIdsList" before submitting.
                if (photoParamsMap.get("licensePhotoIdsList")==null||photoParamsMap.get("licensePhotoIdsList").size()<1){
                    ToastUtil.showShort(getContext(), "请上传车辆照片！");
                    return;
                }
                if (damageBean != null) {
                    submitSupplements();
                } else {
                    ToastUtil.showShort(getContext(), getResources().getString(R.string.dataerror));
                }
                break;
            case R.id.ll_editCarPhoto:
                // The photo screen gets this map; its result returns as a ReportDataHolder whose
                // report number is "0".
                Navigate.startNewMessagePhotoActivity(getContext(), isClaim,photoParamsMap, carType,true);
                break;

        }
    }


    /**
     * Wraps each current id in a CarPhotoBean and opens the photo viewer at the tapped position.
     */
    @Override
    public void onItemClick(int position) {
        if (carPhotoIds != null && carPhotoIds.size() > 0) {
            ArrayList<CarPhotoBean> bean = new ArrayList<>();
            for (String uploadFinishedId : carPhotoIds) {
                CarPhotoBean entity = new CarPhotoBean();
                entity.setUploadFinishedId(uploadFinishedId);
                bean.add(entity);
            }
            Navigate.startActivitySharePhoto(getContext(), bean, position);
        } else {
            ToastUtil.showShort(getContext(), "暂无相关图片");
        }


    }

    /**
     * Only the "licensePhotoIdsList" key is read here; photo events replace the whole map, while
     * bindDamage only adds or overwrites that key.
     */
    Map<String,List<String>> photoParamsMap=new HashMap<String,List<String>>();

    /**
     * Callers check damageBean first, because getInfoId below needs a loaded sheet.
     */
    private void submitSupplements() {

        SupplementsPhotoRequestBodyBean requestBodyBean = new SupplementsPhotoRequestBodyBean();
        //车辆照片
        if (photoParamsMap.get("licensePhotoIdsList")!=null){
            requestBodyBean.setCarPhotoIds(photoParamsMap.get("licensePhotoIdsList"));
        }

        //零配件
        List<SupplementsPhotoRequestBodyBean.PartsBean> sendData = new ArrayList<>();
        // Every part is sent in list order, edited or not, with its infoPartId as the part id.
        for (int i = 0; i < parts.size(); i++) {
            SupplementsPhotoRequestBodyBean.PartsBean sendBean = new SupplementsPhotoRequestBodyBean.PartsBean();
            PartBenByDetials localBean = parts.get(i);
            sendBean.setPartsName(localBean.getPartsName());
            sendBean.setPartId(localBean.getInfoPartId());
            sendBean.setPartphotoIds(localBean.getPartphotoIds());
            sendBean.setRemark(localBean.getPartsRemark());

            sendData.add(sendBean);
        }
        requestBodyBean.setParts(sendData);
        requestBodyBean.setInfoId(damageBean.getInfoId());


        // "39" is the request code passed to BaseRequest.
        BaseRequest<SupplementsPhotoRequestBodyBean> request = new BaseRequest("39");
        request.setRequestBaseInfo(requestBodyBean);
        BaseLoader.supplementsPhotoBean(request, new CallBackListener<SupplementsPhotoBean>(OrderDetailsActivityForEnquirying.this, true) {
            @Override
            protected void onSuccess(BaseResponse<SupplementsPhotoBean> backBean) {
                // Posts CaseItemHolder("3") to EventBus before closing.
                EventBus.getDefault().post(new CaseItemHolder("3"));
                finish();
            }
        });

    }

    /**
     * Runs on the main thread. Report number "0" carries the photo screen's map; any other value
     * is a part edit whose page count is the index into parts, author the remark and tags the
     * photo ids.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReportDataHolder caseItemHolder) {
        Map<String,List<String>> photoParamsMap2=caseItemHolder.getSections();
        if (caseItemHolder != null) {
            if ("0".equals(caseItemHolder.getReportNo())) {
                if (photoParamsMap2!=null){
                    photoParamsMap=photoParamsMap2;
                    carPhotoIds.clear();
                    if (photoParamsMap.get("licensePhotoIdsList")!=null){
                        carPhotoIds.addAll(photoParamsMap.get("licensePhotoIdsList"));
                    }
                    if (carPhotoIds != null && carPhotoIds.size() >= 1) {
                        tv_isHaveCarPhoto.setVisibility(View.GONE);
                    } else {
                        tv_isHaveCarPhoto.setVisibility(View.VISIBLE);
                    }
                    carPhotoAdapter.notifyDataSetChanged();
                }



            } else {
                int position = caseItemHolder.getPageCount();
                String remark = caseItemHolder.getAuthor();
                List<String> photoId = caseItemHolder.getTags();
                // A negative index skips the part update; a non-negative one must be below
                // parts.size().
                if (position >= 0) {
                    parts.get(position).setPartsRemark("" + remark);
                    if (photoId != null) {
                        // Null photo ids keep the part's existing photos; the remark is always
                        // overwritten.
                        parts.get(position).setPartphotoIds(photoId);
                    }
                    partsAdapter.notifyDataSetChanged();
                }
            }

            // Either kind of event sets the confirm button's visibility from its complete flag; a
            // complete one also marks the sheet as edited, so leaving asks first.
            if (caseItemHolder.isComplete()) {
                btn_confirm.setVisibility(View.VISIBLE);
                unchangedFlag = "0";
            } else {
                btn_confirm.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Opens the remark editor with the row position, which comes back as the event's page count,
     * plus the current remark and the tags.
     */
    NewShowPartsAdapterToFillThe.OnPartItemClickListener partItemClickListener = new NewShowPartsAdapterToFillThe.OnPartItemClickListener() {

        @Override
        public void onPartClick(int position, PartBenByDetials partBenByDetials, List<String> tags) {
            Navigate.startEditRemarksActivity(OrderDetailsActivityForEnquirying.this, position, partBenByDetials.getPartsRemark(), tags, "", "", 1);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters so EventBus stops delivering events to a destroyed screen.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(getContext());
        }
    }

}
