/*
 * Shows a flat list of cases, one row each, with licence number, report number, vehicle kind,
 * repair shop and a coloured recycle-status badge. The adapter is the click listener of every row
 * and every cancel button. Bind stores the position in the row's tag, and the position plus 2000
 * in the cancel button's tag. onClick recovers the position and reports to OnCaseActionListener.
 * selectMode switches rows between showing a checkbox, where a tap toggles the item's checked
 * flag, and showing the cancel button for cancellable cases.
 */
package com.syririx.lossassessment.model.recover.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.recover.CaseListResponse;

import java.util.List;

public class CaseListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener{

    private Context context;
    private List<CaseListResponse.CaseItem> items;
    private boolean selectMode = false;
    /**
     * Added to the cancel button's tag on bind and subtracted in onClick: position 3 is stored as
     * 2003 and read back as 3.
     */
    private static final  int cancelTagOffset = 2000;

    /**
     * Null until setListener is called. Until then, taps still toggle selection but report
     * nothing.
     */
    private OnCaseActionListener listener;

    public interface OnCaseActionListener{
        void onCancelOrder(String caseId, int position);
        void onDetailClick(boolean isDamage, String caseId);
    }

    public CaseListAdapter(Context context, List<CaseListResponse.CaseItem> items, boolean selectMode) {
        this.items = items;
        this.context = context;
        this.selectMode = selectMode;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_case_list, parent, false);
        CaseListAdapter.ViewHolder holder = new CaseListAdapter.ViewHolder(v);
        // Row root and cancel button share this adapter as listener, and onClick separates them by
        // view id.
        v.setOnClickListener(this);
        holder.tvCancelOrder.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The row tag holds the adapter position that onClick reads for a row tap.
        holder.itemView.setTag(position);
        ViewHolder borderHolder = (ViewHolder) holder;
        CaseListResponse.CaseItem item = items.get(position);

        borderHolder.tvFactory.setText(item.getRepairName());
        borderHolder.tvCarNumber.setText(item.getLicenseNo());
        borderHolder.tvReportNumber.setText(item.getRegistNo());
        borderHolder.tvCarType.setText(item.getVehkindName());

        borderHolder.tvCancelOrder.setTag(position+cancelTagOffset);
        // The cancel button shows only for a cancellable item outside select mode.
        borderHolder.tvCancelOrder.setVisibility(item.getCancelFlag() && !selectMode ? View.VISIBLE : View.GONE);
        borderHolder.tvRecyStatus.setVisibility(View.VISIBLE);
        // The checkbox is set from the item on every bind, so a recycled row shows this item's
        // selection.
        borderHolder.cbSelect.setChecked(item.isChecked());
        borderHolder.cbSelect.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        // Same badge rules as the detail section, except that an empty status name removes the
        // badge with GONE, overriding the VISIBLE set above.
        if (!TextUtils.isEmpty(item.getRecyStatusName())) {
            borderHolder.tvRecyStatus.setVisibility(View.VISIBLE);
            if ("待派单".equals(item.getRecyStatusName())) {
                borderHolder.tvRecyStatus.setBackground(context.getResources().getDrawable(R.drawable.recystatus_green_bg));
                borderHolder.tvRecyStatus.setTextColor(context.getResources().getColor(R.color.recystatus_tv_green));
                borderHolder.tvRecyStatus.setText("待派单");
            } else if ("待回收".equals(item.getRecyStatusName())) {
                borderHolder.tvRecyStatus.setBackground(context.getResources().getDrawable(R.drawable.recystatus_orange_bg));
                borderHolder.tvRecyStatus.setTextColor(context.getResources().getColor(R.color.recystatus_tv_orange));
                borderHolder.tvRecyStatus.setText("待回收");
            }else if ("部分回收".equals(item.getRecyStatusName())) {
                borderHolder.tvRecyStatus.setBackground(context.getResources().getDrawable(R.drawable.recystatus_blue_bg));
                borderHolder.tvRecyStatus.setTextColor(context.getResources().getColor(R.color.recystatus_tv_blue));
                borderHolder.tvRecyStatus.setText("部分回收");
            }else {
                borderHolder.tvRecyStatus.setBackground(context.getResources().getDrawable(R.drawable.recystatus_gray_bg));
                borderHolder.tvRecyStatus.setTextColor(context.getResources().getColor(R.color.recystatus_tv_gray));
                borderHolder.tvRecyStatus.setText(item.getRecyStatusName());
            }
        } else {
            borderHolder.tvRecyStatus.setVisibility(View.GONE);
        }

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_cancel_order) {
            // Undoes the tag offset. For example, tag 2005 gives position 5, which goes to the
            // listener with that item's case id.
            final int position = (Integer) view.getTag() - cancelTagOffset;
            if (listener != null) {
                listener.onCancelOrder(items.get(position).getCaseId(), position);
            }
        }else {
            int position = (Integer) view.getTag();
            if(selectMode){
                // In select mode, a row tap flips the item's checked flag and updates the row's
                // checkbox directly, without a rebind.
                if (items != null && position < items.size()) {
                    CaseListResponse.CaseItem item = items.get(position);
                    item.setChecked(!item.isChecked());
                    View checkBox = view.findViewById(R.id.cb_select);
                    if (checkBox != null && checkBox instanceof CheckBox){
                        ((CheckBox)checkBox).setChecked(item.isChecked());
                    }
                }
            }
            // Runs in both modes, so a selecting tap also reports the item's damage flag and case
            // id.
            if(listener != null){
                listener.onDetailClick(items.get(position).getIsDamage(), items.get(position).getCaseId());
            }
        }
    }

    /**
     * Row views, filled by ButterKnife.bind through CaseListAdapter$ViewHolder_ViewBinding.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_carNumber)
        TextView tvCarNumber;
        @BindView(R.id.tv_recyStatus)
        TextView tvRecyStatus;
        @BindView(R.id.tv_report_number)
        TextView tvReportNumber;
        @BindView(R.id.ll_report_name)
        LinearLayout llReportName;
        @BindView(R.id.tv_car_type)
        TextView tvCarType;
        @BindView(R.id.ll_vehicle_name)
        LinearLayout llVehicleName;
        @BindView(R.id.tv_factory)
        TextView tvFactory;
        @BindView(R.id.ll_factory)
        LinearLayout llFactory;
        @BindView(R.id.tv_cancel_order)
        TextView tvCancelOrder;
        @BindView(R.id.cb_select)
        CheckBox cbSelect;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public boolean isSelectMode() {
        return selectMode;
    }

    /**
     * Only stores the flag. Rows already bound keep their checkbox and cancel visibility until
     * they are bound again.
     */
    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so no row is bound or tapped while it is null.
        return items == null ? 0 : items.size();
    }


    public void setListener(OnCaseActionListener listener) {
        this.listener = listener;
    }

}
