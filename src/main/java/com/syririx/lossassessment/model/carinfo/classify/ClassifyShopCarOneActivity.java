/*
 * Lists the top-level shop parts classifications and opens ClassifyShopCarTwoActivity for the
 * tapped one. It passes tag 2 along with the loss assessment id, brand code, series number and
 * loss type. It does nothing with that screen's result. Instead, a PartsChangedEvent, posted when
 * the parts selection is submitted or left with back, sets an OK result and calls
 * ActivityStack.finishAll and then clear.
 */
package com.syririx.lossassessment.model.carinfo.classify;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.baidu.ocr.ui.R;
import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.app.Constants;
import com.syririx.lossassessment.model.carinfo.adapter.ClassifyAdapter;
import com.syririx.lossassessment.util.RecyclerViewDivider;

import activity.ActivityStack;

import app.query.PartsClassifyQuery;

import event7.PartsChangedEvent;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class ClassifyShopCarOneActivity extends BaseClassifyManager {
    public static final int REQUEST_CODE = 1000;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.syririx.lossassessment.R.id.partlist)
    RecyclerView partlist;
    ClassifyAdapter adapter;
    List<String> items;


    @Override
    protected void initEventAndData() {
        // Extras and the list must be ready first, because initViews hands items to the adapter.
        readIntentExtras();
        initViews();
    }


    private void initViews() {
        setBLACKToolBar(toolbar, "分类选择");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        partlist.setLayoutManager(layoutManager);
        partlist.setItemAnimator(new DefaultItemAnimator());
        partlist.addItemDecoration(new RecyclerViewDivider(getContext(),
                LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(getContext(), com.syririx.lossassessment.R.color.titleview_color)));
        adapter = new ClassifyAdapter(getContext(), items);
        partlist.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);

    }

    private void readIntentExtras() {
        // The classification list depends on no extra, only on the database session.
        items = PartsClassifyQuery.listShopPeiLedgers(AppApplication.getInstance().getDaoSession());
        lossAssessmentId = getIntent().getLongExtra("lossAssessmentId", 0);
        brandCode = getIntent().getStringExtra("brandCode");
        seriesNo = getIntent().getStringExtra("seriesNo");
        lossType = (Constants.LossType) getIntent().getSerializableExtra("lossType");

    }

    ClassifyAdapter.ClassifyItemClickListener itemClickListener = new ClassifyAdapter.ClassifyItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            String condition = items.get(position);
            // A blank entry opens nothing.
            if (TextUtils.isEmpty(condition)) {
                return;
            }
            Intent intent = new Intent(ClassifyShopCarOneActivity.this, ClassifyShopCarTwoActivity.class);
            intent.putExtra("tag", 2);
            intent.putExtra("condition", condition);
            intent.putExtra("lossAssessmentId", lossAssessmentId);
            intent.putExtra("brandCode", brandCode);
            intent.putExtra("seriesNo", seriesNo);
            intent.putExtra("lossType", lossType);
            startActivityForResult(intent, REQUEST_CODE);
        }
    };

    /**
     * With sticky set, the most recent sticky PartsChangedEvent is also delivered when
     * subscribing. The OK result is set before the stacked activities are finished, so the screen
     * that started this one sees success.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(PartsChangedEvent event) {
        setResult(RESULT_OK, new Intent());
        ActivityStack.finishAll();
        ActivityStack.clear();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayout() {
        return com.syririx.lossassessment.R.layout.ac_classifyone;
    }
}
