/*
 * Lets the user toggle standard shop parts from one classification into the parts list of a loss
 * assessment, then keep or discard the changes. On start it loads the classification's parts and
 * the assessment's saved parts. originalParts holds the saved state, and partsList is the working
 * copy that the adapter and counter show. A tap either removes a part through removePart or adds
 * and immediately saves a new PartBean. Submit stores partsList, back and the black overlay
 * restore originalParts, and only submit and back post a PartsChangedEvent.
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
import com.syririx.lossassessment.model.bean.PartsClassifyShop;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;
import com.syririx.lossassessment.model.carinfo.adapter.ClassifyFourShopAdapter;
import com.syririx.lossassessment.util.RecyclerViewDivider;

import app.query.PartBeanManager;
import app.query.PartsClassifyQuery;

import event7.PartHolder;
import event7.PartsChangedEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class ClassifyShopCarTwoActivity extends BaseClassifyManager {
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.syririx.lossassessment.R.id.partlist)
    RecyclerView partlist;
    ClassifyFourShopAdapter adapter;
    List<PartsClassifyShop> parts;
    @BindView(com.syririx.lossassessment.R.id.num)
    TextView num;
    @BindView(R.id.back)
    Button back;
    @BindView(com.syririx.lossassessment.R.id.submit)
    Button submit;
    @BindView(com.syririx.lossassessment.R.id.black)
    View black;
    /**
     * Last tapped classification entry; its name is copied into partName before the add-or-remove
     * decision.
     */
    PartsClassifyShop selectedPart;


    @Override
    protected void initEventAndData() {
        readIntentExtras();
        initViews();
    }


    private void initViews() {
        setBLACKToolBar(toolbar, "标准配件");
        // Half-transparent overlay: alpha 128 of 255.
        black.getBackground().setAlpha(128);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        partlist.setLayoutManager(layoutManager);
        partlist.setItemAnimator(new DefaultItemAnimator());
        partlist.addItemDecoration(new RecyclerViewDivider(getContext(),
                LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(getContext(), com.syririx.lossassessment.R.color.titleview_color)));
        // The adapter gets the partsList object itself, so additions and removals appear once
        // refreshCount calls notifyDataSetChanged.
        adapter = new ClassifyFourShopAdapter(getContext(), parts, partsList);
        partlist.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
        // Shows the starting count, for example 2 when the assessment already had two saved parts.
        refreshCount();

    }

    private void readIntentExtras() {
        secondCondition = getIntent().getStringExtra("condition");
        lossAssessmentId = getIntent().getLongExtra("lossAssessmentId", 0);
        brandCode = getIntent().getStringExtra("brandCode");
        seriesNo = getIntent().getStringExtra("seriesNo");
        lossType = (Constants.LossType) getIntent().getSerializableExtra("lossType");

        parts = PartsClassifyQuery.findShopPartsClassifyByLedger(AppApplication.getInstance().getDaoSession(), secondCondition);
        originalParts.clear();
        // originalParts now points at the freshly queried list, which is the state that back and
        // the overlay restore.
        originalParts = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);
        // partsList becomes a separate list holding the same PartBean objects, so adding to it or
        // removing from it leaves originalParts' membership as loaded.
        partsList.clear();
        partsList.addAll(originalParts);

    }

    final ClassifyFourShopAdapter.ClassifyFourShopItemClickListener itemClickListener = new ClassifyFourShopAdapter.ClassifyFourShopItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            selectedPart = parts.get(position);
            partName = selectedPart.getPeiJmc();
            // If removePart returns true, only the counter needs refreshing; if it returns false,
            // a new part named after the tapped entry is added.
            if (removePart()) {
                refreshCount();
            } else {
                addCustomPart();
            }

        }
    };

    private void addCustomPart() {
        PartBean customPart = new PartBean();
        customPart.setLossAssessmentId(lossAssessmentId);
        // Reference type "3" is set for both claim and no-claim; any other loss type leaves it
        // unset.
        if (lossType == Constants.LossType.CLAIM) {
            customPart.setReferenceType("3");
        } else if (lossType == Constants.LossType.NOCLAIM) {
            customPart.setReferenceType("3");

        }
        customPart.setPartsName(TextUtils.isEmpty(partName) ? "" : partName);
        // Each added part starts with a quantity of "1".
        customPart.setNumber("1");
        partsList.add(customPart);
        refreshCount();
        // The part is saved right away, so it is stored before submit, and back or the overlay
        // later remove it by restoring originalParts. Example: with two saved parts, one tap adds
        // a third, the counter shows 3 and the assessment has three stored rows.
        PartBeanManager.getInstance(getContext()).save(customPart);

    }

    /**
     * Keeps the list rows and the count in step; call it after every change to partsList.
     */
    public void refreshCount() {
        adapter.notifyDataSetChanged();
        num.setText(String.valueOf(partsList.size()));
    }


    @OnClick(com.syririx.lossassessment.R.id.submit)
    public void submit(View view) {
        // Deleting first makes the stored set exactly partsList, including parts that taps had
        // already saved once.
        PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
        PartBeanManager.getInstance(getContext()).saveAll(partsList);
        // ClassifyShopCarOneActivity receives this event, sets an OK result and finishes the
        // stacked screens.
        EventBus.getDefault().post(new PartsChangedEvent());
    }

    @OnClick(R.id.back)
    public void back(View view) {
        // Restores the state loaded on start, dropping every part that taps have saved since.
        PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
        PartBeanManager.getInstance(getContext()).saveAll(originalParts);
        EventBus.getDefault().post(new PartsChangedEvent());
    }

    @OnClick(com.syririx.lossassessment.R.id.black)
    public void black(View view) {
        // Same restore as back, but no event is posted, so only this screen closes and the list
        // screen stays open.
        PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
        PartBeanManager.getInstance(getContext()).saveAll(originalParts);
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(PartHolder holder) {
    }

    @Override
    protected int getLayout() {
        return com.syririx.lossassessment.R.layout.ac_classifyfour;
    }

}
