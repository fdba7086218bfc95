/*
 * Paged list of repair factory search results with a confirmation popup for choosing one. onCreate
 * reads the FactoryQuery extra and requests page 1. showPage appends each returned page and
 * advances pageNumber, and a scroll listener requests the next page once the last item is visible.
 * Tapping a result goes through ResultItemClickListener to presenter.checkAndSave. The
 * onRepairFactoryDetail callback opens a popup showing the detail and a price scheme spinner, and
 * confirming it calls presenter.submitDetail. onRepairFactoryCleared closes the popup and returns
 * to EvalMainActivity.
 */
package com.jy.eval.business.factory.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.factory.adapter.EvalFactoryResultAdapter;
import com.jy.eval.business.main.view.EvalMainActivity;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.ButtonUtils;
import com.jy.eval.databinding.EvalFactoryDetailDialogLayoutBinding;
import com.jy.eval.databinding.EvalFactoryResultActivityBinding;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

import app.claim.EvalTypeLists;
import app.eval.factory.FactoryDetailViewModel;
import dto.DefLossInfo;
import dto.FactoryQuery;
import dto.RepairItem;
import dto.RepairSummary;

import java.util.ArrayList;
import java.util.List;

public class EvalFactoryResultActivity extends BaseActivity implements RepairFactoryDetailView {
    private Context context = this;
    private FactoryDetailViewModel presenter;
    private FactoryQuery searchParams;
    /**
     * Next page to request. It starts at 1 and only showPage increments it, so after a failed
     * request the same page is asked for again.
     */
    private int pageNumber = 1;
    private EvalFactoryResultActivityBinding binding;
    private EvalFactoryResultAdapter adapter;
    private int totalPages;
    /**
     * Set once pageNumber passes the reported total or a page comes back empty; after that,
     * scrolling shows a toast instead of requesting.
     */
    private boolean lastPage;
    /**
     * True while a scroll-triggered request is pending; showPage and loadFailure clear it.
     */
    private boolean loading;
    private PopupWindow popupWindow;
    private ResultItemClickListener itemClickListener;

    @Override
    protected void initTitle(Object titleBar) {
        applyTitle((TitleBar) titleBar);
    }

    @Override
    public void loadSuccess(Object object, String requestCode) {
        showPage((RepairSummary) object, requestCode);
    }

    @Override
    protected Object initLayout() {
        bindView = getLayoutInflater().inflate(R.layout.eval_factory_result_activity, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    protected void applyTitle(TitleBar titleBar) {
        titleBar.title = "修理厂";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getExtras() must be non-null and hold the query under this key; the same FactoryQuery
        // object is reused for every page request.
        searchParams = (FactoryQuery) getIntent().getExtras().getSerializable("FactorySearchDTO");
        presenter = new FactoryDetailViewModel(context, this);
        itemClickListener = new ResultItemClickListener();
        adapter = new EvalFactoryResultAdapter(context);
        adapter.setItemPresenter(itemClickListener);
        binding.factoryResultRv.setAdapter(adapter);
        // Loads page 1 immediately; later pages come only from the scroll listener.
        requestNextPage();
    }

    @Override
    public void initViewProperty() {
        super.initViewProperty();
        // loads the next page once the last item scrolls into view
        binding.factoryResultRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Blocks repeated triggers within one scroll gesture; it is cleared only when
            // scrolling goes idle.
            private boolean mAlreadyRefreshed = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 0 is RecyclerView.SCROLL_STATE_IDLE, so the next gesture that reaches the end
                // can trigger again.
                if (newState == 0) {
                    if (mAlreadyRefreshed) {
                        mAlreadyRefreshed = false;
                    }
                }

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // loading is set below and cleared in showPage or loadFailure, so at most one page
                // request is in flight from scrolling.
                if (loading||mAlreadyRefreshed) {
                    return;
                }
                if (isLastItemVisible()) {
                    loading = true;
                    mAlreadyRefreshed = true;
                    if (!lastPage) {
                        requestNextPage();
                    } else {
                        // Shows the toast instead of requesting once lastPage is set.
                        UtilManager.Toast.show(context, "已加载到最后一页");
                    }
                }
            }
        });
    }

    /**
     * Returns -1 when the layout manager is not a LinearLayoutManager or subclass, which makes
     * isLastItemVisible false and disables scroll paging.
     */
    private int findLastVisiblePosition() {
        int position;
        RecyclerView.LayoutManager manager = binding.factoryResultRv.getLayoutManager();

        if (manager instanceof LinearLayoutManager) {
            position = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else {
            position = -1;
        }
        return position;
    }

    private boolean isLastItemVisible() {
        final int lastVisibleItemPosition = findLastVisiblePosition();
        final int lastPosition = binding.factoryResultRv.getAdapter().getItemCount() - 1;
        // With an empty adapter, lastPosition is -1, and findLastVisibleItemPosition also reports
        // -1, so the first check keeps an empty list from counting as scrolled to the end.
        final boolean enabled = lastVisibleItemPosition != -1 && lastVisibleItemPosition == lastPosition;
        return enabled;
    }

    private void requestNextPage() {
        // The page number is written into the shared query object before each request.
        searchParams.setPageNumber(pageNumber);
        presenter.queryFactory(searchParams);
    }

    private void showSureDialog(EvalRepairFactoryDetail repairFactoryDetail,String relateType,DefLossInfo defLossInfo){
        LayoutInflater inflater = LayoutInflater.from(context);
        View popupView = inflater.inflate(R.layout.eval_popup_window_cancle_sure_layout,null,false);

        EvalFactoryDetailDialogLayoutBinding factoryDetailDialogBinding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.eval_factory_detail_dialog_layout, null, false);
        factoryDetailDialogBinding.setFactoryDetail(repairFactoryDetail);
        // Two spinner options are offered, with ids "1" and "2"; onConfirmClicked maps them back
        // to scheme codes.
        final ArrayList<TypeItem> schemeList = new ArrayList<>();
        TypeItem schemeItem= new TypeItem();
        schemeItem.setID("1");
        schemeItem.setValue("4S店价");
        schemeList.add(schemeItem);
        TypeItem marketItem= new TypeItem();
        marketItem.setID("2");
        marketItem.setValue("市场价");
        schemeList.add(marketItem);
        ArrayAdapter<TypeItem> schemeAdapter = EvalTypeLists.getInstance().createSpinnerAdapter(context,schemeList);
        if (schemeAdapter!=null){
            factoryDetailDialogBinding.priceSchemeSpin.setAdapter(schemeAdapter);
        }
        // Special brand "0" preselects option "2" and "1" preselects option "1"; any other code
        // passes a null id to getIndexById.
        String value = null;
        if ("0".equals(repairFactoryDetail.getSpecialBrand())){
            value = "2";
        }else if ("1".equals(repairFactoryDetail.getSpecialBrand())){
            value = "1";
        }
        factoryDetailDialogBinding.priceSchemeSpin.setSelection(EvalTypeLists.getInstance().getIndexById(schemeList,value));
        // The spinner is made clickable and its line shown only when isPriceType is true;
        // otherwise both stay as the layout defines them.
        if (repairFactoryDetail.isPriceType()){
            factoryDetailDialogBinding.priceSchemeSpin.setClickable(true);
            factoryDetailDialogBinding.priceSchemeLine.setVisibility(View.VISIBLE);
        }
        LinearLayout contentLayout = (LinearLayout) popupView.findViewById(R.id.content_layout);
        contentLayout.addView(factoryDetailDialogBinding.getRoot());

        TextView title = (TextView) popupView.findViewById(R.id.dialog_tilte);
        title.setText(getResources().getString(R.string.eval_sure_factory));

        TextView cancelTv = (TextView)popupView.findViewById(R.id.dialog_button);
        TextView sureTv = (TextView)popupView.findViewById(R.id.dialog_ok_button);
        cancelTv.setOnClickListener(view -> onCancelClicked(view));
        // The confirm handler captures the dialog binding so it can read the spinner selection
        // when tapped.
        sureTv.setOnClickListener(view -> onConfirmClicked(factoryDetailDialogBinding,repairFactoryDetail,relateType,defLossInfo,view));

        // The popup is sized from the full screen width and height and kept in popupWindow so
        // dismissPopup can close it.
        popupWindow= UtilManager.getPopupWindowUtil(getWindow()).initPopuptWindow(bindView,popupView, UtilManager.System.getScreenSize(context).widthPixels,
                UtilManager.System.getScreenSize(context).heightPixels, 0.7, R.id.dialog_button);

    }

    private void onCancelClicked(View view){
        dismissPopup();
    }

    private void onConfirmClicked(EvalFactoryDetailDialogLayoutBinding factoryDetailDialogBinding,
                                  EvalRepairFactoryDetail repairFactoryDetail,String relateType
            ,DefLossInfo defLossInfo,View view){
        // The spinner holds the TypeItems from schemeList, so this cast matches the adapter
        // contents.
        TypeItem schemeItem = (TypeItem) factoryDetailDialogBinding.priceSchemeSpin.getSelectedItem();
        // spinner id "1" (4S price) maps to "1", id "2" (market price) maps to "0"
        String priceScheme = null;
        if ("1".equals(schemeItem.getID())){
            priceScheme = "1";
        }else if("2".equals(schemeItem.getID())){
            priceScheme = "0";
        }
        // The popup stays open after submitting; it is closed by the cancel button or by
        // onRepairFactoryCleared.
        presenter.submitDetail(repairFactoryDetail,relateType,defLossInfo,priceScheme);
    }
    /**
     * popupWindow is reset to null after dismissing, so repeated calls do nothing.
     */
    private void dismissPopup(){
        if (popupWindow != null && popupWindow.isShowing()){
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void loadStart(int requestCode) {
        showDialog(getResources().getString(R.string.core_loading_label));
    }

    @Override
    public void loadComplete() {
        dismissDialog();
    }

    @Override
    public void loadFailure(String message) {
        dismissDialog();
        // Clearing loading without advancing pageNumber lets the next scroll to the end retry the
        // same page.
        loading = false;
        UtilManager.Toast.show(context, message);
    }

    public void showPage(RepairSummary repairSummary, String type) {
        dismissDialog();
        loading = false;
        // The counter advances before the end check. With a reported total of 3, pageNumber
        // becomes 2, 3 and then 4 after the third page, and 4 > 3 sets lastPage. A total of 0
        // never ends paging by count.
        pageNumber++;
        totalPages = repairSummary.getPaintCount();
        if (totalPages != 0 && pageNumber > totalPages) {
            lastPage = true;
        }
        List<RepairItem> repairItemList = repairSummary.getItems();
        // An empty or null page also marks the end and shows a toast instead of appending.
        if (repairItemList != null && repairItemList.size() > 0) {
            adapter.loadMoreData(repairItemList);
        } else {
            lastPage = true;
            UtilManager.Toast.show(context, "未查询到数据");
        }
    }

    @Override
    public void onRepairFactoryDetail(EvalRepairFactoryDetail repairFactoryDetail,String relateType,DefLossInfo defLossInfo) {
        showSureDialog(repairFactoryDetail,relateType,defLossInfo);
    }

    @Override
    public void onRepairFactoryCleared() {
        dismissPopup();
        // Closes the popup before returning to EvalMainActivity, so no popup is left attached to
        // this window.
        trackNodeClose(EvalMainActivity.class);
    }

    public class ResultItemClickListener {

        public void searchFactoryDetail(RepairItem factoryItem) {
            // Repeated fast taps are dropped so that only one checkAndSave call runs per tap
            // burst.
            if (ButtonUtils.isFastDoubleClick()) {
                return;
            }
            presenter.checkAndSave(factoryItem);
        }
    }
}
