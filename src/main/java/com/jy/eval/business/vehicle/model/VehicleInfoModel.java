package com.jy.eval.business.vehicle.model;

import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.table.model.EvalCarModel;

import app.picker.EvalVehicleInfo;

/**
 * T types only the listener of loadMappings; the other callbacks are raw.
 */
public interface VehicleInfoModel<T> {

    /**
     * 根据报案号和损失号查询本地评估基本信息
     *
     * @param reportCode
     * @param vautolossNo
     * @return
     */
    EvalCarModel getEvalBasicInfoByReport(String reportCode, String vautolossNo);

    /**
     * 加载车型车辆类型
     *
     * @param listener
     */
    void loadAllVehicleTypes(BaseLoadListener listener);

    /**
     * On success the listener gets the server detail tagged "save", and the request cache is then
     * cleared.
     */
    void saveVehicle(EvalVehicleInfo evalVehicleInfo, BaseLoadListener listener);

    /**
     * Reads the local record by evaluation code only; no network call is made.
     */
    EvalCarModel getEvalBasicInfo2(String evalCode);

    /**
     * A reply whose code is not "0" still arrives through loadSuccess, carrying the server message
     * as a String instead of the parsed result.
     */
    void loadQuestions(String assignSource, long claimId, BaseLoadListener listerner);

    /**
     * 加载对应品牌系列
     *
     * @param requestCode
     * @param listener
     */
    void loadSeriesByBrand(String requestCode, BaseLoadListener listener);

    /**
     * 加载车型码等基本信息
     *
     * @param reportCode
     * @param vautolossNo
     * @param type
     * @param listener
     */
    void loadBasicInfo(String reportCode, String vautolossNo, String type, BaseLoadListener listener);

    /**
     * 根据品牌型号组型等直接查询
     *
     * @param plateNo
     * @param brand
     * @param kindCode
     * @param modelName
     * @param listener
     */
    void loadVehicleByParams(String plateNo, String brand, String kindCode, String modelName, BaseLoadListener listener);

    /**
     * 根据品牌查询对应系列车型
     *
     * @param requestCode
     * @param listener
     */
    void loadModelsBySeries(String requestCode, BaseLoadListener listener);

    /**
     * 根据VIN码及车型码加载车型参数配置
     *
     * @param reportCode
     * @param vinNo
     * @param familyCode
     * @param listener
     */
    void loadVehicleSetting(String reportCode, String vinNo, String familyCode, BaseLoadListener listener);

    /**
     * 加载品牌对应车辆类型型号
     *
     * @param requestCode
     * @param listener
     */
    void loadTypesByCode(String requestCode, BaseLoadListener listener);

    /**
     * 根据车型码加载VIN码等基本信息
     *
     * @param familyCode
     * @param listener
     */
    void loadMappings(String familyCode, BaseLoadListener<T> listener);

    /**
     * 更新车型
     *
     * @param entity
     */
    void saveEvalBasicInfo(EvalCarModel entity);
}
