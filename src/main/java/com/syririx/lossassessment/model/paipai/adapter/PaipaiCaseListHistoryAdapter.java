/*
 * Shows one row per PaipaihistoryReponse with its carNo, registNo and vinNo, and a divider under
 * every row but the last. Unlike the other adapters here, the click handler is attached to ll_root
 * in onBindViewHolder and reports only the position. The listener set with setItemClickListener is
 * read when a row is tapped, so it can be set after the rows are bound.
 */
package com.syririx.lossassessment.model.paipai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.paipai.response.PaipaihistoryReponse;

import java.util.List;

public class PaipaiCaseListHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<PaipaihistoryReponse> histories;
    private Context context;
    private PaipaiHistoryItemClickListener listener;

    public PaipaiCaseListHistoryAdapter(Context context, List<PaipaihistoryReponse> list) {
        this.histories = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_sunyu_vin_history, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

        holder.itemView.setTag(position);
        ViewHolder h = (ViewHolder) holder;
        PaipaihistoryReponse response = histories.get(position);
        h.tv_carNo.setText(response.carNo);
        h.tv_registNo.setText(response.registNo);
        h.tv_vin.setText(response.vinNo);

        // A new handler is made on every bind and captures the position as bound; listener is
        // checked only at tap time, so taps do nothing while it is null.
        h.ll_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });

        // The divider is hidden under the last row only and shown again otherwise, because a
        // recycled view may still carry the hidden state.
        if( position== histories.size() -1) {
            h.div.setVisibility(View.GONE);
        }else{
            h.div.setVisibility(View.VISIBLE);
        }
    }




    @Override
    public int getItemCount() {
        // A null list counts as empty, which also keeps onBindViewHolder from calling get on it.
        return histories == null? 0: histories.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_root)
        LinearLayout ll_root;
        @BindView(R.id.tv_carNo)
        TextView tv_carNo;
        @BindView(R.id.tv_registNo)
        TextView tv_registNo;
        @BindView(R.id.tv_vin)
        TextView tv_vin;
        @BindView(R.id.div)
        View div;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface PaipaiHistoryItemClickListener {
        void onItemClick(int pos);
    }


    public void setItemClickListener(PaipaiHistoryItemClickListener listener) {
        this.listener = listener;
    }
}
