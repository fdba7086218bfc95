/*
 * Lets a user add a hand-entered material item to the current evaluation, after first checking it
 * against system materials. addMaterial validates the input, stamps the evalId and hand-add flag
 * "1", and keeps the item in the material field. It then asks the model for system materials by
 * that name, with this presenter as listener. loadSuccess routes to onMaterialsLoaded. A non-empty
 * result shows a dialog that passes the matches on through an event, while an empty or null result
 * calls saveMaterial. saveMaterial stores the kept item, so it relies on addMaterial having run
 * first.
 */
package app.presenter2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.fasteval.addmaterial.model.MaterialModel2;
import com.jy.eval.fasteval.addmaterial.model.MaterialModelImpl;
import com.jy.eval.business.material.view.MaterialCustomView;
import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.model.EvalMaterial;

import app.claim.EvalPartHelper;
import app.claim.EvalTotalCalculator;
import app.request.LossRequest;
import app.vehicle.message.ViewEvent;
import material.event.MaterialListEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加辅料项目
 */
public class MaterialPresenter implements BaseLoadListener<List<EvalMaterial>> {
    private MaterialCustomView view;
    private MaterialModel2 model;
    /**
     * Read once when the presenter is built, so an evaluation switched afterwards is not picked up
     * here.
     */
    private String evalId = EvalAppData.getInstance().getEvalId();
    /**
     * Set only by addMaterial after validation passes; saveMaterial stores whatever this field
     * holds.
     */
    private EvalMaterial material;
    private Context context;


    public MaterialPresenter(Context context, MaterialCustomView view) {
        this.context = context;
        this.view = view;
        model = new MaterialModelImpl();
    }

    public void addMaterial(EvalMaterial material) {
        if (checkMaterialInput(material)) {
            material.setEvalId(evalId);
            material.setMateHandaddFlag("1");//手动添加标记为1
            this.material = material;

            // The lookup sends the model id as loss number, the material name as keyword and the
            // value of getInsCode as category.
            LossRequest keywordRequest = new LossRequest();
            keywordRequest.setLossNo(EvalAppData.getInstance().getModelId());
            keywordRequest.setKeyword(material.getMateName());
            keywordRequest.setCategory(EvalAppData.getInstance().getInsCode());
            model.loadMaterials(keywordRequest, "Material", this);
        }
    }

    /**
     * Checks stop at the first failure, which shows a toast and returns false. A null or zero
     * price or amount is rejected, while a negative value passes these checks.
     */
    public boolean checkMaterialInput(EvalMaterial material) {
        String name = material.getMateName();
        if (TextUtils.isEmpty(name)) {
            UtilManager.Toast.show(context, "请填写辅料名称");
            return false;
        }
        Double price = material.getEvalUnitPrice();
        if (price == null || price == 0.0) {
            UtilManager.Toast.show(context, "请填写单价");
            return false;
        }
        Double num = material.getEvalMateAmount();
        if (num == null || num == 0.0) {
            UtilManager.Toast.show(context, "请填写数量");
            return false;
        }
        // The stored-duplicate check runs last, so its toast and record only happen for otherwise
        // complete input.
        return checkMaterialExists(null, material);
    }

    /*
     * 如果辅料已经存在，则不加入
     */
    private boolean checkMaterialExists(View v, EvalMaterial material) {
        // Any stored match counts as a duplicate: it shows the "already added" string, records the
        // item through EvalPartHelper with the record type at index 2, and blocks the add.
        List<EvalMaterial> listIsExist = EvalMaterialManager.getInstance().checkIsExist(material);
        if (listIsExist != null && listIsExist.size() > 0) {
            UtilManager.Toast.show(context, context.getResources().getString(R.string.eval_added_string));
            EvalPartHelper.recordExistingMaterial(evalId, material, EvalPartHelper.materialRecordTypes()[2]);
            return false;
        }
        return true;
    }


    /**
     * Only an id above zero counts as saved. Then material totals are recalculated for the
     * evaluation, ViewEvent(1) is posted and the inputs are cleared, while a failed save shows
     * nothing.
     */
    public void saveMaterial() {
        long id = EvalMaterialManager.getInstance().saveEvalMaterialData(material);
        if (id > 0) {
            UtilManager.Toast.show(context, context.getResources().getString(R.string.eval_add_success));
            new ArrayList<EvalMaterial>().add(material);
            EvalTotalCalculator.getInstance().calcMaterialTotal(evalId, null);
            EventBus.post(new ViewEvent(1));
            view.clearInputs();
        }
    }

    /**
     * The view receives the result before the branch, so it is told about the load even when the
     * item is then saved.
     */
    public void onMaterialsLoaded(List<EvalMaterial> dataList, String requestUrl) {
        view.loadSuccess(dataList, requestUrl);
        if (dataList != null && dataList.size() > 0) {
            UtilManager.DialogUtil.dialogSure(context, "该辅料在系统辅料中已存在，请点选系统辅料！"
                    , dialog -> confirmExistingMaterials(dataList, dialog));
        } else {
            saveMaterial();
        }
    }

    /**
     * Casts context to Activity to close the screen after posting the matches, so this presenter
     * must be built with an Activity context.
     */
    private void confirmExistingMaterials(List<EvalMaterial> data, Dialog dialog) {
        dialog.dismiss();
        EventBus.post(new MaterialListEvent(data));
        ((Activity) context).finish();
    }

    @Override
    public void loadFailure(String msg) {
        view.loadFailure(msg);
    }

    @Override
    public void loadStart() {
        view.loadStart(0);
    }

    @Override
    public void loadComplete() {
        view.loadComplete();
    }

    /**
     * Listener entry point; all branching on the result lives in onMaterialsLoaded.
     */
    @Override
    public void loadSuccess(List<EvalMaterial> data, String requestUrl) {
        onMaterialsLoaded(data, requestUrl);
    }
}
