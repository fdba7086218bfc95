/*
 * Lists PartsClassifyShop entries by their getPeiJmc name in ac_classifyone_item rows and shows
 * the check icon on an entry only when a PartBean in the selected list has the same parts name.
 * Every bind stores the row's position in its view tag; the adapter is each row's click listener
 * and hands that position to an optional ClassifyFourShopItemClickListener. The item and selection
 * lists are kept by reference, so changes to either appear only after a notify call rebinds the
 * rows.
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
import com.syririx.lossassessment.model.bean.PartsClassifyShop;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;

import java.util.List;

/**
 * des:适配器
 */

public class ClassifyFourShopAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<PartsClassifyShop> items;
    /**
     * Chosen parts whose names decide which rows show the check icon; null or empty means no row
     * is marked.
     */
    private List<PartBean> selectedParts;
    private ClassifyFourShopItemClickListener itemClickListener;
    private String filterText = "";

    public ClassifyFourShopAdapter(Context context, List<PartsClassifyShop> items, List<PartBean> selectedParts) {
        this.items = items;
        this.context = context;
        this.selectedParts = selectedParts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.ac_classifyone_item, parent, false);
        // Each new row gets the adapter as its click listener; rows are told apart only by the
        // position tag from the latest bind.
        ClassifyFourShopAdapter.ViewHolder viewHolder = new ClassifyFourShopAdapter.ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rewritten on every bind because a recycled row may now stand for a different position.
        holder.itemView.setTag(position);
        ClassifyFourShopAdapter.ViewHolder viewHolder = (ClassifyFourShopAdapter.ViewHolder) holder;
        PartsClassifyShop bean = items.get(position);
        viewHolder.name.setText(bean.getPeiJmc());

        bean.isChecked();
        // Set to true when any selected part's name equals this entry's name; for example,
        // selected names A and B mark an entry named B and leave an entry named C unmarked.
        boolean isExist = false;
        if (selectedParts != null && selectedParts.size() > 0) {
            for (int i = 0; i < selectedParts.size(); i++) {
                String partsName = selectedParts.get(i).getPartsName();
                // A selected part with a null name never matches, because equals returns false for
                // null.
                if (bean.getPeiJmc().equals(partsName)) {
                    isExist = true;
                }
            }
        }
        // Both branches set visibility so a recycled row does not keep a check icon from the entry
        // it showed before.
        if (isExist) {
            viewHolder.checked.setVisibility(View.VISIBLE);
        } else {
            viewHolder.checked.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null item list counts as empty.
        return items == null ? 0 : items.size();
    }

    public interface ClassifyFourShopItemClickListener {
        void onItemClick(View view, int position);
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // Reads the Integer stored by setTag in onBindViewHolder and unboxes it to the
            // position passed on.
            int position = (int) v.getTag();
            itemClickListener.onItemClick(v, position);
        }
    }

    public void setOnItemClickListener(ClassifyFourShopItemClickListener listener) {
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
