/*
 * Shows first-level groups as a vertical list of titled sections, each holding a four-column grid
 * of tiles drawn by GroupItemAdapter. Each bind builds a new inner adapter for that group's items.
 * Tile taps in that adapter are forwarded to a single GroupClickListener as a pair of group and
 * tile positions. Titles use the font returned by LingHunCustom.
 */
package com.syririx.lossassessment.model.main;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.HomeGroupBean;
import com.syririx.lossassessment.util.LingHunCustom;

import java.util.List;

/**
 * 一级模块
 */
public class GroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    List<HomeGroupBean> groups;

    public GroupAdapter(Context context, List<HomeGroupBean> groupList) {
        this.context = context;
        this.groups = groupList;
    }

    /**
     * Receiver of tile taps. While it is null, taps are ignored.
     */
    private GroupClickListener listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_group_area, parent, false);
        ViewHolder holder = new GroupAdapter.ViewHolder(view);
        view.setOnClickListener(this);
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        final ViewHolder holder1 = (ViewHolder) holder;
           // A new inner adapter is built on every bind, so a recycled holder shows the group at
           // its current position rather than the one it held before.
           final  GroupItemAdapter adapter = new GroupItemAdapter(context, groups.get(position).getGroupList());
        // Vertical scrolling is turned off so the four-column grid does not scroll inside the
        // outer list.
        GridLayoutManager manager = new GridLayoutManager(context, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;   //这里禁止recyclerview的滑动
            }
        };
        holder1.rv_group_item.setLayoutManager(manager);
        holder1.rv_group_item.setAdapter(adapter);
        holder1.tv_group_title.setText(groups.get(position).getTitle());
        holder1.tv_group_title.setTypeface(LingHunCustom.setFont(context));
        adapter.setListener(new GroupItemAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                // listener is read at tap time, so a listener set after binding still receives
                // taps. position is the value captured at this bind: a tap on the third tile of
                // the second group reports (1, 2).
                if(GroupAdapter.this.listener != null){
                    listener.onChildClick(position,pos);
                }
            }
        });
    }



    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_group_title)
        TextView tv_group_title;
        @BindView(R.id.rv_group_item)
        RecyclerView rv_group_item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            int position = (int) view.getTag();
        }
    }

    public void setListener(GroupClickListener listener) {
        this.listener = listener;
    }


    public interface GroupClickListener {
        void onChildClick(int groupPos,int childPos);
    }
}
