/*
 * Declares the outside-repair result operations. Two network loads report through a
 * BaseLoadListener, and two lookups return an evaluation's car model and collisions. Two methods
 * set the add flag on a list of repairs: one uses a given evaluation id, the other takes no id.
 */
package com.jy.eval.business.outer.model;

import android.support.annotation.Nullable;

import app.event.repair.OutsideRepairEvent;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalCollision;
import com.jy.eval.table.model.EvalOutsideRepair;
import request.RepairRequest2;

import java.util.List;

/**
 * 外修结果
 */
public interface OuterResultModel{
	/**
	 * 获取外修结果
	 * */
	void loadOuterRepairs(String lossId, @Nullable String lossNo, final BaseLoadListener listener);
	
	/**
	 * 外修工时计算
	 */
	void loadManHours(OutsideRepairEvent repairActEvent, RepairRequest2 repairRequest, final BaseLoadListener listener);
	
	/**
	 * 获取车辆模型
	 */
	EvalCarModel getCarModel(String evalId);
	
	List<EvalCollision> getCollisions(String evalId);
	
	List<EvalOutsideRepair> markAddFlagsByEvalId(List<EvalOutsideRepair> data, String evalId);
	
	List<EvalOutsideRepair> markAddFlags(List<EvalOutsideRepair> data);

}
