/*
 * Shows a list of traceability path entries as a collapsible section in a sectioned RecyclerView:
 * a fixed header title, one row per path, and a footer that switches between the first three rows
 * and all of them. getContentItemsTotal reads the expanded flag to decide how many rows the
 * adapter asks for. A click on the footer flips that flag and calls notifyDataSetChanged on the
 * shared adapter, so every section binds again. Each row joins the organisation type and name into
 * a title, and joins its time entries into multi-line text.
 */
package com.syririx.lossassessment.model.inspection.section;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.inspection.TraceabilityPathBean;
import com.syririx.lossassessment.model.inspection.holder.InspectDetailMoreFooterHolder;
import com.syririx.lossassessment.model.inspection.holder.InspectDetailTitleHolder;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;
import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;

/**
 * 溯源信息区块
 */
public class InspectDetailTraceabilitySection extends Section {

    /**
     * Number of rows shown while collapsed, and also the list size above which the footer's toggle
     * text becomes visible.
     */
    private static final int MAX_COLLAPSED_COUNT = 3;

    private Context context;
    /**
     * Adapter that holds this section; the footer click refreshes it after the expanded flag
     * changes.
     */
    SectionedRecyclerViewAdapter adapter;
    private List<TraceabilityPathBean> traceabilityPaths;
    /**
     * While false, getContentItemsTotal caps the row count at MAX_COLLAPSED_COUNT.
     */
    private boolean expanded = false;

    /**
     * Create a new section object, given the layout resources and the item resource that will be used on each item
     * representation.
     *
     * @param traceabilityPaths      The list of traceabilityPaths
     * @param context       Context
     * @param adapter       The adapter
     */
    public InspectDetailTraceabilitySection(Context context, SectionedRecyclerViewAdapter adapter, List<TraceabilityPathBean> traceabilityPaths) {
        super(SectionParameters.builder().itemResourceId(R.layout.item_inspect_detail_traceability).headerResourceId(R.layout.section_inspection_detail_title_header).footerResourceId(R.layout.section_inspect_detail_more_footer).build());
        this.context = context;
        this.adapter = adapter;
        this.traceabilityPaths = traceabilityPaths;

        this.expanded = false;
    }

    @Override
    public int getContentItemsTotal() {
        // With five paths this gives 3 when collapsed and 5 when expanded; with two paths it gives
        // 2 either way; a null list gives 0, so no row is ever bound.
        return traceabilityPaths == null ? 0 : (expanded ? traceabilityPaths.size() : Math.min(traceabilityPaths.size(), MAX_COLLAPSED_COUNT));
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new InspectDetailTraceabilitySection.ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position counts within this section and stays below getContentItemsTotal, so the rows
        // always show the first entries of the list in order.
        TraceabilityPathBean traceabilityPath = traceabilityPaths.get(position);
        InspectDetailTraceabilitySection.ItemViewHolder itemHolder = (InspectDetailTraceabilitySection.ItemViewHolder) holder;

//第一条线，如果当前是第一条，则设为隐藏 最后一条线如果是最后一个item ,设为隐藏

        itemHolder.vTopLine.setVisibility(position != 0 ? View.VISIBLE : View.GONE);

        // Compared against the displayed count rather than the list size, so with five paths
        // collapsed the third row is the one without a bottom line.
        itemHolder.vBottomLine.setVisibility(position != getContentItemsTotal() - 1 ? View.VISIBLE : View.GONE);

//拼接标题

        StringBuffer stringBuffer = new StringBuffer();

        // Empty parts are skipped. A type "A" with name "B" gives "A：B", a name alone gives "B",
        // and a type alone still ends with the full-width colon.
        if (!TextUtils.isEmpty(traceabilityPath.getOrgType())) {

            stringBuffer.append(traceabilityPath.getOrgType() + "：");
        }

        if (!TextUtils.isEmpty(traceabilityPath.getOrgName())) {

            stringBuffer.append(traceabilityPath.getOrgName());
        }

        itemHolder.tvTitle.setText(stringBuffer.toString());

//拼接Text

        StringBuffer textBuffer = new StringBuffer();

        List<TraceabilityPathBean.TraceabilityTimeBean> timeInfoList = traceabilityPath.getTimeInfoList();

        if (timeInfoList != null) {

            int size = timeInfoList.size();

            for (int i = 0; i < size; i++) {

                TraceabilityPathBean.TraceabilityTimeBean traceabilityTimeBean = timeInfoList.get(i);

                if (!TextUtils.isEmpty(traceabilityTimeBean.getTime())) {

                    textBuffer.append(traceabilityTimeBean.getTime() + "　");
                }

                if (!TextUtils.isEmpty(traceabilityTimeBean.getBlock())) {

                    textBuffer.append(traceabilityTimeBean.getBlock());
                }

                // Adds a newline only between entries, so the text never ends with a blank line.
                if ((i + 1) != size) {

                    textBuffer.append("\n");
                }
            }
        }

        itemHolder.tvText.setText(textBuffer.toString());
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {

        return new InspectDetailTitleHolder(view);

    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {

        InspectDetailTitleHolder headerHolder = (InspectDetailTitleHolder) holder;

        // The header always carries the same fixed title, whatever the list holds.
        headerHolder.getTvTitle().setText("溯源信息");
    }

    @Override
    public RecyclerView.ViewHolder getFooterViewHolder(View view) {

        InspectDetailMoreFooterHolder inspectDetailMoreFooterHolder = new InspectDetailMoreFooterHolder(view);

        // The listener is attached once, when the holder is created. It reads the section's flag
        // at the moment of the click, so it stays correct across later binds.
        inspectDetailMoreFooterHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InspectDetailTraceabilitySection.this.expanded = !InspectDetailTraceabilitySection.this.expanded;

                // The whole adapter is refreshed because this section's row count and the footer
                // text both change with the flag.
                InspectDetailTraceabilitySection.this.adapter.notifyDataSetChanged();

            }
        });

        return inspectDetailMoreFooterHolder;

    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {

        InspectDetailMoreFooterHolder inspectDetailMoreFooterHolder = (InspectDetailMoreFooterHolder) holder;

        //如果不只有3条才显示查看更多

        inspectDetailMoreFooterHolder.getTvShowMore().setVisibility(traceabilityPaths != null && traceabilityPaths.size() > MAX_COLLAPSED_COUNT ? View.VISIBLE : View.GONE);

//如果是展开状态，显示收起

        if (this.expanded) {

            // The text and icon follow the flag even when the toggle is hidden because there are
            // three paths or fewer.
            inspectDetailMoreFooterHolder.getTvShowMore().setText("点击收起");

            Drawable drawable = inspectDetailMoreFooterHolder.itemView.getResources().getDrawable(R.drawable.icon_close_more);

            inspectDetailMoreFooterHolder.getTvShowMore().setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

        } else {

            inspectDetailMoreFooterHolder.getTvShowMore().setText("查看更多");

            Drawable drawable = inspectDetailMoreFooterHolder.itemView.getResources().getDrawable(R.drawable.icon_show_more);

            inspectDetailMoreFooterHolder.getTvShowMore().setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }

    /**
     * The fields are package-visible so that the binding class in the same package can assign them
     * when ButterKnife.bind runs in the constructor.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.v_top_line)
        View vTopLine;

        @BindView(R.id.v_bottom_line)
        View vBottomLine;

        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_text)
        TextView tvText;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
