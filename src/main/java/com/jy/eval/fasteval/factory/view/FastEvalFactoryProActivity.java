/*
 * First step of the region picker. It loads the province list through loadFactoryList on the list
 * view model and shows it in an adapter in mode "1". When Flag is "Custom", choosing a province
 * opens the city screen with the same extras plus that province. Otherwise it posts a
 * RegionChangeEvent holding the province alone and finishes.
 */
package com.jy.eval.fasteval.factory.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jy.eval.R;
import com.jy.eval.business.factory.view.FactoryAreaView;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.databinding.EvalFactoryProActivityBinding;
import com.jy.eval.fasteval.factory.adapter.FastFactoryProCityAdapter;
import com.jy.eval.fasteval.factory.viewmodel.FactoryListVM;

import dto.RegionInfo;
import repairevent.RegionChangeEvent;

import java.util.List;

public class FastEvalFactoryProActivity extends BaseActivity implements FactoryAreaView {
    private EvalFactoryProActivityBinding binding;
    private Context context = this;
    private FactoryListVM viewModel;
    private FastFactoryProCityAdapter adapter;
    private String flag;

    @Override
    protected void initTitle(Object titleBar) {
        setupTitle((TitleBar) titleBar);
    }

    @Override
    public void loadSuccess(Object data, String id) {
        // The loaded province list arrives here and fills the adapter; the key is not used.
        this.refreshCities((List<RegionInfo>) data, id);
    }

    @Override
    protected Object initLayout() {
        this.bindView = this.getLayoutInflater().inflate(R.layout.eval_factory_pro_activity, null, false);
        this.binding = (EvalFactoryProActivityBinding) DataBindingUtil.bind(this.bindView);
        return this.bindView;
    }

    protected void setupTitle(TitleBar page) {
        page.title = "选择地区";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras must be present; a missing Flag becomes an empty string, which takes the
        // event-and-finish branch.
        this.flag = this.getIntent().getExtras().getString("Flag", "");
        this.viewModel = new FactoryListVM(this);
        this.viewModel.loadFactoryList();
        // The "1" given here is the type onRegionSelected accepts; selections of any other type do
        // nothing.
        this.adapter = new FastFactoryProCityAdapter(this.context, "1");
        this.adapter.setItemPresenter(this.viewModel);
        this.binding.recycleView.setAdapter(this.adapter);
    }

    @Override
    public void loadStart(int whichApi) {
        this.showDialog(this.getResources().getString(R.string.core_loading_label));
    }

    @Override
    public void loadComplete() {
        this.dismissDialog();
    }

    @Override
    public void loadFailure(String message) {
        this.dismissDialog();
        UtilManager.Toast.show(this.context, message);
    }

    public void refreshCities(List<RegionInfo> list, String key) {
        this.adapter.refreshData(list);
    }

    @Override
    public void onRegionSelected(String type, RegionInfo region) {
        if ("1".equals(type)) {
            if ("Custom".equals(this.flag)) {
                // This screen's own extras are reused, so Flag "Custom" carries over to the city
                // screen, which needs both Flag and the province.
                Bundle bundle = this.getIntent().getExtras();
                bundle.putSerializable("FactoryProvinceCityDTO", region);
                this.startActivity(FastEvalFactoryCityActivity.class, bundle);
            } else {
                // The to-region is null here, so listeners receive only the province.
                EventBus.post(new RegionChangeEvent(region, null));
                this.finish();
            }
        }

    }
}
