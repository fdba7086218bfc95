/*
 * Binds each first-level EPC category to a row of the item_epc_type layout and reports taps to a
 * OneItemClickListener by list position. Rows use TwoAdapter's TypeViewHolder. Each row's position
 * is stored as its view tag when it is bound and read back in onClick, and this adapter is the
 * click listener for every row it creates. Which item is current comes from isclick on each
 * EPCType, so a caller changes the highlight by updating those flags and refreshing.
 */
package com.syririx.lossassessment.model.epc.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.epc.EPCType;

import java.util.List;

/**
 * EPC一级分类：点中的一项（isclick）以白底、其余以灰底显示
 */
public class OneAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<EPCType> types;
    private OneItemClickListener listener;

    public OneAdapter(Context context, List<EPCType> types) {
        this.context = context;
        this.types = types;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without being attached, so RecyclerView can attach it itself; the
        // one listener set here serves every row.
        View view = LayoutInflater.from(context).inflate(R.layout.item_epc_type, parent, false);
        view.setOnClickListener(this);
        return new TwoAdapter.TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag is rewritten on every bind, so a recycled row reports the position it now shows,
        // not the one it was created for.
        holder.itemView.setTag(position);
        TwoAdapter.TypeViewHolder viewHolder = (TwoAdapter.TypeViewHolder) holder;
        EPCType type = types.get(position);
        viewHolder.name.setText(type.getName());
        // This list never shows the check mark, so it is hidden on every bind.
        viewHolder.check.setVisibility(View.GONE);
        viewHolder.itemView.setBackgroundColor(context.getResources().getColor(type.isIsclick() ? R.color.white : R.color.lightgray));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return types == null ? 0 : types.size();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.onItemClick(v, (Integer) v.getTag());
        }
    }

    public void setOnItemClickListener(OneItemClickListener listener) {
        this.listener = listener;
    }

    public interface OneItemClickListener {
        void onItemClick(View view, int position);
    }
}
