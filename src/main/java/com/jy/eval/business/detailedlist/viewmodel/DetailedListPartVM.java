/*
 * Backs a detailed list of replaced parts for one loss evaluation. It loads the evaluation's parts
 * from the local part tables, or from QueryData in read-only query mode, into
 * DetailedPartViewModel rows, and keeps totals, counts and check state in observable fields bound
 * to the view. EvalConfig, read at setup, decides which batch features and columns are offered.
 * The usual order is: the constructor or setDetailedListPartVM sets context, ids and config;
 * initData builds the rows and totals; then batch actions act on the checked rows and report back
 * through PartViewListener. Most batch actions pass the checked parts to a PartUtil dialog, and
 * inquiry flows start supply activities with the parts in a Bundle.
 */
package com.jy.eval.business.detailedlist.viewmodel;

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
import com.jy.eval.table.model.EvalRepairFactoryDetail;

import app.claim.EvalTotalCalculator;
import app.claim.NumberUtil;
import loss.dto.LossKeyDto;
import loss.dto.LossSummaryDto;
import loss.dto.PartLossDto;
import event.ClearEvent;
import event.SubmitEvent;
import insurance.InsuranceTermViewModel;
import listener.PartViewListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DetailedListPartVM extends CoreViewModel implements ItemCallback<TypeItemViewModel> {

    Context context;
    /**
     * When true, the rows come from QueryData's evaluation instead of the local tables. Several
     * steps then skip database reads and writes, and each row's enabled flag is set to this value.
     */
    public boolean queryFlag;
    public String requestType;
    EvalPartManager partManager;
    PartViewListener viewListener;
    /**
     * Initial values come from EvalAppData when the object is created; both initializing paths
     * read them again, so they follow the current evaluation.
     */
    String evalId = EvalAppData.getInstance().getEvalId();;
    String lossNo = EvalAppData.getInstance().getLossNo();
    EvalConfig evalConfig;
    public ObservableBoolean editable = new ObservableBoolean();
    public ObservableDouble partTotal = new ObservableDouble();
    public ObservableDouble partEsitTotal = new ObservableDouble();
    public ObservableDouble partAppiTotal = new ObservableDouble();
    /**
     * Flipped on every sort-order load, before the direction is chosen. Starting from true, the
     * first call of initPartData("2") flips it to false and loads the list in "DESC" order.
     */
    public ObservableBoolean isASCOrder = new ObservableBoolean();
    public ObservableBoolean isAllChecked = new ObservableBoolean();
    public ObservableBoolean isHaveData = new ObservableBoolean();;
    public ObservableBoolean isHaveDeleteData = new ObservableBoolean();
    public ObservableBoolean isShowEsti = new ObservableBoolean();
    public ObservableBoolean isShowAppr= new ObservableBoolean();
    public ObservableBoolean isShowSupplier = new ObservableBoolean();
    public ObservableBoolean isShowInsurance = new ObservableBoolean();
    public ObservableField<String> orderType = new ObservableField<>();
    /**
     * Sum over rows of amount × (reference price − evaluated price), rounded to two decimals; set
     * by computerPartPrice.
     */
    public ObservableDouble derogationPriceSum = new ObservableDouble();
    public static String INSURANCE_FLAG = "INSURANCE_FLAG";
    public static String MORE_BUTTON_TYPE = "MORE_BUTTON_TYPE";
    private SparseArray<Boolean> partSelectState = new SparseArray<>();
    /**
     * Main list rows. initPartData clears and refills this same list object, so the view keeps the
     * reference it got in loadSuccess.
     */
    public List<DetailedPartViewModel> data = new ArrayList<>();
    /**
     * Rows for parts flagged as deleted; a new list is built each time initDeletePartData runs.
     */
    List<DetailedPartViewModel> deleteData;
    @Model
    PartInquiryModel partInquiryModel;
    /**
     * Both hold counts as strings for display and are set in showFinishPart.
     */
    public ObservableField<String> selectedPartNum = new ObservableField<>();
    public ObservableField<String> needReceviceNum = new ObservableField<>();
    EvalCarModel evalCarModel;
    /**
     * Copy of the IS_REBACK_FLAG preference, taken in showHideEstiAppr.
     */
    boolean rebackFlag;

    /**
     * Leaves context, managers and config null, so setDetailedListPartVM must run before any other
     * method.
     */
    public DetailedListPartVM(){

    }

    /**
     * Config is loaded before the two show flags because showSupplierBacth and insuranceConfig
     * read evalConfig. showHideEstiAppr runs last because it needs queryFlag and lossNo to pick
     * the car-model source.
     */
    public DetailedListPartVM(Context context,boolean queryFlag,String requestType,boolean editable,PartViewListener viewListener){
        this.context = context;
        this.evalId = EvalAppData.getInstance().getEvalId();
        this.lossNo = EvalAppData.getInstance().getLossNo();
        this.queryFlag = queryFlag;
        this.requestType = requestType;
        this.viewListener = viewListener;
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
     * Same setup as the five-argument constructor, for an instance made with the no-argument
     * constructor.
     */
    public  void setDetailedListPartVM(Context context,boolean queryFlag,String requestType,boolean editable,PartViewListener viewListener){
        this.context = context;
        this.evalId = EvalAppData.getInstance().getEvalId();
        this.lossNo = EvalAppData.getInstance().getLossNo();
        this.queryFlag = queryFlag;
        this.requestType = requestType;
        this.viewListener = viewListener;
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
     * Nothing is requested when the evaluation has no repair-factory record. Otherwise the key
     * pairs the factory id with the insurer code from preferences (empty if unset), and the answer
     * is handled inside partInquiryModel.
     */
    public void requestSupplyFlag(){
        EvalRepairFactoryDetail factory = EvalRepairFactoryDetailManager.getInstance().getRepairFactoryInfoByEvalId(evalId);//获取维修厂直供标识和直供维修厂
        if (factory != null) {
            LossKeyDto keyDto = new LossKeyDto();
            keyDto.setKeyName(factory.getRepairFacId());
            keyDto.setKeyValue(UtilManager.SP.eval().getString("INS_CODE", ""));
            partInquiryModel.fetchSupplyFlag(keyDto);
        }
    }

    //请求询价数据
    public CoreLiveData<List<PartLossDto>> requestInquiryPartInfo(){
        // evalId must be a decimal number string, because Long.parseLong throws
        // NumberFormatException otherwise. The returned live data is filled later by
        // partInquiryModel.
        CoreLiveData<List<PartLossDto>> partDataLiveData = new CoreLiveData<>();
        LossSummaryDto requestObject = new LossSummaryDto();
        requestObject.setSummaryCount(Long.parseLong(evalId));
        requestObject.setSummaryNote(lossNo);//损失通知书
        String insCode = UtilManager.SP.eval().getString("INS_CODE", "");
        requestObject.setSummaryAuthor(insCode);
        partInquiryModel.fetchPartPrices(requestObject, partDataLiveData);
        return partDataLiveData;
    }

    //保存询价数据
    public CoreLiveData<List<EvalPart>> saveInquiryPriceInfo(List<PartLossDto> dtos){
        // The model runs off the calling thread via doAsync and posts the updated parts into the
        // returned live data.
        CoreLiveData<List<EvalPart>> data = new CoreLiveData<>();
        doAsync(()->{
            partInquiryModel.updatePartsWithPrices(evalId, dtos, data);
        });

        return data;
    }
    /**
     * The main rows come first, then the deleted rows, then counts and totals; showFinishPart
     * totals the rows built just before.
     */
    public void initData(String orderType) {
        initPartData(orderType);
        initDeletePartData();
        showFinishPart();
    }
    private void  initPartData(String orderType){
        this.orderType.set(orderType);
        List<EvalPart> evalPartList = null;
        // "2", "ASC" and "DESC" all mean 'toggle'. The passed text does not pick the direction;
        // the flipped isASCOrder does, so passing "ASC" twice gives DESC and then ASC.
        if ("2".equals(orderType) ||"ASC".equals(orderType) || "DESC".equals(orderType)){//正负序
            isASCOrder.set(!isASCOrder.get());
            String orderTypeStr = isASCOrder.get()? "ASC":"DESC";
            evalPartList = partManager.getPartListOrderPartSum(evalId,orderTypeStr);
        } else if ("1".equals(orderType)){//默认
            evalPartList = partManager.getPartCountByEvalId(evalId);
        }else if ("3".equals(orderType)){//按处理结果
            evalPartList = partManager.getPartListByResult(evalId);
        }else if ("4".equals(orderType)){//按配件类
            evalPartList = partManager.getPartCountByEvalId(evalId);
            for (EvalPart part:evalPartList){
                if (TextUtils.isEmpty(part.getPartGroupCode())){
                    part.setPartGroupCode("0");
                }
            }
            Collections.sort(evalPartList,((part1, part2) -> part1.getPartGroupCode().compareTo(part2.getPartGroupCode())));
        }
        // In query mode the query data replaces whatever the branch above loaded, so the chosen
        // order has no effect there.
        if (queryFlag) evalPartList = QueryData.getInstance().getQueryEvalInfo().getPartList();
        if (data != null) data.clear();
        if (evalPartList != null && evalPartList.size() > 0){
            for (EvalPart evalPart:evalPartList){
                // The all-loss part is skipped here and appended once at the end, so it never sits
                // among the sorted rows.
                if ("ALLLOSSPARTCODE".equals(evalPart.getFactPartCode()) || "全损配件".equals(evalPart.getPartName()))continue;
                String partApprCheckState = evalPart.getPartApprCheckState();
                // Check state "02" or "03" gets the pressed background. "02" gets the risk text
                // colour, "03" the theme colour, and any other state the default grey text.
                int backGroundId = "02".equals(partApprCheckState) || "03".equals(partApprCheckState)
                        ? R.drawable.eval_detailed_list_item_pressed_selecter
                        : R.drawable.eval_detailed_list_item_selecter;
                int  textColor = "02".equals(partApprCheckState) ?
                        R.color.eval_reback_risk_text :("03".equals(partApprCheckState) ? R.color.core_theme_color : R.color.core_text_color_333333);
                DetailedPartViewModel itemViewModel = new DetailedPartViewModel(context,viewListener,backGroundId,textColor);
                itemViewModel.part = evalPart;
                itemViewModel.editable.set(editable.get());//控制编辑状态使用
                itemViewModel.enabled = queryFlag;
                data.add(itemViewModel);
            }
            isHaveData.set(true);
        }else {
            isHaveData.set(false);
        }
        // The all-loss row is appended only when the config enables it and the part exists
        // locally. isHaveData was already decided, so this row alone does not set it.
        // allocateLossToPart receives the full row list, including the new row.
        if ("1".equals(evalConfig.getIsUseAllLosePart())){
            EvalPart part = EvalPartManager.getInstance().getEvalPartByFactPartCode(EvalAppData.getInstance().getEvalId(), "ALLLOSSPARTCODE");
            if (part != null){
                DetailedPartViewModel itemViewModel = new DetailedPartViewModel(context,viewListener,R.drawable.eval_detailed_list_item_selecter,R.color.core_text_color_333333);
                itemViewModel.part = part;
                itemViewModel.editable.set(editable.get());//控制编辑状态使用
                itemViewModel.enabled = queryFlag;
                data.add(itemViewModel);
                EvalTotalCalculator.getInstance().allocateLossToPart(part,data);
            }
        }
        // Called even when the list is empty, so the view always gets the refreshed list.
        viewListener.loadSuccess(data,null);
    }


    /**
     * Deleted parts show only when ShowDelPart is "1" and not in query mode. onDataLoaded fires
     * only for a non-empty list, so an empty result just clears isHaveDeleteData. These rows use
     * the listener-only constructor and get no style ids.
     */
    private void initDeletePartData(){
        deleteData = new ArrayList<>();
        if (evalConfig != null && "1".equals(evalConfig.getShowDelPart()) && !queryFlag) {
            List<EvalPart> deletePartList = partManager.getDeletePartListByEvalId(evalId);
            if (deletePartList.size() > 0) {
                for (EvalPart part : deletePartList) {
                    DetailedPartViewModel itemViewModel = new DetailedPartViewModel(context,viewListener);
                    itemViewModel.part = part;
                    itemViewModel.evalPart = part;
                    itemViewModel.editable.set(editable.get());
                    deleteData.add(itemViewModel);
                }
               isHaveDeleteData.set(true);
                viewListener.onDataLoaded(deleteData);
            } else {
                isHaveDeleteData.set(false);
            }
        } else {
            isHaveDeleteData.set(false);
        }
    }
    /**
     * Sets true only if every row, the all-loss row included, is checked. An empty list leaves
     * isAllChecked unchanged.
     */
    public void isCheckAll(){
        if (data != null && data.size() > 0){
            boolean checkAll = true;
            for (DetailedPartViewModel viewModel:data) {
                if (!viewModel.checked.get()){
                    checkAll = false;
                    break;
                }
            }
            isAllChecked.set(checkAll);
        }
    }

    /**
     * Updates only the existing rows; the view model's own editable field, which new rows copy, is
     * left as it was.
     */
    public void setEditable(boolean editable){
        if (data != null && data.size() > 0){
            for (int i = 0;i < data.size();i++) {
                data.get(i).editable.set(editable);
            }
        }
    }
    public EvalConfig getEvalConfig(){
        return this.evalConfig;
    }
    /**
     * 功能描述：批量价格
     */
    public boolean evalUseBatchDiscount(){
        if (evalConfig != null){
            return !"0".equals(evalConfig.getEvalUseBatchDiscount());
        }else {
            return false;
        }
    }
    public boolean partPriceSchemeChange(){
        if (evalConfig != null){
            return !"0".equals(evalConfig.getIsUsePriceSchemeChange());
        }
        return false;
    }
    /**
     * 功能描述：批量管理费
     */
    public boolean batchManagementFee(){
        if (evalConfig != null){
            return "1".equals(evalConfig.getBatchManagementFee());
        }else {
            return false;
        }
    }
    /**
     * 功能描述：残值批量
     */
    public boolean remainPriceBatch(){
        if (evalConfig != null){
            return "1".equals(evalConfig.getBatchSalvageValue());
        }else {
            return false;
        }
    }
    /**
     * 功能描述：配件直供
     */
    public boolean showSupplierBacth(){

        if (evalConfig != null){
            return !"0".equals(evalConfig.getShowSupplierBacthFlag());
        }else {
            return false;
        }
    }
    /**
     * True only when the insurance mode is exactly "0"; a missing config gives false.
     */
    public boolean insuranceConfig(){
        if (evalConfig != null){
            return "0".equals(evalConfig.getInsuranceMode());
        }else {
            return false;
        }
    }
    /**
     * Key 0 is the estimate column and key 1 the approval column. Each is true only when the
     * IS_REBACK_FLAG preference is set and the car model has a non-empty handler code for that
     * role. The car model loaded here is also the one getEvalCarModel reuses in query mode.
     */
    public SparseArray showHideEstiAppr(){
        SparseArray showHideState = new SparseArray<>();
        if (!queryFlag) evalCarModel = EvalCarModelManager.getInstance().getEvalBasicInfo(lossNo);
        else evalCarModel = QueryData.getInstance().getQueryEvalInfo().getCar();
        boolean user = UtilManager.SP.eval().getBoolean("IS_REBACK_FLAG",false);
        rebackFlag = user;
        if (evalCarModel != null){
            isShowEsti.set(user && !TextUtils.isEmpty(evalCarModel.getEstiHandlerCode()));
            isShowAppr.set(user && !TextUtils.isEmpty(evalCarModel.getApprHandlerCode()));
            showHideState.put(0,user && !TextUtils.isEmpty(evalCarModel.getEstiHandlerCode()));
            showHideState.put(1,user && !TextUtils.isEmpty(evalCarModel.getApprHandlerCode()));
        }else {
            isShowEsti.set(false);
            isShowAppr.set(false);
            showHideState.put(0,false);
            showHideState.put(1,false);
        }
        return showHideState;
    }
    /**
     * Example: amount 2, reference price 150, evaluated price 120 adds 2 × 30 = 60. Rows with a
     * zero or missing reference price add nothing, and the sum is rounded once after the loop.
     */
    private void computerPartPrice(){
        List<EvalPart> partList = new ArrayList<>();
        double price;
        double priceSum = 0;
        if (data != null && data.size() > 0) {
            for (DetailedPartViewModel entry:data){
                EvalPart part = entry.part;
                partList.add(part);
                int partNum = part.getEvalPartAmount();
                double evalPartPrice = part.getEvalPartPrice() == null ? 0 : part.getEvalPartPrice();
                double referencePrice = part.getReferencePrice() == null?0:part.getReferencePrice() ;
                if (referencePrice != 0) {
                    price = partNum * (referencePrice - evalPartPrice);
                    priceSum = priceSum + price;
                }
            }
            priceSum = NumberUtil.bigDecimalTwo(priceSum);
        }
        derogationPriceSum.set(priceSum);
        // Totals are recalculated from every row before getEvalCarModel reads the stored sums
        // back, so the order of these two calls matters; the ClearEvent comes after both.
        EvalTotalCalculator.getInstance().calcPartTotal(evalId,partList);
        getEvalCarModel();
        EventBus.post(new ClearEvent());
    }

    /**
     * Only outside query mode is the car model read again. In query mode the copy from
     * showHideEstiAppr is used, and a missing model or null sums show as 0.
     */
    public void getEvalCarModel() {
        if (!queryFlag) evalCarModel = EvalCarModelManager.getInstance().getEvalBasicInfo(
                lossNo);
        if (evalCarModel != null) {
            partTotal.set(evalCarModel.getEvalPartSum() == null ? 0:evalCarModel.getEvalPartSum());
            partEsitTotal.set(evalCarModel.getEstiPartSum() == null ? 0:evalCarModel.getEstiPartSum());
            partAppiTotal.set(evalCarModel.getApprPartSum() == null ? 0:evalCarModel.getApprPartSum());
        }else {
            partTotal.set(0);
            partAppiTotal.set(0);
            partEsitTotal.set(0);
        }
    }
    /**
     * Locally, the count is every part the manager returns for the evaluation and the receive
     * count comes from isNeedReceviceNum. In query mode the receive count is the number of parts
     * whose FitBackFlag is "1". Local mode then recalculates prices; query mode only reads the
     * stored totals.
     */
    public void showFinishPart() {
        List<EvalPart>  partList = null;
        int selectNum = 0;
        if (!queryFlag){
            partList = EvalPartManager.getInstance().getPartCountByEvalId(evalId);
            selectNum = EvalPartManager.getInstance().isNeedReceviceNum(evalId);
        }else {
            partList = QueryData.getInstance().getQueryEvalInfo().getPartList();
            if (partList != null && partList.size() > 0){
                for (EvalPart part:partList){
                    if ("1".equals(part.getFitBackFlag()))selectNum = selectNum + 1;
                }
            }
        }
        int count = partList == null? 0: partList.size();
        selectedPartNum.set(String.valueOf(count));
        needReceviceNum.set(String.valueOf(selectNum));
        if (!queryFlag){
            computerPartPrice();
        }else {
             getEvalCarModel();
        }
    }

    /**
     * Reloads only the main rows; deleted rows, counts and totals are left as they were. A sort
     * order flips direction on every click.
     */
    public void onClickForOrder(View view,String orderType) {
        initPartData(orderType);
    }

    /**
     * Writes the rows' in-memory edits back in one batch, so that a following operation reads
     * current values.
     */
    public void savePartsBatchBeforeOpt() {
        if (data != null && data.size() > 0){
            List<EvalPart>  partList = new ArrayList<>();
            for (DetailedPartViewModel entry:data){
                EvalPart part = entry.part;
                partList.add(part);
            }
            partManager.updatePartBatch(partList);
        }
    }
    /**
     * Checks run per row in this order: zero amount, then amount over the fitted quantity
     * (hand-added flag "0" adds the outside-repair amount found by part name), then missing or
     * zero price. Those stop the loop at the first failure; the reference-price, management-rate
     * and salvage checks instead skip only that row and go on. Rows that pass are recalculated and
     * saved at once. An empty list returns true without any checks.
     */
    public boolean saveBack() {
        boolean isNext = true;
        String priceControlFlag = evalConfig.getPriceControlFlag();
        StringBuffer stringBuffer = new StringBuffer();
        if (data != null && data.size() > 0) {
            for (DetailedPartViewModel entry:data){
                EvalPart part = entry.part;
                EvalOutsideRepair outRepair = EvalOutsideRepairManager.getInstance().getMutualEvalOutsideRepair4Num(part.getEvalId(), part.getPartName());
                int adamount = 0;
                if (outRepair != null){
                    adamount = outRepair.getEvalRepairAmount().intValue();
                }
                Double evalPartOriAmount = part.getEvalPartOriAmount();
                String partName = part.getPartName();
                Integer evalPartAmount = part.getEvalPartAmount() == null ? 0 : part.getEvalPartAmount();
                Double evalPartPrice = part.getEvalPartPrice();
                Double referencePriceTmp = part.getReferencePrice() == null ? 0: part.getReferencePrice();
                Double evalManageFee = part.getEvalPartSum() == null ? 0 : part.getEvalPartSum();
                Double slefRate = part.getSelfPayPrice() == null?0:part.getSelfPayPrice();
                Double evlaRemainsPrice = part.getEvalRemainsPrice() == null?0:part.getEvalRemainsPrice();
                if (0 == evalPartAmount) {
                    isNext = false;
                    stringBuffer.append("配件【" + partName + "】的数量不能为0");
                    break;
                } else if ("0".equals(part.getHandAddpartFlag()) && null != evalPartOriAmount && (adamount + evalPartAmount > evalPartOriAmount)) {
                    isNext = false;
                    stringBuffer.append("配件【" + part.getPartName() + "】定损数量加外修数量不能高于装车用量【" + evalPartOriAmount + "】，请重新输入");
                    break;
                } else if (!"1".equals(part.getHandAddpartFlag()) && null != evalPartOriAmount && evalPartAmount > evalPartOriAmount) {
                    isNext = false;
                    stringBuffer.append("配件【" + partName + "】的数量不能大于" + evalPartOriAmount);
                    break;
                } else if (evalPartPrice == null) {
                    isNext = false;
                    stringBuffer.append("配件【" + partName + "】价格不能为空！");
                    break;
                } else if (evalPartPrice == 0) {
                    isNext = false;
                    stringBuffer.append("配件【" + partName + "】的价格不能为0");
                    break;
                } else if ("1".equals(priceControlFlag) && referencePriceTmp != 0 && evalPartPrice > referencePriceTmp) {
                    //referencePriceTmp 参考费用
                    isNext = false;
                    stringBuffer.append("配件【" + partName + "】单价不能大于参考费用");
                    continue;
                } else if ("2".equals(part.getInquiryFlag()) && part.getInquiryManageThreshold() != null && part.getEvalManageRate() != null && part.getEvalManageRate() > part.getInquiryManageThreshold()) {
                    isNext = false;
                    stringBuffer.append("配件【" + partName + "】管理费率不能大于直供电商管理费率" + part.getInquiryManageThreshold() + "%");
                    continue;
                } else if (evlaRemainsPrice >  NumberUtil.bigDecimalTwo(evalManageFee * (1 - slefRate * 0.01))){
                    isNext = false;
                    stringBuffer.append("换件【" + partName + "】项目,残值不能大于小计减自付");
                    continue;
                }

                // Unless PartTotalInverse is "1", the subtotal is amount × price: 3 × 40.5 =
                // 121.5. With a management rate of 8, the fee is then 121.5 × 8 / 100 = 9.72.
                if (!"1".equals(evalConfig.getPartTotalInverse())){
                    part.setEvalPartSum(NumberUtil.bigDecimalTwo(evalPartAmount * evalPartPrice));
                }
                double mangeRate = part.getEvalManageRate() == null ? 0: part.getEvalManageRate();
                part.setEvalManageFee(NumberUtil.bigDecimalTwo(part.getEvalPartSum().doubleValue() * mangeRate/100));
                partManager.updatePart(part);
            }
            String errMsg = stringBuffer.toString();
            // Only a run with no messages at all refreshes counts and totals and re-enables the
            // view; otherwise all messages are shown in one toast.
            if (TextUtils.isEmpty(errMsg)){
                isNext = true;
                showFinishPart();
                viewListener.onEnabledChanged(true);
            }else {
                isNext = false;
                UtilManager.Toast.show(context,errMsg);
                viewListener.onEnabledChanged(false);
            }
        }
        return isNext;
    }

    /**
     * Example: a checked row with subtotal 100 and self-pay 20 adds 100 to the price sum and 20 to
     * the saved price. Each row's self-pay share is rounded before it is added, and the running
     * sum is rounded after each row.
     */
    public void partSupplyManagerFee() {
        double savePrice = 0.0;
        double selfrate = 0.0;
        if (data != null && data.size() > 0) {
            List<EvalPart> supplyParts = new ArrayList<>();
            double pricesum = 0.0;
            for (DetailedPartViewModel entry: data){
                if (entry.checked.get()){
                    EvalPart part = entry.part;
                    double evalpartprice = part.getEvalPartSum() == null ? 0 : part.getEvalPartSum();
                    pricesum = pricesum + evalpartprice;
                    selfrate = part.getSelfPayPrice() == null ? 0 : part.getSelfPayPrice();   //自付比例
                    savePrice = savePrice + NumberUtil.bigDecimalTwo(evalpartprice * selfrate / 100);
                    supplyParts.add(part);
                    pricesum = NumberUtil.bigDecimalTwo(pricesum);
                }
            }
            if (supplyParts.size() == 0) {
                UtilManager.Toast.show(context, "没有勾选换件选项");
            } else {
                // Copies into locals so the anonymous callback can capture them.
                double finalPricesum = pricesum;
                double finalSavePrice = savePrice;
                PartUtil.applySupplyManagerFee(context, finalPricesum, finalSavePrice, supplyParts, new PartUtil.CallBack() {
                    @Override
                    public void execute() {
                        // The reload keeps the chosen order; for sort orders the flag is
                        // pre-flipped so initPartData restores the current direction.
                        String currentOrder = orderType.get();
                        if ("2".equals(currentOrder) || "ASC".equals(currentOrder) || "DESC".equals(currentOrder)) {
                            isASCOrder.set(!isASCOrder.get());
                        }
                        initData(currentOrder);
                        onCheckedChanged(false);
                        showFinishPart();
                    }
                });
            }
        } else {
            UtilManager.Toast.show(context, "请选择要查看直供标记的项目");
        }
    }

    /**
     * Flips select-all and pushes the new state to all rows except the all-loss row.
     */
    public void onChecked() {
        isAllChecked.set( !isAllChecked.get());
        onCheckedChanged(isAllChecked.get());
    }
    /**
     * The all-loss row is skipped, so bulk check and uncheck never change it.
     */
    public void onCheckedChanged(boolean check){
        if (data != null && data.size() > 0){
            for (int i = 0;i < data.size();i++){
                    if ("ALLLOSSPARTCODE".equals(data.get(i).part.getFactPartCode()))continue;
                    data.get(i).checked.set(check);
            }
        }
    }


    /**
     * Needs at least one checked row. The insurance terms are wrapped with INSURANCE_FLAG so that
     * callBack knows the user's choice is a batch insurance selection.
     */
    public void partItemCodeClick(View view) {
        if (getSelectedPartList().size() == 0){
            UtilManager.Toast.show(context, "未勾选换件");
        }else {
            ArrayList<TypeItem> insuranceList = InsuranceTermViewModel.getInstance().getInsuranceTerms(lossNo,null);
            if (insuranceList != null && insuranceList.size() > 0){
                List<TypeItemViewModel> typeItemViewModels = getTypeItemList(INSURANCE_FLAG, insuranceList);
                viewListener.showPartList(view,INSURANCE_FLAG,"批量险别",typeItemViewModels);
            }else {
                UtilManager.Toast.show(context, "未获得到险别");
            }
        }
    }
    /**
     * Unlike getCheckedPart, this keeps a checked all-loss row.
     */
    private ArrayList getSelectedPartList(){
        ArrayList<EvalPart> checkList = new ArrayList<EvalPart>();
        DetailedPartViewModel model;
        EvalPart part = null;
        boolean check;
        for (int i = 0;i < data.size(); i++){
            model = data.get(i);
            part = model.part;
            check = model.checked.get();
            if (check){
                checkList.add(part);
            }
        }
        return  checkList;
    }

    /**
     * The local list hides the data field. Each item gets this view model as its callback, so a
     * tap comes back to callBack.
     */
    private List<TypeItemViewModel> getTypeItemList(String extra,List<TypeItem> typeItems){
        List<TypeItemViewModel> data = new ArrayList<>();
        int len = typeItems.size();
        TypeItemViewModel typeItemViewModel;
        TypeItem typeItem;
        for(int i = 0; i < len ; i++) {
            typeItem = typeItems.get(i);
            typeItemViewModel = new TypeItemViewModel(context,typeItem,this);
            typeItemViewModel.visible.set(true);
            typeItemViewModel.extraInfo.set(extra);
            data.add(typeItemViewModel);
        }
        return data;
    }
    /**
     * A null list is passed with MORE_BUTTON_TYPE, so the view builds that menu itself.
     */
    public void onMoreButtonClick(View view) {
        viewListener.showPartList(view,MORE_BUTTON_TYPE,"",null);
    }
    /**
     * Checked rows without the all-loss part; most batch actions use this list.
     */
    private List<EvalPart> getCheckedPart() {
        List<EvalPart> checkedParts = new ArrayList<>();
        DetailedPartViewModel model;
        EvalPart part;
        for (int i = 0;i < data.size(); i++){
            model = data.get(i);
            part = model.part;
            if (model.checked.get() && !"ALLLOSSPARTCODE".equals(part.getFactPartCode()))checkedParts.add(part);
        }
        return  checkedParts;
    }

    /**
     * onRefresh runs before any checks, even when a toast ends the action. After the dialog
     * completes, onLoadStart asks the view to reload.
     */
    public void choiceReferencePriceBatch() {
        viewListener.onRefresh();
        if (data != null && data.size() > 0) {
            List<EvalPart> checkedParts = getCheckedPart();
            if (checkedParts.size() != 0) {
                PartUtil.applyReferencePrice(context,checkedParts, new PartUtil.CallBack() {
                    @Override
                    public void execute() {
                        viewListener.onLoadStart();
                    }
                });
            } else {
                UtilManager.Toast.show(context, "请选择要使用参考价的项目");
            }
        } else {
            UtilManager.Toast.show(context, "未选择换件");
        }
    }


    /**
     * Collects the checked rows directly, so a checked all-loss row is included. The discount base
     * is their rounded sum of subtotals, with null subtotals counted as 0.
     */
    public void partVolumeDiscount() {
        viewListener.onRefresh();
        if (data != null && data.size() > 0) {
            List<EvalPart> spinnerCheckedList = new ArrayList<EvalPart>();
            EvalPart part;
            DetailedPartViewModel model;
            double totalSum = 0.0;
            for (int i = 0; i < data.size(); i++) {
                model = data.get(i);
                if (model.checked.get()) {
                    part = model.part;
                    double partFee = part.getEvalPartSum() == null ? 0: part.getEvalPartSum();
                    totalSum = totalSum + partFee;
                    spinnerCheckedList.add(part);
                }
            }
            if (spinnerCheckedList.size() == 0) {
                UtilManager.Toast.show(context, "未选择要处理的项目");
            } else {
                totalSum = NumberUtil.bigDecimalTwo(totalSum);
                PartUtil.applyVolumeDiscount(context, totalSum, spinnerCheckedList, new PartUtil.CallBack() {
                    @Override
                    public void execute() {
                        viewListener.onLoadStart();
                    }
                });
            }
        } else {
            UtilManager.Toast.show(context, "请选择要打折的配件项目");
        }
    }
    /**
     * After the scheme change, rows are unchecked and counts and totals are refreshed from the
     * tables.
     */
    public void changePartPriceScheme() {
        viewListener.onRefresh();
        if (data != null && data.size() > 0) {
            List<EvalPart> spinnerCheckedList = getCheckedPart();
            if (spinnerCheckedList.size() == 0) {
                UtilManager.Toast.show(context, "未选择要处理的项目");
            } else {
                PartUtil.changePriceScheme(context, evalId, spinnerCheckedList, new PartUtil.CallBack() {
                    @Override
                    public void execute() {
                        onCheckedChanged(false);
                        showFinishPart();
                    }
                });
            }
        } else {
            UtilManager.Toast.show(context, "未选择换件");
        }
    }


    /**
     * agreeFlag "1" and "2" only choose which toast text is shown when nothing is checked.
     * PartUtil.checkSuggestDelete splits the checked parts into suggested deletions and the rest;
     * a null result ends the action.
     */
    public void partAgreeEstiAppr(String agreeFlag) {
        viewListener.onRefresh();
        if (data != null && data.size() > 0) {
            List<EvalPart> spinnerCheckedList = new ArrayList<EvalPart>();
            DetailedPartViewModel model;
            for (int i = 0; i < data.size(); i++) {
                model = data.get(i);
                if (model.checked.get()){
                    spinnerCheckedList.add(model.part);
                }
            }
            if (spinnerCheckedList.size() == 0) {
                if ("1".equals(agreeFlag)) {
                    UtilManager.Toast.show(context, "请选择同意核价的配件项目");
                } else if ("2".equals(agreeFlag)) {
                    UtilManager.Toast.show(context, "请选择同意核损的配件项目");
                }
            } else {
                IsContainSuggestDelete isContainSuggestDelete = PartUtil.checkSuggestDelete(agreeFlag,spinnerCheckedList);
                if (isContainSuggestDelete != null){
                    List<EvalPart> suggestDeleteList = isContainSuggestDelete.getSuggestDeleteList();
                    List<EvalPart> evalItemList = isContainSuggestDelete.getEvalItemList();
                    if (suggestDeleteList != null && suggestDeleteList.size() > 0){
                        // The 'no' answer does nothing, so the parts stay as they are.
                        PartUtil.EditPartDialog editPartDialog = new PartUtil.EditPartDialog() {
                            @Override
                            public void editPartDialogFinished() {

                            }
                        };
                        PartUtil.EditPartDialog yesPartDialog = new PartUtil.EditPartDialog() {
                            @Override
                            public void editPartDialogFinished() {
                                // For flag "2", suggested parts are soft-deleted when deleted
                                // parts are shown in the list, and removed outright otherwise.
                                if ("2".equals(agreeFlag)) {
                                    if ("1".equals(evalConfig.getShowDelPart())) {
                                        EvalPartManager.getInstance().setPartFlagDeletedBatch(suggestDeleteList);
                                    } else {
                                        EvalPartManager.getInstance().deletePartBatch(suggestDeleteList);
                                    }
                                }
                                updatePartByAgreeEstiOrAppr(evalItemList);
                                List<EvalRepair> evalRepairs = new ArrayList<>();
                                if (suggestDeleteList != null && suggestDeleteList.size() > 0) {
                                    for (EvalPart evalPart : suggestDeleteList) {
                                        // Labour items linked to each suggested part by its id are
                                        // collected, deleted in one batch, and announced with
                                        // SubmitEvent only when any were found.
                                        List<EvalRepair> evalRepairList = EvalRepairManager.getInstance().getAppendManHourListByPartId(evalId, evalPart.getId() + "");
                                        if (evalRepairList != null && evalRepairList.size() > 0) {
                                            evalRepairs.addAll(evalRepairList);
                                        }
                                    }
                                }
                                if (evalRepairs.size() > 0) {
                                    EvalRepairManager.getInstance().deleteEvalRepairBatch(evalRepairs);
                                    EventBus.post(new SubmitEvent());
                                }
                            }
                        };
                        PartUtil.showEditPartDialog(context,agreeFlag,editPartDialog,yesPartDialog);
                    }else {
                        updatePartByAgreeEstiOrAppr(evalItemList);
                    }
                }
            }
        }else {
            UtilManager.Toast.show(context, "还未添加换件项目");
        }
    }

    /**
     * Saves the agreed parts and asks the view to reload.
     */
    private void updatePartByAgreeEstiOrAppr(List<EvalPart> evalItemList){
        EvalPartManager.getInstance().updatePartBatch(evalItemList);
        viewListener.onLoadStart();
    }

    /**
     * Handles only insurance selections. Every checked non-all-loss part takes the chosen item's
     * id and name, then the list is saved, refreshed and unchecked.
     */
    @Override
    public void callBack(int position, TypeItemViewModel itemViewModel) {
        if (itemViewModel != null && INSURANCE_FLAG.equals(itemViewModel.extraInfo.get().toString())){//批量险别
            if (data != null && data.size() > 0) {
                List<EvalPart> spinnerCheckedList = getCheckedPart();
                if (spinnerCheckedList.size() == 0) {
                    UtilManager.Toast.show(context, "未勾选换件");
                } else {
                    for (int j = 0; j < spinnerCheckedList.size(); j++) {
                        spinnerCheckedList.get(j).setPartItemCode(itemViewModel.typeItem.getID());
                        spinnerCheckedList.get(j).setPartItemName(itemViewModel.typeItem.getTypeName());
                    }
                }
                EvalPartManager.getInstance().updatePartBatch(spinnerCheckedList);
                viewListener.onRefresh();
                onCheckedChanged(false);
            } else {
                UtilManager.Toast.show(context, "请选择要修改险别的项目");
            }
        }
    }
    /**
     * 功能描述：批量修改残值
     */
    public void updateRemainPriceBatch() {
        viewListener.onRefresh();
        if (data != null && data.size() > 0) {
            List<EvalPart> spinnerCheckedList = new ArrayList<EvalPart>();
            double totalAmount = 0.0;
            double amountDif = 0.0;
            for (int i = 0; i < data.size(); i++) {
                DetailedPartViewModel model = data.get(i);
                EvalPart part = model.part;
                if (model.checked.get() && !"1".equals(part.getFitBackFlag())) {
                    spinnerCheckedList.add(part);
                    double partFee = part.getEvalPartSum() == null ? 0: part.getEvalPartSum();
                    totalAmount = totalAmount + partFee;
                    int count = part.getEvalPartAmount();
                    double evalPartPrice = part.getEvalPartPrice() == null ? 0 : part.getEvalPartPrice();
                    double selfRate = part.getSelfPayPrice() == null ? 0: part.getSelfPayPrice();
                    amountDif = amountDif + count * evalPartPrice * selfRate / 100;
                }
            }
            if (spinnerCheckedList.size() == 0) {
                UtilManager.Toast.show(context, "请选择要修改残值的项目");
            } else {
                evalCarModel = EvalCarModelManager.getInstance().getEvalBasicInfo(lossNo);
                if (evalCarModel != null) {
                    double finalAmountDif = amountDif;
                    double finalTotalAmount = totalAmount;
                    PartUtil.applyRemainPrice(context, finalTotalAmount, finalAmountDif, spinnerCheckedList, new PartUtil.CallBack() {
                        @Override
                        public void execute() {
                            onCheckedChanged(false);
                            showFinishPart();
                        }
                    });
                }
            }
        } else {
            UtilManager.Toast.show(context, "还未选择换件");
        }
    }


    /**
     * The same flow as the other batch dialogs, but over the checked non-all-loss rows and
     * management fees.
     */
    public void updateManageFeeBatch() {
        viewListener.onRefresh();
        if (data != null && data.size() > 0) {
            List<EvalPart> spinnerCheckedList = getCheckedPart();
            if (spinnerCheckedList.size() == 0) {
                UtilManager.Toast.show(context, "请选择要调整管理费的项目");
            } else {
                PartUtil.applyManageFee(context, spinnerCheckedList, new PartUtil.CallBack() {
                    @Override
                    public void execute() {
                        onCheckedChanged(false);
                        showFinishPart();
                    }
                });
            }
        } else {
            UtilManager.Toast.show(context, "还没有选择换件");
        }
    }

    /**
     * All rows are saved first so that getPartListBySumUp reads current values. Parts already
     * bought (SupplyBuyFlag "1") or under direct supply (InquiryFlag "2") are left out, and the
     * target total is partTotal as last set by getEvalCarModel.
     */
    public void updatePartTotalBatch() {
        viewListener.onRefresh();
        if (data != null && data.size() > 0) {
            List<EvalPart>  partList = new ArrayList<>();
            for (DetailedPartViewModel entry:data){
                EvalPart part = entry.part;
                partList.add(part);
            }
            EvalPartManager.getInstance().updatePartBatch(partList);
            List<EvalPart> partEvalDataListtail = partManager.getPartListBySumUp(evalId);
            List<EvalPart> partEvalDataList = new ArrayList<>();
            for (EvalPart part:partEvalDataListtail){
                if (!"1".equals(part.getSupplyBuyFlag()) && !"2".equals(part.getInquiryFlag()))partEvalDataList.add(part);
            }
            double totalSum = partTotal.get();
            PartUtil.applyTotalBatch(context, totalSum, partEvalDataList, new PartUtil.CallBack() {
               @Override
               public void execute() {
                   onCheckedChanged(false);
                   viewListener.onLoadStart();
               }
            });
        } else {
            UtilManager.Toast.show(context, "请先添加配件");
        }
    }

    /**
     * A single checked part that is under direct supply or already bought blocks the whole
     * request; only the first such message is shown. Otherwise the checked parts go to the inquiry
     * screen as a serializable list.
     */
    public void initInquiry() {
        viewListener.onRefresh();
        if (data != null && data.size() > 0) {
            List<EvalPart> spinnerCheckedList = getCheckedPart();
            if (spinnerCheckedList.size() != 0) {
                StringBuilder stringBuilder = new StringBuilder();
                for (EvalPart part : spinnerCheckedList) {
                    if ("2".equals(part.getInquiryFlag())) {//直供
                        stringBuilder.append("已直供的配件无法再次询价");
                        break;
                    } else if ("1".equals(part.getSupplyBuyFlag())) {//代购
                        stringBuilder.append("已购买的配件无法再次询价");
                        break;
                    }
                }
                if (TextUtils.isEmpty(stringBuilder.toString())) {
                    onCheckedChanged(false);
                    Intent intent = new Intent(context, EvalConfirmInquiryActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PartList", (Serializable) spinnerCheckedList);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else {
                    UtilManager.Toast.show(context, stringBuilder.toString());
                }
            } else {
                UtilManager.Toast.show(context, "请选择要发起询价的项目");
            }
        } else {
            UtilManager.Toast.show(context, "还没有选择换件");
        }
    }

    /**
     * Parts with inquiry flag "2", "4" or "6" qualify. A compareDate result of -1, meaning the
     * inquiry date lies before now, marks a part expired. Expired direct-supply parts and other
     * expired parts are listed separately, and each name is followed by a comma.
     */
    public void inquiryConfirm() {
        viewListener.onRefresh();
        if (data != null && data.size() > 0) {
            List<EvalPart> spinnerCheckedList = getCheckedPart();
            if (spinnerCheckedList.size() == 0) {
                UtilManager.Toast.show(context, "请选择要直供确认的项目");
            } else {
                List<EvalPart> inquiryParts = new ArrayList<EvalPart>();
                EvalPart part;
                StringBuilder expiretion = new StringBuilder();
                StringBuilder expiretionBegin = new StringBuilder();
                List<EvalPart> expirationParts = new ArrayList<>();
                List<EvalPart> expirationDirectParts = new ArrayList<>();
                String currentate = TimeUtil.getCurrentDateTime();
                for (int i = 0; i < spinnerCheckedList.size(); i++) {
                    part = spinnerCheckedList.get(i);
                    if ("2".equals(part.getInquiryFlag()) || "4".equals(part.getInquiryFlag()) || "6".equals(part.getInquiryFlag())) {
                        inquiryParts.add(part);
                        if (TimeUtil.compareDate(part.getMobileInquiryDate(), currentate) == -1){
                            if ("2".equals(part.getInquiryFlag())){//直供价格过期
                                expirationDirectParts.add(part);
                                expiretionBegin.append(part.getPartName());
                                expiretionBegin.append(",");
                            }else {//电商价格过期
                                expirationParts.add(part);
                                expiretion.append(part.getPartName());
                                expiretion.append(",");
                            }
                        }
                    }
                }
                //移除已过期的数据
                inquiryParts.removeAll(expirationDirectParts);
                inquiryParts.removeAll(expirationParts);
                if (inquiryParts.size() > 0) {
                    if (expirationDirectParts.size() > 0 || expirationParts.size() > 0){
                        StringBuilder stringBuilder = new StringBuilder();
                        if (!TextUtils.isEmpty(expiretion.toString())){
                            stringBuilder.append(expiretion.toString());
                            stringBuilder.append("电商价已过期,无法确认直供");
                            stringBuilder.append("\n");
                        }
                        if (!TextUtils.isEmpty(expiretionBegin.toString())){
                            stringBuilder.append(expiretionBegin.toString());
                            stringBuilder.append("电商价已过期,请先取消直供，重新询价");
                        }
                        UtilManager.Toast.show(context, stringBuilder.toString());
                    }
                    onCheckedChanged(false);
                    Intent intent = new Intent(context, EvalConfirmReceiptAddressActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PartList", (Serializable) inquiryParts);
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                } else {
                    if (expirationDirectParts.size() > 0 || expirationParts.size() > 0){
                        StringBuilder stringBuilder = new StringBuilder();
                        if (!TextUtils.isEmpty(expiretion.toString())){
                            stringBuilder.append(expiretion.toString());
                            stringBuilder.append("电商价已过期,无法确认直供");
                            stringBuilder.append("\n");
                        }
                        if (!TextUtils.isEmpty(expiretionBegin.toString())){
                            stringBuilder.append(expiretionBegin.toString());
                            stringBuilder.append("电商价已过期,请先取消直供，重新询价");
                        }
                        UtilManager.Toast.show(context, stringBuilder.toString());
                    }else {
                        UtilManager.Toast.show(context, "请至少选择一项可以直供确认的项目");
                    }
                }
            }
        } else {
            UtilManager.Toast.show(context, "还没有选择换件");
        }
    }

    /**
     * Only parts under direct supply (flag "2") that are not yet bought can be cancelled; the
     * others among the checked parts are dropped.
     */
    public void cancelConfirm() {
        viewListener.onRefresh();
        if (data != null && data.size() > 0) {
            List<EvalPart> spinnerCheckedList = getCheckedPart();
            if (spinnerCheckedList.size() == 0) {
                UtilManager.Toast.show(context, "请选择要取消直供的项目");
            } else {
                List<EvalPart> inquiryParts = new ArrayList<EvalPart>();
                for (int i = 0; i < spinnerCheckedList.size(); i++) {
                    EvalPart part = spinnerCheckedList.get(i);
                    if ("2".equals(part.getInquiryFlag()) && !"1".equals(part.getSupplyBuyFlag())) {
                        inquiryParts.add(part);
                    }
                }
                if (inquiryParts.size() > 0) {
                    PartUtil.cancelInquiry(context, inquiryParts, new PartUtil.CallBack() {
                        @Override
                        public void execute() {
                            onCheckedChanged(false);
                            viewListener.onLoadStart();
                        }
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
     * Checked parts that have a non-empty inquiry flag other than "5" and are not bought are sent
     * to the quotation screen.
     */
    public boolean isQuotationPrice() {
        if (data != null && data.size() > 0) {
            List<EvalPart> spinnerCheckedList = getCheckedPart();
            if (spinnerCheckedList.size() == 0) {
                UtilManager.Toast.show(context, "请选择要引用价格的项目");
            } else {
                List<EvalPart> inquiryParts = new ArrayList<EvalPart>();
                for (EvalPart part : spinnerCheckedList) {
                    if (!TextUtils.isEmpty(part.getInquiryFlag())){
                        if ("5".equals(part.getInquiryFlag())){
                            if (("1".equals(part.getInquiryFlag()) && !TextUtils.isEmpty(part.getReadFlag()))){
                                if (!"1".equals(part.getSupplyBuyFlag()))inquiryParts.add(part);
                            }
                        }else if (!"1".equals(part.getSupplyBuyFlag()))inquiryParts.add(part);
                    }
                }
                if (inquiryParts.size() > 0) {
                    viewListener.onRefresh();
                    onCheckedChanged(false);
                    Intent intent = new Intent(context, EvalInquiryQuotationPriceActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("PartList", (Serializable) inquiryParts);
                    intent.putExtras(bundle);
                    context.startActivity(intent);

                } else {
                    UtilManager.Toast.show(context, "请至少选择一个询价成功的配件");
                }
            }
        } else {
            UtilManager.Toast.show(context, "还没有选择换件");
        }
       return  false;
    }
}
