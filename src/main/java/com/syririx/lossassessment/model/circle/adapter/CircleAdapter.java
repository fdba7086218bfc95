/*
 * Lists assessment parts as rows showing a name, an OE number, a thumbnail loaded with Glide and
 * an add/remove button. The adapter reads the caller's list directly, so the caller changes that
 * list and then notifies the adapter. Button taps are passed to CircleItemClickListener.onAddClick
 * together with the row's position.
 */
package com.syririx.lossassessment.model.circle.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;

import java.util.List;

public class CircleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private List<PartBean> parts;
    private Context context;

    public CircleAdapter(Context context, List<PartBean> parts) {
        this.parts = parts;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ac_circleitem, parent, false);
        TopViewHolder holder = new TopViewHolder(view);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        viewHolder.itemView.setTag(position);
        final TopViewHolder topViewHolder = (TopViewHolder) viewHolder;
        // Falls back to the source name when the name is empty.
        if(!TextUtils.isEmpty(parts.get(position).getPartsName())){
            topViewHolder.name.setText(parts.get(position).getPartsName());
        }else{
            topViewHolder.name.setText(parts.get(position).getSrcPartName());
        }
        topViewHolder.oe.setText("OE：" + parts.get(position).getPartsOe());
        Glide.with(context).load(parts.get(position).getPic_url()).into(topViewHolder.img);

        // A new listener is set on every bind. It passes the label view rather than the layout, so
        // the handler can change the icon of the row that was tapped.
        topViewHolder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onAddClick(topViewHolder.addtv, position);
                }
            }
        });

        // Both branches set an icon so that a recycled row never keeps the previous part's state.
        if (parts.get(position).isEPCClick()) {
            topViewHolder.addtv.setBackgroundResource(R.drawable.epcminus);
        } else {
            topViewHolder.addtv.setBackgroundResource(R.drawable.epcadd);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return parts == null ? 0 : parts.size();
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.oe)
        TextView oe;
        @BindView(R.id.add)
        LinearLayout add;
        @BindView(R.id.addtv)
        TextView addtv;
        @BindView(R.id.img)
        ImageView img;

        public TopViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from this row's views.
            ButterKnife.bind(this, itemView);
        }
    }

    private CircleItemClickListener itemClickListener;


    public void setOnItemClickListener(CircleItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public interface CircleItemClickListener {
        void onRemoveClick(View view, int position);
        void onAddClick(View view, int position);
        void onItemClick(View view, int position);
    }
}
