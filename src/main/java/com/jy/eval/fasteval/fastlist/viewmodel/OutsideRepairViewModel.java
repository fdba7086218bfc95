/*
 * Backs the outside-repair list of the current evaluation in the same way as the material list.
 * loadRepairs queries records by evaluation id and sets the total, createItems wraps them in item
 * view models, and batch actions work on that shared items list. validateAndSave walks the items
 * through a fixed chain of checks on quantity, repair sum, part price, a configured ratio and
 * mutual part counts, stopping at the first failure. When no message results it writes all items
 * back and recomputes the total; otherwise it toasts the message and returns false.
 */
package com.jy.eval.fasteval.fastlist.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.text.TextUtils;

import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.outer.OutsideRepairUtil;
import com.jy.eval.business.part.viewmodel.ItemCallback;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.BaseViewModel;
import com.jy.eval.fasteval.fastlist.view.OutsideRepairListView;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalOutsideRepair;

import app.claim.EvalTotalCalculator;
import event.ClearEvent;

import java.util.ArrayList;
import java.util.List;

public class OutsideRepairViewModel extends BaseViewModel implements ItemCallback, BaseLoadListener {

    //出现在界面中的itemViewModel以及刚进入的时候view的状态
    public List<OutsideRepairItemViewModel> items;
    //直接生成的静态列表list
    public List<EvalOutsideRepair> repairs;

    private Context context;
    private OutsideRepairListView fastListView;
    //查询条件基础数据
    private String evalId = EvalAppData.getInstance().getEvalId();
    private String lossNo = EvalAppData.getInstance().getLossNo();
    public EvalConfig evalConfig;

    /**
     * listview 每个item的展开和只读状态统一控制
     */
    public ObservableBoolean selectAllFlag = new ObservableBoolean(); //控制复选框checkBox布局的状态
    public ObservableDouble totalPrice = new ObservableDouble();//总金额显示在页面上
    public ObservableBoolean visibleFlag = new ObservableBoolean();//设置布局中的控件是否显示

    /**
     * isHideCheckbox seeds selectAllFlag; the config cached here supplies the ratio, while the
     * outer-sum flag is read fresh from the database during validation.
     */
    public OutsideRepairViewModel(Context context, boolean isHideCheckbox, OutsideRepairListView cb) {
        this.context = context;
        selectAllFlag.set(isHideCheckbox);
        this.fastListView = cb;
        evalConfig = EvalConfigManager.getInstance().getEvalConfig();
    }

    /**
     * 加载数据
     */
    public List<EvalOutsideRepair> loadRepairs() {
        // Sets the repairs field that refreshTotalPrice relies on.
        repairs = EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId(evalId);
        refreshTotalPrice();
        return repairs;
    }

    /**
     * 把数据跟itemVM绑定转换
     */
    public List<OutsideRepairItemViewModel> createItems(List<EvalOutsideRepair> EvalOutsideRepairs, boolean isExpand) {
        // Clearing the reused list means an earlier returned reference sees the new contents.
        if (items == null) items = new ArrayList<>();
        items.clear();
        if (EvalOutsideRepairs != null && EvalOutsideRepairs.size() > 0) {
            for (EvalOutsideRepair EvalOutsideRepair : EvalOutsideRepairs) {
                OutsideRepairItemViewModel itemViewModel = new OutsideRepairItemViewModel(EvalOutsideRepair, fastListView);
                itemViewModel.editable.set(selectAllFlag.get());//使checkbox父布局可见
                itemViewModel.selected = isExpand;
                items.add(itemViewModel);
            }
        }
        return items;
    }

    /**
     * Only the editable flag changes; checked state is untouched.
     */
    public void setAllSelected(boolean expand) {
        if (items != null && items.size() > 0) {
            for (OutsideRepairItemViewModel itemVM : items) {
                itemVM.editable.set(expand);
            }
        }
    }

    public void setAllChecked(boolean checked) {
        if (items != null && items.size() > 0) {
            for (OutsideRepairItemViewModel itemVM : items) {
                itemVM.checked.set(checked);
            }
        }
    }

    /**
     * Requires createItems to have run first, because items is iterated without a null check.
     */
    public List<EvalOutsideRepair> getCheckedRepairs() {
        List<EvalOutsideRepair> retList = new ArrayList<>();
        for (OutsideRepairItemViewModel itemVM : items) {
            if (itemVM.checked.get()) {
                retList.add(itemVM.outsideRepair);
            }
        }
        return retList;
    }

    /**
     * Plain batch write with no checks and no total refresh; skipped when there are no items.
     */
    public void saveRepairs() {
        List<EvalOutsideRepair> evalMaterialList = null;
        if (items != null && items.size() > 0) {
            evalMaterialList = new ArrayList<>();
            for (OutsideRepairItemViewModel itemVM : items) {
                evalMaterialList.add(itemVM.outsideRepair);
            }
            EvalOutsideRepairManager.getInstance().updateEvalOutsideRepairBatch(evalMaterialList);
        }
    }

    /**
     * 校验数据并保存
     *
     * @param isSave true:通过弹窗处理，false:汇总提示信息
     * @return 无提示信息时返回true
     */
    public boolean validateAndSave(boolean isSave) {
        StringBuffer validateResult = new StringBuffer();
        List<EvalOutsideRepair> evalOutsideRepairList = null;
        if (items != null && items.size() > 0) {
            String comCode = UtilManager.SP.eval().getString("COM_CODE", "");
            boolean flag = false;
            // The flag, set when the stored COM_CODE equals this one code, skips the zero and
            // part-price comparison checks but not the ratio or count checks.
            if (comCode.equals("52000000")) {
                flag = true;
            }

            // Each check breaks out of the loop, so only the first failing repair is reported or
            // shown.
            for (int i = 0; i < items.size(); i++) {
                EvalOutsideRepair rep = items.get(i).outsideRepair;
                String repairName = rep.getRepairName();
                // Quantity is checked before price; with isSave a dialog replaces the message
                // text.
                Integer evalRepairAmount = rep.getEvalRepairAmount();//计价数量
                if (!flag && (evalRepairAmount == 0)) {
                    if (isSave) {
                        OutsideRepairUtil.showZeroQuantityDialog(context, rep);
                        break;
                    } else {
                        validateResult.append("外修【" + repairName + "】的数量不能为0");
                        break;
                    }
                }
                Double evalRepairPrice = rep.getEvalRepairSum().doubleValue();//外修价格
                if (!flag && (evalRepairPrice == 0)) {
                    if (isSave) {
                        OutsideRepairUtil.showZeroPriceDialog(context, rep);
                        break;
                    } else {
                        validateResult.append("外修【" + repairName + "】的外修价格不能为0");
                        break;
                    }
                }
                // Part price starts from the derogation price (null counts as 0) and is replaced
                // by the evaluated part price when that is set: derogation 100 with evaluated 80
                // gives 80.
                double partPrice = 0.0;//配件单价
                if (rep.getDerogationPrice() == null) {
                    partPrice = 0;
                } else {
                    partPrice = rep.getDerogationPrice();
                }
                if (rep.getEvalPartPrice() != null)
                    partPrice = rep.getEvalPartPrice();

                // This check and the price comparison below add message text whatever isSave is;
                // they have no dialog form.
                if (!flag && partPrice == 0) {
                    validateResult.append("外修【" + repairName + "】的配件价格不能为0");
                    break;
                }
                double floatRate;
                // An empty ratio setting means a factor of 1, which makes the later ratio check no
                // stricter than the plain price comparison.
                if (TextUtils.isEmpty(evalConfig.getDraviDorManageRatio())) {
                    floatRate = Double.valueOf("1");
                } else {
                    floatRate = Double.valueOf(evalConfig.getDraviDorManageRatio());
                }
                // Without the flag, a repair sum above the part price already stops here, so for
                // factors of 1 or more the ratio check below only matters when the flag is set.
                if (!flag && evalRepairPrice > partPrice) {
                    validateResult.append("外修【" + repairName + "】的外修价格不能大于配件价格");
                    break;
                }
                // 配置开启时，外修价格不能超过配件价格乘以外修管理系数
                if ("1".equals(EvalConfigManager.getInstance().getEvalConfigFromDB().getOuterSumFlag())) {
                    // Example: ratio "0.5" and part price 100 give a limit of 50, so a sum of 60
                    // fails and the message shows 50.0%.
                    if (evalRepairPrice > partPrice * floatRate) {
                        if (isSave) {
                            OutsideRepairUtil.showDerogationCostExceedDialog(context, rep, floatRate);
                            break;
                        } else {
                            validateResult.append("外修【" + repairName + "】的外修价格不能大于配件价格的" + floatRate * 100 + "%");
                            break;
                        }
                    }
                }

                // The resolved part price is written back to the record, so the batch save below
                // stores it if all checks pass.
                rep.setEvalPartPrice(partPrice);
                // Any result under 1 rejects the item; the quantity passed in is the repair's own
                // amount.
                int maxCount = EvalPartManager.getInstance().getMutualPartByOuterCodeAndAmount(evalId, rep, rep.getEvalRepairAmount());
                // 校验： 外修项目数量加配件数量不可大于装车总量
                if (maxCount < 1) {
                    if (isSave) {
                        OutsideRepairUtil.showPartOriAmountExceedDialog(context, rep);
                        break;
                    } else {
                        validateResult.append("外修【" + repairName + "】的数量加配件的数量，不能大于装车总量【" + rep.getPartOriAmount() + "】");
                        break;
                    }
                }
            }
        }
        String resResult = validateResult.toString();
        // All checks passed or there were no items: items are saved and the total refreshed only
        // when the list is non-empty, and true is returned either way.
        if (TextUtils.isEmpty(resResult)) {
            if (items != null && items.size() > 0) {
                evalOutsideRepairList = new ArrayList<>();
                for (OutsideRepairItemViewModel item : items) {
                    evalOutsideRepairList.add(item.outsideRepair);
                }
                EvalOutsideRepairManager.getInstance().updateEvalOutsideRepairBatch(evalOutsideRepairList);
                refreshTotalPrice();
            }
            return true;
        } else {
            UtilManager.Toast.show(context, resResult);
            return false;
        }
    }

    /**
     * 刷新总金额
     */
    public void refreshTotalPrice() {
        // Computed from the repairs field set by loadRepairs rather than from the edited items; a
        // ClearEvent follows each update.
        double total = EvalTotalCalculator.getInstance().calcOutsideRepairTotal(evalId, repairs);
        totalPrice.set(total);
        EventBus.post(new ClearEvent());
    }

    /**
     * 维修类型列表
     */
    public List<TypeItemViewModel> createTypeItems(List<TypeItem> typeItems) {
        // Builds top-level items with no parent id at level 0.
        return buildTypeItems(null, 0, typeItems);
    }

    private List<TypeItemViewModel> buildTypeItems(String typeId, int level, List<TypeItem> items) {
        List<TypeItemViewModel> typeitems = new ArrayList<>();
        for (TypeItem EvalMaterial : items) {
            // Mutates the caller's TypeItems, giving each the level as its id, so every id is 0
            // here.
            EvalMaterial.setId(level);
            TypeItemViewModel item = new TypeItemViewModel(context, EvalMaterial, this);
            item.visible.set(true);
            item.extraInfo.set(typeId);
            typeitems.add(item);
        }
        return typeitems;
    }

    /**
     * 设置维修类型
     */
    public void setRepairType(TypeItem materialItem) {
        // Every row receives the chosen repair type code and name, checked or not, before one
        // batch update and a view refresh.
        List<EvalOutsideRepair> list = new ArrayList<>();
        for (OutsideRepairItemViewModel itemVM : items) {
            EvalOutsideRepair m = itemVM.outsideRepair;
            m.setRepairItemCode(materialItem.getID());
            m.setRepairItemName(materialItem.getValue());
            list.add(m);
        }
        EvalOutsideRepairManager.getInstance().updateEvalOutsideRepairBatch(list);
        fastListView.onFinish();//刷新
    }

    @Override
    public void loadStart() {

    }

    @Override
    public void callBack(int handleCount, Object target) {
        // Passes the handled count to the view as progress.
        fastListView.onProgress(handleCount);
    }

    @Override
    public void loadSuccess(Object target, String message) {

    }

    @Override
    public void loadFailure(String message) {

    }

    @Override
    public void loadComplete() {

    }
}
