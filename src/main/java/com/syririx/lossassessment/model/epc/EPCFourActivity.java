/*
 * Lists the diagrams of one part group for a vehicle in a two-column grid and opens the parts
 * screen for the tapped diagram. loadData reads the intent and requests the diagram list, and
 * treeCallback appends the reply to typeList, which the adapter shares. Each tap forwards the car,
 * loss assessment, vehicle, group and origin together with the diagram's id and URL, and waits for
 * a result. A RESULT_OK result from that screen closes this one too and passes RESULT_OK on.
 */
package com.syririx.lossassessment.model.epc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.baidu.ocr.ui.R;
import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.CarBean;
import com.syririx.lossassessment.model.bean.epc.EPCPartGroupTreeBean;
import com.syririx.lossassessment.model.bean.epc.EPCPartGroupTreeRequestBean;
import com.syririx.lossassessment.model.bean.epc.EPCType;
import com.syririx.lossassessment.model.epc.adapter.EPCFourAdapter;
import com.syririx.lossassessment.model.net.NetHelper;
import com.syririx.lossassessment.util.DeviceUtils;
import com.syririx.lossassessment.util.PackUtils;
import com.syririx.lossassessment.util.ScreenUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.view.SpacesItemDecoration;
import com.syririx.lossassessment.widget.FullyGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class EPCFourActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.syririx.lossassessment.R.id.partlist)
    RecyclerView partlist;

    String vehicleId;
    String partGroupId;
    String vin;
    String brandName;
    String seriesName;
    String yearStyle;
    String origin;
    CarBean carBean;//car info
    private long lossAssessmentId;
    /**
     * Request code for the parts screen; onActivityResult acts only on results carrying it.
     */
    private static final int REQUEST_CODE = 1000;

    /**
     * Shared with the adapter by reference and filled in place by treeCallback.
     */
    List<EPCType> typeList = new ArrayList<>();
    EPCFourAdapter adapter;

    @Override
    protected void initEventAndData() {
        // The request starts before initViews, but its reply handler uses the adapter, which
        // initViews creates in this same call.
        loadData();
        initViews();
    }

    private void initViews() {
        setBLACKToolBar(toolbar, "添加配件");
        FullyGridLayoutManager layoutManager = new FullyGridLayoutManager(this, 2);
        partlist.setLayoutManager(layoutManager);
        adapter = new EPCFourAdapter(mContext, typeList);
        partlist.setAdapter(adapter);
        partlist.addItemDecoration(new SpacesItemDecoration(ScreenUtil.dp2px(mContext, 1.0F)));
        adapter.setOnItemClickListener(itemListener);
    }

    private void loadData() {
        carBean = (CarBean) getIntent().getSerializableExtra("carBean");
        lossAssessmentId = getIntent().getLongExtra("lossAssessmentId", 0);
        vehicleId = getIntent().getStringExtra("vehicleid");
        // The group id arrives under the "id" key here but is passed on under "part_group_id".
        partGroupId = getIntent().getStringExtra("id");
        origin = getIntent().getStringExtra("origin");
        fillCarInfo(carBean);
        EPCPartGroupTreeRequestBean requestBean = new EPCPartGroupTreeRequestBean();
        requestBean.device_id = DeviceUtils.INSTANCE.getUniquePsuedoID();
        // Falls back to an empty version string when the application instance is not set.
        requestBean.version_id = null != AppApplication.instance ? PackUtils.getAppVersionName(AppApplication.instance, AppApplication.instance.getPackageName()) : "";
        requestBean.operat_system = "01";
        requestBean.app_name = "02";
        requestBean.vehicle_type_id = vehicleId;
        requestBean.part_group_id = partGroupId;
        NetHelper.getInstance().getEPCPartGroupPicList(requestBean, treeCallback);
    }

    /**
     * Requires carBean in the intent; with the extra missing, the first getter throws
     * NullPointerException.
     */
    private void fillCarInfo(CarBean carBean) {
        brandName = carBean.getBrandName();
        seriesName = carBean.getSeriesName();
        yearStyle = carBean.getYearStyle();
        vin = carBean.getVin();
    }

    retrofit2.Callback<EPCPartGroupTreeBean> treeCallback = new retrofit2.Callback<EPCPartGroupTreeBean>() {
        @Override
        public void onResponse(Call<EPCPartGroupTreeBean> call, Response<EPCPartGroupTreeBean> response) {
            // A null body is ignored; status "0" with a non-empty list appends the diagrams, and
            // any other status shows the server's message.
            stopLoading();
            if (baseActivity == null) return;
            EPCPartGroupTreeBean requestBean = response.body();
            if (requestBean == null) return;
            String status = requestBean.getStatus();
            String message = requestBean.getStatusText();
            if (!TextUtils.isEmpty(status) && status.equals("0")) {
                List<EPCType> list = requestBean.getData();
                if (list != null && list.size() > 0) {
                    typeList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            } else {
                ToastUtil.show(EPCFourActivity.this, message);
            }
        }

        @Override
        public void onFailure(Call<EPCPartGroupTreeBean> call, Throwable t) {
            // A network failure shows a generic retry message, while the list stays as it was.
            stopLoading();
            ToastUtil.show(EPCFourActivity.this, "网络请求失败，请稍后重试");
        }
    };
    EPCFourAdapter.EPCFourItemClickListener itemListener = new EPCFourAdapter.EPCFourItemClickListener() {
        @Override
        public void onItemClick(View view, int pos) {
            // pos indexes typeList in the adapter's display order.
            EPCType type = typeList.get(pos);
            Intent intent = new Intent(EPCFourActivity.this, EPCFiveActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("carBean", carBean);
            intent.putExtras(bundle);
            intent.putExtra("lossAssessmentId", lossAssessmentId);
            intent.putExtra("id", type.getPic_id());
            intent.putExtra("url", type.getPic_url());
            intent.putExtra("vehicleid", vehicleId);
            intent.putExtra("part_group_id", partGroupId);
            intent.putExtra("origin", origin);
            startActivityForResult(intent, REQUEST_CODE);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 下一页完成后一并关闭本页
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // Passes RESULT_OK on with an empty intent, so the screen that started this one also
            // gets RESULT_OK.
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

    @Override
    protected int getLayout() {
        return com.syririx.lossassessment.R.layout.ac_epcfour;
    }
}
