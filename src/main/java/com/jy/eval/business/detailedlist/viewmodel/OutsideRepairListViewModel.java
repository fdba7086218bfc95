/*
 * Drives the outside-repair list screen: it loads the repairs for the evaluation id captured at
 * construction, wraps each in an OutsideRepairItemViewModel, keeps select-all and total state for
 * binding, and saves edits through EvalOutsideRepairManager in batches. validateAndSave checks
 * each repair's quantity, repair sum, part price, configured price ratio and installed-quantity
 * limit, in that order, before anything is written. buildItems must run before getSelectedRepairs
 * or applyItemType, which walk repairItems without a null check. The total comes from the list set
 * by loadOutsideRepairs, and each refresh posts a ClearEvent.
 */
package com.jy.eval.business.detailedlist.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.text.TextUtils;

import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.detailedlist.view.PartListView;
import com.jy.eval.business.outer.OutsideRepairUtil;
import com.jy.eval.business.part.viewmodel.ItemCallback;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.BaseViewModel;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalOutsideRepair;

import app.claim.EvalTotalCalculator;
import event.ClearEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 外修列表ViewModel类
 */
public class OutsideRepairListViewModel extends BaseViewModel implements ItemCallback, BaseLoadListener {
    private String evalId = EvalAppData.getInstance().getEvalId();

    private String lossNo = EvalAppData.getInstance().getLossNo();

    public List<EvalOutsideRepair> outsideRepairs;
    public List<OutsideRepairItemViewModel> repairItems;

    // 全选
    public ObservableBoolean selectAll = new ObservableBoolean();
    // 合计金额
    public ObservableDouble totalPrice = new ObservableDouble();

    // 是否显示选择
    public ObservableBoolean selectable = new ObservableBoolean();

    public EvalConfig evalConfig;

    private Context context;
    private PartListView view;

    public OutsideRepairListViewModel(Context context, boolean selectAll, PartListView view) {
        this.context = context;
        this.selectAll.set(selectAll);
        this.view = view;

        evalConfig = EvalConfigManager.getInstance().getEvalConfig();
    }

    /**
     * 加载外修数据
     *
     */
    public List<EvalOutsideRepair> loadOutsideRepairs() {
        outsideRepairs = EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId(evalId);
        // Stores this list in outsideRepairs; refreshTotal keeps using it afterwards, including
        // after a successful save.
        refreshTotal();
        return outsideRepairs;
    }

    /**
     * ViewModel初始化
     *
     * @param outsideRepairs
     * @param isDerogation
     */
    public List<OutsideRepairItemViewModel> buildItems(List<EvalOutsideRepair> outsideRepairs, boolean isDerogation) {
        if (repairItems == null) {
            repairItems = new ArrayList<>();
        }

        // Reuses and empties the same list instance, so earlier returned references see the new
        // rows. Each new row's selected flag starts from selectAll, and newItem takes
        // isDerogation.
        repairItems.clear();

        if (outsideRepairs != null && outsideRepairs.size() > 0) {
            for (EvalOutsideRepair repair : outsideRepairs) {
                OutsideRepairItemViewModel viewModel = new OutsideRepairItemViewModel(repair, view);
                viewModel.selected.set(selectAll.get());
                viewModel.newItem = isDerogation;
                repairItems.add(viewModel);
            }
        }
        return repairItems;
    }

    /**
     * 列表数据状态初始化
     *
     * @param chooseColor
     */
    public void setAllChecked(boolean chooseColor) {
        if (this.repairItems != null && this.repairItems.size() > 0) {
            for (OutsideRepairItemViewModel viewModel : this.repairItems) {
                // Sets each row's selected flag, while getSelectedRepairs reads checked, which
                // setAllSelected sets.
                viewModel.selected.set(chooseColor);
            }
        }
    }

    /**
     * 列表数据状态初始化
     *
     * @param chooseColor
     */
    public void setAllSelected(boolean chooseColor) {
        if (this.repairItems != null && this.repairItems.size() > 0) {
            for (OutsideRepairItemViewModel viewModel : this.repairItems) {
                viewModel.checked.set(chooseColor);
            }
        }
    }

    /**
     * 获得已选数据
     *
     */
    public List<EvalOutsideRepair> getSelectedRepairs() {
        List<OutsideRepairItemViewModel> models = this.repairItems;
        List<EvalOutsideRepair> selectedRepairs = new ArrayList<>();
        for (OutsideRepairItemViewModel viewModel : models) {
            if (viewModel.checked.get()) {
                selectedRepairs.add(viewModel.outsideRepair);
            }
        }

        return selectedRepairs;
    }

    /**
     * 保存数据
     *
     */
    public void saveRepairs() {
        // Writes all rows without validation or total refresh; nothing is written when the list is
        // empty or unbuilt.
        if (this.repairItems != null && this.repairItems.size() > 0) {
            List<EvalOutsideRepair> list = new ArrayList<>();

            for (final OutsideRepairItemViewModel viewModel : this.repairItems) {
                list.add(viewModel.outsideRepair);
            }

            EvalOutsideRepairManager.getInstance().updateEvalOutsideRepairBatch(list);
        }
    }

    /**
     * 校验数据
     *
     */
    public boolean validateAndSave(boolean showHint) {

        StringBuffer buffer = new StringBuffer();
        if (this.repairItems != null && this.repairItems.size() > 0) {
            // Repairs are checked in list order and the loop stops at the first failing repair, so
            // at most one problem is reported per call.
            for (int i = 0; i < this.repairItems.size(); i++) {
                OutsideRepairItemViewModel itemViewModel = this.repairItems.get(i);
                EvalOutsideRepair repair = itemViewModel.outsideRepair;
                // The quantity test below compares only the integer part of the amount, so a
                // fractional amount under 1 also fails.
                String repairName = repair.getRepairName();

                // 外修数量判空
                if (repair.getEvalRepairAmount().intValue() == 0) {
                    if (showHint) {
                        OutsideRepairUtil.showZeroQuantityDialog(context, repair);
                    } else {
                        buffer.append("外修【" + repairName + "】的数量不能为0");
                    }
                    break;
                }


                // 外修价格判空
                if (repair.getEvalRepairSum() == 0) {
                    if (showHint) {
                        OutsideRepairUtil.showZeroPriceDialog(context, repair);
                    } else {
                        buffer.append("外修【" + repairName + "】的外修价格不能为0");
                    }
                    break;
                }
                // A part price that is set must be non-zero, while a missing one skips this check;
                // this message is added whatever showHint is.
                Double partPrice = repair.getEvalPartPrice() == null ? null : repair.getEvalPartPrice().doubleValue();
                if (partPrice != null && partPrice.doubleValue() == 0) {
                    buffer.append("外修【" + repairName + "】的配件价格不能为0");
                    break;
                }

                // 校验外修价格
                double ratio = Double.valueOf(TextUtils.isEmpty(evalConfig.getDraviDorManageRatio()) ? "1" : evalConfig.getDraviDorManageRatio());

                // The comparison price is the derogation price, or 0 when that is null, replaced
                // by the part price whenever one is set.
                Double price = repair.getDerogationPrice() == null ? 0 : repair.getDerogationPrice();

                if (repair.getEvalPartPrice() != null) {
                    price = repair.getEvalPartPrice().doubleValue();
                }

                // Example: part price 800 and repair sum 900 fail here. With no part price and no
                // derogation price the price is 0, so any positive sum fails.
                if (repair.getEvalRepairSum() > price) {
                    buffer.append("外修【" + repairName + "】的外修价格不能大于配件价格");
                    break;
                }
                // 根据外修配置中的OuterSumFlag判断能否超过配件价格

                if ("1".equals(EvalConfigManager.getInstance().getEvalConfigFromDB().getOuterSumFlag())) {
                    if (repair.getEvalRepairSum() > price * ratio) {
                        if (showHint) {
                            OutsideRepairUtil.showUnitPriceExceedDialog(context, repair);
                        } else {
                            buffer.append("外修【" + repairName + "】的外修价格不能大于配件价格的" + ratio * 100 + "%");
                        }
                        break;
                    }
                }

                // The resolved price is written onto the repair before the quantity check, so it
                // stays on the object even when that check fails, and the batch save persists it
                // on success.
                repair.setEvalPartPrice(price);

                // A result below 1 is reported as the repair amount plus the part amount exceeding
                // the installed quantity from getPartOriAmount.
                if (EvalPartManager.getInstance().getMutualPartByOuterCodeAndAmount(evalId,
                        repair, repair.getEvalRepairAmount()) < 1) {
                    if (showHint) {
                        OutsideRepairUtil.showPartOriAmountExceedDialog(context, repair);
                    } else {
                        buffer.append("外修【" + repairName + "】的数量加配件的数量，不能大于装车总量【" + repair.getPartOriAmount() + "】");
                    }
                    break;
                }
            }
        }

        String msg = buffer.toString();
        if (TextUtils.isEmpty(msg)) {
            // On success all repairs are written in one batch and the total is recalculated; an
            // empty list still returns true.
            if (this.repairItems != null && this.repairItems.size() > 0) {
                List<EvalOutsideRepair> list = new ArrayList<>();

                for (OutsideRepairItemViewModel viewModel : this.repairItems) {
                    list.add(viewModel.outsideRepair);
                }

                EvalOutsideRepairManager.getInstance().updateEvalOutsideRepairBatch(list);
                refreshTotal();
            }
            return true;
        } else {
            // Failure shows the collected message as a toast and writes nothing.
            UtilManager.Toast.show(context, msg);
            return false;
        }
    }

    /**
     * 刷新合计金额
     *
     */
    public void refreshTotal() {
        // Uses the outsideRepairs field from loadOutsideRepairs, not the list given to buildItems.
        double total = EvalTotalCalculator.getInstance().calcOutsideRepairTotal(evalId, outsideRepairs);
        totalPrice.set(total);
        EventBus.post(new ClearEvent());
    }

    public List<TypeItemViewModel> toPartItems(List<TypeItem> typeItems) {
        return createPartItems(null, 0, typeItems);
    }


    /**
     * 创建配件分类子级数据源
     *
     * @param tag
     * @param typeItems
     */
    private List<TypeItemViewModel> createPartItems(String tag, int level, List<TypeItem> typeItems) {

        List<TypeItemViewModel> partItems = new ArrayList<>();
        for (TypeItem typeItem : typeItems) {
            // Each TypeItem's id is overwritten with the level, which toPartItems passes as 0, and
            // this view model becomes the item callback.
            typeItem.setId(level);
            TypeItemViewModel itemViewModel = new TypeItemViewModel(context, typeItem, this);
            itemViewModel.visible.set(true);
            itemViewModel.extraInfo.set(tag);
            partItems.add(itemViewModel);
        }

        return partItems;
    }

    public void applyItemType(TypeItem typeItem) {

        List<OutsideRepairItemViewModel> models = repairItems;
        List<EvalOutsideRepair> repairList = new ArrayList<>();
        for (OutsideRepairItemViewModel viewModel : models) {
            EvalOutsideRepair outsideRepair = viewModel.outsideRepair;
            // Every row, checked or not, gets the chosen category code and name in place before
            // one batch write, after which the view is told to finish.
            outsideRepair.setRepairItemCode(typeItem.getID());
            outsideRepair.setRepairItemName(typeItem.getValue());
            repairList.add(outsideRepair);
        }

        EvalOutsideRepairManager.getInstance().updateEvalOutsideRepairBatch(repairList);
        view.onFinish();
    }


    /**
     * The load-listener callbacks are empty.
     */
    @Override
    public void loadStart() {
    }


    @Override
    public void loadSuccess(Object data, String msg) {
    }


    @Override
    public void loadFailure(String msg) {
    }


    @Override
    public void loadComplete() {
    }

    @Override
    public void callBack(int position, Object objData) {
        // Forwards only the position to the view; objData is ignored.
        view.onProgress(position);
    }
}
