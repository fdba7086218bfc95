/*
 * Shows searched part entries in a RecyclerView, one row per entry of the pets list. Each row
 * shows the standard part name. The name turns red and the delete control appears when the entry
 * has a non-empty self value, and a check mark appears when a part with the same name is already
 * in the selected parts list. Row clicks go through the adapter itself, which reads the row
 * position from the view tag set during binding, while delete clicks capture the position
 * directly. Both are forwarded to the PartActionListener set with setListener.
 */
package com.syririx.lossassessment.model.carinfo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.PetResponseBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;

import java.util.List;

public class SearchPartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    private Context context;
    /**
     * Held by reference as passed to the constructor, so the caller changes it and then notifies
     * the adapter.
     */
    List<PetResponseBean.Pet> pets;
    private List<PartBean> selectedParts;//添加的配件集合

    private String keyword = "";


    public SearchPartAdapter(Context context, List<PetResponseBean.Pet> pets, List<PartBean> parts) {
        this.pets = pets;
        this.context = context;
        this.selectedParts = parts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(context).inflate(R.layout.ac_seach_item, parent,
                false);
        SearchPartAdapter.ViewHolder holder = new SearchPartAdapter.ViewHolder(view);
        // Every row shares one click listener, the adapter itself, which relies on the tag written
        // in onBindViewHolder to know which row was tapped.
        view.setOnClickListener(SearchPartAdapter.this);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position1) {
        int position = position1;
        // Stores the bound position so the shared onClick can read it back as an Integer.
        holder.itemView.setTag(position);
        SearchPartAdapter.ViewHolder viewHolder = (SearchPartAdapter.ViewHolder) holder;
        PetResponseBean.Pet bean = pets.get(position);

        viewHolder.name.setText(bean.stdPartName);
        //如果是自定义配件高亮
        if (!TextUtils.isEmpty(bean.getSelf())) {
            //高亮
            viewHolder.name.setTextColor(context.getResources().getColor(R.color.red));
            // Only custom entries get the delete control. Others use INVISIBLE rather than GONE,
            // so the row keeps the same layout space either way.
            viewHolder.delete.setVisibility(View.VISIBLE);
        } else {
            viewHolder.name.setTextColor(context.getResources().getColor(R.color.black));
            viewHolder.delete.setVisibility(View.INVISIBLE);
        }

        // A new listener replaces the one from this holder's previous row on each bind, so the
        // delete callback reports the position this row was last bound at.
        viewHolder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onDeleteClick(v, position);
            }
        });

        // Matching is by name only. For example, with selected names [Door, Hood] and row name
        // Hood, the second comparison sets contains to true. A null name in selectedParts simply
        // does not match, because the row's name is the receiver of equals.
        boolean contains = false;//是否已经添加
        if (selectedParts != null && selectedParts.size() > 0) {
            for (int i = 0; i < selectedParts.size(); i++) {
                PartBean bean1 = selectedParts.get(i);
                String partName = bean1.getPartsName();
                if (bean.stdPartName.equals(partName)) {//添加了
                    contains = true;
                }
            }
        }
        if (contains) {
            viewHolder.checked.setVisibility(View.VISIBLE);
        } else {
            // GONE hides the check mark and also frees its space for parts not yet added.
            viewHolder.checked.setVisibility(View.GONE);
        }
    }




    @Override
    public int getItemCount() {
        // A null list is shown as an empty list rather than failing.
        return pets == null ? 0 : pets.size();
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            // 当点击的时候执行方法
            int position = (Integer) v.getTag();
            listener.onItemClick(v, position);
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.checked)
        ImageView checked;
        @BindView(R.id.delete)
        RelativeLayout delete;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Optional. While it is null, both row clicks and delete clicks are ignored.
     */
    private PartActionListener listener;

    public void setListener(PartActionListener listener) {
        this.listener = listener;
    }

    public interface PartActionListener {
        void onItemClick(View view, int position);

        void onDeleteClick(View view, int position);

    }


    /**
     * Stores the keyword and asks the RecyclerView to rebind every visible row.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        notifyDataSetChanged();
    }


}
