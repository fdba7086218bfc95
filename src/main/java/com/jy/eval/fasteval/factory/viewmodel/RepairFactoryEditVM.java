/*
 * Supports editing a custom repair factory. validateInput checks the form fields in a fixed order
 * and reports the first gap with a toast. A successful save result, delivered through the
 * BaseLoadListener callbacks, is cached in EvalSession as the current repair factory before the
 * view is told. Whether the factory type is required depends on a flag in the stored eval config.
 */
package com.jy.eval.fasteval.factory.viewmodel;

import android.content.Context;
import android.text.TextUtils;

import com.jy.eval.business.factory.model.FactoryModel;
import com.jy.eval.business.factory.view.EvalRepairFactoryView;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.fasteval.factory.model.FastFactoryRepository;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

import dto.DefLossInfo;
import dto.RegionInfo;
import session.EvalSession;

public class RepairFactoryEditVM implements BaseLoadListener {

    private Context context;
    private EvalRepairFactoryView view;

    private FactoryModel model;
    private FactoryCommitVM commitVM;

    public RepairFactoryEditVM(Context context, EvalRepairFactoryView view) {
        this.context = context;
        this.view = view;
        commitVM = new FactoryCommitVM();
        model = new FastFactoryRepository();
    }

    /**
     * Read from the config on every call, so changes to the stored config are seen without
     * recreating this object.
     */
    public String getUseDefinedFlag() {
        return EvalConfigManager.getInstance().getEvalConfig().getIsUseDefinedRepairFactoryTypeFlag();
    }

    /**
     * Checks stop at the first failure, which toasts its message and returns false. The type is
     * required when the config flag is "1" or absent; the region passes if either info or
     * provinceCode is given; a non-empty phone must also pass isMobileNO. detail must be non-null.
     */
    public boolean validateInput(EvalRepairFactoryDetail detail, RegionInfo info, String provinceCode, String address) {
        if (TextUtils.isEmpty(detail.getRepairFacName())) {
            UtilManager.Toast.show(context, "请填写修理厂名称");
            return false;
        }
        String userDefinedFlag = EvalConfigManager.getInstance().getEvalConfig().getIsUseDefinedRepairFactoryTypeFlag();
        if (("1".equals(userDefinedFlag) || userDefinedFlag == null) && TextUtils.isEmpty(detail.getRepairType())) {
            UtilManager.Toast.show(context, "请选择修理厂类型");
            return false;
        }
        if (TextUtils.isEmpty(detail.getFactoryQualification())) {
            UtilManager.Toast.show(context, "请选择修理厂等级");
            return false;
        }
        if (info == null && TextUtils.isEmpty(provinceCode)) {
            UtilManager.Toast.show(context, "请选择所在地区");
            return false;
        }
        if (TextUtils.isEmpty(address)) {
            UtilManager.Toast.show(context, "请填写详细地址");
            return false;
        }
        String phone = detail.getRepairFacPhone();
        if (TextUtils.isEmpty(phone)) {
            UtilManager.Toast.show(context, "请填写联系电话");
            return false;
        } else {
            if (!UtilManager.ValidateUtil.isMobileNO(phone)) {
                UtilManager.Toast.show(context, "请填写正确的联系电话");
                return false;
            }
        }
        return true;
    }

    public void onDetailSaved(DefLossInfo defLossInfo, String resultData) {
        // getOptions() must be non-null; the factory detail inside it replaces whatever
        // EvalSession held.
        EvalRepairFactoryDetail factoryDetail = defLossInfo.getOptions().getFactoryDetail();
        EvalSession.getInstance().setRepairFactory(factoryDetail);
        view.onListEmpty();
    }

    public void onDetailUpdated(EvalRepairFactoryDetail detail) {

    }

    @Override
    public void loadSuccess(Object data, String resultData) {
        onDetailSaved((DefLossInfo)data, resultData);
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
