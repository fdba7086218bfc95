/*
 * Shows the price entries of one part as items in a nested horizontal RecyclerView, which
 * PurchasedInfoAdapter builds for each part row it binds. Each item shows a price and a profit
 * formatted to two decimals, the part type, the offer time, and a tag image that appears only when
 * the entry's config status is exactly "1". Every value is read again from the list on each bind,
 * so a recycled item keeps nothing from its previous entry except where a field is left unset.
 */
package com.syririx.lossassessment.model.audit.adapter;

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
import com.syririx.lossassessment.model.bean.audit.PurchasedDetialBean;
import com.syririx.lossassessment.util.NumberUtils;

import java.util.List;

public class PurchasedInfoItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    /**
     * The price entries of a single part. A null list gives zero items.
     */
    private List<PurchasedDetialBean.Damage.Part.PartsPrices> prices;

    /**
     * The position of the owning part in PurchasedInfoAdapter's list, as passed from its
     * onBindViewHolder.
     */
    private int partIndex;


    private ItemToggleListener listener;

    public interface ItemToggleListener {
        void onToggle(boolean isOpen, int partIndex, int position);
    }

    public void setOnToggleListener(ItemToggleListener listener) {
        this.listener = listener;
    }

    public PurchasedInfoItemAdapter(Context context, List<PurchasedDetialBean.Damage.Part.PartsPrices> prices,
                                    int partIndex) {
        this.context = context;
        this.prices = prices;
        this.partIndex = partIndex;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view;
        view = inflater.inflate(R.layout.ac_purchasedinfoitem, parent, false);
        // The holder binds its own views through ButterKnife when it is constructed, so
        // onBindViewHolder can use the fields directly.
        RecyclerView.ViewHolder holder = new TopViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position is stored as the tag, but this adapter registers no click listener of its
        // own.
        holder.itemView.setTag(position);
        TopViewHolder vh = (TopViewHolder) holder;
        PurchasedDetialBean.Damage.Part.PartsPrices partsPrices = prices.get(position);


        String price = prices.get(position).getPrics();
        // An empty price clears the text from the last bind, and non-numeric text throws
        // NumberFormatException. The same applies to profit.
        if (!TextUtils.isEmpty(price)) {
            Float f = Float.valueOf(price);
            vh.tv_price.setText("¥" + NumberUtils.keepPrecision(f, 2));
        } else {
            vh.tv_price.setText("");
        }

        String status = prices.get(position).getComfigStatus();
        String partType = prices.get(position).getPartType();
        // An empty part type sets empty text, so a recycled item does not show the previous
        // entry's type.
        vh.tv_quality.setText(TextUtils.isEmpty(partType) ? "" : partType);

        String profit = prices.get(position).getProfit();
        if (!TextUtils.isEmpty(profit)) {
            Float f = Float.valueOf(profit);
            // Profit is shown between a fixed prefix and a per-unit suffix, with the number in
            // between formatted to two decimals.
            vh.tv_profit.setText("利润："+NumberUtils.keepPrecision(f, 2) + "/件");
        } else {
            vh.tv_profit.setText("");
        }
        // A null or empty status, or any value other than "1", hides the tag. For example, "0"
        // gives GONE and "1" gives VISIBLE.
        if (TextUtils.isEmpty(status) || !status.equals("1")) {
            vh.tag.setVisibility(View.GONE);
        } else {
            vh.tag.setVisibility(View.VISIBLE);
        }
        // 报价时间
        vh.offerTime.setText(partsPrices.getOfferTime());
    }

    @Override
    public int getItemCount() {
        return prices == null ? 0 : prices.size();
    }

    /**
     * The holder is static, so it keeps no reference to the adapter.
     */
    public static class TopViewHolder extends RecyclerView.ViewHolder {
        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        @BindView(R.id.tv_price)
        TextView tv_price;
        @BindView(R.id.tv_quality)
        TextView tv_quality;
        @BindView(R.id.tv_profit)
        TextView tv_profit;
        @BindView(R.id.tag)
        ImageView tag;
        @BindView(R.id.offerTime)
        TextView offerTime;
    }
}
