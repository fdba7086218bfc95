/*
 * Drives the material list screen: it loads the evaluation's materials, wraps each in a
 * MaterialItemViewModel, keeps select-all, selection and total-price state for binding, and writes
 * edits back through EvalMaterialManager in batches. buildItems fills materialItems, which the
 * selection, save, validation and category methods then walk. It must run before
 * getSelectedMaterials or applyItemType, which do not check for null. The total is recalculated
 * from the list that loadMaterials stored, and every recalculation posts a ClearEvent. Category
 * items built here report back through callBack, which passes the position to the view.
 */
package com.jy.eval.business.detailedlist.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.text.TextUtils;

import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.detailedlist.view.SalvageFeeListView;
import com.jy.eval.business.material.MaterialUtil;
import com.jy.eval.business.part.viewmodel.ItemCallback;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.BaseViewModel;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalMaterial;

import app.claim.EvalTotalCalculator;
import event.ClearEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 辅料列表ViewModel类
 */
public class MaterialListViewModel extends BaseViewModel implements ItemCallback, BaseLoadListener {

    /**
     * Read once when the view model is created; loading and total calculation keep using this id
     * even if EvalAppData changes later.
     */
    private String evalId = EvalAppData.getInstance().getEvalId();

    private String lossNo = EvalAppData.getInstance().getLossNo();

    public List<EvalMaterial> materials;
    public List<MaterialItemViewModel> materialItems;

    // 全选
    public ObservableBoolean selectAll = new ObservableBoolean();
    // 合计金额
    public ObservableDouble totalPrice = new ObservableDouble();

    // 是否显示选择
    public ObservableBoolean selectable = new ObservableBoolean();

    /**
     * The list layout reads the total and the select-all box under these names; editable holds
     * the enable flag that the screen passes in.
     */
    public final ObservableDouble materialPriceTotal = totalPrice;
    /**
     * Aliases selectable, not selectAll, so setting either name changes the other.
     */
    public final ObservableBoolean checked = selectable;
    public ObservableBoolean editable = new ObservableBoolean();

    public EvalConfig evalConfig;

    private Context context;
    private SalvageFeeListView view;

    public MaterialListViewModel(Context context, boolean selectAll, SalvageFeeListView view) {
        this.context = context;
        this.selectAll.set(selectAll);
        this.editable.set(selectAll);
        this.view = view;

        evalConfig = EvalConfigManager.getInstance().getEvalConfig();
    }

    /**
     * 加载辅料数据
     *
     */
    public List<EvalMaterial> loadMaterials() {
        materials = EvalMaterialManager.getInstance().getMaterialByEvalId(evalId);
        // Stores the loaded list in the materials field; later refreshTotal calls, including those
        // from validateAndSave, total this list rather than one passed to buildItems.
        refreshTotal();
        return materials;
    }

    /**
     * ViewModel初始化
     *
     */
    public List<MaterialItemViewModel> buildItems(List<EvalMaterial> materials, boolean override) {
        if (materialItems == null) {
            materialItems = new ArrayList<>();
        }

        // The same list instance is reused and emptied, so a reference returned by an earlier call
        // now holds the new rows.
        materialItems.clear();

        if (materials != null && materials.size() > 0) {
            for (EvalMaterial material : materials) {
                MaterialItemViewModel viewModel = new MaterialItemViewModel(material, view);
                // New rows start with their selected flag copied from selectAll; newItem carries
                // the override argument unchanged.
                viewModel.selected.set(selectAll.get());
                viewModel.newItem = override;
                materialItems.add(viewModel);
            }
        }
        return materialItems;
    }

    /**
     * 列表数据状态初始化
     *
     */
    public void setAllChecked(boolean isChecked) {
        if (this.materialItems != null && this.materialItems.size() > 0) {
            for (MaterialItemViewModel viewModel : this.materialItems) {
                // This drives each row's selected flag, whereas getSelectedMaterials reads
                // checked, which setAllSelected sets.
                viewModel.selected.set(isChecked);
            }
        }
    }

    /**
     * 列表数据状态初始化
     *
     */
    public void setAllSelected(boolean isSelect) {
        if (this.materialItems != null && this.materialItems.size() > 0) {
            for (MaterialItemViewModel viewModel : this.materialItems) {
                viewModel.checked.set(isSelect);
            }
        }
    }

    /**
     * 获得已选数据
     *
     */
    public List<EvalMaterial> getSelectedMaterials() {
        List<MaterialItemViewModel> models = this.materialItems;
        List<EvalMaterial> selectedMaterials = new ArrayList<>();
        for (MaterialItemViewModel viewModel : models) {
            if (viewModel.checked.get()) {
                selectedMaterials.add(viewModel.material);
            }
        }

        return selectedMaterials;
    }

    /**
     * 保存数据
     *
     */
    public void saveMaterials() {
        // Writes every row as it stands, with no validation and no total refresh; an empty or
        // unbuilt list writes nothing.
        if (this.materialItems != null && this.materialItems.size() > 0) {
            List<EvalMaterial> list = new ArrayList<>();

            for (final MaterialItemViewModel viewModel : this.materialItems) {
                list.add(viewModel.material);
            }

            EvalMaterialManager.getInstance().updateEvalMaterialBatch(list);
        }
    }

    /**
     * 校验数据
     *
     */
    public boolean validateAndSave(boolean alert) {

        StringBuffer buffer = new StringBuffer();
        if (this.materialItems != null && this.materialItems.size() > 0) {

            String item = evalConfig.getShowMaterialExtend();
            // Rows are checked in list order and the loop stops at the first failing row, so at
            // most one problem is reported. The tests run as follows: first a unit price of
            // exactly 0, then a count below 1, so 0.5 fails as well as 0.
            for (MaterialItemViewModel viewModel : this.materialItems) {
                EvalMaterial material = viewModel.material;
                String materialName = material.getMateName();

                // 辅料单价判空
                if (material.getEvalUnitPrice() == 0) {
                    if (alert) {
                        MaterialUtil.showZeroPriceWarning(context, material);
                    } else {
                        buffer.append("辅料【" + materialName + "】的单价不能为0");
                    }
                    break;
                } else if (material.getEvalMateAmount() < 1) {
                    // 辅料数量判空
                    if (alert)  {
                        MaterialUtil.showZeroCountWarning(context, material);
                    } else {
                        buffer.append("辅料【" + materialName + "】的数量不能为0");
                    }
                    break;
                }else if ("1".equals(item)) {
                    // The count is compared with the reference amount only when the config's
                    // show-material-extend value is the string 1. A null reference becomes 0,
                    // which means no limit. Example: reference 2 and count 3 fail, while reference
                    // 0 or null with count 3 passes. This message is added whatever alert is.
                    double coun = 0;
                    if (material.getConductAmount() == null) {
                        coun = 0;
                    } else {
                        coun = material.getConductAmount();
                    }

                    if (coun!= 0 && material.getEvalMateAmount() > coun){
                        buffer.append("辅料【" + materialName + "】的数量不能大于参考用量");
                        break;
                    }
                }
            }
        }

        String msg = buffer.toString();
        if (TextUtils.isEmpty(msg)) {
            // On success every row is written in one batch and the total recalculated; with no
            // rows nothing is written, but true is still returned.
            if (this.materialItems != null && this.materialItems.size() > 0) {
                List<EvalMaterial> list = new ArrayList<>();

                for (MaterialItemViewModel viewModel : this.materialItems) {
                    list.add(viewModel.material);
                }

                EvalMaterialManager.getInstance().updateEvalMaterialBatch(list);
                refreshTotal();
            }
            return true;
        } else {
            // Failure shows the single collected message as a toast and writes nothing.
            UtilManager.Toast.show(context, msg);
            return false;
        }
    }

    /**
     * 刷新合计金额
     *
     */
    private void refreshTotal() {
        // Computed over the materials field, which is assigned only in loadMaterials.
        double total = EvalTotalCalculator.getInstance().calcMaterialTotal(evalId, materials);
        totalPrice.set(total);
        // Posted on every refresh, including each successful validateAndSave.
        EventBus.post(new ClearEvent());
    }

    public List<TypeItemViewModel> toPartItems(List<TypeItem> typeItems) {
        return createPartItems(null, 0, typeItems);
    }


    /**
     * 创建配件分类子级数据源
     *
     */
    private List<TypeItemViewModel> createPartItems(String tag, int level, List<TypeItem> typeItems) {

        List<TypeItemViewModel> partItems = new ArrayList<>();
        for (TypeItem typeItem : typeItems) {
            // Overwrites each TypeItem's id with the level, which is 0 when reached through
            // toPartItems, so the caller's items are changed in place.
            typeItem.setId(level);
            // Passing this as the item callback routes item events to callBack below.
            TypeItemViewModel itemViewModel = new TypeItemViewModel(context, typeItem, this);
            itemViewModel.visible.set(true);
            itemViewModel.extraInfo.set(tag);
            partItems.add(itemViewModel);
        }

        return partItems;
    }


    public void applyItemType(TypeItem typeItem) {

        List<MaterialItemViewModel> models = this.materialItems;
        List<EvalMaterial> matieralList = new ArrayList<>();
        for (MaterialItemViewModel viewModel : models) {
            EvalMaterial material = viewModel.material;
            // Every row gets the chosen category, not only checked ones, and the material objects
            // are changed in place before the batch write.
            material.setMateItemCode(typeItem.getID());
            material.setMateItemName(typeItem.getValue());
            matieralList.add(material);
        }

        EvalMaterialManager.getInstance().updateEvalMaterialBatch(matieralList);
        view.onFinish();
    }


    /**
     * The load-listener callbacks are empty and have no effect.
     */
    @Override
    public void loadStart() {

    }


    @Override
    public void loadSuccess(Object data, String message) {

    }


    @Override
    public void loadFailure(String message) {

    }


    @Override
    public void loadComplete() {

    }

    @Override
    public void callBack(int position, Object objData) {
        // Only the position is passed on; objData is ignored.
        view.onProgress(position);
    }
}
