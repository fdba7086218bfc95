/*
 * Adds and removes part-replacement, labour and low-carbon items of the current loss record
 * through the part, repair and out-repair managers. Before saving, it checks for name clashes,
 * quantity limits and parent/child exclusions. A process-wide singleton reads the order number,
 * loss number, factory-price switch and work-type list from EvalOrderSession when it is first
 * built. The public entry methods tryAddPart, tryAddRepair and toggleOutRepair store the adapter,
 * item and operate checkbox in fields. The later steps validateMutuallyPart,
 * validateMutuallyRepair, addRelevantRepairs and the confirmation dialog read those fields, so
 * they must follow the matching try call. Saves and deletes end with an adapter refresh and a
 * ResultLoadEvent, except addRelevantRepairs, which only posts the event.
 */
package app.loss;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.fast.bean.ResponseQueryBase;
import com.jy.eval.bds.table.manager.OutRepairManager;
import com.jy.eval.bds.table.manager.PartManager;
import com.jy.eval.bds.table.manager.RepairManager;
import com.jy.eval.bds.table.model.OperateRepair;
import com.jy.eval.bds.table.model.OutRepairInfo;
import com.jy.eval.bds.table.model.PartInfo;
import com.jy.eval.bds.table.model.RepairInfo;
import com.jy.eval.bds.tree.bean.MutuallyBean;
import com.jy.eval.bds.tree.bean.RelevanceBean;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;

import app.event.result.ResultLoadEvent;
import event2.ResultEvent;
import eval.session.EvalOrderSession;

import java.util.ArrayList;
import java.util.List;

public class LossItemEditor {

    /**
     * Creates the editor lazily under double-checked locking. Only the first caller's context is
     * kept; later calls return the same editor and ignore their argument until release() clears
     * it.
     */
    public static LossItemEditor getInstance(Context context) {
        if (instance == null) {
            synchronized (LossItemEditor.class) {
                if (instance == null)
                    instance = new LossItemEditor(context);
            }
        }
        return instance;
    }

    /**
     * Shared single instance, null until the first getInstance call and again after release().
     */
    private static LossItemEditor instance;

    private Context context;
    private PartManager partManager;
    private RepairManager repairManager;
    private OutRepairManager outRepairManager;
    /**
     * Snapshot taken at construction. Every query below is scoped to lossNo, and saved items get
     * orderNo as their registration number. Switching orders in the session does not change these
     * values unless release() runs first.
     */
    private String orderNo;
    private String lossNo;
    /**
     * Read from the session's factory-price switch. When true, savePart prices a new part at its
     * factory price; when false, at 0.0.
     */
    private boolean fixedGlass;
    /**
     * Searched for the entry "2" in initOperateStates to decide which operations are shown.
     */
    private List<String> workType;

    /**
     * The fields from here down hold the current action: the public try/toggle methods write them,
     * and the private save methods and dialog callback read them later.
     */
    private BaseVMAdapter adapter;
    private PartInfo partInfo;
    private RepairInfo repairInfo;
    private OutRepairInfo outRepairInfo;
    private OperateRepair operateRepair;
    /**
     * Row index stored by tryAddPart, sent as the status of the ResultEvent in savePart.
     */
    private int position;

    private LossItemEditor(Context context) {
        this.context = context;
        partManager = PartManager.getInstance();
        repairManager = RepairManager.getInstance();
        outRepairManager = OutRepairManager.getInstance();
        orderNo = EvalOrderSession.getInstance().getOrderNo();
        lossNo = EvalOrderSession.getInstance().getLossNo();
        fixedGlass = EvalOrderSession.getInstance().isSupExhibitionFactoryPriceSwitchOn();
        workType = EvalOrderSession.getInstance().getWorkTypeList();
    }

    public void initOperateStates(List<? extends ResponseQueryBase> items) {
        // Loaded once before the loops, so each initializeOperateStatus call compares against the
        // same list of non-deleted items of this loss.
        List<PartInfo> partInfos = partManager.queryUnDelPartListByLossNo(lossNo);
        List<RepairInfo> repairInfos = repairManager.queryUnDelRepairListByLossNo(lossNo);
        List<OutRepairInfo> outRepairInfos = outRepairManager.queryUnDelOutRepairListByLossNo(lossNo);

        for (ResponseQueryBase result : items) {
            List<PartInfo> list = result.getPartList();

            for (PartInfo partInfo : list) {
                // A fresh list per part, but the existing OperateRepair objects are reused, so
                // setShow below also changes the objects in the part's original list.
                List<OperateRepair> operates = new ArrayList<>();

                OperateRepair operate = new OperateRepair();
                operate.setOperateName("换件");
                operate.setOperateCode("00");

                List<OperateRepair> costs = partInfo.getOperate();
                if (null == costs) {
                    operates.add(operate);
                } else {
                    // Relies on OperateRepair.equals. When no equal entry exists, the new "00"
                    // entry is placed first, ahead of the existing operations.
                    if (!costs.contains(operate)) {
                        operates.add(operate);
                    }
                    operates.addAll(costs);
                }

                //工种不含"2"时，只显示 00 和 08 操作
                for (OperateRepair o : operates) {
                    // Example: work types ["1","3"] leave only codes 00 and 08 visible; ["2"]
                    // makes every operation visible.
                    if (!workType.contains("2")) {
                        if ("00".equals(o.getOperateCode()) || "08".equals(o.getOperateCode())) {
                            o.setShow(true);
                        } else {
                            o.setShow(false);
                        }
                    } else {
                        o.setShow(true);
                    }
                }
                partInfo.setOperate(operates);
            }

            // Status is driven by the first part's operations only and then applied across the
            // list. This assumes every result has at least one part, since get(0) throws on an
            // empty list.
            PartInfo info = list.get(0);
            for (OperateRepair operate : info.getOperate()) {
                String operateName = operate.getOperateName();

                // Replacement and low-carbon statuses are set part by part; the five labour groups
                // pass the whole list plus the first part to repairManager in one call. Operation
                // names other than these seven are left untouched.
                if ("换件".equals(operateName)) {
                    for (PartInfo part : list) {
                        partManager.initializeOperateStatus(partInfos, part, operate);
                    }
                } else if ("低碳".equals(operateName)) {
                    for (PartInfo part : list) {
                        outRepairManager.initializeOperateStatus(outRepairInfos, part, operate);
                    }
                } else if ("拆装".equals(operateName)) {
                    repairManager.initializeOperateStatus(repairInfos, list, info, operate);
                } else if ("喷漆".equals(operateName)) {
                    repairManager.initializeOperateStatus(repairInfos, list, info, operate);
                } else if ("机修".equals(operateName)) {
                    repairManager.initializeOperateStatus(repairInfos, list, info, operate);
                } else if ("电工".equals(operateName)) {
                    repairManager.initializeOperateStatus(repairInfos, list, info, operate);
                } else if ("钣金".equals(operateName)) {
                    repairManager.initializeOperateStatus(repairInfos, list, info, operate);
                }
            }
        }
    }

    /**
     * Acts as a toggle. If a part with the same original code and name already exists for this
     * loss, it is deleted, the checkbox is cleared and false is returned. Otherwise the method
     * returns true only when nothing blocks the add; the caller then goes on to
     * validateMutuallyPart, which reads the part, operate, adapter and position stored here.
     */
    public boolean tryAddPart(BaseVMAdapter vmAdapter, PartInfo part, OperateRepair operate, int location) {
        adapter = vmAdapter;
        partInfo = part;
        operateRepair = operate;
        position = location;

        boolean save = false;

        //1.判断是否已经存在
        PartInfo existPart = partManager.queryPartInfo(lossNo, part.getSupOriginalCode(), part.getSupPartName());
        if (existPart == null) {
            //2.判断是否存在同名换件
            PartInfo samePart = partManager.queryPartInfoByName(lossNo, part.getSupPartName());

            //3.判断是否存在同名工时
            RepairInfo repair = RepairManager.getInstance().queryRepairInfoByNameMutual(lossNo, part.getSupPartName());

            //4.判断是否存在同名低碳
            List<OutRepairInfo> outRepair = OutRepairManager.getInstance().queryOutRepairByName(lossNo, part.getSupPartName());

            // Checks run in order and the first match wins: a same-name replacement, then a
            // same-name labour item outside groups G2/G3, then the low-carbon quantity.
            if (null != samePart) {
                UtilManager.Toast.show(context, "已存在同名换件项目");
            } else if (null != repair && (!"G2".equals(repair.getRepairGroup()) && !"G3".equals(repair.getRepairGroup()))) {
                UtilManager.Toast.show(context, "已存在同名非拆装/喷漆工时项目");
            } else if (null != outRepair && outRepair.size() > 0) {
                // Sums the low-carbon quantities of same-name items. Example: two items of 1 each
                // with singleQuantity 2 give 2 >= 2, which blocks; with singleQuantity 3 the add
                // is allowed.
                int sumCount = 0;
                for (OutRepairInfo invo : outRepair) {
                    sumCount = sumCount + invo.getAssLowCarbonAmount();
                }

                if (sumCount >= part.getSingleQuantity()) {
                    UtilManager.Toast.show(context, part.getSupPartName() + "配件:" + "换件+同名低碳数量不得超过装车用量：" + part.getSingleQuantity());
                } else {
                    save = true;
                }
            } else {
                save = true;
            }
        } else {
            // Removal path: save stays false, so the caller does not continue to validation.
            partInfo.setIsAdded("0");
            partManager.deletePartInfo(existPart);
            operateRepair.setChecked(false);

            adapter.refresh();
            EventBus.post(new ResultLoadEvent());
        }

        return save;
    }

    /**
     * Only the first MutuallyBean is examined. The part saved is the one from the last tryAddPart:
     * a parent replacement already present blocks it, and a child replacement present triggers a
     * confirmation dialog.
     */
    public void validateMutuallyPart(List<MutuallyBean> info) {
        if (info != null && info.size() > 0) {
            MutuallyBean bean = info.get(0);
            boolean showD = false;

            List<MutuallyBean.ParentItemBean> parentBean = bean.getParentItem();
            PartInfo parentPartInfo = null;
            if (parentBean != null && parentBean.size() > 0) {
                // Stops at the first parent found as a replacement record; its name goes into the
                // message.
                for (int ii = 0; ii < parentBean.size(); ii++) {
                    MutuallyBean.ParentItemBean parent = parentBean.get(ii);
                    String code = parent.getStdPartCode();
                    String oe = parent.getOe();
                    PartInfo parentPart = partManager.queryPartInfoByOe(lossNo, oe, code);
                    if (null != parentPart) {
                        showD = true;
                        parentPartInfo = parentPart;
                        break;
                    }
                }
            }

            if (showD) {
                //若存在主配件的换件记录，则不让添加
                String msg = "已存在换件【" + parentPartInfo.getSupPartName() + "】项目不可再添加子零件【" + partInfo.getSupPartName() + "】项目";
                // Hint only: nothing is saved and the operate checkbox keeps its current state.
                DialogUtil.dialogOnlyHint(context, msg);
            } else {
                //继续查询子配件
                List<MutuallyBean.ChildrenItemBean> chidren = bean.getChildrenItem();

                if (chidren != null && chidren.size() > 0) {
                    //若存在子零件的换件记录，则需要删除换件
                    boolean show = false;
                    PartInfo oldPart = null;
                    // Only the first child found is reported and later deleted on confirmation;
                    // any further matching children remain.
                    for (int ii = 0; ii < chidren.size(); ii++) {
                        MutuallyBean.ChildrenItemBean child = chidren.get(ii);
                        String code = child.getStdPartCode();
                        String oe = child.getOe();
                        PartInfo oldPartInfo = partManager.queryPartInfoByOe(lossNo, oe, code);
                        if (null != oldPartInfo) {
                            show = true;
                            oldPart = oldPartInfo;
                            break;
                        }
                    }

                    if (show) {
                        String msg = "已添加【" + oldPart.getSupPartName() + "】，此配件下的子零件会自动删除";
                        // Type 0 routes the confirmation to the part branch; nothing is saved
                        // until the Yes button is pressed.
                        showMutuallyDialog(true, msg, oldPart, partInfo, 0);
                    } else {
                        savePart(partInfo);
                    }
                } else {
                    savePart(partInfo);
                }
            }
        } else {
            savePart(partInfo);
        }
    }

    /**
     * Marks the part as added with quantity 1 and copies the supplier original and group fields
     * into the stored fields. It then saves the part, ticks the checkbox from the last try call
     * and refreshes.
     */
    private void savePart(PartInfo part) {
        part.setRegistNo(orderNo);
        part.setDefLossNo(lossNo);
        part.setIsAdded("1");
        part.setAssPartAmount(1);
        // Example: a factoryPrice of 120.5 becomes assPrice 120.5 with the switch on, and 0.0 with
        // it off.
        if (fixedGlass) {
            part.setAssPrice(part.getFactoryPrice());
        } else {
            part.setAssPrice(0.0);
        }

        part.setHandAddFlag("0");
        part.setIsNewAdd("1");
        part.setMbId(null);
        part.setOriginalPartId(part.getSupOriginalId());
        part.setOriginalPartCode(part.getSupOriginalCode());
        part.setOriginalPartName(part.getSupOriginalName());
        part.setOriginalPartShortCode(part.getSupOriginalShortCode());
        part.setPartGroupCode(part.getSupPartGroupCode());
        part.setPartGroupName(part.getSupPartGroupName());
        partManager.savePartInfo(part);
        operateRepair.setChecked(true);

        adapter.refresh();
        EventBus.post(new ResultLoadEvent());

        // Only with the associated-repair switch on. Listeners receive the saved part and the row
        // position stored by tryAddPart.
        if (EvalOrderSession.getInstance().isAssociatedRepairSwitchOn()) {
            ResultEvent<PartInfo> resultEvent = new ResultEvent<>();
            resultEvent.setStatus(position);
            resultEvent.setData(part);
            EventBus.post(resultEvent);
        }
    }

    /**
     * Saves each related labour item that is not yet present, matched by repair code, group code
     * and damage level, and links it to the part from the last tryAddPart. For a non-empty list it
     * posts one ResultLoadEvent even if every item already existed; the adapter is not refreshed
     * and no checkbox changes.
     */
    public void addRelevantRepairs(List<RelevanceBean> info) {
        if (info != null && info.size() > 0) {
            for (int i = 0; i < info.size(); i++) {
                List<RepairInfo> repairs = info.get(i).getRepair();

                for (int ii = 0; ii < repairs.size(); ii++) {
                    RepairInfo repair = repairs.get(ii);
                    RepairInfo r = repairManager.queryRepairInfo(lossNo, repair.getRepairCode(), repair.getRepairGroupCode(),
                            repair.getRepairDamageLevel());
                    // Existing matches are skipped, so repeated calls do not duplicate items.
                    if (r == null) {
                        repair.setRegistNo(orderNo);
                        repair.setDefLossNo(lossNo);
                        repair.setIsAdded("1");
                        repair.setHandAddFlag("0");
                        repair.setIsNewAdd("1");
                        repair.setMbId(null);

                        // Plain string concatenation: original code "123" and part code "45" give
                        // "12345".
                        repair.setRefPartId(partInfo.getSupOriginalCode() + partInfo.getSupPartCode());
                        // repairGroup comes from bbGroupCode, while the display name below comes
                        // from repairGroupCode; the two fields can differ.
                        repair.setRepairGroup(repair.getBbGroupCode());
                        // Codes G1 to G6 map to the sheet-metal, removal/installation, painting,
                        // mechanical, electrical and low-carbon names. Other or empty codes leave
                        // the name unchanged.
                        if (!TextUtils.isEmpty(repair.getRepairGroupCode())) {
                            if (repair.getRepairGroupCode().equals("G1")) {
                                repair.setRepairGroupName("钣金");
                            }
                            if (repair.getRepairGroupCode().equals("G2")) {
                                repair.setRepairGroupName("拆装");
                            }
                            if (repair.getRepairGroupCode().equals("G3")) {
                                repair.setRepairGroupName("喷漆");
                            }
                            if (repair.getRepairGroupCode().equals("G4")) {
                                repair.setRepairGroupName("机修");
                            }
                            if (repair.getRepairGroupCode().equals("G5")) {
                                repair.setRepairGroupName("电工");
                            }
                            if (repair.getRepairGroupCode().equals("G6")) {
                                repair.setRepairGroupName("低碳");
                            }
                        }

                        repairManager.saveRepairInfo(repair);
                    }
                }
            }

            EventBus.post(new ResultLoadEvent());
        }
    }

    /**
     * Adds the low-carbon item if none with the same code and name exists, and otherwise deletes
     * the existing one. The refresh and event at the end run in every case, including when a toast
     * blocked the add.
     */
    public void toggleOutRepair(BaseVMAdapter vmAdapter, OutRepairInfo outRepair, OperateRepair operate) {
        adapter = vmAdapter;
        outRepairInfo = outRepair;
        operateRepair = operate;

        OutRepairInfo existRepair = outRepairManager.queryOutRepairInfo(lossNo, outRepairInfo.getSupLowCarbonCode(),
                outRepairInfo.getSupLowCarbonName());
        if (existRepair == null) {
            //若存在同名低碳，无法添加
            List<OutRepairInfo> info = OutRepairManager.getInstance().queryOutRepairByName(lossNo, outRepairInfo.getSupLowCarbonName());
            //若存在同名的非拆装、喷漆工时，无法添加低碳
            RepairInfo repairInfo = RepairManager.getInstance().queryRepairInfoByNameMutual(lossNo, outRepairInfo.getSupLowCarbonName());
            //若同名换件数量已达装车用量，无法添加低碳
            PartInfo partInfo = PartManager.getInstance().queryPartInfoByName(lossNo, outRepairInfo.getSupLowCarbonName());

            if (info != null && info.size() > 0) {
                UtilManager.Toast.show(context, "已存在同名低碳项目");
            } else if (null != repairInfo && (!"G2".equals(repairInfo.getRepairGroup()) && !"G3".equals(repairInfo.getRepairGroup()))) {
                UtilManager.Toast.show(context, "已存在同名非拆装/喷漆工时项目");
            } else if (null != partInfo && partInfo.getAssPartAmount() >= partInfo.getSingleQuantity()) {
                UtilManager.Toast.show(context, outRepairInfo.getSupLowCarbonName() + "配件:" + "低碳+同名换件数量不得超过装车用量：" + partInfo.getSingleQuantity());
            } else {
                saveOutRepair(outRepairInfo);
                operateRepair.setChecked(true);
            }
        } else {
            outRepairInfo.setIsAdded("0");
            outRepairManager.deleteOutRepairInfo(existRepair);
            operateRepair.setChecked(false);
        }

        adapter.refresh();
        EventBus.post(new ResultLoadEvent());
    }

    /**
     * Stores the item with quantity 1, price 0.0 and garage flag "0"; the caller ticks the
     * checkbox.
     */
    private void saveOutRepair(OutRepairInfo out) {
        out.setRegistNo(orderNo);
        out.setDefLossNo(lossNo);
        out.setIsAdded("1");
        out.setHandAddFlag("0");
        out.setAssLowCarbonAmount(1);
        out.setAssPrice(0.0);
        out.setIsNewAdd("1");
        out.setMbId(null);
        out.setGarageFlag("0");
        out.setOriginalPartId(out.getSupOriginalId());
        out.setOriginalPartCode(out.getSupOriginalCode());
        out.setOriginalPartName(out.getSupOriginalName());
        out.setOriginalPartShortCode(out.getSupOriginalShortCode());

        outRepairManager.saveOutRepairInfo(out);
    }

    /**
     * A toggle like tryAddPart, keyed by repair code, group code and damage level. True means the
     * caller should proceed to validateMutuallyRepair, which uses the adapter and operate stored
     * here.
     */
    public boolean tryAddRepair(BaseVMAdapter vmAdapter, RepairInfo repair, OperateRepair operate) {
        boolean save = false;

        adapter = vmAdapter;
        repairInfo = repair;
        operateRepair = operate;

        RepairInfo existRepair = repairManager.queryRepairInfo(lossNo, repairInfo.getRepairCode(),
                repairInfo.getRepairGroupCode(), repairInfo.getRepairDamageLevel());

        if (existRepair == null) {
            // 判断是否已存在同名，同分组工时
            RepairInfo sameRepairInfo = repairManager.queryRepairInfoByNameAndGroup(lossNo, repairInfo.getRepairName(),
                    repairInfo.getRepairGroupCode());
            // The name-plus-group clash is checked before the painting rules.
            if (null != sameRepairInfo) {
                UtilManager.Toast.show(context, "已存在同名同分组工时项目");
            } else if (repairInfo.getBbGroupCode().equals("G3")) {//如果是喷漆工时，判断喷漆已存在的是 单项还是全车
                //如果是喷漆，判断是否存在单项或全车喷漆
                //如果存在单项喷漆，不能添加全车喷漆
                if (!TextUtils.isEmpty(repairInfo.getRepairName())) {
                    RepairInfo samePaintRepairInfo;
                    if ("全车喷漆".equals(repairInfo.getRepairName())) {
                        samePaintRepairInfo = repairManager.queryRepairInfoByGroup(lossNo, repairInfo.getRepairGroupCode());
                        if (null != samePaintRepairInfo) {
                            UtilManager.Toast.show(context, "已存在单项喷漆工时项目");
                        } else {
                            save = true;
                        }
                    } else {
                        samePaintRepairInfo = repairManager.queryRepairInfoByNameAndGroup(lossNo, "全车喷漆",
                                repairInfo.getRepairGroupCode());
                        if (null != samePaintRepairInfo) {
                            UtilManager.Toast.show(context, "已存在全车喷漆工时项目");
                        } else {
                            save = true;
                        }
                    }
                } else {
                    save = true;
                }
            } else if ("G3".equals(repairInfo.getBbGroupCode()) || "G2".equals(repairInfo.getBbGroupCode())) {
                //拆装、喷漆允许同时存在换件，低碳
                save = true;
            } else {
                //换件的工时添加时，判断是否存在同名换件。低碳并不决定工时的添加，
                PartInfo samePart = PartManager.getInstance().queryPartInfoByName(lossNo, repairInfo.getRepairName());
                if (null != samePart) {
                    UtilManager.Toast.show(context, "已存在同名换件项目");
                } else {
                    save = true;
                }
            }
        } else {
            repairInfo.setIsAdded("0");
            repairManager.deleteRepairInfo(existRepair);
            operateRepair.setChecked(false);
            // The damage level is cleared along with the tick, undoing what saveRepair sets.
            operateRepair.setRepairDamageLevelCode("");

            adapter.refresh();
            EventBus.post(new ResultLoadEvent());
        }

        return save;
    }

    /**
     * Mirrors validateMutuallyPart for labour, finding parent and child labour by OE only. The new
     * item comes from the argument, while the adapter and operate come from the last tryAddRepair.
     */
    public void validateMutuallyRepair(List<MutuallyBean> info, RepairInfo repairInfo) {
        if (info != null && info.size() > 0) {
            MutuallyBean bean = info.get(0);
            boolean showD = false;

            List<MutuallyBean.ParentItemBean> parent = bean.getParentItem();
            RepairInfo parentRepairInfo = null;

            if (parent != null && parent.size() > 0) {
                for (int ii = 0; ii < parent.size(); ii++) {
                    MutuallyBean.ParentItemBean parentR = parent.get(ii);
                    String code = parentR.getStdPartCode();
                    String oe = parentR.getOe();
                    RepairInfo parentRepair = repairManager.queryRepairInfoByOe(lossNo, oe);
                    if (null != parentRepair) {
                        showD = true;
                        parentRepairInfo = parentRepair;
                        break;
                    }
                }
            }

            if (showD) {
                //若存在主配件的工时记录，则不让添加
                String msg = "已存在工时【" + parentRepairInfo.getRepairName() + "】项目不可再添加子工时【" + repairInfo.getRepairName() + "】项目";
                DialogUtil.dialogOnlyHint(context, msg);
            } else {
                //继续查询子配件
                List<MutuallyBean.ChildrenItemBean> chidren = bean.getChildrenItem();

                if (chidren != null && chidren.size() > 0) {
                    //若存在子配件的工时记录，则需要删除该工时
                    boolean show = false;
                    RepairInfo oldRepairInfo = null;
                    for (int i = 0; i < chidren.size(); i++) {
                        MutuallyBean.ChildrenItemBean child = chidren.get(i);
                        String code = child.getStdPartCode();
                        String oe = child.getOe();
                        RepairInfo oldRepair = repairManager.queryRepairInfoByOe(lossNo, oe);
                        if (null != oldRepair) {
                            show = true;
                            oldRepairInfo = oldRepair;
                            break;
                        }
                    }

                    if (show) {
                        String msg = "已添加【" + oldRepairInfo.getRepairName() + "】，此配件下的子零件会自动删除";
                        // Type 1 routes the confirmation to the repair branch of
                        // onMutuallyConfirm.
                        showMutuallyDialog(true, msg, oldRepairInfo, repairInfo, 1);
                    } else {
                        saveRepair(repairInfo);
                    }
                } else {
                    saveRepair(repairInfo);
                    return;
                }
            }
        } else {
            saveRepair(repairInfo);
        }
    }

    /**
     * After saving, the checkbox is ticked and given the saved damage level, the inverse of the
     * removal path in tryAddRepair.
     */
    private void saveRepair(RepairInfo repair) {
        repair.setRegistNo(orderNo);
        repair.setDefLossNo(lossNo);
        repair.setIsAdded("1");
        repair.setHandAddFlag("0");
        repair.setIsNewAdd("1");
        repair.setMbId(null);

        repair.setRepairGroup(repair.getBbGroupCode());
        if (!TextUtils.isEmpty(repair.getRepairGroupCode())) {
            if (repair.getRepairGroupCode().equals("G1")) {
                repair.setRepairGroupName("钣金");
            }
            if (repair.getRepairGroupCode().equals("G2")) {
                repair.setRepairGroupName("拆装");
            }
            if (repair.getRepairGroupCode().equals("G3")) {
                repair.setRepairGroupName("喷漆");
            }
            if (repair.getRepairGroupCode().equals("G4")) {
                repair.setRepairGroupName("机修");
            }
            if (repair.getRepairGroupCode().equals("G5")) {
                repair.setRepairGroupName("电工");
            }
            if (repair.getRepairGroupCode().equals("G6")) {
                repair.setRepairGroupName("低碳");
            }
        }
        repairManager.saveRepairInfo(repair);
        operateRepair.setChecked(true);
        operateRepair.setRepairDamageLevelCode(repair.getRepairDamageLevel());

        adapter.refresh();
        EventBus.post(new ResultLoadEvent());
    }

    /**
     * Generic so one dialog serves parts and labour. t is the existing child to delete, data is
     * the new item, and type 0 means PartInfo while any other value means RepairInfo. Both callers
     * pass removeChild as true.
     */
    private <T> void showMutuallyDialog(boolean removeChild,
                                        String msg, T t, T data, int type) {
        Dialog dialog = new Dialog(context, R.style.core_dialog_style);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.eval_bds_dialog_hint_layout, null, false);
        TextView content = view.findViewById(R.id.dialog_hint_content);
        TextView no = view.findViewById(R.id.dialog_hint_no);
        TextView yes = view.findViewById(R.id.dialog_hint_yes);
        dialog.setContentView(view);

        content.setText(msg);

        // 设置宽度为屏幕的0.8
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        Window wind = dialog.getWindow();
        WindowManager.LayoutParams lps = wind.getAttributes();
        // 80% of the display width: a 1080 px display gives 864.
        lps.width = (int) (display.getWidth() * 0.8);
        wind.setAttributes(lps);

        no.setOnClickListener(view2 -> dismissDialog(dialog, view2));
        yes.setOnClickListener(view2 -> onMutuallyConfirm(dialog, type, t, data, removeChild, view2));

        // Back and outside taps do not close it, so only the No or Yes button does.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * The No button only closes the dialog: nothing is deleted or saved, so the new item is not
     * added.
     */
    private static void dismissDialog(Dialog dialog, View view) {
        dialog.cancel();
    }

    /**
     * Deletes the existing child before saving the new item, so the two never coexist; the casts
     * follow the type chosen by the caller.
     */
    private void onMutuallyConfirm(Dialog dialog, int type, Object t, Object data,
                                   boolean removeChild, View view) {
        dialog.cancel();

        if (type == 0) {
            PartInfo old = (PartInfo) t;
            PartInfo npw = (PartInfo) data;
            if (removeChild) {
                //删除子零件
                partManager.deletePartInfo(old);
                //然后保存数据
                savePart(npw);
            }
        } else if (removeChild) {
            RepairInfo old = (RepairInfo) t;
            RepairInfo npw = (RepairInfo) data;
            //删除子零件
            repairManager.deleteRepairInfo(old);
            //然后保存数据
            saveRepair(npw);
        }
    }

    /**
     * Clears the shared reference so the next getInstance builds a fresh editor with the session's
     * current order, loss, switch and work types.
     */
    public void release() {
        if (instance != null)
            instance = null;
    }
}
