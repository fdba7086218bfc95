/*
 * Lists manufacturer brand names in a RecyclerView with the same row layout, click routing and
 * highlight rules as the car brand list. Rows are inflated from item_bbyp_type and tagged with
 * their position at bind time. A tap on a row reaches the ManufacturerItemClickListener through
 * this adapter's shared onClick. setSelectedBrandName picks which name is drawn light gray and
 * then refreshes every row.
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
import com.syririx.lossassessment.model.bean.bbyp.ManufacturerListResponse;

import java.util.List;

public class BbyManufacturerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<ManufacturerListResponse.GoodsBrand> brands;
    private Context context;
    private ManufacturerItemClickListener itemClickListener;
    /**
     * While this value is empty, no row background is set during binding, so rows keep the color
     * they already had.
     */
    private String selectedBrandName = "";

    public BbyManufacturerAdapter(Context context, List<ManufacturerListResponse.GoodsBrand> brands) {
        this.brands = brands;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bbyp_type,parent,false);
        // Holders are created as BbyCarAdapter.ViewHolder, and onBindViewHolder casts to that same
        // type. Changing one without the other gives a ClassCastException.
        BbyCarAdapter.ViewHolder viewHolder = new BbyCarAdapter.ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag is the only link from a clicked view back to its position in brands, so it must
        // be set on every bind.
        holder.itemView.setTag(position);
        BbyCarAdapter.ViewHolder viewHolder = (BbyCarAdapter.ViewHolder)holder;
        viewHolder.name.setText(brands.get(position).getBrandName());
        if(!TextUtils.isEmpty(selectedBrandName)){
            // Names are compared with equals, so duplicate brand names are all highlighted
            // together.
            if( selectedBrandName.equals(brands.get(position).getBrandName())){
                viewHolder.rl.setBackgroundColor(context.getResources().getColor(R.color.lightgray));
            }else{
                viewHolder.rl.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null brand list shows zero rows instead of throwing.
        return brands==null?0:brands.size();
    }

    @Override
    public void onClick(View view) {
        if(itemClickListener!=null){
            // The cast unboxes the Integer tag written in onBindViewHolder.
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

    public void setOnItemClickListener(ManufacturerItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ManufacturerItemClickListener{
        void onItemClick(View view,int position);
    }

    public void setSelectedBrandName(String selectedBrandName) {
        this.selectedBrandName = selectedBrandName;
        // notifyDataSetChanged rebinds every visible row, so the old highlight is cleared and the
        // new one is drawn in the same pass.
        notifyDataSetChanged();
    }
}
