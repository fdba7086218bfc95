/*
 * Backs the fast-list repair screen. It loads repair items and per-work-type packs from the eval
 * table managers or, in query mode, from the in-memory QueryData result, and exposes totals and
 * flags to data binding. Repairs are grouped by work type code (R01 to R07), and each group is
 * summed into a pack holding its item count, reference amounts, hour discount and approval flags.
 * Switching type goes through selectWorkType, which saves the current items and pack before
 * loading the next type's pack and repairs, so repairs and currentPack hold one work type at a
 * time. refreshTotalSum then recomputes the repair total and pushes it to EvalTotalCalculator. In
 * query mode most save, rebuild and delete methods return early.
 */
package com.jy.eval.fasteval.fastlist.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.databinding.ObservableInt;
import android.text.TextUtils;

import app.claim.EvalTotalCalculator;
import app.claim.EvalTypeLists;
import app.claim.NumberUtil;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.QueryData;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.part.viewmodel.ItemCallback;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.business.repair.ManHourUtil;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.BaseViewModel;
import com.jy.eval.fasteval.fastlist.view.FastListView;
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

import java.util.ArrayList;
import java.util.List;

public class RepairViewModel extends BaseViewModel implements ItemCallback, BaseLoadListener {
    private Context context;
    /**
     * When true, reads come from QueryData and most write paths return early; it is fixed at
     * construction.
     */
    private boolean queryMode;
    /**
     * Copied into each new item's editable flag by buildItems; it is not read again after that.
     */
    public ObservableBoolean selectAll = new ObservableBoolean();
    public ObservableDouble totalSum = new ObservableDouble();
    /**
     * The list layout reads the total under this name: the same observable as totalSum.
     */
    public final ObservableDouble repairPriceTotal = totalSum;
    /**
     * Bound by the layout; no method of this class reads or writes it.
     */
    public ObservableBoolean enabled = new ObservableBoolean();
    /**
     * Bound by the layout; no method of this class reads or writes it.
     */
    public ObservableInt count = new ObservableInt();
    public List<EvalRepair> repairs; //当前工项维修项目
    /**
     * Built only by buildItems. setAllSelected, setAllEnabled, saveRepairs and the apply/get
     * methods act on whatever list was built last, so buildItems must run before applyRepairLevel,
     * applyRepairItem or getSelectedRepairs.
     */
    public List<RepairItemViewModel> itemViewModels;
    /**
     * Input to getRecommendedWorkType, which rebuilds every pack from it before choosing a type.
     */
    public List<EvalRepair> allRepairs; //所有维修项目
    /**
     * Added to the total by refreshTotalSum only when gsType is "1", on top of the current type's
     * repairs.
     */
    public List<EvalRepair> extraRepairs;
    public EvalRepairPackItem currentPack; //当前维修项目的工项包
    private FastListView view;
    public EvalConfig evalConfig;
    /**
     * Loaded once by loadDiscounts and stays null in query mode; buildPackItem skips discount
     * matching when it is null or empty.
     */
    private List<EvalRepairDiscount> discounts;
    /**
     * Read once when the instance is created, so a later change to the app's eval id does not
     * reach this view model.
     */
    private String evalId = EvalAppData.getInstance().getEvalId();

    /**
     * Stored in each type item's extraInfo to mark a repair-level list, as opposed to TYPE_ITEM
     * for a repair-item list.
     */
    public static final String TYPE_LEVEL = "1";
    public static final String TYPE_ITEM = "2";

    /**
     * Leaves queryMode false, so discounts are loaded; context and view stay null, so methods that
     * call the view need the other constructor.
     */
    public RepairViewModel() {
        loadDiscounts();
        evalConfig = EvalConfigManager.getInstance().getEvalConfig();
    }

    public RepairViewModel(Context ctx, boolean queryMode, boolean selectAll, FastListView view) {
        context = ctx;
        // queryMode must be set before loadDiscounts runs, because loadDiscounts returns early in
        // query mode.
        this.queryMode = queryMode;
        this.selectAll.set(selectAll);
        this.view = view;
        loadDiscounts();
        evalConfig = EvalConfigManager.getInstance().getEvalConfig();
    }

    /**
     * 获取车辆信息
     *
     * @return
     */
    public EvalCarModel getEvalCar() {
        EvalCarModel car;
        if (!queryMode) {
            car = EvalCarModelManager.getInstance().getEvalCarModelByEvalId(evalId);
        } else {
            car = QueryData.getInstance().getQueryEvalInfo().getCar();
        }
        return car;
    }

    /**
     * 构造界面Items
     */
    public List<RepairItemViewModel> buildItems() {
        itemViewModels = new ArrayList<>();
        // A null or empty repairs list yields an empty item list, not null.
        if (repairs != null && repairs.size() > 0) {
            for (EvalRepair repair : repairs) {
                RepairItemViewModel itemViewModel = new RepairItemViewModel(repair, view);
                itemViewModel.editable.set(selectAll.get());
                // Items built in query mode are marked selected.
                itemViewModel.selected = queryMode;
                itemViewModels.add(itemViewModel);
            }
        }
        return itemViewModels;
    }

    /**
     * 设置当前Item全可编辑/不可编辑
     *
     * @param editable
     */
    public void setAllSelected(boolean editable) {
        if (itemViewModels != null && itemViewModels.size() > 0) {
            for (RepairItemViewModel itemViewModel : itemViewModels) {
                itemViewModel.editable.set(editable);
            }
        }
    }

    /**
     * 设置当前Item全选中/不选中
     *
     * @param enable
     */
    public void setAllEnabled(boolean enable) {
        if (itemViewModels != null && itemViewModels.size() > 0) {
            for (RepairItemViewModel itemViewModel : itemViewModels) {
                itemViewModel.checked.set(enable);
            }
        }
    }

    /**
     * 获取对应维修类型的工项包
     *
     * @param workType 维修类型
     * @return
     */
    public EvalRepairPackItem getPackByWorkType(String workType) {
        EvalRepairPackItem pack = null;
        if (!queryMode) {
            // Edit mode takes the pack from EvalRepairPackManager for this evalId.
            pack = EvalRepairPackManager.getInstance().getManHourPackByEvalIdWorkTypeCode(evalId, workType);
        } else {
            List<EvalRepairPackItem> packs = QueryData.getInstance().getQueryEvalInfo().getRepairExtendList();
            if (packs != null && packs.size() > 0) {
                for (EvalRepairPackItem pkr : packs) {
                    // The first pack with a matching code wins; workType must be non-null here
                    // because equals is called on it.
                    if (workType.equals(pkr.getWorkTypeCode())) {
                        // Fills a missing sum with 0 on the shared query object itself, so later
                        // reads of the same pack also see 0.
                        if(pkr.getEvalRepairSum() == null) {
                            pkr.setEvalRepairSum(0d);
                        }
                        pack = pkr;
                        break;
                    }
                }
            }
        }
        return pack;
    }

    /**
     * 获取对应维修类型的维修项目
     *
     * @param workType 维修类型
     * @return
     */
    public List<EvalRepair> getRepairsByWorkType(String workType) {
        List<EvalRepair> repairs = null;
        if (!queryMode) {
            repairs = EvalRepairManager.getInstance().getManhourCountByEvalIdWorkType(evalId, workType);
        } else {
            List<EvalRepair> evalRepairs = QueryData.getInstance().getQueryEvalInfo().getRepairList();
            // In query mode a null or empty repair list gives null, while a list with no matching
            // code gives an empty list.
            if (evalRepairs != null && evalRepairs.size() > 0) {
                repairs = new ArrayList<>();
                for (EvalRepair repair : evalRepairs) {
                    if (workType.equals(repair.getWorkTypeCode())) {
                        repairs.add(repair);
                    }
                }
            }
        }
        return repairs;
    }

    /**
     * 获取所有维修项目
     */
    public List<EvalRepair> getRepairsForEval() {
        List<EvalRepair> retList;
        if (!queryMode) {
            retList = EvalRepairManager.getInstance().getManhourCountByEvalId(evalId);
        } else {
            retList = QueryData.getInstance().getQueryEvalInfo().getRepairList();
        }
        // Never returns null: a missing list becomes a new empty list.
        return retList == null ? new ArrayList<>() : retList;
    }

    private void loadDiscounts() {
        if (queryMode) {
            return;
        }
        // Loads at most once per instance; a later call with discounts already set does nothing.
        if (discounts == null) {
            discounts = EvalRepairDiscountManager.getInstance().getEvalRepairDiscountList(evalId);
        }
    }

    /**
     * 根据所有维修项目重新构建维修项目工项包
     *
     * @param list 所有维修项目
     */
    public void rebuildPackItems(List<EvalRepair> list) {
        // Query data is never rebuilt into packs.
        if (queryMode) {
            return;
        }
        List<EvalRepairPackItem> packs = new ArrayList<>();
        if (list != null && list.size() > 0) {
            List<EvalRepair> r01 = new ArrayList<>();
            List<EvalRepair> r02 = new ArrayList<>();
            List<EvalRepair> r03 = new ArrayList<>();
            List<EvalRepair> r04 = new ArrayList<>();
            List<EvalRepair> r05 = new ArrayList<>();
            List<EvalRepair> r06 = new ArrayList<>();
            List<EvalRepair> r07 = new ArrayList<>();
            int size = list.size();
            // Repairs are bucketed by work type code; any code outside R01 to R07 is dropped and
            // counts toward no pack.
            for (int i = 0; i < size; i++) {
                EvalRepair repair = list.get(i);
                String workTypeCode = repair.getWorkTypeCode();
                if ("R02".equals(workTypeCode)) {
                    r02.add(repair);
                } else if ("R01".equals(workTypeCode)) {
                    r01.add(repair);
                } else if ("R03".equals(workTypeCode)) {
                    r03.add(repair);
                } else if ("R04".equals(workTypeCode)) {
                    r04.add(repair);
                } else if ("R05".equals(workTypeCode)) {
                    r05.add(repair);
                } else if ("R06".equals(workTypeCode)) {
                    r06.add(repair);
                } else if ("R07".equals(workTypeCode)) {
                    r07.add(repair);
                }
            }

            packs.clear();
            // Packs are built and added in the order R02, R01, R03, R04, R05, R06, R07;
            // buildPackItem returns null for an empty bucket, so only types with repairs get a
            // pack. Example: three R02 and one R01 repair give two packs, R02 with itemCount 3
            // followed by R01 with itemCount 1.
            EvalRepairPackItem pack02 = buildPackItem(r02, "R02");
            if (pack02 != null) {
                pack02.setWorkTypeName("喷漆");
                packs.add(pack02);
            }

            EvalRepairPackItem pack01 = buildPackItem(r01, "R01");
            if (pack01 != null) {
                pack01.setWorkTypeName("拆装");
                packs.add(pack01);
            }

            EvalRepairPackItem pack03 = buildPackItem(r03, "R03");
            if (pack03 != null) {
                pack03.setWorkTypeName("钣金");
                packs.add(pack03);
            }

            EvalRepairPackItem pack04 = buildPackItem(r04, "R04");
            if (pack04 != null) {
                pack04.setWorkTypeName("机修");
                packs.add(pack04);
            }

            EvalRepairPackItem pack05 = buildPackItem(r05, "R05");
            if (pack05 != null) {
                pack05.setWorkTypeName("电工");
                packs.add(pack05);
            }

            EvalRepairPackItem pack06 = buildPackItem(r06, "R06");
            if (pack06 != null) {
                pack06.setWorkTypeName("低碳");
                packs.add(pack06);
            }

            EvalRepairPackItem pack07 = buildPackItem(r07, "R07");
            if (pack07 != null) {
                pack07.setWorkTypeName("更换");
                packs.add(pack07);
            }


            // All packs built for this eval are handed to the manager in one batch call.
            EvalRepairPackManager.getInstance().insertManHourPackBatch(packs, evalId);
        } else {
            // With no repairs at all, every pack of this eval is deleted instead.
            EvalRepairPackManager.getInstance().deleteManHourPackBatch(evalId);
        }
    }

    /**
     * 构造工项包
     *
     * @param workRepairs 维修项目
     * @param code        维修类型
     * @return
     */
    private EvalRepairPackItem buildPackItem(List<EvalRepair> workRepairs, String code) {
        // Returns null when workRepairs is empty; otherwise a new pack that keeps approval
        // amounts, remarks and, outside gsType "1", the plan amount from the pack already stored
        // for this code.
        EvalRepairPackItem pack = null;
        int size = workRepairs.size();
        if (size > 0) {
            pack = new EvalRepairPackItem();
            // The stored pack for this code, read before the replacement is saved; it supplies the
            // values that must survive a rebuild.
            EvalRepairPackItem old = EvalRepairPackManager.getInstance().getManHourPackByEvalIdWorkTypeCode(evalId, code);
            StringBuffer stateBuf = new StringBuffer(); //审核状态
            double refPrice = 0d; //参考工时合计
            double planAmount = 0d; //敞开金额
            double refAmount = 0d; //参考金额
            // Null prices, sums and hours count as 0, so one incomplete repair does not stop the
            // totals.
            for (EvalRepair repair : workRepairs) {
                refAmount += repair.getReferencePrice() == null ? 0d : repair.getReferencePrice();
                planAmount += repair.getEvalRepairSum() == null ? 0d : repair.getEvalRepairSum();
                refPrice += repair.getReferenceHour() == null ? 0d : repair.getReferenceHour();
                String state = repair.getRepairApprCheckState();

                String flag = old == null ? null : old.getApprCheckStateFlag();

                // Once the stored pack carries a non-empty approval flag, the repairs' own states
                // are not collected and the stored flag is kept below.
                if (!TextUtils.isEmpty(flag)) {
                    continue;
                }
                if (TextUtils.isEmpty(state)) {
                    continue;
                }

                String s = stateBuf.toString();
                // Only states "02" and "03" are recorded, each at most once and each followed by
                // "#"; any other state is ignored. Example: repair states 03, 02, 03 give
                // "03#02#".
                if ("02".equals(state)) {
                    if (!s.contains("02")) {
                        stateBuf.append(state);
                        stateBuf.append("#");
                    }
                } else if ("03".equals(state)) {
                    if (!s.contains("03")) {
                        stateBuf.append(state);
                        stateBuf.append("#");
                    }
                }
            }

            String state = old == null ? null : old.getApprCheckStateFlag();
            if (TextUtils.isEmpty(state)) {
                state = stateBuf.toString();
            }

            pack.setEvalId(evalId);
            pack.setWorkTypeCode(code);
            pack.setItemCount(size);
            pack.setReferencePrice(NumberUtil.bigDecimalTwo(refAmount));
            // When gsType is "1" the pack sum is the sum of the repair sums. Otherwise the stored
            // pack's sum is kept (0 if it has none), and with no stored pack the new pack's sum is
            // left unset while planAmount is 0.
            if ("1".equals(EvalConfigManager.getInstance().getEvalConfig().getGsType())) {
                pack.setEvalRepairSum(NumberUtil.bigDecimalTwo(planAmount));
            } else {
                if (old != null) {
                    planAmount = old.getEvalRepairSum() == null ? 0D : old.getEvalRepairSum();
                    pack.setEvalRepairSum(old.getEvalRepairSum());
                } else {
                    planAmount = 0d;
                }
            }
            // Approval sum and both remarks are copied from the stored pack so a rebuild does not
            // clear them.
            if (old != null) {
                pack.setApprRepairSum(old.getApprRepairSum());
                pack.setEvalRemark(old.getEvalRemark());
                pack.setApprRemark(old.getApprRemark());
            }
            pack.setApprCheckStateFlag(state);
            pack.setReferenceHourSum(NumberUtil.bigDecimalTwo(refPrice));

            List<EvalRepairDiscount> matchedList = new ArrayList<>();
            Double discount = null;
            if (discounts != null && discounts.size() > 0) {
                int discountSize = discounts.size();
                for (int i = 0; i < discountSize; i++) {
                    EvalRepairDiscount discountJo = discounts.get(i);
                    // Only discount rows whose item type equals this work type code are
                    // candidates.
                    if (discountJo.getItemType().equals(code)) {
                        matchedList.add(discountJo);
                    }
                }

                if (matchedList.size() > 0) {
                    int matchedSize = matchedList.size();
                    for (int i = 0; i < matchedSize; i++) {
                        EvalRepairDiscount matchedJo = matchedList.get(i);
                        String minVal = matchedJo.getMinVal();
                        String maxVal = matchedJo.getMaxVal();
                        // minVal and maxVal must be empty or integer text, because both go through
                        // Integer.parseInt. An empty bound parses as 0 but is treated as open by
                        // the branches below.
                        int min = Integer.parseInt(TextUtils.isEmpty(minVal) ? "0" : minVal);
                        int max = Integer.parseInt(TextUtils.isEmpty(maxVal) ? "0" : maxVal);
                        if (!TextUtils.isEmpty(minVal) && !TextUtils.isEmpty(maxVal)) {
                            // The minimum is inclusive and the maximum exclusive. Example: a row
                            // with min 1 and max 5 matches 1 to 4 items but not 5.
                            if (size >= min && (size < max)) {
                                discount = matchedJo.getDiscount();
                                // The first matching row in list order wins; a row with both
                                // bounds empty never matches.
                                break;
                            }
                        } else if (TextUtils.isEmpty(minVal) && !TextUtils.isEmpty(maxVal)) {
                            if (size < max) {
                                discount = matchedJo.getDiscount();
                                break;
                            }
                        } else if (!TextUtils.isEmpty(minVal) && TextUtils.isEmpty(maxVal)) {
                            if (size >= min) {
                                discount = matchedJo.getDiscount();
                                break;
                            }
                        }
                    }
                }
                // With no matching row, the hour discount defaults to 1. Example: discount 0.9 and
                // a reference amount of 200 give an after-discount price of 180.
                if (discount == null) {
                    discount = 1D;
                }
                // The discount and the after-discount price are set only when the discount list is
                // non-empty; otherwise both stay unset on the pack.
                pack.setHourDiscount(discount);
                if (discount != null) {
                    pack.setAfterDiscountRefPrice(NumberUtil.bigDecimalTwo(discount * refAmount));
                }
            }

            // Creator and updater both come from the HANDLER_CODE entry in the eval preferences,
            // or null when it is absent.
            pack.setCreatedBy(UtilManager.SP.eval().getString("HANDLER_CODE", null));
            pack.setUpdatedBy(UtilManager.SP.eval().getString("HANDLER_CODE", null));
            // Passes the work type's plan amount on to ManHourUtil: the summed repair sums under
            // gsType "1", otherwise the stored pack's sum or 0.
            ManHourUtil.recalcUnitPricesByTotal(evalId, code, planAmount);
        }
        return pack;
    }

    /**
     * 按固定顺序获取第一个存在工项包的维修类型
     *
     * @return
     */
    public String getRecommendedWorkType() {
        // Packs are rebuilt from allRepairs first, so the lookups below see packs that match the
        // current repairs.
        rebuildPackItems(allRepairs);
        // Checks R02, R03, R01, R04, R05 in that order, which differs from the rebuild order; R06
        // and R07 are never returned, and null means none of these five has a pack.
        EvalRepairPackItem pack = getPackByWorkType("R02");
        if (pack != null)
            return "R02";

        pack = getPackByWorkType("R03");
        if (pack != null)
            return "R03";

        pack = getPackByWorkType("R01");
        if (pack != null)
            return "R01";

        pack = getPackByWorkType("R04");
        if (pack != null)
            return "R04";


        pack = getPackByWorkType("R05");
        if (pack != null)
            return "R05";
        return null;
    }


    /**
     * 选择维修类型
     *
     * @param workType
     */
    public void selectWorkType(String workType) {
        // Runs even for a null workType, so the current items are always saved and the total
        // refreshed before anything else.
        saveRepairs();
        if (workType != null) {
            // The outgoing pack is saved before currentPack is replaced, because saveRepairs
            // writes the pack only when items exist; otherwise its in-memory edits would be lost.
            savePack();
            currentPack = getPackByWorkType(workType);
            repairs = getRepairsByWorkType(workType);
            // Needs the new repairs and currentPack, so it must follow both lookups.
            updatePackSums();
            view.showError(workType);
            // Clears the checked flag on the item models currently held; they are replaced only
            // when buildItems runs again.
            setAllEnabled(false);
            view.refresh();
        }
    }

    /**
     * 获取维修等级
     *
     * @return
     */
    public List<TypeItemViewModel> getRepairLevelItems(int id) {
        // id is the index of the target row in itemViewModels; applyRepairLevel reads it back from
        // the chosen level to find the row.
        List<TypeItem> levels = EvalTypeLists.getInstance().getCollisionLevels();
        return buildTypeItems(TYPE_LEVEL, id, levels);
    }

    /**
     * 获取维修项
     *
     * @return
     */
    public List<TypeItemViewModel> getRepairItems(List<TypeItem> items) {
        return buildTypeItems(TYPE_ITEM, 0, items);
    }

    private List<TypeItemViewModel> buildTypeItems(String type, int id, List<TypeItem> items) {
        List<TypeItemViewModel> typeItemViewModels = new ArrayList<>();
        for (TypeItem item : items) {
            // Writes the id into each TypeItem passed in, so the shared level list from
            // EvalTypeLists carries the last id given.
            item.setId(id);
            TypeItemViewModel itemViewModel = new TypeItemViewModel(context, item, this);
            itemViewModel.visible.set(true);
            itemViewModel.extraInfo.set(type);
            typeItemViewModels.add(itemViewModel);
        }
        return typeItemViewModels;
    }

    /**
     * 切换维修类型
     *
     * @param workType
     */
    public void switchWorkType(String workType) {
        selectWorkType(workType);
        // Recomputes the total after the switch, so under gsType "1" the total covers the newly
        // selected type's repairs plus extraRepairs.
        refreshTotalSum();
    }

    /**
     * 核损核价总金额
     */
    public void refreshTotalSum() {
        double retTotalSum = 0d;
        // In query mode the total is the car's stored sum (0 if null). The calculator is not
        // updated and no event is posted, and a null car leaves the total as it was.
        if (queryMode) {
            EvalCarModel car = QueryData.getInstance().getQueryEvalInfo().getCar();
            if (car != null) {
                Double sum = car.getEvalRepairSum();
                totalSum.set(sum == null ? 0 : sum);
            }
        } else {
            if ("1".equals(EvalConfigManager.getInstance().getEvalConfig().getGsType())) {
                // Under gsType "1" the total is summed from the current type's repairs plus
                // extraRepairs; otherwise it is the sum of every stored pack of this eval.
                if (repairs != null && repairs.size() > 0) {
                    for (EvalRepair repairJo : repairs) {
                        retTotalSum += repairJo.getEvalRepairSum() == null ? 0d : repairJo.getEvalRepairSum();
                    }
                }
                if (extraRepairs != null && extraRepairs.size() > 0) {
                    for (EvalRepair repair : extraRepairs) {
                        retTotalSum += repair.getEvalRepairSum() == null ? 0d : repair.getEvalRepairSum();
                    }
                }
            } else {
                List<EvalRepairPackItem> packs = EvalRepairPackManager.getInstance().getManHourPackListByEvalId(evalId);
                if (packs != null && packs.size() > 0) {
                    for (EvalRepairPackItem pack : packs) {
                        retTotalSum += pack.getEvalRepairSum() == null ? 0d : pack.getEvalRepairSum();
                    }
                }
            }
            retTotalSum = NumberUtil.bigDecimalTwo(retTotalSum);

            // The rounded repair sum is handed to EvalTotalCalculator before calculateTotal runs,
            // so the overall total is built from this value.
            EvalTotalCalculator.getInstance().setRepairSum(retTotalSum);
            EvalTotalCalculator.getInstance().calculateTotal(evalId);

            // Setting totalSum also updates repairPriceTotal, since both names refer to the same
            // observable.
            totalSum.set(retTotalSum);
            EventBus.post(new ClearEvent());
        }
    }

    /**
     * 保存维修项目
     */
    public boolean saveRepairs() {
        // Query mode reports success without writing anything; this method always returns true.
        if (queryMode) {
            return true;
        }
        // Nothing is written, and the total is not refreshed, when no item models exist.
        if (itemViewModels != null && itemViewModels.size() > 0) {
            List<EvalRepair> repairs = new ArrayList<>();
            for (RepairItemViewModel itemViewModel : itemViewModels) {
                EvalRepair repair = itemViewModel.repair;
                repairs.add(repair);
            }
            // The current pack is saved alongside its repairs, and the total is refreshed
            // afterwards from the saved values.
            savePack();
            EvalRepairManager.getInstance().updateEvalRepairBatch(repairs);
            refreshTotalSum();
        }
        return true;
    }

    /**
     * 应用等级到当前item,暂时不持久化
     *
     * @param level
     */
    public void applyRepairLevel(TypeItem level) {
        String levelCode = level.getID();
        String levelName = level.getValue();
        int viewModelId = level.getId();

        // level.getId() must be a valid index into itemViewModels, as set by getRepairLevelItems.
        EvalRepair car = itemViewModels.get(viewModelId).repair;
        double rate = 0d;
        // Codes "1", "2" and "3" pick the mild, middle and severe reference hour and price. Any
        // other code gives hour 0 and leaves the reference price unchanged.
        if ("1".equals(levelCode)) {
            rate = (car.getMildSysRefHour() == null ? 0 : car.getMildSysRefHour());
            car.setReferencePrice(car.getMildSysRefPrice());
        } else if ("2".equals(levelCode)) {
            rate = (car.getMiddleSysRefHour() == null ? 0 : car.getMiddleSysRefHour());
            car.setReferencePrice(car.getMiddleSysRefPrice());
        } else if ("3".equals(levelCode)) {
            rate = (car.getSevereSysRefHour() == null ? 0 : car.getSevereSysRefHour());
            car.setReferencePrice(car.getSevereSysRefPrice());
        }
        car.setReferenceHour(rate);

        // The eval sum is the unit price times the chosen hour. Example: unit price 50 at a middle
        // hour of 2.5 gives 125. The changes stay in memory until saveRepairs persists the items.
        double price = NumberUtil.bigDecimalTwo(car.getRepairUnitPrice() * rate);
        car.setEvalHour(rate);
        car.setEvalRepairSum(price);

        car.setRepairLevelCode(levelCode);
        car.setRepairLevelName(levelName);

        view.refresh();
    }

    /**
     * 应用维修项目类型到所有item并保存
     *
     * @param item
     */
    public void applyRepairItem(TypeItem item) {
        List<RepairItemViewModel> models = itemViewModels;
        List<EvalRepair> list = new ArrayList<>();
        // The chosen repair item code and name are applied to every held row, not only checked
        // ones, and written at once.
        for (RepairItemViewModel itemViewModel : models) {
            EvalRepair car = itemViewModel.repair;
            car.setRepairItemCode(item.getID());
            car.setRepairItemName(item.getValue());
            list.add(car);
        }
        EvalRepairManager.getInstance().updateEvalRepairBatch(list);
        view.onFinish();
    }

    /**
     * 获取所有选中的维修项目
     *
     * @return
     */
    public List<EvalRepair> getSelectedRepairs() {
        List<RepairItemViewModel> models = itemViewModels;
        List<EvalRepair> list = new ArrayList<>();
        for (RepairItemViewModel itemViewModel : models) {
            // Only rows whose checked flag is set are returned, in list order.
            if (!itemViewModel.checked.get()) {
                continue;
            }
            EvalRepair car = itemViewModel.repair;
            list.add(car);
        }
        return list;
    }

    /**
     * 更新当前工项包
     */
    public void updatePackSums() {
        // Recomputes the current pack in memory only; an empty repairs list leaves the pack
        // untouched, and savePack must run to persist it.
        if (repairs != null && repairs.size() > 0) {
            double planAmount = 0d;
            double refPrice = 0d;
            for (EvalRepair repair : repairs) {
                planAmount += (repair.getEvalRepairSum() == null ? 0d : repair.getEvalRepairSum());
                refPrice += (repair.getReferencePrice() == null ? 0d : repair.getReferencePrice());
            }
            if (currentPack != null) {
                Double discount = currentPack.getHourDiscount();
                if (discount == null) {
                    discount = 1d;
                }
                // The after-discount price uses the pack's stored hour discount, or 1 when none is
                // set.
                currentPack.setAfterDiscountRefPrice(NumberUtil.bigDecimalTwo(discount * refPrice));
                // The pack's eval sum follows the items only under gsType "1"; otherwise its
                // stored sum is kept.
                if ("1".equals(EvalConfigManager.getInstance().getEvalConfig().getGsType())) {
                    currentPack.setEvalRepairSum(NumberUtil.bigDecimalTwo(planAmount));
                }
                currentPack.setItemCount(repairs.size());
                currentPack.setReferencePrice(NumberUtil.bigDecimalTwo(refPrice));
            }
        }
    }

    /**
     * 保存当前工项包
     */
    public void savePack() {
        if (queryMode) {
            return;
        }
        // With no current pack, nothing is written.
        if (currentPack != null) {
            EvalRepairPackManager.getInstance().updateManHourPack(currentPack);
        }
    }

    /**
     * 删除对应维修类型的工项包
     *
     * @param workTypeCode
     */
    public void deletePackItem(String workTypeCode) {
        // An empty code, or query mode, deletes nothing.
        if (TextUtils.isEmpty(workTypeCode)) {
            return;
        }
        if (queryMode) {
            return;
        }
        EvalRepairPackItem item = EvalRepairPackManager.getInstance().getManHourPackByEvalIdWorkTypeCode(evalId, workTypeCode);
        EvalRepairPackManager.getInstance().deleteEvalRepairPackItem(item);
    }

    /**
     * 删除所有工项包
     */
    public void deleteAllPacks() {
        // Deletes every pack of the current evalId in one manager call.
        EvalRepairPackManager.getInstance().deleteManHourPackBatch(evalId);
    }

    @Override
    public void callBack(int position, Object data) {
        // Forwards the item position reported by an item view model to the view's onProgress.
        view.onProgress(position);
    }

    @Override
    public void loadSuccess(Object data, String flag) {

    }

    @Override
    public void loadFailure(String info) {

    }

    @Override
    public void loadStart() {

    }

    @Override
    public void loadComplete() {

    }
}
