/*
 * Shows one row per auction from the list given to the constructor, with vehicle kind, plate
 * number, a status icon, a status-dependent result line and the creation time, and loads the
 * auction's image into pic. onBindViewHolder picks the icon and result text from auctionStatus,
 * and for some statuses also from dealStatus or offerPrices. Row clicks go to this adapter's
 * onClick, which reads the position tag written at bind time and passes it to the listener set
 * with setItemClickListener.
 */
package com.syririx.lossassessment.model.paipai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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

public class PaipaiListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<AuctionListResponse.Auction> auctions;
    private MyItemClickListener listener;
    private Context context;
    public PaipaiListAdapter(Context context,List<AuctionListResponse.Auction> auctions) {
        this.auctions = auctions;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.paipailist_item, parent, false);
        TopViewHolder holder = new TopViewHolder(view);
        // Row views exist before any position is known, so onClick depends on the tag that
        // onBindViewHolder writes.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        TopViewHolder h = (TopViewHolder) holder;

        AuctionListResponse.Auction auction = auctions.get(position);
        String vehkindName = auction.vehkindName;
        // Null or empty values show as blank text, which also clears text left over from a
        // recycled row.
        h.car.setText(TextUtils.isEmpty(vehkindName)? "":vehkindName);
        String carNo = auction.carNo;
        h.carno.setText(TextUtils.isEmpty(carNo)? "":carNo);

        String auctionStatus = auction.auctionStatus;  // 01询价02驳回03流拍04处理05审核
        String dealStatus = auction.dealStatus;
        String offerPrices = auction.offerPrices;

        // Every branch sets the visibility of both change and tag, so a recycled row never keeps
        // the previous auction's state; 01 and 05 show only the icon, 02, 03 and 04 also show the
        // result line, and any other value or none hides both.
        if (!TextUtils.isEmpty(auctionStatus)){
            if (auctionStatus.equals("01")){
                h.change.setText("");
                h.change.setVisibility(View.GONE);
                h.tag.setVisibility(View.VISIBLE);
                h.tag.setBackgroundResource(R.drawable.paipai_enquiry);
            }else if (auctionStatus.equals("05")){
                h.change.setText("");
                h.change.setVisibility(View.GONE);
                h.tag.setVisibility(View.VISIBLE);
                h.tag.setBackgroundResource(R.drawable.paipai_shenhe);
            }else if (auctionStatus.equals("03")){
                // With offerPrices "5000" this shows "中标价：（¥）5000"; with an empty or null price it
                // shows the fixed label "流拍".
                h.change.setText(TextUtils.isEmpty(offerPrices)? "流拍":("中标价：（¥）" +offerPrices));
                h.change.setVisibility(View.VISIBLE);
                h.tag.setVisibility(View.VISIBLE);
                h.tag.setBackgroundResource(R.drawable.paipai_handle);
            }else if (auctionStatus.equals("04")){
                // dealStatus 01 to 04 each get their own label; any other value, including null or
                // empty, falls back to the same default label.
                if (!TextUtils.isEmpty(dealStatus)){
                    if (dealStatus.equals("01")){
                        h.change.setText("处置结果：维修");
                    }else if (dealStatus.equals("02")){
                        h.change.setText("处置结果：拍卖");
                    }else if (dealStatus.equals("03")){
                        h.change.setText("处置结果：二询");
                    }else if (dealStatus.equals("04")){
                        h.change.setText("处置结果：拍卖公司二询");
                    }else {
                        h.change.setText("处置结果：未报价无需处理");
                    }
                }else {
                    h.change.setText("处置结果：未报价无需处理");
                }
                h.change.setVisibility(View.VISIBLE);
                h.tag.setVisibility(View.VISIBLE);
                h.tag.setBackgroundResource(R.drawable.paipai_finish);
            }else if (auctionStatus.equals("02")){
                // Only dealStatus 01 and 02 get specific labels; any other value, or none, shows
                // the default.
                if (!TextUtils.isEmpty(dealStatus)){
                    if (dealStatus.equals("01")){
                        h.change.setText("驳回类型：发起驳回");
                    }else if (dealStatus.equals("02")){
                        h.change.setText("驳回类型：处置结果驳回");
                    }else {
                        h.change.setText("驳回类型：无");
                    }
                }else{
                    h.change.setText("驳回类型：无");
                }
                h.change.setVisibility(View.VISIBLE);
                h.tag.setVisibility(View.VISIBLE);
                h.tag.setBackgroundResource(R.drawable.paipai_reject);
            }else {
                h.change.setText("");
                h.change.setVisibility(View.GONE);
                h.tag.setVisibility(View.GONE);
            }
        }else{
            h.change.setText("");
            h.change.setVisibility(View.GONE);
            h.tag.setVisibility(View.GONE);
        }

        String createTime = auction.createTime;
        // The fixed prefix is added only when a time is present, so a missing time leaves the view
        // blank rather than showing the prefix alone.
        if (!TextUtils.isEmpty(createTime)){
            h.date.setText("发起时间："+createTime);
        }else{
            h.date.setText("");
        }

        String url = auction.url;

        // The image is requested on every bind, even when url is null or empty; how that case is
        // handled is left to ImageLoaderUtil.
        ImageLoaderUtil.load(context,h.pic,url);

    }

    @Override
    public int getItemCount() {
        // A null list reads as zero rows, so onBindViewHolder never calls get on it.
        return auctions == null? 0 : auctions.size();
    }

    @Override
    public void onClick(View v) {
        // Clicks made while no listener is set are dropped; the tag holds an Integer, which the
        // cast unboxes.
        if (listener != null) {
            int position = (int) v.getTag();
            listener.onItemClick(v, position);
        }
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.car)
        TextView car;
        @BindView(R.id.carno)
        TextView carno;
        @BindView(R.id.change)
        TextView change;
        @BindView(R.id.date)
        TextView date;
        @BindView(R.id.pic)
        ImageView pic;
        @BindView(R.id.tag)
        ImageView tag;
        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface MyItemClickListener {
        void onItemClick(View v, int pos);
    }

    /**
     * Can be called at any time, because onClick reads the field again on each tap.
     */
    public void setItemClickListener(MyItemClickListener listener) {
        this.listener = listener;
    }

}
