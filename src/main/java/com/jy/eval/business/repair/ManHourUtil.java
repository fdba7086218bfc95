/*
 * Adds, edits, deletes and reprices the man-hour (repair) items of the current evaluation,
 * together with the auxiliary man-hours and materials linked to them. The add entry points read
 * flags from the shared EvalConfig and mark candidates already present with isAddFlag "1". They
 * then either save straight away or ask through a dialog and save on confirm, via
 * saveAppendManHours or saveAppendMaterials, which stamp the items, persist them through the table
 * managers and report back through RepairCallback. The static addedManHourCount and
 * currentItemName are shared state that each add call resets or overwrites. Other helpers split a
 * total across items of one work type, zero sums when prices are shielded, and drive the edit
 * dialog and warning dialogs.
 */
package com.jy.eval.business.repair;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.IsContainSuggestDelete;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.main.MainUtil;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.ButtonUtils;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.manager.EvalRepairManager;
import com.jy.eval.table.manager.EvalRepairPackManager;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepair;
import com.jy.eval.table.model.EvalRepairPackItem;

import event6.CancelEvent;
import event.SubmitEvent;

import app.claim.EvalPartHelper;
import app.claim.EvalTypeLists;
import app.claim.NumberUtil;
import app.dto.lossdetail.CustomerInfoDto;
import app.dto.lossdetail.RepairBundleDto;
import app.fastadd.repair.RepairGroupHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stateless apart from the two static fields below, so every method is called statically, and a
 * later add call overwrites the values an earlier one left behind.
 */
public class ManHourUtil {
  /**
   * Number of man-hour items saved by the latest add operation. The add entry points reset it to
   * 0, saveAppendManHours sets it to the batch size, and showDeleteSubItemsConfirm recomputes it
   * as saved minus deleted, so it can go negative.
   */
  public static int addedManHourCount;

  /**
   * Name of the part or repair whose linked items are being added; used in the confirmation prompt
   * text.
   */
  public static String currentItemName;

  /**
   * Listener that the edit, delete and suggest-delete dialogs call after they finish, so the
   * caller can refresh its list.
   */
  public interface EditManHourDialog {
    void editManHourDialogFinished();
  }

  public interface PackManHourDialog {
    void packManHourDialogRemark(int remark);
  }

  /**
   * Receives an image value for the parent part's add-state icon.
   */
  public interface RefreshFatherStatus {
    void refreshFatherPartAddImgStatus(int img);
  }

  /**
   * evalType "1" means object is an EvalPart and "2" means an EvalRepair; any other value leaves
   * the config flag null, so the method goes on to the prompt path. list holds the linked repairs
   * to offer, and checkRepairs holds the repairs already on the evaluation.
   */
  public static <T> void addAppendManHours(Context context, String evalType,
                                           T object, List<EvalRepair> checkRepairs, List<EvalRepair> list,
                                           List<EvalMaterial> mlist, RepairCallback callback) {
    // Reset before anything else, so a caller reading the count after an early return or a
    // cancelled dialog sees 0.
    addedManHourCount = 0;
    EvalConfig evalConfig = EvalConfigManager.getInstance().getEvalConfig();
    String str = null;
    EvalPart evaPart = null;
    EvalRepair evaRepair = null;
    // The parent type selects which config flag applies: part-linked or repair-linked append
    // setting.
    if("1".equals(evalType)) {
      evaPart = (EvalPart) object;
      currentItemName = evaPart.getPartName();
      str = evalConfig.getPartAppendHourFlag();
    } else if("2".equals(evalType)) {
      evaRepair = (EvalRepair) object;
      currentItemName = evaRepair.getRepairName();
      str = evalConfig.getHourAppendHourFlag();
    }
    // Flag "0" means linked man-hours are not added at all.
    if("0".equals(str)) {return;}

    StringBuilder sb = new StringBuilder();
    // With no existing repairs there is nothing to de-duplicate, so the loop only builds the
    // numbered prompt list, for example "1、workType-name" per line.
    if(checkRepairs == null || checkRepairs.size() <= 0) {
      int size = list.size();
      for(int i = 0; i < size; i++) {
        EvalRepair item = list.get(i);
        int no = i + 1;
        sb.append(String.valueOf(no)).append("、");
        sb.append(item.getWorkTypeName()).append("-")
                .append(item.getRepairName()).append("\n");
      }
    } else {
      // Builds the same numbered list, and also flags each candidate whose repair name and work
      // type code both match an existing repair. saveAppendManHours later skips flagged items and
      // names them in a toast instead of saving them.
      int len = list.size();
      for(int i = 0; i < len; i++) {
        EvalRepair item = list.get(i);
        String repairName1 = item.getRepairName(); // 修理名称
        String workTypeCode = item.getWorkTypeCode();
        int no = i + 1;
        sb.append(String.valueOf(no)).append("、")
                .append(item.getWorkTypeName()).append("-")
                .append(item.getRepairName()).append("\n");
        int checkLen = checkRepairs.size();
        for(int j = 0; j < checkLen; j++) {
          EvalRepair check = checkRepairs.get(j);
          String name = check.getRepairName();
          String code = check.getWorkTypeCode();
          // Both name and work type code must match, so a repair with the same name under another
          // work type is still added.
          if(name.equals(repairName1) && code.equals(workTypeCode)) {
            //标志是否已经添加过
            item.setIsAddFlag("1");
          }
        }
      }
    }

    // Flag "2" adds the linked items without asking; any other non-"0" value shows the
    // confirmation dialog first.
    if("2".equals(str)) {
      Long id = null;
      if("1".equals(evalType)) {
        id = evaPart.getId();
      } else if("2".equals(evalType)) {
        id = evaRepair.getId();
      }
      // The return value is ignored here; only the callback and addedManHourCount report the
      // result.
      saveAppendManHours(context, id, evalType, list, mlist, checkRepairs, callback);
    } else {
      LayoutInflater inf = LayoutInflater.from(context);
      View countView = inf.inflate(R.layout.eval_textview_content_layout, null);
      TextView tv = (TextView) countView.findViewById(R.id.content_tv);
      tv.setText("\n" + "已添加 【" + currentItemName + " 】,是否自动添加关联的"
              + "工时项目？" + "\n" + sb.toString());
      // The save only happens in the confirm handler, so it runs after this method has already
      // returned; addedManHourCount stays 0 until the user confirms.
      UtilManager.DialogUtil.dialogCloseOrAdd(context, countView, "提示", (dialog) -> {
        dialog.dismiss();
        Long id1 = null;
        if("1".equals(evalType)) {
          // Re-reads the id from object inside the lambda because evaPart and evaRepair are
          // reassigned locals and cannot be captured.
          id1 = ((EvalPart) object).getId();
        } else if("2".equals(evalType)) {
          id1 = ((EvalRepair) object).getId();
        }
        saveAppendManHours(context, id1, evalType, list, mlist, checkRepairs, callback);
      });
    }
  }

  /**
   * 添加附属工时
   *
   * @param context
   * @param object
   * @param checkRepairs
   * @param list
   * @param mlist
   * @param callback
   */
  public static <T> void addAppendManHoursWithSubItems(Context context, String type, T object, List<EvalRepair> returnRepairs, List<EvalRepair> checkRepairs, List<EvalRepair> list, List<EvalMaterial> mlist, RepairCallback callback) {
    // 默认为0
    addedManHourCount = 0;
    // 获取报告配置数据
    EvalConfig evalConfig = EvalConfigManager.getInstance().getEvalConfig();

    // Same flow as addAppendManHours, plus returnRepairs, whose entries matching the saved items
    // get isAddFlag "1" through markAddedRepairs once the save has happened.
    EvalPart evalPart = null;
    EvalRepair evalRepair = null;
    String addAppendManHours = null;
    // 获取已添加的工时项目所关联的项目设置
    if ("1".equals(type)) {// 配件
      evalPart = (EvalPart) object;
      currentItemName = evalPart.getPartName();
      addAppendManHours = evalConfig.getPartAppendHourFlag();
    } else if ("2".equals(type)) {// 工时
      evalRepair = (EvalRepair) object;
      currentItemName = evalRepair.getRepairName();
      addAppendManHours = evalConfig.getHourAppendHourFlag();
    }

    if ("0".equals(addAppendManHours)) {
      // 不相关
      return;
    }

    // 重新设置addFlag
    StringBuilder sb = new StringBuilder();
    // Flags candidates that already exist by name and work type code so saveAppendManHours skips
    // them; the numbered text feeds the prompt.
    if (checkRepairs == null || checkRepairs.size() <= 0) {
      for (int k = 0, len = list.size(); k < len; k++) {
        EvalRepair erMianMiObject = list.get(k);
        int no = k + 1;
        sb.append(String.valueOf(no)).append("、")
                .append(erMianMiObject.getWorkTypeName())
                .append("-")
                .append(erMianMiObject.getRepairName())
                .append("\n");
      }
    } else {
      for (int k = 0, len = list.size(); k < len; k++) {
        EvalRepair mian_tempObject = list.get(k);

        String repairName1 = mian_tempObject.getRepairName(); // 修理名称
        String workTypeCode1 = mian_tempObject.getWorkTypeCode();
        int no = k + 1;
        sb.append(String.valueOf(no)).append("、")
                .append(mian_tempObject.getWorkTypeName())
                .append("-")
                .append(mian_tempObject.getRepairName())
                .append("\n");
        for (int z = 0, leng = checkRepairs.size(); z < leng; z++) {
          EvalRepair erMianMiObject = checkRepairs.get(z);
          String repairMianMiName = erMianMiObject.getRepairName();
          String workTypeMianMiCode = erMianMiObject.getWorkTypeCode();

          if (repairMianMiName.equals(repairName1) && workTypeMianMiCode.equals(workTypeCode1)) {
            //标志是否已经添加过
            mian_tempObject.setIsAddFlag("1");
          }
        }
      }
    }

    // Automatic mode: saves at once and then marks the returned items in returnRepairs
    // synchronously.
    if ("2".equals(addAppendManHours)) {
      Long id = null;
      if ("1".equals(type)) {//添加配件
        id = evalPart.getId();
      } else if ("2".equals(type)) { // 添加工时
        id = evalRepair.getId();
      }
      // 自动添加
      List<EvalRepair> addAppendManHoursWithSubItems = saveAppendManHours(context, id, type, list, mlist, checkRepairs, callback);
      markAddedRepairs(returnRepairs, addAppendManHoursWithSubItems);

    } else {
      // 提示用户是否关联添加
      LayoutInflater inf = LayoutInflater.from(context);
      View view = inf.inflate(R.layout.eval_textview_content_layout, null);
      TextView tv = (TextView) view.findViewById(R.id.content_tv);
      tv.setText("\n" + "已添加 【" + currentItemName + " 】,是否自动添加关联的" + "工时项目？" + "\n" + sb.toString());

      // Prompt mode: the save and the marking of returnRepairs both happen only when the user
      // confirms.
      UtilManager.DialogUtil.dialogCloseOrAdd(context, view,"提示", (dialog) -> {
        dialog.dismiss();
        Long id = null;
        if ("1".equals(type)) {//添加配件
          id = ((EvalPart) object).getId();
        } else if ("2".equals(type)) { // 添加工时
          id = ((EvalRepair) object).getId();
        }
        List<EvalRepair> addAppendManHoursWithSubItems = saveAppendManHours(context, id, type, list, mlist, checkRepairs, callback);
        markAddedRepairs(returnRepairs, addAppendManHoursWithSubItems);
      }) ;
    }
  }

  /**
   * 设置提示
   *
   * @param returnRepairs
   * @param addAppendManHoursWithSubItems
   */
  public static void markAddedRepairs(List<EvalRepair> returnRepairs, List<EvalRepair> addAppendManHoursWithSubItems) {
    // For each newly saved repair, every entry of returnRepairs with the same work type code and
    // repair name is flagged "1". Duplicates in returnRepairs are all flagged.
    if (returnRepairs != null && !returnRepairs.isEmpty()) {
      // 设置提示
      for (EvalRepair repair : addAppendManHoursWithSubItems) {
        if (returnRepairs != null && !returnRepairs.isEmpty()) {
          for (int k = 0; k < returnRepairs.size(); k++) {
            EvalRepair temp = returnRepairs.get(k);
            if (temp.getWorkTypeCode().equals(repair.getWorkTypeCode())
                    && temp.getRepairName().equals(repair.getRepairName())) {
              returnRepairs.get(k).setIsAddFlag("1");
            }
          }
        }
      }
    }
  }

  /**
   * 保存附属工时
   *
   * @param context
   * @param evalType
   * @param list
   * @param mlist
   * @param checkRepairs
   * @param callback
   */
  private static List<EvalRepair> saveAppendManHours(Context context,Long repairId, String evalType, List<EvalRepair> list, List<EvalMaterial> mlist, List<EvalRepair> checkRepairs, RepairCallback callback) {
    // Insurance term item copied into every new repair's repairItemCode and repairItemName.
    TypeItem item = MainUtil.getInsureTermItem();

    StringBuilder helpBuilder = new StringBuilder();
    // Stays null when list is empty, and in that case the method returns null and skips saving and
    // the callback.
    List<EvalRepair> newListRepair = null;
    // Collects items to drop from the batch save: spray items blocked by an existing whole-car
    // spray, and items routed through the delete-sub-items confirmation, which saves them itself.
    List<EvalRepair> copyRepairs = new ArrayList<EvalRepair>();
    // Exclusion records of kind "2"; any new repair whose code equals one of their remarks is
    // removed before saving.
    List<CustomerInfoDto> deleteSubitemList = new ArrayList<>();
    List<EvalRepair> sprayRepair = new ArrayList<>();// 存放喷漆工项
    StringBuilder sprayBuilder = new StringBuilder();
    if (list != null && list.size() > 0) {
      newListRepair = new ArrayList<>();
      // 自动级联
      for (EvalRepair evalRepair : list) {
        // 如果是喷漆工项需要进行转换判断
        if ("R02".equals(evalRepair.getWorkTypeCode())) {
          sprayRepair.add(evalRepair);
          sprayBuilder.append(evalRepair.getRepairName()).append(",");
        }
        // Already present items are listed in the "already added" toast and are neither stamped
        // nor saved.
        if ("1".equals(evalRepair.getIsAddFlag())) {
          helpBuilder.append(evalRepair.getWorkTypeName())
                  .append("-")
                  .append(evalRepair.getRepairName())
                  .append(",");
          continue;
        }
        // Stamps the item with the current evaluation and with its parent: the parent id goes to
        // repairId for a repair parent ("2") and to partId for a part parent ("1").
        evalRepair.setEvalId(EvalAppData.getInstance().getEvalId());
        evalRepair.setEvalType(evalType);
        if (!TextUtils.isEmpty(evalType)) {
          if ("2".equals(evalType)) {
            evalRepair.setRepairId(String.valueOf(repairId));
          } else if ("1".equals(evalType)) {
            evalRepair.setPartId(String.valueOf(repairId));
          }
        }
        evalRepair.setRepairItemCode(item.getID());
        evalRepair.setRepairItemName(item.getValue());

        newListRepair.add(evalRepair);
      }

      // If a whole-car spray repair is already saved for this evaluation, every spray item in this
      // batch is withheld, a warning is shown, and only the first spray item is passed to
      // EvalPartHelper.convertRepair against the saved one.
      if (sprayRepair.size() > 0) {
        // 检测整车喷涂，如果存在整车喷涂，那么其他喷涂将不可添加，提示
        List<EvalRepair> savedList = EvalRepairManager.getInstance()
                .checkIsExistWholeCar(EvalAppData.getInstance().getEvalId());
        if (savedList != null && savedList.size() > 0) {
          // 存在整车喷涂
          showWholeCarSprayWarning(context, sprayBuilder.toString());
          // 进行变更
          EvalRepair remainRepair = savedList.get(0);
          EvalRepair newRepair = sprayRepair.get(0);
          EvalPartHelper.convertRepair(newRepair, remainRepair, EvalPartHelper.getConvertTypes()[1]);
          copyRepairs.addAll(sprayRepair);
        }
      }

      // 查看排他项目
      List<CustomerInfoDto> groupItemList = EvalRepairManager.getInstance().getExclusionRepairList(newListRepair);
      if (groupItemList != null && groupItemList.size() > 0 && checkRepairs != null && checkRepairs.size() > 0) {
        // Groups the exclusion records by new repair code, matching on each record's remark. Every
        // new repair gets an entry, possibly an empty list, so the lookup below never yields null
        // for these codes.
        Map<String, List<CustomerInfoDto>> groupMap = new HashMap<>();
        for (int i = 0, leg = newListRepair.size(); i < leg; i++) {
          // 每新添加一个项目
          EvalRepair repair = newListRepair.get(i);
          String repairCode = repair.getRepairCode();
          List<CustomerInfoDto> tempList = new ArrayList<>();
          for (int j = 0, lg = groupItemList.size(); j < lg; j++) {
            CustomerInfoDto customer = groupItemList.get(j);
            String temp = customer.getRemark();
            if (repairCode.equals(temp)) {
              tempList.add(customer);
            }
          }
          groupMap.put(repairCode, tempList);
        }
        // 根据排他的结果重新对增加的项目进行搜索
        for (int i = 0, leg = newListRepair.size(); i < leg; i++) {
          EvalRepair repair = newListRepair.get(i);
          List<CustomerInfoDto> temp = groupMap.get(repair.getRepairCode());
          // A non-empty reportNo means at least one existing repair conflicts with this new one.
          RepairGroupHolder holder = findConflictingSubItems(context,repair.getRepairName(), temp, checkRepairs);
          String reportNo = holder.getReportNo();
          if (!TextUtils.isEmpty(reportNo)) {
            List<EvalRepair> checkDelRepairs = holder.getRepairs();
            List<CustomerInfoDto> delRepairs = holder.getGroups();
            if (delRepairs != null && delRepairs.size() > 0) {
              deleteSubitemList.addAll(delRepairs);
            }

            // Conflicts of kind "1" mean existing sub-items must be deleted. The new repair leaves
            // the batch and is saved by the confirmation dialog only if the user accepts, which
            // also deletes checkDelRepairs.
            if (checkDelRepairs != null) {
              copyRepairs.add(repair);
              String repairNameTemp = repair.getRepairName();
              String currentName = " 】,会删除子项目 【" + holder.getReportNo() + " 】,确认选择此工时项目吗?";
              showDeleteSubItemsConfirm(context, "添加工时 【" + repairNameTemp + currentName, repair, checkDelRepairs,callback);
            }
          }
        }
      }

    }

    String helpInfo = helpBuilder.toString();
    // 已经添加过的工时项目，提示已添加过
    StringBuilder sb1 = new StringBuilder().append(helpInfo).append("已添加过");
    // Shows a toast with the names of the skipped items, for example "R-a,R-b," followed by the
    // "already added" text, only when at least one item was skipped.
    if (!TextUtils.isEmpty(helpInfo)) {
      UtilManager.Toast.show(context, sb1.toString());
    }

    if (newListRepair != null && newListRepair.size() > 0) {
      if (copyRepairs.size() > 0) {
        // Removal relies on EvalRepair equality, since the same instances were added to both
        // lists.
        newListRepair.removeAll(copyRepairs);
      }

      // Drops new repairs blocked by kind "2" exclusions, where the existing item prevents adding
      // this sub-item. The user was already told through showMessage.
      if (deleteSubitemList.size() > 0) {
        List<EvalRepair> tempRepair = new ArrayList<>();
        for (CustomerInfoDto customer : deleteSubitemList) {
          for (EvalRepair repair : newListRepair) {
            if (customer.getRemark().equals(repair.getRepairCode())) {
              tempRepair.add(repair);
            }
          }
        }
        if (tempRepair.size() > 0) {
          newListRepair.removeAll(tempRepair);
        }
      }
      // Read once from the eval SharedPreferences: when IS_REBACK_FLAG is true the items are
      // marked additional "1", otherwise "0".
      boolean falg = UtilManager.SP.eval().getBoolean("IS_REBACK_FLAG", false);
      for (EvalRepair repair : newListRepair) {
        if (falg) {
          repair.setAdditionalFlag("1");
        } else {
          repair.setAdditionalFlag("0");
        }
        // Items with no hand-add flag are recorded as not hand-added ("0"); an existing value is
        // kept.
        if (TextUtils.isEmpty(repair.getRepairHandaddFlag())) {
          repair.setRepairHandaddFlag("0");
        }

      }
      EvalRepairManager.getInstance().saveEvalRepairBatch(newListRepair);
      // 返回添加了多少工时项目
      addedManHourCount = newListRepair.size();
      if (callback != null) {
        // 回调
        callback.getAddAppendManHourCount(addedManHourCount, String.valueOf(repairId), evalType);
        callback.appendRepairAddAppendMaterial(list, mlist);
      }
    }
    return newListRepair;
  }

  /**
   * list holds materials already on the evaluation and matelist holds the linked candidates; a
   * material in matelist is flagged "1" when both its name and code match one in list.
   */
  public static void addAppendMaterials(Context context, EvalRepair evalRepair, List<EvalMaterial> list, List<EvalMaterial> matelist, RepairCallback callback) {
    // 获取关联辅料的设置
    String addAppendMate = EvalConfigManager.getInstance().getEvalConfig().getHourAppendMateFlag();
    // Flag "0" disables linked materials; "2" saves without asking; other values prompt first.
    if ("0".equals(addAppendMate)) {
      // 不相关
      return;
    }

    String repairName = evalRepair.getRepairName();
    StringBuilder sb = new StringBuilder();
    // The numbered prompt list is built from matelist in both branches; only the first branch also
    // de-duplicates.
    if (list != null && list.size() > 0) {
      for (int k = 0, len = matelist.size(); k < len; k++) {
        EvalMaterial mMian_tempObject = matelist.get(k);
        String repairName1 = mMian_tempObject.getMateName();
        String workTypeCode1 = mMian_tempObject.getMateCode();
        sb.append(k + 1 + "、").append(mMian_tempObject.getMateName()).append("\n"); // 增加输出项
        for (int z = 0, leng = list.size(); z < leng; z++) {
          EvalMaterial merepair = list.get(z);
          String repairName2 = merepair.getMateName();
          String workTypeCode2 = merepair.getMateCode();

          if (repairName2.equals(repairName1) && workTypeCode2.equals(workTypeCode1)) {
            // 标志是否已经添加过
            mMian_tempObject.setIsAddFlag("1");
          }
        }
      }

    } else {
      for (int k = 0, len = matelist.size(); k < len; k++) {
        EvalMaterial mMian_tempObject = matelist.get(k);
        sb.append(k + 1 + "、").append(mMian_tempObject.getMateName()).append("\n");
      }
    }

    if ("2".equals(addAppendMate)) {
      // 直接添加
      saveAppendMaterials(context, evalRepair.getId(), matelist, callback);
    } else {
      // 添加提示
      LayoutInflater inf = LayoutInflater.from(context);
      View view = inf.inflate(R.layout.eval_textview_content_layout, null);
      TextView tv = (TextView) view.findViewById(R.id.content_tv);
      tv.setText("已添加 【" + repairName + " 】,是否自动添加关联的" + "辅料项目？" + "\n" + sb.toString());

      UtilManager.DialogUtil.dialogCloseOrAdd(context, view,"提示", (dialog) -> {
        dialog.dismiss();
        // Save runs after confirmation, attaching the materials to the repair's id.
        saveAppendMaterials(context, evalRepair.getId(), matelist, callback);
      });


    }
  }

  /**
   * 保存辅料
   *
   * @param context
   * @param repairId
   * @param list
   * @param callback
   */
  private static void saveAppendMaterials(Context context, Long repairId, List<EvalMaterial> list, RepairCallback callback) {
    // Every new material gets this insurance term.
    TypeItem insureTermItem = MainUtil.getInsureTermItem();

    List<EvalMaterial> mNewlistMaterial = null;
    StringBuilder sb = new StringBuilder();
    if (list != null && list.size() > 0) {
      mNewlistMaterial = new ArrayList<EvalMaterial>();
      for (EvalMaterial item : list) {
        // Materials flagged as present are listed in a toast and not saved again.
        if ("1".equals(item.getIsAddFlag())) {
          sb.append(item.getMateName()).append(",");
          continue;
        }
        // Links the material to its repair by the repair id as a string; a null id becomes the
        // text "null".
        item.setRepairId(String.valueOf(repairId));
        item.setEvalId(EvalAppData.getInstance().getEvalId());
        item.setMateItemCode(insureTermItem.getID());
        item.setMateItemName(insureTermItem.getValue());
        mNewlistMaterial.add(item);
      }
    }
    String helpInfo = sb.toString();

    if (!TextUtils.isEmpty(helpInfo)) {
      UtilManager.Toast.show(context, helpInfo + "已添加过");
    }
    if (mNewlistMaterial != null && mNewlistMaterial.size() > 0) {
      for (EvalMaterial e : mNewlistMaterial) {
        // The IS_REBACK_FLAG preference decides whether each material is marked as additional
        // ("1") or not ("0").
        boolean flag = UtilManager.SP.eval().getBoolean("IS_REBACK_FLAG", false);
        if (flag) {
          e.setAdditionalFlag("1");
        } else {
          e.setAdditionalFlag("0");
        }
        if (TextUtils.isEmpty(e.getMateHandaddFlag())) {
          e.setMateHandaddFlag("0");
        }
      }

      // Saves only when at least one new material remains, so the callback never reports a count
      // of 0 from here.
      EvalMaterialManager.getInstance().saveEvalMaterialBatch(mNewlistMaterial);
      // 回调
      if (callback != null) {
        // Notifies with the repair id, then reports the number of materials saved through the same
        // count callback used for man-hours.
        callback.addAppendMate(String.valueOf(repairId));
        callback.getAddAppendManHourCount(mNewlistMaterial.size());
      }
    }
  }

  /**
   * 提示用户：子项目已存在
   * @param context
   * @param subItemName
   * @param repairName
   */
  public static void showSubItemExistsWarning(Context context, String subItemName, String repairName) {
    // Builds a single-button notice that repair repairName already exists, so sub-item subItemName
    // cannot be added.
    String repaiID = "已存在工时【" + repairName;
    String result = "】项目，不可再添加子工时【" + subItemName + "】项目";
    UtilManager.DialogUtil.dialogSure(context,"提示", "\n" +repaiID + result, -1,
            (dialog) -> closeSubItemWarning(dialog));
  }
  private static void closeSubItemWarning(Dialog dialog){
    dialog.dismiss();
  }

  /**
   * 添加工时项目确认后需要执行删除子项目，同时还要提供回调
   */
  public static void showDeleteSubItemsConfirm(Context context, String currentName, EvalRepair repair, List<EvalRepair> checkDelRepairs, RepairCallback callback) {
    UtilManager.DialogUtil.dialogSure(context,"提示", currentName, -1, (dialog) -> {
      dialog.dismiss();
      // Net change in items: +1 if the save returned a positive row id, minus one per deleted
      // sub-item. For example, one saved and two deleted gives -1.
      addedManHourCount = 0;
      repair.setEvalId(EvalAppData.getInstance().getEvalId());
      // The row id returned by the save decides whether the addition counts.
      long idx = EvalRepairManager.getInstance().saveEvalRepairData( repair );
      if( idx > 0) addedManHourCount++;
      // 将存在的子项目删除
      EvalRepairManager.getInstance().deleteEvalRepairBatch(checkDelRepairs);
      int len = checkDelRepairs.size();
      addedManHourCount -= len;
      if (callback != null) {
        callback.getAddAppendManHourCount(addedManHourCount);
      }
      List<EvalRepair> newList = new ArrayList<>();
      newList.add(repair);
    });
  }

  /**
   * 要操作的工时项目中存在核损建议剔除的，同步核损操作会删除建议剔除的项目，确认的弹窗
   */
  public static void showDeleteSuggestConfirm(Context context, EditManHourDialog dialogStatusSuggest, EditManHourDialog dialogStatusEdit){
    View countView = LayoutInflater.from(context).inflate(R.layout.eval_textview_content_layout,null);
    TextView tv = (TextView) countView.findViewById(R.id.content_tv);
    String info = "要操作的工时项目中存在核损建议剔除的，同步核损操作会删除建议剔除的项目，确认此操作吗？";
    tv.setText("\n" + info);

    UtilManager.DialogUtil.dialogDeleteOrSure( context, countView,"提示", R.string.core_dialog_cancel, -1, (dialog)-> {
      dialog.dismiss();
      if(dialogStatusSuggest != null)
        dialogStatusSuggest.editManHourDialogFinished();
    },(dialog)-> {
      dialog.dismiss();
      if(dialogStatusEdit != null)
        dialogStatusEdit.editManHourDialogFinished();
    });

  }

  /**
   * 在计算定损金额时，重新计算小时单价
   *
   * @param evalId
   * @param workTypeCode
   * @param repair
   */
  public static void recalcUnitPricesByTotal(final String evalId,final String workTypeCode,double repair){
    EvalConfig evalConfig = EvalConfigManager.getInstance()
            .getEvalConfig();
    if ("1".equals(evalConfig.getGsType())) {
      return;
    }
    if (repair == 0.0) {
      return;
    }
    List<EvalRepair> manyihouByEvalId = EvalRepairManager.getInstance()
            .getManhourCountByEvalIdWorkType(evalId, workTypeCode);
    if (manyihouByEvalId != null && manyihouByEvalId.size() > 0) {
      // 计算基准合计
      double allSingleManhourPrice = 0.0;
      double initialPrice = 0.0;

      // Normalises each item first: a missing or zero unit price becomes 100, evalHour becomes 1,
      // and a missing or zero calculation base is replaced by the unit price. This makes every
      // base non-null for the sort.
      for (EvalRepair temp : manyihouByEvalId) {
        // 小时单价
        double singlePrices = temp.getRepairUnitPrice() == null ? 0.0
                : temp.getRepairUnitPrice();
        if (singlePrices == 0.0) {
          singlePrices = 100;
          temp.setRepairUnitPrice(singlePrices);
        }
        // 小时定损
        temp.setEvalHour(1d);
        // 定损金额 计算基准
        if ((temp.getReferencePriceCalculation() == null ? 0.0 : temp.getReferencePriceCalculation()) == 0.0) {
          temp.setReferencePriceCalculation(temp.getRepairUnitPrice());
        }
        double manHourFee = temp.getReferencePriceCalculation() == null ? 0.0 : temp.getReferencePriceCalculation();
        allSingleManhourPrice += manHourFee;
      }
      // Ratio of the total to the sum of bases. For example, a total of 300 over bases 100 and 200
      // gives 1.0.
      initialPrice = NumberUtil.bigDecimalLowerTwo(repair / allSingleManhourPrice);
      // 按计算基准排序
      Collections.sort(manyihouByEvalId, (prev, next) -> SequentialSearch(prev, next));
      int size = manyihouByEvalId.size();
      double eval_sum = 0.;

      EvalRepair repair1;
      double base;
      for (int index = 0;index < size; index++) {
        repair1 = manyihouByEvalId.get(index);
        // The last item gets the total minus everything assigned so far, so the shares always add
        // up to the total. In the example, the first item gets 100*1.0/1 = 100 and the last gets
        // 300 - 100 = 200.
        if (index == size - 1) {// 最后一项取剩余金额
          eval_sum = NumberUtil.sub(repair, eval_sum);
          repair1.setEvalRepairSum(eval_sum);
          repair1.setRepairUnitPrice(repair1.getEvalRepairSum());
        } else {
          base = repair1.getReferencePriceCalculation();
          repair1.setRepairUnitPrice(NumberUtil.bigDecimalLower((base * initialPrice) / repair1.getEvalHour()));
          repair1.setEvalRepairSum(repair1.getRepairUnitPrice());
          eval_sum = NumberUtil.add(eval_sum, repair1.getEvalRepairSum());
        }
      }
      // 更新小时单价
      EvalRepairManager.getInstance().updateEvalRepairBatch(manyihouByEvalId);
    }
  }

  /**
   * @see #recalcUnitPricesByTotal(String, String, double)
   */
  private static int SequentialSearch(EvalRepair item1, EvalRepair item2){
    Double o1 = item1.getReferencePriceCalculation();
    Double o2 = item2.getReferencePriceCalculation();
    return o1.compareTo( o2 ) ;
  }

  /**
   * 按数量对定损金额进行平均分配
   *
   * @param evalId
   * @param workTypeCode
   */
  @Deprecated
  public static void apportionRepairSums(final String evalId,final String workTypeCode,int len,double repair){
    EvalConfig evalConfig = EvalConfigManager.getInstance()
            .getEvalConfig();
    if ("1".equals(evalConfig
            .getGsType())) {
      return;
    }

    if (repair == 0.0) {
      return;
    }
    List<EvalRepair> manyihouByEvalId = EvalRepairManager.getInstance()
            .getManhourCountByEvalIdWorkType(evalId, workTypeCode);
    if (manyihouByEvalId != null && manyihouByEvalId.size() > 0) {
      int size = manyihouByEvalId.size();
      double repairFir = 0;
      for (int i = 0; i < size; i++) {
        EvalRepair first = manyihouByEvalId.get(i);
        double sums = 0;
        // len 0 leaves each share at 0, so the last item receives the whole amount.
        if (len != 0) {
          sums = NumberUtil.bigDecimalLowerTwo(repair / (len*1.0) );
        }

        if (i == size - 1) {// 最后一项取剩余金额
          sums = NumberUtil.sub(repair, repairFir);
          first.setEvalRepairSum(sums);
        } else {
          repairFir = NumberUtil.add(repairFir, sums);
          first.setEvalRepairSum(sums);
        }
        // 添加小时定损
        Double unitPrice = first.getRepairUnitPrice();
        first.setEvalHour(unitPrice != null
                ? NumberUtil.bigDecimalTwo(first.getEvalRepairSum() / unitPrice) : 0d);
      }

      // 更新
      EvalRepairManager.getInstance().updateEvalRepairBatch(manyihouByEvalId);

    }
  }

  /**
   * 按参考工时比例分配定损金额
   */
  @Deprecated
  public static void apportionRepairSumsByTotal(final String evalId,final String workTypeCode,double referencetotal ,double totals){
    EvalConfig evalConfig = EvalConfigManager.getInstance()
            .getEvalConfig();
    if ("1".equals( evalConfig
            .getGsType()) ) {
      return;
    }
    if (totals == 0.0 ) {
      return;
    }
    List<EvalRepair> repairList = EvalRepairManager.getInstance()
            .getManhourCountByEvalIdWorkType(evalId, workTypeCode);
    if (repairList != null && repairList.size() > 0) {
      int size = repairList.size();
      double repairFir = 0;
      for (int index = 0; index < size; index++) {
        EvalRepair repair = repairList.get(index);
        double referenceHour = repair.getReferenceHour() ==
                null ? 0. : repair.getReferenceHour() ;
        double currentSum = 0;
        // With referencetotal 0 every share except the last stays 0, and the last takes all of
        // totals.
        if (referencetotal != 0) {
          currentSum =  NumberUtil.div(referenceHour, referencetotal);
          currentSum =  NumberUtil.multiply(currentSum,totals );
          currentSum = NumberUtil.bigDecimalLowerTwo(currentSum);
        }
        if (index == size - 1) {// 最后一项取剩余金额
          currentSum = NumberUtil.sub(totals, repairFir);
          repair.setEvalRepairSum(currentSum);
        } else {
          repairFir = NumberUtil.add(repairFir, currentSum);
          repair.setEvalRepairSum(currentSum);
        }
        // 添加小时定损
        Double unitPrice = repair.getRepairUnitPrice();
        repair.setEvalHour(unitPrice != null
                ? NumberUtil.bigDecimalTwo(repair.getEvalRepairSum() / unitPrice) : 0.);
      }

      // 更新
      EvalRepairManager.getInstance().updateEvalRepairBatch(repairList);
    }
  }

  /**
   * 以核损金额作为定损金额并批量更新
   */
  public static void saveManHourPackList(List<EvalRepairPackItem> emanList) {
    if (emanList != null && emanList.size() > 0) {
      for (EvalRepairPackItem temp : emanList) {
        temp.setEvalRepairSum( temp.getApprRepairSum() );
      }
      EvalRepairPackManager.getInstance().updateManHourPackBatch(emanList);
    }
  }

  /**
   * 以核损金额作为定损金额并更新
   *
   * @param temp
   */
  public static void saveManHourPack(EvalRepairPackItem temp) {
    if (temp != null) {
      temp.setEvalRepairSum( temp.getApprRepairSum() );
      EvalRepairPackManager.getInstance().updateManHourPack(temp);
    }
  }

  /**
   * 屏蔽价格时将定损金额置为0
   */
  public static List<EvalRepair> zeroSumsIfShielded(List<EvalRepair> list){
    // Returns null, not the input, for an empty list.
    if (list == null || list.size() == 0) return null;
    EvalConfig evalConfig = EvalConfigManager.getInstance().getEvalConfig();
    // Price shielding or hidden reference price both zero every item's eval sum in place; the same
    // list is returned.
    if  (  "1".equals(evalConfig.getIsShieldingPrice())
            || "1".equals(evalConfig.getHidHourRefPrice())) {
      for (EvalRepair obj : list) {
        obj.setEvalRepairSum(0.0);
      }
    }
    return list;
  }

  /**
   * 屏蔽价格时将结果中工时的定损金额置为0
   */
  public static RepairBundleDto zeroSumsInResult(RepairBundleDto result) {
    if (result == null) return null;

    EvalConfig evalConfig = EvalConfigManager.getInstance().getEvalConfig();
    // Same rule as zeroSumsIfShielded, applied to the repairs inside a result bundle.
    if ("1".equals(evalConfig.getIsShieldingPrice())
            || "1".equals(evalConfig.getHidHourRefPrice())) {
      List<EvalRepair> listRepair = result.getRepairs();
      if (listRepair != null && listRepair.size() > 0) {
        for (EvalRepair obj : listRepair) {
          obj.setEvalRepairSum(0.0);
        }
        result.setRepairs(listRepair);
      }
    }
    return result;
  }

  /**
   * Compares each existing repair with the exclusion records of one new repair. A record matches
   * when its customerName equals the existing repair name and its customerPhone equals that
   * repair's code; its carPlate gives the kind. Kind "1" collects the existing repair for
   * deletion, kind "2" collects the record and shows a blocking message. reportNo lists the
   * matched names, empty when nothing matched.
   */
  public static RepairGroupHolder findConflictingSubItems(Context context, String repairName1, List<CustomerInfoDto> temp, List<EvalRepair> checkRepairs) {
    StringBuilder sb = new StringBuilder();
    List<EvalRepair> repairsReturn = null;
    List<CustomerInfoDto> negativeReturn = null;
    for (EvalRepair repair : checkRepairs) {
      // 已添加
      String repairCheck = repair.getRepairName();
      String repairCheckCode = repair.getRepairCode();
      for (CustomerInfoDto item : temp) {
        String item1 = item.getCustomerName();
        String item1Code = item.getCustomerPhone();
        String repairType = item.getCarPlate();
        // The name and code of the existing repair must both match the record.
        if (repairCheck.equals(item1) && repairCheckCode.equals(item1Code)) {
          if ("1".equals(repairType)) {
            if (repairsReturn == null) {
              repairsReturn = new ArrayList<>();
            }
            sb.append(repairCheck).append(",");
            repairsReturn.add(repair);
          } else if ("2".equals(repairType)) {
            if (negativeReturn == null) {
              negativeReturn = new ArrayList<>();
            }
            negativeReturn.add(item);
            // A "." separator instead of "," marks blocking matches in the report text; either way
            // the text is non-empty, which callers use as the conflict test.
            sb.append(repairCheck).append(".");
            String repairTypeName = repair.getWorkTypeName();
            StringBuilder sbTemp = new StringBuilder().append("已添加").append(repairTypeName)
                    .append("工时 【").append(repairCheck) // 工时项目名称
                    .append(" 】,无法添加子项目 【")
                    .append(repairName1).append(" 】");
            showMessage(context,sbTemp.toString());
            // Stops scanning records for this existing repair after the first blocking match, so
            // each existing repair is reported at most once as blocking.
            break;
          }
        }
      }
    }

    String reportNo = sb.toString();
    RepairGroupHolder result = new RepairGroupHolder();
    result.setReportNo(reportNo);
    result.setRepairs(repairsReturn);
    result.setGroups(negativeReturn);
    return result;
  }

  /**
   * 提示用户
   *
   * @param context
   * @param sb
   */
  public static void showMessage(Context context, String sb) {
    // Single-button notice; the button just dismisses it.
    UtilManager.DialogUtil.dialogSure(context,"提示",sb, -1,
            (dialog) -> closeMessage(dialog));

  }
  private static void closeMessage(Dialog dialog){
    dialog.dismiss();
  }

  /**
   * 提示用户：工时已存在，不可再添加配件项目
   *
   * @param context
   * @param repairName   要添加的配件项目名称
   * @param existsRepair 已存在的工时项目
   */

  public static void showRepairExistsWarning(Context context, String repairName, EvalRepair existsRepair) {
    // Message text: the existing repair name and its work type, followed by the part that cannot
    // be added.
    String currentName = existsRepair.getRepairName();
    String workTypeName = existsRepair.getWorkTypeName();
    StringBuilder sb = new StringBuilder().append("已存在【")
            .append(currentName).append("】的").append(workTypeName)
            .append("，不可再添加【").append(repairName).append("】配件项目");
    UtilManager.DialogUtil.dialogSure(context,"提示", sb.toString(), -1,
            (dialog) -> closeRepairExistsWarning(dialog));
  }

  private static void closeRepairExistsWarning(Dialog dialog){
    dialog.dismiss();
  }

  /**
   * 提示用户：全车喷漆已存在
   *
   * @param context
   * @param currentRepair
   */

  public static void showWholeCarSprayWarning(Context context, String currentRepair) {
    // Shown from saveAppendManHours when a whole-car spray already exists, with the names of the
    // spray items that were blocked.
    StringBuilder sb = new StringBuilder().append("已存在【")
            .append("全车喷漆").append("】项目，不可再添加【").append(currentRepair).append("】的喷漆项目");
    UtilManager.DialogUtil.dialogSure(context,"提示",sb.toString(), -1,
            (dialog) -> closeWholeCarSprayWarning(dialog));
  }

  private static void closeWholeCarSprayWarning(Dialog dialog){
    dialog.dismiss();
  }

  /**
   * 提示用户：其它喷漆已存在
   *
   * @param context
   */

  public static void showOtherSprayWarning(Context context) {
    // Fixed notice that other spray items block adding a whole-car spray.
    StringBuilder sb = new StringBuilder().append("已存在其他喷漆项目").append("，不可再添加【").append("全车喷漆").append("】项目");
    UtilManager.DialogUtil.dialogSure(context,"提示",sb.toString(), -1,
           (dialog) -> closeOtherSprayWarning(dialog));
  }
  private static void closeOtherSprayWarning(Dialog dialog){
    dialog.dismiss();
  }

  /**
   * 编辑dialog
   *
   * @param context
   * @param manHour
   * @param listInsureTerm
   */
  public static void showEditManHourDialog(Context context, final EvalRepair manHour, final ArrayList<TypeItem> listInsureTerm, EditManHourDialog dialog) {
    if ( ButtonUtils.isFastDoubleClick() ) return;
    View view = LayoutInflater.from(context).inflate(R.layout.eval_repair_single_edit_layout, null);
    ScrollView scrollView = (ScrollView) view.findViewById(R.id.scroll_view);

    DisplayMetrics dd = UtilManager.System.getScreenSize(context);
    // Caps the scrollable form at half the screen height.
    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT,dd.heightPixels/2 );
    scrollView.setLayoutParams( layoutParams );
    // 风险描述
    final TextView riskDescView = (TextView) view.findViewById(R.id.risk_desc_tv);

    final EditText manhour_et = (EditText) view
            .findViewById(R.id.manhour_fee_et);
    final TextView manhour_unitprice_et = (TextView) view.findViewById(R.id.manhour_unitprice_et);
    // 修理程度
    final TextView manhour_repair_level_key_tv = (TextView) view.findViewById(R.id.repair_level_key_tv);
    // 修理程度下拉框
    final Spinner manhour_repair_level_spin = (Spinner) view.findViewById(R.id.manhour_repair_level_spin);
    // 定损
    TextView manhour_eval_tv = (TextView) view
            .findViewById(R.id.manhour_eval_tv);

    // 参考工时和金额布局
    View manhour_price_calculation_layout = view.findViewById(R.id.reference_layout);
    // 参考工时
    final TextView manhour_reference_hour_tv = (TextView) view.findViewById(R.id.manhour_reference_hour_tv);
    // 参考金额
    final TextView manhour_reference_price_tv = (TextView) view.findViewById(R.id.manhour_reference_price_tv);

    EditText manhour_remark_et = (EditText) view
            .findViewById(R.id.manhour_remark_et);

    // 工时所属工种
    TextView manhour_worktype_tv = (TextView) view
            .findViewById(R.id.manhour_worktype_tv);
    // 保险条款布局
    View manhour_insure_layout = view.findViewById(R.id.insure_layout);

    // 保险条款选项列表
    final Spinner manhour_insure_spin = (Spinner) view
            .findViewById(R.id.manhour_insure_spin);

    // 减值
    View manhour_derogation_price_layout = view
            .findViewById(R.id.derogation_price_layout);
    TextView manhour_derogation_price_tv = (TextView) view.findViewById(R.id.manhour_derogation_price_tv);

    View appr_layout = view.findViewById(R.id.appr_layout);
    TextView appr_price_sum_tv = (TextView) view.findViewById(R.id.appr_price_sum_tv);
    TextView appr_count_tv = (TextView) view.findViewById(R.id.appr_count_tv);
    TextView appr_remark_tv = (TextView) view.findViewById(R.id.appr_remark_tv);

    // Restricts both amount fields to the input format allowed by InputLimitUtil.
    manhour_et.setFilters(InputLimitUtil.inputFilters());
    manhour_unitprice_et.setFilters(InputLimitUtil.inputFilters());
    // 修理程度图标
    View repairLevelIcon = view.findViewById(R.id.manhour_repair_level_icon);

    // Only work type R03 shows the repair level row with its spinner and icon.
    if ("R03".equals(manHour.getWorkTypeCode())) {
      manhour_repair_level_key_tv.setVisibility(View.VISIBLE);
      manhour_repair_level_spin.setVisibility(View.VISIBLE);
      repairLevelIcon.setVisibility( View.VISIBLE);
    } else {
      manhour_repair_level_key_tv.setVisibility(View.GONE);
      manhour_repair_level_spin.setVisibility(View.GONE);
      repairLevelIcon.setVisibility( View.GONE);
    }
    EvalConfig evalConfig = EvalConfigManager.getInstance().getEvalConfig();
    String showType = evalConfig.getGsType();
    // gsType "1" lets the user type the amount; "0" makes it read-only. Any other value leaves the
    // field's default state.
    if ("1".equals(showType)) {
      manhour_et.setEnabled(true);
    } else if ("0".equals(showType)) {
      manhour_et.setEnabled(false);
    }

    // 屏蔽价格时隐藏参考信息
    String isShieldingPrice = evalConfig.getIsShieldingPrice();
    // Price shielding or hidden reference price hides the reference hour and price block.
    if ("1".equals(isShieldingPrice) || "1".equals(evalConfig.getHidHourRefPrice())) {
      manhour_price_calculation_layout.setVisibility( View.GONE);
    }

    String insureMode = evalConfig.getInsuranceMode();
    // INVISIBLE rather than GONE keeps the row's space in the layout.
    if ("1".equals(insureMode)) {
      // 隐藏保险条款
      manhour_insure_layout.setVisibility( View.INVISIBLE);
    } else {
      // 显示保险条款
      manhour_insure_layout.setVisibility( View.VISIBLE);
    }

    // Captured here and passed to saveManHour for the amount-versus-part-price check.
    String hourPartsComFlag = evalConfig.getHourPartsComFlag();

    String workTypeCode = manHour.getWorkTypeCode();
    // R06 also shows the repair level label, though the spinner stays hidden for it.
    if ( "R03".equals(workTypeCode)  || "R06".equals(workTypeCode) ){
      manhour_repair_level_key_tv.setVisibility( View.VISIBLE);
    }

    // 减值
    if ("R06".equals(workTypeCode)) {
      manhour_derogation_price_layout.setVisibility( View.VISIBLE);
    }

    // 风险描述
    String ruleModel = manHour.getRuleModel();
    if (!TextUtils.isEmpty(ruleModel)) {
      riskDescView.setVisibility( View.VISIBLE);
      riskDescView.setText("风险描述：" + ruleModel);
    } else {
      riskDescView.setVisibility( View.GONE);
    }

    // Missing eval sum shows an empty field; the cursor is placed at the end of any existing text.
    String HourCount = manHour.getEvalRepairSum() == null ? ""
            : String.valueOf(manHour.getEvalRepairSum());
    manhour_et.setText( HourCount );
    // 设置光标
    manhour_et.setSelection(TextUtils.isEmpty(HourCount) ? 0
            : HourCount.length());

    Double repairUnitPrice = manHour.getRepairUnitPrice();
    // Missing unit price is shown and later used as 0.0.
    double unityPrice = repairUnitPrice == null ? 0.0
            : manHour.getRepairUnitPrice();
    manhour_unitprice_et.setText(String.valueOf(unityPrice));

    Double evalHour = manHour.getEvalHour();
    manhour_eval_tv.setText(String.valueOf(evalHour));

    manhour_remark_et.setText(manHour.getEvalRemark());
    manhour_worktype_tv.setText(manHour.getWorkTypeName());

    // 设置参考小时和金额
    manhour_reference_hour_tv.setText(String.valueOf(manHour.getReferenceHour() == null ? 0.0
            : manHour.getReferenceHour()));
    manhour_reference_price_tv.setText(String.valueOf(manHour.getReferencePrice() == null ? 0.0
            : manHour.getReferencePrice()));

    // 显示保险条款
    if (listInsureTerm == null) {
      manhour_insure_layout.setVisibility( View.INVISIBLE);
    } else {
      ArrayAdapter<TypeItem> aa = EvalTypeLists.getInstance()
              .createSpinnerAdapter(context, listInsureTerm);
      if (aa != null) manhour_insure_spin.setAdapter(aa);
      int index = EvalTypeLists.getInstance().getIndexById(listInsureTerm,
              manHour.getRepairItemCode());
      manhour_insure_spin.setSelection(index);
    }

    // 显示修理程度的选项框
    if ("R03".equals(manHour.getWorkTypeCode())) {
      final ArrayList<TypeItem> list = EvalTypeLists.getInstance().getCollisionLevels();
      ArrayAdapter<TypeItem> aa = EvalTypeLists.getInstance()
              .createSpinnerAdapter(context, list);
      if (aa != null) manhour_repair_level_spin.setAdapter(aa);
      // 初始化
      int index = EvalTypeLists.getInstance().getIndexById(list,
              manHour.getRepairLevelCode());
      manhour_repair_level_spin.setSelection(index);

      // Choosing a level copies that level's system reference hour and price into the repair, with
      // missing values as 0.0, and refreshes the reference texts. The mapping is "1" to the mild
      // fields, "2" to the middle fields and "3" to the severe fields.
      manhour_repair_level_spin.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view,
                                   int position, long id) {
          TypeItem item = list.get(position);
          if ("1".equals(item.getID())) {// 轻微
            manHour.setRepairLevelCode("1");
            manHour.setRepairLevelName("轻微");
            manHour.setReferenceHour(manHour.getMildSysRefHour() == null ? 0.0
                    : manHour.getMildSysRefHour());
            manHour.setReferencePrice(manHour.getMildSysRefPrice() == null ? 0.0
                    : manHour.getMildSysRefPrice());
          } else if ("2".equals(item.getID())) {// 一般
            manHour.setRepairLevelCode("2");
            manHour.setRepairLevelName("一般");
            manHour.setReferenceHour(manHour.getMiddleSysRefHour() == null ? 0.0
                    : manHour.getMiddleSysRefHour());
            manHour.setReferencePrice(manHour
                    .getMiddleSysRefPrice() == null ? 0.0 : manHour.getMiddleSysRefPrice());
          } else if ("3".equals(item.getID())) {// 严重
            manHour.setRepairLevelCode("3");
            manHour.setRepairLevelName("严重");
            manHour.setReferenceHour(manHour.getSevereSysRefHour() == null ? 0.0
                    : manHour.getSevereSysRefHour());
            manHour.setReferencePrice(manHour
                    .getSevereSysRefPrice() == null ? 0.0 :
                    manHour.getSevereSysRefPrice());
          }

          // 赋值
          manhour_reference_hour_tv.setText(String.valueOf(manHour
                  .getReferenceHour() == null ? 0.0 : manHour
                  .getReferenceHour()));
          manhour_reference_price_tv.setText(String
                  .valueOf(manHour.getReferencePrice() == null ? 0.0
                                  : manHour.getReferencePrice()));

          // 参考金额大于0时以参考值作为定损金额
          if (manHour.getReferencePrice() != null && manHour.getReferencePrice() > 0.0) {
            manHour.setEvalRepairSum(manHour.getReferencePrice());
            manHour.setEvalHour(manHour.getReferenceHour());
            manhour_et.setText(manHour.getEvalRepairSum() + "");
          }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
          // do nothing
        }
      });
    }

    // The approval block is shown only when the repair has a formatted approval state. Its count
    // is the approved sum divided by the unit price, for example 300 / 150 = 2.0, and it shows 0.0
    // when the unit price is 0.
    if (!TextUtils.isEmpty(manHour.getFormateRepairApprState())) {
      appr_layout.setVisibility( View.VISIBLE);
      double counts = 0.0d;
      if (manHour.getApprRepairSum() != null) {
        counts = manHour.getApprRepairSum();
      }
      appr_price_sum_tv.setText(String.valueOf(counts));
      appr_count_tv.setText(String.valueOf(unityPrice == 0.0 ? 0.0
              : NumberUtil.bigDecimalTwo(counts / unityPrice)));
      appr_remark_tv.setText(manHour.getApprRemark());
    }

    final Spinner inSureSpin = manhour_insure_spin;

    // The first button deletes and the second saves; each handler receives the platform dialog so
    // it can dismiss it.
    UtilManager.DialogUtil.dialogDeleteOrSure(context, view,
            manHour.getRepairName(), -1,
            -1, (dialog1) -> deleteManHourAndRefresh(manHour, dialog, dialog1),
            (dialog1) -> saveManHour( manHour,  manhour_et,  showType,  hourPartsComFlag,  context, manhour_remark_et, inSureSpin, dialog,dialog1 ));
  }


  /**
   * 删除工时及其附属工时和辅料
   * @param manHour
   * @param dialog
   * @param dialog1
   */
  private static void deleteManHourAndRefresh(EvalRepair manHour,EditManHourDialog dialog,Dialog dialog1){
    if (dialog1 != null && dialog1.isShowing()) {
      dialog1.dismiss();
    }
    EvalRepairManager.getInstance().deleteEvalRepair(manHour);
    // The parent link is the repair id as a string, matching how saveAppendManHours stores
    // repairId.
    List<EvalRepair> manhourCountByparentId = EvalRepairManager.getInstance()
            .deleteAppendManHourListByRepairId(
                    manHour.getEvalId(),
                    String.valueOf(manHour.getId()));

    if (manhourCountByparentId != null
            && manhourCountByparentId.size() > 0) {
      EventBus.post(new SubmitEvent());
    }
    // 删除辅料
    List<EvalMaterial> materialList = EvalMaterialManager
            .getInstance().deleteAppendMaterialList(
                    manHour.getEvalId(),
                    String.valueOf(manHour.getId()));
    if (materialList != null && materialList.size() > 0) {
      // 发送事件刷新辅料列表
      EventBus.post(new CancelEvent());
    }
    // 编辑工时后提交事件
    if (dialog != null) {
      dialog.editManHourDialogFinished();
    }

    List<EvalRepair> sdfsd = new ArrayList<>();
    sdfsd.add(manHour);
    if (manhourCountByparentId != null
            && manhourCountByparentId.size() > 0) {
      sdfsd.addAll(manhourCountByparentId);
    }

  }
  /**
   * 保存编辑后的工时
   * @param manHour
   * @param manhour_et
   * @param showType
   * @param hourPartsComFlag
   * @param context
   * @param manhour_remark_et
   * @param inSureSpin
   * @param dialog
   * @param dialog1
   */
  private static void saveManHour(EvalRepair manHour,EditText manhour_et,String showType,String hourPartsComFlag,Context context,EditText  manhour_remark_et,Spinner inSureSpin,EditManHourDialog dialog,Dialog dialog1){
    String evalMoney = manhour_et.getText().toString();

    // An empty or unparsable amount is saved as 0.0.
    double IntevalMoney = 0.0;
    if (!TextUtils.isEmpty(evalMoney)) {
      try {
        IntevalMoney = Double
                .parseDouble(evalMoney);
      } catch (NumberFormatException e) {
        IntevalMoney = 0.0;
      }
    }
    // 配件所定费用
    double partsPrice = manHour.getPartsPrice() == null ? 0.0 : manHour.getPartsPrice();
    // 当前工时定损费用不能大于配件定损费用
    if ("R03".equals( manHour.getWorkTypeCode() )
            && "1".equals(showType) && "1".equals( hourPartsComFlag ) && (partsPrice != 0.0)  && IntevalMoney > partsPrice) {
      UtilManager.Toast.show(context,
              "定损费用不能大于配件费用【" + partsPrice + "】");
    } else {
      if (dialog1 != null && dialog1.isShowing()) {
        dialog1.dismiss();
      }
      manHour.setEvalRepairSum(IntevalMoney);
      String remarkEt = manhour_remark_et.getText()
              .toString().trim();
      manHour.setEvalRemark(remarkEt);
      // A missing or zero unit price becomes 100, which also keeps the division below from
      // dividing by zero.
      if (manHour.getRepairUnitPrice() == null
              || manHour.getRepairUnitPrice() == 0.0) {
        manHour.setRepairUnitPrice(100d);
      }
      // 添加小时定损
      manHour.setEvalHour(NumberUtil
              .bigDecimalTwo(IntevalMoney / manHour.getRepairUnitPrice()));

      // Keeps the current insurance term when the spinner has no selection.
      TypeItem selectedItem = (TypeItem) inSureSpin.getSelectedItem();
      if (selectedItem != null) {
        manHour.setRepairItemCode(selectedItem.getID());
        manHour.setRepairItemName(selectedItem.getValue());
      }

      EvalRepairManager.getInstance().updateManHour(manHour);
      // 编辑工时后提交事件
      if (dialog != null) {
        dialog.editManHourDialogFinished();
      }
    }
  }

  /**
   * Text watcher that recomputes count as the typed amount divided by the unit price text. An
   * empty unit price is treated as 1, and an unparsable amount as 0. Example: amount "300" with
   * unit price "150" sets count to 2.0.
   */
  static class OnTextChanged implements TextWatcher {
    TextView unitPrice;
    TextView count;

    public OnTextChanged(TextView unitPrice, TextView count, TextView manhour_eval_tv) {
      this.unitPrice = unitPrice;
      this.count = count;
    }

    @Override
    public void afterTextChanged(Editable s) {
      String s1 = s.toString();
      if (!TextUtils.isEmpty(s1)) {
        double sumDobule = 0.0;
        try {
          sumDobule = Double.parseDouble(s1);
        } catch (NumberFormatException e) {
        }
        String unitPriceStr = unitPrice.getText().toString();
        String countStr = count.getText().toString();

        if (TextUtils.isEmpty(unitPriceStr)) {
          unitPriceStr = "1";
        }
        if (TextUtils.isEmpty(countStr)) {
          // 不做处理
        }
        // 单价
        double unitPriceFin = Double.parseDouble(unitPriceStr);

        // The result goes through NumberUtil.bigDecimalTwo before being shown.
        double finsums = sumDobule / unitPriceFin;
        finsums = NumberUtil.bigDecimalTwo(finsums);
        count.setText(String.valueOf(finsums));
      }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
  }


  /**
   * 将非附加的工时定损值刷新为核损值，并找出核损建议剔除的项目
   */
  public static IsContainSuggestDelete splitSuggestDeleteRepairs(List<EvalRepair> listRepair) {
    IsContainSuggestDelete containSuggestDelete = new IsContainSuggestDelete();
    List<EvalRepair> evalItemList = new ArrayList<>();
    List<EvalRepair> suggestDeleteList = new ArrayList<>();

    if (listRepair != null && listRepair.size() > 0) {
      for (EvalRepair tempRepair : listRepair) {
        // Additional items are left unchanged and appear in neither list.
        if ("1".equals(tempRepair.getAdditionalFlag())) {
          continue;
        }
        // 将定损金额和工时刷新为核损的
        tempRepair.setEvalRepairSum(tempRepair.getApprRepairSum());
        tempRepair.setEvalHour(tempRepair.getApprHour());
        if ("03".equals(tempRepair.getRepairApprCheckState())) {
          // 核损建议剔除的项目
          suggestDeleteList.add(tempRepair);
        }
        evalItemList.add(tempRepair);
      }
    }
    containSuggestDelete.setEvalItemList(evalItemList);
    containSuggestDelete.setSuggestDeleteList(suggestDeleteList);
    return containSuggestDelete;
  }
}
