/*
 * Lets the user enter a salvage-fee item by hand and save it to the current evaluation. On save,
 * the form values are parsed into the bound EvalSalv and validated. The server is then asked
 * whether an item of the same name exists. With no match the item is stored locally, totals are
 * recalculated and the form is cleared. With a match the user is told to pick the system item, and
 * the matches are sent by SalvListEvent to EvalSalvFragment, which switches to the results tab.
 */
package com.jy.eval.business.salv.view;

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
import com.jy.eval.business.salv.SalvUtil;
import com.jy.eval.business.salv.viewmodel.SalvResultVM;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalSalvCustomFragmentBinding;
import com.jy.eval.table.model.EvalSalv;

import app.claim.EvalTotalCalculator;

import app.vehicle.message.ViewEvent;

import salv.dto.ClaimDetailDto;

import salv.event.SalvListEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 施救费自定义
 */
public class EvalSalvCustomFragment extends BaseFragment
{
    private Context context;

    @ViewModel
    private SalvResultVM viewModel;

    private EvalSalv salv;

    /**
     * Read once, when the fragment is constructed; a later change in EvalAppData is not seen here.
     */
    private String evalId = EvalAppData.getInstance().getEvalId();
    private String lossNo = EvalAppData.getInstance().getLossNo();

    private EvalSalvCustomFragmentBinding binding;

    private TextClickListener listener;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        context = getActivity();
        salv = new EvalSalv();
        // No view listener is given, unlike the results fragment, so this instance gets no load
        // callbacks.
        viewModel.setSalvResultVM(context, null);
        listener = new TextClickListener();
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        if (binding == null)
        {
            // The binding is created only once, so a recreated view keeps the same bound EvalSalv
            // and listener.
            binding = DataBindingUtil.inflate(inflater, R.layout.eval_salv_custom_fragment, container, false);
            binding.setTextClickListener(listener);
            binding.setEvalSalv(salv);
        }
        return binding.getRoot();
    }

    @Override
    public void initViewProperty()
    {
        super.initViewProperty();
        binding.salvDistanceEt.setFilters(InputLimitUtil.inputFilters());
        binding.salvPriceEt.setFilters(InputLimitUtil.inputFilters());

        binding.salvRemarkEt.addTextChangedListener(new TextWatcher()
        {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after)
            {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count)
            {

            }

            @Override
            public void afterTextChanged(Editable s)
            {
                int size = s.length();
                // Shows a live character count against 120, e.g. 37 typed characters show
                // "37/120".
                binding.salvRemarkNumTv.setText(size + "/120");
            }
        });
    }

    public class TextClickListener
    {
        public void addSalv()
        {
            // Long.parseLong throws if evalId is not a whole number, so saving needs a numeric
            // eval id.
            salv.setEvalId(Long.parseLong(evalId));
            salv.setHandAddsalvFlag("1");

            // An empty or non-numeric price falls back to 0.0; e.g. "abc" gives 0.0 and "12.5"
            // gives 12.5.
            double referencePrice = 0.0d;
            try
            {
                referencePrice = Double.parseDouble(getTextOrNull(binding.salvPriceEt));
            } catch (NumberFormatException nfe)
            {
            }

            salv.setEvalSalvPrice(referencePrice);
            // The typed price fills both the eval price and the reference price, so they start out
            // equal.
            salv.setReferencePrice(referencePrice);

            double salvDistance = 0.0d;
            try
            {
                salvDistance = Double.parseDouble(getTextOrNull(binding.salvDistanceEt));
            } catch (NumberFormatException nfe)
            {
            }

            salv.setSalvDistance(salvDistance);
            // Checks the entered item first; if the check fails, no network query is made.
            if (viewModel.checkCustomSalv(salv))
            {  // 调用接口 判断是否存在同一个项目
                // observeOnce runs the lambda for a single result only, so repeated taps do not
                // pile up observers.
                viewModel.searchSalvInfosByName(salv.getSalvProjectName()).observeOnce(EvalSalvCustomFragment.this,
                        claimData ->
                        {
                            // A null result, null details or an empty details list all count as
                            // "no system item with this name".
                            if (claimData == null || claimData.getDetails() == null || claimData.getDetails().size() <= 0)
                            {
                                // A positive return from saveCustomSalv is taken as a successful
                                // save; otherwise nothing more happens.
                                if (viewModel.saveCustomSalv(salv) > 0)
                                {
                                    UtilManager.Toast.show(context, context.getResources().getString(R.string.eval_add_success));
                                    // 自定义保存成功
                                    EvalTotalCalculator.getInstance().calcSalvageTotal(evalId, null);
                                    // Sent after the totals are recalculated, so listeners read
                                    // the updated amounts.
                                    EventBus.post(new ViewEvent(1));
                                    clearForm();
                                }
                            } else
                            {
                                UtilManager.DialogUtil.dialogSure(context, "该项目在系统施救费项目中已存在，请点选系统项目！", dialog ->
                                {
                                    dialog.dismiss();
                                    // The matched system items are converted, and their add-icon
                                    // state is set against the items already selected before they
                                    // are handed to the results tab.
                                    List<EvalSalv> temp = new ArrayList<>();
                                    List<ClaimDetailDto> details = claimData.getDetails();
                                    for (ClaimDetailDto detailDto : details)
                                    {
                                        EvalSalv evalSalv = SalvUtil.toEvalSalv(detailDto);
                                        temp.add(evalSalv);
                                    }
                                    temp = viewModel.changeAddImgStatus(viewModel.getSelectedSalvData(), temp);
                                    EventBus.post(new SalvListEvent(temp));
                                });
                            }
                        });
            }
        }
    }

    private String getTextOrNull(EditText editText)
    {
        if (null != editText)
        {
            return editText.getText().toString().trim();
        }

        return null;
    }

    /**
     * The model fields and the EditTexts are both reset, so the next entry starts empty on screen
     * and in salv.
     */
    private void clearForm()
    {
        salv.setSalvProjectName("");
        salv.setSalvRoadName("");
        salv.setSalvCarName("");
        salv.setEvalSalvPrice(0.0);
        salv.setSalvDistance(0.0);
        salv.setEvalRemark("");

        binding.salvProjectNameEt.setText("");
        binding.salvRoadEt.setText("");
        binding.salvCarEt.setText("");
        binding.salvDistanceEt.setText("");
        binding.salvPriceEt.setText("");
        binding.salvRemarkEt.setText("");
    }


}
