/*
 * Lets the user enter a custom labour item by hand and save it to the current evaluation through
 * RepairPresenter. Work type and repair level are picked from one shared popup list, and the
 * user's choice comes back in onItemAdded. Choosing a work type asks the presenter for the
 * man-hour price; the showReferencePrice callback records that unit price. Saving fills the single
 * evalRepair from the form, derives the hours and searches the catalogue by name; work types R04
 * and R05 also search existing repair data. A match sends the user back with the matches over the
 * EventBus and closes the screen; otherwise presenter.saveRepair stores the item.
 */
package com.jy.eval.fasteval.custom.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.BR;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.business.repair.adapter.PopupWindowAdapter;
import com.jy.eval.business.repair.view.RepairViewListener;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalFastRepairCustomFragmentBinding;
import com.jy.eval.fasteval.replace.viewmodel.ReplaceVM;
import com.jy.eval.table.model.EvalRepair;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

import app.presenter2.RepairPresenter;

import app.events.RepairItemsEvent;

import app.claim.dto.PartInfo2;

import app.claim.NumberUtil;

import material.event.MaterialListEvent;

import session.EvalSession;

import java.util.ArrayList;
import java.util.List;

public class FastEvalRepairCustomFragment extends BaseFragment implements RepairViewListener<List<TypeItemViewModel>> {

    private EvalFastRepairCustomFragmentBinding binding;
    private String evalId;

    private TextView workTypeTv, repairLevelTv,repairLevelTitleTv;
    private EditText repairNameEt, repairPriceEt, repairRemarkEt;
    private TextView repairUnitPriceTv;
    /**
     * Repair factory data from EvalSession. It is read again on each work-type choice, so the
     * man-hour lookup uses the current session data.
     */
    private EvalRepairFactoryDetail factoryDetail;

    private PopupWindow popupWindow;
    private PopupWindowAdapter adapter;
    private RepairPresenter presenter;
    /**
     * The one repair being edited. fillRepair writes into it, submitRepair hands it to the
     * presenter, and saveRepair and checkRepairData read it again later, so every step works on
     * the same object.
     */
    private EvalRepair evalRepair;

    private Context context;
    @ViewModel
    ReplaceVM replaceVm;

    public FastEvalRepairCustomFragment() {
        this.evalId = EvalAppData.getInstance().getEvalId();
    }

    private ClickHandler actions;

    /**
     * Bound into the layout as textClickListener; its methods are the layout's click targets.
     */
    public class ClickHandler{
        public void selectWorkType(){
            // Both pickers share showPopup. onItemAdded tells the two lists apart by each item's
            // extraInfo value.
            showPopup(getResources().getString(R.string.eval_please_select_work_type), getView(), presenter.getAssemblyItems());//工种
        }

        public void selectRepairLevel(){
            showPopup(getResources().getString(R.string.eval_please_select_repair_level), getView(), presenter.getPaintItems());//修理级别
        }
        /**
         * The form values must be copied into evalRepair before submitRepair validates it.
         */
        public void saveAndClose(){
            fillRepair();
            submitRepair(evalRepair);

            hideSoftInput();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // Created here, before initLayout binds it into the layout.
        actions=new ClickHandler();

        presenter = new RepairPresenter(context, this);
        evalRepair = new EvalRepair();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        dismissPopup();
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated only once. When the view is recreated, the existing binding and its root are
        // reused.
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.eval_fast_repair_custom_fragment, container, false);
            binding.setVariable(BR.textClickListener,actions);
        }

        return binding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();

        factoryDetail = EvalSession.getInstance().getRepairFactory();

    }

    @Override
    public void initViewProperty() {
        super.initViewProperty();

        workTypeTv = binding.repairWorkTypeTv;
        repairLevelTitleTv = binding.repairLevelTitleTv;
        repairLevelTv = binding.repairLevelTv;
        repairNameEt = binding.repairNameEt;
        repairUnitPriceTv = binding.repairUnitPriceTv;
        repairPriceEt = binding.evalRepairPriceEt;
        repairRemarkEt = binding.repairRemarkEt;



        // Only the price field gets input filters; the remark length is shown by the watcher below
        // but not limited.
        repairPriceEt.setFilters(InputLimitUtil.inputFilters());
        //备注
        binding.repairRemarkEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the remark length next to the 120-character counter; for example, 35
                // characters show as "35/120".
                int number = s.length();
                binding.repairRemarkNumTv.setText(number+"/120");
            }
        });
    }

    private void showPopup(String title, View view, List items) {
        View popupView = LayoutInflater.from(getContext()).inflate(R.layout.eval_popup_window_layout, null, false);
        // This local binding belongs to the popup and hides the fragment's binding field inside
        // this method.
        ViewDataBinding binding = DataBindingUtil.bind(popupView);
        TextView titleTv = (TextView) popupView.findViewById(R.id.dialog_title);
        titleTv.setText(title);

        // Each call builds a new popup window and overwrites the field, so dismissPopup reaches
        // only the latest one.
        popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow()).initPopuptWindowNoCancelBtn(view, popupView, R.id.cancel_tv);


        // One adapter is reused by both pickers. refreshData swaps its list, and onItemAdded reads
        // positions from whatever list it holds.
        if (adapter == null)
            adapter = new PopupWindowAdapter(getContext());

        binding.setVariable(BR.adapter, adapter);
        binding.setVariable(BR.column, 1);

        adapter.refreshData(items);
    }

    private void dismissPopup() {
        // Only a popup that is showing is dismissed and cleared; with none open this does nothing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    private void fillRepair() {
        evalRepair.setEvalId(evalId);

        evalRepair.setRepairName(textOf(repairNameEt));
        // An empty or non-numeric price becomes 0. The same value is stored as both the repair sum
        // and its reference price.
        String price = textOf(repairPriceEt);
        double sum=0d;
        try {
            sum = Double.parseDouble(price);
        } catch (NumberFormatException e) {
        }
        evalRepair.setEvalRepairSum(sum);
        evalRepair.setReferencePrice(sum);
        evalRepair.setEvalRemark(textOf(repairRemarkEt));
    }

    /**
     * Returns the trimmed text, or null when the view has not yet been assigned in
     * initViewProperty.
     */
    private String textOf(EditText et) {
        if (et != null) return et.getText().toString().trim();
        else return null;
    }

    @Override
    public void onItemAdded(int position) {
        TypeItemViewModel item = adapter.mList.get(position);
        TypeItem typeItem = item.typeItem;

        // extraInfo "1" marks a work-type item and "2" a repair-level item. Any other value only
        // closes the popup.
        String extra = item.extraInfo.get().toString();
        String typeID = typeItem.getID();
        String typeValue = typeItem.getValue();
        if ("1".equals(extra)) {
            workTypeTv.setText(typeValue);
            evalRepair.setWorkTypeCode(typeID);
            evalRepair.setWorkTypeName(typeValue);
            // Repair level applies only to work types R03 and R06. For any other type the level
            // views are hidden and an earlier level choice is cleared, so it is not saved with the
            // repair.
            if ("R03".equals(typeID) || "R06".equals(typeID)) {
                repairLevelTv.setVisibility(View.VISIBLE);
                repairLevelTitleTv.setVisibility(View.VISIBLE);
            } else {
                repairLevelTv.setVisibility(View.GONE);
                repairLevelTitleTv.setVisibility(View.GONE);
                repairLevelTv.setText("");
                evalRepair.setRepairLevelCode("");
                evalRepair.setRepairLevelName("");
            }
            factoryDetail = EvalSession.getInstance().getRepairFactory();      //选了工种后重新取修理厂数据
            // Asks the presenter for the man-hour price of the newly chosen work type, using the
            // factory data just read.
            presenter.showManHour(factoryDetail, typeID);
        } else if ("2".equals(extra)) {
            repairLevelTv.setText(typeValue);
            evalRepair.setRepairLevelCode(typeID);
            evalRepair.setRepairLevelName(typeValue);
        }

        dismissPopup();
    }

    @Override
    public void showReferencePrice(double money) {
        // Stores the unit price that submitRepair later divides by.
        repairUnitPriceTv.setText(String.valueOf(money));
        evalRepair.setRepairUnitPrice(money);
    }

    @Override
    public void refresh() {
        // Clears the chosen work type and level, the name and the remark, together with their
        // views.
        evalRepair.setWorkTypeCode("");
        evalRepair.setWorkTypeName("");
        evalRepair.setRepairLevelCode("");
        evalRepair.setRepairLevelName("");
        evalRepair.setRepairName("");
        evalRepair.setEvalRemark("");
        binding.repairWorkTypeTv.setText("");
        binding.repairLevelTv.setText("");
        binding.repairNameEt.setText("");
        binding.evalRepairPriceEt.setText("");
        binding.repairRemarkEt.setText("");
    }

    @Override
    public void loadStart(int flag) {
        showDialog(getResources().getString(R.string.core_loading_label));
    }

    @Override
    public void loadComplete() {
        dismissDialog();
    }

    @Override
    public void loadFailure(String message) {
        dismissDialog();
        UtilManager.Toast.show(context,message);
    }

    @Override
    public void loadSuccess(Object successData, String caller) {
        dismissDialog();
    }

    public void submitRepair(EvalRepair repair) {
        // Nothing happens unless the presenter accepts the input.
        if (presenter.checkRepairInput(repair)) {
            repair.setRepairHandaddFlag("1");
            //工时
            double evalHour = repair.getEvalRepairSum() / repair.getRepairUnitPrice();
            // Hours are the entered total divided by the unit price, rounded by
            // NumberUtil.bigDecimalTwo. For example, a total of 150 at a unit price of 60 gives
            // 2.5, stored as both the eval and the reference hours.
            evalHour = NumberUtil.bigDecimalTwo(evalHour);
            repair.setEvalHour(evalHour);
            repair.setReferenceHour(evalHour);
            // The presenter keeps this repair, so its later saveRepair call stores it.
            presenter.repair=repair;
            // The catalogue search by name is asynchronous; the decision continues in
            // checkExistingRepairs.
            replaceVm.partNameOEQuery(repair.getRepairName()).observeOnce(this, partInfo2s1 -> {
                checkExistingRepairs(repair,partInfo2s1);
            });

        }
    }

    private void checkExistingRepairs( EvalRepair r,List partInfo2s){
        if(partInfo2s != null && partInfo2s.size() > 0){
            List<PartInfo2> result = new ArrayList<>();
            for(int i = 0; i < partInfo2s.size(); i++){
                PartInfo2 info = (PartInfo2) partInfo2s.get(i);
                // A catalogue entry counts only if its operate codes contain the chosen work type
                // code, tested as a substring.
                if(!TextUtils.isEmpty(info.getOperateCodes()) && info.getOperateCodes().contains(r.getWorkTypeCode())){
                    result.add(info);
                }
            }
            // Matches bring up a confirm dialog that hands them back. With no results, or none for
            // this work type, the flow moves on to saveRepair.
            if(result.size() > 0){
                DialogUtil.dialogSure(context, "该工时在系统工时中已存在，请点选系统工时！", dialog -> {
                    replaceExistingRepairs(r,result,dialog);
                });
            }else{
                saveRepair();
            }
        }else{
            saveRepair();
        }

    }

    private void replaceExistingRepairs(EvalRepair evalRepair,List items,Dialog dialog) {
        dialog.dismiss();
        RepairItemsEvent event = new RepairItemsEvent();
        event.setCode(evalRepair.getRepairName());
        // The cast needs an ArrayList, which holds for the list built in checkExistingRepairs.
        event.setItems((ArrayList<PartInfo2>) items);
        EventBus.post(event);
        getActivity().finish();
    }

    /**
     * Work types R04 and R05 get a second lookup by name against existing repair data before
     * saving; every other type is saved straight away.
     */
    private void saveRepair() {
        if("R04".equals(evalRepair.getWorkTypeCode()) || "R05".equals(evalRepair.getWorkTypeCode())){
            replaceVm.getRepairData(evalRepair.getRepairName()).observeOnce(this,(List<EvalRepair> repairs)-> {

                checkRepairData(repairs);
            });
        }else{
            presenter.saveRepair();
        }

    }
    private void checkRepairData(List<EvalRepair> repairs){
        if(repairs != null && repairs.size() > 0){
            List<EvalRepair> result = new ArrayList<>();
            for(int i = 0; i < repairs.size(); i++){
                EvalRepair evalRepair = repairs.get(i);
                // A record matches when its name contains the entered name; for example, entering
                // "bumper" matches "front bumper".
                if(evalRepair.getRepairName().contains(this.evalRepair.getRepairName())){
                    result.add(evalRepair);
                }
            }
            if(result.size() > 0){
                DialogUtil.dialogSure(context, "该工时在系统工时中已存在，请点选系统工时！", dialog -> {
                    replaceRepairs(result,dialog);
                });
            }else{
                presenter.saveRepair();
            }
        }else{
            presenter.saveRepair();
        }
    }

    /**
     * Unlike the catalogue path, these matches go back as a MaterialListEvent, and the activity
     * closes without saving.
     */
    private void replaceRepairs(List repairs,Dialog dialog) {
        dialog.dismiss();
        MaterialListEvent event = new MaterialListEvent();
        event.setRepairs(repairs);
        EventBus.post(event);
        getActivity().finish();
    }
}
