/*
 * Shows a two-pane price detail for one batch: an upper list of parts and a lower list of price
 * entries for the part currently selected. initEventAndData reads batchNo from the intent, builds
 * both RecyclerViews over this activity's own lists, then calls detial, whose success callback
 * refills codeMap, partList and pinzhiList in place and notifies both adapters. The adapters are
 * built around those same list objects, so the lists are cleared and refilled rather than
 * replaced. Tapping a part row makes it the only checked part, copies its name, OE and quantity
 * into the header views, and swaps the lower list to that part's prices.
 */
package com.syririx.lossassessment.ui.activity;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import com.syririx.common.net.exception.ApiException;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.LargeApprovalPrice;
import com.syririx.lossassessment.ui.adapter.LargeApprovalPartPriceAdapter;
import com.syririx.lossassessment.ui.adapter.LargeApprovalPartPricePartAdapter;
import com.syririx.lossassessment.util.RecyclerViewDivider;
import com.syririx.lossassessment.util.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LargeApprovalPricesActivity extends BaseActivity {

    /**
     * Maps boxed view ids to views for findCachedViewById; created lazily on the first lookup and
     * emptied by clearFindViewByIdCache.
     */
    private HashMap findViewCache;

    @Nullable()
    private LargeApprovalPartPriceAdapter comAdapter;
    /**
     * Parts for the upper list; comAdapter holds this same instance, so setPartList after
     * initEventAndData would leave the adapter showing the old list.
     */
    @NotNull()
    private List<LargeApprovalPrice.LargeCom> partList;
    @Nullable()
    private LargeApprovalPartPricePartAdapter partAdapter;
    /**
     * Price entries of the selected part, shared with partAdapter in the same way as partList is
     * shared with comAdapter.
     */
    @NotNull()
    private List<LargeApprovalPrice.LargeCom.LargePart> pinzhiList;
    /**
     * Code lookup handed to partAdapter; being a Hashtable, it rejects null keys or values, so
     * putAll of a map containing one throws NullPointerException.
     */
    @NotNull()
    private Hashtable<String, String> codeMap;
    /**
     * Filled from the intent extra in initEventAndData; detial throws NullPointerException if it
     * is still null, so callers must supply the extra.
     */
    @Nullable()
    private String batchNo;
    /**
     * Assigned in the constructor and passed to comAdapter once in initEventAndData; the setter
     * changes only this field.
     */
    @NotNull()
    private LargeApprovalPartPriceAdapter.OnPriceItemClickListener myItemClickListener;

    @Nullable()
    public final LargeApprovalPartPriceAdapter getComAdapter()
    {
        return this.comAdapter;
    }

    public final void setComAdapter(@Nullable() LargeApprovalPartPriceAdapter comAdapter)
    {
        this.comAdapter = comAdapter;
    }

    @NotNull()
    public final List<LargeApprovalPrice.LargeCom> getPartList()
    {
        return this.partList;
    }

    public final void setPartList(@NotNull()
            List<LargeApprovalPrice.LargeCom> partList)
    {
        this.partList = partList;
    }

    @Nullable()
    public final LargeApprovalPartPricePartAdapter getPartAdapter()
    {
        return this.partAdapter;
    }

    public final void setPartAdapter(@Nullable() LargeApprovalPartPricePartAdapter partAdapter)
    {
        this.partAdapter = partAdapter;
    }

    @NotNull()
    public final List<LargeApprovalPrice.LargeCom.LargePart> getPinzhiList()
    {
        return this.pinzhiList;
    }

    public final void setPinzhiList(@NotNull()
            List<LargeApprovalPrice.LargeCom.LargePart> pinzhiList)
    {
        this.pinzhiList = pinzhiList;
    }

    @NotNull()
    public final Hashtable<String, String> getCodeMap()
    {
        return this.codeMap;
    }

    public final void setCodeMap(@NotNull()
            Hashtable<String, String> codeMap)
    {
        this.codeMap = codeMap;
    }

    @Nullable()
    public final String getBatchNo()
    {
        return this.batchNo;
    }

    public final void setBatchNo(@Nullable() String batchNo)
    {
        this.batchNo = batchNo;
    }

    @Override
    protected void initEventAndData()
    {
        this.batchNo = this.getIntent().getStringExtra("batchNo");
        Toolbar toolbar = (Toolbar)this.findCachedViewById(R.id.toolbar);
        this.setBLACKToolBar(toolbar, "大件审核详情");
        RecyclerView comListView = (RecyclerView)this.findCachedViewById(R.id.list1);
        // list1 is the upper part list.
        comListView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        ((RecyclerView)this.findCachedViewById(R.id.list1)).setItemAnimator(new DefaultItemAnimator());
        // The adapter starts over the still empty partList; rows appear only after the response
        // refills it and notifyDataSetChanged runs.
        this.comAdapter = new LargeApprovalPartPriceAdapter(this.getContext(), this.partList);
        ((RecyclerView)this.findCachedViewById(R.id.list1)).setAdapter(this.comAdapter);
        LargeApprovalPartPriceAdapter adapter = this.comAdapter;
        if(adapter != null) {
            adapter.setOnItemClickListener(myItemClickListener);
        }

        RecyclerView partListView = (RecyclerView)this.findCachedViewById(R.id.list2);
        partListView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        ((RecyclerView)this.findCachedViewById(R.id.list2)).setItemAnimator(new DefaultItemAnimator());
        RecyclerView dividedListView = (RecyclerView)this.findCachedViewById(R.id.list2);
        Context dividerContext = this.getContext();
        // Divider thickness of 1 dp, converted to pixels by ScreenUtil for this activity.
        int dividerHeight = ScreenUtil.dp2px(this.baseActivity, 1.0F);
        AppCompatActivity activity = this.getContext();
        // getContext is used as a non-null activity for the colour lookup; a null here throws
        // before any divider is added.
        if(activity == null) {
            throw new NullPointerException();
        }

        int dividerColor = ContextCompat.getColor(activity, R.color.titleview_color);
        dividedListView.addItemDecoration(new RecyclerViewDivider(dividerContext, 0, dividerHeight, dividerColor));
        // The lower adapter shares pinzhiList and codeMap, so later clear and addAll calls on them
        // are what it displays.
        this.partAdapter = new LargeApprovalPartPricePartAdapter(this.getContext(), this.pinzhiList, this.codeMap);
        ((RecyclerView)this.findCachedViewById(R.id.list2)).setAdapter(this.partAdapter);
        // The request is sent only after both adapters exist, so the success callback finds
        // non-null adapters to notify.
        this.detial();
    }

    public final void detial()
    {
        ApiCallback callback = new ApiCallback(baseActivity, false) {
            @Override
            public void onNetSuccess(Object data) {
                // A payload that is not a LargeApprovalPrice throws ClassCastException here.
                LargeApprovalPrice result = (LargeApprovalPrice)data;
                this.showPrices(result);
            }

            protected void showPrices(@Nullable() LargeApprovalPrice result)
            {
                if(result != null) {
                    // codeMap is replaced only when the response carries entries; a null or empty
                    // map keeps the previous codes.
                    if(result.codeMap != null && result.codeMap.size() > 0) {
                        LargeApprovalPricesActivity.this.getCodeMap().clear();
                        LargeApprovalPricesActivity.this.getCodeMap().putAll(result.codeMap);
                    }

                    // With at least one part, the first part becomes the initial selection for
                    // both the header and the lower list.
                    if(result.parts != null && result.parts.size() > 0) {
                        LinearLayout content = (LinearLayout)LargeApprovalPricesActivity.this.findCachedViewById(R.id.content);
                        // Exactly one of content and empty is shown on every path.
                        content.setVisibility(View.VISIBLE);
                        LinearLayout empty = (LinearLayout)LargeApprovalPricesActivity.this.findCachedViewById(R.id.empty);
                        empty.setVisibility(View.GONE);
                        TextView name = (TextView)LargeApprovalPricesActivity.this.findCachedViewById(R.id.name);
                        name.setText(result.parts.get(0).partsName);
                        TextView oe = (TextView)LargeApprovalPricesActivity.this.findCachedViewById(R.id.oe);
                        oe.setText(result.parts.get(0).partsOe);
                        TextView num = (TextView)LargeApprovalPricesActivity.this.findCachedViewById(R.id.num);
                        // The quantity is shown with an "x" prefix, so number 2 displays as "x2".
                        num.setText("x" + result.parts.get(0).number);
                        // Only the first part is set to checked; the other parts keep whatever
                        // ischeck value the response carried until a row is tapped.
                        result.parts.get(0).ischeck = true;
                        LargeApprovalPricesActivity.this.getPartList().clear();
                        LargeApprovalPricesActivity.this.getPartList().addAll(result.parts);
                        LargeApprovalPricesActivity.this.getPinzhiList().clear();
                        // A null partsPrices on the first part makes addAll throw
                        // NullPointerException.
                        LargeApprovalPricesActivity.this.getPinzhiList().addAll(result.parts.get(0).partsPrices);
                        LargeApprovalPartPriceAdapter comAdapter = LargeApprovalPricesActivity.this.getComAdapter();
                        if(comAdapter != null) {
                            comAdapter.notifyDataSetChanged();
                        }

                        LargeApprovalPartPricePartAdapter partAdapter = LargeApprovalPricesActivity.this.getPartAdapter();
                        if(partAdapter != null) {
                            partAdapter.notifyDataSetChanged();
                        }
                    } else {
                        // An empty parts list hides the content and shows the empty view, but
                        // partList and pinzhiList keep their old entries.
                        LinearLayout content = (LinearLayout)LargeApprovalPricesActivity.this.findCachedViewById(R.id.content);
                        content.setVisibility(View.GONE);
                        LinearLayout empty = (LinearLayout)LargeApprovalPricesActivity.this.findCachedViewById(R.id.empty);
                        empty.setVisibility(View.VISIBLE);
                    }
                } else {
                    LinearLayout content = (LinearLayout)LargeApprovalPricesActivity.this.findCachedViewById(R.id.content);
                    content.setVisibility(View.GONE);
                    LinearLayout empty = (LinearLayout)LargeApprovalPricesActivity.this.findCachedViewById(R.id.empty);
                    empty.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onFailed(@NotNull() ApiException e) {
                // Failures are passed to the base callback's onNetFailed handling.
                super.onNetFailed(e);
            }
        };
        String batchNo = this.batchNo;
        // Without a batch number no request is made; the NullPointerException surfaces from
        // detial.
        if(batchNo == null) {
            throw new NullPointerException();
        }
        // The loader call's result goes to addSubscription in BaseActivity, and the response
        // arrives in the callback above.
        this.addSubscription(new WebServerLoader().offerInfo(callback, batchNo));
    }

    @NotNull()
    public final LargeApprovalPartPriceAdapter.OnPriceItemClickListener getMyItemClickListener()
    {
        return this.myItemClickListener;
    }

    public final void setMyItemClickListener(@NotNull()
            LargeApprovalPartPriceAdapter.OnPriceItemClickListener myItemClickListener)
    {
        this.myItemClickListener = myItemClickListener;
    }

    @Override
    protected int getLayout()
    {
        return R.layout.ac_largeapproval_price;
    }

    public LargeApprovalPricesActivity()
    {
        this.partList = new ArrayList<>();
        this.pinzhiList = new ArrayList<>();
        this.codeMap = new Hashtable<>();
        this.myItemClickListener = new LargeApprovalPartPriceAdapter.OnPriceItemClickListener() {
            @Override
            public void onItemClick(@NotNull() View view, int position) {
                // position must index into partList; a stale position throws
                // IndexOutOfBoundsException before any flag changes.
                final LargeApprovalPrice.LargeCom bean = LargeApprovalPricesActivity.this.getPartList().get(position);
                int size = LargeApprovalPricesActivity.this.getPartList().size();

                // Makes the selection exclusive: with three parts and position 1, the flags become
                // false, true, false.
                for(int index = 0; index < size; ++index) {
                    if(index == position) {
                        LargeApprovalPricesActivity.this.getPartList().get(index).ischeck = true;
                    } else {
                        LargeApprovalPricesActivity.this.getPartList().get(index).ischeck = false;
                    }
                }

                // Redraws the upper list so only the tapped row shows as checked.
                LargeApprovalPartPriceAdapter comAdapter = LargeApprovalPricesActivity.this.getComAdapter();
                if(comAdapter != null) {
                    comAdapter.notifyDataSetChanged();
                }

                TextView name = (TextView)LargeApprovalPricesActivity.this.findCachedViewById(R.id.name);
                name.setText(bean.partsName);
                TextView oe = (TextView)LargeApprovalPricesActivity.this.findCachedViewById(R.id.oe);
                oe.setText(bean.partsOe);
                TextView num = (TextView)LargeApprovalPricesActivity.this.findCachedViewById(R.id.num);
                num.setText("x" + bean.number);
                // The lower list is swapped to the tapped part's prices; a null partsPrices throws
                // NullPointerException after pinzhiList has already been cleared.
                LargeApprovalPricesActivity.this.getPinzhiList().clear();
                LargeApprovalPricesActivity.this.getPinzhiList().addAll(bean.partsPrices);
                LargeApprovalPartPricePartAdapter partAdapter = LargeApprovalPricesActivity.this.getPartAdapter();
                if(partAdapter != null) {
                    partAdapter.notifyDataSetChanged();
                }

            }
        };
    }

    // Looks up a view by id, caching the result for later lookups.
    public View findCachedViewById(int id)
    {
        // The cache is created on first use, so it is null until some view is looked up.
        if(this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }

        View view = (View)this.findViewCache.get(Integer.valueOf(id));
        // A null from findViewById is stored too, but get returns null for it again, so a missing
        // id is searched for on every call.
        if(view == null) {
            view = this.findViewById(id);
            this.findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    public void clearFindViewByIdCache()
    {
        // After clearing, the next lookup of each id calls findViewById again, which is needed if
        // the views behind an id are replaced.
        if(this.findViewCache != null) {
            this.findViewCache.clear();
        }

    }
}
