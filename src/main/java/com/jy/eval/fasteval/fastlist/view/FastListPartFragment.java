/*
 * Shows the part list of one evaluation in a data-bound list and turns row taps into edit dialogs,
 * deletions and popups. onCreate reads the query and enable flags and the stored request type,
 * then gives them to the view model together with this fragment as its listener. initLayout builds
 * the binding once and starts the first load with order type "1". After a delete, an edit, a saved
 * inquiry or a capture event, the list reloads with the current order type. Event bus
 * subscriptions stay live from onCreate to onDestroy, and the last popup shown is kept so that
 * onRefresh can dismiss it.
 */
package com.jy.eval.fasteval.fastlist.view;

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
import com.jy.eval.business.detailedlist.viewmodel.DetailedListPartVM;
import com.jy.eval.business.part.PartUtil;
import com.jy.eval.business.repair.adapter.PopupWindowAdapter;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.PopupWindowUtil;
import com.jy.eval.corelib.util.common.SystemUtil;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalFastListPartFragmentBinding;
import com.jy.eval.fasteval.fastlist.adapter.FastListPartAdapter;
import com.jy.eval.fasteval.fastlist.viewmodel.FastListPartVM;
import com.jy.eval.fasteval.fastlist.viewmodel.PartItemViewModel;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.manager.EvalPartManager;
import com.jy.eval.table.manager.EvalRepairManager;
import com.jy.eval.table.model.EvalPart;

import app.claim.EvalTotalCalculator;
import event.CaptureHandler;
import event.ClearEvent;
import event6.LoadEvent;
import insurance.InsuranceTermViewModel;
import listener.PartViewListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import loss.dto.PartLossDto;

/*** 部件清单的fragment*/
public class FastListPartFragment extends BaseFragment implements PartViewListener {

    /**
     * Used from onCreate onward without a null check, so it must already be set when onCreate
     * runs; onError is the only place that checks it for null.
     */
    @ViewModel private FastListPartVM viewModel;
    /**
     * Holds only the popup shown most recently; each showPartList call replaces it, and onRefresh
     * dismisses this one.
     */
    private PopupWindow popupWindow;
    /**
     * Created once in initLayout and kept after onDestroyView, so a rebuilt view reuses the same
     * root.
     */
    EvalFastListPartFragmentBinding binding;
    /**
     * Stays null until initLayout runs; refreshPartList, onLoading and updateAllLossPart check for
     * null, so callbacks that arrive before the view exists are dropped.
     */
    FastListPartAdapter adapter;
    private PopupWindowAdapter popupAdapter;
    /**
     * Read from shared preferences under "REQUEST_TYPE" and null when absent; the value "003"
     * blocks editing in onPartSelected.
     */
    private String requestType;
    /**
     * Comes from the "QUERY_FLAG" argument and stays false without arguments; when true, rows
     * cannot be opened for editing and the adapter is built in query mode.
     */
    private boolean queryFlag;
    private List<EvalPart> partList;

    @Override
    public void onDataLoaded(Object data) {
        onPartListLoaded((List<PartItemViewModel>) data);
    }

    @Override
    public void loadSuccess(Object data, String tag) {
        // The cast is unchecked, so a list with the wrong element type fails only when the adapter
        // reads its items.
        refreshPartList((List<PartItemViewModel>) data, tag);
    }

    @Override public void loadStart(int totalCount) {
    }

    @Override public void loadComplete() {

    }

    @Override
    public void loadFailure(String msg) {

    }

    @Override public void onEnabledChanged(boolean enabled) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so the subscribers below also run while
        // the view is destroyed; the adapter null check covers that gap.
        EventBus.register(this);
        // Stays false when the fragment has no arguments.
        boolean enabledFlag = false;
        final Bundle arg = getArguments();
        if(arg != null){
            queryFlag = arg.getBoolean("QUERY_FLAG");
            enabledFlag = arg.getBoolean("ENABLE_FLAG");
            partList = QueryData.getInstance().getQueryEvalInfo().getPartList();
        }
        requestType = UtilManager.SP.eval().getString("REQUEST_TYPE",null);
        // The fragment is passed as the PartViewListener, which lets the view model call back into
        // the methods below.
        viewModel.setDetailedListPartVM(getContext(), queryFlag, requestType, enabledFlag, this);
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Builds the view only on the first call; later calls return the same root.
        if(binding == null){
            binding = DataBindingUtil.bind(inflater.inflate(R.layout.eval_fast_list_part_fragment, container, false));
            adapter = new FastListPartAdapter(getContext(), queryFlag);
            // The list takes no part in nested scrolling, so the scrolling parent handles the
            // scroll.
            binding.partListView.setNestedScrollingEnabled(false);
            binding.setAdpter(adapter);
        binding.setVariable(BR.detailedListPartVM, viewModel);
            // The first load always uses order type "1"; later reloads read viewModel.orderType
            // instead.
            viewModel.initData("1");
            // The adapter shares the view model's partTotal and derogationPriceSum observables, so
            // this must run after the adapter exists.
            adapter.setObservable(viewModel.partTotal);
            adapter.setPriceSum(viewModel.derogationPriceSum);
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
    }

    public void refreshPartList(List<PartItemViewModel> partList, String flag) {
        if (adapter != null) {
            adapter.refreshData(partList);
        }
    }

    @Override
    public void onLoading(boolean showLoading) {
        if(adapter != null) {
            // The showLoading value is applied as the editable state, both through setEditable and
            // the observable editable, and then every row is redrawn.
            viewModel.setEditable(showLoading);
            viewModel.editable.set(showLoading);
            adapter.refresh();
        }
    }

    @Override
    public void onLoadStart() {
        // Shared reload path: showFinishPart runs first, then initData runs with the current order
        // type, so the chosen order is kept.
        viewModel.showFinishPart();
        viewModel.initData(viewModel.orderType.get());
    }

    public boolean saveEditedParts() {
        return viewModel.saveBack();
    }

    //删除配件:已有估损或核损状态且配置显示删除配件时只标记删除
    @Override
    public void onPartCleared(EvalPart evalPart) {
        // A part with supply-buy flag "1" is never removed; a toast explains this instead.
        if (!"1".equals(evalPart.getSupplyBuyFlag())) {
            // Called before the part is changed in either branch below.
            viewModel.savePartsBatchBeforeOpt();
            // TextUtils.isEmpty treats null and "" alike, so a part with neither state string set
            // is deleted outright, whatever the config says.
            if (TextUtils.isEmpty(evalPart.getFormatePartEstiState())&&TextUtils.isEmpty(evalPart.getFormatePartApprState())) {
                EvalPartManager.getInstance().deletePart(evalPart);
            }else{
                    if ("1".equals(EvalConfigManager.getInstance().getEvalConfig().getShowDelPart())) {
                        EvalPartManager.getInstance().setPartFlagDeleted(evalPart);
                    } else {
                        EvalPartManager.getInstance().deletePart(evalPart);
                    }
            }
            // Appended labour-hour entries for this part are removed in both branches, keyed by
            // the evaluation id and the part's numeric id as a string.
            EvalRepairManager.getInstance().deleteAppendManHourListByPartId(evalPart.getEvalId(), String.valueOf(evalPart.getId()));
            onLoadStart();
        }else{
            UtilManager.Toast.show(getContext(),"已采购的配件不能删除");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateAllLossPart(final ClearEvent event){
        // Does nothing unless the config value getIsUseAllLosePart is "1".
        if(("1").equals(EvalConfigManager.getInstance().getEvalConfig().getIsUseAllLosePart())){
            // Looks up the part whose fact code is "ALLLOSSPARTCODE" in the current evaluation; if
            // there is none, nothing changes.
            EvalPart part = EvalPartManager.getInstance().getEvalPartByFactPartCode(EvalAppData.getInstance().getEvalId(),"ALLLOSSPARTCODE");
            if(part != null){
                EvalPartManager.getInstance().updatePart(part);
                if(adapter!=null){
                    // The last adapter row is taken to hold this part; only its price and sum are
                    // copied and only that row is redrawn.
                    EvalPart tempPart = adapter.getData().get(adapter.getData().size() - 1).part;
                    tempPart.setEvalPartPrice(part.getEvalPartPrice());
                    tempPart.setEvalPartSum(part.getEvalPartSum());
                    adapter.notifyItemChanged(adapter.getData().size() - 1);
                }
                // Totals are recalculated after the stored part is updated, and only then is a
                // LoadEvent posted.
                EvalTotalCalculator.getInstance().calculateTotal(EvalAppData.getInstance().getEvalId());
                viewModel.getEvalCarModel();
                EventBus.post(new LoadEvent());
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void inquirySucceedUpdatePart(final CaptureHandler event){
        // Every CaptureHandler event reloads the list on the main thread.
        onLoadStart();
    }
    /**批量询价处理*/
 public void queryInquiryPrice(){
        // Dismisses any open popup before the request starts.
        onRefresh();
        // The request result feeds saveInquiryPrices, whose save result then feeds onInquirySaved;
        // each observer fires once.
        viewModel.requestInquiryPartInfo()
              .observeOnce(this, data -> saveInquiryPrices(data));
    }

    private void saveInquiryPrices(List<PartLossDto> itemModel){
        // A null or empty result saves nothing and shows the "no new quotes" toast.
        if(itemModel != null && itemModel.size()>0){
            viewModel.saveInquiryPriceInfo(itemModel)
                .observeOnce(this, data -> onInquirySaved(data));
        }else{
            UtilManager.Toast.show(getContext(), "无新报价");
        }
    }

    private void onInquirySaved(List itemModel){
        // The list reloads only when the save returns a non-empty list.
        if(itemModel != null && itemModel.size()>0){
            UtilManager.Toast.show(getContext(), "已更新报价");
            onLoadStart();
        }else{
            UtilManager.Toast.show(getContext(), "无新报价");
        }
    }
    //选中配件处理:弹出编辑配件对话框,编辑完刷新列表
    @Override
    public void onPartSelected(EvalPart evalPart) {
         // Editing needs a request type other than "003", a non-query mode and a supply-buy flag
         // other than "1"; otherwise the tap is ignored without a toast.
         if (!"003".equals(requestType) && !queryFlag) {
             if(!"1".equals(evalPart.getSupplyBuyFlag())) {
                viewModel.savePartsBatchBeforeOpt();
                // Insurance terms for the current loss number are loaded before the dialog opens.
                final ArrayList<TypeItem> insuranceTerms = InsuranceTermViewModel.getInstance().getInsuranceTerms(EvalAppData.getInstance().getLossNo(), null);

                PartUtil.showEditPartDialog(getContext(), evalPart,insuranceTerms,new PartUtil.EditPartDialog() {
                    // Runs the same two steps as onLoadStart once the dialog finishes.
                    @Override public void editPartDialogFinished() {
                        viewModel.showFinishPart();
                        viewModel.initData(viewModel.orderType.get());
                    }
                });
            }
        }
    }

    public void onPartListLoaded(List<PartItemViewModel> itemModels) {
    }

    @Override
    public void showPartList(View view, String type, String code, List paramList) {
      // For the insurance type, shows a one-column list popup titled with code and filled from
      // paramList.
      if (DetailedListPartVM.INSURANCE_FLAG.equals(type)){
          final View popLayout = LayoutInflater.from(getContext()).inflate(R.layout.eval_popup_window_layout, null, false);
          final ViewDataBinding popupWindowBinding = DataBindingUtil.bind(popLayout);
          TextView tagTv = popLayout.findViewById(R.id.dialog_title);
         tagTv.setText(code);
         popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow())
                  .initPopuptWindowNoCancelBtn(view, popLayout, R.id.cancel_tv);
          // Created on first use and reused by later insurance popups.
          if (popupAdapter == null) {
              popupAdapter = new PopupWindowAdapter(getContext());
          }
          popupWindowBinding.setVariable(BR.adapter, popupAdapter);
          popupWindowBinding.setVariable(BR.column, 1);
          popupAdapter.refreshData(paramList);
      }else if(DetailedListPartVM.MORE_BUTTON_TYPE.equals(type)){
          // Starts with the popup above the button; the space check below can move it underneath.
          boolean above = true;
          final View buttonPopLayout = LayoutInflater.from(getContext()).inflate(R.layout.eval_more_button_pop_layout, null, false);
          final ViewDataBinding  popupWindowBinding = DataBindingUtil.bind(buttonPopLayout);
          popupWindowBinding.setVariable(BR.viewModel, viewModel);
          popupWindowBinding.setVariable(BR.fragment, this);

          ImageView downIcon = buttonPopLayout.findViewById(R.id.down_icon);
          ImageView upIcon = buttonPopLayout.findViewById(R.id.up_icon);
          View sumBtn = buttonPopLayout.findViewById(R.id.eval_volume_discount_btn);
          // Each optional button is shown or hidden from a view model or config check made every
          // time the popup opens.
          sumBtn.setVisibility(viewModel.evalUseBatchDiscount() ? View.VISIBLE : View.GONE);

          View batText = buttonPopLayout.findViewById(R.id.reference_price_batch_btn);

          View priceChangeBtn = buttonPopLayout.findViewById(R.id.change_price_scheme_btn);
          priceChangeBtn.setVisibility(viewModel.partPriceSchemeChange() ? View.VISIBLE : View.GONE);

          View mangeBtn = buttonPopLayout.findViewById(R.id.manage_fee_btn);
          mangeBtn.setVisibility(viewModel.batchManagementFee() ? View.VISIBLE : View.GONE);

          View remainBtn = buttonPopLayout.findViewById(R.id.remain_price_btn);
          remainBtn.setVisibility(viewModel.remainPriceBatch() ? View.VISIBLE : View.GONE);

          View totalBtn = buttonPopLayout.findViewById(R.id.part_total_btn);
          totalBtn.setVisibility("1".equals(viewModel.getEvalConfig().getPartTotalInverse()) ? View.VISIBLE : View.GONE);

          TextView inquiryBtn = buttonPopLayout.findViewById(R.id.inquiry_price_tv);
          // The supply flag "1" controls the inquiry, request, direct-supply and cancel buttons
          // alike; the quotation button also needs getShowQuality to be "1".
          inquiryBtn.setVisibility("1".equals(EvalAppData.getInstance().getSupplyFlag()) ? View.VISIBLE : View.GONE);

          TextView inquiryPriceBtn = buttonPopLayout.findViewById(R.id.request_inquiry_price_tv);
          inquiryPriceBtn.setVisibility("1".equals(EvalAppData.getInstance().getSupplyFlag()) ? View.VISIBLE : View.GONE);

          TextView quotationPriceBtn = buttonPopLayout.findViewById(R.id.quotation_price_tv);
          quotationPriceBtn.setVisibility("1".equals(EvalAppData.getInstance().getSupplyFlag())&&
              "1".equals(viewModel.getEvalConfig().getShowQuality())?View.VISIBLE:View.GONE);

          TextView directSupplyBtn = buttonPopLayout.findViewById(R.id.direct_supply_select_tv);
          directSupplyBtn.setVisibility("1".equals(EvalAppData.getInstance().getSupplyFlag()) ? View.VISIBLE : View.GONE);

          TextView directCancelBtn = buttonPopLayout.findViewById(R.id.cancel_supply_tv);
          directCancelBtn.setVisibility("1".equals(EvalAppData.getInstance().getSupplyFlag()) ? View.VISIBLE : View.GONE);

          View estiBtn = buttonPopLayout.findViewById(R.id.eval_agree_esti);
          View apprBtn = buttonPopLayout.findViewById(R.id.eval_agree_appr);
          // Index 0 controls the esti button and index 1 the appr button; a null or empty array
          // leaves both as the layout defines them.
          SparseArray<Boolean> flagArray = viewModel.showHideEstiAppr();
          if(flagArray!=null&&flagArray.size()>0) {
              if(flagArray.get(0)){
                  estiBtn.setVisibility(View.VISIBLE);
              }else{
                  estiBtn.setVisibility(View.GONE);
              }
              if(flagArray.get(1)){
                  apprBtn.setVisibility(View.VISIBLE);
              }else{
                  apprBtn.setVisibility(View.GONE);
              }
          }

          int[] location = new int[2];
          // location[1] is the button's top edge in screen pixels, which the space check below
          // uses.
          view.getLocationOnScreen(location);
          // Measuring with UNSPECIFIED gives the popup's natural height before it is shown.
          buttonPopLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
              View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

          final SystemUtil systemUtil = UtilManager.System;
          int screenHeigh = systemUtil.getScreenSize(getContext()).heightPixels;
          // A fixed 100 px allowance is kept for the status bar. For example, with a 1920 px
          // screen, the button top at 1500 and a 350 px popup, 420 <= 450, so above stays true
          // and the down arrow shows.
          int stauBarH = 100;
          if((screenHeigh-location[1]) > (buttonPopLayout.getMeasuredHeight()+stauBarH)){
              above = false;
          }
          if(above){//在按钮上显示,箭头向下
              downIcon.setVisibility(View.VISIBLE);
              upIcon.setVisibility(View.GONE);
          }else{
              downIcon.setVisibility(View.GONE);
              upIcon.setVisibility(View.VISIBLE);
          }

          // The above flag tells the utility whether to place the popup over or under the button,
          // matching the arrow chosen just before.
          popupWindow = PopupWindowUtil.getInitince(getActivity().getWindow())
                  .initPopupWindowAboveOrBelowTagView(view, buttonPopLayout,above);
      }
    }

    @Override
    public void onRefresh() {
        // Only the popup held in the field is dismissed; if none has been shown, nothing happens.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onError() {
        if(viewModel != null){
            // Runs only once the view model has been set.
            viewModel.isCheckAll();
        }

    }
}
