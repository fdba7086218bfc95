/*
 * Shows screen-center pictures in a data-binding list in which each entry is either a picture or
 * an empty slot. Entries with an image path load that path through Glide. They also get a check
 * toggle with a mask, plus a marker shown when a part is assigned. Entries without a path show an
 * add background instead. The add listener hears picture taps with isShow true and empty-slot taps
 * with false, while the select listener hears every check change. onCreateVH and onBindVH hand off
 * to inflateViewHolder and bindViewHolder, and mList and inflater come from the base adapter.
 */
package com.jy.eval.bds.image.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jy.eval.R;
import com.jy.eval.bds.table.model.ScreenCenterPicInfo;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.databinding.EvalBdsItemRepairOrderScreenCennterImageLayoutBinding;

import options.ImageOptions;

import app.util2.UniformCornersTransformation;

public class RepairOrderScreenCenterImageAdapter extends BaseVMAdapter<ScreenCenterPicInfo> {

    private Context context;

    private OnImageAddListener addListener;

    /**
     * Told of each check change, along with the new checked value.
     */
    private OnImageItemListener selectListener;

    public RepairOrderScreenCenterImageAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public BaseViewHolder inflateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflates the item layout through data binding, without attaching it to the parent here.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_item_repair_order_screen_cennter_image_layout, viewGroup, false);
        return new BaseViewHolder(binding);
    }

    public void bindViewHolder(BaseViewHolder holder, int position) {
        EvalBdsItemRepairOrderScreenCennterImageLayoutBinding binding = (EvalBdsItemRepairOrderScreenCennterImageLayoutBinding) holder.getBinding();
        ImageView itemRepairOrderScreenCenterImage = binding.itemRepairOrderScreenCenterImage;
        ImageView itemRepairOrderScreenCenterImageDelete = binding.itemRepairOrderScreenCenterImageDelete;
        ImageView itemRepairOrderScreenCenterImageState = binding.itemRepairOrderScreenCenterImageState;
        View itemRepairOrderScreenCenterImageMask = binding.itemRepairOrderScreenCenterImageMask;
        ImageView itemRepairOrderScreenCenterImageAssigned = binding.itemRepairOrderScreenCenterImageAssigned;


        // Each entry of the base list is read as a ScreenCenterPicInfo by cast, so position must
        // lie within the list.
        ScreenCenterPicInfo screenImageInfo = (ScreenCenterPicInfo) mList.get(position);
        if (!TextUtils.isEmpty(screenImageInfo.getImagePath())) {
            // The delete button is hidden for both kinds of entry.
            itemRepairOrderScreenCenterImageDelete.setVisibility(View.GONE);
            itemRepairOrderScreenCenterImageState.setVisibility(View.VISIBLE);
            // Made visible here, then set again below from the check flag.
            itemRepairOrderScreenCenterImageMask.setVisibility(View.VISIBLE);
            ImageOptions options = new ImageOptions().defaults().priority(Priority.HIGH).transform(new UniformCornersTransformation(5));
            Glide.with(context).load(screenImageInfo.getImagePath()).apply(options).dontAnimate().placeholder(R.mipmap.eval_bds_image_none).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.1f).into(itemRepairOrderScreenCenterImage);
            itemRepairOrderScreenCenterImage.setOnClickListener((v) -> {
                onImageClick(position, v);
            });

            itemRepairOrderScreenCenterImageState.setOnClickListener((v) -> {
                toggleCheck(screenImageInfo, itemRepairOrderScreenCenterImageState, itemRepairOrderScreenCenterImageMask, v);
            });
            // Check state comes from the model on every bind, because recycled views still hold
            // the previous entry's state.
            itemRepairOrderScreenCenterImageState.setSelected(screenImageInfo.isCheckStatus());
            itemRepairOrderScreenCenterImageMask.setVisibility(screenImageInfo.isCheckStatus() ? View.VISIBLE : View.GONE);

            // A part id of -1 means no part, so the assigned marker stays hidden; any other id
            // shows it.
            if (screenImageInfo.getPartId() != -1) {
                itemRepairOrderScreenCenterImageAssigned.setVisibility(View.VISIBLE);
            } else {
                itemRepairOrderScreenCenterImageAssigned.setVisibility(View.GONE);
            }
        } else {
            // Empty slot: all overlays are hidden.
            itemRepairOrderScreenCenterImageDelete.setVisibility(View.GONE);
            itemRepairOrderScreenCenterImageState.setVisibility(View.GONE);
            itemRepairOrderScreenCenterImageMask.setVisibility(View.GONE);
            itemRepairOrderScreenCenterImageAssigned.setVisibility(View.GONE);

            // Cancels any Glide load still bound to this recycled view, so it cannot replace the
            // add background.
            Glide.with(context).clear(itemRepairOrderScreenCenterImage);
            itemRepairOrderScreenCenterImage.setImageResource(R.mipmap.eval_bds_screen_image_bg);
            // Replaces the picture-tap handler, so a tap on this slot reports an add rather than a
            // view.
            itemRepairOrderScreenCenterImage.setOnClickListener((v) -> {
                onAddClick(position, v);
            });
        }
        // Applies the binding now, so the views are current before the row is drawn.
        binding.executePendingBindings();
    }

    private void onImageClick(int position, View view) {
        if (addListener != null) {
            addListener.onRepairOrderImageAdd(position, true);
        }
    }

    /**
     * Flips the model's check flag and tells the select listener the new value. It then updates
     * this row's state view and mask directly, without notifying the adapter.
     */
    private void toggleCheck(ScreenCenterPicInfo screenImageInfo, ImageView checkImage, View maskView, View v) {
        if (screenImageInfo.isCheckStatus()) {
            screenImageInfo.setCheckStatus(false);
            if (selectListener != null) {
                selectListener.onRepairOrderImageItem(screenImageInfo, false);
            }
        } else {
            screenImageInfo.setCheckStatus(true);
            if (selectListener != null) {
                selectListener.onRepairOrderImageItem(screenImageInfo, true);
            }
        }
        checkImage.setSelected(screenImageInfo.isCheckStatus());
        maskView.setVisibility(screenImageInfo.isCheckStatus() ? View.VISIBLE : View.GONE);
    }

    private void onAddClick(int position, View view) {
        if (addListener != null) {
            addListener.onRepairOrderImageAdd(position, false);
        }
    }

    public void addRepairOrderImageSelectListener(OnImageItemListener itemListener) {
        this.selectListener = itemListener;
    }

    public void addRepairOrderImageAddListener(OnImageAddListener imageListener) {
        this.addListener = imageListener;
    }

    public interface OnImageItemListener {
        void onRepairOrderImageItem(ScreenCenterPicInfo tdo, boolean isSelect);
    }

    public interface OnImageAddListener {
        /**
         * isShow is true for a tap on an existing picture and false for a tap on an empty slot.
         */
        void onRepairOrderImageAdd(int position, boolean isShow);
    }

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup viewGroup, int viewType) {
        return inflateViewHolder(viewGroup, viewType);
    }

}
