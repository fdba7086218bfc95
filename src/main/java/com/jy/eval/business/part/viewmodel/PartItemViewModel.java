/*
 * Backs one row in a part picking list. It holds the part, tracks through isAddFlag whether the
 * estimate already holds that part, and runs the checks that must pass before the part is saved. A
 * tap goes through addImageOnClick or onClickName into addPart. addPart checks mutex parts,
 * existing repair items and outside repair quantities, then either saves at once or asks the part
 * service for a repair result. That result comes back through loadSuccess into
 * getMutexRartListRelation, which may stop at a collision or extra man-hour dialog whose callbacks
 * re-enter this object, before checkManHourAndAdd and addPartInternal save the part. Every step
 * shares the car model fields read in the constructor, plus partItemDTO and imageView, which the
 * list builder or the click set.
 */
package com.jy.eval.business.part.viewmodel;

import android.content.Context;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.IsCanAddDTO;
import com.jy.eval.business.outer.OutsideRepairUtil;
import com.jy.eval.business.part.PartUtil;
import com.jy.eval.business.part.service.PartService;
import com.jy.eval.business.part.service.PartServiceImpl;
import com.jy.eval.business.repair.ManHourUtil;
import com.jy.eval.business.repair.RepairCallback;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.ButtonUtils;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalCollisionManager;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.manager.EvalRepairManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalCollision;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepair;
import app.claim.EvalPartHelper;
import app.claim.EvalTotalCalculator;
import app.collision.dto.DefLossItem;
import app.dto.repairform.RepairOrderDto;
import app.dto.repairform.RepairResultDto;
import app.inc.PartSelection;
import app.parts.listener.MoreOptionListener;
import app.parts.listener.PartEditListener;
import app.vehicle.message.ViewEvent;

import java.io.Serializable;
import java.util.List;

public class PartItemViewModel implements RepairCallback, MoreOptionListener, Serializable,
        PartUtil.RelatedCollisionCallback {
    /**
     * The part this row shows. The list builder sets it after construction, and every add path
     * reads it, so it must be set before any click or service callback arrives.
     */
    public EvalPart partItemDTO;
    /**
     * Add state of the row: "1" when the estimate already holds the part, "2" when it holds it
     * with delete flag "1", and empty or unset otherwise. addPart treats any value but "1" as not
     * added yet, so a row marked "2" can be added again.
     */
    public ObservableField<String> isAddFlag = new ObservableField<>();
    /**
     * Car model values copied in the constructor for the current loss number. They stay empty
     * strings when no car model record is found, and are later passed to
     * PartUtil.buildRepairOrder.
     */
    private String brandCode = "";
    private String modelId = "";
    private String lossNo = "";
    private String evalId = "";
    private String carTypeCode = "";
    Context context;
    /**
     * Row view used as the animation target. addImageOnClick stores it so that the asynchronous
     * paths finishing later (service results, collision dialogs) post events for the same view.
     */
    public ImageView imageView;
    PartEditListener listener;
    PartService iService;

    /**
     * Leaves listener unset and carTypeCode empty; only the two-argument constructor stores a
     * listener and copies carTypeCode.
     */
    public PartItemViewModel(Context context) {
        this.context = context;
        iService = new PartServiceImpl();
        // Looks the car model up by the loss number held in EvalAppData, not by any argument, so
        // every row built while that loss is current gets the same values.
        EvalCarModel evalCarModel =
                EvalCarModelManager.getInstance().getEvalBasicInfo(EvalAppData.getInstance().getLossNo());
        if (evalCarModel != null) {
            brandCode = evalCarModel.getBrandCode();
            modelId = evalCarModel.getModelId();
            lossNo = evalCarModel.getLossNo();
            evalId = evalCarModel.getEvalID();
        }
    }

    public PartItemViewModel(Context context, PartEditListener listener) {
        this.listener = listener;
        this.context = context;
        iService = new PartServiceImpl();
        EvalCarModel evalCarModel =
                EvalCarModelManager.getInstance().getEvalBasicInfo(EvalAppData.getInstance().getLossNo());
        if (evalCarModel != null) {
            brandCode = evalCarModel.getBrandCode();
            modelId = evalCarModel.getModelId();
            lossNo = evalCarModel.getLossNo();
            evalId = evalCarModel.getEvalID();
            carTypeCode = evalCarModel.getCarTypeCode();
        }
    }

    //配件名称
    public void onClickName() {
        //屏蔽价格或不显示参考价时不处理
        EvalConfig config = EvalConfigManager.getInstance().getEvalConfig();
        // Returns without calling the listener when prices are shielded (flag "1") or the
        // reference price is hidden (flag "0"); any other config values open the name option.
        if ("1".equals(config.getIsShieldingPrice()) || "0".equals(config.getIsShowPartRefPrice())) {
            return;
        }
        listener.onOptionSelected(this, "name");
    }

    /**
     * Checks existence by the given loss number and part name. When no such part is stored it runs
     * the full addPart checks with action 0; otherwise it records the repeat attempt and shows an
     * already-added toast.
     */
    public void onClickName(String lossNo) {
        boolean flag = EvalPartManager.getInstance().checkIsExist(lossNo, partItemDTO.getPartName());
        if (!flag) {
            addPart(imageView, partItemDTO, 0);
        } else {
            EvalPartHelper.recordPart(lossNo, partItemDTO, EvalPartHelper.getActionTypes()[0]);
            UtilManager.Toast.show(context, "已添加过");
        }
    }

    /**
     * 创建配件，做是否有关联维修校验(收集接口参数)
     */
    public void addPart(View view, final EvalPart part, final int stat) {
        //校验数据
        if (!"1".equals(isAddFlag.get())) {
            //配件互斥校验
            PartSelection selection = EvalPartManager.getInstance().mutexPart(evalId, part.getIncCode());
            // The selection name picks the branch. "0" goes on to the repair and outside repair
            // checks, "1" with a stored part shows the mutex dialog, and "-1" with a non-empty
            // part list offers to delete those parts. Any other value, or "1" or "-1" without the
            // matching part data, does nothing.
            String mutexFlag = selection.getName();
            if ("0".equals(mutexFlag)) {
                //与项目维修校验
                EvalRepair itemHour = EvalRepairManager.getInstance().getMutualEvalRepair(evalId, part.getPartName());
                // llFlag "1" lets the add go on; "3" means the outside repair amount plus this
                // part's amount exceeds getLjsl.
                String llFlag = "1";
                //与电子外修配件校验
                EvalOutsideRepair eor = EvalOutsideRepairManager.getInstance().getMutualEvalOutsideRepair(evalId, part.getPartName());
                if (eor != null) {
                    // Example: an outside repair amount of 1 plus a part amount of 1 against
                    // getLjsl 2 gives 2 <= 2, so the flag is "1"; with getLjsl 1 the sum exceeds
                    // it and the flag becomes "3".
                    if ((eor.getEvalRepairAmount() + part.getEvalPartAmount()) <= part.getLjsl()) {
                        llFlag = "1";
                    } else {
                        llFlag = "3";
                    }
                } else {
                    //选用配件数量验证超出配件分量选用
                    eor = EvalOutsideRepairManager.getInstance()
                            .getMutualEvalOutsideRepair4Num(evalId, part.getFactPartCode());
                    // When no outside repair matches by name, the same quantity rule is applied to
                    // one matched by factory part code; eor keeps whichever was found for the
                    // dialogs below.
                    if (eor == null) {
                        llFlag = "1";
                    } else {
                        if (eor.getEvalRepairAmount() + part.getEvalPartAmount() <= part.getLjsl()) {
                            llFlag = "1";
                        } else {
                            llFlag = "3";
                        }
                    }
                }
                //通过项目维修校验
                if (itemHour == null && "1".equals(llFlag)) {
                    // With a standard part id the add is deferred: the service is asked for the
                    // repair result and the flow resumes in loadSuccess. Without one the part is
                    // saved straight away with no extra man-hours or materials.
                    if (!TextUtils.isEmpty(part.getPartStandId())) {//调用接口校验
                        RepairOrderDto orderDto = PartUtil.buildRepairOrder(evalId, brandCode, modelId, part, carTypeCode);
                        // The null second argument is what the first check sends; finishAddPart
                        // passes "1" here instead.
                        iService.loadRepairResult(orderDto, null, this);
                    } else {//无标准配件ID直接添加配件
                        addPartInternal(view, part, stat, null, null);
                    }
                } else {
                    // A repair conflict and a quantity conflict can both be reported for the same
                    // tap, each with its own dialog and record.
                    if (itemHour != null) {
                        //生成提示信息
                        ManHourUtil.showRepairExistsWarning(context, part.getPartName(), itemHour);
                        EvalPartHelper.recordRepairConflict(part, itemHour, EvalPartHelper.getActionTypes()[3]);
                    }
                    //提示选用配件超出配件分量选用
                    if ("2".equals(llFlag)) {
                        OutsideRepairUtil.showRepairPartConflictDialog(context, part.getPartName(), eor);
                        EvalPartHelper.recordOutsideRepairConflict(part, eor, EvalPartHelper.getActionTypes()[10]);
                    } else if ("3".equals(llFlag)) {
                        // The dialog shows the allowed quantity from getLjsl together with the
                        // matched outside repair.
                        OutsideRepairUtil.showPartQuantityExceedDialog(context, part.getPartName(),
                                part.getLjsl(), eor);
                        EvalPartHelper.recordOutsideRepairConflict(part, eor, EvalPartHelper.getActionTypes()[10]);
                    }
                }
            } else {
                //详见PartSelection的getName和getPart方法
                EvalPart exitPart = selection.getPart();
                List<EvalPart> list = selection.getParts();
                if ("1".equals(mutexFlag) && exitPart != null) {
                    //互斥校验
                    PartUtil.showMutexPartDialog(context, part.getPartName(), exitPart.getPartName());
                    EvalPartHelper.recordMutexPart(part, exitPart, EvalPartHelper.getActionTypes()[2]);
                } else if ("-1".equals(mutexFlag) && list.size() > 0) {
                    //互斥配件删除校验
                    PartUtil.showMutexPartDeleteDialog(context, evalId, lossNo, part, list, stat, (flag, type) ->
                            finishAddPart(view, part, flag, type));
                    // The record is written as the delete dialog opens, before the user answers;
                    // the dialog's callback later runs finishAddPart with the values it returns.
                    EvalPartHelper.recordMutexPart(part, list.get(0), EvalPartHelper.getActionTypes()[1]);
                }
            }
        } else {
            // Reached when the row is already marked "1"; it only records the attempt and shows
            // the already-added toast.
            EvalPartHelper.recordPart(evalId, part, EvalPartHelper.getActionTypes()[0]);
            UtilManager.Toast.show(context, "已添加过");
        }
    }

    /**
     * 处理删互斥配件的后续操作
     *
     * @param view
     * @param part   配件
     * @param addAct 删除配件后要添加的配件
     * @param action 删除配件后要做的动画
     */
    private void finishAddPart(View view, EvalPart part, int addAct, int action) {
        //更新配件总计
        EvalTotalCalculator.getInstance().calcPartTotal(evalId, null);
        //更新展示
        isAddFlag.set("1");
        // Runs after mutex parts were deleted. Totals are recalculated first so that the listener
        // and view events see the new sums; the row is marked added before the repair check
        // request is sent with "1".
        listener.onDone();
        EventBus.post(new ViewEvent(view));
        // Two view events are posted: one for the row view and one carrying the action value the
        // delete dialog returned.
        EventBus.post(new ViewEvent(action));
        //调用接口添加配件
        RepairOrderDto orderDto = PartUtil.buildRepairOrder(evalId, brandCode, modelId, part, carTypeCode);
        iService.loadRepairResult(orderDto, "1", this);
    }

    //添加配件，接口本地数据表添加成功后回调方法
    @Override
    public void loadSuccess(Object obj, String type) {
        // Only results of type "4" are handled. For that type, loadComplete is still sent even
        // when obj is not a RepairResultDto, so the loading state ends.
        if ("4".equals(type)) {
            if (obj instanceof RepairResultDto) {
                // The result passes through PartUtil.processRepairResult before the collision and
                // man-hour checks read it.
                RepairResultDto repairResultDto = PartUtil.processRepairResult(
                        (RepairResultDto) obj);
                getMutexRartListRelation(repairResultDto);
            }
            listener.loadComplete();
        }
    }

    //配件附加维修校验
    public void getMutexRartListRelation(RepairResultDto repairResultDto) {
        // A null result means there is nothing to check, so the row's part is saved at once with
        // the stored image view.
        if (repairResultDto != null) {
            List<EvalRepair> mhList = repairResultDto.getRepairList();
            List<EvalMaterial> mlList = repairResultDto.getMaterials();
            // A non-empty summary means extra man-hours came back. The first stored part with this
            // name and the estimate's current repairs go to the man-hour dialog, with this object
            // as its callback. With a summary but an empty repair list nothing happens.
            if (!TextUtils.isEmpty(repairResultDto.getSummary())) {
                //维修增加附加工时校验;，请把所有的维修事项、细类的工时清零
                if (null != mhList && mhList.size() > 0) {
                    List<EvalPart> partModels = EvalPartManager.getInstance()
                            .getEvalPartsByPartName(this.evalId, partItemDTO.getPartName());
                    List<EvalRepair> modelList = EvalRepairManager.getInstance()
                            .getManhourCountByEvalId(this.evalId);
                    //配件附加工时查询展示
                    ManHourUtil.addAppendManHours(context, "1", partModels.get(0),
                            modelList, mhList, mlList, this);
                }
            } else {
                // Without a summary, the outside repair list, extra repairs and materials are used
                // to add the part once the collision items are settled.
                List<EvalRepair> repairList = repairResultDto.getOutsideRepairList();
                //存在碰撞项
                List<DefLossItem> listDegLoss = repairResultDto.getLossItems();
                // Collision items from the service decide the related collision id. A match
                // against local collisions reuses its id and saves; otherwise the ids of all
                // returned items are set and the user is asked whether to add the collisions.
                if (listDegLoss != null && listDegLoss.size() > 0) {
                    //判断本地表中存在碰撞信息
                    List<EvalCollision> listCollision = EvalCollisionManager
                            .getInstance().getEvalCollisionList(this.evalId);
                    if (listCollision != null && listCollision.size() > 0) {
                        IsCanAddDTO dto = PartUtil.matchCollision(listDegLoss, listCollision);
                        //匹配到相关碰撞
                        if (dto.isFlag()) {
                            String relatedPzbwId = dto.getRelatedPzbwId();
                            partItemDTO.setRelatedCollistion(relatedPzbwId);
                            // The part is saved only after the outside repair check in
                            // checkManHourAndAdd passes.
                            checkManHourAndAdd(repairList, this.imageView, partItemDTO, 0, mhList, mlList);
                        } else {
                            //新增碰撞项
                            String relatedPzbwId = PartUtil.getRelatedCollisionIds(listDegLoss);
                            partItemDTO.setRelatedCollistion(relatedPzbwId);
                            //让用户进行选择是否新增
                            PartUtil.showAddCollisionDialog(this.evalId, this.context,
                                    partItemDTO.getPartName(), listDegLoss, repairResultDto, this);
                            // Action index 4 is recorded when local collisions exist but none
                            // match; index 5 below is recorded when there are none at all.
                            EvalPartHelper.recordPart(evalId, partItemDTO, EvalPartHelper.getActionTypes()[4]);
                        }
                    } else {
                        //新增碰撞项
                        String relatedPzbwId = PartUtil.getRelatedCollisionIds(listDegLoss);
                        partItemDTO.setRelatedCollistion(relatedPzbwId);
                        //让用户进行选择是否新增
                        PartUtil.showAddCollisionDialog(this.evalId, this.context,
                                partItemDTO.getPartName(), listDegLoss, repairResultDto, this);
                        EvalPartHelper.recordPart(evalId, partItemDTO, EvalPartHelper.getActionTypes()[5]);
                    }
                } else {
                    //配件校验后第一次添加
                    checkManHourAndAdd(repairList, this.imageView, partItemDTO, 0, mhList, mlList);
                }
            }
        } else {
            //校验第一次添加，无碰撞、无外修校验
            addPartInternal(this.imageView, partItemDTO, 0, null, null);
        }
    }

    /**
     * 接口返回的碰撞项处理后进入的回调(用户选择新增碰撞项的第一次添加)
     */
    public void addPartByRelatedCollision(RepairResultDto repairResultDto) {
        // Reached through doMoreOpt after the collision dialog. A null result still saves the
        // part, with all three lists null.
        List<EvalRepair> list = null;//当前事项工时集合
        List<EvalRepair> repairList = null;//附加工时集合
        List<EvalMaterial> materialList = null;//辅料集合
        //校验返回有
        if (repairResultDto != null) {
            list = repairResultDto.getOutsideRepairList();
            repairList = repairResultDto.getRepairList();
            materialList = repairResultDto.getMaterials();
        }
        //执行验证外修配件查询展示
        checkManHourAndAdd(list, this.imageView, partItemDTO, 0, repairList, materialList);
    }

    /**
     * 配件入数据表准备工作
     *
     * @param view           ItemView
     * @param part           Part
     * @param action         ItemView移动类型
     * @param evalRepairList 接口获取的附加工时
     * @param evalMateList   接口获取的辅料
     */
    private void addPartInternal(View view, final EvalPart part, final int action,
                                 List<EvalRepair> evalRepairList, List<EvalMaterial> evalMateList) {
        // Copies the row's current add flag onto the part before saving, so the saved value is the
        // state before this add. onPartAdded, passed as the savePart callback, is what sets the
        // row to "1".
        part.setIsAddFlag(isAddFlag.get());
        //校验后添加在数据库
        PartUtil.savePart(context, evalId, lossNo, part, action, evalRepairList, evalMateList,
                () -> onPartAdded(view), this);
    }

    /**
     * 添加回调
     *
     * @param view 配件ImageView
     */
    private void onPartAdded(View view) {
        // Marks the row added before notifying the listener, then recalculates part totals and
        // posts the row view for its animation.
        isAddFlag.set("1");
        listener.onDone();
        EvalTotalCalculator.getInstance().calcPartTotal(evalId, null);
        EventBus.post(new ViewEvent(view));
    }

    //点击加号添加配件
    public void addImageOnClick(View view) {
        // Ignores a second tap that comes too soon after the first, so one part is not checked and
        // saved twice.
        if (ButtonUtils.isFastDoubleClick()) return;
        // The tapped view is kept as the animation target for the asynchronous steps that follow.
        imageView = (ImageView) view;
        // Checks the database by estimate id and part name rather than by the row flag; an already
        // stored part only records the attempt and shows the toast.
        boolean flag = EvalPartManager.getInstance().checkIsExist(evalId, partItemDTO.getPartName());
        if (!flag) {
            addPart(imageView, partItemDTO, 0);
        } else {
            EvalPartHelper.recordPart(evalId, partItemDTO, EvalPartHelper.getActionTypes()[0]);
            UtilManager.Toast.show(context, "已添加过");
        }
    }

    //数据加载失败
    @Override
    public void loadFailure(String error) {
        // Service load events are passed straight to the row listener so the screen shows progress
        // and errors.
        listener.loadFailure(error);
    }

    //开始加载数据
    @Override
    public void loadStart() {
        listener.loadStart(0);
    }

    //数据加载完成
    @Override
    public void loadComplete() {
        listener.loadComplete();
    }

    /**
     * Required by an implemented interface; this callback and addAppendMate below do nothing here.
     */
    @Override
    public void addAnimOperate(View parentView, Object object, int type) {

    }

    @Override
    public void addAppendMate(String name) {

    }

    /**
     * 校验配件新增是否符合外修校验，且是否新增配件
     */
    private void checkManHourAndAdd(List<EvalRepair> list, final View view, final EvalPart partDTO, final int action, List<EvalRepair> repairList, List<EvalMaterial> materialList) {
        //当前有项目电子外修数据
        if (list != null && list.size() > 0) {
            //获取外修工时项目电子外修数据
            List<EvalRepair> repairList1 = EvalRepairManager.getInstance()
                    .getManhourCountByEvalIdWorkType(evalId, "R06");
            if (repairList1 != null && repairList1.size() > 0) {
                IsCanAddDTO dto = PartUtil.checkOutsideRepairConflict(list, repairList1);
                //存在外修冲突
                boolean addFlag = dto.isFlag();
                String nameList = dto.getNameListString();
                if (!addFlag) {//添加到数据库
                    addPartInternal(view, partDTO, action, repairList, materialList);
                } else {
                    //提示该维修项目存在有电子外修,请先取消项目外修
                    PartUtil.showOutsideRepairConflictDialog(context, nameList, partDTO.getPartName());
                }
            } else {
                addPartInternal(view, partDTO, action, repairList, materialList);
            }
        } else {
            addPartInternal(view, partDTO, action, repairList, materialList);
        }
    }

    /**
     * 更多操作回调
     *
     * @param lRepairResultDTO
     */
    @Override
    public void doMoreOpt(RepairResultDto lRepairResultDTO) {
        // Continues the add after the collision dialog, using the result the dialog passes back.
        addPartByRelatedCollision(lRepairResultDTO);
    }

    /**
     * 点击工时回调
     *
     * @param position   //回调数据所处的位置
     * @param id         //工时Id
     * @param updateFlag
     */
    @Override
    public void getAddAppendManHourCount(int position, String id, String updateFlag) {
        //查询数据库选中的工时
        if ("2".equals(updateFlag)) {
            // updateFlag "2" marks a stored repair, and "1" a stored part, as having extra
            // man-hours added. Any other value changes no row, but the repair total is still
            // recalculated and the position event posted.
            EvalRepair evalRepair = EvalRepairManager.getInstance().getManhourById(id);
            evalRepair.setIsAddAppendManHourFlag("1");
            EvalRepairManager.getInstance().updateManHour(evalRepair);
        } else if ("1".equals(updateFlag)) {
            EvalPart evalPart = EvalPartManager.getInstance().getPartById(id);
            evalPart.setIsAddAppendManHourFlag("1");
            EvalPartManager.getInstance().updatePart(evalPart);
        }
        EvalTotalCalculator.getInstance().calcRepairTotal(evalId, null);
        EventBus.post(new ViewEvent(position));
    }

    /**
     * 无附加工时胡，选择点击辅料回调
     *
     * @param position
     */
    @Override
    public void getAddAppendManHourCount(int position) {
        // Only the material total is recalculated; the event for the chosen position then
        // refreshes its selected state.
        EvalTotalCalculator.getInstance().calcMaterialTotal(evalId, null);
        //更新选中状态
        EventBus.post(new ViewEvent(position));
    }

    /**
     * 当前配件包含 包含附加维修 添加的是辅料的情况
     *
     * @param list
     * @param mateList
     */
    @Override
    public void appendRepairAddAppendMaterial(List<EvalRepair> list, List<EvalMaterial> mateList) {
        // Nothing happens for a null or empty material list.
        if (mateList != null && mateList.size() > 0) {
            for (EvalMaterial partMaterialItem : mateList) {
                //根据编码找到数据库对象
                EvalRepair item = EvalRepairManager.getInstance().getEvalRepairByRepairCode(
                        this.evalId, partMaterialItem.getRepairId());
                if (item != null) {
                    partMaterialItem.setRepairId(String.valueOf(item.getId()));
                }
            }
            List<EvalMaterial> dbMaterialList = EvalMaterialManager.getInstance().getMaterialByEvalId(this.evalId);
            // The first repair of list is passed to the material dialog together with the stored
            // and new materials.
            ManHourUtil.addAppendMaterials(context, list.get(0), dbMaterialList, mateList, this);
        }
    }
}
