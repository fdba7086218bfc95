/*
 * Drives adding a single labour (man-hour) item to the current evaluation, from the fetch of
 * candidate lists through conflict checks to the local save. Evaluation, loss, model and car-type
 * ids are read once from EvalAppData when the view model is built. Each query goes through
 * RepairModel2, which reports back through this object's BaseLoadListener methods. loadSuccess
 * routes a list to markAddedRepairs, and a RepairViewHolder returned by submitManHourRelation to
 * handleManHourResult. addRepair first resolves spray-paint exclusion, then sibling exclusion and
 * part links. Only then is saveRepairAndRelate reached, which stores a copy and appends any extra
 * repairs and materials through the RepairCallback methods at the end.
 */
package com.jy.eval.business.repair.viewmodel;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.part.PartUtil;
import com.jy.eval.business.repair.ManHourUtil;
import com.jy.eval.business.repair.RepairCallback;
import com.jy.eval.business.repair.model.RepairModel2;
import com.jy.eval.business.repair.model.RepairModelImpl2;
import com.jy.eval.business.repair.view.RepairItemListener;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.manager.EvalRepairManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepair;

import app.claim.EvalPartHelper;
import app.claim.EvalTotalCalculator;
import app.dto.lossdetail.CaseInfoDto;
import app.dto.lossdetail.CaseSearchDto;
import app.dto.lossdetail.CustomerInfoDto;
import app.dto.lossdetail.LossAccidentDto;
import app.dto.lossdetail.RepairBundleDto;
import app.fastadd.repair.RepairGroupHolder;
import app.fastadd.repair.RepairItemHolder;
import app.fastadd.repair.RepairViewHolder;
import app.vehicle.message.ViewEvent;
import request.PartRequest;

import java.util.List;

public class RepairAddViewModel implements RepairCallback, BaseLoadListener {

    private Context context;
    private RepairModel2 model;
    private RepairItemListener view;

    /**
     * These four ids are copied when the object is constructed, so a later change in EvalAppData
     * is not seen by an existing instance.
     */
    private String evalId = EvalAppData.getInstance().getEvalId();
    private String lossNo = EvalAppData.getInstance().getLossNo();
    private String modelId = EvalAppData.getInstance().getModelId();
    private String carTypeCode = EvalAppData.getInstance().getCarTypeCode();

    public RepairAddViewModel(Context context, RepairItemListener view) {
        this.context = context;
        this.view = view;
        model = new RepairModelImpl2();
    }

    /**
     * Looks up the stored car model for lossNo and packs its car type code, model id and customer
     * flag with the case number and user id into a CaseInfoDto. Long.parseLong throws
     * NumberFormatException if evalId is not numeric.
     */
    public void queryManHour(String caseNo, String userId) {
        EvalCarModel evalCarModel = EvalCarModelManager.getInstance().getEvalBasicInfo(lossNo);

        CaseInfoDto dto = new CaseInfoDto();
        dto.setTenant(evalCarModel.getCarTypeCode());
        dto.setNote(userId);
        dto.setCaseNo(caseNo);
        dto.setChannel(evalCarModel.getModelId());
        dto.setUserId(Long.parseLong(evalId));
        dto.setSource(evalCarModel.getCustomerFlag());

        // The result comes back asynchronously through loadSuccess or loadFailure on this object.
        model.loadGroups(dto, this);
    }

    public void submitManHourRelation(RepairViewHolder holder, EvalRepair repair) {
        LossAccidentDto dto = new LossAccidentDto(
                evalId,
                repair.getRepairId(),//工时 id
                repair.getWorkTypeCode(),
                repair.getRepairCode(),
                modelId,
                carTypeCode,
                repair.getOperation(),
                repair.getPartStandId()
        );
        // The model hands the holder back through loadSuccess as a RepairViewHolder, which
        // continues the add in handleManHourResult.
        model.loadRelated(holder, dto, this);
    }

    public void queryRelatedManHour(String caseNo, String userId) {
        CaseSearchDto dto = new CaseSearchDto();
        dto.setCaseNo(caseNo);
        // userId must be a decimal long here or parseLong throws before any request is made.
        dto.setUserId(Long.parseLong(userId));
        dto.setTenant(carTypeCode);
        dto.setChannel(modelId);
        dto.setSource(EvalAppData.getInstance().getCustomerFlag());
        dto.setNote("");
        model.loadRepairList(dto, this);
    }

    /**
     * Returns the repairs already stored for this evaluation; markAddedRepairs compares the
     * fetched list against it.
     */
    public List<EvalRepair> loadManhourCount() {
        return EvalRepairManager.getInstance().getManhourCountByEvalId(evalId);
    }

    /**
     * Flags each fetched repair that already exists in the evaluation and returns the same list
     * instance, changed in place. The flag is cleared first, so stale marks from an earlier pass
     * do not survive. It is set to "1" when some added entry has both the same repair name and the
     * same work type code. For example, fetched {"Bumper","R01"} and {"Bumper","R02"} against
     * added {"Bumper","R01"} marks only the first. A null or empty list is returned unchanged.
     */
    public List<EvalRepair> markAddedRepairs(List<EvalRepair> repairs, List<EvalRepair> added) {
        if (repairs != null && repairs.size() > 0) {
            for (EvalRepair evalRepair : repairs) {
                evalRepair.setIsAddFlag(null);
                String repairName = evalRepair.getRepairName();
                String workType = evalRepair.getWorkTypeCode();
                if (added != null && added.size() > 0) {
                    for (EvalRepair addRepair : added) {
                        String name = addRepair.getRepairName();
                        String type = addRepair.getWorkTypeCode();
                        if (name.equals(repairName) && type.equals(workType)) {
                            evalRepair.setIsAddFlag("1");
                        }
                    }
                }
            }
        }
        return repairs;
    }

    /**
     * Entry point for adding the holder's repair. An empty work type code does nothing at all. R02
     * items first pass a spray-paint exclusion check; every other type goes straight to
     * addRepairWithMutex.
     */
    public void addRepair(RepairViewHolder holder) {
        View v = holder.getItemView();
        EvalRepair curRepair = holder.getRepair();
        int position = holder.getPosition();
        // The repair is stamped with this evaluation id before any check, so a later save stores
        // it against the right evaluation.
        curRepair.setEvalId(evalId);

        String workTypeCode = curRepair.getWorkTypeCode();
        if (!TextUtils.isEmpty(workTypeCode)) {
            if (workTypeCode.equals("R02")) {
//                                全车喷漆和其它喷漆项目需要互斥判断
                if ("全车喷漆".equals(curRepair.getRepairName())) {
                    // Whole-car painting excludes every other painting item, so existing paint
                    // items are looked up first. Only when none exists is the item saved directly,
                    // skipping the sibling and part checks in addRepairWithMutex.
                    List<EvalRepair> sprayRepairs = EvalRepairManager.getInstance().checkIsExistPQ(evalId);
                    if (sprayRepairs != null && sprayRepairs.size() > 0) {
                        ManHourUtil.showOtherSprayWarning(context);
                        EvalRepair sprayItem = sprayRepairs.get(0);
//                                        已有项是否为手工添加
                        if ("1".equals(sprayItem.getRepairHandaddFlag())) {
                            EvalPartHelper.applyRepairMatch(
                                    curRepair,
                                    sprayItem,
                                    EvalPartHelper.getRepairTypes()[6]
                            );
                        } else {
                            EvalPartHelper.applyRepairMatch(
                                    curRepair,
                                    sprayItem,
                                    EvalPartHelper.getRepairTypes()[2]
                            );
                        }
                    } else {
                        saveRepairAndRelate(holder, null, null);
                    }
                } else {
                    //非全车分类时 对车喷漆工时验证
                    List<EvalRepair> repairList = EvalRepairManager.getInstance().checkIsExistWholeCar(curRepair);
                    if (repairList != null && repairList.size() > 0) {
                        ManHourUtil.showWholeCarSprayWarning(context, curRepair.getRepairName());
                        EvalPartHelper.applyRepairMatch(
                                curRepair,
                                repairList.get(0),
                                EvalPartHelper.getRepairTypes()[1]
                        );
                    } else {
                        addRepairWithMutex(holder);
                    }
                }
            } else {
                addRepairWithMutex(holder);
            }
        }
    }

    /**
     * Handles sibling exclusion and part linking for a repair not yet in the evaluation. A repair
     * already flagged "1" by markAddedRepairs is only matched and reported with a toast. Otherwise
     * mutexRepair classifies the relation as "0", "1" or "-1".
     */
    private void addRepairWithMutex(RepairViewHolder holder) {
        View v = holder.getItemView();
        EvalRepair curRepair = holder.getRepair();
        final int position = holder.getPosition();

        if (!"1".equals(curRepair.getIsAddFlag())) {
            RepairItemHolder mutexHolder = EvalRepairManager.getInstance()
                    .mutexRepair(evalId, curRepair.getIncCode());
            String existType = mutexHolder.getTitle();//0:无关联.1：子项已存在，共享，-1：父项已存在，子项需要删除
            if ("0".equals(existType)) {//不存在，不互斥
                //判断是否存在部件项
                EvalPart evalPartBean = EvalPartManager.getInstance()
                        .getMutualEvalPartByRepairName(evalId, curRepair.getRepairName(), curRepair.getWorkTypeCode());
                if (evalPartBean == null) {
                    String workTypeCode = curRepair.getWorkTypeCode();
                    // R03 and R06 repairs need extra input from the view first, so a popup is
                    // requested. Other types go straight to the server lookup of attached items.
                    if ("R03".equals(workTypeCode) || "R06".equals(workTypeCode)) {
                        view.onPopupRequested(holder);
                    } else {
                        submitManHourRelation(holder, curRepair);
                    }
                } else {
                    //关联已有的部件项
                    PartUtil.linkPartByName(context, evalPartBean.getPartName(), curRepair);
                    EvalPartHelper.applyPartMatch(
                            evalPartBean,
                            curRepair,
                            EvalPartHelper.getRepairTypes()[3]
                    );
                }
            } else {//互斥
                EvalRepair existItem = mutexHolder.getSelectedRepair();
                List<EvalRepair> deleteItems = mutexHolder.getCandidates();
                // A "1" result is acted on only with a non-null selected repair, and a "-1" result
                // only with a non-empty candidate list. Any other combination falls through with
                // no action.
                if ("1".equals(existType) && existItem != null) {//子项已存在，共享
                    ManHourUtil.showSubItemExistsWarning(
                            context,
                            curRepair.getRepairName(),
                            existItem.getRepairName()
                    );
                    EvalPartHelper.applyRepairMatch(
                            curRepair,
                            existItem,
                            EvalPartHelper.getSubTypes()[2]
                    );
                } else if ("-1".equals(existType) && deleteItems.size() > 0) {//删除子项
                    // Joins candidate names with a trailing comma each. For repair "A" with
                    // candidates "B" and "C", the dialog text becomes "添加 【A 】,会删除子项目 【B,C,
                    // 】,确认选择此工时项目吗?".
                    StringBuilder messageBuilder = new StringBuilder();
                    for (EvalRepair item : deleteItems) {
                        messageBuilder.append(item.getRepairName()).append(",");
                    }

                    String repairName = curRepair.getRepairName();
                    String warning = " 】," +
                            "会删除子项目 【" +
                            messageBuilder.toString() +
                            " 】," +
                            "确认选择此工时项目吗?";

                    ManHourUtil.showDeleteSubItemsConfirm(
                            context,
                            "添加 【" + repairName + warning,
                            curRepair,
                            deleteItems,
                            new RepairCallback() {
                                // Only the single-argument callback does work: it refreshes the
                                // row, recalculates the repair total and broadcasts the new count.
                                // The remaining overrides are empty.
                                @Override
                                public void getAddAppendManHourCount(int count) {
                                    view.onItemAdded(position);
                                    EvalTotalCalculator.getInstance().calcRepairTotal(evalId, null);
                                    EventBus.post(new ViewEvent(count));
                                }

                                @Override
                                public void getAddAppendManHourCount(int count, String workTypeCode, String repairCode) {

                                }

                                @Override
                                public void addAppendMate(String materialCodes) {

                                }

                                @Override
                                public void addAnimOperate(View view, Object obj, int count) {

                                }

                                @Override
                                public void appendRepairAddAppendMaterial(List<EvalRepair> add, List<EvalMaterial> mate) {

                                }
                            });
                    // This match against the first candidate runs right after the dialog is shown,
                    // independent of the user's answer in it.
                    EvalPartHelper.applyRepairMatch(
                            curRepair,
                            deleteItems.get(0),
                            EvalPartHelper.getSubTypes()[1]
                    );
                }
            }
        } else {
            //已添加
            EvalPartHelper.applyAddedRepair(evalId, curRepair, EvalPartHelper.getRepairTypes()[0]);
            UtilManager.Toast.show(context,
                    context.getResources().getString(R.string.eval_added_string));
        }
    }

    /**
     * Continues an add after the related man-hour lookup. With no bundle the repair is saved
     * alone. Otherwise the stored repairs and materials are loaded, so attached items can be
     * compared and appended without duplicates.
     */
    public void handleManHourResult(RepairViewHolder holder) {
        RepairBundleDto bundle = holder.getBundle();
        EvalRepair curRepair = holder.getRepair();
        View v = holder.getItemView();
        int position = holder.getPosition();

        if (bundle != null) {
//            有附加工时
            List<EvalRepair> oldRepairs = EvalRepairManager.getInstance().getManhourCountByEvalId(evalId);
            List<EvalMaterial> oldMaterials = EvalMaterialManager.getInstance().getMaterialByEvalId(evalId);

            List<CustomerInfoDto> lossDetails = bundle.getLossDetails();
            List<EvalRepair> repairs = bundle.getRepairs();
            List<EvalMaterial> materials = bundle.getMaterials();
            PartRequest summary = bundle.getSummary();

            // For R03 repairs the summary's amount becomes the repair's parts price before
            // anything is saved.
            if ("R03".equals(curRepair.getWorkTypeCode()) && summary != null) {
                curRepair.setPartsPrice(summary.getAmount());
            }

            if (lossDetails != null && lossDetails.size() > 0) {
//                有子项
                if (oldRepairs != null && oldRepairs.size() > 0) {
//                    已经有工时了
                    RepairGroupHolder repairGroupHolder = ManHourUtil.findConflictingSubItems(
                            context,
                            curRepair.getRepairName(),
                            lossDetails,
                            oldRepairs
                    );
                    String warningItem = repairGroupHolder.getReportNo();
                    if (!TextUtils.isEmpty(warningItem)) {
                        //存在冲突，删除已有项
                        List<EvalRepair> deleteRepairs = repairGroupHolder.getRepairs();
                        // A conflict whose repair list is null ends the flow with nothing saved
                        // and no dialog.
                        if (deleteRepairs != null) {
                            String repairName = curRepair.getRepairName();
                            String warning = " 】," +
                                    "会删除子项目 【" +
                                    warningItem +
                                    " 】," +
                                    "确认选择此工时项目吗?";
                            ManHourUtil.showDeleteSubItemsConfirm(
                                    context,
                                    "添加 【" + repairName + warning, curRepair,
                                    deleteRepairs,
                                    new RepairCallback() {
                                        @Override
                                        public void getAddAppendManHourCount(int count) {
                                            view.onItemAdded(position);
                                            EvalTotalCalculator.getInstance().calcRepairTotal(evalId, null);
                                            EventBus.post(new ViewEvent(count));
                                        }

                                        @Override
                                        public void getAddAppendManHourCount(int count, String workTypeCode, String repairCode) {

                                        }
                                        @Override
                                        public void addAppendMate(String materialCodes) {

                                        }

                                        @Override
                                        public void addAnimOperate(View view, Object obj, int count) {

                                        }

                                        @Override
                                        public void appendRepairAddAppendMaterial(List<EvalRepair> add, List<EvalMaterial> mate) {

                                        }
                                    }
                            );
                        }
                    } else {
                        //没有冲突，直接添加
                        saveRepairAndRelate(holder, oldRepairs, oldMaterials);
                    }
                } else {
                    //没有已添加的工时
                    saveRepairAndRelate(holder, oldRepairs, oldMaterials);
                }
            } else {
//                没有子项
                saveRepairAndRelate(holder, oldRepairs, oldMaterials);
            }
        } else {
//            没有附加项，直接保存
            saveRepairAndRelate(holder, null, null);
        }
    }

    /**
     * Saves a copy of the holder's repair, then appends the bundle's extra repairs and materials.
     * repairs and materials are the evaluation's current stored lists, used by ManHourUtil to
     * compare against; they are null when called without a bundle.
     */
    private void saveRepairAndRelate(RepairViewHolder holder,
                                     List<EvalRepair> repairs,
                                     List<EvalMaterial> materials) {
        EvalRepair curRepair = holder.getRepair();
        int position = holder.getPosition();
        RepairBundleDto bundle = holder.getBundle();

        // A missing bundle is replaced by an empty one, so the lookups of append lists below
        // simply yield nothing.
        if (bundle == null) {
            bundle = new RepairBundleDto();
        }

        List<EvalRepair> addRepairs = bundle.getRepairs();
        List<EvalMaterial> addMaterials = bundle.getMaterials();


        EvalConfig config = EvalConfigManager.getInstance().getEvalConfig();
        String isShieldingPrice = config.getIsShieldingPrice();
        Gson gson = new Gson();
        // The Gson round trip makes an independent copy, so zeroing the sum and clearing the id
        // leave the holder's own repair object untouched.
        EvalRepair curRepair2 = gson.fromJson(gson.toJson(curRepair), EvalRepair.class);
        // When either price-shielding flag in the config is "1", the copy is saved with a repair
        // sum of 0.0.
        if ("1".equals(isShieldingPrice)
                || "1".equals(config.getHidHourRefPrice())) {
            curRepair2.setEvalRepairSum(0.0);
        }
        // The id is blanked so the stored row does not carry over the server repair id.
        curRepair2.setRepairId("");
        long result = EvalRepairManager.getInstance().saveEvalRepairData(curRepair2);
        // Only a positive result counts as saved; otherwise no total, event, toast or appending
        // happens.
        if (result > 0) {
            EvalTotalCalculator.getInstance().calcRepairTotal(evalId, null);

            View view = holder.getItemView();
            EventBus.post(new ViewEvent(view));
            UtilManager.Toast.show(context, "添加成功");
            this.view.onItemAdded(position);
            // This object is passed as the callback, so each appended batch triggers the matching
            // getAddAppendManHourCount override below to refresh totals.
            if (addRepairs != null && addRepairs.size() > 0) {
                ManHourUtil.addAppendManHoursWithSubItems(
                        context,
                        "2",
                        curRepair2,
                        holder.getRepairs(),
                        repairs,
                        addRepairs,
                        null,
                        this
                );
            }
            if (addMaterials != null && addMaterials.size() > 0) {
                ManHourUtil.addAppendMaterials(
                        context,
                        curRepair2,
                        materials,
                        addMaterials,
                        this
                );
            }
        }
    }

    /**
     * Dispatches on the payload type: a List is a fetched repair list to be flagged against stored
     * repairs, and a RepairViewHolder is a completed related man-hour lookup.
     */
    @Override
    public void loadSuccess(Object data, String msg) {
        if (data instanceof List) {
            List<EvalRepair> result = markAddedRepairs((List<EvalRepair>) data, loadManhourCount());
            view.loadSuccess(result, msg);
        } else if (data instanceof RepairViewHolder) {
            UtilManager.Log.e("ManHourRelationDTO", "查询工时");
            handleManHourResult((RepairViewHolder) data);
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
     * Runs after extra repairs are appended: recalculates the repair total and broadcasts the new
     * count.
     */
    @Override
    public void getAddAppendManHourCount(int count, String workTypeCode, String repairCode) {
        EvalTotalCalculator.getInstance().calcRepairTotal(evalId, null);
        EventBus.post(new ViewEvent(count));
    }

    /**
     * Runs after extra materials are appended: recalculates the material total and broadcasts the
     * new count.
     */
    @Override
    public void getAddAppendManHourCount(int count) {
        EvalTotalCalculator.getInstance().calcMaterialTotal(evalId, null);
        EventBus.post(new ViewEvent(count));
    }

    @Override
    public void addAppendMate(String materialCodes) {

    }

    @Override
    public void addAnimOperate(View view, Object obj, int count) {

    }

    @Override
    public void appendRepairAddAppendMaterial(List<EvalRepair> add, List<EvalMaterial> mate) {

    }
}
