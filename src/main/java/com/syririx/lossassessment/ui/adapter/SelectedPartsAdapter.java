/*
 * Shows PartBean entries as rows, each with a name and a delete button, and styles every row by
 * the part's click flag. onBindViewHolder stores each row's position as the item view's tag, and
 * the shared onClick reads that tag back to report item taps. Delete taps report the bound
 * position. Both kinds of tap go to an optional PartActionListener, which can be set at any time
 * after construction.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;

import java.util.List;

public class SelectedPartsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {


    /**
     * The list is kept by reference, so changes the caller makes appear once the adapter is
     * notified; a null list shows zero rows.
     */
    List<PartBean> parts;
    private Context context;
    private PartActionListener listener;


    public SelectedPartsAdapter(Context context, List<PartBean> parts) {
        this.context = context;
        this.parts = parts;
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // The tag is the Integer set in onBindViewHolder, so it always reflects the row's most
            // recent bind.
            int position = (int) view.getTag();
            listener.onItemClick(view, position);
        }

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.aready_checked_part_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // One listener instance serves every row; the row is identified by its tag instead of by a
        // separate listener per row.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        holder.itemView.setTag(position);

        ViewHolder viewholder = (ViewHolder) holder;

        // A new listener is created on every bind and captures the position of that bind.
        viewholder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick(position);
                }
            }
        });
        //设置选中与未选中的样式
        PartBean partBean = parts.get(position);
        boolean isClick = partBean.isClick();
        viewholder.tv_text.setText("" + partBean.getPartsName());
        // A selected part gets the btn_color background and its view_dev divider is hidden. An
        // unselected one is white with the divider shown. For example, isClick true gives a
        // coloured row with no divider.
        if (isClick) {
            viewholder.rl_root.setBackgroundColor(context.getResources().getColor(R.color.btn_color));
            viewholder.view_dev.setVisibility(View.INVISIBLE);
        } else {
            viewholder.rl_root.setBackgroundColor(context.getResources().getColor(R.color.white));
            viewholder.view_dev.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        return parts == null ? 0 : parts.size();
    }


    public void setPartActionListener(PartActionListener listener) {
        this.listener = listener;
    }

    public interface PartActionListener {
        void onDeleteClick(int position);

        void onItemClick(View parent, int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text)
        TextView tv_text;
        @BindView(R.id.delete)
        Button delete;
        @BindView(R.id.rl_root)
        RelativeLayout rl_root;
        @BindView(R.id.view_dev)
        View view_dev;

        /**
         * Runs the item view's click handling, which reaches onClick above and, when a listener is
         * set, onItemClick with the tagged position.
         */
        public void clickItem() {
            itemView.performClick();
        }

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
