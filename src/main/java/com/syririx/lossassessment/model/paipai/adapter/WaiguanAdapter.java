/*
 * Shows auction images as captioned picture rows and reports row taps by position. layoutType
 * chooses the row layout in onCreateViewHolder and the caption set in onBindViewHolder. Types 1, 2
 * and 3 each give fixed captions for positions 0 to 3; any other position or type gets a blank
 * caption. Clicks go through the adapter's own onClick, which reads the position stored as the row
 * view's tag at bind time.
 */
package com.syririx.lossassessment.model.paipai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.paipai.response.AuctionListResponse;
import com.syririx.lossassessment.util.ImageLoaderUtil;

import java.util.List;

public class WaiguanAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<AuctionListResponse.Auction.JcAuctionImgId> images;
    private WaiguanClickListener listener;
    private Context context;
    int layoutType;

    public WaiguanAdapter(Context context, List<AuctionListResponse.Auction.JcAuctionImgId> images, int layoutType) {
        this.images = images;
        this.context = context;
        this.layoutType = layoutType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // 类型 4 使用横向布局
        if (layoutType != 4) {
            view = LayoutInflater.from(context).inflate(R.layout.paipaipic_item, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.paipaipic_hor_item, parent, false);
        }
        TopViewHolder holder = new TopViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onClick reads this tag as the row position. Setting it on every bind keeps recycled rows
        // correct.
        holder.itemView.setTag(position);
        TopViewHolder viewHolder = (TopViewHolder) holder;
        AuctionListResponse.Auction.JcAuctionImgId image = images.get(position);
        String firstLevel = image.firstLevel;
        String secondLevel = image.secondLevel;
        // Captions depend only on position and layoutType, not on the image data. For example,
        // with layoutType 2, position 1 gets the second fixed caption and position 5 gets an empty
        // one. Every branch sets the text, so a recycled row never keeps an old caption.
        if (layoutType == 1) {
            if (position == 0) {
                viewHolder.name.setText("左前45度");
            } else if (position == 1) {
                viewHolder.name.setText("左后45度");
            } else if (position == 2) {
                viewHolder.name.setText("右后45度");
            } else if (position == 3) {
                viewHolder.name.setText("右前45度");
            } else {
                viewHolder.name.setText("");
            }
        } else if (layoutType == 2) {
            if (position == 0) {
                viewHolder.name.setText("前排座椅");
            } else if (position == 1) {
                viewHolder.name.setText("后排座椅");
            } else if (position == 2) {
                viewHolder.name.setText("中控台");
            } else if (position == 3) {
                viewHolder.name.setText("档位照片");
            } else {
                viewHolder.name.setText("");
            }
        } else if (layoutType == 3) {
            if (position == 0) {
                viewHolder.name.setText("发动机舱");
            } else if (position == 1) {
                viewHolder.name.setText("钢印车架号");
            } else if (position == 2) {
                viewHolder.name.setText("登记证（1）");
            } else if (position == 3) {
                viewHolder.name.setText("登记证（2）");
            } else {
                viewHolder.name.setText("");
            }
        } else {
            viewHolder.name.setText("");
        }

        // The picture is loaded for every row of every type, whatever caption was chosen.
        String url = image.url;
        ImageLoaderUtil.load(context, viewHolder.pic, url);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return images == null ? 0 : images.size();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            int position = (Integer) v.getTag();
            listener.onItemClick(v, position);
        }
    }

    /**
     * Static, so holders keep no reference to the adapter. The adapter handles clicks through the
     * row view's listener instead.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pic)
        ImageView pic;
        @BindView(R.id.name)
        TextView name;

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface WaiguanClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(WaiguanClickListener listener) {
        this.listener = listener;
    }
}
