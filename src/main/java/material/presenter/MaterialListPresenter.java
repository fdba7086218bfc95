/*
 * Drives the material search list. A keyword search, optionally scoped to the current vehicle
 * model, goes through the model and returns in loadSuccess. loadSuccess keeps the raw results,
 * flags those whose name already appears among the evaluation's stored materials, and hands them
 * to the view. When the user picks a row, addSelectedMaterial rejects flagged items and blocks the
 * two gearbox-oil names from both being added. Otherwise it saves the item and updates the row,
 * the totals and the screen.
 */
package material.presenter;

import android.content.Context;
import android.view.View;

import app.claim.EvalPartHelper;
import app.claim.EvalTotalCalculator;
import app.fastadd.MaterialItemHolder;
import app.vehicle.message.ViewEvent;
import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.material.model.EvalMaterialModel;
import com.jy.eval.business.material.model.EvalMaterialModelImpl;
import com.jy.eval.business.material.view.MaterialResultView;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.model.EvalMaterial;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 辅料列表
 */

public class MaterialListPresenter implements BaseLoadListener {
    private Context context;
    private MaterialResultView view;
    private EvalMaterialModel model;
    /**
     * Captured at construction; both the local lookups and the saves use this evaluation id.
     */
    private String evalId = EvalAppData.getInstance().getEvalId();
    private String lossNo = EvalAppData.getInstance().getLossNo();
    /**
     * materials holds a plain copy of the last search result and loadedMaterials the same objects
     * after flagging; addAll copies references, so flag changes show in both lists.
     */
    public List<EvalMaterial> materials = new ArrayList<>();
    public List<EvalMaterial> loadedMaterials = new ArrayList<>();

    public MaterialListPresenter(Context context,MaterialResultView view) {
        this.context = context;
        this.view = view;
        model = new EvalMaterialModelImpl();
    }

    public List<EvalMaterial> getLocalMaterials() {
        return EvalMaterialManager.getInstance().getMaterialByEvalId(evalId);
    }

    public void loadMaterials(String mateName) {
        // Searches by name alone; loadMaterialsByName below also passes the model id from
        // EvalAppData.
        model.loadMaterialsByKeyword(mateName,MaterialListPresenter.this);
    }

    public void loadMaterialsByName(String mateName) {
        model.loadMaterialsByKeywordAndType(EvalAppData.getInstance().getModelId(), mateName, MaterialListPresenter.this);
    }

    public void addSelectedMaterial(MaterialItemHolder holder) {

        // markAddedMaterials sets isAddFlag when a stored material has the same name, so a flagged
        // row is reported and marked with the first add source instead of being saved.
        EvalMaterial material = holder.getMaterial();
        //辅料去重
        if ("1".equals(material.getIsAddFlag())) {

            UtilManager.Toast.show(context, context.getResources().getString(R.string.eval_added_string));
            EvalPartHelper.markExistingMaterial(evalId,material, EvalPartHelper.getAddSources()[0]);
        } else {
            //互斥
            String mateName = material.getMateName().trim();
            // The name must be non-null here. Because it is trimmed, " 变速箱油(MT) " also triggers
            // the check, while the saved material keeps its untrimmed name.
            if ("变速箱油(MT)".equals(mateName)) {
                // Only one of the two gearbox oils may exist per evaluation; if the other is
                // already stored, the pick is refused and the first stored match goes to the
                // conflict helper.
                List<EvalMaterial> evalMaterials = EvalMaterialManager.getInstance().getMaterialByMateName(evalId, "变速箱油(AT)");

                if (evalMaterials != null && evalMaterials.size() > 0) {
                    UtilManager.Toast.show(context, "变速箱油(MT)与变速箱油(AT)存在互斥关系，不能同时添加");
                    EvalPartHelper.markConflictMaterial(material, evalMaterials.get(0));
                } else {
                    saveMaterial(holder, material);
                }
            } else if ("变速箱油(AT)".equals(mateName)) {
                List<EvalMaterial> evalMaterials = EvalMaterialManager.getInstance().getMaterialByMateName(evalId, "变速箱油(MT)");

                if (evalMaterials != null && evalMaterials.size() > 0) {
                    UtilManager.Toast.show(context, "变速箱油(MT)与变速箱油(AT)存在互斥关系，不能同时添加");
                    EvalPartHelper.markConflictMaterial(material, evalMaterials.get(0));
                } else {
                    saveMaterial(holder, material);
                }
            } else {
                saveMaterial(holder, material);
            }
        }
    }

    private void saveMaterial(MaterialItemHolder holder, EvalMaterial material) {
        // Position is read first, and the matching row is marked only after the write succeeds.
        int position = holder.getPosition();
        material.setEvalId(evalId);
        if (EvalMaterialManager.getInstance().saveEvalMaterialData(material) > 0) {
            //成功
            view.markAdded(position);
            // Totals are recomputed after the save so they include the new row.
            EvalTotalCalculator.getInstance().calcMaterialTotal(evalId, null);
            // This local shadows the view field: from here on, view is the row's Android View,
            // which is what the event carries.
            View view = holder.getView();
            EventBus.post(new ViewEvent(view));
            UtilManager.Toast.show(context, "添加成功");
        }
    }


    /**
     * Resets each loaded item's flag, then sets it to "1" if any local material has an exactly
     * equal name; codes are not compared. Example: loading A and B with B stored locally gives A
     * null and B "1". The list is changed in place and returned, and null or empty input comes
     * back as is.
     */
    public List<EvalMaterial> markAddedMaterials(List<EvalMaterial> materialsInLocal, List<EvalMaterial> materials) {
        if (materials != null && materials.size() > 0) {
            for (EvalMaterial material : materials) {
                material.setIsAddFlag(null);
                // 辅料名称
                String mateName = material.getMateName();
                //辅料编码
                String mateCode = material.getMateCode();
                //按辅料名称比对本地已添加的辅料
                if (materialsInLocal != null && materialsInLocal.size() > 0) {

                    for (EvalMaterial localMaterial : materialsInLocal) {
                        if (localMaterial.getMateName().equals(mateName)) {
                            material.setIsAddFlag("1");
                        }
                    }
                }
            }
        }
        return materials;

    }

    @Override
    public void loadStart() {
        view.loadStart(0);
    }

    @Override
    public void loadSuccess(Object content, String lossNo) {
        // Content that is not a List is ignored, so the view gets no success call for it.
        if (content instanceof List) {
            loadedMaterials= (List<EvalMaterial>) content;
            materials.clear();
            materials.addAll(loadedMaterials);
            // Flags are computed against the materials stored for this evaluation when the reply
            // arrives, not when the search was sent.
            loadedMaterials = markAddedMaterials(getLocalMaterials(), loadedMaterials);
            view.loadSuccess(loadedMaterials, lossNo);
        }
    }


    @Override
    public void loadFailure(String reason) {
        view.loadFailure(reason);
    }

    @Override
    public void loadComplete() {
        view.loadComplete();
    }


}
