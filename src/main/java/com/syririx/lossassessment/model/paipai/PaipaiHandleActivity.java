package com.syririx.lossassessment.model.paipai;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.NullResponse;
import com.syririx.lossassessment.model.bean.paipai.request.UpdateAuctionRequest;
import com.syririx.lossassessment.model.bean.paipai.response.AuctionListResponse;
import com.syririx.lossassessment.model.paipai.adapter.HisinfoAdapter;
import com.syririx.lossassessment.model.paipai.base.PaipaiBaseActivity;
import com.syririx.lossassessment.util.ToastUtil;

import java.util.HashMap;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = {"\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\u0002\b\b\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0010\u000e\n\0\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000fJ\b\u0010\u0010\u001a\u00020\u0011H\u0014J\b\u0010\u0012\u001a\u00020\rH\u0014J\u000e\u0010\u0013\u001a\u00020\r2\u0006\u0010\u0014\u001a\u00020\u0015R\u001a\u0010\u0003\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR\u001a\u0010\t\u001a\u00020\u0004X\u0086\u000e\u00a2\u0006\u000e\n\0\u001a\u0004\b\n\u0010\u0006\"\u0004\b\u000b\u0010\b\u00a8\u0006\u0016"}, d2 = {"Lcom/syririx/lossassessment/model/paipai/PaipaiHandleActivity;", "Lcom/syririx/lossassessment/model/paipai/base/PaipaiBaseActivity;", "()V", "hisinfoflag", "", "getHisinfoflag", "()Z", "setHisinfoflag", "(Z)V", "zhongbiaoinfoflag", "getZhongbiaoinfoflag", "setZhongbiaoinfoflag", "data", "", "result", "Lcom/syririx/lossassessment/model/bean/paipai/response/AuctionListResponse$Auction;", "getLayout", "", "initEventAndData", "settingtoNet", "dealStatus", "", "app_releaseApiRelease"}, k = 1, mv = {1, 1, 16})
public final class PaipaiHandleActivity extends PaipaiBaseActivity {
    private HashMap _$_findViewCache;
    private boolean hisinfoflag = true;
    private boolean zhongbiaoinfoflag = true;

    public static final BaseActivity access$getBaseActivity$p(PaipaiHandleActivity activity) {
        return activity.baseActivity;
    }

    public static final void access$setBaseActivity$p(PaipaiHandleActivity activity, BaseActivity baseActivity) {
        activity.baseActivity = baseActivity;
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
                    RecyclerView recyclerView = (RecyclerView) PaipaiHandleActivity.this.findView(R.id.hisinfo);
                    recyclerView.setVisibility(View.GONE);
                    TextView tvhisinfo = (TextView) PaipaiHandleActivity.this.findView(R.id.tvhisinfo);
                    PaipaiHandleActivity.this.setTextDrawable(tvhisinfo, R.drawable.dup);
                    return;
                }
                PaipaiHandleActivity.this.setHisinfoflag(true);
                RecyclerView recyclerView2 = (RecyclerView) PaipaiHandleActivity.this.findView(R.id.hisinfo);
                recyclerView2.setVisibility(View.VISIBLE);
                TextView tvhisinfo2 = (TextView) PaipaiHandleActivity.this.findView(R.id.tvhisinfo);
                PaipaiHandleActivity.this.setTextDrawable(tvhisinfo2, R.drawable.ddwon);
            }
        });
        ((TextView) findView(R.id.tvzhongbiao)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (PaipaiHandleActivity.this.getZhongbiaoinfoflag()) {
                    PaipaiHandleActivity.this.setZhongbiaoinfoflag(false);
                    LinearLayout linearLayout = (LinearLayout) PaipaiHandleActivity.this.findView(R.id.llzhongbiao);
                    linearLayout.setVisibility(View.GONE);
                    TextView tvzhongbiao = (TextView) PaipaiHandleActivity.this.findView(R.id.tvzhongbiao);
                    PaipaiHandleActivity.this.setTextDrawable(tvzhongbiao, R.drawable.dup);
                    return;
                }
                PaipaiHandleActivity.this.setZhongbiaoinfoflag(true);
                LinearLayout linearLayout2 = (LinearLayout) PaipaiHandleActivity.this.findView(R.id.llzhongbiao);
                linearLayout2.setVisibility(View.VISIBLE);
                TextView tvzhongbiao2 = (TextView) PaipaiHandleActivity.this.findView(R.id.tvzhongbiao);
                PaipaiHandleActivity.this.setTextDrawable(tvzhongbiao2, R.drawable.ddwon);
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        RecyclerView recyclerView = (RecyclerView) findView(R.id.hisinfo);
        recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView2 = (RecyclerView) findView(R.id.hisinfo);
        recyclerView2.setItemAnimator(new DefaultItemAnimator());
        setHisinfoAdapter(new HisinfoAdapter(getContext(), getHisinfoList()));
        RecyclerView recyclerView3 = (RecyclerView) findView(R.id.hisinfo);
        recyclerView3.setAdapter(getHisinfoAdapter());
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
                    LinearLayout linearLayout = (LinearLayout) findView(R.id.ll_powerType);
                    linearLayout.setVisibility(View.GONE);
                } else {
                    LinearLayout linearLayout2 = (LinearLayout) findView(R.id.ll_powerType);
                    linearLayout2.setVisibility(View.VISIBLE);
                }
                if (result.jcAuctionPriceList != null && result.jcAuctionPriceList.size() > 0 && result.jcAuctionPriceList.get(0) != null) {
                    LinearLayout linearLayout3 = (LinearLayout) findView(R.id.llrealzhongbiao);
                    linearLayout3.setVisibility(View.VISIBLE);
                    TextView liupai = (TextView) findView(R.id.liupai);
                    liupai.setVisibility(View.GONE);
                    TextView price = (TextView) findView(R.id.price);
                    price.setText(((AuctionListResponse.Auction.JcAuctionPrice) result.jcAuctionPriceList.get(0)).offerPrices);
                    TextView company = (TextView) findView(R.id.company);
                    company.setText(((AuctionListResponse.Auction.JcAuctionPrice) result.jcAuctionPriceList.get(0)).offerCompanyName);
                    TextView suggestcontent = (TextView) findView(R.id.suggestcontent);
                    suggestcontent.setText(((AuctionListResponse.Auction.JcAuctionPrice) result.jcAuctionPriceList.get(0)).tips);
                    TextView suggest = (TextView) findView(R.id.suggest);
                    suggest.setText(((AuctionListResponse.Auction.JcAuctionPrice) result.jcAuctionPriceList.get(0)).systemTips);
                    Button sell = (Button) findView(R.id.sell);
                    sell.setText("拍卖");
                } else {
                    LinearLayout linearLayout4 = (LinearLayout) findView(R.id.llrealzhongbiao);
                    linearLayout4.setVisibility(View.GONE);
                    TextView liupai2 = (TextView) findView(R.id.liupai);
                    liupai2.setVisibility(View.VISIBLE);
                    Button sell2 = (Button) findView(R.id.sell);
                    sell2.setText("发起二询");
                }
            } else if (result.auctionStatus.equals("04")) {
                LinearLayout lllzhongbiao = (LinearLayout) findView(R.id.lllzhongbiao);
                lllzhongbiao.setVisibility(View.GONE);
                LinearLayout linearLayout5 = (LinearLayout) findView(R.id.ll_powerType);
                linearLayout5.setVisibility(View.GONE);
            } else if (result.auctionStatus.equals("01")) {
                LinearLayout lllzhongbiao2 = (LinearLayout) findView(R.id.lllzhongbiao);
                lllzhongbiao2.setVisibility(View.GONE);
                LinearLayout linearLayout6 = (LinearLayout) findView(R.id.ll_powerType);
                linearLayout6.setVisibility(View.GONE);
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
                ToastUtil.show(PaipaiHandleActivity.access$getBaseActivity$p(PaipaiHandleActivity.this), "操作成功");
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
