/*
 * Shows the purchase details for one damage record and lets the user order the parts still waiting
 * to be bought. On start it reads damageId and status from the intent. When status is "1" it first
 * requests an order-taking flag (request type 22) and loads the details only after that succeeds;
 * otherwise it loads the details (type 28) at once. The details callback appends the server lists
 * to waitBuyParts and alreadyBuyParts, which the two adapters share, and stores the supplier and
 * repair-factory values that the chat entries use later. The payment button sends every waiting
 * part id as a type 17 request, and on success it opens the order screen, posts an event and
 * finishes.
 */
package com.syririx.lossassessment.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.CreatOrderRequestBean;
import com.syririx.lossassessment.model.bean.CreatOrderRequestBody;
import com.syririx.lossassessment.model.bean.CreatOrderRequestHead;
import com.syririx.lossassessment.model.bean.CreateDetailsBean;
import com.syririx.lossassessment.model.bean.PartBean;
import com.syririx.lossassessment.model.bean.PlaceOrderAdministrationBean;
import com.syririx.lossassessment.model.bean.PlaceOrderAdministrationReaustBean;
import com.syririx.lossassessment.model.bean.PlaceOrderAdministrationReaustBodyBean;
import com.syririx.lossassessment.model.bean.PlaceOrderAdministrationReaustHeadBean;
import com.syririx.lossassessment.model.bean.PlaceOrderRequestBean;
import com.syririx.lossassessment.model.bean.PlaceOrderRequestBody;
import com.syririx.lossassessment.model.bean.PlaceOrderRequestHead;
import com.syririx.lossassessment.model.bean.PlaceOrderResultBean;
import com.syririx.lossassessment.model.net.RetrofitHelper;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.adapter.AlreadyBuyPartVoAdapter;
import com.syririx.lossassessment.ui.adapter.WaitBuyPartVoAdapter;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.DeviceUtils;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.util.UmengEvents;

import event7.LevelHolder;

import java.util.ArrayList;
import java.util.List;

import app.chat.ChatLauncher;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreatOrderActivity extends BaseActivity {
    private static final String TAG = "CreatOrderActivity";
    @BindView(R.id.wait_buy_recycleView)
    RecyclerView waitBuyRecycleView;
    @BindView(R.id.areadly_buy_recycleView)
    RecyclerView areadlyBuyRecycleView;
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_customer_service)
    LinearLayout ll_customer_service;
    @BindView(R.id.ll_im_repairer)
    LinearLayout llImRepairer;
    @BindView(R.id.ll_fold)
    LinearLayout llFold;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.fold_img)
    ImageView foldImg;
    @BindView(R.id.image_car)
    ImageView image_car;
    @BindView(R.id.btn_payment)
    Button btn_payment;

    private WaitBuyPartVoAdapter waitBuyAdapter;
    private AlreadyBuyPartVoAdapter alreadyBuyAdapter;
    /**
     * Set to "false" when the details are loaded directly; otherwise it holds the flag from the
     * type 22 response.
     */
    private String takeOrderFlag;

    private String damageId;

    /**
     * These lists are handed to the adapters by reference and are only ever appended to, so
     * adapters see new rows after notifyDataSetChanged. Each successful details response adds its
     * rows again, without clearing the lists first.
     */
    List<CreateDetailsBean.BodyBean.BaseInfoBean.DamageBean.WaitBuyPartVoListBean> waitBuyParts = new ArrayList<>();
    List<CreateDetailsBean.BodyBean.BaseInfoBean.DamageBean.AreadlyBuyPartVoListBean> alreadyBuyParts = new ArrayList<>();
    @BindView(R.id.tv_supplier)
    TextView tv_supplier;
    @BindView(R.id.tv_varname)
    TextView tv_varname;
    @BindView(R.id.tv_brandcar)
    TextView tv_brandcar;
    @BindView(R.id.tv_damageorder)
    TextView tv_damageorder;
    @BindView(R.id.tv_repair_factory)
    TextView tvRepairFactory;

    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_allmoney)
    TextView tv_allmoney;
    @BindView(R.id.buy_inform_tv)
    TextView buyInformTv;

    /**
     * These values stay null until a details response succeeds, so the chat entries pass nulls if
     * they are tapped before that.
     */
    private String licenseNo;
    private String supplierName;
    private String repairFactoryName;

    private String supplierId;
    private String repairFactoryCode;
    private String status;

    @Override
    protected int getLayout() {
        return R.layout.activity_ocreat_order;
    }

    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "采购单详情");
        // damageId must be read before setupRecyclerViews, because both adapters are built with
        // it.
        damageId = getIntent().getStringExtra("damageId");
        status = getIntent().getStringExtra("status");
        setupRecyclerViews();
        // Status "1" chains two requests: the type 22 callback calls requestCreatOrder only when
        // the result is "000".
        if ("1".equals(status)) {
            requestPlaceOrderAdministration();
        } else {
            requestCreatOrder();
            takeOrderFlag = "false";
        }
    }

    private void setupRecyclerViews() {
        // Status decides the header icon and whether the fold toggle for the already-bought list
        // is shown at all.
        if ("1".equals(status)) {
            image_car.setImageResource(R.drawable.weicaigou_circle);
            llFold.setVisibility(View.GONE);
        } else {
            image_car.setImageResource(R.drawable.bufencaigou_circle);
            llFold.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        waitBuyRecycleView.setLayoutManager(linearLayoutManager);
        waitBuyRecycleView.setItemAnimator(new DefaultItemAnimator());
        waitBuyAdapter = new WaitBuyPartVoAdapter(CreatOrderActivity.this, waitBuyParts,damageId);
        waitBuyRecycleView.setAdapter(waitBuyAdapter);
        waitBuyRecycleView.addItemDecoration(new DividerItemDecoration(getContext(), linearLayoutManager.getOrientation()));
        // Nested scrolling is turned off so the list scrolls along with the enclosing
        // NestedScrollView instead of on its own.
        waitBuyRecycleView.setNestedScrollingEnabled(false);

        LinearLayoutManager areadlyLinearLayoutManager = new LinearLayoutManager(getContext());
        areadlyBuyRecycleView.setLayoutManager(areadlyLinearLayoutManager);
        areadlyBuyRecycleView.setItemAnimator(new DefaultItemAnimator());
        alreadyBuyAdapter = new AlreadyBuyPartVoAdapter(CreatOrderActivity.this, alreadyBuyParts, damageId);
        areadlyBuyRecycleView.setAdapter(alreadyBuyAdapter);
        // The divider takes its orientation from the first list's manager; both managers use the
        // default vertical orientation, so the result is the same.
        areadlyBuyRecycleView.addItemDecoration(new DividerItemDecoration(getContext(), linearLayoutManager.getOrientation()));
        areadlyBuyRecycleView.setNestedScrollingEnabled(false);
        // The already-bought list starts collapsed, and the zhankai icon marks that collapsed
        // state; ll_fold toggles both.
        areadlyBuyRecycleView.setVisibility(View.GONE);
        foldImg.setImageResource(R.drawable.zhankai);
    }

    /**
     * Builds the type 22 request; the user name, token and province code come from preferences and
     * default to empty strings when not stored.
     */
    private void requestPlaceOrderAdministration() {
        PlaceOrderAdministrationReaustBean bean = new PlaceOrderAdministrationReaustBean();
        PlaceOrderAdministrationReaustHeadBean head = bean.getHead();
        head.setRequestType("22");
        head.setRequestSource("3");
        head.setTimeStamp(TimeUtil.getDateToString());
        head.setTransactionNo(TimeUtil.getDateToString());
        head.setUserCode("defLossAPP");
        head.setPassWord("PASSWORD_PLACEHOLDER");
        PlaceOrderAdministrationReaustBodyBean body = bean.getBody();
        PlaceOrderAdministrationReaustBodyBean.BaseInfoBean baseInfo = body.getBaseInfo();
        baseInfo.setUserName(SpUtil.getString(getContext(), "userName", ""));
        baseInfo.setAccessToken(SpUtil.getString(getContext(), "newAccessToken", ""));
        baseInfo.setProvinceCode(SpUtil.getString(getContext(), "provinceCode", ""));
        body.setBaseInfo(baseInfo);
        // The connectivity check comes after building the request; on failure it returns before
        // any loading indicator starts, so nothing is loaded on this screen.
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.showShort(getContext(), "网络异常！");
            return;
        }
        startLoading("加载中...");
        // This request goes through getBaseApis, while the details request uses getNewBaseApis.
        RetrofitHelper.getBaseApis().placeOrderAdministrationBean(bean).enqueue(placeOrderAdministrationCallback);
    }

    Callback<PlaceOrderAdministrationBean> placeOrderAdministrationCallback = new Callback<PlaceOrderAdministrationBean>() {
        @Override
        public void onResponse(Call<PlaceOrderAdministrationBean> call, Response<PlaceOrderAdministrationBean> response) {
            // Stopping the loader first means every path below, including the early returns,
            // clears the indicator.
            stopLoading();
            PlaceOrderAdministrationBean bean = response.body();

            if (bean == null) {
                ToastUtil.showShort(getContext(), "网络异常!");
                return;
            }
            String errCode = bean.getHead().getErrCode();
            String errMsg = bean.getHead().getErrMsg();
            // The login redirect does not return, so the error-code handling below still runs
            // after it.
            if ("未登陆".equals(errMsg)) {
                Navigate.startLoginActivity(getContext(), errMsg);
            }
            // Only "000" leads on to the details request; codes 101, 401 and 402 show the server
            // message, and any other code does nothing, which leaves both lists empty.
            if ("000".equals(errCode)) {
                PlaceOrderAdministrationBean.BodyBean.BaseInfoBean baseInfo = bean.getBody().getBaseInfo();
                takeOrderFlag = baseInfo.getTakeOrderFlag();
                requestCreatOrder();
            } else if ("101".equals(errCode)) {
                ToastUtil.showShort(getContext(), errMsg);
            } else if ("401".equals(errCode)) {
                ToastUtil.showShort(getContext(), errMsg);
            } else if ("402".equals(errCode)) {
                ToastUtil.showShort(getContext(), errMsg);
            }
        }

        @Override
        public void onFailure(Call<PlaceOrderAdministrationBean> call, Throwable t) {
            stopLoading();
            ToastUtil.showShort(getContext(), "网络错误请重试！");

        }
    };

    /**
     * Builds the type 28 details request and sends damageId as the sheet id.
     */
    private void requestCreatOrder() {
        CreatOrderRequestBean bean = new CreatOrderRequestBean();

        CreatOrderRequestHead head = bean.getHead();
        head.setRequestType("28");
        head.setRequestSource("3");
        head.setTimeStamp(TimeUtil.getDateToString());
        head.setTransactionNo(TimeUtil.getDateToString());
        head.setUserCode("defLossAPP");
        head.setPassWord("PASSWORD_PLACEHOLDER");

        CreatOrderRequestBody body = bean.getBody();
        // A fresh BaseInfoBean is set on the body, rather than the one taken from it as in the
        // type 22 request.
        CreatOrderRequestBody.BaseInfoBean baseInfo = new CreatOrderRequestBody.BaseInfoBean();
        baseInfo.setUserName(SpUtil.getString(getContext(), "userName", ""));
        baseInfo.setAccessToken(SpUtil.getString(getContext(), "newAccessToken", ""));
        baseInfo.setSheetId(damageId);
        body.setBaseInfo(baseInfo);
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.showShort(getContext(), "网络异常！");
            return;
        }
        startLoading("加载中...");
        RetrofitHelper.getNewBaseApis().creatOrderBean(bean).enqueue(creatOrderCallback);
    }

    Callback<CreateDetailsBean> creatOrderCallback = new Callback<CreateDetailsBean>() {
        @Override
        public void onResponse(Call<CreateDetailsBean> call, Response<CreateDetailsBean> response) {
            stopLoading();
            CreateDetailsBean bean = response.body();

            if (bean == null) {
                ToastUtil.showShort(getContext(), "网络异常!");
                return;
            }
            String errCode = bean.getHead().getErrCode();
            String errMsg = bean.getHead().getErrMsg();
            if ("未登陆".equals(errMsg)) {
                Navigate.startLoginActivity(getContext(), errMsg);
            }
            if ("000".equals(errCode)) {
                CreateDetailsBean.BodyBean body = bean.getBody();
                CreateDetailsBean.BodyBean.BaseInfoBean baseInfo = body.getBaseInfo();
                CreateDetailsBean.BodyBean.BaseInfoBean.DamageBean damage = baseInfo.getDamage();
                List<CreateDetailsBean.BodyBean.BaseInfoBean.DamageBean.WaitBuyPartVoListBean> waitBuyPartVoList = damage.getWaitBuyPartVoList();
                List<CreateDetailsBean.BodyBean.BaseInfoBean.DamageBean.AreadlyBuyPartVoListBean> areadlyBuyPartVoList = damage.getAreadlyBuyPartVoList();
                // A null list leaves the wait list and the button unchanged. An empty list, for
                // example [], leaves waitBuyParts at size 0 when nothing was added before, so the
                // button turns grey and is disabled.
                if (waitBuyPartVoList != null) {
                    waitBuyParts.addAll(waitBuyPartVoList);
                    if(waitBuyParts.size()==0){
                        btn_payment.setBackgroundColor(Color.GRAY);
                        btn_payment.setEnabled(false);
                    }
                    // The licence number is passed to each adapter before the refresh so that new
                    // rows can show it.
                    waitBuyAdapter.setLabel(damage.getLicenseNo());
                    waitBuyAdapter.notifyDataSetChanged();
                }
                if (areadlyBuyPartVoList != null) {
                    alreadyBuyParts.addAll(areadlyBuyPartVoList);
                    alreadyBuyAdapter.setSourceTag(damage.getLicenseNo());
                    alreadyBuyAdapter.notifyDataSetChanged();

                }
                String totalOrderNum = damage.getTotalOrderNum();
                String totalOrderPrice = damage.getTotalOrderPrice();
                if (!TextUtils.isEmpty(totalOrderNum) && !TextUtils.isEmpty(totalOrderPrice)) {
                    buyInformTv.setText("已采购" + totalOrderNum + "件  共\u00a5" + totalOrderPrice);
                }

                String damageNo = damage.getDamageNo();
                licenseNo = damage.getLicenseNo();
                supplierName = damage.getSupplierName();
                String brandName = damage.getBrandName();
                repairFactoryName = damage.getRepairFactoryName();
                repairFactoryCode = damage.getRepairFactoryCode();
                supplierId = damage.getSupperId();

                // With no supplier id the customer-service entry is hidden, so the chat request
                // below is never made with an empty id.
                if (TextUtils.isEmpty(supplierId)) {
                    ll_customer_service.setVisibility(View.GONE);
                } else {
                    ll_customer_service.setVisibility(View.VISIBLE);
                }

                tv_varname.setText(licenseNo);
                tv_damageorder.setText(damageNo);
                tv_brandcar.setText(brandName);
                tv_supplier.setText(supplierName);
                tvRepairFactory.setText(repairFactoryName);
                // The repair factory line is hidden when its name is empty or null.
                tvRepairFactory.setVisibility(TextUtils.isEmpty(repairFactoryName) ? View.GONE : View.VISIBLE);
            } else {
                // Any code other than "000" only shows the server message, and the screen keeps
                // what it already shows.
                ToastUtil.showShort(getContext(), errMsg);
            }

        }

        @Override
        public void onFailure(Call<CreateDetailsBean> call, Throwable t) {
            stopLoading();
            ToastUtil.showShort(getContext(), "网络错误请重试！");
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * One handler serves all three views and branches on the clicked view's id.
     */
    @OnClick({R.id.ll_im_repairer, R.id.ll_customer_service, R.id.ll_fold})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_fold:
                UmengEvents.Enquiry.Companion.purchaseDetialShowMore();
                // Visibility of the list itself is the toggle state, so no separate flag is
                // needed.
                if (areadlyBuyRecycleView.getVisibility() == View.VISIBLE) {
                    areadlyBuyRecycleView.setVisibility(View.GONE);
                    foldImg.setImageResource(R.drawable.zhankai);
                } else {
                    areadlyBuyRecycleView.setVisibility(View.VISIBLE);
                    foldImg.setImageResource(R.drawable.shouqi);
                    // The scroll is delayed by 200 ms so that the newly shown list has been laid
                    // out before the view scrolls toward the bottom to bring it into view.
                    nestedScrollView.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            nestedScrollView.smoothScrollTo(0, nestedScrollView.getMeasuredHeight());
                        }
                    }, 200);
                }
                break;
            case R.id.ll_customer_service:
                // Opens a chat with the supplier, passing the damage id, licence number and
                // supplier name, plus the text to show when no supplier information was obtained.
                ChatLauncher.openChatByUserId(this, "a2v", supplierId,
                        damageId, licenseNo, 1, "没有获取到供应商相关信息", supplierName);

                break;
            case R.id.ll_im_repairer:
                // Same as the supplier chat, but keyed by the repair-factory code and name from
                // the details response.
                ChatLauncher.openChatByUserId(this, "a2r", repairFactoryCode,
                        damageId, licenseNo, 1, "没有获取到修理厂相关信息", repairFactoryName);
                break;
        }
    }

    @OnClick({R.id.btn_payment})
    public void onViewClick() {

        // This guard also covers taps before the details have loaded, because waitBuyParts is
        // still empty then.
        if (waitBuyParts.size() == 0) {
            ToastUtil.showShort(getContext(), "暂不可操作");
            return;
        }
        PlaceOrderRequestBean bean = new PlaceOrderRequestBean();
        PlaceOrderRequestHead head = bean.getHead();
        head.setRequestType("17");
        head.setRequestSource("3");
        head.setTimeStamp(TimeUtil.getDateToString());
        head.setTransactionNo(TimeUtil.getDateToString());
        head.setUserCode("defLossAPP");
        head.setPassWord("PASSWORD_PLACEHOLDER");
        PlaceOrderRequestBody body = bean.getBody();
        PlaceOrderRequestBody.BaseInfoBean baseInfo = new PlaceOrderRequestBody.BaseInfoBean();
        baseInfo.setUserName(SpUtil.getString(getContext(), "userName", ""));
        baseInfo.setAccessToken(SpUtil.getString(getContext(), "newAccessToken", ""));
        // The request also carries a device id taken from DeviceUtils along with the stored user
        // name and token.
        baseInfo.setDeviceID(DeviceUtils.INSTANCE.getUniquePsuedoID());
        baseInfo.setDamageId(damageId);
        List<String> takeOrderPart = new ArrayList<>();
        // Every part of every waiting group is ordered, not a chosen subset; for example, groups
        // with 2 and 1 parts give 3 part ids.
        for (CreateDetailsBean.BodyBean.BaseInfoBean.DamageBean.WaitBuyPartVoListBean waitBuyPart : waitBuyParts) {
            for (PartBean part : waitBuyPart.getPartList()) {
                takeOrderPart.add(part.getPartId());
            }
        }
        baseInfo.setTakeOrderPart(takeOrderPart);
        // Groups that exist but hold no parts give zero ids, and this check stops the request in
        // that case.
        if (baseInfo.getTakeOrderPart().size() == 0) {
            ToastUtil.showShort(getContext(), "请先选择后进行操作！");
            return;
        }
        body.setBaseInfo(baseInfo);
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.showShort(getContext(), "网络异常！");
            return;
        }
        // This request goes through getBaseApis; its result is handled by placeOrderCallback.
        startLoading("加载中...");
        RetrofitHelper.getBaseApis().placeOrderBean(bean).enqueue(placeOrderCallback);
    }

    retrofit2.Callback<PlaceOrderResultBean> placeOrderCallback = new retrofit2.Callback<PlaceOrderResultBean>() {
        @Override
        public void onResponse(Call<PlaceOrderResultBean> call, Response<PlaceOrderResultBean> response) {
            stopLoading();
            PlaceOrderResultBean bean = response.body();
            if (bean == null) {
                ToastUtil.showShort(getContext(), "网络异常!");
                return;
            }
            String errCode = bean.getHead().getErrCode();
            String errMsg = bean.getHead().getErrMsg();
            if ("未登陆".equals(errMsg)) {
                Navigate.startLoginActivity(getContext(), errMsg);
            }
            if ("000".equals(errCode)) {
                PlaceOrderResultBean.BodyBean.BaseInfoBean baseInfo = bean.getBody().getBaseInfo();
                // Only the first order in the response is used; its number is passed to
                // WaitOrderDetailsActivity as the "orderNo" extra.
                PlaceOrderResultBean.BodyBean.BaseInfoBean.OrderBean orderBean = baseInfo.getOrder().get(0);
                String orderNo = orderBean.getOrderNo();
                Intent intent = new Intent(getContext(), WaitOrderDetailsActivity.class);
                intent.putExtra("orderNo", orderNo);
                startActivity(intent);
                // Posts LevelHolder(1) on the default EventBus before this screen finishes.
                EventBus.getDefault().post(new LevelHolder(1));
                finish();
            } else {
                // On a failed order the screen stays open, so the user can try the payment button
                // again.
                ToastUtil.showShort(getContext(), errMsg);
            }

        }

        @Override
        public void onFailure(Call<PlaceOrderResultBean> call, Throwable t) {
            stopLoading();
            ToastUtil.showShort(getContext(), "网络错误请重试！");

        }
    };
}
