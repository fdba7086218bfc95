/*
 * Adds a hand-entered outside repair. saveRepair validates the form, fills derived fields, then
 * either saves at once or asks eventModel for matching outside repairs, whose answer returns
 * through the BaseLoadListener callbacks. loadSuccess then either shows a dialog that hands the
 * matches to subscribers via ExistingRepairsEvent, or persists the held repair, recomputes totals
 * and clears the form. loadData must run before saveRepair, because saveRepair reads carModel.
 */
package app.dravidor.result;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.info.model.EvalBasicInfoModelImpl;
import com.jy.eval.business.outer.model.DraviDorDataSource;
import com.jy.eval.business.outer.model.DraviDorDataSourceImpl;
import com.jy.eval.business.outer.model.OuterResultModel;
import com.jy.eval.business.outer.model.OuterResultModelImpl;
import com.jy.eval.business.outer.view.EvalOutsideCustomView;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.inter.BaseLoadListener;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

import app.claim.EvalPartHelper;
import app.claim.EvalTotalCalculator;
import app.vehicle.message.ViewEvent;
import event5.ExistingRepairsEvent;

import java.util.List;

/**
 * 外修
 */
public class OutsideRepairPresenter implements BaseLoadListener {
    private Context context;
    private EvalOutsideCustomView view;
    private String evalId;
    private String lossNo;
    private EvalRepairFactoryDetail factoryDetail;
    private DraviDorDataSource repairModel;
    private OuterResultModel eventModel;
    private EvalCarModel carModel;
    /**
     * Holds the object from the latest saveRepair call that passed validation; loadSuccess
     * persists whatever this field holds when the callback arrives.
     */
    private EvalOutsideRepair repair = new EvalOutsideRepair();

    /**
     * evalId and lossNo are read once here, so later changes in EvalAppData do not reach this
     * presenter.
     */
    public OutsideRepairPresenter(Context context, EvalOutsideCustomView view) {
        evalId = EvalAppData.getInstance().getEvalId();
        lossNo =  EvalAppData.getInstance().getLossNo();
        this.context = context;
        this.view = view;
        repairModel = new DraviDorDataSourceImpl();
        eventModel = new OuterResultModelImpl();
    }

    /**
     * factoryDetail may come back null, in which case saveRepair leaves the repair's unit price as
     * it was.
     */
    public void loadData(){
        factoryDetail = repairModel.findRepairFactory(evalId);
        carModel=new EvalBasicInfoModelImpl().getBasicInfo(lossNo);
    }

    @Override
    public void loadSuccess(Object data, String msg) {
        view.loadSuccess(data, msg);
        if (data != null) {
            List<EvalOutsideRepair> repairs = (List<EvalOutsideRepair>) data;
            if (repairs != null && repairs.size() > 0) {
                DialogUtil.dialogSure(context, "该外修在系统外修中已存在，请点选系统外修！",
                        dialog -> postExistingRepairs(repairs, dialog));
                return;
            }
            // Only a result above 0 counts as saved; otherwise no totals, event or toast follow.
            long state = EvalOutsideRepairManager.getInstance().saveEvalOutsideRepairData(repair);
            if (state > 0) {
                //更新合计
                EvalTotalCalculator.getInstance().calcOutsideRepairTotal(evalId, null);

                //发送外修已保存事件
                EventBus.post(new ViewEvent(1));
                // For example, part price 1000 and ratio 0.5 give a limit of 500: a repair sum of
                // 600 shows the warning with 【50.0%】, while 500 or less shows the plain success
                // text.
                Double ratio = Double.valueOf(EvalConfigManager.getInstance().getEvalConfig().getDraviDorManageRatio());
                if (repair.getEvalRepairSum() > repair.getEvalPartPrice() * ratio) {
                    UtilManager.Toast.show(context, "外修定损费用超过配件费用的【" + ratio * 100 + "%】,外修已添加，请在清单页面重新录入费用");
                } else {
                    UtilManager.Toast.show(context, context.getResources().getString(R.string.eval_add_success));
                }
                refreshView();
            }
        }
    }

    /**
     * 确认对话框后关闭对话框，并发送已存在的外修列表
     * @param repairs 已存在的外修列表
     * @param dialog 提示对话框
     */
    private static void postExistingRepairs(List<EvalOutsideRepair> repairs, Dialog dialog) {
        dialog.dismiss();
        EventBus.post(new ExistingRepairsEvent(repairs));
    }

    /**
     * 添加外修成功之后刷新界面
     */
    private void refreshView() {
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
    /**
     * Fills the derived fields in place on the caller's object, then branches on isRepairExisting:
     * true leads to the quantity check and an asynchronous lookup ending in loadSuccess, false
     * saves at once through EvalPartHelper with its third option.
     */
    public void saveRepair(EvalOutsideRepair repair) {
        if (!validateRepair(repair)){
            return;
        }
        this.repair = repair;
        this.repair.setEvalId(evalId);
        this.repair.setRepairHandaddFlag("1");
        if (factoryDetail !=null){
            this.repair.setRepairUnitPrice(factoryDetail.getRepairFacManHour());
        }
        // Every hand-added outside repair gets work type R06, and its derogation item name copies
        // the repair name.
        this.repair.setWorkTypeCode("R06");
        this.repair.setWorkTypeName("低碳");
        this.repair.setDerogationItemName(this.repair.getRepairName());
        this.repair.setDerogationPriceType(carModel.getPriceSchemeCode());
        this.repair.setDerogationPriceName(carModel.getPriceSchemeName());
        // Quantity is fixed at 1, so the total equals the sum: a sum of 200 gives a total of
        // 200.0.
        this.repair.setEvalRepairAmount(1);
        this.repair.setEvalRepairTotal(this.repair.getEvalRepairSum() * 1.0);

        boolean existing = repairModel.isRepairExisting(this.repair);
        if (existing){
            String repairEvalId = this.repair.getEvalId();
            //外修数量加配件数量不能大于装车总量
            if (EvalPartManager.getInstance().getMutualPartByOuterCodeAndAmount(repairEvalId, this.repair, 1) < 1) {
                List evalParts = EvalPartManager.getInstance().getEvalPartsByPartName(repairEvalId, this.repair.getRepairName());
                UtilManager.Toast.show(context, "外修【" + this.repair.getRepairName()
                        + "】的数量加配件的数量，不能大于装车总量【"
                        + ((EvalPart) evalParts.get(0)).getEvalPartOriAmount() + "】");
                return;
            }
            // This presenter is the listener, so the outcome arrives in loadSuccess or
            // loadFailure.
            eventModel.loadOuterRepairs(repairEvalId, this.repair.getRepairName(),this);
        }else {
            EvalPartHelper.saveOutsideRepair(evalId,repair, EvalPartHelper.getOptions()[2]);
            UtilManager.Toast.show(context, context.getResources().getString(R.string.eval_added_string));
        }
    }

    /**
     * Checks name, repair fee, part price, then name uniqueness among the evaluation's saved
     * outside repairs, toasting and returning false at the first failure. A null or zero fee or
     * price counts as missing, and the name match is exact and case-sensitive.
     */
    private boolean validateRepair(EvalOutsideRepair repair){
        boolean state = true;
        String name = repair.getRepairName();
        if (TextUtils.isEmpty(name)){
            UtilManager.Toast.show(context,"请填写外修名称");
            return false;
        }
        Double repairFee = repair.getEvalRepairSum();
        if (repairFee == null || repairFee == 0){
            UtilManager.Toast.show(context,"请填写定损费用");
            return false;
        }
        Double partFee = repair.getEvalPartPrice();
        if (partFee == null || partFee ==0){
            UtilManager.Toast.show(context,"请填写配件价格");
            return false;
        }

        List<EvalOutsideRepair> list =  EvalOutsideRepairManager.getInstance().getOutsideRepairListByEvalId(evalId);
        for (EvalOutsideRepair item: list){
            if (item.getRepairName().equals(name)){
                UtilManager.Toast.show(context,"已添加过");
                return false;
            }
        }
        return state;
    }
}
