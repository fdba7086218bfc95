/*
 * Validates a user-entered repair and either saves it or points the user to matching system items.
 * addRepair checks required fields and duplicates, derives hours from sum divided by unit price,
 * stores the item in repairToAdd and starts a model query with this presenter as the listener.
 * When the load finishes, a non-empty match list brings up a dialog that posts a RepairListEvent;
 * otherwise repairToAdd is saved, totals are recalculated, a ViewEvent is posted and the view is
 * refreshed. The class also builds type selector items, whose clicks come back through callBack,
 * and works out the shown hour price with an optional discount. Every load callback is forwarded
 * to the RepairViewListener.
 */
package com.jy.eval.business.repair.viewmodel;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.part.PartUtil;
import com.jy.eval.business.part.viewmodel.ItemCallback;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.business.repair.ManHourUtil;
import com.jy.eval.business.repair.model.RepairModel2;
import com.jy.eval.business.repair.model.RepairModelImpl2;
import com.jy.eval.business.repair.view.RepairViewListener;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.manager.EvalRepairManager;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepair;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

import app.claim.EvalPartHelper;
import app.claim.EvalTotalCalculator;
import app.claim.EvalTypeLists;
import app.claim.NumberUtil;
import app.dto.lossdetail.CaseSearchDto;
import app.event.repair.RepairListEvent;
import app.vehicle.message.ViewEvent;

import java.util.ArrayList;
import java.util.List;

public class RepairPresenter implements ItemCallback, BaseLoadListener {
    public static final String LEVEL_CODE_1 = "1";
    public static final String LEVEL_MILD_CODE = "2";
    private RepairModel2 model;
    private RepairViewListener view;
    /**
     * Read once when the presenter is built and used by the duplicate checks and the total
     * recalculation; requestRepairQuery reads the id again instead.
     */
    private String evalId = EvalAppData.getInstance().getEvalId();
    private String lossNo = EvalAppData.getInstance().getLossNo();

    private Context context;
    /**
     * Set by addRepair and read by requestRepairQuery, onRepairsLoaded and confirmAddExisting, so
     * those require addRepair to have run first.
     */
    private EvalRepair repairToAdd;

    public RepairPresenter(Context context, RepairViewListener view) {
        this.context = context;
        this.view = view;
        model = new RepairModelImpl2();
    }

    public void requestRepairQuery() {
        // The repair is sent in generically named DTO slots: case number = repair name, user id =
        // eval id, tenant = car type code, channel = model id, source = customer flag, note = work
        // type code.
        CaseSearchDto searchDto = new CaseSearchDto();
        searchDto.setCaseNo(repairToAdd.getRepairName());
        // Long.parseLong throws NumberFormatException if the eval id is null or not numeric.
        searchDto.setUserId(Long.parseLong(EvalAppData.getInstance().getEvalId()));
        searchDto.setTenant(EvalAppData.getInstance().getCarTypeCode());
        searchDto.setChannel(EvalAppData.getInstance().getModelId());
        searchDto.setSource(EvalAppData.getInstance().getCustomerFlag());
        searchDto.setNote(repairToAdd.getWorkTypeCode());
        model.loadRepairSubList(searchDto, this);
    }

    public List<TypeItemViewModel> getPrimaryPartItems() {
        return buildPartItems("", EvalTypeLists.getInstance().getManhourTypes());
    }

    public List<TypeItemViewModel> getSecondaryPartItems() {
        return buildPartItems("", EvalTypeLists.getInstance().getCollisionLevels());
    }

    /**
     * Each TypeItem becomes a visible TypeItemViewModel whose clicks come back to this presenter
     * through callBack; selectedCode is stored on every item as extraInfo.
     */
    private List<TypeItemViewModel> buildPartItems(String selectedCode, List<TypeItem> types) {
        List<TypeItemViewModel> tivms = new ArrayList<>();
        for (TypeItem item : types) {
            TypeItemViewModel t = new TypeItemViewModel(context, item, this);
            t.visible.set(true);
            t.extraInfo.set(selectedCode);
            tivms.add(t);
        }
        return tivms;
    }

    public void showHourPrice(EvalRepairFactoryDetail factoryDetail, String workTypeCode) {
        if (factoryDetail != null) {
            double manHourPrice = 0;
            if ("".equals(workTypeCode)
                    || "".equals(workTypeCode)
                    || "".equals(workTypeCode)
                    || "".equals(workTypeCode)) {
                manHourPrice = factoryDetail.getRepairFacManHour();
            } else if ("".equals(workTypeCode)) {
                manHourPrice = factoryDetail.getAssemblyFacManHour();
            } else if ("".equals(workTypeCode)) {
                manHourPrice = factoryDetail.getPaintFacManHour();
            }

            /*修理折扣系数配置项*/
            String isUseHourDiscount = EvalConfigManager.getInstance().getEvalConfig().getIsUseHourDiscount();
            // With the discount option set to "1", the base price is multiplied by the factory
            // discount, or 1.0 when none is set, then passed through NumberUtil.bigDecimalTwo.
            // Example: 100 with 0.85 gives 85.0.
            if ("1".equals(isUseHourDiscount)) {
                Double repairDiscountPercent = 1.0;
                if (null != factoryDetail && null != factoryDetail.getRepairDiscountPercent()) {
                    repairDiscountPercent = factoryDetail.getRepairDiscountPercent();
                }
                double price = NumberUtil.bigDecimalTwo(manHourPrice * repairDiscountPercent);
                manHourPrice = price;
            }
            view.showReferencePrice(manHourPrice);
        } else {
            // With no factory detail the view gets no price at all, only this toast.
            UtilManager.Toast.show(context, "未查询到修理厂");
        }
    }

    @Override
    public void callBack(int partPosition, Object arg) {
        // The arg value is ignored; only the clicked position reaches the view.
        view.onItemAdded(partPosition);
    }

    /**
     * 选择新增系统工时，校验后查询并添加
     *
     * @param repair
     */
    public void addRepair(EvalRepair repair) {
        //非空校验
        if (validateRepair(repair)) {
            //全车/工时 新增系统工时，标识1
            repair.setRepairHandaddFlag("1");
            // Safe to divide because validateRepair has already rejected a null or zero unit price
            // and sum. Example: sum 300 and unit price 120 give 2.5 hours, used as both the
            // evaluated and the reference hour.
            Double referencePrice = NumberUtil.bigDecimalTwo(repair.getEvalRepairSum() / repair.getRepairUnitPrice());
            repair.setEvalHour(referencePrice);
            repair.setReferenceHour(referencePrice);
            /*待查询数据对象*/
            repairToAdd = repair;
            /*查询系统工时*/
            requestRepairQuery();
        }
    }

    /**
     * Checks run in a fixed order: work type, level where needed, name, sum, unit price, then
     * duplicates. The first failure shows a toast or warning and returns false.
     */
    public boolean validateRepair(EvalRepair repair) {
        if (TextUtils.isEmpty(repair.getWorkTypeCode())) {
            UtilManager.Toast.show(context, "请选择工时分类");
            return false;
        } else if ("".equals(repair.getWorkTypeCode()) || "".equals(repair.getWorkTypeCode())) {
            if (TextUtils.isEmpty(repair.getRepairLevelCode())) {
                UtilManager.Toast.show(context, "");
                return false;
            }
        }
        if (TextUtils.isEmpty(repair.getRepairName())) {
            UtilManager.Toast.show(context, "请填写工时名称");
            return false;
        } else if (repair.getEvalRepairSum() == null || repair.getEvalRepairSum() == 0) {
            UtilManager.Toast.show(context, "请填写工时费");
            return false;
        } else if (repair.getRepairUnitPrice() == null || repair.getRepairUnitPrice() == 0) {
            UtilManager.Toast.show(context, "请填写工时单价");
            return false;
        }
        //校验工时是否重复
        String workTypeCode = repair.getWorkTypeCode();
        // A conflict found through EvalRepairManager shows a warning, records the first
        // conflicting repair through EvalPartHelper, and rejects the repair; with no conflict,
        // checkExistingPart decides.
        if (!TextUtils.isEmpty(workTypeCode)) {
            if ("".equals(workTypeCode)) {
                if (!"".equals(repair.getRepairName())) {
                    List<EvalRepair> evalRepairs = EvalRepairManager.getInstance().checkIsExistWholeCar(repair);
                    if (evalRepairs != null && evalRepairs.size() > 0) {
                        ManHourUtil.showWholeCarSprayWarning(context, repair.getRepairName());
                        EvalPartHelper.recordRepairConflict(repair, evalRepairs.get(0), EvalPartHelper.conflictTypes()[1]);
                        return false;
                    }
                    return checkExistingPart(repair);
                } else {
                    List<EvalRepair> evalRepairs = EvalRepairManager.getInstance().checkIsExistPQ(evalId);
                    if (evalRepairs != null && evalRepairs.size() > 0) {
                        ManHourUtil.showOtherSprayWarning(context);
                        EvalRepair repair1 = evalRepairs.get(0);
                        // The recorded conflict type depends on whether the existing repair was
                        // itself hand-added, marked by flag "1".
                        if ("1".equals(repair1.getRepairHandaddFlag())) {
                            EvalPartHelper.recordRepairConflict(repair, repair1, EvalPartHelper.conflictTypes()[6]);
                        } else {
                            EvalPartHelper.recordRepairConflict(repair, repair1, EvalPartHelper.conflictTypes()[2]);
                        }
                        return false;
                    }
                    return checkExistingPart(repair);
                }
            } else {
                //无需校验
                return checkExistingPart(repair);
            }
        } else {
            UtilManager.Toast.show(context, "");
            return false;
        }
    }

    /**
     * 校验结束，确认是否有相同名称配件
     *
     * @param repair
     * @return true 可以完成添加
     */
    private boolean checkExistingPart(EvalRepair repair) {
        // Returns true only if neither a matching repair nor a part with the same name and work
        // type exists for this evaluation; either match is recorded as a conflict and rejected.
        List<EvalRepair> list = EvalRepairManager.getInstance().checkIsExist(repair);
        if (list != null && list.size() > 0) {
            EvalPartHelper.recordEvalRepairConflict(evalId, repair, EvalPartHelper.conflictTypes()[7]);
            UtilManager.Toast.show(context, context.getResources().getString(R.string.eval_added_string));
            return false;
        } else {
            EvalPart part = EvalPartManager.getInstance().getMutualEvalPartByRepairName(evalId, repair.getRepairName(), repair.getWorkTypeCode());
            if (part != null) {
                //（全车/工时）——配件：新增系统工时名称与已存在的配件名称相同，不允许新增
                PartUtil.showSameNamePartTip(context, part.getPartName(), repair);
                EvalPartHelper.recordPartConflict(part, repair, EvalPartHelper.conflictTypes()[7]);
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public void loadStart() {
        // The model's start has no request code, so 0 is passed on.
        view.loadStart(0);
    }

    @Override
    public void loadSuccess(Object resultObj, String tag) {
        // Unchecked cast: the model is expected to deliver an ArrayList of EvalRepair.
        ArrayList<EvalRepair> datas = (ArrayList<EvalRepair>) resultObj;
        onRepairsLoaded(datas, tag);
    }

    /**
     * 获取工时数据
     *
     * @param datas
     */
    public void onRepairsLoaded(ArrayList<EvalRepair> datas, String messageTag) {
        // The view always gets the raw result first, whether or not the repair is then saved.
        view.loadSuccess(datas, messageTag);
        // Matching system items mean the manual repair is not saved; confirming the dialog hands
        // the name and matches on through RepairListEvent.
        if (datas != null && datas.size() > 0) {
            UtilManager.DialogUtil.dialogSure(context, "该工时在系统工时中已存在，请点选系统工时！",
                    dialog -> confirmAddExisting(datas, dialog));
        } else {

            // Only a positive save count counts as success; when it is 0, nothing is shown and
            // nothing is refreshed.
            long saveNum = EvalRepairManager.getInstance().saveEvalRepairData(repairToAdd);
            if (saveNum > 0) {
                UtilManager.Toast.show(context, context.getResources().getString(R.string.eval_add_success));
                List<EvalRepair> evalRepairs = new ArrayList<>();
                evalRepairs.add(repairToAdd);
                // Totals are recalculated before the ViewEvent is posted, so listeners of that
                // event see the new totals.
                EvalTotalCalculator.getInstance().recalcAll(evalId);
                ViewEvent viewEvent = new ViewEvent(1);
                EventBus.post(viewEvent);
                refreshView();
            }
        }

    }

    private void confirmAddExisting(ArrayList datas, Dialog dialog) {
        // The dialog is closed before the event is posted.
        dialog.dismiss();
        EventBus.post(new RepairListEvent(repairToAdd.getRepairName(), datas));
    }

    private void refreshView() {
        view.refresh();
    }

    @Override
    public void loadFailure(String desc) {
        // Failure text goes straight to the view, which shows it.
        view.loadFailure(desc);
    }

    @Override
    public void loadComplete() {
        view.loadComplete();
    }
}
