/*
 * Handles the add-factory form. validateInput checks the entered fields in a fixed order.
 * saveRepairFactory wraps the detail in a payload built by a FactoryDetailViewModel and sends it
 * through updateFactory. The reply reaches handleSaveResult, which stores discounts, inserts or
 * updates the local factory record, refreshes the price scheme and notifies the view. The helper
 * view model uses its no-argument constructor and serves only for building the payload and saving
 * parts data.
 */
package app.eval.factory;

import android.content.Context;
import android.text.TextUtils;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.factory.model.FactoryModel;
import com.jy.eval.business.factory.model.FactoryModelImpl;
import com.jy.eval.business.factory.view.EvalRepairFactoryView;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalRepairFactoryDetailManager;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

import dto.DefLossInfo;
import dto.RegionInfo;
import repair.RepairPriceHelper;

public class RepairFactoryAddPresenter implements BaseLoadListener {

    private EvalRepairFactoryView factoryView;
    private Context context;
    private FactoryDetailViewModel factoryViewModel;
    private FactoryModel factoryModel;
    private String lossNo = EvalAppData.getInstance().getLossNo();
    private String evalId = EvalAppData.getInstance().getEvalId();

    @Override
    public void loadSuccess(Object data, String flag) {
        // Every reply to this listener is treated as a DefLossInfo; any other type throws
        // ClassCastException.
        handleSaveResult((DefLossInfo) data, flag);
    }

    public RepairFactoryAddPresenter(Context context, EvalRepairFactoryView factoryView) {
        this.context = context;
        this.factoryView = factoryView;
        factoryViewModel = new FactoryDetailViewModel();
        factoryModel = new FactoryModelImpl();
    }

    /**
     * 保存或修改数据
     */
    public void saveRepairFactory(EvalRepairFactoryDetail factoryDetail){
        // evalId is passed in the brandCode position and the factory id is null, so the payload's
        // evalId field is null; the entered detail travels inside the options.
        DefLossInfo defLossInfo = factoryViewModel.buildCommitData(lossNo, evalId, null, factoryDetail);
        factoryModel.updateFactory(defLossInfo, this);
    }

    /**
     * 获取是否使用自定义修理厂类型的配置标识
     */
    public String getUseDefinedFlag(){
        return EvalConfigManager.getInstance().getEvalConfig().getIsUseDefinedRepairFactoryTypeFlag();
    }

    /**
     * 输入校验
     */
    public boolean validateInput(EvalRepairFactoryDetail factoryDetail, RegionInfo validatiRegion, String selectedRegionCode, String detailAddress){
        // Checks stop at the first failure, which shows its own toast and returns false. The
        // repair type is required only when the configuration flag is "1". The region passes if
        // either a region object or a selected code is present.
        if (TextUtils.isEmpty(factoryDetail.getRepairFacName())) {
            UtilManager.Toast.show(context, "请填写修理厂名称");
            return false;
        }

        if ("1".equals(EvalConfigManager.getInstance().getEvalConfig().getIsUseDefinedRepairFactoryTypeFlag())
                && TextUtils.isEmpty(factoryDetail.getRepairType())) {
            UtilManager.Toast.show(context, "请选择修理厂类型");
            return false;
        }

        if (TextUtils.isEmpty(factoryDetail.getFactoryQualification())) {
            UtilManager.Toast.show(context, "请选择修理厂等级");
            return false;
        }

        if (null == validatiRegion && TextUtils.isEmpty(selectedRegionCode)) {
            UtilManager.Toast.show(context, "请选择所在地区");
            return false;
        }

        if (TextUtils.isEmpty(detailAddress)) {
            UtilManager.Toast.show(context, "请填写详细地址");
            return false;
        }

        String telPhone = factoryDetail.getRepairFacPhone();
        // An empty phone and a phone rejected by isMobileNO get different messages; the format
        // check runs only on non-empty input.
        if (TextUtils.isEmpty(telPhone)) {
            UtilManager.Toast.show(context, "请填写联系电话");
            return false;
        } else if (!UtilManager.ValidateUtil.isMobileNO(telPhone)) {
                UtilManager.Toast.show(context, "请填写正确的联系电话");
                return false;
        }

        return true;
    }

    /**
     * 处理保存结果
     */
    public void handleSaveResult(DefLossInfo defLossInfo, String flag){
        RepairPriceHelper.saveRepairDiscounts(evalId, defLossInfo.getDiscountInfo());
        EvalRepairFactoryDetail factoryDetail = defLossInfo.getOptions().getFactoryDetail();
        factoryDetail.setLossNo(lossNo);
        //配件和工时的保存
        EvalRepairFactoryDetail federalFactoryDetail = EvalRepairFactoryDetailManager.getInstance().checkIsExist(evalId);
        if (federalFactoryDetail != null) {
            factoryDetail.setId(federalFactoryDetail.getId());
            EvalRepairFactoryDetailManager.getInstance().updateRepairFactory(factoryDetail);
            factoryViewModel.savePartData(defLossInfo, lossNo);

            UtilManager.Toast.show(context, "配件和工时的参考价格信息进行了刷新，请及时关注");
        } else {
            long result = EvalRepairFactoryDetailManager.getInstance().saveEvalRepairFactoryData(factoryDetail);
            if (result > 0) {
                UtilManager.Toast.show(context, context.getResources().getString(R.string.eval_add_success));
            }

        }

        // Runs on both paths so the price scheme follows the saved detail's special brand.
        RepairPriceHelper.updatePriceScheme(evalId, factoryDetail.getSpecialBrand());

        factoryView.onListEmpty();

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
