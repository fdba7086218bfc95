/*
 * Shows the inspection result text as a one-row section with a button that opens the report
 * screen. The url, part name and report id given to the constructor are not displayed. The url
 * decides whether the button shows, and all three travel as intent extras when it is tapped.
 */
package com.syririx.lossassessment.model.inspection.section;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.inspection.InspectReportActivity;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

public class InspectDetailResultSection extends Section {
    private Context context;
    private String result;
    private String url;
    private String partName;
    private String reportId;

    public InspectDetailResultSection(Context context, String result, String url, String partName, String reportId) {
        super(SectionParameters.builder()
                .itemResourceId(R.layout.item_inspect_detail_result)
                .build());

        this.context = context;
        this.result = result;
        this.url = url;
        this.partName = partName;
        this.reportId = reportId;
    }

    @Override
    public int getContentItemsTotal() {
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) viewHolder;
        // A null result shows as empty text instead of being passed to setText.
        itemHolder.tvResult.setText(result == null ? "" : result);
        // A null or empty url removes the button, so the report screen is only started with a
        // non-empty url.
        itemHolder.btnReport.setVisibility(TextUtils.isEmpty(url) ? View.GONE : View.VISIBLE);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_result)
        TextView tvResult;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.btn_report)
        Button btnReport;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Reached through the binding's debounced listener; the switch checks the id, though only
         * the report button is wired.
         */
        @OnClick(R.id.btn_report)
        public void click(View view) {
            switch (view.getId()) {
                case R.id.btn_report:
                    // The extras are keyed url, title, partName and reportId, and the title is a
                    // fixed string.
                    Intent intent = new Intent(context, InspectReportActivity.class);
                    intent.putExtra("url", url);
                    intent.putExtra("title", "验件说明");
                    intent.putExtra("partName", partName);
                    intent.putExtra("reportId", reportId);
                    context.startActivity(intent);
                    break;
            }
        }
    }
}
