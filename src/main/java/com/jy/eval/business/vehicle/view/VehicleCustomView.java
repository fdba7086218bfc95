/*
 * Callback interface for a screen that picks a vehicle and can open the custom-vehicle page with a
 * Bundle. It reports a chosen vehicle, a vehicle change to confirm and a vehicle saved locally,
 * and it can show toasts.
 */
package com.jy.eval.business.vehicle.view;

import android.os.Bundle;

import app.picker.EvalVehicleInfo;
import com.jy.eval.corelib.inter.IBaseViewListener;
import com.jy.eval.table.model.EvalCarModel;

public interface VehicleCustomView<T> extends IBaseViewListener<T> {
    void startPage(Class clazz);

    /**
     * 跳转自定义车型页面
     * @param clazz
     * @param bundle
     */
    void startCustomPage(Class<EvalCustomVechileActivity> clazz, Bundle bundle);

    void onVehicleChosen(EvalVehicleInfo carInfo);

    void showVehicleChanged(EvalCarModel model, EvalVehicleInfo evalVehicleInfo);

    /**
     * 加载车型完成并保存到本地之后的回调
     * @param bradeVo
     * @param carInfo
     */
    void onVehicleSaved(EvalCarModel bradeVo, EvalVehicleInfo carInfo);
    void showToast(String text);
}
