/*
 * Fourth-level part picker. It loads a classification list filtered by three conditions from the
 * intent, shows it in a RecyclerView against the current parts, and toggles a part in or out on
 * each tap. Tapping a part that is already saved deletes it through removePart; otherwise a new
 * custom PartBean is appended and saved. Confirm replaces the stored parts for the assessment with
 * partsList and posts PartsChangedEvent. Cancel and the dimmed backdrop restore originalParts
 * instead, and the backdrop also finishes this screen.
 */
package com.syririx.lossassessment.model.carinfo.classify;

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
import com.syririx.lossassessment.util.RecyclerViewDivider;

import app.query.PartBeanManager;
import app.query.PartsClassifyQuery;

import event7.PartHolder;
import event7.PartsChangedEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassifyCarFourActivity extends BaseClassifyManager {

    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.syririx.lossassessment.R.id.partlist)
    RecyclerView partlist;
    @BindView(com.syririx.lossassessment.R.id.black)
    View black;
    @BindView(com.syririx.lossassessment.R.id.num)
    TextView num;
    @BindView(R.id.back)
    Button back;//放弃按钮
    @BindView(com.syririx.lossassessment.R.id.submit)
    Button submit;//确定按钮


    String twoCondition;
    String threeCondition;
    String condition2;

    List<PartsClassify> classifyList;
    ClassifyFourAdapter adapter;


    @Override
    protected void initEventAndData() {
        loadIntentData();
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // setupViews starts the backdrop fully transparent, and each resume sets it to alpha 128
        // of 255, about half opaque.
        black.getBackground().setAlpha(128);
    }

    PartsClassify selectedClassify;

    private void setupViews() {
        setBLACKToolBar(toolbar, "标准配件");
        //设置背景透明度
        black.getBackground().setAlpha(0);
        //配件列表
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        partlist.setLayoutManager(manager);
        partlist.setItemAnimator(new DefaultItemAnimator());
        partlist.addItemDecoration(new RecyclerViewDivider(getContext(), LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(getContext(), com.syririx.lossassessment.R.color.titleview_color)));
        // The adapter gets partsList itself, so additions and removals on this screen show up
        // after refreshList without building a new adapter.
        adapter = new ClassifyFourAdapter(getContext(), classifyList, partsList);
        partlist.setAdapter(adapter);
        adapter.setOnItemClickListener(itemListener);
        refreshList();

    }

     /**
      * Tapping toggles the part. The tapped classification name becomes partName, and removePart
      * reports whether a stored part of that name was deleted. For example, tapping Hood while
      * Hood is saved removes it and refreshes the list, while tapping it again adds it back as a
      * custom part.
      */
     final ClassifyFourAdapter.ClassifyFourItemClickListener itemListener = new ClassifyFourAdapter.ClassifyFourItemClickListener() {


        @Override
        public void onItemClick(View view, int position) {
            selectedClassify = classifyList.get(position);
            partName =selectedClassify.getPeiJmc();

            //删除配件
            boolean refresh = removePart();
            if (refresh) {//刷新数据
                refreshList();
            } else {//添加配件
                addCustomPart();
            }
        }
    };


    /**
     * 加载传递数据
     */
    private void loadIntentData() {
        condition2 = getIntent().getStringExtra("condition");
        twoCondition = getIntent().getStringExtra("twoCondition");
        threeCondition = getIntent().getStringExtra("threeCondition");
        lossAssessmentId = getIntent().getLongExtra("lossAssessmentId", 0);
        brandCode = getIntent().getStringExtra("brandCode");
        seriesNo = getIntent().getStringExtra("seriesNo");
        lossType = (Constants.LossType) getIntent().getSerializableExtra("lossType");


        // Filtered by the first, second and third level conditions received from the earlier
        // screens.
        classifyList = PartsClassifyQuery.findPartsClassify(AppApplication.getInstance().getDaoSession(),condition2,twoCondition,threeCondition);//4级

        /**
         * 配件
         */
        originalParts.clear();//初始配件
        // originalParts is replaced by the query's list rather than filled. partsList then
        // receives the same PartBean objects in a separate list, so adding to or clearing
        // partsList leaves the restore set intact.
        originalParts = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);
        partsList.clear();//记录当前配件
        partsList.addAll(originalParts);
    }

    /**
     * 添加自定义配件
     */
    private void addCustomPart() {

        //添加自定义配件
        PartBean bean = new PartBean();
        bean.setLossAssessmentId(lossAssessmentId);
        // CLAIM and NOCLAIM both set reference type "3". Any other value, including a null loss
        // type, leaves it unset.
        if (lossType == Constants.LossType.CLAIM) {
            bean.setReferenceType("3");
        } else if (lossType == Constants.LossType.NOCLAIM) {
            bean.setReferenceType("3");
        }
        // A null or empty partName is stored as an empty name.
        bean.setPartsName(TextUtils.isEmpty(partName)?"":partName);
        bean.setNumber("1");
        partsList.add(bean);

        // Updates the rows and the count before the bean is saved.
        refreshList();

        //保存配件
        PartBeanManager.getInstance(getContext()).save(bean);
    }

    /**
     * 刷新列表
     */
    private void refreshList() {
        adapter.notifyDataSetChanged();
        // The counter shows how many parts are in the working set.
        num.setText(String.valueOf(partsList.size()));
    }


    /**
     * 确定按钮
     */
    @OnClick(com.syririx.lossassessment.R.id.submit)
    public void submit(View view){

        //删除配件列表
        PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
        //保存当前配件集合
        PartBeanManager.getInstance(getContext()).saveAll(partsList);

        //通知关闭
        EventBus.getDefault().post(new PartsChangedEvent());
    }

    /**
     * 放弃按钮
     */
    @OnClick(R.id.back)
    public void back(View view){
        //删除配件列表
        PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
        //保存原始配件集合
        PartBeanManager.getInstance(getContext()).saveAll(originalParts);

        //通知关闭
        EventBus.getDefault().post(new PartsChangedEvent());
    }

    /**
     * 点击返回
     */
    @OnClick(com.syririx.lossassessment.R.id.black)
    public void black(View view){
        //删除配件列表
        PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
        //保存原始配件集合
        PartBeanManager.getInstance(getContext()).saveAll(originalParts);

        // Only this handler finishes the screen directly. Confirm and cancel post
        // PartsChangedEvent instead, which ClassifyCarOneActivity handles by finishing the whole
        // stack.
        finish();
    }


    /**
     * Receives sticky PartHolder events on the main thread and does nothing with them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(PartHolder event) {

    }



    /**
     * 加载布局
     */
    @Override
    protected int getLayout() {
        // Layout for the fourth-level picker.
        return com.syririx.lossassessment.R.layout.ac_classifyfour;
    }

    /**
     * 页面销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
