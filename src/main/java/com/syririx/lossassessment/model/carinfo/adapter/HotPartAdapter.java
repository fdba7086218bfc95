/*
 * Shows PartBean entries as tappable name labels in ac_hotpart_item rows and styles each label as
 * selected when its parts name equals the name of any part in the selected list. A selected label
 * gets the green_line background with main_color text, the others gray_line1 with black text. Each
 * bind tags the row with its position, and the adapter, as every row's click listener, forwards
 * that position to an optional HotPartItemClickListener. The lists are held by reference, so a
 * changed selection shows only after a notify call.
 */
package com.syririx.lossassessment.model.carinfo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;

import java.util.List;

public class HotPartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<PartBean> items;
    private HotPartItemClickListener itemClickListener;
    /**
     * Compared with items by parts name only, so a different PartBean object with the same name
     * still counts as selected.
     */
    private List<PartBean> selectedParts;
    private String filterText = "";

    public HotPartAdapter(Context context, List<PartBean> items, List<PartBean> selectedParts) {
        this.context = context;
        this.items = items;
        this.selectedParts = selectedParts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching so RecyclerView can add the row itself with the parent's
        // layout params.
        View view = LayoutInflater.from(this.context).inflate(R.layout.ac_hotpart_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag carries the position to onClick; it is refreshed on each bind because rows are
        // recycled.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        PartBean bean = items.get(position);
        viewHolder.name.setText(bean.getPartsName());
        // Scans the whole selection on every bind; with 10 selected parts each row bind does 10
        // comparisons, and duplicates in the selection change nothing.
        boolean ischecked = false;
        if (selectedParts != null && selectedParts.size() > 0) {
            for (int i = 0; i < selectedParts.size(); i++) {
                String partsName1 = selectedParts.get(i).getPartsName();
                // A selected part with a null name is never a match, since equals returns false
                // for null.
                if (bean.getPartsName().equals(partsName1)) {
                    ischecked = true;
                }
            }
        }
        // Background and text color are set in both branches so a recycled row never keeps the
        // selected style of an earlier part.
        if (ischecked) {
            viewHolder.name.setBackgroundResource(R.drawable.green_line);
            // Resources.getColor(int) resolves the color without a theme.
            viewHolder.name.setTextColor(context.getResources().getColor(R.color.main_color));
        } else {
            viewHolder.name.setBackgroundResource(R.drawable.gray_line1);
            viewHolder.name.setTextColor(context.getResources().getColor(R.color.black));
        }

    }

    @Override
    public int getItemCount() {
        // Returns 0 when the item list is null.
        return items == null ? 0 : items.size();
    }

    public interface HotPartItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // Position is read from the tag set in onBindViewHolder and unboxed from its Integer.
            int position = (int) v.getTag();
            itemClickListener.onItemClick(v, position);
        }
    }

    public void setOnItemClickListener(HotPartItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setFilterText(String filterText) {
        this.filterText = filterText;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.namerl)
        RelativeLayout namerl;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
