/*
 * Handles a hand-entered material. addMaterial validates it, tags it with the current evaluation
 * and a hand-added flag, and keeps it in a field. It then asks the model for system materials with
 * the same name under the current vehicle model. The model answers through this object's
 * BaseLoadListener callbacks, and loadSuccess hands the results to onMaterialsLoaded, which either
 * steers the user to the system entries or saves the kept material. The callback saves whatever
 * material the latest addMaterial call stored, so that call must come first.
 */
package material.presenter;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.claim.EvalPartHelper;
import app.claim.EvalTotalCalculator;
import app.vehicle.message.ViewEvent;
import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.material.model.EvalMaterialModel;
import com.jy.eval.business.material.model.EvalMaterialModelImpl;
import com.jy.eval.business.material.view.MaterialCustomView;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.model.EvalMaterial;

import java.util.ArrayList;
import java.util.List;

import material.event.MaterialListEvent;

/**
 * @Description: 材料添加控制类
 */

public class MaterialAddPresenter implements BaseLoadListener {
    private Context context;
    private MaterialCustomView view;
    private EvalMaterialModel model;
    private EvalMaterial material;
    /**
     * Read once when the presenter is built; a later change of the current evaluation in
     * EvalAppData is not seen by this instance.
     */
    private String evalId = EvalAppData.getInstance().getEvalId();
    private String lossNo = EvalAppData.getInstance().getLossNo();

    public MaterialAddPresenter(Context context, MaterialCustomView view) {
        this.context = context;
        this.view = view;
        model = new EvalMaterialModelImpl();
    }


    public void addMaterial(EvalMaterial material) {
        // A validation failure stops here: nothing is tagged, stored or queried, and the user sees
        // only the toast.
        if (validateMaterial(material)) {
            material.setEvalId(evalId);
            //自主添加
            material.setMateHandaddFlag("1");
            this.material = material;
            // Passing this as the listener routes the reply to loadSuccess or loadFailure below.
            model.loadMaterialsByKeywordAndType(
                    EvalAppData.getInstance().getModelId(), material.getMateName(),
                    MaterialAddPresenter.this);

        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: empty name, then price null
     * or 0, then amount null or 0, then a duplicate already saved. Only exact zero is rejected, so
     * a price of -3.0 passes; a price of 12.5 with an amount of 2 goes on to the duplicate check.
     */
    public boolean validateMaterial(EvalMaterial material) {
        if (TextUtils.isEmpty(material.getMateName())) {
            UtilManager.Toast.show(context, "请填写辅料名称");
            return false;
        }
        Double evalUnitPrice = material.getEvalUnitPrice();
        if (evalUnitPrice == null || evalUnitPrice == 0) {
            UtilManager.Toast.show(context, "请填写单价");
            return false;
        }
        Double evalMateAmount = material.getEvalMateAmount();
        if (evalMateAmount == null || evalMateAmount == 0) {
            UtilManager.Toast.show(context, "请填写数量");
            return false;
        }
        return checkExisting(null, material);
    }

    private boolean checkExisting(View view, EvalMaterial material) {
        // A non-empty result means the material is already stored, so the helper is told with the
        // third add source before returning false.
        List<EvalMaterial> evalMaterials = EvalMaterialManager.getInstance().checkIsExist(material);
        if (evalMaterials != null && evalMaterials.size() > 0) {
            UtilManager.Toast.show(context, context.getResources().getString(R.string.eval_added_string));
            EvalPartHelper.markExistingMaterial(evalId,material, EvalPartHelper.getAddSources()[2]);
            return false;
        }
        return true;
    }

    public void onMaterialsLoaded(final List<EvalMaterial> loadedMaterials, String lossNo) {
        view.loadSuccess(loadedMaterials, lossNo);
        // A match in the system list means the user should pick that entry instead, so nothing is
        // saved on this branch; the list is broadcast only once the dialog is confirmed.
        if (loadedMaterials != null && loadedMaterials.size() > 0) {

            UtilManager.DialogUtil.dialogSure(context, "该辅料在系统辅料中已存在，请点选系统辅料！", (Dialog dialog) -> {

                        dialog.dismiss();

                        EventBus.post(new MaterialListEvent(loadedMaterials));

                    }
            );

        } else {
            // A positive count from the save counts as success. On zero nothing further happens,
            // so the inputs stay filled and the totals are not recalculated.
            if (EvalMaterialManager.getInstance().saveEvalMaterialData(material) > 0) {
                UtilManager.Toast.show(context, context.getResources().getString(R.string.eval_add_success));
                List<EvalMaterial> addedMaterials = new ArrayList<>();
                addedMaterials.add(material);
                // Totals are recomputed after the row is stored so they include it; the screen is
                // then notified and the form cleared.
                EvalTotalCalculator.getInstance().calcMaterialTotal(evalId, null);
                EventBus.post(new ViewEvent(1));
                view.clearInputs();
            }
        }
    }

    @Override
    public void loadSuccess(Object content, String lossNo) {
        // Unchecked cast: content must be a List or the cast throws at once, and its elements are
        // taken to be EvalMaterial.
        onMaterialsLoaded((List<EvalMaterial>) content, lossNo);
    }

    @Override
    public void loadFailure(String reason) {
        view.loadFailure(reason);
    }

    @Override
    public void loadStart() {
        view.loadStart(0);
    }

    @Override
    public void loadComplete() {
        view.loadComplete();
    }


}
