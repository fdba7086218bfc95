/*
 * Shows a list of proportion strings as rows, each with a percent sign added and a divider under
 * every row but the last. onCreateViewHolder inflates the row layout into a ViewHolder, whose
 * constructor binds its three views through ButterKnife. onBindViewHolder fills those views and
 * sends row taps to the listener given to setOnItemClickListener. The list passed to the
 * constructor is stored by reference, so the caller's list is what gets shown.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;

import java.util.List;

public class SelectProportionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<String>      items;
    private Context           context;
    private OnItemClickListener itemClickListener;


    public SelectProportionAdapter(Context context, List<String> items){
        this.items   = items;
        this.context = context;
    }

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_select_proportion, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        String proportion = items.get(position);
        // For example, the item "25" is shown as "25%".
        viewHolder.tv_proportion.setText(proportion+ "%");
        viewHolder.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // Taps made before a listener is set are ignored.
             if(itemClickListener != null){
                 itemClickListener.onItemClick(position);
             }
            }
        });
        // Visibility is set in both branches because recycled holders may carry the hidden divider
        // from a former last row.
        if(position == items.size() - 1){
            viewHolder.div.setVisibility(View.GONE);
        }else{
            viewHolder.div.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_root)
        LinearLayout ll_root;
        @BindView(R.id.tv_proportion) TextView tv_proportion;
        @BindView(R.id.div) View div;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
