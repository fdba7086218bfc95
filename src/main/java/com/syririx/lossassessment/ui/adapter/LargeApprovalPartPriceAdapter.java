/*
 * Shows a list of component names as clickable cells and sends taps to a listener that can be
 * registered. Each item's check flag decides whether its cell is marked. One layout is inflated
 * per cell, and its holder binds the name view. Every bind sets the background again, because a
 * recycled view keeps the background its last item gave it. The listener can be set or replaced at
 * any time, and taps are ignored while none is set.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.LargeApprovalPrice;

import java.util.List;

public class LargeApprovalPartPriceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Stays null until setOnItemClickListener is called, and is checked on every tap.
     */
    private OnPriceItemClickListener listener;

    private Context context;
    /**
     * The adapter holds the caller's list reference, which is read on every bind and count, so the
     * caller's later edits show up once the adapter is notified.
     */
    private List<LargeApprovalPrice.LargeCom> comList;

    public LargeApprovalPartPriceAdapter(Context context, List<LargeApprovalPrice.LargeCom> comList) {
        this.context=context;
        this.comList=comList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.largecom_item, parent, false);
        return new TopViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        holder.itemView.setTag(position);
        TopViewHolder mTopViewHolder = (TopViewHolder) holder;

        final LargeApprovalPrice.LargeCom largeCom = comList.get(position);
        mTopViewHolder.name.setText(largeCom.partsName);
        // Row 0 gets a drawable resource while later rows get a flat color, in both the checked
        // and unchecked states. This lets the first row be styled differently from the rest.
        if (largeCom.ischeck){
            if (position==0) {
                mTopViewHolder.name.setBackgroundResource(R.drawable.shape_topright_greenbg);
            }else {
                mTopViewHolder.name.setBackgroundColor(context.getResources().getColor(R.color.dajianprice));
            }
        }else {
            if (position==0) {
                mTopViewHolder.name.setBackgroundResource(R.drawable.shape_topright_whitebg);
            }else {
                mTopViewHolder.name.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }

        // The position is captured when the row is bound, so a tap reports the index this row had
        // at its last bind.
        mTopViewHolder.name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null){
                    listener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return comList == null ? 0:comList.size();
    }

    public void setOnItemClickListener(OnPriceItemClickListener listener){
        this.listener = listener;
    }

    public interface OnPriceItemClickListener {
        void onItemClick(View v, int position);
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
