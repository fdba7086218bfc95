/*
 * Shows a list of photo paths as images. Each row resolves its string through ImageUtils.getUrl
 * and loads the result into a CustomRoundAngleImageView with ImageLoaderUtil. Taps on an image
 * reach the holder's ivDisPlayItemPhoto method, which passes the current adapter position to the
 * PhotoItemClickListener if one is set.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.util.ImageLoaderUtil;
import com.syririx.lossassessment.util.ImageUtils;
import com.syririx.lossassessment.widget.CustomRoundAngleImageView;

import java.util.List;

/**
 * 车辆图片adapter
 */
public class CarPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<String> photos;
    /**
     * Zero leaves the image corners untouched; any other value switches on a fixed rounded radius
     * in onBindViewHolder.
     */
    private final int roundCorners;

    /**
     * Delegates with roundCorners 0, so the images keep their default corners.
     */
    public CarPhotoAdapter(Context context, List<String> photos) {
        this(context, photos, 0);
    }

    public CarPhotoAdapter(Context context, List<String> photos, int roundCorners) {
        this.context = context;
        this.photos = photos;
        this.roundCorners = roundCorners;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.photo_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final MyViewHolder myViewHolder = (MyViewHolder) holder;
        if (photos.size() == 0) {
            myViewHolder.ivDisPlayItemPhoto.setVisibility(View.GONE);
        } else {
             String photoUrl = photos.get(position);
            String url = ImageUtils.getUrl(context,photoUrl);
            if (roundCorners != 0) {
                // The radius is five density-independent units converted to pixels and truncated:
                // a density of 2.75 gives 13.
                float density = context.getResources().getDisplayMetrics().density;
                myViewHolder.ivDisPlayItemPhoto.setRadius((int) (density * 5.0));  //设置圆角
            }
            ImageLoaderUtil.load(context,myViewHolder.ivDisPlayItemPhoto,url);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty photos list gives zero rows.
        return (photos != null && photos.size() > 0) ? photos.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivDisPlayItemPhoto)
        CustomRoundAngleImageView ivDisPlayItemPhoto;
        @BindView(R.id.rootView)
        View mRootView;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(R.id.ivDisPlayItemPhoto)
        public void ivDisPlayItemPhoto() {
            if(itemClickListener != null){
                itemClickListener.onItemClick(getAdapterPosition());
            }
        }
    }

    public interface PhotoItemClickListener {
        void onItemClick(int pos);
    }

    /**
     * Optional; when it is null, image taps do nothing.
     */
    private PhotoItemClickListener itemClickListener;

    public void setOnItemClickListener(PhotoItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
