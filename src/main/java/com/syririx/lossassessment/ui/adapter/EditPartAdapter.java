/*
 * Shows a list of PartBean rows in a RecyclerView. Each row has text, up to two tag images chosen
 * by the part's organisation code, and a check box. The adapter shares partList with its caller
 * and writes check state back into it: ticking a box calls setClick on that bean and then notifies
 * the PartItemListener through isClick. Row taps go through the adapter's own onClick, which reads
 * the position that onBindViewHolder stored as the row's tag. With no listener set, taps are
 * ignored, but check state is still saved to the beans.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;

import java.util.List;

/**
 * @Description: 事故车修改报价配件
 */
public class EditPartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    /**
     * Held by reference, not copied, so the caller's list and this adapter see the same beans.
     */
    private List<PartBean> partList ;//配件数据源
    private Context context;
    /**
     * Null until setOnItemClickListener is called. Both callbacks check for null first.
     */
    private PartItemListener listener;

    public EditPartAdapter(Context context, List<PartBean> partList) {
        this.partList = partList;
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.ac_editpart_item, parent, false);
        TopViewHolder holder = new TopViewHolder(v);
        // One click listener, this adapter, serves every row. The row's position comes from its
        // tag.
        v.setOnClickListener(this);
        return holder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Each rebind overwrites the tag, so onClick sees the position this holder was last bound
        // to.
        holder.itemView.setTag(position);
        TopViewHolder viewHolder = (TopViewHolder) holder;
        if (partList!=null&&partList.size()>0){

            viewHolder.oe.setText(partList.get(position).getPartsOe());

            // A null or empty remark hides the second text view. This keeps a recycled row from
            // showing its old remark.
            String remark = partList.get(position).getPartRemark();

            if (!TextUtils.isEmpty(remark)){
                viewHolder.content.setText(remark);
                viewHolder.content.setVisibility(View.VISIBLE);
            }else {
                viewHolder.content.setVisibility(View.GONE);
            }

            // Every branch sets the visibility of both tag images, because a recycled holder may
            // still show the images of its last row. For example, "both" shows capa with capatag
            // and capa1 with aqctag, and "1000" shows only capa with capatag. Unknown or empty
            // codes hide both.
            String organizaCode = partList.get(position).getOrganizaCode();
            if (!TextUtils.isEmpty(organizaCode)){
                if (organizaCode.equals("100001")||organizaCode.equals("1000")){
                    viewHolder.capa.setVisibility(View.VISIBLE);
                    viewHolder.capa1.setVisibility(View.GONE);
                    viewHolder.capa.setBackgroundResource(R.drawable.capatag);
                }else if (organizaCode.equals("010001")||organizaCode.equals("1001")){
                    viewHolder.capa.setVisibility(View.VISIBLE);
                    viewHolder.capa1.setVisibility(View.GONE);
                    viewHolder.capa.setBackgroundResource(R.drawable.aqctag);
                }else if (organizaCode.equals("001001")||organizaCode.equals("1002")){
                    viewHolder.capa.setVisibility(View.VISIBLE);
                    viewHolder.capa1.setVisibility(View.GONE);
                    viewHolder.capa.setBackgroundResource(R.drawable.zhigongtag);
                }else if (organizaCode.equals("bbyp")||organizaCode.equals("bbyp")){
                    viewHolder.capa.setVisibility(View.VISIBLE);
                    viewHolder.capa1.setVisibility(View.GONE);
                    viewHolder.capa.setBackgroundResource(R.drawable.bbyp);
                }else if (organizaCode.equals("110002")||organizaCode.equals("both")){
                    viewHolder.capa.setVisibility(View.VISIBLE);
                    viewHolder.capa1.setVisibility(View.VISIBLE);
                    viewHolder.capa.setBackgroundResource(R.drawable.capatag);
                    viewHolder.capa1.setBackgroundResource(R.drawable.aqctag);
                }else {
                    viewHolder.capa.setVisibility(View.GONE);
                    viewHolder.capa1.setVisibility(View.GONE);
                }
            }else {
                viewHolder.capa.setVisibility(View.GONE);
                viewHolder.capa1.setVisibility(View.GONE);
            }
        }
        // Detaching the old listener first stops setChecked from firing the listener of the row
        // this holder showed before. That listener would otherwise write into the wrong bean.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        viewHolder.checkBox.setChecked(partList.get(position).isClick());
        // The row background follows the check state: green_line when checked, white otherwise. It
        // is refreshed only on bind, not by the check listener below.
        if (partList.get(position).isClick()){
            viewHolder.ll.setBackgroundResource(R.drawable.green_line);
        }else {
            viewHolder.ll.setBackgroundResource(R.color.white);
        }
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Uses the position captured when the row was bound, so the row must be rebound
                // whenever items shift.
                partList.get(position).setClick(isChecked);
                if (listener!=null){
                    listener.isClick(position);
                }

            }
        });

    }
    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called for it.
        return partList == null ? 0 : partList.size();
    }
    public static class TopViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.oe)
        TextView oe;
        /**
         * Unlike the other fields, this id comes from com.jy.eval.R, and the binding class looks
         * it up there too.
         */
        @BindView(com.jy.eval.R.id.content)
        TextView content;
        @BindView(R.id.checkbox)
        CheckBox checkBox;
        @BindView(R.id.capa1)
        ImageView capa1;
        @BindView(R.id.capa)
        ImageView capa;
        @BindView(R.id.ll)
        RelativeLayout ll;
        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

    @Override
    public void onClick(View v) {
        if (listener!=null){
            // The tag holds the boxed Integer set in onBindViewHolder. Unboxing it needs the row
            // to have been bound before it is tapped.
            int index = (int) v.getTag();
            listener.onItemClick(v, index);
        }
    }

    public void setOnItemClickListener(PartItemListener listener) {
        this.listener = listener;
    }

    /**
     * onItemClick reports a tap on a row. isClick reports a check-box change after the bean has
     * already been updated.
     */
    public interface PartItemListener {
        void onItemClick(View v, int position);
        void isClick(int position);
    }

}
