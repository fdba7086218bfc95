/*
 * Read-only detail screen for an auction under list tab 4 (status "04"), showing the shared
 * vehicle section, the list of prices and the operation records. Both adapters are set up before
 * loadData so the response can refresh them.
 */
package com.syririx.lossassessment.model.paipai;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.paipai.response.AuctionListResponse;
import com.syririx.lossassessment.model.paipai.adapter.HisinfoAdapter;
import com.syririx.lossassessment.model.paipai.adapter.PriceinfoAdapter;
import com.syririx.lossassessment.model.paipai.base.PaipaiBaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 拍拍已完成（状态 04）：车辆信息、报价和操作记录，只读
 */
public class PaipaiFinishActivity extends PaipaiBaseActivity {
    /**
     * Held by priceAdapter by reference; it is cleared and refilled in place rather than replaced,
     * so the adapter keeps seeing it.
     */
    private final List<AuctionListResponse.Auction.JcAuctionPrice> prices = new ArrayList<>();
    private PriceinfoAdapter priceAdapter;

    @Override
    protected int getLayout() {
        return R.layout.paipai_finish;
    }

    @Override
    protected void initEventAndData() {
        initBaseViews();
        // initBaseData creates the record list that getHisinfoList hands to the adapter below.
        initBaseData();
        findView(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        RecyclerView priceinfo = (RecyclerView) findView(R.id.priceinfo);
        priceinfo.setLayoutManager(new LinearLayoutManager(getContext()));
        priceAdapter = new PriceinfoAdapter(baseActivity, prices);
        priceinfo.setAdapter(priceAdapter);
        RecyclerView paimaiinfo = (RecyclerView) findView(R.id.paimaiinfo);
        paimaiinfo.setLayoutManager(new LinearLayoutManager(getContext()));
        paimaiinfo.setItemAnimator(new DefaultItemAnimator());
        setHisinfoAdapter(new HisinfoAdapter(baseActivity, getHisinfoList()));
        paimaiinfo.setAdapter(getHisinfoAdapter());
        loadData(4);
    }

    @Override
    public void showAuctionStatus(AuctionListResponse.Auction result) {
        PaipaiEnquiryActivity.showAuctionInfo(this, result);
        // Clearing first drops the prices of an earlier load; a null price list leaves the section
        // empty.
        prices.clear();
        if (result.jcAuctionPriceList != null) {
            prices.addAll(result.jcAuctionPriceList);
        }
        // priceAdapter is set here because initEventAndData creates it before calling loadData.
        priceAdapter.notifyDataSetChanged();
    }
}
