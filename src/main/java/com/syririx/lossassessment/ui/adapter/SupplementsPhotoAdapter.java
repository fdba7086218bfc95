/*
 * Shows photo tiles for one photo type, followed by an add tile until maxCount photos exist.
 * getItemCount decides how many tiles there are. onBindViewHolder shows a loaded photo for
 * positions inside the list and the add tile for the rest, with the add icon chosen by type. Taps
 * on either image go through MyViewHolder to PhotoClickListener along with the adapter position
 * and the type, so the listener can tell adding a photo from viewing one.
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
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.util.ImageLoaderUtil;
import com.syririx.lossassessment.util.ImageUtils;
import com.syririx.lossassessment.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SupplementsPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Defaults to an empty list so that a null constructor argument still gives a usable, empty
     * adapter; a non-null list is used by reference.
     */
    List<String> photos = new ArrayList<>();
    private Context context;
    private PhotoClickListener listener;
    private int maxCount;
    private String type;

    public SupplementsPhotoAdapter(Context context, List<String> photos, int maxCount, String type) {
        this.context = context;
        this.maxCount = maxCount;
        if (photos != null) {
            this.photos = photos;
        }
        this.type = type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.supplements_photo_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        //判断当前类型的照片
        if ("1".equals(type)) {
            viewHolder.mIvAddPhoto.setImageResource(R.drawable.jia_xingshizheng);
        } else if ("2".equals(type)) {
            viewHolder.mIvAddPhoto.setImageResource(R.drawable.front);
        } else if ("3".equals(type)) {
            viewHolder.mIvAddPhoto.setImageResource(R.drawable.back);
        } else if ("4".equals(type)) {
            viewHolder.mIvAddPhoto.setImageResource(R.drawable.car45);
        } else if ("5".equals(type)) {
            viewHolder.mIvAddPhoto.setImageResource(R.drawable.shangchuan);
        } else if ("7".equals(type)) {
            viewHolder.mIvAddPhoto.setImageResource(R.drawable.shangchuan);
        } else if ("8".equals(type)) {
            viewHolder.mIvAddPhoto.setImageResource(R.drawable.shangchuan);
        }
        // With no photos, getItemCount returns 1, so position 0 is the add tile; type "8" hides
        // even that, leaving an empty tile.
        if (photos.size()==0) {
            //隐藏照片
            viewHolder.ivDisPlayItemPhoto.setVisibility(View.GONE);
            if (!"8".equals(type)) {
                viewHolder.mIvAddPhoto.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mIvAddPhoto.setVisibility(View.GONE);

            }

        } else if (position < photos.size()) {
            // Positions inside the list show the photo and hide the add tile.
            String photo = photos.get(position);
            viewHolder.ivDisPlayItemPhoto.setVisibility(View.VISIBLE);
            viewHolder.mIvAddPhoto.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(photo)) {
                // Types "6" and "7" pass an extra argument, "3" or "2", to ImageUtils.getUrl;
                // every other type uses the two-argument form.
                if (type.equals("6")) {
                    String url = ImageUtils.getUrl(context, photo, "3");
                    ImageLoaderUtil.load(context, viewHolder.ivDisPlayItemPhoto, url);
                } else if ("7".equals(type)) {
                    String url = ImageUtils.getUrl(context, photo, "2");
                    ImageLoaderUtil.load(context, viewHolder.ivDisPlayItemPhoto, url);

                } else {
                    String url = ImageUtils.getUrl(context, photo);
                    ImageLoaderUtil.load(context, viewHolder.ivDisPlayItemPhoto, url);

                }


            }

        } else {
            // Here position equals photos.size(), which is the trailing add tile; type "8" hides
            // it as well.
            viewHolder.ivDisPlayItemPhoto.setVisibility(View.GONE);

            if (!"8".equals(type)) {
                viewHolder.mIvAddPhoto.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mIvAddPhoto.setVisibility(View.GONE);

            }
        }

    }


    @Override
    public int getItemCount() {
        // Example with maxCount 5: no photos gives 1 tile, 3 photos give 4 (three photos plus the
        // add tile), and 5 or more give 5, so there is no add tile and photos beyond maxCount are
        // not shown.
        if (photos != null && photos.size() > 0) {
            if (photos.size() < maxCount) {
                return photos.size() + 1;
            } else {
                return maxCount;
            }
        }
        return 1;
    }


    public void setOnItemClickListener(PhotoClickListener listener) {
        this.listener = listener;
    }

    /**
     * Non-static so that the click methods can read the adapter's listener and type fields.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ivDisPlayItemPhoto)
        ImageView ivDisPlayItemPhoto;
        @BindView(R.id.iv_add_photo)
        ImageView mIvAddPhoto;
        @BindView(R.id.rootView)
        View mRootView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick({R.id.iv_add_photo})
        public void ivAddPhoto() {
            if (listener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the item was removed
                // before the click is handled, and that value is passed on unchanged.
                listener.onAddPhotoClick(getAdapterPosition(),type);
            }
        }

        @OnClick({R.id.ivDisPlayItemPhoto})
        public void ivDisPlayItemPhoto() {
            if (listener != null) {
                // Reports a tap on a displayed photo with the same position and type the add tile
                // would report.
                listener.onDisplayPhotoClick(getAdapterPosition(),type);
            }
        }
    }
    public interface PhotoClickListener {
        void onAddPhotoClick(int position,String type);

        void onDisplayPhotoClick(int position,String type);
    }
}
