/*
 * Shows part pictures from a list of URLs and reports three kinds of tap: on the row, on the
 * picture and on its delete button. Each bind loads the URL with Glide and reattaches three click
 * handlers. Each handler reads the holder's adapter position at tap time and forwards it to
 * OnPictureClickListener. The adapter never changes the URL list itself.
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

import java.util.List;

/**
 * 配件图片：按地址列出图片，点图查看，点删除键删除
 */
public class DPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Image addresses; the index in this list is the position reported to the listener.
     */
    private List<String> urls;
    private OnPictureClickListener listener;

    public DPicAdapter(Context context, List<String> urls) {
        this.context = context;
        this.urls = urls;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.d_edit_item_remark_recyview, parent, false);
        return new PicViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final PicViewHolder viewHolder = (PicViewHolder) holder;
        // Glide cancels any load still pending for this recycled ImageView before starting this
        // one.
        Glide.with(context).load(urls.get(position)).into(viewHolder.photo);
        // The picture and delete views handle their own taps, so this handler fires only for taps
        // elsewhere in the row.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // getAdapterPosition reflects removals made after binding. It is -1
                    // (NO_POSITION) while the holder is not bound, and that value is passed on
                    // unchecked.
                    listener.onItemClick(viewHolder.getAdapterPosition());
                }
            }
        });
        viewHolder.photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPhotoClick(viewHolder.getAdapterPosition());
                }
            }
        });
        // This is the delete button's own handler; it reports only the index, so removing the URL
        // and notifying the adapter is left to the listener's owner.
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
        return urls == null ? 0 : urls.size();
    }

    static class PicViewHolder extends RecyclerView.ViewHolder {
        ImageView photo;
        ImageView delete;

        PicViewHolder(View itemView) {
            super(itemView);
            photo = itemView.findViewById(R.id.ivDisPlayItemPhoto);
            delete = itemView.findViewById(R.id.ivDelete);
        }
    }

    public void setOnItemClickListener(OnPictureClickListener listener) {
        this.listener = listener;
    }

    public interface OnPictureClickListener {
        void onPhotoClick(int position);

        void onDeleteClick(int position);

        void onItemClick(int position);
    }
}
