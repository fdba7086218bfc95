/*
 * Shows part images as RecyclerView rows, loading each picture from its photo id and marking
 * entries whose photo type is "1" with a tag icon. onBindViewHolder resolves the image URL through
 * ImageUtils.getUrl, choosing an overload by the photo type, and hands it to ImageLoaderUtil. Taps
 * on the picture go to the listener set through setOnItemClickListener, with the bound position.
 * The list is held by reference, and a null list counts as empty.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.PartBenByDetials;
import com.syririx.lossassessment.util.ImageLoaderUtil;
import com.syririx.lossassessment.util.ImageUtils;
import com.syririx.lossassessment.util.StringUtils;

import java.util.List;

public class ImageTagAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG = "ImageTagAdapter";

    private Context context;
    List<PartBenByDetials.PartImage> imageList;
    OnImageClickListener itemClickListener;

    public ImageTagAdapter(Context context, List<PartBenByDetials.PartImage> imageList) {
        this.context = context;
        this.imageList = imageList;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_adapter_imagetag, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;

        PartBenByDetials.PartImage image = imageList.get(position);
        String photoId = image.getPhotoId();
        // Holders are reused, so for an entry without a photo id the pending Glide request and the
        // drawable are cleared. Otherwise the row could keep showing the picture from the entry
        // this holder displayed before.
        if (StringUtils.isEmpty(photoId)) {
            Glide.with(context).clear(myViewHolder.ivDisPlayItemPhoto);
            myViewHolder.ivDisPlayItemPhoto.setImageDrawable(null);
        }

        // Type "1" shows the tag icon and builds the URL with the extra "4" argument. Every other
        // type, null included, hides the icon and uses the one-argument form.
        if ("1".equals(image.getPhotpType())) {//显示tag标识
            myViewHolder.iv_tag.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(photoId)) {
                String imgUrl = ImageUtils.getUrl(context, photoId, "4");
                ImageLoaderUtil.load(context, myViewHolder.ivDisPlayItemPhoto, imgUrl);
            }

        } else {
            myViewHolder.iv_tag.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(photoId)) {
                String imgUrl = ImageUtils.getUrl(context, photoId);
                ImageLoaderUtil.load(context, myViewHolder.ivDisPlayItemPhoto, imgUrl);
            }
        }

        // The listener is looked up when the picture is tapped, so it may be set after binding;
        // without one, the tap does nothing.
        myViewHolder.ivDisPlayItemPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onImageClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return imageList == null ? 0 : imageList.size();
    }

    /**
     * item监听
     */
    public interface OnImageClickListener {
        void onImageClick(int position);
    }

    /**
     * item点击监听设置
     *
     * @param itemClickListener
     */
    public void setOnItemClickListener(OnImageClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }


    /**
     * Declared as an inner class, so each holder also keeps a reference to its adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        View mRootView;

        @BindView(R.id.ivDisPlayItemPhoto)
        ImageView ivDisPlayItemPhoto;
        @BindView(R.id.iv_tag)
        ImageView iv_tag;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
