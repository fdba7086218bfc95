/*
 * View callbacks for a repair factory detail screen: one when the factory is cleared, one
 * delivering its detail, a message and loss info.
 */
package com.jy.eval.business.factory.view;

import com.jy.eval.corelib.inter.IBaseViewListener;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

import dto.DefLossInfo;

public interface RepairFactoryDetailView<T> extends IBaseViewListener<T> {
    void onRepairFactoryCleared();
    void onRepairFactoryDetail(EvalRepairFactoryDetail factoryDetail, String message, DefLossInfo defLoss);
}
