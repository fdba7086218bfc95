/*
 * Hosts four custom-entry fragments (part, repair, material, outside repair) in one container and
 * switches between them from a radio group, bolding the checked button. On create it adds the
 * fragments, then wires the radio group and checks the part tab, then looks up the repair factory
 * detail for the current evaluation and stores a non-null result in EvalSession. For admin users
 * the outside-repair fragment is never added and the radio button that would show it is hidden, so
 * the two checks must stay in step.
 */
package com.jy.eval.fasteval.custom.view;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalFastCustomActivityLayoutBinding;
import com.jy.eval.fasteval.custom.view.fragment.FastEvalMaterialCustomFragment;
import com.jy.eval.fasteval.custom.view.fragment.FastEvalOutsideRepairCustomFragment;
import com.jy.eval.fasteval.custom.view.fragment.FastEvalPartCustomFragment;
import com.jy.eval.fasteval.custom.view.fragment.FastEvalRepairCustomFragment;
import com.jy.eval.fasteval.factory.viewmodel.FastEvalFactoryVM;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

import session.EvalSession;

import app.claim.WorkItemConverter;

public class FastEvalCustomActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    private EvalFastCustomActivityLayoutBinding binding;
    private FastEvalPartCustomFragment partFragment;
    private FastEvalRepairCustomFragment repairFragment;
    private FastEvalOutsideRepairCustomFragment outsideRepairFragment;
    private FastEvalMaterialCustomFragment materialFragment;

    @ViewModel
    FastEvalFactoryVM factoryVM;

    @Override
    protected void initTitle(Object titleBar) {
        configureTitle((TitleBar) titleBar);
    }

    protected void configureTitle(TitleBar title) {
        title.title = "自定义";
        title.showBack = true;
    }

    @Override
    protected Object initLayout() {
        // Inflated with no parent; DataBindingUtil.bind wraps this same view, so the binding's
        // fields point into the root returned to the base class.
        bindView = getLayoutInflater().inflate(R.layout.eval_fast_custom_activity_layout, null, false);
        binding = (EvalFastCustomActivityLayoutBinding) DataBindingUtil.bind(bindView);
        return bindView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fragments must be added before initRadioGroup, because checking the part button there
        // fires onCheckedChanged, which shows partFragment.
        addFragments();
        initExtras();
        initRadioGroup();
        loadFactoryDetail();
    }

    private void loadFactoryDetail() {
        String evalId = EvalAppData.getInstance().getEvalId();
        // The observer casts the looked-up value to EvalRepairFactoryDetail; a null result leaves
        // the session's repair factory as it was.
        factoryVM.searchFactoryDetail(evalId)
                .observeOnce(this, new Observer() {
                    @Override
                    public void onChanged(@Nullable Object o) {
                        saveDetail((EvalRepairFactoryDetail) o);
                    }

                    public void saveDetail(@Nullable EvalRepairFactoryDetail data) {
                        if (data != null) {
                            EvalSession.getInstance().setRepairFactory(data);
                        }
                    }

                });
    }

    private void initExtras() {


    }

    private void initRadioGroup() {
        // The listener is set before check so that the initial selection already bolds the part
        // button and shows its fragment.
        binding.radioGroup.setOnCheckedChangeListener(this);
        binding.radioGroup.check(R.id.radio_btn_part);
        // Hides the button that maps to outsideRepairFragment, which addFragments leaves null for
        // admin users.
        if (WorkItemConverter.isAdminUser()) {
            binding.radioBtnRepair.setVisibility(View.GONE);
        }
    }

    private void addFragments() {
        addFragment(R.id.content_layout,
                partFragment = new FastEvalPartCustomFragment());

        addFragment(R.id.content_layout,
                repairFragment = new FastEvalRepairCustomFragment());

        addFragment(R.id.content_layout,
                materialFragment = new FastEvalMaterialCustomFragment());

        // Only non-admin users get the outside-repair fragment; initRadioGroup hides the matching
        // button under the same condition.
        if (!WorkItemConverter.isAdminUser()) {
            addFragment(R.id.content_layout,
                    outsideRepairFragment = new FastEvalOutsideRepairCustomFragment());
        }

    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        // Only the checked button is bold; all others are reset to normal.
        RadioButton[] btns = new RadioButton[]{binding.radioBtnPart,
                binding.radioBtnHour,
                binding.radioBtnRepair,
                binding.radioBtnMaterial};

        for (RadioButton btn : btns) {
            if (btn.getId() == checkedId) {
                btn.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            } else {
                btn.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }

        // A checked id outside these four leaves the visible fragment unchanged.
        if (checkedId == R.id.radio_btn_part) {
            showFragment(partFragment);
        } else if (checkedId == R.id.radio_btn_hour) {
            showFragment(repairFragment);
        } else if (checkedId == R.id.radio_btn_repair) {
            // Reached only through radioBtnRepair, which is hidden for the admin users whose
            // outsideRepairFragment is never created.
            showFragment(outsideRepairFragment);
        } else if (checkedId == R.id.radio_btn_material) {
            showFragment(materialFragment);
        }
    }

}
