/*
 * Shows one thumbnail per path, loaded with Glide, and reports taps through
 * OnImageItemClickListener. A tap on the image passes its position and the whole list; a tap on
 * the delete icon passes only its position. The adapter never changes the list itself.
 */
package com.takephoto.adapter;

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
 * 拍照页底部的缩略图：点图查看全部，点删除键删除一张
 */
public class ImageViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * The caller's list, stored without copying; its size is the item count, and a null list shows
     * nothing.
     */
    private List<String> paths;
    private OnImageItemClickListener listener;

    public ImageViewAdapter(Context context, List<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.d_edit_item_remark_recyview, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ImageViewHolder viewHolder = (ImageViewHolder) holder;
        Glide.with(context).load(paths.get(position)).into(viewHolder.image);
        // Listeners are set on each bind and read the position at tap time, so a row reports where
        // it currently is after earlier rows have been removed. While a removal is still pending,
        // this position can be RecyclerView.NO_POSITION (-1).
        viewHolder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps do nothing.
                if (listener != null) {
                    listener.onItemClick(viewHolder.getAdapterPosition(), paths);
                }
            }
        });
        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemDelete(viewHolder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return paths == null ? 0 : paths.size();
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        ImageView delete;

        ImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.ivDisPlayItemPhoto);
            delete = itemView.findViewById(R.id.ivDelete);
        }
    }

    public void setImageViewOnItemClickListener(OnImageItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnImageItemClickListener {
        void onItemClick(int position, List<String> paths);

        void onItemDelete(int position);
    }
}
