/*
 * Shows one row per price offer, with company name, price and offer time, and reports row taps by
 * position. Each bind tags the row view with its position. onClick is registered on every row
 * view; it reads that tag and forwards it, with the view, to the listener if one is set. An empty
 * field is shown as blank text.
 */
package com.syririx.lossassessment.model.paipai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.paipai.response.AuctionListResponse;
import com.syririx.lossassessment.util.TimeUtil;

import java.util.List;

public class PriceinfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<AuctionListResponse.Auction.JcAuctionPrice> prices;
    private PriceClickListener listener;
    private Context context;

    public PriceinfoAdapter(Context context, List<AuctionListResponse.Auction.JcAuctionPrice> prices) {
        this.prices = prices;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.paipaienquiry_item, parent, false);
        TopViewHolder holder = new TopViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onClick reads this tag as the row position, so it must be set on every bind, recycled
        // rows included.
        holder.itemView.setTag(position);
        TopViewHolder viewHolder = (TopViewHolder) holder;
        AuctionListResponse.Auction.JcAuctionPrice price = prices.get(position);
        String offerTime = price.offerTime;   //时间
        // A non-empty offerTime is parsed with Long.valueOf, which throws NumberFormatException on
        // non-numeric text. The result is then formatted by TimeUtil.secondToDate with the given
        // pattern.
        viewHolder.date.setText(TextUtils.isEmpty(offerTime) ? "" : TimeUtil.secondToDate(Long.valueOf(offerTime), "yyyy-MM-dd HH:mm:ss"));

        String offerCompanyName = price.offerCompanyName;   //公司
        String offerPrices = price.offerPrices;   //价格
        viewHolder.name.setText(TextUtils.isEmpty(offerCompanyName) ? "" : offerCompanyName);
        viewHolder.price.setText(TextUtils.isEmpty(offerPrices) ? "" : offerPrices);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached for it.
        return prices == null ? 0 : prices.size();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            int position = (Integer) v.getTag();
            listener.onItemClick(v, position);
        }
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.price)
        TextView price;
        @BindView(R.id.date)
        TextView date;

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface PriceClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(PriceClickListener listener) {
        this.listener = listener;
    }
}
