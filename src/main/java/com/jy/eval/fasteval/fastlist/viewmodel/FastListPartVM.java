/*
 * Backs the parts list screen of an assessment. It loads the current assessment's parts from the
 * local tables, or from QueryData when queryFlag is set, and wraps each one in a PartItemViewModel
 * held in data. It then reports them through the PartViewListener. Batch actions (insurance type,
 * discount, salvage, management fee, price scheme, agreement, inquiry and direct supply) read the
 * checked rows from data and then open PartUtil dialogs or start activities. When they finish,
 * they clear the checks and either ask the listener to reload or call showFinishPart, which
 * recounts parts, recomputes totals outside query mode and reads them back from the car model into
 * the observable sums. Most methods dereference context, partManager, evalConfig and iVListener,
 * so the full constructor or setDetailedListPartVM has to run first.
 */
package com.jy.eval.fasteval.fastlist.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableDouble;
import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.IsContainSuggestDelete;
import com.jy.eval.bean.QueryData;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.part.PartUtil;
import com.jy.eval.business.part.viewmodel.ItemCallback;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.business.supply.model.PartInquiryModel;
import com.jy.eval.business.supply.view.EvalConfirmInquiryActivity;
import com.jy.eval.business.supply.view.EvalConfirmReceiptAddressActivity;
import com.jy.eval.business.supply.view.EvalInquiryQuotationPriceActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.TimeUtil;
import com.jy.eval.corelib.util.common.sp.CoreSharePreference;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.Model;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.manager.EvalRepairFactoryDetailManager;
import com.jy.eval.table.manager.EvalRepairManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepair;

import app.claim.EvalTotalCalculator;
import app.claim.NumberUtil;
import event.ClearEvent;
import event.SubmitEvent;
import insurance.InsuranceTermViewModel;
import listener.PartViewListener;
import loss.dto.LossSummaryDto;
import loss.dto.PartLossDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Implements ItemCallback so that the insurance-type dropdown built by getTypeItemList can hand
 * the picked item back through callBack.
 */
public class FastListPartVM extends CoreViewModel implements ItemCallback<TypeItemViewModel> {

    /**
     * Tag stored in each TypeItemViewModel's extraInfo and passed to showPartList, so that
     * callBack acts only on selections from the batch insurance-type list.
     */
    public static String INSURANCE_FLAG = "INSURANCE_FLAG";
    /**
     * Passed to showPartList with an empty title and a null list; the listener decides what the
     * more-button shows.
     */
    public static String MORE_BUTTON_TYPE = "MORE_BUTTON_TYPE"; // 更多按钮

    @Model
    PartInquiryModel partInquiryModel;//直供模块

    Context context;
    PartViewListener iVListener;
    EvalPartManager partManager;
    EvalConfig evalConfig;
    /**
     * Rebuilt as a fresh list on every initDeletePartData call, and handed to onDataLoaded only
     * when it has rows.
     */
    List<PartItemViewModel> deleteData;
    /**
     * When true, parts and the car model come from QueryData instead of the tables, deleted parts
     * are hidden, and rows start selected. Totals are read rather than recomputed.
     */
    public boolean queryFlag;
    public String requestType;// 请求类型
    /**
     * Read once at field setup and again in each initializer. Methods that use this field
     * therefore only see a new current assessment after an initializer runs again.
     */
    String evalId = EvalAppData.getInstance().getEvalId();
    String lossNo = EvalAppData.getInstance().getLossNo();
    /**
     * Shared by showHideEstiAppr, getEvalCarModel and updateRemainPriceBatch. In query mode only
     * showHideEstiAppr sets it, and getEvalCarModel reuses that value.
     */
    EvalCarModel evalCarModel;
    boolean rebackFlag;//是否开启退回
    public ObservableBoolean editable = new ObservableBoolean();
    //汇总
    public ObservableDouble partTotal = new ObservableDouble();//配件合计，查勘
    public ObservableDouble partEsitTotal = new ObservableDouble();//配件合计，估价
    public ObservableDouble partAppiTotal = new ObservableDouble();//配件合计，核价
    /**
     * Flipped before each price-sum load, so the constructor's true makes the first such load
     * descending.
     */
    public ObservableBoolean isASCOrder = new ObservableBoolean();//是否为正序
    public ObservableBoolean isAllChecked = new ObservableBoolean();//是否全选
    public ObservableBoolean isHaveData = new ObservableBoolean();//判断有无配件
    public ObservableBoolean isHaveDeleteData = new ObservableBoolean();//判断有无删除配件
    public ObservableBoolean isShowEsti = new ObservableBoolean();
    public ObservableBoolean isShowAppr = new ObservableBoolean();
    public ObservableBoolean isShowSupplier = new ObservableBoolean();
    public ObservableBoolean isShowInsurance = new ObservableBoolean();
    /**
     * Besides the listed codes, initPartData also accepts ASC and DESC, which behave like 2.
     */
    public ObservableField<String> orderType = new ObservableField<>();//排序方式，1：更换，2：报价，3:已完成，4：按项目
    /**
     * Sum over rows of (reference price minus unit price) times amount, set by computerPartPrice.
     */
    public ObservableDouble derogationPriceSum = new ObservableDouble();
    //全部及单条
    public List<PartItemViewModel> data = new ArrayList<>();
    //已选择项目、未接收数
    public ObservableField<String> selectedPartNum = new ObservableField<>();
    /**
     * As text: the number of parts with FitBackFlag 1 in query mode, or the manager's
     * isNeedReceviceNum result otherwise.
     */
    public ObservableField<String> needReceviceNum = new ObservableField<>();

    //记录位置与状态
    private SparseArray<Boolean> partSelectState = new SparseArray<>();

    /**
     * Leaves context, managers, config and listener unset; setDetailedListPartVM fills them in
     * afterwards.
     */
    public FastListPartVM() {

    }

    /**
     * Order matters here. evalConfig is loaded before the supplier and insurance flags are derived
     * from it, and queryFlag is set before showHideEstiAppr uses it to pick the car-model source.
     */
    public FastListPartVM(Context context, boolean queryFlag, String requestType, boolean editable, PartViewListener iVListener) {
        this.context = context;
        this.evalId = EvalAppData.getInstance().getEvalId();
        this.lossNo = EvalAppData.getInstance().getLossNo();
        this.queryFlag = queryFlag;
        this.requestType = requestType;
        this.iVListener = iVListener;
        partManager = EvalPartManager.getInstance();
        evalConfig = EvalConfigManager.getInstance().getEvalConfigFromDB();
        isShowSupplier.set(showSupplierBacth());
        isShowInsurance.set(insuranceConfig());
        this.editable.set(editable);
        isASCOrder.set(true);
        isAllChecked.set(false);
        showHideEstiAppr();
    }

    /**
     * Performs the same setup as the five-argument constructor. It serves an instance built with
     * the no-argument constructor, or rebinds an existing instance to new arguments.
     */
    public void setDetailedListPartVM(Context context, boolean queryFlag, String requestType, boolean editable, PartViewListener iVListener) {
        this.context = context;
        this.evalId = EvalAppData.getInstance().getEvalId();
        this.lossNo = EvalAppData.getInstance().getLossNo();
        this.queryFlag = queryFlag;
        this.requestType = requestType;
        this.iVListener = iVListener;
        partManager = EvalPartManager.getInstance();
        evalConfig = EvalConfigManager.getInstance().getEvalConfigFromDB();
        isShowSupplier.set(showSupplierBacth());
        isShowInsurance.set(insuranceConfig());
        this.editable.set(editable);
        isASCOrder.set(true);
        isAllChecked.set(false);
        showHideEstiAppr();
    }

    public void requestSupplyFlag() {
        EvalRepairFactoryDetailManager.getInstance().getRepairFactoryInfoByEvalId(evalId);
    }

    /**
     * Builds the request from the current assessment: evalId parsed as a long becomes the summary
     * count, the loss number becomes the note, and the stored INS_CODE (empty if absent) becomes
     * the author. A non-numeric evalId makes parseLong throw NumberFormatException.
     * partInquiryModel fills the returned LiveData.
     */
    public CoreLiveData<List<PartLossDto>> requestInquiryPartInfo() {
        CoreLiveData liveData = new CoreLiveData<List<PartLossDto>>();
        LossSummaryDto lossSummaryDto = new LossSummaryDto();
        lossSummaryDto.setSummaryCount(Long.parseLong(evalId));
        lossSummaryDto.setSummaryNote(lossNo);
        String insCode = UtilManager.SP.eval().getString("INS_CODE", "");
        lossSummaryDto.setSummaryAuthor(insCode);
        partInquiryModel.fetchPartPrices(lossSummaryDto, liveData);
        return liveData;
    }

    /**
     * Runs the price update off the calling thread via doAsync. Observers of the returned LiveData
     * get the updated parts once partInquiryModel posts them.
     */
    public CoreLiveData<List<EvalPart>> saveInquiryPriceInfo(List<PartLossDto> dtoList) {
        CoreLiveData liveData = new CoreLiveData<List<EvalPart>>();
        doAsync(() -> partInquiryModel.updatePartsWithPrices(evalId, dtoList, liveData));
        return liveData;
    }

    //初始化
    public void initData(String orderType) {
        // Loads active rows first, then deleted rows, then counts and totals. showFinishPart
        // computes totals from data, so it has to come after initPartData.
        initPartData(orderType);
        initDeletePartData();
        showFinishPart();
    }

    //初始化配件
    private void initPartData(String orderType) {
        this.orderType.set(orderType);
        List<EvalPart> partList = null;
        // The price-sum order reverses direction on every call. With isASCOrder true, the first
        // call flips it to false and queries DESC, and the next flips it back and queries ASC. An
        // orderType outside these branches leaves partList null, so only the all-loss part, if
        // enabled, can appear.
        if ("2".equals(orderType) || "ASC".equals(orderType) || "DESC".equals(orderType)) {
            isASCOrder.set(!isASCOrder.get());
            partList = partManager.getPartListOrderPartSum(evalId, isASCOrder.get() ? "ASC" : "DESC");
        } else if ("1".equals(orderType)) {
            partList = partManager.getPartCountByEvalId(evalId);
        } else if ("3".equals(orderType)) {
            partList = partManager.getPartListByResult(evalId);
        } else if ("4".equals(orderType)) {
            partList = partManager.getPartCountByEvalId(evalId);
            for (EvalPart ep : partList) {
                // Empty group codes become 0 so the comparator below never compares null. The sort
                // is by string, so for example 10 sorts before 2.
                if (TextUtils.isEmpty(ep.getPartGroupCode())) {
                    ep.setPartGroupCode("0");
                }
            }
            Collections.sort(partList, (ep1, ep2) -> ep1.getPartGroupCode().compareTo(ep2.getPartGroupCode()));
        }
        // Query mode replaces whatever the order branch loaded with the query's part list, so
        // sorting has no effect there.
        if (queryFlag) {
            partList = QueryData.getInstance().getQueryEvalInfo().getPartList();
        }
        // data is cleared in place, so the list object passed to loadSuccess and read by every
        // batch action stays the same across reloads.
        if (data != null) {
            data.clear();
        }
        if (null == partList || partList.size() <= 0) {
            isHaveData.set(false);
        } else {
            int curdraw = 0;
            int textColor = 0;
            String prepay = "";
            for (EvalPart ep : partList) {
                // The all-loss part is skipped here and appended after the loop, so when shown it
                // comes last. It is left out when IsUseAllLosePart is not 1.
                if ("ALLLOSSPARTCODE".equals(ep.getFactPartCode()) || "全损配件".equals(ep.getPartName())) {
                    continue;
                }
                // The approval check state picks the row style. 02 and 03 both get the pressed
                // background, and each gets its own text color. Any other value, null included,
                // gets the default background and dark text.
                prepay = ep.getPartApprCheckState();
                if ("02".equals(prepay) || "03".equals(prepay)) {
                    curdraw = R.drawable.eval_detailed_list_item_pressed_selecter;
                } else {
                    curdraw = R.drawable.eval_detailed_list_item_selecter;
                }
                if ("02".equals(prepay)) {
                    textColor = R.color.eval_reback_risk_text;
                } else if ("03".equals(prepay)) {
                    textColor = R.color.core_theme_color;
                } else {
                    textColor = R.color.core_text_color_333333;
                }
                PartItemViewModel ipvm = new PartItemViewModel(context, iVListener, curdraw, textColor);
                ipvm.part = ep;
                ipvm.editable.set(editable.get());
                // In query mode every row starts selected.
                ipvm.selected = queryFlag;
                data.add(ipvm);
            }
            isHaveData.set(true);
        }
        // The all-loss part is looked up in the table by its fact part code and appended when the
        // flag is 1 and the row exists. This happens even in query mode or when partList was
        // empty; isHaveData stays false in the empty case.
        if ("1".equals(evalConfig.getIsUseAllLosePart())) {
            EvalPartManager epm = EvalPartManager.getInstance();
            EvalPart allLossPart = epm.getEvalPartByFactPartCode(EvalAppData.getInstance().getEvalId(), "ALLLOSSPARTCODE");
            if (allLossPart != null) {
                PartItemViewModel ipvmAllLossPart = new PartItemViewModel(context, iVListener, R.drawable.eval_detailed_list_item_selecter, R.color.core_text_color_333333);
                ipvmAllLossPart.part = allLossPart;
                ipvmAllLossPart.editable.set(editable.get());
                ipvmAllLossPart.selected = queryFlag;
                data.add(ipvmAllLossPart);
            }
        }
        // loadSuccess always receives the same data list, with a null second argument.
        iVListener.loadSuccess(data, null);
    }

    //删除配件项目
    private void initDeletePartData() {
        deleteData = new ArrayList<>();
        // Deleted rows are shown only when ShowDelPart is 1 and not in query mode. Otherwise
        // isHaveDeleteData is false and the listener is not called.
        if (evalConfig != null && "1".equals(evalConfig.getShowDelPart())) {
            if (!queryFlag) {
                List<EvalPart> temp = partManager.getDeletePartListByEvalId(evalId);
                if (temp.size() > 0) {
                    for (EvalPart pac : temp) {
                        // Deleted rows use the two-argument PartItemViewModel constructor, so they
                        // get no background or text color chosen by this class.
                        PartItemViewModel ipvm = new PartItemViewModel(context, iVListener);
                        ipvm.part = pac;
                        ipvm.editable.set(editable.get());
                        deleteData.add(ipvm);
                    }
                    isHaveDeleteData.set(true);
                    iVListener.onDataLoaded(deleteData);
                } else {
                    isHaveDeleteData.set(false);
                }
            } else {
                isHaveDeleteData.set(false);
            }
        } else {
            isHaveDeleteData.set(false);
        }
    }

    /**
     * Leaves isAllChecked unchanged when data is empty. Otherwise it is true only if every row,
     * the all-loss row included, is checked.
     */
    public void isCheckAll() {
        //检查是否全选
        if (null != data && data.size() > 0) {
            boolean falg = true;
            for (PartItemViewModel pac : data) {
                if (!pac.checked.get()) {
                    falg = false;
                    break;
                }
            }
            isAllChecked.set(falg);
        }
    }

    /**
     * Updates only the rows. The editable field of this view model, which new rows copy on reload,
     * keeps its old value.
     */
    public void setEditable(boolean editable) {
        if (null != data && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                PartItemViewModel pac = data.get(i);
                pac.editable.set(editable);
            }
        }
    }

    public EvalConfig getEvalConfig() {
        return evalConfig;
    }

    /**
     * Enabled unless the flag is exactly 0, so a null flag counts as enabled; false when no config
     * is loaded.
     */
    public boolean evalUseBatchDiscount() {
        if (evalConfig != null) {
            return !"0".equals(evalConfig.getEvalUseBatchDiscount());
        }
        return false;
    }

    /**
     * Same rule as evalUseBatchDiscount: anything but exactly 0, null included, enables it.
     */
    public boolean partPriceSchemeChange() {
        if (evalConfig != null) {
            return !"0".equals(evalConfig.getIsUsePriceSchemeChange());
        }
        return false;
    }

    //批量调整管理费
    public boolean batchManagementFee() {
        // Enabled only for exactly 1; null or any other value disables it.
        if (evalConfig != null) {
            return "1".equals(evalConfig.getBatchManagementFee());
        }
        return false;
    }

    //批量修改残值
    public boolean remainPriceBatch() {
        // Enabled only for exactly 1, like batchManagementFee.
        if (evalConfig != null) {
            return "1".equals(evalConfig.getBatchSalvageValue());
        }
        return false;
    }

    /**
     * Anything but exactly 0 enables it, so a config with a null flag shows the supplier action.
     */
    public boolean showSupplierBacth() {
        if (evalConfig != null) {
            return !"0".equals(evalConfig.getShowSupplierBacthFlag());
        }
        return false;
    }

    /**
     * True only when InsuranceMode is exactly 0; the constructor stores the result in
     * isShowInsurance.
     */
    public boolean insuranceConfig() {
        if (evalConfig != null) {
            return "0".equals(evalConfig.getInsuranceMode());
        }
        return false;
    }

    /**
     * Also refreshes evalCarModel and rebackFlag. Each flag is true only when returns are enabled
     * in preferences and the car model has a non-empty handler code for that step. The returned
     * array holds the same two values under keys 0 and 1.
     */
    public SparseArray showHideEstiAppr() {
        SparseArray hide = new SparseArray();
        if (!queryFlag) {
            evalCarModel =  EvalCarModelManager.getInstance().getEvalCarModelByEvalId(EvalAppData.getInstance().getEvalId());
        } else {
            evalCarModel = QueryData.getInstance().getQueryEvalInfo().getCar();
        }
        CoreSharePreference eval = UtilManager.SP.eval();
        rebackFlag = eval.getBoolean("IS_REBACK_FLAG", false);//true=开启退回
        if (evalCarModel != null) {
            isShowEsti.set(rebackFlag && !TextUtils.isEmpty(evalCarModel.getEstiHandlerCode()));
            isShowAppr.set(rebackFlag && !TextUtils.isEmpty(evalCarModel.getApprHandlerCode()));
            hide.put(0, rebackFlag && !TextUtils.isEmpty(evalCarModel.getEstiHandlerCode())); //查勘
            hide.put(1, rebackFlag && !TextUtils.isEmpty(evalCarModel.getApprHandlerCode()));
        } else {
            isShowEsti.set(false);
            isShowAppr.set(false);
            hide.put(0, false); //查勘
            hide.put(1, false);
        }
        return hide;
    }

    /**
     * 计算与参考价的差额合计，并刷新配件合计
     */
    private void computerPartPrice() {
        // Example: reference 120, price 100 and amount 2 add (120 - 100) * 2 = 40. A missing
        // amount counts as 1 and a missing price as 0. Rows whose reference is missing or 0 add
        // nothing. The total is rounded to two decimals.
        double derogationPrice = 0;
        double caclPartPrice = 0;
        int caclPartCount = 0;
        double actualSum = 0;
        List<EvalPart> list = new ArrayList<>();
        if (null != data && data.size() > 0) {
            for (PartItemViewModel ipvm : data) {
                EvalPart ei = ipvm.part;
                list.add(ei);
                caclPartCount = ei.getEvalPartAmount() == null ? 1 : ei.getEvalPartAmount();
                caclPartPrice = ei.getEvalPartPrice() == null ? 0 : ei.getEvalPartPrice();
                actualSum = ei.getReferencePrice() == null ? 0 : ei.getReferencePrice();
                if (actualSum != 0) {
                    derogationPrice += (actualSum - caclPartPrice) * caclPartCount;
                }
            }
            derogationPrice = NumberUtil.bigDecimalTwo(derogationPrice);
        }
        derogationPriceSum.set(derogationPrice);
        //计算合计
        EvalTotalCalculator.getInstance().calcPartTotal(evalId, list);
        // Totals are read back from the car model after calcPartTotal has run, so the three
        // observable sums reflect the recalculation. ClearEvent is then posted to other
        // subscribers.
        getEvalCarModel();
        EventBus.post(new ClearEvent());
    }

    //查勘配件合计
    public void getEvalCarModel() {
        // In query mode the car model set by showHideEstiAppr is reused. A null sum reads as 0,
        // and a missing car model zeroes all three totals.
        if (!queryFlag) {
            evalCarModel = EvalCarModelManager.getInstance().getEvalCarModelByEvalId(EvalAppData.getInstance().getEvalId());
        }
        if (evalCarModel != null) {
            partTotal.set(evalCarModel.getEvalPartSum() == null ? 0 : evalCarModel.getEvalPartSum());
            partEsitTotal.set(evalCarModel.getEstiPartSum() == null ? 0 : evalCarModel.getEstiPartSum());
            partAppiTotal.set(evalCarModel.getApprPartSum() == null ? 0 : evalCarModel.getApprPartSum());
        } else {
            partTotal.set(0);
            partAppiTotal.set(0);
            partEsitTotal.set(0);
        }
    }

    /**
     * selectedPartNum is the number of parts in the assessment or the query, not the number of
     * checked rows. Outside query mode totals are recomputed from data; in query mode they are
     * only read.
     */
    public void showFinishPart() {
        int needRecevice = 0;
        List<EvalPart> finishPartList = null;
        if (!queryFlag) {
            finishPartList = EvalPartManager.getInstance().getPartCountByEvalId(evalId);
            needRecevice = EvalPartManager.getInstance().isNeedReceviceNum(evalId);
        } else {
            finishPartList = QueryData.getInstance().getQueryEvalInfo().getPartList();
            if (null != finishPartList && finishPartList.size() > 0) {
                for (EvalPart part : finishPartList) {
                    // In query mode the to-receive count is the number of parts with FitBackFlag
                    // 1.
                    if ("1".equals(part.getFitBackFlag())) {
                        needRecevice++;
                    }
                }
            }
        }
        if (finishPartList == null) {
            selectedPartNum.set(String.valueOf(0));
        } else {
            selectedPartNum.set(String.valueOf(finishPartList.size()));
        }
        this.needReceviceNum.set(String.valueOf(needRecevice));
        if (!queryFlag) {
            computerPartPrice();
        } else {
            getEvalCarModel();
        }

    }

    /**
     * 点击实现排序
     *
     * @param v
     * @param orderType
     */
    public void onClickForOrder(View v, String orderType) {
        // Each click with a price-sum order reverses the direction, because initPartData flips
        // isASCOrder before querying.
        initPartData(orderType);
    }

    /**
     * 编辑的時候记录原始状态
     */
    public void savePartsBatchBeforeOpt() {
        // Writes every row's current part back in one batch; nothing is written when data is
        // empty.
        if (null != data && data.size() > 0) {
            List<EvalPart> partList = new ArrayList<>();
            for (PartItemViewModel ipvm : data) {
                EvalPart partActionItem = ipvm.part;
                partList.add(partActionItem);
            }
            partManager.updatePartBatch(partList);
        }
    }

    /**
     * 校验并保存配件
     * @return true，校验通过；否则不通过
     */
    public boolean saveBack() {
        // The null and zero price checks are skipped when the stored COM_CODE equals this fixed
        // code.
        boolean checkPrice = !"52000000".equals(UtilManager.SP.eval().getString("COM_CODE", ""));
        boolean flag = true;
        String priceControlFlag = evalConfig.getPriceControlFlag();//是否进行价格控制  1:是
        double selfPayPrice = 0;
        double partBaseRemainsSum = 0;
        EvalPart partActionItem = null;
        StringBuffer sb = new StringBuffer();
        // Rows are checked in order, and each passing row is saved at once. A break on a later row
        // therefore leaves earlier rows already written. Quantity and price failures break out
        // immediately. Price-cap, management-rate and salvage failures use continue, which skips
        // that row's save but keeps checking the rest, so several messages can be joined.
        if (null != data && data.size() > 0) {
            for (PartItemViewModel ipvm : data) {
                partActionItem = ipvm.part;
                int repairCount = 0;
                // Outside-repair quantity for a part of the same name in the same assessment, or 0
                // when there is none; it is added to the part count below.
                EvalOutsideRepair outsideRepair = EvalOutsideRepairManager.getInstance().getMutualEvalOutsideRepair4Num(partActionItem.getEvalId(), partActionItem.getPartName());
                if (outsideRepair != null) {
                    repairCount = outsideRepair.getEvalRepairAmount();
                }
                Double partOriAmount = partActionItem.getEvalPartOriAmount();
                String partName = partActionItem.getPartName();
                Integer partCount =partActionItem.getEvalPartAmount() == null ? 0 : partActionItem.getEvalPartAmount();
                Double partPrice = partActionItem.getEvalPartPrice();
                Double referencePrice = partActionItem.getReferencePrice() == null ? 0 : partActionItem.getReferencePrice();
                Double partSum = partActionItem.getEvalPartSum() == null ? 0 : partActionItem.getEvalPartSum();
                selfPayPrice = partActionItem.getSelfPayPrice() == null ? 0 : partActionItem.getSelfPayPrice();  //自付比例
                partBaseRemainsSum = partActionItem.getEvalRemainsPrice() == null ? 0 : partActionItem.getEvalRemainsPrice();
                if (partCount == 0) {
                    sb.append("配件【" + partName + "】的数量不能为0");
                    break;
                }
                //定损数量加外修数量大于装车用量
                if ("0".equals(partActionItem.getHandAddpartFlag()) && partOriAmount != null && repairCount + partCount > partOriAmount) {
                    sb.append("配件【" + partActionItem.getPartName() + "】定损数量加外修数量不能高于装车用量【" + partOriAmount + "】，请重新输入");
                    break;
                }
                //更换项目的数量不能大于原配件数
                if (!"1".equals(partActionItem.getHandAddpartFlag()) && partOriAmount != null && partCount > partOriAmount) {
                    sb.append("配件【" + partName + "】的数量不能大于" + partOriAmount);
                    break;
                }
                if (checkPrice && partPrice == null) {
                    sb.append("配件【" + partName + "】价格不能为空！");
                    break;
                }
                if (checkPrice && partPrice == 0) {
                    sb.append("配件【" + partName + "】的价格不能为0");
                    break;
                }
                //价格管控
                if ("1".equals(priceControlFlag)) {
                    // With price control on, a unit price above a non-zero reference fails; a zero
                    // or missing reference disables the cap.
                    if (referencePrice != 0 && partPrice != null && partPrice > referencePrice) {
                        sb.append("配件【" + partName + "】单价不能大于参考费用");
                        continue;
                    }
                }
                //直供
                if ("2".equals(partActionItem.getInquiryFlag())) {
                    // For direct-supply parts (InquiryFlag 2) the management rate may not exceed
                    // the part's threshold. The check is skipped if either value is missing.
                    if (partActionItem.getInquiryManageThreshold() != null && partActionItem.getEvalManageRate() != null) {
                        if (partActionItem.getEvalManageRate() > partActionItem.getInquiryManageThreshold()) {
                            sb.append("配件【" + partName + "】管理费率不能大于直供电商管理费率" + partActionItem.getInquiryManageThreshold() + "%");
                            continue;
                        }
                    }
                }
                //残值
                if (partBaseRemainsSum > NumberUtil.bigDecimalTwo(partSum * (1 - selfPayPrice * 0.01))) {
                    sb.append("换件【" + partName + "】项目,残值不能大于小计减自付");
                    continue;
                }
                //判断是否显示合计反算
                if (!"1".equals(evalConfig.getPartTotalInverse())) {
                    // Unless inverse totals are enabled, the sum is recomputed as count times
                    // price and rounded to two decimals, so 3 * 33.333 = 99.999 becomes 100.00.
                    // With inverse totals the stored sum is kept.
                    partActionItem.setEvalPartSum(NumberUtil.bigDecimalTwo(partCount * (partPrice == null ? 0 : partPrice)));
                }
                double manageRate = partActionItem.getEvalManageRate() == null ? 0 : partActionItem.getEvalManageRate();
                // Management fee is the sum times the rate as a percent: sum 100 at rate 5 gives
                // 5.00, and a missing rate gives 0.
                partActionItem.setEvalManageFee(NumberUtil.bigDecimalTwo((partActionItem.getEvalPartSum() * manageRate) / 100));
                partManager.updatePart(partActionItem);
            }
            String result = sb.toString();
            // An empty message means every row passed, so counts and totals are refreshed and the
            // listener is told to enable. Otherwise all messages go into one toast, the listener
            // disables and false is returned. An empty data list returns true without touching the
            // listener.
            if (TextUtils.isEmpty(result)) {
                showFinishPart();
                iVListener.onEnabledChanged(true);
            } else {
                UtilManager.Toast.show(context, result);
                iVListener.onEnabledChanged(false);
                flag = false;
            }
        }
        return flag;
    }

    /**
     * 直供管理费率统一设置
     */
    public void partSupplyManagerFee() {
        // Adds up the sums of the checked rows and the self-pay share of each, then passes both
        // with the checked parts to the direct-supply fee dialog. Example: checked sums 200 and
        // 300 with self-pay 10 give partSum 500 and manageFeeRateMin 20 + 30 = 50.
        if (null != data && data.size() > 0) {
            List<EvalPart> list = new ArrayList<>();
            double manageFeeRateMin = 0;
            double partSum = 0;
            double selfPayPrice = 0;
            for (PartItemViewModel ipvm : data) {
                if (ipvm.checked.get()) {
                    EvalPart partActionItem = ipvm.part;
                    double itemSum = partActionItem.getEvalPartSum() == null ? 0 : partActionItem.getEvalPartSum();
                    partSum += itemSum;
                    selfPayPrice = partActionItem.getSelfPayPrice() == null ? 0 : partActionItem.getSelfPayPrice();
                    manageFeeRateMin += NumberUtil.bigDecimalTwo(itemSum * selfPayPrice / 100);
                    list.add(partActionItem);//重新赋值后的数据
                }
                // partSum is re-rounded to two decimals after every row, checked or not.
                partSum = NumberUtil.bigDecimalTwo(partSum);
            }
            // An empty data list and a list with nothing checked produce different toasts.
            if (0 == list.size()) {
                UtilManager.Toast.show(context, "没有勾选换件选项");
            } else {
                PartUtil.showSupplyManageFeeDialog(context, partSum, manageFeeRateMin, list,
                        () -> {
                            // The reload keeps the chosen order; for sort orders the flag is
                            // pre-flipped so initPartData restores the current direction.
                            String currentOrder = orderType.get();
                            if ("2".equals(currentOrder) || "ASC".equals(currentOrder) || "DESC".equals(currentOrder)) {
                                isASCOrder.set(!isASCOrder.get());
                            }
                            initData(currentOrder);
                            onCheckedChanged(false);
                            showFinishPart();
                        });
            }
        } else {
            UtilManager.Toast.show(context, "请选择要查看直供标记的项目");
        }
    }

    /**
     * 点击全选事件
     */
    public void onChecked() {
        // Toggles select-all and applies the new state to every row except the all-loss row.
        isAllChecked.set(!isAllChecked.get());
        this.onCheckedChanged(isAllChecked.get());

    }

    /**
     * 选中或者非选中
     *
     * @param checked
     */
    public void onCheckedChanged(boolean checked) {
        if (null != data && data.size() > 0) {
            for (int i = 0; i < data.size(); i++) {
                // The all-loss row is never checked or unchecked here, so clearing checks after a
                // batch action leaves it as it was.
                if (!"ALLLOSSPARTCODE".equals(data.get(i).part.getFactPartCode())) {
                    data.get(i).checked.set(checked);
                }
            }
        }
    }

    /**
     * 点击批量险别事件
     */
    public void partItemCodeClick(View v) {
        // Uses getSelectedPartList, which keeps a checked all-loss row, only to test that
        // something is checked. callBack later applies the choice through getCheckedPart.
        ArrayList<EvalPart> selectedPartList = getSelectedPartList();
        if (selectedPartList.size() == 0) {
            UtilManager.Toast.show(context, "未勾选换件");
            return;
        }
        // The insurance terms for the current loss number become TypeItemViewModels tagged with
        // INSURANCE_FLAG, so the user's pick comes back through callBack.
        ArrayList<TypeItem> insuranceTermList = InsuranceTermViewModel.getInstance().getInsuranceTerms(lossNo, null);
        if (insuranceTermList != null && insuranceTermList.size() > 0) {
            List<TypeItemViewModel> list = getTypeItemList(INSURANCE_FLAG, insuranceTermList);
            iVListener.showPartList(v, INSURANCE_FLAG, "批量险别", list);
        } else {
            UtilManager.Toast.show(context, "未获得到险别");
        }
    }

    /**
     * 获取已经勾选的项目
     *
     * @return
     */
    private ArrayList<EvalPart> getSelectedPartList() {
        // Differs from getCheckedPart by keeping the all-loss row when it is checked.
        ArrayList<EvalPart> partList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            PartItemViewModel ipvm = data.get(i);
            EvalPart ac = ipvm.part;
            if (ipvm.checked.get()) {
                partList.add(ac);
            }
        }
        return partList;
    }

    /**
     * Each item gets this view model as its ItemCallback and the flag in extraInfo, which callBack
     * compares to tell the lists apart.
     */
    private List<TypeItemViewModel> getTypeItemList(String flag, List<TypeItem> typeItemList) {
        List<TypeItemViewModel> list = new ArrayList<>();
        for (TypeItem item : typeItemList) {
            TypeItemViewModel viewModel = new TypeItemViewModel(context, item, this);
            viewModel.visible.set(true);
            viewModel.extraInfo.set(flag);
            list.add(viewModel);
        }
        return list;
    }
    //处理多个按钮
    public void onMoreButtonClick(View v) {
        // The listener receives only the type tag; the title is empty and the list null.
        iVListener.showPartList(v, MORE_BUTTON_TYPE, "", null);
    }


    /**
     * Checked rows minus the all-loss row. The parts are the objects held by the rows themselves,
     * so edits a dialog makes to them also show in data.
     */
    private List<EvalPart> getCheckedPart() {
        List<EvalPart> checkedPart = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            PartItemViewModel ipvm = data.get(i);
            if (ipvm.checked.get() && !"ALLLOSSPARTCODE".equals(ipvm.part.getFactPartCode())) {
                checkedPart.add(ipvm.part);
            }
        }
        return checkedPart;
    }

    /**
     * 选择参考费用批量处理
     */
    public void choiceReferencePriceBatch() {
        // onRefresh is called before anything else, even when the action ends in a toast. After
        // the dialog finishes, onLoadStart asks the listener to reload.
        iVListener.onRefresh();
        if (null != data && data.size() > 0) {
            List<EvalPart> checkedPart = getCheckedPart();
            if (checkedPart.size() == 0) {
                UtilManager.Toast.show(context, "请选择要使用参考价的项目");
            } else {
                PartUtil.showReferencePriceDialog(context, checkedPart, () -> {
                    iVListener.onLoadStart();
                });
            }
        } else {
            UtilManager.Toast.show(context, "未选择换件");
        }
    }

    /**
     * 批量处理折扣
     */
    public void partVolumeDiscount() {
        // Unlike getCheckedPart, this loop keeps a checked all-loss row. The dialog gets the
        // checked sums added up and rounded once to two decimals.
        iVListener.onRefresh();
        if (null != data && data.size() > 0) {
            List<EvalPart> list = new ArrayList<>();
            EvalPart partActionItem = null;
            double partSum = 0;
            for (int i = 0; i < data.size(); i++) {
                PartItemViewModel ipvm = data.get(i);
                if (ipvm.checked.get()) {
                    partActionItem = ipvm.part;
                    partSum += partActionItem.getEvalPartSum() == null ? 0 : partActionItem.getEvalPartSum();
                    list.add(partActionItem);//重新赋值后的数据
                }
            }
            if (list.size() == 0) {
                UtilManager.Toast.show(context, "未选择要处理的项目");
            } else {
                partSum = NumberUtil.bigDecimalTwo(partSum);
                PartUtil.showVolumeDiscountDialog(context, partSum, list, () -> {
                    iVListener.onLoadStart();
                });
            }
        } else {
            UtilManager.Toast.show(context, "请选择要打折的配件项目");
        }
    }

    /**
     * 批量处理切换配件方案
     */
    public void changePartPriceScheme() {
        iVListener.onRefresh();
        if (null != data && data.size() > 0) {
            List<EvalPart> checkedPart = getCheckedPart();
            if (checkedPart.size() == 0) {
                UtilManager.Toast.show(context, "未选择要处理的项目");
            } else {
                // After the scheme dialog completes, checks are cleared and counts and totals are
                // recomputed through showFinishPart rather than a full reload.
                PartUtil.showPriceSchemeDialog(context, evalId, checkedPart,
                        () -> {
                            onCheckedChanged(false);
                            showFinishPart();
                        });
            }
        } else {
            UtilManager.Toast.show(context, "未选择换件");
        }
    }

    /**
     * 同意核价或核损的配件
     */
    public void partAgreeEstiAppr(String type) {
        // type 1 and 2 choose the messages for the two agree actions; any other type with nothing
        // checked shows no toast. PartUtil.checkSuggestDelete splits the checked parts, and a null
        // result ends the action without any message.
        iVListener.onRefresh();
        if (null != data && data.size() > 0) {
            List<EvalPart> list = new ArrayList<>();
            EvalPart partActionItem = null;
            for (int i = 0; i < data.size(); i++) {
                PartItemViewModel ipvm = data.get(i);
                if (ipvm.checked.get()) {
                    partActionItem = ipvm.part;
                    list.add(partActionItem);//重新赋值后的数据
                }
            }
            if (list.size() == 0) {
                if ("1".equals(type)) {
                    UtilManager.Toast.show(context, "请选择同意核价的配件项目");
                } else if ("2".equals(type)) {
                    UtilManager.Toast.show(context, "请选择同意核损的配件项目");
                }
            } else {
                IsContainSuggestDelete isContainSuggestDelete = PartUtil.checkSuggestDelete(type, list);
                if (isContainSuggestDelete != null) {
                    List<EvalPart> suggestDeleteList = isContainSuggestDelete.getSuggestDeleteList();//核损删除项目
                    List<EvalPart> evalItemList = isContainSuggestDelete.getEvalItemList();//不是核损删除项目的配件
                    if (suggestDeleteList != null && suggestDeleteList.size() > 0) {
                        // The first dialog callback does nothing; the second applies the
                        // agreement, so nothing is saved unless that one runs.
                        PartUtil.showSuggestDeleteDialog(context, type, new PartUtil.EditPartDialog() {
                                    @Override
                                    public void editPartDialogFinished() {

                                    }
                                },
                                new PartUtil.EditPartDialog() {
                                    @Override
                                    public void editPartDialogFinished() {
                                        //更新选中的核损删除项目为删除状态
                                        if ("2".equals(type)) {  //核损
                                            if ("1".equals(evalConfig.getShowDelPart())) {
                                                EvalPartManager.getInstance().setPartFlagDeletedBatch(suggestDeleteList);
                                            } else {
                                                EvalPartManager.getInstance().deletePartBatch(suggestDeleteList);
                                            }
                                        }
                                        //更新正常配件
                                        updatePartByAgreeEstiOrAppr(evalItemList);
                                        //删除工时
                                        List<EvalRepair> appendManHourList = new ArrayList<>();
                                        List<EvalRepair> appendManHourListByPartId;
                                        // Collects the appended labor rows linked to each removed
                                        // part by id and deletes them in one batch. SubmitEvent is
                                        // posted only if any were found.
                                        if (suggestDeleteList != null && suggestDeleteList.size() > 0) {
                                            for (EvalPart p : suggestDeleteList) {
                                                appendManHourListByPartId = EvalRepairManager.getInstance().getAppendManHourListByPartId(evalId, String.valueOf(p.getId()));
                                                if (appendManHourListByPartId != null && appendManHourListByPartId.size() > 0) {
                                                    appendManHourList.addAll(appendManHourListByPartId);
                                                }
                                            }
                                            if (appendManHourList.size() > 0) {
                                                EvalRepairManager.getInstance().deleteEvalRepairBatch(appendManHourList);
                                                //删除配件后重新计算工时合计
                                                EventBus.post(new SubmitEvent());
                                            }
                                        }
                                    }
                                });
                    } else {
                        // Without suggested deletions the remaining parts are saved directly and a
                        // reload is requested.
                        updatePartByAgreeEstiOrAppr(evalItemList);
                    }
                }
            }
        } else {
            UtilManager.Toast.show(context, "还未添加换件项目");
        }
    }

    /**
     * 更新查勘或者核价方案
     *
     * @param list
     */
    private void updatePartByAgreeEstiOrAppr(List<EvalPart> list) {
        // Saves the batch first, then asks the listener to reload so the rows show the stored
        // values.
        EvalPartManager.getInstance().updatePartBatch(list);
        iVListener.onLoadStart();
    }

    /**
     * 批量修改险别
     *
     * @param index
     * @param t
     */
    @Override
    public void callBack(int index, TypeItemViewModel t) {
        // Selections whose extraInfo is not INSURANCE_FLAG are ignored. Every checked part other
        // than the all-loss row gets the item's id and type name as its insurance code and name.
        // Afterwards the rows are refreshed and all checks cleared.
        if (null != t) {
            //处理险别
            if (INSURANCE_FLAG.equals(t.extraInfo.get().toString())) {
                if (null != data && data.size() > 0) {
                    List<EvalPart> checkedPart = getCheckedPart();
                    if (checkedPart.size() == 0) {
                        UtilManager.Toast.show(context, "未勾选换件");
                    } else {
                        for (int i = 0; i < checkedPart.size(); i++) {
                            checkedPart.get(i).setPartItemCode(t.typeItem.getID());//险别
                            checkedPart.get(i).setPartItemName(t.typeItem.getTypeName());//险别名
                        }
                    }
                    EvalPartManager.getInstance().updatePartBatch(checkedPart);
                    iVListener.onRefresh();
                    onCheckedChanged(false);
                } else {
                    UtilManager.Toast.show(context, "请选择要修改险别的项目");
                }
            }
        }
    }

    /**
     * 配件批量修改残值
     */
    public void updateRemainPriceBatch() {
        iVListener.onRefresh();
        if (null != data && data.size() > 0) {
            List<EvalPart> list = new ArrayList<>();
            EvalPart partActionItem = null;
            double partSum = 0;
            double partBaseRemainsSum = 0;
            for (int i = 0; i < data.size(); i++) {
                PartItemViewModel ipvm = data.get(i);
                partActionItem = ipvm.part;
                if (ipvm.checked.get()) {
                    // Parts with FitBackFlag 1 are left out. For the rest, the self-pay share
                    // count * price * selfPay / 100 is summed; for example 2 * 150 * 10 / 100 =
                    // 30.
                    if (!"1".equals(partActionItem.getFitBackFlag())) {  //回收标识1，不可以修改残值
                        list.add(partActionItem);//重新赋值后的数据
                        partSum += partActionItem.getEvalPartSum() == null ? 0 : partActionItem.getEvalPartSum();
                        int partCount = partActionItem.getEvalPartAmount();
                        double partPrice = partActionItem.getEvalPartPrice() == null ? 0 : partActionItem.getEvalPartPrice();
                        double selfPayPrice = partActionItem.getSelfPayPrice() == null ? 0 : partActionItem.getSelfPayPrice();
                        partBaseRemainsSum += (partCount * partPrice * selfPayPrice) / 100;
                    }
                }
            }
            if (list.size() == 0) {
                UtilManager.Toast.show(context, "请选择要修改残值的项目");
            } else {
                // The dialog opens only if the car model for the current assessment exists;
                // otherwise the action ends without a message.
                evalCarModel = EvalCarModelManager.getInstance().getEvalCarModelByEvalId(EvalAppData.getInstance().getEvalId());
                if (evalCarModel != null) {
                    PartUtil.showRemainPriceDialog(context, partSum, partBaseRemainsSum, list, () -> {
                        onCheckedChanged(false);
                        showFinishPart();
                    });
                }
            }
        } else {
            UtilManager.Toast.show(context, "还未选择换件");
        }
    }

    /**
     * 配件标准管理费管理
     */
    public void updateManageFeeBatch() {
        iVListener.onRefresh();
        if (null != data && data.size() > 0) {
            // Works on checked rows minus the all-loss row; on completion checks are cleared and
            // counts and totals recomputed.
            List<EvalPart> checkedPart = getCheckedPart();
            if (checkedPart.size() == 0) {
                UtilManager.Toast.show(context, "请选择要调整管理费的项目");
            } else {
                PartUtil.showManageFeeDialog(context, checkedPart, () -> {
                    onCheckedChanged(false);
                    showFinishPart();
                });
            }
        } else {
            UtilManager.Toast.show(context, "还没有选择换件");
        }

    }

    /**
     * 配件合计
     */
    public void updatePartTotalBatch() {
        iVListener.onRefresh();
        if (null != data && data.size() > 0) {
            List<EvalPart> list = new ArrayList<>();
            for (PartItemViewModel ipvm : data) {
                EvalPart partActionItem = ipvm.part;
                //更新
                list.add(partActionItem);//重新赋值后的数据
            }
            // Every row, checked or not, is written first so the sum-up query reads current
            // values. Bought parts (SupplyBuyFlag 1) and direct-supply parts (InquiryFlag 2) are
            // then dropped, and the rest go to the total dialog with the current partTotal.
            EvalPartManager.getInstance().updatePartBatch(list);
            List<EvalPart> partListBySumUp = partManager.getPartListBySumUp(evalId);
            List<EvalPart> newList = new ArrayList<>();
            for (EvalPart ep : partListBySumUp) {
                //过滤 已购买件 与 直供件
                if (!"1".equals(ep.getSupplyBuyFlag()) && !"2".equals(ep.getInquiryFlag())) {
                    newList.add(ep);
                }
            }
            //合计
            PartUtil.showPartTotalDialog(context, partTotal.get(), newList, () -> {
                onCheckedChanged(false);
                iVListener.onLoadStart();
            });
        } else {
            UtilManager.Toast.show(context, "请先添加配件");
        }
    }

    /**
     * 发起询价
     */

    public void initInquiry() {
        iVListener.onRefresh();
        if (null != data && data.size() > 0) {
            List<EvalPart> checkedPart = getCheckedPart();
            if (checkedPart.size() == 0) {
                UtilManager.Toast.show(context, "请选择要发起询价的项目");
            } else {
                String tipInfo = "";
                String inquiryFlag = "";
                String supplyBuyFlag = "";
                // Stops at the first checked part that is direct-supplied or bought and shows why.
                // Only when none is found are checks cleared and the confirm screen started with
                // the parts under PartList.
                for (EvalPart part : checkedPart) {
                    inquiryFlag = part.getInquiryFlag();
                    supplyBuyFlag = part.getSupplyBuyFlag();
                    if ("2".equals(inquiryFlag)) {
                        tipInfo = "已直供的配件无法再次询价";
                        break;
                    }
                    if ("1".equals(supplyBuyFlag)) {
                        tipInfo = "已购买的配件无法再次询价";
                        break;
                    }
                }
                if (TextUtils.isEmpty(tipInfo)) {
                    onCheckedChanged(false);
                    Intent intent = new Intent(context, EvalConfirmInquiryActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PartList", (Serializable) checkedPart);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else {
                    UtilManager.Toast.show(context, tipInfo);
                }
            }
        } else {
            UtilManager.Toast.show(context, "还没有选择换件");
        }

    }

    /**
     * 配件询价直供确认
     */
    public void inquiryConfirm() {
        iVListener.onRefresh();
        if (null != data && data.size() > 0) {
            List<EvalPart> checkedPart = getCheckedPart();
            if (checkedPart.size() == 0) {
                UtilManager.Toast.show(context, "请选择要直供确认的项目");
            } else {
                List<EvalPart> list = new ArrayList<>();
                StringBuilder invalidPrice = new StringBuilder();
                List<EvalPart> inquiryOvertimePart = new ArrayList<>();//电商价已过期的项目，无法确认直供
                StringBuilder invalidPrice1 = new StringBuilder();
                List<EvalPart> inquiryOvertimePart1 = new ArrayList<>();//电商已过期的项目，需要先取消直供，再重新询价
                //获取当前时间
                String currentTime = TimeUtil.getCurrentDateTime();
                for (int i = 0; i < checkedPart.size(); i++) {
                    EvalPart partActionItem = checkedPart.get(i);
                    // Only parts with inquiry flag 2, 4 or 6 qualify. A part counts as expired
                    // when compareDate of its mobile inquiry date against now returns -1. Expired
                    // flag-2 parts must be cancelled and re-inquired; other expired ones just
                    // cannot be confirmed. Each expired name is followed by a comma.
                    if ("2".equals(partActionItem.getInquiryFlag()) || "4".equals(partActionItem.getInquiryFlag()) || "6".equals(partActionItem.getInquiryFlag())) {
                        list.add(partActionItem);
                        int dateCompare = TimeUtil.compareDate(partActionItem.getMobileInquiryDate(), currentTime);
                        if (dateCompare == -1) {//询价信息过期
                            if ("2".equals(partActionItem.getInquiryFlag())) {
                                inquiryOvertimePart1.add(partActionItem);
                                invalidPrice1.append(partActionItem.getPartName());
                                invalidPrice1.append(",");
                            } else {
                                inquiryOvertimePart.add(partActionItem);
                                invalidPrice.append(partActionItem.getPartName());
                                invalidPrice.append(",");
                            }
                        }
                    }
                }
                // Expired parts are removed before deciding. The remaining ones go to the address
                // screen, with a toast first if any were expired.
                list.removeAll(inquiryOvertimePart1);
                list.removeAll(inquiryOvertimePart);
                if (list.size() > 0) {
                    if (inquiryOvertimePart1.size() > 0 ||inquiryOvertimePart.size()>0) {
                        StringBuilder content = new StringBuilder();
                        if (!TextUtils.isEmpty(invalidPrice.toString())) {
                            content.append(invalidPrice.toString());
                            content.append("电商价已过期,无法确认直供");
                            content.append("\n");
                        }
                        if (!TextUtils.isEmpty(invalidPrice1.toString())) {
                            content.append(invalidPrice1.toString());
                            content.append("电商价已过期,请先取消直供，重新询价");
                        }
                        UtilManager.Toast.show(context, content.toString());
                    }
                    onCheckedChanged(false);
                    Intent intent = new Intent(context, EvalConfirmReceiptAddressActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PartList", (Serializable) list);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else {
                    if (inquiryOvertimePart1.size()>0||inquiryOvertimePart.size()>0) { //电商过期
                        StringBuilder content = new StringBuilder();
                        if (!TextUtils.isEmpty(invalidPrice.toString())) {
                            content.append(invalidPrice.toString());
                            content.append("电商价已过期,无法确认直供");
                            content.append("\n");
                        }
                        if (!TextUtils.isEmpty(invalidPrice1.toString())) {
                            content.append(invalidPrice1.toString());
                            content.append("电商价已过期,请先取消直供，重新询价");
                        }
                        UtilManager.Toast.show(context, content.toString());
                    } else {
                        UtilManager.Toast.show(context, "请至少选择一项可以直供确认的项目");
                    }
                }
            }
        } else {
            UtilManager.Toast.show(context, "还没有选择换件");
        }

    }

    /**
     * 配件取消直供处理
     */
    public void cancelConfirm() {
        iVListener.onRefresh();
        if (null != data && data.size() > 0) {
            List<EvalPart> checkedPart = getCheckedPart();
            if (checkedPart.size() == 0) {
                UtilManager.Toast.show(context, "请选择要取消直供的项目");
            } else {
                List<EvalPart> list = new ArrayList<>();
                String inquiryFlag = "";
                String supplyBuyFlag = "";
                for (int i = 0; i < checkedPart.size(); i++) {
                    EvalPart partActionItem = checkedPart.get(i);
                    inquiryFlag = partActionItem.getInquiryFlag();
                    supplyBuyFlag = partActionItem.getSupplyBuyFlag();
                    // Only direct-supplied parts (flag 2) that are not yet bought can be
                    // cancelled.
                    if ("2".equals(inquiryFlag) && !"1".equals(supplyBuyFlag)) {
                        list.add(partActionItem);//重新赋值后的数据
                    }
                }
                if (list.size() > 0) {
                    PartUtil.showCancelSupplyDialog(context, list, () -> {
                        onCheckedChanged(false);
                        iVListener.onLoadStart();
                    });
                } else {
                    UtilManager.Toast.show(context, "请至少选择一项可以取消直供的项目");
                }
            }
        } else {
            UtilManager.Toast.show(context, "还没有选择换件");
        }
    }

    /**
     * 查看电商报价
     */
    public boolean isQuotationPrice() {
        if (null != data && data.size() > 0) {
            List<EvalPart> checkedPart = getCheckedPart();
            if (checkedPart.size() == 0) {
                UtilManager.Toast.show(context, "请选择要引用价格的项目");
            } else {
                List<EvalPart> list = new ArrayList<>();
                // In effect a part qualifies when its inquiry flag is non-empty and not 5, and its
                // SupplyBuyFlag is not 1.
                for (EvalPart part : checkedPart) {
                    //条件：1.询价状态不为空
                    //     2.询价状态不为 5，或询价状态为 1 且阅读标识不为空
                    //     3.是否已购买不为 1
                    if (!TextUtils.isEmpty(part.getInquiryFlag())  //电商询价状态不为空
                            && (!"5".equals(part.getInquiryFlag()) ||("1".equals(part.getInquiryFlag()) && !TextUtils.isEmpty(part.getReadFlag()))) //询价成功且阅读标识不为空
                            && !"1".equals(part.getSupplyBuyFlag())
                    ) {  //是否已购买
                        list.add(part);
                    }
                }
                if (list.size() > 0) {
                    iVListener.onRefresh();
                    onCheckedChanged(false);
                    Intent intent = new Intent(context, EvalInquiryQuotationPriceActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PartList", (Serializable) list);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else {
                    UtilManager.Toast.show(context, "请至少选择一个询价成功的配件");
                }

            }
        } else {
            UtilManager.Toast.show(context, "还没有选择换件");
        }
        // Returns false on every path; the outcome is the toast or the started screen.
        return false;
    }

}
