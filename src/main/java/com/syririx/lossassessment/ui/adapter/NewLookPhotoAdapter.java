/*
 * Shows one cell per photo id, loads each image through the image loader, and sends image taps to
 * an optional listener. The binding class wires taps to the holder's click method, which reads the
 * position when the tap happens.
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

import java.util.List;

public class NewLookPhotoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnPhotoClickListener listener;

    private int maxCount;
    private Context context;
    private List<String> photoUrls;

    public NewLookPhotoAdapter(Context context,List<String> photoUrls,int maxCount) {
        this.context=context;
        this.maxCount = maxCount;
        this.photoUrls = photoUrls;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view =  LayoutInflater.from(context).inflate(R.layout.new_look_photo_item, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewholder = (MyViewHolder) holder;
        if(photoUrls != null && photoUrls.size() > 0){
            String photoId = photoUrls.get(position);
            // An empty id loads nothing, so the cell keeps whatever image its recycled view
            // already holds.
            if (!StringUtils.isEmpty(photoId)){
                String url = ImageUtils.getUrl(context,photoId,"2");
                ImageLoaderUtil.load(context, viewholder.ivDisPlayItemPhoto, url);
            }
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return photoUrls == null ? 0 : photoUrls.size();
    }

    public void setOnItemClickListener(OnPhotoClickListener listener) {
        this.listener = listener;
    }


    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ivDisPlayItemPhoto)
        ImageView ivDisPlayItemPhoto;
        @BindView(R.id.rootView)
        View mRootView;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @OnClick(R.id.ivDisPlayItemPhoto)
        public void ivDisPlayItemPhoto(){
            if (listener!=null){
                // getAdapterPosition is read at tap time, so it follows inserts and removals. It
                // returns RecyclerView.NO_POSITION (-1) while the row is being removed or before a
                // pending data change has been laid out.
                listener.onItemClick(getAdapterPosition());
            }
        }
    }

    public interface OnPhotoClickListener {
        void onItemClick(int position);
    }
}
