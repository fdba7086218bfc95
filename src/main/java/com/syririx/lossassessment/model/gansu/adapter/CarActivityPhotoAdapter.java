/*
 * Shows a list of photo paths in a RecyclerView, one photo item per entry. Each non-empty path is
 * turned into a load URL by ImageUtils.getUrl and loaded with ImageLoaderUtil, and the image is
 * cleared for an empty path. The readOnly flag given at construction decides whether each item
 * shows its delete control. Clicks land on ButterKnife-bound methods of MyViewHolder, which pass
 * the item's current adapter position to the one listener set by setOnItemClickListener; with no
 * listener set, clicks do nothing. The list reference is stored as given, so the caller must
 * notify the adapter after changing it.
 */
package com.syririx.lossassessment.model.gansu.adapter;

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
     * Stored by reference, not copied. getItemCount treats null as zero items, so onBindViewHolder
     * is not called on a null list.
     */
    private List<String> photos;
    /**
     * Set only in the constructor and read on each bind, so it applies to every item the adapter
     * binds.
     */
    boolean readOnly;
    private OnItemClickListener clickListener;

    public CarActivityPhotoAdapter(Context context, List<String> photos, boolean readOnly) {
        this.context = context;
        this.photos = photos;
        this.readOnly = readOnly;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view to the parent itself;
        // passing the parent still lets its layout params apply.
        View view = LayoutInflater.from(context).inflate(R.layout.gitem_car_photo, parent, false);
        RecyclerView.ViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only MyViewHolder instances.
        MyViewHolder holder1 = (MyViewHolder) holder;
        String url = photos.get(position);
        // Every bound item is shown as a photo with the add button hidden, so onItemClick is never
        // reached through items bound here.
        holder1.ivDisPlayItemPhoto.setVisibility(View.VISIBLE);
        holder1.mIvAddPhoto.setVisibility(View.GONE);
        // The else branch matters for recycled holders: without clearing the drawable, an item
        // with an empty path would keep showing the previous item's photo.
        if (!StringUtils.isEmpty(url)) {
            String picUrl = ImageUtils.getUrl(context, url, "11");
            ImageLoaderUtil.load(context, holder1.ivDisPlayItemPhoto, picUrl);
        } else {
            holder1.ivDisPlayItemPhoto.setImageDrawable(null);
        }
        // readOnly only hides the delete control. When it is hidden it cannot be clicked, so
        // onDeletePhotoclick is not fired.
        if (readOnly) {
            holder1.ivDelete.setVisibility(View.GONE);
        } else {
            holder1.ivDelete.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before the photos are loaded.
        return photos == null ? 0 : photos.size();
    }

    /**
     * A non-static inner class, so its click methods can read the adapter's clickListener field
     * directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rootView)
        View mRootView;
        @BindView(R.id.ivAddPhoto)
        ImageView mIvAddPhoto;
        @BindView(R.id.ivDisPlayItemPhoto)
        ImageView ivDisPlayItemPhoto;
        @BindView(R.id.ivDelete)
        LinearLayout ivDelete;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an item is being removed
         * or before layout; the value is passed to the listener unchanged.
         */
        @OnClick(R.id.ivAddPhoto)
        public void ivAddPhoto() {
            if (clickListener != null) {
                clickListener.onItemClick(getAdapterPosition());
            }
        }

        @OnClick(R.id.ivDisPlayItemPhoto)
        public void ivDisPlayItemPhoto() {
            if (clickListener != null) {
                clickListener.onLookPhotoItenClick(getAdapterPosition());
            }
        }

        @OnClick(R.id.ivDelete)
        public void ivDelete() {
            if (clickListener != null) {
                clickListener.onDeletePhotoclick(getAdapterPosition());
            }
        }
    }

    /**
     * Each callback receives the adapter position of the item whose view was clicked, not a photo
     * path.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
        void onLookPhotoItenClick(int position);
        void onDeletePhotoclick(int position);
    }

    /**
     * Replaces any earlier listener; passing null turns click forwarding off.
     */
    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

}
