/*
 * Shows the details of one exception record fetched from the server by its id. initEventAndData
 * reads the id and the damageHandle flag from the intent, and requestDetail sends the request. The
 * success callback stores the result in detail and calls refreshViews, which fills the basic info,
 * photos, parts, records and derogation sections. The click handlers (photo, phone, show more,
 * handle) can fire before the response arrives, so each one checks for a null detail or adapter
 * first. Committing the handling dialog sets RESULT_OK and finishes the screen.
 */
package com.syririx.lossassessment.model.exception;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.exception.ExceptionHandlingBean;
import com.syririx.lossassessment.model.bean.exception.ExceptionPartBean;
import com.syririx.lossassessment.model.bean.exception.ExceptionRecordBean;
import com.syririx.lossassessment.model.bean.exception.request.ExceptionHandlingDetailRequest;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.exception.adapter.ExceptionHandingPartsAdapter;
import com.syririx.lossassessment.model.exception.adapter.ExceptionHandingRecordsAdapter;
import com.syririx.lossassessment.model.exception.widget.ExceptionHandlingDialog;
import com.syririx.lossassessment.model.recover.adapter.ExceptionPartAdapter;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.adapter.CarPhotoAdapter;
import com.syririx.lossassessment.util.SpUtil;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import java.util.ArrayList;
import java.util.List;

public class ExceptionHandlingDetailActivity extends BaseActivity implements CarPhotoAdapter.PhotoItemClickListener {
    /**
     * Number of parts shown while the parts list is collapsed. For example, with 9 parts the list
     * shows 4 until show-more is tapped.
     */
    public static final int MAX_COLLAPSED_PARTS = 4;
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_plate)
    TextView tvPlate;
    @BindView(R.id.tv_regist_no)
    TextView tvRegistNo;
    @BindView(R.id.tv_repair_shop)
    TextView tvRepairShop;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_recycle_store)
    TextView tvRecycleStore;
    @BindView(R.id.tv_recycler)
    TextView tvRecycler;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_header_pic)
    TextView tvHeaderPic;
    @BindView(R.id.rv_pics)
    RecyclerView rvPics;
    @BindView(R.id.tv_header_parts)
    TextView tvHeaderParts;
    @BindView(R.id.rv_parts)
    RecyclerView rvParts;
    @BindView(R.id.tv_show_more)
    TextView tvShowMore;
    @BindView(R.id.tv_header_record)
    TextView tvHeaderRecord;
    @BindView(R.id.rv_records)
    RecyclerView rvRecords;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.tv_header_parts_num)
    TextView tvHeaderPartsNum;
    @BindView(R.id.btn_handle)
    Button btnHandle;
    @BindView(R.id.tv_header_pic_num)
    TextView tvHeaderPicNum;
    @BindView(R.id.rv_hs)
    RecyclerView rv_hs;
    @BindView(R.id.ll_part_hj)
    LinearLayout ll_part_hj;
    @BindView(R.id.tv_proportion_allmoney)
    TextView tv_proportion_allmoney;
    @BindView(R.id.tv_orderDerogationRate)
    TextView tv_orderDerogationRate;
    /**
     * Becomes 0 when the intent lacks the extra, and stays null if there is no intent at all; it
     * is sent as-is in the detail request.
     */
    private Long expId;
    /**
     * Only the value "1" makes the handle button visible, in setupRecords; it is also forwarded in
     * the request.
     */
    private String damageHandle;
    /**
     * Stays null until the network callback assigns it, which is why every click handler checks it
     * first.
     */
    private ExceptionHandlingBean detail;
    private ExceptionHandingPartsAdapter partsAdapter;
    private ExceptionHandingRecordsAdapter recordsAdapter;
    private CarPhotoAdapter photoAdapter;
    private ExceptionPartAdapter derogationAdapter;
    /**
     * Tracks the show-more toggle: false means the parts adapter is limited to
     * MAX_COLLAPSED_PARTS, true means it is unlimited.
     */
    private boolean expanded = false;
    private WebServerLoader presenter = new WebServerLoader();
    private List<ExceptionHandlingBean.Part> derogationParts = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_exception_handling_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "处理详情");
        Intent intent = getIntent();
        if (intent != null) {
            expId = intent.getLongExtra("expId", 0l);
            damageHandle = intent.getStringExtra("damageHandle");
        }

        // The detail is requested once here; views stay empty until onNetSuccess delivers the
        // bean.
        requestDetail();
    }

    private void refreshViews() {
        if (detail == null) {
            return;
        }

        bindBasicInfo();
        setupPictures();
        setupParts();
        setupRecords();
        // Each section reads only from detail, so the order here does not affect the result.
        setupDerogation();
    }

    private void setupDerogation() {
        // Replaces the field's initial empty list with the server list, which may be null; both
        // null and empty hide the whole derogation block.
        derogationParts = detail.getDerogationParts();
        if (derogationParts != null&&derogationParts.size()>0) {
            ll_part_hj.setVisibility(View.VISIBLE);
            // An empty total or rate leaves that label's previous text untouched instead of
            // clearing it.
            if(!TextUtils.isEmpty(detail.getDerogationTotalPrice())){
                tv_proportion_allmoney.setText("核减金额总计：¥"+detail.getDerogationTotalPrice());
            }
            if(!TextUtils.isEmpty(detail.getOrderDerogationRate())){
                tv_orderDerogationRate.setText("本单整单核减比例："+detail.getOrderDerogationRate()+"%");
            }
            derogationAdapter = new ExceptionPartAdapter(mContext, derogationParts);
            rv_hs.setLayoutManager(new LinearLayoutManager(getContext()));
            rv_hs.setAdapter(derogationAdapter);
        }else {
            ll_part_hj.setVisibility(View.GONE);
        }
    }

    private void bindBasicInfo() {
        // TextUtils.isEmpty treats null as empty, so every missing field is shown as an empty
        // string rather than "null".
        tvRegistNo.setText(TextUtils.isEmpty(detail.getRegistNo()) ? "" : detail.getRegistNo());
        tvPlate.setText(TextUtils.isEmpty(detail.getCarNo()) ? "" : detail.getCarNo());
        tvModel.setText(TextUtils.isEmpty(detail.getVehicleName()) ? "" : detail.getVehicleName());
        tvRepairShop.setText(TextUtils.isEmpty(detail.getRepaireShopName()) ? "" : detail.getRepaireShopName());
        tvDate.setText(TextUtils.isEmpty(detail.getOrderedTime()) ? "" : detail.getOrderedTime());
        tvRecycleStore.setText(TextUtils.isEmpty(detail.getRecyclerName()) ? "" : detail.getRecyclerName());
        tvRecycler.setText(TextUtils.isEmpty(detail.getFeedbackName()) ? "" : detail.getFeedbackName());
        tvAddress.setText(TextUtils.isEmpty(detail.getAddress()) ? "" : detail.getAddress());
        // Hiding the icon when there is no phone keeps onPhone from being reached in that case,
        // and onPhone checks again anyway.
        ivPhone.setVisibility(TextUtils.isEmpty(detail.getContactPhone()) ? View.GONE : View.VISIBLE);
    }

    private void setupParts() {
        List<ExceptionPartBean> parts = detail.getParts();
        // A null list leaves the parts list, show-more link and count header as they were in the
        // layout.
        if (parts == null) {
            return;
        }
        int size = parts.size();
        // The initial limit is min(4, size): 2 parts give a limit of 2, and 9 parts give a limit
        // of 4.
        partsAdapter = new ExceptionHandingPartsAdapter(getContext(), parts, Math.min(MAX_COLLAPSED_PARTS, size));
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvParts.setLayoutManager(layoutManager);
        rvParts.setAdapter(partsAdapter);
        rvParts.setNestedScrollingEnabled(false);
        rvParts.setFocusable(false);
        // This block runs only with at most four parts, so the inner check always gives GONE here;
        // with more parts the link keeps the visibility the layout gives it.
        if (size <= MAX_COLLAPSED_PARTS) {
            tvShowMore.setVisibility(parts.size() <= MAX_COLLAPSED_PARTS ? View.GONE : View.VISIBLE);
        }

        // Count in full-width parentheses, for example "（9）".
        tvHeaderPartsNum.setText("（" + size + "）");
    }

    private void setupRecords() {
        List<ExceptionRecordBean> records = detail.getExpRecoreds();
        if (records == null) {
            return;
        }
        recordsAdapter = new ExceptionHandingRecordsAdapter(getContext(), records);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvRecords.setLayoutManager(layoutManager);
        rvRecords.setAdapter(recordsAdapter);
        rvRecords.setNestedScrollingEnabled(false);
        rvRecords.setFocusable(false);

        // The button's visibility is set only here, so a null record list skips this line and the
        // button keeps its layout visibility.
        btnHandle.setVisibility((damageHandle != null) && damageHandle.equals("1") ? View.VISIBLE : View.GONE);
    }

    private void setupPictures() {
        List<String> pictures = detail.getPicNames();
        // With no photos, only the count is set to "（0）" and photoAdapter stays null.
        if (pictures == null || pictures.isEmpty()) {
            tvHeaderPicNum.setText("（0）");
            return;
        }
        tvHeaderPicNum.setText("（" + pictures.size() + "）");
        photoAdapter = new CarPhotoAdapter(getContext(), pictures, 5);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvPics.setLayoutManager(layoutManager);
        rvPics.setAdapter(photoAdapter);
        // Photo taps are routed to onItemClick, which rebuilds the list from detail.
        photoAdapter.setOnItemClickListener(this);
        rvPics.setFocusable(false);
    }

    private void requestDetail() {
        ExceptionHandlingDetailRequest request = new ExceptionHandlingDetailRequest();
        request.setExpId(expId);
        request.setDamageCode(SpUtil.getString(getContext(), "damageCode", ""));
        request.setDamageHandle(damageHandle);
        // The success result is cast to ExceptionHandlingBean; any other type would throw
        // ClassCastException inside the callback.
        addSubscription(presenter.expDetails(new ApiCallback(this, true) {
            @Override
            protected void onNetSuccess(Object o) {
                applyDetail((ExceptionHandlingBean) o);
            }

            protected void applyDetail(ExceptionHandlingBean detail) {
                // The parameter shadows the field, so the outer instance is named explicitly to
                // store the result.
                ExceptionHandlingDetailActivity.this.detail = detail;
                ExceptionHandlingDetailActivity.this.refreshViews();
            }
        }, request));
    }

    @Override
    public void onItemClick(int position) {
        if (detail == null) {
            return;
        }
        List<String> pics = detail.getPicNames();
        if (pics == null || pics.isEmpty()) {
            return;
        }

        // The beans are built in the same order as picNames, so the tapped position indexes the
        // same photo in the viewer.
        ArrayList<CarPhotoBean> lst = new ArrayList<>();
        for (String url : pics) {
            CarPhotoBean bean = new CarPhotoBean();
            bean.setUploadFinishedId(url);

            lst.add(bean);
        }

        Navigate.startActivitySharePhoto(this, lst, position);
    }

    @OnClick(R.id.iv_phone)
    void onPhone() {
        if (detail == null) {
            return;
        }
        String phone = detail.getContactPhone();
        // A number that is only whitespace is treated as missing.
        if (phone == null || phone.trim().isEmpty()) {
            return;
        }
        // ACTION_DIAL opens the dialer with the number filled in, without placing the call.
        Intent phoneIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        startActivity(phoneIntent);
    }

    @OnClick(R.id.tv_show_more)
    void showMore() {
        if (partsAdapter == null) {
            return;
        }
        if (expanded) {
            tvShowMore.setText("查看更多");
            Drawable drawable = getResources().getDrawable(R.drawable.icon_show_more);
            tvShowMore.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            // Collapsing restores the limit of four; the adapter reads the new limit when
            // notifyDataSetChanged rebinds it.
            partsAdapter.setLimit(MAX_COLLAPSED_PARTS);
            expanded = false;
        } else {
            tvShowMore.setText("点击收起");
            Drawable drawable = getResources().getDrawable(R.drawable.icon_close_more);
            tvShowMore.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            // -1 removes the limit so all parts are shown
            partsAdapter.setLimit(-1);
            expanded = true;
        }
        // Both branches only change the limit, so a full rebind is needed for the list to grow or
        // shrink.
        partsAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.btn_handle)
    void handlingException() {
        if (detail == null) {
            return;
        }

        // On commit the screen returns RESULT_OK to its caller and closes; the dialog is given the
        // exp id, recycle task part id and recycler task number from detail.
        ExceptionHandlingDialog dialog = new ExceptionHandlingDialog(getContext(), new ExceptionHandlingDialog.OnCommitListener() {
            @Override
            public void onCommitted() {
                ExceptionHandlingDetailActivity.this.setResult(RESULT_OK);
                ExceptionHandlingDetailActivity.this.finish();
            }
        }, detail.getExpId(), detail.getRecycleTaskPartId(), detail.getRecyclerTaskNo());
        dialog.show();
    }
}
