/*
 * Shows one vehicle type's configuration values, such as gearbox, engine model, displacement and
 * year pattern, fetched over the network. initEventAndData reads the vehicle id and name from the
 * launching intent and builds an EPCPartGroupTreeRequestBean with device and app details. It
 * passes the bean to NetHelper together with partInfoCallback. The callback fills the seven bound
 * text views when the status is "0" and shows the server's status text in a toast otherwise.
 */
package com.syririx.lossassessment.model.epc;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.epc.EPCPartGroupTreeRequestBean;
import com.syririx.lossassessment.model.bean.epc.EPCPartInfoBean;
import com.syririx.lossassessment.model.bean.epc.EPCType;
import com.syririx.lossassessment.model.net.NetHelper;
import com.syririx.lossassessment.util.DeviceUtils;
import com.syririx.lossassessment.util.PackUtils;
import com.syririx.lossassessment.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

public class EPCSettingActivity extends BaseActivity {
    /**
     * The toolbar id comes from the com.baidu.ocr.ui R class, unlike the other ids, which use the
     * app's R.
     */
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.biansuxiang)
    TextView biansuxiang;
    @BindView(R.id.fadongji)
    TextView fadongji;
    @BindView(R.id.gongyou)
    TextView gongyou;
    @BindView(R.id.qudong)
    TextView qudong;
    @BindView(R.id.qigang)
    TextView qigang;
    @BindView(R.id.displacement)
    TextView displacement;
    @BindView(R.id.year_pattern)
    TextView year_pattern;

    /**
     * Read from the intent extras "vehicleid" and "vehicle_type_name". getStringExtra returns null
     * for an absent extra, and that null is placed in the request unchanged.
     */
    String vehicleId;
    String vehicleTypeName;

    @Override
    protected int getLayout() {
        return R.layout.ac_epcsetting;
    }

    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "配置");
        vehicleId = getIntent().getStringExtra("vehicleid");
        vehicleTypeName = getIntent().getStringExtra("vehicle_type_name");
        EPCPartGroupTreeRequestBean epcPartGroupTreeRequestBean = new EPCPartGroupTreeRequestBean();
        epcPartGroupTreeRequestBean.device_id = DeviceUtils.INSTANCE.getUniquePsuedoID();
        // Falls back to an empty version string when the application instance is null, so the
        // version lookup never runs without a context.
        epcPartGroupTreeRequestBean.version_id = AppApplication.instance == null ? "" :
                PackUtils.getAppVersionName(AppApplication.instance, AppApplication.instance.getPackageName());
        // These constant codes are sent unchanged on every request.
        epcPartGroupTreeRequestBean.operat_system = "01";
        epcPartGroupTreeRequestBean.app_name = "02";
        epcPartGroupTreeRequestBean.vehicle_type_id = vehicleId;
        epcPartGroupTreeRequestBean.vehicle_type_name = vehicleTypeName;
        NetHelper.getInstance().getEPCVehicleConfig(epcPartGroupTreeRequestBean, partInfoCallback);
    }

    /**
     * Created by a field initializer, so it already exists when initEventAndData passes it to the
     * request.
     */
    retrofit2.Callback<EPCPartInfoBean> partInfoCallback = new retrofit2.Callback<EPCPartInfoBean>() {
        @Override
        public void onResponse(Call<EPCPartInfoBean> call, Response<EPCPartInfoBean> response) {
            // stopLoading runs first on every response, including failed ones, so the loading
            // state always ends. The baseActivity check then skips all view updates when that
            // inherited field is null.
            stopLoading();
            if (baseActivity == null) return;
            // Retrofit returns a null body for non-success HTTP codes. In that case nothing is
            // filled in and no toast appears.
            EPCPartInfoBean epcPartInfoBean = response.body();
            if (epcPartInfoBean != null) {
                String status = epcPartInfoBean.getStatus();
                String statusText = epcPartInfoBean.getStatusText();
                // Only the exact string "0" counts as success. A null, empty or any other status,
                // for example "1", shows statusText instead.
                if (!TextUtils.isEmpty(status) && status.equals("0")) {
                    EPCType epcPartInfo = epcPartInfoBean.getData();
                    // A success response with null data leaves the views untouched.
                    if (epcPartInfo != null) {
                        biansuxiang.setText(epcPartInfo.getGearbox_type());
                        fadongji.setText(epcPartInfo.getEngine_model());
                        gongyou.setText(epcPartInfo.getGyfs());
                        qudong.setText(epcPartInfo.getDriven_type());
                        qigang.setText(epcPartInfo.getQgs());
                        displacement.setText(epcPartInfo.getDisplacement());
                        year_pattern.setText(epcPartInfo.getYear_pattern());
                    }
                } else {
                    ToastUtil.show(EPCSettingActivity.this, statusText);
                }
            }
        }

        @Override
        public void onFailure(Call<EPCPartInfoBean> call, Throwable t) {
            stopLoading();
        }
    };

}
