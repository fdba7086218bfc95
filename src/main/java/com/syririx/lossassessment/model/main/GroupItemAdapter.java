/*
 * Fills a grid of tiles from HomeGroupItemBean items, each tile showing an icon, a title, an
 * optional probation mark and a count badge. Every tile view shares this adapter as its click
 * handler. The position saved in the view's tag at bind time is reported to ItemClickListener,
 * which GroupAdapter sets so that it can add its own group position.
 */
package com.syririx.lossassessment.model.main;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.HomeGroupItemBean;

import java.util.List;

public class GroupItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    List<HomeGroupItemBean> items;
    private Context context;

    public GroupItemAdapter(Context context, List<HomeGroupItemBean> itemdata) {
        this.context = context;
        this.items = itemdata;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_special_area, parent, false);
        RecyclerView.ViewHolder holder = new ViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // Read back by onClick as the tapped position. It is refreshed on every bind, so a
        // recycled view reports the item it currently shows.
        holder.itemView.setTag(i);
        ViewHolder vHolder = (ViewHolder) holder;
        HomeGroupItemBean itemBean = items.get(i);
        vHolder.iv_imager.setImageResource(itemBean.getImgId());
        vHolder.tv_brand_name.setText(itemBean.getTitle());
        // GONE takes the probation mark out of the layout when the item is not on probation.
        vHolder.ivProbation.setVisibility(itemBean.isProbation()?View.VISIBLE:View.GONE);
        int num = itemBean.getNum();
        // Counts above 99 show "99+" (150 gives "99+"). Counts from 1 to 99 show the number (7
        // gives "7"). Zero or a negative count hides the badge with INVISIBLE, which keeps its
        // space so the tile does not shift.
        if ( num> 0) {
            vHolder.num.setVisibility(View.VISIBLE);
            if (num > 99 ) {
                vHolder.num.setText("99+");
            } else {
                vHolder.num.setText(num + "");
            }
        } else {
            vHolder.num.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }


    @Override
    public void onClick(View view) {
        if (listener != null) {
            // The tag set in onBindViewHolder holds the bound position, so the cast to int holds
            // for every view created here.
            int position = (int) view.getTag();
            listener.onItemClick(view, position);
        }
    }

    /**
     * Set by the owner. While it is null, taps are dropped.
     */
    private GroupItemAdapter.ItemClickListener listener;

    public void setListener(GroupItemAdapter.ItemClickListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_imager)
        ImageView iv_imager;
        @BindView(R.id.tv_brand_name)
        TextView tv_brand_name;
        @BindView(R.id.num)
        TextView num;
        @BindView(R.id.iv_probation)
        ImageView ivProbation;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemClickListener {
        void onItemClick(View view, int position);

    }
}
