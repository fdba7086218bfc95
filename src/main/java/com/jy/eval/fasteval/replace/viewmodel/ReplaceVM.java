/*
 * Backs the part replacement screen of a loss evaluation. It sends part, image and repair-item
 * queries through two model objects that fill CoreLiveData holders. It then matches the returned
 * PartInfo2 rows against the evaluation's stored EvalPart, EvalRepair and EvalOutsideRepair
 * records. Each row has one flag per work type (P00, R01 to R06): "0" means not offered, "1"
 * offered and "2" already stored. parseResult sets these flags and may auto-save default records
 * from each row's action codes, while refreshResult only recomputes them; the save and delete
 * methods add or remove records and return the change in count. All evaluation context is read
 * from the EvalAppData singleton.
 */
package com.jy.eval.fasteval.replace.viewmodel;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.CopyPropertiesUtil;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.Model;
import com.jy.eval.fasteval.addmaterial.model.RepairModelImpl;
import com.jy.eval.fasteval.replace.model.ReplaceModel;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.manager.EvalRepairManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepair;

import app.vehicle.message.ViewEvent;

import model2.RepairItem;
import model2.RepairCountDTO;

import app.claim.dto.PagedResult;
import app.claim.dto.RepairQueryDto;
import app.claim.dto.CodeNameDto;
import app.claim.dto.RepairDetailRequest;
import app.claim.dto.PartInfo2;
import app.claim.dto.KeyValueItem;
import app.claim.dto.RepairRequest2;

import app.claim.WorkItemConverter;

import app.request.LossRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 替换件 ViewModel
 */
public class ReplaceVM extends CoreViewModel {

    @Model
    ReplaceModel replaceModel;
    /**
     * Like replaceModel it is never assigned here; only getRepairData uses it.
     */
    @Model
    RepairModelImpl repairModel;
    /**
     * Cached car model of the current evaluation, null until getEvalCarModel runs;
     * partsQueryResultDTO2EvalPart reads it to copy the price scheme onto new parts.
     */
    private EvalCarModel evalCarModel;
    
    /**
     * Returns a fresh holder that the model fills with the repair item list; the caller observes
     * it and can pass the items to convertSplitRepaireList to get EvalRepair records.
     */
    public CoreLiveData<List<RepairItem>> requestSplitRepaireList(KeyValueItem keyValueItem) {
        CoreLiveData<List<RepairItem>> coreLiveData = new CoreLiveData<>();
        replaceModel.fetchItemList(keyValueItem, coreLiveData);
        return coreLiveData;
    }
    
    /**
     * Builds a part-detail request from the current evaluation's ids and puts the keyword into the
     * part-code field; the model later posts the matching PartInfo2 list into the returned holder.
     */
    public CoreLiveData<List<PartInfo2>> searchReplaceByVoice(String keyword) {
        CoreLiveData<List<PartInfo2>> coreLiveData = new CoreLiveData<>();
        RepairDetailRequest repairRequest = new RepairDetailRequest();
        // Long.parseLong throws NumberFormatException when the evaluation id is null or not a
        // decimal number, so this and every other query that parses it needs a loaded evaluation.
        repairRequest.setRecordId(Long.parseLong(EvalAppData.getInstance().getEvalId()));
        repairRequest.setCarModelCode(EvalAppData.getInstance().getInsCode());
        repairRequest.setBrandCode(EvalAppData.getInstance().getModelId());
        repairRequest.setPartCode(keyword);
        replaceModel.fetchPartList(repairRequest, coreLiveData);
        return coreLiveData;
    }
    
    /**
     * Paged search: the keyword goes into the repair-code field, the factory code is fixed to "1"
     * and each page holds 10 rows, so the caller moves to the next ten results by passing a
     * different page.
     */
    public CoreLiveData<PagedResult<PartInfo2>> searchReplaceByCollision(String keyword, int page) {
        CoreLiveData<PagedResult<PartInfo2>> coreLiveData = new CoreLiveData<>();
        RepairDetailRequest repairRequest = new RepairDetailRequest();
        repairRequest.setRecordId(Long.parseLong(EvalAppData.getInstance().getEvalId()));
        repairRequest.setCarModelCode(EvalAppData.getInstance().getInsCode());
        repairRequest.setBrandCode(EvalAppData.getInstance().getModelId());
        repairRequest.setRepairCode(keyword);
        repairRequest.setFactoryCode("1");
        repairRequest.setPageSize(10);
        repairRequest.setPageNo(page);
        replaceModel.fetchPagedParts(repairRequest, coreLiveData);
        return coreLiveData;
    }
    
    /**
     * Requests images for one part, sending its group id as operator and its factory part id as
     * factory code, with car model and brand taken from EvalAppData; partInfo must be non-null.
     */
    public CoreLiveData<List<CodeNameDto>> searchPartPicture(PartInfo2 partInfo) {
        CoreLiveData<List<CodeNameDto>> coreLiveData = new CoreLiveData<>();
        RepairRequest2 param = new RepairRequest2();
        param.setOperator(partInfo.getPartGroupId());
        param.setFactoryCode(partInfo.getFactPartId());
        param.setCarModelCode(EvalAppData.getInstance().getModelId());
        param.setBrandCode(EvalAppData.getInstance().getBrandCode());
        replaceModel.fetchPartImages(param, coreLiveData);
        return coreLiveData;
    }
    
    /**
     * Uses the same identity fields as searchPartPicture plus the evaluation id, the car type code
     * and a COM_CODE value read from the eval preferences (an empty string when absent) to fetch
     * the adjoining parts.
     */
    public CoreLiveData<List<PartInfo2>> searchAdjoinPart(PartInfo2 partInfo) {
        CoreLiveData<List<PartInfo2>> coreLiveData = new CoreLiveData<>();
        RepairRequest2 param = new RepairRequest2();
        param.setOperator(partInfo.getPartGroupId());
        param.setFactoryCode(partInfo.getFactPartId());
        param.setCarModelCode(EvalAppData.getInstance().getModelId());
        param.setBrandCode(EvalAppData.getInstance().getBrandCode());
        param.setRecordId(Long.parseLong(EvalAppData.getInstance().getEvalId()));
        param.setPartCode(UtilManager.SP.eval().getString("COM_CODE", ""));
        param.setRepairCode(EvalAppData.getInstance().getCarTypeCode());
        replaceModel.fetchAdjacentParts(param, coreLiveData);
        return coreLiveData;
    }
    
    /**
     * The keyword is written to both the plate-no and the note fields of the query DTO, and the
     * model posts the part list into the returned holder.
     */
    public CoreLiveData<List<PartInfo2>> partNameOEQuery(String keyword) {
        CoreLiveData<List<PartInfo2>> coreLiveData = new CoreLiveData<>();
        RepairQueryDto param = new RepairQueryDto();
        param.setVin(EvalAppData.getInstance().getModelId());
        param.setBrandName(EvalAppData.getInstance().getInsCode());
        param.setPlateNo(keyword);  //关键字
        param.setRecordId(Long.parseLong(EvalAppData.getInstance().getEvalId()));
        param.setNote(keyword);
        replaceModel.fetchPartsByType(param, coreLiveData);
        return coreLiveData;
    }
    
    /**
     * Loads repair items through repairModel rather than replaceModel, filtered by the keyword;
     * results arrive asynchronously in the returned holder.
     */
    public CoreLiveData<List<EvalRepair>> getRepairData(String kw) {
        LossRequest request = new LossRequest();
        request.setLossNo(EvalAppData.getInstance().getModelId());
        request.setKeyword(kw);
        request.setCategory(EvalAppData.getInstance().getInsCode());
        CoreLiveData<List<EvalRepair>> barriers = new CoreLiveData<List<EvalRepair>>();
        repairModel.loadRepairsLive(request, barriers);
        return barriers;
    }
    
    //更新定损车型数据
    public void getEvalCarModel() {
        // A synchronous local lookup; call it before saving parts, because new parts get a price
        // scheme only while this field is non-null, and it stays null if no car model row exists
        // for the evaluation.
        evalCarModel = EvalCarModelManager.getInstance().getEvalCarModelByEvalId(EvalAppData.getInstance().getEvalId());
    }
    
    /**
     * 剔除重复的零件重复数据，保留 重复的item
     */
    public List<PartInfo2> removeRepeatPartAction(List<PartInfo2> data) {
        // For each row i, scans the later rows from the end for an equal part name; every match
        // clears the action codes of both rows, so parseResult will not auto-save defaults for
        // them. Row i is marked as a repeat, and its matches are removed, only when at least two
        // later rows match. Example: names A, A, A, B end as A (repeat, count 3) and B, while a
        // name that appears exactly twice keeps both rows, with cleared codes and no repeat mark.
        for (int i = 0; i < data.size() - 1; i++) {
            List repeatList = new ArrayList<>();
            int count = 0;
            for (int j = data.size() - 1; j > i; j--) {
                if (data.get(j).getPartName().equals(data.get(i).getPartName())) {
                    data.get(j).setActionCodes(null);//清空重复数据
                    data.get(i).setActionCodes(null);
                    count++;
                    repeatList.add(data.get(j));
                }
            }
            if (count >= 2) {
                data.get(i).setIsRepeatPart("1");
                // If the row already counts 3 or more, the removed matches are added to that
                // count; otherwise it becomes the number of matches plus one for the row itself,
                // so two matches give 3.
                int repetPartPartNum = data.get(i).getRepeatPartNum();
                if (repetPartPartNum >= 3) {
                    data.get(i).setRepeatPartNum(repetPartPartNum + repeatList.size());
                } else {
                    data.get(i).setRepeatPartNum(repeatList.size() + 1);
                }
                // Removes the matches from the passed list itself; the outer loop rereads the size
                // on every pass, so later indices shift down and removed rows are never visited
                // again.
                data.removeAll(repeatList);
            }
        }
        return data;
    }
    
    //解析数据给前端展示用
    public List<PartInfo2> parseResult(List<PartInfo2> data) {
        // data must be non-null here, because removeRepeatPartAction reads its size before the
        // null check below; deduplication runs first so that the cleared action codes of repeated
        // names stop their defaults from being saved.
        data = removeRepeatPartAction(data);
        if (data != null && data.size() > 0) {
            int icount = 0;
            String evalId = EvalAppData.getInstance().getEvalId();
            //查询整车
            List<EvalRepair> wholeCarRealList = EvalRepairManager.getInstance().checkIsExistWholeCar(evalId);
            for (PartInfo2 partsQueryResultDTO : data) {
                // Rows without operate codes get a default list; when isAdminUser is true that
                // list leaves out R06, so no outside-repair flag is offered for the row.
                if (TextUtils.isEmpty(partsQueryResultDTO.getOperateCodes())) {
                    if (WorkItemConverter.isAdminUser()) {
                        partsQueryResultDTO.setOperateCodes("P00,R01,R02,R03,R04,R05");
                    } else {
                        partsQueryResultDTO.setOperateCodes("P00,R01,R02,R03,R04,R05,R06");
                    }
                }
                // This check is always true after the defaulting above; the split only confirms
                // that there is at least one token, while the per-code tests below use a substring
                // contains on the whole string.
                if (!TextUtils.isEmpty(partsQueryResultDTO.getOperateCodes())) {
                    String[] actionsCodeArr = partsQueryResultDTO.getOperateCodes().split(",");
                    if (actionsCodeArr != null && actionsCodeArr.length > 0) {
                        // A missing ljsl counts as 1; the later branches call intValue on it, so
                        // this line must run before them.
                        partsQueryResultDTO.setLjsl(partsQueryResultDTO.getLjsl() == null ? 1 :
                                                            partsQueryResultDTO.getLjsl().intValue());
                        //换件初始值 0
                        partsQueryResultDTO.setPartP00Flag("0");
                        //拆装初始值  0
                        partsQueryResultDTO.setCzR01Flag("0");
                        //喷漆初始值 0
                        partsQueryResultDTO.setPqR02Flag("0");
                        //板金初始值  0
                        partsQueryResultDTO.setBjR03Flag("0");
                        //机修值  0
                        partsQueryResultDTO.setJxR04Flag("0");
                        //电工初始值  0
                        partsQueryResultDTO.setDgR05Flag("0");
                        //外修初始值 0
                        partsQueryResultDTO.setDtR06Flag("0");
                        
                        // Finds the stored repairs for this part name and keeps the last R03, R04
                        // and R05 record in the list; these decide whether other default items may
                        // still be saved for the row.
                        List<EvalRepair> nLst = EvalRepairManager.getInstance().getMutualEvalRepairs(evalId,
                                partsQueryResultDTO.getPartName());
                        EvalRepair bjEvalRepair = null;
                        EvalRepair jxEvalRepair = null;
                        EvalRepair dgEvalRepair = null;
                        if (nLst != null && nLst.size() > 0) {
                            for (EvalRepair repair : nLst) {
                                if ("R03".equals(repair.getWorkTypeCode())) {
                                    bjEvalRepair = repair;
                                }
                                if ("R04".equals(repair.getWorkTypeCode())) {
                                    jxEvalRepair = repair;
                                }
                                if ("R05".equals(repair.getWorkTypeCode())) {
                                    dgEvalRepair = repair;
                                }
                            }
                        }
                        // The stored outside repair and the stored part for this name are both
                        // replaced below when a default record is auto-saved, and the later
                        // branches then see the new value.
                        EvalOutsideRepair waiXiuEvalRepair = EvalOutsideRepairManager.getInstance().checkOutIsExist(evalId,
                                partsQueryResultDTO.getPartName(), "R06");
                        
                        EvalPart evalPart = EvalPartManager.getInstance().checkPartIsExist(evalId,
                                partsQueryResultDTO.getPartName());
                        //换件
                        if (partsQueryResultDTO.getOperateCodes().contains("P00")) {
                            // The flag becomes 2 only when the stored part has the same factory
                            // part id; a stored part with a different id leaves the flag at 1 and
                            // prevents any auto-save for this row.
                            partsQueryResultDTO.setPartP00Flag("1");
                            if (evalPart != null) {//已经保存过的配件
                                if (partsQueryResultDTO.getFactPartId().equals(evalPart.getFactPartId())) {
                                    partsQueryResultDTO.setPartP00Flag("2");
                                }
                            } else {//未保存，查询默认自动操作项目
                                // With no stored part, a replacement is auto-saved only if the
                                // action codes contain P00. When ljsl is 1 the save is also
                                // skipped if any sheet-metal, mechanical, electrical or outside
                                // repair exists, so a single part gets only one kind of default
                                // work; with any other ljsl, checkPartAction compares counts
                                // instead.
                                if (!TextUtils.isEmpty(partsQueryResultDTO.getActionCodes()) &&
                                        partsQueryResultDTO.getActionCodes().contains("P00")) {
                                    if (partsQueryResultDTO.getLjsl().intValue() == 1) {
                                        if (bjEvalRepair == null && jxEvalRepair == null && dgEvalRepair == null && waiXiuEvalRepair == null) {//其他存在，直接退出
                                            evalPart = checkPartAction(partsQueryResultDTO, waiXiuEvalRepair);
                                            if (evalPart != null) {
                                                // icount counts only records created during this
                                                // pass, never ones that were already stored.
                                                icount++;
                                            }
                                        }
                                    } else {
                                        evalPart = checkPartAction(partsQueryResultDTO, waiXiuEvalRepair);
                                        if (evalPart != null) {
                                            icount++;
                                        }
                                    }
                                }
                            }
                        }
                        //拆装
                        if (partsQueryResultDTO.getOperateCodes().contains("R01")) {
                            partsQueryResultDTO.setCzR01Flag("1");
                            // Disassembly ignores ljsl and the other work types: checkRepair sets
                            // flag 2 for a matching stored record, or saves a default when none
                            // exists and the action codes contain R01, and it returns non-null
                            // only for a newly saved record.
                            EvalRepair eRepairdemo = EvalRepairManager.getInstance().checkRepairIsExist(evalId,
                                    partsQueryResultDTO.getPartName(), "R01");
                            eRepairdemo = checkRepair(partsQueryResultDTO, "R01", eRepairdemo);
                            if (eRepairdemo != null) {
                                icount++;
                            }
                        }
                        //喷漆
                        if (partsQueryResultDTO.getOperateCodes().contains("R02")) {
                            partsQueryResultDTO.setPqR02Flag("1");
                            // With a whole-car record present, the painting flag stays at 1 and
                            // nothing is looked up or saved for this part.
                            if (wholeCarRealList == null || wholeCarRealList.size() == 0) {//没有喷漆整车实际项目，才显示子项喷漆
                                EvalRepair eRepairdemo = EvalRepairManager.getInstance().checkRepairIsExist(evalId,
                                        partsQueryResultDTO.getPartName(), "R02");
                                eRepairdemo = checkRepair(partsQueryResultDTO, "R02", eRepairdemo);
                                if (eRepairdemo != null) {
                                    icount++;
                                }
                            }
                        }
                        //板金
                        if (partsQueryResultDTO.getOperateCodes().contains("R03")) {
                            partsQueryResultDTO.setBjR03Flag("1");
                            // R03, R04 and R05 share one rule. When ljsl is 1, a stored record of
                            // this type with a matching factory part id sets flag 2; otherwise a
                            // default is saved only if no other type is stored or was just saved.
                            // The branches run in the order P00, R03, R04, R05, R06, so an
                            // auto-saved part blocks every later default; with any other ljsl,
                            // checkRepair handles both cases.
                            if (partsQueryResultDTO.getLjsl().intValue() == 1) {
                                if (bjEvalRepair != null) {//已经保存过的配件
                                    if (partsQueryResultDTO.getFactPartId().equals(bjEvalRepair.getFactPartId())) {
                                        partsQueryResultDTO.setBjR03Flag("2");
                                    }
                                } else {//未保存，查询默认自动操作项目
                                    if (evalPart == null && waiXiuEvalRepair == null && jxEvalRepair == null && dgEvalRepair == null) {//其他存在，直接退出
                                        bjEvalRepair = checkRepair(partsQueryResultDTO, "R03", bjEvalRepair);
                                        if (bjEvalRepair != null) {
                                            icount++;
                                        }
                                    }
                                }
                            } else {
                                // The variable is overwritten with checkRepair's result, which is
                                // null whenever a record was already stored; later branches for
                                // this row also take their own else path, so they do not read it.
                                bjEvalRepair = checkRepair(partsQueryResultDTO, "R03", bjEvalRepair);
                                if (bjEvalRepair != null) {
                                    icount++;
                                }
                            }
                            
                        }
                        //机修
                        if (partsQueryResultDTO.getOperateCodes().contains("R04")) {
                            partsQueryResultDTO.setJxR04Flag("1");
                            if (partsQueryResultDTO.getLjsl().intValue() == 1) {
                                if (jxEvalRepair != null) {//已经保存过的配件
                                    if (partsQueryResultDTO.getFactPartId().equals(jxEvalRepair.getFactPartId())) {
                                        partsQueryResultDTO.setJxR04Flag("2");
                                    }
                                } else {//未保存，查询默认自动操作项目
                                    if (evalPart == null && waiXiuEvalRepair == null && bjEvalRepair == null && dgEvalRepair == null) {//其他存在，直接退出
                                        jxEvalRepair = checkRepair(partsQueryResultDTO, "R04", jxEvalRepair);
                                        if (jxEvalRepair != null) {
                                            icount++;
                                        }
                                    }
                                }
                            } else {
                                jxEvalRepair = checkRepair(partsQueryResultDTO, "R04", jxEvalRepair);
                                if (jxEvalRepair != null) {
                                    icount++;
                                }
                            }
                        }
                        //电工
                        if (partsQueryResultDTO.getOperateCodes().contains("R05")) {
                            partsQueryResultDTO.setDgR05Flag("1");
                            
                            if (partsQueryResultDTO.getLjsl().intValue() == 1) {
                                if (dgEvalRepair != null) {//已经保存过的配件
                                    if (partsQueryResultDTO.getFactPartId().equals(dgEvalRepair.getFactPartId())) {
                                        partsQueryResultDTO.setDgR05Flag("2");
                                    }
                                } else {//未保存，查询默认自动操作项目
                                    if (evalPart == null && waiXiuEvalRepair == null && bjEvalRepair == null && jxEvalRepair == null) {//其他存在，直接退出
                                        dgEvalRepair = checkRepair(partsQueryResultDTO, "R05", dgEvalRepair);
                                        if (dgEvalRepair != null) {
                                            icount++;
                                        }
                                    }
                                }
                            } else {
                                dgEvalRepair = checkRepair(partsQueryResultDTO, "R05", dgEvalRepair);
                                if (dgEvalRepair != null) {
                                    icount++;
                                }
                            }
                        }
                        //外修
                        if (partsQueryResultDTO.getOperateCodes().contains("R06")) {
                            // Outside repair follows the same rule as the types above, except that
                            // the default is created through checkOutAction, which compares the
                            // stored part's amount with ljsl.
                            partsQueryResultDTO.setDtR06Flag("1");
                            if (partsQueryResultDTO.getLjsl().intValue() == 1) {
                                if (waiXiuEvalRepair != null) {//已经保存过的配件
                                    if (partsQueryResultDTO.getFactPartId().equals(waiXiuEvalRepair.getFactPartId())) {
                                        partsQueryResultDTO.setDtR06Flag("2");
                                    }
                                } else {//未保存，查询默认自动操作项目
                                    if (evalPart == null && bjEvalRepair == null && jxEvalRepair == null && dgEvalRepair == null) {//其他存在，直接退出
                                        waiXiuEvalRepair = checkOutAction(partsQueryResultDTO, evalPart);
                                        if (waiXiuEvalRepair != null) {
                                            icount++;
                                        }
                                    }
                                }
                            } else {
                                waiXiuEvalRepair = checkOutAction(partsQueryResultDTO, evalPart);
                                if (waiXiuEvalRepair != null) {
                                    icount++;
                                }
                            }
                            
                        }
                    }
                }
            }
            // Posts one event with the number of auto-saved records, and only when at least one
            // was created.
            if (icount > 0) {
                EventBus.post(new ViewEvent(icount));
            }
        }
        return data;
    }
    
    //刷新数据给前端展示用
    public List<PartInfo2> refreshResult(List<PartInfo2> data, boolean first) {
        // Deduplication runs only on the first call. Unlike parseResult, this method never saves
        // anything, a null or empty list is returned as it is, and rows without operate codes keep
        // their flags and ljsl unchanged.
        if (first) {
            data = removeRepeatPartAction(data);
        }
        if (data != null && data.size() > 0) {
            String evalId = EvalAppData.getInstance().getEvalId();
            for (PartInfo2 partsQueryResultDTO : data) {
                if (!TextUtils.isEmpty(partsQueryResultDTO.getOperateCodes())) {
                    String[] actionsCodeArr = partsQueryResultDTO.getOperateCodes().split(",");
                    if (actionsCodeArr != null && actionsCodeArr.length > 0) {
                        //换件初始值 0
                        partsQueryResultDTO.setPartP00Flag("0");
                        //拆装初始值  0
                        partsQueryResultDTO.setCzR01Flag("0");
                        //喷漆初始值 0
                        partsQueryResultDTO.setPqR02Flag("0");
                        //板金初始值  0
                        partsQueryResultDTO.setBjR03Flag("0");
                        //机修值  0
                        partsQueryResultDTO.setJxR04Flag("0");
                        //电工初始值  0
                        partsQueryResultDTO.setDgR05Flag("0");
                        //外修初始值 0
                        partsQueryResultDTO.setDtR06Flag("0");
                        
                        //换件
                        if (partsQueryResultDTO.getOperateCodes().contains("P00")) {
                            // Each offered code is set to 1 and raised to 2 when a stored record
                            // exists; the lookups here also pass the row's factory part code for
                            // parts, its standard item id for repairs and its factory part id for
                            // outside repairs.
                            partsQueryResultDTO.setPartP00Flag("1");
                            EvalPart evalPart = EvalPartManager.getInstance().checkPartIsExist(evalId,
                                    partsQueryResultDTO.getPartName(), partsQueryResultDTO.getFactPartCode());
                            if (evalPart != null) {
                                partsQueryResultDTO.setPartP00Flag("2");
                            }
                        }
                        //拆装
                        if (partsQueryResultDTO.getOperateCodes().contains("R01")) {
                            partsQueryResultDTO.setCzR01Flag("1");
                            EvalRepair bjEvalRepair = EvalRepairManager.getInstance().checkRepairIsExist2(evalId,
                                    partsQueryResultDTO.getPartName(), "R01", partsQueryResultDTO.getStdItemId());
                            if (bjEvalRepair != null) {
                                partsQueryResultDTO.setCzR01Flag("2");
                            }
                        }
                        //喷漆
                        if (partsQueryResultDTO.getOperateCodes().contains("R02")) {
                            partsQueryResultDTO.setPqR02Flag("1");
                            EvalRepair bjEvalRepair = EvalRepairManager.getInstance().checkRepairIsExist2(evalId,
                                    partsQueryResultDTO.getPartName(), "R02", partsQueryResultDTO.getStdItemId());
                            if (bjEvalRepair != null) {
                                partsQueryResultDTO.setPqR02Flag("2");
                            }
                        }
                        //板金
                        if (partsQueryResultDTO.getOperateCodes().contains("R03")) {
                            partsQueryResultDTO.setBjR03Flag("1");
                            EvalRepair bjEvalRepair = EvalRepairManager.getInstance().checkRepairIsExist2(evalId,
                                    partsQueryResultDTO.getPartName(), "R03", partsQueryResultDTO.getStdItemId());
                            if (bjEvalRepair != null) {
                                partsQueryResultDTO.setBjR03Flag("2");
                            }
                        }
                        //机修
                        if (partsQueryResultDTO.getOperateCodes().contains("R04")) {
                            partsQueryResultDTO.setJxR04Flag("1");
                            EvalRepair bjEvalRepair = EvalRepairManager.getInstance().checkRepairIsExist2(evalId,
                                    partsQueryResultDTO.getPartName(), "R04", partsQueryResultDTO.getStdItemId());
                            if (bjEvalRepair != null) {
                                partsQueryResultDTO.setJxR04Flag("2");
                            }
                        }
                        //电工
                        if (partsQueryResultDTO.getOperateCodes().contains("R05")) {
                            partsQueryResultDTO.setDgR05Flag("1");
                            
                            EvalRepair bjEvalRepair = EvalRepairManager.getInstance().checkRepairIsExist2(evalId,
                                    partsQueryResultDTO.getPartName(), "R05", partsQueryResultDTO.getStdItemId());
                            if (bjEvalRepair != null) {
                                partsQueryResultDTO.setDgR05Flag("2");
                            }
                        }
                        //外修
                        if (partsQueryResultDTO.getOperateCodes().contains("R06")) {
                            partsQueryResultDTO.setDtR06Flag("1");
                            
                            EvalOutsideRepair eEvalRepair = EvalOutsideRepairManager.getInstance().checkOutIsExist(evalId,
                                    partsQueryResultDTO.getPartName(), "R06", partsQueryResultDTO.getFactPartId());
                            if (eEvalRepair != null) {
                                partsQueryResultDTO.setDtR06Flag("2");
                            }
                        }
                    }
                }
            }
        }
        return data;
    }
    
    
    //指定数据是否 存在 重复零件
    public ArrayList<PartInfo2> getRepeatPartList(PartInfo2 sourcePartInfo, List<PartInfo2> targetPartInfos) {
        // targetPartInfos must be non-null; a null source gives an empty list.
        ArrayList<PartInfo2> retList = new ArrayList<>();
        
        if (sourcePartInfo != null && targetPartInfos.size() > 0) {
            for (PartInfo2 in : targetPartInfos) {
                if (sourcePartInfo.getPartName().equals(in.getPartName())) {
                    PartInfo2 partsQueryResultDTOTemp = new PartInfo2();
                    try {
                        // Copies into a new object so the rows of the source list are not changed;
                        // a copy failure is swallowed, and the object is still added with whatever
                        // fields the copy set.
                        CopyPropertiesUtil.copyProperties(in, partsQueryResultDTOTemp);
                    } catch (Exception ex) {
                    }
                    // Clears the repeat markers so each copy shows as a single row.
                    partsQueryResultDTOTemp.setIsRepeatPart(null);
                    partsQueryResultDTOTemp.setRepeatPartNum(0);
                    retList.add(partsQueryResultDTOTemp);
                }
            }
        }
        return retList;
    }
    
    
    /**
     * Scans every row except selectIndex for the same part name and returns the first one with any
     * flag at 2, wrapped with its index and a prompt. For example, with 换件 and 喷漆 stored the
     * prompt reads "\n已选择【name】项目的换件 喷漆,点击 确定 将会删除之前的操作\n". Returns null when there is no such
     * row, or when data is null or empty.
     */
    public RepairCountDTO isContainsSamePartName(int selectIndex, PartInfo2 partInfo, List<PartInfo2> data) {
        if (data != null && data.size() > 0) {
            // The prefix is built once; work-type names are appended only for the row that is
            // returned, because any row with a stored flag ends the scan.
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("\n已选择【");
            stringBuilder.append(partInfo.getPartName()).append("】项目的");
            for (int i = 0; i < data.size(); i++) {
                PartInfo2 bean = data.get(i);
                if (selectIndex != i) {
                    boolean hasChecked = false;
                    if (partInfo.getPartName().equals(bean.getPartName())) {
                        if ("2".equals(bean.getPartP00Flag())) {
                            stringBuilder.append("换件");
                            hasChecked = true;
                        }
                        if ("2".equals(bean.getCzR01Flag())) {
                            stringBuilder.append(" 拆装");
                            hasChecked = true;
                        }
                        if ("2".equals(bean.getPqR02Flag())) {
                            stringBuilder.append(" 喷漆");
                            hasChecked = true;
                        }
                        if ("2".equals(bean.getBjR03Flag())) {
                            stringBuilder.append(" 钣金");
                            hasChecked = true;
                        }
                        if ("2".equals(bean.getJxR04Flag())) {
                            stringBuilder.append(" 机修");
                            hasChecked = true;
                        }
                        if ("2".equals(bean.getDgR05Flag())) {
                            stringBuilder.append(" 电工");
                            hasChecked = true;
                        }
                        if ("2".equals(bean.getDtR06Flag())) {
                            stringBuilder.append(" 外修");
                            hasChecked = true;
                        }
                        if (hasChecked) {
                            RepairCountDTO repairCountDTO = new RepairCountDTO(i, bean);
                            stringBuilder.append(",点击 确定 将会删除之前的操作\n");
                            repairCountDTO.setName(stringBuilder.toString());
                            return repairCountDTO;
                        }
                    }
                }
            }
        }
        return null;
    }
    
    //判断默认自动操作项目，是否存在
    public int saveDefaultPartData(PartInfo2 data) {
        // Adds the missing disassembly and painting records for each flag that is not "0" (null
        // counts as offered) and returns how many were created, from 0 to 2; existing records are
        // left as they are.
        int index = 0;
        String evalId = EvalAppData.getInstance().getEvalId();
        if (!"0".equals(data.getCzR01Flag())) {//拆装
            EvalRepair eRepairdemo = EvalRepairManager.getInstance().checkRepairIsExist(evalId, data.getPartName(),
                    "R01");
            if (eRepairdemo == null) {
                EvalRepair itemRepair = partsQueryResultDTO2EvalRepair(data, "R01");
                EvalRepairManager.getInstance().saveEvalRepairData(itemRepair);
                index++;
            }
        }
        if (!"0".equals(data.getPqR02Flag())) {//喷漆
            EvalRepair eRepairdemo = EvalRepairManager.getInstance().checkRepairIsExist(evalId, data.getPartName(),
                    "R02");
            if (eRepairdemo == null) {
                EvalRepair itemRepair = partsQueryResultDTO2EvalRepair(data, "R02");
                EvalRepairManager.getInstance().saveEvalRepairData(itemRepair);
                index++;
            }
        }
        return index;
    }
    
    //保存定损维修项目的数据
    public int savePartReplaceData(boolean isChecked, PartInfo2 data) {
        // Returns the net change in stored records: when checked, it creates the missing
        // replacement part plus disassembly and painting records for flags that are not "0"; when
        // unchecked, it deletes the existing ones. Example: checked with nothing stored and both
        // flags "1" gives 3; unchecked with only the part stored gives -1.
        int newIndex = 0;
        String evalId = EvalAppData.getInstance().getEvalId();
        // The lookup uses only the evaluation id and the part name, so any stored part with this
        // name counts as present.
        EvalPart evalPart = EvalPartManager.getInstance().checkPartIsExist(evalId, data.getPartName());
        
        // 换件
        if (evalPart != null) {//存在数据
            if (!isChecked) {
                EvalPartManager.getInstance().deletePart(evalPart);
                newIndex--;
            }
        } else {
            if (isChecked) {
                EvalPart itemPart = partsQueryResultDTO2EvalPart(data);
                EvalPartManager.getInstance().savePartItem(itemPart);
                newIndex++;
            }
        }
        
        //换件 关联项目
        // 拆装
        if (!"0".equals(data.getCzR01Flag())) {
            EvalRepair czEvalRepair = EvalRepairManager.getInstance().checkRepairIsExist(evalId, data.getPartName(),
                    "R01");
            if (czEvalRepair != null) {//存在数据
                if (!isChecked) {
                    EvalRepairManager.getInstance().deleteEvalRepair(czEvalRepair);
                    newIndex--;
                }
            } else {
                if (isChecked) {
                    EvalRepair itemRepair = partsQueryResultDTO2EvalRepair(data, "R01");
                    EvalRepairManager.getInstance().saveEvalRepairData(itemRepair);
                    newIndex++;
                }
            }
        }
        // 喷漆
        if (!"0".equals(data.getPqR02Flag())) {
            EvalRepair pqEvalRepair = EvalRepairManager.getInstance().checkRepairIsExist(evalId, data.getPartName(),
                    "R02");
            if (pqEvalRepair != null) {//存在数据
                if (!isChecked) {
                    EvalRepairManager.getInstance().deleteEvalRepair(pqEvalRepair);
                    newIndex--;
                }
            } else {
                if (isChecked) {
                    EvalRepair itemRepair = partsQueryResultDTO2EvalRepair(data, "R02");
                    EvalRepairManager.getInstance().saveEvalRepairData(itemRepair);
                    newIndex++;
                }
            }
        }
        return newIndex;
    }
    
    
    //添加/删除零件 实际数据，通过code
    public int saveReplaceData(PartInfo2 data, String code, boolean hasChecked) {
        // Toggles one work type for the row. P00 always toggles, deleting an existing part (-1) or
        // creating one (+1). For other codes an existing record is deleted, but a missing one is
        // created only when hasChecked is false; with hasChecked true and nothing stored, no
        // record is made and the flag is reset below.
        int newIndex = 0;
        String evalId = EvalAppData.getInstance().getEvalId();
        
        if ("P00".equals(code)) {//换件
            EvalPart evalPart = EvalPartManager.getInstance().checkPartIsExist(evalId, data.getPartName());
            if (evalPart != null) {
                EvalPartManager.getInstance().deletePart(evalPart);
                newIndex--;
            } else {
                EvalPart itemPart = partsQueryResultDTO2EvalPart(data);
                EvalPartManager.getInstance().savePartItem(itemPart);
                newIndex++;
            }
        } else {
            if ("R06".equals(code)) {//外修数据
                EvalOutsideRepair eRepairdemo = EvalOutsideRepairManager.getInstance().checkOutIsExist(evalId, data.getPartName(), code);
                if (eRepairdemo != null) {//存在数据
                    EvalOutsideRepairManager.getInstance().deleteEvalOutsideRepair(eRepairdemo);
                    newIndex--;
                } else {
                    if (!hasChecked) {
                        EvalOutsideRepair itemRepair = partsQueryResultDTO2EvalOutRepair(data, code);
                        EvalOutsideRepairManager.getInstance().saveEvalOutsideRepairData(itemRepair);
                        newIndex++;
                    }
                }
            } else {
                EvalRepair eRepairdemo = EvalRepairManager.getInstance().checkRepairIsExist(evalId, data.getPartName(), code);
                if (eRepairdemo != null) {//存在数据
                    EvalRepairManager.getInstance().deleteEvalRepair(eRepairdemo);
                    newIndex--;
                } else {
                    if (!hasChecked) {
                        EvalRepair itemRepair = partsQueryResultDTO2EvalRepair(data, code);
                        EvalRepairManager.getInstance().saveEvalRepairData(itemRepair);
                        newIndex++;
                    }
                }
            }
            // For codes other than P00, newIndex 0 with hasChecked means nothing was deleted or
            // created. The first switch maps the code to a position and the second sets that flag
            // back to 1 (offered, not stored); unknown codes keep -1 and change nothing.
            if (hasChecked && newIndex == 0) {
                int index = -1;
                switch (code) {
                    case "R01":
                        index = 0;
                        break;
                    case "R02":
                        index = 1;
                        break;
                    case "R03":
                        index = 2;
                        break;
                    case "R04":
                        index = 3;
                        break;
                    case "R05":
                        index = 4;
                        break;
                    case "R06":
                        index = 5;
                        break;
                }
                switch (index) {
                    case 0:
                        //拆装
                        data.setCzR01Flag("1");
                        break;
                    case 1:
                        //喷漆
                        data.setPqR02Flag("1");
                        break;
                    case 2:
                        //板金
                        data.setBjR03Flag("1");
                        break;
                    case 3:
                        //机修
                        data.setJxR04Flag("1");
                        break;
                    case 4:
                        //电工
                        data.setDgR05Flag("1");
                        break;
                    case 5:
                        //外修
                        data.setDtR06Flag("1");
                        break;
                }
            }
        }
        return newIndex;
    }
    
    
    //返回EvalPart对象
    private EvalPart partsQueryResultDTO2EvalPart(PartInfo2 partsQueryResultDTO) {
        // Copies every same-named field through a Gson round trip and then overrides the fields
        // below; fields that EvalPart lacks are dropped.
        Gson gson = new GsonBuilder().create();
        String jsonStr = gson.toJson(partsQueryResultDTO);
        EvalPart itemData = gson.fromJson(jsonStr, EvalPart.class);
        itemData.setEvalId(EvalAppData.getInstance().getEvalId());
        //以下是特殊处理字段
        itemData.setJyRemark(partsQueryResultDTO.getPartRemark());
        // The price starts at the reference price (0 when null) and is forced to 0 when the config
        // hides reference prices ("0") or shields prices ("1"). Example: a reference price of 250
        // with both settings off gives price 250, amount 1 and sum 250.
        double evalPartPrice = partsQueryResultDTO.getReferencePrice() == null ? 0 : partsQueryResultDTO.getReferencePrice().doubleValue();
        EvalConfig evalConfig = EvalConfigManager.getInstance().getEvalConfig();
        if ("0".equals(evalConfig.getIsShowPartRefPrice())) {//不展示参考价，设为0
            evalPartPrice = 0;
        }
        if ("1".equals(evalConfig.getIsShieldingPrice())) {//屏蔽配件价格
            evalPartPrice = 0;
        }
        itemData.setEvalPartAmount(1);
        itemData.setEvalPartPrice(evalPartPrice);
        itemData.setEvalPartSum(evalPartPrice * 1);
        itemData.setHandAddpartFlag(partsQueryResultDTO.getSelfConfigFlag());
        // The original amount is ljsl as a double, or 1 when ljsl is null, so ljsl 2 gives 2.0.
        itemData.setEvalPartOriAmount(Double.parseDouble((partsQueryResultDTO.getLjsl() != null ?
                                                                 partsQueryResultDTO.getLjsl().intValue() : 1) + ""));
        // The price scheme is copied only after getEvalCarModel has cached a car model.
        if (evalCarModel != null) {
            itemData.setPriceSchemeCode(evalCarModel.getPriceSchemeCode());
            itemData.setPriceSchemeName(evalCarModel.getPriceSchemeName());
        }
        return itemData;
    }
    
    //返回EvalRepair对象
    private EvalRepair partsQueryResultDTO2EvalRepair(PartInfo2 partsQueryResultDTO, String workType) {
        // Builds a repair record from the row's identifiers with serial number 1; only the fields
        // set here are filled, and the record is not stored until a caller saves it.
        EvalRepair evalRepair = new EvalRepair();
        evalRepair.setEvalId(EvalAppData.getInstance().getEvalId());
        evalRepair.setRepairName(partsQueryResultDTO.getPartName());
        evalRepair.setPartStandId(partsQueryResultDTO.getPartStandId());
        evalRepair.setWorkTypeCode(workType);
        evalRepair.setSerialNo(1);
        evalRepair.setPartJyNo(partsQueryResultDTO.getPartJyNo());
        evalRepair.setStdItemId(partsQueryResultDTO.getStdItemId());
        evalRepair.setFactPartId(partsQueryResultDTO.getFactPartId());
        evalRepair.setSvgGroupId(partsQueryResultDTO.getSvgGroupId());
        return evalRepair;
    }
    
    //返回EvalOutsideRepair对象
    private EvalOutsideRepair partsQueryResultDTO2EvalOutRepair(PartInfo2 partsQueryResultDTO, String workType) {
        // The outside repair uses the part name and factory part code as the derogation item, the
        // reference price as the derogation price (null passes through) and ljsl as the original
        // amount.
        EvalOutsideRepair evalRepair = new EvalOutsideRepair();
        evalRepair.setEvalId(EvalAppData.getInstance().getEvalId());
        evalRepair.setRepairName(partsQueryResultDTO.getPartName());
        evalRepair.setPartStandId(partsQueryResultDTO.getPartStandId());
        evalRepair.setWorkTypeCode(workType);
        evalRepair.setSerialNo(1);
        evalRepair.setPartOriAmount(partsQueryResultDTO.getLjsl());
        evalRepair.setFactPartId(partsQueryResultDTO.getFactPartId());
        evalRepair.setDerogationItemName(partsQueryResultDTO.getPartName());
        evalRepair.setDerogationItemCode(partsQueryResultDTO.getFactPartCode());
        evalRepair.setDerogationPrice(partsQueryResultDTO.getReferencePrice());
        return evalRepair;
    }
    
    //删除指定项目的数据
    public int deleteReplaceItem(PartInfo2 partsQueryResultDTO) {
        // Deletes records by part name for each category whose flag is 2 and returns how many were
        // removed. Any R01 to R05 flag at 2 deletes every repair returned by the name lookup,
        // whatever its work type. For example, painting at 2 with disassembly and sheet-metal
        // records stored removes both and adds 2.
        int iDelIndex = 0;
        String evalId = EvalAppData.getInstance().getEvalId();
        if ("2".equals(partsQueryResultDTO.getPartP00Flag())) {
            List<EvalPart> evalPartlist = EvalPartManager.getInstance().getEvalPartsByPartName(evalId,
                    partsQueryResultDTO.getPartName());
            EvalPartManager.getInstance().deletePartBatch(evalPartlist);
            iDelIndex = iDelIndex + evalPartlist.size();
        }
        if ("2".equals(partsQueryResultDTO.getCzR01Flag()) || "2".equals(partsQueryResultDTO.getPqR02Flag()) ||
        "2".equals(partsQueryResultDTO.getBjR03Flag()) || "2".equals(partsQueryResultDTO.getJxR04Flag()) ||
        "2".equals(partsQueryResultDTO.getDgR05Flag())) {
            List<EvalRepair> lst = EvalRepairManager.getInstance().getRepairsByRepairName(evalId, partsQueryResultDTO.getPartName());
            EvalRepairManager.getInstance().deleteEvalRepairBatch(lst);
            iDelIndex = iDelIndex + lst.size();
        }
        if ("2".equals(partsQueryResultDTO.getDtR06Flag())) {
            List<EvalOutsideRepair> lst = EvalOutsideRepairManager.getInstance().getOutsideRepairByName(evalId, partsQueryResultDTO.getPartName());
            EvalOutsideRepairManager.getInstance().deleteEvalOutsideRepairBatch(lst);
            iDelIndex = iDelIndex + lst.size();
        }
        return iDelIndex;
    }
    
    private EvalPart checkPartAction(PartInfo2 partsQueryResultDTO, EvalOutsideRepair waiXiuEvalRepair) {
        EvalPart evalPart = null;
        // When an outside repair is stored, its flag is set to 2 if the factory part ids match,
        // and a part is saved only if the outside repair's amount (1 when null) plus one fits
        // within ljsl. For example, ljsl 3 with amount 1 gives 2 ≤ 3 and saves, while ljsl 2 with
        // amount 2 gives 3 and skips. With no outside repair, only the action codes decide.
        if (waiXiuEvalRepair != null) {//有外修
            if (partsQueryResultDTO.getFactPartId().equals(waiXiuEvalRepair.getFactPartId())) {//外修匹配 选中
                partsQueryResultDTO.setDtR06Flag("2");
            }
            int ljsl = partsQueryResultDTO.getLjsl() == null ? 1 : partsQueryResultDTO.getLjsl().intValue();
            int waiXiuNum = (waiXiuEvalRepair.getEvalRepairAmount() == null ? 1 : waiXiuEvalRepair.getEvalRepairAmount().intValue()) + 1;
            if (waiXiuNum <= ljsl) {
                evalPart = saveDefaultPartByActionCode(partsQueryResultDTO);
            }
        } else {
            evalPart = saveDefaultPartByActionCode(partsQueryResultDTO);
        }
        return evalPart;
    }
    
    
    private EvalOutsideRepair checkOutAction(PartInfo2 partsQueryResultDTO, EvalPart evalPart) {
        EvalOutsideRepair waiXiuEvalRepair = null;
        // Mirrors checkPartAction: a stored part's amount plus one must fit within ljsl before a
        // default outside repair is saved, and a matching factory part id sets the replacement
        // flag to 2.
        if (evalPart != null) {//有换件数据，看是否是匹配件
            if (partsQueryResultDTO.getFactPartId().equals(evalPart.getFactPartId())) {//换件匹配 选中
                partsQueryResultDTO.setPartP00Flag("2");
            }
            int ljsl = partsQueryResultDTO.getLjsl() == null ? 1 : partsQueryResultDTO.getLjsl().intValue();
            int evalPartNum = (evalPart.getEvalPartAmount() == null ? 1 : evalPart.getEvalPartAmount().intValue()) + 1;
            if (evalPartNum <= ljsl) {
                waiXiuEvalRepair = saveDefaultOutByActionCode(partsQueryResultDTO);
            }
        } else {
            waiXiuEvalRepair = saveDefaultOutByActionCode(partsQueryResultDTO);
        }
        return waiXiuEvalRepair;
    }
    
    //默认操作项目 工时费
    private EvalRepair checkRepair(PartInfo2 partInfo, String workType, EvalRepair evalRepair) {
        // Returns non-null only when a new default record was saved; a stored record sets the flag
        // to 2 when its factory part id matches, and one that does not match leaves the flag as it
        // is.
        EvalRepair tempEvalRepair = null;
        if (evalRepair != null) {
            if (partInfo.getFactPartId().equals(evalRepair.getFactPartId())) {
                changeRepairStatus(partInfo, workType);
            }
        } else {
            tempEvalRepair = saveDefaultRepairByActionCode(partInfo, workType);
        }
        return tempEvalRepair;
    }
    
    //根据默认操作项目，判断是否需要 保存默认数据
    private EvalPart saveDefaultPartByActionCode(PartInfo2 partsQueryResultDTO) {
        EvalPart evalPart = null;
        // Action codes are tested by substring, so any code string containing P00 triggers the
        // save; the flag is set to 2 before the record is built, and the record is stored at once.
        if (!TextUtils.isEmpty(partsQueryResultDTO.getActionCodes()) &&
                partsQueryResultDTO.getActionCodes().contains("P00")) {
            partsQueryResultDTO.setPartP00Flag("2");
            evalPart = partsQueryResultDTO2EvalPart(partsQueryResultDTO);
            EvalPartManager.getInstance().savePartItem(evalPart);
        }
        return evalPart;
    }
    
    //根据默认操作项目，判断是否需要 保存默认工时费数据
    private EvalRepair saveDefaultRepairByActionCode(PartInfo2 partsQueryResultDTO, String workType) {
        //拆装 喷漆 板金 机修 电工
        EvalRepair tempEvalRepair = null;
        // Uses the same substring test on workType; changeRepairStatus sets the flag before the
        // record is built and saved.
        if (!TextUtils.isEmpty(partsQueryResultDTO.getActionCodes()) &&
                partsQueryResultDTO.getActionCodes().contains(workType)) {
            changeRepairStatus(partsQueryResultDTO, workType);
            //拆装 喷漆 板金 机修 电工
            tempEvalRepair = partsQueryResultDTO2EvalRepair(partsQueryResultDTO, workType);
            EvalRepairManager.getInstance().saveEvalRepairData(tempEvalRepair);
        }
        return tempEvalRepair;
    }
    
    private void changeRepairStatus(PartInfo2 partsQueryResultDTO, String workType) {
        // Handles only R01 to R05; any other code, R06 included, changes nothing, so outside
        // repairs set their flag directly.
        if ("R03".equals(workType)) {
            //板金
            partsQueryResultDTO.setBjR03Flag("2");
        } else if ("R04".equals(workType)) {
            //机修
            partsQueryResultDTO.setJxR04Flag("2");
        } else if ("R05".equals(workType)) {
            //电工
            partsQueryResultDTO.setDgR05Flag("2");
        } else if ("R01".equals(workType)) {
            //拆装
            partsQueryResultDTO.setCzR01Flag("2");
        } else if ("R02".equals(workType)) {
            //喷漆
            partsQueryResultDTO.setPqR02Flag("2");
        }
        
    }
    
    
    //根据默认操作项目，判断是否需要 保存默认外修数据
    private EvalOutsideRepair saveDefaultOutByActionCode(PartInfo2 partsQueryResultDTO) {
        EvalOutsideRepair tempEvalRepair = null;
        // Follows the same pattern for outside repair: it needs R06 in the action codes, sets the
        // flag to 2 and stores the record at once.
        if (!TextUtils.isEmpty(partsQueryResultDTO.getActionCodes()) &&
                partsQueryResultDTO.getActionCodes().contains("R06")) {
            partsQueryResultDTO.setDtR06Flag("2");
            tempEvalRepair = partsQueryResultDTO2EvalOutRepair(partsQueryResultDTO, "R06");
            EvalOutsideRepairManager.getInstance().saveEvalOutsideRepairData(tempEvalRepair);
        }
        return tempEvalRepair;
    }
    
    public List<EvalRepair> convertSplitRepaireList(List<RepairItem> originData) {
        List<EvalRepair> retList = new ArrayList<>();
        // Maps each repair item to a new EvalRepair for the current evaluation, marked with "0" as
        // system data and given empty SVG group and item ids; null or empty input gives an empty
        // list.
        if (originData != null && originData.size() > 0) {
            EvalRepair temp;
            for (RepairItem repairItemDTO : originData) {
                temp = new EvalRepair();
                temp.setEvalId(EvalAppData.getInstance().getEvalId());
                temp.setPartStandId(repairItemDTO.getStdItemId());//标准项目id
                temp.setPartJyNo(repairItemDTO.getStdItemCode());//项目code
                temp.setWorkTypeCode(repairItemDTO.getStdOperateCode());//工种类别code
                temp.setWorkTypeName(repairItemDTO.getStdOperateName());//工种类别Name
                temp.setRepairLevelCode(repairItemDTO.getSpecOperateCode());//修复程度
                temp.setRepairLevelName(repairItemDTO.getSpecOperateName());//修复程度Name
                temp.setRepairHandaddFlag("0");//0系统数据
                temp.setSvgGroupId("");
                temp.setEvalItemId("");
                temp.setRepairName(repairItemDTO.getStdRepairName());
                retList.add(temp);
            }
        }
        return retList;
    }
}
