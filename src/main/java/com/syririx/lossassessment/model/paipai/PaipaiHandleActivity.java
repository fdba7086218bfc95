package com.syririx.lossassessment.model.paipai;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.NullResponse;
import com.syririx.lossassessment.model.bean.paipai.request.UpdateAuctionRequest;
import com.syririx.lossassessment.model.bean.paipai.response.AuctionListResponse;
import com.syririx.lossassessment.model.paipai.adapter.HisinfoAdapter;
import com.syririx.lossassessment.model.paipai.base.PaipaiBaseActivity;
import com.syririx.lossassessment.util.ToastUtil;

import java.util.HashMap;

import app.net.ApiCallback;
import app.net.WebServerLoader;

public final class PaipaiHandleActivity extends PaipaiBaseActivity {
    private HashMap _$_findViewCache;
    private boolean hisinfoflag = true;
    private boolean zhongbiaoinfoflag = true;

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
    protected int getLayout() {
        return R.layout.paipai_handle;
    }

    @Override
    protected void initEventAndData() {
        initBaseViews();
        initBaseData();
        ((RelativeLayout) findView(R.id.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PaipaiHandleActivity.this.onBackPressed();
            }
        });
        ((TextView) findView(R.id.tvhisinfo)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (PaipaiHandleActivity.this.getHisinfoflag()) {
                    PaipaiHandleActivity.this.setHisinfoflag(false);
                    PaipaiHandleActivity.this.findView(R.id.hisinfo).setVisibility(View.GONE);
                    PaipaiHandleActivity.this.setTextDrawable((TextView) PaipaiHandleActivity.this.findView(R.id.tvhisinfo), R.drawable.dup);
                    return;
                }
                PaipaiHandleActivity.this.setHisinfoflag(true);
                PaipaiHandleActivity.this.findView(R.id.hisinfo).setVisibility(View.VISIBLE);
                PaipaiHandleActivity.this.setTextDrawable((TextView) PaipaiHandleActivity.this.findView(R.id.tvhisinfo), R.drawable.ddwon);
            }
        });
        ((TextView) findView(R.id.tvzhongbiao)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (PaipaiHandleActivity.this.getZhongbiaoinfoflag()) {
                    PaipaiHandleActivity.this.setZhongbiaoinfoflag(false);
                    PaipaiHandleActivity.this.findView(R.id.llzhongbiao).setVisibility(View.GONE);
                    PaipaiHandleActivity.this.setTextDrawable((TextView) PaipaiHandleActivity.this.findView(R.id.tvzhongbiao), R.drawable.dup);
                    return;
                }
                PaipaiHandleActivity.this.setZhongbiaoinfoflag(true);
                PaipaiHandleActivity.this.findView(R.id.llzhongbiao).setVisibility(View.VISIBLE);
                PaipaiHandleActivity.this.setTextDrawable((TextView) PaipaiHandleActivity.this.findView(R.id.tvzhongbiao), R.drawable.ddwon);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        ((RecyclerView) findView(R.id.hisinfo)).setLayoutManager(linearLayoutManager);
        ((RecyclerView) findView(R.id.hisinfo)).setItemAnimator(new DefaultItemAnimator());
        setHisinfoAdapter(new HisinfoAdapter(getContext(), getHisinfoList()));
        ((RecyclerView) findView(R.id.hisinfo)).setAdapter(getHisinfoAdapter());
        ((Button) findView(R.id.sell)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Button sell = (Button) PaipaiHandleActivity.this.findView(R.id.sell);
                if (sell.getText().toString().equals("发起二询")) {
                    PaipaiHandleActivity.this.submitDealStatus("03");
                } else {
                    PaipaiHandleActivity.this.submitDealStatus("02");
                }
            }
        });
        ((Button) findView(R.id.repair)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                PaipaiHandleActivity.this.submitDealStatus("01");
            }
        });
        loadData(2);
    }

    public final void showAuctionStatus(AuctionListResponse.Auction result) {
        if (!TextUtils.isEmpty(result.auctionStatus)) {
            if (result.auctionStatus.equals("03")) {
                if (!TextUtils.isEmpty(result.powerType) && !result.powerType.equals("01")) {
                    findView(R.id.ll_powerType).setVisibility(View.GONE);
                } else {
                    findView(R.id.ll_powerType).setVisibility(View.VISIBLE);
                }
                if (result.jcAuctionPriceList != null && result.jcAuctionPriceList.size() > 0 && result.jcAuctionPriceList.get(0) != null) {
                    findView(R.id.llrealzhongbiao).setVisibility(View.VISIBLE);
                    findView(R.id.liupai).setVisibility(View.GONE);
                    ((TextView) findView(R.id.price)).setText(result.jcAuctionPriceList.get(0).offerPrices);
                    ((TextView) findView(R.id.company)).setText(result.jcAuctionPriceList.get(0).offerCompanyName);
                    ((TextView) findView(R.id.suggestcontent)).setText(result.jcAuctionPriceList.get(0).tips);
                    ((TextView) findView(R.id.suggest)).setText(result.jcAuctionPriceList.get(0).systemTips);
                    ((Button) findView(R.id.sell)).setText("拍卖");
                } else {
                    findView(R.id.llrealzhongbiao).setVisibility(View.GONE);
                    findView(R.id.liupai).setVisibility(View.VISIBLE);
                    ((Button) findView(R.id.sell)).setText("发起二询");
                }
            } else if (result.auctionStatus.equals("04")) {
                findView(R.id.lllzhongbiao).setVisibility(View.GONE);
                findView(R.id.ll_powerType).setVisibility(View.GONE);
            } else if (result.auctionStatus.equals("01")) {
                findView(R.id.lllzhongbiao).setVisibility(View.GONE);
                findView(R.id.ll_powerType).setVisibility(View.GONE);
            }
        }
    }

    public final void submitDealStatus(String dealStatus) {
        UpdateAuctionRequest updateAuctionRequest = new UpdateAuctionRequest();
        updateAuctionRequest.infoId = getInfoId();
        updateAuctionRequest.batchNo = getBatchNo();
        updateAuctionRequest.dealStatus = dealStatus;
        addSubscription(new WebServerLoader().updateAuction(new ApiCallback(this.baseActivity, true) {
            // The loader delivers an untyped result; hand it on as the expected response type.
            @Override
            public void onNetSuccess(Object o) {
                onSuccess((NullResponse) o);
            }

            protected void onSuccess(NullResponse entity) {
                ToastUtil.show(PaipaiHandleActivity.this.baseActivity, "操作成功");
                PaipaiHandleActivity.this.loadData(2);
            }
        }, updateAuctionRequest));
    }

    // Looks up a view by id, caching the result for later calls.
    @Override
    public View findView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(id));
        if (view == null) {
            View view2 = findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view2);
            return view2;
        }
        return view;
    }

    @Override
    public void clearViewCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }
}
