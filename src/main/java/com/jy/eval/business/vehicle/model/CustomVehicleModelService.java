/*
 * Contract for loading custom brand, series and model lists, each reporting asynchronously through
 * a BaseLoadListener.
 */
package com.jy.eval.business.vehicle.model;

import com.jy.eval.corelib.inter.BaseLoadListener;

public interface CustomVehicleModelService {
    void loadBrands(String requestCode, String orgCode, BaseLoadListener listener);

    void loadSeries(String requestCode, String orgCode, BaseLoadListener listener);

    void loadModels(String requestCode, String orgCode, BaseLoadListener listener);
}
