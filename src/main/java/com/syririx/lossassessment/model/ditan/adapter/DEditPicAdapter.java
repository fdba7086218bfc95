/*
 * Shows a grid or list of up to twenty photos given as strings, each with a delete icon, and loads
 * the images through ImageLoaderUtil. Taps on a photo or on its delete icon reach the
 * PhotoActionListener with the holder's current adapter position. The adapter never changes the
 * list itself, so removing an entry and notifying the adapter are left to whoever handles
 * onPhotoDelete.
 */
package com.syririx.lossassessment.model.ditan.adapter;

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

import java.util.List;

public class DEditPicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Kept as the caller's own list, so the caller's changes show up after a notify call.
     */
    List<String> photos;
    PhotoActionListener listener;

    public DEditPicAdapter(Context context, List<String> photos) {
        this.context = context;
        this.photos = photos;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.d_edit_item_remark_recyview, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        if (photos.size() == 0) {
            myHolder.ivDisPlayItemPhoto.setVisibility(View.GONE);
            myHolder.ivDelete.setVisibility(View.GONE);
        } else {
            // This check hides both images for any position at or past the end of the list.
            if (position < photos.size()) {
                myHolder.ivDisPlayItemPhoto.setVisibility(View.VISIBLE);
                myHolder.ivDelete.setVisibility(View.VISIBLE);
                String s = photos.get(position);
                // Strings that start with "http" are loaded unchanged. Any other string that
                // contains a comma is reduced to its second comma-separated part: "a,b" loads "b"
                // and "a,b,c" also loads "b", while "abc" loads as is.
                if (!s.startsWith("http")) {
                    String[] split = s.split(",");
                    if (split.length > 1)
                        s = split[1];
                }
                ImageLoaderUtil.load(context, myHolder.ivDisPlayItemPhoto, s);
            } else {
                myHolder.ivDisPlayItemPhoto.setVisibility(View.GONE);
                myHolder.ivDelete.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count is capped at twenty. A null or empty list gives 0, five photos give 5, and
        // twenty-five photos give 20, so entries past the twentieth are never shown.
        if (photos != null && photos.size() > 0) {
            if (photos.size() < 20) {
                return photos.size();
            } else {
                return 20;
            }
        }
        return 0;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivDisPlayItemPhoto)
        ImageView ivDisPlayItemPhoto;
        @BindView(R.id.ivDelete)
        ImageView ivDelete;
        @BindView(R.id.rootView)
        View mRootView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.ivDisPlayItemPhoto)
        public void ivDisPlayItemPhoto() {
            if (listener != null) {
                // getAdapterPosition is RecyclerView.NO_POSITION, which is -1, while the holder is
                // removed but its layout is still pending, so the listener can receive -1.
                listener.onPhotoClick(getAdapterPosition());
            }
        }

        @OnClick(R.id.ivDelete)
        public void ivDelete() {
            if (listener != null) {
                listener.onPhotoDelete(getAdapterPosition());
            }
        }


    }

    /**
     * Replaces any earlier listener. With null, taps on both icons do nothing.
     */
    public void setOnItemClickListener(PhotoActionListener listener) {
        this.listener = listener;
    }

    public interface PhotoActionListener {
        void onPhotoClick(int position);

        void onPhotoDelete(int position);
    }
}
