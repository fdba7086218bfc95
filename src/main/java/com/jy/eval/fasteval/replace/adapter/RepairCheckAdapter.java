/*
 * Lists repair items with an add or remove toggle backed by the local repair store in
 * EvalRepairManager. Each bind stamps the current evaluation id on the item and looks it up by id,
 * repair name and work type code to pick the icon. A tap repeats that lookup, saves or deletes the
 * record, swaps the icon and posts a ViewEvent of 1 or -1 on the EventBus. The adapter owns its
 * list and setRepairs replaces the list wholesale.
 */
package com.jy.eval.fasteval.replace.adapter;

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

public class RepairCheckAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    public RepairCheckAdapter(Context context) {
        this.context = context;
    }

    /**
     * setRepairs refills this list in place, so later adds or removes on the caller's list do not
     * reach the adapter. Passing null to setRepairs throws from addAll after the list has already
     * been cleared.
     */
    private List<EvalRepair> repairs = new ArrayList<>();

    public void setRepairs(List<EvalRepair> repairs) {
        this.repairs.clear();
        this.repairs.addAll(repairs);
        // Redraws every row, because the whole list was replaced.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.eval_item_check_repair, parent, false);
        return new RepairViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof RepairViewHolder) {
            final EvalRepair item = repairs.get(position);
            // Overwrites the item's evalId with the global one on every bind, so the lookups and
            // saves below use the evaluation current at bind time.
            item.setEvalId(EvalAppData.getInstance().getEvalId());
            // Shows the subtract icon when a matching record is already stored and the add icon
            // otherwise.
            if(EvalRepairManager.getInstance().checkRepairIsExist(item.getEvalId(), item.getRepairName(), item.getWorkTypeCode()) != null){
                ((RepairViewHolder) holder).actionView.setBackgroundResource(R.mipmap.eval_material_subtract_ic);
            } else {
                ((RepairViewHolder) holder).actionView.setBackgroundResource(R.mipmap.eval_material_add_ic);
            }
            ((RepairViewHolder) holder).nameView.setText(item.getRepairName());
            ((RepairViewHolder) holder).actionView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Looked up again at tap time instead of trusting the icon chosen at bind, so
                    // the toggle follows the store. A second tap on a row finds the record just
                    // saved and deletes it.
                    EvalRepair repair = EvalRepairManager.getInstance().checkRepairIsExist(item.getEvalId(), item.getRepairName(), item.getWorkTypeCode());
                    if(repair == null){
                        EvalRepairManager.getInstance().justSaveEvalRepair(item);
                        // Posts 1 after a save and -1 after a delete, so subscribers can tell the
                        // two actions apart.
                        EventBus.post(new ViewEvent(1));
                        ((RepairViewHolder) holder).actionView.setBackgroundResource(R.mipmap.eval_material_subtract_ic);
                    } else {
                        EvalRepairManager.getInstance().deleteEvalRepair(repair);
                        EventBus.post(new ViewEvent(-1));
                        ((RepairViewHolder) holder).actionView.setBackgroundResource(R.mipmap.eval_material_add_ic);
                    }
                }
            });
            // Hides the divider on the last row only. Recycled holders must get it set back to
            // visible for every other row.
            if(position == repairs.size() - 1){
                ((RepairViewHolder) holder).divider.setVisibility(View.GONE);
            } else {
                ((RepairViewHolder) holder).divider.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return repairs.size();
    }

    class RepairViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        ImageView actionView;
        View divider;

        public RepairViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.repair_name);
            actionView = (ImageView) itemView.findViewById(R.id.repair_add);
            divider = itemView.findViewById(R.id.tab_line);
        }
    }
}
