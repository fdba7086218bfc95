/*
 * Lists parts in a RecyclerView. Each row shows the part name and its example image loaded with
 * Glide, with a placeholder shown while the image loads, plus a tag icon when a part of the same
 * name is already in selectedParts. Only the name container is clickable, and its click passes the
 * bound position to the PartClickListener set with setListener. Both lists are held by reference,
 * so the caller updates them and then notifies the adapter.
 */
package com.syririx.lossassessment.model.carinfo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;

import java.util.List;

public class ThirteenPartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<PartBean> parts;
    private List<PartBean> selectedParts;

    public ThirteenPartAdapter(Context context, List<PartBean> parts, List<PartBean> selectedParts) {
        this.context = context;
        this.parts = parts;
        this.selectedParts = selectedParts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ac_thirteenpart_item, parent, false);
        return new ThirteenPartAdapter.TopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);

        final ThirteenPartAdapter.TopViewHolder viewHolder = (ThirteenPartAdapter.TopViewHolder) holder;
        final PartBean bean = parts.get(position);

        final String partName = bean.getPartsName();
        viewHolder.name.setText(partName);

        //配件大图
        Glide.with(context).load(bean.getEgImg()).placeholder(R.mipmap.banner_loding).into(viewHolder.pic);

        // The listener is replaced on every bind, so it reports the position from this holder's
        // latest bind. With no listener set, the click does nothing.
        viewHolder.namerl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onItemClick(v, position);
            }
        });


        // Matching is by part name only. For selected names [Door, Hood] and row name Hood,
        // contains becomes true. The row's own name must be non-null, since it is the receiver of
        // equals.
        boolean contains = false;//是否已经添加
        if (selectedParts != null && selectedParts.size() > 0) {
            for (int i = 0; i < selectedParts.size(); i++) {
                PartBean bean1 = selectedParts.get(i);
                String selectName = bean1.getPartsName();
                if (bean.getPartsName().equals(selectName)) {//添加了
                    contains = true;
                }
            }
        }
        if (contains) {
            viewHolder.tag.setVisibility(View.VISIBLE);
        } else {
            // GONE hides the tag and collapses its space for parts not yet selected.
            viewHolder.tag.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        // A null parts list shows as an empty list.
        return parts == null ? 0 : parts.size();
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pic)
        ImageView pic;
        @BindView(R.id.namerl)
        RelativeLayout namerl;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.tag)
        ImageView tag;

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 配件点击监听
     */
    private PartClickListener listener;

    public void setListener(PartClickListener listener) {
        this.listener = listener;
    }

    public interface PartClickListener {
        void onItemClick(View view, int position);
    }
}
