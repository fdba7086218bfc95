/*
 * First level of part classification. It lists the level-one names from
 * PartsClassifyQuery.listPeiLedgers and, on a tap, opens ClassifyCarTwoActivity for a result with
 * the chosen name. The loss assessment id, brand, series and loss type read from this screen's
 * intent are passed on unchanged. When a PartsChangedEvent arrives on the main thread, it sets
 * RESULT_OK and asks ActivityStack to finish all screens. That ends the picker chain after a lower
 * level confirms or cancels.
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassifyCarOneActivity extends BaseClassifyManager {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.syririx.lossassessment.R.id.partlist)
    RecyclerView partlist;
    //1级数据集合
    List<String> conditions;
    ClassifyAdapter adapter;
    /**
     * Request code for the level-two screen. onActivityResult only delegates to super, so the
     * result itself is not acted on here.
     */
    public final static int REQUEST_CODE = 1000;


    @Override
    protected void initEventAndData() {
        //获取传递数据
        loadIntentData();
        setupViews();

    }


    private void setupViews() {
        setBLACKToolBar(toolbar, "分类选择");

        //配件列表
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        partlist.setLayoutManager(manager);
        partlist.setItemAnimator(new DefaultItemAnimator());
        partlist.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(getContext(), com.syririx.lossassessment.R.color.titleview_color)));
        adapter = new ClassifyAdapter(getContext(), conditions);
        partlist.setAdapter(adapter);
        adapter.setOnItemClickListener(itemListener);

    }

    ClassifyAdapter.ClassifyItemClickListener itemListener = new ClassifyAdapter.ClassifyItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            String condition = conditions.get(position);
            // Empty or null names are ignored, so no level-two screen opens without a condition.
            if (!TextUtils.isEmpty(condition)) {
                Intent intent = new Intent(ClassifyCarOneActivity.this, ClassifyCarTwoActivity.class);
                intent.putExtra("tag", 2);
                intent.putExtra("condition", condition);
                intent.putExtra("lossAssessmentId", lossAssessmentId);
                intent.putExtra("brandCode", brandCode);
                intent.putExtra("seriesNo", seriesNo);
                intent.putExtra("lossType", lossType);
                startActivityForResult(intent, REQUEST_CODE);
            }
        }
    };

    private void loadIntentData() {
        //获取1级数据
        conditions = PartsClassifyQuery.listPeiLedgers(AppApplication.getInstance().getDaoSession());

        // Defaults to 0 when the caller passes no id.
        lossAssessmentId = getIntent().getLongExtra("lossAssessmentId", 0);
        brandCode = getIntent().getStringExtra("brandCode");
        seriesNo = getIntent().getStringExtra("seriesNo");
        lossType = (Constants.LossType) getIntent().getSerializableExtra("lossType");

    }

    /**
     * 接收事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(PartsChangedEvent event) {
        // The result is set before finishAll, so the screen that started this one receives
        // RESULT_OK with an empty intent.
        setResult(RESULT_OK, new Intent());
        ActivityStack.getInstance().finishAll();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }

    /**
     * 加载布局
     */
    @Override
    protected int getLayout() {
        // Layout for the first-level list.
        return com.syririx.lossassessment.R.layout.ac_classifyone;
    }

}
