/*
 * Binds album images into a list and lets the user pick up to a fixed number of them. Rows with a
 * path decode the picture and show a selection toggle; a row without a path acts as the camera
 * cell and forwards taps to OnAlbumPicClickListener. Selection is kept both in each Image's flag
 * and in a caller-supplied list. The toggle updates both together and then reports the change
 * through SelectCountListener.
 */
package com.jy.eval.bds.image.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.jy.eval.R;
import com.jy.eval.bds.image.bean.Image;

import java.util.List;

/**
 * AlbumPicAdapter：相册图片数据的适配器
 */
public class AlbumPicAdapter extends CommonRecycleAdapter<Image> {

    private Context context;
    /**
     * Held by reference and changed in place by toggleSelection, so the caller's own list reflects
     * every pick.
     */
    private List<Image> selectedImages;
    private int maxSelectCount;
    private SelectCountListener selectCountListener;
    private OnAlbumPicClickListener albumPicClickListener;

    public AlbumPicAdapter(Context context, List<Image> images, List<Image> selectedImages, int layoutResId, int maxSelectCount) {
        super(context, images, layoutResId);
        this.context = context;
        this.selectedImages = selectedImages;
        this.maxSelectCount = maxSelectCount;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, Image item, int position) {
        // An empty or null path marks the camera entry, which is bound through a different view
        // id.
        if (!TextUtils.isEmpty(item.getPath())){
            ImageView ivAlbumState = holder.findView(R.id.item_album_image_state_iv);
            View maskView = holder.findView(R.id.mask);
            ImageView ivAlbumImage = holder.findView(R.id.item_album_image_iv);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at half width and half height, which is a quarter of the pixels, on the
            // binding thread.
            options.inSampleSize = 2;
            ivAlbumImage.setImageBitmap(BitmapFactory.decodeFile(item.getPath(),options));
            ivAlbumState.setOnClickListener(v -> toggleSelection(item, ivAlbumState, maskView, v));
            // State is restored from the item flag on every bind because the holder may have shown
            // another image before.
            ivAlbumState.setSelected(item.isSelect());
            maskView.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
        } else {
            // 设置相机图标的点击事件
            holder.findView(R.id.item_album_image_camera_iv).setOnClickListener(this::onCameraClick);
        }
    }

    private void toggleSelection(Image item, ImageView ivAlbumPicState, View maskView, View v) {
        // 如果图片已经选中，则取消选中
        if (item.isSelect()) {
            item.setSelect(false);
            selectedImages.remove(item);
            ivAlbumPicState.setSelected(false);
            maskView.setVisibility(View.GONE);
        } else if (selectedImages.size() < maxSelectCount) { // 如果已选图片数量未达到上限，则添加图片
            item.setSelect(true);
            selectedImages.add(item);
            ivAlbumPicState.setSelected(true);
            maskView.setVisibility(item.isSelect() ? View.VISIBLE : View.GONE);
        }
        // 通知选中图片数量发生变化
        if (selectCountListener != null) {
            selectCountListener.onSelectCountChanged(selectedImages.size());
            selectCountListener.onSelectedImagesChanged(selectedImages);
        }
    }

    private void onCameraClick(View v) {
        if (albumPicClickListener != null) {
            albumPicClickListener.onAlbumPicClick();
        }
    }

    // 设置选中图片数量变化的监听器
    public void setSelectImageCountListener(SelectCountListener listener) {
        this.selectCountListener = listener;
    }

    // 设置相机图片点击事件的监听器
    public void setOnAlbumPicClickListener(OnAlbumPicClickListener onAlbumPicClickListener) {
        this.albumPicClickListener = onAlbumPicClickListener;
    }

    public interface SelectCountListener {
        void onSelectCountChanged(int count);
        void onSelectedImagesChanged(List<Image> selectedImages);
    }

    public interface OnAlbumPicClickListener {
        void onAlbumPicClick();
    }
}
