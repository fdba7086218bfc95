/*
 * Lists PartsClassify entries by their getPeiJmc name and shows a check icon on each entry whose
 * name equals the getPartsName of some PartBean in the selected list. Rows reuse the
 * ac_classifyone_item layout. Each bind tags the row view with its position, and the adapter, as
 * every row's click listener, passes that position to an optional ClassifyFourItemClickListener.
 * Both lists are held by reference, so after the caller edits the selection a notify call is
 * needed for the check marks to change.
 */
package com.syririx.lossassessment.model.carinfo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.PartsClassify;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;

import java.util.List;

/**
 * des:适配器
 */

public class ClassifyFourAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<PartsClassify> items;
    /**
     * Parts already chosen; entries are matched against them only by name, not by object identity.
     */
    private List<PartBean> selectedParts;
    private ClassifyFourItemClickListener itemClickListener;
    private String filterText = "";

    public ClassifyFourAdapter(Context context, List<PartsClassify> items, List<PartBean> selectedParts) {
        this.items = items;
        this.context = context;
        this.selectedParts = selectedParts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.ac_classifyone_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        PartsClassify bean = items.get(position);
        viewHolder.name.setText(bean.getPeiJmc());

        // Linear scan of the selection on each bind: with 4 visible rows and 20 selected parts,
        // binding them costs 80 name comparisons. The loop does not stop at the first match, so
        // duplicate names in the selection change nothing.
        boolean isExist = false;
        if (selectedParts != null && selectedParts.size() > 0) {
            for (int i = 0; i < selectedParts.size(); i++) {
                String partsName = selectedParts.get(i).getPartsName();
                // A selected part with a null name never matches, since equals returns false for a
                // null argument.
                if (bean.getPeiJmc().equals(partsName)) {
                    isExist = true;
                }
            }
        }
        // Visibility is set in both branches because a recycled row may still show the icon from
        // an earlier, selected entry.
        if (isExist) {
            viewHolder.checked.setVisibility(View.VISIBLE);
        } else {
            viewHolder.checked.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null item list yields zero rows.
        return items == null ? 0 : items.size();
    }

    public interface ClassifyFourItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // The position comes from the tag written in onBindViewHolder, not from the view
            // holder.
            int position = (int) v.getTag();
            itemClickListener.onItemClick(v, position);
        }
    }

    public void setOnItemClickListener(ClassifyFourItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setFilterText(String filterText) {
        this.filterText = filterText;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.checked)
        ImageView checked;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
