/*
 * An Android screen for paying a rejected order by bank transfer. It loads the order detail, fills
 * in the payee company's bank details, the amount and the vouchers the server already holds, and
 * lets the user attach up to five voucher photos. The photos are chosen through a picture dialog,
 * uploaded one at a time, and their returned ids are collected. On confirm, a payment request is
 * built with request type "17" and pay type "2"; success opens PayActivity. The adapter callbacks
 * store the tapped voucher, its id list and the indices in fields, and the upload callback and the
 * delete action later write through those fields. The shipping, invoice, damage and amount fields
 * come from the detail response, so the submit sends whatever that response has stored by then.
 */
package com.syririx.lossassessment.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.ImageUploadResposeBean;
import com.syririx.lossassessment.model.bean.OrderPayBean;
import com.syririx.lossassessment.model.bean.OrderPayRequestBean;
import com.syririx.lossassessment.model.bean.OrderPayRequestBodyBean;
import com.syririx.lossassessment.model.bean.OrderPayRequestHeadBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.bean.reject.DetailsBean;
import com.syririx.lossassessment.model.bean.reject.OrderBean;
import com.syririx.lossassessment.model.bean.request.OrderDetialRequest;
import com.syririx.lossassessment.model.net.RetrofitHelper;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.adapter.AddPhotoAdapter;
import com.syririx.lossassessment.ui.adapter.RejectBankAdapter;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.DeviceUtils;
import com.syririx.lossassessment.util.NumberUtils;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.util.UmengEvents;
import com.syririx.lossassessment.util.UploadImageUtil;
import com.syririx.lossassessment.widget.DividerItemDecoration;
import com.syririx.lossassessment.widget.SelectPictureDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import logging.LogUtil2;

import retrofit2.Call;
import retrofit2.Callback;

public class RejectBankActivity extends BaseActivity {
    /**
     * The toolbar id is taken from the OCR library's R class rather than the app's own R.
     */
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.my_recycler_view)
    RecyclerView my_recycler_view;
    @BindView(R.id.add_recycler_view)
    RecyclerView add_recycler_view;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.tv_companyname)
    TextView tv_companyname;
    @BindView(R.id.tv_band_name)
    TextView tv_band_name;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.tv_money)
    TextView tv_money;
    /**
     * Read from the launching intent. It is sent in the detail request and again as the order
     * number in the payment request.
     */
    private String orderNo;
    /**
     * Copied from the first order of the detail response and echoed back unchanged in the payment
     * request's order entry.
     */
    private String shippingAddId, shippingProvince, shippingCity, shippingDistrict, shippingAddress, contactPerson, contactPhone;
    /**
     * currentVoucher, voucherIndex and photoIds are set by the adapter callbacks before any dialog
     * opens. The upload callback writes into them when it completes, so they must still describe
     * the voucher the user tapped.
     */
    private OrderBean.RejectVoucherBean currentVoucher;
    private String orderMoney;
    /**
     * Assigned by reference from the adapter callback, so adding or removing ids here changes the
     * list the adapter handed over.
     */
    private List<String> photoIds;//拍照ids
    /**
     * photoIndex picks the photo to browse, delete or replace (mode "2"). voucherIndex is the row
     * of photoVouchers that the upload result replaces.
     */
    private int voucherIndex, photoIndex;
    private AddPhotoAdapter photoAdapter;
    private RejectBankAdapter bankAdapter;
    /**
     * photoVouchers holds the editable row built in initEventAndData. bankVouchers is filled from
     * the detail response and only read for its image ids at submit.
     */
    private List<OrderBean.RejectVoucherBean> photoVouchers = new ArrayList<>();
    private List<OrderBean.RejectVoucherBean> bankVouchers = new ArrayList<>();
    private SelectPictureDialog pictureDialog;
    private String pendingString;
    private Uri photoUri;
    private Uri cropUri;

    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "支付凭证");
        // The "total" extra is sent unchanged as the request's total, separately from orderTotal,
        // which is derived from the detail response.
        orderNo = getIntent().getStringExtra("orderNo");
        totalAmount = getIntent().getStringExtra("total");
        // A blank voucher labelled "今天" with an empty id list is the single row of the add-photo
        // list; new photo ids are collected into it.
        OrderBean.RejectVoucherBean bean = new OrderBean.RejectVoucherBean();
        bean.setRejectTime("今天");
        bean.setVoucherImgIdsList(new ArrayList<String>());
        photoVouchers.add(bean);
        //添加拍照
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        add_recycler_view.setLayoutManager(linearLayoutManager);
        // Fixed size lets RecyclerView skip re-measuring itself when the voucher rows change.
        add_recycler_view.setHasFixedSize(true);
        add_recycler_view.addItemDecoration(new DividerItemDecoration(getContext()));
        photoAdapter = new AddPhotoAdapter(getContext(), photoVouchers);
        add_recycler_view.setAdapter(photoAdapter);
        //银行凭证
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        my_recycler_view.setLayoutManager(linearLayoutManager1);
        my_recycler_view.setHasFixedSize(true);
        my_recycler_view.addItemDecoration(new DividerItemDecoration(getContext()));
        bankAdapter = new RejectBankAdapter(getContext(), bankVouchers);
        my_recycler_view.setAdapter(bankAdapter);
        // The request is asynchronous, so the listener below is attached before any response can
        // fill the views.
        requestOrderDetail();
        photoAdapter.setOnServiceItemClickListener(new AddPhotoAdapter.OnServiceItemClickListener() {
            @Override
            public void onPhotoClick(int photoPosition, int voucherPosition, OrderBean.RejectVoucherBean voucherBean, List<String> ids) {
                // The tapped photo's position, its voucher and that voucher's id list are stored
                // so the options dialog knows which photo to act on.
                photoIndex = photoPosition;
                voucherIndex = voucherPosition;
                photoIds = ids;
                currentVoucher = voucherBean;
                showPhotoOptionsDialog();
            }

            @Override
            public void onAddPhoto(int position, OrderBean.RejectVoucherBean voucherBean, List<String> ids) {
                voucherIndex = position;
                photoIds = ids;
                currentVoucher = voucherBean;
                // At five ids the limit is reached: with 5 the toast shows and no dialog opens,
                // with 4 the dialog opens. One upload adds one id, so the list tops out at five.
                if (photoIds.size() >= 5) {
                    ToastUtil.showShort(getContext(), "只能上传五张！");
                    return;
                }
                showPictureDialog();
            }
        });
        // A single dialog instance is created here and reused by showPictureDialog on every add
        // tap.
        pictureDialog = new SelectPictureDialog(getContext());
    }

    /**
     * Offers browsing or deleting the photo recorded by onPhotoClick, using photoIds and
     * photoIndex.
     */
    public void showPhotoOptionsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setNegativeButton("取消", null);
        builder.setItems(new String[]{"浏览照片", "删除照片"}, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                switch (i) {
                    case 0://浏览
                        // For browsing, each id is wrapped in a CarPhotoBean that carries only its
                        // uploaded id, and the viewer opens at photoIndex with the "payorder" tag.
                        if (photoIds != null && photoIds.size() > 0) {
                            ArrayList<CarPhotoBean> mDatas = new ArrayList<>();
                            for (String id : photoIds) {
                                CarPhotoBean photoBean = new CarPhotoBean();
                                photoBean.setUploadFinishedId(id);
                                mDatas.add(photoBean);
                            }
                            Navigate.startActivitySharePhoto(getContext(), mDatas, photoIndex, "payorder");
                        } else {
                            ToastUtil.showShort(getContext(), "暂无相关图片");
                            return;
                        }
                        break;
                    case 1://删除
                        // Removes by int index from the id list received from the adapter; the
                        // adapter is only asked to redraw afterwards.
                        photoIds.remove(photoIndex);
                        photoAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        builder.create().show();
    }

    public void showPictureDialog() {
        pictureDialog.showDialog();
    }

    /**
     * Fetches the rejected order's details through WebServerLoader, with the order number as the
     * request body.
     */
    private void requestOrderDetail() {
        OrderDetialRequest orderRequest = new OrderDetialRequest();
        orderRequest.orderNo = orderNo;
        // The ApiCallback is built with the activity and true. On success its result is cast
        // straight to BaseInfoBean.
        addSubscription(new WebServerLoader().rejectOrderDetail(new ApiCallback(baseActivity, true) {
            @Override
            protected void onNetSuccess(Object o) {
                DetailsBean.BodyBean.BaseInfoBean baseInfo = (DetailsBean.BodyBean.BaseInfoBean) o;
                showBaseInfo(baseInfo);
            }

            protected void showBaseInfo(DetailsBean.BodyBean.BaseInfoBean baseInfo) {
                if (baseInfo != null) {
                    // Assumes the detail response has at least one order; only the first one is
                    // used.
                    OrderBean order = baseInfo.getOrder().get(0);
                    damageId = baseInfo.getDamageId();
                    // The invoice flag and id replace their "" defaults only when the response has
                    // a non-empty value, so otherwise the submit sends "".
                    if (baseInfo.getInvoice() != null && !TextUtils.isEmpty(baseInfo.getInvoice().getInvoiceFlag())) {
                        invoiceFlag = "" + baseInfo.getInvoice().getInvoiceFlag();
                    }
                    if (baseInfo.getInvoice() != null && !TextUtils.isEmpty(baseInfo.getInvoice().getInvoiceId())) {
                        invoiceId = "" + baseInfo.getInvoice().getInvoiceId();
                    }
                    //设置打款企业信息
                    DetailsBean.BodyBean.CorporateFinanceBean corporateFinance = baseInfo.getCorporateFinance();
                    // The payee company name, account number and bank fill the three text views
                    // only when corporate finance data is present.
                    if (corporateFinance != null) {
                        String corporateName = corporateFinance.getCorporateName();
                        String corporateAccountNo = corporateFinance.getCorporateAccountNo();
                        String corporateBank = corporateFinance.getCorporateBank();
                        tv_companyname.setText(corporateName);
                        tv_account.setText(corporateAccountNo);
                        tv_band_name.setText(corporateBank);
                    }
                    if (order != null) {
                        List<OrderBean.RejectVoucherBean> rejectVoucherList = order.getRejectVoucherList();
                        if (rejectVoucherList != null && rejectVoucherList.size() > 0) {
                            // The server's existing vouchers are appended to the bank list; their
                            // image ids are merged into the payment's photo ids at submit.
                            bankVouchers.addAll(rejectVoucherList);
                        }
                        bankAdapter.notifyDataSetChanged();
                        shippingAddId = order.getShippingAddId();
                        shippingProvince = order.getShippingAddProvince();
                        shippingCity = order.getShippingAddCity();
                        shippingDistrict = order.getShippingAddDistrict();
                        shippingAddress = order.getShippingAddress();
                        contactPerson = order.getContactPerson();
                        contactPhone = order.getContactPhone();
                        String orderPrice = order.getOrderPrice();
                        // The raw order price goes through keepPrecision with 2 decimal places.
                        // The result is shown after a "¥" sign and later sent as orderTotal.
                        orderMoney = NumberUtils.keepPrecision("" + orderPrice, 2);
                        tv_money.setText("¥" + orderMoney);
                    }
                }
            }
        }, orderRequest));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent serverDatas) {
        super.onActivityResult(requestCode, resultCode, serverDatas);
        if (PictureConfig.CHOOSE_REQUEST == requestCode && Activity.RESULT_OK == resultCode && serverDatas != null) {
            List<LocalMedia> allSelectList = PictureSelector.obtainMultipleResult(serverDatas);
            List<String> mTemporaryPaths = new ArrayList<>();
            for (LocalMedia localMedia : allSelectList) {
                mTemporaryPaths.add(localMedia.getCompressPath());
            }
            if (!mTemporaryPaths.isEmpty()) {
                LogUtil2.print(mTemporaryPaths.toString());
                uploadPhoto(mTemporaryPaths.get(0), "1");
            }
        }
    }

    /**
     * Uploads one local image with the stored user name and access token plus fixed type
     * arguments. mode "1" appends the returned id and mode "2" overwrites the id at photoIndex.
     */
    private void uploadPhoto(String photo, final String mode) {
        File filePhoto = new File(photo);
        // A missing file skips the upload entirely and only shows a retry toast.
        if (filePhoto.exists()) {
            String userName = SpUtil.getString(getContext(), "userName", "");
            String accessToken = SpUtil.getString(getContext(), "newAccessToken", "");
            startLoading("");
            UploadImageUtil.upload(filePhoto, userName, accessToken, "02", "3", "", "", new Callback<ImageUploadResposeBean>() {
                @Override
                public void onResponse(Call<ImageUploadResposeBean> call, retrofit2.Response<ImageUploadResposeBean> response) {
                    stopLoading();
                    ImageUploadResposeBean body = response.body();
                    if (body != null) {
                        String photoId = body.getPhotoId();
                        String status = body.getStatus();
                        // Status "000" counts as success and "001" shows a failure toast. Any
                        // other status only clears the loading indicator.
                        if ("000".equals(status)) {
                            // A successful upload enables the confirm button and tints it with the
                            // main color.
                            btn_confirm.setEnabled(true);
                            btn_confirm.setBackgroundColor(getResources().getColor(R.color.main_color));
                            if ("1".equals(mode)) {
                                photoIds.add(photoId);
                            } else if ("2".equals(mode)) {
                                photoIds.set(photoIndex, photoId);
                            }
                            // The updated id list is written back into the tapped voucher, which
                            // then replaces row voucherIndex of photoVouchers. voucherIndex must
                            // therefore be a valid row index; with the single row built at start
                            // it is 0.
                            currentVoucher.setVoucherImgIdsList(photoIds);
                            photoVouchers.set(voucherIndex, currentVoucher);
                            photoAdapter.notifyDataSetChanged();
                        } else if ("001".equals(status)) {
                            ToastUtil.show(getContext(), "图片上传失败");
                        }
                    } else {
                        ToastUtil.show(getContext(), "图片上传失败");
                    }
                }

                @Override
                public void onFailure(Call<ImageUploadResposeBean> call, Throwable t) {
                    stopLoading();
                    ToastUtil.show(getContext(), "图片上传请求失败");
                }
            });
        } else {
            ToastUtil.showShort(mContext, "拍照图片出错，请重试");
        }
    }

    @OnClick({R.id.btn_confirm})
    public void btn_confirm() {
        String payType = "2";
        UmengEvents.Enquiry.Companion.purchase(TextUtils.isEmpty(payType) ? "" : payType);
        submitPayment();
    }

    /**
     * 支付提交
     */
    private void submitPayment() {
        // At least one newly uploaded id is required. Vouchers already on the server do not
        // satisfy this check, and photoIds stays null until an adapter callback sets it.
        if (this.photoIds == null || this.photoIds.size() == 0) {
            ToastUtil.showShort(getContext(), "请上传凭证");
            return;
        }
        OrderPayRequestBean bean = new OrderPayRequestBean();
        OrderPayRequestHeadBean headBean = bean.getHead();
        // Fixed header values: request type "17" and source "3". The timestamp and the transaction
        // number both take the same TimeUtil date string.
        headBean.setRequestType("17");
        headBean.setRequestSource("3");
        headBean.setTimeStamp(TimeUtil.getDateToString());
        headBean.setTransactionNo(TimeUtil.getDateToString());
        headBean.setUserCode("defLossAPP");
        headBean.setPassWord("PASSWORD_PLACEHOLDER");
        OrderPayRequestBodyBean bodyBean = bean.getBody();
        OrderPayRequestBodyBean.BaseInfoBean baseInfoBean = new OrderPayRequestBodyBean.BaseInfoBean();
        // The user name and access token are read from the same SpUtil keys the photo upload uses,
        // and the device id comes from DeviceUtils.
        baseInfoBean.setAccessToken(SpUtil.getString(getContext(), "newAccessToken", ""));
        baseInfoBean.setUserName(SpUtil.getString(getContext(), "userName", ""));
        baseInfoBean.setDeviceID(DeviceUtils.INSTANCE.getUniquePsuedoID());
        baseInfoBean.setDamageId(damageId);
        baseInfoBean.setLaterUploaded("0");//非事后上传
        List<OrderPayRequestBodyBean.BaseInfoBean.OrderBean> orderList = new ArrayList<>();
        OrderPayRequestBodyBean.BaseInfoBean.OrderBean orderBean = new OrderPayRequestBodyBean.BaseInfoBean.OrderBean();
        // New ids come first, then each server voucher's ids in list order. For example, photoIds
        // [a, b] with server vouchers [c] and [d, e] gives [a, b, c, d, e]. Each server voucher
        // must have a non-null id list.
        List<String> photoIdList = new ArrayList<>();
        if (photoIds != null && photoIds.size() > 0) {
            photoIdList.addAll(photoIds);
        }
        if (bankVouchers.size() > 0) {
            for (int i = 0; i < bankVouchers.size(); i++) {
                OrderBean.RejectVoucherBean bean1 = bankVouchers.get(i);
                List<String> imgIds = bean1.getVoucherImgIdsList();
                if (imgIds.size() > 0) {
                    photoIdList.addAll(imgIds);
                }
            }
        }
        orderBean.setOrderPhotoId(photoIdList);
        orderBean.setOrderNo(orderNo);
        orderBean.setOrderTotal(this.orderMoney);
        orderBean.setContactPhone(contactPhone);
        orderBean.setContactPerson(contactPerson);
        orderBean.setShippingAddProvince(shippingProvince);
        orderBean.setShippingAddCity(shippingCity);
        orderBean.setShippingAddDistrict(shippingDistrict);
        orderBean.setShippingAddress(shippingAddress);
        orderBean.setShippingAddId(shippingAddId);
        // Appending "" turns the fields into strings; their defaults are "" when the detail had no
        // invoice values.
        orderBean.setInvoiceId(invoiceId + "");
        orderBean.setInvoiceFlag(invoiceFlag + "");
        orderList.add(orderBean);
        baseInfoBean.setOrder(orderList);
        // Pay type "2" is set again here in the body, matching the analytics value.
        baseInfoBean.setTotal(totalAmount + "");
        baseInfoBean.setPayType("2");
        bodyBean.setBaseInfo(baseInfoBean);
        // The loading indicator starts before the connectivity check, so the no-network branch
        // must stop it before returning.
        startLoading("加载中...");
        if (!AppInfo.checkInternet(getContext())) {
            stopLoading();
            ToastUtil.show(getContext(), "网络异常！");
            return;
        }
        Call<OrderPayBean> orderPayBeanCall = RetrofitHelper.getNewBaseApis().orderPayBean(bean);
        // The request is queued asynchronously, and payCallback handles the result.
        orderPayBeanCall.enqueue(payCallback);
    }

    private String totalAmount = "";
    private String damageId;

    /**
     * Handles the payment response. A null body shows a network toast. An error message of "未登陆"
     * opens login, but the code check still runs. Code "000" opens PayActivity; any other code
     * shows the server message.
     */
    Callback<OrderPayBean> payCallback = new Callback<OrderPayBean>() {
        @Override
        public void onResponse(Call<OrderPayBean> call, retrofit2.Response<OrderPayBean> response) {
            stopLoading();
            OrderPayBean orderPayBean = response.body();
            if (orderPayBean == null) {
                ToastUtil.show(getContext(), "网络异常!");
                return;
            }
            String code = orderPayBean.getHead().getErrCode();
            String msg = orderPayBean.getHead().getErrMsg();
            if ("未登陆".equals(msg)) {
                Navigate.startLoginActivity(getContext(), "");
            }
            if ("000".equals(code)) {
                // The order number passed on is read from the first order in the response body,
                // not from the field this screen was started with.
                String orderNo = orderPayBean.getBody().getBaseInfo().getOrder().get(0).getOrderNo();
                Intent intent = new Intent(getContext(), PayActivity.class);
                intent.putExtra("orderNo", orderNo);
                intent.putExtra("name", "replace_bank");
                intent.putExtra("showText", "0");
                // PayActivity is told the source is "replace_bank" with showText "0", and this
                // screen then finishes.
                startActivity(intent);
                //跳转到新的页面先
                finish();
            } else {
                ToastUtil.show(getContext(), "" + msg);
            }
        }

        @Override
        public void onFailure(Call<OrderPayBean> call, Throwable t) {
            // The stack trace is printed, and a short retry toast is the only feedback to the
            // user.
            stopLoading();
            t.printStackTrace();
            ToastUtil.showShort(getContext(), "请求失败请重试");
        }
    };
    /**
     * The "" defaults mean an order with no invoice data still sends empty strings for both
     * invoice fields.
     */
    private String invoiceFlag = "";
    private String invoiceId = "";

    @OnClick({R.id.btn_finish})
    public void btn_finish() {
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_reject_bank;
    }

    /**
     * A Retrofit callback for the detail response. It fills the same fields and views as
     * showBaseInfo once the head code is "000". For codes "101", "401" and "402" it shows the
     * server message, and other codes are ignored.
     */
    Callback<DetailsBean> detailsCallback = new Callback<DetailsBean>() {
        @Override
        public void onResponse(Call<DetailsBean> call, retrofit2.Response<DetailsBean> response) {
            // Loading is stopped first, so every path below, including the null-body return,
            // clears the indicator.
            stopLoading();
            DetailsBean orderDetialBean = response.body();
            if (orderDetialBean == null) {
                ToastUtil.show(getContext(), "网络异常!");
                return;
            }
            String code = orderDetialBean.getHead().getErrCode();
            String msg = orderDetialBean.getHead().getErrMsg();
            // Login opens on the "未登陆" message, but execution continues into the code checks
            // below.
            if ("未登陆".equals(msg)) {
                Navigate.startLoginActivity(getContext(), "");
            }
            if ("000".equals(code)) {
                DetailsBean.BodyBean.BaseInfoBean baseInfo = orderDetialBean.getBody().getBaseInfo();
                //取出order
                OrderBean order = baseInfo.getOrder().get(0);
                damageId = baseInfo.getDamageId();
                if (baseInfo.getInvoice() != null && !TextUtils.isEmpty(baseInfo.getInvoice().getInvoiceFlag())) {
                    invoiceFlag = "" + baseInfo.getInvoice().getInvoiceFlag();
                }
                if (baseInfo.getInvoice() != null && !TextUtils.isEmpty(baseInfo.getInvoice().getInvoiceId())) {
                    invoiceId = "" + baseInfo.getInvoice().getInvoiceId();
                }
                //设置打款企业信息
                DetailsBean.BodyBean.CorporateFinanceBean corporateFinance = baseInfo.getCorporateFinance();
                if (corporateFinance != null) {
                    String corporateName = corporateFinance.getCorporateName();
                    String corporateAccountNo = corporateFinance.getCorporateAccountNo();
                    String corporateBank = corporateFinance.getCorporateBank();
                    tv_companyname.setText(corporateName);
                    tv_account.setText(corporateAccountNo);
                    tv_band_name.setText(corporateBank);
                }
                if (order != null) {
                    List<OrderBean.RejectVoucherBean> rejectVoucherList = order.getRejectVoucherList();
                    if (rejectVoucherList != null && rejectVoucherList.size() > 0) {
                        bankVouchers.addAll(rejectVoucherList);
                    }
                    bankAdapter.notifyDataSetChanged();
                    shippingAddId = order.getShippingAddId();
                    shippingProvince = order.getShippingAddProvince();
                    shippingCity = order.getShippingAddCity();
                    shippingDistrict = order.getShippingAddDistrict();
                    shippingAddress = order.getShippingAddress();
                    contactPerson = order.getContactPerson();
                    contactPhone = order.getContactPhone();
                    String orderPrice = order.getOrderPrice();
                    // The same two-decimal formatting as in showBaseInfo; the result feeds both
                    // the price label and the submitted orderTotal.
                    orderMoney = NumberUtils.keepPrecision("" + orderPrice, 2);
                    tv_money.setText("¥" + orderMoney);
                }
            } else if ("101".equals(code)) {
                ToastUtil.show(getContext(), msg);
            } else if ("401".equals(code)) {
                ToastUtil.show(getContext(), msg);
            } else if ("402".equals(code)) {
                ToastUtil.show(getContext(), msg);
            }
        }

        @Override
        public void onFailure(Call<DetailsBean> call, Throwable t) {
            // Any transport failure ends the loading indicator and shows a retry toast; no fields
            // change.
            stopLoading();
            ToastUtil.show(getContext(), "网络错误请重试！");
        }
    };

}
