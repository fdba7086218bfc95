/*
 * Shows a grid of remark photos with an optional trailing add-photo slot and a delete button per
 * photo. Add, view and delete taps go to an OnPhotoActionListener along with the adapter position
 * and the photoTag given at construction. getItemCount sets how many slots exist from the photo
 * count and maxCount, and onBindViewHolder decides for each slot whether it holds a photo or the
 * add button, so the two must stay in agreement.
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

public class RemarkActivityPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<String> photos;
    private int maxCount;
    private String photoTag;
    private boolean showAddButton =false;//是否显示添加按钮
    private boolean hideDelete=false;//是否隐藏删除键


    public RemarkActivityPhotoAdapter(Context context, List<String> photos, int maxCount,
                                      String photoTag,boolean showAddButton,boolean hideDelete) {
        this.context = context;
        this.maxCount = maxCount;
        this.photos = photos;
        this.photoTag = photoTag;
        this.showAddButton=showAddButton;
        this.hideDelete=hideDelete;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_remark_photo, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // With an empty list the single slot from getItemCount becomes the add button, shown only
        // when showAddButton is true, with photo and delete hidden.
        if(photos.size()==0){
            viewHolder.ivDisPlayItemPhoto.setVisibility(View.GONE);
            viewHolder.ivDelete.setVisibility(View.GONE);
            if(showAddButton){
                viewHolder.mIvAddPhoto.setVisibility(View.VISIBLE);
            }else {
                viewHolder.mIvAddPhoto.setVisibility(View.GONE);
            }

        }else{
            // Positions below photos.size() are photos and the next one is the add slot, e.g. with
            // 3 photos and maxCount 5, position 3 is the add slot.
            if (position < photos.size()) {
                String photo = photos.get(position);
                viewHolder.ivDisPlayItemPhoto.setVisibility(View.VISIBLE);
                viewHolder.mIvAddPhoto.setVisibility(View.GONE);

                // Only a non-empty id is resolved to a URL and loaded into the image view.
                if (!StringUtils.isEmpty(photo)) {
                    String url = ImageUtils.getUrl(context, photo, "7");
                    ImageLoaderUtil.load(context, viewHolder.ivDisPlayItemPhoto, url);
                }

                // hideDelete removes the delete button from every photo slot.
                if (hideDelete) {
                    viewHolder.ivDelete.setVisibility(View.GONE);
                }else{
                    viewHolder.ivDelete.setVisibility(View.VISIBLE);
                }
            }else {
                viewHolder.ivDisPlayItemPhoto.setVisibility(View.GONE);
                viewHolder.ivDelete.setVisibility(View.GONE);
                if(showAddButton){
                    viewHolder.mIvAddPhoto.setVisibility(View.VISIBLE);
                }else {
                    viewHolder.mIvAddPhoto.setVisibility(View.GONE);
                }
            }

        }


    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields one slot, so the add button has a place.
        if (photos == null || photos.size() <=0) {
            return 1;
        }

        // Below the cap one extra slot holds the add button, e.g. 3 photos with maxCount 5 gives
        // 4. At or above the cap the count is clamped to maxCount, e.g. 5 or 7 photos give 5, so
        // there is no add slot and photos past maxCount are not shown.
        if (photos.size() < maxCount) {
            return photos.size() + 1;
        } else {
            return maxCount;
        }
    }


    /**
     * The holder is an inner class, so its click methods can read the adapter's listener and
     * photoTag.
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

        public MyViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        @OnClick(R.id.ivAddPhoto)
        public void ivAddPhoto() {
            // Each click method does nothing when no listener is set; otherwise it passes the
            // holder's current position, e.g. 3 for the add slot after 3 photos.
            if(null!=listener) {
                listener.onAddPhotoClick(getAdapterPosition(), photoTag);
            }
        }
        @OnClick(R.id.ivDisPlayItemPhoto)
        public void ivDisPlayItemPhoto() {
            if(null!=listener) {
                listener.onPhotoClick(getAdapterPosition(), photoTag);
            }
        }

        @OnClick(R.id.ivDelete)
        public void ivDelete() {
            if(null!=listener) {
                listener.onDeletePhotoClick(getAdapterPosition(), photoTag);
            }

        }
    }

    public interface  OnPhotoActionListener{
        void onAddPhotoClick(int position, String photoTag);
        void onPhotoClick(int position, String photoTag);
        void onDeletePhotoClick(int position, String photoTag);
    }

    private OnPhotoActionListener listener;

    /**
     * Registers the one listener used for add, view and delete taps; passing null silences all
     * three.
     */
    public void setOnItemClickListener(OnPhotoActionListener listener) {
        this.listener = listener;
    }
}
