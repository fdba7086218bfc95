/*
 * Runs the same flow as the material presenter for repair labour items. It requests candidate
 * repairs through RepairModelImpl, flags those whose names match repairs already stored for the
 * evaluation, and forwards load events to a MaterialChangeListener. loadRepairs starts the
 * request, and loadSuccess receives the list, copies it, flags it through markAdded against
 * queryRepairs and hands it to the view. The evaluation id is captured from EvalAppData at
 * construction.
 */
package app.presenter;

import android.content.Context;

import com.jy.eval.bean.EvalAppData;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.fasteval.addmaterial.model.MaterialChangeListener;
import com.jy.eval.fasteval.addmaterial.model.RepairModelImpl;
import com.jy.eval.table.manager.EvalRepairManager;
import com.jy.eval.table.model.EvalRepair;

import app.fastadd.repair.RepairViewHolder;
import app.request.LossRequest;

import java.util.ArrayList;
import java.util.List;

public class RepairPresenter implements BaseLoadListener {

    private Context context;
    private MaterialChangeListener view;
    private RepairModelImpl model;

    private String evalId = EvalAppData.getInstance().getEvalId();
    private String lossNo = EvalAppData.getInstance().getLossNo();

    public List<EvalRepair> repairs = new ArrayList<>();
    public List<EvalRepair> loadedRepairs = new ArrayList<>();
    private String materialType = "Material";
    private String repairType = "Repair";

    public RepairPresenter(Context context, MaterialChangeListener view) {
        this.context = context;
        this.view = view;
        this.model = new RepairModelImpl();
    }

    public void release() {

    }

    public List<EvalRepair> queryRepairs() {
        return EvalRepairManager.getInstance().getRiskManhourListByEvalId(evalId);
    }

    /**
     * The search name goes in lossNo, with an empty keyword and the insurance code as category.
     * Both the request and the loadSuccess filter use the Material tag.
     */
    public void loadRepairs(String repairName) {
        LossRequest lossRequest = new LossRequest();
        lossRequest.setLossNo(repairName);
        lossRequest.setKeyword("");
        lossRequest.setCategory(EvalAppData.getInstance().getInsCode());
        model.loadRepairs(lossRequest, materialType, this);
    }

    /**
     * Stamps the evaluation id on the repair and treats a positive result from getRepair_Id as
     * success, refreshing the row at the holder's position and showing a toast.
     */
    private void saveRepair(RepairViewHolder holder, EvalRepair repair) {
        int position = holder.getPosition();
        repair.setEvalId(this.evalId);
        long repairId = EvalRepairManager.getInstance().getRepair_Id(repair);
        if (repairId > 0) {
            view.onCountChanged(position);
            UtilManager.Toast.show(context, "添加成功");
        }
    }

    /**
     * Uses the same name-only matching as for materials: each loaded repair's flag is reset, then
     * set to 1 if any existing repair has an equal name. The input list is changed in place and
     * returned.
     */
    public List<EvalRepair> markAdded(List<EvalRepair> existRepairs,
                                      List<EvalRepair> loadedRepairs) {
        if (loadedRepairs != null && loadedRepairs.size() > 0) {
            for (EvalRepair lm : loadedRepairs) {
                lm.setIsAddFlag(null);
                String rep_name = lm.getRepairName();
                String rep_code = lm.getRepairCode();
                if (existRepairs != null && existRepairs.size() > 0) {
                    for (EvalRepair em : existRepairs) {
                        String rep_name_temp = em.getRepairName();
                        if (rep_name_temp.equals(rep_name)) {
                            lm.setIsAddFlag("1");
                        }
                    }
                }
            }
        }
        return loadedRepairs;
    }

    @Override
    public void loadStart() {
        view.loadStart(0);
    }

    @Override
    public void loadSuccess(Object object, String type) {
        if (object instanceof List
                && materialType.equals(type)) {
            // repairs shares element objects with loadedRepairs, so the flags that markAdded sets
            // next also appear there.
            loadedRepairs = (List<EvalRepair>) object;
            repairs.clear();
            repairs.addAll(loadedRepairs);
            loadedRepairs = markAdded(queryRepairs(), loadedRepairs);
            view.loadSuccess(loadedRepairs, type);
        }
    }

    @Override
    public void loadFailure(String msg) {
        view.loadFailure(msg);
    }

    @Override
    public void loadComplete() {
        view.loadComplete();
    }
}
