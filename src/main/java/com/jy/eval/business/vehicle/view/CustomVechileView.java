/*
 * Callback interface for a custom-vehicle screen. It extends IBaseViewListener with hooks to get a
 * select callback for a source object, show messages and toasts, and show vehicle changes,
 * confirmations, option lists and page starts.
 */
package com.jy.eval.business.vehicle.view;

import app.picker.EvalVehicleInfo;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.corelib.inter.IBaseViewListener;
import com.jy.eval.table.model.EvalCarModel;

import java.util.List;

public interface CustomVechileView extends IBaseViewListener {

    EvalCustomVechileActivity.SelectCallBack getSelectCallback(Object source);
    void showMessage(String msg);
    void showVehicleChanged(EvalCarModel model, EvalVehicleInfo evalVehicleInfo);
    void onVehicleConfirmed(EvalCarModel bradeVo, EvalVehicleInfo carInfo);
    void showToast(String text);
    void startPage(Class clazz, boolean finishFlag);
    void showVehicleOptions(String title, List<TypeItemViewModel> items);
}
