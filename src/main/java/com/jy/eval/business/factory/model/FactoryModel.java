/*
 * Asynchronous contract for repair-factory data: each method returns void and hands its outcome to
 * a BaseLoadListener typed by the result. In FactoryModelImpl, submitFactory calls loadStart
 * first, then loadSuccess or loadFailure, and calls loadComplete only after a server response.
 */
package com.jy.eval.business.factory.model;

import com.jy.eval.corelib.inter.BaseLoadListener;

import java.util.List;

import dto.DefLossInfo;
import dto.DefLossOptions;
import dto.FactoryQuery;
import dto.PartInfo2;
import dto.RegionInfo;
import dto.RegionPair;
import dto.RepairFactoryInfo;
import dto.RepairSummary;

/**
 * Repair factory data: options, search, the factory chosen for a loss, and the regions.
 */
public interface FactoryModel {
    void getFactoryInfo(String key, BaseLoadListener<DefLossOptions> listener);

    void queryFactory(FactoryQuery item, BaseLoadListener<RepairSummary> listener);

    /**
     * FactoryModelImpl passes these two to the request in the reverse order, lossId before
     * lossParty.
     */
    void submitFactory(String lossParty, String lossId, String factoryType, BaseLoadListener<RepairFactoryInfo> listener);

    void addFactory(String key, DefLossInfo item, BaseLoadListener<DefLossInfo> listener);

    void updateFactory(DefLossInfo item, BaseLoadListener<DefLossInfo> listener);

    void loadProvinces(BaseLoadListener<List<RegionInfo>> listener);

    void loadCities(String provinceCode, BaseLoadListener<List<RegionInfo>> listener);

    void loadFactoryTypes(RegionPair item, BaseLoadListener<List<PartInfo2>> listener);

    void removeFactory(String key, DefLossInfo item, BaseLoadListener<DefLossInfo> listener);
}
