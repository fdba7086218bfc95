/*
 * Shows an evaluation's parts in two lists, the active parts and the deleted ones, each backed by
 * its own DetailedListPartAdapter. The view model is handed this fragment as its listener, so its
 * results come back through loadSuccess, which fills the main list, and onDataLoaded, which fills
 * the deleted list. Edits and deletions first save the pending batch and then reload through
 * onLoadStart, keeping the view model's current orderType. The fragment also builds two popups, an
 * insurance-term list and a "more" menu, and handles event-bus events for reallocating the
 * all-loss part and for refreshing after inquiry prices change.
 */
package com.jy.eval.business.detailedlist.view;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.QueryData;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.detailedlist.adapter.DetailedListPartAdapter;
import com.jy.eval.business.detailedlist.viewmodel.DetailedListPartVM;
import com.jy.eval.business.detailedlist.viewmodel.DetailedPartViewModel;
import com.jy.eval.business.part.PartUtil;
import com.jy.eval.business.repair.adapter.PopupWindowAdapter;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.SystemUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalDailedlistPartFragmentBinding;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.manager.EvalRepairManager;
import com.jy.eval.table.model.EvalPart;

import app.claim.EvalTotalCalculator;
import event.ClearEvent;
import event6.LoadEvent;
import event6.RefreshEvent;
import insurance.InsuranceTermViewModel;
import listener.PartViewListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import loss.dto.PartLossDto;

public class DetailedListPartFragment extends BaseFragment implements PartViewListener {
    @ViewModel
    private DetailedListPartVM viewModel;
    EvalDailedlistPartFragmentBinding binding;
    DetailedListPartAdapter partAdapter;
    DetailedListPartAdapter deletePartAdapter;
    private boolean queryFlag;
    private String requestType;
    private PopupWindow popupWindow;
    private List<EvalPart> partList;
    private PopupWindowAdapter popupAdapter;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments come from EvalDetailedListActivity.initFragments; partList is taken from
        // QueryData only when arguments are present.
        Bundle bundle = getArguments();
        boolean enableFlag = false;
        if (bundle != null) {
            queryFlag = bundle.getBoolean("QUERY_FLAG");
            enableFlag = bundle.getBoolean("ENABLE_FLAG");
            partList = QueryData.getInstance().getQueryEvalInfo().getPartList();
        }

        // Request type "003" and queryFlag both make the part list read-only further down, in
        // onPartSelected.
        requestType = UtilManager.SP.eval().getString("REQUEST_TYPE", null);
        // Passing this as the listener is what routes the view model's callbacks back into the
        // methods below.
        viewModel.setDetailedListPartVM(getContext(), queryFlag, requestType, enableFlag, this);
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registration happens on every view creation and is paired with the unregister in
        // onDestroyView.
        EventBus.register(this);
        // The binding and adapters are built once per fragment instance, so a recreated view
        // reuses them and keeps the adapters wired to the same view-model observables.
        if (binding == null) {
            binding = DataBindingUtil.bind(inflater.inflate(R.layout.eval_dailedlist_part_fragment, container, false));

            partAdapter = new DetailedListPartAdapter(getContext(), queryFlag);
            deletePartAdapter = new DetailedListPartAdapter(getContext(), "delete");
            binding.partListView.setNestedScrollingEnabled(false);
            binding.deletePartListView.setNestedScrollingEnabled(false);
            binding.setAdpter(partAdapter);
            binding.setDeleteadpter(deletePartAdapter);
            binding.setVariable(BR.detailedListPartVM, viewModel);
            // The first load uses order type "1"; later reloads pass viewModel.orderType so the
            // chosen order is kept.
            viewModel.initData("1");
            // The adapters write into the view model's total observables, so the totals shown in
            // the layout track the rows.
            partAdapter.setObservable(viewModel.partTotal);
            partAdapter.setLossTotal(viewModel.derogationPriceSum);
            deletePartAdapter.setObservable(viewModel.partAppiTotal);
            // The layout is hidden with INVISIBLE rather than GONE, so it still takes up its space
            // when the reference price is not shown.
            if ("1".equals(viewModel.getEvalConfig().getIsShowPartRefPrice())) {
                binding.derogationPriceLayout.setVisibility(View.VISIBLE);
            } else {
                binding.derogationPriceLayout.setVisibility(View.INVISIBLE);
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.unregister(this);
    }

    /**
     * deleteFlag is accepted but only the main list is refreshed here; deleted parts arrive
     * through refreshDeleteList.
     */
    public void refreshPartList(List<DetailedPartViewModel> detailedPartViewModels, String deleteFlag) {
        if (partAdapter != null) {
            partAdapter.refreshData(detailedPartViewModels);
        }
    }

    public void refreshDeleteList(List<DetailedPartViewModel> deletePartViewModels) {
        if (deletePartAdapter != null) {
            deletePartAdapter.refreshData(deletePartViewModels);
        }
    }

    @Override
    public void loadStart(int offset) {

    }

    @Override
    public void loadSuccess(Object result, String type) {
        // Unchecked cast: the view model is expected to deliver a List of DetailedPartViewModel
        // here.
        refreshPartList((List<DetailedPartViewModel>) result, type);
    }

    @Override
    public void loadFailure(String msg) {

    }

    @Override
    public void loadComplete() {

    }

    /**
     * Called by the activity's batch-edit toggle; the plain flag and the observable are both set
     * so that code and bindings agree, and the rows are then redrawn.
     */
    @Override
    public void onLoading(boolean isEnabled) {
        if (partAdapter != null) {
            viewModel.setEditable(isEnabled);
            viewModel.editable.set(isEnabled);
            partAdapter.refresh();
        }
    }


    @Override
    public void onDataLoaded(Object result) {
        refreshDeleteList((List<DetailedPartViewModel>) result);
    }

    public boolean saveBack() {
        return viewModel.saveBack();
    }

    @Override
    public void onEnabledChanged(boolean enabled) {

    }

    @Override
    public void onError() {
        if (viewModel != null) {
            viewModel.isCheckAll();
        }
    }

    @Override
    public void onPartSelected(final EvalPart item) {
        // No edit dialog opens in query mode, for request type "003", or for parts whose
        // supply-buy flag is "1".
        if ("003".equals(requestType) || queryFlag || "1".equals(item.getSupplyBuyFlag())) {
            return;
        }
        // Pending row edits are saved before the dialog, so the reload in the dialog's callback
        // does not discard them.
        viewModel.savePartsBatchBeforeOpt();
        ArrayList<TypeItem> typeItems = InsuranceTermViewModel.getInstance().getInsuranceTerms(EvalAppData.getInstance().getLossNo(), null);
        PartUtil.showEditPartDialog(getContext(), item, typeItems, new PartUtil.EditPartDialog() {
            @Override
            public void editPartDialogFinished() {
                viewModel.showFinishPart();
                viewModel.initData(viewModel.orderType.get());
            }
        });
    }

    @Override
    public void onPartCleared(EvalPart item) {
        if (!"1".equals(item.getSupplyBuyFlag())) {
            viewModel.savePartsBatchBeforeOpt();
            String showDelPart = EvalConfigManager.getInstance().getEvalConfig().getShowDelPart();
            // Example: with showDelPart "1" and a non-empty estimate or approval state, the part
            // is only flagged as deleted; with showDelPart "0", or with both states empty, the row
            // is removed.
            if ("1".equals(showDelPart) && (!TextUtils.isEmpty(item.getFormatePartEstiState()) || !TextUtils.isEmpty(item.getFormatePartApprState()))) {
                EvalPartManager.getInstance().setPartFlagDeleted(item);
            } else {
                EvalPartManager.getInstance().deletePart(item);
            }
            // Appended labour hours tied to this part are removed whichever delete path was taken.
            EvalRepairManager.getInstance().deleteAppendManHourListByPartId(item.getEvalId(), String.valueOf(item.getId()));
            onLoadStart();
        } else {
            // Parts whose supply-buy flag is "1" cannot be deleted; a toast message is shown
            // instead.
            UtilManager.Toast.show(getContext(), "已采购的配件不能删除");
        }
    }

    /**
     * Common reload path: refreshes the finish-part display, then reloads with the current order
     * type.
     */
    @Override
    public void onLoadStart() {
        viewModel.showFinishPart();
        viewModel.initData(viewModel.orderType.get());
    }

    @Override
    public void showPartList(View view, String type, String title, List itemTitleList) {
        // INSURANCE_FLAG shows a one-column list of itemTitleList; popupAdapter is created once
        // and reused by later popups.
        if (DetailedListPartVM.INSURANCE_FLAG.equals(type)) {
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.eval_popup_window_layout, null, false);
            ViewDataBinding viewDataBinding = DataBindingUtil.bind(contentView);

            ((TextView) contentView.findViewById(R.id.dialog_title)).setText(title);
            // Only the latest popup is kept in popupWindow, which is the one onRefresh dismisses.
            popupWindow = PopupWindowUtil.getInitince(this.getActivity().getWindow()).initPopuptWindowNoCancelBtn(view, contentView, R.id.cancel_tv);
            if (popupAdapter == null) {
                popupAdapter = new PopupWindowAdapter(getContext());
            }
            viewDataBinding.setVariable(BR.adapter, popupAdapter);
            viewDataBinding.setVariable(BR.column, 1);
            popupAdapter.refreshData(itemTitleList);
        } else if (DetailedListPartVM.MORE_BUTTON_TYPE.equals(type)) {
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.eval_more_button_pop_layout, null, false);
            ViewDataBinding contentBindingView = DataBindingUtil.bind(contentView);

            contentBindingView.setVariable(BR.detailedListPartVM, viewModel);
            contentBindingView.setVariable(BR.detailedListPartFragment, this);
            ImageView imageUp = contentView.findViewById(R.id.down_icon);
            ImageView imageDown = contentView.findViewById(R.id.up_icon);
            // Each menu entry's visibility comes from the view model's feature checks or from
            // config values equal to "1"; the supply-related entries depend on the app-wide supply
            // flag.
            contentView.findViewById(R.id.eval_volume_discount_btn).setVisibility(viewModel.evalUseBatchDiscount() ? View.VISIBLE : View.GONE);
            contentView.findViewById(R.id.reference_price_batch_btn);
            contentView.findViewById(R.id.change_price_scheme_btn).setVisibility(viewModel.partPriceSchemeChange() ? View.VISIBLE : View.GONE);
            contentView.findViewById(R.id.manage_fee_btn).setVisibility(viewModel.batchManagementFee() ? View.VISIBLE : View.GONE);
            contentView.findViewById(R.id.remain_price_btn).setVisibility(viewModel.remainPriceBatch() ? View.VISIBLE : View.GONE);
            contentView.findViewById(R.id.part_total_btn).setVisibility("1".equals(viewModel.getEvalConfig().getPartTotalInverse()) ? View.VISIBLE : View.GONE);
            contentView.findViewById(R.id.inquiry_price_tv).setVisibility("1".equals(EvalAppData.getInstance().getSupplyFlag()) ? View.VISIBLE : View.GONE);
            contentView.findViewById(R.id.request_inquiry_price_tv).setVisibility("1".equals(EvalAppData.getInstance().getSupplyFlag()) ? View.VISIBLE : View.GONE);
            contentView.findViewById(R.id.quotation_price_tv).setVisibility("1".equals(EvalAppData.getInstance().getSupplyFlag()) && "1".equals(viewModel.getEvalConfig().getShowQuality()) ? View.VISIBLE : View.GONE);
            contentView.findViewById(R.id.direct_supply_select_tv).setVisibility("1".equals(EvalAppData.getInstance().getSupplyFlag()) ? View.VISIBLE : View.GONE);
            contentView.findViewById(R.id.cancel_supply_tv).setVisibility("1".equals(EvalAppData.getInstance().getSupplyFlag()) ? View.VISIBLE : View.GONE);
            View agreeEstiButton = contentView.findViewById(R.id.eval_agree_esti);
            View agreeApprButton = contentView.findViewById(R.id.eval_agree_appr);
            boolean isAgree = false;
            // Index 0 controls the agree-estimate button and index 1 the agree-approval button; if
            // the array is null or empty, both keep their layout visibility.
            SparseArray<Boolean> sparseArray = viewModel.showHideEstiAppr();
            if (sparseArray != null && sparseArray.size() > 0) {
                if (sparseArray.get(0)) {
                    agreeEstiButton.setVisibility(View.VISIBLE);
                } else {
                    agreeEstiButton.setVisibility(View.GONE);
                }

                if (sparseArray.get(1)) {
                    agreeApprButton.setVisibility(View.VISIBLE);
                } else {
                    agreeApprButton.setVisibility(View.GONE);
                }
            }

            int positions[] = new int[2];
            view.getLocationOnScreen(positions);
            // Measuring with unspecified specs gives the menu's natural height, which the
            // placement check needs before the popup exists.
            contentView.measure(0, 0);

            // show below the anchor only when there is enough room under it
            int bottomHeight = SystemUtil.getScreenSize(getContext()).heightPixels - positions[1];
            // Example: screen height 1920 and anchor top 1500 give 420; a menu 300 tall fits (420
            // > 400), while one 350 tall does not (420 < 450), so it opens above.
            if (bottomHeight > (contentView.getMeasuredHeight() + 100)) {
                isAgree = true;
            }

            // The arrow icons are switched to match the side on which the popup will open.
            if (isAgree) {
                imageUp.setVisibility(View.VISIBLE);
                imageDown.setVisibility(View.GONE);
            } else {
                imageUp.setVisibility(View.GONE);
                imageDown.setVisibility(View.VISIBLE);
            }
            popupWindow = PopupWindowUtil.getInitince(this.getActivity().getWindow()).initPopupWindowAboveOrBelowTagView(view, contentView, isAgree);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAllLossPart(ClearEvent event) {
        if ("1".equals(EvalConfigManager.getInstance().getEvalConfig().getIsUseAllLosePart())) {
            final EvalPart lossPart = EvalPartManager.getInstance().getEvalPartByFactPartCode(EvalAppData.getInstance().getEvalId(), "ALLLOSSPARTCODE");
            if (lossPart != null) {
                // The loss amount is spread over the view model's current data, and the result is
                // stored before the list is patched.
                EvalPart updatePart = EvalTotalCalculator.getInstance().allocateLossToPart(lossPart, viewModel.data);
                EvalPartManager.getInstance().updatePart(updatePart);
                if (partAdapter != null) {
                    // The adapter's last row is treated as the all-loss part; only its price and
                    // sum are copied in, and only that position is redrawn, not the whole list.
                    EvalPart part = partAdapter.getData().get(partAdapter.getData().size() - 1).part;
                    part.setEvalPartPrice(updatePart.getEvalPartPrice());
                    part.setEvalPartSum(updatePart.getEvalPartSum());
                    partAdapter.notifyItemChanged(partAdapter.getData().size() - 1);
                }

                // Totals are recalculated after the stored part changes; the posted LoadEvent
                // makes EvalDetailedListActivity.showTotalPriceInfo redisplay the total.
                EvalTotalCalculator.getInstance().calculateTotal(EvalAppData.getInstance().getEvalId());
                viewModel.getEvalCarModel();
                EventBus.post(new LoadEvent());
            }
        }
    }

    /**
     * Closes any open popup, then chains two one-shot observations: fetch inquiry prices, then
     * save them, then reload.
     */
    public void requestInquiryPrice() {
        onRefresh();
        final DetailedListPartFragment thisPointer = this;
        viewModel.requestInquiryPartInfo().observeOnce(this, inquiryRequestInfos -> thisPointer.saveInquiryPrices(inquiryRequestInfos));
    }

    private void saveInquiryPrices(List<PartLossDto> inquiryRequestInfos) {
        // An empty or null fetch result ends the chain with a toast message and no save.
        if (inquiryRequestInfos == null || inquiryRequestInfos.size() <= 0) {
            UtilManager.Toast.show(getContext(), "无新报价");
            return;
        }
        final DetailedListPartFragment thisPointer = this;
        viewModel.saveInquiryPriceInfo(inquiryRequestInfos).observeOnce(this, requestInfos -> thisPointer.onInquirySaved(requestInfos));
    }

    private void onInquirySaved(List requestInfos) {
        // The save result is checked the same way; only a non-empty result shows the success toast
        // and reloads the list.
        if (requestInfos == null || requestInfos.size() <= 0) {
            UtilManager.Toast.show(getContext(), "无新报价");
            return;
        }
        UtilManager.Toast.show(getContext(), "已更新报价");
        onLoadStart();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void inquirySucceedUpdatePart(RefreshEvent refreshEvent) {
        onLoadStart();
    }

    @Override
    public void onRefresh() {
        if(popupWindow!=null){
            popupWindow.dismiss();
        }
    }
}
