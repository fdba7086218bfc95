/*
 * Drives the outside-repair labour-hour result screen. It loads outside repairs through the model,
 * either all of them for the evaluation or by keyword, and shows them in the view's adapter; it
 * then handles adding one row. Adding first checks the part amount, then requests the repair's
 * bundled data. The answer comes back through loadSuccess, where recommended items are checked
 * against collisions and bundle parts against existing parts before the row is saved. The pending
 * row travels between these callbacks in pendingAdd, so addRepair must run before a
 * RepairBundleDto result arrives, and each successful save recalculates the outside-repair total
 * and flags the row as added.
 */
package app.dravidor.result;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.IsCanAddDTO;
import com.jy.eval.business.outer.OutsideRepairUtil;
import com.jy.eval.business.outer.model.OuterResultModel;
import com.jy.eval.business.outer.model.OuterResultModelImpl;
import com.jy.eval.business.outer.view.EvalOutsideResultView;
import com.jy.eval.business.part.PartUtil;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.databinding.EvalOutsideRepairResultFragmentBinding;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.manager.EvalRepairManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalCollision;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.table.model.EvalPart;

import app.claim.EvalPartHelper;
import app.claim.EvalTotalCalculator;
import app.claim.ViewFlyAnimator;
import app.collision.dto.DefLossItem;
import app.event.repair.OutsideRepairEvent;
import app.dto.lossdetail.RepairBundleDto;
import app.vehicle.message.ViewEvent;
import listener2.RepairLoadListener;
import request.PartRequest;
import request.RepairRequest2;

import java.util.ArrayList;
import java.util.List;

/**
 * 外修工时展示层
 */
public class DraviDorResultPresenter implements BaseLoadListener,RepairLoadListener {
    private Context context;
    private EvalOutsideResultView view;
    private final OuterResultModel model;

    /**
     * Row being added. addRepair sets it, and loadSuccess reads it when the bundle arrives; it is
     * also handed to the part-selection dialog.
     */
    private OutsideRepairEvent pendingAdd;
    /**
     * evalId is read once at construction, while setupView and filterRepairs read the current id
     * from EvalAppData on each call.
     */
    private String evalId, lossNo, logTag;
    private List<EvalOutsideRepair> loadedRepairs;
    private ViewFlyAnimator loader;
    /**
     * Rows currently shown. saveRepair indexes this list by the adapter position, so its order
     * must match the adapter's.
     */
    public List<EvalOutsideRepair> repairs;

    public DraviDorResultPresenter(Context context, EvalOutsideResultView view) {
        this.evalId = EvalAppData.getInstance().getEvalId();
        this.lossNo = EvalAppData.getInstance().getLossNo();
        repairs = new ArrayList<>();
        logTag = "EvalDraviDorResultVM";

        this.context = context;
        this.view = view;
        this.model = new OuterResultModelImpl();
    }

    /**
     * Hides the price column when the shielding config is "1". It starts a full load (null
     * keyword) only when no rows are held yet, so the last results are kept when the screen is set
     * up again.
     */
    public void setupView(EvalOutsideRepairResultFragmentBinding binding) {
        if ("1".equals(EvalConfigManager.getInstance().getEvalConfig().getIsShieldingPrice())) {
            binding.outerPriceId.setVisibility(View.GONE);
        }
        if (repairs == null || repairs.size() == 0) {
            model.loadOuterRepairs(EvalAppData.getInstance().getEvalId(), null, this);
        }
    }

    /**
     * Null or empty data is ignored, so loadComplete is not signalled in that case.
     */
    public void showRepairs(final List<EvalOutsideRepair> data) {
        if (null != data && data.size() > 0) {
            List<EvalOutsideRepair> rps = this.model.markAddFlags(data);
            view.getAdapter().refreshData(rps);
            view.loadComplete();
        }
    }

    @Override
    public void loadSuccess(Object result, String type) {
        if (null == result) return;

        // A List result comes from a repair load started by setupView or searchRepairs. It
        // replaces repairs in place; an empty list shows a toast but still clears the screen.
        if (result instanceof List) {//外修工时
            loadedRepairs = (List<EvalOutsideRepair>) result;
            if (loadedRepairs.size() == 0) {
                UtilManager.Toast.show(context, context.getResources().getString(R.string.eval_un_have_item));
            }
            repairs.clear();
            repairs.addAll(loadedRepairs);
            view.showRepairList(loadedRepairs);
        } else {
            // A RepairBundleDto answers the loadManHours call made in addRepair, so pendingAdd
            // holds the row, view and position it belongs to.
            if (result instanceof RepairBundleDto) {//选择工时时工时带出的配件请求
                RepairBundleDto rbd = (RepairBundleDto) result;
                EvalOutsideRepair or = pendingAdd.getOutsideRepair();
                View v = pendingAdd.getView();
                int position = pendingAdd.getPosition();
                EvalPartManager.getInstance().getPartCountByEvalId(evalId);
                EvalRepairManager.getInstance().getManhourCountByEvalId(evalId);
                EvalMaterialManager.getInstance().getMaterialByEvalId(evalId);
                rbd.getLossDetails();
                rbd.getRepairs();
                rbd.getMaterials();
                rbd.getParts();
                PartRequest mf = rbd.getSummary();
                // When the bundle has a summary, its values are copied into the repair's
                // derogation fields before any save.
                if (null != mf) {
                    or.setDerogationItemCode(mf.getUnit());
                    or.setDerogationItemName(mf.getSpec());
                    or.setDerogationPriceType(mf.getPartName());
                    or.setDerogationPriceName(mf.getCode());
                    or.setDerogationPrice(mf.getAmount());
                }
                List<DefLossItem> recList = rbd.getItems();
                // Recommended items decide the path. With collisions on record and no conflict,
                // the row is saved with the related collision id from the check. With a conflict,
                // or with no collisions, the related ids come from the items and the
                // part-selection dialog opens instead. With no items, the row is saved at once.
                if (recList != null && recList.size() > 0) {
                    List<EvalCollision> collisions = model.getCollisions(evalId);
                    if (null != collisions && collisions.size() > 0) {
                        IsCanAddDTO dto = PartUtil.checkPartConflict(recList, collisions);
                        if (dto.isFlag()) {//可直接添加
                            or.setRelatedCollistion(dto.getRelatedPzbwId());
                            saveRepair(v, or, position);
                        } else {
                            or.setRelatedCollistion(PartUtil.getRelatedCollisionIds(recList));
                            UtilManager.Log.e(logTag, "addPartFailDialog");
                            PartUtil.showPartSelectDialog(evalId, context, or.getRepairName(), recList, pendingAdd, this);
                        }
                    } else {
                        or.setRelatedCollistion(PartUtil.getRelatedCollisionIds(recList));
                        PartUtil.showPartSelectDialog(evalId, context, or.getRepairName(), recList, pendingAdd, this);
                    }
                } else {
                    saveRepair(v, or, position);
                }
            } else {
                Log.e(logTag, "添加工时的动画执行，保存附加工时，保存附加辅料");
            }
        }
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
     * Saves the row unless the bundle's parts clash with existing parts; with no bundle parts or
     * no existing parts it saves directly. Here a true flag from checkFactPartConflict means a
     * clash and shows a dialog naming the parts, the reverse of how the flag is read in
     * loadSuccess.
     */
    private void addWithPartCheck(final View v, final int position, List<EvalPart> ip, List<EvalPart> dt, EvalOutsideRepair or) {
        //判断是否有配件
        if (null != ip && ip.size() > 0) {
            //判断有没有更换项
            if (dt != null && dt.size() > 0) {
                IsCanAddDTO dto = OutsideRepairUtil.checkFactPartConflict(ip, dt);
                boolean flag = dto.isFlag();
                String pCodes = dto.getNameListString();
                if (!flag) {
                    saveRepair(v, or, position);
                } else {//导入配件会导致实际更换项重复
                    OutsideRepairUtil.showReplacePartConflictDialog(context, pCodes, or.getRepairName());
                }
            } else {
                saveRepair(v, or, position);
            }
        } else {
            saveRepair(v, or, position);
        }
    }

    /**
     * The save counts only when the manager returns more than zero. Only then is the total
     * recalculated, a ViewEvent posted with the tapped view, and the row at position flagged "1",
     * so a second tap takes the already-added path in addRepair.
     */
    private void saveRepair(View v, EvalOutsideRepair or, int position) {
        if (EvalOutsideRepairManager.getInstance().saveEvalOutsideRepairData(or) > 0) {
            EvalTotalCalculator.getInstance().calcOutsideRepairTotal(evalId, null);
            EventBus.post(new ViewEvent(v));

            if (null != repairs && repairs.size() > 0) {
                repairs.get(position).setIsAddFlag("1");
                view.getAdapter().refreshData(repairs);
            }
        }
    }

    /**
     * A blank or whitespace-only keyword shows a hint and sends no request. Otherwise the results
     * arrive in loadSuccess and replace the current rows.
     */
    public void searchRepairs(EvalOutsideRepairResultFragmentBinding binding) {
        String keyWord = binding.contentEt.getText().toString().trim();
        if (TextUtils.isEmpty(keyWord)) {
            UtilManager.Toast.show(context, context.getResources().getString(R.string.eval_outside_repair_search_title));
            return;
        }

        model.loadOuterRepairs(evalId, keyWord, this);
    }

    public void addRepair(final View v, final EvalOutsideRepair or, int position) {
        //状态标识该条外修工时是否已经人工处理过
        if (!"1".equals(or.getIsAddFlag())) {
            // Only a match result of 1 lets the add continue; any other value shows the
            // amount-exceeded dialog.
            int matchFlag = EvalPartManager.getInstance().getMutualPartByOuterCodeAndAmount(evalId, or, or.getEvalRepairAmount());
            if (matchFlag == 1) {
                String repairHandler = or.getWorkTypeCode();
                // An empty work type falls back to "R06" as the request handler.
                if (TextUtils.isEmpty(repairHandler)) {
                    repairHandler = "R06";
                }
                pendingAdd = new OutsideRepairEvent(v, or, position);
                EvalCarModel carModel = model.getCarModel(evalId);

                String repairId = or.getRepairId();
                String repairCode = or.getRepairCode();
                String partStandId = or.getPartStandId();
                // The request is built and sent only when a car model exists for the evaluation;
                // otherwise pendingAdd is set but nothing is loaded.
                if (null != carModel) {
                    String lossCarModel = carModel.getCarTypeCode();
                    String carModelId = carModel.getModelId();
                    RepairRequest2 content = new RepairRequest2();
                    content.setLossNo(lossCarModel);
                    content.setEvalIdText(evalId);
                    content.setStatus(repairCode);
                    content.setFlowId(repairId);
                    content.setHandler(repairHandler);
                    content.setOperator(carModelId);
                    content.setRemark(partStandId);
                    view.loadStart(4);
                    model.loadManHours(pendingAdd, content, this);
                }
            } else {
                OutsideRepairUtil.showPartOriAmountExceedDialog(context, or);
            }
        } else {
            EvalPartHelper.refreshRepairPart(evalId, or, EvalPartHelper.getDefaultTypes()[0]);
            UtilManager.Toast.show(context, context.getResources().getString(R.string.eval_added_string));
        }
    }

    @Override
    public void deliver(Object obj) {
        // Expects an OutsideRepairEvent; the cast fails for any other object. When the event
        // carries a bundle, its parts are checked against the evaluation's current parts. Without
        // a bundle both lists stay null and addWithPartCheck saves the row directly.
        OutsideRepairEvent event = (OutsideRepairEvent) obj;
        EvalOutsideRepair or = event.getOutsideRepair();
        View v = event.getView();
        int position = event.getPosition();
        RepairBundleDto repairBundleDto = event.getBundle();
        List<EvalPart> plsAccs = null;
        List<EvalPart> descPrtLst = null;
        if (null != repairBundleDto) {
            descPrtLst = EvalPartManager.getInstance().getPartCountByEvalId(evalId);
            plsAccs = repairBundleDto.getParts();
        }
        addWithPartCheck(v, position, plsAccs, descPrtLst, or);
    }

    /**
     * Marks which rows are already added, using the evaluation id current at call time rather than
     * the one captured at construction.
     */
    public List<EvalOutsideRepair> filterRepairs(List<EvalOutsideRepair> data) {
        return this.model.markAddFlagsByEvalId(data,EvalAppData.getInstance().getEvalId());
    }
}
