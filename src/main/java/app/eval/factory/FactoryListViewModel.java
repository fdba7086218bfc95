/*
 * Feeds the factory region picker. loadData requests provinces and queryByKeyword requests cities
 * for a keyword, both with this object as listener. Each reply is cast to a RegionInfo list and
 * handed to FactoryAreaView with the reply's flag. Region taps and load progress pass straight
 * through to the same view.
 */
package app.eval.factory;

import com.jy.eval.business.factory.model.FactoryModel;
import com.jy.eval.business.factory.model.FactoryModelImpl;
import com.jy.eval.business.factory.view.FactoryAreaView;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.viewmodel.BaseViewModel;

import dto.RegionInfo;

import java.util.List;

public class FactoryListViewModel extends BaseViewModel implements BaseLoadListener {

    private FactoryAreaView factoryView;
    private FactoryModel factoryModel;
    public static final String TYPE_CODE_1 = "1";
    public static final String TYPE_CODE_2 = "2";

    @Override
    public void loadSuccess(Object data, String flag) {
        // If the reply is not a List this throws ClassCastException here; the element types are
        // not checked until the elements are read.
        showList((List<RegionInfo>) data, flag);
    }

    public FactoryListViewModel(FactoryAreaView factoryView) {
        this.factoryView = factoryView;
        factoryModel = new FactoryModelImpl();
    }

    /**
     * 加载数据
     */
    public void loadData(){
        factoryModel.loadProvinces(this);
    }

    /**
     * 关键词查询
     */
    public void queryByKeyword(String keyword){
        factoryModel.loadCities(keyword, this);
    }


    public void selectItem(String typeCode, RegionInfo info) {
        factoryView.onRegionSelected(typeCode, info);
    }

    public void showList(List<RegionInfo> list, String typeCode) {
        factoryView.loadSuccess(list, typeCode);
    }

    @Override
    public void loadFailure(String errMsg) {
        factoryView.loadFailure(errMsg);
    }

    @Override
    public void loadStart() {
        factoryView.loadStart(0);
    }

    @Override
    public void loadComplete() {
        factoryView.loadComplete();
    }
}
