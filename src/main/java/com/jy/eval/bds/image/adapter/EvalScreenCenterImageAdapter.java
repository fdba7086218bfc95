/*
 * Binds ImageUploadTDO items into data-bound image tiles. Each tile shows a remote image built
 * from URL and name, or else a local file, or else an empty state that depends on readOnly. A tip
 * is shown only for image type "02". Data-binding variables are set first, the views are then
 * adjusted by hand, and executePendingBindings applies everything before the row is drawn.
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
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jy.eval.R;
import com.jy.eval.BR;
import com.jy.eval.bds.image.bean.ImageUploadTDO;
import com.jy.eval.corelib.adapter.BaseVMAdapter;
import com.jy.eval.corelib.adapter.BaseViewHolder;
import com.jy.eval.databinding.EvalBdsAdapterScreenCenterImageLayoutBinding;

import app.util2.UniformCornersTransformation;

import com.bumptech.glide.request.RequestOptions;

/**
 *
 * EvalScreenCenterImageAdapter：图片展示选择的时候图片的适配器
 */
public class EvalScreenCenterImageAdapter extends BaseVMAdapter<ImageUploadTDO> {
    /**
     * Checked on every bind, so a change affects rows only when they are bound again.
     */
    private boolean readOnly;

    @Override
    public void onBindVH(RecyclerView.ViewHolder holder, int position) {
        bindItemHolder((BaseViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateVH(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }

    public EvalScreenCenterImageAdapter(Context context) {
        super(context);
    }
    public void setReadOnly(boolean readOnly) {
        this.readOnly = readOnly;
    }
    public BaseViewHolder createItemHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,R.layout.eval_bds_adapter_screen_center_image_layout, parent, false);
        return new BaseViewHolder(binding);
    }
    public void bindItemHolder(BaseViewHolder holder, int position) {
        EvalBdsAdapterScreenCenterImageLayoutBinding binding = (EvalBdsAdapterScreenCenterImageLayoutBinding) holder.getBinding();
        // Exposes the ItemPresenter, the item and its position to the layout's binding
        // expressions.
        binding.setVariable(BR.itemPresenter,ItemPresenter);
        binding.setVariable(BR.imageUploadTDO,mList.get(position));
        binding.setVariable(BR.position, position);
        binding.setIsReadOnly(readOnly);
        FrameLayout itemCenterEmptyLayout = binding.itemEvalScreenCenterEmptyLayout;
        FrameLayout itemScreenCenterLayout = binding.itemEvalScreenCenterLayout;
        ImageView itemScreenCenterIv = binding.itemEvalScreenCenterIv;
        TextView itemScreenCenterTip = binding.itemEvalScreenCenterTip;
        ImageUploadTDO imageTDO = (ImageUploadTDO) mList.get(position);
        String imageNameUrl = imageTDO.getImageName();
        String imageUrl = imageTDO.getImageUrl();
        String imagePath = imageTDO.getImagePath();

        // Both parts must be non-empty. The load address is their plain concatenation, so imageUrl
        // "base/" and name "a.jpg" give "base/a.jpg".
        if (!TextUtils.isEmpty(imageNameUrl) && !TextUtils.isEmpty(imageUrl)) {
            itemCenterEmptyLayout.setVisibility(View.GONE);
            itemScreenCenterLayout.setVisibility(View.VISIBLE);
            // Center-cropped, high priority, with UniformCornersTransformation(5); the local-file
            // branch uses the same options.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .priority(Priority.HIGH)
                    .transform(new UniformCornersTransformation(5));
            // Glide first shows a thumbnail at a tenth of the target size, caches all variants on
            // disk and keeps the memory cache enabled.
            Glide.with(mContext)
                    .load(imageUrl + imageNameUrl)
                    .apply(options)
                    .dontAnimate()
                    .placeholder(R.mipmap.eval_bds_image_none2)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .thumbnail(0.1f)
                    .into(itemScreenCenterIv);

        }else if (!TextUtils.isEmpty(imagePath)){
            itemCenterEmptyLayout.setVisibility(View.GONE);
            itemScreenCenterLayout.setVisibility(View.VISIBLE);
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .priority(Priority.HIGH)
                    .transform(new UniformCornersTransformation(5));
            Glide.with(mContext)
                    .load(imagePath)
                    .apply(options)
                    .dontAnimate()
                    .placeholder(R.mipmap.eval_bds_image_none2)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .thumbnail(0.1f)
                    .into(itemScreenCenterIv);
        } else {
            // When there is no source at all, read-only tiles show the empty layout. Editable
            // tiles hide it and show a fixed background image instead.
            itemScreenCenterLayout.setVisibility(View.VISIBLE);
            if (readOnly){
                itemCenterEmptyLayout.setVisibility(View.VISIBLE);
            }else {
                itemCenterEmptyLayout.setVisibility(View.GONE);
                itemScreenCenterIv.setImageResource(R.mipmap.eval_bds_screen_image_bg);
            }
        }
        // Called on the type string directly, so every item must have a non-null image type.
        if (imageTDO.getImageType().equals("02")){
            itemScreenCenterTip.setVisibility(View.VISIBLE);
        }else {
            itemScreenCenterTip.setVisibility(View.GONE);
        }
        // Forces the bindings set above to apply now rather than on the next frame, so a recycled
        // row never shows the previous item's data.
        binding.executePendingBindings();

    }
}
