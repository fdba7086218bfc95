/*
 * Lists goods types in a RecyclerView. Each row shows the type name, while selection is matched on
 * the type code. Rows come from item_bbyp_type, and every row view uses this adapter as its click
 * listener. onBindViewHolder tags each row with its position, and onClick hands that position to
 * the TypeItemClickListener. setSelectedTypeCode changes which row is drawn light gray and then
 * rebinds the whole list.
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

public class BbyTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<BBYPListBean.TypeInfo> typeInfos;
    private Context context;
    private TypeItemClickListener itemClickListener;
    /**
     * Holds a goods type code, not a display name. While it is empty, binding leaves every row
     * background unchanged.
     */
    private String selectedTypeCode="";

    public BbyTypeAdapter(Context context, List<BBYPListBean.TypeInfo> typeInfos) {
        this.typeInfos = typeInfos;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_bbyp_type,parent,false);
        ViewHolder viewHolder = new ViewHolder(view);
        // The shared listener relies on the position tag set in onBindViewHolder, not on the
        // holder, to tell rows apart.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The tag is stored as a boxed Integer, and onClick casts it back to int.
        holder.itemView.setTag(position);
        ViewHolder viewHolder = (ViewHolder)holder;
        viewHolder.name.setText(typeInfos.get(position).getGoodsTypeName());
        if(!TextUtils.isEmpty(selectedTypeCode)){
            // The code is compared instead of the shown name, so two types with equal names can
            // still be told apart. Every row whose code equals the selected one is highlighted,
            // and all others turn white.
            if( selectedTypeCode.equals(typeInfos.get(position).getGoodsTypeCode())){
                viewHolder.rl.setBackgroundColor(context.getResources().getColor(R.color.lightgray));
            }else{
                viewHolder.rl.setBackgroundColor(context.getResources().getColor(R.color.white));
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be attached before data exists.
        return typeInfos==null?0:typeInfos.size();
    }

    @Override
    public void onClick(View view) {
        // Taps made before a listener is registered are ignored.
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

    public void setOnItemClickListener(TypeItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface TypeItemClickListener{
        void onItemClick(View view,int position);
    }

    public void setSelectedTypeCode(String selectedTypeCode) {
        this.selectedTypeCode = selectedTypeCode;
        // Every row is rebound because the previously highlighted row has to turn white again, and
        // its position is not stored.
        notifyDataSetChanged();
    }
}
