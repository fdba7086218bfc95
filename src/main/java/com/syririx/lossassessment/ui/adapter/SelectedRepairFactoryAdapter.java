/*
 * Lists RepairFactorysBean entries as rows showing the company name and a combined address line.
 * The address line is shown only while addressVisible is true. Positions travel as item view tags:
 * onBindViewHolder sets each row's tag, and the single onClick reads it back to notify
 * FactoryClickListener. Because addressVisible is read during binding, a change only affects rows
 * bound afterwards.
 */
package com.syririx.lossassessment.ui.adapter;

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
import com.syririx.lossassessment.model.bean.RepairFactorysBean;

import java.util.List;

public class SelectedRepairFactoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<RepairFactorysBean> factories;
    // 是否显示地址
    public boolean addressVisible = false;

    private Context context;
    private FactoryClickListener listener;

    public SelectedRepairFactoryAdapter(Context context, List<RepairFactorysBean> factories) {
        this.factories = factories;
        this.context = context;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.selectbrand_item, parent, false);
        TopViewHolder holder = new TopViewHolder(view);
        // One listener instance handles clicks for all rows and tells them apart by the tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Recycled views get their tag overwritten here, so a click always maps to the latest
        // bound position.
        holder.itemView.setTag(position);

        TopViewHolder viewHolder = (TopViewHolder) holder;
        RepairFactorysBean factorysBean = factories.get(position);
        String companyName = factorysBean.getCompanyName();
        viewHolder.tv_text.setText(companyName);
        // The address parts are joined with no separator, skipping any that are null or empty. For
        // example, province "A", city null, district "C" and detail "D" give "ACD". If every part
        // is empty, "" is still set on the view.
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(factorysBean.getProvinceName())) {
            builder.append(factorysBean.getProvinceName());
        }
        if (!TextUtils.isEmpty(factorysBean.getCityName())) {
            builder.append(factorysBean.getCityName());
        }
        if (!TextUtils.isEmpty(factorysBean.getDistrictName())) {
            builder.append(factorysBean.getDistrictName());
        }
        if (!TextUtils.isEmpty(factorysBean.getDetailAddress())) {
            builder.append(factorysBean.getDetailAddress());
        }
        viewHolder.address.setText(builder.toString());
        // GONE rather than INVISIBLE, so a hidden address takes up no space in the row.
        if (addressVisible) {
            viewHolder.address.setVisibility(View.VISIBLE);
        } else {
            viewHolder.address.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {

        return factories == null ? 0 : factories.size();
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            // The tag is the Integer stored in onBindViewHolder.
            int position = (int) view.getTag();
            listener.onItemClick(view, position);
        }
    }

    public void setFactoryClickListener(FactoryClickListener listener) {
        this.listener = listener;
    }

    public interface FactoryClickListener {
        void onItemClick(View parent, int position);
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text)
        TextView tv_text;
        @BindView(R.id.address)
        TextView address;

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
