/*
 * Binds ScreenCenterPicInfo items into data-bound picture cells loaded with Glide and reports taps
 * as positions through OnPictureDisplayItemListener. Only items with an image path get a load and
 * a click handler. A checked item is loaded without crop or rounding and shows a check overlay. An
 * unchecked one is cropped and rounded, and its overlay is hidden.
 */
package com.jy.eval.bds.image.adapter;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jy.eval.R;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.databinding.EvalBdsItemPictureDisplayLayoutBinding;

import com.bumptech.glide.request.RequestOptions;

import app.util2.UniformCornersTransformation;

import java.util.List;

/**
 *
 * 图片列表展示的适配器
 */
public class PictureDisplayAdapter extends BaseVMAdapter<ScreenCenterPicInfo> {

    /**
     * Kept for the Glide.with calls in bindItemHolder.
     */
    private Context context;
    private int spanCount;
    /**
     * Optional; taps are dropped while it is null.
     */
    private OnPictureDisplayItemListener listener;
    private List<ScreenCenterPicInfo> pictures;

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public PictureDisplayAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,R.layout.eval_bds_item_picture_display_layout, parent, false);
        return new BaseViewHolder(binding);
    }

    public void bindItemHolder(BaseViewHolder holder, int position) {
        EvalBdsItemPictureDisplayLayoutBinding binding = (EvalBdsItemPictureDisplayLayoutBinding) holder.getBinding();
        ImageView displayImage = binding.itemPictureDisplayImage;
        FrameLayout displayCheckBg = binding.itemPictureDisplayCheckBg;
        ScreenCenterPicInfo item = (ScreenCenterPicInfo) mList.get(position);
        // An empty path skips loading and click handling entirely, so the cell keeps whatever the
        // reused view last showed.
        if (!TextUtils.isEmpty(item.getImagePath())) {
            // The bind-time position is captured and later handed to the listener unchanged.
            displayImage.setOnClickListener(view -> onItemClick(position, view));
            if (item.isCheckStatus()) {
                // In the checked state this is a plain load with only a placeholder; no crop,
                // rounding or thumbnail is requested.
                Glide.with(context)
                        .load(item.getImagePath())
                        .placeholder(R.mipmap.eval_bds_image_none)
                        .skipMemoryCache(false)
                        .into(displayImage);
                displayCheckBg.setVisibility(View.VISIBLE);
            } else {
                // In the unchecked state the image is center-cropped with
                // UniformCornersTransformation(5), a tenth-size thumbnail loads first, and all
                // variants are cached on disk.
                RequestOptions options = new RequestOptions()
                        .centerCrop()
                        .priority(Priority.HIGH)
                        .transform(new UniformCornersTransformation(5));
                Glide.with(context)
                        .load(item.getImagePath())
                        .apply(options)
                        .dontAnimate()
                        .placeholder(R.mipmap.eval_bds_image_none)
                        .skipMemoryCache(false)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .thumbnail(0.1f)
                        .into(displayImage);
                // Set in both branches because cells are reused and would otherwise keep another
                // item's overlay.
                displayCheckBg.setVisibility(View.GONE);
            }
        }
    }

    private void onItemClick(int position, View view) {
        if (listener != null) {
            listener.onPictureDisplayItem(position);
        }
    }

    /**
     * Replaces any previous listener; only one is kept.
     */
    public void addPictureDisplayItemListener(OnPictureDisplayItemListener displayItemListener) {
        listener = displayItemListener;
    }

    public interface OnPictureDisplayItemListener {
        void onPictureDisplayItem(int position);
    }
}
