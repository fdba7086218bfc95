/*
 * Builds a custom repair item from user input. The user picks a work type from a popup and, for
 * some work types, a repair level. The user then types a name, price and remark, and submits
 * through RepairPresenter. One EvalRepair object collects the popup picks as they happen in
 * onItemAdded, and the unit price in showReferencePrice. Typed text is copied in only on submit,
 * in collectInput, after which the object goes to the presenter; refresh clears it and the form.
 * Views are taken from the binding in initViewProperty, so the click handlers and callbacks rely
 * on that having run first.
 */
package com.jy.eval.business.repair.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.business.repair.adapter.PopupWindowAdapter;
import com.jy.eval.business.repair.viewmodel.RepairPresenter;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.databinding.EvalRepairCustomFragmentBinding;
import com.jy.eval.table.manager.EvalRepairFactoryDetailManager;
import com.jy.eval.table.model.EvalRepair;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

import java.util.List;

public class EvalRepairCustomFragment extends BaseFragment implements RepairViewListener<List<TypeItemViewModel>> {
    private Context context;

    private EvalRepairCustomFragmentBinding binding;

    private TextClickListener clickListener;

    private RepairPresenter viewModel;

    /**
     * The repair being edited; it is created once in onCreate and reused across submissions, so
     * any value refresh does not clear carries over to the next addRepair.
     */
    private EvalRepair repair;

    /**
     * Created on the first popup and then shared by both the work type and the repair level
     * popups; onItemAdded reads the picked item from its list.
     */
    private PopupWindowAdapter adapter;

    /**
     * Holds the most recent popup so dismissPopup can close it; each showSelectPopup call replaces
     * it.
     */
    private PopupWindow popupWindow;

    private TextView workTypeTv; //作业类型

    private TextView repairLevelTitleTv;

    private TextView repairLevelTv; //修理等级

    private EditText repairNameEt; //修理项目：

    private TextView repairUnitPriceTv; //工时单价

    private EditText evalRepairPriceEt; //工时

    private EditText repairRemarkEt; //工时说明

    private EvalRepairFactoryDetail factoryDetail;

    /**
     * Field initializers run when the fragment is constructed, so these values are read then, not
     * when the fragment is shown, and later changes in EvalAppData are not seen here.
     */
    private String lossNo = EvalAppData.getInstance().getLossNo();
    private String evalId = EvalAppData.getInstance().getEvalId();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getActivity();

        clickListener = new TextClickListener();
        // Passing this makes the fragment the presenter's target for the RepairViewListener
        // callbacks below.
        viewModel = new RepairPresenter(context, this);
        repair = new EvalRepair();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        dismissPopup();
    }

    public class TextClickListener {

        public void workTypeClick() {
            // getView() is the popup's parent, so the popup can only be shown while the fragment's
            // view exists.
            showSelectPopup(getResources().getString(R.string.eval_please_select_work_type), getView(), viewModel.getPrimaryPartItems());
        }

        public void repairLevelClick() {
            showSelectPopup(getResources().getString(R.string.eval_please_select_repair_level), getView(), viewModel.getSecondaryPartItems());
        }

        public void repairAddClick() {
            // Typed fields reach repair only here, just before it is handed to the presenter.
            collectInput();
            viewModel.addRepair(repair);
            hideSoftInput();
        }
    }


    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            // Inflated only once; a later initLayout call on the same fragment reuses this binding
            // and its root view.
            binding = DataBindingUtil.inflate(inflater, R.layout.eval_repair_custom_fragment, container, false);
            binding.setVariable(BR.textClickListener, clickListener); //Click listen
        }

        return binding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();

        // Loaded for the current evalId and later passed to showHourPrice each time a work type is
        // picked.
        factoryDetail = EvalRepairFactoryDetailManager.getInstance().getRepairFactoryInfoByEvalId(evalId);
    }

    @Override
    public void initViewProperty() {
        super.initViewProperty();

        workTypeTv = binding.repairWorkTypeTv;
        repairLevelTitleTv = binding.repairLevelTitleTv;
        repairLevelTv = binding.repairLevelTv;
        repairNameEt = binding.repairNameEt;
        repairUnitPriceTv = binding.repairUnitPriceTv;
        evalRepairPriceEt = binding.evalRepairPriceEt;
        repairRemarkEt = binding.repairRemarkEt;

        // sets input filters
        evalRepairPriceEt.setFilters(InputLimitUtil.inputFilters());

        repairRemarkEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the remark length out of 120; for example, after 35 characters it reads
                // "35/120". The counter only displays the length and does not limit input.
                int num = editable.length();
                binding.repairRemarkNumTv.setText(num + "/120");
            }
        });
    }


    /**
     * 显示弹出框
     *
     * @param title 弹出框标题
     * @param view  弹出框的父view
     * @param ary   弹出框需要显示的内容数组
     */
    private void showSelectPopup(String title, View view, List<TypeItemViewModel> ary) {
        // The popup layout is inflated fresh on every call, while the adapter below is reused.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.eval_popup_window_layout, null, false);
        ViewDataBinding binding = DataBindingUtil.bind(contentView);
        TextView titleTv = (TextView) contentView.findViewById(R.id.dialog_title);
        titleTv.setText(title);
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopuptWindowNoCancelBtn(
                view, contentView, R.id.cancel_tv);

        if (adapter == null) {
            adapter = new PopupWindowAdapter(getContext());
        }

        binding.setVariable(BR.adapter, adapter);
        binding.setVariable(BR.column, 1);
        // Data is replaced after the adapter is bound, so the shared adapter now lists ary, either
        // work types or repair levels, and onItemAdded indexes this list.
        adapter.refreshData(ary);
    }

    private void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            // Cleared so that a second call, for example from onDestroyView after a pick has
            // already closed the popup, does nothing.
            popupWindow = null;
        }
    }

    private void collectInput() {
        repair.setEvalId(evalId);
        repair.setRepairName(getTrimmedText(repairNameEt));

        // Example: "12.5" becomes 12.5, while "" or "abc" throws NumberFormatException and leaves
        // 0. The same number is then stored as both the evaluated sum and the reference price.
        double priceNumber = 0;
        String price = getTrimmedText(evalRepairPriceEt);
        try {
            priceNumber = Double.parseDouble(price);
        } catch (NumberFormatException e) {
            // a non-numeric price is kept as 0
        }
        repair.setEvalRepairSum(priceNumber);
        repair.setReferencePrice(priceNumber);
        repair.setEvalRemark(getTrimmedText(repairRemarkEt));
    }

    private String getTrimmedText(EditText editText){
        if (editText!=null) {
            return editText.getText().toString().trim();
        }
        // Null is returned only when the view has not been taken from the binding yet, that is,
        // before initViewProperty.
        return null;
    }

    @Override
    public void onItemAdded(int position) {
        // position indexes the adapter's current list, which is the list last passed to
        // refreshData in showSelectPopup.
        TypeItemViewModel itemViewModel = adapter.mList.get(position);
        TypeItem item = itemViewModel.typeItem;
        String type = itemViewModel.extraInfo.get().toString(); //1是　工种，2是级别
        String id = item.getID();
        String name = item.getValue();
        // A type other than "1" or "2" changes nothing on the form, but the popup is still closed.
        if ("1".equals(type)) {
            workTypeTv.setText(name);
            repair.setWorkTypeCode(id);
            repair.setWorkTypeName(name);

            // Only work types R03 and R06 show the repair level row. Any other work type hides the
            // row and clears any level already picked from both the view and the repair.
            if ("R03".equals(id) || "R06".equals(id)) {
                repairLevelTv.setVisibility(View.VISIBLE);
                repairLevelTitleTv.setVisibility(View.VISIBLE);
            } else {
                repairLevelTv.setVisibility(View.GONE);
                repairLevelTitleTv.setVisibility(View.GONE);
                repairLevelTv.setText("");
                repair.setRepairLevelCode("");
                repair.setRepairLevelName("");
            }
            // Runs on every work type pick, after the repair's work type and level fields have
            // been updated.
            viewModel.showHourPrice(factoryDetail, id);
        } else if ("2".equals(type)) {
            repairLevelTv.setText(name);
            repair.setRepairLevelCode(id);
            repair.setRepairLevelName(name);
        }
        dismissPopup();
    }

    @Override
    public void showReferencePrice(double price) {
        repairUnitPriceTv.setText(String.valueOf(price));
        // Stored as the unit price, separate from the sum and the reference price, which
        // collectInput takes from the typed price.
        repair.setRepairUnitPrice(price);
    }

    @Override
    public void refresh() {
        // Clears the picks and the text fields. The unit price, sum, reference price, evalId, unit
        // price label and the level row's visibility keep their current values.
        repair.setWorkTypeCode("");
        repair.setWorkTypeName("");
        repair.setRepairLevelCode("");
        repair.setRepairLevelName("");
        repair.setRepairName("");
        repair.setEvalRemark("");

        binding.repairWorkTypeTv.setText("");
        binding.repairLevelTv.setText("");
        binding.repairNameEt.setText("");
        binding.evalRepairPriceEt.setText("");
        binding.repairRemarkEt.setText("");
    }

    @Override
    public void loadStart(int requestCode) {
        // requestCode is ignored; every load shows the same loading dialog.
        showDialog(getResources().getString(R.string.core_loading_label));
    }

    @Override
    public void loadComplete() {
        dismissDialog();
    }

    @Override
    public void loadFailure(String error) {
        dismissDialog();
        UtilManager.Toast.show(context, error);
    }

    @Override
    public void loadSuccess(Object data, String flag) {
        // Success only closes the dialog; resetting the form is left to refresh.
        dismissDialog();
    }

}
