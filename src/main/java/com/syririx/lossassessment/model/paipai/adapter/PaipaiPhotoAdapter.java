/*
 * Shows a capped grid of photo slots for one photo category and reports add, view and delete taps
 * to a listener. getItemCount sets the number of rows: one per photo, plus a trailing add slot
 * while the list is shorter than maxCount. onBindViewHolder therefore treats any position past the
 * last photo as that add slot. Each row holder reads the adapter's listener and photoKey when it
 * is clicked, so setOnItemClickListener may be called after the adapter is attached. The photo
 * list is held by reference.
 */
package com.syririx.lossassessment.model.paipai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.ImageUploadResposeBean;
import com.syririx.lossassessment.util.ImageLoaderUtil;

import java.util.List;

public class PaipaiPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<ImageUploadResposeBean.Item> photos;
    private PhotoActionListener photoListener;
    /**
     * Passed unchanged with every listener callback, which lets a listener shared by several
     * adapters tell their events apart.
     */
    private String photoKey;
    /**
     * When false, the add slot is hidden but getItemCount still counts it as a row.
     */
    private boolean canAddPhoto = false;
    private int maxCount;
    /**
     * When true, photo rows show no delete button.
     */
    private boolean deleteHidden = false;
    private Context context;
    int photoType;

    public PaipaiPhotoAdapter(Context context, List<ImageUploadResposeBean.Item> photos, int maxCount, String photoKey, boolean canAddPhoto, boolean hidden, int type) {
        this.context = context;
        this.maxCount = maxCount;
        this.photos = photos;
        this.photoKey = photoKey;
        this.canAddPhoto = canAddPhoto;
        this.deleteHidden = hidden;
        this.photoType = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.paipai_item_car_photo, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;

        // Only types 1 and 2 change the add slot's image. Any other value leaves whatever drawable
        // the view already has.
        if (photoType == 1) {
            viewHolder.mIvAddPhoto.setImageDrawable(context.getResources().getDrawable(R.drawable.paipai_shousun));
        }else if (photoType == 2){
            viewHolder.mIvAddPhoto.setImageDrawable(context.getResources().getDrawable(R.drawable.paipai_his));
        }

        // With no photos getItemCount returns 1, so the single row bound here is the add slot.
        if (photos.size() == 0) {
            viewHolder.ivDisPlayItemPhoto.setVisibility(View.GONE);
            viewHolder.ivDelete.setVisibility(View.GONE);
            if (canAddPhoto) {
                viewHolder.mIvAddPhoto.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mIvAddPhoto.setVisibility(View.GONE);
            }
        } else {
            // Positions below photos.size() show a photo, and the position just past them is the
            // add slot. For example, 3 photos with maxCount 9 make rows 0 to 2 photos and row 3
            // the add slot.
            if (position < photos.size()) {
                String url = photos.get(position).getUrl();
                viewHolder.ivDisPlayItemPhoto.setVisibility(View.VISIBLE);
                viewHolder.mIvAddPhoto.setVisibility(View.GONE);
                ImageLoaderUtil.load(context, viewHolder.ivDisPlayItemPhoto, url);

                if (deleteHidden) {
                    viewHolder.ivDelete.setVisibility(View.GONE);
                } else {
                    viewHolder.ivDelete.setVisibility(View.VISIBLE);
                }

            } else {
                viewHolder.ivDisPlayItemPhoto.setVisibility(View.GONE);
                viewHolder.ivDelete.setVisibility(View.GONE);
                if (canAddPhoto) {
                    viewHolder.mIvAddPhoto.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.mIvAddPhoto.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public int getItemCount() {

        // A null or empty list gives one row for the add slot. Otherwise, with maxCount 9: 3
        // photos give 4 rows, 9 photos give 9 rows with no add slot, and 12 photos are cut to 9
        // rows.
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
     * 增加、查看、删除照片接口
     */
    public interface PhotoActionListener {
        void onAddPhoto(int position, String photoKey);

        void onPhotoClick(int position, String photoKey);

        void onDeletePhoto(int position, String photoKey);
    }

    public void setOnItemClickListener(PhotoActionListener listener) {
        this.photoListener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_add_photo)
        ImageView mIvAddPhoto;

        @BindView(R.id.ivDisPlayItemPhoto)
        ImageView ivDisPlayItemPhoto;

        @BindView(R.id.ivDelete)
        ImageView ivDelete;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.iv_add_photo)
        public void ivAddPhoto() {
            if (photoListener != null) {
                // getAdapterPosition is read at click time, so it reflects any moves made since
                // the row was bound.
                photoListener.onAddPhoto(getAdapterPosition(), photoKey);
            }
        }

        @OnClick(R.id.ivDisPlayItemPhoto)
        public void ivDisPlayItemPhoto() {
            if (photoListener != null) {
                photoListener.onPhotoClick(getAdapterPosition(), photoKey);
            }
        }

        @OnClick(R.id.ivDelete)
        public void ivDelete() {
            if (photoListener != null) {
                photoListener.onDeletePhoto(getAdapterPosition(), photoKey);
            }
        }
    }
}
