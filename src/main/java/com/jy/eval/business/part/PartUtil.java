/*
 * Static helpers for part items in a damage evaluation. A part's amount is quantity times unit
 * price rounded to cents, and it is recomputed whenever price or quantity changes. Other helpers
 * check new items against stored collision areas and outside-repair hours, and write parts, repair
 * hours and materials through the table managers. The batch price dialogs change the given parts
 * only inside their confirm handler, save them in one batch, and then run the caller's CallBack so
 * the caller can refresh from the store. The apply* and cancelInquiry methods are thin entry
 * points onto the matching show*Dialog methods.
 */
package com.jy.eval.business.part;

import android.app.Dialog;
import android.content.Context;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.jy.eval.bean.IsCanAddDTO;
import com.jy.eval.bean.IsContainSuggestDelete;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.repair.RepairCallback;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.table.manager.EvalCollisionManager;
import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.manager.EvalRepairManager;
import com.jy.eval.table.model.EvalCollision;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalPsPartInquiry;
import com.jy.eval.table.model.EvalRepair;

import java.util.ArrayList;
import java.util.List;

import app.collision.dto.DefLossItem;
import app.dto.repairform.RepairOrderDto;
import app.dto.repairform.RepairResultDto;
import app.event.repair.OutsideRepairEvent;
import listener2.RepairLoadListener;

/**
 * 配件工具：价格、折扣、残值、询价规则，冲突校验，保存步骤及相关提示框
 */
public class PartUtil {

    /**
     * Run after a save or a batch change has been written; run() lets callers pass null when they
     * need no follow-up.
     */
    public interface CallBack {
        void execute();
    }

    /**
     * Fired by the edit dialog after a valid save, and by the suggest-delete dialog for whichever
     * button was pressed.
     */
    public interface EditPartDialog {
        void editPartDialogFinished();
    }

    /**
     * 删除互斥配件后的回调：flag 为删除后要添加的配件动作，type 为动画类型
     */
    public interface MutexDeleteCallback {
        void onMutexDeleted(int flag, int type);
    }

    /**
     * 新增碰撞部位后继续添加配件
     */
    public interface RelatedCollisionCallback {
        void addPartByRelatedCollision(RepairResultDto repairResultDto);
    }

    /**
     * Null-safe unboxing, so a missing price or sum enters the arithmetic as 0 instead of
     * throwing.
     */
    private static double val(Double d) {
        return d == null ? 0 : d;
    }

    private static int count(Integer i) {
        return i == null ? 0 : i;
    }

    /**
     * Rounds half up to cents. For example, 3.456 becomes 345.6, then 346 after Math.round, then
     * 3.46.
     */
    private static double round2(double d) {
        return Math.round(d * 100) / 100.0;
    }

    /** 配件金额 = 数量 * 单价 */
    private static void sumPart(EvalPart part) {
        // For example, quantity 3 at 12.5 gives 37.5; a null quantity or price gives 0.
        part.setEvalPartSum(round2(count(part.getEvalPartAmount()) * val(part.getEvalPartPrice())));
    }

    private static void run(CallBack callBack) {
        if (callBack != null) {
            callBack.execute();
        }
    }

    /**
     * Digits with a decimal point; showEditPartDialog narrows the quantity field to whole digits
     * afterwards.
     */
    private static EditText numberInput(Context context, String hint) {
        EditText editText = new EditText(context);
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        editText.setHint(hint);
        return editText;
    }

    /**
     * Returns null for blank or unparseable text, so callers can tell "no value" apart from an
     * entered 0.
     */
    private static Double readNumber(EditText editText) {
        String text = editText.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return Double.valueOf(text);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * 输入一个数值的对话框，确定后交给 onValue；输入为空或非数字时提示并保持对话框
     */
    private interface ValueListener {
        void onValue(double value);
    }

    /**
     * Shared by the rate, remains and total dialogs below; the listener receives the parsed double
     * only after the dialog has been dismissed.
     */
    private static Dialog showInputDialog(Context context, String title, String hint, final ValueListener listener) {
        final EditText editText = numberInput(context, hint);
        return DialogUtil.dialogCancleOrSure(context, editText, title, null, dialog -> {
            Double value = readNumber(editText);
            if (value == null) {
                UtilManager.Toast.show(context, "请输入正确的数值");
                return;
            }
            dialog.dismiss();
            listener.onValue(value);
        });
    }

    /**
     * Yes/no prompt with no cancel handler; callBack runs only from the confirming button, after
     * the dialog is dismissed.
     */
    private static void confirm(Context context, String message, CallBack callBack) {
        DialogUtil.dialogCancleAndSure(context, message, null, dialog -> {
            dialog.dismiss();
            run(callBack);
        });
    }

    // ---------------------------------------------------------------- 冲突校验

    /**
     * 损伤项与本地碰撞部位匹配：任一损伤项代码与碰撞部位相同即可直接添加，relatedPzbwId 为匹配到的部位
     */
    public static IsCanAddDTO matchCollision(List<DefLossItem> lossItems, List<EvalCollision> collisions) {
        // The break makes each loss item add its code at most once. For example, items A and B
        // against collisions B and C give flag true and "B". Null or empty input gives flag false
        // and an empty string.
        IsCanAddDTO dto = new IsCanAddDTO();
        StringBuilder related = new StringBuilder();
        if (lossItems != null && collisions != null) {
            for (DefLossItem item : lossItems) {
                for (EvalCollision collision : collisions) {
                    if (item.getCode() != null && item.getCode().equals(collision.getCollisionWay())) {
                        if (related.length() > 0) {
                            related.append(",");
                        }
                        related.append(item.getCode());
                        break;
                    }
                }
            }
        }
        dto.setFlag(related.length() > 0);
        dto.setRelatedPzbwId(related.toString());
        return dto;
    }

    /**
     * 外修推荐的损伤项与已有碰撞的校验，规则同 matchCollision
     */
    public static IsCanAddDTO checkPartConflict(List<DefLossItem> lossItems, List<EvalCollision> collisions) {
        return matchCollision(lossItems, collisions);
    }

    /**
     * 损伤项代码以逗号连接
     */
    public static String getRelatedCollisionIds(List<DefLossItem> lossItems) {
        // Codes keep list order, so items A and B give "A,B"; a null list gives an empty string.
        StringBuilder ids = new StringBuilder();
        if (lossItems != null) {
            for (DefLossItem item : lossItems) {
                if (ids.length() > 0) {
                    ids.append(",");
                }
                ids.append(item.getCode());
            }
        }
        return ids.toString();
    }

    /**
     * 接口返回的外修工时与本地电子外修工时同名即冲突，flag 为 true，nameListString 为冲突项目名
     */
    public static IsCanAddDTO checkOutsideRepairConflict(List<EvalRepair> list, List<EvalRepair> localList) {
        // Each remote item adds at most one name, and an item with a null name never counts as a
        // conflict; empty or null lists give flag false.
        IsCanAddDTO dto = new IsCanAddDTO();
        StringBuilder names = new StringBuilder();
        if (list != null && localList != null) {
            for (EvalRepair repair : list) {
                for (EvalRepair local : localList) {
                    if (repair.getRepairName() != null && repair.getRepairName().equals(local.getRepairName())) {
                        if (names.length() > 0) {
                            names.append("、");
                        }
                        names.append(local.getRepairName());
                        break;
                    }
                }
            }
        }
        dto.setFlag(names.length() > 0);
        dto.setNameListString(names.toString());
        return dto;
    }

    /**
     * 按同意类型（1 核价，2 核损）分出建议剔除的项目与其余配件；没有配件时返回 null
     */
    public static IsContainSuggestDelete checkSuggestDelete(String type, List<EvalPart> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        List<EvalPart> suggestDeleteList = new ArrayList<>();
        List<EvalPart> evalItemList = new ArrayList<>();
        for (EvalPart part : list) {
            // Type "1" reads the estimate check state; any other type, not only "2", reads the
            // approval check state.
            String checkState = "1".equals(type) ? part.getPartEstiCheckState() : part.getPartApprCheckState();
            //核价或核损建议剔除的项目
            if ("03".equals(checkState)) {
                suggestDeleteList.add(part);
            } else {
                evalItemList.add(part);
            }
        }
        // Both lists are always set and may be empty, for example when every part is marked "03".
        IsContainSuggestDelete result = new IsContainSuggestDelete();
        result.setSuggestDeleteList(suggestDeleteList);
        result.setEvalItemList(evalItemList);
        return result;
    }

    // ---------------------------------------------------------------- 保存步骤

    public static RepairOrderDto buildRepairOrder(String evalId, String brandCode, String modelId, EvalPart part, String carTypeCode) {
        return new RepairOrderDto();
    }

    /**
     * 返回结果中没有任何内容时视为 null
     */
    public static RepairResultDto processRepairResult(RepairResultDto dto) {
        if (dto == null) {
            return null;
        }
        // A result counts as empty only when the summary is blank and all four lists are null or
        // empty; a single entry in any of them keeps the DTO.
        boolean empty = TextUtils.isEmpty(dto.getSummary())
                && (dto.getRepairList() == null || dto.getRepairList().isEmpty())
                && (dto.getMaterials() == null || dto.getMaterials().isEmpty())
                && (dto.getOutsideRepairList() == null || dto.getOutsideRepairList().isEmpty())
                && (dto.getLossItems() == null || dto.getLossItems().isEmpty());
        return empty ? null : dto;
    }

    /**
     * 保存配件及接口带回的附加工时、辅料，完成后回调
     */
    public static void savePart(Context context, String evalId, String lossNo, EvalPart part, int action,
                                List<EvalRepair> evalRepairList, List<EvalMaterial> evalMateList,
                                CallBack callBack, RepairCallback repairCallback) {
        // The evaluation id is stamped before saving so the part and its amount belong to this
        // evaluation.
        part.setEvalId(evalId);
        sumPart(part);
        // The part is stored first because its returned row id becomes the partId of every
        // appended repair hour.
        long id = EvalPartManager.getInstance().savePartItem(part);
        if (evalRepairList != null && evalRepairList.size() > 0) {
            for (EvalRepair repair : evalRepairList) {
                repair.setEvalId(evalId);
                repair.setPartId(String.valueOf(id));
            }
            EvalRepairManager.getInstance().saveEvalRepairBatch(evalRepairList);
            // Reported only when repair hours were actually added, with their count; materials get
            // the evaluation id but no link to the part.
            repairCallback.getAddAppendManHourCount(evalRepairList.size());
        }
        if (evalMateList != null && evalMateList.size() > 0) {
            for (EvalMaterial material : evalMateList) {
                material.setEvalId(evalId);
            }
            EvalMaterialManager.getInstance().saveEvalMaterialBatch(evalMateList);
        }
        // Runs even when the answer brought no extra hours or materials.
        run(callBack);
    }

    /**
     * 把询价结果并入配件
     */
    public static EvalPart mergeInquiryInfo(EvalPart part, EvalPsPartInquiry inquiry) {
        // The inquiry id is always replaced, while price, reference price and management rate and
        // fee change only when the inquiry supplies them.
        part.setPsInquiryId(inquiry.getId());
        if (inquiry.getPartInquiryPrice() != null) {
            part.setEvalPartPrice(inquiry.getPartInquiryPrice());
        }
        if (inquiry.getReferencePrice() != null) {
            part.setReferencePrice(inquiry.getReferencePrice());
        }
        if (inquiry.getPartManageRate() != null) {
            part.setEvalManageRate(inquiry.getPartManageRate());
        }
        if (inquiry.getPartManageFee() != null) {
            part.setEvalManageFee(inquiry.getPartManageFee());
        }
        // The sum is recomputed because the price may have changed; the quantity is left as it
        // was.
        sumPart(part);
        return part;
    }

    /**
     * 接口返回的配件价格、数量、标记、直供价并入本地配件
     */
    public static EvalPart mergePart(EvalPart local, EvalPart remote) {
        if (remote.getEvalPartPrice() != 0) { // the getter answers 0 for a price the answer leaves out
            local.setEvalPartPrice(remote.getEvalPartPrice());
        }
        // Quantity, inquiry flag, inquiry id and inquiry price overwrite only when present, so a
        // partial answer keeps the local values.
        if (remote.getEvalPartAmount() != null) {
            local.setEvalPartAmount(remote.getEvalPartAmount());
        }
        if (remote.getInquiryFlag() != null) {
            local.setInquiryFlag(remote.getInquiryFlag());
        }
        if (remote.getPsInquiryId() != null) {
            local.setPsInquiryId(remote.getPsInquiryId());
        }
        if (remote.getInquiryPartPrice() != null) {
            local.setInquiryPartPrice(remote.getInquiryPartPrice());
        }
        // The amount is recomputed from the merged quantity and price.
        sumPart(local);
        return local;
    }
    /**
     * Adds a collision row for each loss item whose code is not yet stored for this evaluation,
     * using the code as both way and way code. The batch save is called even when nothing new was
     * found.
     */
    private static void saveCollisions(String evalId, List<DefLossItem> lossItems) {
        List<EvalCollision> collisions = new ArrayList<>();
        for (DefLossItem item : lossItems) {
            if (EvalCollisionManager.getInstance().getEvalCollisionByEvalIdAndCollisionWay(evalId, item.getCode()) == null) {
                EvalCollision collision = new EvalCollision();
                collision.setEvalId(evalId);
                collision.setCollisionWay(item.getCode());
                collision.setCollisionWayCode(item.getCode());
                collision.setCollisionWayName(item.getName());
                collisions.add(collision);
            }
        }
        EvalCollisionManager.getInstance().saveEvalCollisionBatch(collisions);
    }

    private static String lossItemNames(List<DefLossItem> lossItems) {
        StringBuilder names = new StringBuilder();
        // Names are joined with 、 in list order for the prompt text.
        for (DefLossItem item : lossItems) {
            if (names.length() > 0) {
                names.append("、");
            }
            names.append(item.getName());
        }
        return names.toString();
    }

    // ---------------------------------------------------------------- 提示框

    /**
     * 外修项目关联的损伤部位不在已有碰撞中：确认后新增碰撞部位，再继续添加外修项目
     */
    public static void showPartSelectDialog(final String evalId, Context context, String repairName,
                                            final List<DefLossItem> lossItems, final OutsideRepairEvent pendingAdd,
                                            final RepairLoadListener listener) {
        // No cancel handler is passed. On confirm, the collisions are stored before the pending
        // outside-repair event is delivered, so whatever the listener does next already finds
        // them.
        DialogUtil.dialogCancleAndSure(context,
                "【" + repairName + "】关联的损伤部位【" + lossItemNames(lossItems) + "】尚未添加，是否新增？",
                null, dialog -> {
                    dialog.dismiss();
                    saveCollisions(evalId, lossItems);
                    listener.deliver(pendingAdd);
                });
    }

    /**
     * 配件关联的损伤部位不在已有碰撞中：确认后新增碰撞部位，再继续添加配件
     */
    public static void showAddCollisionDialog(final String evalId, Context context, String partName,
                                              final List<DefLossItem> lossItems, final RepairResultDto repairResultDto,
                                              final RelatedCollisionCallback viewModel) {
        // Same order as the outside-repair prompt: the missing collisions are stored first, then
        // the callback resumes adding the part with the original result.
        DialogUtil.dialogCancleAndSure(context,
                "配件【" + partName + "】关联的损伤部位【" + lossItemNames(lossItems) + "】尚未添加，是否新增？",
                null, dialog -> {
                    dialog.dismiss();
                    saveCollisions(evalId, lossItems);
                    viewModel.addPartByRelatedCollision(repairResultDto);
                });
    }

    public static void showRelatedInfo(Context context, String collisionWayName, String partStr, String outsideRepair) {
        // Only the non-empty lines for parts and outside repairs are added; the closing
        // instruction is always appended.
        StringBuilder message = new StringBuilder("碰撞部位【" + collisionWayName + "】已关联：");
        if (!TextUtils.isEmpty(partStr)) {
            message.append("\n配件：").append(partStr);
        }
        if (!TextUtils.isEmpty(outsideRepair)) {
            message.append("\n外修：").append(outsideRepair);
        }
        message.append("\n请先删除关联项目");
        DialogUtil.dialogOnlyHint(context, message.toString());
    }

    /**
     * This and the following hint dialogs only inform the user; they change no data.
     */
    public static void showMutualPartDialog(Context context, String partName, EvalRepair repair) {
        DialogUtil.dialogOnlyHint(context, "已存在【" + partName + "】的配件项目，不可再添加【"
                + repair.getRepairName() + "】工时项目");
    }

    public static void showSameNamePartTip(Context context, String partName, EvalRepair repair) {
        DialogUtil.dialogOnlyHint(context, "新增工时【" + repair.getRepairName() + "】与已存在的配件【"
                + partName + "】名称相同，不允许新增");
    }

    public static void linkPartByName(Context context, String partName, EvalRepair repair) {
        DialogUtil.dialogOnlyHint(context, "已存在【" + partName + "】的配件项目，【"
                + repair.getRepairName() + "】工时项目已关联该配件");
    }

    public static void showMutexPartDialog(Context context, String partName, String existPartName) {
        DialogUtil.dialogOnlyHint(context, "已存在【" + existPartName + "】配件项目，与【" + partName + "】互斥，不可添加");
    }

    /**
     * 添加的配件与已有配件互斥：确认后删除已有配件，再回调继续添加
     */
    public static void showMutexPartDeleteDialog(Context context, String evalId, String lossNo, EvalPart part,
                                                 final List<EvalPart> list, final int action,
                                                 final MutexDeleteCallback callback) {
        // Lists every part that would be removed, joined with 、, so the user sees the full cost
        // before confirming.
        StringBuilder names = new StringBuilder();
        for (EvalPart p : list) {
            if (names.length() > 0) {
                names.append("、");
            }
            names.append(p.getPartName());
        }
        DialogUtil.dialogCancleAndSure(context, "添加【" + part.getPartName() + "】需要删除互斥配件【"
                + names + "】，确认删除吗？", null, dialog -> {
            dialog.dismiss();
            // All listed parts are deleted in one batch before the callback, which always receives
            // flag 0 and the caller's action as its type.
            EvalPartManager.getInstance().deletePartBatch(list);
            callback.onMutexDeleted(0, action);
        });
    }

    public static void showOutsideRepairConflictDialog(Context context, String nameList, String partName) {
        DialogUtil.dialogOnlyHint(context, "【" + nameList + "】存在电子外修，不可添加【" + partName
                + "】配件项目，请先取消项目外修");
    }

    /**
     * 建议剔除提示：取消回调 cancel，确定回调 sure
     */
    public static void showSuggestDeleteDialog(Context context, String type, final EditPartDialog cancel,
                                               final EditPartDialog sure) {
        // Any type other than "1" is worded as 核损 in the message.
        String audit = "1".equals(type) ? "核价" : "核损";
        DialogUtil.dialogCancleAndSure(context, "要操作的配件项目中存在" + audit + "建议剔除的，同步" + audit
                        + "操作会删除建议剔除的项目，确认此操作吗？",
                dialog -> {
                    dialog.dismiss();
                    cancel.editPartDialogFinished();
                }, dialog -> {
                    dialog.dismiss();
                    sure.editPartDialogFinished();
                });
    }

    public static void showEditPartDialog(Context context, String type, EditPartDialog cancel, EditPartDialog sure) {
        showSuggestDeleteDialog(context, type, cancel, sure);
    }

    /**
     * 编辑配件数量、单价、备注，确定后保存并回调
     */
    public static void showEditPartDialog(final Context context, final EvalPart part, ArrayList<TypeItem> insuranceTerms,
                                          final EditPartDialog editPartDialog) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        final EditText amountEt = numberInput(context, "数量");
        // Replaces the decimal input type set by numberInput, leaving whole digits for the
        // quantity.
        amountEt.setInputType(InputType.TYPE_CLASS_NUMBER);
        final EditText priceEt = numberInput(context, "单价");
        final EditText remarkEt = new EditText(context);
        remarkEt.setHint("备注");
        amountEt.setText(String.valueOf(count(part.getEvalPartAmount())));
        priceEt.setText(String.valueOf(val(part.getEvalPartPrice())));
        remarkEt.setText(part.getEvalRemark());
        layout.addView(amountEt);
        layout.addView(priceEt);
        layout.addView(remarkEt);
        DialogUtil.dialogCancleOrSure(context, layout, part.getPartName(), null, dialog -> {
            Double amount = readNumber(amountEt);
            Double price = readNumber(priceEt);
            // A blank, zero or negative quantity is rejected and the dialog stays open; intValue
            // below truncates, so 2.9 would become 2.
            if (amount == null || amount <= 0) {
                UtilManager.Toast.show(context, "配件数量不能为0");
                return;
            }
            if (price == null) {
                UtilManager.Toast.show(context, "请输入配件单价");
                return;
            }
            dialog.dismiss();
            part.setEvalPartAmount(amount.intValue());
            // The price is stored rounded to cents, so 3.456 is kept as 3.46 and the amount
            // follows from it.
            part.setEvalPartPrice(round2(price));
            part.setEvalRemark(remarkEt.getText().toString());
            sumPart(part);
            // Only a part that already has a row id is written; otherwise the edit stays on the
            // in-memory object the caller holds.
            if (part.getId() != null) {
                EvalPartManager.getInstance().updatePart(part);
            }
            if (editPartDialog != null) {
                editPartDialog.editPartDialogFinished();
            }
        });
    }

    /**
     * 配件选择列表中的编辑：改的是列表中的配件，已添加（isAddFlag 为 1）的同时保存
     */
    public static void showEditPartDialog(Context context, View view, EvalPart part, int action,
                                          EditPartDialog editPartDialog, String isAddFlag) {
        // Clearing the id of a part not yet added makes the shared dialog skip updatePart, so only
        // the list entry changes.
        if (!"1".equals(isAddFlag)) {
            part.setId(null);
        }
        showEditPartDialog(context, part, null, editPartDialog);
    }

    // ---------------------------------------------------------------- 批量价格处理

    /**
     * 直供管理费率：管理费合计不能低于自付金额之和 manageFeeRateMin
     */
    public static void showSupplyManageFeeDialog(final Context context, final double partSum, final double manageFeeRateMin,
                                                 final List<EvalPart> list, final CallBack callBack) {
        showInputDialog(context, "直供管理费率(%)", "配件合计" + partSum, rate -> {
            // The rate is a percentage of the selected parts' total. For example, total 1000 at 5
            // gives 50; if that is below the minimum, a toast is shown and no part is changed.
            if (round2(partSum * rate / 100) < manageFeeRateMin) {
                UtilManager.Toast.show(context, "管理费不能低于" + manageFeeRateMin);
                return;
            }
            for (EvalPart part : list) {
                part.setEvalManageRate(rate);
                // Each part's fee is taken from its own amount, not from the total passed in.
                part.setEvalManageFee(round2(val(part.getEvalPartSum()) * rate / 100));
            }
            EvalPartManager.getInstance().updatePartBatch(list);
            run(callBack);
        });
    }

    /**
     * 使用参考价：有参考价的配件单价改为参考价
     */
    public static void showReferencePriceDialog(Context context, final List<EvalPart> list, final CallBack callBack) {
        confirm(context, "确定将选中配件的单价改为参考价吗？", () -> {
            for (EvalPart part : list) {
                // Parts without a reference price keep their price but are still written in the
                // batch.
                if (part.getReferencePrice() != null) {
                    part.setEvalPartPrice(part.getReferencePrice());
                    sumPart(part);
                }
            }
            EvalPartManager.getInstance().updatePartBatch(list);
            run(callBack);
        });
    }

    /**
     * 批量折扣：单价按折扣率(%)打折
     */
    public static void showVolumeDiscountDialog(Context context, double partSum, final List<EvalPart> list,
                                                final CallBack callBack) {
        showInputDialog(context, "折扣率(%)", "配件合计" + partSum, rate -> {
            for (EvalPart part : list) {
                part.setPartDiscount(rate);
                // The rate is a percentage of the current price, so 100 at 90 becomes 90, and
                // applying 90 again yields 81.
                part.setEvalPartPrice(round2(val(part.getEvalPartPrice()) * rate / 100));
                sumPart(part);
            }
            EvalPartManager.getInstance().updatePartBatch(list);
            run(callBack);
        });
    }

    /**
     * 切换价格方案：1 4S店价（指导价），2 市场价
     */
    public static void showPriceSchemeDialog(Context context, String evalId, final List<EvalPart> list,
                                             final CallBack callBack) {
        DialogUtil.dialogCancleOrSure(context, "选择价格方案", "价格方案", dialog -> {
            // The first handler applies scheme 2 and the second scheme 1; each dismisses, updates
            // and then runs callBack.
            dialog.dismiss();
            applyScheme(list, "2", "市场价");
            run(callBack);
        }, dialog -> {
            dialog.dismiss();
            applyScheme(list, "1", "4S店价");
            run(callBack);
        });
    }

    private static void applyScheme(List<EvalPart> list, String code, String name) {
        for (EvalPart part : list) {
            // Code "1" reads the guide price and any other code the market price.
            Double price = "1".equals(code) ? part.getGuidePrice() : part.getMarketPrice();
            part.setPriceSchemeCode(code);
            part.setPriceSchemeName(name);
            // Code and name are set even when no price exists for the scheme; only then is the
            // price left unchanged.
            if (price != null) {
                part.setEvalPartPrice(price);
                sumPart(part);
            }
        }
        EvalPartManager.getInstance().updatePartBatch(list);
    }

    /**
     * 残值：输入的残值合计按配件金额占比分摊，不能低于残值基数 baseRemainsSum
     */
    public static void showRemainPriceDialog(final Context context, final double partSum, final double baseRemainsSum,
                                             final List<EvalPart> list, final CallBack callBack) {
        showInputDialog(context, "残值合计", "配件合计" + partSum, remains -> {
            // Amounts below the base are refused with a toast and nothing is written.
            if (remains < baseRemainsSum) {
                UtilManager.Toast.show(context, "残值不能低于" + round2(baseRemainsSum));
                return;
            }
            for (EvalPart part : list) {
                // For example, with a total of 200, a part summing 50 gets a share of 0.25, so 40
                // entered gives it 10. A zero total gives every part 0.
                double share = partSum == 0 ? 0 : val(part.getEvalPartSum()) / partSum;
                part.setEvalRemainsPrice(round2(remains * share));
            }
            EvalPartManager.getInstance().updatePartBatch(list);
            run(callBack);
        });
    }

    /**
     * 标准管理费率(%)
     */
    public static void showManageFeeDialog(Context context, final List<EvalPart> list, final CallBack callBack) {
        showInputDialog(context, "管理费率(%)", "管理费率", rate -> {
            for (EvalPart part : list) {
                part.setEvalManageRate(rate);
                part.setEvalManageFee(round2(val(part.getEvalPartSum()) * rate / 100));
            }
            EvalPartManager.getInstance().updatePartBatch(list);
            run(callBack);
        });
    }

    /**
     * 配件合计：输入的合计按原金额占比分摊到各配件的单价
     */
    public static void showPartTotalDialog(final Context context, double partTotal, final List<EvalPart> list,
                                           final CallBack callBack) {
        showInputDialog(context, "配件合计", String.valueOf(partTotal), total -> {
            // The base for shares is recomputed from the parts' current amounts rather than from
            // partTotal.
            double sum = 0;
            for (EvalPart part : list) {
                sum += val(part.getEvalPartSum());
            }
            // With no amount to share, nothing changes and the caller is not called back.
            if (sum == 0) {
                UtilManager.Toast.show(context, "没有可分摊的配件");
                return;
            }
            for (EvalPart part : list) {
                int amount = count(part.getEvalPartAmount());
                // For example, amounts 100 and 300 with 200 entered give the first part 50; with
                // quantity 2 its unit price becomes 25. Prices are rounded per part, so the new
                // total can differ from the entry by a few cents.
                double partSum = total * val(part.getEvalPartSum()) / sum;
                // Parts with zero quantity keep their price, because no unit price can be derived
                // for them.
                if (amount > 0) {
                    part.setEvalPartPrice(round2(partSum / amount));
                    sumPart(part);
                }
            }
            EvalPartManager.getInstance().updatePartBatch(list);
            run(callBack);
        });
    }

    /**
     * 取消直供：清除询价标记
     */
    public static void showCancelSupplyDialog(Context context, final List<EvalPart> list, final CallBack callBack) {
        confirm(context, "确定取消选中配件的直供吗？", () -> {
            for (EvalPart part : list) {
                // Only the inquiry link is cleared; price and management fee stay as they were.
                part.setInquiryFlag(null);
                part.setPsInquiryId(null);
            }
            EvalPartManager.getInstance().updatePartBatch(list);
            run(callBack);
        });
    }

    /**
     * This and the following public methods forward their arguments unchanged to the matching
     * dialog.
     */
    public static void applySupplyManagerFee(Context context, double partSum, double manageFeeMin,
                                             List<EvalPart> list, CallBack callBack) {
        showSupplyManageFeeDialog(context, partSum, manageFeeMin, list, callBack);
    }

    public static void applyReferencePrice(Context context, List<EvalPart> list, CallBack callBack) {
        showReferencePriceDialog(context, list, callBack);
    }

    public static void applyVolumeDiscount(Context context, double partSum, List<EvalPart> list, CallBack callBack) {
        showVolumeDiscountDialog(context, partSum, list, callBack);
    }

    public static void changePriceScheme(Context context, String evalId, List<EvalPart> list, CallBack callBack) {
        showPriceSchemeDialog(context, evalId, list, callBack);
    }

    public static void applyRemainPrice(Context context, double totalAmount, double baseRemainsSum,
                                        List<EvalPart> list, CallBack callBack) {
        showRemainPriceDialog(context, totalAmount, baseRemainsSum, list, callBack);
    }

    public static void applyManageFee(Context context, List<EvalPart> list, CallBack callBack) {
        showManageFeeDialog(context, list, callBack);
    }

    public static void applyTotalBatch(Context context, double partTotal, List<EvalPart> list, CallBack callBack) {
        showPartTotalDialog(context, partTotal, list, callBack);
    }

    public static void cancelInquiry(Context context, List<EvalPart> list, CallBack callBack) {
        showCancelSupplyDialog(context, list, callBack);
    }

    /**
     * 采用报价：询价结果并入对应配件并保存
     */
    public static void handleInquiry(Context context, final EvalPsPartInquiry inquiry, final CallBack callBack) {
        // The part is looked up before prompting; if it is missing, a toast is shown and no dialog
        // opens.
        final EvalPart part = EvalPartManager.getInstance().getPartById(inquiry.getPartId());
        if (part == null) {
            UtilManager.Toast.show(context, "配件不存在");
            return;
        }
        confirm(context, "确定采用【" + inquiry.getSupplierName() + "】对【" + part.getPartName() + "】的报价吗？", () -> {
            // Merging recomputes the amount before the single-part update, and callBack runs only
            // after it is written.
            EvalPartManager.getInstance().updatePart(mergeInquiryInfo(part, inquiry));
            run(callBack);
        });
    }
}
