/*
 * Lets the user submit an order for direct compensation and then pay for it. When the screen is
 * launched with SubmitType.AREADLY_PAY, it loads the order by number and fills the shipping,
 * contact, remark, price and photo fields, and it later sends those values back in one pay
 * request. Photos are uploaded one at a time, and only their server ids are kept, in photoIds,
 * which the grid adapter displays. The upload-later tick box and the photo list together set
 * agreed and laterUploaded and decide whether confirm is enabled. A successful pay request opens
 * PayActivity for a result, and an OK result from it closes this screen with OK.
 */
package com.syririx.lossassessment.ui.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.ImageUploadResposeBean;
import com.syririx.lossassessment.model.bean.OrderBean;
import com.syririx.lossassessment.model.bean.OrderDetailsBean;
import com.syririx.lossassessment.model.bean.OrderPayBean;
import com.syririx.lossassessment.model.bean.OrderPayRequestBean;
import com.syririx.lossassessment.model.bean.OrderPayRequestBodyBean;
import com.syririx.lossassessment.model.bean.OrderPayRequestHeadBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.bean.request.OrderDetialRequest;
import com.syririx.lossassessment.model.net.RetrofitHelper;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.adapter.SupplementsPhotoAdapter;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.DeviceUtils;
import com.syririx.lossassessment.util.NumberUtils;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.util.UmengEvents;
import com.syririx.lossassessment.util.UploadImageUtil;
import com.syririx.lossassessment.widget.SelectPictureDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import logging.LogUtil2;

import retrofit2.Call;
import retrofit2.Response;

public class AuthorizePayInstructionActivity extends BaseActivity {
    @Override
    protected int getLayout() {
        return R.layout.activity_authorize_pay;
    }
    private static final String TAG = "AuthorizePayInstructionActivity";

    /**
     * Only AREADLY_PAY starts the detail load and the submit; with WAIT_PAYFOR the confirm button
     * only logs the analytics event.
     */
    public enum SubmitType {
        WAIT_PAYFOR,  //待保存支付
        AREADLY_PAY   //已支付
    }

    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.iv_select)
    ImageView iv_select;
    @BindView(R.id.rv_maintain)
    RecyclerView rv_maintain;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.numtext)
    TextView numtext;

    private Uri photoUri;
    private Uri cameraUri;
    private String tempPhotoPath;
    private int selectedPhotoIndex;
    private SelectPictureDialog pictureDialog;

    /**
     * This default is overwritten in initEventAndData by the intent extra; if the extra is absent,
     * submitType becomes null and neither the load nor the submit happens.
     */
    private SubmitType submitType = SubmitType.AREADLY_PAY;
    //维修备注字数最多200
    int maxRemarkLength = 200;
    /**
     * These are filled from the loaded order and copied unchanged into the pay request, so they
     * stay null unless the detail load has succeeded.
     */
    private String shippingAddId;
    private String shippingAddProvince; //省
    private String shippingAddCity; //市
    private String shippingAddDistrict; //区
    private String shippingAddress; //详细地址
    private String contactPerson; //联系人姓名
    private String contactPhone; //手机
    private String damageId;
    /**
     * Holds the order price after NumberUtils.keepPrecision with 2 decimals; it is sent as both
     * the order total and the base-info total.
     */
    private String totalPrice;
    private String orderNo;

    /**
     * True while the upload-later tick box is ticked; it is toggled in iv_select and reset to
     * false when the last photo is deleted.
     */
    private boolean agreed = false;
    /**
     * Concatenated with "" in initEventAndData, so a missing extra gives the text null rather than
     * a null reference; it is sent as is in the pay request.
     */
    private String payType = "";
    private SupplementsPhotoAdapter photoAdapter;
    /**
     * Server ids of uploaded photos, in display order; the same list is handed to photoAdapter and
     * sent as the order's photo list.
     */
    List<String> photoIds = new ArrayList<>();
    /**
     * Flag sent to the server: "1" after ticking upload-later, "0" after unticking, and "" after
     * photos are loaded, uploaded or all deleted; submitPayment resolves "" from photoIds.
     */
    private String laterUploaded = "";

    /**
     * Request code for PayActivity; onActivityResult closes this screen only when this request
     * returns RESULT_OK.
     */
    private static final int REQUEST_PAY = 1001;

    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "直赔支付");
        Intent intent = getIntent();
        submitType = (SubmitType) intent.getSerializableExtra("submitType");
        payType = "" + intent.getStringExtra("payType");
        // Only the already-paid flow reads orderNo and loads the order; any other type leaves
        // every order field null.
        if (submitType == SubmitType.AREADLY_PAY) {
            orderNo = intent.getStringExtra("orderNo");
            loadOrderDetail();
        }


        //初始化上传图片适配器
        photoAdapter = new SupplementsPhotoAdapter(getContext(), photoIds, 5, "7");
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        rv_maintain.setLayoutManager(manager);
        rv_maintain.setAdapter(photoAdapter);


        //定损照片添加
        photoAdapter.setOnItemClickListener(new SupplementsPhotoAdapter.PhotoClickListener() {
            @Override
            public void onAddPhotoClick(int position, String type) {
                //最多添加5张照片
                if (photoIds.size() >= 5) {
                    ToastUtil.showShort(getContext(), "只能上传五张！");
                    return;
                }

                showPhotoPicker();
            }

            @Override
            public void onDisplayPhotoClick(int position, String type) {
                // Saved for the browse and delete actions, which run later from the dialog's click
                // handler.
                selectedPhotoIndex = position;
                showPhotoActions();
            }
        });


        // showPhotoPicker needs this dialog, so it must exist before the first add click arrives.
        pictureDialog = new SelectPictureDialog(getContext());
    }

    public void showPhotoPicker() {
        pictureDialog.showDialog();
    }
    /**
     * Runs after every edit, including the setText from the order load, so the counter also
     * reflects a loaded remark.
     */
    @OnTextChanged(value = R.id.ed_remark, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextDetailChange(Editable editable) {
        //最多输入200字
        int remainNum = maxRemarkLength - editable.length();
        numtext.setText(remainNum + "");
    }
    /**
     * Builds a two-item dialog for the photo at selectedPhotoIndex: item 0 opens the photo viewer,
     * item 1 deletes that id.
     */
    public void showPhotoActions() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());

        //定义按钮
        builder.setNegativeButton("取消", null);

        //定义列表选项
        String[] items = new String[]{"浏览照片", "删除照片"};
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0: //浏览照片
                        if (photoIds != null && photoIds.size() > 0) {
                            // Wraps each id in a CarPhotoBean that has only its upload id set,
                            // because the viewer takes beans and starts at selectedPhotoIndex.
                            ArrayList<CarPhotoBean> mPhotoBeanList = new ArrayList<>();
                            for (String uuid : photoIds) {
                                CarPhotoBean carPhotoBean = new CarPhotoBean();
                                carPhotoBean.setUploadFinishedId(uuid);
                                mPhotoBeanList.add(carPhotoBean);
                            }
                            Navigate.startActivitySharePhoto(getContext(), mPhotoBeanList, selectedPhotoIndex, "payorder");
                        } else ToastUtil.showShort(getContext(), "暂无相关图片");
                        return;
                    case 1: //删除照片
                        // selectedPhotoIndex is an int, so this removes by position, not by value.
                        photoIds.remove(selectedPhotoIndex);
                        photoAdapter.notifyDataSetChanged();
                        // When the last photo goes, the tick box is re-enabled with agreed false
                        // and confirm is greyed and disabled, so the user must add a photo or tick
                        // upload-later again.
                        if (photoIds.size() == 0) {
                            iv_select.setEnabled(true);
                            agreed = false;
                            laterUploaded = "";
                            btn_confirm.setBackgroundColor(Color.parseColor("#DDDDDD"));
                            btn_confirm.setEnabled(false);
                        }
                        break;
                }
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }
    /**
     * Requests the order by orderNo through WebServerLoader and registers the call with
     * addSubscription; the success object is cast to the base-info bean and applied by
     * bindBaseInfo.
     */
    private void loadOrderDetail() {
        OrderDetialRequest orderDetialRequest = new OrderDetialRequest();
        orderDetialRequest.orderNo = orderNo;
        WebServerLoader webServerLoader = new WebServerLoader();
        addSubscription(webServerLoader.orderDetail(new ApiCallback(baseActivity, true) {
            @Override
            protected void onNetSuccess(Object o) {
                bindBaseInfo((OrderDetailsBean.BodyBean.BaseInfoBean) o);

            }

            protected void bindBaseInfo(OrderDetailsBean.BodyBean.BaseInfoBean baseInfo) {
                if (baseInfo != null) {
                    // Only the first order in the list is used, cast to OrderBean.
                    OrderBean order = (OrderBean) baseInfo.getOrder().get(0);
                    damageId = baseInfo.getDamageId();
                    if (order != null) {
                        List<String> orderPhotoId = order.getOrderPhotoId();
                        // Existing photos mean upload-later is not needed: confirm is enabled, the
                        // tick box is shown unticked and locked, and laterUploaded is cleared so
                        // submitPayment later derives "0".
                        if (orderPhotoId != null && orderPhotoId.size() > 0) {
                            btn_confirm.setBackgroundColor(getResources().getColor(R.color.main_color));
                            btn_confirm.setEnabled(true);
                            iv_select.setImageResource(R.drawable.select);
                            iv_select.setEnabled(false);
                            laterUploaded = "";
                            // The loaded ids are appended to whatever the list already holds.
                            photoIds.addAll(orderPhotoId);
                            photoAdapter.notifyDataSetChanged();
                        }
                        shippingAddId = order.getShippingAddId();
                        shippingAddProvince = order.getShippingAddProvince();
                        shippingAddCity = order.getShippingAddCity();
                        shippingAddDistrict = order.getShippingAddDistrict();
                        shippingAddress = order.getShippingAddress();
                        contactPerson = order.getContactPerson();
                        contactPhone = order.getContactPhone();
                        String downlineRemark = order.getDownlineRemark();
                        // A null or empty remark shows as empty text, and this setText also
                        // updates the remaining count.
                        edRemark.setText(TextUtils.isEmpty(downlineRemark)?"":downlineRemark);
                        String orderPrice = order.getOrderPrice();
                        totalPrice = NumberUtils.keepPrecision("" + orderPrice, 2);
                    }
                }
            }
        }, orderDetialRequest));
    }
    /**
     * Toggles upload-later: ticking sets "1" and enables confirm, unticking sets "0" and disables
     * it. The view is disabled while photos are present, so it can only be toggled while the list
     * is empty.
     */
    @OnClick(R.id.iv_select)
    public void iv_select() {
        if (agreed) {
            agreed = false;
            laterUploaded = "0";
            iv_select.setImageResource(R.drawable.select);
            btn_confirm.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.btn_color));
            btn_confirm.setEnabled(false);
        } else {
            agreed = true;
            laterUploaded = "1";
            iv_select.setImageResource(R.drawable.on_select);
            btn_confirm.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.main_color));
            btn_confirm.setEnabled(true);
        }
    }

    @OnClick(R.id.btn_finish)
    public void btn_finish() {
        finish();
    }
    /**
     * Always logs the purchase event with payType; only the already-paid flow goes on to submit.
     */
    @OnClick(R.id.btn_confirm)
    public void btn_confirm() {

        UmengEvents.Enquiry.Companion.purchase(TextUtils.isEmpty(payType)? "" : payType);

        if (submitType == SubmitType.AREADLY_PAY) { //对于已支付订单 提交直赔
            submitPayment();
        }
    }
    //提交直赔接口
    private void submitPayment() {
        // Assembles the request head and body from the fields filled by the order load, the remark
        // box and photoIds; getHead and getBody are used as returned, so the request bean must
        // supply those objects.
        OrderPayRequestBean orderPayRequestBean = new OrderPayRequestBean();
        //请求头
        OrderPayRequestHeadBean head = orderPayRequestBean.getHead();
        // Fixed head values; the timestamp and the transaction number come from two separate calls
        // to TimeUtil.getDateToString.
        head.setRequestType("17");
        head.setRequestSource("3");
        head.setTimeStamp(TimeUtil.getDateToString());
        head.setTransactionNo(TimeUtil.getDateToString());
        head.setUserCode("defLossAPP");
        head.setPassWord("PASSWORD_PLACEHOLDER");

        //请求体
        OrderPayRequestBodyBean body = orderPayRequestBean.getBody();
        //baseinfo
        OrderPayRequestBodyBean.BaseInfoBean baseInfoBean = body.getBaseInfo();
        // A one-element list that wraps the single order being paid.
        List<OrderPayRequestBodyBean.BaseInfoBean.OrderBean> estCaseList = new ArrayList<>();
        OrderPayRequestBodyBean.BaseInfoBean.OrderBean order = new OrderPayRequestBodyBean.BaseInfoBean.OrderBean();
        order.setDownlineRemark(edRemark.getText().toString().trim() );//维修备注
        order.setOrderNo(orderNo); //订单号
        order.setOrderTotal(totalPrice); //订单总价

        order.setShippingAddId(shippingAddId); //当前选择配送地址
        order.setShippingAddProvince(shippingAddProvince);
        order.setShippingAddCity(shippingAddCity);
        order.setShippingAddDistrict(shippingAddDistrict);
        order.setShippingAddress(shippingAddress);
        order.setContactPerson(contactPerson);
        order.setContactPhone(contactPhone);

        order.setOrderPhotoId(photoIds);
        // Invoice id and flag are read from static fields of WaitOrderDetailsActivity and turned
        // into text, so they carry whatever was last stored there.
        order.setInvoiceId(WaitOrderDetailsActivity.invoiceId+"");
        order.setInvoiceFlag(WaitOrderDetailsActivity.invoiceFlag+"");

        estCaseList.add(order);

        baseInfoBean.setOrder(estCaseList); //订单信息列表
        // User name and token are read from shared preferences under the keys userName and
        // newAccessToken; they are empty if absent.
        baseInfoBean.setUserName(SpUtil.getString(getContext(), "userName", ""));
        baseInfoBean.setAccessToken(SpUtil.getString(getContext(), "newAccessToken", ""));
        baseInfoBean.setDeviceID(DeviceUtils.INSTANCE.getUniquePsuedoID());
        baseInfoBean.setPayType(payType);
        baseInfoBean.setDamageId(damageId);
        // Resolves an undecided flag from the photo list: two loaded photos give "0" (already
        // uploaded), and an empty list after deleting every photo gives "1" (upload later).
        if (laterUploaded == "") {
            if (photoIds.size() > 0) {
                laterUploaded = "0"; //表示已经上传过照片
            } else {
                laterUploaded = "1";
            }
        }
        baseInfoBean.setLaterUploaded(laterUploaded); //如果不想上传照片大直赔，则为1
        baseInfoBean.setTotal(totalPrice); //总价

        // The loading indicator starts before the connectivity check. When offline, the indicator
        // is stopped, the toast is shown and no request is made.
        startLoading("加载中...");
        if (!AppInfo.checkInternet(getContext())) {
            stopLoading();
            ToastUtil.showShort(getContext(), "网络异常！");
        } else {
            RetrofitHelper.getNewBaseApis().orderPayBean(orderPayRequestBean).enqueue(payCallback);
        }

    }
    //提交直赔接口回调
    retrofit2.Callback<OrderPayBean> payCallback = new retrofit2.Callback<OrderPayBean>() {
        @Override
        public void onResponse(Call<OrderPayBean> call, Response<OrderPayBean> response) {
            stopLoading();

            OrderPayBean body = response.body();
            // Retrofit gives a null body for a non-success HTTP response, and that case is shown
            // as a network error.
            if (body == null) {
                ToastUtil.showShort(getContext(), "网络异常!");
                return;
            }
            String errCode = body.getHead().getErrCode();
            String errMsg = body.getHead().getErrMsg();

            // A not-logged-in message opens the login screen, but the code check below still runs,
            // so a toast with the same message follows when errCode is not 000.
            if ("未登陆".equals(errMsg))
                Navigate.startLoginActivity(getContext(), errMsg);

            // Code 000 means the order was saved: PayActivity opens with the order number, the
            // marker authorize and laterUploaded as showText, and its result returns through
            // onActivityResult.
            if ("000".equals(errCode)) {  //保存信息成功
                body.getBody().getBaseInfo();
                Intent intent = new Intent(getContext(), PayActivity.class);
                intent.putExtra("orderNo", orderNo);
                intent.putExtra("name", "authorize");
                intent.putExtra("showText", laterUploaded);
                startActivityForResult(intent, REQUEST_PAY);
            } else {
                ToastUtil.showShort(getContext(), errMsg);
            }

        }

        @Override
        public void onFailure(Call<OrderPayBean> call, Throwable t) {
            stopLoading();
            t.printStackTrace();
            ToastUtil.showShort(getContext(), "请求失败请重试");
        }
    };
    /**
     * Handles an order detail response the same way as bindBaseInfo after checking the body and
     * head; codes 101, 401 and 402 show the server message, and any other failing code shows
     * nothing.
     */
    retrofit2.Callback<OrderDetailsBean> orderDetailCallback = new retrofit2.Callback<OrderDetailsBean>() {
        @Override
        public void onResponse(Call<OrderDetailsBean> call, Response<OrderDetailsBean> response) {
            stopLoading();
            OrderDetailsBean body = response.body();
            if (body == null) {
                ToastUtil.showShort(getContext(), "网络异常!");
                return;
            }
            String errCode = body.getHead().getErrCode();
            String errMsg = body.getHead().getErrMsg();
            if ("未登陆".equals(errMsg))
                Navigate.startLoginActivity(getContext(), errMsg);
            if ("000".equals(errCode)) {
                OrderDetailsBean.BodyBean.BaseInfoBean baseInfo = body.getBody().getBaseInfo();
                // As in bindBaseInfo, only the first order is read.
                OrderBean order = (OrderBean) baseInfo.getOrder().get(0);
                damageId = baseInfo.getDamageId();
                if (order != null) {
                    List<String> orderPhotoId = order.getOrderPhotoId();
                    if (orderPhotoId != null && orderPhotoId.size() > 0) {
                        btn_confirm.setBackgroundColor(getResources().getColor(R.color.main_color));
                        btn_confirm.setEnabled(true);
                        iv_select.setImageResource(R.drawable.select);
                        iv_select.setEnabled(false);
                        laterUploaded = "";
                        photoIds.addAll(orderPhotoId);
                        photoAdapter.notifyDataSetChanged();
                    }
                    shippingAddId = order.getShippingAddId();
                    shippingAddProvince = order.getShippingAddProvince();
                    shippingAddCity = order.getShippingAddCity();
                    shippingAddDistrict = order.getShippingAddDistrict();
                    shippingAddress = order.getShippingAddress();
                    contactPerson = order.getContactPerson();
                    contactPhone = order.getContactPhone();
                    String downlineRemark = order.getDownlineRemark();
                    edRemark.setText(TextUtils.isEmpty(downlineRemark)?"":downlineRemark);
                    String orderPrice = order.getOrderPrice();
                    totalPrice = NumberUtils.keepPrecision("" + orderPrice, 2);
                }
            } else if ("101".equals(errCode)) {
                ToastUtil.showShort(getContext(), errMsg);
            } else if ("401".equals(errCode)) {
                ToastUtil.showShort(getContext(), errMsg);
            } else if ("402".equals(errCode)) {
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
     * Two requests are handled: picture selection uploads a new photo, and an OK result from
     * PayActivity finishes this screen with RESULT_OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            if (PictureConfig.CHOOSE_REQUEST == requestCode) {
                if (Activity.RESULT_OK == resultCode && data != null) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<String> pathList = new ArrayList<>();
                    for (LocalMedia localMedia : selectList) {
                        // Collects the compressed path of every selected item, but only the first
                        // path is uploaded below.
                        pathList.add(localMedia.getCompressPath());
                    }
                    if (!pathList.isEmpty()) {
                        LogUtil2.debug(pathList.toString());
                        // Type "1" appends the returned id; type "2" would replace the id at
                        // selectedPhotoIndex.
                        uploadPhoto(pathList.get(0), "1");
                    }
                }
            } else if (Activity.RESULT_OK == resultCode && REQUEST_PAY == requestCode) {
                    setResult(Activity.RESULT_OK);
                    finish();
            }
    }



    //上传拍照照片
    private void uploadPhoto(String path, String type) {
        // If the file is missing, a toast is shown and no request is sent; otherwise the stored
        // user name and token go with the upload.
        File file = new File(path);
        if (file.exists()) {

            String userName = SpUtil.getString(getContext(), "userName", "");
            String accessToken = SpUtil.getString(getContext(), "newAccessToken", "");

            startLoading("");
            UploadImageUtil.upload(file, userName, accessToken,"02","3", "", "", new retrofit2.Callback<ImageUploadResposeBean>() {
                @Override
                public void onResponse(Call<ImageUploadResposeBean> call, Response<ImageUploadResposeBean> response) {
                    stopLoading();
                    ImageUploadResposeBean body = response.body();
                    if (body != null) {
                        String photoId = body.getPhotoId();
                        String status = body.getStatus();
                        if ("000".equals(status)) {
                            btn_confirm.setBackgroundColor(getResources().getColor(R.color.main_color));
                            btn_confirm.setEnabled(true);
                            iv_select.setImageResource(R.drawable.select);
                            iv_select.setEnabled(false);
                            // Cleared for the same reason as after a loaded order: with photos
                            // present, submitPayment derives "0".
                            laterUploaded = "";
                            if ("1".equals(type)) {

                                photoIds.add(photoId);
                            } else if ("2".equals(type)) {

                                photoIds.set(selectedPhotoIndex, photoId);
                            }
                            photoAdapter.notifyDataSetChanged();
                        } else if ("001".equals(status)) {
                            ToastUtil.showShort(getContext(), "图片上传失败");
                        }
                    } else {
                        ToastUtil.showShort(getContext(), "图片上传失败");
                    }
                }

                @Override
                public void onFailure(Call<ImageUploadResposeBean> call, Throwable t) {
                    stopLoading();
                    ToastUtil.showShort(getContext(), "图片上传请求失败");
                }
            });
        } else {
            ToastUtil.showShort(mContext, "拍照图片出错，请重试");
        }
    }
}
