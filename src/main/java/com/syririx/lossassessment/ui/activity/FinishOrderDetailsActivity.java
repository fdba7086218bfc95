/*
 * Shows the details of one order and lets the user confirm receipt of a shipped package. reload
 * reads the order number, status, package number and package status from the launching Intent.
 * loadOrderDetails then fetches the order through WebServerLoader, and its callback fills the
 * views from the first order in the response, summing piece counts and prices from either the
 * first package's part list or the order's own part list. Fields set by that callback (supplier
 * and repair ids, license number, address, packets, delivery schedules, isRfid, traceabilityInfo)
 * are read later by the click handlers for chat, the traceability report, the logistics timeline
 * and receipt confirmation, so those handlers see null values until a response has been bound. A
 * successful confirmation reloads the details and posts an AuditEvent on the default EventBus.
 */
package com.syririx.lossassessment.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.ConfirmReceiptBean;
import com.syririx.lossassessment.model.bean.ConfirmReceiptRequestBean;
import com.syririx.lossassessment.model.bean.ConfirmReceiptRequestBodyBean;
import com.syririx.lossassessment.model.bean.ConfirmReceiptRequestHeadBean;
import com.syririx.lossassessment.model.bean.GetPayInfoRequestBody;
import com.syririx.lossassessment.model.bean.OrderBean;
import com.syririx.lossassessment.model.bean.OrderDetailsBean;
import com.syririx.lossassessment.model.bean.TraceabilityInfo;
import com.syririx.lossassessment.model.bean.request.OrderDetialRequest;
import com.syririx.lossassessment.model.net.RetrofitHelper;
import com.syririx.lossassessment.ui.adapter.PartListAdapter2;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.DeviceUtils;
import com.syririx.lossassessment.util.NumberUtils;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.widget.MyListView;

import event7.AuditEvent;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.chat.ChatLauncher;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class FinishOrderDetailsActivity extends BaseActivity {
    /**
     * Request code checked in onActivityResult: a RESULT_OK result carrying this code clears
     * packetStatus and reloads the details.
     */
    private static final int REQUEST_CODE = 100;

    /**
     * Bound with an id from the OCR library's R class instead of the app's R, so the inflated
     * layout must contain a view with that id or binding fails.
     */
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_receipt_address)
    TextView tv_receipt_address;

    @BindView(R.id.tv_varname)
    TextView tv_varname;

    @BindView(R.id.tv_damageorder)
    TextView tv_damageorder;

    @BindView(R.id.tv_ordernumber)
    TextView tv_ordernumber;

    @BindView(R.id.tv_brandcar)
    TextView tv_brandcar;

    @BindView(R.id.tv_setup_time)
    TextView tv_setup_time;

    @BindView(R.id.tv_pay_time)
    TextView tv_pay_time;

    @BindView(R.id.tv_online_number)
    TextView tv_online_number;

    @BindView(R.id.tv_shouhuo)
    TextView tv_shouhuo;

    @BindView(R.id.tv_packagenumber)
    TextView tv_packagenumber;

    @BindView(R.id.tv_supplier)
    TextView tv_supplier;

    @BindView(R.id.tv_repairFactoryName)
    TextView tv_repairFactoryName;

    @BindView(R.id.tv_time)
    TextView tv_time;

    @BindView(R.id.tv_waybillNo)
    TextView tv_waybillNo;

    @BindView(R.id.tv_driverPhone)
    TextView tv_driverPhone;

    @BindView(R.id.tv_kdname)
    TextView tv_kdname;

    /**
     * Shows the part lines through partAdapter, which reads the shared parts list.
     */
    @BindView(R.id.list_item)
    MyListView mList_item;

    @BindView(R.id.total_price)
    TextView total_price;

    @BindView(R.id.tv_all)
    TextView tv_all;

    @BindView(R.id.tv_allmoney)
    TextView tv_allmoney;

    @BindView(R.id.tv_total)
    TextView tv_total;

    @BindView(R.id.ll_logistics)
    LinearLayout ll_logistics;

    @BindView(R.id.llzhifu)
    RelativeLayout llzhifu;

    @BindView(R.id.rl_authorizepay)
    LinearLayout rl_authorizepay;

    @BindView(R.id.rl_authorizepay_new)
    LinearLayout rl_authorizepay_new;

    @BindView(R.id.rl_yizhifu)
    RelativeLayout rl_yizhifu;

    @BindView(R.id.rl_zhipeizhangqi)
    RelativeLayout rl_zhipeizhangqi;

    @BindView(R.id.rl_weixin)
    RelativeLayout rl_weixin;

    @BindView(R.id.image_car)
    ImageView image_car;

    @BindView(R.id.ll_offlinepay)
    RelativeLayout ll_offlinepay;

    @BindView(R.id.tv_baitiao_text)
    TextView tv_baitiao_text;

    @BindView(R.id.ll_baitiao)
    LinearLayout ll_baitiao;

    @BindView(R.id.iv_time)
    ImageView iv_time;

    @BindView(R.id.ll_time)
    LinearLayout ll_time;

    @BindView(R.id.ll_cuohe)
    RelativeLayout ll_cuohe;

    @BindView(R.id.tv_kefu)
    TextView tv_kefu;

    @BindView(R.id.ll_package)
    LinearLayout ll_package;

    @BindView(R.id.ll_payment)
    LinearLayout ll_payment;

    @BindView(R.id.rl_finishpay)
    RelativeLayout rl_finishpay;

    @BindView(R.id.ll_receipt_address)
    LinearLayout ll_receipt_address;

    @BindView(R.id.rl_button)
    RelativeLayout rl_button;

    @BindView(R.id.sv)
    ScrollView sv;

    @BindView(R.id.ll_im_repairer)
    LinearLayout llImRepairer;

    @BindView(R.id.suyuan)
    TextView suyuan;

    /**
     * Province, city, district and street joined with no separators in bindOrderDetails, with null
     * or empty pieces dropped; ll_time passes it to the timeline screen as "address".
     */
    private String receiptAddress;

    /**
     * Set from the loaded order; shown in the header and passed to both the supplier and the
     * repair-shop chat.
     */
    private String licenseNo;
    /**
     * Quantity of the part line being summed, written only inside the two totals loops of
     * bindOrderDetails.
     */
    private int partCount;

    /**
     * Quantity times platform price for the current line, e.g. 3 pieces at 12.5 give 37.5.
     */
    private double partLineTotal;
    /**
     * The order sum as text after NumberUtils.keepPrecision with precision 2; shown after a ¥ sign
     * in total_price and, for packet status "3", in tv_allmoney.
     */
    private String totalPriceText;

    /**
     * Rebuilt on every loadOrderDetails call, but always over the same parts list.
     */
    private PartListAdapter2 partAdapter;
    /**
     * Owned by this activity and read by partAdapter; it is cleared and refilled in place so the
     * adapter sees the new rows after notifyDataSetChanged.
     */
    List<OrderBean.PartBean> parts = new ArrayList<>();

    private String extraState;

    /**
     * 包裹状态，来自页面参数或订单详情中的第一个包裹
     */
    private String packetStatus;

    /**
     * Read from the "childPosition" extra, with 0 when the extra is absent.
     */
    private int childPosition;

    @Override
    protected int getLayout() {
        return R.layout.activity_finish_order_details;
    }

    @Override
    protected void initEventAndData() {
        // Sets up the toolbar with the title "订单详情" (order details) before the first load.
        setBLACKToolBar(toolbar, "订单详情");
        reload();
    }

    @OnClick(R.id.tv_kefu)
    public void tv_kefu() {
        // supplierId and supplierName come from the loaded order, so they are null until the
        // details response is bound; bindOrderDetails hides this button when supplierId is empty.
        // The message text, the order and license numbers and the literal "a2v" and 2 are passed
        // to ChatLauncher as they are.
        ChatLauncher.openChatByUserId(this, "a2v", supplierId, orderNo, licenseNo, 2, "没有获取到供应商相关信息", supplierName);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before reload, because readIntentExtras calls getIntent(); without
        // it the extras of the intent that first started the activity would be read again.
        setIntent(intent);
        reload();
    }

    /**
     * Order number from the Intent; bindOrderDetails uses a local variable of the same name, so
     * this field keeps the Intent value that the chat, confirmation and audit event use.
     */
    private String orderNo;
    /**
     * Order status from the "status" extra; the server's status goes into a local variable in
     * bindOrderDetails, so btn_payment checks this Intent value.
     */
    private String status;
    /**
     * Package number from the Intent, sent as packetId in the details request and shown in the
     * package row.
     */
    private String packageNo;
    /**
     * Street part of the delivery address; btn_payment does nothing while it is still null.
     */
    private String shippingAddress;
    private String supplierName;
    private String repairFactoryName;
    private String supplierId;
    private String repairId;

    private String shippingProvince;
    private String shippingCity;
    private String shippingDistrict;

    private void reload() {
        // Extras must be read first, because loadOrderDetails builds its request from orderNo and
        // packageNo.
        readIntentExtras();
        loadOrderDetails();
    }

    /**
     * 读取传递参数
     */
    private void readIntentExtras() {
        // Missing extras leave these fields null; only childPosition has a default.
        orderNo = getIntent().getStringExtra("orderNo");
        status = getIntent().getStringExtra("status");
        packageNo = getIntent().getStringExtra("packageNo");
        // Starts from the "finishPayState" extra; bindOrderDetails replaces it with the first
        // packet's status when the server status is "2" and packets exist.
        packetStatus = getIntent().getStringExtra("finishPayState");
        childPosition = getIntent().getIntExtra("childPosition", 0);
        // Rebuilt on every reload so it always carries the current order number.
        payInfoOrder = new GetPayInfoRequestBody.Orderbean();
        payInfoOrder.setOrderNo(orderNo);
    }


    /**
     * Orders from the response; only the first element is displayed.
     */
    List<OrderBean> orderBeans;

    /**
     * Packets of the first order; ll_time uses whether this list is non-empty to choose between
     * the packet's and the order's delivery schedule.
     */
    List<OrderBean.PacketBean> packets;
    private List<String> orderPhotoIds;

    /**
     * Report flag of the first order; only the value "1" together with a non-null traceabilityInfo
     * lets suyuan() open the report.
     */
    String isRfid;
    TraceabilityInfo traceabilityInfo;

    /**
     * 加载详情
     */
    private void loadOrderDetails() {
        // 设置订单项列表
        partAdapter = new PartListAdapter2(this.getContext(), parts);
        // The adapter is attached before the request is sent, so the list shows the previous parts
        // until the response refills them.
        mList_item.setAdapter(partAdapter);
        OrderDetialRequest request = new OrderDetialRequest();
        // The request carries the order number and the Intent's package number as packetId.
        request.orderNo = orderNo;
        request.packetId = packageNo;
        // The loader call is registered through addSubscription, and bindOrderDetails runs inside
        // its success callback.
        addSubscription(new WebServerLoader().orderDetail(new ApiCallback(baseActivity, true) {
            @Override
            protected void onNetSuccess(Object data) {
                // The cast assumes the loader delivers a BaseInfoBean; any other object type
                // throws ClassCastException here.
                bindOrderDetails((OrderDetailsBean.BodyBean.BaseInfoBean) data);
            }

            protected void bindOrderDetails(OrderDetailsBean.BodyBean.BaseInfoBean bean) {
                // A null bean or order list, an empty order list, or a null first order leaves
                // every view as it was.
                if (bean == null)
                    return;

                // 订单基本信息
                orderBeans = bean.getOrder();

                // 订单信息为空 则不设置界面
                if (orderBeans == null) {
                    return;
                }
                if (orderBeans.size() > 0) {
                    OrderBean orderBean = orderBeans.get(0);
                    if (orderBean == null) {
                        return;
                    }
                    isRfid = orderBean.getIsRfid();
                    traceabilityInfo = orderBean.getTraceabilityInfo();
                    // The report label appears only when isRfid is "1". For example, isRfid "1"
                    // with null traceabilityInfo shows the grey nosuyuanreport icon, and tapping
                    // it only shows a toast.
                    if (!TextUtils.isEmpty(isRfid)) {
                        suyuan.setVisibility(View.VISIBLE);
                        if (isRfid.equals("1")) {
                            if (traceabilityInfo != null) {
                                Drawable drawable = getResources().getDrawable(R.drawable.suyuanreport);
                                suyuan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                                suyuan.setTextColor(getResources().getColor(R.color.main_color));
                            } else {
                                Drawable drawable = getResources().getDrawable(R.drawable.nosuyuanreport);
                                suyuan.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                                suyuan.setTextColor(getResources().getColor(R.color.color_999999));
                            }
                        } else {
                            suyuan.setVisibility(View.GONE);
                        }
                    } else {
                        suyuan.setVisibility(View.GONE);
                    }
                    List<OrderBean.PartBean> part = orderBean.getPart();
                    packets = orderBean.getPacket();
                    String arriveTime = orderBean.getConsignDispatchLong();
                    supplierId = orderBean.getSupplierId();
                    // The supplier chat button is shown only when the order has a supplier id.
                    if (TextUtils.isEmpty(supplierId)) {
                        tv_kefu.setVisibility(View.GONE);
                    } else {
                        tv_kefu.setVisibility(View.VISIBLE);
                    }

                    // This local shadows the status field, so the server value drives the layout
                    // here while the Intent value stays in the field.
                    String status = orderBean.getStatus();
                    orderDeliverySchedule = orderBean.getOrderScheduleList();
                    // For server status "2": the address row stops responding to clicks, the paid
                    // and finished-pay rows appear, the button row and authorize-pay row are
                    // hidden, and the offline and authorize rows are made non-clickable.
                    if (!TextUtils.isEmpty(status) && "2".equals(status)) {
                        ll_receipt_address.setClickable(false);
                        rl_yizhifu.setVisibility(View.VISIBLE);
                        rl_button.setVisibility(View.GONE);
                        rl_finishpay.setVisibility(View.VISIBLE);
                        rl_authorizepay.setVisibility(View.GONE);

                        ll_offlinepay.setClickable(false);
                        rl_authorizepay.setClickable(false);
                        image_car.setImageResource(R.drawable.xiu_zhifuweifahuo);
                    }

                    // Local copy for display only; the orderNo field keeps the Intent value.
                    String orderNo = orderBean.getOrderNo();
                    String damageNo = orderBean.getDamageNo();
                    licenseNo = orderBean.getLicenseNo();

                    shippingProvince = orderBean.getShippingAddProvince();
                    shippingCity = orderBean.getShippingAddCity();
                    shippingDistrict = orderBean.getShippingAddDistrict();
                    shippingAddress = orderBean.getShippingAddress();
                    supplierName = orderBean.getSupplierName();
                    repairFactoryName = orderBean.getRepairFactoryName();
                    repairId = orderBean.getRepairId();
                    String brandName = orderBean.getBrandName();
                    String payWay = orderBean.getPayWay();
                    String payNo = orderBean.getPayNo();
                    String payDate = orderBean.getPayDate();
                    String orderDate = orderBean.getOrderDate();
                    orderPhotoIds = orderBean.getOrderPhotoId();

                    tv_pay_time.setText(payDate);
                    tv_online_number.setText(payNo);
                    tv_setup_time.setText(orderDate);

                    tv_varname.setText(licenseNo);
                    tv_varname.setText(licenseNo);
                    tv_damageorder.setText(damageNo);
                    tv_ordernumber.setText(orderNo);
                    tv_brandcar.setText(brandName);

                    // Null or empty pieces become "", e.g. province "A", empty city, district "C"
                    // and street "D" give "ACD".
                    receiptAddress = (TextUtils.isEmpty(shippingProvince) ? "" : shippingProvince) +
                            (TextUtils.isEmpty(shippingCity) ? "" : shippingCity) +
                            (TextUtils.isEmpty(shippingDistrict) ? "" : shippingDistrict) +
                            (TextUtils.isEmpty(shippingAddress) ? "" : shippingAddress);
                    tv_receipt_address.setText(receiptAddress);

                    tv_supplier.setText(TextUtils.isEmpty(supplierName) ? "" : supplierName);//供应商名称

                    tv_repairFactoryName.setText(TextUtils.isEmpty(repairFactoryName) ? "" : repairFactoryName);//修理厂名称
                    // The repair-shop row is hidden when the name is null or empty.
                    tv_repairFactoryName.setVisibility(TextUtils.isEmpty(repairFactoryName) ? View.GONE : View.VISIBLE);

                    // Default picture; for server status "2" the packet-status branches below may
                    // replace it.
                    image_car.setImageResource(R.drawable.weifahuo_circle);

                    //如果没有购件单号就隐藏单号
                    if (TextUtils.isEmpty(packageNo)) {
                        ll_package.setVisibility(View.GONE);
                    } else {
                        tv_packagenumber.setText(packageNo);
                    }

                    //订单项部分数量
                    if (!TextUtils.isEmpty(status) && "2".equals(status)) {
                        // Running total over all lines of whichever part list is used below.
                        double sum = 0.0d;
                        // With packets, the first packet supplies status, schedule, times and
                        // parts; without packets, the order's own part list is used.
                        if (packets != null && packets.size() > 0) {
                            OrderBean.PacketBean packetBean = packets.get(0);
                            // Overwrites the Intent value, so btn_payment and the tv_all check
                            // below use the server's packet status.
                            packetStatus = packetBean.getStatus();
                            packetDeliverySchedule = packetBean.getDeliveryScheduleList();
                            String arrivalTime = packetBean.getArrivalTime();
                            String expectedArrivalTime = packetBean.getExpectedArrivalTime();
                            // Packet status "3": the confirm-receipt button row appears, the
                            // expected arrival time is shown in blue, the timeline row is enabled
                            // and the courier block is filled.
                            if ("3".equals(packetStatus)) {
                                image_car.setImageResource(R.drawable.xiu_yifahuo);
                                rl_button.setVisibility(View.VISIBLE);

                                tv_packagenumber.setText(packageNo);
                                tv_time.setText(expectedArrivalTime);
                                tv_time.setTextColor(Color.parseColor("#0099ff"));
                                iv_time.setBackgroundResource(R.drawable.click_car_time);
                                ll_time.setEnabled(true);

                                ll_logistics.setVisibility(View.VISIBLE);
                                tv_kdname.setText(packetBean.getKdname());
                                tv_waybillNo.setText(packetBean.getWaybillNo());
                                if (!TextUtils.isEmpty(packetBean.getDriverPhone())) {
                                    // A phone value that is the literal text "null" in quotes is
                                    // skipped, and the TextView keeps its previous text.
                                    if (!"\"null\"".equals(packetBean.getDriverPhone())) {
                                        tv_driverPhone.setText(packetBean.getDriverPhone());
                                    }
                                }

                            } else if ("4".equals(packetStatus)) {
                                tv_time.setText(arrivalTime);
                                tv_time.setTextColor(Color.parseColor("#0099ff"));
                                iv_time.setBackgroundResource(R.drawable.click_car_time);
                                ll_time.setEnabled(true);

                                image_car.setImageResource(R.drawable.xiu_yishouhuo);
                                tv_packagenumber.setText(packageNo);

                                ll_logistics.setVisibility(View.VISIBLE);
                                tv_kdname.setText(packetBean.getKdname());
                                tv_waybillNo.setText(packetBean.getWaybillNo());
                                if (!TextUtils.isEmpty(packetBean.getDriverPhone())) {
                                    if (!"\"null\"".equals(packetBean.getDriverPhone())) {
                                        tv_driverPhone.setText(packetBean.getDriverPhone());
                                    }
                                }
                            } else if ("5".equals(packetStatus)) {
                                image_car.setImageResource(R.drawable.xiu_yipingjia);
                                tv_packagenumber.setText(packageNo);

                                tv_time.setText(arrivalTime);
                                tv_time.setTextColor(Color.parseColor("#0099ff"));
                                iv_time.setBackgroundResource(R.drawable.click_car_time);
                                ll_time.setEnabled(true);


                                ll_logistics.setVisibility(View.VISIBLE);
                                tv_kdname.setText(packetBean.getKdname());
                                tv_waybillNo.setText(packetBean.getWaybillNo());
                                if (!TextUtils.isEmpty(packetBean.getDriverPhone())) {
                                    if (!"\"null\"".equals(packetBean.getDriverPhone())) {
                                        tv_driverPhone.setText(packetBean.getDriverPhone());
                                    }
                                }
                            } else if ("6".equals(packetStatus)) {
                                image_car.setImageResource(R.drawable.weifahuo_circle);
                                tv_time.setText(arriveTime);
                            } else if ("7".equals(packetStatus)) {
                                image_car.setImageResource(R.drawable.zhangqiweitongyi);
                                tv_time.setText(arriveTime);
                            } else {
                                image_car.setImageResource(R.drawable.weifahuo_circle);
                                tv_time.setText(arriveTime);
                            }

                            // The packet's own part list replaces the order list in the adapter;
                            // when it is null, the list and totals are left untouched.
                            List<OrderBean.PartBean> packetPartList = packetBean.getPart();
                            if (packetPartList != null) {
                                // Counts pieces, e.g. lines with counts "2" and "3" give 5.
                                int totalNumber = 0;
                                for (OrderBean.PartBean child : packetPartList) {
                                    String counts = child.getCounts();
                                    String platformPrice = child.getPlatformPrice();

                                    // counts, when not empty, must be an integer string (an empty
                                    // one counts 0) and platformPrice a decimal string.
                                    // Integer.valueOf and Double.valueOf throw on other text, and
                                    // Double.valueOf also on null, and that ends this callback
                                    // before the list and totals are set.
                                    // partCount and partLineTotal are fields, so after the loop
                                    // they hold the last line's values.
                                    partCount = TextUtils.isEmpty(counts) ? 0 : Integer.valueOf(counts);
                                    double priceValue = Double.valueOf(platformPrice);
                                    partLineTotal = partCount * priceValue;

                                    sum += partLineTotal;
                                    totalNumber += partCount;
                                }
                                // Cleared and refilled in place because the adapter holds this
                                // same list object.
                                parts.clear();
                                parts.addAll(packetPartList);
                                partAdapter.notifyDataSetChanged();

                                // Rendered as "共N件：", e.g. "共5件：" for five pieces.
                                tv_total.setText("共" + totalNumber + "件" + "：");

                                // The sum is turned into text by concatenation, e.g. 2 × 10.5 + 3
                                // × 4 gives "33.0", before NumberUtils.keepPrecision with 2.
                                totalPriceText = NumberUtils.keepPrecision(sum + "", 2);
                                total_price.setText("¥" + totalPriceText);

                                // The bottom summary beside the confirm button is filled only for
                                // packet status "3", the state that shows that button.
                                if ("3".equals(packetStatus)) {
                                    tv_all.setText("共" + totalNumber + "件" + "：");
                                    tv_allmoney.setText("¥" + totalPriceText);
                                }
                            }
                        } else {
                            // Fallback when the order has no packets; packetStatus then keeps its
                            // Intent value, or "" after onActivityResult.
                            if (part != null) {
                                int totalNumber = 0;
                                for (OrderBean.PartBean child : part) {
                                    String counts = child.getCounts();
                                    String platformPrice = child.getPlatformPrice();

                                    partCount = TextUtils.isEmpty(counts) ? 0 : Integer.valueOf(counts);
                                    double priceValue = Double.valueOf(platformPrice);
                                    partLineTotal = partCount * priceValue;

                                    sum += partLineTotal;
                                    totalNumber += partCount;
                                }
                                parts.clear();
                                parts.addAll(part);
                                partAdapter.notifyDataSetChanged();

                                tv_total.setText("共" + totalNumber + "件" + "：");
                                totalPriceText = NumberUtils.keepPrecision(sum + "", 2);
                                total_price.setText("¥" + totalPriceText);

                                if ("3".equals(packetStatus)) {
                                    tv_all.setText("共" + totalNumber + "件" + "：");
                                    tv_allmoney.setText("¥" + totalPriceText);
                                }
                            }
                            // Without packets, the time row shows the order's dispatch time and is
                            // not enabled here.
                            tv_time.setText(arriveTime);
                        }
                        // At most one payment row is made visible; an empty or unlisted payWay
                        // shows none of them.
                        if (!TextUtils.isEmpty(payWay)) {
                            if ("1".equals(payWay)) {
                                llzhifu.setVisibility(View.VISIBLE);
                            } else if ("2".equals(payWay)) {// 线下支付
                                ll_offlinepay.setVisibility(View.VISIBLE);
                            } else if ("3".equals(payWay)) {
                                // For payWay "3", the insurance flag on the response bean chooses
                                // the newer authorize-pay row when it is "1".
                                if ("1".equals(bean.getInsuranceFlag())){
                                    rl_authorizepay_new.setVisibility(View.VISIBLE);
                                }else {
                                    rl_authorizepay.setVisibility(View.VISIBLE);
                                }
                            } else if ("4".equals(payWay)) {
                                ll_baitiao.setVisibility(View.VISIBLE);
                                tv_baitiao_text.setText(orderBean.getPayDescribe());
                            } else if ("5".equals(payWay)) {
                                rl_zhipeizhangqi.setVisibility(View.VISIBLE);
                            } else if ("6".equals(payWay)) {
                                ll_cuohe.setVisibility(View.VISIBLE);
                            } else if ("10".equals(payWay)) {
                                rl_weixin.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }, request));
    }

    @OnClick(R.id.suyuan)
    public void suyuan() {
        // Uses the same condition as the icon state in bindOrderDetails, so a greyed label always
        // leads to the toast.
        if (!TextUtils.isEmpty(isRfid) && isRfid.equals("1") && traceabilityInfo != null) {
            Intent intent = new Intent(this, ResultActivity.class);
            Bundle bundle = new Bundle();
            // TraceabilityInfo travels to ResultActivity as a Serializable extra under the key
            // "traceabilityInfo".
            bundle.putSerializable("traceabilityInfo", traceabilityInfo);
            intent.putExtras(bundle);
            startActivity(intent);
        } else {
            ToastUtil.show(this, "无溯源报告，请及时复勘验件");
        }
    }

    /**
     * 修理厂客服
     */
    @OnClick(R.id.ll_im_repairer)
    public void imRepairerService() {
        // repairId and repairFactoryName come from the loaded order and stay null until the
        // details have been bound.
        ChatLauncher.openChatByUserId(this, "a2r", repairId, orderNo, licenseNo, 2, "没有获取到修理厂相关信息", repairFactoryName);
    }

    /**
     * 确认收货
     */
    retrofit2.Callback<ConfirmReceiptBean> confirmReceiptCallback = new retrofit2.Callback<ConfirmReceiptBean>() {
        @Override
        public void onResponse(Call<ConfirmReceiptBean> call, Response<ConfirmReceiptBean> response) {
            // Loading is stopped first so the spinner ends on every path, including a null body.
            stopLoading();
            ConfirmReceiptBean confirmReceiptBean = response.body();
            // A null body, as Retrofit returns for an unsuccessful HTTP response, ends here with
            // no message.
            if (confirmReceiptBean == null) {
                return;
            }
            // The head is assumed to be present in any non-null body.
            String errCode = confirmReceiptBean.getHead().getErrCode();
            String errMsg = confirmReceiptBean.getHead().getErrMsg();
            // Head code "000" means the call went through; the business result is then read from
            // the body's base info status.
            if ("000".equals(errCode)) {
                String status = confirmReceiptBean.getBody().getBaseInfo().getStatus();
                if ("SUCCESS".equals(status)) {
                    // Reload runs asynchronously; the picture and button changes below show at
                    // once and are overwritten when the new details are bound.
                    loadOrderDetails();
                    // The audit event carries the Intent's order number with the literals "2" and
                    // "3".
                    EventBus.getDefault().post(new AuditEvent(orderNo, "2", "3"));
                    image_car.setImageResource(R.drawable.xiu_yishouhuo);
                    rl_button.setVisibility(View.GONE);

                } else if ("FAILED".equals(status)) {
                    // Any status other than "SUCCESS" or "FAILED" does nothing.
                    ToastUtil.showShort(getContext(), "确认收货失败！");
                }
            } else {
                // Concatenation turns a null message into the text "null".
                ToastUtil.showShort(getContext(), "" + errMsg);
            }
        }

        @Override
        public void onFailure(Call<ConfirmReceiptBean> call, Throwable t) {
            stopLoading();
            ToastUtil.showShort(getContext(), "网络异常！");
        }
    };

    @OnClick(R.id.btn_payment)
    public void btn_payment() {
        // shippingAddress is only set by bindOrderDetails, so taps before the details load do
        // nothing.
        if (shippingAddress == null) {//没有设置收货地址，直接退出
            return;
        }
        // Confirmation is sent only when the packet status (from the response or the Intent) is
        // "3" and the Intent status is "2"; other taps do nothing.
        if ("3".equals(packetStatus) && "2".equals(status)) {
            //订单项-确认收货
            ConfirmReceiptRequestBean requestBean = new ConfirmReceiptRequestBean();
            ConfirmReceiptRequestHeadBean headBean = requestBean.getHead();
            // Header fields are fixed literals, and the timestamp and transaction number both come
            // from TimeUtil.getDateToString().
            headBean.setRequestType("16");
            headBean.setRequestSource("3");
            headBean.setTimeStamp(TimeUtil.getDateToString());
            headBean.setTransactionNo(TimeUtil.getDateToString());
            headBean.setUserCode("rblp");
            headBean.setPassWord("<PASSWORD>");
            ConfirmReceiptRequestBodyBean.BaseInfoBean baseInfoBean = requestBean.getBody().getBaseInfo();
            // User name and token come from SpUtil with "" when they are not stored; the device id
            // comes from DeviceUtils.
            baseInfoBean.setUserName(SpUtil.getString(this.getContext(), "userName", ""));
            baseInfoBean.setAccessToken(SpUtil.getString(this.getContext(), "newAccessToken", ""));
            baseInfoBean.setDeviceID(DeviceUtils.INSTANCE.getUniquePsuedoID());
            baseInfoBean.setOrderNo(orderNo);
            baseInfoBean.setPackageNo(packageNo);
            // Loading starts before the connectivity check, so the offline path must stop it
            // again.
            startLoading("加载中...");


            if (!AppInfo.checkInternet(this.getContext())) {
                stopLoading();
                ToastUtil.showShort(this.getContext(), "网络异常！");
                return;
            }
            // Sent asynchronously; confirmReceiptCallback stops the loading and handles the
            // result.
            RetrofitHelper.getNewBaseApis().confirmReceiptBean(requestBean).enqueue(confirmReceiptCallback);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // Cleared so an earlier "3" cannot persist if the reloaded order has no packets to
            // overwrite it.
            packetStatus = "";
            loadOrderDetails();
        }
    }

    /**
     * 物流
     */
    @OnClick(R.id.ll_time)
    public void ll_time() {
        // Opens the delivery timeline for the Intent's package number and the joined receipt
        // address.
        Intent intent = new Intent(this.getContext(), PartTimeLineActivity.class);
        intent.putExtra("packageNo", packageNo);
        intent.putExtra("address", receiptAddress);

        Bundle bundle = new Bundle();
        // The schedule cast to Serializable throws ClassCastException if the list type does not
        // implement it; a null list passes.
        if (packets != null && packets.size() > 0) {
            bundle.putSerializable("deliveryScheduleList", (Serializable) packetDeliverySchedule);
        } else {
            bundle.putSerializable("deliveryScheduleList", (Serializable) orderDeliverySchedule);
        }
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Delivery schedule of the first order, set in bindOrderDetails and used by ll_time when there
     * are no packets.
     */
    private List<OrderBean.DeliveryScheduleListBean> orderDeliverySchedule;
    /**
     * Delivery schedule of the first packet, set only when the server status is "2" and packets
     * exist.
     */
    private List<OrderBean.DeliveryScheduleListBean> packetDeliverySchedule;
    /**
     * Pay-info request order holding the current order number, rebuilt in readIntentExtras.
     */
    private GetPayInfoRequestBody.Orderbean payInfoOrder;

}
