/*
 * Shows the damage entries still awaiting upload, and each row holds a nested RecyclerView of that
 * damage's parts. Binding builds a fresh DWaitPartAdapter for the row's part list, hands it the
 * row position and gives it the shared partListener. That listener turns inner-list events into
 * DetailActionListener calls that carry the damage index first, then the part and picture indexes.
 * Row taps reach onItemClick through the tag set at bind time. Each forwarder reads the outer
 * listener at event time, so setListener may come after binding.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.ditan.DDetail;

import java.util.List;

/**
 * 待补传详情：每行一个损失部位，其配件在内层列表（DWaitPartAdapter）中；
 * 内层的图片和损失程度事件带上部位序号转给 DetailActionListener
 */
public class DWaitDetailAdaper extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    /**
     * Damage entries, held by reference; null means zero rows.
     */
    private List<DDetail.Damage.PartsListVo> damageList;
    private DetailActionListener listener;

    public DWaitDetailAdaper(Context context, List<DDetail.Damage.PartsListVo> damageList) {
        this.context = context;
        this.damageList = damageList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ddetail_item, parent, false);
        view.setOnClickListener(this);
        return new TopViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag is refreshed on every bind, because recycled rows keep their old tag.
        holder.itemView.setTag(position);
        TopViewHolder topViewHolder = (TopViewHolder) holder;
        // The rating and complaint section of the shared row layout is always hidden in this list.
        topViewHolder.ll_pingjia_or_tousu.setVisibility(View.GONE);
        // A new layout manager, animator and inner adapter are created on every bind. This way a
        // recycled row never keeps the previous damage's parts, but each rebind allocates them
        // again.
        topViewHolder.list.setLayoutManager(new LinearLayoutManager(context));
        topViewHolder.list.setItemAnimator(new DefaultItemAnimator());
        // With nested scrolling off, the inner list does not scroll on its own and the outer list
        // handles the scrolling.
        topViewHolder.list.setNestedScrollingEnabled(false);
        // The row position is the damage index; the first index that arrives in inner callbacks
        // (parPosition) is forwarded as that index.
        DWaitPartAdapter partAdapter = new DWaitPartAdapter(context, damageList.get(position).getPartList(), position);
        partAdapter.setListener(partListener);
        topViewHolder.list.setAdapter(partAdapter);
    }

    @Override
    public int getItemCount() {
        return damageList == null ? 0 : damageList.size();
    }

    /**
     * One instance is shared by all inner adapters. It holds no per-row state, since the damage
     * index arrives in each call.
     */
    DWaitPartAdapter.PartEventListener partListener = new DWaitPartAdapter.PartEventListener() {
        @Override
        public void onItemClick(View view, int position) {
        }

        @Override
        public void onItemLongClick(View view, int position) {
        }

        @Override
        public void onItemChildClick(View view, int position, int childPosition) {
            if (listener != null) {
                listener.onPartItemClick(view, position, childPosition);
            }
        }

        @Override
        public void onItemChildChange(View view, int position, int childPosition) {
            // A change event on a part is reported as an edit.
            if (listener != null) {
                listener.onPartItemEdit(view, position, childPosition);
            }
        }

        @Override
        public void onItemChildLongClick(View view, int position, int childPosition) {
            // A long tap on a part is reported as onPartItemDelete with the damage and part
            // indexes.
            if (listener != null) {
                listener.onPartItemDelete(view, position, childPosition);
            }
        }

        @Override
        public void onDamageExtentSelected(int parPosition, int position, String damageExtent) {
            if (listener != null) {
                listener.onPartTextChanged(parPosition, position, damageExtent);
            }
        }

        @Override
        public void onAddPhotoClick(int parPosition, int position, List<String> photoIds, List<String> url, DPicAdapter picAdapter) {
            if (listener != null) {
                listener.onPartPicsUpdated(parPosition, position, photoIds, url, picAdapter);
            }
        }

        @Override
        public void onPhotoClick(int parPosition, int position, int picPosition, List<String> photoIds, List<String> url, DPicAdapter picAdapter) {
            if (listener != null) {
                listener.onDamagePicsRemoved(parPosition, position, picPosition, photoIds, url, picAdapter);
            }
        }

        @Override
        public void onPhotoDelete(int parPosition, int position, int picPosition, List<String> photoIds, List<String> url, DPicAdapter picAdapter) {
            if (listener != null) {
                listener.onDamagePicsUpdated(parPosition, position, picPosition, photoIds, url, picAdapter);
            }
        }
    };

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The cast unboxes the Integer tag set in onBindViewHolder.
            listener.onItemClick(v, (int) v.getTag());
        }
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        public RecyclerView list;
        LinearLayout ll_pingjia_or_tousu;

        public TopViewHolder(View itemView) {
            super(itemView);
            list = itemView.findViewById(R.id.list);
            ll_pingjia_or_tousu = itemView.findViewById(R.id.ll_pingjia_or_tousu);
        }
    }

    public void setListener(DetailActionListener listener) {
        this.listener = listener;
    }

    /**
     * In the calls this adapter makes, the damage index comes first, the part index second and the
     * picture index third.
     */
    public interface DetailActionListener {
        void onItemClick(View v, int damagePosition);

        void onItemDelete(View v, int damagePosition);

        void onPartItemClick(View v, int damagePosition, int partItemPosition);

        void onPartItemEdit(View v, int damageIndex, int partIndex);

        void onPartItemDelete(View v, int damagePosition, int partItemPosition);

        void onPartTextChanged(int topPosition, int bottomPosition, String text);

        void onDamagePicsUpdated(int damageIndex, int damagePosition, int position, List<String> selectedPhotoIds, List<String> selectedPhotoUrls, DPicAdapter picAdapter);

        void onDamagePicsRemoved(int damageIndex, int damagePosition, int position, List<String> selectedPhotoIds, List<String> selectedPhotoUrls, DPicAdapter picAdapter);

        void onPartPicsUpdated(int topPosition, int bottomPosition, List<String> selectedPhotoIds, List<String> selectedPhotoUrls, DPicAdapter picAdapter);
    }
}
