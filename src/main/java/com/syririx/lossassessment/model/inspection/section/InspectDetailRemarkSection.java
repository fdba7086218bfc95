package com.syririx.lossassessment.model.inspection.section;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.inspection.holder.InspectDetailSpaceHeaderHolder;

import io.github.luizgrp.sectionedrecyclerviewadapter.b_2;
import io.github.luizgrp.sectionedrecyclerviewadapter.c_2;

/**
 * Single-row section showing the free-text remark, preceded by a spacer layout.
 */
public class InspectDetailRemarkSection extends b_2 {
    private Context context;
    private String remark;

    public InspectDetailRemarkSection(Context context, String remark) {
        super(c_2.a()
                .a(R.layout.item_inspect_detail_remark)
                .c(R.layout.section_inspect_detail_space)
                .g());

        this.remark = remark;
        this.context = context;
    }

    @Override
    public int a() {
        // Always one row, even when the remark is empty.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder a(View view) {
        return new ItemViewHolder(view);
    }

    @Override
    public void a(RecyclerView.ViewHolder viewHolder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) viewHolder;
        // An empty or null remark leaves the text view's existing text untouched.
        if (!TextUtils.isEmpty(remark)) {
            itemHolder.tvRemark.setText(remark);
        }
    }

    @Override
    public RecyclerView.ViewHolder c(View view) {
        // The spacer uses the shared InspectDetailSpaceHeaderHolder, the same one the status
        // section uses.
        return new InspectDetailSpaceHeaderHolder(view);
    }

    @Override
    public void b(RecyclerView.ViewHolder viewHolder) {
        super.b(viewHolder);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.tv_remark)
        TextView tvRemark;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
