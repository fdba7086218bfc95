/*
 * Supplies the labor type and paint level choice lists, shows a reference labor price for a repair
 * shop, and validates and saves a hand-entered labor item. Choice items are built with this
 * presenter as their callback, so a tap reaches callBack and then view.onItemAdded.
 * checkRepairInput runs the field checks, then paint conflict checks for R02, then duplicate and
 * matching-part checks, recording each conflict through EvalPartHelper. After a lookup,
 * loadSuccess goes to onRepairsLoaded. Matches open a dialog that posts them with the current
 * repair name, and an empty or null result calls saveRepair. saveRepair stores the public repair
 * field, so that field must be set first.
 */
package app.presenter2;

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

import eval.model.impl.RepairModelImpl2;

import app.claim.EvalPartHelper;
import app.claim.EvalTotalCalculator;
import app.claim.NumberUtil;
import app.claim.EvalTypeLists;
import app.event.repair.RepairListEvent;
import app.vehicle.message.ViewEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加工时项目
 */
public class RepairPresenter implements ItemCallback, BaseLoadListener<ArrayList<EvalRepair>> {
    /**
     * Tag stored in each item's extraInfo, so a selected item can be told apart as coming from the
     * labor type list ("1") or the paint level list ("2").
     */
    public static final String ASSEMBLY_TYPE = "1";
    public static final String PAINT_TYPE = "2";
    private RepairViewListener view;
    /**
     * Public and assigned from outside. saveRepair stores it and postRepairs reads its name, so
     * both need it to be non-null.
     */
    public EvalRepair repair;
    private String evalId = EvalAppData.getInstance().getEvalId();
    private Context context;
    private RepairModel2 model;

    public RepairPresenter(Context context, RepairViewListener view) {
        this.context = context;
        this.view = view;
        model = new RepairModelImpl2();
    }

    public List<TypeItemViewModel> getAssemblyItems() {
        List<TypeItem> items = EvalTypeLists.getInstance().getManhourTypes();
        return buildItems(ASSEMBLY_TYPE, items);
    }

    public List<TypeItemViewModel> getPaintItems() {
        List<TypeItem> items = EvalTypeLists.getInstance().getCollisionLevels();
        return buildItems(PAINT_TYPE, items);
    }

    /**
     * Every item is made visible and tagged with flag, and passing this as callback routes item
     * taps to callBack. The list keeps the order of data.
     */
    private List<TypeItemViewModel> buildItems(String flag, List<TypeItem> data) {
        List<TypeItemViewModel> itemViewModelList = new ArrayList<>();
        for (TypeItem item : data) {
            TypeItemViewModel itemViewModel = new TypeItemViewModel(context, item, this);
            itemViewModel.visible.set(true);
            itemViewModel.extraInfo.set(flag);
            itemViewModelList.add(itemViewModel);
        }
        return itemViewModelList;
    }

    /**
     * Picks the shop's man-hour value by work type: R03 to R06 use the repair figure, R01 the
     * assembly figure and R02 the paint figure. Any other code, or a null figure, leaves 0.00. A
     * null detail shows a toast and no price.
     */
    public void showManHour(EvalRepairFactoryDetail detail, String type) {
        if (detail != null) {
            double finalPrice = 0.00;
            if ("R03".equals(type) || "R04".equals(type) || "R05".equals(type) || "R06".equals(type)) {
                if (detail.getRepairFacManHour() != null) {
                    finalPrice = detail.getRepairFacManHour();
                }
            } else if ("R01".equals(type)) {
                if (detail.getAssemblyFacManHour() != null) {
                    finalPrice = detail.getAssemblyFacManHour();
                }
            } else if ("R02".equals(type)) {
                if (detail.getPaintFacManHour() != null) {
                    finalPrice = detail.getPaintFacManHour();
                }
            }
            String isUseDiscount = EvalConfigManager.getInstance().getEvalConfig().getIsUseHourDiscount();
            // With the discount switched on, a null discount percent counts as 1. Example: R02
            // with a paint man-hour of 200 and a discount of 0.9 gives 180 before
            // NumberUtil.bigDecimalTwo; with the discount off, 200 is shown as is.
            if ("1".equals(isUseDiscount)) {
                double discount = detail.getRepairDiscountPercent() == null ? 1 : detail.getRepairDiscountPercent();
                finalPrice = NumberUtil.bigDecimalTwo(finalPrice * Double.valueOf(discount));
            }
            view.showReferencePrice(finalPrice);
        } else {
            UtilManager.Toast.show(context, "未查询到修理厂");
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast. The
     * duplicate and matching-part checks come last, so their dialogs and records only occur for
     * otherwise complete input.
     */
    public boolean checkRepairInput(EvalRepair evalRepair) {
        String workTypeCode = evalRepair.getWorkTypeCode();// 获取工时分类Code
        if (TextUtils.isEmpty(workTypeCode)) {
            UtilManager.Toast.show(context, "请选择工时分类");
            return false;
        }

        // Only R03 and R06 require a repair level code.
        if ("R03".equals(workTypeCode) || "R06".equals(workTypeCode)) {
            if (TextUtils.isEmpty(evalRepair.getRepairLevelCode())) {
                UtilManager.Toast.show(context, "请选择修复程度");
                return false;
            }
        }

        String repairName = evalRepair.getRepairName();// 获取工时名称
        if (TextUtils.isEmpty(repairName)) {
            UtilManager.Toast.show(context, "请填写工时名称");
            return false;
        }
        Double repairSum = evalRepair.getEvalRepairSum();// 工时费用
        // Null and zero fail; negative values pass both fee checks.
        if (repairSum == null || repairSum == 0) {
            UtilManager.Toast.show(context, "请填写工时费");
            return false;
        }
        Double repairUnitPrice = evalRepair.getRepairUnitPrice();// 工时单价
        if (repairUnitPrice == null || repairUnitPrice == 0) {
            UtilManager.Toast.show(context, "请填写工时单价");
            return false;
        }

        if (!TextUtils.isEmpty(workTypeCode)) {
            // Paint items get extra conflict checks. A whole-car paint entry ("全车喷漆") is refused
            // when checkIsExistPQ finds stored paint items for the evaluation, and any other paint
            // entry is refused when checkIsExistWholeCar finds a match.
            if (workTypeCode.equals("R02")) {//喷漆
                if ("全车喷漆".equals(evalRepair.getRepairName())) {
                    List<EvalRepair> listIsExist = EvalRepairManager.getInstance().checkIsExistPQ(evalId);
                    if (listIsExist != null && listIsExist.size() > 0) {
                        ManHourUtil.showOtherSprayWarning(context);
                        EvalRepair repair = listIsExist.get(0);
                        // The conflict record type depends on the first stored match: index 6 when
                        // it was hand added (flag "1"), index 2 otherwise.
                        if ("1".equals(repair.getRepairHandaddFlag())) {
                            EvalPartHelper.recordRepairConflict(evalRepair, repair, EvalPartHelper.repairRecordTypes()[6]);
                        } else {
                            EvalPartHelper.recordRepairConflict(evalRepair, repair, EvalPartHelper.repairRecordTypes()[2]);
                        }
                        return false;
                    }
                } else {
                    List<EvalRepair> listIsExist = EvalRepairManager.getInstance().checkIsExistWholeCar(evalRepair);
                    if (listIsExist != null && listIsExist.size() > 0) {
                        ManHourUtil.showWholeCarSprayWarning(context, evalRepair.getRepairName());
                        EvalRepair repair = listIsExist.get(0);
                        // Record type index 1 marks a clash with the first matching stored item.
                        EvalPartHelper.recordRepairConflict(evalRepair, repair, EvalPartHelper.repairRecordTypes()[1]);
                        return false;
                    }
                }
            }
        } else {
            UtilManager.Toast.show(context, "请选择修理项目");
            return false;
        }
        return checkRepairExists(evalRepair);
    }

    /**
     * An identical stored item blocks the add and is recorded with record type index 7. Otherwise
     * a part linked to the same repair name and work type code is looked up. If none is found the
     * item may be added; a found part opens a dialog naming it, is recorded with the same index 7,
     * and blocks the add.
     */
    private boolean checkRepairExists(EvalRepair evalRepair) {
        List<EvalRepair> listIsExist = EvalRepairManager.getInstance().checkIsExist(evalRepair);
        if (listIsExist != null && listIsExist.size() > 0) {
            EvalPartHelper.recordExistingRepair(evalId, evalRepair, EvalPartHelper.repairRecordTypes()[7]);
            UtilManager.Toast.show(context, context.getResources().getString(R.string.eval_added_string));
            return false;
        }

        EvalPart part = EvalPartManager.getInstance().getMutualEvalPartByRepairName(evalId, evalRepair.getRepairName(), evalRepair.getWorkTypeCode());
        //相互对应的配件不存在 添加项目
        if (part == null) {
            return true;
        }

        //相互对应的部件存在 弹框提示
        PartUtil.showMutualPartDialog(context, part.getPartName(), evalRepair);
        EvalPartHelper.recordPartConflict(part, evalRepair, EvalPartHelper.repairRecordTypes()[7]);
        return false;
    }


    /**
     * Only an id above zero counts as saved. Then labor totals are recalculated, ViewEvent(1) is
     * posted and the view is refreshed.
     */
    public void saveRepair() {
        long id = EvalRepairManager.getInstance().saveEvalRepairData(repair);
        if (id > 0) {
            UtilManager.Toast.show(context, context.getResources().getString(R.string.eval_add_success));
            new ArrayList<EvalRepair>().add(repair);
            EvalTotalCalculator.getInstance().calcRepairTotal(evalId, null);
            EventBus.post(new ViewEvent(1));
            notifySaved();
        }
    }

    /**
     * The passed data is ignored; only the position goes to the view.
     */
    @Override
    public void callBack(int position, Object data) {
        view.onItemAdded(position);
    }

    /**
     * The view is told of the result first; the dialog or the save follows.
     */
    public void onRepairsLoaded(ArrayList<EvalRepair> dataList, String dataProvider) {
        view.loadSuccess(dataList, dataProvider);
        if (dataList != null && dataList.size() > 0) {
            UtilManager.DialogUtil.dialogSure(context, "该工时在系统工时中已存在，请点选系统工时！", dialog -> postRepairs(dataList, dialog));
        } else {
            saveRepair();
        }
    }

    /**
     * Dismisses first, then posts the matches together with the repair name; the screen itself
     * stays open.
     */
    private void postRepairs(ArrayList<EvalRepair> data, Dialog dialog) {
        dialog.dismiss();
        EventBus.post(new RepairListEvent(repair.getRepairName(), data));
    }

    private void notifySaved() {
        view.refresh();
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

    @Override
    public void loadSuccess(ArrayList<EvalRepair> data, String requestUrl) {
        onRepairsLoaded(data, requestUrl);
    }
}
