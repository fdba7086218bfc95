/*
 * Shows car brand names in a RecyclerView and highlights the row whose brand name equals the
 * selected one. Every row is inflated from item_bbyp_type and uses this adapter as its click
 * listener. onBindViewHolder stores the row position as the view's tag, and onClick reads that tag
 * to tell the CarItemClickListener which row was tapped. Calling setSelectedBrandName rebinds all
 * rows so the highlight moves.
 */
package com.syririx.lossassessment.model.bbyp.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.bbyp.BBYPListBean;

import java.util.List;

public class BbyCarAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<BBYPListBean.CarInfo> carInfos  ;
    private Context context;
    private CarItemClickListener itemClickListener;
    /**
     * Stays empty until setSelectedBrandName is called. While it is empty, onBindViewHolder sets
     * no row background at all.
     */
    private String selectedBrandName="";

    public BbyCarAdapter(Context context, List<BBYPListBean.CarInfo> carInfos) {
        this.carInfos = carInfos;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bbyp_type,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        // One listener serves every row. The tapped row is found from the tag set at bind time,
        // not from this holder.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position is stored boxed as an Integer, and onClick unboxes it with an int cast, so
        // the tag must stay an Integer.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder)holder;
        viewHolder.name.setText(carInfos.get(position).getBrandName());
        if(!TextUtils.isEmpty(selectedBrandName)){
            // The match is an exact, case-sensitive equals on the name, so every row that has the
            // selected brand name turns light gray and all others turn white.
            if( selectedBrandName.equals(carInfos.get(position).getBrandName())){
                viewHolder.rl.setBackgroundColor(context.getResources().getColor(R.color.lightgray));
            }else{
                viewHolder.rl.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before its data is set.
        return carInfos==null?0:carInfos.size();
    }

    @Override
    public void onClick(View view) {
        // Clicks made before a listener is registered are dropped.
        if(itemClickListener!=null){
            int position=(int) view.getTag();
            itemClickListener.onItemClick(view,position);
        }
    }

    public static class ViewHolder  extends RecyclerView.ViewHolder{
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.rl)
        RelativeLayout rl;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public void setOnItemClickListener(CarItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface CarItemClickListener{
        void onItemClick(View view,int position);
    }

    public void setSelectedBrandName(String selectedBrandName) {
        this.selectedBrandName = selectedBrandName;
        // Refreshes the whole list because both the previously selected row and the newly selected
        // row need new backgrounds, and their positions are not tracked.
        notifyDataSetChanged();
    }
}
