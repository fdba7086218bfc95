/*
 * Lets the user attach payment voucher photos to an existing order and submit them as a
 * direct-compensation payment. On start it reads the order number and total from the launching
 * intent, builds one empty voucher row for new photos, and loads the order's details into fields:
 * shipping, contact, invoice, price, damage id and the vouchers already on the order. When a
 * picked image uploads, its photo id is stored in the photoIds list, written back into the tapped
 * voucher row, and the row adapter redraws. Confirming sends one pay request that combines the new
 * and existing voucher ids; on success it opens PayActivity and closes this screen.
 */
package com.syririx.lossassessment.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.Button;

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

import log.LogUtil2;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 直接赔付：上传支付凭证并提交订单支付
 */
public class RejectDirectCompensationActivity extends BaseActivity {


    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    /**
     * Shows photoList, the editable voucher row where new photos are added.
     */
    @BindView(R.id.add_recycler_view)
    RecyclerView add_recycler_view;

    /**
     * Shows bankVoucherList, the vouchers the order already had when its details were loaded.
     */
    @BindView(R.id.my_recycler_view)
    RecyclerView my_recycler_view;

    /**
     * Set enabled, and given the main colour, after each successful upload; submitOrderPay still
     * checks photoIds itself.
     */
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    private Uri cropUri;

    /**
     * Row index inside photoList; uploadPhoto stores the updated voucher back at this position.
     */
    private int photoPosition;  //当前点击的凭证条目
    private String tempPath;

    /**
     * Position of the tapped image inside the row's id list; used as the preview start index, for
     * deletion, and for replacement when an upload has type "2".
     */
    private int photoIndex;//点击图片的索引
    private Uri photoUri;

    /**
     * Handles the response to the pay request sent by submitOrderPay.
     */
    Callback<OrderPayBean> orderPayCallback = new Callback<OrderPayBean>() {
        @Override
        public void onResponse(Call<OrderPayBean> call, Response<OrderPayBean> response) {
            stopLoading();
            // Retrofit gives a null body for non-2xx responses, which lands in this generic
            // network toast.
            OrderPayBean Bean = response.body();
            if (Bean == null) {
                ToastUtil.show(getContext(), "网络异常!");
                return;
            }
            String code = Bean.getHead().getErrCode();
            // The login redirect does not return, so the code checks below still run after it.
            if ("未登陆".equals(Bean.getHead().getErrMsg())) {
                Navigate.startLoginActivity(getContext(), "");
            }
            // On "000" only the first order in the response is read; an empty order list would
            // make get(0) throw.
            if ("000".equals(code)) {
                OrderPayBean.BodyBean.BaseInfoBean baseInfo = Bean.getBody().getBaseInfo();

                OrderPayBean.BodyBean.BaseInfoBean.OrderBean o = baseInfo.getOrder().get(0);

                String orderNo = o.getOrderNo();

                // PayActivity receives the order number with name "replace_bank" and showText "0";
                // finish() keeps this screen from reappearing on back.
                Intent intent = new Intent(getContext(), PayActivity.class);
                intent.putExtra("orderNo", orderNo);
                intent.putExtra("name", "replace_bank");
                intent.putExtra("showText", "0");
                startActivity(intent);
                finish();

            } else if ("101".equals(code)) {
                ToastUtil.show(getContext(), "系统异常!");
            } else if ("401".equals(code)) {
                ToastUtil.show(getContext(), "请求参数不完整!");
            } else if ("402".equals(code)) {
                ToastUtil.show(getContext(), "错误的用户名密码!");
            }
        }

        // Reached on connection or conversion failure; the loading indicator is cleared before the
        // toast.
        @Override
        public void onFailure(Call<OrderPayBean> call, Throwable t) {
            stopLoading();
            t.printStackTrace();
            ToastUtil.showShort(getContext(), "请求失败请重试");
        }
    };

    private AddPhotoAdapter photoAdapter;
    /**
     * Rows rendered by photoAdapter; initEventAndData puts a single placeholder row in it.
     */
    private List<OrderBean.RejectVoucherBean> photoList = new ArrayList<>();
    /**
     * Filled by appending the order's existing vouchers; their image ids are added to the
     * submitted list after the new ones.
     */
    private List<OrderBean.RejectVoucherBean> bankVoucherList = new ArrayList<>();   //订单已有的凭证

    /**
     * Row object the adapter reported on the last tap; uploadPhoto writes photoIds into it.
     */
    private OrderBean.RejectVoucherBean selectedVoucher;
    /**
     * Starts as its own empty list, then is reassigned to whatever list the adapter passes on each
     * tap. Submitting with it empty stops with the "upload voucher" toast.
     */
    private List<String> photoIds = new ArrayList<>();   //需要提交的图片集合

    private RejectBankAdapter bankAdapter;
    private String orderNo;
    /**
     * Stays "" unless the details carry a non-empty invoice flag.
     */
    private String invoiceFlag = "";
    /**
     * Stays "" unless the details carry a non-empty invoice id, so the request never sends null
     * here.
     */
    private String invoiceId = "";
    // 收件人信息
    private String shippingAddId;  //收件地址ID
    private String shippingProvince;//省
    private String shippingCity;    //市
    private String shippingDistrict;//区
    private String shippingAddress; //收件地址
    private String contactPerson;  //联系人
    private String contactPhone;   //联系电话

    /**
     * Taken from the "total" extra; if the extra is missing, "" + null sends the text "null" as
     * the base info total.
     */
    private String totalAmount; //本次赔付的总金额

    private SelectPictureDialog pictureDialog;
    /**
     * Order price from the details, passed through NumberUtils.keepPrecision with precision 2 and
     * sent as the order total.
     */
    private String orderPrice;
    /**
     * Read from the order details and sent in the pay request's base info.
     */
    private String damageId;

    /**
     * Reads a DetailsBean response into the same fields that loadOrderDetails fills, and shows the
     * server's own message for codes 101, 401 and 402.
     */
    Callback<DetailsBean> detailsCallback = new Callback<DetailsBean>() {
        @Override
        public void onResponse(Call<DetailsBean> call, Response<DetailsBean> response) {
            stopLoading();
            DetailsBean bean = response.body();
            if (bean == null) {
                ToastUtil.show(getContext(), "网络异常!");
                return;
            }
            String code = bean.getHead().getErrCode();
            String error = bean.getHead().getErrMsg();
            if ("未登陆".equals(error)) {
                Navigate.startLoginActivity(getContext(), "");
            }
            if ("000".equals(code)) {
                DetailsBean.BodyBean.BaseInfoBean baseInfo = bean.getBody().getBaseInfo();

                // Takes the first order only; an empty list throws here.
                OrderBean order = baseInfo.getOrder().get(0);
                damageId = baseInfo.getDamageId();

                order.getPart();
                order.getPacket();
                if (order != null) {

                    List<OrderBean.RejectVoucherBean> vouchers = order.getRejectVoucherList();

                    // Vouchers are appended, so each successful response adds its list to
                    // bankVoucherList again.
                    if (vouchers != null && vouchers.size() > 0)
                        bankVoucherList.addAll(vouchers);
                    bankAdapter.notifyDataSetChanged();

                    shippingAddId = order.getShippingAddId();//地址ID
                    shippingProvince = order.getShippingAddProvince();
                    shippingCity = order.getShippingAddCity();
                    shippingDistrict = order.getShippingAddDistrict();
                    shippingAddress = order.getShippingAddress();
                    contactPerson = order.getContactPerson();
                    contactPhone = order.getContactPhone();

                    // The flag is copied only when both the invoice and its flag are present, so
                    // the "" default survives otherwise.
                    if (baseInfo.getInvoice() != null && !TextUtils.isEmpty(baseInfo.getInvoice().getInvoiceFlag())) {
                        invoiceFlag = "" + baseInfo.getInvoice().getInvoiceFlag();
                    }

                    if (baseInfo.getInvoice() != null && !TextUtils.isEmpty(baseInfo.getInvoice().getInvoiceId())) {
                        invoiceId = "" + baseInfo.getInvoice().getInvoiceId();
                    }
                    String price = order.getOrderPrice();
                    orderPrice = NumberUtils.keepPrecision("" + price, 2);
                }
            } else if ("101".equals(code)) {
                ToastUtil.show(getContext(), error);
            } else if ("401".equals(code)) {
                ToastUtil.show(getContext(), error);
            } else if ("402".equals(code)) {
                ToastUtil.show(getContext(), error);
            }
        }

        // Network or parse failure; only a toast, and the fields keep their previous values.
        @Override
        public void onFailure(Call<DetailsBean> call, Throwable t) {
            stopLoading();
            ToastUtil.show(getContext(), "网络错误请重试！");
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_reject_direct_compensation;
    }

    /**
     * Called by BaseActivity to set up the screen. It reads the extras, builds both lists,
     * requests the order details, and wires the adapter's photo callbacks.
     */
    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "支付凭证");
        orderNo = getIntent().getStringExtra("orderNo");
        totalAmount = getIntent().getStringExtra("total");


        // Placeholder row labelled "今天" (today) with an empty id list, where new vouchers collect.
        OrderBean.RejectVoucherBean r = new OrderBean.RejectVoucherBean();
        r.setRejectTime("今天");
        r.setVoucherImgIdsList(new ArrayList<String>());
        photoList.add(r);

        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getContext());
        add_recycler_view.setLayoutManager(layoutManager1);
        add_recycler_view.setHasFixedSize(true);

        add_recycler_view.addItemDecoration(new DividerItemDecoration(getContext()));
        photoAdapter = new AddPhotoAdapter(getContext(), photoList);
        add_recycler_view.setAdapter(photoAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        my_recycler_view.setLayoutManager(layoutManager);
        my_recycler_view.setHasFixedSize(true);

        my_recycler_view.addItemDecoration(new DividerItemDecoration(getContext()));
        bankAdapter = new RejectBankAdapter(getContext(), bankVoucherList);
        my_recycler_view.setAdapter(bankAdapter);
        // Details arrive asynchronously, so the listeners wired below are in place before any
        // response is applied.
        loadOrderDetails();

        // A tap on a photo records which row and image was hit and shows the view/delete dialog. A
        // tap on add records the row and opens the picker.
        photoAdapter.setOnServiceItemClickListener(new AddPhotoAdapter.OnServiceItemClickListener() {
            @Override
            public void onPhotoClick(int index, int position, OrderBean.RejectVoucherBean selected, List<String> data) {
                photoIndex     = index;
                photoPosition  = position;
                photoIds       = data;
                selectedVoucher = selected;

                showPhotoOptions();
            }

            @Override
            public void onAddPhoto(int position, OrderBean.RejectVoucherBean selected, List<String> photoIds_) {
                photoPosition  = position;
                photoIds       = photoIds_;
                selectedVoucher = selected;

                // Caps a row at five ids: with 5 already present a toast is shown; with 0 to 4 the
                // picker opens.
                if (photoIds.size() >= 5){
                    ToastUtil.showShort(getContext(),"只能上传五张！");
                }else {
                    openPhotoPicker();
                }
            }
        });
        // Created at the end of setup; openPhotoPicker only runs from a user tap, after this line
        // has run.
        pictureDialog = new SelectPictureDialog(getContext());
    }

    /**
     * Builds a detail request for orderNo and subscribes it through WebServerLoader. onNetSuccess
     * fills damageId, the existing vouchers, shipping, contact, invoice and price fields that
     * submitOrderPay later reads.
     */
    private void loadOrderDetails() {
        OrderDetialRequest orderDetialRequest = new OrderDetialRequest();
        orderDetialRequest.orderNo = orderNo;
        ApiCallback<DetailsBean.BodyBean.BaseInfoBean> apiCallback = new ApiCallback<DetailsBean.BodyBean.BaseInfoBean>(baseActivity, true) {
            @Override
            protected void onNetSuccess(DetailsBean.BodyBean.BaseInfoBean baseInfo) {
                if (baseInfo != null) {

                    // Only the first order is used; an empty order list throws.
                    OrderBean order = baseInfo.getOrder().get(0);
                    damageId = baseInfo.getDamageId();

                    String orderType = order.getPart();
                    String typePacket = order.getPacket();
                    if (order != null) {

                        // This local list shadows the field, which is why the append below names
                        // the activity's field explicitly.
                        List<OrderBean.RejectVoucherBean> bankVoucherList = order.getRejectVoucherList();

                        if (bankVoucherList != null && bankVoucherList.size() > 0)
                            RejectDirectCompensationActivity.this.bankVoucherList.addAll(bankVoucherList);
                        // The voucher list is refreshed even when nothing was appended.
                        bankAdapter.notifyDataSetChanged();

                        shippingAddId = order.getShippingAddId();//地址ID
                        shippingProvince = order.getShippingAddProvince();
                        shippingCity = order.getShippingAddCity();
                        shippingDistrict = order.getShippingAddDistrict();
                        shippingAddress = order.getShippingAddress();
                        contactPerson = order.getContactPerson();
                        contactPhone = order.getContactPhone();

                        if (baseInfo.getInvoice() != null && !TextUtils.isEmpty(baseInfo.getInvoice().getInvoiceFlag())) {
                            invoiceFlag = "" + baseInfo.getInvoice().getInvoiceFlag();
                        }

                        if (baseInfo.getInvoice() != null && !TextUtils.isEmpty(baseInfo.getInvoice().getInvoiceId())) {
                            invoiceId = "" + baseInfo.getInvoice().getInvoiceId();
                        }
                        String orderPrice = order.getOrderPrice();
                        // The local orderPrice shadows the field, so the formatted value is
                        // assigned through the outer instance.
                        RejectDirectCompensationActivity.this.orderPrice = NumberUtils.keepPrecision(orderPrice + "", 2);
                    }
                }
            }
        };
        WebServerLoader mWebServerLoader = new WebServerLoader();
        addSubscription(mWebServerLoader.rejectOrderDetail(apiCallback, orderDetialRequest));

    }

    /**
     * 显示查看或删除照片对话框
     */
    public void showPhotoOptions() {
        // Dialog items map to "which": 0 previews the row's photos, 1 deletes the tapped one.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setNegativeButton("取消", null);
        builder.setItems(new String[]{"浏览照片", "删除照片"},
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:  // 浏览照片
                                if (photoIds != null && photoIds.size() > 0) {

                                    final ArrayList<CarPhotoBean> carPhotBeanList = new ArrayList<>();
                                    // Each stored id becomes a CarPhotoBean's upload-finished id,
                                    // and the preview opens at photoIndex with the "payorder" tag.
                                    for (String url : photoIds) {
                                        CarPhotoBean carPhotoBean = new CarPhotoBean();
                                        carPhotoBean.setUploadFinishedId(url);
                                        carPhotBeanList.add(carPhotoBean);
                                    }
                                    Navigate.startActivitySharePhoto(getContext(), carPhotBeanList, photoIndex, "payorder");

                                } else {
                                    ToastUtil.showShort(getContext(), "暂无相关图片");
                                }
                                break;
                            case 1:  // 删除照片
                                // List.remove(int) drops the id at photoIndex, for example index 1
                                // of [a, b, c] leaves [a, c]; the adapter is then redrawn.
                                photoIds.remove(photoIndex);
                                photoAdapter.notifyDataSetChanged();
                                break;
                        }
                    }
                });
        builder.create().show();
    }

    public void openPhotoPicker() {
        // Shows the picture source dialog; chosen images come back through onActivityResult under
        // PictureConfig.CHOOSE_REQUEST.
        pictureDialog.showDialog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picture-selector request is handled; any other request code is ignored.
        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                if (RESULT_OK == resultCode && null != data) {
                    List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                    List<String> photoUri = new ArrayList<>();
                    for (LocalMedia media : images) {
                        // The compressed path of each selected item is collected.
                        photoUri.add(media.getCompressPath());
                    }
                    if (!photoUri.isEmpty()) {
                        LogUtil2.log(photoUri.toString());
                        // Only the first path is uploaded, with type "1" (append). For example,
                        // selecting three images uploads just the first one.
                        uploadPhoto(photoUri.get(0), "1");
                    }
                }
                break;
        }
    }

    /**
     * 拍摄或编辑照片后上传
     *
     * @param path  上传文件路径
     * @param tyepe 1:拍摄; 2:编辑
     */
    private void uploadPhoto(String path, String tyepe) {
        // Runs only if the file exists. It uploads with the stored user name and access token and
        // fixed arguments "02", "3", "", "".
        final File file = new File(path);
        if (file.exists()) {

            String username = SpUtil.getString(getContext(), "userName", "");
            String accessToken = SpUtil.getString(getContext(), "newAccessToken", "");
            startLoading("");
            UploadImageUtil.upload(file, username, accessToken, "02", "3", "", "", new Callback<ImageUploadResposeBean>() {
                @Override
                public void onResponse(Call<ImageUploadResposeBean> call, Response<ImageUploadResposeBean> response) {
                    stopLoading();
                    ImageUploadResposeBean imageUploadResposeBean = response.body();
                    if (imageUploadResposeBean != null) {
                        String photoId = imageUploadResposeBean.getPhotoId();


                        String responseStatus = imageUploadResposeBean.getStatus();
                        if ("000".equals(responseStatus)) {

                            // Any successful upload enables confirm, whether the photo is appended
                            // or replaces one.
                            btn_confirm.setEnabled(true);
                            btn_confirm.setBackgroundColor(getResources().getColor(R.color.main_color));
                            // Type "1" appends the new id; type "2" overwrites the id at
                            // photoIndex.
                            if ("1".equals(tyepe)) {
                                photoIds.add(photoId);
                            } else if ("2".equals(tyepe)) {
                                photoIds.set(photoIndex, photoId);
                            }
                            // The row gets the updated id list and is stored back at
                            // photoPosition, so the adapter shows the new photo.
                            selectedVoucher.setVoucherImgIdsList(photoIds);
                            photoList.set(photoPosition, selectedVoucher);
                            photoAdapter.notifyDataSetChanged();
                        } else if ("001".equals(responseStatus)) {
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


    @OnClick(R.id.btn_confirm)
    public void btn_confirm() {
        // TextUtils.isEmpty("3") is false, so the analytics purchase event always receives "3"
        // before submission.
        UmengEvents.Enquiry.Companion.purchase(TextUtils.isEmpty("3") ? "" : "3");
        submitOrderPay();
    }

    /**
     * Builds and sends the pay request. It needs at least one newly uploaded id in photoIds, and
     * uses the fields filled from the order details.
     */
    private void submitOrderPay() {
        if (photoIds.size() == 0) {
            ToastUtil.showShort(getContext(), "请上传凭证");
            return;
        }
        OrderPayRequestBean orderPayRequestBean = new OrderPayRequestBean();

        OrderPayRequestHeadBean head = orderPayRequestBean.getHead();
        // Fixed header: request type "17", source "3"; the same timestamp string serves as both
        // time stamp and transaction number.
        head.setRequestType("17");
        head.setRequestSource("3");
        head.setTimeStamp(TimeUtil.getDateToString());
        head.setTransactionNo(TimeUtil.getDateToString());
        head.setUserCode("defLossAPP");
        head.setPassWord("1234");


        OrderPayRequestBodyBean body = orderPayRequestBean.getBody();


        OrderPayRequestBodyBean.BaseInfoBean baseinfo = new OrderPayRequestBodyBean.BaseInfoBean();

        baseinfo.setAccessToken(SpUtil.getString(getContext(), "newAccessToken", ""));
        baseinfo.setUserName(SpUtil.getString(getContext(), "userName", ""));
        baseinfo.setDeviceID(DeviceUtils.INSTANCE.getUniquePsuedoID());
        baseinfo.setDamageId(damageId);
        // Pay request base info carries the stored credentials, a device id, damageId, and
        // laterUploaded "0".
        baseinfo.setLaterUploaded("0");

        List<OrderPayRequestBodyBean.BaseInfoBean.OrderBean> list = new ArrayList<>();
        OrderPayRequestBodyBean.BaseInfoBean.OrderBean orderBean = new OrderPayRequestBodyBean.BaseInfoBean.OrderBean();
        List<String> imgList = new ArrayList<>();

        // New ids go first, then every existing voucher's ids in list order. For example, 2 new
        // ids plus existing vouchers holding 1 and 3 ids give 6 ids.
        if (photoIds != null && photoIds.size() > 0) {
            imgList.addAll(photoIds);
        }

        if (bankVoucherList.size() > 0) {
            for (int i = 0; i < bankVoucherList.size(); i++) {
                List<String> voucherImgIdsList = bankVoucherList.get(i).getVoucherImgIdsList();
                if (voucherImgIdsList.size() > 0) {
                    imgList.addAll(voucherImgIdsList);
                }
            }
        }
        orderBean.setOrderPhotoId(imgList);
        orderBean.setOrderNo(orderNo);
        orderBean.setOrderTotal(orderPrice);
        orderBean.setContactPhone(contactPhone);
        orderBean.setContactPerson(contactPerson);
        orderBean.setShippingAddProvince(shippingProvince);
        orderBean.setShippingAddCity(shippingCity);
        orderBean.setShippingAddDistrict(shippingDistrict);
        orderBean.setShippingAddress(shippingAddress);
        orderBean.setShippingAddId(shippingAddId);
        orderBean.setInvoiceId("" + invoiceId);
        orderBean.setInvoiceFlag("" + invoiceFlag);
        // Exactly one order entry is sent, carrying the images, totals, shipping, contact and
        // invoice data.
        list.add(orderBean);
        baseinfo.setOrder(list);

        baseinfo.setTotal("" + totalAmount);
        // Pay type "3" is fixed for this direct-compensation flow.
        baseinfo.setPayType("3");
        body.setBaseInfo(baseinfo);

        startLoading("加载中...");
        // Loading is shown before the connectivity check, so it must be stopped again here when
        // offline; the built request is then dropped.
        if (!AppInfo.checkInternet(getContext())) {
            stopLoading();
            ToastUtil.show(getContext(), "网络异常！");
            return;
        }

        // Sent asynchronously; orderPayCallback stops the loading indicator on both outcomes.
        RetrofitHelper.getNewBaseApis().orderPayBean(orderPayRequestBean).enqueue(orderPayCallback);
    }

    @OnClick(R.id.btn_finish)
    public void btn_finish() {
        finish();
    }


}
