/*
 * Shows up to three photo cells for a car part in a RecyclerView and reports taps to a
 * PhotoActionListener. getItemCount takes the cell count from the size of photoList.
 * onBindViewHolder uses the same size to choose, per position, a loaded photo with a delete
 * button, a photo with the total count, or an add-photo button. Each photo's image address comes
 * from its upload-finished ID through ImageUtils.getUrl and is loaded by ImageLoaderUtil. Clicks
 * go through MyViewHolder, which passes the adapter position to the listener set by
 * setOnItemClickListener.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.util.ImageLoaderUtil;
import com.syririx.lossassessment.util.ImageUtils;

import java.util.List;

public class PartPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Cap on the number of cells; getItemCount and onBindViewHolder both compare the list size
     * against it.
     */
    private int maxPhotoCount = 3;
    /**
     * Stored as passed in, so the caller's later changes to this list drive the cell count and
     * contents.
     */
    List<CarPhotoBean> photoList;
    PhotoActionListener listener;

    public PartPhotoAdapter(Context context, List<CarPhotoBean> photoList) {
        this.context = context;
        this.photoList = photoList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_remark_recyview, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Below the cap, each existing photo gets its own deletable cell and one add cell follows.
        // For example, 2 photos give photo cells at positions 0 and 1 and the add cell at position
        // 2.
        if (photoList.size() < maxPhotoCount) {
            // With no photos getItemCount returns 1, so this single cell holds only the add
            // button.
            if (photoList.size() == 0) {
                myViewHolder.ivDisPlayItemPhoto.setVisibility(View.GONE);
                myViewHolder.ivDelete.setVisibility(View.GONE);
                myViewHolder.mIvAddPhoto.setVisibility(View.VISIBLE);
                myViewHolder.tv_photo_count.setVisibility(View.GONE);
            } else {
                if (position < photoList.size()) {
                    CarPhotoBean carPhotoBean = photoList.get(position);
                    myViewHolder.ivDisPlayItemPhoto.setVisibility(View.VISIBLE);
                    myViewHolder.ivDelete.setVisibility(View.VISIBLE);
                    myViewHolder.mIvAddPhoto.setVisibility(View.GONE);
                    myViewHolder.tv_photo_count.setVisibility(View.GONE);
                    String uploadId = carPhotoBean.getUploadFinishedId();
                    String imgUri = ImageUtils.getUrl(context, uploadId);
                    ImageLoaderUtil.load(context, myViewHolder.ivDisPlayItemPhoto, imgUri);
                } else {
                    myViewHolder.ivDisPlayItemPhoto.setVisibility(View.GONE);
                    myViewHolder.mIvAddPhoto.setVisibility(View.VISIBLE);
                    myViewHolder.tv_photo_count.setVisibility(View.GONE);
                    myViewHolder.ivDelete.setVisibility(View.GONE);
                }
            }

        } else {
            // At or above the cap only three cells exist. Position 0 is the first photo with
            // delete, position 1 shows the second photo with the total count, and position 2 is
            // the add cell. For example, 5 photos show photos 0 and 1 and the text "5".
            CarPhotoBean carPhotoBean = photoList.get(position);
            String uploadId = carPhotoBean.getUploadFinishedId();
            String imgUri = ImageUtils.getUrl(context, uploadId);
            if (position < 1) {
                myViewHolder.ivDisPlayItemPhoto.setVisibility(View.VISIBLE);
                myViewHolder.ivDelete.setVisibility(View.VISIBLE);
                myViewHolder.mIvAddPhoto.setVisibility(View.GONE);
                myViewHolder.tv_photo_count.setVisibility(View.GONE);
                ImageLoaderUtil.load(context, myViewHolder.ivDisPlayItemPhoto, imgUri);
            }
            if (position == 1) {
                myViewHolder.ivDisPlayItemPhoto.setVisibility(View.VISIBLE);
                myViewHolder.ivDelete.setVisibility(View.GONE);
                myViewHolder.mIvAddPhoto.setVisibility(View.GONE);
                myViewHolder.tv_photo_count.setVisibility(View.VISIBLE);
                ImageLoaderUtil.load(context, myViewHolder.ivDisPlayItemPhoto, imgUri);

                // The count shown is the full list size, not the number of visible cells.
                int carPhotoBeanList = photoList.size();
                myViewHolder.tv_photo_count.setText("" + carPhotoBeanList);
            }
            if (position == 2) {
                myViewHolder.ivDisPlayItemPhoto.setVisibility(View.GONE);
                myViewHolder.ivDelete.setVisibility(View.GONE);
                myViewHolder.mIvAddPhoto.setVisibility(View.VISIBLE);
                myViewHolder.tv_photo_count.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list still yields one cell, so the add button can always be reached.
        // Below the cap there is one more cell than photos; otherwise the count is a fixed 3.
        if (photoList == null || photoList.size() == 0) return 1;
        if (photoList.size() < maxPhotoCount) {
            return photoList.size() + 1;
        }

        return 3;
    }

    /**
     * Only one listener is held, and a later call replaces it. Null stops click reporting, because
     * each handler checks for it.
     */
    public void setOnItemClickListener(PhotoActionListener listener) {
        this.listener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivAddPhoto)
        ImageView mIvAddPhoto;
        @BindView(R.id.ivDisPlayItemPhoto)
        ImageView ivDisPlayItemPhoto;
        @BindView(R.id.ivDelete)
        ImageView ivDelete;
        @BindView(R.id.rootView)
        View mRootView;
        @BindView(R.id.tv_photo_count)
        TextView tv_photo_count;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.ivAddPhoto)
        public void ivAddPhoto() {
            if (listener != null) {
                // getAdapterPosition returns the cell's current position, which can be
                // RecyclerView.NO_POSITION while a layout update is pending.
                listener.onAddPhotoClick(getAdapterPosition());
            }
        }

        @OnClick(R.id.ivDisPlayItemPhoto)
        public void ivDisPlayItemPhoto() {
            if (listener != null) {
                listener.onPhotoClick(getAdapterPosition());
            }
        }

        @OnClick(R.id.ivDelete)
        public void ivDelete() {
            if (listener != null) {
                listener.onDeleteClick(getAdapterPosition());
            }
        }
    }

    /**
     * Callbacks receive cell positions. At the cap, onAddPhotoClick gets 2 even though the list
     * then holds a photo at index 2.
     */
    public interface PhotoActionListener {
        void onAddPhotoClick(int position);

        void onPhotoClick(int position);

        void onDeleteClick(int position);
    }
}
