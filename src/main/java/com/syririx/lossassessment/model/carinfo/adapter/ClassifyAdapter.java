/*
 * Shows a list of plain strings in a RecyclerView, one ac_classifyone_item row per string, and
 * reports row taps to an optional listener. onCreateViewHolder inflates a row and makes the
 * adapter itself that row's click listener. onBindViewHolder writes the row's position into the
 * view tag, and onClick reads the tag back to tell the listener which index was tapped. The list
 * given to the constructor is held by reference, so edits to it show only after a notify call.
 */
package com.syririx.lossassessment.model.carinfo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;

import java.util.List;

public class ClassifyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<String> items;
    private ClassifyItemClickListener itemClickListener;
    private String filterText = "";

    public ClassifyAdapter(Context context, List<String> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while still
        // applying the parent's layout params.
        View view = LayoutInflater.from(this.context).inflate(R.layout.ac_classifyone_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        // One adapter instance is the click listener for every row; which row was tapped is known
        // only from the tag set on each bind.
        view.setOnClickListener(this);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag is rewritten on every bind because recycled views move between positions, and
        // onClick depends on it.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        String bean = items.get(position);
        viewHolder.name.setText(bean);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows instead of a NullPointerException.
        return items == null ? 0 : items.size();
    }

    public interface ClassifyItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // The tag holds the position from the row's last bind, unboxed from the Integer stored
            // by setTag.
            int position = (int) v.getTag();
            itemClickListener.onItemClick(v, position);
        }
    }

    public void setOnItemClickListener(ClassifyItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setFilterText(String filterText) {
        this.filterText = filterText;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
