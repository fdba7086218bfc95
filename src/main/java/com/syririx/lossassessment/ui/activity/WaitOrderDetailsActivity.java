/*
 * Shows one pending order and routes it to the matching payment step. initEventAndData and
 * onNewIntent both go through loadOrder, which reads orderNo and related extras from the current
 * intent and asks the server for the order's details; the success callback hands the result to
 * bindBaseInfo, which fills the views and sets the activity fields (orderStatus, payWay, payType,
 * orderTotalMoney, receiptAddress, accountBalance, isFirstUse) that the click handlers read later.
 * btn_payment picks a follow-up screen from orderStatus and payType, and onActivityResult reloads
 * the details when such a screen returns RESULT_OK. A separate account-period path collects a
 * payment password through PassWordDialog callbacks, hashes it with MD5 and posts it with
 * Retrofit, opening PayActivity when the reply code is "000".
 */
package com.syririx.lossassessment.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.GetPayInfoRequestBean;
import com.syririx.lossassessment.model.bean.GetPayInfoRequestBody;
import com.syririx.lossassessment.model.bean.GetPayInfoRequestHeadBean;
import com.syririx.lossassessment.model.bean.GetPayInfoResponseBean;
import com.syririx.lossassessment.model.bean.OrderBean;
import com.syririx.lossassessment.model.bean.OrderDetailsBean;
import com.syririx.lossassessment.model.bean.request.OrderDetialRequest;
import com.syririx.lossassessment.model.net.RetrofitHelper;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.adapter.OrderPartAdapter2;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.MD5Util;
import com.syririx.lossassessment.util.MyRadioGroup;
import com.syririx.lossassessment.util.NumberUtils;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.widget.MyListView;
import com.syririx.lossassessment.widget.PassWordDialog;

import java.util.ArrayList;
import java.util.List;

import app.chat.ChatLauncher;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import retrofit2.Call;
import retrofit2.Response;

/**
 *
 * 待处理订单详情界面
 */

public class WaitOrderDetailsActivity extends BaseActivity implements PassWordDialog.PasswordFullListener {
    /**
     * The toolbar id comes from a library's R class rather than the app's own R, so the layout has
     * to contain a view with that id for the binding to succeed.
     */
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.image_car)
    ImageView image_car;
    @BindView(R.id.tv_varname)
    TextView tv_varname;  //车牌
    @BindView(R.id.tv_brandcar)
    TextView tv_brandcar; //品牌车型
    @BindView(R.id.tv_damageorder)
    TextView tv_damageorder; //定损单号
    @BindView(R.id.tv_ordernumber)
    TextView tv_ordernumber;   //订单编号
    @BindView(R.id.tv_receipt_address)
    TextView tv_receipt_address;  //收货地址
    @BindView(R.id.tv_supplier)
    TextView tv_supplier;   //供应商
    @BindView(R.id.tv_repairFactoryName)
    TextView tv_repairFactoryName;    //修理厂
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_allmoney)
    TextView tv_allmoney;
    @BindView(R.id.total_price)
    TextView total_price;
    @BindView(R.id.tv_kefu)
    TextView tv_kefu;

    @BindView(R.id.ll_receipt_address)
    LinearLayout ll_receipt_address;
    @BindView(R.id.iv_receipt_address)
    ImageView iv_receipt_address;

    @BindView(R.id.tv_baitiao_hint)
    TextView tv_baitiao_hint;   //白条提示

    @BindView(R.id.tv_zhangqi_money)
    TextView tv_zhangqi_money;   //账期余额

    private static String TAG = "WaitOrderDetailsActivity";
    @BindView(R.id.btn_payment)
    Button btn_payment;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.tv_all)
    TextView tv_all;

    @BindView(R.id.rl_button)
    RelativeLayout rl_button;
    @BindView(R.id.ll_im_repairer)
    LinearLayout llImRepairer;

    @BindView(R.id.rg_pay)
    MyRadioGroup rg_pay;
    @BindView(R.id.rl_weixin)
    RelativeLayout rl_weixin;

    @BindView(R.id.rl_zhangqipay)
    RelativeLayout rl_zhangqipay;   //账期还款父类
    @BindView(R.id.llzhifu)
    RelativeLayout llzhifu;         //第三方父类

    @BindView(R.id.ll_offlinepay)
    RelativeLayout ll_offlinepay;   //线下付款父类

    @BindView(R.id.ll_baitiao)
    RelativeLayout ll_baitiao;      //白条

    @BindView(R.id.rl_zhipeizhangqi)
    RelativeLayout rl_zhipeizhangqi;        //直赔账期还款


    @BindView(R.id.tv_zhifu)
    TextView tv_zhifu;

    @BindView(R.id.rl_authorizepay)
    LinearLayout rl_authorizepay; //授权付款
    @BindView(R.id.rb_authorizepay)
    RadioButton rb_authorizepay;

    @BindView(R.id.rb_zhangqi)
    RadioButton rb_zhangqi;          //账期
    @BindView(R.id.rb_band)
    RadioButton rb_band;             //线上
    @BindView(R.id.rb_offline)
    RadioButton rb_offline;          //线下

    @BindView(R.id.rl_yizhifu)
    RelativeLayout rl_yizhifu;
    @BindView(R.id.tv_reject)
    TextView tv_reject;
    @BindView(R.id.tv_shouhuo)
    TextView tv_shouhuo;
    @BindView(R.id.remarktitle)
    TextView remarktitle;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.ll_cuohe)
    RelativeLayout ll_cuohe;


    private String receiptAddress;//完整收货地址
    private String repairFactoryName; //修理厂
    private String supplierName; //供应商
    private String repairId;  //修理厂id

    private String shippingAddress;//收货地址
    private String shippingAddProvince;//收货地址省
    private String shippingAddCity;//收货地址市
    private String shippingAddDistrict;//收货地址县

    private String packetId;

    private String licenseNo;

    private String payWay;

    /**
     * Raw balance string from the details reply; bindPayMode parses it with Double.valueOf to
     * compare against the order total, and requestPayInfo sends it back unchanged.
     */
    private String accountBalance;  //保存的账期余额

    /**
     * Read in passwordFull: "1" makes the user enter the password twice before paying, "2" pays
     * after one entry, and any other value makes a full password do nothing.
     */
    private String isFirstUse;  //是否首次使用   "1" 为首次   "2"不是首次

    private PassWordDialog passWordDialog;

    /**
     * Stays "" until bindPayMode sees a known payWay; btn_payment treats "" like any unhandled
     * type and, for statuses 1, 4 and 5, asks the user to choose a payment method.
     */
    private String payType = "";
    private String supplierId;
    private String orderStatus;
    private String orderNo;
    private String orderPrice;
    private String totalPtPrice;
    private String totalPtPriceNoTax;
    /**
     * Set first from totalPtPrice in bindPartList and replaced by orderPrice for statuses 4, 5 and
     * 6; it is the amount compared against the balance, passed to the reject screens and sent as
     * the order total in requestPayInfo.
     */
    private String orderTotalMoney;
    List<OrderBean> orderList;
    /**
     * Backing list of the part adapter; it is cleared and refilled in place, so any adapter built
     * over it sees the new parts.
     */
    List<OrderBean.PartBean> partList = new ArrayList<>();

    OrderPartAdapter2 partAdapter;

    @BindView(R.id.list_item)
    MyListView mList_item;

    /**
     * Request codes that onActivityResult uses to tell which started screen has returned; each of
     * the four leads to a fresh details request on RESULT_OK.
     */
    private static final int REQUEST_REFRESH = 100;
    private static final int REQUEST_REFRESH_ORDER = 200;
    private static final int REQUEST_BANK_EXPLAIN = 300;
    private static final int REQUEST_AUTHORIZE_PAY = 400;
    private String finishPayState;  //支付完成状态
    private int childPosition; //子项位置
    private OrderDetailsBean.BodyBean.BaseInfoBean baseInfo;
    private String defaultInvoiceFlag = "1";      //默认为1
    /**
     * Static, so the values outlive this activity and are shared by every instance; bindBaseInfo
     * overwrites them only when the reply's invoice carries a non-empty value, otherwise an
     * earlier order's value remains.
     */
    public static String invoiceId = "";      //默认为空
    public static String invoiceFlag = "";      //默认为空
    /**
     * Set only by field initialisation; passwordFull sets it false after the first entry, so every
     * later entry in the same activity is checked against firstPassword.
     */
    private boolean firstPasswordPending = true;//默认是首次输入密码
    private String firstPassword;//首次输入的密码

    @Override
    protected int getLayout() {
        return R.layout.activity_wait_order_details;
    }

    @Override
    protected void initEventAndData() {
        //黑色的toolbar
        setBLACKToolBar(toolbar, "订单详情");
        // Loads details using the extras from the launching intent.
        loadOrder();
    }

    @OnClick(R.id.tv_kefu)
    public void tv_kefu() {
        // Opens a chat with the supplier of the bound order; supplierId is filled by bindBaseInfo,
        // which hides this button when the id is empty. The fixed string and the number are passed
        // as they stand.
        ChatLauncher.openChatByUserId(this, "a2v", supplierId, orderNo, licenseNo,
                2, "没有获取到供应商相关信息", supplierName);

    }

    //通过setIntent()更新intent参数并重新加载订单
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without replacing the stored intent, readIntentArgs would still read the first launch's
        // orderNo and reload the old order.
        setIntent(intent);
        loadOrder();
    }

    /**
     * The extras must be read first because requestOrderDetails sends the orderNo they set.
     */
    private void loadOrder() {
        readIntentArgs();
        requestOrderDetails();
    }

    private void readIntentArgs() {
        Intent intent = getIntent();

        orderNo = intent.getStringExtra("orderNo");
        finishPayState = intent.getStringExtra("finishPayState");
        // Falls back to 0 when the extra is missing.
        childPosition = intent.getIntExtra("childPosition", 0);

        // Payment order holder keyed by the same orderNo; rebuilt on each load so it follows a new
        // intent.
        payOrder = new GetPayInfoRequestBody.Orderbean();
        payOrder.setOrderNo(orderNo);

    }


    /**
     * Rebinds the list and asks the server for the order; also called from onActivityResult, which
     * does not reread the intent, so the orderNo from the last load is reused.
     */
    private void requestOrderDetails() {
        // A new adapter is made on every call, but over the same partList field, so bindPartList's
        // in-place refill shows up in whichever adapter is attached.
        partAdapter = new OrderPartAdapter2(getContext(), partList);
        mList_item.setAdapter(partAdapter);

        OrderDetialRequest request = new OrderDetialRequest();
        request.orderNo = orderNo;
        request.packetId = packetId;
        addSubscription(new WebServerLoader().orderDetail(new ApiCallback(baseActivity, true) {
            @Override
            protected void onNetSuccess(Object data) {
                // The reply arrives as Object and is cast to BaseInfoBean; a reply of another type
                // would throw ClassCastException here.
                showBaseInfo((OrderDetailsBean.BodyBean.BaseInfoBean) data);
            }

            // A null result is skipped silently, leaving the views as they were; the parameter
            // shadows the activity's baseInfo field, which this path does not assign.
            protected void showBaseInfo(OrderDetailsBean.BodyBean.BaseInfoBean baseInfo) {
                if (baseInfo != null) {
                    bindBaseInfo(baseInfo);
                }
            }
        }, request));
    }


    /**
     * Handles a Retrofit details reply: a missing body or head gives a network toast; a
     * not-logged-in message opens login; code "000" stores and binds the base info; codes 101, 401
     * and 402 show the server message; other codes change nothing.
     */
    retrofit2.Callback<OrderDetailsBean> orderDetailsCallback = new retrofit2.Callback<OrderDetailsBean>() {
        @Override
        public void onResponse(Call<OrderDetailsBean> call, Response<OrderDetailsBean> response) {
            stopLoading();
            OrderDetailsBean detailsBean = response.body();
            if (detailsBean == null || detailsBean.getHead() == null) {
                ToastUtil.showShort(getContext(), "网络异常!");
                return;
            }
            String errCode = detailsBean.getHead().getErrCode();
            String errMsg = detailsBean.getHead().getErrMsg();
            // There is no return after opening the login screen, so the errCode checks below still
            // run for the same reply.
            if ("未登陆".equals(errMsg)) {
                Navigate.startLoginActivity(getContext(), errMsg);
            }

            if ("000".equals(errCode)) {
                baseInfo = detailsBean.getBody().getBaseInfo();
                bindBaseInfo(detailsBean.getBody().getBaseInfo());
            } else if ("101".equals(errCode) || "401".equals(errCode) || "402".equals(errCode)) {
                ToastUtil.showShort(getContext(), errMsg);
            }

        }

        @Override
        public void onFailure(Call<OrderDetailsBean> call, Throwable t) {
            stopLoading();
            ToastUtil.showShort(getContext(), "网络错误请重试！");
        }
    };

    /**
     * Fills the header views and picks the status image. It reads the orderStatus field, so
     * bindBaseInfo must set that field before calling here; a status outside 1, 4, 5, 6 and 7
     * keeps whatever image was shown before.
     */
    private void bindOrderInfo(OrderBean order) {

        String brandName = order.getBrandName();
        licenseNo = order.getLicenseNo();
        String orderNo = order.getOrderNo();
        String damageNo = order.getDamageNo();
        tv_varname.setText(licenseNo);
        tv_brandcar.setText(brandName);
        tv_damageorder.setText(damageNo);
        tv_ordernumber.setText(orderNo);

        //根据订单状态显示图片
        if ("1".equals(orderStatus)) {
            // Statuses 1, 5 and 6 each have a separate image for payWay "4"; for example status
            // "5" with payWay "1" shows pay_wait_confirm_circle, while status "5" with payWay "4"
            // shows shz.
            if ("4".equals(order.getPayWay())) {
                image_car.setImageResource(R.drawable.daiqianshu);
            } else {
                image_car.setImageResource(R.drawable.wait_pay_circle);
            }

        } else if ("4".equals(orderStatus)) {
            image_car.setImageResource(R.drawable.pay_wait_up_circle);
        } else if ("5".equals(orderStatus)) {
            if ("4".equals(order.getPayWay())) {
                image_car.setImageResource(R.drawable.shz);
            } else {
                image_car.setImageResource(R.drawable.pay_wait_confirm_circle);
            }

        } else if ("6".equals(orderStatus)) {
            // Only status "6" shows the reject reason; this is the only place that changes
            // tv_reject's visibility.
            tv_reject.setVisibility(View.VISIBLE);
            tv_reject.setText("驳回原因：" + order.getRejectVoucherRemark());
            if ("4".equals(order.getPayWay())) {
                image_car.setImageResource(R.drawable.baitiaobohui);
            } else {
                image_car.setImageResource(R.drawable.reject);
            }
        } else if("7".equals(orderStatus)){
            image_car.setImageResource(R.drawable.zhangqiweitongyi);

        }
    }


    private void bindAddress(OrderBean order) {

        //收件人地址相关信息
        shippingAddProvince = order.getShippingAddProvince();
        // Kept in fields for the two chat buttons and for the address check in btn_payment.
        shippingAddCity = order.getShippingAddCity();
        shippingAddDistrict = order.getShippingAddDistrict();
        shippingAddress = order.getShippingAddress();
        supplierName = order.getSupplierName();
        repairFactoryName = order.getRepairFactoryName();
        repairId = order.getRepairId();


        // Joins the four address parts, treating null or empty ones as "", so province "A", empty
        // city, district "C" and street "D" give "ACD"; btn_payment refuses to proceed while the
        // result is empty.
        receiptAddress = (TextUtils.isEmpty(shippingAddProvince) ? "" : shippingAddProvince)
                + (TextUtils.isEmpty(shippingAddCity) ? "" : shippingAddCity)
                + (TextUtils.isEmpty(shippingAddDistrict) ? "" : shippingAddDistrict)
                + (TextUtils.isEmpty(shippingAddress) ? "" : shippingAddress);
        tv_receipt_address.setText(receiptAddress);
        tv_repairFactoryName.setText(TextUtils.isEmpty(repairFactoryName) ? "" : repairFactoryName);  //修理厂
        tv_supplier.setText(TextUtils.isEmpty(supplierName) ? "" : supplierName);  //供应商

        // For statuses 4 and 5 the address row loses its arrow and stops taking clicks, so the
        // address screen can't be opened from here.
        if ("4".equals(orderStatus) || "5".equals(orderStatus)) {
            iv_receipt_address.setVisibility(View.GONE);
            ll_receipt_address.setClickable(false);
        }

        // The factory name row is hidden when the name is null or empty.
        tv_repairFactoryName.setVisibility(TextUtils.isEmpty(repairFactoryName) ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the balance and reveals the payment block for the order's payWay. bindBaseInfo calls
     * this after bindPartList, so orderTotalMoney already holds this order's total for the balance
     * check.
     */
    private void bindPayMode(OrderBean order, String accountUsable) {

        if ("1".equals(accountUsable)) {
            tv_zhangqi_money.setText("账户可用额度：" + accountBalance);
            // An empty total counts as 0; e.g. total "120.00" against balance "100" gives 120.0 >
            // 100.0 and disables the account-period radio button, while "80.00" enables it.
            Double sum = Double.valueOf( TextUtils.isEmpty(orderTotalMoney)? "0":orderTotalMoney);
            if (sum > Double.valueOf(accountBalance)) {
                rb_zhangqi.setEnabled(false);
            } else {
                rb_zhangqi.setEnabled(true);
            }
        } else if ("2".equals(accountUsable)) {
            // accountUsable "2" hides the whole account-period block; any other value leaves it as
            // it was.
            rl_zhangqipay.setVisibility(View.GONE);
        }

        // Each known payWay sets payType to the same code and makes its own block visible; a known
        // code does not hide the other blocks.
        payWay = order.getPayWay();
        if (!TextUtils.isEmpty(payWay)) {
            if ("1".equals(payWay)) { //网银支付
                payType = "1";
                llzhifu.setVisibility(View.VISIBLE);


            } else if ("2".equals(payWay)) { //银行汇款
                payType = "2";
                ll_offlinepay.setVisibility(View.VISIBLE);

            } else if ("3".equals(payWay)) { //直赔网银支付
                payType = "3";
                rl_authorizepay.setVisibility(View.VISIBLE);


            } else if ("4".equals(payWay)) { //白条

                payType = "4";
                ll_baitiao.setVisibility(View.VISIBLE); //白条
                tv_baitiao_hint.setText(order.getPayDescribe());


            } else if ("5".equals(payWay)) { //直赔账期还款

                payType = "5";
                rl_zhipeizhangqi.setVisibility(View.VISIBLE);//直赔账期还款


            } else if ("6".equals(payWay)) { //错合
                payType = "6";
                ll_cuohe.setVisibility(View.VISIBLE);
            } else if ("10".equals(payWay)) {
                payType = "10";
                rl_weixin.setVisibility(View.VISIBLE);
            } else {
                // An unknown payWay hides the payment blocks listed here and the authorise radio
                // button, and payType keeps its previous value.
                rl_zhangqipay.setVisibility(View.GONE);
                llzhifu.setVisibility(View.GONE);
                ll_offlinepay.setVisibility(View.GONE);
                rl_authorizepay.setVisibility(View.GONE);
                rb_authorizepay.setVisibility(View.GONE);
                rl_zhipeizhangqi.setVisibility(View.GONE);
                ll_baitiao.setVisibility(View.GONE);
                rl_weixin.setVisibility(View.GONE);
            }
        } else {
            // The same hiding applies when the reply has no payWay at all.
            rl_zhangqipay.setVisibility(View.GONE);
            llzhifu.setVisibility(View.GONE);
            ll_offlinepay.setVisibility(View.GONE);
            rl_authorizepay.setVisibility(View.GONE);
            rb_authorizepay.setVisibility(View.GONE);
            rl_zhipeizhangqi.setVisibility(View.GONE);
            rl_weixin.setVisibility(View.GONE);
            ll_baitiao.setVisibility(View.GONE);

        }
    }

    /**
     * Shows the part count, the total and the part list, and sets the bottom bar by status. It
     * reads the payWay field, which bindBaseInfo assigns just before calling.
     */
    private void bindPartList(OrderBean orderBean, List<OrderBean.PartBean> partBeanList) {
        orderPrice = orderBean.getOrderPrice();
        totalPtPrice = orderBean.getTotalPtPrice();
        totalPtPriceNoTax = orderBean.getTotalPtPriceNoTax();
        String counts = orderBean.getCounts();
        // This local shadows the orderPrice field; both hold the same value from the order.
        String orderPrice = orderBean.getOrderPrice();
        tv_all.setText("共" + counts + "件：");


        // The first total comes from totalPtPrice, turned into a string by concatenation before
        // NumberUtils keeps two decimals.
        orderTotalMoney = NumberUtils.keepPrecision("" + totalPtPrice, 2);
        tv_allmoney.setText("¥" + orderTotalMoney);  //订单总金额


        // A null part list leaves the previous parts in place; otherwise the shared list is
        // replaced in place and the adapter is told to redraw.
        if (partBeanList != null) {
            partList.clear();
            partList.addAll(partBeanList);

            partAdapter.notifyDataSetChanged();
        }

        //根据订单状态设置底部条形
        if ("1".equals(orderStatus)) {
            // Status 1 hides the bottom bar; statuses 4, 5 and 6 keep it and switch the total to
            // orderPrice, so orderTotalMoney then follows orderPrice rather than totalPtPrice.
            rl_button.setVisibility(View.GONE);
        } else if ("4".equals(orderStatus) || "5".equals(orderStatus) || "6".equals(orderStatus)) {
            tv_total.setText("共" + counts + "件：");
            orderTotalMoney = NumberUtils.keepPrecision("" + orderPrice, 2);
            total_price.setText("¥" + orderTotalMoney);  //订单总金额
            btn_payment.setBackgroundResource(R.color.main_color);
            btn_payment.setText("下一步");
        }

        // payWay "4" hides the bottom bar whatever the status.
        if ("4".equals(payWay)) {
            rl_button.setVisibility(View.GONE);
        }
    }


    /**
     * Handles a details reply. Only the first order in the list is used, and the list must hold at
     * least one entry, since get(0) is taken before any check.
     */
    private void bindBaseInfo(OrderDetailsBean.BodyBean.BaseInfoBean baseInfo) {
        orderList = baseInfo.getOrder();//订单
        OrderBean orderBean = orderList.get(0);
        supplierId = orderBean.getSupplierId(); //获取供应商id

        List<OrderBean.PartBean> orderBeanPart = orderBean.getPart();

        orderBean.getPacket();

        // Set before the bind methods run, since each of them branches on this field.
        orderStatus = orderBean.getStatus();//订单状态

        // accountUsable is only passed on to bindPayMode; the balance and the first-use flag stay
        // in fields for the balance check and the password flow.
        String accountUsable = baseInfo.getAccountUsable(); //是否有账期支付
        accountBalance = baseInfo.getAccountbalance();//账期余额
        isFirstUse = baseInfo.getIsFirstUse();//是否首次使用账期支付
        if (baseInfo.getInvoice() != null) {
            if (!TextUtils.isEmpty(baseInfo.getInvoice().getInvoiceFlag())) {
                invoiceFlag = baseInfo.getInvoice().getInvoiceFlag() + "";
            }
        }

        if (baseInfo.getInvoice() != null) {
            if (!TextUtils.isEmpty(baseInfo.getInvoice().getInvoiceId())) {
                invoiceId = baseInfo.getInvoice().getInvoiceId() + "";
            }
        }

        String consignDispatchLong = orderBean.getConsignDispatchLong();
        tv_time.setText(consignDispatchLong);

        if (orderBean != null) {
            bindOrderInfo(orderBean);
            bindAddress(orderBean);
            // payWay is assigned here before bindPartList because that method checks it;
            // bindPayMode assigns the same value again.
            payWay = orderBean.getPayWay();
            // bindPartList must run before bindPayMode, which compares the orderTotalMoney set
            // there with the balance.
            bindPartList(orderBean, orderBeanPart);
            bindPayMode(orderBean, accountUsable);

            // The supplier chat entry is shown only when a supplier id came back.
            if (TextUtils.isEmpty(supplierId)) {
                tv_kefu.setVisibility(View.GONE);
            } else {
                tv_kefu.setVisibility(View.VISIBLE);
            }
        }

        // The remark and its title are shown or hidden together, depending on whether the order
        // has a non-empty remark.
        String downlineRemark = orderBean.getDownlineRemark();  //底部条形提示
        if (!TextUtils.isEmpty(downlineRemark)) {
            remark.setVisibility(View.VISIBLE);
            remarktitle.setVisibility(View.VISIBLE);
            remark.setText(downlineRemark);
        } else {
            remark.setVisibility(View.GONE);
            remarktitle.setVisibility(View.GONE);
        }
    }


    @OnClick(R.id.ll_receipt_address)
    public void ll_receipt_address() {
        // Opens the address screen for this order; a RESULT_OK return clears finishPayState and
        // reloads the details.
        startActivityForResult(new Intent(getContext(), InvoAdressrManagerActivity.class).putExtra("orderNo", orderNo), REQUEST_REFRESH);
    }

    @OnClick(R.id.ll_im_repairer)
    public void imRepairerService() {

        // Opens a chat with the repair factory, using the repairId and name set in bindAddress;
        // the fixed string and the number are passed as they stand.
        ChatLauncher.openChatByUserId(this, "a2r", repairId, orderNo, licenseNo,
                2, "没有获取到修理厂相关信息", repairFactoryName);

    }

    /**
     * Decides the next step from orderStatus and payType, both set by the last details load.
     * Nothing happens for statuses other than 1, 4, 5 and 6.
     */
    @OnClick(R.id.btn_payment)
    public void btn_payment() {


        // An empty joined address blocks every payment route.
        if (TextUtils.isEmpty(receiptAddress)) {
            Toast.makeText(getContext(), "收货地址为空，不能支付！", Toast.LENGTH_SHORT).show();
            return;
        }


        if ("1".equals(orderStatus) || "4".equals(orderStatus) || "5".equals(orderStatus)) {
            // For statuses 1, 4 and 5: payType "1" only shows a toast, "2" opens the bank transfer
            // screen, "3" and "5" open the authorise screen with their own type code, "6" does
            // nothing, and any other value, including "", "4" and "10", asks the user to choose a
            // method.
            if ("1".equals(payType)) { //网银支付
                Toast.makeText(getContext(), "敬请期待！！", Toast.LENGTH_SHORT).show();

            } else if ("2".equals(payType)) { //银行汇款
                Navigate.startBankexplainActivityRorResult(getContext(), orderNo, BankTransferInstructionsActivity.SubmitType.AREADLY_PAY, REQUEST_BANK_EXPLAIN);

            } else if ("3".equals(payType)) { //直赔网银支付
                Navigate.startAuthorizePayInstructionActivityRorResult(getContext(), orderNo, AuthorizePayInstructionActivity.SubmitType.AREADLY_PAY, REQUEST_AUTHORIZE_PAY, "3");
            } else if ("5".equals(payType)) {  //直赔账期还款
                Navigate.startAuthorizePayInstructionActivityRorResult(getContext(), orderNo, AuthorizePayInstructionActivity.SubmitType.AREADLY_PAY, REQUEST_AUTHORIZE_PAY, "5");
            } else if ("6".equals(payType)) { //错合支付不做处理
            } else {
                Toast.makeText(getContext(), "亲，请选择支付方式！", Toast.LENGTH_SHORT).show();
            }
        } else if ("6".equals(orderStatus)) {
            // Status 6 opens a reject screen carrying orderTotalMoney; "3" and "5" share the same
            // screen, and other types do nothing.
            if ("2".equals(payType)) { //银行汇款
                Navigate.startRejectBankActivity(getContext(), orderNo, orderTotalMoney);
            } else if ("3".equals(payType)) { //直赔网银支付
                Navigate.startRejectDirectCompensationActivity(getContext(), orderNo, orderTotalMoney);
            } else if ("5".equals(payType)) { //直赔后账期还款
                Navigate.startRejectDirectCompensationActivity(getContext(), orderNo, orderTotalMoney);
            } else if ("6".equals(payType)) { //错合支付不做处理
            }
        }
    }


    /**
     * Each request code reloads the details only on RESULT_OK; only the address result also clears
     * finishPayState before reloading.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_REFRESH) {
            if (resultCode == RESULT_OK) {
                finishPayState = "";
                requestOrderDetails();
            }
        }
        if (requestCode == REQUEST_REFRESH_ORDER && resultCode == RESULT_OK) {
            requestOrderDetails();
        }
        if (requestCode == REQUEST_BANK_EXPLAIN && resultCode == RESULT_OK) {
            requestOrderDetails();
        }
        if (requestCode == REQUEST_AUTHORIZE_PAY && resultCode == RESULT_OK) {
            requestOrderDetails();
        }
    }

    private GetPayInfoRequestBody.Orderbean payOrder;

    /**
     * Called when the dialog reports a full password. With isFirstUse "1" the first entry is kept
     * in memory and a new dialog asks for the second; a matching second entry is hashed and paid,
     * a different one gives a toast and the next entry is checked against the same first entry.
     * With "2" a single entry is hashed and paid; other values are ignored.
     */
    @Override
    public void passwordFull(String passWord) {
        if ("1".equals(isFirstUse)) {  //首次使用要两次设置密码
            if (firstPasswordPending) {
                // The old dialog is dismissed before the field is replaced, so only the new one
                // stays on screen and is the one payInfoCallback later dismisses.
                passWordDialog.dismiss();
                firstPasswordPending = false;
                //将输入的密码暂存在内存中
                firstPassword = passWord;
                //密码框弹框设置
                passWordDialog = new PassWordDialog(getContext());
                passWordDialog.setTitle("请输入支付密码");
                passWordDialog.setDismissDialog(new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                // The new dialog reports back to this same method, which now takes the else branch
                // because firstPasswordPending is false.
                passWordDialog.setDialogOnPasswordFullListener(this);
                passWordDialog.show();
            } else {
                // A null first entry is compared as "", so the equality check never throws on
                // firstPassword.
                String fristPassWord = firstPassword == null ? "" : firstPassword;
                //如果密码和以前第一次输入的密码一样，则请求网络
                if (passWord.equals(fristPassWord)) {
                    // Only the MD5 hash is sent; the plain entry stays in firstPassword.
                    passWord = MD5Util.toMd5(passWord);
                    //进行付款操作
                    requestPayInfo(passWord);
                } else {
                    ToastUtil.showShort(getContext(), "两次输入的密码不一致！");
                }
            }
        } else if ("2".equals(isFirstUse)) {  //不是首次不用设密码
            passWord = MD5Util.toMd5(passWord);
            //进行付款操作
            requestPayInfo(passWord);

        }
    }

    /**
     * 提交账期支付请求
     */
    public void requestPayInfo(String password) {
        // Builds a pay request with fixed header values and a body holding one order plus the
        // user's stored name and token.
        GetPayInfoRequestBean payInfoRequestBean = new GetPayInfoRequestBean();

        GetPayInfoRequestHeadBean head = payInfoRequestBean.getHead();
        head.setRequestType("07");
        head.setRequestSource("3");
        // Both values come from TimeUtil.getDateToString, called once for each.
        head.setTimeStamp(TimeUtil.getDateToString());
        head.setTransactionNo(TimeUtil.getDateToString());
        head.setUserCode("rblp");
        head.setPassWord("1234");


        GetPayInfoRequestBody.BaseInfoBean baseInfo = payInfoRequestBean.getBody().getBaseInfo();
        GetPayInfoRequestBody.Orderbean orderbean;
        List<GetPayInfoRequestBody.Orderbean> orders = new ArrayList<>();
        // The body holds exactly one order: this orderNo with orderTotalMoney, the total last set
        // by bindPartList, and defaultInvoiceFlag "1".
        orderbean = new GetPayInfoRequestBody.Orderbean();
        orderbean.setOrderNo(orderNo);
        orderbean.setOrderTotal(orderTotalMoney);
        GetPayInfoRequestBody.Orderbean.InvoiceBean invoice = orderbean.getInvoice();
        invoice.setInvoiceFlag(defaultInvoiceFlag);
        orderbean.setInvoice(invoice);
        orders.add(orderbean);



        baseInfo.setOrder(orders);


        // The saved user name and token are read through SpUtil and fall back to "" when missing.
        baseInfo.setUserName(SpUtil.getString(getContext(), "userName", ""));
        baseInfo.setAccessToken(SpUtil.getString(getContext(), "newAccessToken", ""));


        // payType comes from bindPayMode, and the balance and first-use flag from the last details
        // reply.
        baseInfo.setPayType(payType);
        baseInfo.setAccountbalance(accountBalance);
        baseInfo.setIsFirstUse(isFirstUse);
        //已MD5处理的支付密码
        baseInfo.setPassWord(password);


        // Loading starts before the connectivity check, so the early return has to stop it again.
        startLoading("加载中...");
        if (!AppInfo.checkInternet(getContext())) {
            ToastUtil.showShort(getContext(), "网络异常！");
            stopLoading();
            return;
        }
        Call<GetPayInfoResponseBean> payInfo = RetrofitHelper.getBaseApis().getPayInfoWithBean(payInfoRequestBean);

        // The reply is handled asynchronously by payInfoCallback.
        payInfo.enqueue(payInfoCallback);
    }

    /**
     * Handles the pay reply: code "000" dismisses the password dialog, opens PayActivity with the
     * order number and fixed extras, and closes this screen; any other code dismisses the dialog
     * and shows the server message.
     */
    retrofit2.Callback<GetPayInfoResponseBean> payInfoCallback = new retrofit2.Callback<GetPayInfoResponseBean>() {
        @Override
        public void onResponse(Call<GetPayInfoResponseBean> call, Response<GetPayInfoResponseBean> response) {
            stopLoading();
            // A missing body or head keeps the password dialog open and shows a retry toast.
            if (response.body() == null || response.body().getHead() == null) {
                ToastUtil.showShort(getContext(), "请求失败请重试");
                return;
            }
            GetPayInfoResponseBean.HeadBean head = response.body().getHead();
            String errCode = head.getErrCode();
            String errMsg = head.getErrMsg();
            if ("000".equals(errCode)) {//查询成功
                passWordDialog.dismiss();
                Intent intent = new Intent(getContext(), PayActivity.class);
                intent.putExtra("name", "zhangqipay");
                intent.putExtra("showText", "2");
                intent.putExtra("orderNo", orderNo);
                startActivity(intent);
                // Finishing removes this details screen, so going back from PayActivity does not
                // return to it.
                finish();
            } else {
                passWordDialog.dismiss();
                ToastUtil.showShort(getContext(), errMsg);
            }
        }

        @Override
        public void onFailure(Call<GetPayInfoResponseBean> call, Throwable t) {
            // A network failure also keeps the dialog open, so the user can enter the password
            // again.
            stopLoading();
            t.printStackTrace();
            ToastUtil.showShort(getContext(), "请求失败请重试");
        }
    };

}
