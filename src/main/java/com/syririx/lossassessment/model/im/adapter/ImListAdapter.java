/*
 * Shows a flat list of IMListForNormalResponse rows from the caller's list. Each bind stores the
 * row position as the view tag; the adapter, registered as click listener on every row view, reads
 * that tag back and passes it to the OnItemClickListener. Row 0 shows the customer name, no
 * content and its own image, while the other rows show the car number and a shortened transaction
 * number.
 */
package com.syririx.lossassessment.model.im.adapter;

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
import com.syririx.lossassessment.model.bean.im.response.IMListForNormalResponse;

import java.util.List;

public class ImListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private final List<IMListForNormalResponse> items;
    private final Context context;
    private OnItemClickListener itemClickListener;

    public ImListAdapter(Context context, List<IMListForNormalResponse> items, OnItemClickListener itemClickListener) {
        this.items = items;
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.imlist_item, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // One listener object serves every row, and the position comes from the tag written in
        // onBindViewHolder, so a recycled view reports its current position.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        holder.itemView.setTag(position);
        ViewHolder cHolder = (ViewHolder) holder;
        IMListForNormalResponse response = items.get(position);
        if (position == 0) {
            cHolder.name.setText(response.customerName);
        } else {
            cHolder.name.setText(response.carNo);
        }
        // Example: transaction number X9876543 gives the prefix followed by 6543; an empty number
        // clears the content, so a recycled view shows no old text.
        if (position != 0) {
            if (!TextUtils.isEmpty(response.transactionNo)) {
                String code = response.transactionNo;
                StringBuffer buffer = new StringBuffer();
                buffer.append("定损单：...");
                // only the last four characters are shown
                if (code.length() >= 4) {
                    buffer.append(code.substring(code.length() - 4, code.length()));
                } else {
                    buffer.append(code);
                }
                cHolder.content.setText(buffer.toString());
            } else {
                cHolder.content.setText("");
            }
        } else {
            cHolder.content.setText("");
        }
        if (position == 0) {
            // An image is set on every bind, so a recycled row does not keep row 0's image.
            cHolder.imtypeimg.setBackgroundResource(R.drawable.im_xiaobang);
        } else {
            cHolder.imtypeimg.setBackgroundResource(R.drawable.im_xun);
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public void onClick(View v) {
        if (itemClickListener != null) {
            // The tag is the Integer set in onBindViewHolder and is unboxed here; with no
            // listener, clicks are ignored.
            int position = (int) v.getTag();
            itemClickListener.onItemClick(position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.imtypeimg)
        ImageView imtypeimg;
        @BindView(R.id.content)
        TextView content;
        @BindView(R.id.date)
        TextView date;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces the listener given to the constructor; passing null turns row clicks off.
     */
    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
