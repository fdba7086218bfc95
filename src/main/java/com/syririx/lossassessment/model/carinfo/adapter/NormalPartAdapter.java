/*
 * Lists parts by name and highlights each part whose name also appears in selectedParts. Matching
 * rows get a green outline with the main color text, and the others get a gray outline with black
 * text. A tap on a row's namerl layout passes the view and the bound position to the
 * OnPartClickListener. Both lists are held by reference, so selection changes show once the caller
 * notifies the adapter.
 */
package com.syririx.lossassessment.model.carinfo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;

import java.util.List;

public class NormalPartAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<PartBean> parts;
    private OnPartClickListener listener;
    /**
     * May be null or empty, and then no row is highlighted.
     */
    private List<PartBean> selectedParts;

    public NormalPartAdapter(Context context, List<PartBean> parts,List<PartBean> selectedParts) {
        this.context = context;
        this.parts = parts;
        this.selectedParts=selectedParts;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ac_normal_part_item, parent, false);
        RecyclerView.ViewHolder holder = new NormalPartAdapter.TopViewHolder(view);
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);
        final TopViewHolder holderss = (TopViewHolder) holder;

        final PartBean item = parts.get(position);
        String partsName = item.getPartsName();
        holderss.name.setText(partsName);
        // A fresh listener is set on every bind, so a recycled row reports the position it now
        // shows rather than the one it first showed.
        holderss.namerl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener) {
                    listener.onPartClick(v, position);
                }
            }
        });
        boolean ischeck = false;

        if (selectedParts != null && selectedParts.size() > 0) {
            // Linear scan by name: with 3 selected parts each bound row makes 3 comparisons.
            // Matching uses partsName, not object identity, so parts that share a name are all
            // highlighted.
            for (int i = 0; i < selectedParts.size(); i++) {
                String name1 = selectedParts.get(i).getPartsName();
                //如果name相同，则该项目选中状态
                if (item.getPartsName().equals(name1)) {
                    ischeck = true;
                }
            }

        }
        // Both branches set the background and the text color, so a recycled row never keeps the
        // previous row's highlight.
        if (ischeck) {
            holderss.name.setBackgroundResource(R.drawable.green_line);
            holderss.name.setTextColor(context.getResources().getColor(R.color.main_color));
        } else {
            holderss.name.setBackgroundResource(R.drawable.gray_line1);
            holderss.name.setTextColor(context.getResources().getColor(R.color.black));
        }

    }

    @Override
    public int getItemCount() {
        // A null parts list counts as empty.
        return parts == null ? 0 : parts.size();
    }

    public static class TopViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.namerl)
        RelativeLayout namerl;

        public TopViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnPartClickListener {
        void onPartClick(View view, int position);
    }

    public void setOnPartClickListener(OnPartClickListener listener) {
        this.listener = listener;
    }
}
