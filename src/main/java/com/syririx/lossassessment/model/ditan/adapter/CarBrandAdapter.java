/*
 * RecyclerView adapter that can nest inside itself. The outer instance puts two grid rows first,
 * each holding a new CarBrandAdapter with the header turned off, then one text row per brand.
 * Clicks on brand rows report the brand's index in the brands list, not the adapter position.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.dmp.BrandResponse.Brands.BrandInfos;

import java.util.List;

/**
 * 品牌适配器（低碳车型选择）
 * Lists the brands; with the header shown, the pinned and hot brands come first as two grids and
 * the brand rows follow them.
 */
public class CarBrandAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_BRAND = 0;
    private static final int TYPE_GRID = 1;

    private Context context;
    private List<BrandInfos> brands;
    private List<BrandInfos> pinnedBrands;
    private List<BrandInfos> hotBrands;
    /**
     * Defaults to true, so a caller must call setShowHeader(false) before the list is shown to get
     * plain rows. The nested grid adapters do exactly that.
     */
    private boolean showHeader = true;
    private OnItemClickListener itemClickListener;

    public CarBrandAdapter(Context context, List<BrandInfos> brands, List<BrandInfos> pinnedBrands, List<BrandInfos> hotBrands) {
        this.context = context;
        this.brands = brands;
        this.pinnedBrands = pinnedBrands;
        this.hotBrands = hotBrands;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    private int headerCount() {
        // Two header rows when shown: position 0 for pinned brands and position 1 for hot brands.
        return showHeader ? 2 : 0;
    }

    @Override
    public int getItemViewType(int position) {
        return position < headerCount() ? TYPE_GRID : TYPE_BRAND;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_GRID) {
            View view = LayoutInflater.from(context).inflate(R.layout.car_hot, parent, false);
            GridViewHolder holder = new GridViewHolder(view);
            // The three-column layout manager is attached once, when the holder is made. Recycled
            // grid holders keep it and only get a new adapter on each bind.
            holder.grid.setLayoutManager(new GridLayoutManager(context, 3));
            return holder;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.car_brand_item, parent, false);
        return new BrandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GridViewHolder) {
            // Position 0 picks pinnedBrands and any other grid position picks hotBrands. The inner
            // adapter gets null for its own pinned and hot lists, which it never reads because its
            // header is off.
            CarBrandAdapter gridAdapter = new CarBrandAdapter(context, position == 0 ? pinnedBrands : hotBrands, null, null);
            gridAdapter.setShowHeader(false);
            ((GridViewHolder) holder).grid.setAdapter(gridAdapter);
            return;
        }
        // With the header shown and three brands, positions 2, 3 and 4 map to indices 0, 1 and 2.
        final int index = position - headerCount();
        BrandViewHolder viewHolder = (BrandViewHolder) holder;
        viewHolder.name.setText(brands.get(index).brandName);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(index);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null brands list hides everything, including the header grids. Otherwise the count is
        // the number of brands plus the headers; for example, 3 brands with the header gives 5.
        return brands == null ? 0 : brands.size() + headerCount();
    }

    static class BrandViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        BrandViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.carBrandChildNameTv);
        }
    }

    static class GridViewHolder extends RecyclerView.ViewHolder {
        RecyclerView grid;

        GridViewHolder(View itemView) {
            super(itemView);
            grid = itemView.findViewById(R.id.hot_recycler_view);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
