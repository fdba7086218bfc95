/*
 * Outside-repair factory picker: it receives the outside repair records under "man_hourList", lets
 * the user search factories by keyword through FactoryQueryViewModel and lists the results in
 * OutFactoryAdapter. Results come back through loadSuccess. Tapping one writes that factory into
 * every received record, saves them as a batch and closes the screen.
 */
package com.jy.eval.business.factory.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.jy.eval.R;
import com.jy.eval.business.factory.adapter.OutFactoryAdapter;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.databinding.EvalFactoryOutActivityBinding;
import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.model.EvalOutsideRepair;

import dto.PartInfo2;

import app.eval.factory.FactoryQueryViewModel;

import java.util.List;

/**
 * 外修修理厂页面
 */
public class OuterFactoryActivity extends BaseActivity implements OuterFactoryView {

    /**
     * Records to update; null when the extra holds no list, in which case item taps do nothing.
     */
    private List<EvalOutsideRepair> repairs;
    private Context context;
    private FactoryQueryViewModel presenter;
    private OutFactoryAdapter adapter;
    private OuterFactoryClick clickHandler;
    private EvalFactoryOutActivityBinding factoryBinding;

    @Override
    protected void initTitle(Object titleBar) {
        setupTitleBar((TitleBar) titleBar);
    }

    protected void setupTitleBar(TitleBar titleBar) {
        titleBar.title = getResources().getString(R.string.eval_factory_search_title);
    }

    @Override
    protected Object initLayout() {
        bindView = getLayoutInflater().inflate(R.layout.eval_factory_out_activity, null, false);
        factoryBinding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    protected void onCreate(@Nullable Bundle save) {
        super.onCreate(save);
        Bundle bundle = getIntent().getExtras();
        // Needs the intent to carry extras; the list is an unchecked cast from the serialized
        // extra.
        repairs = (List<EvalOutsideRepair>) bundle.getSerializable("man_hourList");
        // Set before the presenter and adapter are created, since both take it.
        context = this;
        presenter = new FactoryQueryViewModel(context, this);
        clickHandler = new OuterFactoryClick();
        adapter = new OutFactoryAdapter(context);
        // The same click handler serves the search button and the result rows.
        adapter.setItemPresenter(clickHandler);
        factoryBinding.repairResultRv.setAdapter(adapter);
        factoryBinding.setOuterFactoryClick(clickHandler);
    }

    @Override
    public void loadStart(int what) {
        showDialog(getResources().getString(R.string.core_loading_label));
    }

    @Override
    public void loadComplete() {
        dismissDialog();
    }

    @Override
    public void loadFailure(String msg) {
        dismissDialog();
        UtilManager.Toast.show(context, msg);
    }

    @Override
    public void loadSuccess(Object data, String flag) {
        // The data is treated as a list of PartInfo2 rows, and the flag is passed on as the area
        // name.
        showFactories((List<PartInfo2>) data, flag);
    }

    public void showFactories(List<PartInfo2> partList, String areaName) {
        dismissDialog();
        adapter.refreshData(partList);
    }

    public class OuterFactoryClick {
        /**
         * Empty input shows a toast and sends no query; otherwise the keyboard is hidden and the
         * presenter searches with the raw text.
         */
        public void searchOutFactory() {
            String content = factoryBinding.contentEt.getText().toString();
            if (!TextUtils.isEmpty(content)) {
                hideSoftInput();
                presenter.queryFactories(content);
            } else {
                UtilManager.Toast.show(context, "请先输入修理厂");
            }
        }

        public void itemClick(PartInfo2 partInfo) {
            if (partInfo != null && OuterFactoryActivity.this.repairs != null) {
                for (EvalOutsideRepair repair : repairs) {
                    // Row fields map as year to factory name, series to factory code and partName
                    // to factory id.
                    repair.setRepairFactoryName(partInfo.year);
                    repair.setRepairFactoryCode(partInfo.series);
                    repair.setRepairFactoryId(partInfo.partName);
                }
                // Saves all records in one batch, then finishes; a null row or a null list leaves
                // the screen open.
                EvalOutsideRepairManager.getInstance().updateEvalOutsideRepairBatch(repairs);
                finish();
            }
        }
    }
}
