/*
 * Shows paged repair-factory search results for the FactoryQuery passed in the launching intent's
 * extras under "FactorySearchDTO", and lets the user confirm one factory with a price scheme.
 * onCreate wires the adapter and requests page 1 through FactoryCommitVM, which reports back
 * through loadStart, loadSuccess and loadFailure; onResultLoaded appends the items and advances
 * pageNumber. A scroll listener requests the next page when the last item becomes visible, guarded
 * by the shared loading and lastPage flags. Tapping an item goes to the view model, the
 * onRepairFactoryDetail callback opens the price popup, confirming passes the chosen scheme back,
 * and onRepairFactoryCleared closes the popup.
 */
package com.jy.eval.fasteval.factory.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.factory.view.RepairFactoryDetailView;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.databinding.EvalFactoryDetailDialogLayoutBinding;
import com.jy.eval.databinding.EvalFastFactoryResultActivityBinding;
import com.jy.eval.fasteval.factory.adapter.FastEvalFactoryResultAdapter;
import com.jy.eval.fasteval.factory.viewmodel.FactoryCommitVM;
import com.jy.eval.fasteval.order.view.CreateOrderActivity;
import com.jy.eval.table.model.EvalRepairFactoryDetail;

import dto.DefLossInfo;
import dto.FactoryQuery;
import dto.RepairItem;
import dto.RepairSummary;

import app.claim.EvalTypeLists;

import java.util.ArrayList;
import java.util.List;

public class FastEvalFactoryResultActivity extends BaseActivity implements RepairFactoryDetailView {

    private EvalFastFactoryResultActivityBinding binding;
    private FactoryCommitVM viewModel;
    private Context context = this;
    private ItemPresenter itemPresenter;
    private FastEvalFactoryResultAdapter adapter;
    /**
     * pageNumber is the next page to request, starting at 1 and incremented only after a
     * successful load; totalPages is taken from each response.
     */
    private int pageNumber = 1, totalPages;
    /**
     * loading blocks overlapping requests from the scroll listener until a success or failure
     * callback resets it; lastPage stops further page requests once set.
     */
    private boolean loading, lastPage;
    private FactoryQuery searchDto;
    private PopupWindow popupWindow;

    @Override
    protected void initTitle(Object titleBar) {
        configTitle((TitleBar) titleBar);
    }

    @Override
    protected Object initLayout() {
        bindView = getLayoutInflater().inflate(R.layout.eval_fast_factory_result_activity, null, false);
        binding = DataBindingUtil.bind(bindView);
        return bindView;
    }

    protected void configTitle(TitleBar titleBar) {
        titleBar.title = "修理厂";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching intent must carry extras; without them getExtras() returns null and this
        // line throws.
        searchDto = (FactoryQuery) getIntent().getExtras().getSerializable("FactorySearchDTO");
        viewModel = new FactoryCommitVM(context, this);
        itemPresenter = new ItemPresenter();
        adapter = new FastEvalFactoryResultAdapter(context);
        adapter.setItemPresenter(itemPresenter);
        binding.factoryResultRv.setAdapter(adapter);
        // Requests page 1; later pages are requested only by the scroll listener.
        loadNextPage();
    }

    @Override
    public void initViewProperty() {
        super.initViewProperty();
        binding.factoryResultRv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Set when the end of the list triggered a load; cleared once scrolling stops
            private boolean pending = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE && pending) {
                    pending = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // While a request is running, or the current end-of-list hit has not been released
                // by the scroll going idle, further scroll events are ignored.
                if (loading || pending) {
                    return;
                }
                if (isAtListEnd()) {
                    loading = true;
                    pending = true;
                    // Once lastPage is set no request is made and only a toast is shown.
                    if (!lastPage) {
                        loadNextPage();
                    } else {
                        UtilManager.Toast.show(context, "已加载到最后一页");
                    }
                }
            }
        });
    }

    /**
     * Returns NO_POSITION for any layout manager other than LinearLayoutManager, which makes
     * isAtListEnd false.
     */
    private int getLastVisiblePosition() {
        RecyclerView.LayoutManager layoutManager = binding.factoryResultRv.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager)layoutManager).findLastVisibleItemPosition();
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * True only when the last visible position is the final item, e.g. with 20 items loaded it
     * needs position 19; an empty list gives count - 1 = -1, which equals NO_POSITION, so that
     * case is excluded first.
     */
    private boolean isAtListEnd() {
        final int position = getLastVisiblePosition();
        return position != RecyclerView.NO_POSITION
                && position == binding.factoryResultRv.getAdapter().getItemCount() - 1;
    }

    private void loadNextPage() {
        // The same searchDto is reused for every page; only its page number changes between
        // requests.
        searchDto.setPageNumber(pageNumber);
        viewModel.queryFactories(searchDto);
    }

    private void showPriceDialog(final EvalRepairFactoryDetail factoryDetail, final String repairCode,
                                 final DefLossInfo lossInfo) {
        View view = LayoutInflater.from(context).inflate(R.layout.eval_popup_window_cancle_sure_layout, null, false);
        final EvalFactoryDetailDialogLayoutBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.eval_factory_detail_dialog_layout, null, false);
        // Marks the factory as special brand "1" when its repair type is "1" and its brand-code
        // string contains the current app brand code, otherwise "0".
        if (factoryDetail != null) {
            if ("1".equals(factoryDetail.getRepairType())
                    && !TextUtils.isEmpty(factoryDetail.getForRepairBrandcode())
                    && factoryDetail.getForRepairBrandcode().contains(EvalAppData.getInstance().getBrandCode())) {
                factoryDetail.setSpecialBrand("1");
            } else {
                factoryDetail.setSpecialBrand("0");
            }
        }
        binding.setFactoryDetail(factoryDetail);
        ArrayList<TypeItem> listItems = new ArrayList<>();
        TypeItem item1 = new TypeItem();
        item1.setID("1");
        item1.setValue("4S店价");
        listItems.add(item1);
        TypeItem item2 = new TypeItem();
        item2.setID("2");
        item2.setValue("市场价");
        listItems.add(item2);
        ArrayAdapter spinnerAdapter = EvalTypeLists.getInstance().createSpinnerAdapter(this, listItems);
        if (spinnerAdapter != null) {
            binding.priceSchemeSpin.setAdapter(spinnerAdapter);
        }
        // Maps special brand to a spinner ID: "0" selects market price ("2") and "1" selects 4S
        // price ("1"); onPriceConfirmed applies the reverse mapping.
        String type = null;
        if ("0".equals(factoryDetail.getSpecialBrand())) {
            type = "2";
        } else if ("1".equals(factoryDetail.getSpecialBrand())) {
            type = "1";
        }
        binding.priceSchemeSpin.setSelection(EvalTypeLists.getInstance().getIndexById(listItems, type));
        // The scheme spinner is made clickable and its divider shown only when the factory allows
        // choosing the price type.
        if (factoryDetail.isPriceType()) {
            binding.priceSchemeSpin.setClickable(true);
            binding.priceSchemeLine.setVisibility(View.VISIBLE);
        }
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.content_layout);
        layout.addView(binding.getRoot());
        TextView tv = (TextView) view.findViewById(R.id.dialog_tilte);
        tv.setText(getResources().getString(R.string.eval_sure_factory));
        final TextView cancelBtn = (TextView) view.findViewById(R.id.dialog_button);
        final TextView okBtn = (TextView) view.findViewById(R.id.dialog_ok_button);
        cancelBtn.setOnClickListener((v) -> this.onCancelClick(v));
        okBtn.setOnClickListener((v) -> this.onPriceConfirmed(binding, factoryDetail, repairCode, lossInfo, v));
        // The popup is kept in popupWindow so dismissPopup can close it later from the cancel
        // button or onRepairFactoryCleared.
        this.popupWindow = UtilManager.getPopupWindowUtil(this.getWindow())
                .initPopuptWindow(this.bindView, view, UtilManager.System.getScreenSize(context).widthPixels,
                        UtilManager.System.getScreenSize(context).heightPixels, 0.7, R.id.dialog_button);
    }

    private void onCancelClick(View view) {
        dismissPopup();
    }

    private void onPriceConfirmed(EvalFactoryDetailDialogLayoutBinding binding, EvalRepairFactoryDetail factoryDetail,
                                  String repairCode, DefLossInfo lossInfo, View view) {
        TypeItem specialBrand = (TypeItem) binding.priceSchemeSpin.getSelectedItem();
        // 4S price maps to special brand "1", market price to "0"
        String type = null;
        if ("1".equals(specialBrand.getID())) {
            type = "1";
        } else if ("2".equals(specialBrand.getID())) {
            type = "0";
        }
        // The popup is not dismissed here; it stays open until the view model reports back through
        // onRepairFactoryCleared.
        viewModel.onFactorySelected(factoryDetail, repairCode, lossInfo, type);
    }

    /**
     * Nulling the field after dismissal makes repeated calls do nothing.
     */
    private void dismissPopup() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Override
    public void loadStart(int what) {
        showDialog(getResources().getString(R.string.core_loading_label));
    }

    @Override
    public void loadComplete() {
        dismissDialog();
    }

    @Override
    public void loadFailure(String msg) {
        dismissDialog();
        // Resetting loading lets the scroll listener try again on the next end-of-list hit;
        // pageNumber is unchanged, so the same page is requested.
        loading = false;
        UtilManager.Toast.show(context, msg);
    }

    @Override
    public void loadSuccess(Object object, String msg) {
        onResultLoaded((RepairSummary) object, msg);
    }

    public void onResultLoaded(RepairSummary repairSummary, String msg) {
        dismissDialog();
        loading = false;
        pageNumber++;
        // The response's paint count serves as the page count, and zero never marks the last page;
        // e.g. with totalPages 3, after page 3 loads pageNumber becomes 4 and lastPage is set.
        totalPages = repairSummary.getPaintCount();
        if (totalPages != 0 && pageNumber > totalPages) {
            lastPage = true;
        }
        List<RepairItem> list = repairSummary.getItems();
        // A null or empty page also ends paging and shows a no-data toast.
        if (list != null && list.size() > 0) {
            adapter.loadMoreData(list);
        } else {
            lastPage = true;
            UtilManager.Toast.show(context, "未查询到修理厂数据");
        }
    }

    @Override
    public void onRepairFactoryDetail(EvalRepairFactoryDetail factoryDetail, String repairCode,
                                      DefLossInfo lossInfo) {
        showPriceDialog(factoryDetail, repairCode, lossInfo);
    }

    @Override
    public void onRepairFactoryCleared() {
        dismissPopup();
        trackNodeClose(CreateOrderActivity.class);
    }

    public class ItemPresenter {

        public void onItemClick(RepairItem item) {
            // Taps arriving too quickly after the previous one are dropped.
            if (UtilManager.ButtonUtils.isFastDoubleClick()) {
                return;
            }
            viewModel.onEvalInfoChanged(item);
        }
    }
}
