/*
 * Drives the basic vehicle information screen of a loss assessment. It checks the car record and
 * saves it, then recalculates all totals, and builds selectable option lists as TypeItemViewModel
 * wrappers from config, dictionaries, extra fields and policy insurance items. It also pushes an
 * insurance item change into parts, repairs, outside repairs, materials and salvage, clears all
 * loss data, and submits a zero-loss request. Current eval id, loss number, insurer code, model id
 * and repair factory come from the EvalAppData singleton rather than from parameters in several
 * methods. Saving through mainModel reports back to loadSuccess; a type "1" LossAssessment result
 * then triggers submitZeroLoss, and a type "2" result only hides the loading view.
 */
package basicinfo;

import android.content.Context;
import android.text.TextUtils;

import app.claim.EvalTotalCalculator;
import app.claim.EvalTypeLists;
import app.eval.LossAssessment;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.info.model.EvalBasicInfoModel;
import com.jy.eval.business.info.model.EvalBasicInfoModelImpl;
import com.jy.eval.business.info.service.dto.ZeroLossDTO;
import com.jy.eval.business.info.view.EvalBasicInfoView;
import com.jy.eval.business.main.MainUtil;
import com.jy.eval.business.main.model.EvalMainModel;
import com.jy.eval.business.main.model.EvalMainModelImpl;
import com.jy.eval.business.main.viewmodel.EvalMainVM;
import com.jy.eval.business.part.viewmodel.ItemCallback;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.CheckDataUtil;
import com.jy.eval.corelib.util.common.ValidateUtil;
import com.jy.eval.databinding.EvalBasicInfoActivityBinding;
import com.jy.eval.table.manager.DictManager;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalCollisionManager;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalExtraFieldManager;
import com.jy.eval.table.manager.EvalLossInfoManager;
import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.manager.EvalRepairManager;
import com.jy.eval.table.manager.EvalRepairPackManager;
import com.jy.eval.table.manager.EvalSalvManager;
import com.jy.eval.table.model.DictInfo;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalCollision;
import com.jy.eval.table.model.EvalConfig;
import com.jy.eval.table.model.EvalExtraFieldDetailDTO;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepair;
import com.jy.eval.table.model.InsuranceItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 基本信息
 */

public class EvalBasicInfoPresenter implements BaseLoadListener {
    /**
     * Used for colour resources, toasts and as the context of every TypeItemViewModel built here.
     */
    private Context context;
    /**
     * The four fields below are set only by the two-argument constructor; with the one-argument
     * constructor they stay null, so methods that touch them need that constructor.
     */
    private EvalBasicInfoModel infoModel;
    private EvalBasicInfoView infoView;
    private EvalMainVM mainVM;
    private EvalMainModel mainModel;

    /**
     * Sets only the context, so this form suits the methods that rely solely on context and
     * singleton managers.
     */
    public EvalBasicInfoPresenter(Context context) {
        this.context = context;
    }

    public EvalBasicInfoPresenter(Context context, EvalBasicInfoView infoView) {
        this.context = context;
        this.infoModel = new EvalBasicInfoModelImpl();
        this.mainVM = new EvalMainVM();
        this.mainModel = new EvalMainModelImpl();
        this.infoView = infoView;
    }

    /**
     * Reads the stored car record for a report number and loss number through the info model.
     */
    public EvalCarModel queryCarModel(String reportNo, String lossNo) {
        return infoModel.getBasicInfoByReportCodeAndLossNo(reportNo, lossNo);
    }

    /**
     * Persists the car record first so that the recalculation reads the updated vehicle data.
     */
    public void saveCarModel(EvalCarModel evalCarModel) {
        infoModel.saveBasicInfo(evalCarModel);
        // The recalculation key comes from EvalAppData, not from the saved record, so both must
        // refer to the same assessment.
        String evalId = EvalAppData.getInstance().getEvalId();
        String lossNo = EvalAppData.getInstance().getLossNo();
        //保存车辆信息后，重新计算损失信息
        EvalTotalCalculator.getInstance().recalcAll(evalId);
    }

    /**
     * 保存车辆信息前校验
     */
    public String validateBasicInfo(EvalBasicInfoActivityBinding binding, EvalCarModel carModel) {
        // Result codes: "0" all checks passed, "1" a required field is empty, "2" a value has a
        // bad format or the total-loss amounts overstep their limit. Each failing check overwrites
        // the flag, so the last failure wins rather than the most serious one. For example, an
        // empty engine number gives "1", an invalid VIN then gives "2", and a missing accident
        // cause turns it back to "1".
        String flag = "0";
        if (TextUtils.isEmpty(carModel.getEngineNo())) {
            // A missing required field is marked by recolouring the hint text of its input instead
            // of showing a message.
            binding.engineNoEt.setHintTextColor(context.getResources().getColor(R.color.core_theme_color));
            flag = "1";
        }

        if (TextUtils.isEmpty(carModel.getVinNo())) {
            binding.vinNoEt.setHintTextColor(context.getResources().getColor(R.color.core_theme_color));
            flag = "1";
        } else {
            // isVin returns an error message, and an empty result means the VIN is valid, so the
            // message can be shown directly.
            String error = CheckDataUtil.isVin(carModel.getVinNo());
            if (!TextUtils.isEmpty(error)) {
                UtilManager.Toast.show(context, error);
                flag = "2";
            }
        }

        if (TextUtils.isEmpty(carModel.getPlateNum())) {
            binding.plateNoEt.setHintTextColor(context.getResources().getColor(R.color.core_theme_color));
            flag = "1";
        } else if (!ValidateUtil.isPlateNo(carModel.getPlateNum())) {
            UtilManager.Toast.show(context, "车牌号错误");
            flag = "2";
        }

        if (TextUtils.isEmpty(carModel.getAccidentCauseName())) {
            // Both the accident cause check and the evaluation type check recolour the same
            // evalTypeTv hint.
            binding.evalTypeTv.setHintTextColor(context.getResources().getColor(R.color.core_theme_color));
            UtilManager.Toast.show(context, "请选择事故类型");
            flag = "1";
        }

        if (TextUtils.isEmpty(carModel.getEvalTypeCode())) {
            binding.evalTypeTv.setHintTextColor(context.getResources().getColor(R.color.core_theme_color));
            UtilManager.Toast.show(context, "请选择定损方式");
            flag = "1";
        }
        //全损时必填信息校验
        String requestSourceCode = EvalLossInfoManager.getInstance().getEvalLossInfoByReportCodeAndLossNo(carModel.getReportCode(), carModel.getLossNo()).getRequestSourceCode();
        boolean needToCheck = mainVM.checkEvalAllLossInfo(requestSourceCode, carModel.getEvalTypeCode());
        if (needToCheck) {
            double deviceSum, allRemainsSum, allSalvSum;
            // Null amounts count as 0 so the total-loss limit check always gets numbers.
            deviceSum = carModel.getEvalAllLoseSum() == null ? 0 : carModel.getEvalAllLoseSum();//全损金额
            allRemainsSum = carModel.getEvalRemainsSum() == null ? 0 : carModel.getEvalRemainsSum();//送修残值
            allSalvSum = carModel.getEvalSalvSum() == null ? 0 : carModel.getEvalSalvSum();//自留残值
            boolean isOversteped = MainUtil.validateAllLossAmount(context, carModel, deviceSum, allRemainsSum, allSalvSum);
            // Only an overstep changes the flag here; a passing amount check keeps whatever
            // earlier checks set.
            if (isOversteped) flag = "2";
        }
        return flag;
    }

    public EvalConfig getEvalConfig() {
        return EvalConfigManager.getInstance().getEvalConfig();
    }

    /**
     * The base evaluation type list depends on the insCode argument, but the later pruning depends
     * on the insurer code held in EvalAppData. Each view model carries typeCode in extraInfo so
     * the callback can tell which selector it belongs to.
     */
    public List<TypeItemViewModel> buildInsuranceItemsByType(String typeCode, String insCode, String allInsuranceItemFlag, ItemCallback callback) {
        List<TypeItemViewModel> itemViewModels = new ArrayList<>();
        List<TypeItem> eval_type_list;
        TypeItemViewModel viewModelBZ = null;
        TypeItemViewModel viewModelSelf = null;
        TypeItemViewModel viewModelFZX = null;
        if ("BPIC".equals(insCode)) {
            eval_type_list = EvalTypeLists.getInstance().getInsurerEvalTypes();
        } else if ("YAIC".equals(insCode)) {
            eval_type_list = EvalTypeLists.getInstance().getEvalTypesWithEstimate();
        } else {
            eval_type_list = EvalTypeLists.getInstance().getEvalTypesByConfig();
        }
        // The view models with IDs "02", "04" and "05" are remembered so they can be removed by
        // identity afterwards; if an ID is absent its reference stays null.
        for (TypeItem typeItem : eval_type_list) {
            TypeItemViewModel viewModel = new TypeItemViewModel(context, typeItem, callback);
            viewModel.extraInfo.set(typeCode);
            if ("02".equals(typeItem.getID())) {
                viewModelBZ = viewModel;
            }
            if ("04".equals(typeItem.getID())) {
                viewModelFZX = viewModel;
            }
            if ("05".equals(typeItem.getID())) {
                viewModelSelf = viewModel;
            }
            itemViewModels.add(viewModel);
        }
        // For this insurer, "04" and "05" are always dropped, and "02" is kept only when
        // allInsuranceItemFlag is "1". ArrayList.remove with a null reference or an element not in
        // the list just returns false, so absent IDs do no harm.
        if ("ABIC".equals(EvalAppData.getInstance().getInsCode())) {
            //去掉车险分项
            itemViewModels.remove(viewModelFZX);
            itemViewModels.remove(viewModelSelf);
            if (!"1".equals(allInsuranceItemFlag) && viewModelBZ != null) {
                itemViewModels.remove(viewModelBZ);
            }
        }
        return itemViewModels;
    }

    //查询保单附加险险别
    public ArrayList<InsuranceItem> getAdditionalInsuranceItems(String evalId) {
        // The cast requires the model to return an ArrayList; any other List type would throw
        // ClassCastException here.
        ArrayList<InsuranceItem> insuranceItemsList = (ArrayList<InsuranceItem>) infoModel.getInsuranceItems(evalId);
        //去掉附加险中的同主险
        Iterator<InsuranceItem> iteratorItem = insuranceItemsList.iterator();
        while (iteratorItem.hasNext()) {
            InsuranceItem insuranceItem = iteratorItem.next();
            if ("同主险".equals(insuranceItem.getInsureTerm())) {
                iteratorItem.remove();
            }
        }
        return insuranceItemsList;
    }

    /**
     * 根据分险标志过滤保单险别
     *
     * @param containsBz true 只保留BZ险别， false 去掉BZ险别
     */
    public List<InsuranceItem> filterInsuranceItems(boolean containsBz, String evalId, String division) {
        // Example: policy items BZ, A and a "同主险" entry become [BZ] when containsBz is true and
        // [A] when it is false, because the "同主险" entry is always removed first.
        List<InsuranceItem> insuranceItemsList = infoModel.getInsuranceItems(evalId);

        //去掉附加险中的同主险
        Iterator<InsuranceItem> iteratorItem = insuranceItemsList.iterator();
        while (iteratorItem.hasNext()) {
            InsuranceItem insuranceItem = iteratorItem.next();
            if ("同主险".equals(insuranceItem.getInsureTerm())) {
                iteratorItem.remove();
            }
        }

        if (containsBz) {
            //只保留BZ险别
            Iterator<InsuranceItem> iterator = insuranceItemsList.iterator();
            while (iterator.hasNext()) {
                InsuranceItem insuranceItem = iterator.next();
                if (!"BZ".equals(insuranceItem.getInsureTermCode())) {
                    iterator.remove();
                }
            }
        } else {
            //去掉BZ险别
            Iterator<InsuranceItem> iterator = insuranceItemsList.iterator();
            while (iterator.hasNext()) {
                InsuranceItem insuranceItem = iterator.next();
                if ("BZ".equals(insuranceItem.getInsureTermCode())) {
                    iterator.remove();
                }
            }
        }
        return insuranceItemsList;
    }


    /**
     * 查询保单附加险险别
     */
    public List<TypeItemViewModel> buildInsuranceItemViews(String evalId, String division, ItemCallback itemCallback) {
        List<TypeItemViewModel> itemViewModels = new ArrayList<>();
        List<InsuranceItem> insuranceItemsList = infoModel.getInsuranceItems(evalId);
        //去掉附加险中的同主险
        Iterator<InsuranceItem> iteratorItem = insuranceItemsList.iterator();
        while (iteratorItem.hasNext()) {
            InsuranceItem insuranceItem = iteratorItem.next();
            if ("同主险".equals(insuranceItem.getInsureTerm())) {
                iteratorItem.remove();
            }
        }

        for (InsuranceItem insuranceItem : insuranceItemsList) {
            TypeItem typeItem = new TypeItem();
            typeItem.setID(insuranceItem.getInsureTermCode());
            typeItem.setValue(insuranceItem.getInsureTerm());
            TypeItemViewModel viewModel = new TypeItemViewModel(context, typeItem, itemCallback);
            viewModel.extraInfo.set(division);
            itemViewModels.add(viewModel);
        }
        return itemViewModels;
    }

    /**
     * 根据分险标志显示保单险别
     *
     * @param bz       true 只保留BZ险别， false 去掉BZ险别
     * @param evalId   定损号
     */
    public List<TypeItemViewModel> buildFilteredInsuranceItemViews(boolean bz, String evalId, String division, ItemCallback itemCallback) {
        List<TypeItemViewModel> itemViewModels = new ArrayList<>();
        List<InsuranceItem> insuranceItemsList = infoModel.getInsuranceItems(evalId);

        //去掉附加险中的同主险
        Iterator<InsuranceItem> iteratorItem = insuranceItemsList.iterator();
        while (iteratorItem.hasNext()) {
            InsuranceItem insuranceItem = iteratorItem.next();
            if ("同主险".equals(insuranceItem.getInsureTerm())) {
                iteratorItem.remove();
            }
        }

        if (bz) {
            //只保留BZ险别
            Iterator<InsuranceItem> iterator = insuranceItemsList.iterator();
            while (iterator.hasNext()) {
                InsuranceItem insuranceItem = iterator.next();
                if (!"BZ".equals(insuranceItem.getInsureTermCode())) {
                    iterator.remove();
                }
            }
        } else {
            //去掉BZ险别
            Iterator<InsuranceItem> iterator = insuranceItemsList.iterator();
            while (iterator.hasNext()) {
                InsuranceItem insuranceItem = iterator.next();
                if ("BZ".equals(insuranceItem.getInsureTermCode())) {
                    iterator.remove();
                }
            }
        }
        for (InsuranceItem insuranceItem : insuranceItemsList) {
            TypeItem typeItem = new TypeItem();
            typeItem.setID(insuranceItem.getInsureTermCode());
            typeItem.setValue(insuranceItem.getInsureTerm());
            TypeItemViewModel viewModel = new TypeItemViewModel(context, typeItem, itemCallback);
            viewModel.extraInfo.set(division);
            itemViewModels.add(viewModel);
        }
        return itemViewModels;
    }

    /**
     * Options come from the extra-field plate type list of the current eval id in EvalAppData;
     * type is stored in each view model's extraInfo to identify the selector.
     */
    public List<TypeItemViewModel> buildPlateTypeItems(ItemCallback itemCallback, String type) {
        List<TypeItemViewModel> itemViewModels = new ArrayList<>();
        String evalId = EvalAppData.getInstance().getEvalId();
        List<TypeItem> plateTypeSelectList = EvalExtraFieldManager.getInstance().getPlateTypeSelectList(evalId);
        for (TypeItem typeItem : plateTypeSelectList) {
            TypeItemViewModel typeItemviewModel = new TypeItemViewModel(context, typeItem, itemCallback);
            typeItemviewModel.extraInfo.set(type);
            itemViewModels.add(typeItemviewModel);
        }
        return itemViewModels;
    }

    /**
     * The stored plate type code lives in the "plateType" extra field of evalId, but the option
     * list is loaded for the EvalAppData eval id. Returns "" when there is no field or the code is
     * empty; otherwise it returns whatever getValueById yields for that code.
     */
    public String getPlateTypeName(String evalId) {
        EvalExtraFieldDetailDTO evalExtraFieldDetailDTO = EvalExtraFieldManager.getInstance().getExtraFieldDetailByColumnName(evalId, "plateType");
        if (evalExtraFieldDetailDTO != null) {
            String plateTypeCode = evalExtraFieldDetailDTO.getInValue();
            if (!TextUtils.isEmpty(plateTypeCode)) {
                List<TypeItem> plateTypeSelectList = EvalExtraFieldManager.getInstance().getPlateTypeSelectList(EvalAppData.getInstance().getEvalId());
                String plateTypeName = EvalTypeLists.getInstance().getValueById(plateTypeSelectList, plateTypeCode);
                return plateTypeName;
            }
        }
        return "";
    }

    /**
     * Same construction as the plate type list, using the driver type options of the current eval
     * id.
     */
    public List<TypeItemViewModel> buildDriverTypeItems(ItemCallback itemCallback, String type) {
        List<TypeItemViewModel> itemViewModels = new ArrayList<>();
        String evalId = EvalAppData.getInstance().getEvalId();
        List<TypeItem> driverTypeSelectList = EvalExtraFieldManager.getInstance().getDriverTypeSelectList(evalId);
        for (TypeItem typeItem : driverTypeSelectList) {
            TypeItemViewModel typeItemviewModel = new TypeItemViewModel(context, typeItem, itemCallback);
            typeItemviewModel.extraInfo.set(type);
            itemViewModels.add(typeItemviewModel);
        }
        return itemViewModels;
    }

    private List<DictInfo> getDictInfos(String typeCode) {
        return DictManager.getInstance().getDictInfosByKey(typeCode);
    }

    /**
     * A null dictionary conversion yields an empty list rather than null.
     */
    public List<TypeItemViewModel> buildAccidentDutyItems(ItemCallback itemCallback, String type) {
        List<TypeItemViewModel> itemViewModels = new ArrayList<>();
        List<TypeItem> dictInfos = EvalTypeLists.toTypeItems(getDictInfos("ACCIDENT_DUTY_CODE"));
        if (dictInfos != null) {
            for (TypeItem typeItem : dictInfos) {
                TypeItemViewModel typeItemviewModel = new TypeItemViewModel(context, typeItem, itemCallback);
                typeItemviewModel.extraInfo.set(type);
                itemViewModels.add(typeItemviewModel);
            }
        }
        return itemViewModels;
    }

    /**
     * Same as the accident duty builder, but reads the "MANAGE_TYPE_CODE" dictionary.
     */
    public List<TypeItemViewModel> buildManageTypeItems(ItemCallback itemCallback, String type) {
        List<TypeItemViewModel> itemViewModels = new ArrayList<>();
        List<TypeItem> dictInfos = EvalTypeLists.toTypeItems(getDictInfos("MANAGE_TYPE_CODE"));
        if (dictInfos != null) {
            for (TypeItem typeItem : dictInfos) {
                TypeItemViewModel typeItemviewModel = new TypeItemViewModel(context, typeItem, itemCallback);
                typeItemviewModel.extraInfo.set(type);
                itemViewModels.add(typeItemviewModel);
            }
        }
        return itemViewModels;

    }

    /**
     * Linear search in which the first view model whose ID equals code wins. The result is null
     * for an empty code, a null list or no match. Every TypeItem in the list needs a non-null ID,
     * because getID() is dereferenced.
     */
    public String findItemName(String code, List<TypeItemViewModel> itemViewModels) {
        if (TextUtils.isEmpty(code) || itemViewModels == null) {
            return null;
        }
        String name = null;
        for (TypeItemViewModel typeItemViewModel : itemViewModels) {
            if (typeItemViewModel.typeItem.getID().equals(code)) {
                name = typeItemViewModel.typeItem.getValue();
                break;
            }
        }
        return name;
    }

    /**
     * Mirrors getPlateTypeName for the "driverType" extra field, with "" as the not-found result.
     */
    public String getDriverTypeName(String evalId) {
        EvalExtraFieldDetailDTO evalExtraFieldDetailDTO = EvalExtraFieldManager.getInstance().getExtraFieldDetailByColumnName(evalId, "driverType");
        if (evalExtraFieldDetailDTO != null) {
            String driverTypeCode = evalExtraFieldDetailDTO.getInValue();
            if (!TextUtils.isEmpty(driverTypeCode)) {
                List<TypeItem> driverTypeSelectList = EvalExtraFieldManager.getInstance().getDriverTypeSelectList(EvalAppData.getInstance().getEvalId());
                String driverTypeName = EvalTypeLists.getInstance().getValueById(driverTypeSelectList, driverTypeCode);
                return driverTypeName;
            }
        }
        return "";
    }

    /***********
     * 选择保险标识，更新相关项目选则
     *
     * @param typeItem
     * @param evalId
     */
    public void updateRelatedItemCodes(TypeItem typeItem, String evalId) {
        String newCode = typeItem.getID();
        String newName = typeItem.getValue();
        String oldCode = EvalExtraFieldManager.getInstance().getInsureTermValue(evalId);
        // newCode must be non-null here; a null oldCode simply fails the comparison and the update
        // proceeds.
        if (newCode.equals(oldCode)) return;
        //保险标识改变时，刷新各项目的险别字段
        EvalConfig config = EvalConfigManager.getInstance().getEvalConfig();
        String itemCodeWriteType = config.getInsuranceMode();//获取险别项目的取值来源
        //刷新配件
        List<EvalPart> eval_parts = EvalPartManager.getInstance().getPartCountByEvalId(evalId);
        for (EvalPart part : eval_parts) {
            if ("1".equals(itemCodeWriteType) || ("2".equals(itemCodeWriteType) && (TextUtils.isEmpty(part.getPartItemCode()) || part.getPartItemCode().equals(oldCode)))) {
                part.setPartItemCode(newCode);
                part.setPartItemName(newName);
            }
        }
        EvalPartManager.getInstance().updatePartBatch(eval_parts);
        //刷新工时
        List<EvalRepair> eval_repairs = EvalRepairManager.getInstance().getManhourCountByEvalId(evalId);
        for (EvalRepair repair : eval_repairs) {
            if ("1".equals(itemCodeWriteType) || ("2".equals(itemCodeWriteType) && (TextUtils.isEmpty(repair.getRepairItemCode()) || repair.getRepairItemCode().equals(oldCode)))) {
                repair.setRepairItemCode(newCode);
                repair.setRepairItemName(newName);
            }
        }
        EvalRepairManager.getInstance().updateEvalRepairBatch(eval_repairs);
        //刷新外修
        List<EvalOutsideRepair> eval_outside_repairs = EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId(evalId);
        for (EvalOutsideRepair repair : eval_outside_repairs) {
            if ("1".equals(itemCodeWriteType) || ("2".equals(itemCodeWriteType) && (TextUtils.isEmpty(repair.getRepairItemCode()) || repair.getRepairItemCode().equals(oldCode)))) {
                repair.setRepairItemCode(newCode);
                repair.setRepairItemName(newName);
            }
        }
        EvalOutsideRepairManager.getInstance().updateEvalOutsideRepairBatch(eval_outside_repairs);
        //刷新辅料
        List<EvalMaterial> eval_materials = EvalMaterialManager.getInstance().getMaterialByEvalId(evalId);
        for (EvalMaterial material : eval_materials) {
            if ("1".equals(itemCodeWriteType) || ("2".equals(itemCodeWriteType) && (TextUtils.isEmpty(material.getMateItemCode()) || material.getMateItemCode().equals(oldCode)))) {
                material.setMateItemCode(newCode);
                material.setMateItemName(newName);
            }
        }
        EvalMaterialManager.getInstance().updateEvalMaterialBatch(eval_materials);

        //刷新车辆信息
        if ("1".equals(config.getSalvSumSelfFlag())) {
            // The car record is looked up by the EvalAppData loss number, not by evalId, and must
            // exist.
            EvalCarModel model = EvalCarModelManager.getInstance().getEvalBasicInfo(EvalAppData.getInstance().getLossNo());
            double selfSalvSum = model.getEvalSalvSum() == null ? 0 : model.getEvalSalvSum();//自留残值
            if (selfSalvSum != 0) {
                if ("1".equals(itemCodeWriteType) || ("2".equals(itemCodeWriteType) && (TextUtils.isEmpty(model.getSalvItemCode()) || model.getSalvItemCode().equals(oldCode)))) {
                    model.setSalvItemCode(newCode);
                    model.setSalvItemName(newName);
                    EvalCarModelManager.getInstance().updateEvalBasicInfo(model);
                }
            }
        }
    }

    //涉诉诉讼标志
    public String getLawsuitFlag() {
        // Returns the stored value of the "isLawsuit" extra field for the current eval id, or null
        // when no such field is recorded.
        String evalId = EvalAppData.getInstance().getEvalId();
        EvalExtraFieldDetailDTO dto = EvalExtraFieldManager.getInstance().getExtraFieldDetailByColumnName(evalId, "isLawsuit");
        if (dto != null) {
            String lawsuitFlag = dto.getInValue();//涉诉标识
            return lawsuitFlag;
        }
        return null;
    }

    //车主自行处理标志
    public String getSelfCompensationFlag() {
        // Same lookup as getLawsuitFlag for the "selfCompensation" extra field, with null when
        // absent.
        String evalId = EvalAppData.getInstance().getEvalId();
        EvalExtraFieldDetailDTO dto = EvalExtraFieldManager.getInstance().getExtraFieldDetailByColumnName(evalId, "selfCompensation");
        if (dto != null) {
            String selfCompensationFlag = dto.getInValue();//车主自行处理标识
            return selfCompensationFlag;
        }
        return null;
    }

    //清空定损损失信息
    public void resetLossSums(String evalId) {
        // An empty evalId does nothing. Otherwise the car record must exist, because it is
        // dereferenced: every total is zeroed and saved, then all parts, repairs, repair packs,
        // materials, outside repairs and self-kept salvage rows for the assessment are deleted.
        if (!TextUtils.isEmpty(evalId)) {
            //清空车辆总定损信息
            EvalCarModel carModel = EvalCarModelManager.getInstance().getEvalCarModelByEvalId(evalId);
            carModel.setEvalPartSum(0.0);//配件定损金额
            carModel.setEvalFloatRatio(0.0);//涨降幅
            carModel.setEvalManageSum(0.0);//管理费
            carModel.setEvalSelfPayPriceSum(0.0);//零修金额
            carModel.setEvalRemainsSum(0.0);//送修残值
            carModel.setEvalMateSum(0.0);//辅料定损金额
            carModel.setEvalRepairSum(0.0);//工时定损金额
            carModel.setEvalDraviDorSum(0.0);//外修定损金额
            carModel.setEvalSalvSum(0.0);//自留残值
            carModel.setEvalTotalSum(0.0);//总定损金额
            carModel.setEvalRepairAllsum(0.0);//修理定损金额
            carModel.setEvalAllLoseSum(0.0);//全损金额
            carModel.setEvalAllLoseRemainsSum(0.0);//全损送修残值
            carModel.setEvalAllLoseSalvSum(0.0);//全损自留残值
            carModel.setEvalAllLoseTotalSum(0.0);//全损合计金额
            EvalCarModelManager.getInstance().updateEvalBasicInfo(carModel);
            //清空品牌配件数据
            EvalPartManager.getInstance().deletePartByEvalId(evalId);
            //清空工时项目数据
            EvalRepairManager.getInstance().deleteEvalRepairByEvalId(evalId);
            //清空固定工时套打包数据
            EvalRepairPackManager.getInstance().deleteManHourPackBatch(evalId);
            //清空辅料项目数据
            EvalMaterialManager.getInstance().deleteEvalMaterialByEvalId(evalId);
            //清空外修项目数据
            EvalOutsideRepairManager.getInstance().deleteEvalOutsideRepairByEvalId(evalId);

            //清空自留残值
            EvalSalvManager.getInstance().deleteEvalSalvByEvalId(evalId);
        }
    }


    //定损零损提交
    public void submitZeroLoss(String evalId, String handlerCode) {
        // The request carries only the assessment id as the car id and the handler code as the
        // user code; this presenter receives the load callbacks.
        ZeroLossDTO dto = new ZeroLossDTO();
        ZeroLossDTO.CarBean carBean = new ZeroLossDTO.CarBean();
        carBean.setId(evalId);
        ZeroLossDTO.UserInfoBean user = new ZeroLossDTO.UserInfoBean();
        user.setCode(handlerCode);
        dto.setCar(carBean);
        dto.setUserInfo(user);
        infoModel.submitZeroLoss(dto, this);
    }

    //保存定损信息之前的校验
    public boolean checkLossBeforeSubmit(String evalId) {
        // Checks run in order: a car record and model id (vehicle typed), then a repair factory,
        // then collision parts. The first failure shows a toast and returns false.
        String modelId = EvalAppData.getInstance().getModelId();
        EvalCarModel carModel = EvalCarModelManager.getInstance().getEvalCarModelByEvalId(evalId);
        if (carModel == null || TextUtils.isEmpty(modelId)) {
            UtilManager.Toast.show(context, "请先定型");
            return false;
        } else if (TextUtils.isEmpty(EvalAppData.getInstance().getRepairFacId())) {
            UtilManager.Toast.show(context, "请先选择修理厂");
            return false;
        }
        // The insurer code comes from shared preferences here, not from EvalAppData. For this
        // insurer a collision part is required whenever the car type code is non-null and the
        // loss-required flag is "1".
        if(("HAIC").equals(UtilManager.SP.eval().getString("INS_CODE",""))) {
            EvalConfig config = EvalConfigManager.getInstance().getEvalConfig();
            List<EvalCollision> collision = EvalCollisionManager.getInstance().getEvalCollisionList(evalId);
            if (collision == null || collision.size() == 0){
                if(carModel.getCarTypeCode() != null && "1".equals(config.getIsLossRequired())){
                    UtilManager.Toast.show(context, "请选择碰撞部位");
                    return false;
                }
            }
        }else {
            //判断碰撞部位
            EvalConfig config = EvalConfigManager.getInstance().getEvalConfig();
            List<EvalCollision> collision = EvalCollisionManager.getInstance().getEvalCollisionList(evalId);
            if (collision == null || collision.size() == 0) {
                // For other insurers a non-empty car type needs a collision part when the flag is
                // "1" and the type is "B", or whenever the flag is "2". For example, flag "1" with
                // type "A" passes, flag "1" with type "B" fails, and flag "2" fails for any
                // non-empty type.
                if (!TextUtils.isEmpty(carModel.getCarTypeCode()) && (("1".equals(config.getIsLossRequired()) && "B".equals(carModel.getCarTypeCode())) || "2".equals(config.getIsLossRequired()))) {
                    UtilManager.Toast.show(context, "请选择碰撞部位");
                    return false;
                }
            }
        }
        return true;
    }


    //保存定损信息
    public void saveEvalInfo(String reportCode, String lossCode) {
        // Builds the commit entity with the false option and marks it "save". The save call passes
        // "1", and its result is handled in loadSuccess.
        LossAssessment info = this.mainVM.createEvalInfoCommit(false, reportCode, lossCode);
        info.setSubmitFlag("save");
        mainModel.saveEvalInfo("1", info, this);
    }

    @Override
    public void loadSuccess(Object result, String type) {
        // A type "1" LossAssessment result chains straight into the zero-loss submission, using
        // the handler code from the returned car. Type "2" results only end the loading display,
        // and other types are ignored.
        if ("1".equals(type)) {
            if (result != null && result instanceof LossAssessment) {
                LossAssessment evalInfo = (LossAssessment) result;
                submitZeroLoss(EvalAppData.getInstance().getEvalId(), evalInfo.getCar().getEvalHandlerCode());
            }
        } else if ("2".equals(type)) {
            infoView.hideLoading();
        }
    }

    @Override
    public void loadFailure(String message) {
        // The remaining listener callbacks forward to the view; loadStart always passes 0.
        infoView.loadFailure(message);
    }

    @Override
    public void loadStart() {
        infoView.loadStart(0);
    }

    @Override
    public void loadComplete() {
        infoView.loadComplete();
    }
}
