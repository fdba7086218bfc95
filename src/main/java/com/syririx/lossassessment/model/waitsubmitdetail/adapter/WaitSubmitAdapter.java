/*
 * Shows a list of PartBenByDetials rows in a RecyclerView. Each row is inflated from
 * waitsubmitpart_item and filled with the count, name, OE, price and an optional reference type.
 * The holder binds its views through ButterKnife when it is constructed. The list passed in is
 * stored as given, and the adapter reads it on every bind and count.
 */
package com.syririx.lossassessment.model.waitsubmitdetail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.PartBenByDetials;

import java.util.List;

public class WaitSubmitAdapter extends RecyclerView.Adapter<WaitSubmitAdapter.ViewHolder> {
    List<PartBenByDetials> items;
    Context context;


    public WaitSubmitAdapter(Context context, List<PartBenByDetials> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public WaitSubmitAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.waitsubmitpart_item, parent, false);
        return new WaitSubmitAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(WaitSubmitAdapter.ViewHolder holder, int position) {
        PartBenByDetials partBenByDetials = items.get(position);
        // A null entry is skipped without touching the holder's views.
        if (partBenByDetials != null) {
            // The empty-string prefix makes the argument a String. For example, a number of 3
            // shows as "3件".
            holder.number.setText("" + partBenByDetials.getNumber() + "件");
            holder.partsName.setText(partBenByDetials.getPartsName());
            holder.partsOe.setText(partBenByDetials.getPartsOe());
            // For example, a reference price of 120.5 shows as "¥120.5".
            holder.price.setText("¥" + partBenByDetials.getReferencePrice());
            // Visibility is set in both branches because holders are recycled, so a hidden label
            // must be shown again for a row that has a type.
            if (!TextUtils.isEmpty(partBenByDetials.getReferenceType())) {
                holder.referenceType.setVisibility(View.VISIBLE);
                holder.referenceType.setText(partBenByDetials.getReferenceType());
            } else {
                holder.referenceType.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.referenceType)
        TextView referenceType;
        @BindView(R.id.partsName)
        TextView partsName;
        @BindView(R.id.number)
        TextView number;
        @BindView(R.id.partsOe)
        TextView partsOe;
        @BindView(R.id.price)
        TextView price;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
