/*
 * Callbacks that a vehicle-picking screen implements, on top of the generic load callbacks it
 * inherits from IBaseViewListener. Through them the screen shows a confirm-change prompt or a
 * detail popup for a vehicle, takes a chosen model and vehicle, moves to another screen with
 * optional extras, shows toasts and a loading state, and hands out its data binding.
 */
package com.jy.eval.fasteval.vehicle.view;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jy.eval.business.vehicle.bean.VehicleQuestionResponse;
import com.jy.eval.corelib.inter.IBaseViewListener;
import com.jy.eval.databinding.EvalFastVehicleByvinbrandActivityBinding;
import com.jy.eval.table.model.EvalCarModel;

import app.picker.EvalVehicleInfo;

public interface ByVinVehicleView <T> extends IBaseViewListener<T>{

    void showVehicleChanged(EvalCarModel carModel, EvalVehicleInfo vehicleInfo);

    Object getCustomView();

    String getQuestionName(VehicleQuestionResponse.QuestionListBean questionListBean);

    void onVehicleSelected(EvalCarModel evalCarModel, EvalVehicleInfo vehicleInfo);

    void showVehicleDetail(EvalVehicleInfo evalVehicleInfo);
    void hideVehicleDetail(EvalVehicleInfo evalVehicleInfo);

    void navigateTo(Class clazz, @Nullable Bundle extras);
    void showToast(String message);

    EvalFastVehicleByvinbrandActivityBinding getBinding();

    void setLoading(boolean isLoad);
}
