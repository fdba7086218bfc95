package com.syririx.lossassessment.ui.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.TraceabilityInfo;
import com.syririx.lossassessment.model.bean.suyuanreport.CaseBean;
import com.syririx.lossassessment.ui.adapter.CaseMessageAdapter;
import com.syririx.lossassessment.ui.adapter.PartMessageAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Metadata;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
        k = 1,
        mv = {1, 1, 16},
        bv = {1, 0, 3},
        d1 = {"\u0000R\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002J\b\u0010%\u001a\u00020&H\u0014J\u0006\u0010'\u001a\u00020(J\b\u0010)\u001a\u00020(H\u0014J\u0006\u0010*\u001a\u00020(R\u001c\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0005\u0010\u0006\"\u0004\b\u0007\u0010\bR*\u0010\t\u001a\u0012\u0012\u0004\u0012\u00020\u000b0\nj\b\u0012\u0004\u0012\u00020\u000b`\fX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R*\u0010\u0011\u001a\u0012\u0012\u0004\u0012\u00020\u00120\nj\b\u0012\u0004\u0012\u00020\u0012`\fX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0013\u0010\u000e\"\u0004\b\u0014\u0010\u0010R\u001c\u0010\u0015\u001a\u0004\u0018\u00010\u0016X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u0017\u0010\u0018\"\u0004\b\u0019\u0010\u001aR*\u0010\u001b\u001a\u0012\u0012\u0004\u0012\u00020\u001c0\nj\b\u0012\u0004\u0012\u00020\u001c`\fX\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b\u001d\u0010\u000e\"\u0004\b\u001e\u0010\u0010R\u001c\u0010\u001f\u001a\u0004\u0018\u00010 X\u0086\u000e¢\u0006\u000e\n\u0000\u001a\u0004\b!\u0010\"\"\u0004\b#\u0010$¨\u0006+"},
        d2 = {"Lcom/syririx/lossassessment/ui/activity/ResultActivity;", "Lcom/syririx/lossassessment/base/BaseActivity;", "()V", "caseMessageAdapter", "Lcom/syririx/lossassessment/ui/adapter/CaseMessageAdapter;", "getCaseMessageAdapter", "()Lcom/syririx/lossassessment/ui/adapter/CaseMessageAdapter;", "setCaseMessageAdapter", "(Lcom/syririx/lossassessment/ui/adapter/CaseMessageAdapter;)V", "caseMesssList", "Ljava/util/ArrayList;", "Lcom/syririx/lossassessment/model/bean/suyuanreport/CaseBean;", "Lkotlin/collections/ArrayList;", "getCaseMesssList", "()Ljava/util/ArrayList;", "setCaseMesssList", "(Ljava/util/ArrayList;)V", "partBeanList", "Lcom/syririx/lossassessment/model/bean/TraceabilityInfo$TraceabilityInfoPart;", "getPartBeanList", "setPartBeanList", "partMessageAdapter", "Lcom/syririx/lossassessment/ui/adapter/PartMessageAdapter;", "getPartMessageAdapter", "()Lcom/syririx/lossassessment/ui/adapter/PartMessageAdapter;", "setPartMessageAdapter", "(Lcom/syririx/lossassessment/ui/adapter/PartMessageAdapter;)V", "tids", "", "getTids", "setTids", "traceabilityInfo", "Lcom/syririx/lossassessment/model/bean/TraceabilityInfo;", "getTraceabilityInfo", "()Lcom/syririx/lossassessment/model/bean/TraceabilityInfo;", "setTraceabilityInfo", "(Lcom/syririx/lossassessment/model/bean/TraceabilityInfo;)V", "getLayout", "", "initData", "", "initEventAndData", "initView", "app_releaseApiRelease"}
)
public final class ResultActivity extends BaseActivity {
    @NotNull
    private ArrayList<CaseBean> caseMesssList = new ArrayList<>();
    @NotNull
    private ArrayList<TraceabilityInfo.TraceabilityInfoPart> partBeanList = new ArrayList<>();
    @NotNull
    private ArrayList<String> tids = new ArrayList<>();
    @Nullable
    private CaseMessageAdapter caseMessageAdapter;
    @Nullable
    private PartMessageAdapter partMessageAdapter;
    @Nullable
    private TraceabilityInfo traceabilityInfo;
    private HashMap viewCache;

    @NotNull
    public final ArrayList<CaseBean> getCaseMesssList() {
        return this.caseMesssList;
    }

    public final void setCaseMesssList(@NotNull ArrayList<CaseBean> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.caseMesssList = list;
    }

    @NotNull
    public final ArrayList<TraceabilityInfo.TraceabilityInfoPart> getPartBeanList() {
        return this.partBeanList;
    }

    public final void setPartBeanList(@NotNull ArrayList<TraceabilityInfo.TraceabilityInfoPart> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.partBeanList = list;
    }

    @NotNull
    public final ArrayList<String> getTids() {
        return this.tids;
    }

    public final void setTids(@NotNull ArrayList<String> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.tids = list;
    }

    public final void setCaseMessageAdapter(@Nullable CaseMessageAdapter adapter) {
        this.caseMessageAdapter = adapter;
    }

    @Nullable
    public final CaseMessageAdapter getCaseMessageAdapter() {
        return this.caseMessageAdapter;
    }

    public final void setPartMessageAdapter(@Nullable PartMessageAdapter adapter) {
        this.partMessageAdapter = adapter;
    }

    @Nullable
    public final PartMessageAdapter getPartMessageAdapter() {
        return this.partMessageAdapter;
    }

    public final void setTraceabilityInfo(@Nullable TraceabilityInfo info) {
        this.traceabilityInfo = info;
    }

    @Nullable
    public final TraceabilityInfo getTraceabilityInfo() {
        return this.traceabilityInfo;
    }

    @Override
    protected void initEventAndData() {
        this.traceabilityInfo = (TraceabilityInfo) this.getIntent().getSerializableExtra("traceabilityInfo");
        this.initData();
        this.initView();
    }

    public final void initView() {
        this.setBLACKToolBar((Toolbar)this.findCachedView(R.id.toolbar), "溯源报告");
        TextView deviceIdView = (TextView)this.findCachedView(R.id.tv_deviceId);
        Intrinsics.checkExpressionValueIsNotNull(deviceIdView, "tv_deviceId");
        deviceIdView.setText(this.getIntent().getStringExtra("deviceId"));
        RecyclerView recyclerView = (RecyclerView)this.findCachedView(R.id.rv_caseMessage);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_caseMessage");
        ResultActivity context = this;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        this.caseMessageAdapter = new CaseMessageAdapter(this.caseMesssList, context);
        recyclerView = (RecyclerView)this.findCachedView(R.id.rv_caseMessage);
        if (recyclerView != null) {
            recyclerView.setAdapter(this.caseMessageAdapter);
        }

        recyclerView = (RecyclerView)this.findCachedView(R.id.rv_partMessage);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_partMessage");
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        this.partMessageAdapter = new PartMessageAdapter(this.partBeanList, context);
        recyclerView = (RecyclerView)this.findCachedView(R.id.rv_partMessage);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_partMessage");
        recyclerView.setAdapter(this.partMessageAdapter);
        ((TextView)this.findCachedView(R.id.tv_scan)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                ResultActivity.this.finish();
            }
        });
    }

    public final void initData() {
        if (this.traceabilityInfo != null) {
            this.caseMesssList.clear();
            this.partBeanList.clear();
            TraceabilityInfo info = this.traceabilityInfo;
            if (!TextUtils.isEmpty(info != null ? info.reportNo : null)) {
                TraceabilityInfo current = this.traceabilityInfo;
                this.caseMesssList.add(new CaseBean("报案号：", current != null ? current.reportNo : null));
            }

            info = this.traceabilityInfo;
            if (!TextUtils.isEmpty(info != null ? info.carNo : null)) {
                TraceabilityInfo current = this.traceabilityInfo;
                this.caseMesssList.add(new CaseBean("车牌号：", current != null ? current.carNo : null));
            }

            info = this.traceabilityInfo;
            if (!TextUtils.isEmpty(info != null ? info.vin : null)) {
                TraceabilityInfo current = this.traceabilityInfo;
                this.caseMesssList.add(new CaseBean("VIN码：", current != null ? current.vin : null));
            }

            info = this.traceabilityInfo;
            if (!TextUtils.isEmpty(info != null ? info.vehicleName : null)) {
                TraceabilityInfo current = this.traceabilityInfo;
                this.caseMesssList.add(new CaseBean("品牌：", current != null ? current.vehicleName : null));
            }

            if (this.caseMesssList != null && this.caseMesssList.size() != 0) {
                LinearLayout caseHint = (LinearLayout)this.findCachedView(R.id.ll_caseHint);
                Intrinsics.checkExpressionValueIsNotNull(caseHint, "ll_caseHint");
                caseHint.setVisibility(View.VISIBLE);
                CaseMessageAdapter caseAdapter = this.caseMessageAdapter;
                if (caseAdapter != null) {
                    caseAdapter.notifyDataSetChanged();
                }
            } else {
                LinearLayout caseHint = (LinearLayout)this.findCachedView(R.id.ll_caseHint);
                Intrinsics.checkExpressionValueIsNotNull(caseHint, "ll_caseHint");
                caseHint.setVisibility(View.GONE);
            }

            info = this.traceabilityInfo;
            if ((info != null ? info.parts : null) != null) {
                LinearLayout partHint = (LinearLayout)this.findCachedView(R.id.ll_partHint);
                Intrinsics.checkExpressionValueIsNotNull(partHint, "ll_partHint");
                partHint.setVisibility(View.VISIBLE);
                ArrayList<TraceabilityInfo.TraceabilityInfoPart> partList = this.partBeanList;
                TraceabilityInfo current = this.traceabilityInfo;
                if (current == null) {
                    Intrinsics.throwNpe();
                }

                List<TraceabilityInfo.TraceabilityInfoPart> parts = current.parts;
                if (parts == null) {
                    Intrinsics.throwNpe();
                }

                partList.addAll(parts);
                PartMessageAdapter partAdapter = this.partMessageAdapter;
                if (partAdapter != null) {
                    partAdapter.notifyDataSetChanged();
                }
            } else {
                LinearLayout partHint = (LinearLayout)this.findCachedView(R.id.ll_partHint);
                Intrinsics.checkExpressionValueIsNotNull(partHint, "ll_partHint");
                partHint.setVisibility(View.GONE);
            }
        }

    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View)this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_result;
    }

    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }
}
