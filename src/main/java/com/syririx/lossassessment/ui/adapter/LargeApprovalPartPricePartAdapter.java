/*
 * Lists the price options for parts, one row per part. Each row shows the vendor, the price, a
 * quality label looked up by part type, an optional supplier name and a marker view driven by a
 * status flag. The caller supplies the quality map, and this adapter only reads it. A tap anywhere
 * on a row goes to an optional listener, with the position that bind stored in the row's tag.
 */
package com.syririx.lossassessment.ui.adapter;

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
import com.syririx.lossassessment.model.bean.LargeApprovalPrice;

import java.util.List;
import java.util.Map;

public class LargeApprovalPartPricePartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private OnPartItemClickListener listener;

    private Context context;
    private List<LargeApprovalPrice.LargeCom.LargePart> partList;
    /**
     * Maps a part type to its quality label text. When a part's type is empty or not present, the
     * label comes from whatever entry is stored under the empty key.
     */
    Map<String, String> qualityMap;
    public LargeApprovalPartPricePartAdapter(Context context, List<LargeApprovalPrice.LargeCom.LargePart> partList, Map<String, String> qualityMap) {
        this.context=context;
        this.partList=partList;
        this.qualityMap = qualityMap;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.largepartprice_item, parent, false);
        return new TopViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        holder.itemView.setTag(position);
        // The listener reads the position back from the tag instead of capturing it, so the value
        // always comes from the most recent bind of this view.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, (Integer) v.getTag());
                }
            }
        });
        TopViewHolder mTopViewHolder = (TopViewHolder) holder;

        final LargeApprovalPrice.LargeCom.LargePart largePart = partList.get(position);
        mTopViewHolder.brand.setText(largePart.vendor);
        // For example, if the map holds type "A", a part of type "A" shows that label. A part with
        // an empty or unknown type shows the empty-key entry, or no text if that entry is absent.
        if(qualityMap != null && qualityMap.size() > 0){
            if(!TextUtils.isEmpty(largePart.partType) && qualityMap.containsKey(largePart.partType)){
                mTopViewHolder.pinzhi.setText(qualityMap.get(largePart.partType));
            }else {
                mTopViewHolder.pinzhi.setText(qualityMap.get(""));
            }
        }else {
            // A null map sets null text, which a TextView displays as empty.
            mTopViewHolder.pinzhi.setText(qualityMap == null ? null : qualityMap.get(""));
        }
        mTopViewHolder.price.setText(largePart.prics);
        // An empty supplier name hides the view with GONE so it takes no space. Its text is also
        // cleared so a recycled row does not carry an old name.
        if (!TextUtils.isEmpty(largePart.supName)){
            mTopViewHolder.com.setText(largePart.supName);
            mTopViewHolder.com.setVisibility(View.VISIBLE);
        }else {
            mTopViewHolder.com.setText("");
            mTopViewHolder.com.setVisibility(View.GONE);
        }

        String comfigStatus  = largePart.comfigStatus;
        // Only the exact string "1" shows the marker, and null, empty or any other value hides it.
        // Visibility is set on every bind because rows are recycled.
        if (!TextUtils.isEmpty(comfigStatus)&&comfigStatus.equals("1")){
            mTopViewHolder.lipei.setVisibility(View.VISIBLE);
        }else {
            mTopViewHolder.lipei.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return partList == null ? 0:partList.size();
    }

    public void setOnItemClickListener(OnPartItemClickListener listener){
        this.listener = listener;
    }

    public interface OnPartItemClickListener {
        void onItemClick(View v, int position);
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.brand)
        TextView brand;
        @BindView(R.id.com)
        TextView com;
        @BindView(R.id.pinzhi)
        TextView pinzhi;
        @BindView(R.id.lipei)
        TextView lipei;
        @BindView(R.id.price)
        TextView price;

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
