/*
 * Shows the details of one order: it reads the order number, package number and payment hints from
 * the launching intent, requests the order from the server, and fills the header, address, part
 * list, totals, logistics block and payment panel from the first order in the reply.
 * readIntentData has to run before loadOrderDetails, because the request is built from the orderNo
 * and packageNo it stores. Both fillOrderDetails and the orderCallback field render a reply the
 * same way. They write back into the shared status, payWay and logisticsStatus fields and into
 * partList, which the part adapter displays. The status string picks the visible panels and status
 * picture, and payWay picks the payment panel.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.AssociatedOrderBean;
import com.syririx.lossassessment.model.bean.OrderBean;
import com.syririx.lossassessment.model.bean.OrderDetailsBean;
import com.syririx.lossassessment.model.bean.request.OrderDetialRequest;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.adapter.OrderPartAdapter;
import com.syririx.lossassessment.util.NumberUtils;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import retrofit2.Call;
import retrofit2.Response;

public class AssociatedOrderDetailsActivity extends BaseActivity {
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_ordernumber)
    TextView tv_ordernumber;
    @BindView(R.id.tv_zhifu)
    TextView tv_zhifu;
    @BindView(R.id.rl_weixin)
    RelativeLayout rl_weixin;
    @BindView(R.id.ll_payment)
    LinearLayout ll_payment;
    /**
     * Hidden here when the intent's payWay is "4" and again for status "2", but shown for statuses
     * "0", "1", "4", "5", "6" and "7", so once details arrive the server status decides its final
     * visibility.
     */
    @BindView(R.id.rl_button)
    RelativeLayout rl_button;
    /**
     * Receives a status picture from the status branches; a status none of them names, or status
     * "2" with a logistics status outside "3" to "6", leaves its image unchanged.
     */
    @BindView(R.id.image_car)
    ImageView image_car;
    @BindView(R.id.tv_shouhuo)
    TextView tv_shouhuo;
    /**
     * Hidden for statuses "6" and "7" and shown for "0", "1", "2", "4" and "5"; other status
     * values leave it untouched.
     */
    @BindView(R.id.ll_bujuzhifu)
    LinearLayout ll_bujuzhifu;
    @BindView(R.id.tv_online_number)
    TextView tv_online_number;
    @BindView(R.id.tv_setup_time)
    TextView tv_setup_time;
    /**
     * Made visible when payWay is empty or matches none of the payment codes handled in the
     * payment section.
     */
    @BindView(R.id.tv_nopayway)
    TextView tv_nopayway;
    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;
    @BindView(R.id.tv_varname)
    TextView tv_varname;
    @BindView(R.id.tv_damageorder)
    TextView tv_damageorder;
    @BindView(R.id.tv_brandcar)
    TextView tv_brandcar;
    @BindView(R.id.tv_supplier)
    TextView tv_supplier;
    @BindView(R.id.tv_receipt_address)
    TextView tv_receipt_address;
    /**
     * This and the following payment panels (rl_offlinepay, rl_zhipeizhangqi, rl_authorizepay,
     * rl_authorizepay_new, rlzhifu, rl_weixin, ll_baitiao) are only ever made visible here, one at
     * a time, chosen by payWay; nothing in this class hides them again.
     */
    @BindView(R.id.ll_cuohe)
    RelativeLayout ll_cuohe;
    @BindView(R.id.rl_offlinepay)
    RelativeLayout rl_offlinepay;
    @BindView(R.id.rl_zhipeizhangqi)
    RelativeLayout rl_zhipeizhangqi;
    @BindView(R.id.rl_authorizepay)
    LinearLayout rl_authorizepay;
    //新授权支付
    @BindView(R.id.rl_authorizepay_new)
    LinearLayout rl_authorizepay_new;
    @BindView(R.id.rlzhifu)
    RelativeLayout rlzhifu;
    /**
     * rl_yizhifu and rl_finishpay are made visible only for status "2" and set GONE for the other
     * statuses the branches name.
     */
    @BindView(R.id.rl_yizhifu)
    RelativeLayout rl_yizhifu;
    @BindView(R.id.total_price)
    TextView total_price;
    @BindView(R.id.rl_finishpay)
    RelativeLayout rl_finishpay;
    @BindView(R.id.ll_package)
    LinearLayout ll_package;
    @BindView(R.id.tv_packagenumber)
    TextView tv_packagenumber;
    @BindView(R.id.list_item)
    MyListView mList_item;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_kdname)
    TextView tv_kdname;
    @BindView(R.id.tv_waybillNo)
    TextView tv_waybillNo;
    @BindView(R.id.tv_driverPhone)
    TextView tv_driverPhone;
    @BindView(R.id.tv_time)
    TextView tv_time;
    /**
     * tv_total and total_price show sums computed from the parts for status "2", and the server's
     * counts and orderPrice for every other status.
     */
    @BindView(R.id.tv_total)
    TextView tv_total;
    /**
     * Made visible only when status is "2" and logisticsStatus is "3", "4" or "5"; it is never
     * hidden in this class.
     */
    @BindView(R.id.ll_logistics)
    LinearLayout ll_logistics;
    /**
     * tv_all and tv_allmoney are written for status "2" only when logisticsStatus is "3", and for
     * other statuses with the server totals (for "0" and "1" only when the order has a part list).
     */
    @BindView(R.id.tv_allmoney)
    TextView tv_allmoney;
    @BindView(R.id.tv_all)
    TextView tv_all;
    @BindView(R.id.tv_kefu)
    TextView tv_kefu;
    @BindView(R.id.ll_baitiao)
    LinearLayout ll_baitiao;
    @BindView(R.id.tv_baitiao_text)
    TextView tv_baitiao_text;
    /**
     * The single list instance handed to partAdapter in loadOrderDetails; rendering changes it in
     * place and then calls notifyDataSetChanged. Status "2" paths append to it, while the other
     * paths clear it first.
     */
    List<OrderBean.PartBean> partList = new ArrayList<>();
    private OrderPartAdapter partAdapter;
    private String orderNo;
    //订单付款状态
    private String status;
    private String packageNo;
    /**
     * Starts from the "finishPayState" extra. For status "2" the picture and logistics panel are
     * chosen from it before it is replaced by the first packet's status, so that choice uses the
     * earlier value while tv_time and tv_all use the packet's.
     */
    private String logisticsStatus;
    private int childPosition;
    List<OrderBean> orderList;
    private String shippingProvince;
    private String shippingCity;
    private String shippingDistrict;
    private String shippingAddress;
    /**
     * The intent value only affects readIntentData's check; the server reply then overwrites it,
     * and that value picks the status pictures and the payment panel.
     */
    private String payWay;
    /**
     * partCount and lineTotal are scratch values for the summing loops; after a loop they hold the
     * last part's count and its count times price.
     */
    private int partCount;
    private double lineTotal;
    /**
     * Holds the formatted total from whichever branch ran last, the same text shown in
     * total_price.
     */
    private String totalPriceText;
    //登录信息
    private String userName;
    private String accessToken;

    @Override
    protected int getLayout() {
        return R.layout.associated_order_details;
    }

    /**
     * Applies the black toolbar with a fixed title, then reads the extras and starts the request.
     */
    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "订单详情");
        initData();
    }

    /**
     * Order matters: loadOrderDetails builds its request from orderNo and packageNo, which
     * readIntentData fills in.
     */
    private void initData() {
        readIntentData();
        loadOrderDetails();
    }

    private void readIntentData() {
        //设置scrollView的滚动顶部
        scrollView.smoothScrollTo(0, 0);
        // getStringExtra gives null for any missing extra, so a missing orderNo or packageNo goes
        // into the request as null; childPosition falls back to 0.
        orderNo = getIntent().getStringExtra("orderNo");
        status = getIntent().getStringExtra("status");
        packageNo = getIntent().getStringExtra("packageNo");
        payWay = getIntent().getStringExtra("payWay");
        logisticsStatus = getIntent().getStringExtra("finishPayState");
        childPosition = getIntent().getIntExtra("childPosition", 0);
        //获取登录信息
        userName = SpUtil.getString(getContext(), "userName", "");
        accessToken = SpUtil.getString(getContext(), "newAccessToken", "");

        // TextUtils.isEmpty treats null and "" alike, so the package row shows only for a real
        // package number.
        if (!TextUtils.isEmpty(packageNo)) {
            ll_package.setVisibility(View.VISIBLE);
            tv_packagenumber.setText(packageNo);
        } else {
            ll_package.setVisibility(View.GONE);
        }
        // An early hide based on the intent's payWay; fillOrderDetails shows rl_button again for
        // every status it names except "2".
        if ("4".equals(payWay)) {
            rl_button.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter is attached before the request so that the reply only has to update partList and
     * notify it. The request sends orderNo and packageNo (as packetId), and the reply comes back
     * through onNetSuccess of the ApiCallback passed to orderDetail.
     */
    private void loadOrderDetails() {
        partAdapter = new OrderPartAdapter(getContext(), partList);
        mList_item.setAdapter(partAdapter);
        OrderDetialRequest orderDetialRequest = new OrderDetialRequest();
        orderDetialRequest.orderNo = orderNo;
        orderDetialRequest.packetId = packageNo;
        addSubscription(new WebServerLoader().orderDetail(new ApiCallback(baseActivity, true) {
            @Override
            protected void onNetSuccess(Object result) {
                // The result has to be a BaseInfoBean or the cast throws ClassCastException; a
                // null result passes the cast, and fillOrderDetails then does nothing.
                OrderDetailsBean.BodyBean.BaseInfoBean baseInfoBean = (OrderDetailsBean.BodyBean.BaseInfoBean) result;
                fillOrderDetails(baseInfoBean);
            }

            // Renders one reply in a fixed order: header texts and address, the customer-service
            // click handler, the status panels and picture, the part list with totals and time,
            // and last the payment panel. The status branch runs before the totals branch because
            // both read the status and payWay values written just above.
            protected void fillOrderDetails(OrderDetailsBean.BodyBean.BaseInfoBean baseInfoBean) {
                if (baseInfoBean != null) {
                    orderList = baseInfoBean.getOrder();
                    // The order list must be non-null and hold at least one order, otherwise
                    // get(0) throws; any orders after the first are not shown.
                    OrderBean orderBean = orderList.get(0);
                    List<OrderBean.PartBean> partBeanList = orderBean.getPart();
                    List<OrderBean.PacketBean> packetBeanList = orderBean.getPacket();
                    if (orderBean != null) {
                        String orderNo = orderBean.getOrderNo();
                        String caseNo = orderBean.getDamageNo();
                        String varName = orderBean.getLicenseNo();
                        // The four address parts are kept in fields and joined below with no
                        // separator, dropping empty or null parts, e.g. province "A", city null,
                        // district "C", address "D" gives "ACD".
                        shippingProvince = orderBean.getShippingAddProvince();
                        shippingCity = orderBean.getShippingAddCity();
                        shippingDistrict = orderBean.getShippingAddDistrict();
                        shippingAddress = orderBean.getShippingAddress();
                        String supplierName = orderBean.getSupplierName();
                        String brandName = orderBean.getBrandName();
                        // Overwrites the intent's payWay before the status and payment branches
                        // read it.
                        payWay = orderBean.getPayWay();
                        String totalPrice = orderBean.getOrderPrice();
                        String totalNum = orderBean.getCounts();
                        String payNo = orderBean.getPayNo();
                        String payDate = orderBean.getPayDate();
                        String setupOrderDate = orderBean.getOrderDate();
                        String shippingDate = orderBean.getConsignDispatchLong();
                        //供应商站点id
                        final String supplierPhone = orderBean.getSupplierSiteId();

                        //支付信息
                        tv_pay_time.setText(TextUtils.isEmpty(payDate) ? "" : payDate);
                        // Each header text maps null or empty to "", so these views never receive
                        // null; tv_supplier below is set from supplierName directly.
                        tv_online_number.setText(TextUtils.isEmpty(payNo) ? "" : payNo);
                        tv_setup_time.setText(TextUtils.isEmpty(setupOrderDate) ? "" : setupOrderDate);
                        tv_varname.setText(TextUtils.isEmpty(varName) ? "" : varName);
                        tv_damageorder.setText(TextUtils.isEmpty(caseNo) ? "" : caseNo);
                        tv_ordernumber.setText(TextUtils.isEmpty(orderNo) ? "" : orderNo);
                        tv_brandcar.setText(TextUtils.isEmpty(brandName) ? "" : brandName);
                        tv_receipt_address.setText((TextUtils.isEmpty(shippingProvince) ? "" : shippingProvince) + (TextUtils.isEmpty(shippingCity) ? "" : shippingCity) + (TextUtils.isEmpty(shippingDistrict) ? "" : shippingDistrict) + (TextUtils.isEmpty(shippingAddress) ? "" : shippingAddress));
                        tv_supplier.setText(supplierName);
                        // A new listener replaces the previous one on each reply and captures this
                        // reply's supplier site id. A tap requests five permissions; granted calls
                        // smallOk with that id, denied shows a toast.
                        tv_kefu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestPermission(new String[]{"android.permission.READ_PHONE_STATE", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, getContext(), new OnPermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        smallOk(supplierPhone);
                                    }

                                    @Override
                                    public void onDenied(List<String> deniedPermissions) {
                                        ToastUtil.show(mContext, "权限不够！");
                                    }
                                });
                            }
                        });

                        // Picks panel visibility and the status picture from the server status;
                        // payWay "4" switches the picture for statuses "1", "5" and "6".
                        status = orderBean.getStatus();
                        if ("1".equals(status)) {
                            rl_yizhifu.setVisibility(View.GONE);
                            rl_button.setVisibility(View.VISIBLE);
                            rl_finishpay.setVisibility(View.GONE);
                            ll_bujuzhifu.setVisibility(View.VISIBLE);
                            if ("4".equals(payWay)) {
                                image_car.setImageResource(R.drawable.daiqianshu);
                            } else {
                                image_car.setImageResource(R.drawable.xiu_daizhifu);
                            }
                        } else if ("0".equals(status)) {
                            ll_bujuzhifu.setVisibility(View.VISIBLE);
                            rl_yizhifu.setVisibility(View.GONE);
                            rl_button.setVisibility(View.VISIBLE);
                            image_car.setImageResource(R.drawable.canceleddetails);
                            rl_finishpay.setVisibility(View.GONE);
                        } else if ("2".equals(status)) {
                            ll_bujuzhifu.setVisibility(View.VISIBLE);
                            rl_yizhifu.setVisibility(View.VISIBLE);
                            rl_button.setVisibility(View.GONE);
                            rl_finishpay.setVisibility(View.VISIBLE);
                            // On the first reply this still holds the "finishPayState" extra,
                            // because the packet's status is only copied in further down.
                            if ("3".equals(logisticsStatus)) {
                                ll_logistics.setVisibility(View.VISIBLE);
                                image_car.setImageResource(R.drawable.xiu_yifahuo);
                            } else if ("4".equals(logisticsStatus)) {
                                ll_logistics.setVisibility(View.VISIBLE);
                                image_car.setImageResource(R.drawable.xiu_yishouhuo);
                            } else if ("5".equals(logisticsStatus)) {
                                ll_logistics.setVisibility(View.VISIBLE);
                                image_car.setImageResource(R.drawable.xiu_yipingjia);
                            } else if ("6".equals(logisticsStatus)) {
                                image_car.setImageResource(R.drawable.xiu_zhifuweifahuo);
                            }
                        } else if ("4".equals(status)) {
                            rl_yizhifu.setVisibility(View.GONE);
                            rl_button.setVisibility(View.VISIBLE);
                            image_car.setImageResource(R.drawable.pay_wait_up_circle);
                            rl_finishpay.setVisibility(View.GONE);
                            ll_bujuzhifu.setVisibility(View.VISIBLE);
                        } else if ("5".equals(status)) {
                            rl_yizhifu.setVisibility(View.GONE);
                            rl_button.setVisibility(View.VISIBLE);
                            rl_finishpay.setVisibility(View.GONE);
                            ll_bujuzhifu.setVisibility(View.VISIBLE);
                            if ("4".equals(payWay)) {
                                image_car.setImageResource(R.drawable.dsh);
                            } else {
                                image_car.setImageResource(R.drawable.pay_wait_confirm_circle);
                            }
                        } else if ("6".equals(status)) {
                            rl_yizhifu.setVisibility(View.GONE);
                            rl_button.setVisibility(View.VISIBLE);
                            rl_finishpay.setVisibility(View.GONE);
                            ll_bujuzhifu.setVisibility(View.GONE);
                            if ("4".equals(payWay)) {
                                image_car.setImageResource(R.drawable.baitiaobohui);
                            } else {
                                image_car.setImageResource(R.drawable.reject);
                            }
                        } else if ("7".equals(status)) {
                            rl_yizhifu.setVisibility(View.GONE);
                            rl_button.setVisibility(View.VISIBLE);
                            image_car.setImageResource(R.drawable.zhangqiweitongyi);
                            rl_finishpay.setVisibility(View.GONE);
                            ll_bujuzhifu.setVisibility(View.GONE);
                        }
                        // Only status "2" computes its totals from the parts; every other status
                        // displays the server's counts and orderPrice as given.
                        if ("2".equals(status)) {
                            Double totalMoney = 0D;
                            int totalOf = 0;
                            // packetBeanList must be non-null here, since size() is called on it
                            // without a check.
                            int size = packetBeanList.size();
                            if (size > 0) {
                                // Both variables hold the same first packet; any further packets
                                // are not shown.
                                OrderBean.PacketBean packetBean = packetBeanList.get(0);
                                OrderBean.PacketBean isExistPacketBean = packetBeanList.get(0);
                                if (isExistPacketBean != null) {
                                    tv_kdname.setText(isExistPacketBean.getKdname());
                                    tv_waybillNo.setText(isExistPacketBean.getWaybillNo());
                                    // The driver phone is skipped when empty or equal to the
                                    // literal text "null" including its quotes, leaving the view's
                                    // current text.
                                    if (!TextUtils.isEmpty(isExistPacketBean.getDriverPhone()) && !"\"null\"".equals(isExistPacketBean.getDriverPhone())) {
                                        tv_driverPhone.setText(isExistPacketBean.getDriverPhone());
                                    }
                                    String arrivalTime = isExistPacketBean.getArrivalTime();
                                    String expectedArriveTime = isExistPacketBean.getExpectedArrivalTime();
                                    // From here on logisticsStatus holds the packet's status: "3"
                                    // shows the expected arrival time, "4" and "5" the arrival
                                    // time, and anything else, null included, the shipping date.
                                    logisticsStatus = isExistPacketBean.getStatus();
                                    if ("3".equals(logisticsStatus)) {
                                        tv_time.setText(expectedArriveTime);
                                    } else if ("4".equals(logisticsStatus)) {
                                        tv_time.setText(arrivalTime);
                                    } else if ("5".equals(logisticsStatus)) {
                                        tv_time.setText(arrivalTime);
                                    } else if ("6".equals(logisticsStatus)) {
                                        tv_time.setText(shippingDate);
                                    } else if ("7".equals(logisticsStatus)) {
                                        tv_time.setText(shippingDate);
                                    } else {
                                        tv_time.setText(shippingDate);
                                    }
                                } else {
                                    tv_time.setText(shippingDate);
                                }
                                // When the first packet has no part list, the list, tv_total,
                                // total_price, tv_all and tv_allmoney are all left as they were.
                                List<OrderBean.PartBean> packetBeanPartList = packetBean.getPart();
                                if (packetBeanPartList != null) {
                                    // Each part's counts, when not empty (an empty one counts 0),
                                    // must parse as an int and platformPrice as a double; otherwise
                                    // valueOf throws and the rest of the rendering stops. Example:
                                    // parts ("2", "15.5") and ("1", "30") give totalOf 3 and
                                    // totalMoney 61.0.
                                    for (OrderBean.PartBean partBean : packetBeanPartList) {
                                        String counts = partBean.getCounts();
                                        String platformPrice = partBean.getPlatformPrice();
                                        partCount = TextUtils.isEmpty(counts) ? 0 : Integer.valueOf(counts);
                                        Double partPrice = Double.valueOf(platformPrice);
                                        lineTotal = partCount * partPrice;
                                        Double finalTotal = totalMoney + lineTotal;
                                        totalMoney = finalTotal;
                                        totalOf = totalOf + partCount;
                                    }
                                    //填充数据集合
                                    partList.addAll(packetBeanPartList);
                                    //刷新数据
                                    partAdapter.notifyDataSetChanged();
                                    // Shows the summed count; with the example above, tv_total
                                    // reads "共3件：".
                                    String totalNumText = String.valueOf(totalOf);
                                    tv_total.setText("共" + totalNumText + "件：");
                                    // String concatenation uses Double.toString, so 61.0 becomes
                                    // "61.0" before NumberUtils.keepPrecision is called with 2;
                                    // sums of 10,000,000 or more arrive in E notation such as
                                    // "1.0E7".
                                    String totalPriceText_void = "" + totalMoney;
                                    totalPriceText = NumberUtils.keepPrecision(totalPriceText_void, 2);
                                    total_price.setText("¥" + totalPriceText);
                                    // Reads the packet's logistics status just copied in, so
                                    // tv_all and tv_allmoney are only written for "3".
                                    if ("3".equals(logisticsStatus)) {
                                        tv_all.setText("共" + totalNumText + "件：");
                                        tv_allmoney.setText("¥" + totalPriceText);
                                    }
                                }
                            } else {
                                // With no packets, the order's own parts are summed the same way,
                                // e.g. one part ("4", "2.25") gives a count of 4 and an amount of
                                // 9.0.
                                if (partBeanList != null) {
                                    for (OrderBean.PartBean partBean : partBeanList) {
                                        String counts = partBean.getCounts();
                                        String platformPrice = partBean.getPlatformPrice();
                                        partCount = TextUtils.isEmpty(counts) ? 0 : Integer.valueOf(counts);
                                        Double partPrice = Double.valueOf(platformPrice);
                                        lineTotal = partCount * partPrice;
                                        Double finalTotal = totalMoney + lineTotal;
                                        totalMoney = finalTotal;
                                        totalOf = totalOf + partCount;
                                    }
                                    //填充数据集合
                                    partList.addAll(partBeanList);
                                    //刷新数据
                                    partAdapter.notifyDataSetChanged();
                                    String totalNumText = String.valueOf(totalOf);
                                    tv_total.setText("共" + totalNumText + "件：");
                                    String totalPriceText_void = "" + totalMoney;
                                    totalPriceText = NumberUtils.keepPrecision(totalPriceText_void, 2);
                                    total_price.setText("¥" + totalPriceText);
                                    if ("3".equals(logisticsStatus)) {
                                        tv_all.setText("共" + totalOf + "件：");
                                        tv_allmoney.setText("¥" + totalPriceText);
                                    }
                                }
                                // Without a packet, the time always shows the shipping date,
                                // whether or not the order has parts.
                                tv_time.setText(shippingDate);
                            }
                        } else if ("1".equals(status)
                                || "0".equals(status)) {
                            // Statuses "0" and "1" show the server totals as text and replace the
                            // list contents; a null part list leaves totals and list untouched,
                            // but the time is still set.
                            if (partBeanList != null) {
                                tv_total.setText("共" + totalNum + "件：");
                                tv_all.setText("共" + totalNum + "件：");
                                // Concatenation turns a null orderPrice into the text "null"
                                // before it reaches keepPrecision.
                                String totalPriceText_void = "" + totalPrice;
                                totalPriceText = NumberUtils.keepPrecision(totalPriceText_void, 2);
                                total_price.setText("¥" + totalPriceText);
                                tv_allmoney.setText("¥" + totalPriceText);
                                partList.clear();
                                partList.addAll(partBeanList);
                                partAdapter.notifyDataSetChanged();
                            }
                            tv_time.setText(shippingDate);

                        } else {
                            // All remaining statuses also use the server totals; a null part list
                            // leaves the list empty.
                            tv_total.setText("共" + totalNum + "件：");
                            tv_all.setText("共" + totalNum + "件：");
                            String totalPriceText_void = "" + totalPrice;
                            totalPriceText = NumberUtils.keepPrecision(totalPriceText_void, 2);
                            total_price.setText("¥" + totalPriceText);
                            tv_allmoney.setText("¥" + totalPriceText);
                            partList.clear();
                            if (partBeanList != null) {
                                partList.addAll(partBeanList);
                            }
                            partAdapter.notifyDataSetChanged();
                            tv_time.setText(shippingDate);
                        }

                        //支付方式
                        if (!TextUtils.isEmpty(payWay)) {
                            // Each payWay code shows its own panel; for "3", the choice between
                            // the two authorize panels depends on the base info's insurance flag.
                            if ("2".equals(payWay)) {
                                rl_offlinepay.setVisibility(View.VISIBLE);
                            } else if ("1".equals(payWay)) {
                                rlzhifu.setVisibility(View.VISIBLE);
                            } else if ("5".equals(payWay)) {
                                rl_zhipeizhangqi.setVisibility(View.VISIBLE);
                            } else if ("3".equals(payWay)) {
                                // The flag is read from baseInfoBean rather than the order; "1"
                                // selects rl_authorizepay_new, and any other value, null included,
                                // selects rl_authorizepay.
                                if ("1".equals(baseInfoBean.getInsuranceFlag())) {
                                    //授权支付为新样式
                                    rl_authorizepay_new.setVisibility(View.VISIBLE);

                                } else if (!"1".equals(baseInfoBean.getInsuranceFlag())) {
                                    //授权支付为旧样式
                                    rl_authorizepay.setVisibility(View.VISIBLE);

                                }

                            } else if ("6".equals(payWay)) {
                                ll_cuohe.setVisibility(View.VISIBLE);
                            } else if ("4".equals(payWay)) {// 白条
                                ll_baitiao.setVisibility(View.VISIBLE);
                                // For payWay "4" the panel also shows the order's payDescribe
                                // text, which may be null.
                                tv_baitiao_text.setText(orderBean.getPayDescribe());
                            } else if ("10".equals(payWay)) {
                                rl_weixin.setVisibility(View.VISIBLE);
                            } else {
                                tv_nopayway.setVisibility(View.VISIBLE);
                            }
                        } else {
                            tv_nopayway.setVisibility(View.VISIBLE);
                        }
                    }

                }
            }
        }, orderDetialRequest));
    }

    /**
     * Renders an AssociatedOrderBean reply the same way fillOrderDetails renders its result, after
     * first checking the reply's head. Its payWay "3" branch always shows rl_authorizepay, without
     * checking the insurance flag.
     */
    retrofit2.Callback<AssociatedOrderBean> orderCallback = new retrofit2.Callback<AssociatedOrderBean>() {
        @Override
        public void onResponse(Call<AssociatedOrderBean> call, Response<AssociatedOrderBean> response) {
            // Called first on both the success and failure paths, before any other check.
            stopLoading();
            // A null body or head renders nothing and shows no message.
            AssociatedOrderBean list = response.body();
            if (list != null && list.getHead() != null) {
                String errCode = list.getHead().getErrCode();
                String errMsg = list.getHead().getErrMsg();
                // The error message must match exactly to start the login screen, and the errCode
                // check below still runs afterwards.
                if ("未登陆".equals(errMsg)) {
                    Navigate.startLoginActivity(getContext(), errMsg);
                }
                // Only errCode "000" renders; any other code shows nothing apart from the login
                // case above.
                if ("000".equals(errCode)) {
                    // The body must be non-null, and its order list non-empty, for the get(0)
                    // below.
                    AssociatedOrderBean.BodyBean.BaseInfoBean baseInfoBean = list.getBody().getBaseInfo();
                    orderList = baseInfoBean.getOrder();
                    OrderBean orderBean = orderList.get(0);
                    List<OrderBean.PartBean> partBeanList = orderBean.getPart();
                    List<OrderBean.PacketBean> packetBeanList = orderBean.getPacket();
                    if (orderBean != null) {
                        String orderNo = orderBean.getOrderNo();
                        String caseNo = orderBean.getDamageNo();
                        String varName = orderBean.getLicenseNo();
                        shippingProvince = orderBean.getShippingAddProvince();
                        shippingCity = orderBean.getShippingAddCity();
                        shippingDistrict = orderBean.getShippingAddDistrict();
                        shippingAddress = orderBean.getShippingAddress();
                        String supplierName = orderBean.getSupplierName();
                        String brandName = orderBean.getBrandName();
                        // Overwrites payWay with the server's value before the status branches
                        // below read it.
                        payWay = orderBean.getPayWay();
                        String totalPrice = orderBean.getOrderPrice();
                        String totalNum = orderBean.getCounts();
                        String payNo = orderBean.getPayNo();
                        String payDate = orderBean.getPayDate();
                        String setupOrderDate = orderBean.getOrderDate();
                        String shippingDate = orderBean.getConsignDispatchLong();
                        //供应商站点id
                        final String supplierPhone = orderBean.getSupplierSiteId();

                        //支付信息
                        tv_pay_time.setText(TextUtils.isEmpty(payDate) ? "" : payDate);
                        tv_online_number.setText(TextUtils.isEmpty(payNo) ? "" : payNo);
                        tv_setup_time.setText(TextUtils.isEmpty(setupOrderDate) ? "" : setupOrderDate);
                        tv_varname.setText(TextUtils.isEmpty(varName) ? "" : varName);
                        tv_damageorder.setText(TextUtils.isEmpty(caseNo) ? "" : caseNo);
                        tv_ordernumber.setText(TextUtils.isEmpty(orderNo) ? "" : orderNo);
                        tv_brandcar.setText(TextUtils.isEmpty(brandName) ? "" : brandName);
                        tv_receipt_address.setText((TextUtils.isEmpty(shippingProvince) ? "" : shippingProvince) + (TextUtils.isEmpty(shippingCity) ? "" : shippingCity) + (TextUtils.isEmpty(shippingDistrict) ? "" : shippingDistrict) + (TextUtils.isEmpty(shippingAddress) ? "" : shippingAddress));
                        tv_supplier.setText(supplierName);
                        // Like the listener in fillOrderDetails, this replaces any earlier
                        // listener and binds this reply's supplier site id for smallOk.
                        tv_kefu.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                requestPermission(new String[]{"android.permission.READ_PHONE_STATE", "android.permission.RECORD_AUDIO", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"}, getContext(), new OnPermissionCallback() {
                                    @Override
                                    public void onGranted() {
                                        smallOk(supplierPhone);
                                    }

                                    @Override
                                    public void onDenied(List<String> deniedPermissions) {
                                        ToastUtil.show(mContext, "权限不够！");
                                    }
                                });
                            }
                        });

                        // Same status-to-panel mapping as fillOrderDetails; a status none of the
                        // branches names leaves panels and picture unchanged.
                        status = orderBean.getStatus();
                        if ("1".equals(status)) {
                            rl_yizhifu.setVisibility(View.GONE);
                            rl_button.setVisibility(View.VISIBLE);
                            rl_finishpay.setVisibility(View.GONE);
                            ll_bujuzhifu.setVisibility(View.VISIBLE);
                            if ("4".equals(payWay)) {
                                image_car.setImageResource(R.drawable.daiqianshu);
                            } else {
                                image_car.setImageResource(R.drawable.xiu_daizhifu);
                            }
                        } else if ("0".equals(status)) {
                            ll_bujuzhifu.setVisibility(View.VISIBLE);
                            rl_yizhifu.setVisibility(View.GONE);
                            rl_button.setVisibility(View.VISIBLE);
                            image_car.setImageResource(R.drawable.canceleddetails);
                            rl_finishpay.setVisibility(View.GONE);
                        } else if ("2".equals(status)) {
                            ll_bujuzhifu.setVisibility(View.VISIBLE);
                            rl_yizhifu.setVisibility(View.VISIBLE);
                            rl_button.setVisibility(View.GONE);
                            rl_finishpay.setVisibility(View.VISIBLE);
                            // At this point logisticsStatus holds whatever value the intent or an
                            // earlier reply left in it.
                            if ("3".equals(logisticsStatus)) {
                                ll_logistics.setVisibility(View.VISIBLE);
                                image_car.setImageResource(R.drawable.xiu_yifahuo);
                            } else if ("4".equals(logisticsStatus)) {
                                ll_logistics.setVisibility(View.VISIBLE);
                                image_car.setImageResource(R.drawable.xiu_yishouhuo);
                            } else if ("5".equals(logisticsStatus)) {
                                ll_logistics.setVisibility(View.VISIBLE);
                                image_car.setImageResource(R.drawable.xiu_yipingjia);
                            } else if ("6".equals(logisticsStatus)) {
                                image_car.setImageResource(R.drawable.xiu_zhifuweifahuo);
                            }
                        } else if ("4".equals(status)) {
                            rl_yizhifu.setVisibility(View.GONE);
                            rl_button.setVisibility(View.VISIBLE);
                            image_car.setImageResource(R.drawable.pay_wait_up_circle);
                            rl_finishpay.setVisibility(View.GONE);
                            ll_bujuzhifu.setVisibility(View.VISIBLE);
                        } else if ("5".equals(status)) {
                            rl_yizhifu.setVisibility(View.GONE);
                            rl_button.setVisibility(View.VISIBLE);
                            rl_finishpay.setVisibility(View.GONE);
                            ll_bujuzhifu.setVisibility(View.VISIBLE);
                            if ("4".equals(payWay)) {
                                image_car.setImageResource(R.drawable.dsh);
                            } else {
                                image_car.setImageResource(R.drawable.pay_wait_confirm_circle);
                            }
                        } else if ("6".equals(status)) {
                            rl_yizhifu.setVisibility(View.GONE);
                            rl_button.setVisibility(View.VISIBLE);
                            rl_finishpay.setVisibility(View.GONE);
                            ll_bujuzhifu.setVisibility(View.GONE);
                            if ("4".equals(payWay)) {
                                image_car.setImageResource(R.drawable.baitiaobohui);
                            } else {
                                image_car.setImageResource(R.drawable.reject);
                            }
                        } else if ("7".equals(status)) {
                            rl_yizhifu.setVisibility(View.GONE);
                            rl_button.setVisibility(View.VISIBLE);
                            image_car.setImageResource(R.drawable.zhangqiweitongyi);
                            rl_finishpay.setVisibility(View.GONE);
                            ll_bujuzhifu.setVisibility(View.GONE);
                        }
                        if ("2".equals(status)) {
                            Double totalMoney = 0D;
                            int totalOf = 0;
                            // The packet list must be non-null for size() to work; as above, only
                            // the first packet is read.
                            int size = packetBeanList.size();
                            if (size > 0) {
                                OrderBean.PacketBean packetBean = packetBeanList.get(0);
                                OrderBean.PacketBean isExistPacketBean = packetBeanList.get(0);
                                if (isExistPacketBean != null) {
                                    tv_kdname.setText(isExistPacketBean.getKdname());
                                    tv_waybillNo.setText(isExistPacketBean.getWaybillNo());
                                    if (!TextUtils.isEmpty(isExistPacketBean.getDriverPhone()) && !"\"null\"".equals(isExistPacketBean.getDriverPhone())) {
                                        tv_driverPhone.setText(isExistPacketBean.getDriverPhone());
                                    }
                                    String arrivalTime = isExistPacketBean.getArrivalTime();
                                    String expectedArriveTime = isExistPacketBean.getExpectedArrivalTime();
                                    // The packet status replaces logisticsStatus and drives the
                                    // time choice below: "3" gives the expected arrival time, "4"
                                    // and "5" the arrival time, anything else the shipping date.
                                    logisticsStatus = isExistPacketBean.getStatus();
                                    if ("3".equals(logisticsStatus)) {
                                        tv_time.setText(expectedArriveTime);
                                    } else if ("4".equals(logisticsStatus)) {
                                        tv_time.setText(arrivalTime);
                                    } else if ("5".equals(logisticsStatus)) {
                                        tv_time.setText(arrivalTime);
                                    } else if ("6".equals(logisticsStatus)) {
                                        tv_time.setText(shippingDate);
                                    } else if ("7".equals(logisticsStatus)) {
                                        tv_time.setText(shippingDate);
                                    } else {
                                        tv_time.setText(shippingDate);
                                    }
                                } else {
                                    tv_time.setText(shippingDate);
                                }
                                // A packet without a part list leaves the list and every total
                                // view unchanged.
                                List<OrderBean.PartBean> packetBeanPartList = packetBean.getPart();
                                if (packetBeanPartList != null) {
                                    // The counts (when not empty) and platformPrice strings must be
                                    // numeric, as in fillOrderDetails. A value such as ("3", "12.5")
                                    // adds 3 to the count and 37.5 to the amount.
                                    for (OrderBean.PartBean partBean : packetBeanPartList) {
                                        String counts = partBean.getCounts();
                                        String platformPrice = partBean.getPlatformPrice();
                                        partCount = TextUtils.isEmpty(counts) ? 0 : Integer.valueOf(counts);
                                        Double partPrice = Double.valueOf(platformPrice);
                                        lineTotal = partCount * partPrice;
                                        Double finalTotal = totalMoney + lineTotal;
                                        totalMoney = finalTotal;
                                        totalOf = totalOf + partCount;
                                    }
                                    //填充数据集合
                                    partList.addAll(packetBeanPartList);
                                    //刷新数据
                                    partAdapter.notifyDataSetChanged();
                                    String totalNumText = String.valueOf(totalOf);
                                    tv_total.setText("共" + totalNumText + "件：");
                                    // For example, two parts ("2", "15.5") and ("1", "30") sum to
                                    // 61.0, shown through keepPrecision as the total_price text.
                                    String totalPriceText_void = "" + totalMoney;
                                    totalPriceText = NumberUtils.keepPrecision(totalPriceText_void, 2);
                                    total_price.setText("¥" + totalPriceText);
                                    if ("3".equals(logisticsStatus)) {
                                        tv_all.setText("共" + totalNumText + "件：");
                                        tv_allmoney.setText("¥" + totalPriceText);
                                    }
                                }
                            } else {
                                // The order's own parts are summed when there is no packet; the
                                // counts and prices must parse just as they do in the packet loop.
                                if (partBeanList != null) {
                                    for (OrderBean.PartBean partBean : partBeanList) {
                                        String counts = partBean.getCounts();
                                        String platformPrice = partBean.getPlatformPrice();
                                        partCount = TextUtils.isEmpty(counts) ? 0 : Integer.valueOf(counts);
                                        Double partPrice = Double.valueOf(platformPrice);
                                        lineTotal = partCount * partPrice;
                                        Double finalTotal = totalMoney + lineTotal;
                                        totalMoney = finalTotal;
                                        totalOf = totalOf + partCount;
                                    }
                                    //填充数据集合
                                    partList.addAll(partBeanList);
                                    //刷新数据
                                    partAdapter.notifyDataSetChanged();
                                    String totalNumText = String.valueOf(totalOf);
                                    tv_total.setText("共" + totalNumText + "件：");
                                    String totalPriceText_void = "" + totalMoney;
                                    totalPriceText = NumberUtils.keepPrecision(totalPriceText_void, 2);
                                    total_price.setText("¥" + totalPriceText);
                                    if ("3".equals(logisticsStatus)) {
                                        tv_all.setText("共" + totalOf + "件：");
                                        tv_allmoney.setText("¥" + totalPriceText);
                                    }
                                }
                                tv_time.setText(shippingDate);
                            }
                        } else if ("1".equals(status)
                                || "0".equals(status)) {
                            // Server totals are shown as received; list contents are replaced only
                            // when a part list exists.
                            if (partBeanList != null) {
                                tv_total.setText("共" + totalNum + "件：");
                                tv_all.setText("共" + totalNum + "件：");
                                String totalPriceText_void = "" + totalPrice;
                                totalPriceText = NumberUtils.keepPrecision(totalPriceText_void, 2);
                                total_price.setText("¥" + totalPriceText);
                                tv_allmoney.setText("¥" + totalPriceText);
                                partList.clear();
                                partList.addAll(partBeanList);
                                partAdapter.notifyDataSetChanged();
                            }
                            tv_time.setText(shippingDate);

                        } else {
                            // Every other status shows the server counts and price and replaces
                            // the list contents with the order's part list.
                            tv_total.setText("共" + totalNum + "件：");
                            tv_all.setText("共" + totalNum + "件：");
                            String totalPriceText_void = "" + totalPrice;
                            totalPriceText = NumberUtils.keepPrecision(totalPriceText_void, 2);
                            total_price.setText("¥" + totalPriceText);
                            tv_allmoney.setText("¥" + totalPriceText);
                            partList.clear();
                            partList.addAll(partBeanList);
                            partAdapter.notifyDataSetChanged();
                            tv_time.setText(shippingDate);
                        }

                        //支付方式
                        if (!TextUtils.isEmpty(payWay)) {
                            // Same payment-code mapping as fillOrderDetails, except that payWay
                            // "3" has a single panel.
                            if ("2".equals(payWay)) {
                                rl_offlinepay.setVisibility(View.VISIBLE);
                            } else if ("1".equals(payWay)) {
                                rlzhifu.setVisibility(View.VISIBLE);
                            } else if ("5".equals(payWay)) {
                                rl_zhipeizhangqi.setVisibility(View.VISIBLE);
                            } else if ("3".equals(payWay)) {
                                rl_authorizepay.setVisibility(View.VISIBLE);
                            } else if ("6".equals(payWay)) {
                                ll_cuohe.setVisibility(View.VISIBLE);
                            } else if ("4".equals(payWay)) {// 白条
                                ll_baitiao.setVisibility(View.VISIBLE);
                                tv_baitiao_text.setText(orderBean.getPayDescribe());
                            } else if ("10".equals(payWay)) {
                                rl_weixin.setVisibility(View.VISIBLE);
                            } else {
                                tv_nopayway.setVisibility(View.VISIBLE);
                            }
                        } else {
                            tv_nopayway.setVisibility(View.VISIBLE);
                        }
                    }

                }
            }
        }

        @Override
        public void onFailure(Call<AssociatedOrderBean> call, Throwable t) {
            // A network failure stops the loading state and shows a short toast; no view or field
            // is changed.
            stopLoading();
            ToastUtil.showShort(getContext(), "网络错误请重试！");
        }
    };

}
