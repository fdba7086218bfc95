/*
 * Shows the details of one pending sheet and lets the user submit it. On start it reads the sheet
 * id from the intent, creates a presenter bound to this activity, sets up the parts list, then
 * asks for the details. The presenter answers through the view methods here: showDetail fills the
 * text views and refills the parts list, and onSubmitSuccess posts an EventBus event and closes
 * the screen. Each request starts the loading indicator, and the success and message callbacks
 * stop it.
 */
package com.syririx.lossassessment.model.waitsubmitdetail;

import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.PartBenByDetials;
import com.syririx.lossassessment.model.bean.WaitSubmitDetailBean;
import com.syririx.lossassessment.model.waitsubmitdetail.adapter.WaitSubmitAdapter;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.widget.AutoLinearLayoutManager;

import event7.CaseItemHolder;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class WaitSubmitDetailActivity extends BaseActivity implements WaitSubmitDetailView {

    /**
     * This id comes from com.baidu.ocr.ui.R, not the app's R, and the binding class looks it up in
     * the same class.
     */
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_registNo)
    TextView tvRegistNo;
    @BindView(R.id.tv_vin)
    TextView tvVin;
    @BindView(R.id.tv_licenseNo)
    TextView tvLicenseNo;
    @BindView(R.id.tv_brandName)
    TextView tvBrandName;
    @BindView(R.id.tv_damageName)
    TextView tv_damageName;
    @BindView(R.id.part_listview)
    RecyclerView partListview;
    @BindView(R.id.totalmsg)
    TextView totalmsg;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;

    private WaitSubmitDetailPresenter presenter;
    WaitSubmitAdapter adapter;
    /**
     * This is null if the intent had no "sheetId" extra. The presenter reads it through getSheetId
     * each time it builds request params.
     */
    String sheetId;
    WaitSubmitDetailBean.BodyBean.BaseInfoBean.WaitSubmitDamage damage;


    /**
     * The adapter is given this same list instance, so showDetail changes it in place rather than
     * replacing it.
     */
    private List<PartBenByDetials> parts = new ArrayList<>();


    @Override
    protected int getLayout() {
        return R.layout.activity_waitsubmit_deatils;

    }

    @Override
    protected void initEventAndData() {

        // This must be set before loadDetail, because fetchDetail calls getSheetId straight away.
        sheetId = getIntent().getStringExtra("sheetId");
        // initViews creates the presenter, so it has to run before loadDetail uses it.
        initViews();
        loadDetail();
    }

    private void loadDetail() {
        startLoading("加载中");
        presenter.fetchDetail();

    }

    private void initViews() {
        presenter = new WaitSubmitDetailPresenter();
        presenter.attachView(this);
        setBLACKToolBar(toolbar, "询价单详情");
        adapter = new WaitSubmitAdapter(this, parts);
        partListview.setLayoutManager(new AutoLinearLayoutManager(this));
        partListview.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        partListview.setNestedScrollingEnabled(false);
        partListview.setAdapter(adapter);
    }


    @OnClick(R.id.btn_confirm)
    public void onClicked() {
        // The binding's debouncing listener drops rapid repeat taps, but each tap that passes
        // sends another submit request.
        startLoading("加载中");
        presenter.submitSheet();
    }

    @Override
    public void showDetail(WaitSubmitDetailBean bean) {
        stopLoading();
        // Only damage is checked for null. body and baseInfo are assumed present, since the
        // presenter calls this only when the reply head's errCode is "000".
        damage = bean.getBody().getBaseInfo().getDamage();
        if(damage!=null){
            tvRegistNo.setText(damage.getRegistNo());
            tvVin.setText(damage.getVin());
            tvLicenseNo.setText(damage.getLicenseNo());
            tvBrandName.setText(damage.getBrandAndTypeName());
            tv_damageName.setText(damage.getRepairFactoryName());
            totalmsg.setText(damage.getDamagePartsInfo());

            // Clearing and refilling the shared list and then notifying keeps the adapter's rows
            // in step with the new parts.
            parts.clear();
            parts.addAll(damage.getParts());
            adapter.notifyDataSetChanged();
        }

        }

    @Override
    public void onSubmitSuccess(WaitSubmitDetailBean bean) {
        stopLoading();
        // Subscribers receive a CaseItemHolder built with "3" before this screen finishes.
        EventBus.getDefault().post(new CaseItemHolder("3"));
        finish();
    }

    @Override
    public void showLoadError() {
        stopLoading();
        showMessage("请求失败请重试！");
    }

    @Override
    public void showNetworkError() {
        ToastUtil.show(getContext(),"网络异常！");
    }

    @Override
    public void showMessage(String message) {
        // Presenter errors and null replies arrive here, so this also ends any loading that a
        // request started.
        stopLoading();
        ToastUtil.showShort(getContext(),message);
    }

    @Override
    public String getSheetId() {
        return sheetId;
    }



}
