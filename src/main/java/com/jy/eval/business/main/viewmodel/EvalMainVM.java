/*
 * Drives the loss-assessment main screen. It either loads an assessment already stored on the
 * device or builds a request packet and asks the remote side for one, then writes the returned
 * assessment into local tables through the manager singletons. Before submission it validates the
 * stored data, and it assembles the submission payload and the back-survey response from those
 * tables. Model results come back through the BaseLoadListener methods and are dispatched by
 * request code. The evalRequest field is set when an assessment is requested and is read by the
 * save, validation and dispatch paths, so those must run after requestEvalIdOrGetRebackInfo or one
 * of the FromPc methods.
 */
package com.jy.eval.business.main.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.detailedlist.viewmodel.DetailedPartViewModel;
import com.jy.eval.business.detailedlist.viewmodel.RepairDetailViewModel;
import com.jy.eval.business.main.model.EvalMainModel;
import com.jy.eval.business.main.model.EvalMainModelImpl;
import com.jy.eval.business.main.view.EvalInfoView;
import com.jy.eval.business.risk.model.RiskModel2;
import com.jy.eval.business.risk.model.RiskModelImpl;
import com.jy.eval.business.vehicle.bean.VehicleDetailBean;
import com.jy.eval.client.response.CollistionInfoBackSurvey;
import com.jy.eval.client.response.EvalManHourInfoBackSurvey;
import com.jy.eval.client.response.EvalMaterialInfoBackSurvey;
import com.jy.eval.client.response.EvalOutsideRepairInfoBackSurvey;
import com.jy.eval.client.response.EvalPartInfoBackSurvey;
import com.jy.eval.client.response.EvalRepairSumInfoBackSurvey;
import com.jy.eval.client.response.EvalResponse;
import com.jy.eval.client.response.EvalSalvInfoBackSurvey;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.TimeUtil;
import com.jy.eval.corelib.util.common.UUIDUtil;
import com.jy.eval.corelib.viewmodel.CoreLiveData;
import com.jy.eval.corelib.viewmodel.CoreViewModel;
import com.jy.eval.corelib.viewmodel.LiveData;
import com.jy.eval.corelib.viewmodel.Model;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalCollisionManager;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalExclusionItemManager;
import com.jy.eval.table.manager.EvalExtraFieldManager;
import com.jy.eval.table.manager.EvalInsuranceItemManager;
import com.jy.eval.table.manager.EvalLossInfoManager;
import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.manager.EvalRepairDiscountManager;
import com.jy.eval.table.manager.EvalRepairFactoryDetailManager;
import com.jy.eval.table.manager.EvalRepairManager;
import com.jy.eval.table.manager.EvalRepairPackManager;
import com.jy.eval.table.manager.EvalSalvDictManager;
import com.jy.eval.table.manager.EvalSalvManager;
import com.jy.eval.table.manager.LpExtraFieldNewManager;
import com.jy.eval.table.manager.PolicyInfoManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalCollision;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalExclusionItem;
import com.jy.eval.table.model.EvalExtraFieldDetailDTO;
import com.jy.eval.table.model.EvalLossInfo;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepair;
import com.jy.eval.table.model.EvalRepairDiscount;
import com.jy.eval.table.model.EvalRepairFactoryDetail;
import com.jy.eval.table.model.EvalRepairPackItem;
import com.jy.eval.table.model.EvalSalv;
import com.jy.eval.table.model.EvalSalvDict;
import com.jy.eval.table.model.Insurance;
import com.jy.eval.table.model.InsuranceCar;
import com.jy.eval.table.model.InsuranceItem;
import com.jy.eval.table.model.LpExtraFieldNew;
import com.jy.eval.table.model.PolicyInfo;
import com.jy.eval.table.model.ReportInfo;

import app.eval.DamageRecord;
import app.eval.EvalAddressInfo;
import app.eval.EvalContactInfo;
import app.eval.EvalItemInfo;
import app.eval.EvalPairHolder;
import app.eval.EvalQueryParam;
import app.eval.EvalReportDetail;
import app.eval.EvalReportInfo;
import app.eval.EvalTaskNode;
import app.eval.InsuredVehicle;
import app.eval.LossAssessment;
import app.eval.LossDetailBundle;
import app.eval.LossQuoteDetail;
import app.eval.LossTypeInfo;
import app.eval.RepairEstimate;
import app.eval.TreeNodeDTO;
import app.eval.ValueDTO;

import app.dto.lossdetail.DiscountDto;

import app.report.OperatorReport;

import app.claim.ClaimFormConstants;
import app.claim.EvalTotalCalculator;
import app.claim.EvalTypeLists;
import app.claim.HaicSubmitHelper;
import app.claim.NumberUtil;

import repair.RepairPriceHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as the load listener for every call it makes on mEvalMainModel and mRiskModel, passing
 * itself as the callback; the string code handed to each call comes back as the second argument of
 * loadSuccess, which uses it to pick the handling branch.
 */
public class EvalMainVM extends CoreViewModel implements BaseLoadListener {

    /**
     * Context used for toasts, including those in the save methods that loadSuccess calls; it is
     * set by the full constructor or setIEvalMainView and stays null after the no-argument
     * constructor until one of those runs.
     */
    private Context mContext;
    /**
     * Receives loading state, results, errors and refresh requests; the listener methods call it
     * without a null check, so a view must be attached before any model request is made.
     */
    private EvalInfoView mEvalMainView;
    /**
     * Risk model used by getSelfRisk; a new instance is created whenever a view is attached.
     */
    private RiskModel2 mRiskModel;
    /**
     * Request codes passed to the model and echoed back to loadSuccess, which branches on
     * REQUEST_CODE_GET_EVAL_ID, EVAL_SUBMIT, REQUEST_LP_BY_GUO_TAI and SUBMIT_EVAL_CONFIRM; the
     * values must stay distinct because they are compared with equals.
     */
    public static final String REQUEST_CODE_GET_EVAL_ID = "0";
    public static final String EVAL_SUBMIT = "1";
    public static final String REQUEST_LP_BY_GUO_TAI = "2";
    public static final String CHECK_UPGRADE = "3";
    public static final String EVAL_SUBMIT_CLAIM = "4";
    public static final String SUBMIT_EVAL_CONFIRM = "5";
    /**
     * Model for fetching, saving and submitting assessments; it is assigned in the full
     * constructor and in setIEvalMainView and is separate from the annotated model field below.
     */
    private EvalMainModel mEvalMainModel;
    /**
     * Used by queryTaskDetail. This class does not assign it, so it has to be supplied before that
     * method runs.
     */
    @Model
    EvalMainModelImpl model;

    /**
     * Target that loadInjuryDetail fills with the task detail; like the model field, it is not
     * assigned in this class.
     */
    @LiveData
    CoreLiveData<LossAssessment> queryEvalInfo;

    /**
     * Binds the context and the view and creates both models, so every request method can be used
     * right after construction.
     */
    public EvalMainVM(Context mContext, EvalInfoView evalInfoView) {
        this.mContext = mContext;
        this.mEvalMainView = evalInfoView;
        this.mEvalMainModel = new EvalMainModelImpl();
        this.mRiskModel = new RiskModelImpl();
    }

    /**
     * Leaves the context, the view and both models null; setIEvalMainView has to be called before
     * any method that reaches them.
     */
    public EvalMainVM() {
    }

    /**
     * Same wiring as the full constructor; each call creates new instances of both models.
     */
    public void setIEvalMainView(Context mContext, EvalInfoView evalInfoView){
        this.mContext = mContext;
        this.mEvalMainView = evalInfoView;
        this.mEvalMainModel = new EvalMainModelImpl();
        this.mRiskModel = new RiskModelImpl();
    }

    /**
     * 描述：查询定损单详情
     **/
    public CoreLiveData<LossAssessment> queryTaskDetail(String id) {
        // The load runs through doAsync, and the LiveData is returned at once, so callers must
        // observe it for the result rather than read its value right away.
        doAsync(() -> model.loadInjuryDetail(id, queryEvalInfo));
        return queryEvalInfo;
    }

/**
 * 描述：保存并提交定损数据
 **/
    public void saveEvalInfo(LossAssessment evalInfo) {
        // The payload that is actually sent is the one HaicSubmitHelper.checkInsCompany returns,
        // not the argument itself.
        LossAssessment submitEvalInfo = HaicSubmitHelper.checkInsCompany(evalInfo);
        // Reads evalRequest, so an assessment must have been requested first. Sources that map to
        // "2" in companyCodeMap go through submitEvalInfo and all others through saveEvalInfo;
        // both report under EVAL_SUBMIT, so loadSuccess handles them in one branch.
        if ("2".equals(ClaimFormConstants.companyCodeMap.get(evalRequest.getRequestSourceCode()))) {
            mEvalMainModel.submitEvalInfo(EVAL_SUBMIT,submitEvalInfo,this);
        } else {
            mEvalMainModel.saveEvalInfo(EVAL_SUBMIT,submitEvalInfo,this);
        }
    }
/**
 * 描述：提交定损模型--确认操作
 **/
    public void submitEvalInfoConfirm(EvalTaskNode mTaskNode) {
        // The answer comes back under SUBMIT_EVAL_CONFIRM, where loadSuccess casts the result to
        // String and shows it as a message.
        mEvalMainModel.queryInsureTerm(SUBMIT_EVAL_CONFIRM, mTaskNode, this);
    }

    public void saveEvalInfoForClaim(LossAssessment evalInfo) {
        // Sends the assessment as given, without the checkInsCompany step that saveEvalInfo
        // applies.
        mEvalMainModel.resubmitEvalInfo(EVAL_SUBMIT_CLAIM, evalInfo, this);
    }

    public void getSelfRisk() {
        // Uses the eval id currently held in EvalAppData, so it needs an assessment that has
        // already been loaded or fetched.
        mRiskModel.loadRiskReport(EvalAppData.getInstance().getEvalId(), this);
    }

    /**
     * Request that started the current assessment. It is set by requestEvalIdOrGetRebackInfo and
     * by both FromPc methods, then read without a null check by the packet builder, saveEvalInfo,
     * saveBackLossInfo, checkEvalData, checkBiaoDiVin, createEvalResponseBackSurvey and
     * loadSuccess.
     */
    private EvalLossInfo evalRequest;

    /**
     * 描述：判断本地是否有定损单，没有则向PC端请求定损单，有则直接加载本地定损单
     **/
    public void requestEvalIdOrGetRebackInfo(String evalId, EvalLossInfo evalRequest) {
        // A non-empty evalId means an assessment is already open. In that case the method returns
        // without updating evalRequest or loading anything.
        if (!TextUtils.isEmpty(evalId)) {
            return;
        }
        // Stored before any branch, so the callbacks triggered by the request below find the
        // request that caused them.
        this.evalRequest = evalRequest;
        String lossNo = evalRequest.getLossNo();
        String reportNo = evalRequest.getReportCode();
        // A local assessment is looked up by report code and loss number together.
        EvalCarModel carModel = EvalCarModelManager.getInstance().getEvalBasicInfoByReportCodeAndLossNo(reportNo, lossNo);
        if (carModel == null) {//本地未找到定损单
            // Request type "002" makes the remote request one for returned (reback) information;
            // any other type asks for a new assessment.
            requestEvalIdFromPc(evalRequest, "002".equals(evalRequest.getRequestType()));
        } else {
            // A local copy that was not saved with reback flag "1" is not enough for a "002"
            // request, so the returned information is fetched remotely even though the assessment
            // exists. For example, flag "0" with type "002" goes remote, while flag "1" with type
            // "002" loads the local copy.
            if (!"1".equals(carModel.getRequestRebackInfoFlag()) && "002".equals(evalRequest.getRequestType())) {
                requestEvalIdFromPc(evalRequest, true);
                return;
            }
            // Local path: the stored eval id is published to EvalAppData before the config reload,
            // the view refresh and the total recalculation, so all of them see the assessment that
            // was just selected.
            String mEvalId = carModel.getEvalID();
            EvalAppData.getInstance().setEvalId(mEvalId);
            EvalConfigManager.getInstance().getEvalConfigFromDB();
            mEvalMainView.refreshView();
            EvalTotalCalculator.getInstance().recalcAll(mEvalId);
        }
    }

    /**
     * IfNewLossFlag "1" selects the packet that is extended with policy, vehicle, coverage and
     * report data; any other value, including null, sends the basic packet.
     */
    private void requestEvalIdFromPc(EvalLossInfo evalRequest, boolean isRequestReback) {
        if ("1".equals(evalRequest.getIfNewLossFlag())) {
            this.requestEvalIdOrRebackInfoFromPcBySys(evalRequest, isRequestReback);
        } else {
            this.requestEvalIdOrRebackInfoFromPcByTool(evalRequest, isRequestReback);
        }
    }

    /**
     * Copies the vehicle identity fields of evalRequest onto the given model and persists it. A
     * null model is ignored, and evalRequest must already be set.
     */
    private void updateBasicInfoByEvalLossInfo(EvalCarModel evalCarModel) {
        if (evalCarModel != null) {
            evalCarModel.setInsVehicleCode(evalRequest.getInsureVehicleCode());
            evalCarModel.setInsVehicleName(evalRequest.getInsureVehicleName());
            evalCarModel.setPlateNum(evalRequest.getPlateNo());
            evalCarModel.setEngineNo(evalRequest.getEngineNo());
            evalCarModel.setEnrolTimeFormate(evalRequest.getEnrolDate());
            evalCarModel.setVinNo(evalRequest.getVinNo());
            EvalCarModelManager.getInstance().updateEvalBasicInfo(evalCarModel);
        }
    }

    /**
     * Builds the basic request packet from the evalRequest field rather than from a parameter, so
     * callers set that field first. Each packet slot carries exactly the request value passed to
     * it here, so any edit must keep these pairings as written.
     */
    private EvalPairHolder createPacketEvalRequestXmlBeanByTool(boolean isRequestReback) {
        EvalPairHolder mEvalRequest = new EvalPairHolder();
        EvalContactInfo mContactInfo = new EvalContactInfo();
        mContactInfo.setContactName("");
        mContactInfo.setContactPhone("");
        mContactInfo.setContactMobile(evalRequest.getRequestSourceCode());
        mContactInfo.setContactEmail(evalRequest.getRequestSourceName());
        // The reback choice travels in the contact fax slot: "002" for a request for returned
        // information, "001" otherwise.
        if (isRequestReback) {
            mContactInfo.setContactFax("002");
        } else {
            mContactInfo.setContactFax("001");
        }
        mContactInfo.setContactRemark(evalRequest.getOperatingTime());
        mEvalRequest.setContactInfo(mContactInfo);

        LossDetailBundle itemObject = new LossDetailBundle();
        LossQuoteDetail mClaimInfo = new LossQuoteDetail();
        // The damaged-vehicle id is preferred; when it is empty, the loss number fills this slot
        // instead.
        mClaimInfo.setReportNo(TextUtils.isEmpty(evalRequest.getDmgVhclId()) ? evalRequest.getLossNo() : evalRequest.getDmgVhclId());
        mClaimInfo.setCarModel(evalRequest.getLossNo());
        mClaimInfo.setCarBrand(evalRequest.getReportCode());
        mClaimInfo.setVin(evalRequest.getReportCode());
        mClaimInfo.setQuoteId(evalRequest.getPlateNo());
        mClaimInfo.setEngineNo(evalRequest.getMarkColor());
        mClaimInfo.setPlateNo(evalRequest.getEngineNo());
        mClaimInfo.setFrameNo(evalRequest.getVinNo());
        mClaimInfo.setPremium(evalRequest.getInsureVehicleCode());
        mClaimInfo.setDeductible(evalRequest.getInsureVehicleName());
        mClaimInfo.setExtraInfo(evalRequest.getComCode());
        mClaimInfo.setLicense(evalRequest.getCompany());
        mClaimInfo.setColor(evalRequest.getBranchComCode());
        mClaimInfo.setSeatCount(evalRequest.getBranchComName());
        mClaimInfo.setInsurer(evalRequest.getHandlerCode());
        mClaimInfo.setPolicyNo(evalRequest.getHandlerName());
        mClaimInfo.setAgentName(evalRequest.getDriverName());
        mClaimInfo.setAgentPhone(evalRequest.getIsSubjectVehicle());
        mClaimInfo.setRemark(evalRequest.getEnrolDate());
        // Request types "003" and "002" both mark the packet with "002"; every other type,
        // including null, gets "001".
        if ("003".equals(evalRequest.getRequestType()) || "002".equals(evalRequest.getRequestType())) {
            mClaimInfo.setLossDate("002");
        } else {
            mClaimInfo.setLossDate("001");
        }
        mClaimInfo.setOwnerName(evalRequest.getRepairFactoryID());
        mClaimInfo.setCustomerId(evalRequest.getQuickEvalFlag());
        mClaimInfo.setCustomerName(evalRequest.getIsMixCode());
        mClaimInfo.setCustomerPhone(evalRequest.getRuleJson());
        itemObject.setClaimInfo(mClaimInfo);
        List<EvalItemInfo> mPartItems = new ArrayList<>();
        List<InsuranceItem> insuranceItemList = evalRequest.getInsuranceItemList();
        // Coverage items are copied only when the request has some; with a null or empty list the
        // part items stay unset rather than becoming an empty list.
        if (insuranceItemList != null && insuranceItemList.size() > 0) {
            for (InsuranceItem item : insuranceItemList) {
                EvalItemInfo evalItemInfo = new EvalItemInfo();
                evalItemInfo.setName(item.getInsureTermCode());
                evalItemInfo.setCode(item.getInsureTerm());
                evalItemInfo.setRemark(item.getItemType());
                mPartItems.add(evalItemInfo);
            }
            itemObject.setPartItems(mPartItems);
        }
        EvalAddressInfo mPolicyInfo = new EvalAddressInfo();
        // An empty or null IfNewLossFlag is sent as "0", so this slot carries a value either way;
        // the next slot is fixed at "0".
        mPolicyInfo.setProvince(TextUtils.isEmpty(evalRequest.getIfNewLossFlag()) ? "0" : evalRequest.getIfNewLossFlag());
        mPolicyInfo.setCity("0");
        mPolicyInfo.setDetailAddress(evalRequest.getRefreshURL());
        mPolicyInfo.setDistrict(evalRequest.getReturnURL());
        itemObject.setPolicyInfo(mPolicyInfo);
        mEvalRequest.setAddressInfo(itemObject);
        return mEvalRequest;
    }


    /**
     * 描述：组装请求报文并向PC端获取定损单
     **/
    public void requestEvalIdOrRebackInfoFromPcByTool(EvalLossInfo evalRequest, boolean isRequestReback) {
        // Stores the request before building the packet, because the builder reads the field.
        this.evalRequest = evalRequest;
        EvalPairHolder evalRequestXmlBean = createPacketEvalRequestXmlBeanByTool(isRequestReback);
        mEvalMainModel.queryEvalInfo(REQUEST_CODE_GET_EVAL_ID, evalRequestXmlBean, this);
    }

    /**
     * 描述：组装含保单、标的车、险别及报案信息的请求报文并向PC端获取定损单
     **/
    public void requestEvalIdOrRebackInfoFromPcBySys(EvalLossInfo evalRequest, boolean isRequestReback) {
        // Starts from the basic packet and extends its bundle in place, so the extra sections
        // below sit alongside the basic claim fields. Each section is added only when its source
        // in the request is present and, for lists, non-empty.
        this.evalRequest = evalRequest;
        EvalPairHolder evalRequestXmlBean = createPacketEvalRequestXmlBeanByTool(isRequestReback);
        LossDetailBundle items = evalRequestXmlBean.getAddressInfo();
        // The coverage items that were already copied into the part items are added a second time
        // as type codes, in the same field order.
        List<LossTypeInfo> typeCodes = new ArrayList<>();
        List<InsuranceItem> insuranceItemList = evalRequest.getInsuranceItemList();
        if (insuranceItemList != null && insuranceItemList.size() > 0) {
            for (InsuranceItem item : insuranceItemList) {
                LossTypeInfo typeCode = new LossTypeInfo();
                typeCode.setTypeName(item.getInsureTermCode());
                typeCode.setTypeCode(item.getInsureTerm());
                typeCode.setTypeRemark(item.getItemType());
                typeCodes.add(typeCode);
            }
            items.setTypeCodes(typeCodes);
        }

        List<DamageRecord> damageRecords = new ArrayList<>();
        List<PolicyInfo> policyList = evalRequest.getPolicyList();
        if (policyList != null && policyList.size() > 0) {
            for (PolicyInfo policyInfo : policyList) {
                DamageRecord damageRecord = new DamageRecord();
                damageRecord.setDamageCode(policyInfo.getId());
                damageRecord.setDamagePart(policyInfo.getPolicyCode());
                damageRecord.setDamageLevel(policyInfo.getReportCode());
                // Policy begin, end, bill and hold dates pass through stringDateFormat before
                // being placed in the record.
                damageRecord.setDamageType(stringDateFormat(policyInfo.getInsureBgnDate()));
                damageRecord.setDamageArea(stringDateFormat(policyInfo.getInsureEndDate()));
                damageRecord.setDamageDesc(policyInfo.getVehicleCode());
                damageRecord.setDamageSource(policyInfo.getVehicleName());
                damageRecord.setDamageUnit(policyInfo.getInsuredPerson());
                damageRecord.setDamageStatus(policyInfo.getCompanyCode());
                damageRecord.setDamageRemark(policyInfo.getCompanyName());
                damageRecord.setDamageAmount(policyInfo.getTotalInsSum());

                damageRecord.setDamageNote1(policyInfo.getRiskType());
                damageRecord.setDamageNote2(policyInfo.getRiskCode());
                damageRecord.setDamageNote3(policyInfo.getRiskName());
                damageRecord.setDamageNote4(policyInfo.getCustomerTypeCode());
                damageRecord.setDamageNote5(policyInfo.getCustomerTypeName());
                damageRecord.setDamageNote6(policyInfo.getSpecifyAssume());
                damageRecord.setDamageNote7(policyInfo.getChannelCode());
                damageRecord.setDamageNote8(policyInfo.getChannelName());
                damageRecord.setDamageNote9(stringDateFormat(policyInfo.getBillDate()));
                damageRecord.setDamageNote11(policyInfo.getCarOwner());
                damageRecord.setDamageNote12(policyInfo.getIdentityNo());
                damageRecord.setDamageNote13(policyInfo.getDriverName());
                damageRecord.setDamageNote14(policyInfo.getAccidentNum());
                damageRecord.setDamageNote10(stringDateFormat(policyInfo.getPolicyHoldDate()));
                damageRecord.setDamageNote15(policyInfo.getInsuranceBranchCompanyCode());
                damageRecord.setDamageNote16(policyInfo.getInsuranceBranchCompanyName());

                damageRecords.add(damageRecord);
            }
            items.setDamageRecords(damageRecords);
        }

        new RepairEstimate();
        // The insured car's details become the repair estimate section; when the request has no
        // insured car, the section is left unset.
        InsuranceCar insuranceCar = evalRequest.getInsuranceCar();
        if (insuranceCar != null) {
            RepairEstimate repairEstimate = new RepairEstimate();
            repairEstimate.setRepairCode(insuranceCar.getId());
            repairEstimate.setLaborCost(insuranceCar.getRealPrice());
            repairEstimate.setPartCost(insuranceCar.getVehiclePrice());
            repairEstimate.setPaintCost(insuranceCar.getInsuredAmount());
            repairEstimate.setRepairItemName(insuranceCar.getIsImport());
            repairEstimate.setRepairItemType(insuranceCar.getVehicleType());
            repairEstimate.setRepairUnit(insuranceCar.getCarColor());
            repairEstimate.setRepairRemark(insuranceCar.getEnrolDate());
            repairEstimate.setRepairSource(insuranceCar.getUseProperty());
            repairEstimate.setRepairStatus(insuranceCar.getDriverArea());
            repairEstimate.setQuantity(insuranceCar.getSeat());
            repairEstimate.setPartName(insuranceCar.getVinNo());
            repairEstimate.setPartCode(insuranceCar.getEngineNo());
            repairEstimate.setPartUnit(insuranceCar.getVehicleModel());
            repairEstimate.setPartRemark(insuranceCar.getPlateNum());
            repairEstimate.setTotal(insuranceCar.getPower());
            repairEstimate.setMaterialName(insuranceCar.getDisplacement());
            repairEstimate.setMaterialCode(String.valueOf(insuranceCar.getTonnage()));
            repairEstimate.setMaterialUnit(insuranceCar.getPlateColor());
            repairEstimate.setMaterialRemark(insuranceCar.getCreateTime());
            repairEstimate.setPaintName(insuranceCar.getMakeDate());
            repairEstimate.setPaintCode(insuranceCar.getGuardAlarm());
            repairEstimate.setPaintUnit(insuranceCar.getExemptFlag());
            repairEstimate.setPaintRemark(insuranceCar.getBelongProperty());
            repairEstimate.setOtherName(insuranceCar.getVehicleTypeName());
            repairEstimate.setOtherRemark(insuranceCar.getCarColorName());

            items.setRepairEstimate(repairEstimate);
        }

        // Each insurance row of the request produces one entry in the vehicle infos list, in the
        // same order.
        List<InsuredVehicle> vehicleInfos = new ArrayList<>();
        List<Insurance> insuranceList = evalRequest.getInsuranceList();
        if (insuranceList != null && insuranceList.size() > 0) {
            for (Insurance insurance : insuranceList) {
                InsuredVehicle vehicleInfo = new InsuredVehicle();
                vehicleInfo.setInsurer(insurance.getId());
                vehicleInfo.setClaimNo(insurance.getPolicyId());
                vehicleInfo.setPolicyNo(insurance.getRiskCode());
                vehicleInfo.setVin(insurance.getRiskName());
                vehicleInfo.setPlateNo(insurance.getItemCode());
                vehicleInfo.setEngineNo(insurance.getItemName());
                vehicleInfo.setFrameNo(insurance.getInsuranceSuitYear());
                vehicleInfo.setTotalAmount(insurance.getTotalInsSum());
                vehicleInfo.setTaxAmount(insurance.getTotalInsFee());
                vehicleInfo.setRemark(insurance.getInsuranceProperty());
                vehicleInfo.setHandler(insurance.getItemAttribute());
                vehicleInfo.setNote(insurance.getNopayFlag());
                vehicleInfos.add(vehicleInfo);
            }
            items.setVehicleInfos(vehicleInfos);
        }

        // The report details become the loss status section, with report and accident times passed
        // through stringDateFormat.
        ReportInfo reportInfo = evalRequest.getReportInfo();
        if (reportInfo != null) {
            EvalReportInfo newReportInfo = new EvalReportInfo();
            newReportInfo.setId(reportInfo.getId());
            newReportInfo.setReportCode(reportInfo.getReportCode());
            newReportInfo.setAccidentCauseCode(reportInfo.getAccidentCauseCode());
            newReportInfo.setAccidentCauseName(reportInfo.getAccidentCauseName());
            newReportInfo.setAccidentDutyCode(reportInfo.getAccidentDutyCode());
            newReportInfo.setAccidentDutyName(reportInfo.getAccidentDutyName());
            newReportInfo.setReportPersonName(reportInfo.getReportPersonName());
            newReportInfo.setReportMoblePhone(reportInfo.getReportMoblePhone());
            newReportInfo.setReportTime(stringDateFormat(reportInfo.getReportTime()));
            newReportInfo.setAccidentTime(stringDateFormat(reportInfo.getAccidentTime()));
            newReportInfo.setIsCurrentReport(reportInfo.getIsCurrentReport());
            newReportInfo.setManageType(reportInfo.getManageType());
            newReportInfo.setAccidentReasonCode(reportInfo.getAccidentReasonCode());
            newReportInfo.setAccidentReasonName(reportInfo.getAccidentReasonName());
            newReportInfo.setHugeType(reportInfo.getHugeType());
            newReportInfo.setHugeTypeName(reportInfo.getHugeTypeName());
            newReportInfo.setHugeName(reportInfo.getHugeName());
            newReportInfo.setHugeCode(reportInfo.getHugeCode());
            newReportInfo.setInsuranceCompanyCode(reportInfo.getInsuranceCompanyCode());
            newReportInfo.setInsuranceCompanyName(reportInfo.getInsuranceCompanyName());
            newReportInfo.setReportType(reportInfo.getReportType());
            newReportInfo.setAccidentPlace(reportInfo.getAccidentPlace());
            newReportInfo.setAccidentCourse(reportInfo.getAccidentCourse());

            newReportInfo.setCarLossFlag(reportInfo.getCarLossFlag());
            newReportInfo.setInjureLossFlag(reportInfo.getInjureLossFlag());
            newReportInfo.setCargoLossFlag(reportInfo.getCargoLossFlag());
            newReportInfo.setThiefLossFlag(reportInfo.getThiefLossFlag());
            newReportInfo.setInjureNum(reportInfo.getInjureNum());
            newReportInfo.setAccidentArea(reportInfo.getAccidentArea());
            newReportInfo.setAccidentWeather(reportInfo.getAccidentWeather());
            items.setLossStatus(newReportInfo);
        }
        evalRequestXmlBean.setAddressInfo(items);
        // Sent with queryEvalInfoBySource rather than queryEvalInfo, but under the same
        // REQUEST_CODE_GET_EVAL_ID, so loadSuccess saves the answer exactly as it does for the
        // basic packet.
        mEvalMainModel.queryEvalInfoBySource(REQUEST_CODE_GET_EVAL_ID, evalRequestXmlBean, this);
    }

    /**
     * Saves an assessment received for a new request; loadSuccess calls it when IS_REBACK_FLAG is
     * false. The returned car record is enriched with request values and saved first. Totals, loss
     * items, price scheme and extra fields follow, all keyed by the eval id taken from the car's
     * id. A null assessment or car only produces a toast.
     */
    public void saveEvalInfoFromClaimByGetEvalId(Context mContext, LossAssessment evalInfo, EvalLossInfo evalRequest) {
        String evalId = null;
        if (evalInfo != null && evalInfo.getCar() != null) {
            EvalCarModel evalCarBasicInfo = evalInfo.getCar();
            if (evalCarBasicInfo != null) {
                // The eval id is the car's numeric id converted to a string, and it is published
                // to EvalAppData before anything is saved.
                evalId = String.valueOf(evalCarBasicInfo.getId());
                UtilManager.Toast.show(mContext, "");
                EvalAppData.getInstance().setEvalId(evalId);
            }

            // Request values overwrite the returned car fields. The identity fields below are
            // applied only when non-empty, so a blank request value keeps what the server sent.
            String lossNo = evalRequest.getLossNo();
            evalCarBasicInfo.setReportCode(evalRequest.getReportCode());
            evalCarBasicInfo.setLossNo(lossNo);
            evalCarBasicInfo.setEvalID(evalId);
            evalCarBasicInfo.setInsVehicleCode(evalRequest.getInsureVehicleCode());
            evalCarBasicInfo.setInsVehicleName(evalRequest.getInsureVehicleName());
            if (!TextUtils.isEmpty(evalRequest.getPlateNo())) {
                evalCarBasicInfo.setPlateNum(evalRequest.getPlateNo());
            }
            if (!TextUtils.isEmpty(evalRequest.getEngineNo())) {
                evalCarBasicInfo.setEngineNo(evalRequest.getEngineNo());
            }
            if (!TextUtils.isEmpty(evalRequest.getEnrolDate())) {
                evalCarBasicInfo.setEnrolTimeFormate(evalRequest.getEnrolDate());
            }
            if (!TextUtils.isEmpty(evalRequest.getVinNo())) {
                evalCarBasicInfo.setVinNo(evalRequest.getVinNo());
            }
            // For request type "005", a missing enrolment date falls back to the current date as
            // TimeUtil returns it.
            if ("005".equals(evalRequest.getRequestType())) {
                if (TextUtils.isEmpty(evalRequest.getEnrolDate())) {
                    evalCarBasicInfo.setEnrolTimeFormate(TimeUtil.getCurrentDate());
                }
            }
            evalCarBasicInfo.setEvalHandlerCode(evalRequest.getHandlerCode());
            evalCarBasicInfo.setEvalHandlerName(evalRequest.getHandlerName());
            evalCarBasicInfo.setLossItemCode(evalRequest.getLossItemCode());
            // A salvage fee of zero in the request leaves the server's salvage sum unchanged; any
            // other value, negative ones included, replaces it.
            if (0 != evalRequest.getSalvageFee()) {
                evalCarBasicInfo.setEvalSalvSum(evalRequest.getSalvageFee());
            }
            if (null != evalRequest.getSelfCompensation()) {
                evalCarBasicInfo.setSelfCompensation(evalRequest.getSelfCompensation());
            }
            // Subject vehicle "1" sets loss type "0201" and, when a model name exists but no
            // setting mode, sets setting mode "1". Subject vehicle "0" sets loss type "0202". Any
            // other non-empty value leaves the loss type as returned.
            String isSubjectVehicle = evalRequest.getIsSubjectVehicle();
            if (!TextUtils.isEmpty(isSubjectVehicle)) {
                if ("1".equals(isSubjectVehicle)) {
                    evalCarBasicInfo.setLossType("0201");
                    if (!TextUtils.isEmpty(evalCarBasicInfo.getModelName())) {
                        if (TextUtils.isEmpty(evalCarBasicInfo.getVehicleSettingMode())) {
                            evalCarBasicInfo.setVehicleSettingMode("1");
                        }
                    }
                } else if ("0".equals(isSubjectVehicle)) {
                    evalCarBasicInfo.setLossType("0202");
                }
            }
            // Accident course and reason are copied from the report info when the request carries
            // one.
            if (evalRequest.getReportInfo() != null) {
                evalCarBasicInfo.setAccidentCourse(evalRequest.getReportInfo().getAccidentCourse());
                evalCarBasicInfo.setAccidentReasonName(evalRequest.getReportInfo().getAccidentReasonName());
                evalCarBasicInfo.setAccidentReasonCode(evalRequest.getReportInfo().getAccidentReasonCode());
            }
            evalCarBasicInfo.setEvalTypeCode(evalRequest.getEvalTypeCode());
            // When the dictionary list is non-empty and the request source code is not empty, the
            // accident cause fields are filled from the first element of the list; later elements
            // are not used here.
            List<TreeNodeDTO> lpDictElementVOLists = evalInfo.getLpDictElementVOLists();
            if (lpDictElementVOLists != null && !lpDictElementVOLists.isEmpty() && !"".equals(evalRequest.getRequestSourceCode())) {
                evalCarBasicInfo.setAccidentCauseName(evalInfo.getLpDictElementVOLists().get(0).getCode());
                evalCarBasicInfo.setAccidentCauseCode(evalInfo.getLpDictElementVOLists().get(0).getName());
            }
            // The car record is saved before totals are loaded from it and before saveBackLossInfo
            // rewrites the dependent tables from the same assessment.
            EvalCarModelManager.getInstance().saveEvalBasicInfo(evalCarBasicInfo);

            EvalTotalCalculator.getInstance().loadSums(evalCarBasicInfo);

            saveBackLossInfo(evalInfo);
            // The returned discount map drives the repair price scheme stored for this eval id.
            RepairPriceHelper.updatePriceScheme(evalId,evalInfo.getDiscountMap());

            // Existing extra-field rows for this eval id are deleted before the returned ones are
            // inserted. Nothing from an earlier fetch survives, even when the response carries no
            // extra fields.
            List<EvalExtraFieldDetailDTO> planList = EvalExtraFieldManager.getInstance().getExtraFieldDetailList(evalId);
            EvalExtraFieldManager.getInstance().deleteEvalExtraFieldDetailBatch(planList);

            List<EvalExtraFieldDetailDTO> extraFieldDetailList = evalInfo.getExtraFieldDetailList();
            if (extraFieldDetailList != null && extraFieldDetailList.size() > 0) {
                for (int i = 0; i < extraFieldDetailList.size(); i++) {
                    EvalExtraFieldDetailDTO detailDTO = extraFieldDetailList.get(i);
                    // Each returned row gets a fresh UUID as its id before insertion.
                    detailDTO.setId(UUIDUtil.getUUID());
                    // For plateType, driver, driverType, driverId and driversLicense, a non-empty
                    // request value replaces the value the server sent back; an empty request
                    // value keeps the server's value.
                    if ("plateType".equals(detailDTO.getColumnName())) {
                        if (!TextUtils.isEmpty(evalRequest.getPlateTypeCode())) {
                            detailDTO.setInValue(evalRequest.getPlateTypeCode());
                        }
                    }
                    if ("driver".equals(detailDTO.getColumnName())) {
                        if (!TextUtils.isEmpty(evalRequest.getDriverName())) {
                            detailDTO.setInValue(evalRequest.getDriverName());
                        }
                    }
                    if ("driverType".equals(detailDTO.getColumnName())) {
                        if (!TextUtils.isEmpty(evalRequest.getDriverTypeCode())) {
                            detailDTO.setInValue(evalRequest.getDriverTypeCode());
                        }
                    }
                    if ("driverId".equals(detailDTO.getColumnName())) {
                        if(!TextUtils.isEmpty(evalRequest.getDriverId())){
                            detailDTO.setInValue(evalRequest.getDriverId());
                        }
                    }
                    if ("driversLicense".equals(detailDTO.getColumnName())) {
                        if(!TextUtils.isEmpty(evalRequest.getDriversLicense())){
                            detailDTO.setInValue(evalRequest.getDriversLicense());
                        }
                    }
                    if("evalPersonId".equals(detailDTO.getColumnName())){
                        //定损人身份证号码，为空时默认取当前登录用户身份证号码
                        if(TextUtils.isEmpty(detailDTO.getInValue())){
                            detailDTO.setInValue(UtilManager.SP.eval().getString("USER_CARD_NO", ""));
                        }
                    }
                }
                EvalExtraFieldManager.getInstance().saveExtraFieldBatch(extraFieldDetailList);
            }
            //判断险别是否在险别列表中，不在则重置
            String termValue = EvalExtraFieldManager.getInstance().getInsureTermValue(evalId);
            // The check runs only when a term is stored and the loss has coverage items; with no
            // items, the stored term is kept. For example, a stored term "X" with items coded "A"
            // and "B" causes the term to be reset.
            if (!TextUtils.isEmpty(termValue)) {
                List<InsuranceItem> allInsuranceItemList = EvalInsuranceItemManager.getInstance().getAllInsuranceItemList(lossNo);
                if (allInsuranceItemList != null && allInsuranceItemList.size() > 0) {
                    boolean isContainTerm = false;
                    for (InsuranceItem insuranceItem : allInsuranceItemList) {
                        if (termValue.equals(insuranceItem.getInsureTermCode())) {
                            isContainTerm = true;
                            break;
                        }
                    }
                    if (!isContainTerm) {
                        EvalExtraFieldManager.getInstance().setInsureTermValue("", lossNo);
                    }
                }
            }


        } else {
            UtilManager.Toast.show(mContext, "获取定损单 ,evalInfo 为 null");
        }
    }

    /**
     * 描述：回写退回信息
     **/
    public void saveEvalRebackInfo(Context mContext, LossAssessment evalInfo, EvalLossInfo evalRequest) {
        if (evalInfo != null && evalInfo.getCar() != null) {
            EvalCarModel evalCarBasicInfo = evalInfo.getCar();
            String evalId = null;
            if (evalCarBasicInfo != null) {
                evalId = String.valueOf(evalCarBasicInfo.getId());
                UtilManager.Toast.show(mContext, "获取退回信息成功");
                EvalAppData.getInstance().setEvalId(evalId);
            }
            String lossNo = evalCarBasicInfo.getLossNo();
            evalCarBasicInfo.setLossNo(lossNo);
            evalCarBasicInfo.setEvalID(evalId);
            evalCarBasicInfo.setRequestRebackInfoFlag("1");//定损单标识为退回信息

            // The record found for this loss number is deleted before the new one is saved, so the
            // new record replaces it.
            EvalCarModel evalBasicInfo = EvalCarModelManager.getInstance().getEvalBasicInfo(lossNo);
            EvalCarModelManager.getInstance().deleteEvalCarModelInfo(evalBasicInfo);
            EvalCarModelManager.getInstance().saveEvalBasicInfo(evalCarBasicInfo);
            // Totals are loaded from the saved record before the dependent tables are rewritten.
            EvalTotalCalculator.getInstance().loadSums(evalCarBasicInfo);

            saveBackLossInfo(evalInfo);

            // Coupon items and discount items are merged into one list. Each item has its type
            // cleared and the current eval id set, and the list is inserted in one batch keyed by
            // that id. The assessment must carry a discount map, because it is used without a null
            // check.
            List<EvalRepairDiscount> backArryList = new ArrayList<>();
            DiscountDto discountMap = evalInfo.getDiscountMap();
            List<EvalRepairDiscount> couponItems = discountMap.getCouponItems();
            if(couponItems != null && couponItems.size() > 0){
                for(EvalRepairDiscount discount :couponItems){
                    discount.setItemType("");
                    discount.setEvalId(evalId);
                    backArryList.add(discount);
                }
            }
            List<EvalRepairDiscount> discountItems = discountMap.getDiscountItems();
            if(discountItems != null && discountItems.size() > 0){
                for(EvalRepairDiscount discount :discountItems){
                    discount.setItemType("");
                    discount.setEvalId(evalId);
                    backArryList.add(discount);
                }
            }
            EvalRepairDiscountManager.getInstance().insertEvalRepairDiscountBatch(evalId, backArryList);

            // Extra fields are replaced wholesale, as in the new-request path, but the returned
            // values are kept exactly as sent.
            List<EvalExtraFieldDetailDTO> planList = EvalExtraFieldManager.getInstance().getExtraFieldDetailList(evalId);
            EvalExtraFieldManager.getInstance().deleteEvalExtraFieldDetailBatch(planList);

            List<EvalExtraFieldDetailDTO> extraFieldDetailList = evalInfo.getExtraFieldDetailList();
            if (extraFieldDetailList != null && extraFieldDetailList.size() > 0) {
                for (int i = 0; i < extraFieldDetailList.size(); i++) {
                    EvalExtraFieldDetailDTO detailDTO = extraFieldDetailList.get(i);
                    detailDTO.setId(UUIDUtil.getUUID());
                }
                EvalExtraFieldManager.getInstance().saveExtraFieldBatch(extraFieldDetailList);
            }
        } else {
            UtilManager.Toast.show(mContext, "");
        }
    }

    /**
     * 描述：保存回写的定损信息
     **/
    public void saveBackLossInfo(LossAssessment evalInfo) {
        EvalCarModel evalCarBasicInfo = evalInfo.getCar();
        String evalId = String.valueOf(evalCarBasicInfo.getId());
        String lossNo = evalCarBasicInfo.getLossNo();
        saveRepairFactory(evalInfo, lossNo, evalId);
        // Coverage items are rebuilt only when the request source maps to "2" in companyCodeMap
        // and is not HAIC; for other sources the stored items are left as they are.
        if("2".equals(ClaimFormConstants.companyCodeMap.get(evalRequest.getRequestSourceCode())) && ! "HAIC".equals(evalRequest.getRequestSourceCode())){
            String insuranceMode = evalInfo.getBusinessConfigDTO().getInsuranceMode();
            // Mode "0" takes the coverage items from the returned term list. The existing items
            // for the loss are deleted first, so an empty or null list leaves none.
            if ("0".equals(insuranceMode)) {
                EvalInsuranceItemManager minstand = EvalInsuranceItemManager.getInstance();
                List<InsuranceItem> planList = minstand.getAllInsuranceItemList(lossNo);
                minstand.deleteInsuranceItemBatch(planList);
                List<InsuranceItem> insureTermList = evalInfo.getInsureTermList();
                if (insureTermList != null && insureTermList.size() > 0) {
                    minstand.insertInsuranceItemBatch(lossNo, insureTermList);
                }
            } else if ("1".equals(insuranceMode) || "2".equals(insuranceMode)) {//险别从扩展字段中取
                // The items for the loss are deleted before the insureTerm extra field is looked
                // up. If that field is missing or yields no type items, the loss ends up with no
                // coverage items.
                EvalInsuranceItemManager minstand = EvalInsuranceItemManager.getInstance();
                List<InsuranceItem> planList = minstand.getAllInsuranceItemList(lossNo);
                minstand.deleteInsuranceItemBatch(planList);
                List<EvalExtraFieldDetailDTO> extraFieldDetailList = evalInfo.getExtraFieldDetailList();
                if (extraFieldDetailList != null && extraFieldDetailList.size() > 0) {
                    EvalExtraFieldDetailDTO EvalExtraFieldDetailDTO = null;
                    for (EvalExtraFieldDetailDTO detail : extraFieldDetailList) {
                        if ("insureTerm".equals(detail.getColumnName())) {
                            EvalExtraFieldDetailDTO = detail;
                            break;
                        }
                    }
                    if (EvalExtraFieldDetailDTO != null) {
                        // Each type item becomes a coverage row with a new UUID and this loss
                        // number; its ID becomes the term code and its value the term name.
                        List<TypeItem> insuranceItemList = EvalExtraFieldManager.getInstance().getTypeItemListFromExtralField(EvalExtraFieldDetailDTO);
                        if (insuranceItemList != null && insuranceItemList.size() > 0) {
                            List<InsuranceItem> allInsuranceItemList = new ArrayList<>();
                            for (TypeItem typeItem : insuranceItemList) {
                                InsuranceItem insuranceItem = new InsuranceItem();
                                insuranceItem.setId(UUIDUtil.getUUID());
                                insuranceItem.setLossNo(lossNo);
                                insuranceItem.setInsureTermCode(typeItem.getID());
                                insuranceItem.setInsureTerm(typeItem.getValue());
                                allInsuranceItemList.add(insuranceItem);
                            }
                            if (allInsuranceItemList.size() > 0) {
                                minstand.insertInsuranceItemBatch(lossNo, allInsuranceItemList);
                            }
                        }
                    }
                }
            }
        }
        // Loss items are saved after the coverage handling, whichever mode branch ran.
        saveLossItems(evalInfo);
        // The dictionary list is cached as JSON in the eval preferences under ACCIDENT_CAUSE_TYPE;
        // a null list leaves the previous cache in place.
        if (evalInfo.getLpDictElementVOLists() != null) {
            Gson gson = new Gson();
            String evaltypeStr = gson.toJson(evalInfo.getLpDictElementVOLists());
            UtilManager.SP.eval().put("ACCIDENT_CAUSE_TYPE", evaltypeStr);
        }

        // The LP extra field record is replaced: the stored one is deleted and the returned one
        // inserted if present, so a null record in the response removes it.
        LpExtraFieldNew lpExtraFieldNew = LpExtraFieldNewManager.getInstance().getLpExtraFieldNewDaoByEvalId(Long.parseLong(evalId));
        LpExtraFieldNewManager.getInstance().deleteLpExtraFieldNew(lpExtraFieldNew);
        LpExtraFieldNew lpExtraFieldNew1 = evalInfo.getLpExtraFieldNew();
        if (lpExtraFieldNew1 != null) {
            LpExtraFieldNewManager.getInstance().insertLpExtraFieldNew(lpExtraFieldNew1);
        }

        // The REMAINS_COMPANY dictionary is replaced only when the response has entries; an empty
        // or null list keeps the stored dictionary.
        List<EvalSalvDict> remainsCompanyList = evalInfo.getRemainsCompanyList();
        if (remainsCompanyList != null && remainsCompanyList.size() > 0) {
            List<EvalSalvDict> salvDictList = EvalSalvDictManager.getInstance().getEvalSalvDictList("REMAINS_COMPANY");
            EvalSalvDictManager.getInstance().deleteBatch(salvDictList);
            EvalSalvDictManager.getInstance().insertSalvDictBatch(remainsCompanyList);
        }
    }

    /**
     * Replaces the repair factory record and the collision rows for an eval id with those in the
     * assessment. The returned factory gets the loss number attached; if the response has no
     * factory, none remains stored.
     */
    public void saveRepairFactory(LossAssessment evalInfo, String lossNo, String evalId) {
        EvalRepairFactoryDetail EvalRepairFactoryDetail = EvalRepairFactoryDetailManager.getInstance().getRepairFactoryInfoByEvalId(evalId);
        EvalRepairFactoryDetailManager.getInstance().deleteRepairFactory(EvalRepairFactoryDetail);
        EvalRepairFactoryDetail evalRepair = evalInfo.getEvalRepair();
        if (evalRepair != null) {
            evalRepair.setLossNo(lossNo);
            EvalRepairFactoryDetailManager.getInstance().saveEvalRepairFactoryData(evalRepair);
        }
        //碰撞信息
        List<EvalCollision> evalCollisionList = EvalCollisionManager.getInstance().getEvalCollisionList(evalId);
        EvalCollisionManager.getInstance().deleteCollisionBatch(evalCollisionList);

        List<EvalCollision> mCollisionList = evalInfo.getCollisionList();
        if (mCollisionList != null && mCollisionList.size() > 0) {
            // Each collision gets a fresh UUID and this eval id before the batch insert, which is
            // the key that later getEvalCollisionList calls use to find them.
            for (EvalCollision collision : mCollisionList) {
                collision.setId(UUIDUtil.getUUID());
                collision.setEvalId(evalId);
            }
            EvalCollisionManager.getInstance().saveEvalCollisionBatch(mCollisionList);
        }
    }

    /**
     * 描述：保存定损项目（配件、工时、外修、辅料、施救）
     **/
    public void saveLossItems(LossAssessment evalInfo) {
        String evalId = String.valueOf(evalInfo.getCar().getId());
        List<EvalPart> list = EvalPartManager.getInstance().getAllPartByEvalId(evalId);
        EvalPartManager.getInstance().deletePartBatch(list);

        List<EvalPart> partList = evalInfo.getPartList();
        EvalPartManager.getInstance().savePartBatch(partList);

        List<EvalRepair> repairCountByBackQuery = EvalRepairManager.getInstance().getManhourCountByEvalId(evalId);
        EvalRepairManager.getInstance().deleteEvalRepairBatch(repairCountByBackQuery);
        EvalRepairManager.getInstance().saveEvalRepairBatch(evalInfo.getRepairList());

        List<EvalRepairPackItem> evalRepairPackList = evalInfo.getRepairExtendList();
        // Labour packs are handed to the manager together with the eval id, without a separate
        // delete step here.
        EvalRepairPackManager.getInstance().insertManHourPackBatch(evalRepairPackList,evalId);

        List<EvalOutsideRepair> subList = EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId(evalId);
        EvalOutsideRepairManager.getInstance().deleteEvalOutsideRepairBatch(subList);

        EvalOutsideRepairManager.getInstance().saveEvalOutsideRepairBatch(evalInfo.getDraviDorList());


        List<EvalMaterial> materialByBackQuery = EvalMaterialManager.getInstance().getMaterialByEvalId(evalId);
        EvalMaterialManager.getInstance().deleteEvalMaterialBatch(materialByBackQuery);
        EvalMaterialManager.getInstance().saveEvalMaterialBatch(evalInfo.getMateList());

        List<EvalSalv> salvages = EvalSalvManager.getInstance().getEvalSalvListByEvalId(Long.parseLong(evalId));
        EvalSalvManager.getInstance().deleteEvalSalvBatch(salvages);
        EvalSalvManager.getInstance().insertEvalSalvBatch(evalInfo.getSalvList());
    }


    /**
     * 描述：提交成功后保存LP流程标识
     **/
    private void saveLpFlowEvalSubmitSucceed(LossAssessment evalInfo) {
        EvalReportDetail lpFlow = evalInfo.getLpFlow();
        if (lpFlow != null) {
            EvalLossInfo evalRequest = EvalLossInfoManager.getInstance().getEvalLossInfoByReportCodeAndLossNo(
                    EvalAppData.getInstance().getReportNo(), EvalAppData.getInstance().getLossNo());
            if (evalRequest != null) {
                evalRequest.setSelfEstiFlag(lpFlow.getSelfEstiFlag());
                evalRequest.setSelfApprFlag(lpFlow.getSelfApprFlag());
                EvalLossInfoManager.getInstance().saveEvalRequestInfo(evalRequest);
            }
        }
    }

    /**
     * 描述：创建提交定损单据
     **/
    public LossAssessment createEvalInfoCommit(boolean sub, String lossNo, String evalId) {

        LossAssessment evalInfo = new LossAssessment();
        EvalCarModel evalCarBasicInfo = EvalCarModelManager.getInstance().getEvalCarModelByEvalId(evalId);
        if (evalCarBasicInfo != null) {
            // The record's id is overwritten with the numeric form of its EvalID string, and the
            // payload id uses the same string.
            evalCarBasicInfo.setId(Long.parseLong(evalCarBasicInfo.getEvalID()));
            evalInfo.setId(evalCarBasicInfo.getEvalID());
            evalInfo.setLossNo(lossNo);
            evalInfo.setPlatformCoding("05");
            // With no stored request source code, the sub argument chooses between "submit" and
            // "save"; when a code is stored, the flag is "submit" whatever sub is.
            if ("".equals(UtilManager.SP.eval().getString("REQUEST_SOURCE_CODE", ""))) {
                if (sub) {
                    evalInfo.setSubmitFlag("submit");
                } else {
                    evalInfo.setSubmitFlag("save");
                }
            } else {
                evalInfo.setSubmitFlag("submit");
            }
            evalCarBasicInfo.setEvalType("1");
            // A null vehicle price is sent as 0, and the eval type is set to "1".
            evalCarBasicInfo.setVehiclePrice(evalCarBasicInfo.getVehiclePrice() == null ? 0D : evalCarBasicInfo.getVehiclePrice());
            evalInfo.setCar(evalCarBasicInfo);

            ValueDTO userDTO = new ValueDTO();
            userDTO.setValue(evalCarBasicInfo.getEvalHandlerCode());
            evalInfo.setUserDTO(userDTO);
        }
        List<EvalCollision> collisionList = EvalCollisionManager.getInstance().getEvalCollisionList(evalId);
        if (collisionList != null && collisionList.size() > 0) {
            // Collision ids and eval ids are cleared on the objects read from the manager before
            // serialization, so they are left out of the JSON sent.
            for (EvalCollision evalCollision : collisionList) {
                evalCollision.setId(null);
                evalCollision.setEvalId(null);
            }
        }
        String json = JSON.toJSONString(collisionList);
        EvalQueryParam collision = new EvalQueryParam();
        collision.setPageSize(Long.parseLong(evalId));
        collision.setKeyword(json);
        evalInfo.setCollision(collision);

        List<EvalPart> partList = EvalPartManager.getInstance().getPartCountByEvalId(evalId);

        List<EvalRepair> repairCountByBackQuery = EvalRepairManager.getInstance().getManhourCountByEvalId(evalId);

        List<EvalMaterial> materialByBackQuery = EvalMaterialManager.getInstance().getMaterialByEvalId(evalId);

        List<EvalRepairPackItem> packageList = EvalRepairPackManager.getInstance().getManHourPackListByEvalId(evalId);
        List<EvalOutsideRepair> detailViewModelList = EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId(evalId);
        List<EvalSalv> salvages = EvalSalvManager.getInstance().getEvalSalvListByEvalId(Long.parseLong(evalId));

        // Wrappers around the parts, used only by the all-loss allocation below.
        List<DetailedPartViewModel> partList1 = new ArrayList<>();
        if (partList != null) {
            for (int i = 0, len = partList.size(); i < len; i++) {
                EvalPart evalPart = partList.get(i);
                // Serial numbers follow list order starting at 1: the first part gets 1, the third
                // gets 3. Null self-pay, management rate, management fee and remains values are
                // set to 0 on the part itself.
                evalPart.setSerialNo(i + 1);
                evalPart.setSelfPayPrice(evalPart.getSelfPayPrice() == null? 0D:evalPart.getSelfPayPrice());
                evalPart.setEvalManageRate(evalPart.getEvalManageRate() == null?0D:evalPart.getEvalManageRate());
                evalPart.setEvalManageFee(evalPart.getEvalManageFee() == null?0D:evalPart.getEvalManageFee());
                evalPart.setEvalRemainsPrice(evalPart.getEvalRemainsPrice() == null?0D:evalPart.getEvalRemainsPrice());
                DetailedPartViewModel detailedPartViewModel = new DetailedPartViewModel();
                detailedPartViewModel.part = evalPart;
                partList1.add(detailedPartViewModel);
            }
        }

        if (detailViewModelList != null) {
            for (int i = 0, len = detailViewModelList.size(); i < len; i++) {
                // Outside repair lines are numbered from 1, and a null derogation price becomes 0.
                EvalOutsideRepair subViewModel = detailViewModelList.get(i);
                subViewModel.setSerialNo(i + 1);
                subViewModel.setDerogationPrice(subViewModel.getDerogationPrice() == null ? 0D :subViewModel.getDerogationPrice() );
            }
        }

        // Material and salvage rows are numbered from 1 with no other changes.
        if (materialByBackQuery != null) {
            for (int i = 0, len = materialByBackQuery.size(); i < len; i++) {
                EvalMaterial evalMaterial = materialByBackQuery.get(i);
                evalMaterial.setSerialNo(i + 1);
            }
        }

        if (salvages != null) {
            for (int i = 0, len = salvages.size(); i < len; i++) {
                EvalSalv evalSalv = salvages.get(i);
                evalSalv.setSerialNo(i + 1);
            }
        }

        // When the all-loss part option is "1", the part with fact code ALLLOSSPARTCODE is looked
        // up for the eval id in EvalAppData, not the parameter. It is reallocated against the
        // wrapped parts, written back and swapped into the payload list at its position.
        if ("1".equals(EvalConfigManager.getInstance().getEvalConfig().getIsUseAllLosePart())) {
            EvalPart allEvalPart = EvalPartManager.getInstance().getEvalPartByFactPartCode(EvalAppData.getInstance().getEvalId(), "ALLLOSSPARTCODE");
            if (allEvalPart != null) {
                allEvalPart = EvalTotalCalculator.getInstance().allocateLossToPart(allEvalPart, partList1);
                EvalPartManager.getInstance().updatePart(allEvalPart);
                for (int i = 0; i < partList.size(); i++) {
                    if ("ALLLOSSPARTCODE".equals(partList.get(i).getFactPartCode())) {
                        partList.set(i, allEvalPart);
                        break;
                    }
                }
            }
            // recalcAll runs whether or not that part exists. The car is then read again by loss
            // number, so the payload's car carries the recalculated sums; it gets eval type "1"
            // and a zero price if it has none, as above.
            EvalTotalCalculator.getInstance().recalcAll(evalId);
            EvalCarModel mEvalCarBasicInfo = EvalCarModelManager.getInstance().getEvalBasicInfo(lossNo);
            if (mEvalCarBasicInfo != null) {
                mEvalCarBasicInfo.setEvalType("1");
                mEvalCarBasicInfo.setVehiclePrice(mEvalCarBasicInfo.getVehiclePrice() == null ? 0D : mEvalCarBasicInfo.getVehiclePrice());
                evalInfo.setCar(mEvalCarBasicInfo);
            }
        }
        // The remaining lists are attached as read; the exclusion items and extra fields are
        // fetched at this point.
        evalInfo.setLpExtraFieldNew(LpExtraFieldNewManager.getInstance().getLpExtraFieldNewDaoByEvalId(Long.parseLong(evalId)));
        evalInfo.setPartList(partList);
        evalInfo.setRepairList(repairCountByBackQuery);
        evalInfo.setMateList(materialByBackQuery);
        evalInfo.setRepairExtendList(packageList);
        evalInfo.setExclusionList(EvalExclusionItemManager.getInstance().getEvalExclusionItemListByEvalId(evalId));
        evalInfo.setDraviDorList(detailViewModelList);
        evalInfo.setSalvList(salvages);
        evalInfo.setExtraFieldDetailList(EvalExtraFieldManager.getInstance().getExtraFieldDetailList(evalId));
        return evalInfo;
    }

    /**
     * 描述：判断是否需要走全损处理
     **/
    public boolean checkEvalAllLossInfo(String lpEvalNo, String EvalTypeCode) {
        EvalConfig evalConfig = EvalConfigManager.getInstance().getEvalConfig();
        if ("1".equals(evalConfig.getIsUseAlllossFlag())
                && ("BPIC".equals(lpEvalNo) && ("02".equals(EvalTypeCode) || "04".equals(EvalTypeCode) || "06".equals(EvalTypeCode))
                || !"BPIC".equals(lpEvalNo) && ("02".equals(EvalTypeCode) || "03".equals(EvalTypeCode) || "04".equals(EvalTypeCode) || "06".equals(EvalTypeCode) || "07".equals(EvalTypeCode)))
        ) {
            return true;
        }
        return false;
    }

    /**
     * 描述：定损单数据校验
     **/
    public boolean checkEvalData(Context context) {
        String evalId = EvalAppData.getInstance().getEvalId();

        // The eval, model and repair factory ids must all be present; these three failures toast
        // through the field context rather than the context argument.
        if (TextUtils.isEmpty(evalId)) {
            UtilManager.Toast.show(mContext, "");
            return false;
        }
        if (TextUtils.isEmpty(EvalAppData.getInstance().getModelId())) {
            UtilManager.Toast.show(mContext, "");
            return false;
        }
        if (TextUtils.isEmpty(EvalAppData.getInstance().getRepairFacId())) {
            UtilManager.Toast.show(mContext, "");
            return false;
        }
        String lossNo = EvalAppData.getInstance().getLossNo();
        String reportNo = EvalAppData.getInstance().getReportNo();

        EvalCarModel evalCarBasicInfo = EvalCarModelManager.getInstance().getEvalBasicInfo(lossNo);
        PolicyInfo policyInfo = PolicyInfoManager.getInstance().getPolicyInfo(reportNo);

        String vinNo = evalCarBasicInfo.getVinNo();
        String plateNum = evalCarBasicInfo.getPlateNum();

        if (TextUtils.isEmpty(vinNo)) {
            UtilManager.Toast.show(context, "请先输入基本信息中的车架号/VIN码");
            return false;
        }
        if (TextUtils.isEmpty(plateNum)) {
            UtilManager.Toast.show(context, "请先输入基本信息中的车牌号码");
            return false;
        }
        if (TextUtils.isEmpty(evalCarBasicInfo.getEvalTypeCode())) {
            UtilManager.Toast.show(context, "请先选择基本信息中的定损方式");
            return false;
        }
        // A non-empty source code requires an accident cause, and AICS also requires the eval
        // notion remark.
        String requestSourceCode = evalRequest.getRequestSourceCode();
        if (!"".equals(requestSourceCode)) {
            if (TextUtils.isEmpty(evalCarBasicInfo.getAccidentCauseCode())) {
                UtilManager.Toast.show(context, "请先选择基本信息中的事故类型");
                return false;
            }
        }
        if ("AICS".equals(requestSourceCode)) {
            if (TextUtils.isEmpty(evalCarBasicInfo.getEvalNotion())) {
                UtilManager.Toast.show(context, "请先填写基本信息中的备注");
                return false;
            }
        }
        // With an empty source code, nulls are read as 0. Type "06" needs the total at or below
        // the all-loss total, and "07" needs it at or above. For example, a total of 12000 against
        // an all-loss total of 10000 fails for "06" and passes for "07". Type "02" needs a remains
        // company. After that, the insured-vehicle VIN is matched through checkBiaoDiVin.
        if ("".equals(requestSourceCode)) {
            double evalAllLoseTotalSum = evalCarBasicInfo.getEvalAllLoseTotalSum() == null ? 0 : evalCarBasicInfo.getEvalAllLoseTotalSum();
            double evalTotalSum = evalCarBasicInfo.getEvalTotalSum() == null ? 0 : evalCarBasicInfo.getEvalTotalSum();
            if ("06".equals(evalCarBasicInfo.getEvalTypeCode())) {//分损金额不能大于全损金额
                if (evalTotalSum > evalAllLoseTotalSum) {
                    UtilManager.Toast.show(context, evalTotalSum + " 必须小于等于全损金额 " + evalAllLoseTotalSum);
                    return false;
                }
            } else if ("07".equals(evalCarBasicInfo.getEvalTypeCode())) {
                if (evalTotalSum < evalAllLoseTotalSum) {//分损金额不能小于全损金额
                    UtilManager.Toast.show(context, evalTotalSum + " 必须大于等于全损金额 " + evalAllLoseTotalSum);
                    return false;
                }
            } else if ("02".equals(evalCarBasicInfo.getEvalTypeCode())) {
                if (TextUtils.isEmpty(evalCarBasicInfo.getRemainsCompany())) {
                    UtilManager.Toast.show(context, "");
                    return false;
                }
            }
            if (!checkBiaoDiVin(evalCarBasicInfo)) {
                UtilManager.Toast.show(mContext, "");
                return false;
            }
        }
        // 判断定损人身份证号码
        EvalExtraFieldDetailDTO lossRealNumParamsV = EvalExtraFieldManager.getInstance().getExtraFieldDetailByColumnName(
                evalId, "evalPersonId");
        // The evalPersonId field, and the plateType field further down, are checked only when such
        // an extra field exists; a missing row passes.
        if (lossRealNumParamsV != null) {
            String number = lossRealNumParamsV.getInValue();
            if (TextUtils.isEmpty(number)) {
                UtilManager.Toast.show(context, "请先填写基本信息中的定损人身份证号");
                return false;
            }
        }

        // For loss type "0201" with a policy on file, the salvage sum is capped by the insured
        // sum. When the insured sum is null or 0, the cap is the actual value instead, and with
        // neither set there is no cap. For example, insured sum 0, actual value 50000 and salvage
        // 60000 fails, while insured sum 80000 with salvage 60000 passes.
        if (evalCarBasicInfo != null && "0201".equals(evalCarBasicInfo.getLossType()) && policyInfo != null) {
            Double totalInsSum = policyInfo.getTotalInsSum();
            Double evalSalvSum = evalCarBasicInfo.getEvalSalvSum() == null ? 0D : evalCarBasicInfo.getEvalSalvSum();
            Double actualValue = evalCarBasicInfo.getActualValue();
            if (totalInsSum == null || totalInsSum == 0) {
                if (actualValue != null && actualValue != 0) {
                    if (evalSalvSum > actualValue) {
                        UtilManager.Toast.show(context, "标的车定损施救费金额不可大于实际价值");
                        return false;
                    }
                }
            } else {
                if (evalSalvSum > totalInsSum) {
                    UtilManager.Toast.show(context, "标的车定损施救费金额不可大于车损险保额");
                    return false;
                }
            }
        }

        // 判断号牌种类
        EvalExtraFieldDetailDTO lossPlateTypeParamsV = EvalExtraFieldManager.getInstance().getExtraFieldDetailByColumnName(
                evalId, "plateType");

        if (lossPlateTypeParamsV != null) {
            String number = lossPlateTypeParamsV.getInValue();
            if (TextUtils.isEmpty(number)) {
                UtilManager.Toast.show(context, "请先选择基本信息中的号牌种类");
                return false;
            }

        }
        //判断驾驶员相关字段
        if ("HAIC".equals(requestSourceCode)) {
            // For HAIC, each of the driver, driverId, driverType and driversLicense fields that
            // exists must be non-empty; a field without a row is skipped.
            EvalExtraFieldDetailDTO driverName = EvalExtraFieldManager.getInstance().getExtraFieldDetailByColumnName(
                    evalId, "driver");
            if (driverName != null && TextUtils.isEmpty(driverName.getInValue())) {
                UtilManager.Toast.show(context, "请先录入基本信息中的驾驶员");
                return false;
            }

            EvalExtraFieldDetailDTO driverId = EvalExtraFieldManager.getInstance().getExtraFieldDetailByColumnName(
                    evalId, "driverId");
            if (driverId != null && TextUtils.isEmpty(driverId.getInValue())) {
                UtilManager.Toast.show(context, "请先录入基本信息中的证件号码");
                return false;
            }

            EvalExtraFieldDetailDTO driverType = EvalExtraFieldManager.getInstance().getExtraFieldDetailByColumnName(
                    evalId, "driverType");
            if (driverType != null && TextUtils.isEmpty(driverType.getInValue())) {
                UtilManager.Toast.show(context, "请先选择基本信息中的证件种类");
                return false;
            }

            EvalExtraFieldDetailDTO driversLicense = EvalExtraFieldManager.getInstance().getExtraFieldDetailByColumnName(
                    evalId, "driversLicense");
            if (driversLicense != null && TextUtils.isEmpty(driversLicense.getInValue())) {
                UtilManager.Toast.show(context, "请先录入基本信息中的驾驶证号");
                return false;
            }
        }



        EvalConfig evalConfig = EvalConfigManager.getInstance().getEvalConfig();

        String insuranceMode = evalConfig.getInsuranceMode();
        // For HAIC in insurance mode "2", HaicSubmitHelper's coverage filter must pass before the
        // remaining checks run.
        if("HAIC".equals(requestSourceCode) && "2".equals(insuranceMode)){
            boolean ret = HaicSubmitHelper.filterInsuranceItems(context,evalCarBasicInfo,requestSourceCode);
            if(!ret){
                return false;
            }
        }
        // In modes "1" and "2", the insureTerm field must exist and must resolve to a non-empty
        // type item value.
        if ("1".equals(insuranceMode) || "2".equals(insuranceMode)) {
            EvalExtraFieldDetailDTO termValue = EvalExtraFieldManager.getInstance().getExtraFieldDetailByColumnName(evalId, "insureTerm");
            if (termValue == null) {
                UtilManager.Toast.show(context, "请先选择基本信息中的责任险别");
                return false;
            } else {
                if (TextUtils.isEmpty(EvalExtraFieldManager.getInstance().getInsureTermTypeItemValue(evalId))) {
                    UtilManager.Toast.show(context, "请先选择基本信息中的责任险别");
                    return false;
                }
            }
        }

        // With VIN change flag "1" and setting mode "2", the car's VIN must equal the VIN stored
        // when the vehicle was set; the earlier VIN check guarantees the car's VIN is non-empty
        // here.
        if ("1".equals(evalConfig.getVinNoChangeFlag()) && "2".equals(evalCarBasicInfo.getVehicleSettingMode())) {
            if (!evalCarBasicInfo.getVinNo().equals(evalCarBasicInfo.getEvalSetVin())) {
                UtilManager.Toast.show(context, "" + evalCarBasicInfo.getEvalSetVin() + "" + evalCarBasicInfo.getVinNo() + "");
                return false;
            }
        }
        // All remaining checks sit inside this block, which requires a positive actual value; a
        // null, zero or negative value ends in the final toast and false.
        if(evalCarBasicInfo.getActualValue() != null && evalCarBasicInfo.getActualValue() != 0 && !(evalCarBasicInfo.getActualValue() < 0)) {
            if (!checkBiaoDiVin(evalCarBasicInfo)) {
                UtilManager.Toast.show(mContext, "");
                return false;
            }

            List<EvalCollision> evalCollsionList = EvalCollisionManager.getInstance().getEvalCollisionList(evalId);
            // With no collisions recorded and a car type code present, an IsLossRequired value of
            // "2" stops the check.
            if (evalCollsionList == null || evalCollsionList.size() == 0) {
                if (!TextUtils.isEmpty(evalCarBasicInfo.getCarTypeCode())) {
                    if ("1".equals(evalConfig.getIsLossRequired()) && "".equals(evalCarBasicInfo.getCarTypeCode())) {
                        UtilManager.Toast.show(context, "");
                        return false;
                    }
                    if ("2".equals(evalConfig.getIsLossRequired())) {
                        UtilManager.Toast.show(context, "");
                        return false;
                    }
                }
            }

            String priceControlFlag = evalConfig.getPriceControlFlag();
            EvalExtraFieldManager.getInstance().getInsureTermTermType(evalId);
            EvalExtraFieldManager.getInstance().getInsureTermTypeItem(evalId);
            // Part rules, checked per part: the subtotal must not be zero, except for the all-loss
            // part. A coverage code is needed unless insurance mode is "1". When price control is
            // "1", the price must not exceed a non-zero reference price.
            List<EvalPart> partList = EvalPartManager.getInstance().getPartCountByEvalId(evalId);
            if (partList != null && partList.size() > 0) {
                for (EvalPart part : partList) {
                    String partName = part.getPartName();
                    Double evalPartSum = part.getEvalPartSum() == null? 0D:part.getEvalPartSum();
                    if (evalPartSum == 0 && !"ALLLOSSPARTCODE".equals(part.getFactPartCode())) {
                        UtilManager.Toast.show(context, "" + partName + "】项目,小计为0");
                        return false;
                    }
                    if (!"1".equals(evalConfig.getInsuranceMode())) {
                        if (TextUtils.isEmpty(part.getPartItemCode())) {
                            UtilManager.Toast.show(context, "" + partName + "】项目,险别为空");
                            return false;
                        }
                    }
                    if ("1".equals(priceControlFlag)) {
                        double evalPartPrice = part.getEvalPartPrice()== null ?0D:part.getEvalPartPrice();//定损单价

                        double referencePrice = part.getReferencePrice()== null ?0D:part.getReferencePrice();//定损参考价

                        if (referencePrice != 0 && evalPartPrice > referencePrice) {
                            UtilManager.Toast.show(context, "" + partName + "】项目,定损价不能大于参考价");
                            return false;
                        }

                    }

                    if ("2".equals(part.getInquiryFlag())) {
                        // For inquiry flag "2", the management rate must not exceed the threshold;
                        // if either value is null, the part passes this rule.
                        if (part.getInquiryManageThreshold() != null && part.getEvalManageRate() != null) {
                            if (part.getEvalManageRate() > part.getInquiryManageThreshold()) {
                                UtilManager.Toast.show(context, "" + partName + "】项目,管理费率不能大于直供电商管理费率" + part.getInquiryManageThreshold() + "%");
                                return false;
                            }
                        }
                    }

                    double selfPayPrice = part.getSelfPayPrice()== null ?0D:part.getSelfPayPrice();
                    double evalRemainsPrice = part.getEvalRemainsPrice()== null ?0D:part.getEvalRemainsPrice();
                    // Remains may not exceed the subtotal less the self-paid share, rounded to two
                    // places. For example, subtotal 1000 with self-pay 10 gives a limit of 1000 ×
                    // 0.9 = 900.00, so remains of 950 fail.
                    if (evalRemainsPrice > NumberUtil.bigDecimalTwo(evalPartSum * (1d - selfPayPrice * 0.01))) {
                        UtilManager.Toast.show(context, "" + partName + "】项目,残值不能大于小计减自付");
                        return false;
                    }
                }
            }
            List<EvalRepair> repairCountByBackQuery = EvalRepairManager.getInstance().getManhourCountByEvalId(evalId);
            // With GsType "1", each labour item needs a non-zero subtotal and, unless mode is "1",
            // a coverage code. The packs are then regenerated from the labour items when none
            // exist or when their summed totals differ from the car's labour sum.
            boolean hasPack = "1".equals(evalConfig.getGsType());
            if (hasPack) {
                if (repairCountByBackQuery != null && repairCountByBackQuery.size() > 0) {
                    for (EvalRepair repair : repairCountByBackQuery) {
                        String repairName = repair.getRepairName();
                        Double evalRepairSum = repair.getEvalRepairSum()== null ? 0D : repair.getEvalRepairSum();
                        if (evalRepairSum == 0) {
                            UtilManager.Toast.show(context, "" + repairName + "】项目,小计为0");
                            return false;
                        }
                    if (!"1".equals(evalConfig.getInsuranceMode())) {
                            if (TextUtils.isEmpty(repair.getRepairItemCode())) {
                                UtilManager.Toast.show(context, "" + repair + "】项目,险别为空");
                                return false;
                            }
                        }
                    }
                    // Pack totals are summed with nulls as 0 and compared with the car's labour
                    // sum, also null as 0. For example, packs of 300 and 200 against a car sum of
                    // 500 are kept, while against 450 they are regenerated.
                    List<EvalRepairPackItem> evalRepairPackList = EvalRepairPackManager.getInstance().getManHourPackListByEvalId(evalId);
                    if (evalRepairPackList != null && evalRepairPackList.size() > 0) {
                        double packSum = 0D;
                        for (EvalRepairPackItem packItem : evalRepairPackList) {
                            Double evalRepairSum = packItem.getEvalRepairSum()== null ? 0D: packItem.getEvalRepairSum();
                            packSum += evalRepairSum;
                        }
                        if (packSum != (evalCarBasicInfo.getEvalRepairSum() == null ? 0D : evalCarBasicInfo.getEvalRepairSum())) {//打包合计与工时合计不一致时重新生成打包数据
                            new RepairDetailViewModel().savePackItems(repairCountByBackQuery);
                        }
                    } else {
                        new RepairDetailViewModel().savePackItems(repairCountByBackQuery);
                    }

                }
            } else {
                // For other GsType values, packs are first rebuilt from the labour items and then
                // read again. Each pack must have a non-zero total and labour items need coverage
                // codes. If the pack total and the summed labour totals still differ, the packs
                // are rebuilt once more. Having no packs while labour items exist fails.
                RepairDetailViewModel detailViewModel = new RepairDetailViewModel();
                detailViewModel.savePackItems(repairCountByBackQuery);
                List<EvalRepairPackItem> evalRepairPackList = EvalRepairPackManager.getInstance().getManHourPackListByEvalId(evalId); //打包表中的数据
                if (evalRepairPackList != null && evalRepairPackList.size() > 0) {
                    double packSum = 0D;
                    for (EvalRepairPackItem packItem : evalRepairPackList) {
                        Double evalRepairSum = packItem.getEvalRepairSum()== null? 0D:packItem.getEvalRepairSum();
                        packSum += evalRepairSum;
                        if (evalRepairSum == 0) {
                            String workTypeName = packItem.getWorkTypeName();
                            UtilManager.Toast.show(context, "" + workTypeName + "】类型,定损费用为0");
                            return false;
                        }
                    }
                    double evalRepairSum = 0D;
                    if (repairCountByBackQuery != null && repairCountByBackQuery.size() > 0) {
                        for (EvalRepair repair : repairCountByBackQuery) {
                            if (!"1".equals(evalConfig.getInsuranceMode())) {
                                if (TextUtils.isEmpty(repair.getRepairItemCode())) {
                                    UtilManager.Toast.show(context, "" + repair + "】项目,险别为空");
                                    return false;
                                }
                            }
                            Double evalRepairSumRepair = repair.getEvalRepairSum() == null ?0D:repair.getEvalRepairSum();
                            evalRepairSum += evalRepairSumRepair;
                        }
                    }
                    //打包合计与工时合计不一致时重新生成打包数据
                    if (packSum != evalRepairSum) {
                        detailViewModel.savePackItems(repairCountByBackQuery);
                    }

                } else {
                    if (repairCountByBackQuery != null && repairCountByBackQuery.size() > 0) {
                        UtilManager.Toast.show(context, "请录入打包工时费");
                        return false;
                    }
                }
            }

            //外修配件
            List<EvalOutsideRepair> outsideRepair = EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId(evalId);
            // Outside repair rules: a non-zero total, a coverage code unless mode is "1", a
            // non-zero part price, and, when price control is "1", a part price not above a
            // non-zero reference.
            if (outsideRepair != null && outsideRepair.size() > 0) {
                for (EvalOutsideRepair repair : outsideRepair) {

                    String repairName = repair.getRepairName();
                    Double evalRepairSum = repair.getEvalRepairTotal() == null ? 0D : repair.getEvalRepairTotal();

                    if (evalRepairSum == 0) {
                        UtilManager.Toast.show(context, "" + repairName + "】项目,小计为0");
                        return false;
                    }
                    if (!"1".equals(evalConfig.getInsuranceMode())) {
                        if (TextUtils.isEmpty(repair.getRepairItemCode())) {
                            UtilManager.Toast.show(context, "" + repair + "】项目,险别为空");
                            return false;
                        }
                    }
                    double evalPartPrice = repair.getEvalPartPrice()== null ? 0D : repair.getEvalPartPrice();//外修配件价格

                    if (evalPartPrice == 0) {
                        UtilManager.Toast.show(context, "" + repairName + "】项目,配件价格不能为0");
                        return false;
                    }

                    if ("1".equals(priceControlFlag)) {
                        double derogationPrice = repair.getDerogationPrice()== null ? 0D : repair.getDerogationPrice();//外修配件参考价
                        if (derogationPrice != 0 && evalPartPrice > derogationPrice) {
                            UtilManager.Toast.show(context, "" + repairName + "】项目,配件价格不能大于配件参考价");
                            return false;
                        }
                    }
                    //外修加价比例，默认为1

                    String draviDorManageRatio = evalConfig.getDraviDorManageRatio();
                    if(TextUtils.isEmpty(draviDorManageRatio)){
                        draviDorManageRatio  = "1";
                    }

                    // With OuterSumFlag "1" in the config read from the database, the repair sum
                    // is capped at part price times the ratio. For example, ratio "1.2" with a
                    // part price of 500 allows up to 600, and the message shows 120.0%.
                    if ("1".equals(EvalConfigManager.getInstance().getEvalConfigFromDB().getOuterSumFlag())) {
                        double doubleValue = Double.valueOf(draviDorManageRatio);
                        if (repair.getEvalRepairSum() > evalPartPrice * doubleValue) {
                            UtilManager.Toast.show(context, "" + repairName + "】项目,定损外修价格不能大于配件价格的" + (doubleValue * 100) + "%");
                            return false;
                        }
                    }
                    // When both the outside-factory flag and the outside-repair flag are "1", each
                    // outside repair needs a factory name.
                    if ("1".equals(evalConfig.getIsUseOutsideFactory()) && "1".equals(evalConfig.getOutRepairFlag())) {
                        if (TextUtils.isEmpty(repair.getRepairFactoryName())) {
                            UtilManager.Toast.show(context, "" + repairName + "");
                            return false;
                        }

                    }
                }
            }
            // Material rules: a non-zero subtotal, a coverage code unless mode is "1", and, with
            // ShowMaterialExtend "1", a quantity not above a non-zero reference quantity.
            List<EvalMaterial> materialByBackQuery = EvalMaterialManager.getInstance().getMaterialByEvalId(evalId);
            if (materialByBackQuery != null && materialByBackQuery.size() > 0) {
                for (EvalMaterial mterial : materialByBackQuery) {
                    String mateName = mterial.getMateName();
                    Double evalRepairSum = mterial.getEvalMateSum() == null ?0D : mterial.getEvalMateSum();

                    if (evalRepairSum == 0) {
                        UtilManager.Toast.show(context, "" + mateName + "】项目,小计为0");
                        return false;
                    }
                    if (!"1".equals(evalConfig.getInsuranceMode())) {
                        if (TextUtils.isEmpty(mterial.getMateItemCode())) {
                            UtilManager.Toast.show(context, "" + mateName + "】项目,险别为空");
                            return false;
                        }
                    }

                    if ("1".equals(evalConfig.getShowMaterialExtend())) {
                        double conductAmount = mterial.getConductAmount() ==  null ? 0D : mterial.getConductAmount() ;//参考用量
                        if (conductAmount != 0) {
                            if (mterial.getEvalMateAmount() > conductAmount) {
                                UtilManager.Toast.show(mContext, "" + mateName + "】项目,数量不能大于参考用量");
                                return false;
                            }
                        }
                    }

                }
            }

            // SalvSumSelfFlag "2" validates itemised salvage rows: each needs a non-zero price and
            // distance, and a non-empty vehicle, road condition, reason, company and coverage
            // code. Flag "1" uses the car's salvage sum instead; when it is non-zero, it needs a
            // coverage code unless mode is "1".
            if ("2".equals(evalConfig.getSalvSumSelfFlag())) {
                List<EvalSalv> salvages = EvalSalvManager.getInstance().getEvalSalvListByEvalId(Long.parseLong(evalId));
                if (salvages != null && salvages.size() > 0) {
                    for (EvalSalv evalSalv : salvages) {
                        String projectName = evalSalv.getSalvProjectName();
                        Double price = evalSalv.getEvalSalvPrice()== null ? 0D : evalSalv.getEvalSalvPrice();
                        if (price == 0) {
                            UtilManager.Toast.show(context, "" + projectName + "】项目,金额为0");
                            return false;
                        }
                        if (TextUtils.isEmpty(evalSalv.getSalvCarName())) {
                            UtilManager.Toast.show(context, "" + projectName + "】项目,故障事故车型不能为空");
                            return false;
                        }
                        if (TextUtils.isEmpty(evalSalv.getSalvRoadCode())) {
                            UtilManager.Toast.show(context, "" + projectName + "】项目,施救路况不能为空");
                            return false;
                        }
                        double salvDistance = evalSalv.getSalvDistance()== null ? 0D : evalSalv.getSalvDistance();
                        if (salvDistance == 0) {
                            UtilManager.Toast.show(context, "" + projectName + "】项目,往返距离不能为0");
                            return false;
                        }
                        if (TextUtils.isEmpty(evalSalv.getSalvReasonCode())) {
                            UtilManager.Toast.show(context, "" + projectName + "】项目,特殊因素不能为空");
                            return false;
                        }
                        if (TextUtils.isEmpty(evalSalv.getSalvCompanyCode())) {
                            UtilManager.Toast.show(context, "" + projectName + "】项目,施救单位不能为空");
                            return false;
                        }
                        if (TextUtils.isEmpty(evalSalv.getSalvItemCode())) {
                            UtilManager.Toast.show(context, "" + projectName + "】项目,险别为空");
                            return false;
                        }
                    }
                }
            } else if ("1".equals(evalConfig.getSalvSumSelfFlag())) {
                double salvSum = evalCarBasicInfo.getEvalSalvSum() == null ? 0D : evalCarBasicInfo.getEvalSalvSum();
                String salvageItemCode = evalCarBasicInfo.getSalvItemCode();
                if (salvSum != 0) {
                    if (TextUtils.isEmpty(salvageItemCode) && !"1".equals(evalConfig.getInsuranceMode())) {
                        UtilManager.Toast.show(context, "");
                        return false;
                    }
                }
            }
        } else {
            UtilManager.Toast.show(context, "出险时实际价值必须大于 0 ");
            return false;
        }

        return true;
    }

    /**
     * Builds the back-survey response from the stored loss info for the report and loss numbers in
     * EvalAppData, refreshed from the car record and the line item tables. Null amounts become 0,
     * and line items without a coverage code fall back to the assessment's insurance code. Some
     * codes are translated through EvalTypeLists for particular sources. If no loss info is
     * stored, the response carries a null loss info.
     */
    public EvalResponse createEvalResponseBackSurvey() {
        EvalResponse response = new EvalResponse();
        String reportNo = EvalAppData.getInstance().getReportNo();
        String lossNo = EvalAppData.getInstance().getLossNo();
        String evalId = EvalAppData.getInstance().getEvalId();
        EvalLossInfo lossInfo = EvalLossInfoManager.getInstance()
                .getEvalLossInfoByReportCodeAndLossNo(reportNo, lossNo);
        if (lossInfo != null) {
            EvalCarModel evalBasicInfo = EvalCarModelManager.getInstance().getEvalBasicInfo(lossNo);
            if (evalBasicInfo != null) {
                lossInfo.setVinNo(evalBasicInfo.getVinNo());
                lossInfo.setPlateNo(evalBasicInfo.getPlateNum());
                lossInfo.setEngineNo(evalBasicInfo.getEngineNo());
                lossInfo.setEnrolDate(evalBasicInfo.getEnrolTimeFormate());
                lossInfo.setEvalTypeCode(evalBasicInfo.getEvalTypeCode());
                lossInfo.setAccidentCauseCode(evalBasicInfo.getAccidentCauseCode());
                lossInfo.setAccidentCauseName(evalBasicInfo.getAccidentCauseName());
                lossInfo.setVehCertainCode(evalBasicInfo.getModelCode());
                lossInfo.setVehCertainName(evalBasicInfo.getModelName());
                lossInfo.setVehFactoryName(evalBasicInfo.getFactoryName());

                lossInfo.setSelfConfigFlag(evalBasicInfo.getCustomerFlag());
                lossInfo.setVehGroupCode(evalBasicInfo.getGroupCode());
                lossInfo.setGroupName(evalBasicInfo.getGroupName());
                lossInfo.setBrandName(evalBasicInfo.getBrandName());
                lossInfo.setVehBrandCode(evalBasicInfo.getBrandCode());
                // Totals are taken from the car record with nulls as 0, while the all-loss sums
                // are passed on as stored.
                lossInfo.setRemnantFee(evalBasicInfo.getEvalRemainsSum() == null? 0D:evalBasicInfo.getEvalRemainsSum());
                lossInfo.setManageFee(evalBasicInfo.getEvalManageSum() == null? 0D:evalBasicInfo.getEvalManageSum());
                lossInfo.setSumLossAmount(evalBasicInfo.getEvalTotalSum() == null ? 0d : evalBasicInfo.getEvalTotalSum());
                lossInfo.setSalvageFee(evalBasicInfo.getEvalSalvSum() == null ? 0d : evalBasicInfo.getEvalSalvSum());
                lossInfo.setEvalPartSum(evalBasicInfo.getEvalPartSum() == null ? 0D : evalBasicInfo.getEvalPartSum());
                lossInfo.setEvalRepairSum(evalBasicInfo.getEvalRepairSum() == null ? 0d : evalBasicInfo.getEvalRepairSum());
                lossInfo.setSelfPaySum(evalBasicInfo.getEvalSelfPayPriceSum() == null ? 0d : evalBasicInfo.getEvalSelfPayPriceSum());
                lossInfo.setEvalMateSum(evalBasicInfo.getEvalMateSum() == null ? 0d : evalBasicInfo.getEvalMateSum());
                lossInfo.setSalvageFeeRemark(evalBasicInfo.getEvalSalvageFeeRemark());
                lossInfo.setRemark(evalBasicInfo.getEvalNotion());
                lossInfo.setAllLoseRemainsSum(evalBasicInfo.getEvalAllLoseRemainsSum());
                lossInfo.setAllLoseSalvSum(evalBasicInfo.getEvalAllLoseSalvSum());
                lossInfo.setAllLoseSum(evalBasicInfo.getEvalAllLoseSum());
                lossInfo.setAllLoseTotalSum(evalBasicInfo.getEvalAllLoseTotalSum());

                // The insureTerm type item supplies the insurance code and name and is used
                // without a null check; that code is the fallback coverage code for the part,
                // labour, outside repair and material lines below.
                TypeItem insureTermTypeItem = EvalExtraFieldManager.getInstance().getInsureTermTypeItem(evalId);
                lossInfo.setInsuranceCode(insureTermTypeItem.getID());
                lossInfo.setInsuranceName(insureTermTypeItem.getValue());
                lossInfo.setVehicleSettingMode(evalBasicInfo.getVehicleSettingMode());
                lossInfo.setModelMatchFlag(evalBasicInfo.getModelMatchFlag());
                EvalExtraFieldDetailDTO followLoss = EvalExtraFieldManager.getInstance().getExtraFieldDetailByColumnName(evalId, "isFollowEval");
                // The follow-loss value is copied only when the isFollowEval field exists.
                if (followLoss != null) {
                    lossInfo.setIfFollowLoss(followLoss.getInValue());
                }
            }
            // Only the first factory found for the eval id is used.
            List<EvalRepairFactoryDetail> repairFactoryList = EvalRepairFactoryDetailManager.getInstance().getRepairFactoryByEvalId(evalId);
            if (repairFactoryList != null && repairFactoryList.size() > 0) {
                EvalRepairFactoryDetail evalRepairFactoryDetail = repairFactoryList.get(0);
                lossInfo.setRepairFacID(evalRepairFactoryDetail.getRepairFacId());
                lossInfo.setRepairFacCode(evalRepairFactoryDetail.getRepairFacCode());
                lossInfo.setRepairFacName(evalRepairFactoryDetail.getRepairFacName());

                String factoryQualification = TextUtils.isEmpty(evalRepairFactoryDetail.getFactoryQualification())?"":evalRepairFactoryDetail.getFactoryQualification();
                // For ABIC, the qualification id is translated to its value through the level
                // items; other sources send it as stored, with null turned into an empty string.
                if ("ABIC".equals(evalRequest.getRequestSourceCode())) {
                    EvalTypeLists typeLists = EvalTypeLists.getInstance();
                    List<TypeItem> levelItems = typeLists.getLevelItems();
                    factoryQualification = EvalTypeLists.getInstance().getValueById(levelItems, factoryQualification);
                }
                lossInfo.setFactoryQualification(factoryQualification);

                // Special brand "0" maps to price type "2" and "1" maps to price type "1"; empty
                // or other values leave the price type unset. The outside repair lines below use
                // this value as their fallback price type.
                String specialBrand = evalRepairFactoryDetail.getSpecialBrand();
                if (!TextUtils.isEmpty(specialBrand)) {
                    if ("0".equals(specialBrand)) {
                        lossInfo.setPriceType("2");
                    } else if ("1".equals(specialBrand)) {
                        lossInfo.setPriceType("1");
                    }
                }
                lossInfo.setRepairFacType(evalRepairFactoryDetail.getRepairType());
                lossInfo.setPartDiscountPercent(evalRepairFactoryDetail.getPartDiscountPercent()== null ?0D : evalRepairFactoryDetail.getPartDiscountPercent());
                lossInfo.setRepairDiscountPercent(evalRepairFactoryDetail.getRepairDiscountPercent() == null? 0D : evalRepairFactoryDetail.getRepairDiscountPercent());
            }


            //碰撞部位
            List<CollistionInfoBackSurvey> mCollistionList = new ArrayList<>();
            // For DHIC, the collision way id is translated through the part id items; other
            // sources send the way as stored. The degree is sent as stored in both cases.
            List<EvalCollision> collisionList = EvalCollisionManager.getInstance().getEvalCollisionList(evalId);
            for (int i = 0, len = collisionList.size(); i < len; i++) {
                CollistionInfoBackSurvey infoBackQuery = new CollistionInfoBackSurvey();
                EvalCollision evalCollision = collisionList.get(i);
                if ("DHIC".equals(evalRequest.getRequestSourceCode())) {
                    EvalTypeLists typeLists = EvalTypeLists.getInstance();
                    List<TypeItem> partIdItems = typeLists.getPartIdItems();
                    String collisionWay = EvalTypeLists.getInstance().getValueById(partIdItems, evalCollision.getCollisionWay());
                    infoBackQuery.setCollisionWay(collisionWay);
                    infoBackQuery.setCollisionDegree(evalCollision.getCollisionDegree());
                } else {
                    infoBackQuery.setCollisionWay(evalCollision.getCollisionWay());
                    infoBackQuery.setCollisionDegree(evalCollision.getCollisionDegree());
                }
                mCollistionList.add(infoBackQuery);
            }
            lossInfo.setCollistionList(mCollistionList);
            lossInfo.setVehicleInfo(null);


            List<EvalPart> partList = EvalPartManager.getInstance().getPartCountByEvalId(evalId);
            List<EvalRepair> repairCountByBackQuery = EvalRepairManager.getInstance().getManhourCountByEvalId(evalId);
            List<EvalMaterial> materialByBackQuery = EvalMaterialManager.getInstance().getMaterialByEvalId(evalId);
            List<EvalRepairPackItem> evalRepairPackList2 = EvalRepairPackManager.getInstance().getManHourPackListByEvalId(evalId);
            List<EvalOutsideRepair> evalOutsideRepairList = EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId(evalId);
            List<EvalSalv> salvages = EvalSalvManager.getInstance().getEvalSalvListByEvalId(Long.parseLong(evalId));

            List<EvalPartInfoBackSurvey> partBackList = new ArrayList<>();
            if (partList != null && partList.size() > 0) {
                for (int i = 0, len = partList.size(); i < len; i++) {
                    EvalPartInfoBackSurvey partInfoBack = new EvalPartInfoBackSurvey();
                    EvalPart part = partList.get(i);
                    partInfoBack.setPartId(part.getId() + "");
                    partInfoBack.setPartCode(part.getFactPartCode());
                    partInfoBack.setItemName(part.getPartName());
                    partInfoBack.setPartGroupCode(part.getPartGroupCode());
                    partInfoBack.setPartGroupName(part.getPartGroupName());
                    partInfoBack.setSysGuidePrice(part.getGuidePrice());//系统价
                    partInfoBack.setSysMarketPrice(part.getMarketPrice());//系统价
                    partInfoBack.setLocalGuidePrice(part.getLocalGuidePrice());
                    partInfoBack.setLocalMarketPrice(part.getLocalMarketPrice());
                    partInfoBack.setLocalBrandPrice(part.getBrandPrice());
                    partInfoBack.setLocalApplicablePrice(part.getApplicablePrice());
                    partInfoBack.setLocalRemanufacturePrice(part.getManuPartsPrice());
                    partInfoBack.setLocalPrice(part.getReferencePrice());
                    partInfoBack.setCount(part.getEvalPartAmount());
                    partInfoBack.setMaterialFee(part.getEvalPartPrice());
                    partInfoBack.setSelfConfigFlag(part.getHandAddpartFlag() == null ? "0" : part.getHandAddpartFlag());
                    if (TextUtils.isEmpty(part.getPartItemCode())) {
                        partInfoBack.setItemCoverCode(lossInfo.getInsuranceCode());
                    } else {
                        partInfoBack.setItemCoverCode(part.getPartItemCode());
                    }
                    partInfoBack.setRemark(part.getEvalRemark());
                    partInfoBack.setChgCompSetCode(part.getPriceSchemeCode());
                    partInfoBack.setFitBackFlag(part.getFitBackFlag() == null ? "0" : part.getFitBackFlag());
                    partInfoBack.setRemainsPrice(part.getEvalRemainsPrice()== null?0D: part.getEvalRemainsPrice());

                    partInfoBack.setDetectedFlag(part.getCheckWaitingFlag() == null ? "0" : part.getCheckWaitingFlag());
                    // A part counts as direct supply, flag "1", when ifDirectSupply is "1" or its
                    // inquiry flag is "1", "2", "4" or "6"; otherwise the flag is "0".
                    if ("1".equals(part.getIfDirectSupply()) || "1".equals(part.getInquiryFlag()) ||
                            "2".equals(part.getInquiryFlag()) || "4".equals(part.getInquiryFlag()) || "6".equals(part.getInquiryFlag())) {
                        partInfoBack.setDirectSupplyFlag("1");
                    } else {
                        partInfoBack.setDirectSupplyFlag("0");
                    }
                    partInfoBack.setDirectSupplier(part.getSupplier());
                    partInfoBack.setManageSingleRate(part.getEvalManageRate());
                    partInfoBack.setManageSingleFee(part.getEvalManageFee());
                    partInfoBack.setSelfPayRate(part.getSelfPayPrice()== null?0D:part.getSelfPayPrice());
                    partInfoBack.setEvalPartSum(part.getEvalPartSum());
                    // The self-pay fee is the subtotal times the rate percent, rounded to two
                    // places. For example, subtotal 800 at rate 15 gives 120.00.
                    partInfoBack.setSelfPayFee(NumberUtil.bigDecimalTwo(part.getEvalPartSum() * partInfoBack.getSelfPayRate() * 0.01));
                    // Recycle flag: "1" for a fitted-back part with quantity above 1, "2" for a
                    // fitted-back part with quantity 1 or less, and "0" when the part is not
                    // fitted back.
                    if ("1".equals(part.getFitBackFlag())) {
                        if (part.getEvalPartAmount().intValue() > 1) {
                            partInfoBack.setRecyclePartFlag("1");
                        } else {
                            partInfoBack.setRecyclePartFlag("2");//单数量
                        }
                    } else {
                        partInfoBack.setRecyclePartFlag("0");
                    }
                    partInfoBack.setIfWading(part.getIfWading() == null ? "0" : part.getIfWading());
                    partInfoBack.setRecheckFlag(part.getRecheckFlag() == null?"0": part.getRecheckFlag());
                    partInfoBack.setPartRemark(part.getJyRemark());
                    partBackList.add(partInfoBack);
                }
            }
            lossInfo.setEvalPartList(partBackList);


            List<EvalManHourInfoBackSurvey> manHourInfoBackList = new ArrayList<>();
            if (repairCountByBackQuery != null && repairCountByBackQuery.size() > 0) {
                int i2 = 0;
                for (int len = repairCountByBackQuery.size(); i2 < len; i2++) {
                    EvalManHourInfoBackSurvey infoBackQuery = new EvalManHourInfoBackSurvey();
                    EvalRepair evalRepair = repairCountByBackQuery.get(i2);
                    infoBackQuery.setRepairId(evalRepair.getId() + "");
                    // Labour work type codes are translated through the man-hour numbers before
                    // sending.
                    if ("ABIC".equals(evalRequest.getRequestSourceCode())) {
                        List<TypeItem> manhourNumbers = EvalTypeLists.getInstance().getManhourNumbers();
                        String value = EvalTypeLists.getInstance().getValueById(manhourNumbers, evalRepair.getWorkTypeCode());
                        infoBackQuery.setRepairModeCode(value);
                    } else {
                        List<TypeItem> manhourNumbers = EvalTypeLists.getInstance().getManhourNumbers();
                        String value = EvalTypeLists.getInstance().getValueById(manhourNumbers, evalRepair.getWorkTypeCode());
                        infoBackQuery.setRepairModeCode(value);
                    }
                    infoBackQuery.setItemName(evalRepair.getRepairName());
                    // A missing labour fee or reference fee is sent as 0.
                    infoBackQuery.setManpowerFee(evalRepair.getEvalRepairSum() == null ? 0 : evalRepair.getEvalRepairSum());
                    infoBackQuery.setManpowerRefFee(evalRepair.getReferencePrice() == null ? 0 : evalRepair.getReferencePrice());
                    if (TextUtils.isEmpty(evalRepair.getRepairItemCode())) {
                        infoBackQuery.setItemCoverCode(lossInfo.getInsuranceCode());
                    } else {
                        infoBackQuery.setItemCoverCode(evalRepair.getRepairItemCode());
                    }
                    infoBackQuery.setSelfConfigFlag(evalRepair.getRepairHandaddFlag() == null? "0":evalRepair.getRepairHandaddFlag());
                    infoBackQuery.setRemark(evalRepair.getEvalRemark());
                    infoBackQuery.setEvalHour(evalRepair.getEvalHour());
                    infoBackQuery.setRepairUnitPrice(evalRepair.getRepairUnitPrice());
                    infoBackQuery.setRepairLevelCode(evalRepair.getRepairLevelCode());
                    infoBackQuery.setRepairLevelName(evalRepair.getRepairLevelName());
                    manHourInfoBackList.add(infoBackQuery);
                }
            }
            lossInfo.setEvalManHourList(manHourInfoBackList);

            List<EvalOutsideRepairInfoBackSurvey> outsideRepairBackList = new ArrayList<>();
            // Running totals over all outside repair lines, written to the loss info after the
            // loop.
            double derogationPrice = 0d;// 差额
            double outerSum = 0d;//外修总计
            if (evalOutsideRepairList != null && evalOutsideRepairList.size() > 0) {
                for (int i1 = 0, len = evalOutsideRepairList.size(); i1 < len; i1++) {
                    EvalOutsideRepairInfoBackSurvey repairInfoBackSurvey = new EvalOutsideRepairInfoBackSurvey();
                    EvalOutsideRepair subWay = evalOutsideRepairList.get(i1);
                    repairInfoBackSurvey.setOuterId(subWay.getId() + "");
                    repairInfoBackSurvey.setOuterName(subWay.getRepairName());
                    repairInfoBackSurvey.setReferencePrice(subWay.getReferencePrice());
                    repairInfoBackSurvey.setRepairHandaddFlag(subWay.getRepairHandaddFlag() == null? "0" :subWay.getRepairHandaddFlag());
                    repairInfoBackSurvey.setRepairLevelCode("");
                    repairInfoBackSurvey.setEvalOuterPirce(subWay.getEvalRepairSum() == null ? 0d: subWay.getEvalRepairSum());
                    // The difference is (part price − repair sum) × quantity, and the part price
                    // sent is the outer price plus that difference. For example, part price 300,
                    // repair sum 250 and quantity 2 give a difference of 100 and a sent part price
                    // of 250 + 100 = 350.
                    Double subtractValues = NumberUtil.sub(subWay.getEvalPartPrice(), subWay.getEvalRepairSum());
                    Double defaultDiscountPrice = NumberUtil.multiply(subtractValues, subWay.getEvalRepairAmount().intValue());
                    derogationPrice += defaultDiscountPrice;
                    repairInfoBackSurvey.setDerogationPrice(defaultDiscountPrice); //差额字段
                    repairInfoBackSurvey.setDerogationItemName(subWay.getDerogationItemName());
                    repairInfoBackSurvey.setDerogationItemCode(subWay.getDerogationItemCode());
                    // A line without its own price type inherits the one derived from the
                    // factory's special brand.
                    repairInfoBackSurvey.setDerogationPriceType(TextUtils.isEmpty(subWay.getDerogationPriceType())? lossInfo.getPriceType() : subWay.getDerogationPriceType());

                    repairInfoBackSurvey.setRepairFactoryId(subWay.getRepairFactoryId());
                    repairInfoBackSurvey.setRepairFactoryName(subWay.getRepairFactoryName());
                    repairInfoBackSurvey.setRepairFactoryCode(subWay.getRepairFactoryCode());
                    if (TextUtils.isEmpty(subWay.getRepairItemCode())) {
                        repairInfoBackSurvey.setItemCoverCode(lossInfo.getInsuranceCode());
                    } else {
                        repairInfoBackSurvey.setItemCoverCode(subWay.getRepairItemCode());
                    }
                    repairInfoBackSurvey.setRemark(subWay.getEvalRemark());

                    repairInfoBackSurvey.setPartPrice(repairInfoBackSurvey.getEvalOuterPirce()+ defaultDiscountPrice);
                    Double repairOuterSum = subWay.getEvalRepairTotal()== null ? 0d : subWay.getEvalRepairTotal();
                    repairInfoBackSurvey.setRepairOuterSum(repairOuterSum);
                    outerSum += repairOuterSum;
                    repairInfoBackSurvey.setReferencePartPrice(subWay.getDerogationPrice());
                    repairInfoBackSurvey.setPartAmount(subWay.getPartOriAmount());
                    repairInfoBackSurvey.setOutItemAmount(subWay.getEvalRepairAmount());
                    outsideRepairBackList.add(repairInfoBackSurvey);
                }
            }
            lossInfo.setOuterSum(outerSum);
            lossInfo.setEvalOutsideRepairList(outsideRepairBackList);
            lossInfo.setDerogationSum(derogationPrice);

            List<EvalRepairSumInfoBackSurvey> packInfoBackList = new ArrayList<>();
            if (evalRepairPackList2 != null && evalRepairPackList2.size() > 0) {
                int i3 = 0;
                for (int len = evalRepairPackList2.size(); i3 < len; i3++) {
                    EvalRepairSumInfoBackSurvey packInfoBackQuery = new EvalRepairSumInfoBackSurvey();
                    EvalRepairPackItem packItem = evalRepairPackList2.get(i3);
                    // Pack work type codes are translated the same way as labour codes; a missing
                    // hour discount is sent as 1 and missing prices as 0.
                    List<TypeItem> manhourNumbers = EvalTypeLists.getInstance().getManhourNumbers();
                    String value = EvalTypeLists.getInstance().getValueById(manhourNumbers, packItem.getWorkTypeCode());
                    packInfoBackQuery.setWorkTypeCode(value);
                    packInfoBackQuery.setItemCount(packItem.getItemCount());
                    packInfoBackQuery.setReferencePrice(packItem.getReferencePrice() == null? 0D: packItem.getReferencePrice());
                    packInfoBackQuery.setHourDiscount(packItem.getHourDiscount() == null ? 1D : packItem.getHourDiscount());
                    packInfoBackQuery.setDiscountRefPrice(packItem.getAfterDiscountRefPrice() == null ?0D : packItem.getAfterDiscountRefPrice());
                    packInfoBackQuery.setEvalRepairSum(packItem.getEvalRepairSum());
                    packInfoBackList.add(packInfoBackQuery);
                }
            }
            lossInfo.setEvalRepairSumList(packInfoBackList);


            List<EvalMaterialInfoBackSurvey> materialInfoBackList = new ArrayList<>();
            if (materialByBackQuery != null && materialByBackQuery.size() > 0) {
                for (int i = 0, len = materialByBackQuery.size(); i < len; i++) {
                    EvalMaterialInfoBackSurvey materialInfoBack = new EvalMaterialInfoBackSurvey();
                    EvalMaterial evalMaterial = materialByBackQuery.get(i);
                    materialInfoBack.setAssistId(evalMaterial.getId() + "");
                    materialInfoBack.setItemName(evalMaterial.getMateName());
                    materialInfoBack.setMaterialFee(evalMaterial.getEvalUnitPrice());
                    materialInfoBack.setCount(evalMaterial.getEvalMateAmount());
                    if (TextUtils.isEmpty(evalMaterial.getMateItemCode())) {
                        materialInfoBack.setItemCoverCode(lossInfo.getInsuranceCode());
                    } else {
                        materialInfoBack.setItemCoverCode(evalMaterial.getMateItemCode());
                    }
                    materialInfoBack.setSelfConfigFlag(evalMaterial.getMateHandaddFlag() == null? "0" : evalMaterial.getMateHandaddFlag());
                    materialInfoBack.setRemark(evalMaterial.getEvalRemark());
                    materialInfoBack.setEvalMateSum(evalMaterial.getEvalMateSum());
                    materialInfoBackList.add(materialInfoBack);
                }
            }
            lossInfo.setEvalMaterialList(materialInfoBackList);

            List<EvalSalvInfoBackSurvey> salvInfoBackList = new ArrayList<>();
            if (salvages != null && salvages.size() > 0) {
                for (int i = 0, len = salvages.size(); i < len; i++) {
                    EvalSalvInfoBackSurvey salvInfoBackQuery = new EvalSalvInfoBackSurvey();
                    EvalSalv evalSalv = salvages.get(i);
                    salvInfoBackQuery.setSalvId(evalSalv.getId() + "");
                    salvInfoBackQuery.setSalvProjectCode(evalSalv.getSalvProjectCode());
                    salvInfoBackQuery.setSalvProjectName(evalSalv.getSalvProjectName());
                    salvInfoBackQuery.setSalvRoadCode(evalSalv.getSalvRoadCode());
                    salvInfoBackQuery.setSalvRoadName(evalSalv.getSalvRoadName());
                    salvInfoBackQuery.setSalvReasonCode(evalSalv.getSalvReasonCode());
                    salvInfoBackQuery.setSalvReasonName(evalSalv.getSalvReasonName());
                    salvInfoBackQuery.setSalvCarCode(evalSalv.getSalvCarCode());
                    salvInfoBackQuery.setSalvCarName(evalSalv.getSalvCarName());
                    salvInfoBackQuery.setSalvCompanyCode(evalSalv.getSalvCompanyCode());
                    salvInfoBackQuery.setSalvCompanyName(evalSalv.getSalvCompanyName());
                    salvInfoBackQuery.setSalvDistance(evalSalv.getSalvDistance());
                    salvInfoBackQuery.setEvalSalvPrice(evalSalv.getEvalSalvPrice());
                    salvInfoBackQuery.setRemark(evalSalv.getEvalRemark());
                    // Salvage lines send their own coverage code with no fallback to the insurance
                    // code, unlike the other line types.
                    salvInfoBackQuery.setItemCoverCode(evalSalv.getSalvItemCode());
                    salvInfoBackList.add(salvInfoBackQuery);
                }
            }
            lossInfo.setSalvageFeeInfoList(salvInfoBackList);
        }
        response.setUserCode("");
        response.setPassword("");
        // The response code is "1" whether or not loss info was found.
        response.setResponseCode("1");
        response.setErrorMessage("");
        response.setEvalLossInfo(lossInfo);
        return response;
    }

    /**
     * After a successful submit in reback mode, the stored car's reback flag is reset to "0", so a
     * later "002" request fetches returned information remotely again.
     */
    public void updateEvalCarBySubmitSucess() {
        boolean isRebackInfoFlag = UtilManager.SP.eval().getBoolean("IS_REBACK_FLAG", false);
        if (isRebackInfoFlag) {
            String lossNo = EvalAppData.getInstance().getLossNo();
            EvalCarModel evalBasicInfo = EvalCarModelManager.getInstance().getEvalBasicInfo(lossNo);
            evalBasicInfo.setRequestRebackInfoFlag("0"); // 提交成功后取消退回标识
            EvalCarModelManager.getInstance().updateEvalBasicInfo(evalBasicInfo);
        }
        //提交成功后删除除外项目
        String evalId = EvalAppData.getInstance().getEvalId();
        List<EvalExclusionItem> evalExclusionItemList = EvalExclusionItemManager.getInstance().getEvalExclusionItemListByEvalId(evalId);
        EvalExclusionItemManager.getInstance().deleteEvalExclusionItemListBatch(evalExclusionItemList);
    }

    /**
     * The answer comes back under REQUEST_LP_BY_GUO_TAI, and loadSuccess forwards it to the view
     * unchanged.
     */
    public void requestEvalInfoFromLPByGuoTai(OperatorReport xmlBean) {
        mEvalMainModel.queryJsonData(REQUEST_LP_BY_GUO_TAI, xmlBean, this);
    }

    /**
     * Collects the line items whose coverage code differs from the assessment's insureTerm value.
     * It returns null unless ShowEvalReport is "1", insurance mode is "2" and a non-empty
     * insureTerm value is present, and also returns null when no item differs. Otherwise the
     * result holds only the lists that had differing items, and items with an empty code are not
     * counted. For example, term "A" with parts coded "A", "B" and "" yields a result holding just
     * the "B" part.
     */
    public LossAssessment differentRiskItem(LossAssessment evalInfo) {
        LossAssessment diffrentInfo = null;
        EvalConfig evalConfig = EvalConfigManager.getInstance().getEvalConfig();
        if (!("1".equals(evalConfig.getShowEvalReport()))) {
            return diffrentInfo;
        }
        if (!("2".equals(evalConfig.getInsuranceMode()))) {
            return diffrentInfo;
        }
        List<EvalExtraFieldDetailDTO> extraFieldDetailList = evalInfo.getExtraFieldDetailList();
        if (extraFieldDetailList == null || extraFieldDetailList.size() == 0) {
            return diffrentInfo;
        }
        String termCode = null;
        for (EvalExtraFieldDetailDTO dto : extraFieldDetailList) {
            if ("insureTerm".equals(dto.getColumnName())) {
                termCode = dto.getInValue();
                break;
            }
        }

        if (TextUtils.isEmpty(termCode)) {
            return diffrentInfo;
        }

        List<EvalPart> partList = evalInfo.getPartList();
        if (partList != null && partList.size() > 0) {
            List<EvalPart> diffrentPartList = new ArrayList<>();
            for (EvalPart part : partList) {
                if (!TextUtils.isEmpty(part.getPartItemCode()) && !termCode.equals(part.getPartItemCode())) {
                    diffrentPartList.add(part);
                }
            }
            if (diffrentPartList.size() > 0) {
                diffrentInfo = new LossAssessment();
                diffrentInfo.setPartList(diffrentPartList);
            }
        }

        List<EvalRepair> repairList = evalInfo.getRepairList();
        if (repairList != null && repairList.size() > 0) {
            List<EvalRepair> diffrentRepairList = new ArrayList<>();
            for (EvalRepair repair : repairList) {
                if (!TextUtils.isEmpty(repair.getRepairItemCode()) && !termCode.equals(repair.getRepairItemCode())) {
                    diffrentRepairList.add(repair);
                }
            }
            if (diffrentRepairList.size() > 0) {
                if (diffrentInfo == null) {
                    diffrentInfo = new LossAssessment();
                }
                diffrentInfo.setRepairList(diffrentRepairList);
            }
        }

        List<EvalOutsideRepair> draviDorList = evalInfo.getDraviDorList();
        if (draviDorList != null && draviDorList.size() > 0) {
            List<EvalOutsideRepair> diffrentDraviDorList = new ArrayList<>();
            for (EvalOutsideRepair draviDor : draviDorList) {
                if (!TextUtils.isEmpty(draviDor.getRepairItemCode()) && !termCode.equals(draviDor.getRepairItemCode())) {
                    diffrentDraviDorList.add(draviDor);
                }
            }
            if (diffrentDraviDorList.size() > 0) {
                if (diffrentInfo == null) {
                    diffrentInfo = new LossAssessment();
                }
                diffrentInfo.setDraviDorList(diffrentDraviDorList);
            }
        }

        List<EvalMaterial> mateList = evalInfo.getMateList();
        if (mateList != null && mateList.size() > 0) {
            List<EvalMaterial> diffrentMateList = new ArrayList<>();
            for (EvalMaterial mate : mateList) {
                if (!TextUtils.isEmpty(mate.getMateItemCode()) && !termCode.equals(mate.getMateItemCode())) {
                    diffrentMateList.add(mate);
                }
            }
            if (diffrentMateList.size() > 0) {
                if (diffrentInfo == null) {
                    diffrentInfo = new LossAssessment();
                }
                diffrentInfo.setMateList(diffrentMateList);
            }
        }

        List<EvalSalv> salvList = evalInfo.getSalvList();
        if (salvList != null && salvList.size() > 0) {
            List<EvalSalv> diffrentSalvList = new ArrayList<>();
            for (EvalSalv salv : salvList) {
                if (!TextUtils.isEmpty(salv.getSalvItemCode()) && !termCode.equals(salv.getSalvItemCode())) {
                    diffrentSalvList.add(salv);
                }
            }
            if (diffrentSalvList.size() > 0) {
                if (diffrentInfo == null) {
                    diffrentInfo = new LossAssessment();
                }
                diffrentInfo.setSalvList(diffrentSalvList);
            }
        }
        return diffrentInfo;
    }


    /**
     * In reback mode, reports whether any part of the current assessment has supply-buy flag "1";
     * outside reback mode, or with no parts, it returns false.
     */
    public boolean checkContainSupplyBuyPart(){
        boolean isRebackInfoFlag = UtilManager.SP.eval().getBoolean("IS_REBACK_FLAG", false);
        if(!isRebackInfoFlag){
            return false;
        }
        String evalId = EvalAppData.getInstance().getEvalId();
        List<EvalPart> listParts = EvalPartManager.getInstance().getAllPartByEvalId(evalId);
        if(listParts == null || listParts.size() == 0){
            return false;
        }
        EvalPart evalPart ;
        for (Iterator iterator = listParts.iterator(); iterator.hasNext(); ){
            evalPart = (EvalPart) iterator.next();
            if("1".equals(evalPart.getSupplyBuyFlag())){
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the loading state on the view with argument 0.
     */
    @Override
    public void loadStart() {
        mEvalMainView.loadStart(0);
    }


    /**
     * Dispatches a finished request by its code. For eval id results, the assessment is saved
     * before the view is told and refreshed, so the refresh comes after the save.
     */
    @Override
    public void loadSuccess(Object o, String s) {
        if (REQUEST_CODE_GET_EVAL_ID.equals(s)) {
            LossAssessment evalInfo = (LossAssessment) o;
            // IS_REBACK_FLAG in the eval preferences selects the reback save path; the result is
            // cast to LossAssessment without a type check.
            boolean isRebackInfoFlag = UtilManager.SP.eval().getBoolean("IS_REBACK_FLAG", false);
            if (isRebackInfoFlag) {
                saveEvalRebackInfo(mContext, evalInfo, evalRequest);
            } else {
                saveEvalInfoFromClaimByGetEvalId(mContext, evalInfo, evalRequest);
            }
            mEvalMainView.loadSuccess(o, s);
            mEvalMainView.refreshView();
        } else if (EVAL_SUBMIT.equals(s)) {
            // A LossAssessment result has its returned loss items and LP flow flags saved; results
            // of other types skip this step.
            LossAssessment submitEvalInfo = null;
            if (o instanceof LossAssessment) {
                LossAssessment evalInfo = (LossAssessment) o;
                submitEvalInfo = (LossAssessment) o;
                saveLossItems(evalInfo);
                saveLpFlowEvalSubmitSucceed(evalInfo);
            }
            // For sources that map to "2", a String result is shown as an error; otherwise the
            // submit nodes are passed to showInsureItems when present. In all remaining cases the
            // view gets showErrorMessage with null.
            if ("2".equals(ClaimFormConstants.companyCodeMap.get(evalRequest.getRequestSourceCode()))) {
                if (o instanceof String) {
                    mEvalMainView.showErrorMessage((String) o);
                } else {
                    List<EvalTaskNode> submitDTO = submitEvalInfo.getSubmitDTO();
                    if (submitDTO != null) {
                        mEvalMainView.showInsureItems(submitDTO);
                    } else {
                        mEvalMainView.showErrorMessage(null);
                    }
                }
            } else {
                mEvalMainView.showErrorMessage(null);
            }
        }else if (REQUEST_LP_BY_GUO_TAI.equals(s)) {
            mEvalMainView.loadSuccess(o,s);
        }else if(SUBMIT_EVAL_CONFIRM.equals(s)){
            // The confirm answer is expected to be a String message.
            String errorMessage = (String) o;
            mEvalMainView.showErrorMessage(errorMessage);
        }
    }


    /**
     * Failures of every request code go straight to the view.
     */
    @Override
    public void loadFailure(String fMsg) {
        mEvalMainView.loadFailure(fMsg);
    }

    @Override
    public void loadComplete() {

    }
    /**
     * Converts the JSON vehicle detail into a display string. Empty input gives an empty string,
     * malformed JSON returns the input unchanged, and a null price, description or maker is
     * replaced by 0 or an empty string before formatting.
     */
    public static String parseCarConfigDetails(String carConfigDetails) {
        if (TextUtils.isEmpty(carConfigDetails)) {
            return "";
        }
        Gson gson = new GsonBuilder().create();
        try {
            VehicleDetailBean vehicleDetail = gson.fromJson(carConfigDetails, VehicleDetailBean.class);
            if (vehicleDetail != null) {
                String sp = "";
                String price = String.valueOf(vehicleDetail.getSalePrice() == null ? 0D : vehicleDetail.getSalePrice());
                String description = vehicleDetail.getDescription() == null ? "" : vehicleDetail.getDescription();
                String vehicleSale = vehicleDetail.getMaker() == null ? "" : vehicleDetail.getMaker();
                return String.format(sp, price, description, vehicleSale);
            } else {
                return "";
            }
        } catch (JsonSyntaxException e) {
            return carConfigDetails;
        }
    }
    /**
     * A lighter check used for quick assessment. The zero-subtotal and zero-price checks apply
     * only when mWipeOutFlag, read from the preferences, is set, while the parts' remains limit,
     * the same one as in checkEvalData, applies regardless. It stops at the first failure with a
     * toast and false.
     */
    public boolean checkFastLossInfo(Context mContext){
        boolean mWipeOutFlag  = !"".equals(UtilManager.SP.eval().getString("", ""));
        String evalId = EvalAppData.getInstance().getEvalId();
        List<EvalPart> partList = EvalPartManager.getInstance().getPartCountByEvalId(evalId);
        if (partList != null && partList.size() > 0) {
            for (EvalPart part : partList) {
                String partName = part.getPartName();
                Double evalPartSum = part.getEvalPartSum() == null? 0D:part.getEvalPartSum();
                if (mWipeOutFlag && evalPartSum == 0 && !"ALLLOSSPARTCODE".equals(part.getFactPartCode())) {
                    UtilManager.Toast.show(mContext, "" + partName + "】项目,小计为0");
                    return false;
                }
                double selfPayPrice = part.getSelfPayPrice() == null ? 0D : part.getSelfPayPrice();
                double evalRemainsPrice = part.getEvalRemainsPrice()== null ?0D : part.getEvalRemainsPrice();
                if (evalRemainsPrice > NumberUtil.bigDecimalTwo(evalPartSum * (1d - selfPayPrice * 0.01))) {
                    UtilManager.Toast.show(mContext, "" + partName + "】项目,残值不能大于小计减自付");
                    return false;
                }
            }
        }

        //工时费
        List<EvalRepair> evalRepairList = EvalRepairManager.getInstance().getManhourCountByEvalId(evalId);
        if (evalRepairList != null && evalRepairList.size() > 0) {
            for(EvalRepair repair : evalRepairList){
                String repairName = repair.getRepairName();
                Double evalRepairSum = repair.getEvalRepairSum()== null ? 0D :repair.getEvalRepairSum();
                if (mWipeOutFlag && evalRepairSum == 0) {
                    UtilManager.Toast.show(mContext, ""+ repairName + "】项目,小计为0");
                    return false;
                }
            }
        }
        //外修费
        List<EvalOutsideRepair> outsideRepairList = EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId(evalId);
        if (outsideRepairList != null && outsideRepairList.size() > 0) {
            for (EvalOutsideRepair repair : outsideRepairList){
                String repairName = repair.getRepairName();
                Double evalRepairTotal = repair.getEvalRepairTotal()== null ? 0D : repair.getEvalRepairTotal();
                if (mWipeOutFlag && evalRepairTotal == 0) {
                    UtilManager.Toast.show(mContext, "" + repairName + "】项目,小计为0");
                    return false;
                }
                double evalPartPrice = repair.getEvalPartPrice()== null ?0D :repair.getEvalPartPrice();
                if (mWipeOutFlag && evalPartPrice == 0) {
                    UtilManager.Toast.show(mContext, "" + repairName + "】项目,配件价格不能为0");
                    return false;
                }
            }
        }

        //辅料费
        List<EvalMaterial> materialList = EvalMaterialManager.getInstance().getMaterialByEvalId(evalId);
        if (materialList != null && materialList.size() > 0) {
            for (EvalMaterial material : materialList){
                String mateName = material.getMateName();
                Double evalMateSum = material.getEvalMateSum()== null ? 0D : material.getEvalMateSum();
                if (mWipeOutFlag && evalMateSum == 0) {
                    UtilManager.Toast.show(mContext, "" + mateName + "】项目,小计为0");
                    return false;
                }

            }
        }
        return true;
    }

    /**
     * Applies only for an empty source code and loss type "0201": the car's VIN must be non-empty
     * and equal to the VIN of the request's insured car. A missing insured car is replaced by an
     * empty one, and the VIN is compared against that car's VIN. All other cases return true.
     */
    public boolean checkBiaoDiVin(EvalCarModel evalCarBasicInfo) {
        String requestSourceCode = evalRequest.getRequestSourceCode();
        if ("".equals(requestSourceCode)) {
            String lossType = evalCarBasicInfo.getLossType();
            if ("0201".equals(lossType)) {//标的车
                InsuranceCar evalLossBiaoDiCarInfo = evalRequest.getInsuranceCar();
                if (evalLossBiaoDiCarInfo == null) {
                    evalLossBiaoDiCarInfo = new InsuranceCar();
                }
                if (!TextUtils.isEmpty(evalCarBasicInfo.getVinNo())) {
                    if (!evalCarBasicInfo.getVinNo().equals(evalLossBiaoDiCarInfo.getVinNo())) {
                        return false;
                    }
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 描述：判断日期字符串是否包含时间
     **/
    private String stringDateFormat(String source) {
        if (!TextUtils.isEmpty(source)) {
            if (!source.contains(":")) {
                return source + "";
            } else {
                return source;
            }
        } else {
            return source;
        }
    }
}
