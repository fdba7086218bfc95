/*
 * Validates hand-entered outside repair items for the current evaluation and reacts to the result
 * of a system lookup for them. checkOutsideRepairInput rejects a missing name, a zero repair sum
 * or part price, a repair sum above the part price, and a name already stored for this evalId.
 * loadSuccess passes the data to the view. A non-empty list then opens a dialog whose confirmation
 * posts the matches in an ExistingRepairsEvent, and an empty list takes the save path; a null list
 * stops after the view call. A successful save recalculates outside repair totals, posts
 * ViewEvent(1) and clears the form.
 */
package app.presenter2;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.business.outer.view.EvalOutsideCustomView;

import app.claim.EvalTotalCalculator;
import app.vehicle.message.ViewEvent;
import event5.ExistingRepairsEvent;

import java.util.List;

/**
 * 添加外修项目
 */
public class OutsideRepairPresenter implements BaseLoadListener<List<EvalOutsideRepair>> {
    private Context context;
    private EvalOutsideCustomView view;
    private String evalId = EvalAppData.getInstance().getEvalId();

    public OutsideRepairPresenter(Context context, EvalOutsideCustomView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadSuccess(List<EvalOutsideRepair> data, String requestUrl) {
        view.loadSuccess(data, requestUrl);
        if (data != null) {
            if (data != null && data.size() > 0) {
                UtilManager.DialogUtil.dialogSure(context, "该外修在系统外修中已存在，请点选系统外修！"
                        , dialog -> postOutsideRepairs(data, dialog));
            } else {
                saveOutsideRepair(null);
            }
        }
    }

    /**
     * Unlike the material flow, the screen stays open; only the dialog is closed before the event
     * is posted.
     */
    private static void postOutsideRepairs(List<EvalOutsideRepair> data, Dialog dialog) {
        dialog.dismiss();
        EventBus.post(new ExistingRepairsEvent(data));
    }

    private void notifyAdded() {
        view.clearForm();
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

    public boolean checkOutsideRepairInput(EvalOutsideRepair evalOutsideRepair) {
        String repairName = evalOutsideRepair.getRepairName();// 获取外修名称
        if (TextUtils.isEmpty(repairName)) {
            UtilManager.Toast.show(context, "请填写外修名称");
            return false;
        }
        // A null sum is read as 0.00, so null and zero fail the same check.
        double dingSunSum = evalOutsideRepair.getEvalRepairSum() == null ? 0.00 : evalOutsideRepair.getEvalRepairSum();// 定损费用
        if (dingSunSum == 0) {
            UtilManager.Toast.show(context, "请填写定损费用");
            return false;
        }
        double peiJianSum = evalOutsideRepair.getEvalPartPrice() == null ? 0.00 : evalOutsideRepair.getEvalPartPrice();// 配件费用
        if (peiJianSum == 0) {
            UtilManager.Toast.show(context, "请填写配件价格");
            return false;
        }
        // Example: a repair sum of 300 with a part price of 200 is rejected, while 200 against
        // 300, or two equal values, pass.
        if (dingSunSum > peiJianSum) {
            UtilManager.Toast.show(context, "定损外修费用不能高于配件费用");
            return false;
        }
        //检测是否已添加过同名外修
        List<EvalOutsideRepair> listIsExist = EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId(evalId);
        // Names are compared with exact, case-sensitive equals against every stored outside repair
        // for this evaluation.
        for (EvalOutsideRepair outsideRepair : listIsExist) {
            if (outsideRepair.getRepairName().equals(repairName)) {
                UtilManager.Toast.show(context, "已添加过");
                return false;
            }
        }
        return true;
    }

    public void saveOutsideRepair(EvalOutsideRepair evalOutsideRepair) {
        // An id above zero marks a successful insert; any other id skips the totals, event, toast
        // and form reset.
        long id = EvalOutsideRepairManager.getInstance().saveEvalOutsideRepairData(evalOutsideRepair);
        if (id > 0) {
            EvalTotalCalculator.getInstance().calcOutsideRepairTotal(evalId, null);
            EventBus.post(new ViewEvent(1));

            double dingSunSum = evalOutsideRepair.getEvalRepairSum();// 获取定损费用
            double peiJianSum = evalOutsideRepair.getEvalPartPrice();// 获取配件费用
            UtilManager.Toast.show(context, context.getResources().getString(R.string.eval_add_success));

            notifyAdded();
        }
    }

}
