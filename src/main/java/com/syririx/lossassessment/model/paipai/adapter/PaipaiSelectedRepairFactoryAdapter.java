/*
 * Lists config values as text rows and reports row taps with their position. onBindViewHolder
 * stores each row's position as its view tag and writes the config's value into the first text
 * view. onClick is registered on every row view in onCreateViewHolder; it reads that tag back and
 * passes it to the listener, if one is set. The second text view in each row is always hidden.
 */
package com.syririx.lossassessment.model.paipai.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.paipai.response.BbpConfig;

import java.util.List;

public class PaipaiSelectedRepairFactoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<BbpConfig.Config> configs;
    private MyItemClickListener listener;
    private Context context;
    public boolean selected = false;

    public PaipaiSelectedRepairFactoryAdapter(Context context, List<BbpConfig.Config> configs) {
        this.configs = configs;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.selectbrand_item, parent, false);
        TopViewHolder holder = new TopViewHolder(view);
        // The adapter itself handles clicks for all rows. The position comes from the tag set at
        // bind time, not from the holder.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // This must be set on every bind, recycled rows included, because onClick casts this tag
        // to Integer as the row position.
        holder.itemView.setTag(position);
        TopViewHolder viewHolder = (TopViewHolder) holder;
        String rawText = configs.get(position).value;
        viewHolder.tv_text.setText(rawText);
        viewHolder.address.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return configs == null ? 0 : configs.size();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            int position = (Integer) v.getTag();
            listener.onItemClick(v, position);
        }

    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_text)
        TextView tv_text;
        @BindView(R.id.address)
        TextView address;

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface MyItemClickListener {
        void onItemClick(View v, int position);
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.listener = listener;
    }
}
