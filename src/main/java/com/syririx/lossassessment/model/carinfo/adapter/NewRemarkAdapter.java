/*
 * Shows up to 20 CarPhotoBean photos, one per row, each with a delete icon. onBindViewHolder
 * builds an image URL from the photo's upload id and photo flag through ImageUtils, then loads it
 * into the row with ImageLoaderUtil. Taps on the photo or the delete icon reach the registered
 * OnRemarkActionListener with the holder's current adapter position. The photo list is held by
 * reference, so changes the caller makes to it appear once the adapter is notified.
 */
package com.syririx.lossassessment.model.carinfo.adapter;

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
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.util.ImageLoaderUtil;
import com.syririx.lossassessment.util.ImageUtils;

import java.util.List;

public class NewRemarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * Shared with the caller rather than copied, and getItemCount reads its size on every call.
     */
    List<CarPhotoBean> photos;
    /**
     * Stays null until setOnItemClickListener is called, and the holder's null checks ignore taps
     * until then.
     */
    OnRemarkActionListener listener;

    public NewRemarkAdapter(Context context, List<CarPhotoBean> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.new_item_remark_recyview, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // Hides both images for an empty list, so a recycled row does not keep showing an earlier
        // photo.
        if (photos.size() == 0) {
            myViewHolder.ivDisPlayItemPhoto.setVisibility(View.GONE);
            myViewHolder.ivDelete.setVisibility(View.GONE);
        } else {
            // A position past the end of the list is hidden instead of indexed, which keeps
            // photos.get from throwing IndexOutOfBoundsException.
            if (position < photos.size()) {
                CarPhotoBean carPhotoBean = photos.get(position);
                myViewHolder.ivDisPlayItemPhoto.setVisibility(View.VISIBLE);
                myViewHolder.ivDelete.setVisibility(View.VISIBLE);
                String uploadFinishedId = carPhotoBean.getUploadFinishedId();
                // The URL depends on both the upload id and the photo flag, and ImageUtils.getUrl
                // decides how they combine.
                String url = ImageUtils.getUrl(context, uploadFinishedId, carPhotoBean.getPhotoFlag());
                ImageLoaderUtil.load(context, myViewHolder.ivDisPlayItemPhoto, url);
            } else {
                myViewHolder.ivDisPlayItemPhoto.setVisibility(View.GONE);
                myViewHolder.ivDelete.setVisibility(View.GONE);
            }
        }


    }

    @Override
    public int getItemCount() {
        // at most 20 photos are shown
        if (photos != null && photos.size() > 0) {
            // Caps the row count: with 25 photos this returns 20, so photos 20 to 24 are never
            // bound, while with 7 photos it returns 7.
            if (photos.size() < 20) {
                return photos.size();
            } else {
                return 20;
            }
        }
        return 0;
    }

    public void setOnItemClickListener(OnRemarkActionListener listener) {
        this.listener = listener;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.ivDisPlayItemPhoto)
        ImageView ivDisPlayItemPhoto;
        @BindView(R.id.ivDelete)
        ImageView ivDelete;
        @BindView(R.id.rootView)
        View mRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }

        @OnClick(R.id.ivDisPlayItemPhoto)
        public void ivDisPlayItemPhoto() {
            if (listener != null) {
                // getAdapterPosition follows the row's current place in the adapter and can be
                // RecyclerView.NO_POSITION (-1) while data changes are pending.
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
     * Callbacks for photo rows; the holder calls onPhotoClick and onDeleteClick with the tapped
     * row's position.
     */
    public interface OnRemarkActionListener {
        void onPhotoClick(int position);

        void onItemClick2(int position);

        void onDeleteClick(int position);
    }
}
