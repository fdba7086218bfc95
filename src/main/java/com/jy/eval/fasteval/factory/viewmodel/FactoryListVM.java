/*
 * Loads region lists for the factory search, provinces first and then the cities of a chosen
 * province code, through a FastFactoryRepository that reports back to this object. Every
 * successful result is cast to a list of RegionInfo and passed unchanged to the FactoryAreaView,
 * together with its resultData tag.
 */
package com.jy.eval.fasteval.factory.viewmodel;

import com.jy.eval.business.factory.model.FactoryModel;
import com.jy.eval.business.factory.view.FactoryAreaView;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.viewmodel.BaseViewModel;
import com.jy.eval.fasteval.factory.model.FastFactoryRepository;

import dto.RegionInfo;

import java.util.List;

public class FactoryListVM extends BaseViewModel implements BaseLoadListener {

    public static final String TYPE_ONE = "1";
    public static final String TYPE_TWO = "2";

    private FactoryAreaView view;
    private FactoryModel model;

    public FactoryListVM(FactoryAreaView view) {
        this.view = view;
        model = new FastFactoryRepository();
    }

    public void loadFactoryList() {
        model.loadProvinces(this);
    }

    public void loadFactoriesByType(String provinceCode) {
        model.loadCities(provinceCode, this);
    }

    public void selectFactory(String resultData, RegionInfo regionInfo) {
        view.onRegionSelected(resultData, regionInfo);
    }

    public void onListLoaded(List<RegionInfo> dataList, String resultData) {
        view.loadSuccess(dataList, resultData);
    }

    @Override
    public void loadSuccess(Object data, String resultData) {
        // The cast is unchecked, so both province and city requests must deliver a
        // List<RegionInfo>.
        onListLoaded((List<RegionInfo>) data, resultData);
    }

    @Override
    public void loadFailure(String msg) {
        view.loadFailure(msg);
    }

    @Override
    public void loadStart() {
        view.loadStart(0);
    }

    @Override
    public void loadComplete() {
        view.loadComplete();
    }
}
