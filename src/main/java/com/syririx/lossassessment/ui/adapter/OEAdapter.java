/*
 * Lists OE query results: each row shows a part's OE code and up to two tag images picked from its
 * organization code. Row clicks go through the adapter itself. onCreateViewHolder makes the
 * adapter the row's click listener, onBindViewHolder stores the current position in the row's tag,
 * and onClick reads that tag back and passes it to the OEItemClickListener if one is set.
 */
package com.syririx.lossassessment.ui.adapter;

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
import com.syririx.lossassessment.model.bean.OEBean;

import java.util.List;

/**
 * OE查询Adapter
 */

public class OEAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private Context context;
    private List<OEBean.BodyBean.BaseInfoBean.PartInfo.PartBean> items;
    private OEItemClickListener clickListener;

    public OEAdapter(Context context, List<OEBean.BodyBean.BaseInfoBean.PartInfo.PartBean> items) {
        this.context = context;
        this.items = items;

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ac_offeraging_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // The tag is rewritten on every bind so a recycled row reports its new position when
        // clicked.
        holder.itemView.setTag(position);

        if (items != null && items.size() > 0) {
            viewHolder.name.setText(items.get(position).getOe());

            //按机构编码显示标签
            String organizaCode = items.get(position).getOrganizaCode();
            // Both tags are hidden first so a recycled row does not keep the tags of its earlier
            // item; codes that match no branch end with neither tag shown.
            viewHolder.img.setVisibility(View.GONE);
            viewHolder.img1.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(organizaCode)) {
                // Most branches accept either of two code forms and show one tag drawable in img;
                // the last branch shows capatag in img and aqctag in img1 together.
                if (organizaCode.equals("100001") || organizaCode.equals("1000")) {
                    viewHolder.img.setVisibility(View.VISIBLE);
                    viewHolder.img.setBackgroundResource(R.drawable.capatag);
                } else if (organizaCode.equals("010001") || organizaCode.equals("1001")) {
                    viewHolder.img.setVisibility(View.VISIBLE);
                    viewHolder.img.setBackgroundResource(R.drawable.aqctag);
                } else if (organizaCode.equals("001001") || organizaCode.equals("1002")) {
                    viewHolder.img.setVisibility(View.VISIBLE);
                    viewHolder.img.setBackgroundResource(R.drawable.zhigongtag);
                } else if (organizaCode.equals("bbyp") || organizaCode.equals("bbyp")) {
                    viewHolder.img.setVisibility(View.VISIBLE);
                    viewHolder.img.setBackgroundResource(R.drawable.bbyp);
                } else if (organizaCode.equals("110002") || organizaCode.equals("both")) {
                    viewHolder.img.setVisibility(View.VISIBLE);
                    viewHolder.img1.setVisibility(View.VISIBLE);
                    viewHolder.img.setBackgroundResource(R.drawable.capatag);
                    viewHolder.img1.setBackgroundResource(R.drawable.aqctag);
                }
            }
        }

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onClick(View view) {
        if (clickListener != null) {
            // Position comes from the tag written at bind time, not from the holder.
            int position = (Integer) view.getTag();
            clickListener.onItemClick(view, position);
        }

    }

    /**
     * 设置点击事件
     *
     * @param listen
     */

    public void setOnItemClickListener(OEItemClickListener listen) {
        // Replaces any earlier listener; passing null turns row clicks into no-ops.
        this.clickListener = listen;
    }

    public interface OEItemClickListener {
        public void onItemClick(View view, int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;

        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.img1)
        ImageView img1;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
