/*
 * Opens the part classification flow by listing first-level part categories read from the local
 * database. Intent extras for the assessment id, brand, series and loss type are read before the
 * list is built. Tapping a category starts DClassifyCarTwoActivity at level 2 and passes all of
 * these values along, with the tapped category.
 */
package com.syririx.lossassessment.model.ditan.classify;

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
import com.syririx.lossassessment.model.carinfo.classify.BaseClassifyManager;
import com.syririx.lossassessment.util.RecyclerViewDivider;

import app.query.PartsClassifyQuery;

import java.util.List;

public class DClassifyCarOneActivity extends BaseClassifyManager {


    @BindView(com.syririx.lossassessment.R.id.partlist)
    RecyclerView partlist;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Filled once by the query in loadIntentData; row positions index into it.
     */
    List<String> conditions; // 分类名称集
    ClassifyAdapter adapter;



    @Override
    protected void initEventAndData() {
        loadIntentData();
        initPartList();
    }

    private void initPartList() {
        // Titles the toolbar with the category selection heading.
        setBLACKToolBar(toolbar,"分类选择");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        partlist.setLayoutManager(linearLayoutManager);
        partlist.setItemAnimator(new DefaultItemAnimator());
        partlist.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(getContext(), com.syririx.lossassessment.R.color.titleview_color)));
        // conditions must already be loaded here, which is why loadIntentData runs first.
        adapter = new ClassifyAdapter(getContext(), conditions);
        partlist.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
    }

    private void loadIntentData() {
        // Loads the top-level categories before the extras; the query does not depend on them.
        conditions = PartsClassifyQuery.listPeiLedgers(AppApplication.getInstance().getDaoSession());
        // Defaults to 0 when the extra is absent.
        lossAssessmentId = getIntent().getLongExtra("lossAssessmentId", 0L);
        brandCode=getIntent().getStringExtra("brandCode");
        seriesNo=getIntent().getStringExtra("seriesNo");
        lossType= (Constants.LossType) getIntent().getSerializableExtra("lossType");
    }

    /**
     * Request code used when starting the next level; this class does nothing with results beyond
     * the superclass.
     */
    public static final int REQUEST_CODE = 1000;

    ClassifyAdapter.ClassifyItemClickListener itemClickListener = new ClassifyAdapter.ClassifyItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            String condition = conditions.get(position);
            // Empty or null entries ignore the tap.
            if (TextUtils.isEmpty(condition)) {
                return;
            }

            Intent intent = new Intent(DClassifyCarOneActivity.this, DClassifyCarTwoActivity.class);
            // Tag 2 makes DClassifyCarTwoActivity list the second-level assemblies of this
            // category.
            intent.putExtra("tag", 2);
            intent.putExtra("condition", condition);
            intent.putExtra("lossAssessmentId", lossAssessmentId);
            intent.putExtra("brandCode", brandCode);
            intent.putExtra("seriesNo", seriesNo);
            intent.putExtra("lossType", lossType);
            // The assessment context goes forward unchanged, so the last screen can save parts
            // against the same assessment id.
            startActivityForResult(intent, REQUEST_CODE);
        }
    };
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayout() {
        return com.syririx.lossassessment.R.layout.ac_classifyone;
    }

}
