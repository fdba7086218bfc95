/*
 * Shows a vehicle's VIN and model and fetches that vehicle's EPC part-group tree from the network.
 * The tree is shown as two levels: a RecyclerView of top-level groups and an expandable list of
 * the selected group's children. Vehicle data comes from intent extras, and a passed CarBean
 * overrides them. If no loss-assessment id arrives, a local record is created first and its id is
 * passed on. Tapping a leaf group or a child opens EPCFourActivity for that part group. An OK
 * result from it closes this screen with OK as well. oneTypes and twoTypes are the lists the
 * adapters display, changed in place and then notified.
 */
package com.syririx.lossassessment.model.epc;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.CarBean;
import com.syririx.lossassessment.model.bean.epc.EPCPartGroupTreeBean;
import com.syririx.lossassessment.model.bean.epc.EPCPartGroupTreeRequestBean;
import com.syririx.lossassessment.model.bean.epc.EPCType;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.LossAssessmentBean;
import com.syririx.lossassessment.model.epc.adapter.OneAdapter;
import com.syririx.lossassessment.model.epc.adapter.TwoAdapter;
import com.syririx.lossassessment.model.net.NetHelper;
import com.syririx.lossassessment.util.DeviceUtils;
import com.syririx.lossassessment.util.PackUtils;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.view.SuperExpandableListView;

import app.query.LossAssessmentManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class EPCOneActivity extends BaseActivity {
    /**
     * Marks the EPCFourActivity launch so onActivityResult can recognise its result.
     */
    private static final int REQUEST_CODE_DETAIL = 1000;
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;//标题
    @BindView(R.id.vin)
    TextView vin;//vin码
    @BindView(R.id.cartype)
    TextView cartype;//车型
    @BindView(R.id.one)
    RecyclerView one;
    @BindView(R.id.two)
    SuperExpandableListView two;
    @BindView(R.id.copy)
    TextView copy;//复制VIN

    /**
     * Vehicle fields are filled in loadIntentData and copied into each CarBean sent to
     * EPCFourActivity.
     */
    String carVin;
    String vehicleId, origin;
    String brandName;
    String seriesName;
    String yearStyle;
    String brandCode;
    String brandNo;
    String selectFlag;
    /**
     * 0 means no id was passed; createLossAssessment then replaces it with the id returned by
     * saveLocal.
     */
    private long lossAssessmentId;

    /**
     * Both lists are handed to their adapters as-is, so they are changed with addAll/clear and
     * then notified, never reassigned.
     */
    List<EPCType> oneTypes = new ArrayList<>();
    /**
     * Holds only the children of the currently selected top-level group.
     */
    List<EPCType> twoTypes = new ArrayList<>();
    OneAdapter oneAdapter;
    TwoAdapter twoAdapter;

    @Override
    protected void initEventAndData() {
        loadIntentData();
        initViews();
    }

    private void loadIntentData() {
        // When present, this bean's values overwrite the "vin" and "vehicleid" extras read below;
        // vehicleId takes its series number.
        CarBean carBean = (CarBean) getIntent().getSerializableExtra("carBean");

        carVin = getIntent().getStringExtra("vin");
        vehicleId = getIntent().getStringExtra("vehicleid");

        origin = getIntent().getStringExtra("origin");
        lossAssessmentId = getIntent().getLongExtra("lossAssessmentId", 0);

        if (carBean != null) {
            carVin = carBean.getVin();
            vehicleId = carBean.getSeriesNo();
            brandName = carBean.getBrandName();
            seriesName = carBean.getSeriesName();
            yearStyle = carBean.getYearStyle();
            brandCode = carBean.getBrandCode();
            brandNo = carBean.getBrandNo();
            selectFlag = carBean.getSelectFlag();

            // The model text is set only from a CarBean; without one it stays unchanged.
            cartype.setText(yearStyle);
        }
        vin.setText(carVin);

        // Must run after the CarBean values are copied, because fillLossAssessment reads those
        // fields.
        if (lossAssessmentId == 0) {
            createLossAssessment();
        }

        EPCPartGroupTreeRequestBean requestBean = new EPCPartGroupTreeRequestBean();
        requestBean.device_id = DeviceUtils.INSTANCE.getUniquePsuedoID();
        // An empty version string is sent when the application instance is null.
        requestBean.version_id = AppApplication.instance == null ?
                "" : PackUtils.getAppVersionName(AppApplication.instance, AppApplication.instance.getPackageName());
        requestBean.operat_system = "01";
        requestBean.app_name = "01";
        requestBean.vehicle_type_id = vehicleId;
        requestBean.vehicle_type_name = yearStyle;
        // Asynchronous call; the result is handled in partGroupTreeCallback, which fills the lists
        // whose adapters initViews creates.
        NetHelper.getInstance().getEPCPartGroupTree(requestBean, partGroupTreeCallback);
    }

    private void initViews() {
        setBLACKToolBar(toolbar, "查询配件");

        //一级列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        one.setLayoutManager(layoutManager);
        one.setItemAnimator(new DefaultItemAnimator());
        oneAdapter = new OneAdapter(this, oneTypes);
        one.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(oneItemClickListener);

        //二级列表
        twoAdapter = new TwoAdapter(this, twoTypes);
        // Removes the list's default group indicator.
        two.setGroupIndicator(null);
        two.setAdapter(twoAdapter);
        twoAdapter.setOnItemClickListener(twoItemClickListener);
    }

    /**
     * Non-null only when this screen created the record itself, i.e. no id came in the intent.
     */
    private LossAssessmentBean lossAssessment;

    private void createLossAssessment() {
        lossAssessment = new LossAssessmentBean();
        // The submit time is the current local time formatted as "yyyy-MM-dd HH:mm:ss".
        fillLossAssessment(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        lossAssessmentId = LossAssessmentManager.getInstance(getContext()).saveLocal(lossAssessment);
    }

    private void fillLossAssessment(String submitTime) {
        lossAssessment.setEnquiryCarStyle("1");
        lossAssessment.setLicenseNo("");
        lossAssessment.setSeriesNo(vehicleId);
        lossAssessment.setVin(carVin);
        lossAssessment.setBrandName(brandName);
        lossAssessment.setTrainName(seriesName);
        lossAssessment.setTypeName(yearStyle);
        lossAssessment.setBrandCode(brandCode);
        lossAssessment.setSubmitTime(submitTime);
        lossAssessment.setSelectFlag(selectFlag);
        lossAssessment.setBrandNo(brandNo);
        lossAssessment.setPlateAndEngine("0");
        // Repair factory name and code come from shared preferences, falling back to "" when
        // unset.
        lossAssessment.setRepairFactoryName(SpUtil.getString(getContext(), "companyName", ""));
        lossAssessment.setRepairFactoryCode(SpUtil.getString(getContext(), "userId", ""));
    }

    //获取配件组树回调
    retrofit2.Callback<EPCPartGroupTreeBean> partGroupTreeCallback = new retrofit2.Callback<EPCPartGroupTreeBean>() {
        @Override
        public void onResponse(Call<EPCPartGroupTreeBean> call, Response<EPCPartGroupTreeBean> response) {
            // Loading is stopped before any other check, so it is dismissed even when the method
            // returns early.
            stopLoading();
            if (baseActivity == null) {
                return;
            }
            // A null body is ignored with no message.
            EPCPartGroupTreeBean body = response.body();
            if (body != null) {
                String status = body.getStatus();
                String statusText = body.getStatusText();
                // A non-empty vehicle type id from the server replaces vehicleId, which later
                // clicks forward, and updates the newly created record if there is one.
                if (!TextUtils.isEmpty(body.getVehicle_type_id())) {
                    vehicleId = body.getVehicle_type_id();
                    if (lossAssessment != null) {
                        lossAssessment.setSeriesNo(vehicleId);
                    }
                }
                // Only status "0" is handled as success; any other status, including empty, shows
                // the server's statusText.
                if (!TextUtils.isEmpty(status) && status.equals("0")) {
                    List<EPCType> types = body.getData();
                    if (types != null && types.size() > 0) {
                        // The first top-level group starts selected, and its children fill the
                        // second list.
                        EPCType type0 = types.get(0);
                        type0.setIsclick(true);
                        oneTypes.addAll(types);
                        oneAdapter.notifyDataSetChanged();

                        //二级
                        EPCType type = types.get(0);
                        if (type != null) {
                            List<EPCType> types1 = type.getChildren();
                            if (types1 != null && types1.size() > 0) {
                                twoTypes.addAll(types1);
                                twoAdapter.notifyDataSetChanged();
                                // Every child group is expanded so all entries are visible without
                                // tapping.
                                for (int x = 0; x < twoAdapter.getGroupCount(); x++) {
                                    two.expandGroup(x);
                                }
                            }
                        }
                    }

                } else {
                    ToastUtil.show(EPCOneActivity.this, statusText);
                }
            }
        }

        @Override
        public void onFailure(Call<EPCPartGroupTreeBean> call, Throwable t) {
            // Network failure only shows a toast, so both lists stay empty.
            stopLoading();
            ToastUtil.show(EPCOneActivity.this, "网络请求失败，请稍后重试");
        }
    };

    OneAdapter.OneItemClickListener oneItemClickListener = new OneAdapter.OneItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // Single selection: only the tapped position keeps isclick true. For example, tapping
            // position 2 of 4 clears positions 0, 1 and 3.
            for (int x = 0; x < oneTypes.size(); x++) {
                if (position == x) {
                    oneTypes.get(x).setIsclick(true);
                } else {
                    oneTypes.get(x).setIsclick(false);
                }
            }
            oneAdapter.notifyDataSetChanged();

            List<EPCType> twoChild = oneTypes.get(position).getChildren();
            // Cleared first so the second list shows only the newly selected group's children; a
            // null children list leaves it empty.
            twoTypes.clear();
            if (twoChild != null) {
                twoTypes.addAll(twoChild);
            }
            twoAdapter.notifyDataSetChanged();
            for (int y = 0; y < twoAdapter.getGroupCount(); y++) {
                two.expandGroup(y);
            }
        }
    };

    TwoAdapter.TwoItemClickListener twoItemClickListener = new TwoAdapter.TwoItemClickListener() {
        @Override
        public void onGroupClick(View view, int groupPosition) {
            // Only groups whose leaf value is exactly "true" open the part screen; other groups do
            // nothing here.
            EPCType type = twoTypes.get(groupPosition);
            if (type != null) {
                if (!TextUtils.isEmpty(type.getLeaf())) {
                    if (type.getLeaf().equals("true")) {
                        String part_group_id = type.getPart_group_id();
                        // Sends a fresh CarBean with the current vehicle fields, plus the part
                        // group id, vehicle id, loss-assessment id and origin as extras.
                        Intent intent = new Intent(EPCOneActivity.this, EPCFourActivity.class);
                        CarBean carBean = new CarBean();
                        carBean.setBrandName(brandName);
                        carBean.setSeriesName(seriesName);
                        carBean.setYearStyle(yearStyle);
                        carBean.setSeriesNo(vehicleId);
                        carBean.setYearStyleToBrand(true);
                        carBean.setEnquiryType("passengerCar");
                        carBean.setSelectFlag(selectFlag);
                        carBean.setBrandNo(brandNo);
                        carBean.setVin(carVin);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("carBean", carBean);
                        intent.putExtras(bundle);

                        intent.putExtra("vehicleid", vehicleId);
                        intent.putExtra("id", part_group_id);
                        intent.putExtra("lossAssessmentId", lossAssessmentId);
                        intent.putExtra("origin", origin);
                        startActivityForResult(intent, REQUEST_CODE_DETAIL);
                    }
                }
            }
        }

        @Override
        public void onChildClick(View view, int groupPosition, int childPosition) {
            // The child is read from the group's own children list, which must be non-null for a
            // child to be clicked.
            EPCType type = twoTypes.get(groupPosition).getChildren().get(childPosition);
            if (type != null) {
                String part_group_id = type.getPart_group_id();
                Intent intent = new Intent(EPCOneActivity.this, EPCFourActivity.class);
                CarBean carBean = new CarBean();
                carBean.setBrandName(brandName);
                carBean.setSeriesName(seriesName);
                carBean.setYearStyle(yearStyle);
                carBean.setSeriesNo(vehicleId);
                carBean.setYearStyleToBrand(true);
                carBean.setEnquiryType("passengerCar");
                carBean.setSelectFlag(selectFlag);
                carBean.setBrandNo(brandNo);
                carBean.setVin(carVin);
                Bundle bundle = new Bundle();
                bundle.putSerializable("carBean", carBean);
                intent.putExtras(bundle);

                intent.putExtra("id", part_group_id);
                intent.putExtra("vehicleid", vehicleId);
                intent.putExtra("lossAssessmentId", lossAssessmentId);
                intent.putExtra("origin", origin);
                // Same launch as in onGroupClick, but with the child's part group id.
                startActivityForResult(intent, REQUEST_CODE_DETAIL);
            }
        }
    };

    @OnClick(R.id.copy)
    public void copy() {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Puts the VIN on the clipboard as plain text.
        cm.setText(carVin);
        ToastUtil.show(this, "复制成功");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes an OK result up and closes, so the whole chain of screens closes together; other
        // results leave this screen open.
        if (requestCode == REQUEST_CODE_DETAIL && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.ac_epcone;
    }
}
