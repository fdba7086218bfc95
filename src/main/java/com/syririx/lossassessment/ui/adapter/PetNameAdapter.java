/*
 * Lists pet parts by their standard part name and reports which row was tapped. The adapter itself
 * is the click listener for every row view. onBindViewHolder stores the row's position as the
 * view's tag, and onClick reads that tag back and passes it, with the view, to the
 * ItemClickListener.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.PetResponseBean;

import java.util.List;

public class PetNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private List<PetResponseBean.Pet> pets;
    private Context context;

    public PetNameAdapter(Context context, List<PetResponseBean.Pet> pets) {
        this.pets = pets;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ac_petpart, parent, false);
        TopViewHolder topViewHolder = new TopViewHolder(view);
        // One shared listener serves all rows; the tag set at bind time, not a separate listener,
        // tells the rows apart.
        view.setOnClickListener(this);//设置监听器
        return topViewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Set on every bind so a recycled view carries its new position; onClick relies on this
        // tag being an Integer.
        holder.itemView.setTag(position);
        TopViewHolder topViewHolder = (TopViewHolder) holder;
        topViewHolder.name.setText(pets.get(position).stdPartName);
    }

    @Override
    public int getItemCount() {
        return pets == null ? 0 : pets.size();
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;

        public TopViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    //点击事件接口
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    private ItemClickListener listener;

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // The cast unboxes the Integer stored in onBindViewHolder, so the value is the
            // position from the row's last bind.
            int position = (int) v.getTag();
            listener.onItemClick(v, position);
        }
    }

    /**
     * A later call replaces the listener; with none set, taps are ignored.
     */
    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

}
