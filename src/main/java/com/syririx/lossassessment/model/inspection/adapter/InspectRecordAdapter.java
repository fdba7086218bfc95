/*
 * Shows inspection records in a RecyclerView and styles every row by one status shared by the
 * whole list, not by any value on the record. onCreateViewHolder inflates a row and makes the
 * adapter the click listener for the row, its cancel button and its retry button. onBindViewHolder
 * stores the adapter position in the tags of those three views and sets the text, the image, and
 * the views whose visibility depends on status. onClick reads the tag back and forwards it to the
 * OnRecordActionListener set through setListener, choosing the callback by the clicked view's id.
 */
package com.syririx.lossassessment.model.inspection.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.inspection.InspectRecordBean;
import com.syririx.lossassessment.model.bean.inspection.InspectStatus;
import com.syririx.lossassessment.util.ScreenUtil;
import com.syririx.lossassessment.widget.CustomRoundAngleImageView;

import java.util.List;

public class InspectRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<InspectRecordBean> records;
    /**
     * Applied to every row; each record's own data never chooses the switch branch in
     * onBindViewHolder.
     */
    private InspectStatus status;
    /**
     * May stay null, in which case onClick ignores every click.
     */
    private OnRecordActionListener listener;

    public InspectRecordAdapter(Context context, List<InspectRecordBean> records, InspectStatus status) {
        this.context = context;
        this.records = records;
        this.status = status;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_inspect_record, parent, false);
        ItemViewHolder viewHolder = new ItemViewHolder(view);
        // The adapter handles all three click sources, so a single listener instance serves every
        // row.
        view.setOnClickListener(this);
        viewHolder.btnCancel.setOnClickListener(this);
        viewHolder.btnRepeat.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        InspectRecordBean recordBean = records.get(position);

        ItemViewHolder viewHolder = (ItemViewHolder) holder;

        // Tags are rewritten on every bind because recycled holders move to new positions; onClick
        // depends on these values.
        viewHolder.itemView.setTag(position);
        viewHolder.btnRepeat.setTag(position);
        viewHolder.btnCancel.setTag(position);

        viewHolder.tvPlateNumber.setText(recordBean.getCarNo());
        viewHolder.tvPartName.setText(recordBean.getPartStdName());
        // Glide shows the default inspection image while the photo loads, then crops the photo to
        // fill the rounded view.
        Glide.with(context).load(recordBean.getUrl()).placeholder(R.drawable.icon_inspect_image_default).centerCrop().into(viewHolder.ivPhoto);

        // Resets the status-dependent views to a base state so that each branch below only turns
        // on what it needs.
        viewHolder.tvRecordType.setVisibility(View.VISIBLE);
        viewHolder.tvOriginalFlag.setVisibility(View.GONE);
        viewHolder.llOperation.setVisibility(View.GONE);
        viewHolder.btnRepeat.setVisibility(View.GONE);
        viewHolder.tvRecordType.setVisibility(View.GONE);

        // If status matches none of the cases, the label ends up with empty text and color 0,
        // which is transparent.
        String type = "";
        int typeColor = 0;
        switch (status) {
            // Pending rows show the operation area with cancel only, because retry stays hidden
            // from the reset.
            case PENDING_UPLOAD:
                type = "待上传";
                typeColor = Color.parseColor("#90C320");
                viewHolder.llOperation.setVisibility(View.VISIBLE);
                break;
            case INSPECTING:
                type = "验件中";
                typeColor = Color.parseColor("#90C320");
                break;
            // Rejected rows show both the cancel and retry buttons.
            case REJECTED:
                type = "重新发起";
                typeColor = Color.parseColor("#F8B155");
                viewHolder.llOperation.setVisibility(View.VISIBLE);
                viewHolder.btnRepeat.setVisibility(View.VISIBLE);
                break;
            // Completed rows add an outlined badge on a white fill: green outline and text when
            // the record matches the original part, red otherwise.
            case COMPLETED:
                type = "已完成";
                typeColor = Color.parseColor("#62B5EF");

                viewHolder.tvOriginalFlag.setVisibility(View.VISIBLE);

                int solidColor = Color.parseColor("#FFFFFF");
                int strokeColor = Color.parseColor("#FE5252");

                if (recordBean.isOriginal()) {
                    solidColor = Color.parseColor("#FFFFFF");
                    strokeColor = Color.parseColor("#51D2A8");
                    viewHolder.tvOriginalFlag.setText("符合原厂");
                } else {
                    viewHolder.tvOriginalFlag.setText("不符合原厂");
                }

                // Builds a new drawable on each bind with 2dp corners and a 1dp stroke, both
                // converted to pixels for the screen.
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(solidColor);
                drawable.setCornerRadius(ScreenUtil.dp2px(context, 2));
                drawable.setStroke(ScreenUtil.dp2px(context, 1), strokeColor);

                viewHolder.tvOriginalFlag.setBackground(drawable);
                viewHolder.tvOriginalFlag.setTextColor(strokeColor);

                break;
            case CANCEL:
                type = "已取消";
                typeColor = Color.parseColor("#999999");
                break;
        }

        viewHolder.tvRecordType.setTextColor(typeColor);
        viewHolder.tvRecordType.setText(type);
        // Makes the label visible again after the reset above hid it.
        viewHolder.tvRecordType.setVisibility(View.VISIBLE);

    }

    @Override
    public int getItemCount() {
        // A null list yields an empty view instead of throwing.
        return records == null ? 0 : records.size();
    }

    public void setListener(OnRecordActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener == null) {
            return;
        }

        // The tag holds the position from the last bind; the unboxing cast requires
        // onBindViewHolder to have set it on this view.
        int position = (int) view.getTag();

        switch (view.getId()) {
            case R.id.btn_repeat:
                listener.onRepeatClick(position);
                break;
            case R.id.btn_cancel:
                listener.onCancelClick(position);
                break;
            // Any view other than the two buttons is the row itself, so it reports an item click.
            default:
                listener.onItemClick(position);
        }
    }

    public interface OnRecordActionListener {
        void onItemClick(int position);

        void onCancelClick(int position);

        void onRepeatClick(int position);
    }

    /**
     * Binds its views in the constructor, so they are ready before onBindViewHolder runs.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        CustomRoundAngleImageView ivPhoto;
        @BindView(R.id.tv_part_name)
        TextView tvPartName;
        @BindView(R.id.tv_plate_number)
        TextView tvPlateNumber;
        @BindView(R.id.tv_record_type)
        TextView tvRecordType;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.tv_original_flag)
        TextView tvOriginalFlag;
        @BindView(R.id.ll_operation)
        LinearLayout llOperation;
        @BindView(R.id.btn_repeat)
        Button btnRepeat;
        @BindView(R.id.btn_cancel)
        Button btnCancel;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
