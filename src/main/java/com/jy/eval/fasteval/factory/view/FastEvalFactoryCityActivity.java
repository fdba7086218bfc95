/*
 * Second step of the region picker. It lists the cities of a province handed over by the province
 * screen and reports the choice over the event bus. onCreate reads the province and a Flag extra
 * and calls loadFactoriesByType with the province code; the list comes back through loadSuccess
 * into an adapter in mode "2". Choosing a city, or getting an empty list, posts a
 * RegionChangeEvent. It then calls trackNodeClose with the custom-factory screen when Flag is
 * "Custom", otherwise with the repair-factory screen.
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
import com.jy.eval.databinding.EvalFactoryCityActivityBinding;
import com.jy.eval.fasteval.factory.adapter.FastFactoryProCityAdapter;
import com.jy.eval.fasteval.factory.viewmodel.FactoryListVM;

import dto.RegionInfo;
import repairevent.RegionChangeEvent;

import java.util.List;

public class FastEvalFactoryCityActivity extends BaseActivity implements FactoryAreaView {
    private EvalFactoryCityActivityBinding binding;
    private FactoryListVM viewModel;
    private FastFactoryProCityAdapter adapter;
    private Context context = this;
    private RegionInfo provinceCity;
    private String flag;

    @Override
    protected void initTitle(Object titleBar) {
        setupTitle((TitleBar) titleBar);
    }

    @Override
    public void loadSuccess(Object list, String key) {
        // The view model's result is cast to a list of regions, so only city lists are expected
        // here.
        this.showCities((List<RegionInfo>) list, key);
    }

    @Override
    protected Object initLayout() {
        this.bindView = this.getLayoutInflater().inflate(R.layout.eval_factory_city_activity, null, false);
        this.binding = (EvalFactoryCityActivityBinding) DataBindingUtil.bind(this.bindView);
        return this.bindView;
    }

    protected void setupTitle(TitleBar page) {
        page.title = "选择地区";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = this.getIntent().getExtras();
        // Both the extras and the province must be present, since the province is dereferenced
        // right after.
        this.provinceCity = (RegionInfo) bundle.getSerializable("FactoryProvinceCityDTO");
        // A missing Flag becomes an empty string, which selects the repair-factory branch when
        // closing.
        this.flag = bundle.getString("Flag", "");
        this.viewModel = new FactoryListVM(this);
        this.viewModel.loadFactoriesByType(this.provinceCity.getREGION_CODE());
        // The "2" given here is the type onRegionSelected accepts; other types are ignored there.
        this.adapter = new FastFactoryProCityAdapter(this.context, "2");
        this.adapter.setItemPresenter(this.viewModel);
        this.binding.recycleView.setAdapter(this.adapter);
        this.binding.proCityTv.setText(this.provinceCity.getREGION_NAME());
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

    public void showCities(List<RegionInfo> list, String key) {
        // Both a null list and an empty list take the close path.
        if (list != null && list.size() > 0) {
            this.adapter.refreshData(list);
        } else {
            // No cities for this province: report the province name and close the picker
            EventBus.post(new RegionChangeEvent(this.provinceCity.getREGION_NAME()));
            if ("Custom".equals(this.flag)) {
                this.trackNodeClose(FastEvalFactoryCustomActivity.class);
            } else {
                this.trackNodeClose(FastEvalRepairFactoryActivity.class);
            }
        }
    }

    @Override
    public void onRegionSelected(String type, RegionInfo region) {
        if ("2".equals(type)) {
            // The label joins the two names with a space, e.g. province A and city B show "A B".
            this.binding.proCityTv.setText(this.provinceCity.getREGION_NAME() + " " + region.getREGION_NAME());
            // The event carries both the province and the chosen city, which the receiving screen
            // stores as its from and to regions.
            EventBus.post(new RegionChangeEvent(this.provinceCity, region));
            if ("Custom".equals(this.flag)) {
                this.trackNodeClose(FastEvalFactoryCustomActivity.class);
            } else {
                this.trackNodeClose(FastEvalRepairFactoryActivity.class);
            }
        }
    }
}
