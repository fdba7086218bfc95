/*
 * Lists exception-handling parts read-only. Each row shows the part name, the price and derogation
 * amount with a ¥ prefix, and the derogation rate with a % suffix. Rows come from
 * item_exception_part, the layout that ExceptionPartEditAdapter also inflates with the rate view
 * hidden and a background on the amount view, so this adapter sets both back on every bind. The
 * adapter registers itself as every row's click handler and tags rows with their position, but its
 * onClick reacts only to a view whose id is tv_cancel_order.
 */
package com.syririx.lossassessment.model.recover.adapter;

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
import com.syririx.lossassessment.model.bean.exception.ExceptionHandlingBean;

import java.util.List;

public class ExceptionPartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * The caller's list is held as given; null yields zero rows.
     */
    private List<ExceptionHandlingBean.Part> items;

    private Context context;

    private OnExceptionPartClickListener listener;

    public ExceptionPartAdapter(Context context, List<ExceptionHandlingBean.Part> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exception_part, parent, false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);

        ViewHolder viewHolder = (ViewHolder) holder;
        ExceptionHandlingBean.Part request = items.get(position);
        viewHolder.tv_part_name.setText(request.getPart_name());
        // A null or empty price shows an empty text instead of a lone ¥; for example, "120" shows
        // as "¥120". The explicit "" also wipes text left by a recycled row.
        if (!TextUtils.isEmpty(request.getPart_price())) {
            viewHolder.tv_part_price.setText("¥" + request.getPart_price());
        } else {
            viewHolder.tv_part_price.setText("");
        }

        // This follows the same rule as the price: no amount gives an empty text, and "35" gives
        // "¥35".
        if (TextUtils.isEmpty(request.getDerogation_price())) {
            viewHolder.tv_proportion_money.setText("");
        } else {
            viewHolder.tv_proportion_money.setText("¥" + request.getDerogation_price());
        }

        // This removes any background the row may carry, since the shared layout is given one by
        // the edit adapter.
        viewHolder.tv_proportion_money.setBackground(null);

        // The rate view is forced visible because the edit adapter hides it in the same layout.
        viewHolder.tv_proportion.setVisibility(View.VISIBLE);
        // The rate is shown with a percent sign, so "30" gives "30%"; an empty rate gives an empty
        // text.
        if (!TextUtils.isEmpty(request.getDerogation_rate())) {
            viewHolder.tv_proportion.setText(request.getDerogation_rate() + "%");
        } else {
            viewHolder.tv_proportion.setText("");
        }

    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onClick(View v) {
        // Only a view with this id, carrying an Integer position tag, leads to the listener.
        if (v.getId() == R.id.tv_cancel_order) {
            int position = (Integer) v.getTag();
            if (listener != null) {
                listener.onPartClick(position);
            }
        }
    }

    public void setOnPartClickListener(OnExceptionPartClickListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_part_name)
        TextView tv_part_name;
        @BindView(R.id.tv_part_price)
        TextView tv_part_price;
        @BindView(R.id.tv_proportion_money)
        TextView tv_proportion_money;
        @BindView(R.id.tv_proportion)
        TextView tv_proportion;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnExceptionPartClickListener {
        void onPartClick(int position);
    }

}
