/*
 * Shows a list of repair items in a RecyclerView, each with one button that toggles whether the
 * item is saved for the current eval ID through EvalRepairManager. A stored record is matched on
 * eval ID, repair name and work type code. Binding picks the button icon from that lookup, and a
 * click saves or deletes the record, posts ViewEvent(1) or ViewEvent(-1) through EventBus and
 * swaps the icon to match.
 */
package com.jy.eval.fasteval.addmaterial.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.table.manager.EvalRepairManager;
import com.jy.eval.table.model.EvalRepair;

import app.vehicle.message.ViewEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择工时适配类
 */
public class RepairAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * The adapter's own list of rows; setRepairs replaces its contents while the element objects
     * stay the caller's.
     */
    private List<EvalRepair> repairs = new ArrayList<>();

    public RepairAdapter(Context context) {
        this.context = context;
    }

    /**
     * Clears and refills the rows from the given list, then redraws every row; a null list throws
     * from addAll after the old rows were cleared.
     */
    public void setRepairs(List<EvalRepair> repairs) {
        this.repairs.clear();
        this.repairs.addAll(repairs);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.eval_item_add_repair, parent, false);
        return new RepairViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof RepairViewHolder) {

            final EvalRepair evalRepair = repairs.get(position);
            // The eval ID is stamped on the row item before the lookup here and before any save in
            // the click listener, since both depend on it.
            evalRepair.setEvalId(EvalAppData.getInstance().getEvalId());
            //查询当前定损单号的工时
            EvalRepair repair = EvalRepairManager.getInstance().checkRepairIsExist(evalRepair.getEvalId(), evalRepair.getRepairName(), evalRepair.getWorkTypeCode());
            // The subtract icon marks an item already saved and the add icon one that is not; both
            // branches run because recycled rows keep the old icon otherwise.
            if (repair != null) {
                ((RepairViewHolder) holder).addButton.setBackgroundResource(R.mipmap.eval_material_subtract_ic);
            } else {
                ((RepairViewHolder) holder).addButton.setBackgroundResource(R.mipmap.eval_material_add_ic);
            }
            ((RepairViewHolder) holder).nameView.setText(evalRepair.getRepairName());
            ((RepairViewHolder) holder).addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Querying again at click time lets a second click on the same row delete what
                    // the first click saved, with no rebind in between.
                    EvalRepair repair = EvalRepairManager.getInstance().checkRepairIsExist(evalRepair.getEvalId(), evalRepair.getRepairName(), evalRepair.getWorkTypeCode());
                    if (repair == null) {
                        EvalRepairManager.getInstance().justSaveEvalRepair(evalRepair);
                        EventBus.post(new ViewEvent(1));
                        ((RepairViewHolder) holder).addButton.setBackgroundResource(R.mipmap.eval_material_subtract_ic);
                    } else {
                        EvalRepairManager.getInstance().deleteEvalRepair(repair);
                        EventBus.post(new ViewEvent(-1));
                        ((RepairViewHolder) holder).addButton.setBackgroundResource(R.mipmap.eval_material_add_ic);
                    }
                }
            });

            // Same divider rule as the material list: hidden only under the last row, restored on
            // every other row for recycled views.
            if (position == repairs.size() - 1) {
                ((RepairViewHolder) holder).tabLine.setVisibility(View.GONE);
            } else {
                ((RepairViewHolder) holder).tabLine.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return repairs.size();
    }

    /**
     * Holds the row's name view, toggle button and divider, looked up once per inflated item.
     */
    class RepairViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        ImageView addButton;
        View tabLine;

        public RepairViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.material_name);
            addButton = itemView.findViewById(R.id.material_add);
            tabLine = itemView.findViewById(R.id.tab_line);
        }
    }
}
