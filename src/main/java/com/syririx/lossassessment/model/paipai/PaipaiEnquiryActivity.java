/*
 * Read-only detail screen for an auction under list tab 1, which PaipaiBaseActivity maps to status
 * "01". It reads the ids from the intent, sets up the operation-record list and loads the auction.
 * It then fills the vehicle section through showAuctionInfo, which PaipaiFinishActivity also uses.
 */
package com.syririx.lossassessment.model.paipai;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.paipai.response.AuctionListResponse;
import com.syririx.lossassessment.model.paipai.adapter.HisinfoAdapter;
import com.syririx.lossassessment.model.paipai.base.PaipaiBaseActivity;

/**
 * 拍拍询价中（状态 01、05）：车辆信息和操作记录，只读
 */
public class PaipaiEnquiryActivity extends PaipaiBaseActivity {

    @Override
    protected int getLayout() {
        return R.layout.paipai_enquiry;
    }

    @Override
    protected void initEventAndData() {
        initBaseViews();
        // Must run before getHisinfoList() below, which would otherwise hand the adapter a null
        // list; the adapter keeps that list, which loadData later refills in place.
        initBaseData();
        findView(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        RecyclerView paimaiinfo = (RecyclerView) findView(R.id.paimaiinfo);
        paimaiinfo.setLayoutManager(new LinearLayoutManager(getContext()));
        paimaiinfo.setItemAnimator(new DefaultItemAnimator());
        setHisinfoAdapter(new HisinfoAdapter(baseActivity, getHisinfoList()));
        paimaiinfo.setAdapter(getHisinfoAdapter());
        loadData(1);
    }

    @Override
    public void showAuctionStatus(AuctionListResponse.Auction result) {
        showAuctionInfo(this, result);
    }

    /**
     * Fills the vehicle section shared by the read-only auction screens.
     */
    static void showAuctionInfo(PaipaiBaseActivity activity, AuctionListResponse.Auction result) {
        ((TextView) activity.findView(R.id.carNo)).setText(textOf(result.carNo));
        ((TextView) activity.findView(R.id.brand)).setText(textOf(result.brandName) + " " + textOf(result.vehseriName));
        ((TextView) activity.findView(R.id.vin)).setText(textOf(result.vinNo));
        ((TextView) activity.findView(R.id.company)).setText(textOf(result.comName));
        ((TextView) activity.findView(R.id.createTime)).setText(textOf(result.createTime));
    }

    /**
     * Turns null or empty into "", so a missing brand and series yields just the separating space;
     * for example, brand "A" with no series shows "A ".
     */
    private static String textOf(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }
}
