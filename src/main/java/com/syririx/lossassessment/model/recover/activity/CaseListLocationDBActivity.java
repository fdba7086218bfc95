/*
 * Shows the locally stored ReceverBindCodeBean records in a vertical list and lets the user either
 * return one to the calling screen or delete it after a confirmation dialog. initEventAndData sets
 * the toolbar and calls initRecyclerView, which hands caseList and itemListener to the adapter and
 * then loads the data through refreshList. caseList is the shared state: refreshList refills it
 * from ReceiverBindCodeManager.queryAll, and both listener callbacks look entries up in it by the
 * adapter position they receive.
 */
package com.syririx.lossassessment.model.recover.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.creatcase.ReceverBindCodeBean;
import com.syririx.lossassessment.model.recover.adapter.CaseListLocationDBAdapter;
import com.syririx.lossassessment.util.ToastUtil;

import app.query.CaseItemManager;
import app.query.ReceiverBindCodeManager;

import java.util.ArrayList;
import java.util.List;

public class CaseListLocationDBActivity extends BaseActivity {
    @BindView(R.id.swipe_menuRecyclerView)
    RecyclerView menuRecyclerView;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.ll_listHint)
    LinearLayout ll_listHint;
    private CaseListLocationDBAdapter adapter;
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    /**
     * Refilled in place by refreshList, and the positions passed to itemListener index into it, so
     * its order must match what the adapter shows.
     */
    List<ReceverBindCodeBean> caseList = new ArrayList<>();
    CaseListLocationDBAdapter.OnItemActionListener itemListener = new CaseListLocationDBAdapter.OnItemActionListener() {
        // Returns the chosen record to the caller with RESULT_OK and closes this screen; position
        // must lie within caseList.
        @Override
        public void onLocationClick(String caseId, int position) {
            Intent intent = new Intent(baseActivity, CreateCaseActivity.class);
            intent.putExtra("caseId", caseId);
            Bundle bundle = new Bundle();
            bundle.putSerializable("item", caseList.get(position));
            intent.putExtras(bundle);
            // The caller gets the caseId extra and the serialized "item".
            setResult(RESULT_OK, intent);
            finish();
        }

        @Override
        public void onDeleteClick(int position) {
            // Deletion waits for the positive button; the negative button has no listener, so
            // cancelling just dismisses the dialog and keeps the record.
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
            builder.setTitle("提示");
            builder.setMessage("确定删除吗?");
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The case items are deleted by the record's db case id first, then the record
                    // itself; refreshList then reloads caseList so later positions again match the
                    // adapter.
                    CaseItemManager.getInstance(baseActivity).deleteByCaseId(caseList.get(position).getDbcaseId());
                    ReceiverBindCodeManager.getInstance(baseActivity).delete(caseList.get(position));
                    ToastUtil.show(CaseListLocationDBActivity.this, "删除成功");
                    refreshList();
                }
            });
            builder.create().show();
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_locationdb_list_layout;
    }

    @Override
    protected boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar,"待提交");
        initRecyclerView();
    }

    private void initRecyclerView() {
        adapter = new CaseListLocationDBAdapter(this, caseList);
        menuRecyclerView.setItemAnimator(new DefaultItemAnimator());
        menuRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        menuRecyclerView.setNestedScrollingEnabled(false);
        adapter.setOnItemActionListener(itemListener);
        menuRecyclerView.setAdapter(adapter);
        refreshList();
    }

    public void refreshList() {
        caseList.clear();
        // The DAO session obtained from AppApplication is cleared before querying, so entities
        // cached by earlier loads are not reused in the new result.
        AppApplication.getInstance().getDaoSession().clear();
        List<ReceverBindCodeBean> list = ReceiverBindCodeManager.getInstance(baseActivity).queryAll();
        // A null result is treated like an empty one and leaves caseList empty.
        if (list!=null){
            caseList.addAll(list);
        }
        // The hint layout shows only when nothing was loaded: zero records makes it VISIBLE, three
        // records make it GONE.
        if (null == caseList || caseList.size() == 0) {
            ll_listHint.setVisibility(View.VISIBLE);
        } else {
            ll_listHint.setVisibility(View.GONE);
        }
        // A full data-set notification is needed because the list was cleared and refilled rather
        // than changed item by item.
        adapter.notifyDataSetChanged();
    }
}
