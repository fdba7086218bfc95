/*
 * Shows picture slots from ScreenCenterPicInfo items, each with a description, an image and a
 * selected state. A slot shows its decoded file when it has a path; otherwise it shows a built-in
 * drawable chosen by its type and subtype codes. Taps are passed on as positions to
 * OnItemClickListener. The adapter owns its list and fills it by copying in setPictures.
 */
package com.jy.eval.bds.image.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * CameraPicTreeAdapter：树的适配器
 */
public class CameraPicTreeAdapter extends RecyclerView.Adapter{

    private OnItemClickListener clickListener;
    /**
     * Owned by the adapter and empty at first; setPictures copies into this list rather than
     * replacing it.
     */
    private List<ScreenCenterPicInfo> pictures = new ArrayList<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       return createPicViewHolder(parent,viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindPicViewHolder((PicViewHolder) holder,position);
    }

    private void onPicClick(int position,View view){
        if (clickListener != null) {
            clickListener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return pictures == null ? 0 : pictures.size();
    }

    /**
     * 清空树的图片
     */
    public void clearPictures() {
        // Empties the list without notifying RecyclerView, so rows stay on screen until some
        // notifyDataSetChanged call, such as the one in setPictures.
        if (pictures != null) {
            pictures.clear();
        }
    }

    /**
     * Returns the live internal list, so edits made through it change what the adapter shows on
     * the next refresh.
     */
    public List<ScreenCenterPicInfo> getPictures() {
        return pictures;
    }

    public void setPictures(List<ScreenCenterPicInfo> pictures) {
        // A null or empty argument keeps the current pictures, so passing an empty list does not
        // clear them; only a non-empty list replaces the contents.
        if (pictures != null && pictures.size() != 0 && this.pictures != null) {
            this.pictures.clear();
            this.pictures.addAll(pictures);
        }
        // Runs even when nothing was copied, which redraws the list after an earlier
        // clearPictures.
        notifyDataSetChanged();
    }

    public void addItemClickListener(OnItemClickListener itemClickListener) {
        clickListener = itemClickListener;
    }

    /**
     * viewType is unused, and every row inflates the same layout.
     */
    public PicViewHolder createPicViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.eval_bds_camera_adapter_pic_tree_item, parent, false);
        return new PicViewHolder(itemView);
    }

    public void bindPicViewHolder(PicViewHolder viewHolder, int position) {
        ScreenCenterPicInfo item = pictures.get(position);
        viewHolder.picDescribe.setText(item.getImageDescribe());
        // A file path takes priority over the type codes and is decoded at half size on the
        // binding thread.
        if (!TextUtils.isEmpty(item.getImagePath())){
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2;
            Bitmap bitmap = BitmapFactory.decodeFile(item.getImagePath(),options);
            viewHolder.picImage.setImageBitmap(bitmap);
        } else{
            // Types "01" and "03" each map to one drawable, and "02" picks one of four by subtype
            // "0201" to "0204". Any other code sets no resource, so the view keeps its previous
            // image.
            if ("01".equals(item.getImageType())){
                viewHolder.picImage.setImageResource(R.mipmap.eval_bds_screen_traffic_permit_bg);
            }else if ("02".equals(item.getImageType())){
                if ("0201".equals(item.getImageSubtype())){
                    viewHolder.picImage.setImageResource(R.mipmap.eval_bds_screen_left_front_bg);
                }
                if ("0202".equals(item.getImageSubtype())){
                    viewHolder.picImage.setImageResource(R.mipmap.eval_bds_screen_right_front_bg);
                }
                if ("0203".equals(item.getImageSubtype())){
                    viewHolder.picImage.setImageResource(R.mipmap.eval_bds_screen_left_back_bg);
                }
                if ("0204".equals(item.getImageSubtype())){
                    viewHolder.picImage.setImageResource(R.mipmap.eval_bds_screen_right_back_bg);
                }
            }else if ("03".equals(item.getImageType())){
                viewHolder.picImage.setImageResource(R.mipmap.eval_bds_screen_damage_icon);
            }
        }
        // Set in both branches because holders are reused and would otherwise keep the last row's
        // selection.
        if (item.isCheckStatus()) {
            viewHolder.picLayout.setSelected(true);
        } else {
            viewHolder.picLayout.setSelected(false);
        }
        // The position is captured at bind time and passed unchanged to the listener.
        viewHolder.picLayout.setOnClickListener(view -> onPicClick(position,view));
    }

    static class PicViewHolder extends RecyclerView.ViewHolder {
        View picLayout;
        ImageView picImage;
        TextView picDescribe;
        public PicViewHolder(View itemView) {
            super(itemView);
            picLayout = itemView.findViewById(R.id.item_camera_pic_layout);
            picImage = itemView.findViewById(R.id.item_camera_pic_iv);
            picDescribe = itemView.findViewById(R.id.item_camera_pic_describe);
        }
    }


    /**
     * 树监听
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
