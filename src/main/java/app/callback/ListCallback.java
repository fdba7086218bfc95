/*
 * Callback for a load that reports start, progress and hide-loading, and delivers results to show:
 * an item, picker data, type lists and risk model lists.
 */
package app.callback;

import com.jy.eval.bean.TypeItem;

import app.picker.AskCarResponse;
import app.picker.EvalVehicleInfo;
import app.picker.VehicleModelInfo;

import java.util.List;

public interface ListCallback {

    void onLoadStart();

    void showProgress(int progress);

    void showItem(AskCarResponse item);

    void showPicker(EvalVehicleInfo info);

    void showTypes(List<TypeItem> types);

    void hideLoading();

    void showExtraTypes(List<TypeItem> types);

    void showRisks(List<VehicleModelInfo> risks);

}
