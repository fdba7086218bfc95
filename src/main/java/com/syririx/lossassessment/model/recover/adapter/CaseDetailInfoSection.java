/*
 * Shows one titled group of case messages as a section of a sectioned RecyclerView adapter, made
 * of a header, one row per message and a footer. The expand state decides both how many rows the
 * section reports and what the footer shows. A footer tap only reports the section to its
 * listener; the state changes only through setExpandState. Tapping a row's phone number opens the
 * dialer for that message.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.recover.CaseMessageBean;

import io.github.luizgrp.sectionedrecyclerviewadapter.Section;
import io.github.luizgrp.sectionedrecyclerviewadapter.SectionParameters;

import java.util.List;

public class CaseDetailInfoSection extends Section implements View.OnClickListener{

    /**
     * GONE lists every message with no footer label. EXPAND lists at most collapsedCount rows and
     * shows the show-more label. COLLAPSE lists every message and shows the collapse label.
     */
    public enum ExpandState {
        GONE, EXPAND, COLLAPSE;
    }

    public static final int collapsedCount = 3;

    /**
     * Receives the tapped section; the section itself never changes its state in response.
     */
    public interface ExpandListener {
        void onMoreClicked(@NonNull CaseDetailInfoSection section);
    }

    private final String title;
    private final List<CaseMessageBean> messages;
    /**
     * A new section starts at GONE, so it lists every message and shows no footer label.
     */
    private ExpandState expandState = ExpandState.GONE;
    private final ExpandListener listener;
    private final String tag;
    private final Context context;

    /**
     * The list is kept by reference, so later changes to it appear when the adapter next asks for
     * the count and rebinds the rows.
     */
    public CaseDetailInfoSection(@NonNull String title, String tag, @NonNull List<CaseMessageBean> messages, Context context, ExpandListener listener) {
        super(SectionParameters.builder()
            .itemResourceId(R.layout.item_case_message)
            .headerResourceId(R.layout.item_round_rectangle_header)
            .footerResourceId(R.layout.item_round_rectangle_footer)
            .build());
        this.title = title;
        this.tag = tag;
        this.messages = messages;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getContentItemsTotal() {
        if (messages == null) {
            return 0;
        }
        if (expandState == ExpandState.GONE || expandState == ExpandState.COLLAPSE) {
            return messages.size();
        }
        // Example: 5 messages give 3 rows in EXPAND and 5 rows in GONE or COLLAPSE, while 2
        // messages give 2 rows in every state.
        return Math.min(collapsedCount, messages.size());
    }

    @Override
    public RecyclerView.ViewHolder getItemViewHolder(View view) {
        ViewHolder holder = new ViewHolder(view);
        // Phone taps go to this section's onClick, which finds the message through the tag set
        // during binding.
        holder.tvPhone.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        // index of all message from first
        final CaseMessageBean messageBean = messages.get(position);
        viewHolder.tvMessage.setText(messageBean.getMessage());
        viewHolder.tvMessageTip.setText(messageBean.getHint());
        String phone = messageBean.getPhone();
        // The tag is reset on every bind because recycled holders move between rows, and onClick
        // reads it to find the message.
        viewHolder.tvPhone.setTag(position);
        // Only a null or empty number hides the view; a blank number stays visible, so onClick
        // trims the number before dialing.
        if (TextUtils.isEmpty(phone)) {
            viewHolder.tvPhone.setVisibility(View.GONE);
        } else {
            viewHolder.tvPhone.setText(phone);
            viewHolder.tvPhone.setVisibility(View.VISIBLE);
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_message_tip)
        TextView tvMessageTip;

        @BindView(R.id.tv_message)
        TextView tvMessage;

        @BindView(R.id.tv_phone)
        TextView tvPhone;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public RecyclerView.ViewHolder getHeaderViewHolder(View view) {
        return new CaseDetailHeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder) {
        final CaseDetailHeaderViewHolder viewHolder = (CaseDetailHeaderViewHolder) holder;
        viewHolder.tvHeaderTitle.setText(title);
        viewHolder.tvHeaderSubtitle.setText("");
        viewHolder.tvTag.setVisibility(View.VISIBLE);
        viewHolder.tvTag.setText((TextUtils.isEmpty(tag)) ? "" : tag);
    }

    @Override
    public RecyclerView.ViewHolder getFooterViewHolder(View view) {
        CaseDetailFooterViewHolder holder =  new CaseDetailFooterViewHolder(view);
        // Binding attaches another footer handler that does the same thing, so a tap reports this
        // section whichever handler is in place.
        holder.itemView.setOnClickListener(v -> onFooterClick(v));
        return holder;
    }

    private void onFooterClick(View view) {
        listener.onMoreClicked(CaseDetailInfoSection.this);
    }

    @Override
    public void onBindFooterViewHolder(RecyclerView.ViewHolder holder) {
        final CaseDetailFooterViewHolder viewHolder = (CaseDetailFooterViewHolder) holder;
        viewHolder.itemView.setOnClickListener(v -> onFooterItemClick(v));
        // The label names the next action: in EXPAND the rows are cut, so it offers more; in
        // COLLAPSE all rows show, so it offers to fold them.
        switch (expandState) {
            case GONE: {
                viewHolder.tvShowMore.setVisibility(View.GONE);
                break;
            }
            case EXPAND: {
                viewHolder.tvShowMore.setVisibility(View.VISIBLE);
                viewHolder.tvShowMore.setText("查看更多");
                Drawable drawable = holder.itemView.getResources().getDrawable(R.drawable.icon_show_more);
                viewHolder.tvShowMore.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                break;
            }
            case COLLAPSE: {
                viewHolder.tvShowMore.setVisibility(View.VISIBLE);
                viewHolder.tvShowMore.setText("点击收起");
                Drawable drawable = holder.itemView.getResources().getDrawable(R.drawable.icon_close_more);
                viewHolder.tvShowMore.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                break;
            }
        }
    }

    private void onFooterItemClick(View view) {
        listener.onMoreClicked(CaseDetailInfoSection.this);
    }

    public ExpandState getExpandState() {
        return expandState;
    }

    /**
     * This only stores the state; the rows and footer change once the adapter recounts and rebinds
     * this section.
     */
    public void setExpandState(ExpandState expandState) {
        this.expandState = expandState;
    }

    @Override
    public void onClick(View view) {
        int pos = (int) view.getTag();
        // The list may have shrunk since binding, for example tag 4 with only 3 messages left, so
        // an out-of-range tag is ignored.
        if (messages == null || messages.size() <= pos) {
            return;
        }
        if (context == null) {
            return;
        }
        String phone = messages.get(pos).getPhone();
        if (phone == null || phone.trim().isEmpty()) {
            return;
        }
        // ACTION_DIAL opens the dialer with the number filled in rather than placing the call.
        Intent phoneIntent =  new Intent("android.intent.action.DIAL", Uri.parse("tel:" + phone));
        context.startActivity(phoneIntent);
    }
}
