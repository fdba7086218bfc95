/*
 * Shows a result screen for a TraceabilityInfo passed in the launching Intent, in two RecyclerView
 * sections: labelled case rows built from the non-empty text fields, and the info's part list.
 * initEventAndData reads the extra, then initData fills the two lists and sets each section's hint
 * visibility, and then initView sets up the toolbar, the device id text and adapters over those
 * same list objects. Views are looked up through findCachedView, which keeps found views in a map
 * keyed by id.
 */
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

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResultActivity extends BaseActivity {
    /**
     * Label/value rows for the case section, rebuilt by initData; initView passes this same list
     * object to CaseMessageAdapter.
     */
    @NotNull
    private ArrayList<CaseBean> caseMesssList = new ArrayList<>();
    /**
     * Parts shown in the part section; initView passes this same list object to
     * PartMessageAdapter.
     */
    @NotNull
    private ArrayList<TraceabilityInfo.TraceabilityInfoPart> partBeanList = new ArrayList<>();
    @NotNull
    private ArrayList<String> tids = new ArrayList<>();
    @Nullable
    private CaseMessageAdapter caseMessageAdapter;
    @Nullable
    private PartMessageAdapter partMessageAdapter;
    /**
     * Source data read from the "traceabilityInfo" Serializable extra; null when the Intent lacks
     * it.
     */
    @Nullable
    private TraceabilityInfo traceabilityInfo;
    /**
     * Raw map from view id to View, created on first use by findCachedView and emptied by
     * clearViewCache.
     */
    private HashMap viewCache;

    @NotNull
    public final ArrayList<CaseBean> getCaseMesssList() {
        return this.caseMesssList;
    }

    /**
     * checkParameterIsNotNull throws on null. The adapters built in initView were given the
     * earlier list object, and this setter does not pass the new one to them.
     */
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
        // The cast fails if the extra holds some other Serializable type.
        this.traceabilityInfo = (TraceabilityInfo) this.getIntent().getSerializableExtra("traceabilityInfo");
        // initData runs before initView, so on this path both adapter fields are still null and
        // its notifyDataSetChanged calls are skipped. The lists are already filled when initView
        // creates the adapters from them.
        this.initData();
        this.initView();
    }

    public final void initView() {
        this.setBLACKToolBar((Toolbar)this.findCachedView(R.id.toolbar), "溯源报告");
        TextView deviceIdView = (TextView)this.findCachedView(R.id.tv_deviceId);
        Intrinsics.checkExpressionValueIsNotNull(deviceIdView, "tv_deviceId");
        // getStringExtra returns null when no "deviceId" extra was sent.
        deviceIdView.setText(this.getIntent().getStringExtra("deviceId"));
        RecyclerView recyclerView = (RecyclerView)this.findCachedView(R.id.rv_caseMessage);
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "rv_caseMessage");
        ResultActivity context = this;
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        this.caseMessageAdapter = new CaseMessageAdapter(this.caseMesssList, context);
        // The same id is looked up again, now answered from viewCache.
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
        // With no info, neither list is touched and both hint layouts keep whatever visibility the
        // layout gives them.
        if (this.traceabilityInfo != null) {
            // Clearing first means a repeat call rebuilds the rows instead of appending
            // duplicates.
            this.caseMesssList.clear();
            this.partBeanList.clear();
            TraceabilityInfo info = this.traceabilityInfo;
            // TextUtils.isEmpty is true for both null and "", so such fields get no row. Example:
            // reportNo "A1", carNo "", vin null and vehicleName "X" give two rows, in field order.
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

            // The case hint is shown only when at least one row was added.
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
            // Only a null parts list hides the part hint; an empty list still shows it, with no
            // rows under it.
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

                // Parts are appended after the clear above, so the list mirrors the info's parts
                // in order.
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

    /**
     * Each id costs one findViewById call, after which the map answers. A null result is stored
     * too, but reads back as null, so a missing id is searched again on every call.
     */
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

    /**
     * Layout resource for this screen, returned to BaseActivity.
     */
    @Override
    protected int getLayout() {
        return R.layout.activity_result;
    }

    /**
     * After clearing, the next findCachedView call for any id goes back to findViewById.
     */
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }
}
