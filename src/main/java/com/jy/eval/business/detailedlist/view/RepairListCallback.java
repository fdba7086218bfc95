/*
 * Extends ViewCallback with adding and removing EvalRepair entries, by object or by code string,
 * and a refresh.
 */
package com.jy.eval.business.detailedlist.view;

import com.jy.eval.table.model.EvalRepair;

import listener.ViewCallback;

/**
 * define:维修明细条目显示的接口
 */
public interface RepairListCallback extends ViewCallback {
    void addRepair(EvalRepair repair);
    void removeRepair(EvalRepair repair);
    void addRepairByCode(String code);
    void removeRepairByCode(String code);
    void refreshRepairs();
}
