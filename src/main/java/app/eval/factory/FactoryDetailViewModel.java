/*
 * Drives the repair-factory detail screen. It checks the locally stored factory record for the
 * current assessment, sends add, query or refresh requests through FactoryModel, and handles each
 * reply in loadSuccess. A reply is either shown on RepairFactoryDetailView or written to the local
 * tables. Every request passes this object as the listener, and its remaining callbacks forward
 * progress and errors to the view. lossNo, evalId and brandCode are read once from EvalAppData.
 * detailId is set in checkAndSave and read by the update path of saveDetail, so checkAndSave must
 * run before an update is saved.
 */
package app.eval.factory;

import android.content.Context;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.factory.model.FactoryModel;
import com.jy.eval.business.factory.model.FactoryModelImpl;
import com.jy.eval.business.factory.view.RepairFactoryDetailView;
import com.jy.eval.business.main.viewmodel.EvalMainVM;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.BaseViewModel;
import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.manager.EvalRepairFactoryDetailManager;
import com.jy.eval.table.manager.EvalRepairManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalMaterial;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepair;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

import app.eval.LossAssessment;
import dto.DefLossInfo;
import dto.FactoryQuery;
import dto.RepairFactoryInfo;
import dto.RepairItem;
import dto.RepairOptions;
import dto.RepairSummary;
import repair.RepairPriceHelper;

import java.util.List;

public class FactoryDetailViewModel extends BaseViewModel implements BaseLoadListener {
    private Context context;
    private RepairFactoryDetailView factoryView;
    private FactoryModel factoryModel;
    /**
     * Field initializers run once per instance, so these three values reflect EvalAppData when
     * this object is built; later changes there are not seen.
     */
    private String lossNo = EvalAppData.getInstance().getLossNo();
    private String evalId = EvalAppData.getInstance().getEvalId();
    /**
     * Row id of the stored factory record, set only in checkAndSave when a record exists;
     * saveDetail copies it onto the entity for an update.
     */
    private Long detailId;
    private EvalMainVM mainVm;
    private String brandCode = EvalAppData.getInstance().getBrandCode();
    public static final String FLAG_ADD = "1";
    public static final String FLAG_UPDATE = "0";
    /**
     * The _ALT constants hold the same strings as FLAG_ADD and FLAG_UPDATE, and flags are compared
     * with equals, so either spelling selects the same branch.
     */
    public static final String FLAG_ADD_ALT = "1";
    public static final String FLAG_UPDATE_ALT = "0";

    /**
     * Leaves context, factoryView and factoryModel null, so an instance built this way can only
     * use methods that touch none of them, such as buildCommitData and savePartData.
     */
    public FactoryDetailViewModel() {
        mainVm = new EvalMainVM();
    }

    public FactoryDetailViewModel(Context context, RepairFactoryDetailView factoryView) {
        this.context = context;
        this.factoryView = factoryView;
        mainVm = new EvalMainVM();
        factoryModel = new FactoryModelImpl();
    }

    public void queryFactory(FactoryQuery factoryQuery) {
        factoryModel.queryFactory(factoryQuery, this);
    }

    /**
     * Used by checkAndSave when no factory record is stored yet for this evalId.
     */
    public void queryFactories(String repairFacId, String evalId, String brandCode) {
        factoryModel.submitFactory(repairFacId, evalId, brandCode, this);
    }

    public void commitFactory(String flag, DefLossInfo defLossInfo) {
        factoryModel.addFactory(flag, defLossInfo, this);
    }

    /**
     * submitDetail calls this with FLAG_UPDATE_ALT and a payload whose remark carries the chosen
     * special brand.
     */
    public void refreshFactory(String flag, DefLossInfo defLossInfo) {
        factoryModel.removeFactory(flag, defLossInfo, this);
    }

    /**
     * 查询数据库中是否存在数据
     * 存在，判断是否为相同的修理厂id,相同则提示，不同则提交更新
     * 没有，添加当前data的factoryId,然后修理厂信息请求
     *
     */
    public void checkAndSave(RepairItem repairItem){
        // Lookup is by evalId. Example: stored repairFacId "A" with item code "A" only shows the
        // already-added toast; item code "B" sends an add request for B; with no stored record,
        // B's details are queried instead.
        EvalRepairFactoryDetail factoryDetail = EvalRepairFactoryDetailManager.getInstance().checkIsExist(evalId);
        if (null != factoryDetail) {
            String localRepairFacId = factoryDetail.getRepairFacId();
            detailId = factoryDetail.getId();
            String dtoRepairFacId = repairItem.getItemCode();
            // equals is called on the stored id, so the stored record must carry a non-null
            // repairFacId.
            if (localRepairFacId.equals(dtoRepairFacId)) {
                UtilManager.Toast.show(context, context.getResources().getString(R.string.eval_added_string));
            } else {
                // Arguments are positional: evalId goes into buildCommitData's brandCode
                // parameter, and the new factory id goes into its repairFacId parameter, which
                // ends up in the payload's evalId field.
                commitFactory(FLAG_ADD, buildCommitData(lossNo, evalId, dtoRepairFacId, null));
            }
        } else {
            queryFactories(repairItem.getItemCode(), evalId, brandCode);
        }
    }

    /**
     * Builds the payload around the assessment snapshot from createEvalInfoCommit. The
     * factoryDetail argument, which may be null, rides inside RepairOptions. repairFacId is copied
     * to evalId and brandCode to brandCode. The car's brand code goes to modelCode, the snapshot's
     * loss number to seriesCode, and the car's model id to the options remark.
     */
    public DefLossInfo buildCommitData(String lossNo, String brandCode, String repairFacId, EvalRepairFactoryDetail factoryDetail) {
        DefLossInfo defLossInfo = new DefLossInfo();
        LossAssessment info = mainVm.createEvalInfoCommit(false, lossNo, brandCode);
        defLossInfo.setFactoryInfo(info);
        // The car is dereferenced below, so the snapshot must contain a car model or this throws
        // NullPointerException.
        EvalCarModel evalCarModel = info.getCar();
        // 车辆选项
        RepairOptions options = new RepairOptions();
        // All three option flags are always true and the reason is empty; only the remark and
        // factory detail vary per call.
        options.setAvailable(true);
        options.setFixed(true);
        options.setUrgent(true);
        options.setReason("");
        options.setRemark(evalCarModel.getModelId());
        options.setFactoryDetail(factoryDetail);
        // 预估单相关信息
        defLossInfo.setEvalId(repairFacId);
        defLossInfo.setBrandCode(brandCode);
        defLossInfo.setModelCode(evalCarModel.getBrandCode());
        defLossInfo.setSeriesCode(info.getLossNo());
        // 选项
        defLossInfo.setOptions(options);

        return defLossInfo;
    }

    /**
     * 保存配件、工时、辅料及外修信息
     */
    public void savePartData(DefLossInfo defLossInfo, String lossNo) {
        // Does nothing without a snapshot. Each of the four lists is replaced for the current
        // evalId only when the new list has at least one element. A null or empty list leaves the
        // stored rows untouched. Deleting before the batch save avoids keeping both old and new
        // rows.
        LossAssessment lossAssessment = defLossInfo.getFactoryInfo();
        if (lossAssessment != null) {
            // 保存配件信息
            List<EvalPart> partList = lossAssessment.getPartList();
            if ( partList != null && partList.size() > 0) {
                // 若存在旧数据则删除再重新保存
                EvalPartManager.getInstance().deletePartByEvalId(evalId);
                EvalPartManager.getInstance().savePartBatch(partList);
            }
            // 保存工时信息
            List<EvalRepair> repairList = lossAssessment.getRepairList();
            if ( repairList != null && repairList.size() > 0) {
                // 若存在旧数据则删除再重新保存
                EvalRepairManager.getInstance().deleteEvalRepairByEvalId(evalId);
                EvalRepairManager.getInstance().saveEvalRepairBatch(repairList);
            }
            // 保存辅料信息
            List<EvalMaterial> mateList = lossAssessment.getMateList();
            if ( mateList != null && mateList.size() > 0 ) {
                // 若存在旧数据则删除再重新保存
                EvalMaterialManager.getInstance().deleteEvalMaterialByEvalId(evalId);
                EvalMaterialManager.getInstance().saveEvalMaterialBatch(mateList);
            }
            // 保存外修信息
            List<EvalOutsideRepair> draviDorList = lossAssessment.getDraviDorList();
            if ( draviDorList != null && draviDorList.size() > 0 ) {
                // 若存在旧数据则删除再重新保存
                EvalOutsideRepairManager.getInstance().deleteEvalOutsideRepairByEvalId(evalId);
                EvalOutsideRepairManager.getInstance().saveEvalOutsideRepairBatch(draviDorList);
            }
        }
    }

    /**
     * 详细数据提交
     */
    public void submitDetail(EvalRepairFactoryDetail factoryDetail, String flag, DefLossInfo defLossInfo, String repairFacId){
        // A second tap within the fast-click window returns here with nothing sent or saved.
        boolean fastClick = UtilManager.ButtonUtils.isFastDoubleClick();
        if (fastClick) {
            return;
        }
        //价格类型且特殊品牌与传入值不一致时，重新提交请求
        if (factoryDetail.isPriceType() && !factoryDetail.getSpecialBrand().equals(repairFacId)) {
            DefLossInfo commitData = buildCommitData(lossNo, evalId, factoryDetail.getRepairFacId(), null);
            // The remark carries the newly chosen value in the payload alongside the factory's own
            // id.
            commitData.setRemark(repairFacId);
            refreshFactory(FLAG_UPDATE_ALT, commitData);
        } else {
            saveDetail(factoryDetail, flag, defLossInfo);
        }

    }

    /**
     * 保存修理厂信息
     *
     * @param factoryDetail 修理厂信息
     * @param flag          标识
     */
    private void saveDetail(EvalRepairFactoryDetail factoryDetail, String flag, DefLossInfo defLossInfo) {
        // The loss number is stamped on every save. Flag "1" inserts and toasts only when the
        // returned row id is positive. Flag "0" updates the row identified by detailId and
        // rewrites the parts data. Any other flag skips storage but still updates the price scheme
        // and clears the view.
        factoryDetail.setLossNo(lossNo);
        if (FLAG_ADD.equals(flag)) {
            long result = EvalRepairFactoryDetailManager.getInstance().saveEvalRepairFactoryData(factoryDetail);
            if (result > 0) {
                UtilManager.Toast.show(context, context.getResources().getString(R.string.eval_add_success));
            }
        } else if (FLAG_UPDATE.equals(flag)) {
            // detailId comes from an earlier checkAndSave that found a record; without one the
            // update is issued with a null id.
            factoryDetail.setId(detailId);
            EvalRepairFactoryDetailManager.getInstance().updateRepairFactory(factoryDetail);
            //配件和工时的保存
            savePartData(defLossInfo, lossNo);
            UtilManager.Toast.show(context, "配件和工时的参考价格信息进行了刷新，请及时关注");
        }

        // Runs after either branch so the price scheme follows the detail's special brand.
        RepairPriceHelper.updatePriceScheme(evalId, factoryDetail.getSpecialBrand());

        factoryView.onRepairFactoryCleared();

    }

    @Override
    public void loadSuccess(Object data, String flag) {
        // Replies are dispatched by runtime type. A RepairSummary goes straight to the view. A
        // RepairFactoryInfo has its discounts stored and is shown as a new entry marked FLAG_ADD,
        // with no parts data. A DefLossInfo is handled according to the flag.
        if (data instanceof RepairSummary) {
            RepairSummary repairSummary = (RepairSummary) data;
            factoryView.loadSuccess(repairSummary, flag);
        } else if (data instanceof RepairFactoryInfo) {
            RepairFactoryInfo repairFactoryInfo = (RepairFactoryInfo) data;
            RepairPriceHelper.saveRepairDiscounts(evalId, repairFactoryInfo.getDiscounts());
            //无配件和工时的数据
            factoryView.onRepairFactoryDetail(repairFactoryInfo.getFactoryDetail(), FLAG_ADD, null);
        } else if (data instanceof DefLossInfo) {
            DefLossInfo defLossInfo = (DefLossInfo) data;
            // Flag "1" shows the returned detail marked FLAG_UPDATE together with the full
            // payload, so its parts can be saved when the user confirms; flag "0" saves at once.
            if (FLAG_ADD.equals(flag)) {
                RepairPriceHelper.saveRepairDiscounts(evalId, defLossInfo.getDiscountInfo());
                factoryView.onRepairFactoryDetail(defLossInfo.getOptions().getFactoryDetail(), FLAG_UPDATE, defLossInfo);
            } else if (FLAG_UPDATE.equals(flag)) {
                EvalRepairFactoryDetail factoryDetail = EvalRepairFactoryDetailManager.getInstance().checkIsExist(evalId);
                // Re-checks the store rather than relying on detailId: an existing record means
                // update, otherwise insert.
                String type = factoryDetail != null ? FLAG_UPDATE : FLAG_ADD;
                saveDetail(defLossInfo.getOptions().getFactoryDetail(), type, defLossInfo);
            }
        }
    }

    @Override
    public void loadFailure(String errMsg) {
        factoryView.loadFailure(errMsg);
    }

    @Override
    public void loadStart() {
        factoryView.loadStart(0);
    }

    @Override
    public void loadComplete() {
        factoryView.loadComplete();
    }

}
