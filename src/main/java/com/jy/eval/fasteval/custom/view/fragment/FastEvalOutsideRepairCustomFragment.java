/*
 * Form for hand-adding an outside repair item to the current evaluation. The confirm click reads
 * name, reference price, part price and remark, then submit fills fixed fields (hand-add flag "1",
 * work type R06, amount 1) plus the factory hour rate and the car model's price scheme. If no
 * matching outside repair is stored, it checks the part quantity limit and queries system parts by
 * name through ReplaceVM. checkDuplicate then either saves through the presenter, or offers the
 * matching system items by posting a RepairItemsEvent and closing the activity. The car model and
 * factory detail are loaded once in onCreate and reused by every submit.
 */
package com.jy.eval.fasteval.custom.view.fragment;

import android.app.Dialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.outer.view.EvalOutsideCustomView;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.InputLimitUtil;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalOutsideCustomFragmentBinding;
import com.jy.eval.fasteval.replace.viewmodel.ReplaceVM;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalOutsideRepairManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.manager.EvalRepairFactoryDetailManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalOutsideRepair;
import com.jy.eval.table.model.EvalPart;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

import app.events.RepairItemsEvent;

import app.claim.dto.PartInfo2;

import app.claim.EvalPartHelper;

import app.presenter2.OutsideRepairPresenter;

import java.util.ArrayList;
import java.util.List;

public class FastEvalOutsideRepairCustomFragment extends BaseFragment implements TextWatcher, View.OnClickListener, EvalOutsideCustomView {

    private EvalOutsideCustomFragmentBinding binding;
    private OutsideRepairPresenter presenter;

    private EvalOutsideRepair outsideRepair;
    private Context context;

    /**
     * Captured when the fragment instance is constructed; submit and the manager lookups all use
     * this value.
     */
    private String evalId = EvalAppData.getInstance().getEvalId();

    private EvalRepairFactoryDetail factoryDetail;

    private EvalCarModel carModel;

    @ViewModel
    ReplaceVM replaceVM;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getActivity();
        presenter = new OutsideRepairPresenter(context, this);

        // Loaded once here; submit reads its price scheme code and name for every item.
        carModel = EvalCarModelManager.getInstance().getEvalCarModelByEvalId(evalId);

        // May be null, in which case submit leaves the repair unit price unset.
        factoryDetail = EvalRepairFactoryDetailManager.getInstance().getRepairFactoryInfoByEvalId(evalId);

        // One EvalOutsideRepair is reused, and each confirm click overwrites its fields.
        outsideRepair = new EvalOutsideRepair();
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            // Inflated only once; the fragment itself serves as the click listener and as the
            // remark text watcher.
            binding = (EvalOutsideCustomFragmentBinding) DataBindingUtil.inflate(inflater, R.layout.eval_outside_custom_fragment, container, false);
            binding.setTextClickListener(this);
            binding.outerRemarkEt.addTextChangedListener(this);
        }

        return binding.getRoot();
    }

    @Override
    public void initViewProperty() {
        super.initViewProperty();
        binding.outerReferencePriceEt.setFilters(InputLimitUtil.inputFilters());
        binding.outerPartPriceEt.setFilters(InputLimitUtil.inputFilters());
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


    /**
     * Blank or non-numeric prices become 0. The remark is taken untrimmed, unlike the name and
     * prices.
     */
    private void readInputs() {

        String name = binding.outerNameEt.getText().toString().trim();
        outsideRepair.setRepairName(name);

        String repairSumStr = binding.outerReferencePriceEt.getText().toString().trim();
        double repairSum = 0d;
        try {
            repairSum = Double.parseDouble(repairSumStr);
        } catch (NumberFormatException ignored) {
        }

        // The reference price doubles as the evaluated repair sum.
        outsideRepair.setReferencePrice(repairSum);
        outsideRepair.setEvalRepairSum(repairSum);

        String partPriceStr = binding.outerPartPriceEt.getText().toString().trim();
        double partPrice = 0d;
        try {
            partPrice = Double.parseDouble(partPriceStr);
        } catch (NumberFormatException ignored) {
        }
        outsideRepair.setEvalPartPrice(partPrice);

        String evalRemark = binding.outerRemarkEt.getText().toString();
        outsideRepair.setEvalRemark(evalRemark);
    }


    @Override
    public void afterTextChanged(Editable s) {
        // Shows the remark length against 120, for example 12 characters gives "12/120".
        int length = s.length();
        binding.outerRemarkNumTv.setText(length + "/120");
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the confirm button acts. Inputs are read first so that submit validates and saves
        // the values currently on screen.
        if (v.getId() == R.id.outer_sure_add_tv) {
            readInputs();
            submit();
        }
    }

    /**
     * Called by the presenter; finishes the whole host activity, not just this fragment.
     */
    @Override
    public void closePage() {
        getActivity().finish();
    }

    /**
     * Empties all four inputs; the reused outsideRepair keeps its values until the next
     * readInputs.
     */
    @Override
    public void clearForm() {
        binding.outerNameEt.setText("");
        binding.outerReferencePriceEt.setText("");
        binding.outerPartPriceEt.setText("");
        binding.outerRemarkEt.setText("");
    }

    public void submit() {

        // When the presenter's input check fails, nothing is changed or saved.
        if (presenter.checkOutsideRepairInput(outsideRepair)) {

            outsideRepair.setEvalId(evalId);

            outsideRepair.setRepairHandaddFlag("1");

            if (factoryDetail != null) {
                outsideRepair.setRepairUnitPrice(factoryDetail.getRepairFacManHour());
            }

            outsideRepair.setWorkTypeCode("R06");
            outsideRepair.setWorkTypeName("低碳");

            outsideRepair.setDerogationItemName(outsideRepair.getRepairName());
            outsideRepair.setDerogationPriceType(carModel.getPriceSchemeCode());
            outsideRepair.setDerogationPriceName(carModel.getPriceSchemeName());
            // The amount is fixed at 1, so the total equals the repair sum, for example 150.0
            // gives 150.0.
            outsideRepair.setEvalRepairAmount(1);
            outsideRepair.setEvalRepairTotal(outsideRepair.getEvalRepairSum() * 1.0);

            // checkIsExistBool is true when no matching outside repair is stored yet; the save then
            // goes through the quantity check and the asynchronous duplicate lookup. Otherwise the
            // attempt is only recorded through EvalPartHelper and reported as already added.
            boolean checkIsExistBool = EvalOutsideRepairManager.getInstance().checkIsExistBool(outsideRepair);
            if (checkIsExistBool) {

                String evalId = outsideRepair.getEvalId();
                int amount = EvalPartManager.getInstance().getMutualPartByOuterCodeAndAmount(evalId, outsideRepair, 1);
                // A result below 1 blocks the save. The toast quotes the original amount of the
                // first stored part with the same name as the repair.
                if (amount < 1) {
                    List<EvalPart> list = EvalPartManager.getInstance().getEvalPartsByPartName(evalId, outsideRepair.getRepairName());
                    UtilManager.Toast.show(context, "外修【" + outsideRepair.getRepairName() + "】的数量加配件的数量，不能大于装车总量【" + list.get(0).getEvalPartOriAmount() + "】");
                    return;
                }

                // Asynchronous: the save or the duplicate dialog happens only when the name query
                // result arrives in checkDuplicate.
                replaceVM.partNameOEQuery(outsideRepair.getRepairName()).observeOnce(this, list -> checkDuplicate(list));

            } else {
                EvalPartHelper.addOutsideRepair(evalId, outsideRepair, EvalPartHelper.getTypes()[2]);
                UtilManager.Toast.show(context, context.getResources().getString(R.string.eval_added_string));
            }

        }

    }

    /**
     * Keeps only system entries whose operate codes contain the work type code R06. For example,
     * "R01,R06" is kept, while empty codes are skipped. Any kept entry leads to the confirmation
     * dialog; otherwise, including for a null or empty list, the item is saved through the
     * presenter.
     */
    private void checkDuplicate(List list) {
        if (list != null && list.size() > 0) {
            List<PartInfo2> filteredList = new ArrayList<>();

            for (PartInfo2 point : (List<PartInfo2>) list) {
                if (!TextUtils.isEmpty(point.getOperateCodes()) &&
                        point.getOperateCodes().contains(outsideRepair.getWorkTypeCode())) {
                    filteredList.add(point);
                }
            }

            if (filteredList.size() > 0) {
                DialogUtil.dialogSure(context, "该外修在系统外修中已存在，请点选系统外修！", dialog -> onDuplicateConfirmed(filteredList, dialog));
            } else {
                presenter.saveOutsideRepair(outsideRepair);
            }
        } else {
            presenter.saveOutsideRepair(outsideRepair);
        }
    }

    /**
     * Dismisses the dialog and posts the repair name with the matched system items as a
     * RepairItemsEvent, then finishes the host activity instead of saving.
     */
    private void onDuplicateConfirmed(List list, Dialog dialog) {
        dialog.dismiss();

        RepairItemsEvent event = new RepairItemsEvent();
        event.setCode(outsideRepair.getRepairName());
        event.setItems((ArrayList<PartInfo2>) list);
        EventBus.post(event);

        getActivity().finish();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
