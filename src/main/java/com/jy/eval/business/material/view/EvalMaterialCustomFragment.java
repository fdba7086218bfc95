/*
 * Form screen for entering a custom material by hand: name, quantity, unit price and remark. Its
 * TextClickListener is bound into the layout; it reads the fields, fills an EvalMaterial for the
 * current evaluation with the computed total, and passes it to MaterialAddPresenter. The presenter
 * answers through the MaterialCustomView callbacks, which show or hide a loading dialog, toast
 * errors, and can clear the inputs. The code relies on onCreate running before initLayout;
 * otherwise the layout would receive a null listener.
 */
package com.jy.eval.business.material.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.databinding.EvalMaterialCustomFragmentBinding;
import com.jy.eval.table.model.EvalMaterial;

import app.claim.NumberUtil;
import material.presenter.MaterialAddPresenter;

public class EvalMaterialCustomFragment extends BaseFragment implements MaterialCustomView {

    private EvalMaterialCustomFragmentBinding binding;
    private Context context;
    private EditText nameEt, numEt, unitPriceEt, remarkEt;
    /**
     * A single EvalMaterial is reused for every add: each addMaterial call overwrites its fields
     * and then hands the same object to the presenter.
     */
    private EvalMaterial material;
    private MaterialAddPresenter presenter;
    /**
     * Read once when the fragment object is built, so a later change of the current evaluation id
     * does not reach this instance.
     */
    private String evalId = EvalAppData.getInstance().getEvalId();
    private EvalMaterialCustomFragment.TextClickListener clickListener;

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savInsBundle) {
        // The binding is kept when the view is re-created, so later calls return the same root
        // view and skip inflating again.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.eval_material_custom_fragment, container, false);
            binding.setTextClickListener(clickListener);
        }
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = getActivity();
        this.material = new EvalMaterial();
        this.presenter = new MaterialAddPresenter(context, this);
        this.clickListener = new TextClickListener();
    }

    @Override
    public void initViewProperty() {
        super.initViewProperty();
        nameEt = binding.materialNameEt;
        numEt = binding.materialNumEt;
        // Quantity and unit price take their input filters from InputLimitUtil; addMaterial still
        // catches parse errors on whatever text gets through.
        numEt.setFilters(InputLimitUtil.inputFilters());
        unitPriceEt = binding.materialUnitPriceEt;
        unitPriceEt.setFilters(InputLimitUtil.inputFilters());
        remarkEt = binding.materialRemarkEt;

        remarkEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows the current length over 120; for example, 35 characters gives
                // "35/120". The limit itself is not enforced here.
                int num = s.length();
                binding.materialRemarkNumTv.setText(num + "/120");
            }
        });
    }

    @Override
    public void loadStart(int curNumbers) {
        showDialog(getResources().getString(R.string.core_loading_label));

    }

    @Override
    public void loadComplete() {
        dismissDialog();
    }

    @Override
    public void loadFailure(String err) {
        dismissDialog();
        UtilManager.Toast.show(context, err);
    }

    @Override
    public void loadSuccess(Object data, String err) {
        // Only closes the dialog; this screen does not use the returned data.
        dismissDialog();
    }

    @Override
    public void clearInputs() {
        binding.materialNameEt.setText("");
        binding.materialUnitPriceEt.setText("");
        binding.materialNumEt.setText("");
        binding.materialRemarkEt.setText("");
    }

    private String getTrimmedText(EditText editText) {
        // Returns null when the field is not yet bound, for example before initViewProperty has
        // run.
        return editText != null ? editText.getText().toString().trim() : null;
    }

    public class TextClickListener {
        public void addMaterial() {
            material.setEvalId(evalId);
            material.setMateName(getTrimmedText(nameEt));
            // Empty or non-numeric text throws NumberFormatException, which the empty catch
            // swallows, so the price stays 0.
            double unitPrice = 0;
            try {
                unitPrice = Double.parseDouble(getTrimmedText(unitPriceEt));
            } catch (NumberFormatException e) {
            }
            material.setEvalUnitPrice(unitPrice);
            double num = 0;
            try {
                num = Double.parseDouble(getTrimmedText(numEt));
            } catch (NumberFormatException e) {
            }
            material.setEvalMateAmount(num);
            // The total is quantity times unit price passed through NumberUtil.bigDecimalTwo; for
            // example, quantity 3 and price 12.5 give 37.5 before that call.
            double sum = NumberUtil.bigDecimalTwo(num * unitPrice);
            material.setEvalMateSum(sum);
            material.setEvalRemark(getTrimmedText(remarkEt));

            presenter.addMaterial(material);
        }
    }
}
