/*
 * Shows the details of one loss-assessment sheet. It reads "status" and "damageId" from the
 * launching intent and sets up a horizontal photo strip and a vertical parts list. It then
 * requests the sheet and fills every view from the response in the callback. The response fills
 * shared state (carPhotoIds, partList, damage), which the click handlers later read. The adapters
 * must exist before loadDetails runs, because the callback notifies them.
 */
package com.syririx.lossassessment.ui.activity;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.BaseInformationBean;
import com.syririx.lossassessment.model.bean.EnquiryDetailsBean;
import com.syririx.lossassessment.model.bean.EnquiryDetailsRequestBody;
import com.syririx.lossassessment.model.bean.PartBenByDetials;
import com.syririx.lossassessment.model.bean.SupplyNoCommodityPartsListVoBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.adapter.CarPhotoAdapter;
import com.syririx.lossassessment.ui.adapter.NewOrderDetailsAdapter;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.util.UmengEvents;
import com.syririx.lossassessment.view.BaseInformationView;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

/**
 * Also acts as the photo strip's item-click listener, so tapping a thumbnail opens the photo
 * viewer at that thumbnail's position.
 */
public class OrderDetailsActivity extends BaseActivity implements
        CarPhotoAdapter.PhotoItemClickListener {

    @BindView(R.id.top_baseinfo)
    BaseInformationView top_baseinfo;

    @BindView(R.id.rl_order_visiable) RelativeLayout rlOrderVisiable;
    @BindView(R.id.tv_ordernumber)
    TextView tvOrderNumber;

    @BindView(R.id.rv_license)
    RecyclerView rv_license;

    @BindView(R.id.tv_total_acount)
    TextView tvTotalAcount;
    @BindView(R.id.total_price) TextView totalPrice;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Raw status from the intent; only "2", "3" and "4" make the header's change-status image
     * eligible to show.
     */
    private String status;
    /**
     * Sent as the sheet ID of the detail request and handed to the parts adapter; may be null if
     * the intent lacks the extra.
     */
    private String damageId;

    /**
     * Same list instance given to carPhotoAdapter; the callback refills it in place and then
     * notifies the adapter.
     */
    List<String> carPhotoIds = new ArrayList<>();
    private CarPhotoAdapter carPhotoAdapter;

    @BindView(R.id.part_recyclerview)
    RecyclerView part_recyclerview;
    /**
     * Backing list of partAdapter, flattened from every supplier group in the response and
     * refilled in place.
     */
    private List<PartBenByDetials> partList = new ArrayList<>();
    private NewOrderDetailsAdapter partAdapter;
    /**
     * Null until a response arrives (or if the response is null); onClicked checks for this before
     * navigating.
     */
    EnquiryDetailsBean.DamageBean damage;
    /**
     * Enquiry model of the loaded sheet; the value "3" switches the total label to the
     * price-difference wording.
     */
    private String enquiryModel;

    @Override
    protected int getLayout() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initEventAndData() {
        status = getIntent().getStringExtra("status");
        damageId = getIntent().getStringExtra("damageId");
        setBLACKToolBar(toolbar, "定损单详情");
        carPhotoAdapter = new CarPhotoAdapter(getContext(), carPhotoIds);
        LinearLayoutManager mLayoutmanager = new LinearLayoutManager(this);
        // 设置布局 管理器
        mLayoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_license.setLayoutManager(mLayoutmanager);

        // The adapter is attached while carPhotoIds is still empty; it fills in once loadDetails
        // gets its response.
        rv_license.setAdapter(carPhotoAdapter);
        rv_license.setFocusable(false);
        carPhotoAdapter.setOnItemClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        part_recyclerview.setLayoutManager(layoutManager);
        part_recyclerview.setItemAnimator(new DefaultItemAnimator());
        partAdapter = new NewOrderDetailsAdapter(this, partList, damageId);
        part_recyclerview.setAdapter(partAdapter);
        // Stops the parts list from dispatching its own nested scrolls, so the surrounding layout
        // handles scrolling.
        part_recyclerview.setNestedScrollingEnabled(false);
        part_recyclerview.addItemDecoration(new DividerItemDecoration(mContext,
                layoutManager.getOrientation()));
        // Must come last: the callback writes into both adapters and their lists, which are only
        // ready at this point.
        loadDetails();
    }

    /**
     * Asks for sheet type "2" with this activity's damageId and binds the result in the anonymous
     * callback.
     */
    private void loadDetails() {
        EnquiryDetailsRequestBody requestBody = new EnquiryDetailsRequestBody();
        requestBody.setSheetType("2");
        requestBody.setSheetId(damageId);
        addSubscription(new WebServerLoader().damageDatail(new ApiCallback(getContext(),true) {
            @Override
            protected void onNetSuccess(Object o) {
                // Assumes the loader delivers a DamageBean; any other type makes this cast throw.
                fillDetails((EnquiryDetailsBean.DamageBean) o);
            }
            protected void fillDetails(EnquiryDetailsBean.DamageBean data){
                damage = data;
                // A null response leaves every view as it was.
                if (damage == null) return;
                enquiryModel = damage.getEnquiryModel();

                top_baseinfo.bindData(new BaseInformationBean( damage.getDamageId(), damage.getRegistNo(),damage.getLicenseNo(),
                        damage.getVin(), damage.getBrandName(), damage.getTypeName(), damage.getRemark(),
                        damage.getRepairFactoryName(),
                        damage.getChirdrenRepairFactoryName(), damage.getCarType(),damage.getRepairFactoryCode()),OrderDetailsActivity.this,true);

                // Empty or null counts fall back to "0". Example: parts "5" and offers null give
                // "询价5件,已报价0件".
                String offerCount;
                if (TextUtils.isEmpty(damage.getOfferNum())) {
                    offerCount = "0";
                } else {
                    offerCount = damage.getOfferNum();
                }

                String damageCount;
                if (TextUtils.isEmpty(damage.getDamagePartsNum())) {
                    damageCount = "0";
                } else {
                    damageCount = damage.getDamagePartsNum();
                }
                tvTotalAcount.setText("询价" + damageCount + "件,已报价" + offerCount
                        + "件");
                String totalStr = damage.getOfferSumPrice();

                if (!TextUtils.isEmpty(enquiryModel) && enquiryModel.equals("3")) {
                    totalPrice.setText(TextUtils.isEmpty(totalStr) ? "差价合计："
                            + "\u00a50.00" : "差价合计：" + '\u00A5' + totalStr);
                } else {
                    totalPrice.setText(TextUtils.isEmpty(totalStr) ? "合计："
                            + "\u00a50.00" : "合计：" + '\u00A5' + totalStr);
                }



                List<String> tempList = damage.getCarPhotoIds();
                // Cleared even when the response has no photos, so the strip never keeps an
                // earlier sheet's images.
                carPhotoIds.clear();
                if (tempList != null && tempList.size() > 0) {
                    carPhotoIds.addAll(tempList);
                }
                carPhotoAdapter.notifyDataSetChanged();

                List<SupplyNoCommodityPartsListVoBean> temp = damage.getPartsListVo();
                // When the response has no parts, partList and the adapter are left unchanged.
                if (temp != null && temp.size() > 0) {

                    List<PartBenByDetials> partBenByDetials = new ArrayList<>();
                    // Flattens each group into one list. Supplier ID, name, site ID and dispatch
                    // time are copied from the group onto each of its parts, so each row carries
                    // its own supplier data.
                    for (int i = 0; i < temp.size(); i++) {
                        SupplyNoCommodityPartsListVoBean p = temp.get(i);
                        List<PartBenByDetials> ps = p.getPartList();

                        for (int j = 0; j < ps.size(); j++) {
                            PartBenByDetials partBenByDetials1 = ps.get(j);
                            partBenByDetials1.setSupperId( p.getSupperId() );
                            partBenByDetials1.setSupplierName( p.getSupplierName());
                            partBenByDetials1.setSupplierSiteId( p
                                    .getSupplierSiteId() );
                            partBenByDetials1.setConsignDispatchLong( p
                                    .getConsignDispatchLong());
                            partBenByDetials.add(partBenByDetials1);
                        }
                    }


                    partList.clear();
                    partList.addAll(partBenByDetials);
                    partAdapter.setChatTag(data.getLicenseNo());
                    partAdapter.notifyDataSetChanged();
                }

                // The linked-order row is shown only when isOrdered is exactly "1".
                String isOrdered = damage.getIsOrdered();
                if(!TextUtils.isEmpty(isOrdered)&&isOrdered.equals("1")){
                    rlOrderVisiable.setVisibility(View.VISIBLE);
                    tvOrderNumber.setText("关联订单");
                }else {
                    rlOrderVisiable.setVisibility(View.GONE);
                }
                if ("2".equals(status) || "3".equals(status) || "4".equals(status)) {

                    String changeStatus = damage.getChangeStatus();
                    if (TextUtils.isEmpty(changeStatus)) {
                        top_baseinfo.setImageIsShow(false);
                    } else {
                        top_baseinfo.setImageIsShow(true);
                        // A non-empty changeStatus other than "1" or "2" shows the image without
                        // setting a new resource.
                        if ("1".equals(changeStatus)) {// 核损中
                            top_baseinfo.setImageResource(R.drawable.hesunzhong);
                        } else if ("2".equals(changeStatus)) {// 核损完成
                            top_baseinfo.setImageResource(R.drawable.hesun);
                        }
                    }
                } else {
                    top_baseinfo.setImageIsShow(false);
                }
            }
        },requestBody));
    }

    @Override
    public void onItemClick(int position) {
        if (carPhotoIds != null && carPhotoIds.size() > 0) {

            ArrayList<CarPhotoBean> images = new ArrayList<>();
            for (String imgId : carPhotoIds) {
                CarPhotoBean carPhotoBean = new CarPhotoBean();
                carPhotoBean.setUploadFinishedId(imgId);
                images.add(carPhotoBean);
            }
            Navigate.startActivitySharePhoto(getContext(), images, position);
        } else {
            ToastUtil.showShort(getContext(), "暂无相关图片");
        }
    }

    @OnClick(R.id.tv_show_bigimage)
    public void onViewClicked() {

        UmengEvents.Enquiry.Companion.orderedDetialMoreCarpic();
        if (carPhotoIds != null && carPhotoIds.size() > 0) {

            ArrayList<CarPhotoBean> images = new ArrayList<>();
            for (String imgId : carPhotoIds) {
                CarPhotoBean carPhotoBean = new CarPhotoBean();
                carPhotoBean.setUploadFinishedId(imgId);
                images.add(carPhotoBean);
            }
            Navigate.startActivitySharePhoto(getContext(), images, 0);
        } else {
            ToastUtil.showShort(getContext(), "暂无相关图片");
        }

    }

    @OnClick(R.id.rl_order_visiable)
    public void onClicked() {
        UmengEvents.Enquiry.Companion.orderedDetialSeeDetial();
        if(damage==null){
            return;
        }
        String damageId = damage.getDamageId();
        Navigate.startAssociatedOrderActivity(getContext(),damageId);
    }

}
