/*
 * Drives adding materials: it fetches candidate materials through the model, marks those already
 * saved on the current evaluation, and saves a chosen one locally, reporting back through a
 * MaterialChangeListener. loadMaterials starts a request whose results return through the
 * BaseLoadListener methods. loadSuccess copies the results, runs markAdded against queryMaterials
 * and passes the flagged list to the view. addSelectedMaterial chooses between duplicate handling,
 * a mutual-exclusion check for the two gearbox oil entries, and a plain save. The evaluation id is
 * read from EvalAppData when the presenter is constructed, and the presenter keeps that id for its
 * whole life.
 */
package app.presenter;

import android.content.Context;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.ToastUtil;
import com.jy.eval.fasteval.addmaterial.model.MaterialChangeListener;
import com.jy.eval.fasteval.addmaterial.model.MaterialModel2;
import com.jy.eval.fasteval.addmaterial.model.MaterialModelImpl;
import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.model.EvalMaterial;

import app.claim.EvalPartHelper;
import app.fastadd.MaterialItemHolder;
import app.request.LossRequest;

import java.util.ArrayList;
import java.util.List;

public class MaterialPresenter implements BaseLoadListener {

    private Context context;
    private MaterialChangeListener view;
    private MaterialModel2 model;

    private String evalId = EvalAppData.getInstance().getEvalId();
    private String lossNo = EvalAppData.getInstance().getLossNo();

    /**
     * Holds the same element objects as loadedMaterials, so the flags that markAdded sets also
     * show up here.
     */
    public List<EvalMaterial> materials = new ArrayList<>();
    public List<EvalMaterial> loadedMaterials = new ArrayList<>();
    private String materialType = "Material";
    private String repairType = "Repair";

    public MaterialPresenter(Context context, MaterialChangeListener view) {
        this.context = context;
        this.view = view;
        this.model = new MaterialModelImpl();
    }

    public List<EvalMaterial> queryMaterials() {
        return EvalMaterialManager.getInstance().getMaterialByEvalId(evalId);
    }

    /**
     * The search name travels in the request's lossNo field, with an empty keyword and the
     * insurance code from EvalAppData as category. The Material tag is passed to the model, and
     * loadSuccess ignores results carrying any other tag.
     */
    public void loadMaterials(String mateName) {
        LossRequest lossRequest = new LossRequest();
        lossRequest.setLossNo(mateName);
        lossRequest.setKeyword("");
        lossRequest.setCategory(EvalAppData.getInstance().getInsCode());
        model.loadMaterials(lossRequest, materialType, this);
    }

    public void addSelectedMaterial(MaterialItemHolder holder) {
        EvalMaterial material = holder.getMaterial();

        // An isAddFlag of 1, set by markAdded, means a material with the same name is already
        // saved. The user is told, and the helper's first handle mode is applied instead of a
        // save.
        if ("1".equals(material.getIsAddFlag())) {
            ToastUtil toastUtil = UtilManager.Toast;
            Context ctx = this.context;
            toastUtil.show(ctx, ctx.getResources().getString(R.string.eval_added_string));
            //重复配件处理
            EvalPartHelper.handleDuplicateMaterial(evalId, material, EvalPartHelper.getHandleModes()[0]);
        } else {

            /**
             * 变速箱油（MT）和变速箱油（AT）不能同时存在互斥配件的处理
             */
            String mateName = material.getMateName().trim();
            // Names are compared after trim(), so padding does not defeat the match. When several
            // conflicting entries are saved, only the first is passed to the conflict handler.
            if ("变速箱油(MT)".equals(mateName)) {
                List<EvalMaterial> exists = EvalMaterialManager.getInstance()
                        .getMaterialByMateName(evalId, "变速箱油(AT)");
                if (exists != null && exists.size() > 0) {
                    UtilManager.Toast.show(context, "变速箱油(MT)与变速箱油(AT)存在互斥关系，不能同时添加");
                    //重复配件处理
                    EvalPartHelper.handleConflictMaterial(material, exists.get(0));
                } else {
                    saveMaterial(holder, material);
                }

            } else if ("变速箱油(AT)".equals(mateName)) {
                List<EvalMaterial> exists = EvalMaterialManager.getInstance()
                        .getMaterialByMateName(evalId, "变速箱油(MT)");
                if (exists != null && exists.size() > 0) {
                    UtilManager.Toast.show(context, "变速箱油(MT)与变速箱油(AT)存在互斥关系，不能同时添加");
                    //重复配件处理
                    EvalPartHelper.handleConflictMaterial(material, exists.get(0));
                } else {
                    saveMaterial(holder, material);
                }

            } else {
                saveMaterial(holder, material);
            }

        }
    }

    /**
     * Stamps the current evaluation id on the material before saving. A returned id above zero
     * counts as success and triggers the row refresh and the toast; zero or less gives no
     * feedback.
     */
    private void saveMaterial(MaterialItemHolder holder, EvalMaterial material) {
        int position = holder.getPosition();
        material.setEvalId(this.evalId);
        long materialId = EvalMaterialManager.getInstance().saveEvalMaterialData(material);
        if (materialId > 0) {
            view.onCountChanged(position);
            UtilManager.Toast.show(context, "添加成功");
        }
    }

    /**
     * Clears each loaded item's flag, then sets it to 1 if any saved material has an equal name;
     * codes are not compared. Example: saved [A] and loaded [A, B] give A flagged 1 and B null.
     * The loaded list is changed in place and returned.
     */
    public List<EvalMaterial> markAdded(List<EvalMaterial> evalMaterials,
                                        List<EvalMaterial> loadedMaterials) {
        if (loadedMaterials != null && loadedMaterials.size() > 0) {
            for (EvalMaterial lm : loadedMaterials) {
                lm.setIsAddFlag(null);
                String mate_name = lm.getMateName();
                String mate_code = lm.getMateCode();
                if (evalMaterials != null && evalMaterials.size() > 0) {
                    for (EvalMaterial em : evalMaterials) {
                        String mate_name_temp = em.getMateName();
                        if (mate_name_temp.equals(mate_name)) {
                            lm.setIsAddFlag("1");
                        }
                    }
                }
            }
        }
        return loadedMaterials;
    }

    @Override
    public void loadStart() {
        view.loadStart(0);
    }

    @Override
    public void loadSuccess(Object object, String type) {
        // Lists tagged with any other type are dropped without notifying the view.
        if (object instanceof List && materialType.equals(type)) {
            loadedMaterials = (List<EvalMaterial>) object;
            materials.clear();
            materials.addAll(loadedMaterials);
            loadedMaterials = markAdded(queryMaterials(), loadedMaterials);
            view.loadSuccess(loadedMaterials, type);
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
