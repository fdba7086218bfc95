/*
 * Callback through which repair screens report appended man-hour counts, appended material totals,
 * item animations and the lists of added repairs and materials to their host.
 */
package com.jy.eval.business.repair;

import android.view.View;

import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalRepair;

import java.util.List;

public interface RepairCallback {

    void getAddAppendManHourCount(int count, String repairItemId, String isMainTain);

    void getAddAppendManHourCount(int count);

    void addAppendMate(String sum);

    void addAnimOperate(View v, Object o, int position);

    void appendRepairAddAppendMaterial(List<EvalRepair> mAddAppendRepairs,
                                       List<EvalMaterial> mAddAppendMaterials);
}
