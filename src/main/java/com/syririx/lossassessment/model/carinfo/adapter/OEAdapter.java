/*
 * Lists OE part entries by their oe text and shows zero, one or two tag images chosen from each
 * entry's organizaCode. The adapter itself is the click listener of every row view.
 * onBindViewHolder stores the position in the view's tag, and onClick reads that tag back to tell
 * the OnOeClickListener which row was tapped. A row must therefore be bound, setting its tag,
 * before its clicks can be resolved.
 */
package com.syririx.lossassessment.model.carinfo.adapter;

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
 * Implementing OnClickListener lets one adapter instance handle clicks for every row instead of
 * creating one listener object per row.
 */
public class OEAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<OEBean.BodyBean.BaseInfoBean.PartInfo.PartBean> oeParts;
    private OnOeClickListener listener;

    public OEAdapter(Context context, List<OEBean.BodyBean.BaseInfoBean.PartInfo.PartBean> parts) {
        this.context = context;
        this.oeParts = parts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ac_offeraging_item, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        // Registered once per created view, but the position is read from the tag at click time,
        // so it follows whichever entry the recycled view currently shows.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        MyViewHolder holderss = (MyViewHolder) holder;
        // onClick relies on this tag; without it the unboxing cast in onClick would get a null
        // tag.
        holder.itemView.setTag(position);
        if (oeParts != null && oeParts.size() > 0) {
            holderss.name.setText(oeParts.get(position).getOe());
            String organizaCode = oeParts.get(position).getOrganizaCode();
            // Code-to-image mapping, for example: "1001" shows aqctag in img alone, "both" shows
            // capatag in img and aqctag in img1, and an unknown or empty code hides both images.
            if (!TextUtils.isEmpty(organizaCode)) {
                // Every branch sets the visibility of both images, so a recycled row never keeps a
                // tag image from the previous entry.
                if (organizaCode.equals("100001") || organizaCode.equals("1000")) {
                    holderss.img.setVisibility(View.VISIBLE);
                    holderss.img1.setVisibility(View.GONE);
                    holderss.img.setBackgroundResource(R.drawable.capatag);
                } else if (organizaCode.equals("010001") || organizaCode.equals("1001")) {
                    holderss.img.setVisibility(View.VISIBLE);
                    holderss.img1.setVisibility(View.GONE);
                    holderss.img.setBackgroundResource(R.drawable.aqctag);
                } else if (organizaCode.equals("001001") || organizaCode.equals("1002")) {
                    holderss.img.setVisibility(View.VISIBLE);
                    holderss.img1.setVisibility(View.GONE);
                    holderss.img.setBackgroundResource(R.drawable.zhigongtag);
                } else if (organizaCode.equals("bbyp") || organizaCode.equals("bbyp")) {
                    holderss.img.setVisibility(View.VISIBLE);
                    holderss.img1.setVisibility(View.GONE);
                    holderss.img.setBackgroundResource(R.drawable.bbyp);
                } else if (organizaCode.equals("110002") || organizaCode.equals("both")) {
                    holderss.img.setVisibility(View.VISIBLE);
                    holderss.img1.setVisibility(View.VISIBLE);
                    holderss.img.setBackgroundResource(R.drawable.capatag);
                    holderss.img1.setBackgroundResource(R.drawable.aqctag);
                } else {
                    holderss.img.setVisibility(View.GONE);
                    holderss.img1.setVisibility(View.GONE);
                }
            } else {
                holderss.img.setVisibility(View.GONE);
                holderss.img1.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return oeParts == null ? 0 : oeParts.size();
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

    @Override
    public void onClick(View view) {
        if (null != listener) {
            //获取某个条目的位置的索引
            int position = (int) view.getTag();
            listener.onOeClick(view, position);
        }
    }

    /**
     * Receives the tapped row view and its position, and is called only after setOnOeClickListener
     * has supplied a listener.
     */
    public interface OnOeClickListener {
        void onOeClick(View view, int position);
    }

    public void setOnOeClickListener(OnOeClickListener listener) {
        this.listener = listener;
    }
}
