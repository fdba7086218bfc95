/*
 * Hosts one of four custom-item sub-fragments (part, repair, material, out-repair) under a radio
 * group. The order session's custom switches and work-type list decide which buttons show and
 * which one starts selected. initData reads the order and loss numbers, sets up the buttons and
 * their listener, then opens the first sub-fragment. Each later radio change recolours the
 * buttons, maps the checked id to selectedType and reopens the matching sub-fragment with both
 * numbers in its arguments. Sub-fragments are created on first use and kept in fields, so
 * switching back reuses the same instance.
 */
package com.jy.eval.bds.fast.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jy.eval.R;
import com.jy.eval.bds.tree.view.MaterialCustomFragment;
import com.jy.eval.bds.tree.view.OutRepairCustomFragment;
import com.jy.eval.bds.tree.view.PartCustomFragment;
import com.jy.eval.bds.tree.view.RepairCustomFragment;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.fragment.CoreFragment;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.databinding.EvalBdsFragmentFastEvalTreeCustomLayoutBinding;

import eval.session.EvalOrderSession;

import java.util.List;

public class FastEvalTreeCustomFragment extends BaseFragment<TitleBar> {

    private EvalBdsFragmentFastEvalTreeCustomLayoutBinding binding;
    private String registNo;
    private String defLossNo;

    /**
     * Sub-fragment cache, one per type: null until that type is first selected, then reused on
     * every later switch.
     */
    private PartCustomFragment partFragment;
    private RepairCustomFragment repairFragment;
    private MaterialCustomFragment materialFragment;
    private OutRepairCustomFragment outRepairFragment;
    // "1" part, "2" repair, "3" material, "4" out-repair
    private String selectedType;

    @Override
    protected void initTitle(TitleBar titleBar) {
        super.initTitle(titleBar);
        // Turns the title bar off, so only the inflated layout shows.
        titleBar.hasTitleBar = false;
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = (EvalBdsFragmentFastEvalTreeCustomLayoutBinding) DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_fast_eval_tree_custom_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        // Order matters: the numbers must be loaded before switchFragment builds the arguments,
        // and updateRadioButtons must set selectedType before switchFragment reads it.
        loadParams();
        bindListeners();
        switchFragment();
    }

    private void loadParams() {
        registNo = EvalOrderSession.getInstance().getOrderNo();
        defLossNo = EvalOrderSession.getInstance().getLossNo();
    }

    private void bindListeners() {
        updateRadioButtons();
        // The listener is attached after the initial setChecked calls, so those calls do not reach
        // onCheckedChanged; initData opens the first sub-fragment itself instead.
        binding.radioGroup.setOnCheckedChangeListener(new RadioCheckedListener());
    }

    /**
     * Picks the initial type by priority. Part wins whenever switch "1" is on; otherwise repair or
     * material need both their switch and a matching work type, and out-repair needs only its
     * switch. Example: switches {"2","4"} with work types {"4"} skip repair, skip material, select
     * "4", and hide part, repair and material. If no branch matches, selectedType stays null and
     * nothing is opened.
     */
    private void updateRadioButtons() {
        if (!EvalOrderSession.getInstance().hasCustomSwitch("1")) {
            binding.radioBtnPart.setVisibility(View.GONE);
            if (EvalOrderSession.getInstance().hasCustomSwitch("2")
                    && EvalOrderSession.getInstance().getWorkTypeList().contains("2")) {
                selectedType = "2";
                binding.radioBtnPart.setChecked(false);
                binding.radioBtnRepair.setChecked(true);
                binding.radioBtnMaterial.setChecked(false);
                binding.radioBtnOutRepair.setChecked(false);
            } else if (EvalOrderSession.getInstance().hasCustomSwitch("3")
                    && EvalOrderSession.getInstance().getWorkTypeList().contains("3")) {
                selectedType = "3";
                binding.radioBtnPart.setChecked(false);
                binding.radioBtnRepair.setChecked(false);
                binding.radioBtnMaterial.setChecked(true);
                binding.radioBtnOutRepair.setChecked(false);
            } else if (EvalOrderSession.getInstance().hasCustomSwitch("4")) {
                selectedType = "4";
                binding.radioBtnPart.setChecked(false);
                binding.radioBtnRepair.setChecked(false);
                binding.radioBtnMaterial.setChecked(false);
                binding.radioBtnOutRepair.setChecked(true);
            }
        } else {
            selectedType = "1";
            binding.radioBtnPart.setChecked(true);
            binding.radioBtnRepair.setChecked(false);
            binding.radioBtnMaterial.setChecked(false);
            binding.radioBtnOutRepair.setChecked(false);
        }
        // Switch-based hiding applies no matter which button was selected above.
        if (!EvalOrderSession.getInstance().hasCustomSwitch("2")) {
            binding.radioBtnRepair.setVisibility(View.GONE);
        }
        if (!EvalOrderSession.getInstance().hasCustomSwitch("3")) {
            binding.radioBtnMaterial.setVisibility(View.GONE);
        }
        if (!EvalOrderSession.getInstance().hasCustomSwitch("4")) {
            binding.radioBtnOutRepair.setVisibility(View.GONE);
        }

        // Repair and material also need the order's work type to stay visible; out-repair has no
        // such check.
        List<String> workTypeList = EvalOrderSession.getInstance().getWorkTypeList();
        if (!workTypeList.contains("2"))
            binding.radioBtnRepair.setVisibility(View.GONE);
        if (!workTypeList.contains("3"))
            binding.radioBtnMaterial.setVisibility(View.GONE);

    }

    /**
     * Resolves selectedType to its cached sub-fragment, creating it on first use. A null type
     * returns without touching the container.
     */
    private void switchFragment() {
        BaseFragment fragment = null;
        if (selectedType == null)
            return;
        switch (selectedType) {
            case "1":
                if (partFragment == null)
                    partFragment  =  new PartCustomFragment();
                fragment = partFragment;
                break;
            case "2":
                if (repairFragment == null)
                    repairFragment = new RepairCustomFragment();
                fragment = repairFragment;
                break;
            case "3":
                if (materialFragment == null)
                    materialFragment  = new MaterialCustomFragment();
                fragment = materialFragment;
                break;
            case "4":
                if (outRepairFragment == null)
                    outRepairFragment = new OutRepairCustomFragment();
                fragment = outRepairFragment;
                break;
        }
        openFragment(fragment);
    }

    /**
     * Each opening gets a fresh Bundle with the current registNo and defLossNo, is added to the
     * layout's container frame, and is then shown.
     */
    private void openFragment(CoreFragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putString("registNo", registNo);
        bundle.putString("defLossNo", defLossNo);
        addFragment(R.id.frag_fast_eval_tree_custom_container,
                fragment, bundle, false);
        showFragment(fragment);
    }

    class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Gives only the checked button the first colour resource and resets the other three
            // to the second.
            for (RadioButton button : new RadioButton[]{
                    binding.radioBtnPart,
                    binding.radioBtnRepair,
                    binding.radioBtnMaterial,
                    binding.radioBtnOutRepair}) {

                if (button.getId() == checkedId) {
                    button.setTextColor(getResources().getColor(R.color.eval_bds_text_color_3A62FF));
                } else {
                    button.setTextColor(getResources().getColor(R.color.eval_bds_text_color_121314));
                }
            }

            // An id outside the four buttons leaves selectedType unchanged, so the previous
            // sub-fragment is reopened.
            if (checkedId == R.id.radio_btn_part) {
                selectedType = "1";
            } else if (checkedId == R.id.radio_btn_repair) {
                selectedType = "2";
            } else if (checkedId == R.id.radio_btn_material) {
                selectedType = "3";
            } else if (checkedId == R.id.radio_btn_outRepair) {
                selectedType = "4";
            }
            switchFragment();
        }
    }
}
