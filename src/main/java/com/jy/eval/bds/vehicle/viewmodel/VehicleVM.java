/*
 * Forwards vehicle lookup requests (brands, series, specific vehicles and VIN lookup), plus order
 * save and clear calls, to the model. It hands the model a live-data holder to populate and
 * returns that same holder to the caller. Query methods reuse the holder fields, so every call of
 * one kind delivers into one shared stream, while saveOrder and clearLossAssessment create a fresh
 * holder per call. The model and holder fields are not assigned in this class, so they must be
 * populated before any method runs.
 */
package com.jy.eval.bds.vehicle.viewmodel;

import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.vehicle.bean.BrandListRequest;
import com.jy.eval.bds.vehicle.bean.OrderClearLossAssessmentRequest;
import com.jy.eval.bds.vehicle.bean.SeriesInfo;
import com.jy.eval.bds.vehicle.bean.SeriesListRequest;
import com.jy.eval.bds.vehicle.bean.StdBrandDto;
import com.jy.eval.bds.vehicle.bean.VehicleDto;
import com.jy.eval.bds.vehicle.bean.VehicleListRequest;
import com.jy.eval.bds.vehicle.bean.VehicleVinRequest;
import com.jy.eval.bds.vehicle.bean.VinCarInfoDto;
import com.jy.eval.bds.vehicle.model.VehicleModel;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.LiveData;
import com.jy.eval.corelib.viewmodel.Model;

import java.util.List;

public class VehicleVM extends CoreViewModel {

    @Model
    private VehicleModel vehicleModel;

    @LiveData
    CoreLiveData<List<StdBrandDto>> stdBrandList;

    /**
     * Kept apart from stdBrandList so custom-brand results never overwrite standard-brand results.
     */
    @LiveData
    CoreLiveData<List<StdBrandDto>> stdBrandListSelf;

    @LiveData
    CoreLiveData<List<SeriesInfo>> seriesList;

    /**
     * Separate holder for the alternate series query; querySeriesData does not use it.
     */
    @LiveData
    CoreLiveData<List<SeriesInfo>> seriesListSelf;

    @LiveData
    CoreLiveData<List<VehicleDto>> vehicleList;

    @LiveData
    CoreLiveData<VinCarInfoDto> vinCarInfoDto;


    /**
     * 品牌车型-品牌
     */
    public CoreLiveData<List<StdBrandDto>> queryBrandList(BrandListRequest brandListRequest) {
        // Returning the field rather than a new holder means a second call pushes into the same
        // object already observed from the first.
        vehicleModel.queryBrandList(stdBrandList, brandListRequest);
        return stdBrandList;
    }

    /**
     * 品牌车型-品牌
     */
    public CoreLiveData<List<StdBrandDto>> queryBrandListSelf(BrandListRequest brandListRequest) {
        vehicleModel.queryCustomBrandList(stdBrandListSelf, brandListRequest);
        return stdBrandListSelf;
    }

    /**
     * 品牌车型-车系列表
     */
    public CoreLiveData<List<SeriesInfo>> querySeriesList(SeriesListRequest seriesListRequest) {
        vehicleModel.querySeriesList(seriesList, seriesListRequest);
        return seriesList;
    }

    /**
     * 品牌车型-车系列表
     */
    public CoreLiveData<List<SeriesInfo>> querySeriesListSelf(SeriesListRequest seriesListRequest) {
        vehicleModel.queryAlternateSeriesList(seriesListSelf, seriesListRequest);
        return seriesListSelf;
    }

    public CoreLiveData<List<SeriesInfo>> querySeriesData(SeriesListRequest seriesListRequest) {
        // Fills seriesList, the holder querySeriesList also returns, so observers of either method
        // receive results from both queries.
        vehicleModel.queryOtherSeriesList(seriesList, seriesListRequest);
        return seriesList;
    }

    /**
     * 品牌车型-具体车型列表
     */
    public CoreLiveData<List<VehicleDto>> queryVehicleList(VehicleListRequest vehicleListRequest) {
        vehicleModel.queryVehicleList(vehicleList, vehicleListRequest);
        return vehicleList;
    }

    /**
     * vin溯源车型
     */
    public CoreLiveData<VinCarInfoDto> queryVehicleByVIN(VehicleVinRequest vehicleVinRequest) {
        vehicleModel.queryVehicleByVin(vinCarInfoDto, vehicleVinRequest);
        return vinCarInfoDto;
    }

    public CoreLiveData<OrderInfo> saveOrder(OrderInfo request) {
        // A new holder per save, so each caller sees only the outcome of its own request.
        CoreLiveData<OrderInfo> liveData = new CoreLiveData<>();
        vehicleModel.saveLossAssessment(liveData, request);
        return liveData;
    }

    public CoreLiveData<Boolean> clearLossAssessment(OrderClearLossAssessmentRequest request) {
        CoreLiveData<Boolean> liveData = new CoreLiveData<>();
        vehicleModel.clearLossAssessment(liveData, request);
        return liveData;
    }
}
