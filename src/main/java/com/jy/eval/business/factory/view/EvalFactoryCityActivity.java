/*
 * Lists the cities of one province. onCreate reads the province from the intent and asks
 * FactoryListViewModel for its cities; results come back through loadSuccess to showCities, which
 * fills the adapter or, with no cities, ends the flow at once. onRegionSelected, when called with
 * the city type "2", posts the chosen province and city and closes to the screen picked by the
 * Flag extra. loadStart, loadComplete and loadFailure drive the loading dialog.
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
import com.jy.eval.databinding.EvalFactoryCityActivityBinding;

import app.eval.factory.FactoryListViewModel;
import dto.RegionInfo;
import repairevent.RegionChangeEvent;

import java.util.List;

/**
 * Second step of the region picker: lists the cities of the province passed in. A pick posts a
 * RegionChangeEvent and returns to the screen named by Flag.
 */
public class EvalFactoryCityActivity extends BaseActivity implements FactoryAreaView {
    private EvalFactoryCityActivityBinding binding;
    private FactoryListViewModel presenter;
    private FactoryProCityAdapter adapter;
    private Context context = this;
    /**
     * The province read from the extras; showCities and onRegionSelected both read its name later.
     */
    private RegionInfo provinceCity;
    private String flag;

    @Override
    protected void initTitle(Object titleBar) {
        applyTitle((TitleBar) titleBar);
    }

    @Override
    public void loadSuccess(Object object, String requestCode) {
        // The cast is unchecked: a result that is not a List throws ClassCastException here, and a
        // List of other elements fails only when an element is read as RegionInfo.
        showCities((List<RegionInfo>) object, requestCode);
    }

    @Override
    protected Object initLayout() {
        bindView = getLayoutInflater().inflate(R.layout.eval_factory_city_activity, null, false);
        // binding is created here, and onCreate uses it only after super.onCreate, so that call
        // must have run initLayout.
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    protected void applyTitle(TitleBar titleBar) {
        titleBar.title = "选择地区";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // Requires extras carrying a RegionInfo under "FactoryProvinceCityDTO"; if the intent has
        // no extras, getExtras returns null and this line throws NullPointerException.
        provinceCity = (RegionInfo) bundle.getSerializable("FactoryProvinceCityDTO");
        flag = bundle.getString("Flag", "");
        presenter = new FactoryListViewModel(this);
        presenter.queryByKeyword(provinceCity.getREGION_CODE());
        // Type "2" matches the one value that onRegionSelected acts on.
        adapter = new FactoryProCityAdapter(context, "2");
        adapter.setItemPresenter(presenter);
        binding.recycleView.setAdapter(adapter);
        binding.proCityTv.setText(provinceCity.getREGION_NAME());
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
        // Dismisses the dialog itself, so it closes even when no loadComplete follows, as on
        // FactoryModelImpl's network-error path.
        dismissDialog();
        UtilManager.Toast.show(context, message);
    }

    public void showCities(List<RegionInfo> cityAreaList, String fromType) {
        if (cityAreaList != null && cityAreaList.size() > 0) {
            adapter.refreshData(cityAreaList);
        } else {
            // No cities for this province: the province name goes back as the code of a region
            // without data.
            EventBus.post(new RegionChangeEvent(provinceCity.getREGION_NAME()));
            closeToCaller();
        }
    }

    @Override
    public void onRegionSelected(String fromType, RegionInfo regionInfo) {
        // Any other fromType is ignored, and the screen stays open.
        if ("2".equals(fromType)) {
            binding.proCityTv.setText(provinceCity.getREGION_NAME() + " " + regionInfo.getREGION_NAME());
            EventBus.post(new RegionChangeEvent(provinceCity, regionInfo));
            closeToCaller();
        }
    }

    private void closeToCaller() {
        // Only the exact string "Custom" returns to EvalFactoryCustomActivity; any other Flag,
        // including the default "", returns to EvalRepairFactoryActivity.
        if ("Custom".equals(flag)) {
            trackNodeClose(EvalFactoryCustomActivity.class);
        } else {
            trackNodeClose(EvalRepairFactoryActivity.class);
        }
    }
}
