/*
 * Shows either the second or the third level of the part classification, chosen by the "tag"
 * extra. At level 2 it lists the assemblies of the first-level category. At level 3 it lists the
 * sub-assemblies of that category and assembly. A tap at level 2 opens a new instance of this
 * screen at level 3. A tap at level 3 opens DClassifyCarFourActivity with all three levels. A
 * RESULT_OK from a child is copied onto this screen's own result, so it passes up the chain when
 * this screen finishes.
 */
package com.syririx.lossassessment.model.ditan.classify;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.app.Constants;
import com.syririx.lossassessment.model.carinfo.adapter.ClassifyAdapter;
import com.syririx.lossassessment.model.carinfo.classify.BaseClassifyManager;
import com.syririx.lossassessment.util.RecyclerViewDivider;

import app.query.PartsClassifyQuery;

import java.util.List;

public class DClassifyCarTwoActivity extends BaseClassifyManager {

    @BindView(R.id.partlist)
    RecyclerView partlist;
    @BindView(R.id.black)
    View black;
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;

    /**
     * Carried unchanged through both levels as the "condition" extra.
     */
    String oneCondition; // 配件类型一级分类
    /**
     * Only set at level 3; it is the assembly tapped at level 2.
     */
    String twoCondition; // 二分类
    List<String> conditions; // 分类名称集
    ClassifyAdapter adapter;

    /**
     * Read from "tag"; both loadIntentData and the click listener branch on it.
     */
    int level; // 1 配件类型一级分类， 2 配件总成二级分类， 3 配件分总成三级分类

    @Override
    protected void initEventAndData() {
        loadIntentData();
        initViews();
    }

    private void initViews() {
        if(level==2){
            setBLACKToolBar(toolbar,"零件总成");
            // At level 2, alpha 128 makes the black view about half transparent; at level 3, alpha
            // 0 makes it fully transparent.
            black.getBackground().setAlpha(128);
        }else if(level==3){
            setBLACKToolBar(toolbar,"零件分总成");
            black.getBackground().setAlpha(0);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        partlist.setLayoutManager(linearLayoutManager);
        partlist.setItemAnimator(new DefaultItemAnimator());
        partlist.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(getContext(), R.color.titleview_color)));
        adapter = new ClassifyAdapter(getContext(),conditions);
        partlist.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
    }

    private void loadIntentData() {
        oneCondition = getIntent().getStringExtra("condition");
        twoCondition = getIntent().getStringExtra("twoCondition");
        lossAssessmentId = getIntent().getLongExtra("lossAssessmentId", 0L);
        // Defaults to 1 when the tag is absent.
        level = getIntent().getIntExtra("tag", 1);
        brandCode=getIntent().getStringExtra("brandCode");
        seriesNo=getIntent().getStringExtra("seriesNo");
        lossType= (Constants.LossType) getIntent().getSerializableExtra("lossType");
        // Runs after level is read, since the query depends on it.
        if (level == 2) {
            conditions = PartsClassifyQuery.listPeiJzcByPeiLedger(AppApplication.getInstance().getDaoSession(), oneCondition);
        } else if (level == 3) {
            conditions = PartsClassifyQuery.listPeiJmcByLedgerAndJzc(AppApplication.getInstance().getDaoSession(), oneCondition, twoCondition);
        }
    }

    public static final int REQUEST_CODE = 1000;

    ClassifyAdapter.ClassifyItemClickListener itemClickListener = new ClassifyAdapter.ClassifyItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // The tapped entry is this level's choice: the assembly at level 2, the sub-assembly
            // at level 3.
            String condition = conditions.get(position);

            if (TextUtils.isEmpty(condition)) {
                return;
            }

            if (level == 2) {
                // level ==2时，跳零件分总成
                Intent intent = new Intent(DClassifyCarTwoActivity.this, DClassifyCarTwoActivity.class);
                // The first-level category is forwarded, the tapped assembly becomes twoCondition,
                // and tag goes from 2 to 3. For example, tapping assembly "X" opens level 3 with
                // twoCondition "X".
                intent.putExtra("condition", oneCondition);
                intent.putExtra("twoCondition", condition);
                intent.putExtra("lossAssessmentId", lossAssessmentId);
                intent.putExtra("tag", level + 1);
                intent.putExtra("brandCode", brandCode);
                intent.putExtra("seriesNo", seriesNo);
                intent.putExtra("lossType", lossType);
                startActivityForResult(intent, REQUEST_CODE);
            } else if (level == 3) {
                // level ==3时，跳标准配件
                Intent intent = new Intent(DClassifyCarTwoActivity.this, DClassifyCarFourActivity.class);
                intent.putExtra("condition", oneCondition);
                intent.putExtra("twoCondition", twoCondition);
                // The tapped sub-assembly becomes the third level that DClassifyCarFourActivity
                // queries with.
                intent.putExtra("threeCondition", condition);
                intent.putExtra("lossAssessmentId", lossAssessmentId);
                intent.putExtra("brandCode", brandCode);
                intent.putExtra("seriesNo", seriesNo);
                intent.putExtra("lossType", lossType);
                startActivityForResult(intent, REQUEST_CODE);
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is passed on; any other result leaves this screen's result unset.
        if (resultCode == Activity.RESULT_OK) {
            Intent intent = new Intent();
            setResult(Activity.RESULT_OK, intent);
        }
    }

    @OnClick(R.id.black)
    public void black(View view){
        // Closes only this level and returns to the previous screen.
        finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.ac_classifytwo;
    }
}
