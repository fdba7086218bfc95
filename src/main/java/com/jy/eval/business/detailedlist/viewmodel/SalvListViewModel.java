/*
 * Backs the list of salvage items for the current evaluation. It loads the items from the store,
 * wraps each one in a SalvItemViewModel row, and keeps the observable total that the list layout
 * shows. It also validates the rows and saves them in one batch. The rows live in salvItems:
 * buildSalvItems fills it, and the select, check, checked-list, save and apply methods then read
 * it. Type items built by buildTypeItems call back into callBack, which forwards to the screen's
 * onProgress.
 */
package com.jy.eval.business.detailedlist.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.text.TextUtils;

import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.detailedlist.view.SalvListCallback;
import com.jy.eval.business.part.viewmodel.ItemCallback;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.business.salv.SalvUtil;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.BaseViewModel;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalSalvManager;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalSalv;

import event.ClearEvent;
import app.claim.EvalTotalCalculator;

import java.util.ArrayList;
import java.util.List;

public class SalvListViewModel extends BaseViewModel implements ItemCallback, BaseLoadListener {

    /**
     * Seeded from the constructor flag. Each row built later copies it into its selected flag,
     * which is also that row's enable observable.
     */
    public ObservableBoolean selectAll = new ObservableBoolean();

    public ObservableDouble salvSum = new ObservableDouble();

    public ObservableBoolean hasChecked = new ObservableBoolean();

    /**
     * The list layout reads the total and the select-all box under these names; editable holds
     * the enable flag that the screen passes in.
     */
    public final ObservableDouble salvPriceTotal = salvSum;
    public final ObservableBoolean checked = hasChecked;
    public ObservableBoolean editable = new ObservableBoolean();

    public List<EvalSalv> salvList;
    public List<SalvItemViewModel> salvItems;

    private Context context;
    private SalvListCallback view;
    /**
     * Read once when the view model is created, so later changes to the app data's evaluation id
     * are not seen here; loadSalvs parses it as a long for the store query.
     */
    private String evalId = EvalAppData.getInstance().getEvalId();
    private String lossNo = EvalAppData.getInstance().getLossNo();

    public EvalConfig evalConfig;

    /**
     * One flag sets both selectAll and editable, so a list opened as editable also starts with
     * every row enabled.
     */
    public SalvListViewModel(Context context, boolean selectAll, SalvListCallback view) {
        this.context = context;
        this.selectAll.set(selectAll);
        this.editable.set(selectAll);
        this.view = view;
        this.evalConfig = EvalConfigManager.getInstance().getEvalConfig();
    }

    /**
     * Replaces salvList with the stored items for the evaluation and recomputes the total from
     * them; the caller still passes the result to buildSalvItems to get rows.
     */
    public List<EvalSalv> loadSalvs() {
        salvList = EvalSalvManager.getInstance().getEvalSalvListByEvalId(Long.parseLong(evalId));

        refreshSalvSum();

        return salvList;
    }

    /**
     * Reuses and clears the same list instance on each call, so anything holding salvItems sees
     * the new rows; a null or empty input leaves it empty. Every row gets the current selectAll
     * value and the same isNew flag.
     */
    public List<SalvItemViewModel> buildSalvItems(List<EvalSalv> salvList, boolean isNew) {
        if (salvItems == null) {
            salvItems = new ArrayList<>();
        }

        salvItems.clear();
        if (salvList != null && salvList.size() > 0) {
            SalvItemViewModel salvItemViewModel = null;
            for (EvalSalv salv : salvList) {
                salvItemViewModel = new SalvItemViewModel(salv, view);
                salvItemViewModel.selected.set(selectAll.get());
                salvItemViewModel.newItem = isNew;
                salvItems.add(salvItemViewModel);
            }
        }
        return salvItems;
    }

    public void setAllSelected(boolean selected) {
        if (salvItems != null && salvItems.size() > 0) {
            for (SalvItemViewModel salvItem : salvItems) {
                salvItem.selected.set(selected);
            }
        }
    }

    /**
     * Sets each row's observable directly rather than through SalvItemViewModel.setChecked, so the
     * screen's onCancel is not called once per row.
     */
    public void setAllChecked(boolean checked) {
        if (salvItems != null && salvItems.size() > 0) {
            for (SalvItemViewModel salvItem : salvItems) {
                salvItem.checked.set(checked);
            }
        }
    }

    /**
     * Keeps row order; for rows A, B, C with only C checked it returns just C's salvage.
     */
    public List<EvalSalv> getCheckedSalvs() {
        List<EvalSalv> checkedSalvs = new ArrayList<>();
        for (SalvItemViewModel salvItem : salvItems) {
            if (salvItem.checked.get()) {
                checkedSalvs.add(salvItem.salv);
            }
        }
        return checkedSalvs;
    }

    /**
     * Rules run in this order: price, car name, road code, distance, reason code, company code; a
     * null price or distance counts as zero. For example, with showDialog false and a second row
     * whose price is 0, one message for that row is appended, shown as a toast, false is returned
     * and no row is saved.
     */
    public boolean validateAndSave(boolean showDialog) {
        boolean success = false;
        StringBuffer msg = new StringBuffer();
        //遇到第一个不合格的项目即停止；showDialog 时前两项改为弹出编辑框
        if (salvItems != null && salvItems.size() > 0) {
            for (SalvItemViewModel salvItem : salvItems) {
                EvalSalv salv = salvItem.salv;
                String salvName = salv.getSalvProjectName();

                double salvPrice = salv.getEvalSalvPrice() == null ? 0 : salv.getEvalSalvPrice().doubleValue();
                if (salvPrice == 0) {
                    if (showDialog) {
                        SalvUtil.showPriceZeroWarning(context, salv);
                        return false;
                    } else {
                        msg.append("施救项目【" + salvName + "】的施救费金额不能为0");
                    }
                    break;
                }

                if(TextUtils.isEmpty(salv.getSalvCarName())){
                    if (showDialog) {
                        SalvUtil.showAccidentTypeWarning(context, salv);
                        return false;
                    } else {
                        msg.append("施救项目【" + salvName + "】的故障事故车型不能为空");
                    }
                    break;
                }

                if (TextUtils.isEmpty(salv.getSalvRoadCode())) {
                    msg.append("施救项目【" + salvName + "】的施救路况不能为空");
                    break;
                }

                double salvDistance = salv.getSalvDistance() == null ? 0 : salv.getSalvDistance().doubleValue();
                if (salvDistance == 0) {
                    msg.append("施救项目【" + salvName + "】的往返距离不能为0");
                    break;
                }

                if (TextUtils.isEmpty(salv.getSalvReasonCode())) {
                    msg.append("施救项目【" + salvName + "】的特殊因素不能为空");
                    break;
                }

                if (TextUtils.isEmpty(salv.getSalvCompanyCode())) {
                    msg.append("施救项目【" + salvName + "】的施救单位不能为空");
                    break;
                }

            }
        }

        String message = msg.toString();

        // Saving only happens when no message was built; an empty item list also counts as
        // success, with nothing written and the total left as it was.
        if (TextUtils.isEmpty(message)) {
            success = true;
            if (salvItems != null && salvItems.size() > 0) {
                List<EvalSalv> salvList = new ArrayList<>();
                for (SalvItemViewModel salvItem : salvItems) {
                    salvList.add(salvItem.salv);
                }
                EvalSalvManager.getInstance().updateEvalSalvBatch(salvList);

                refreshSalvSum();
            }
        } else {
            UtilManager.Toast.show(context, message);
        }
        return success;
    }

    private void refreshSalvSum() {
        // The total comes from salvList as last loaded, not from salvItems; it lands in salvSum,
        // which the layout also reads as salvPriceTotal, and a ClearEvent is posted after it.
        double salvSum = EvalTotalCalculator.getInstance().calcSalvageTotal(evalId, salvList);
        this.salvSum.set(salvSum);

        EventBus.post(new ClearEvent());
    }

    public List<TypeItemViewModel> buildTypeItems(List<TypeItem> typeItemList) {
        return createTypeItems(null, 0, typeItemList);
    }

    /**
     * The level is written into each TypeItem's id, changing the caller's objects; buildTypeItems
     * passes level 0 and a null title, so every item gets id 0 and no extra info.
     */
    private List<TypeItemViewModel> createTypeItems(String title, final int level, List<TypeItem> typeItemList) {
        List<TypeItemViewModel> itemViewModels = new ArrayList<>();
        TypeItemViewModel typeItemViewModel;
        for (TypeItem typeItem : typeItemList) {
            typeItem.setId(level);
            typeItemViewModel = new TypeItemViewModel(context, typeItem, this);
            typeItemViewModel.visible.set(true);
            typeItemViewModel.extraInfo.set(title);
            itemViewModels.add(typeItemViewModel);
        }
        return itemViewModels;
    }

    /**
     * Applies the chosen type to every row in salvItems, whatever its selected or checked state,
     * writes them all in one batch, then tells the screen it has finished.
     */
    public void applySalvItem(TypeItem typeItem) {
        List<SalvItemViewModel> selectedItems = salvItems;
        List<EvalSalv> salvList = new ArrayList<>();
        for (SalvItemViewModel salvItem : selectedItems) {
            EvalSalv salv = salvItem.salv;
            salv.setSalvItemCode(typeItem.getID());
            salv.setSalvItemName(typeItem.getValue());
            salvList.add(salv);
        }

        EvalSalvManager.getInstance().updateEvalSalvBatch(salvList);

        view.onFinish();
    }

    /**
     * Only the type reaches the screen; the object argument is not used.
     */
    @Override
    public void callBack(int type, Object object) {
        view.onProgress(type);
    }

    /**
     * All four load callbacks do nothing here.
     */
    @Override
    public void loadStart() {

    }

    @Override
    public void loadSuccess(Object data, String        msg) {

    }

    @Override
    public void loadFailure(String msg) {

    }

    @Override
    public void loadComplete() {

    }
}
