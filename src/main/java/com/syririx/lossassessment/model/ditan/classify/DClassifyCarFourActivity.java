/*
 * Shows the standard parts under one third-level part classification and lets the user add them
 * to, or take them out of, the part list of one loss assessment. initEventAndData first reads the
 * intent extras and queries the parts, then builds the list, because the adapter is created over
 * those lists. Tapping a row either removes the part or adds a new PartBean, which is saved
 * locally at once. Submit replaces the stored rows for the assessment with the edited partsList
 * and posts PartsChangedEvent. The back button and the black view put back the snapshot taken at
 * open; only the black view also finishes the screen.
 */
package com.syririx.lossassessment.model.ditan.classify;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jy.eval.R;
import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.app.Constants;
import com.syririx.lossassessment.model.bean.PartsClassify;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;
import com.syririx.lossassessment.model.carinfo.adapter.ClassifyFourAdapter;
import com.syririx.lossassessment.model.carinfo.classify.BaseClassifyManager;
import com.syririx.lossassessment.util.RecyclerViewDivider;

import app.query.PartBeanManager;
import app.query.PartsClassifyQuery;

import event7.PartHolder;
import event7.PartsChangedEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 三级分类下的标准配件选择
 */
public class DClassifyCarFourActivity extends BaseClassifyManager {
    @BindView(R.id.back)
    Button back;
    @BindView(com.syririx.lossassessment.R.id.black)
    View black;
    @BindView(com.syririx.lossassessment.R.id.num)
    TextView num;
    @BindView(com.syririx.lossassessment.R.id.submit)
    Button submit;
    @BindView(com.syririx.lossassessment.R.id.partlist)
    RecyclerView partlist;
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;

    String oneCondition; // 配件类型一级分类
    String twoCondition; // 配件类型二级分类
    String threeCondition; // 配件类型三级分类
    ClassifyFourAdapter adapter;

    /**
     * Rows of the list, read once from the three classification levels; row positions index into
     * this list.
     */
    List<PartsClassify> parts; // 一个配件类型下的全部零件
    /**
     * Last tapped row; its name and id are copied into partName and condition before a part is
     * added.
     */
    PartsClassify selectedPart; // 选中的零件，对应 parts 中的一个

    @Override
    protected void initEventAndData() {
        // Must run first: initPartList passes parts and partsList to the adapter.
        loadIntentData();
        initPartList();
    }

    private void initPartList() {
        setBLACKToolBar(toolbar,"标准配件");
        // Alpha 0 makes the black view's background fully transparent on this screen.
        black.getBackground().setAlpha(0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        partlist.setLayoutManager(linearLayoutManager);
        partlist.setItemAnimator(new DefaultItemAnimator());
        partlist.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(getContext(), com.syririx.lossassessment.R.color.titleview_color)));
        // The adapter gets the same list objects, so later changes to partsList show after
        // notifyDataSetChanged.
        adapter = new ClassifyFourAdapter(getContext(), parts,partsList);
        partlist.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
        // Sets the counter to the number of parts already on the assessment when the screen opens.
        refreshPartList();
    }

    private void loadIntentData() {
        oneCondition = getIntent().getStringExtra("condition");
        twoCondition = getIntent().getStringExtra("twoCondition");
        threeCondition = getIntent().getStringExtra("threeCondition");
        // Falls back to 0 when the extra is absent.
        lossAssessmentId = getIntent().getLongExtra("lossAssessmentId", 0L);
        brandCode=getIntent().getStringExtra("brandCode");
        seriesNo=getIntent().getStringExtra("seriesNo");
        // Null when the extra is absent.
        lossType= (Constants.LossType) getIntent().getSerializableExtra("lossType");

        parts = PartsClassifyQuery.findPartsClassify(AppApplication.getInstance().getDaoSession(), oneCondition, twoCondition, threeCondition);

        // 本地数据
        originalParts.clear();
        // Snapshot of the rows stored for this assessment at open; back and black write it back to
        // undo this screen's edits.
        originalParts = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);

        // partsList is the working list; it starts with the same entries as the snapshot but is a
        // separate list, so adds and removes leave originalParts unchanged.
        partsList.clear();
        partsList.addAll(originalParts);
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(PartHolder event) {
    }

    /**
     * 添加零件
     */
    private void addCustomPart() {
        PartBean addpart = new PartBean();
        addpart.setLossAssessmentId(lossAssessmentId);
        // A null or empty id or name is stored as an empty string.
        addpart.setPartsNameId(TextUtils.isEmpty(condition) ? "" : condition);
        addpart.setPartsName(TextUtils.isEmpty(partName) ? "" : partName);
        // Each added part starts with a quantity of one.
        addpart.setNumber("1");

        // Added before the refresh so the counter already includes the new part.
        partsList.add(addpart);
        refreshPartList();

        // 本地数据
        PartBeanManager.getInstance(getContext()).save(addpart);
    }

    /**
     * Redraws the rows and sets the counter, for example to 4 after one part is added to three
     * loaded ones.
     */
    private void refreshPartList() {
        adapter.notifyDataSetChanged();
        num.setText(String.valueOf(partsList.size()));
    }

    @Override
    protected int getLayout() {
        return com.syririx.lossassessment.R.layout.ac_classifyfour;
    }

    final ClassifyFourAdapter.ClassifyFourItemClickListener itemClickListener=new ClassifyFourAdapter.ClassifyFourItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // position indexes parts, the classification rows, not partsList.
            selectedPart = parts.get(position);
            partName = selectedPart.getPeiJmc();
            condition = selectedPart.getPeiJmcId();
            // removePart decides the toggle; when it returns true only a redraw is needed,
            // otherwise the tapped part is added.
            if(removePart()){
                refreshPartList();
            }else {
                addCustomPart();
            }

        }
    };

    @OnClick(com.syririx.lossassessment.R.id.submit)
    public void submit(View view){
        // 本地数据
        PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
        PartBeanManager.getInstance(getContext()).saveAll(partsList);

        // Tells subscribers the stored parts changed; this screen stays open.
        EventBus.getDefault().post(new PartsChangedEvent());
    }

    @OnClick(R.id.back)
    public void back(View view){
        // 本地数据
        PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
        // Restores the rows that were stored at open, which drops parts saved by taps on this
        // screen.
        PartBeanManager.getInstance(getContext()).saveAll(originalParts);

        EventBus.getDefault().post(new PartsChangedEvent());
    }

    @OnClick(com.syririx.lossassessment.R.id.black)
    public void black(View view){
        // 本地数据
        PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
        // Same restore as back, but the screen is then closed and no event is posted.
        PartBeanManager.getInstance(getContext()).saveAll(originalParts);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
