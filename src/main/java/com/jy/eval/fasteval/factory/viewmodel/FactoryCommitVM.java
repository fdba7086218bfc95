/*
 * Drives the choice of a repair factory for a loss assessment. Requests go to a
 * FastFactoryRepository with this object as listener, and each asynchronous result is routed by
 * its runtime type to a RepairFactoryDetailView. A chosen factory is either sent to the server as
 * a DefLossInfo built by buildEvalCommit, or adjusted locally and cached in EvalSession as the
 * current repair factory. saveEvalParts replaces the stored parts, repairs, materials and outside
 * repairs of the evaluation.
 */
package com.jy.eval.fasteval.factory.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import app.eval.LossAssessment;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.factory.model.FactoryModel;
import com.jy.eval.business.factory.view.RepairFactoryDetailView;
import com.jy.eval.business.main.viewmodel.EvalMainVM;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.BaseViewModel;
import com.jy.eval.fasteval.factory.model.FastFactoryRepository;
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

import dto.DefLossInfo;
import dto.FactoryQuery;
import dto.RepairFactoryInfo;
import dto.RepairItem;
import dto.RepairOptions;
import dto.RepairSummary;
import repair.RepairPriceHelper;
import session.EvalSession;

import java.util.List;

public class FactoryCommitVM extends BaseViewModel implements BaseLoadListener {

    /**
     * Matched against the resultData of load callbacks in loadSuccess, and passed to the view to
     * tell which path delivered a factory detail.
     */
    public static final String FLAG_YES = "1";
    public static final String FLAG_NO = "0";

    public static final String SPECIAL_YES = "1";
    public static final String SPECIAL_NO = "0";

    private Long id;
    /**
     * Field initialisers run at construction, so these keep the values EvalAppData held then; only
     * brandCode is refreshed later, in onEvalInfoChanged.
     */
    private String lossNo = EvalAppData.getInstance().getLossNo();
    private String evalId = EvalAppData.getInstance().getEvalId();
    private String brandCode = EvalAppData.getInstance().getBrandCode();

    private Context context;
    private RepairFactoryDetailView view;
    private FactoryModel model;

    private EvalMainVM mainVM;

    /**
     * Leaves context, view and model null, so an instance built this way can only use methods that
     * touch none of them, such as buildEvalCommit and saveEvalParts.
     */
    public FactoryCommitVM() {
        mainVM = new EvalMainVM();
    }

    public FactoryCommitVM(Context context, RepairFactoryDetailView view) {
        this.context = context;
        this.view = view;
        mainVM = new EvalMainVM();
        model = new FastFactoryRepository();
    }

    /**
     * Request methods return nothing; outcomes arrive later through loadSuccess, loadFailure and
     * the other listener callbacks.
     */
    public void queryFactories(FactoryQuery queryParam) {
        model.queryFactory(queryParam, this);
    }

    public void commitEvalInfo(String sModelCode, String sSeriesCode, String sModelId) {
        model.submitFactory(sModelCode, sSeriesCode, sModelId, this);
    }

    public void saveFactoryDetail(String userId, DefLossInfo defLossInfo) {
        model.addFactory(userId, defLossInfo, this);
    }

    public void submitEval(String resultData, DefLossInfo defLossInfo) {
        model.removeFactory(resultData, defLossInfo, this);
    }

    public void onEvalInfoChanged(RepairItem dataItem) {
        brandCode = EvalSession.getInstance().getCarModel().getBrandCode();
        commitEvalInfo(dataItem.getItemCode(), evalId, brandCode);
    }

    /**
     * Wraps the assessment built by EvalMainVM with options marked available, fixed and urgent,
     * carrying the car's model id as remark and the given detail, which may be null.
     * factoryInfo.getCar() must be non-null.
     */
    public DefLossInfo buildEvalCommit(String originalBrand, String originalModel, String evalId, EvalRepairFactoryDetail detail) {
        DefLossInfo defLossInfo = new DefLossInfo();
        LossAssessment factoryInfo = mainVM.createEvalInfoCommit(false, originalBrand, originalModel);
        defLossInfo.setFactoryInfo(factoryInfo);
        EvalCarModel carModel = factoryInfo.getCar();

        RepairOptions options = new RepairOptions();
        options.setAvailable(true);
        options.setFixed(true);
        options.setUrgent(true);
        options.setReason("");
        options.setRemark(carModel.getModelId());
        options.setFactoryDetail(detail);

        defLossInfo.setEvalId(evalId);
        defLossInfo.setBrandCode(originalModel);
        defLossInfo.setModelCode(carModel.getBrandCode());
        defLossInfo.setSeriesCode(factoryInfo.getLossNo());
        defLossInfo.setOptions(options);

        return defLossInfo;
    }

    /**
     * Each list is handled on its own: only a non-empty list deletes the rows stored for this
     * evalId and saves the new batch, so a null or empty list keeps the stored rows. The evalId
     * used is the one captured at construction.
     */
    public void saveEvalParts(DefLossInfo defLossInfo, String tag) {
        LossAssessment lossAssessment = defLossInfo.getFactoryInfo();
        if (null != lossAssessment) {
            List<EvalPart> parts = lossAssessment.getPartList();
            if (null != parts && parts.size() > 0) {
                EvalPartManager.getInstance().deletePartByEvalId(evalId);
                EvalPartManager.getInstance().savePartBatch(parts);
            }
            List<EvalRepair> repairs = lossAssessment.getRepairList();
            if (null != repairs && repairs.size() > 0) {
                EvalRepairManager.getInstance().deleteEvalRepairByEvalId(evalId);
                EvalRepairManager.getInstance().saveEvalRepairBatch(repairs);
            }
            List<EvalMaterial> mateList = lossAssessment.getMateList();
            if (null != mateList && mateList.size() > 0) {
                EvalMaterialManager.getInstance().deleteEvalMaterialByEvalId(evalId);
                EvalMaterialManager.getInstance().saveEvalMaterialBatch(mateList);
            }
            List<EvalOutsideRepair> outerRepairs = lossAssessment.getDraviDorList();
            if (null != outerRepairs && outerRepairs.size() > 0) {
                EvalOutsideRepairManager.getInstance().deleteEvalOutsideRepairByEvalId(evalId);
                EvalOutsideRepairManager.getInstance().saveEvalOutsideRepairBatch(outerRepairs);
            }
        }
    }

    public void onFactorySelected(EvalRepairFactoryDetail detail, String flag, DefLossInfo defLossInfo, String remark) {
        // Drops a call that comes too soon after the previous one, so a double tap does not act
        // twice.
        if (UtilManager.ButtonUtils.isFastDoubleClick()) {
            return;
        }
        // A priced factory whose special-brand value differs from remark goes to the server
        // instead of the cache; for example specialBrand "1" with remark "0" takes this branch,
        // while "1" with "1" is applied locally. getSpecialBrand() must be non-null.
        if (detail.isPriceType() && !detail.getSpecialBrand().equals(remark)) {
            DefLossInfo commit = buildEvalCommit(lossNo, evalId, detail.getRepairFacId(), null);
            commit.setRemark(remark);
            submitEval(SPECIAL_NO, commit);
        } else {
            applyFactoryDetail(detail, flag, defLossInfo);
        }
    }

    /**
     * With a factory already cached, the detail inherits its repair channel and gets specialBrand
     * "1" only when its repair type is "1" and its for-repair brand list contains the current
     * brand code; for example "A01,B02" with brand "B02" gives "1", and anything else gives "0".
     * With nothing cached the detail is stored unchanged.
     */
    private void applyFactoryDetail(EvalRepairFactoryDetail detail, String flag, DefLossInfo defLossInfo) {
        if (null != EvalSession.getInstance().getRepairFactory()) {
            detail.setRepairChannel(EvalSession.getInstance().getRepairFactory().getRepairChannel());
            if ("1".equals(detail.getRepairType())) {
                if (!TextUtils.isEmpty(detail.getForRepairBrandcode()) &&
                        detail.getForRepairBrandcode().contains(EvalAppData.getInstance().getBrandCode())) {
                    detail.setSpecialBrand("1");
                } else {
                    detail.setSpecialBrand("0");
                }
            } else {
                detail.setSpecialBrand("0");
            }
        }
        // 修理厂数据缓存到内存中
        EvalSession.getInstance().setRepairFactory(detail);
        view.onRepairFactoryCleared();

    }

    @Override
    public void loadSuccess(Object data, String resultData) {
        // Dispatches on the runtime type of data; any other type, or a DefLossInfo whose
        // resultData is neither "1" nor "0", is ignored.
        if (data instanceof RepairSummary) {
            RepairSummary summary = (RepairSummary) data;
            view.loadSuccess(summary, resultData);
        } else if (data instanceof RepairFactoryInfo) {
            // 维修优惠
            RepairFactoryInfo factoryInfo = (RepairFactoryInfo) data;
            // Discounts are saved under this evalId before the view hears about the factory.
            RepairPriceHelper.saveRepairDiscounts(evalId, factoryInfo.getDiscounts());
            view.onRepairFactoryDetail(factoryInfo.getFactoryDetail(), FLAG_YES, null);
        } else if (data instanceof DefLossInfo) {
            DefLossInfo defLossInfo = (DefLossInfo) data;
            if (FLAG_YES.equals(resultData)) {
                // 维修优惠
                RepairPriceHelper.saveRepairDiscounts(evalId, defLossInfo.getDiscountInfo());
                view.onRepairFactoryDetail(defLossInfo.getOptions().getFactoryDetail(), FLAG_NO, defLossInfo);
            } else if (FLAG_NO.equals(resultData)) {
                EvalRepairFactoryDetail historyData = EvalRepairFactoryDetailManager.getInstance().checkIsExist(evalId);
                // FLAG_NO when a detail is already stored for this evaluation, FLAG_YES when
                // checkIsExist finds none.
                String resultDate = historyData != null ? FLAG_NO : FLAG_YES;
                applyFactoryDetail(defLossInfo.getOptions().getFactoryDetail(), resultDate, defLossInfo);
            }
        }
    }

    @Override
    public void loadFailure(String msg) {
        view.loadFailure(msg);
    }

    @Override
    public void loadStart() {
        view.loadStart(0);
    }

    @Override
    public void loadComplete() {
        view.loadComplete();
    }
}
