/*
 * Screen for a loss assessment list: it hosts per-category list fragments, shows the vehicle and
 * price totals, and checks every list before the user leaves or submits. onCreate takes one of two
 * paths. For admin users it first re-prices all stored parts, repairs and materials and builds the
 * UI only once that finishes. For everyone else it builds the UI at once and re-prices only the
 * repairs that have no price. The QUERY_FLAG extra or request type "003" makes the screen
 * read-only, which skips validation and hides the submit and continue actions; totals refresh on
 * ClearEvent and LoadEvent.
 */
package com.jy.eval.fasteval.fastlist.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.QueryData;
import com.jy.eval.business.factory.view.OuterFactoryActivity;
import com.jy.eval.business.main.MainUtil;
import com.jy.eval.business.main.viewmodel.EvalMainVM;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.FastEvalTitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.fasteval.fastlist.viewmodel.FastListVM;
import com.jy.eval.fasteval.order.view.CreateOrderActivity;
import com.jy.eval.fasteval.replace.view.EvalReplaceActivity;
import com.jy.eval.fasteval.task.view.MainPageActivity;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.manager.EvalRepairManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalRepair;

import event.ClearEvent;

import event6.LoadEvent;

import event6.SaveEvent;

import app.claim.dto.ClaimContact;

import app.claim.dto.ClaimRecord;

import app.claim.dto.RepairDataBundle;

import app.claim.NumberUtil;

import app.claim.WorkItemConverter;

import app.eval.LossAssessment;

import event5.RepairEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class FastListActivity extends BaseActivity implements View.OnClickListener{

    public View vehicleLayout;                      // 车型信息布局
    public TextView modelNameTv;                    // 车型名称
    public TextView priceSchemeNameTv;              // 报价方案
    public TextView evalSumPriceTv;                 // 定损合计
    public TextView selfPaySumTv;                   // 自费部分金额
    public TextView evalSalvPriceLiteralTv;          // 残值部分文字
    public TextView evalSalvPriceTv;                 // 残值部分金额
    public TextView evalRemainsSumTv;               // 残余金额
    public TextView evalEvalManageSumTv;               // 管理费用
    public TextView evalTotalSumTv;                 // 总计

    public TextView saveBackTv;                     // 提交

    @ViewModel
    FastListVM viewModel;

    private FastListPartFragment partListFragment;                //配件
    private FastListRepairFragment repairListFragment;            //项目、工时
    private FastListMaterialFragment materialListFragment;        //辅料
    private FastListOutsideRepairFragment outsideRepairListFragment;        //外修
    private FastListSalvageFeeFragment salvageFeeListFragment;              //残值费用
    private boolean isQueryData;                                  //查询标记
    private String requestType;                    //请求类型（003 时只读）
    private boolean isEnableEdit;                                 //是否可编辑
    private EvalCarModel evalCarModel = null;

    @Override
    protected void initTitle(Object title) {
        configureTitleBar((FastEvalTitleBar) title);
    }

    @Override
    protected Object entryInterceptor(Intent intent) {
        return super.entryInterceptor(intent);
    }

    @Override
    protected Object initLayout() {
        return R.layout.eval_fast_list_acitivty_layout;
    }

    /**
     * Reads requestType and isQueryData as they are when it runs; both fields are filled in
     * initViews.
     */
    protected void configureTitleBar(FastEvalTitleBar baseTitleBar){
        baseTitleBar.title = "估损清单";
        if ("003".equals(requestType) || isQueryData)
        {
            baseTitleBar.rightBtnText = "";
            baseTitleBar.showRightBtn = false;
        } else
        {
            baseTitleBar.rightBtnText = "继续定损";
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 管理员账号：先重新查询已有明细价格，再初始化界面
        if (WorkItemConverter.isAdminUser()) {
            // The return means admin users never run queryEmptyRepairPrices; views and fragments
            // are built later, inside the re-pricing path.
            repriceExistingItems();
            return;
        }

        initViews();
        initFragments();
        queryEmptyRepairPrices();
        showMainInfo(null);
    }

    /**
     * 重新查询已有明细的价格并保存，无明细时直接初始化界面
     */
    private void repriceExistingItems() {
        String evalId = EvalAppData.getInstance().getEvalId();

        // 1. 读取现有明细
        List existingParts = EvalPartManager.getInstance().getPartListByResult(evalId);
        List existingRepairs = EvalRepairManager.getInstance().getManhourCountByEvalId(evalId);
        List existingMaterials = EvalMaterialManager.getInstance().getMaterialByEvalId(evalId);

        // A null list counts as empty; the query runs only if at least one category has rows.
        if ((existingParts == null || existingParts.isEmpty())
                && (existingRepairs == null || existingRepairs.isEmpty())
                && (existingMaterials == null || existingMaterials.isEmpty())) {
            initViews();
            initFragments();
            showMainInfo(null);
            return;
        }

        // 2. 转换后统一查询价格
        List<ClaimRecord> allWorkItems = new ArrayList<>();
        List<ClaimRecord> partWorkItems = WorkItemConverter.convertParts(existingParts);
        List<ClaimRecord> repairWorkItems = WorkItemConverter.convertRepairs(existingRepairs);
        List<ClaimRecord> materialWorkItems = WorkItemConverter.convertMaterials(existingMaterials);
        allWorkItems.addAll(partWorkItems);
        allWorkItems.addAll(repairWorkItems);
        allWorkItems.addAll(materialWorkItems);

        // The UI is built only in the callback, so until it fires the fragments are null and
        // canLeave lets the user go back without validation.
        viewModel.repairPriceQueryOri(allWorkItems)
                .observeOnce(this, result -> saveRepricedItems(
                        existingParts, existingRepairs, existingMaterials, result));
    }

    /**
     * 保存重新定价结果：先删除旧明细，再保存新明细，最后刷新界面
     */
    private void saveRepricedItems(List oldParts,
                                   List oldRepairs,
                                   List oldMaterials,
                                   RepairDataBundle result) {
        // A null result leaves the stored rows untouched and still builds the UI, so the screen
        // always appears.
        if (result == null) {
            initViews();
            initFragments();
            showMainInfo(null);
            return;
        }

        // 1. 删除旧明细
        EvalPartManager.getInstance().deletePartBatch(oldParts);
        EvalRepairManager.getInstance().deleteEvalRepairBatch(oldRepairs);
        EvalMaterialManager.getInstance().deleteEvalMaterialBatch(oldMaterials);

        // 2. 保存新明细
        EvalPartManager.getInstance().savePartBatch(result.getParts());
        // Before saving, each repaired row copies its standard item id and code into the part
        // fields that the rest of the screen reads.
        if (result.getRepairs() != null && result.getRepairs().size() > 0) {
            // 将 StdItemId/StdItemCode 回写为 PartStandId/PartJyNo
            for (EvalRepair repair : result.getRepairs()) {
                repair.setPartStandId(repair.getStdItemId());
                repair.setPartJyNo(repair.getStdItemCode());
            }
        }
        EvalRepairManager.getInstance().saveEvalRepairBatch(result.getRepairs());
        EvalMaterialManager.getInstance().saveEvalMaterialBatch(result.getMaterials());

        // 3. 刷新UI
        initViews();
        initFragments();
        showMainInfo(null);
    }

    /**
     * 初始化控件
     */
    private void initViews(){
        vehicleLayout = findViewById(R.id.eval_vehicle_layout);
        vehicleLayout.setOnClickListener(this);
        modelNameTv = findViewById(R.id.model_name_tv);
        priceSchemeNameTv = findViewById(R.id.price_scheme_name_tv);
        evalSumPriceTv = findViewById(R.id.eval_loss_price_sum_tv);
        selfPaySumTv = findViewById(R.id.eval_self_pay_sum_tv);
        evalSalvPriceLiteralTv = findViewById(R.id.eval_salv_tag_tv);
        evalSalvPriceTv = findViewById(R.id.eval_salv_sum_tv);
        // 管理员账号：隐藏残值和报价方案
        if (WorkItemConverter.isAdminUser()) {
            evalSalvPriceLiteralTv.setVisibility(View.GONE);
            evalSalvPriceTv.setVisibility(View.GONE);
            priceSchemeNameTv.setVisibility(View.GONE);
        }
        evalRemainsSumTv = findViewById(R.id.eval_remain_sum_tv);
        evalEvalManageSumTv = findViewById(R.id.eval_manager_fee_sum_tv);
        evalTotalSumTv = findViewById(R.id.eval_total_sum_tv);
        saveBackTv = findViewById(R.id.eval_save_back_btn);
        saveBackTv.setOnClickListener(this);
        Bundle params = getIntent().getExtras();
        // Without extras isQueryData keeps its default false, so the screen opens editable.
        if (params != null) {
            isQueryData = params.getBoolean("QUERY_FLAG");
        }
        // The request type comes from the shared eval preferences, with null when it is unset; it
        // must be read before applyReadOnlyMode, which depends on it.
        requestType = UtilManager.SP.eval().getString("REQUEST_TYPE", null);
        applyReadOnlyMode();
    }

    /**
     * 实例化各个tab的fragment
     */
    private void initFragments(){
        partListFragment = new FastListPartFragment();
        repairListFragment = new FastListRepairFragment();
        materialListFragment = new FastListMaterialFragment();
        // All fragments get the same bundle, so they agree on the query and edit flags.
        Bundle params = new Bundle();
        params.putBoolean("QUERY_FLAG", isQueryData);
        params.putBoolean("ENABLE_FLAG", isEnableEdit);
        replaceFragment(R.id.eval_part_content_layout, partListFragment, params);
        replaceFragment(R.id.eval_repair_content_layout, repairListFragment, params);
        replaceFragment(R.id.eval_material_content_layout, materialListFragment, params);
        // 管理员账号不加载外修和残值
        if (!WorkItemConverter.isAdminUser()) {
            outsideRepairListFragment = new FastListOutsideRepairFragment();
            replaceFragment(R.id.eval_outside_repair_content_layout, outsideRepairListFragment, params);
        }
        if (!WorkItemConverter.isAdminUser()) {
            salvageFeeListFragment = new FastListSalvageFeeFragment();
            replaceFragment(R.id.eval_salvagefee_content_layout, salvageFeeListFragment, params);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
    }

    /**
     * 保存返回
     * @param view
     */
    public void saveBack(View view){
        canLeave();
    }

    @Override
    public void onBackPressed() {
        if (canLeave()) {
            super.onBackPressed();
        }
    }

    /**
     * 根据EvalTypeCode判断定损类型是否被排除
     */
    private boolean isEvalTypeExcluded() {
        String evalTypeCode = evalCarModel.getEvalTypeCode();
        return !MainUtil.isAbicEvalType03(evalTypeCode);
    }

    /**
     * 校验各列表
     * @return
     */
    private boolean validateFragments() {
        // In read-only mode the fragments are not asked, so leaving is always allowed.
        if (isQueryData || "003".equals(requestType)) return true;
        boolean result = true;
        // The first four checks short-circuit: once one fails, the later fragments are not called.
        boolean isConfirm = partListFragment.saveEditedParts();
        if (isConfirm) {
            isConfirm = repairListFragment.isAllSelected();
            if (isConfirm) {
                isConfirm = materialListFragment.hasSelection();
                if (isConfirm) {
                    isConfirm = (outsideRepairListFragment == null) || outsideRepairListFragment.hasSelection();
                }
            }
        }
        if (salvageFeeListFragment != null) {
            // isValid sits on the left of the && so the salvage check runs even when an earlier
            // check failed; for example, parts fail, salvage is still checked, and the result is
            // false.
            isConfirm = salvageFeeListFragment.isValid() && isConfirm;
        }
        if (isConfirm) {
            result = true;
        } else {
            result = false;
        }
        return result;
    }

    private boolean canLeave() {
        // No part fragment means the fragments are not built yet, so there is nothing to validate.
        if (partListFragment == null) return true;
        return validateFragments();
    }

    /**
     * 按钮事件
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        int i = view.getId();
        if (i == R.id.title_right_btn) {
            // The continue button works only when editable; it validates, opens the replace screen
            // with openType "voiceEvalActivity", then closes this one.
            if (!"003".equals(requestType) && !isQueryData) {
                if (!canLeave()) return;
                Bundle params = new Bundle();
                params.putString("openType", "voiceEvalActivity");
                startActivity(EvalReplaceActivity.class, params);
                finish();
            }
        } else if (i == R.id.title_back_btn) {
            if (!canLeave()) return;
            finish();
        } else if (i == R.id.eval_save_back_btn) {
            // Submit needs the lists to pass, then checkFastLossInfo; only then is the payload
            // built from the current eval id and shown in a confirm dialog.
            if (!canLeave()) return;
            EvalMainVM vm = new EvalMainVM();
            boolean flag = vm.checkFastLossInfo(this);
            if (flag) {
                String toastContent = "\n确认提交该定损单吗";
                LossAssessment info = vm.createEvalInfoCommit(true, null, EvalAppData.getInstance().getEvalId());
                showConfirmDialog(toastContent, info);
            }
        } else if (i == R.id.eval_vehicle_layout) {
            // In read-only mode the vehicle header does nothing; otherwise it validates and goes
            // to the order screen.
            if ("003".equals(requestType) || isQueryData) return;
            if (!canLeave()) return;
            startActivity(CreateOrderActivity.class);
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpOutFactory(RepairEvent repairEvent){
        // The event's single outside repair and its list are merged into one list, and either may
        // be null; for example, one single plus a list of two gives three entries under
        // "man_hourList".
        Bundle params = new Bundle();
        ArrayList repairs = new ArrayList<>();
        if (repairEvent.getEvalOutsideRepair() != null) {
            repairs.add(repairEvent.getEvalOutsideRepair());
        }
        if (repairEvent.getEvalOutsideRepairs()!= null) {
            repairs.addAll(repairEvent.getEvalOutsideRepairs());
        }
        params.putSerializable("man_hourList", repairs);
        startActivity(OuterFactoryActivity.class, params);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMainInfo(ClearEvent event){
        updateMainInfo();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTotalPriceInfo(LoadEvent event){
        updateMainInfo();
    }

    /**
     * 更新主界面定损信息
     */
    private void updateMainInfo(){
        // Editable screens read the car model from local storage by eval id; query screens read it
        // from the QueryData snapshot.
        if (!isQueryData) {
            evalCarModel = EvalCarModelManager.getInstance().getEvalCarModelByEvalId(EvalAppData.getInstance().getEvalId());
        } else {
            evalCarModel = QueryData.getInstance().getQueryEvalInfo().getCar();
        }
        // When no car model is found, the header text views are left as they were.
        if (evalCarModel != null) {
            modelNameTv.setText(evalCarModel.getModelName());
            priceSchemeNameTv.setText(evalCarModel.getPriceSchemeName());
            // Any null amount is shown as 0.0, not left blank.
            selfPaySumTv.setText(String.valueOf(evalCarModel.getEvalSelfPayPriceSum()==null ? 0.0 : evalCarModel.getEvalSelfPayPriceSum().doubleValue()));
            evalSalvPriceTv.setText(String.valueOf(evalCarModel.getEvalSalvSum()==null ? 0.0 : evalCarModel.getEvalSalvSum().doubleValue()));
            evalRemainsSumTv.setText(String.valueOf(evalCarModel.getEvalRemainsSum()==null ? 0.0 : evalCarModel.getEvalRemainsSum().doubleValue()));
            evalEvalManageSumTv.setText(String.valueOf(evalCarModel.getEvalManageSum()==null ? 0.0 : evalCarModel.getEvalManageSum().doubleValue()));
            evalTotalSumTv.setText(String.valueOf(evalCarModel.getEvalTotalSum()==null ? 0.0 : evalCarModel.getEvalTotalSum().doubleValue()));

            // The loss sum adds the part, repair, material and EvalDraviDorSum amounts, with null
            // as 0, then passes through NumberUtil.bigDecimalTwo; for example 100 + 50.5 + null +
            // 20 gives 170.5.
            double sumLoss = (evalCarModel.getEvalPartSum() == null ? 0.0 : evalCarModel.getEvalPartSum().doubleValue()) +
                    (evalCarModel.getEvalRepairSum() == null ? 0.0 : evalCarModel.getEvalRepairSum().doubleValue()) +
                    (evalCarModel.getEvalMateSum() == null ? 0.0 : evalCarModel.getEvalMateSum().doubleValue()) +
                    (evalCarModel.getEvalDraviDorSum() == null ? 0.0 : evalCarModel.getEvalDraviDorSum().doubleValue());
            double result = NumberUtil.bigDecimalTwo(sumLoss);
            evalSumPriceTv.setText(String.valueOf(result));
        }
    }

    private void applyReadOnlyMode() {
        // Editable screens return early and keep the submit and title buttons.
        if (!isQueryData && !"003".equals(requestType)) return;
        // The title bar flag alone does not redraw it, so updateTitle must follow.
        saveBackTv.setVisibility(View.GONE);
        ((FastEvalTitleBar)titleBar).showRightBtn = false;
        ((FastEvalTitleBar)titleBar).updateTitle();
    }


    /**
     * 进入时对未定价的维修项目重新查询价格，同名项目的工种编码合并为一条查询
     */
    private void queryEmptyRepairPrices() {
        String evalId = EvalAppData.getInstance().getEvalId();
        List<EvalRepair> repairList = EvalRepairManager.getInstance().getEmptyEvalRepairList(evalId);
        List<EvalRepair> oriRepairList = new ArrayList<>();
        // oriRepairList keeps every unpriced row, because repairList loses rows in the merge loop
        // below and the callback still needs all of them to delete and match.
        if (repairList != null) {
            oriRepairList.addAll(repairList);
        }
        if (repairList != null && repairList.size() > 0) {
            List<ClaimContact> contactList = new ArrayList<>();
            // repairList is changed inside this loop; the size check in the loop condition is read
            // again each pass, so removed rows are never visited.
            for (int i = 0; i < repairList.size(); i++) {
                ClaimContact contact = new ClaimContact();
                contact.setName(EvalAppData.getInstance().getModelId());
                contact.setPhone(repairList.get(i).getPartStandId());
                contact.setAddress(repairList.get(i).getRepairName());
                StringBuilder workTypeCodes = new StringBuilder();
                workTypeCodes.append(repairList.get(i).getWorkTypeCode());
                List<EvalRepair> remove = new ArrayList<>();
                // Scanning from the end down to i+1 folds each later row with the same repair name
                // into row i and removes it; for example A(wt1), B(wt2), A(wt3) gives two
                // contacts, A with "wt1,wt3" and B with "wt2".
                for (int j = repairList.size() - 1; j > i; j--) {
                    if (repairList.get(j).getRepairName().equals(repairList.get(i).getRepairName())) {
                        workTypeCodes.append(",");
                        workTypeCodes.append(repairList.get(j).getWorkTypeCode());
                        remove.add(repairList.get(j));
                    }
                }
                if (remove.size() > 0) {
                    repairList.removeAll(remove);
                }
                contact.setEmail(workTypeCodes.toString());
                contactList.add(contact);
            }
            if (contactList.size() > 0) {
                // The query runs only when at least one contact was built; the stored rows are
                // replaced later, in the callback.
                viewModel.repairPriceQuery(contactList).observeOnce(this, res -> saveRepairPriceResults(oriRepairList, res));
            }
        }
    }

    private static void saveRepairPriceResults(List<EvalRepair> oriRepairList, List<EvalRepair> res) {
        // A null or empty response leaves the stored rows as they are and posts no event.
        if (res != null && res.size() > 0) {
            EvalRepairManager.getInstance().deleteEvalRepairBatch(oriRepairList);
            for (EvalRepair repairBean : res) {
                repairBean.setEvalId(EvalAppData.getInstance().getEvalId());
                // A priced row takes FactPartId from the original row with the same repair name
                // and work type code; if several match, the last one wins.
                for (EvalRepair oriRepairBean : oriRepairList) {
                    if (oriRepairBean.getRepairName().equals(repairBean.getRepairName()) && oriRepairBean.getWorkTypeCode().equals(repairBean.getWorkTypeCode())) {
                        repairBean.setFactPartId(oriRepairBean.getFactPartId());
                    }
                }
            }
            EvalRepairManager.getInstance().saveEvalRepairBatch(res);
            // SaveEvent lets other components react once the priced repairs are stored.
            EventBus.post(new SaveEvent());
        }
    }

    //--------------------提交确定对话框-------------------------

    /**
     * 提交前提示用户确认操作
     */
    private void showConfirmDialog(String toastContent, LossAssessment info) {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.eval_textview_content_layout, null);
        TextView contentTv = contentView.findViewById(R.id.content_tv);
        contentTv.setText(toastContent);
        // The cancel button only closes the dialog; the confirm button closes it and then submits
        // the payload that was built before the dialog opened.
        DialogUtil.dialogCancleOrSure(mContext, contentView, "提示",
                FastListActivity::dismissDialog, dialog -> confirmAndSubmit(info, dialog));
    }

    /**
     * 取消 Dialog
     */
    private static void dismissDialog(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * 确认 Dialog，关闭弹窗并执行提交
     */
    private void confirmAndSubmit(LossAssessment info, Dialog dialog) {
        dialog.dismiss();
        submitFastEval(info);
    }

    /**
     * 提交定损单数据
     */
    private void submitFastEval(LossAssessment info) {
        viewModel.fastEvalSubmit(info).observeOnce(this, this::onSubmitResult);
    }

    /**
     * 提交结果回调，成功后清除本地数据并跳转到任务页
     */
    private void onSubmitResult(Boolean isSuccess) {
        // On failure nothing happens here, so the user stays on the screen with the data
        // unchanged.
        if (isSuccess) {
            // Eval data is cleared before the task page opens, so the submitted order is not shown
            // there as still in progress.
            EvalAppData.getInstance().clearData();
            UtilManager.Toast.show(mContext, "定损单提交成功");
            startActivity(MainPageActivity.class);
            finish();
        }
    }

}
