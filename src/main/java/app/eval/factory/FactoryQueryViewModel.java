/*
 * Runs the outside-factory keyword search. queryFactories builds a RegionPair from two stored
 * preference codes and the keyword, then sends it through loadFactoryTypes. The reply is cast to a
 * PartInfo2 list and passed to OuterFactoryView with its flag.
 */
package app.eval.factory;

import android.content.Context;

import com.jy.eval.business.factory.model.FactoryModel;
import com.jy.eval.business.factory.model.FactoryModelImpl;
import com.jy.eval.business.factory.view.OuterFactoryView;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.BaseViewModel;

import dto.PartInfo2;
import dto.RegionPair;

import java.util.List;

public class FactoryQueryViewModel extends BaseViewModel implements BaseLoadListener {
    private Context context;
    private OuterFactoryView factoryView;
    private FactoryModel factoryModel;

    @Override
    public void loadSuccess(Object data, String flag) {
        // Only the List part of this cast is checked at runtime; element types are checked when
        // the elements are read.
        showResult((List<PartInfo2>) data, flag);
    }

    public FactoryQueryViewModel(Context context, OuterFactoryView factoryView) {
        this.context = context;
        this.factoryView = factoryView;
        factoryModel = new FactoryModelImpl();
    }

    public void queryFactories(String keyword) {
        RegionPair regionPair = new RegionPair();
        // Missing preferences become empty strings, so the request is still sent. COM_CODE goes in
        // fromCode, INS_CODE in toCode and the keyword in remark.
        String comCode = UtilManager.SP.eval().getString("COM_CODE", "");
        String insCode = UtilManager.SP.eval().getString("INS_CODE", "");
        regionPair.setFromCode(comCode);
        regionPair.setRemark(keyword);
        regionPair.setToCode(insCode);

        factoryModel.loadFactoryTypes(regionPair, this);
    }

    public void showResult(List<PartInfo2> allPartTypes, String targetType) {
        factoryView.loadSuccess(allPartTypes, targetType);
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
