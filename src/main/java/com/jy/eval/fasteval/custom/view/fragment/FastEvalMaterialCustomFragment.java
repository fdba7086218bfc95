/*
 * Form for entering a custom material (name, quantity, unit price, remark) and submitting it
 * through MaterialPresenter. A click bound in the layout calls MaterialSaver.save, which copies
 * the inputs into one EvalMaterial kept for the fragment's life and passes it to addMaterial. The
 * presenter reports back through the MaterialCustomView callbacks: loading shows and hides a
 * dialog, failure shows a toast, and clearInputs empties the four fields.
 */
package com.jy.eval.fasteval.custom.view.fragment;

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
import com.jy.eval.business.material.view.MaterialCustomView;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.databinding.EvalFastMaterialCustomFragmentBinding;
import com.jy.eval.table.model.EvalMaterial;

import app.presenter2.MaterialPresenter;

import app.claim.NumberUtil;

public class FastEvalMaterialCustomFragment extends BaseFragment implements MaterialCustomView {

    private EvalFastMaterialCustomFragmentBinding binding;
    private Context context;
    private EvalMaterial material;
    private MaterialPresenter presenter;
    private MaterialSaver saver;

    private EditText nameEt;//材料名
    private EditText numEt;//数量
    private EditText unitPriceEt;//单价
    private EditText remarkEt;

    /**
     * Read once when the fragment instance is constructed, so every save uses the evaluation id
     * current at that moment.
     */
    private String evalId = EvalAppData.getInstance().getEvalId();

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The binding is kept across view recreation, so inflation and the click-listener setup
        // happen only once.
        if (binding == null) {
            binding = (EvalFastMaterialCustomFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.eval_fast_material_custom_fragment, container, false);
            // saver is created in onCreate, so this relies on onCreate having run before the
            // layout is built.
            binding.setTextClickListener(saver);
        }
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // A single EvalMaterial is reused; each save overwrites its fields before handing it to
        // the presenter again.
        material = new EvalMaterial();
        presenter = new MaterialPresenter(context, this);
        saver = new MaterialSaver();

    }

    @Override
    public void initViewProperty() {
        super.initViewProperty();
        nameEt = binding.materialNameEt;
        numEt = binding.materialNumEt;
        // Quantity and unit price both get the numeric input filters from InputLimitUtil.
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
                int length = s.length();
                // Shows the remark length against 120, for example 35 characters gives "35/120";
                // the watcher only counts and does not cut the text.
                binding.materialRemarkNumTv.setText(length + "/120");
            }
        });
    }

    @Override
    public void loadStart(int mode) {
        showDialog(getResources().getString(R.string.core_loading_label));
    }

    @Override
    public void loadComplete() {
        dismissDialog();
    }

    @Override
    public void loadFailure(String msg) {
        dismissDialog();
        UtilManager.Toast.show(context, msg);
    }

    @Override
    public void loadSuccess(Object result, String msg) {
        dismissDialog();
    }

    @Override
    public void clearInputs() {
        binding.materialNameEt.setText("");
        binding.materialUnitPriceEt.setText("");
        binding.materialNumEt.setText("");
        binding.materialRemarkEt.setText("");
    }

    // Click handler bound in the layout; collects the inputs and submits the material
    public class MaterialSaver {

        /**
         * Each save copies the current field values, with blank or non-numeric text falling back
         * to 0.
         */
        public void save() {
            material.setEvalId(evalId);
            material.setMateName(getTrimmedText(nameEt));

            // Despite the variable names, amountStr and amount carry the unit price, while
            // priceStr and price below carry the quantity.
            String amountStr = getTrimmedText(unitPriceEt);
            double amount = 0;
            try {
                amount = Double.parseDouble(amountStr);
            } catch (NumberFormatException ignored) {
            }
            material.setEvalUnitPrice(amount);
            String priceStr = getTrimmedText(numEt);
            double price = 0;
            try {
                price = Double.parseDouble(priceStr);
            } catch (NumberFormatException ignored) {
            }
            material.setEvalMateAmount(price);
            // Unit price 12.5 and quantity 2 give 25.0, which goes through
            // NumberUtil.bigDecimalTwo before it is stored as the material sum.
            double sum = price * amount;
            material.setEvalMateSum(NumberUtil.bigDecimalTwo(sum));

            material.setEvalRemark(getTrimmedText(remarkEt));

            presenter.addMaterial(material);
        }

    }

    /**
     * Returns the trimmed text, or null when the EditText itself is null.
     */
    private String getTrimmedText(EditText etText) {
        if (etText != null) {
            return etText.getText().toString().trim();
        } else {
            return null;
        }
    }


}
