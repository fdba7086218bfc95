/*
 * Lists parts that cannot be recycled and lets the user pick a derogation rate for each from a
 * list of proportion strings. Rows reuse item_exception_part, but binding hides the plain rate
 * view and shows tv_select_proportion. Tapping that view opens SelectProportionDialog over the
 * proportions. The chosen value is written into the part through setDerogation_rate, so the edits
 * end up in the caller's list. After a pick, only that row's views are updated directly and the
 * listener is called; the adapter itself is not notified.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.exception.request.ExceptionCanNotRecyclePartResponse;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.widget.SelectProportionDialog;

import java.util.ArrayList;
import java.util.List;

public class ExceptionPartEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    /**
     * The caller's list is not copied, and a picked rate changes its part objects in place.
     */
    private List<ExceptionCanNotRecyclePartResponse.Part> parts;

    private Context context;

    private OnExceptionPartEditClickListener listener;

    /**
     * This starts as an empty list and is replaced only by a non-empty constructor argument, so it
     * never becomes null here. While it is empty, tapping the picker shows a toast instead of the
     * dialog.
     */
    List<String> proportions = new ArrayList<>();

    /**
     * Shown on the picker when proportions exist and the part has no rate. setSelectHint only affects rows bound after the
     * call.
     */
    String selectHint = "请选择";

    public ExceptionPartEditAdapter(Context context, List<ExceptionCanNotRecyclePartResponse.Part> parts, List<String> proportions) {
        this.parts = parts;
        this.context = context;
        if (proportions != null && proportions.size() > 0) {
            this.proportions = proportions;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_exception_part, parent, false);
        RecyclerView.ViewHolder viewHolder = new ViewHolder(view);
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        holder.itemView.setTag(position);

        final ViewHolder viewHolder = (ViewHolder) holder;
        final ExceptionCanNotRecyclePartResponse.Part request = parts.get(position);
        viewHolder.tv_part_name.setText(request.getPart_name());
        // The price is shown exactly as stored, without the ¥ prefix used by ExceptionPartAdapter.
        viewHolder.tv_part_price.setText(request.getPart_price());

        // The amount appears only once a rate exists, so an unpicked part shows an empty amount.
        if (TextUtils.isEmpty(request.getDerogation_rate())) {
            viewHolder.tv_proportion_money.setText("");
        } else {
            viewHolder.tv_proportion_money.setText("¥" + request.getDerogation_price());
        }


        // There are three cases. With no proportions the picker is blank. With proportions but no
        // rate it shows selectHint. Otherwise it shows the stored rate.
        if (proportions == null || proportions.size() == 0) {
            viewHolder.tv_select_proportion.setText("");
        } else if (TextUtils.isEmpty(request.getDerogation_rate())) {
            viewHolder.tv_select_proportion.setText(selectHint);
        } else {
            // A rebind shows the rate already stored in the part, formatted as the picker does.
            viewHolder.tv_select_proportion.setText(request.getDerogation_rate() + "%");
        }

        // Each bind installs a new listener that captures this row's holder and part. A later tap
        // therefore edits the part bound last to this view.
        viewHolder.tv_select_proportion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This checks the same condition as the blank picker text above and tells the user
                // no proportions are configured.
                if (proportions == null || proportions.size() == 0) {
                    ToastUtil.show(context, "当前核减比例设置为空，请您联系管理员，进行核减比例设置");
                    return;
                }
                new SelectProportionDialog(context, proportions, new SelectProportionDialog.DialogListener() {
                    @Override
                    public void onItem1Listener(int p) {

                        // p indexes proportions, so picking index 1 from ["10","20"] shows "20%"
                        // and stores "20".
                        viewHolder.tv_select_proportion.setText(proportions.get(p) + "%");
                        request.setDerogation_rate(proportions.get(p));
                        // The amount is read back after the rate is set, so it shows whatever
                        // getDerogation_price returns for the updated part.
                        viewHolder.tv_proportion_money.setText("¥" + request.getDerogation_price());

                        if (listener != null) {
                            // The listener receives p, the index picked in proportions.
                            listener.onPartClick(p);
                        }

                    }
                }).show();

            }
        });

        // These two visibilities are set on every bind because the same layout shows tv_proportion
        // in ExceptionPartAdapter.
        viewHolder.tv_proportion.setVisibility(View.GONE);
        viewHolder.tv_select_proportion.setVisibility(View.VISIBLE);

        // This marks the amount with a background that ExceptionPartAdapter clears when it uses
        // the same layout.
        viewHolder.tv_proportion_money.setBackground(context.getResources().getDrawable(R.drawable.shape_e5));

    }


    @Override
    public int getItemCount() {
        return parts == null ? 0 : parts.size();
    }

    @Override
    public void onClick(View v) {
        // Only a view with this id, tagged with its position, leads to the listener.
        if (v.getId() == R.id.tv_cancel_order) {
            int position = (Integer) v.getTag();
            if (listener != null) {
                listener.onPartClick(position);
            }
        }
    }

    public void setSelectHint(String s) {
        selectHint = s;
    }

    public void setOnPartClickListener(OnExceptionPartEditClickListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_part_name)
        TextView tv_part_name;
        @BindView(R.id.tv_part_price)
        TextView tv_part_price;
        @BindView(R.id.tv_proportion_money)
        TextView tv_proportion_money;
        @BindView(R.id.tv_select_proportion)
        TextView tv_select_proportion;

        @BindView(R.id.tv_proportion)
        TextView tv_proportion;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnExceptionPartEditClickListener {
        void onPartClick(int position);
    }

}
