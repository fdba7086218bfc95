/*
 * Renders a ranking of Position beans in a RecyclerView using item_ranking_list rows. The first
 * three rows show a medal icon inside ll_position in place of a number, and later rows show their
 * one-based rank as text. rateMode, given at construction or through setRateMode, decides which
 * figure fills the large tv_isRate field and which one goes on the secondary line next to the
 * original parts count.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.RankingListResponse;
import com.syririx.lossassessment.widget.MyTextView;

import java.util.List;

public class RankingListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {



    private List<RankingListResponse.Position> positions;
    private Context context;
//true 显示直供率，false 显示直供件数
    private boolean rateMode=false;

    public RankingListAdapter(Context context, List<RankingListResponse.Position> positions, boolean rateMode) {
        this.positions = positions;
        this.context = context;
        this.rateMode = rateMode;
    }




    public boolean getRateMode() {
        return rateMode;
    }

    public void setRateMode(boolean rateMode) {
        // Only the flag is stored; rows already on screen keep their old text until something
        // makes them rebind.
        this.rateMode = rateMode;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_ranking_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        ViewHolder viewHolder=(ViewHolder)holder;
        RankingListResponse.Position bean=positions.get(position);

        // Positions 0, 1 and 2 get the first, second and third icons and hide the number. Every
        // branch sets the visibility of both ll_position and tv_positon, because a recycled holder
        // keeps whatever a previous row left.
        if(position==0){
            viewHolder.ll_position.setVisibility(View.VISIBLE);
            viewHolder. iv_position.setImageResource(R.drawable.icon_frist);
            viewHolder.tv_positon.setVisibility(View.GONE);
        }else  if(position==1){
            viewHolder.ll_position.setVisibility(View.VISIBLE);
            viewHolder. iv_position.setImageResource(R.drawable.icon_second);
            viewHolder.tv_positon.setVisibility(View.GONE);
        }else  if(position==2){
            viewHolder.ll_position.setVisibility(View.VISIBLE);
            viewHolder. iv_position.setImageResource(R.drawable.icon_three);
            viewHolder.tv_positon.setVisibility(View.GONE);
        }else{
            viewHolder.ll_position.setVisibility(View.GONE);
            viewHolder.tv_positon.setVisibility(View.VISIBLE);
            // Ranks are one-based, so position 3 shows "4".
            viewHolder.tv_positon.setText((position+1)+"");
        }

        // Province and city names are joined with no separator between them.
        viewHolder.tv_address.setText(bean.getProvinceName()+bean.getCityName());
        viewHolder.tv_damagePeopleName.setText(bean.getDamagePeopleName());
        // In rate mode the big field holds getDirectsupplyPartsRate and the second line pairs
        // getOriginalPartsNum with getDirectsupplyPartsNum; otherwise the direct-supply count
        // moves to the big field and the rate moves to the second line.
        if(rateMode){
            viewHolder.tv_isRate.setText(bean.getDirectsupplyPartsRate());
            viewHolder.tv_item_data.setText("换："+bean.getOriginalPartsNum()+"  供："+bean.getDirectsupplyPartsNum());
        }else{
            viewHolder.tv_isRate.setText(bean.getDirectsupplyPartsNum());
            viewHolder.tv_item_data.setText("换："+bean.getOriginalPartsNum()+"  率："+bean.getDirectsupplyPartsRate());
        }


    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return positions == null ? 0 : positions.size();
    }



    /**
     * ButterKnife.bind in the constructor fills the annotated fields, so they are already set when
     * onBindViewHolder reads them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_position)
        LinearLayout ll_position;
        @BindView(R.id.iv_position)
        ImageView iv_position;
        @BindView(R.id.tv_positon)
        MyTextView    tv_positon;

        @BindView(R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_damagePeopleName)
        TextView tv_damagePeopleName;

        @BindView(R.id.tv_isRate)
        TextView  tv_isRate;
        @BindView(R.id.tv_item_data)
        TextView  tv_item_data;




        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public interface OnPositionSelectListener {
        void onPositionSelected(String position);
    }

    private OnPositionSelectListener onPositionSelectListener;

    public void setOnPositionSelectListener(OnPositionSelectListener listener) {
        onPositionSelectListener = listener;
    }
}
