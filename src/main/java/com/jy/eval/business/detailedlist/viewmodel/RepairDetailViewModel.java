/*
 * Backs a repair labour list screen. It loads repair items and per-work-type summary records,
 * either from local storage or, in query mode, from the QueryData snapshot, and wraps the items of
 * the active work type in row view models. It keeps the summaries and the bound total in step with
 * those items. Summaries are rebuilt in savePackItems: items are grouped into the R01 to R06
 * buckets, then price, hours and amount are summed, older stored values are carried forward and a
 * count-based discount band is applied. Switching work type persists the current summary before
 * loading the next type's summary and items, then recomputes and refreshes the view.
 */
package com.jy.eval.business.detailedlist.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.databinding.ObservableInt;
import android.text.TextUtils;

import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.QueryData;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.detailedlist.view.RepairListCallback;
import com.jy.eval.business.part.viewmodel.ItemCallback;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.business.repair.ManHourUtil;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.BaseViewModel;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalRepairDiscountManager;
import com.jy.eval.table.manager.EvalRepairManager;
import com.jy.eval.table.manager.EvalRepairPackManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalRepair;
import com.jy.eval.table.model.EvalRepairDiscount;
import com.jy.eval.table.model.EvalRepairPackItem;

import event.ClearEvent;
import app.claim.EvalTotalCalculator;
import app.claim.EvalTypeLists;
import app.claim.NumberUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Callers assign allRepairs and otherRepairs, and this class never does; currentRepairs is
 * replaced by switchWorkType. These lists must be in place before createItemViewModels,
 * refreshTotalSum or getDefaultWorkType is relied on.
 */
public class RepairDetailViewModel extends BaseViewModel implements ItemCallback,BaseLoadListener {
    /******** Code constants ********/
    public static final String TYPE_STANDARD = "1";
    public static final String TYPE_CUSTOM = "2";

    /******** Data ********/
    private RepairListCallback view;
    /**
     * Rebuilt by createItemViewModels in currentRepairs order. applyRepairLevel finds a row by
     * this index through the id stamped on each TypeItem.
     */
    public List<RepairItemViewModel> itemViewModels;
    public List<EvalRepair> allRepairs;
    public List<EvalRepair> currentRepairs;
    /**
     * Only refreshTotalSum reads this list, adding its amounts to those of currentRepairs when
     * gsType is "1".
     */
    public List<EvalRepair> otherRepairs;
    /**
     * Summary of the active work type. updatePackSummary changes it in memory only; savePackItem
     * writes it. It is null when no summary is stored for that type.
     */
    public EvalRepairPackItem currentPackItem;
    /**
     * Loaded at most once per instance and never in query mode. In query mode buildPackItem
     * therefore skips its discount step.
     */
    private List<EvalRepairDiscount> discounts;
    /**
     * Both ids are read once when the object is built, so this instance does not see later changes
     * in EvalAppData.
     */
    private String evalId = EvalAppData.getInstance().getEvalId(), lossNo = EvalAppData.getInstance().getLossNo();
    private boolean queryMode;
    private Context context;
    /**
     * Fetched at construction. The gsType checks below re-read the config from EvalConfigManager
     * instead of using this field.
     */
    public EvalConfig config;

    /******** Observable ********/
    public ObservableBoolean checkAll = new ObservableBoolean();
    /**
     * repairPriceTotal is this same instance, so a value set here shows under both binding names.
     */
    public ObservableDouble totalSum = new ObservableDouble();

    /**
     * The list layout reads the total and the select-all box under these names; editable holds
     * the enable flag that the screen passes in.
     */
    public final ObservableDouble repairPriceTotal = totalSum;
    public ObservableBoolean editable = new ObservableBoolean();
    public ObservableBoolean allSelected = new ObservableBoolean();
    /**
     * Same instance as allSelected, so both names bind to one flag.
     */
    public final ObservableBoolean checked = allSelected;
    public ObservableInt itemCount = new ObservableInt();

    /**
     * 获取车型信息
     */
    public EvalCarModel getCarModel() {
        // Normal mode looks the vehicle up in storage by lossNo; query mode takes it from the
        // query snapshot.
        if (!queryMode) {
            return EvalCarModelManager.getInstance().getEvalBasicInfo(lossNo);
        } else {
            return QueryData.getInstance().getQueryEvalInfo().getCar();
        }
    }

    /******** 构造 ********/
    public RepairDetailViewModel(){
        // queryMode is still false here, so discounts load from storage. context and view stay
        // null.
        loadDiscounts();
        config = EvalConfigManager.getInstance().getEvalConfig();
    }

    public RepairDetailViewModel(Context context, boolean queryMode,boolean checkAll,RepairListCallback view) {
        this.context = context;
        this.queryMode = queryMode;
        // The same argument drives both the initial row selection and the editable flag.
        this.checkAll.set(checkAll);
        this.editable.set(checkAll);
        this.view = view;
        loadDiscounts();
        config = EvalConfigManager.getInstance().getEvalConfig();
    }

    /******** ViewModel相关方法 ********/

    public List<RepairItemViewModel> createItemViewModels() {
        // Returns a fresh list on each call, which is empty when currentRepairs is null or empty.
        // Each row starts with its selected flag copied from checkAll and its newItem flag set to
        // queryMode.
        itemViewModels = new ArrayList<>();
        if(currentRepairs!=null&&currentRepairs.size()>0){
            for(EvalRepair repair : currentRepairs){
                RepairItemViewModel itemViewModel = new RepairItemViewModel(repair,view);
                itemViewModel.selected.set(checkAll.get());
                itemViewModel.newItem = queryMode;
                itemViewModels.add(itemViewModel);
            }
        }
        return itemViewModels;
    }

    public void setItemsChecked(boolean checked) {
        // Writes each row's selected flag, the one createItemViewModels initialises, and not the
        // checked flag.
        if (itemViewModels!=null&&itemViewModels.size()>0) {
            for (RepairItemViewModel itemViewModel : itemViewModels)
                itemViewModel.selected.set(checked);
        }
    }

    public void setItemsSelected(boolean selected){
        // Writes each row's checked flag, which getSelectedRepairs reads. switchWorkType clears it
        // after loading a new type.
        if(itemViewModels!=null&&itemViewModels.size()>0){
            for(RepairItemViewModel itemViewModel : itemViewModels)
                itemViewModel.checked.set(selected);
        }
    }

    /** 获取最新的汇总信息 **/
    public EvalRepairPackItem findPackItem(String workTypeCode) {
        // Normal mode asks storage for the summary of this evaluation and work type.
        if (!queryMode) {
            return EvalRepairPackManager.getInstance().getManHourPackByEvalIdWorkTypeCode(evalId, workTypeCode);
        } else {
            // Query mode takes the first summary in the snapshot whose work type code matches.
            // workTypeCode must be non-null, since equals is called on it.
            List<EvalRepairPackItem> packItems = QueryData.getInstance().getQueryEvalInfo().getRepairExtendList();
            if (packItems != null && packItems.size() > 0) {
                for (EvalRepairPackItem item : packItems)
                    if (workTypeCode.equals(item.getWorkTypeCode()))
                        return item;
            }
            // Also reached when the snapshot holds no summaries.
            return null;
        }
    }

    /** 按工种获取维修项目 **/
    public List<EvalRepair> findRepairsByWorkType(String workTypeCode){
        if(!queryMode){
            // Normal mode reads this evaluation's items of the given work type from storage.
            return EvalRepairManager.getInstance().getManhourCountByEvalIdWorkType(evalId, workTypeCode);
        }else{
            List<EvalRepair> queryRepairs = QueryData.getInstance().getQueryEvalInfo().getRepairList(),
                    typeQueryRepairs = null;
            // Returns null when the snapshot has no repairs at all. When it has some, the result
            // is a list that may be empty if none match.
            if (queryRepairs != null && queryRepairs.size() > 0) {
                typeQueryRepairs = new ArrayList<>();
                for (EvalRepair itemRepair : queryRepairs) {
                    if(workTypeCode.equals(itemRepair.getWorkTypeCode())) {
                        typeQueryRepairs.add(itemRepair);
                    }
                }
            }
            return typeQueryRepairs;
        }
    }

    /** 获取所有维修项目 **/
    public List<EvalRepair> loadRepairs(){
        // Same source split as findPackItem: storage by evalId, or the snapshot's full repair
        // list.
        if(!queryMode){
            return EvalRepairManager.getInstance().getManhourCountByEvalId(evalId);
        } else {
            return QueryData.getInstance().getQueryEvalInfo().getRepairList();
        }
    }
    /** 读取工时折扣信息 **/
    private void loadDiscounts(){
        if(queryMode){
            return;
        }
        // The null check makes repeated calls reuse the first loaded list.
        if(discounts == null){
            discounts = EvalRepairDiscountManager.getInstance().getEvalRepairDiscountList(evalId);
        }
    }

    /**
     * 计算工作类型维度打包信息
     */
    public void savePackItems(List<EvalRepair> list){
        // Query mode never writes summaries.
        if(queryMode){//查询模式下不保存
            return;
        }
        List<EvalRepairPackItem> packItems = new ArrayList<>();
        // A non-empty list rebuilds and inserts one summary for each work type that has items. A
        // null or empty list deletes all stored summaries for this evaluation instead.
        if(list != null&&list.size()>0){
            List<EvalRepair> rOnes = new ArrayList<>(),
                    rTwos = new ArrayList<>(),
                    rThrees = new ArrayList<>(),
                    rFours = new ArrayList<>(),
                    rFives = new ArrayList<>(),
                    rSxs = new ArrayList<>();
            // Items whose code is outside R01 to R06 fall into no bucket and are left out of every
            // summary.
            int num = list.size();
            for(int i = 0;i < num;i ++){
                EvalRepair repair = list.get(i);
                String workTypeCode = repair.getWorkTypeCode();
                if("R02".equals(workTypeCode)){
                    rTwos.add(repair);
                }else if("R01".equals(workTypeCode)){
                    rOnes.add(repair);
                }else if("R03".equals(workTypeCode)){
                    rThrees.add(repair);
                }else if("R04".equals(workTypeCode)){
                    rFours.add(repair);
                }else if("R05".equals(workTypeCode)){
                    rFives.add(repair);
                }else if("R06".equals(workTypeCode)){
                    rSxs.add(repair);
                }
            }
            // Summaries are added in the order R02, R01, R03, R04, R05, R06. buildPackItem returns
            // null for an empty bucket, so only types that have items are added.
            packItems.clear();
            //喷漆
            EvalRepairPackItem packItemTwo = buildPackItem(rTwos,"R02");
            if(packItemTwo != null){
                packItemTwo.setWorkTypeName("喷漆");
                packItems.add(packItemTwo);
            }
            //拆装
            EvalRepairPackItem packItemOne = buildPackItem(rOnes,"R01");
            if(packItemOne != null){
                packItemOne.setWorkTypeName("拆装");
                packItems.add(packItemOne);
            }
            //钣金
            EvalRepairPackItem packItemThree = buildPackItem(rThrees,"R03");
            if(packItemThree != null){
                packItemThree.setWorkTypeName("钣金");
                packItems.add(packItemThree);
            }
            //机修
            EvalRepairPackItem packItemFour = buildPackItem(rFours,"R04");
            if(packItemFour != null){
                packItemFour.setWorkTypeName("机修");
                packItems.add(packItemFour);
            }
            //电工
            EvalRepairPackItem packItemFive = buildPackItem(rFives,"R05");
            if(packItemFive != null){
                packItemFive.setWorkTypeName("电工");
                packItems.add(packItemFive);
            }
            //低碳
            EvalRepairPackItem packItemSx = buildPackItem(rSxs,"R06");
            if(packItemSx != null){
                packItemSx.setWorkTypeName("低碳");
                packItems.add(packItemSx);
            }
            // Each buildPackItem call above reads the previously stored summary before this
            // insert, so carried-over remarks and amounts come from the last saved state.
            EvalRepairPackManager.getInstance().insertManHourPackBatch(packItems, evalId);
        }else{
            EvalRepairPackManager.getInstance().deleteManHourPackBatch(evalId);
        }
    }

    /**
     * 根据类型构建分组下的汇总数据
     * @param list 构建数据的维修工时列表
     * @param workTypeCode 工作类型编码
     * @return 返回计算后的汇总数据
     */
    private EvalRepairPackItem buildPackItem(List<EvalRepair> list,String workTypeCode){
        // Returns null for an empty list. Otherwise it returns a new summary that merges fresh
        // sums over the items with values kept from the stored summary of the same type.
        EvalRepairPackItem packItem = null;
        int size = list.size();
        if(size > 0){
            packItem = new EvalRepairPackItem();
            // 获取此前的缓存数据在进行更新
            EvalRepairPackItem oldRepairPackItem =
                    EvalRepairPackManager.getInstance().getManHourPackByEvalIdWorkTypeCode(evalId,workTypeCode);
            double refPriceSum = 0.0;
            double maintainSum = 0.0;
            double refHourSum = 0.0;
            StringBuffer statusFlags = new StringBuffer();
            String statusFlagTemp = null;
            // Null prices, hours and amounts count as 0. For example, reference prices 100, null
            // and 50.5 give refPriceSum 150.5.
            for(EvalRepair repair : list){
                refPriceSum = refPriceSum +
                        (
                                repair.getReferencePrice() == null ? 0 :
                                        repair.getReferencePrice()
                        );
                maintainSum = maintainSum +
                        (
                                repair.getEvalRepairSum() == null ? 0 :
                                        repair.getEvalRepairSum()
                        );
                refHourSum = refHourSum +
                        (
                                repair.getReferenceHour() == null ? 0 :
                                        repair.getReferenceHour()
                        );
                String statusFlag = repair.getRepairApprCheckState();
                // Once the stored summary has a state flag, it wins, and the flags of the current
                // items are not collected.
                if(oldRepairPackItem != null){
                    statusFlagTemp = oldRepairPackItem.getApprCheckStateFlag();
                }
                if(TextUtils.isEmpty(statusFlagTemp)){
                    if(!TextUtils.isEmpty(statusFlag)){
                        String statusFlags02 = "02";
                        String statusFlags03 = "03";
                        // Only states "02" and "03" are collected, each at most once and followed
                        // by "#". For example, item states 02, 03, 02 build "02#03#".
                        if(statusFlags02.equals(statusFlag)){
                            if(!statusFlags.toString().contains("02")){
                                statusFlags.append(statusFlag).append("#");
                            }
                        }else if(statusFlags03.equals(statusFlag)){
                            if(!statusFlags.toString().contains("03")){
                                statusFlags.append(statusFlag).append("#");
                            }
                        }
                    }
                }
            }
            // With no stored flag, the flags collected from the items become the new flag; this
            // may be an empty string.
            if(TextUtils.isEmpty(statusFlagTemp)){
                statusFlagTemp = statusFlags.toString();
            }
            packItem.setEvalId(evalId);
            packItem.setWorkTypeCode(workTypeCode);
            packItem.setItemCount(size);
            packItem.setReferencePrice(NumberUtil.bigDecimalTwo(refPriceSum));
            // gsType为1时取本次累加金额 否则沿用此前汇总的金额
            if ( Objects.equals(EvalConfigManager.getInstance().getEvalConfig().getGsType(),TYPE_STANDARD) ) {
                packItem.setEvalRepairSum(NumberUtil.bigDecimalTwo(maintainSum));
            }else if(oldRepairPackItem!=null){
                maintainSum = oldRepairPackItem.getEvalRepairSum() == null ? 0 : oldRepairPackItem.getEvalRepairSum();
                packItem.setEvalRepairSum(oldRepairPackItem.getEvalRepairSum());
            }else{
                maintainSum = 0.0;
            }
            // The approval amount and both remarks exist only in the stored summary, so they are
            // copied from it to survive the rebuild.
            if(oldRepairPackItem!=null){
                packItem.setApprRepairSum(oldRepairPackItem.getApprRepairSum());
                /** 沿用此前汇总中的备注信息 **/
                packItem.setEvalRemark(oldRepairPackItem.getEvalRemark());
                packItem.setApprRemark(oldRepairPackItem.getApprRemark());
            }
            packItem.setApprCheckStateFlag(statusFlagTemp);
            packItem.setReferenceHourSum(NumberUtil.bigDecimalTwo(refHourSum));
            List<EvalRepairDiscount> discountList = new ArrayList<>();
            // Runs only when discount bands were loaded. The bands for this work type are those
            // whose itemType equals its code.
            if(discounts != null && discounts.size() > 0){
                //计算参考工时折扣
                int listRepair = discounts.size();
                for(int i = 0;i < listRepair;i ++){
                    EvalRepairDiscount item = discounts.get(i);
                    if(item.getItemType().equals(
                            workTypeCode
                    )){
                        discountList.add(item);
                    }
                }
                Double discount = null;
                if(discountList.size() > 0){
                    int discountNum = discountList.size();
                    for(int i = 0;i < discountNum;i ++){
                        EvalRepairDiscount odd = discountList.get(i);
                        String minVal = odd.getMinVal();
                        String maxVal = odd.getMaxVal();
                        // An empty bound is parsed as 0 only to keep parseInt working. The
                        // branches below treat an empty bound as open.
                        int min = Integer.parseInt(
                                TextUtils.isEmpty(minVal) ? "0" : minVal
                        );
                        int max = Integer.parseInt(
                                TextUtils.isEmpty(maxVal) ? "0" : maxVal
                        );
                        // The first matching band wins. The lower bound is inclusive and the upper
                        // bound is exclusive. For example, 3 items match min "2", max "5" but not
                        // min "5"; with only max "3" they do not match either, because 3 is not
                        // below 3. A band with both bounds empty never matches.
                        if(!TextUtils.isEmpty(minVal) && !TextUtils.isEmpty(maxVal)){
                            if(size >= min && size < max){
                                discount = odd.getDiscount();
                                break;
                            }
                        }else if(TextUtils.isEmpty(minVal) && !TextUtils.isEmpty(maxVal)){
                            if(size < max){
                                discount = odd.getDiscount();
                                break;
                            }
                        }else if(!TextUtils.isEmpty(minVal) && TextUtils.isEmpty(maxVal)){
                            if(size >= min){
                                discount = odd.getDiscount();
                                break;
                            }
                        }
                    }
                }
                // With no matching band the factor is 1, so the discounted reference price equals
                // refPriceSum. For example, 150.5 at factor 0.9 gives 135.45.
                discount = discount == null ? 1 : discount;
                packItem.setHourDiscount(discount);
                if(discount != null){
                    packItem.setAfterDiscountRefPrice(NumberUtil.bigDecimalTwo(
                            discount * refPriceSum
                    ));
                }
            }
            // Both audit fields take the handler code from the evaluation preferences, or null
            // when it is absent.
            packItem.setCreatedBy(UtilManager.SP.eval().getString("HANDLER_CODE",null));
            packItem.setUpdatedBy(UtilManager.SP.eval().getString("HANDLER_CODE",null));

            // Receives the total chosen by the gsType branch above: the fresh sum, the stored
            // amount, or 0.
            ManHourUtil.recalcUnitPricesByTotal(evalId,workTypeCode, maintainSum);
        }
        return packItem;
    }

    /** 获取默认的工作类型 **/
    public String getDefaultWorkType() {
        // 先重新进行一下数据汇总
        savePackItems(allRepairs);
        // Summaries are rebuilt first so that the probe sees current data. Only R02, R03, R01, R04
        // and R05 are probed, in that order, and the first type with a stored summary is returned.
        if(findPackItem("R02")!=null) return "R02";
        else if(findPackItem("R03")!=null) return "R03";
        else if(findPackItem("R01")!=null) return "R01";
        else if(findPackItem("R04")!=null) return "R04";
        else if(findPackItem("R05")!=null) return "R05";
        else return null;
    }

    /** 切换工作类型 **/
    public void switchWorkType(String itemCode){
        // 切换之前 先保存自己当前的汇总信息
        if(itemCode != null) {
            // The outgoing type's summary must be saved before currentPackItem is replaced, or its
            // in-memory edits would be lost.
            savePackItem();
            currentPackItem = findPackItem(itemCode);
            currentRepairs = findRepairsByWorkType(itemCode);

            // Recomputes the incoming summary in memory from the newly loaded items before the
            // view and the total read it.
            updatePackSummary();
            view.addRepairByCode(itemCode);
            refreshTotalSum();
            // Clears the checked flag on existing rows. The view then rebuilds its rows through
            // refreshRepairs.
            setItemsSelected(false);
            view.refreshRepairs();
        }
    }

    /** 构建类型选项 **/
    public List<TypeItemViewModel> getPartItems(int index){
        // Each option carries the row index, so a selected level can be mapped back to its row.
        List<TypeItem> items = EvalTypeLists.getInstance().getCollisionLevels();
        return buildTypeItems(TYPE_STANDARD, index, items);
    }

    /** 根据传入的类型项构建选项 **/
    public List<TypeItemViewModel> getAccessoryItems(List<TypeItem> items){
        // Accessory options all carry index 0 and are marked with TYPE_CUSTOM.
        return buildTypeItems(TYPE_CUSTOM, 0, items);
    }

    /** 构建类型选项绑定数据 ***/
    private List<TypeItemViewModel> buildTypeItems(String ExtraInfo, int index, List<TypeItem> items) {
        List<TypeItemViewModel> viewModels = new ArrayList<>();
        for (TypeItem item : items) {
            // Writes the index into the passed TypeItem objects themselves. Items shared with
            // EvalTypeLists keep the index of the most recent build.
            item.setId(index);
            TypeItemViewModel typeItemViewModel = new TypeItemViewModel(context, item, this);
            typeItemViewModel.visible.set(true);
            typeItemViewModel.extraInfo.set(ExtraInfo);
            viewModels.add(typeItemViewModel);
        }
        return viewModels;
    }

    /** 切换并且刷新 **/
    public void switchAndRefresh(String workType){
        // switchWorkType already calls refreshTotalSum when the type is non-null, so this second
        // call recomputes the same total.
        switchWorkType(workType);
        refreshTotalSum();
    }

    /** 刷新界面各项汇总信息 */
    public void refreshTotalSum(){
        // Query mode shows the stored evaluated amount from the snapshot's vehicle and leaves the
        // total unchanged when there is no vehicle.
        if(queryMode){
            EvalCarModel carModel = QueryData.getInstance().getQueryEvalInfo().getCar();
            if(carModel != null){
                Double evalRepairSum = carModel.getEvalRepairSum() ;
                totalSum.set(evalRepairSum == null ? 0 : evalRepairSum);
            }
        }else{
            double repair = 0.0;
            // With gsType "1" the total is the sum over the current and other repair items. For
            // example, 100.5 plus null plus 50 gives 150.5.
            if ( Objects.equals(EvalConfigManager.getInstance().getEvalConfig().getGsType(),TYPE_STANDARD) ) { // 取自维修项目金额累加
                if (currentRepairs != null && currentRepairs.size() > 0) {
                    for (EvalRepair r : currentRepairs) repair = repair + (r.getEvalRepairSum() == null ? 0 : r.getEvalRepairSum());
                }
                if (otherRepairs != null && otherRepairs.size() > 0) {
                    for (EvalRepair r : otherRepairs) repair = repair + (r.getEvalRepairSum() == null ? 0 : r.getEvalRepairSum());
                }
            }else{// 取自工种汇总表
                // Otherwise the total is the sum of the stored evaluated amounts of all summaries
                // for this evaluation. Unsaved edits to currentPackItem are therefore not
                // included.
                List<EvalRepairPackItem> packItems = EvalRepairPackManager.getInstance().getManHourPackListByEvalId(evalId);
                if(packItems != null && packItems.size() > 0){
                    for(EvalRepairPackItem item : packItems){
                        repair = repair + (
                                item.getEvalRepairSum() == null ? 0 :
                                        item.getEvalRepairSum()
                        );
                    }
                }
            }
            repair = NumberUtil.bigDecimalTwo(repair);
            // The shared calculator receives the repair sum before it recomputes the evaluation
            // total, and the bound value is updated after that.
            EvalTotalCalculator.getInstance().setRepairSum(repair);
            EvalTotalCalculator.getInstance().calculateTotal(evalId);
            totalSum.set(repair);
            EventBus.post(new ClearEvent());
        }
    }

    /** 保存所有项 */
    public boolean saveItems(){
        // Returns true in every case, including query mode and when there are no rows.
        if(queryMode) //查询模式不需要保存
            return true;
        if(itemViewModels != null && itemViewModels.size() > 0){
            List<EvalRepair> items = new ArrayList<>();
            for(RepairItemViewModel viewModel : itemViewModels)
                items.add(viewModel.repair);
            // The summary is written before the items and the total is refreshed last. In the
            // summary-based gsType mode, the total then reads the saved summaries.
            savePackItem();
            EvalRepairManager.getInstance().updateEvalRepairBatch(items);
            refreshTotalSum();
        }
        return true;
    }

    /** 应用伤损级别 **/
    public void applyRepairLevel(TypeItem levelItem) {
        // 前置条件 , itemViewModel已经给过数据
        String code = levelItem.getID();
        String name = levelItem.getValue();
        int index = levelItem.getId();
        // Requires createItemViewModels to have run with this row index. The index comes from the
        // id that buildTypeItems stamped on the option.
        RepairItemViewModel viewModel = itemViewModels.get(index);
        EvalRepair repair = viewModel.repair;
        double referenceHour = 0;
        // Codes "1", "2" and "3" select the mild, middle and severe reference hour and price. Any
        // other code leaves the reference price as it was and sets the hours to 0.
        if ("1".equals(code)) {
            if (repair.getMildSysRefHour() != null)
                referenceHour = repair.getMildSysRefHour();
            repair.setReferencePrice(repair.getMildSysRefPrice());
        } else if ("2".equals(code)) {
            if (repair.getMiddleSysRefHour() != null)
                referenceHour = repair.getMiddleSysRefHour();
            repair.setReferencePrice(repair.getMiddleSysRefPrice());
        } else if ("3".equals(code)) {
            if (repair.getSevereSysRefHour() != null)
                referenceHour = repair.getSevereSysRefHour();
            repair.setReferencePrice(repair.getSevereSysRefPrice());
        }
        repair.setReferenceHour(referenceHour);
        // The unit price is unboxed here, so it must be set. For example, unit price 80 and middle
        // hours 1.5 give an amount of 120, which also becomes the evaluated hours and amount.
        double amount = NumberUtil.bigDecimalTwo(repair.getRepairUnitPrice() * referenceHour);
        repair.setEvalHour(referenceHour);
        repair.setEvalRepairSum(amount);
        repair.setRepairLevelCode(code);
        repair.setRepairLevelName(name);
        view.refreshRepairs();
    }

    /** 应用伤损项目 */
    public void applyRepairItem(TypeItem damageItem) {
        List<RepairItemViewModel> viewModels = itemViewModels;
        List<EvalRepair> repairs = new ArrayList<>();
        // The damage item is applied to every row, not only the checked ones, and the rows are
        // then persisted together.
        for (RepairItemViewModel viewModel : viewModels) {
            EvalRepair newRepair = viewModel.repair;
            newRepair.setRepairItemCode(damageItem.getID());
            newRepair.setRepairItemName(damageItem.getValue());
            repairs.add(newRepair);
        }
        EvalRepairManager.getInstance().updateEvalRepairBatch(repairs);
        view.onFinish();
    }

    public List<EvalRepair> getSelectedRepairs() {
        List<RepairItemViewModel> viewModels = itemViewModels;
        List<EvalRepair> repairs = new ArrayList<>();
        for (RepairItemViewModel viewModel : viewModels) {
            // Only rows whose checked flag is set are returned, in row order.
            if (viewModel.checked.get()) {
                repairs.add(viewModel.repair);
            }
        }
        return repairs;
    }

    public void updatePackSummary() {
        double total = 0;
        double refTotal = 0;
        // Changes nothing when the active type has no items. Otherwise it updates currentPackItem
        // in memory; savePackItem must run to persist it.
        if(currentRepairs != null && currentRepairs.size() > 0){
            for(EvalRepair repair : currentRepairs){
                total = total + (
                        repair.getEvalRepairSum() == null ? 0 :
                                repair.getEvalRepairSum()
                );
                refTotal = refTotal + (
                        repair.getReferencePrice() == null ? 0 :
                                repair.getReferencePrice()
                );
            }
            EvalRepairPackItem packItem = currentPackItem;
            if(packItem != null){
                // A missing stored discount counts as 1. For example, reference prices totalling
                // 200 at 0.85 give 170.
                Double discount = packItem.getHourDiscount()==null?1: currentPackItem.getHourDiscount();
                currentPackItem.setAfterDiscountRefPrice(NumberUtil.bigDecimalTwo(
                        discount * refTotal
                ));
                // The evaluated amount is overwritten only in gsType "1" mode. In the other mode
                // the stored summary amount stays.
                if (Objects.equals(EvalConfigManager.getInstance().getEvalConfig().getGsType(),TYPE_STANDARD))
                    currentPackItem.setEvalRepairSum(NumberUtil.bigDecimalTwo(total));
                currentPackItem.setItemCount(currentRepairs.size());
                currentPackItem.setReferencePrice(NumberUtil.bigDecimalTwo(refTotal));
            }
        }
    }

    /** 持久化保存当前正在处理的工种数据 **/
    public void savePackItem(){
        if(queryMode) return;
        if(currentPackItem != null)
            EvalRepairPackManager.getInstance().updateManHourPack(currentPackItem);
    }

    /** 根据工种信息删除汇总数据 */
    public void deletePackItem(String workType){
        // Does nothing for an empty type or in query mode. Otherwise the stored summary is looked
        // up and passed to the delete call.
        if(TextUtils.isEmpty(workType) || queryMode)
            return;
        EvalRepairPackItem packItem = EvalRepairPackManager.getInstance().getManHourPackByEvalIdWorkTypeCode(evalId, workType);
        EvalRepairPackManager.getInstance().deleteEvalRepairPackItem(packItem);
    }

    /** 删除当前评估的所有汇总数据 **/
    public void deleteAllPackItems(){
        // Unlike the other write paths, this has no query mode check.
        EvalRepairPackManager.getInstance().deleteManHourPackBatch(evalId);
    }

    @Override
    public void callBack(int methodId, Object value) {
        // Forwards only the method id to the view; the value is ignored.
        view.onProgress(methodId);
    }

    /**
     * The load listener hooks below intentionally do nothing.
     */
    @Override
    public void loadStart() {

    }

    @Override
    public void loadSuccess(Object returnData, String returnCode) {

    }

    @Override
    public void loadFailure(String returnMsg) {

    }

    @Override
    public void loadComplete() {

    }
}
