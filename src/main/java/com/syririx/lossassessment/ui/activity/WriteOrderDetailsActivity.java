/*
 * Shows one loss-assessment order: it reads the order's id and number from the launching Intent,
 * fetches the details, and fills a header view, an arrival-time line, a horizontal photo strip and
 * a parts list. The user can then send the whole order back with a reason. adapterInit must run
 * before loadDetails, because the details callback refills photoIds and parts in place and
 * notifies the adapters built over them. Send-back reads the per-part messages through the parts
 * adapter, and on success it closes both this screen and the audit details screen.
 */
package com.syririx.lossassessment.ui.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.BaseInformationBean;
import com.syririx.lossassessment.model.bean.DetailsBean;
import com.syririx.lossassessment.model.bean.DetailsRequestBean;
import com.syririx.lossassessment.model.bean.DetailsRequestBody;
import com.syririx.lossassessment.model.bean.DetailsRequestHeadBean;
import com.syririx.lossassessment.model.bean.PartBenByDetials;
import com.syririx.lossassessment.model.bean.WriteSendBackBean;
import com.syririx.lossassessment.model.bean.WriteSendBackReauestBean;
import com.syririx.lossassessment.model.bean.WriteSendBackReauestBodyBean;
import com.syririx.lossassessment.model.bean.WriteSendBackReauestHeadBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.net.RetrofitHelper;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.adapter.CarPhotoAdapter;
import com.syririx.lossassessment.ui.adapter.PartsAdapter;
import com.syririx.lossassessment.util.ActivityManager;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.TimeUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.view.BaseInformationView;
import com.syririx.lossassessment.widget.MyListView;

import event7.CaseItemHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 定损单相关详情页面
 */


public class WriteOrderDetailsActivity extends BaseActivity
        implements CarPhotoAdapter.PhotoItemClickListener{
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.top_baseinfo)
    BaseInformationView top_baseinfo;

    @BindView(R.id.tv_prescription)
    TextView tv_prescription;
    @BindView(R.id.et_total_cause)
    EditText et_total_cause;

    @BindView(R.id.part_listview)
    MyListView partListview;
    /**
     * Flattened photo ids from all four photo groups. The same object is passed to photoAdapter,
     * and the tap handlers index into it by position.
     */
    List<String> photoIds = new ArrayList<>();

    /**
     * damageId keys the details request, while damageNo is what the send-back request carries.
     * Both come from getStringExtra, so either is null if the caller did not supply it.
     */
    private String damageId;
    private String damageNo;

    //配件部分
    private PartsAdapter partAdapter;
    /**
     * Backing list of partAdapter, cleared and refilled in place rather than reassigned, so the
     * adapter keeps seeing this object.
     */
    private List<PartBenByDetials> parts = new ArrayList<>();

    @BindView(R.id.rv_license)
    RecyclerView rv_license;

    private CarPhotoAdapter photoAdapter;//车辆图片适配器

    //整单退回的配件
    private List<WriteSendBackReauestBodyBean.BaseInfoBean.PartBean>sendBackParts = new ArrayList<>();

    /**
     * Damage record from the last successful details response; null until one arrives.
     */
    DetailsBean.BodyBean.BaseInfoBean.DamageBean damageInfo;
    @Override
    protected int getLayout() {
        return R.layout.activity_write_order_details;
    }


    @Override
    protected void initEventAndData() {

        Intent intent = getIntent();
        // The extras must be read before loadDetails runs, since that request sends damageId.
        damageNo = intent.getStringExtra("damageNo");
        damageId = intent.getStringExtra("damageId");

        setBLACKToolBar(toolbar,"定损单详情");

        // Adapters are created first because detailsCallback calls notifyDataSetChanged on them
        // and would otherwise dereference null.
        adapterInit();
        loadDetails();


    }

    private void adapterInit() {
        //图片
        photoAdapter = new CarPhotoAdapter(getContext(), photoIds);
        LinearLayoutManager linearLayoutManager = new  LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_license.setLayoutManager(linearLayoutManager);
        rv_license.setAdapter(photoAdapter);
        rv_license.setFocusable(false);
        photoAdapter.setOnItemClickListener(this);
        //配件
        partAdapter = new PartsAdapter(getContext(), parts);
        partListview.setAdapter(partAdapter);
    }



    //获取定损单详情
    private  void loadDetails(){
        DetailsRequestBean detailsRequestBean = new DetailsRequestBean();
        DetailsRequestHeadBean head = detailsRequestBean.getHead();
        // The request type and source codes are sent exactly as given. The head's source, user
        // code and password match those of the send-back request.
        head.setRequestType("D12");
        head.setRequestSource("3");
        head.setTimeStamp(TimeUtil.getDateToString());
        head.setTransactionNo(TimeUtil.getDateToString());
        head.setUserCode("defLossAPP");
        head.setPassWord("1234");
        DetailsRequestBody body1 = detailsRequestBean.getBody();
        DetailsRequestBody.BaseInfoBean baseInfoBean = new DetailsRequestBody.BaseInfoBean();
        // Credentials come from shared preferences with empty-string defaults. A missing login
        // therefore still sends a request, and detailsCallback handles the "未登陆" reply.
        baseInfoBean.setUserName(SpUtil.getString(getContext(),"userName",""));
        baseInfoBean.setAccessToken(SpUtil.getString(getContext(),"newAccessToken",""));
        baseInfoBean.setSheetType("2");
        baseInfoBean.setInfoId(damageId);
        body1.setBaseInfo(baseInfoBean);

        // Connectivity is checked only after the request is built. When offline, the method toasts
        // and returns before startLoading, so no loading indicator is left showing.
        if (!AppInfo.checkInternet(getContext())){
            ToastUtil.showShort(getContext(),"网络异常！");
            return;
        }
        startLoading("加载中...");
        RetrofitHelper.getNewBaseApis().detailsBean(detailsRequestBean).enqueue(detailsCallback);
    }
    /**
     * Every path through onResponse and onFailure calls stopLoading first, matching the
     * startLoading in loadDetails.
     */
    retrofit2.Callback<DetailsBean> detailsCallback = new retrofit2.Callback<DetailsBean>() {
        @Override
        public void onResponse(Call<DetailsBean> call, Response<DetailsBean> response) {
            stopLoading();
            DetailsBean body = response.body();
            // Retrofit leaves body null for non-success HTTP codes, so this branch also covers
            // server errors.
            if (body ==null){
                ToastUtil.showShort(getContext(),"网络异常!");
                return;
            }
            String statusCode = body.getHead().getErrCode();
            String mssage = body.getHead().getErrMsg();
            // The not-logged-in message opens the login screen but does not return. With a
            // non-"000" code, the same message is then also shown by the else branch.
            if ("未登陆".equals(mssage)){
                Navigate.startLoginActivity(getContext(),mssage);
            }
            // Only errCode "000" counts as success; any other code toasts errMsg.
            if ("000".equals(statusCode)){
                DetailsBean.BodyBean.BaseInfoBean baseInfo = body.getBody().getBaseInfo();
                damageInfo = baseInfo.getDamage();

                top_baseinfo.setData(new BaseInformationBean(damageInfo.getRegistNo(),damageInfo.getLicenseNo(),damageInfo.getVin(),damageInfo.getBrandName(),damageInfo.getTypeName(),damageInfo.getRemark(),damageInfo.getRepairFactoryName(),damageInfo.getChirdrenRepairFactoryName(),damageInfo.getCarType()));

                String consignDispatchLong = damageInfo.getConsignDispatchLong();
                // A null or empty dispatch length shows "到货时间确认中". Otherwise a value such as "3"
                // yields "下单后预计3天到货".
                if (TextUtils.isEmpty(consignDispatchLong)){
                    tv_prescription.setText("到货时间确认中");
                }else {
                    tv_prescription.setText("下单后预计"+consignDispatchLong+"天到货");
                }
                /**获取到照片*/
                List<String> licensePhotoIds = damageInfo.getLicensePhotoIds();
                List<String> carFrontPhotoIds = damageInfo.getCarFrontPhotoIds();
                List<String> carBackPhotoIds = damageInfo.getCarBackPhotoIds();
                List<String> carBadyPhotoIds = damageInfo.getCarBadyPhotoIds();
                // Ids are concatenated as license, front, back, then body photos. For example, 1
                // license id and 2 front ids give indices 0, 1 and 2, where index 2 is the second
                // front photo.
                photoIds.clear();
                if (licensePhotoIds!=null && licensePhotoIds.size()>0){
                    photoIds.addAll(licensePhotoIds);
                }
                if (carFrontPhotoIds!=null && carFrontPhotoIds.size()>0){
                    photoIds.addAll(carFrontPhotoIds);
                }
                if (carBackPhotoIds!=null && carBackPhotoIds.size()>0){
                    photoIds.addAll(carBackPhotoIds);
                }
                if (carBadyPhotoIds!=null && carBadyPhotoIds.size()>0){
                    photoIds.addAll(carBadyPhotoIds);
                }
                photoAdapter.notifyDataSetChanged();



                /**获取到配件信息*/
                List<PartBenByDetials> parts1 = damageInfo.getParts();
                // A null or empty parts list leaves the current parts untouched, so any earlier
                // content stays on screen.
                if (parts1 ==null || parts1.size()<=0){
                }else {
                    parts.clear();
                    parts.addAll(parts1);
                    partAdapter.notifyDataSetChanged();
                }
            }else {
                ToastUtil.showShort(getContext(),mssage);
            }

        }
        @Override
        public void onFailure(Call<DetailsBean> call, Throwable t) {
            stopLoading();
            ToastUtil.showShort(getContext(),"网络错误请重试！");
        }
    };

    /**
     * position comes from photoAdapter and maps straight onto photoIds, because the CarPhotoBean
     * list below is built in the same order.
     */
    @Override
    public void onItemClick(int position) {
        if (photoIds!=null && photoIds.size()>0){
            // Each id becomes a CarPhotoBean whose uploadFinishedId is that id, which is the item
            // type the photo viewer is started with.
            ArrayList datas = new ArrayList<CarPhotoBean>();
            for (String url : photoIds) {
                CarPhotoBean carPhotoBean = new CarPhotoBean();
                carPhotoBean.setUploadFinishedId(url);
                datas.add(carPhotoBean);
            }
            Navigate.startActivitySharePhoto(getContext(),datas,position);
        }else {
            ToastUtil.showShort(getContext(),"暂无相关图片");
        }
    }

    /**
     * Builds the same photo list as onItemClick but always opens the viewer at the first photo.
     */
    @OnClick(R.id.tv_show_bigimage)
    public void onViewClicked() {
        if (photoIds!=null && photoIds.size()>0){
            ArrayList datas = new ArrayList<CarPhotoBean>();
            for (String url : photoIds) {
                CarPhotoBean carPhotoBean = new CarPhotoBean();
                carPhotoBean.setUploadFinishedId(url);
                datas.add(carPhotoBean);
            }
            Navigate.startActivitySharePhoto(getContext(),datas,0);
        }else {
            ToastUtil.showShort(getContext(),"暂无相关图片");
        }
    }


    //整单退回
    @OnClick(R.id.tv_sendback)
    public void tv_sendback(){
        //校验
        String partReturnMsg = et_total_cause.getText().toString().trim();
        // Because the text is trimmed, a reason made only of spaces is rejected too.
        if (partReturnMsg.isEmpty()){
            ToastUtil.showShort(getContext(),"整单退回原因不可为空！");
            return;
        }
        // Cleared on every tap so that a retry after a failure does not send duplicated parts.
        if (sendBackParts !=null){
            sendBackParts.clear();
        }
        // Parts are read through the adapter, and each item's partWriteReturnMsg is copied as-is,
        // including when it is empty or null.
        List<PartBenByDetials> partMessages = partAdapter.getParts();
        for (int i=0;i<partMessages.size();i++){
            WriteSendBackReauestBodyBean.BaseInfoBean.PartBean partBean = new WriteSendBackReauestBodyBean.BaseInfoBean.PartBean();
            PartBenByDetials partBenByDetials = partMessages.get(i);
            String partId = partBenByDetials.getPartId();
            String partWriteReturnMsg = partBenByDetials.getPartWriteReturnMsg();
            partBean.setPartId(partId);
            partBean.setPartReturnMsg(partWriteReturnMsg);
            sendBackParts.add(partBean);

        }



        WriteSendBackReauestBean requestBean = new WriteSendBackReauestBean();
        WriteSendBackReauestHeadBean head = requestBean.getHead();
        head.setRequestType("25");
        head.setRequestSource("3");
        head.setTimeStamp(TimeUtil.getDateToString());
        head.setTransactionNo(TimeUtil.getDateToString());
        head.setUserCode("defLossAPP");
        head.setPassWord("1234");
        WriteSendBackReauestBodyBean body = requestBean.getBody();
        WriteSendBackReauestBodyBean.BaseInfoBean baseInfoBean = new WriteSendBackReauestBodyBean.BaseInfoBean();
        baseInfoBean.setUserName(SpUtil.getString(getContext(),"userName",""));
        baseInfoBean.setAccessToken(SpUtil.getString(getContext(),"newAccessToken",""));
        baseInfoBean.setAllReturnMsg(partReturnMsg);
        baseInfoBean.setParts(sendBackParts);
        // The order is identified here by damageNo, not by the damageId used for loading.
        baseInfoBean.setDamageNo(damageNo);
        body.setBaseInfo(baseInfoBean);

        // As in loadDetails, an offline device gets a toast and no loading indicator.
        if (!AppInfo.checkInternet(getContext())) {

            ToastUtil.showShort(getContext(),"网络异常！");
            return;
        }
        startLoading("加载中...");
        RetrofitHelper.getNewBaseApis().writeSendBackBean(requestBean).enqueue(sendBackCallback);
    }

    //整单退回回调
    retrofit2.Callback<WriteSendBackBean> sendBackCallback = new retrofit2.Callback<WriteSendBackBean>() {
        @Override
        public void onResponse(Call<WriteSendBackBean> call, Response<WriteSendBackBean> response) {
            stopLoading();
            WriteSendBackBean body = response.body();
            if (body ==null){
                ToastUtil.showShort(getContext(),"网络异常!");
                return;
            }
            String statusCode = body.getHead().getErrCode();
            String mssage = body.getHead().getErrMsg();
            if ("未登陆".equals(mssage)) {
                Navigate.startLoginActivity(getContext(), mssage);
            }
            if ("000".equals(statusCode)) {
                WriteSendBackBean.BodyBean bodyBean = body.getBody();
                WriteSendBackBean.BodyBean.BaseInfoBean baseInfo = bodyBean.getBaseInfo();
                // A "000" head code alone is not enough; operatStatus must also equal "SUCCESS".
                if ("SUCCESS".equals(baseInfo.getOperatStatus())){
                    // Closes the audit details screen, then posts CaseItemHolder("1") on the
                    // default EventBus for its subscribers, and only then finishes this screen.
                    ActivityManager.getInstance().finishActivity(OrderDetailsActivityForAudit.class);
                    EventBus.getDefault().post(new CaseItemHolder("1"));
                    finish();
                } else {
                    ToastUtil.showShort(getContext(),"失败");
                }
            }else {
                ToastUtil.showShort(getContext(),mssage);
            }

        }

        @Override
        public void onFailure(Call<WriteSendBackBean> call, Throwable t) {
            // Transport failures clear the loading state and leave the entered reason in place for
            // another try.
            stopLoading();
            ToastUtil.showShort(getContext(),"网络错误请重试！");
        }
    };

}
