/*
 * Shows traffic-permit pictures, each with an optional description, and reports each tap along
 * with whether the slot holds a picture. Items are copied into a list owned by the adapter.
 * setItems replaces them without a refresh, while updateItems skips null or empty input and always
 * refreshes. bindViewHolder decides what each row shows from the item's image type and image path.
 */
package com.jy.eval.bds.image.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.jy.eval.R;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;

import java.util.ArrayList;
import java.util.List;

public class TrafficPermitPicAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<ScreenCenterPicInfo> items = new ArrayList<>();
    private OnItemClickListener itemClickListener;

    public TrafficPermitPicAdapter(Context context) {
        this.context = context;
    }

    public void clearItems() {
        if (null != items) {
            items.clear();
        }
    }

    public List<ScreenCenterPicInfo> getItems() {
        return items;
    }

    /**
     * Replaces the contents without notifying the adapter, so callers must trigger the refresh
     * themselves. The argument must not be null, because addAll reads it.
     */
    public void setItems(List<ScreenCenterPicInfo> items) {
        if (null != this.items) {
            this.items.clear();
            this.items.addAll(items);
        }
    }

    /**
     * A null or empty argument keeps the current items, but notifyDataSetChanged still runs.
     */
    public void updateItems(List<ScreenCenterPicInfo> items) {
        if (null != items && items.size() != 0) {
            if (null != this.items) {
                this.items.clear();
                this.items.addAll(items);
            }
        }
        notifyDataSetChanged();
    }


    public PicViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.eval_bds_screen_adapter_pic_item, parent, false);
        return new PicViewHolder(view);
    }

    public void bindViewHolder(PicViewHolder holder, int position) {
        ScreenCenterPicInfo screenCenterPicInfo = items.get(position);
        // Only image type "02" shows its description. Other types clear and hide it, so a recycled
        // row shows no old text. getImageType must not return null.
        if (screenCenterPicInfo.getImageType().equals("02")) {
            holder.describe.setText(screenCenterPicInfo.getImageDescribe());
            holder.describe.setVisibility(View.VISIBLE);
        } else {
            holder.describe.setText("");
            holder.describe.setVisibility(View.GONE);
        }

        // With a path, the picture loads through Glide. Without one, the add background is shown,
        // both through Glide and set directly on the view.
        if (!TextUtils.isEmpty(screenCenterPicInfo.getImagePath())) {
            Glide.with(context).load(screenCenterPicInfo.getImagePath()).into(holder.picture);
        } else {
            Glide.with(context).load(R.mipmap.eval_bds_screen_image_bg).into(holder.picture);
            holder.picture.setImageResource(R.mipmap.eval_bds_screen_image_bg);
        }
        holder.layout.setOnClickListener(v -> {
            onItemClick(screenCenterPicInfo, position, v);
        });
    }

    /**
     * hasPic is true exactly when the item has a non-empty image path. Taps are dropped while no
     * listener is registered.
     */
    private void onItemClick(ScreenCenterPicInfo picInfo, int position, View v) {
        if (itemClickListener != null) {
            if (TextUtils.isEmpty(picInfo.getImagePath())) {
                itemClickListener.onItemClick(position, false);
            } else {
                itemClickListener.onItemClick(position, true);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class PicViewHolder extends RecyclerView.ViewHolder {
        public TextView describe;
        public ImageView picture;

        public View layout;

        public PicViewHolder(View view) {
            super(view);
            layout = view.findViewById(R.id.item_screen_layout);
            picture = (ImageView) view.findViewById(R.id.item_screen_pic_iv);
            describe = (TextView) view.findViewById(R.id.item_screen_pic_describe);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, boolean hasPic);
    }

    public void addItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Casts to PicViewHolder, which onCreateViewHolder always returns.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((PicViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }
}
