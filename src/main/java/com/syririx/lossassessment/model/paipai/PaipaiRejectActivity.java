/*
 * Drives a screen for one auction record. It wires collapse toggles for the history list and the
 * winning-bid section, a button that opens PaipaiActivity with the current bean, and two action
 * buttons that post a deal status code, then requests data with loadData(3). showAuctionStatus
 * decides which sections show from the record's auctionStatus, dealStatus, powerType and first
 * price entry. It also sets the sell button's label, which the sell click handler later reads to
 * pick the code it sends. A successful submit shows a toast and calls loadData(3) again, and views
 * are fetched through findView, which caches them by id until clearViews.
 */
package com.syririx.lossassessment.model.paipai;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.NullResponse;
import com.syririx.lossassessment.model.bean.paipai.request.UpdateAuctionRequest;
import com.syririx.lossassessment.model.bean.paipai.response.AuctionListResponse;
import com.syririx.lossassessment.model.paipai.adapter.HisinfoAdapter;
import com.syririx.lossassessment.model.paipai.base.PaipaiBaseActivity;
import com.syririx.lossassessment.util.ToastUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

/**
 * Describe: 竞价退回
 */
public final class PaipaiRejectActivity extends PaipaiBaseActivity {

    /**
     * Both flags mirror whether their section is currently shown; they start true, so the first
     * tap on each header hides its section.
     */
    private boolean hisinfoflag = true;
    private boolean zhongbiaoinfoflag = true;

    @Override
    protected int getLayout() {
        return R.layout.paipai_reject;
    }

    public final void setHisinfoflag(boolean hisinfoflag) {
        this.hisinfoflag = hisinfoflag;
    }

    public final boolean getHisinfoflag() {

        return this.hisinfoflag;
    }

    public final void setZhongbiaoinfoflag(boolean zhongbiaoinfoflag) {

        this.zhongbiaoinfoflag = zhongbiaoinfoflag;
    }

    public final boolean getZhongbiaoinfoflag() {

        return this.zhongbiaoinfoflag;
    }


    @Override
    protected void initEventAndData() {
        initBaseViews();
        initBaseData();
        findView(R.id.back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View it) {
                PaipaiRejectActivity.this.onBackPressed();
            }
        });

        findView(R.id.tvpaimaiinfo).setOnClickListener(new View.OnClickListener() {
            public void onClick(View it) {
                // When the history list is shown, tapping hides it and sets the dup icon;
                // otherwise it shows the list again with the ddwon icon, keeping the flag in step
                // with the visibility.
                if (PaipaiRejectActivity.this.getHisinfoflag()) {
                    PaipaiRejectActivity.this.setHisinfoflag(false);
                    findView(R.id.paimaiinfo).setVisibility(View.GONE);
                    setTextDrawable((TextView) findView(R.id.tvpaimaiinfo), R.drawable.dup);
                } else {
                    PaipaiRejectActivity.this.setHisinfoflag(true);
                    findView(R.id.paimaiinfo).setVisibility(View.VISIBLE);
                    setTextDrawable((TextView) findView(R.id.tvpaimaiinfo), R.drawable.ddwon);
                }
            }
        });
        findView(R.id.tvzhongbiao).setOnClickListener(new View.OnClickListener() {
            public void onClick(View it) {
                // Same toggle pattern as above for the winning-bid block llzhongbiao, driven by
                // its own flag.
                if (PaipaiRejectActivity.this.getZhongbiaoinfoflag()) {
                    PaipaiRejectActivity.this.setZhongbiaoinfoflag(false);
                    findView(R.id.llzhongbiao).setVisibility(View.GONE);
                    setTextDrawable((TextView) findView(R.id.tvzhongbiao), R.drawable.dup);
                } else {
                    PaipaiRejectActivity.this.setZhongbiaoinfoflag(true);
                    findView(R.id.llzhongbiao).setVisibility(View.VISIBLE);
                    setTextDrawable((TextView) findView(R.id.tvzhongbiao), R.drawable.ddwon);
                }
            }
        });

        findView(R.id.search).setOnClickListener(new View.OnClickListener() {
            public void onClick(View it) {

                // With no bean there is nothing to pass on, so only a toast is shown; the bean
                // goes into the Intent as Serializable, so its class must implement that interface
                // or the cast throws.
                if (getBean() != null) {
                    Intent intent = new Intent(PaipaiRejectActivity.this.baseActivity, PaipaiActivity.class);
                    intent.putExtra("bean", (Serializable) getBean());
                    startActivity(intent);
                } else {
                    ToastUtil.show(PaipaiRejectActivity.this.baseActivity, "数据为空");
                }
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        ((RecyclerView) findView(R.id.paimaiinfo)).setLayoutManager(layoutManager);
        ((RecyclerView) findView(R.id.paimaiinfo)).setItemAnimator(new DefaultItemAnimator());
        // The adapter wraps the list returned by getHisinfoList, is stored through
        // setHisinfoAdapter and is read back to attach to the RecyclerView.
        setHisinfoAdapter(new HisinfoAdapter(baseActivity, getHisinfoList()));

        ((RecyclerView) findView(R.id.paimaiinfo)).setAdapter(getHisinfoAdapter());


        findView(R.id.sell).setOnClickListener(new View.OnClickListener() {
            public void onClick(View it) {
                Button sell = (Button) findView(R.id.sell);
                // The choice depends on the label showAuctionStatus last set: its no-price label
                // sends "03", and any other label, including the layout's initial text, sends
                // "02".
                if (sell.getText().toString().equals("发起二询")) {
                    PaipaiRejectActivity.this.submitDealStatus("03");

                } else {
                    PaipaiRejectActivity.this.submitDealStatus("02");
                }
            }
        });
        findView(R.id.repair).setOnClickListener(new View.OnClickListener() {
            public void onClick(View it) {
                // The repair button sends "01" whatever the current status.
                PaipaiRejectActivity.this.submitDealStatus("01");
            }
        });

        // Fetches data with argument 3, the same call made after each successful submit.
        loadData(3);
    }

    /**
     * result must be non-null; a null or empty auctionStatus, or any code other than "02", "04" or
     * "01", leaves every view as it was.
     */
    public final void showAuctionStatus(AuctionListResponse.Auction result) {

        if (!TextUtils.isEmpty(result.auctionStatus)) {
            if (result.auctionStatus.equals("02")) {
                // Unless dealStatus is exactly "02", the winning block and powerType row are
                // hidden and search is offered; otherwise the winning block shows and search is
                // hidden.
                if (TextUtils.isEmpty(result.dealStatus) || !result.dealStatus.equals("02")) {
                    findView(R.id.lllzhongbiao).setVisibility(View.GONE);
                    findView(R.id.ll_powerType).setVisibility(View.GONE);
                    findView(R.id.search).setVisibility(View.VISIBLE);
                } else {
                    findView(R.id.lllzhongbiao).setVisibility(View.VISIBLE);
                    findView(R.id.search).setVisibility(View.GONE);

                    // The powerType row shows when powerType is empty or "01"; for example "02"
                    // hides it, while null shows it.
                    if(!TextUtils.isEmpty(result.powerType) && !result.powerType.equals("01")){
                        findView(R.id.ll_powerType).setVisibility(View.GONE);
                    }else {
                        findView(R.id.ll_powerType).setVisibility(View.VISIBLE);
                    }
                }
                List<AuctionListResponse.Auction.JcAuctionPrice> jcAuctionPriceList = result.jcAuctionPriceList;
                // Only the first price entry is used. With no usable entry the liupai view shows
                // and the sell label switches so a tap sends "03"; with an entry, its price and
                // company are displayed and a tap sends "02".
                if (jcAuctionPriceList == null || jcAuctionPriceList.size() <= 0 || jcAuctionPriceList.get(0) == null) {
                    findView(R.id.llrealzhongbiao).setVisibility(View.GONE);
                    findView(R.id.liupai).setVisibility(View.VISIBLE);
                    ((Button) findView(R.id.sell)).setText("发起二询");
                } else {
                    findView(R.id.llrealzhongbiao).setVisibility(View.VISIBLE);
                    findView(R.id.liupai).setVisibility(View.GONE);
                    TextView price = (TextView) findView(R.id.price);
                    price.setText(jcAuctionPriceList.get(0).offerPrices);
                    ((TextView) findView(R.id.company)).setText(jcAuctionPriceList.get(0).offerCompanyName);
                    ((Button) findView(R.id.sell)).setText("拍卖");
                }
            } else if (result.auctionStatus.equals("04")) {
                // Codes "04" and "01" hide the same four views and leave the sell label and the
                // price views untouched.
                findView(R.id.search).setVisibility(View.GONE);
                findView(R.id.ll_rejectreason).setVisibility(View.GONE);
                findView(R.id.lllzhongbiao).setVisibility(View.GONE);
                findView(R.id.ll_powerType).setVisibility(View.GONE);
            } else if (result.auctionStatus.equals("01")) {
                findView(R.id.search).setVisibility(View.GONE);
                findView(R.id.ll_rejectreason).setVisibility(View.GONE);
                findView(R.id.lllzhongbiao).setVisibility(View.GONE);
                findView(R.id.ll_powerType).setVisibility(View.GONE);
            }
        }
    }

    public final void submitDealStatus(String dealStatus) {

        // The request pairs the chosen code with the record's infoId and batchNo taken from the
        // base class.
        UpdateAuctionRequest bean = new UpdateAuctionRequest();
        bean.infoId = getInfoId();
        bean.batchNo = getBatchNo();
        bean.dealStatus = dealStatus;
        addSubscription(new WebServerLoader().updateAuction(new ApiCallback<NullResponse>(baseActivity, true) {
            protected void handleResponse(NullResponse response) {
                ToastUtil.show(PaipaiRejectActivity.this.baseActivity, "操作成功");
                PaipaiRejectActivity.this.loadData(3);
            }

            // onNetSuccess only forwards to handleResponse, which shows a toast and reloads with
            // loadData(3) so the screen reflects the new status.
            @Override
            public void onNetSuccess(NullResponse responseBean) {
                handleResponse(responseBean);
            }
        }, bean));
    }

    // Caches views looked up by id.
    private HashMap viewCache;


    @Override
    public View findView(int id) {
        // The map is created lazily on the first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // The int id is boxed as the key. A miss, such as the first call for R.id.sell, goes to
        // findViewById and stores the result; later calls for that id return the stored view. A
        // null result is stored too but counts as a miss again next time.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void clearViews() {
        // Emptying the cache makes later findView calls look views up again; nothing happens if no
        // lookup has been made yet.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
    }


}
