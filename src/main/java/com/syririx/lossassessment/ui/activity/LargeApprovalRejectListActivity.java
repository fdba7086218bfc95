/*
 * Shows the damage parts of one batch, lets the user check parts and edit each part's remark, and
 * submits the checked parts with their photo ids. initEventAndData reads batchNo from the intent,
 * sets up PartItemAdapter over the shared parts list and asks BribeVelPresenter for details. The
 * presenter answers through the onBpDetails callbacks, which refill parts and pre-check parts
 * named in the "isClickList" extra. Remark edits come back in onMessageEvent, indexed by row
 * position. Submitting fills returnParts and checkOrderParts and sends them through the presenter,
 * and showSuccess hands both lists back to the caller as the activity result.
 */
package com.syririx.lossassessment.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.BPDetailsBean;
import com.syririx.lossassessment.model.bean.DetailsBean;
import com.syririx.lossassessment.model.bean.PartBenByDetials;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.adapter.PartItemAdapter;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.widget.MyListView;

import event7.ReportDataHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import bribevel.BribeVelView;
import bribevel.BribeVelPresenter;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class LargeApprovalRejectListActivity extends BaseActivity implements BribeVelView {
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.part_listview)
    MyListView partListview;
    /**
     * The one list the adapter renders; callbacks clear and refill it in place rather than
     * reassigning it, so the adapter keeps the same instance.
     */
    private List<PartBenByDetials> parts = new ArrayList<>();
    private PartItemAdapter partAdapter;
    private BribeVelPresenter presenter;
    private String batchNo;
    /**
     * Set by the DetailsBean callback; the BPDetailsBean callback reads its parts, and tv_submit
     * takes the infoId from it.
     */
    DetailsBean.BodyBean.BaseInfoBean.DamageBean damage;

    /**
     * Checked parts copied into the PartsBean shape, rebuilt on every submit and returned to the
     * caller under "returnList".
     */
    List<BPDetailsBean.BodyBean.BaseInfoBean.DamageBean.PartsBean> returnParts = new ArrayList<>();
    //选中定损图片Id的配件
    List<PartBenByDetials> checkOrderParts = new ArrayList<>();
    @Override
    protected void initEventAndData() {
        batchNo = getIntent().getStringExtra("batchNo");
        setBLACKToolBar(toolbar, "编辑配件");
        // The adapter is built before the presenter and loadData so the data callbacks always have
        // an adapter to notify.
        partAdapter = new PartItemAdapter(LargeApprovalRejectListActivity.this, parts);
        partAdapter.setOnPartItemClickListener(new PartItemAdapter.PartItemClickListener() {
            //配件备注
            @Override
            public void onRemarkFlagClick(int position, PartBenByDetials partBen, List<String> partIds) {
                // The row position goes along so the edited values can be written back to the same
                // row when they return in onMessageEvent; the final 2 is passed through unchanged.
                Navigate.startEditRemarksActivity(LargeApprovalRejectListActivity.this, position, partBen.getPartsRemark(), partIds,
                        partBen.getRemnant(), partBen.getSelfRate(), 2);
            }

            // No work on check; tv_submit reads isChecked from each part at submit time instead.
            @Override
            public void onPartChecked(int position) {
            }

        });
        partListview.setAdapter(partAdapter);
        // The presenter reports back through this view: loading, errors, login loss and the two
        // onBpDetails overloads.
        presenter = new BribeVelPresenter(this);
        loadData();
    }
    @Override
    protected void setToolBar(Toolbar mToolBar, String str) {
        // Keeps the toolbar in mToolBar, shows a white title with the up arrow, and routes arrow
        // clicks to onBackButtonPress so the toolbar arrow re-enables the menu item like the back
        // key does.
        this.mToolBar = mToolBar;
        mToolBar.setTitle(str);
        mToolBar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        mToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackButtonPress();
            }
        });
    }
    @Override
    protected void onBackButtonPress() {
        super.onBackButtonPress();
        // clickedMenuItem is a static field on LargeApprovalDetailsActivity, so it is null-checked
        // before it is re-enabled on the way out.
        if (LargeApprovalDetailsActivity.clickedMenuItem != null)
            LargeApprovalDetailsActivity.clickedMenuItem.setEnabled(true);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key re-enables the same menu item, and the super result is still
        // returned so the default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (LargeApprovalDetailsActivity.clickedMenuItem != null)
                LargeApprovalDetailsActivity.clickedMenuItem.setEnabled(true);
        }
        return super.onKeyDown(keyCode, event);
    }
    private void loadData() {
        HashMap<String, String> map = new HashMap<String, String>();
        // Credentials come from SpUtil and default to empty strings when nothing is stored.
        map.put("userName", SpUtil.getString(getContext(), "userName", ""));
        map.put("newAccessToken", SpUtil.getString(getContext(), "newAccessToken", ""));
        // String concatenation turns a null batchNo into the text "null" instead of leaving it
        // null.
        map.put("batchNo", "" + batchNo);
        presenter.loadBpDetails(map, getContext());
    }
    @Override
    public void onBpDetails(BPDetailsBean.BodyBean.BaseInfoBean bean) {
        // This overload ignores bean and copies the parts held by the damage field, which the
        // DetailsBean overload set; an empty or null list leaves the rows as they are.
        List<PartBenByDetials> parts = damage.getParts();
        if (parts != null && parts.size() > 0) {
            this.parts.clear();
            this.parts.addAll(parts);
            partAdapter.notifyDataSetChanged();

        }
    }
    @Override
    public void showLoading() {
        startLoading("加载中");
    }
    @Override
    public void hideLoading() {
        stopLoading();
    }
    @Override
    public void onError2(String msg) {
        ToastUtil.show(getContext(), msg);
    }
    @Override
    public void onNotLogin(String msg) {
        Navigate.startLoginActivity(getContext(), msg);
    }
    @Override
    public void onBpDetails(DetailsBean.BodyBean.BaseInfoBean bean) {
        damage = bean.getDamage();
        // With no damage or no parts the rows on screen stay as they were.
        if (damage == null || damage.getParts() == null) {
            return;
        }
        List<PartBenByDetials> parts = damage.getParts();
        if (parts != null && parts.size() > 0) {
            this.parts.clear();
            // Parts chosen earlier, passed in by the caller; read again on each response.
            List<BPDetailsBean.BodyBean.BaseInfoBean.DamageBean.PartsBean> isClickList = (List<BPDetailsBean.BodyBean.BaseInfoBean.DamageBean.PartsBean>) getIntent().getSerializableExtra("isClickList");
            for (PartBenByDetials benByDetials : parts) {
                if (isClickList != null) {
                    for (int i = 0; i < isClickList.size(); i++) {
                        // Matched by partId only. Example: isClickList ids [A, C] and parts [A, B,
                        // C] check A and C, while B keeps whatever checked state it had.
                        if (isClickList.get(i).getPartId().equals(benByDetials.getPartId())) {
                            benByDetials.setChecked(true);
                        }

                    }
                }
            }
            this.parts.addAll(parts);
            partAdapter.notifyDataSetChanged();
        }
    }
    @Override
    public void showSuccess() {
        Intent intent = new Intent(this, LargeApprovalDetailsActivity.class);
        Bundle bundle = new Bundle();
        // Both lists go back as serializable extras; the casts hold because the fields are
        // ArrayLists.
        bundle.putSerializable("returnList", (Serializable) returnParts);
        bundle.putSerializable("CheckOrderList", (Serializable) checkOrderParts);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        if (LargeApprovalDetailsActivity.clickedMenuItem != null)
            LargeApprovalDetailsActivity.clickedMenuItem.setEnabled(true);
        // setResult comes before finish so the caller receives RESULT_OK together with these
        // lists.
        finish();
    }

    @Override
    public void onWarning(String error) {

    }


    @OnClick({R.id.tv_submit})
    public void tv_submit() {
        // Both lists are cleared first so repeated taps on submit do not pile up entries.
        returnParts.clear();
        checkOrderParts.clear();
        for (int i = 0; i < parts.size(); i++) {
            PartBenByDetials partBen = parts.get(i);
            if (partBen.isChecked()) {
                List<String> partphotoIds = partBen.getPartphotoIds();
                // The first checked part without photo ids stops the whole submit with a dialog
                // and sends nothing. Example: A checked with photos and B checked without gives A
                // in the lists, a dialog for B, and no request.
                if (partphotoIds == null || partphotoIds.size() == 0) {
                    final AlertDialog.Builder normalDialog = new AlertDialog.Builder(LargeApprovalRejectListActivity.this);
                    normalDialog.setTitle("提示").setMessage("请选择添加配件图片").setCancelable(false).setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    normalDialog.show();
                    return;
                }
                BPDetailsBean.BodyBean.BaseInfoBean.DamageBean.PartsBean partsBean = new BPDetailsBean.BodyBean.BaseInfoBean.DamageBean.PartsBean();
                List<String> partphotoIds1 = partBen.getPartphotoIds();
                if (partphotoIds1 != null && partphotoIds1.size() > 0) {
                    partsBean.setPartphotoIds(partphotoIds1);
                }
                partsBean.setPartId(partBen.getPartId());
                partsBean.setNumber(partBen.getNumber());
                partsBean.setPartsName(partBen.getPartsName());
                partsBean.setPartsOe(partBen.getPartsOe());
                // remark and partsRemark both receive the part's partsRemark.
                partsBean.setRemark(partBen.getPartsRemark());
                partsBean.setDirectPartPrice(partBen.getDirectPartPrice());
                partsBean.setPartsRemark(partBen.getPartsRemark());
                partsBean.setBigPartsAuditStatus(partBen.getBigPartsAuditStatus());
                partsBean.setReferenceType(partBen.getReferenceType());
                partsBean.setRemnant(partBen.getRemnant());
                partsBean.setSelfRate(partBen.getSelfRate());
                returnParts.add(partsBean);
                checkOrderParts.add(partBen);
            }
        }
        // With nothing checked the user gets a toast and no request is sent.
        if (checkOrderParts == null || checkOrderParts.size() == 0) {
            ToastUtil.show(getContext(), "请选择提交配件");
            return;

        }
        HashMap<String, String> map = new HashMap<String, String>();
        map.put("infoId", damage.getInfoId());
        // Only infoId goes in the map; the checked parts are handed to the presenter separately,
        // and showSuccess runs once the presenter reports success.
        presenter.submitSupplementsPhotos(map, getContext(), checkOrderParts);


    }

    /**
     * Delivered on the main thread. pageCount is the row index: author becomes the remark, subject
     * the remnant, note the self rate, and tags the photo ids, but only when tags is not null. A
     * negative pageCount changes nothing, so pageCount 2 updates parts.get(2).
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReportDataHolder event) {
        if (event != null) {
            int pageCount = event.getPageCount();
            String author = event.getAuthor();
            String subject = event.getSubject();
            String note = event.getNote();
            List<String> tags = event.getTags();
            if (pageCount >= 0) {
                // Concatenation stores a null author as the text "null".
                parts.get(pageCount).setPartsRemark("" + author);
                parts.get(pageCount).setRemnant(subject);
                parts.get(pageCount).setSelfRate(note);
                if (tags != null) {
                    parts.get(pageCount).setPartphotoIds(tags);
                }
                partAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_large_approval_reject;
    }

}
