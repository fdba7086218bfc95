/*
 * Load listener that also receives a RepairResultDto through doMoreOpt.
 */
package app.parts.listener;

import com.jy.eval.corelib.inter.BaseLoadListener;

import app.dto.repairform.RepairResultDto;

public interface MoreOptionListener<T> extends BaseLoadListener<T> {
    void doMoreOpt(RepairResultDto operation);
}
