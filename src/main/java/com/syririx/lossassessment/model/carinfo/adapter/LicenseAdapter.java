/*
 * Shows up to maxCount CarPhotoBean entries plus one trailing add slot. Add, view and delete taps
 * go to a LicensePhotoActionListener together with the adapter's photoType. getItemCount sizes the
 * list from the photo list. For each position, onBindViewHolder shows either a loaded photo with a
 * delete button or the add placeholder, whose image depends on photoType and on the carType
 * string. Clicks go through the view holder's annotated methods, which read the listener field of
 * the enclosing adapter at click time.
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

public class LicenseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * May be null; each holder click method checks it before calling.
     */
    LicensePhotoActionListener listener;
    /**
     * Upper bound on rows; once the photo count reaches it, the add slot is no longer shown.
     */
    private int maxCount;
    private Context context;
    private String photoType;// 照片类型，决定添加按钮的占位图
    /**
     * Static, so one value is shared by every LicenseAdapter; setCarType on any instance changes
     * the placeholder each of them draws on its next bind.
     */
    public static String carType = "passengerCar";//车辆类型 passengerCar 客车
    List<CarPhotoBean> photos;

    /**
     * photos is held by reference; rows follow its current size on the next layout pass after a
     * notify call.
     */
    public LicenseAdapter(Context context, List<CarPhotoBean> photos, int maxCount, String photoType) {
        this.context = context;
        this.maxCount = maxCount;
        this.photos = photos;
        this.photoType = photoType;
    }

    public void setCarType(String type) {
        this.carType = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // No click listener is set on the row itself; taps are handled by the child views bound in
        // the holder.
        View view = LayoutInflater.from(context).inflate(R.layout.item_license_recyview, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        // photoType "1" to "5" selects the add placeholder, and for "2" to "4" a carType other
        // than passengerCar picks a second drawable; any other photoType leaves whatever image the
        // recycled view already had.
        if ("1".equals(photoType)) {
            if (carType.equals("passengerCar")) {
                myViewHolder.mIvAddPhoto.setImageResource(R.drawable.jia_xingshizheng);
            } else {
                myViewHolder.mIvAddPhoto.setImageResource(R.drawable.jia_xingshizheng);
            }
        } else if ("2".equals(photoType)) {
            if (carType.equals("passengerCar")) {
                myViewHolder.mIvAddPhoto.setImageResource(R.drawable.front);
            } else {
                myViewHolder.mIvAddPhoto.setImageResource(R.drawable.carface);
            }

        } else if ("3".equals(photoType)) {
            if (carType.equals("passengerCar")) {
                myViewHolder.mIvAddPhoto.setImageResource(R.drawable.back);
            } else {
                myViewHolder.mIvAddPhoto.setImageResource(R.drawable.carback);
            }

        } else if ("4".equals(photoType)) {
            if (carType.equals("passengerCar")) {
                myViewHolder.mIvAddPhoto.setImageResource(R.drawable.car45);
            } else {
                myViewHolder.mIvAddPhoto.setImageResource(R.drawable.carincline);
            }

        } else if ("5".equals(photoType)) {
            myViewHolder.mIvAddPhoto.setImageResource(R.drawable.morenimage);
        }

        // With no photos, the single row from getItemCount is an add slot.
        if (photos == null || photos.size() == 0) {
            myViewHolder.ivDisPlayItemPhoto.setVisibility(View.GONE);
            myViewHolder.ivDelete.setVisibility(View.GONE);
            myViewHolder.mIvAddPhoto.setVisibility(View.VISIBLE);
        } else {
            // Positions below photos.size() show photos; position photos.size() is the add slot.
            // Example: 2 photos with maxCount 5 give 3 rows, where positions 0 and 1 show photos
            // and position 2 shows the add button.
            if (position < photos.size()) {
                CarPhotoBean photo = photos.get(position);

                myViewHolder.ivDisPlayItemPhoto.setVisibility(View.VISIBLE);
                myViewHolder.ivDelete.setVisibility(View.VISIBLE);
                myViewHolder.mIvAddPhoto.setVisibility(View.GONE);
                // The display URL is built from the photo's upload id through ImageUtils.getUrl
                // and then loaded into the display view.
                String uploadFinishedId = photo.getUploadFinishedId();
                String url = ImageUtils.getUrl(context, uploadFinishedId);
                ImageLoaderUtil.load(context, myViewHolder.ivDisPlayItemPhoto, url);
            } else {//空图
                myViewHolder.ivDisPlayItemPhoto.setVisibility(View.GONE);
                myViewHolder.mIvAddPhoto.setVisibility(View.VISIBLE);
                myViewHolder.ivDelete.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        if (photos != null && photos.size() > 0) {
            // Example: maxCount 3 with 2 photos gives 3 rows, 2 photos plus the add slot; with 3
            // or more photos it gives 3 rows and no add slot, so photos past maxCount are not
            // shown.
            return photos.size() < maxCount ? photos.size() + 1 : maxCount;
        } else {
            // A null or empty photo list still yields one row so the add button appears.
            return 1;
        }
    }

    /**
     * Inner rather than static, so its click methods read the enclosing adapter's listener and
     * photoType at the moment of the click.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rootView)
        View mRootView;
        @BindView(R.id.ivAddPhoto)
        ImageView mIvAddPhoto;
        @BindView(R.id.ivDisPlayItemPhoto)
        ImageView ivDisPlayItemPhoto;
        @BindView(R.id.ivDelete)
        ImageView ivDelete;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick({R.id.ivAddPhoto})
        public void ivAddPhoto() {
            if (LicenseAdapter.this.listener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION, -1, while a layout update
                // is pending, and the listener receives that value unchanged.
                listener.onAddPhotoClick(getAdapterPosition(), photoType);
            }
        }

        @OnClick(R.id.ivDisPlayItemPhoto)
        public void ivDisPlayItemPhoto() {
            if (listener != null) {
                // Passes the tapped photo's adapter position, which matches its index in photos
                // because photos fill positions from 0.
                listener.onDisplayPhotoClick(getAdapterPosition(), photoType);
            }
        }

        @OnClick({R.id.ivDelete})
        public void ivDelete() {
            if (listener != null) {
                // Only photo rows show the delete button, so this position points at an existing
                // entry in photos when the layout is current.
                listener.onDeletePhotoClick(getAdapterPosition(), photoType);
            }
        }
    }

    /**
     * Each callback receives the holder's adapter position and this adapter's photoType, so one
     * listener can serve several LicenseAdapter instances with different types.
     */
    public interface LicensePhotoActionListener {

        void onAddPhotoClick(int position, String type);

        void onDisplayPhotoClick(int position, String type);

        void onDeletePhotoClick(int position, String type);
    }

    /**
     * 设置item的监听事件的接口
     *
     * @param listener 接口对象
     */
    public void setOnItemClickListener(LicensePhotoActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {

    }
}
