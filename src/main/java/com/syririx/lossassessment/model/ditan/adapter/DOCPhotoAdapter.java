/*
 * Shows uploaded dispute or complaint photos and reports taps on a photo or on its delete button.
 * Each bind loads the item's URL into the photo with Glide. It then attaches two click handlers
 * that read the holder's current adapter position at tap time and pass it to OnPhotoClickListener.
 * The adapter only reports indexes and never changes the list itself.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.ImageUploadResposeBean;

import java.util.List;

/**
 * 争议/投诉图片：已上传的图片，每张可查看、可删除
 */
public class DOCPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Each item supplies the URL to display; the index in this list is the position reported on a
     * tap.
     */
    private List<ImageUploadResposeBean.Item> photos;
    private OnPhotoClickListener listener;

    public DOCPhotoAdapter(Context context, List<ImageUploadResposeBean.Item> photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.d_edit_item_remark_recyview, parent, false);
        return new PhotoViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PhotoViewHolder viewHolder = (PhotoViewHolder) holder;
        // Glide replaces any request still pending for this recycled ImageView, so a late load for
        // the previous row does not overwrite this one.
        Glide.with(context).load(photos.get(position).getUrl()).into(viewHolder.photo);
        // Handlers are reattached on every bind, and setOnClickListener replaces the old one, so
        // each view has exactly one handler.
        viewHolder.photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, so it may be set after the rows are
                // bound.
                if (listener != null) {
                    // getAdapterPosition keeps the index correct after items above have been
                    // removed. It is NO_POSITION (-1) while the holder is not bound to an item,
                    // and that value is passed on unchecked.
                    listener.onPhotoClick(viewHolder.getAdapterPosition());
                }
            }
        });
        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onDeleteClick(viewHolder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return photos == null ? 0 : photos.size();
    }

    static class PhotoViewHolder extends RecyclerView.ViewHolder {
        ImageView photo;
        ImageView delete;

        PhotoViewHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.ivDisPlayItemPhoto);
            delete = itemView.findViewById(R.id.ivDelete);
        }
    }

    public void setOnItemClickListener(OnPhotoClickListener listener) {
        this.listener = listener;
    }

    public interface OnPhotoClickListener {
        void onPhotoClick(int position);

        void onDeleteClick(int position);
    }
}
