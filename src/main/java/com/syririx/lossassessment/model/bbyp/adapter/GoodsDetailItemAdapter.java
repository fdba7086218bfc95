/*
 * Lists GoodsDetailBean entries in a RecyclerView, one row per entry, with its hint and name shown
 * in two text views. The rows are display only, with no click handling attached.
 */
package com.syririx.lossassessment.model.bbyp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.bbyp.GoodsDetailBean;

import java.util.List;

/**
 * 商品详情：每行一项说明和它的值
 */
public class GoodsDetailItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<GoodsDetailBean> goodsDetails;

    public GoodsDetailItemAdapter(Context context, List<GoodsDetailBean> goodsDetails) {
        this.context = context;
        // The caller's list is kept by reference, so edits to it appear after a notify call on
        // this adapter.
        this.goodsDetails = goodsDetails;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_goods_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        GoodsDetailBean goodsDetail = goodsDetails.get(position);
        viewHolder.hint.setText(goodsDetail.getHint());
        viewHolder.name.setText(goodsDetail.getName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return goodsDetails == null ? 0 : goodsDetails.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView hint;
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            // Both ids must exist in item_goods_detail. Otherwise findViewById returns null and
            // onBindViewHolder throws NullPointerException.
            hint = itemView.findViewById(R.id.goods_detail_hint);
            name = itemView.findViewById(R.id.goods_detail_name);
        }
    }
}
