package com.jy.eval.business.vehicle.view;

import android.os.Bundle;
import android.support.annotation.Nullable;

import app.picker.EvalVehicleInfo;
import com.jy.eval.business.vehicle.bean.VehicleQuestionResponse;
import com.jy.eval.corelib.inter.IBaseViewListener;
import com.jy.eval.databinding.EvalVehicleByvinbrandActivityBinding;
import com.jy.eval.table.model.EvalCarModel;

/**
 * Callbacks that a vehicle search screen gives its view model. They cover the confirm popup, the
 * vehicle-changed dialog, selected and saved vehicles, page starts with an optional Bundle, toasts
 * and progress. EvalVehicleSearchActivity implements it and passes itself to VehicleVinViewModel;
 * its onVehicleSaved closes the popup and then calls confirmModel.
 */
public interface VehicleSearchView<T> extends IBaseViewListener<T> {

    Object getViewData();

    /**
     * EvalVehicleSearchActivity returns null from this and from getViewData, so a caller must
     * handle null.
     */
    EvalVehicleByvinbrandActivityBinding getBinding();
    /**
     * 显示确认车型信息对话框
     * @param evalVehicleInfo
     */
    void showConfirmPopup(EvalVehicleInfo evalVehicleInfo);
    /**
     * 显示变更定损信息对框
     * @param model
     * @param evalVehicleInfo
     */
    void showVehicleChanged(EvalCarModel model, EvalVehicleInfo evalVehicleInfo);

    /**
     * 选中车型
     * @param evalVehicleInfo
     */
    void onVehicleSelected(EvalVehicleInfo evalVehicleInfo);

    /**
     * 加载车型完成并保存到本地之后的回调
     * @param bradeVo
     * @param carInfo
     */
    void onVehicleSaved(EvalCarModel bradeVo, EvalVehicleInfo carInfo);

    /**
     * 进行页面跳转，并且可以传递相对应的Bundle数据
     * @param context
     * @param bundle
     */
    void startPage(Class context, @Nullable Bundle bundle);

    /**
     * EvalVehicleSearchActivity returns null here.
     */
    String getQuestionText(VehicleQuestionResponse.QuestionListBean listBean);

    void showToast(String text);

    void setProgressVisible(boolean b);


}
