/*
 * Drives the bank-transfer payment screen: it shows the company account and order amount, collects
 * up to five payment-proof photos and a remark, then submits a payment request and opens
 * PayActivity. The intent's submitType decides the flow: for WAIT_PAYFOR and AREADLY_PAY the order
 * is loaded into the damage, invoice, shipping and price fields, and confirm later sends them back
 * through payWithNewOrder; CREAT_ORDER sends the prepared baseInfo through payWithBaseInfo
 * instead. photoIds is the single list shared by the adapter, the upload callback, the delete
 * action and both request builders. laterUploaded and the confirm button's enabled state are
 * updated together by the checkbox, uploads, deletions and the detail load.
 */
package com.syririx.lossassessment.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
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

import log.LogUtil2;

import retrofit2.Call;
import retrofit2.Response;

public class BankTransferInstructionsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.my_recycler_view)
    RecyclerView my_recycler_view;
    @BindView(R.id.numtext)
    TextView numtext;
    @BindView(R.id.iv_select)
    ImageView iv_select;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.ed_remark)
    EditText edRemark;
    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_account)
    TextView tv_account;
    @BindView(R.id.tv_companyname)
    TextView tv_companyname;
    @BindView(R.id.tv_band_name)
    TextView tv_band_name;
    /**
     * Request payload used only by the CREAT_ORDER path; payWithBaseInfo does nothing while it is
     * null.
     */
    private OrderPayRequestBodyBean.BaseInfoBean baseInfo;

    /**
     * Remaining-character counter base for editTextDetailChange.
     */
    int maxRemarkLength = 200; //备注最大输入字数为200
    private boolean agreed = false; //标记是否同意
    /**
     * The same list instance is handed to SupplementsPhotoAdapter, so every add, set or remove
     * here must be followed by notifyDataSetChanged for the grid to match.
     */
    private List<String> photoIds = new ArrayList<>();//reyclerview图片列表ID
    /**
     * Takes three values: "" means no checkbox choice since photos were loaded or uploaded, so the
     * pay builders derive it; "1" is set when the checkbox is ticked; "0" when it is unticked.
     */
    private String laterUploaded = "";//标记是否同意
    private String imagePath;//uri的String
    private SelectPictureDialog pictureDialog;
    private Uri cameraUri;//相机uri
    private Uri tempUri;
    private SupplementsPhotoAdapter photoAdapter;
    private static final int REQUEST_CODE_PAY = 1000;
    /**
     * Index saved on a photo tap; a type "2" upload replaces the id at this index.
     */
    private int clickedPosition;//记录点击事件发生时的节点位置

    /**
     * pictureDialog is only created at the end of initEventAndData, so this must not run before
     * that method has finished.
     */
    public  void showPictureDialog(){
        pictureDialog.showDialog();
    }

    /**
     * Returns true only for the exact MEDIA_MOUNTED state, so read-only or removed storage gives
     * false.
     */
    public static boolean isExternalStorageMounted(){
        String state = Environment.getExternalStorageState();
        if(state.equals(Environment.MEDIA_MOUNTED)){ //判断sd卡是否挂载
            return true;
        }
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_bank;
    }

    /**
     * Passed as the "submitType" serializable extra; CREAT_ORDER pays with the prepared baseInfo,
     * the other two rebuild the request from the loaded order.
     */
    public enum SubmitType{
        AREADLY_PAY,
        WAIT_PAYFOR,
        CREAT_ORDER,
    }

    //当前订单详情页状态
    private SubmitType submitType = SubmitType.CREAT_ORDER;
    private String orderNo;

    /**
     * Reads the submit type, starts the order load if needed, then builds the photo grid and the
     * picture dialog; if the extra is missing, submitType becomes null and btn_confirm later
     * matches no branch.
     */
    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "银行转账说明");
        Intent intent = getIntent();
        submitType = (SubmitType)intent.getSerializableExtra("submitType");
        // orderNo is read and the order loaded for AREADLY_PAY and WAIT_PAYFOR. For CREAT_ORDER
        // orderNo, damageId and the shipping fields stay null.
        if (submitType == SubmitType.AREADLY_PAY || submitType == SubmitType.WAIT_PAYFOR){
            orderNo = intent.getStringExtra("orderNo");
            loadOrderDetail();
        }
        //初始化photoAdapter
        photoAdapter = new SupplementsPhotoAdapter(getContext(),photoIds,5,"7");
        // Four photo cells per row.
        GridLayoutManager manager = new GridLayoutManager(getContext(),4);
        my_recycler_view.setLayoutManager(manager);
        my_recycler_view.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new SupplementsPhotoAdapter.PhotoClickListener() {
            @Override
            public void onAddPhotoClick(int position,String type) {
                // With five ids already present the add tap only shows a toast; with four or fewer
                // it opens the picture dialog.
                if (photoIds.size()>=5){
                    ToastUtil.showShort(getContext(),"只能上传五张！");
                    return;
                }else {
                    showPictureDialog();
                }

            }

            @Override
            public void onDisplayPhotoClick(int position,String type) {
                // Stored before the dialog opens so a later replace upload knows which slot to
                // overwrite.
                clickedPosition = position;
                showPhotoOptionsDialog(position);
            }

        });
        pictureDialog = new SelectPictureDialog(getContext());
    }

    /**
     * Fetches the order by orderNo and copies its data into the fields that payWithNewOrder sends
     * back; if confirm is tapped before this returns, those fields are still null.
     */
    private void loadOrderDetail() {
        OrderDetialRequest request = new OrderDetialRequest();
        request.orderNo = orderNo;
        // The loader's subscription is registered through addSubscription, and the response
        // arrives in onNetSuccess as an untyped object cast to BaseInfoBean.
        addSubscription(new WebServerLoader().orderDetail(new ApiCallback(baseActivity,true) {
            @Override
            protected void onNetSuccess(Object data) {
                bindBaseInfo((OrderDetailsBean.BodyBean.BaseInfoBean) data);
            }

            // Fills the screen and the payment fields from the first order of the response; does
            // nothing when the body is null.
            protected void bindBaseInfo(final OrderDetailsBean.BodyBean.BaseInfoBean baseInfo) {
                if (baseInfo != null) {
                    // Only the first order is used; later entries are ignored.
                    OrderBean mOrderBean = baseInfo.getOrder().get(0);
                    damageId = baseInfo.getDamageId();
                    totalPrice = mOrderBean.getTotalPtPrice();
                    // Concatenating with "" turns the invoice value into its string form; without
                    // an invoice both fields keep their "" default.
                    if(baseInfo.getInvoice()!=null){
                        invoiceFlag = baseInfo.getInvoice() .getInvoiceFlag() +"";
                    }
                    //发票id
                    if(baseInfo.getInvoice()!=null){
                        invoiceId = baseInfo.getInvoice().getInvoiceId() +"";
                    }
                    OrderDetailsBean.BodyBean.CorporateFinanceBean mCorporateFinanceBean = baseInfo.getCorporateFinance();
                    if (mCorporateFinanceBean!=null) {
                        String corporateName = mCorporateFinanceBean.getCorporateName();//企业名称
                        String corporateAccountNo = mCorporateFinanceBean.getCorporateAccountNo();//企业账号
                        String corporateBank = mCorporateFinanceBean.getCorporateBank();//银行
                        tv_companyname.setText(corporateName);
                        tv_account.setText(corporateAccountNo);
                        tv_band_name.setText(corporateBank);
                    }
                    if (mOrderBean != null) {
                        List<String> orderPhotoId = mOrderBean.getOrderPhotoId();
                        // Photos already attached to the order count as proof: confirm is enabled
                        // and the checkbox is shown unticked and locked, because the choice no
                        // longer applies.
                        if (orderPhotoId!=null && orderPhotoId.size()>0) {
                            btn_confirm.setBackgroundColor(getResources().getColor(R.color.main_color));
                            btn_confirm.setEnabled(true);
                            iv_select.setImageResource(R.drawable.select);
                            iv_select.setEnabled(false);
                            // Cleared so the pay builders derive the flag from the photo count
                            // ("0" here, since photos exist).
                            laterUploaded = "";
                            // Appends to whatever the list already holds, so running this twice
                            // would list each id twice.
                            photoIds.addAll(orderPhotoId);
                            photoAdapter.notifyDataSetChanged();
                        }

                        // These shipping and contact values are not shown on screen; they are kept
                        // only to be echoed in payWithNewOrder.
                        shippingAddId = mOrderBean.getShippingAddId();
                        shippingProvince = mOrderBean.getShippingAddProvince();
                        shippingCity = mOrderBean.getShippingAddCity();
                        shippingDistrict = mOrderBean.getShippingAddDistrict();
                        shippingAddress = mOrderBean.getShippingAddress();
                        contactPerson = mOrderBean.getContactPerson();
                        contactPhone = mOrderBean.getContactPhone();
                        String downlineRemark = mOrderBean.getDownlineRemark();
                        edRemark.setText(TextUtils.isEmpty(downlineRemark)?"":downlineRemark);
                        String orderPrice = mOrderBean.getOrderPrice();
                        // The "" + prefix turns a null price into the text "null" before it
                        // reaches NumberUtils.keepPrecision; the result is shown after ¥ and sent
                        // as orderTotal.
                        orderTotal = NumberUtils.keepPrecision("" + orderPrice, 2);
                        tv_money.setText("¥"+orderTotal);
                }
            }
            }
        },request));
    }


    /**
     * Shows how many characters are left out of 200, e.g. 150 typed shows 50; nothing here clamps
     * it, so 210 would show -10.
     */
    @OnTextChanged(value = R.id.ed_remark, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextDetailChange(Editable s) {
        int contentLength = s.length();
        numtext.setText(String.valueOf(maxRemarkLength-contentLength));
    }

    /**
     * Toggles consent to hand in proof later; ticking enables confirm and sets "1", unticking
     * greys confirm out and sets "0". The view is disabled whenever photos exist, so this only
     * runs with an empty photo list.
     */
    @OnClick({R.id.iv_select})
    public void iv_select(){
        if (agreed){
            agreed = false;
            laterUploaded = "0";
            iv_select.setImageResource(R.drawable.select);
            //置灰按钮
            btn_confirm.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.btn_color));
            btn_confirm.setEnabled(false);
        }else {
            agreed = true;
            laterUploaded = "1";
            iv_select.setImageResource(R.drawable.on_select);
            btn_confirm.setBackgroundColor(getResources().getColor(R.color.main_color));
            btn_confirm.setTextColor(Color.WHITE);
            btn_confirm.setEnabled(true);
        }
    }

    /**
     * Offers view or delete for the tapped photo; position is captured in the listener so each
     * action works on that slot.
     */
    public  void showPhotoOptionsDialog(final int position){
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setNegativeButton("取消",null);
        String[] items = {"浏览照片","删除照片"};
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which){
                    case 0://浏览照片
                        //将list列表数据封装成CarPhotoBean
                        if (photoIds!=null && photoIds.size()>0) {
                            ArrayList<CarPhotoBean> list = new ArrayList<>();
                            for (String img : photoIds){
                                CarPhotoBean photoBean = new CarPhotoBean();
                                photoBean.setUploadFinishedId(img);
                                list.add(photoBean);
                            }
                            Navigate.startActivitySharePhoto(getContext(),list,position,"payorder");
                        }else {
                            ToastUtil.showShort(getContext(),"暂无相关图片");
                        }
                        break;
                    case 1://删除照片
                        // The int overload removes by index, so later photos shift down one slot.
                        photoIds.remove(position);
                        photoAdapter.notifyDataSetChanged();
                        // Removing the last photo puts the screen back to its no-proof state: the
                        // checkbox is unlocked, laterUploaded is cleared and confirm is disabled
                        // until the user ticks the box or uploads again.
                        if (photoIds.size()==0){
                            iv_select.setEnabled(true);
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
     * Handles two results: pictures from the selector (request code 188) and the outcome of
     * PayActivity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (188 == requestCode) {
            if (RESULT_OK == resultCode && data != null) {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                List<String> images = new ArrayList<>();
                for (LocalMedia media : localMedia){
                    // The compressed file path is used, not the original image path.
                    images.add(media.getCompressPath());
                }
                if (!images.isEmpty()){
                    LogUtil2.debug(images.toString());
                    // Only the first selected image is uploaded, as an append ("1"); any further
                    // selections are dropped.
                    uploadImage(images.get(0),"1"); //参数二区分是上传的照片还是替换的照片
                }
            }
        }else if(REQUEST_CODE_PAY == requestCode){
            if (RESULT_OK == resultCode) {
                finish();
            }
        }
    }

    /**
     * Uploads one file and, on status "000", records the returned photo id: type "1" appends it,
     * type "2" overwrites the slot at clickedPosition.
     */
    private void uploadImage(final String path, final String type){
        final File file = new File(path);
        // A missing file stops here with a toast and sends no request.
        if (file.exists()) {
            // Credentials come from shared preferences, and an empty string is sent if they were
            // never stored.
            final String userName = SpUtil.getString(getContext(), "userName", "");
            final String accessToken = SpUtil.getString(getContext(), "newAccessToken", "");
            // Every outcome of the callback below calls stopLoading, which keeps this loading
            // indicator balanced.
            startLoading("");
            UploadImageUtil.upload(file,userName,accessToken,"02","3","","",new retrofit2.Callback<ImageUploadResposeBean>(){

                @Override
                public void onResponse(Call<ImageUploadResposeBean> call, Response<ImageUploadResposeBean> response) {
                    stopLoading();
                    ImageUploadResposeBean body = response.body();
                    if (body!=null){
                        String photoId = body.getPhotoId();
                        String status = body.getStatus();
                            // A successful upload counts as proof, so it enables confirm, resets
                            // agreed and laterUploaded, and locks the checkbox, just as the
                            // order-detail load does.
                            if ("000".equals(status)) {
                                btn_confirm.setBackgroundColor(getResources().getColor(R.color.main_color));
                                btn_confirm.setEnabled(true);
                                iv_select.setImageResource(R.drawable.select);
                                laterUploaded = "";
                                agreed = false;
                                iv_select.setEnabled(false);
                                if ("1".equals(type)) {
                                    photoIds.add(photoId);
                                }else if ("2".equals(type)) {
                                    photoIds.set(clickedPosition,photoId);
                                }
                                photoAdapter.notifyDataSetChanged();
                            }else if("001".equals(status)) {
                                ToastUtil.showShort(getContext(), "图片上传失败");
                            }
                        }else {
                        ToastUtil.showShort(getContext(), "图片上传失败");
                    }

                }

                @Override
                public void onFailure(Call<ImageUploadResposeBean> call, Throwable t) {
                    stopLoading();
                    ToastUtil.showShort(getContext(), "图片上传请求失败");
                }
            });


        }else {
            ToastUtil.showShort(mContext,"拍照图片出错，请重试");
        }



    }

    /**
     * Reported as the payment total by both pay builders; it stays "" until order details arrive.
     */
    String totalPrice = "";
    /**
     * Maps an order-detail response into the same fields as bindBaseInfo, but reads a raw Retrofit
     * body and checks its head codes itself.
     */
    retrofit2.Callback<OrderDetailsBean> orderDetailsCallback = new retrofit2.Callback<OrderDetailsBean>() {
        @Override
        public void onResponse(Call<OrderDetailsBean> call, Response<OrderDetailsBean> response) {
            stopLoading();
            OrderDetailsBean body = response.body();
            if (body==null){
                ToastUtil.showShort(getContext(),"网络异常!");
            }else {
                String errCode = body.getHead().getErrCode();
                String errMsg = body.getHead().getErrMsg();
                // The login redirect is checked on errMsg before errCode, so both it and an error
                // toast can follow from one response.
                if ("未登陆".equals(errMsg)){
                    Navigate.startLoginActivity(getContext(),errMsg);
                }
                // Only "000" fills the screen; "101", "401" and "402" toast the server message,
                // and other codes are ignored silently.
                if ("000".equals(errCode)){
                    OrderDetailsBean.BodyBean.BaseInfoBean baseInfo = body.getBody().getBaseInfo();
                    OrderBean orderBean = baseInfo.getOrder().get(0);
                    damageId = baseInfo.getDamageId();
                    totalPrice = orderBean.getTotalPtPrice();
                    //发票类型
                    if(baseInfo.getInvoice()!=null){
                        invoiceFlag = baseInfo.getInvoice().getInvoiceFlag()+"";
                    }
                    //发票id
                    if(baseInfo.getInvoice()!=null){
                        invoiceId = baseInfo.getInvoice().getInvoiceId()+"";
                    }
                    OrderDetailsBean.BodyBean.CorporateFinanceBean body1 = baseInfo.getCorporateFinance();
                    if (body1!=null) {
                        String corporateName = body1.getCorporateName();//企业名称
                        String corporateAccountNo = body1.getCorporateAccountNo();//企业账号
                        String corporateBank = body1.getCorporateBank();//银行
                        tv_companyname.setText(corporateName);
                        tv_account.setText(corporateAccountNo);
                        tv_band_name.setText(corporateBank);
                    }
                    if (orderBean != null) {
                        List<String> orderPhotoId = orderBean.getOrderPhotoId();//已经上传的图片
                        if (orderPhotoId!=null && orderPhotoId.size()>0) {
                            btn_confirm.setBackgroundColor(getResources().getColor(R.color.main_color));
                            btn_confirm.setEnabled(true);
                            iv_select.setImageResource(R.drawable.select);
                            iv_select.setEnabled(false);
                            laterUploaded = "";
                            photoIds.addAll(orderPhotoId);
                            photoAdapter.notifyDataSetChanged();
                        }
                        shippingAddId = orderBean.getShippingAddId();
                        shippingProvince = orderBean.getShippingAddProvince();
                        shippingCity = orderBean.getShippingAddCity();
                        shippingDistrict = orderBean.getShippingAddDistrict();
                        shippingAddress = orderBean.getShippingAddress();
                        contactPerson = orderBean.getContactPerson();
                        contactPhone = orderBean.getContactPhone();
                        String downlineRemark = orderBean.getDownlineRemark();//备注
                        edRemark.setText(TextUtils.isEmpty(downlineRemark)?"":downlineRemark);
                        //订单价格
                        String orderPrice = orderBean.getOrderPrice();
                        orderTotal = NumberUtils.keepPrecision("" + orderPrice, 2);
                        tv_money.setText("¥"+orderTotal);
                    }
                }else if ("101".equals(errCode)){
                    ToastUtil.showShort(getContext(),errMsg);
                }else if ("401".equals(errCode)){
                    ToastUtil.showShort(getContext(),errMsg);
                }else if ("402".equals(errCode)){
                    ToastUtil.showShort(getContext(),errMsg);
                }
            }
        }

        @Override
        public void onFailure(Call<OrderDetailsBean> call, Throwable t) {
            stopLoading();
            ToastUtil.showShort(getContext(),"网络错误请重试！");
        }
    };
    /**
     * Handles the payment submit for both builders; on success it opens PayActivity for the first
     * returned order.
     */
    retrofit2.Callback<OrderPayBean> orderPayCallback = new retrofit2.Callback<OrderPayBean>() {
        @Override
        public void onResponse(Call<OrderPayBean> call, Response<OrderPayBean> response) {
            stopLoading();
            OrderPayBean body = response.body();
            if (body==null){
                ToastUtil.showShort(getContext(),"网络异常!");
            }else {
                String errCode = body.getHead().getErrCode();
                String errMsg = body.getHead().getErrMsg();
                if ("未登陆".equals(errMsg)){
                    Navigate.startLoginActivity(getContext(),errMsg);
                }
                if ("000".equals(errCode)){
                    // The order number comes from the response, so the CREAT_ORDER flow gets the
                    // number assigned by the server.
                    OrderPayBean.BodyBean.BaseInfoBean.OrderBean orderBean = body.getBody().getBaseInfo().getOrder().get(0);
                    String orderNo = orderBean.getOrderNo();
                    Intent intent = new Intent(getContext(), PayActivity.class);
                    intent.putExtra("orderNo",orderNo);
                    intent.putExtra("name","bank");
                    // Passes the consent flag as last resolved by the pay builder, so PayActivity
                    // receives "0" or "1", not "".
                    intent.putExtra("showText",laterUploaded);
                    // Started for a result so that onActivityResult can close this screen once
                    // payment succeeds.
                    startActivityForResult(intent, REQUEST_CODE_PAY);
                }else if ("101".equals(errCode)){
                    ToastUtil.showShort(getContext(),"系统异常!");
                }else if ("401".equals(errCode)){
                    ToastUtil.showShort(getContext(),"请求参数不完整!");
                }else if ("402".equals(errCode)){
                    ToastUtil.showShort(getContext(),"错误的用户名密码!");
                }
            }
        }

        @Override
        public void onFailure(Call<OrderPayBean> call, Throwable t) {
            stopLoading();
            t.printStackTrace();
            ToastUtil.showShort(getContext(),"请求失败请重试");
        }
    };
    /**
     * Default to "" so requests built before any invoice data arrives send empty strings rather
     * than "null".
     */
    private String invoiceFlag = "";
    private String invoiceId = "";
    /**
     * These stay null until the order-detail load fills them; payWithNewOrder sends them as they
     * are.
     */
    private String damageId;
    private String shippingAddId;
    private String shippingProvince;
    private String shippingCity;
    private String shippingDistrict;
    private String shippingAddress;
    private String contactPerson;
    private String contactPhone;
    private String orderTotal;

    @OnClick({R.id.backImg})
    public void btn_finish(){
        finish();
    }
    /**
     * Records a purchase event, then picks the request builder from submitType; a null submitType
     * sends nothing.
     */
    @OnClick({R.id.btn_confirm})
    public void btn_confirm(){
        /*****  有价值的事件统计 */
        String coid = "2";
        // coid is a constant "2", so the empty check always passes "2" through.
        UmengEvents.Enquiry.Companion.purchase(TextUtils.isEmpty(coid) ?"": coid);
        if (submitType == SubmitType.CREAT_ORDER){
            payWithBaseInfo();
        } else if (submitType == SubmitType.WAIT_PAYFOR){
            payWithNewOrder();
        } else if (submitType == SubmitType.AREADLY_PAY){
            payWithNewOrder();
        }
    }

    /**
     * Completes the prepared baseInfo in place with credentials, device id, total, photos, remark
     * and invoice data, then submits it; the same object is changed again on each tap.
     */
    private void payWithBaseInfo() {
        if (baseInfo!=null){
            OrderPayRequestBean requestBean = new OrderPayRequestBean();
            // The head carries a fixed request type and source plus the current time as both
            // timestamp and transaction number.
            OrderPayRequestHeadBean head = requestBean.getHead();
            head.setRequestType("17"); //请求交易码
            head.setRequestSource("3");
            head.setTimeStamp(TimeUtil.getDateToString());
            head.setTransactionNo(TimeUtil.getDateToString());
            head.setUserCode("defLossAPP");
            head.setPassWord("1234");

            OrderPayRequestBodyBean body = requestBean.getBody();
            baseInfo.setAccessToken(SpUtil.getString(getContext(), "newAccessToken", ""));
            baseInfo.setUserName(SpUtil.getString(getContext(), "userName",""));
            baseInfo.setDeviceID(DeviceUtils.INSTANCE.getUniquePsuedoID());
            baseInfo.setTotal(totalPrice);
            // Only the first order of the prepared payload receives the photo, remark and invoice
            // data.
            OrderPayRequestBodyBean.BaseInfoBean.OrderBean orderBean = baseInfo.getOrder().get(0);
            List<String> k = photoIds;
            // With no photos the photo id field is left untouched rather than set to an empty
            // list.
            if (k!=null && k.size()>0){
                orderBean.setOrderPhotoId(photoIds);
            }
            baseInfo.setPayType("2");
            // An empty flag is resolved from the photos: with photos it becomes "0" (proof already
            // given), without them "1". The result is written back, so a retry reuses it.
            if (laterUploaded == "") {
                if (photoIds.size()>0){
                    laterUploaded = "0";
                }else {
                    laterUploaded = "1";
                }
            }
            baseInfo.setLaterUploaded(laterUploaded);
            orderBean.setDownlineRemark(edRemark.getText().toString().trim());
            // Invoice data here comes from WaitOrderDetailsActivity's static fields, not from the
            // invoiceId and invoiceFlag this screen loads.
            orderBean.setInvoiceId(""+WaitOrderDetailsActivity.invoiceId);//发票信息
            orderBean.setInvoiceFlag(""+WaitOrderDetailsActivity.invoiceFlag);

            body.setBaseInfo(baseInfo);

            startLoading("加载中...");
            // The loading indicator is shown before the connectivity check, so the no-network
            // branch must close it itself.
            if (!AppInfo.checkInternet(getContext())){
                stopLoading();
                ToastUtil.showShort(getContext(),"网络异常！");
                return;
            }
            RetrofitHelper.getNewBaseApis().orderPayBean(requestBean).enqueue(orderPayCallback);
        }
    }

    /**
     * Builds a new one-order payment request from the fields loaded by the order-detail call plus
     * the current photos and remark, for orders that already exist.
     */
    private void payWithNewOrder(){
        OrderPayRequestBean requestBean = new OrderPayRequestBean();
        OrderPayRequestHeadBean head = requestBean.getHead();
        head.setRequestType("17");
        head.setRequestSource("3");
        head.setTimeStamp(TimeUtil.getDateToString());
        head.setTransactionNo(TimeUtil.getDateToString());
        head.setUserCode("defLossAPP");
        head.setPassWord("1234");

        OrderPayRequestBodyBean body = requestBean.getBody();
        OrderPayRequestBodyBean.BaseInfoBean baseInfoBean = new OrderPayRequestBodyBean.BaseInfoBean();
        baseInfoBean.setAccessToken(SpUtil.getString(getContext(), "newAccessToken", ""));
        baseInfoBean.setUserName(SpUtil.getString(getContext(), "userName",""));
        baseInfoBean.setDeviceID(DeviceUtils.INSTANCE.getUniquePsuedoID());
        baseInfoBean.setDamageId(damageId);
        List<OrderPayRequestBodyBean.BaseInfoBean.OrderBean> mOrderBeanList = new ArrayList<>();
        OrderPayRequestBodyBean.BaseInfoBean.OrderBean orderBean = new OrderPayRequestBodyBean.BaseInfoBean.OrderBean();
        List<String> k = photoIds;
        if (k!=null && k.size()>0){
            orderBean.setOrderPhotoId(photoIds);
        }
        orderBean.setDownlineRemark(edRemark.getText().toString().trim());
        // orderNo comes from the launching intent; the server uses it to match the existing order.
        orderBean.setOrderNo(orderNo);
        orderBean.setOrderTotal(orderTotal);
        orderBean.setContactPhone(contactPhone);
        orderBean.setContactPerson(contactPerson);
        orderBean.setShippingAddProvince(shippingProvince);
        orderBean.setShippingAddCity(shippingCity);
        orderBean.setShippingAddDistrict(shippingDistrict);
        orderBean.setShippingAddress(shippingAddress);
        orderBean.setShippingAddId(shippingAddId);
        orderBean.setInvoiceId(""+invoiceId);
        orderBean.setInvoiceFlag(""+invoiceFlag);
        // Same resolution as in payWithBaseInfo: e.g. two loaded photos and no checkbox change
        // give "0"; an empty list with the box unticked gives "1".
        if (laterUploaded == "") {
            if (photoIds.size()>0){
                laterUploaded = "0";
            }else {
                laterUploaded = "1";
            }
        }
        baseInfoBean.setLaterUploaded(laterUploaded);
        baseInfoBean.setTotal(totalPrice);
        mOrderBeanList.add(orderBean);
        baseInfoBean.setOrder(mOrderBeanList);
        baseInfoBean.setPayType("2");

        body.setBaseInfo(baseInfoBean);

        startLoading("加载中...");
        // Same network guard as in payWithBaseInfo; without it the call would only fail later in
        // onFailure.
        if (!AppInfo.checkInternet(getContext())){
            stopLoading();
            ToastUtil.showShort(getContext(),"网络异常！");
            return;
        }
        RetrofitHelper.getNewBaseApis().orderPayBean(requestBean).enqueue(orderPayCallback);
    }

}
