/*
 * Callbacks for a vehicle-list screen: it shows parts for an item id, shows messages and toasts,
 * and takes or confirms a vehicle change. It navigates with an attachParent flag and turns a
 * custom view into a FastEvalCustomVechileActivity.SelectCallback. Unlike the other two view
 * contracts, it is not generic.
 */
package com.jy.eval.fasteval.vehicle.view;

import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.corelib.inter.IBaseViewListener;
import com.jy.eval.table.model.EvalCarModel;

import app.picker.EvalVehicleInfo;

import java.util.List;

public interface VehicleListView extends IBaseViewListener {
    void showParts(String itemId, List<TypeItemViewModel> viewModelList);

    void showMessage(String message);

    void onVehicleSelected(EvalCarModel evalCarModel, EvalVehicleInfo evalVehicleInfo);

    void navigateTo(Class clazz, boolean attachParent);

    FastEvalCustomVechileActivity.SelectCallback toCustomView(Object customView);

    void showToast(String message);

    void showVehicleChanged(EvalCarModel carModel, EvalVehicleInfo vehicleInfo);
}
