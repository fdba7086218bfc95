/*
 * Backs the auxiliary-material list of the current evaluation. loadMaterials reads the records for
 * the evaluation id and sets the total, createItems wraps them in item view models, and the batch
 * methods act on those items. validateAndSave checks each item and shows a toast when a message
 * results; otherwise it writes every item back and recomputes the total. The items list is shared
 * by all list actions, so createItems must run before getCheckedMaterials, setMaterialType or
 * validation act on any rows. Type items for a picker are built separately, and choosing one
 * stamps every row.
 */
package com.jy.eval.fasteval.fastlist.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.text.TextUtils;

import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.material.MaterialUtil;
import com.jy.eval.business.part.viewmodel.ItemCallback;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.BaseViewModel;
import com.jy.eval.fasteval.fastlist.view.MaterialListView;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalMaterial;

import app.claim.EvalTotalCalculator;
import event.ClearEvent;

import java.util.ArrayList;
import java.util.List;

public class EvalMaterialViewModel extends BaseViewModel implements ItemCallback, BaseLoadListener {

    //出现在界面中的itemViewModel以及刚进入的时候view的状态
    public List<MaterialItemViewModel> items;
    //直接生成的静态列表list
    public List<EvalMaterial> materials;
    private Context context;
    private MaterialListView fastListView;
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
     * isHideCheckbox seeds selectAllFlag, which createItems copies into each new item's editable
     * flag.
     */
    public EvalMaterialViewModel(Context context, boolean isHideCheckbox, MaterialListView cb) {
        this.context = context;
        selectAllFlag.set(isHideCheckbox);
        this.fastListView = cb;
        evalConfig = EvalConfigManager.getInstance().getEvalConfig();
    }

    //加载总共
    public List<EvalMaterial> loadMaterials() {
        // Replaces the materials field that refreshTotalPrice reads, so the total reflects this
        // fresh query.
        materials = EvalMaterialManager.getInstance().getMaterialByEvalId(evalId);
        refreshTotalPrice();
        return materials;
    }

    /**
     * 把数据跟itemVM绑定转换
     */
    public List<MaterialItemViewModel> createItems(List<EvalMaterial> EvalMaterials, boolean isExpand) {
        // The same list instance is reused and cleared, so callers holding an earlier return value
        // see it change.
        if (items == null) items = new ArrayList<>();
        items.clear();
        if (EvalMaterials != null && EvalMaterials.size() > 0) {
            for (EvalMaterial EvalMaterial : EvalMaterials) {
                MaterialItemViewModel itemViewModel = new MaterialItemViewModel(EvalMaterial, fastListView);
                itemViewModel.editable.set(selectAllFlag.get());//使checkbox父布局可见
                // isExpand becomes the plain selected field of every item, while editable follows
                // selectAllFlag.
                itemViewModel.selected = isExpand;
                items.add(itemViewModel);
            }
        }
        return items;
    }

    /**
     * Only toggles each item's editable flag; checked state is left alone.
     */
    public void setAllSelected(boolean expand) {
        if (items != null && items.size() > 0) {
            for (MaterialItemViewModel itemVM : items) {
                itemVM.editable.set(expand);
            }
        }
    }

    public void setAllChecked(boolean checked) {
        if (items != null && items.size() > 0) {
            for (MaterialItemViewModel itemVM : items) {
                itemVM.checked.set(checked);
            }
        }
    }

    /**
     * Expects createItems to have run, since items is iterated without a null check; the result
     * keeps list order.
     */
    public List<EvalMaterial> getCheckedMaterials() {
        List<EvalMaterial> retList = new ArrayList<>();
        for (MaterialItemViewModel itemVM : items) {
            if (itemVM.checked.get()) {
                retList.add(itemVM.material);
            }
        }
        return retList;
    }

    /**
     * Writes all items without validation and leaves totalPrice unchanged; nothing is written when
     * the list is empty or null.
     */
    public void saveMaterials() {
        List<EvalMaterial> evalMaterialList = null;
        if (items != null && items.size() > 0) {
            evalMaterialList = new ArrayList<>();
            for (MaterialItemViewModel itemVM : items) {
                evalMaterialList.add(itemVM.material);
            }
            EvalMaterialManager.getInstance().updateEvalMaterialBatch(evalMaterialList);
        }
    }

    /**
     * 校验数据并保存
     *
     * @param isSave true:通过弹窗处理，false:汇总提示信息
     * @return 无提示信息时返回true
     */
    public boolean validateAndSave(boolean isSave) {
        // Messages accumulate in validateResult, but each failing check breaks the loop, so at
        // most one item's problem is reported.
        StringBuffer validateResult = new StringBuffer();
        List<EvalMaterial> evalMaterialList = null;
        if (items != null && items.size() > 0) {
            String comCode = UtilManager.SP.eval().getString("COM_CODE", "");
            String showExtend = evalConfig.getShowMaterialExtend();
            for (MaterialItemViewModel itemVM : items) {
                EvalMaterial EvalMaterial = itemVM.material;
                String materialName = EvalMaterial.getMateName();
                double price = EvalMaterial.getEvalUnitPrice();
                // Both zero checks are skipped when the stored COM_CODE equals that one code.
                if (!comCode.equals("52000000") && price == 0) {
                    // With isSave the warning is shown as a dialog and no message text is added.
                    if (isSave) {
                        MaterialUtil.showZeroPriceWarning(context, EvalMaterial);
                        break;
                    } else {
                        validateResult.append("辅料【" + materialName + "】的单价不能为0");
                        break;
                    }
                }
                if (!comCode.equals("52000000") && EvalMaterial.getEvalMateAmount().doubleValue() == 0) {
                    if (isSave) {
                        MaterialUtil.showZeroCountWarning(context, EvalMaterial);
                        break;
                    } else {
                        validateResult.append("辅料【" + materialName + "】的数量不能为0");
                        break;
                    }
                }

                // The reference-amount check runs only when the config flag is "1", and it appends
                // text even when isSave is true.
                if ("1".equals(showExtend)) {
                    double conductAmount;
                    // A null reference amount is taken as 0, and 0 disables the check: amount 5
                    // against reference 4 fails, while amount 5 against 0 passes.
                    if (EvalMaterial.getConductAmount() == null) conductAmount = 0;
                    else conductAmount = EvalMaterial.getConductAmount();
                    // 数量不可大于参考用量
                    if (conductAmount != 0 && EvalMaterial.getEvalMateAmount() > conductAmount) {
                        validateResult.append("辅料【" + materialName + "】的数量不能大于参考用量");
                        break;
                    }
                }
            }
        }
        String resResult = validateResult.toString();
        // An empty message means all checks passed, so every item is saved and the total
        // recomputed; an empty list still returns true.
        if (TextUtils.isEmpty(resResult)) {
            if (items != null && items.size() > 0) {
                evalMaterialList = new ArrayList<>();
                for (MaterialItemViewModel itemVM : items) {
                    evalMaterialList.add(itemVM.material);
                }
                EvalMaterialManager.getInstance().updateEvalMaterialBatch(evalMaterialList);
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
    private void refreshTotalPrice() {
        // Uses the materials field from loadMaterials, not the item view models, then posts a
        // ClearEvent after every recompute.
        double totalMaterial = EvalTotalCalculator.getInstance().calcMaterialTotal(evalId, materials);
        totalPrice.set(totalMaterial);
        EventBus.post(new ClearEvent());
    }

    public List<TypeItemViewModel> createTypeItems(List<TypeItem> typeItems) {
        // Top-level build, with no parent type id and level 0.
        return buildTypeItems(null, 0, typeItems);
    }

    private List<TypeItemViewModel> buildTypeItems(String typeId, int level, List<TypeItem> items) {
        List<TypeItemViewModel> typeitems = new ArrayList<>();
        for (TypeItem EvalMaterial : items) {
            // Overwrites each caller-supplied TypeItem's id with the level, so when called from
            // createTypeItems every id becomes 0.
            EvalMaterial.setId(level);
            TypeItemViewModel item = new TypeItemViewModel(context, EvalMaterial, this);
            item.visible.set(true);
            item.extraInfo.set(typeId);
            typeitems.add(item);
        }
        return typeitems;
    }

    //设置材料类型
    public void setMaterialType(TypeItem materialItem) {
        // Applies the chosen type to every row, not only checked ones, then saves the batch and
        // asks the view to refresh.
        List<MaterialItemViewModel> itemVMs = items;
        List<EvalMaterial> list = new ArrayList<>();
        for (MaterialItemViewModel itemVM : itemVMs) {
            EvalMaterial m = itemVM.material;
            m.setMateItemCode(materialItem.getID());
            m.setMateItemName(materialItem.getValue());
            list.add(m);
        }
        EvalMaterialManager.getInstance().updateEvalMaterialBatch(list);
        fastListView.onFinish();//刷新
    }

    @Override
    public void loadStart() {

    }

    @Override
    public void callBack(int handleCount, Object target) {
        // Forwards the progress count to the view; the other load listener methods have empty
        // bodies.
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
