/*
 * Lays out photo slots for one photo type. Filled slots show an image loaded from a stored path,
 * with an optional delete button. While fewer than maxCount photos exist, one trailing slot shows
 * the add button. getItemCount and onBindViewHolder together decide which slot is which. Clicks
 * pass through MyViewHolder's @OnClick methods to one PhotoActionListener, which receives the
 * adapter position and this adapter's photoType. The photos list is held by reference, so changes
 * to it appear on the next count and bind.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.util.ImageLoaderUtil;
import com.syririx.lossassessment.util.ImageUtils;
import com.syririx.lossassessment.util.StringUtils;

import java.util.List;

public class CarActivityPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * Paths are turned into a URL by ImageUtils.getUrl before loading; null or empty leaves only
     * the add slot.
     */
    private List<String> photos;

    /**
     * Caps the number of rows. With 5 photos and maxCount 3, only the first three photos are shown
     * and there is no add slot.
     */
    private int maxCount;

    private PhotoActionListener itemClickListener;

    /**
     * Chooses the add-button icon ("1" to "4" each map to their own drawable, anything else to
     * shangchuan) and is passed back with every callback.
     */
    private String photoType;

    /**
     * When false, the trailing slot is still counted as a row but shows none of its views.
     */
    private boolean showAddButton = false;

    /**
     * Hides the delete button on every photo slot when true.
     */
    private boolean deleteHidden = false;


    public CarActivityPhotoAdapter(Context context,
                                   List<String> photos,
                                   int maxCount,
                                   String photoType,
                                   boolean showAddButton,
                                   boolean deleteHidden
    ) {
        this.context = context;
        this.maxCount = maxCount;
        this.photos = photos;
        this.photoType = photoType;
        this.showAddButton = showAddButton;
        this.deleteHidden = deleteHidden;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).
                inflate(R.layout.item_car_photo, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // The icon is set on every bind, even for photo slots where the add view ends up hidden.
        if ("1".equals(photoType)) {
            viewHolder.mIvAddPhoto.setImageResource(R.drawable.jia_xingshizheng);
        } else if ("2".equals(photoType)) {
            viewHolder.mIvAddPhoto.setImageResource(R.drawable.front);
        } else if ("3".equals(photoType)) {
            viewHolder.mIvAddPhoto.setImageResource(R.drawable.back);
        } else if ("4".equals(photoType)) {
            viewHolder.mIvAddPhoto.setImageResource(R.drawable.car45);
        } else {
            viewHolder.mIvAddPhoto.setImageResource(R.drawable.shangchuan);
        }

        // 判断当前position是否在photos图片Url集合内
        if (photos == null || photos.size() == 0) {
            // With no photos getItemCount returns 1, so this branch draws the single add slot.
            viewHolder.ivDisPlayItemPhoto.setVisibility(View.GONE);
            viewHolder.ivDelete.setVisibility(View.GONE);
            if (showAddButton) {
                viewHolder.mIvAddPhoto.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mIvAddPhoto.setVisibility(View.GONE);
            }
        } else if (position < photos.size()) {
            // 当前路径
            String path = photos.get(position);
            // A photo slot shows the image, hides the add view, and shows delete unless
            // deleteHidden is set.
            viewHolder.ivDisPlayItemPhoto.setVisibility(View.VISIBLE);
            viewHolder.mIvAddPhoto.setVisibility(View.GONE);
            // 加载图片
            if (!StringUtils.isEmpty(path)) {
                // Loading is skipped when the path is empty.
                String url = ImageUtils.getUrl(context, path);
                // 显示图片
                ImageLoaderUtil.load(context, viewHolder.ivDisPlayItemPhoto, url);
            }
            if (deleteHidden) {
                viewHolder.ivDelete.setVisibility(View.GONE);
            } else {
                viewHolder.ivDelete.setVisibility(View.VISIBLE);
            }
        } else {
            // Reached only at position photos.size(), the trailing add slot that exists while
            // photos.size() < maxCount.
            viewHolder.ivDisPlayItemPhoto.setVisibility(View.GONE);
            viewHolder.ivDelete.setVisibility(View.GONE);
            if (showAddButton) {
                viewHolder.mIvAddPhoto.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mIvAddPhoto.setVisibility(View.GONE);
            }
        }

    }


    @Override
    public int getItemCount() {
        // With maxCount 3: 2 photos give 3 rows (2 photos plus the add slot), 3 photos give 3 rows
        // with no add slot, and an empty list gives 1 row.
        if (photos != null && photos.size() > 0) {
            if (photos.size() < maxCount) {
                return photos.size() + 1;
            } else {
                return maxCount;
            }
        } else {
            return 1;
        }
    }

    /**
     * Keeps one listener for all slots; a new call replaces it, and null turns callbacks off.
     */
    public void setOnItemClickListener(PhotoActionListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;
    }

    /**
     * Every callback carries the holder's adapter position and this adapter's photoType.
     */
    public interface PhotoActionListener {
        void onDeleteClick(int position, String photoType);

        void onPhotoClick(int position, String photoType);

        void onAddPhotoClick(int position, String photoType);
    }

    /**
     * Declared as an inner class so its click methods can read the adapter's itemClickListener and
     * photoType.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivDisPlayItemPhoto)
        ImageView ivDisPlayItemPhoto;
        @BindView(R.id.ivDelete)
        LinearLayout ivDelete;
        @BindView(R.id.iv_addphoto)
        ImageView mIvAddPhoto;
        @BindView(R.id.rootView)
        View mRootView;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.iv_addphoto)
        public void ivAddPhoto() {
            if (itemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the holder has no
                // current position, and that value is passed on as is.
                itemClickListener.onAddPhotoClick(getAdapterPosition(), photoType);
            }
        }

        @OnClick(R.id.ivDisPlayItemPhoto)
        public void ivDisPlayItemPhoto() {
            int position = getAdapterPosition();
            if (itemClickListener != null) {
                itemClickListener.onPhotoClick(position, photoType);
            }
        }

        @OnClick(R.id.ivDelete)
        public void ivDelete() {
            if (itemClickListener != null) {
                itemClickListener.onDeleteClick(getAdapterPosition(), photoType);
            }
        }


    }
}
