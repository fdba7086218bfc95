/*
 * Screen that lists the stored inquiry quotes for one part, lets the user pick one, and writes
 * that quote into the part. The part id comes from the launching intent. onCreate binds the list
 * and asks PartInquiryVM for the quotes, which arrive once through observeOnce. Row taps go
 * through SingleItemClick, which keeps selectedIndex and the checked flags in step. The quote
 * button saves the chosen quote, and on success posts a RefreshEvent and closes the screen.
 */
package com.jy.eval.business.supply.view;

import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.business.supply.adapter.SingleInquiryQuotationPriceAdapter;
import com.jy.eval.business.supply.viewmodel.PartInquiryVM;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.table.model.EvalPsPartInquiry;

import event6.RefreshEvent;
import partinquiry.dto.PartInquiryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 单个报价 配件询价-报价信息界面
 */
public class EvalSingleInquiryActivity extends BaseActivity {
    private String partId;
    private RecyclerView inquiryRecyclerView;
    private SingleInquiryQuotationPriceAdapter priceAdapter;//适配器
    /**
     * Index into inquiryList of the chosen quote; -1 means nothing is chosen yet, which blocks the
     * quote button.
     */
    private int selectedIndex = -1;//选中项索引

    private List<PartInquiryItem> inquiryList;
    private TextView partNameTv;
    private TextView quotationPriceTv; //报价按钮
    @ViewModel
    PartInquiryVM inquiryVM;

    @Override
    protected Object entryInterceptor(Intent intent) {
        Bundle extras = intent.getExtras();
        partId = extras.getString("PartId");
        // A null or empty id returns a message string at once; only a non-empty id goes on to the
        // base class check.
        if (TextUtils.isEmpty(partId)) {
            return "partId null";
        } else {
            return super.entryInterceptor(intent);
        }
    }

    protected void configureTitle(TitleBar titleBar) {
        titleBar.title = "报价信息";
    }

    @Override
    protected void initTitle(Object titleBar) {
        configureTitle((TitleBar) titleBar);
    }

    @Override
    protected Object initLayout() {
        return R.layout.eval_inquiry_single_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        // Runs after initViews because onInquiryListLoaded hands the rows to priceAdapter, which
        // must already exist.
        loadInquiryData();
    }

    private void initViews() {
        inquiryRecyclerView = findViewById(R.id.single_inquiry_rv);
        partNameTv = findViewById(R.id.part_name_tv);
        quotationPriceTv = findViewById(R.id.quotation_price_tv);
        quotationPriceTv.setOnClickListener(this::onQuotationPriceClick);
        priceAdapter = new SingleInquiryQuotationPriceAdapter(this);

        priceAdapter.setItemPresenter(new SingleItemClick());
        inquiryRecyclerView.setAdapter(priceAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        inquiryRecyclerView.setLayoutManager(layoutManager);
    }

    /**
     * 报价
     */
    private void onQuotationPriceClick(View view) {
        // Only a chosen quote is saved; with nothing chosen, a toast asks the user to choose
        // first.
        if (selectedIndex >= 0) {
            inquiryVM.savePartInquiryInfo(inquiryList.get(selectedIndex).inquiry)
                    .observeOnce(this, this::onSaveResult);

        } else {
            UtilManager.Toast.show(this, "请先选择");
        }
    }

    /**
     * False means no stored part matched the quote's part id; the screen then stays open and shows
     * nothing.
     */
    private void onSaveResult(Boolean success) {
        if (success) {
            EventBus.post(new RefreshEvent());
            finish();
        }
    }

    private void loadInquiryData() {
        inquiryVM.getEvalPsPartInquiryListByPartId(partId)
                .observeOnce(this, this::onInquiryListLoaded);
    }

    /**
     * Wraps each record in a PartInquiryItem with a fresh unchecked flag; the part name shown is
     * taken from the first record. A null or empty result leaves the list unset and only shows a
     * toast.
     */
    private void onInquiryListLoaded(List<EvalPsPartInquiry> list) {
        if (list != null && list.size() > 0) {
            inquiryList = new ArrayList<>();
            for (EvalPsPartInquiry partInquiry : list) {
                PartInquiryItem inquiryItem = new PartInquiryItem();
                inquiryItem.inquiry = partInquiry;
                inquiryItem.checked = new ObservableBoolean();
                inquiryList.add(inquiryItem);
            }
            if (inquiryList != null && inquiryList.size() > 0) {
                ((TextView) findViewById(R.id.part_name_tv)).setText(inquiryList.get(0).inquiry.getPartName());
            }
            // The adapter receives the wrapper list, so the checked flags that SingleItemClick
            // sets are the ones it displays.
            priceAdapter.refreshData(inquiryList);
        } else {
            UtilManager.Toast.show(this, "未匹配到询价配件");
        }
    }

    /**
     * Single-choice logic: the tapped row is checked, and the previously chosen row is unchecked.
     * Example: with selectedIndex 0, tapping row 2 checks row 2, unchecks row 0 and sets
     * selectedIndex to 2. Tapping row 2 again keeps it checked.
     */
    public class SingleItemClick {
        public void onItemClick(int position) {
            inquiryList.get(position).checked.set(true);
            if (selectedIndex != -1 && selectedIndex != position) {
                inquiryList.get(selectedIndex).checked.set(false);
            }
            selectedIndex = position;
        }
    }
}
