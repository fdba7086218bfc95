/*
 * Hosts the evaluation's detailed list: a part fragment, a repair fragment and a material
 * fragment, plus outside-repair, salvage and salvage-fee fragments that are added only when config
 * or insurance allows. All fragments receive the same QUERY_FLAG and ENABLE_FLAG bundle. Leaving
 * the screen, or opening any add-item screen, first passes through allFragmentsSaved, which
 * validates the fragments in a fixed order. The title's right button switches batch editing for
 * every fragment, and event-bus events keep the displayed total in step with the stored car
 * record.
 */
package com.jy.eval.business.detailedlist.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.QueryData;
import com.jy.eval.business.detailedlist.viewmodel.DetailedListPartVM;
import com.jy.eval.business.factory.view.OuterFactoryActivity;
import com.jy.eval.business.main.MainUtil;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.core.plugin.navigation.NavigationPlugin;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.PluginManager;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalConfig;

import event.ClearEvent;
import event6.LoadEvent;
import event5.RepairEvent;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvalDetailedListActivity extends BaseActivity implements View.OnClickListener {
    @ViewModel
    private DetailedListPartVM viewModel;

    public TextView totalSumText;
    public TextView saveBackButton;

    private DetailedListPartFragment partFragment;
    private ListOutsideRepairFragment outsideRepairFragment;
    private ListSalvFragment salvFragment;
    private ListSalvageFeeFragment salvageFeeFragment;
    private ListRepairFragment repairFragment;
    private ListMaterialFragment materialFragment;

    private EvalCarModel evalCar = null;
    private boolean queryFlag;
    private String requestType;

    private boolean enableFlag;

    @Override
    protected void initTitle(Object o) {
        setupTitle((TitleBar) o);
    }

    @Override
    protected Object entryInterceptor(Intent intent) {
        return super.entryInterceptor(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // queryFlag is read before super.onCreate, so any setup the base class runs from there,
        // including the bundles built in initFragments, can see it.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            queryFlag = bundle.getBoolean("QUERY_FLAG");
        }

        super.onCreate(savedInstanceState);

        requestType = UtilManager.SP.eval().getString("REQUEST_TYPE", null);

        hideSaveForQuery();
        // The supply flag is requested only outside query mode.
        if (!queryFlag) {
            viewModel.requestSupplyFlag();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters on destroy; the ClearEvent, LoadEvent and RepairEvent handlers below depend
        // on this activity being registered.
        EventBus.unregister(this);
    }

    @Override
    protected Object initLayout() {
        return R.layout.eval_dailedlist_acitivty_layout;
    }

    protected void setupTitle(TitleBar titleBar) {
        titleBar.title = getResources().getString(R.string.eval_dailed_list);
        titleBar.rightBtnText = getResources().getString(R.string.eval_batch_editing);
    }

    @Override
    public void initData() {
        super.initData();
        // Shows the initial total through the same path that ClearEvent uses.
        showMainInfo(null);
    }

    @Override
    public void initViewProperty() {
        super.initViewProperty();
        // Found here, before initData shows the total in them.
        totalSumText = findViewById(R.id.eval_total_sum_tv);
        saveBackButton = findViewById(R.id.eval_save_back_btn);
        saveBackButton.setOnClickListener(this);
        initFragments();
    }

    /**
     * enableFlag is still false when these bundles are built; later changes reach the fragments
     * only through the onClick toggle.
     */
    private void initFragments() {
        partFragment = new DetailedListPartFragment();
        repairFragment = new ListRepairFragment();
        materialFragment = new ListMaterialFragment();

        Bundle bundle = new Bundle();
        bundle.putBoolean("QUERY_FLAG", queryFlag);
        bundle.putBoolean("ENABLE_FLAG", enableFlag);
        replaceFragment(R.id.eval_part_content_layout, partFragment, bundle);
        replaceFragment(R.id.eval_repair_content_layout, repairFragment, bundle);
        replaceFragment(R.id.eval_material_content_layout, materialFragment, bundle);
        EvalConfig evalConfig = EvalConfigManager.getInstance().getEvalConfig();
        // The outside-repair fragment is added unless the config value is exactly "0", so a null
        // value also adds it.
        if (!"0".equals(evalConfig.getIsUseDraviDor())) {
            outsideRepairFragment = new ListOutsideRepairFragment();
            replaceFragment(R.id.eval_outside_repair_content_layout, outsideRepairFragment, bundle);
        }

        if (MainUtil.hasSalvInsurance()) {
            salvFragment = new ListSalvFragment();
            replaceFragment(R.id.eval_salv_content_layout, salvFragment, bundle);
        }

        if ("1".equals(evalConfig.getSalvSumSelfFlag())) {
            salvageFeeFragment = new ListSalvageFeeFragment();
            replaceFragment(R.id.eval_salvagefee_content_layout, salvageFeeFragment, bundle);
        }
    }

    public void saveBack(View view) {
        saveAndFinish();
    }

    @Override
    public void onBackPressed() {
        // saveAndFinish has already called finish on success, and the base back handling runs only
        // then; if validation fails, the back press is consumed.
        if (saveAndFinish())
            super.onBackPressed();
    }

    /**
     * Editing is allowed until a car record is loaded; after that, records whose type code passes
     * isAbicEvalType03 block adding parts, repairs, materials and outside repairs.
     */
    private boolean isEditAllowed() {
        return evalCar == null || !MainUtil.isAbicEvalType03(evalCar.getEvalTypeCode());
    }

    /**
     * 遍历fragment, 保存并验证信息
     */
    private boolean allFragmentsSaved() {
        // Query mode and request type "003" skip validation altogether and count as saved.
        if (queryFlag || "003".equals(requestType)) {
            return true;
        } else {
            boolean isPartListAllSaved = false;
            boolean isRepairListAllSaved = false;
            boolean isMaterialListAllSaved = false;
            boolean isOutsideListAllSaved = false;
            boolean isSalvListAllSaved = false;
            // Each check runs only if the previous one passed, in the order part, repair,
            // material, outside repair, salvage; a missing optional fragment counts as passed.
            isPartListAllSaved = this.partFragment.saveBack();
            if (isPartListAllSaved) {
                isRepairListAllSaved = this.repairFragment.isAllSelected();
                if (isRepairListAllSaved) {
                    isMaterialListAllSaved = materialFragment.isAllSelected();
                    if (isMaterialListAllSaved) {
                        isOutsideListAllSaved = (this.outsideRepairFragment == null ? true : this.outsideRepairFragment.validateAndSave());
                        if (isOutsideListAllSaved) {
                            isSalvListAllSaved = (this.salvFragment != null) ? this.salvFragment.isAllChecked() : true;
                        }
                    }
                }
            }

            // The salvage-fee check runs on every call, even after an earlier check has failed.
            boolean isSalvageFeeValid = true;
            if (salvageFeeFragment != null) {
                isSalvageFeeValid = salvageFeeFragment.isInputValid();
            }

            return isPartListAllSaved && isRepairListAllSaved && isMaterialListAllSaved && isOutsideListAllSaved && isSalvListAllSaved && isSalvageFeeValid;
        }
    }

    /**
     * Finishes the activity only when every fragment passes validation, and returns that result to
     * the caller.
     */
    private boolean saveAndFinish() {
        boolean isAllSaved = allFragmentsSaved();
        if (isAllSaved) {
            finish();
        }

        return isAllSaved;
    }

    private void hideSaveForQuery() {
        // In read-only modes both the save button and the title's batch-edit button are hidden.
        if (queryFlag || "003".equals(requestType)) {
            saveBackButton.setVisibility(View.GONE);
            ((TitleBar) this.titleBar).showRightBtn = false;
            ((TitleBar) this.titleBar).updateTitle();
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.title_right_btn) {
            // enableFlag is read from the label before it is toggled: pressing while it shows
            // batch editing enables editing, and pressing it again disables editing.
            enableFlag = getResources().getString(R.string.eval_batch_editing).equals(((TitleBar) titleBar).title_right_btn.getText().toString());
            partFragment.onLoading(enableFlag);
            this.repairFragment.onResult(enableFlag);
            materialFragment.onResult(enableFlag);
            if (outsideRepairFragment != null) {
                outsideRepairFragment.onResult(enableFlag);
            }

            if (salvFragment != null) {
                salvFragment.onResult(enableFlag);
            }

            // The label flips between batch editing and edit finished, so the next press reverses
            // the state.
            if (getResources().getString(R.string.eval_batch_editing).equals(((TextView) v).getText().toString())) {
                ((TextView) v).setText(getResources().getString(R.string.eval_edit_finish));
            } else {
                ((TextView) v).setText(getResources().getString(R.string.eval_batch_editing));
            }
        } else if (id == R.id.title_back_btn) {
            saveAndFinish();
        } else if (id == R.id.eval_save_back_btn) {
            saveAndFinish();
        }
    }

    public void addPart(View view) {
        if (!isEditAllowed()) {
            return;
        }

        if (!allFragmentsSaved()) {
            return;
        }

        PluginManager.get().getPlugin(NavigationPlugin.class).openChangePart(this);
    }

    public void addRepair(View view) {
        if (!isEditAllowed()) {
            return;
        }

        if (!allFragmentsSaved()) {
            return;
        }

        PluginManager.get().getPlugin(NavigationPlugin.class).openRepair(this);
    }

    public void addMaterial(View view) {
        if (!isEditAllowed()) {
            return;
        }

        if (!allFragmentsSaved()) {
            return;
        }

        PluginManager.get().getPlugin(NavigationPlugin.class).openMaterial(this);
    }

    public void addDraviDor(View view) {
        if (!isEditAllowed()) {
            return;
        }

        if (!allFragmentsSaved()) {
            return;
        }

        PluginManager.get().getPlugin(NavigationPlugin.class).openDraviDor(this);
    }

    /**
     * Salvage can be added without the edit-allowed check that the other add actions make.
     */
    public void addSalv(View view) {
        if (!allFragmentsSaved()) {
            return;
        }

        PluginManager.get().getPlugin(NavigationPlugin.class).openSalv(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void jumpOutFactory(RepairEvent repairEvent) {
        Bundle bundle = new Bundle();
        // Merges the single outside repair and the list, either of which may be null; if both are
        // null, an empty list is still passed on.
        ArrayList list = new ArrayList<>();
        if (repairEvent.getEvalOutsideRepair() != null) {
            list.add(repairEvent.getEvalOutsideRepair());
        }

        if (repairEvent.getEvalOutsideRepairs() != null) {
            list.addAll(repairEvent.getEvalOutsideRepairs());
        }
        bundle.putSerializable("man_hourList", list);
        startActivity(OuterFactoryActivity.class, bundle);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showMainInfo(ClearEvent clearEvent) {
        refreshTotalPrice();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showTotalPriceInfo(LoadEvent loadEvent) {
        refreshTotalPrice();
    }

    /**
     * The car record comes from the local store in edit mode and from QueryData in query mode; the
     * same record also drives isEditAllowed.
     */
    private void refreshTotalPrice() {
        if (!queryFlag) {
            evalCar = EvalCarModelManager.getInstance().getEvalBasicInfo(EvalAppData.getInstance().getLossNo());
        } else {
            evalCar = QueryData.getInstance().getQueryEvalInfo().getCar();
        }

        // A missing record or a null total is shown as 0.0.
        if (evalCar != null && evalCar.getEvalTotalSum() != null) {
            totalSumText.setText("定损总金额：¥" + evalCar.getEvalTotalSum());
        } else {
            totalSumText.setText("定损总金额：¥" + String.valueOf(0.0));
        }
    }
}
