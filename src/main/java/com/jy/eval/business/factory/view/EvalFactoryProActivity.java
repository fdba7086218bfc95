/*
 * Region picker screen that lists regions and reports the user's choice. onCreate reads the "Flag"
 * extra, creates a FactoryListViewModel bound to this view and starts loadData. It also sets up an
 * adapter tagged with from-type "1" that forwards taps to the view model. Loaded data arrives
 * through loadSuccess and replaces the adapter's contents. A selection comes back through
 * onRegionSelected, which either forwards to the city step or broadcasts the region and closes,
 * depending on the flag.
 */
package com.jy.eval.business.factory.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jy.eval.R;
import com.jy.eval.business.factory.adapter.FactoryProCityAdapter;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.databinding.EvalFactoryProActivityBinding;

import app.eval.factory.FactoryListViewModel;
import dto.RegionInfo;
import repairevent.RegionChangeEvent;

import java.util.List;

public class EvalFactoryProActivity extends BaseActivity implements FactoryAreaView {
    private Context context = this;
    private FactoryListViewModel presenter;
    private EvalFactoryProActivityBinding binding;
    private FactoryProCityAdapter adapter;
    /**
     * Holds the "Flag" extra and is empty when absent; only the value "Custom" routes a selection
     * on to the city screen.
     */
    private String flag;

    @Override
    protected void initTitle(Object titleBar) {
        applyTitle((TitleBar) titleBar);
    }

    @Override
    public void loadSuccess(Object object, String requestCode) {
        // The cast assumes the loaded object is a list of RegionInfo. requestCode is passed along,
        // but showCities does not use it.
        showCities((List<RegionInfo>) object, requestCode);
    }

    @Override
    protected Object initLayout() {
        bindView = getLayoutInflater().inflate(R.layout.eval_factory_pro_activity, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    protected void applyTitle(TitleBar titleBar) {
        titleBar.title = "选择地区";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras() returns null for an intent without extras, so this screen must be started
        // with a bundle or this line throws.
        flag = getIntent().getExtras().getString("Flag", "");
        presenter = new FactoryListViewModel(this);
        presenter.loadData();
        // The "1" given here is the from-type checked in onRegionSelected, so selections from this
        // adapter take that branch.
        adapter = new FactoryProCityAdapter(context, "1");
        adapter.setItemPresenter(presenter);
        binding.recycleView.setAdapter(adapter);
    }

    @Override
    public void loadStart(int requestCode) {
        showDialog(getResources().getString(R.string.core_loading_label));
    }

    @Override
    public void loadComplete() {
        dismissDialog();
    }

    @Override
    public void loadFailure(String message) {
        dismissDialog();
        UtilManager.Toast.show(context, message);
    }

    public void showCities(List<RegionInfo> cityAreaList, String fromType) {
        adapter.refreshData(cityAreaList);

    }

    @Override
    public void onRegionSelected(String fromType, RegionInfo regionInfo) {
        // Selections with any other from-type are ignored.
        if ("1".equals(fromType)) {
            if ("Custom".equals(flag)) {
                Bundle bundle = getIntent().getExtras();
                // The incoming extras, including Flag, are reused, so the city screen receives
                // them together with the chosen region.
                bundle.putSerializable("FactoryProvinceCityDTO", regionInfo);
                startActivity(EvalFactoryCityActivity.class, bundle);
            } else {
                // A null second argument posts the region alone, with no city part, for listeners
                // to react to before this screen closes.
                EventBus.post(new RegionChangeEvent(regionInfo, null));
                finish();
            }
        }
    }
}
