/*
 * Shows a list of auxiliary materials in a RecyclerView, each row with a name, a quantity and add
 * and subtract controls, and keeps each quantity in step with what EvalMaterialManager has stored
 * for the current eval ID from EvalAppData. Binding a row reads the stored amount to decide which
 * controls are visible. The add and subtract listeners save, update or delete the stored record
 * and then copy the new amount back into the row's list item. EventBus gets ViewEvent(1) or
 * ViewEvent(-1) only when a material is first added or finally removed, never when an existing
 * amount merely changes.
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
import com.jy.eval.corelib.util.common.MathUtil;
import com.jy.eval.table.manager.EvalMaterialManager;
import com.jy.eval.table.model.EvalMaterial;

import app.vehicle.message.ViewEvent;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择辅料适配类
 */
public class MaterialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    /**
     * Holds the adapter's own list of rows, filled by setMaterials; the element objects are the
     * caller's and get changed during binding and clicks.
     */
    private List<EvalMaterial> materials = new ArrayList<>();

    public MaterialAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the rows with the given list's elements and redraws every row; a null list makes
     * addAll throw a NullPointerException after the old rows were already cleared.
     */
    public void setMaterials(List<EvalMaterial> materials) {
        this.materials.clear();
        this.materials.addAll(materials);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.eval_item_add_material, parent, false);
        return new MaterialViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof MaterialViewHolder) {

            // The current eval ID is stamped onto the row item because the lookup below, both
            // click lookups and the save in the add listener all depend on it.
            final EvalMaterial evalMaterial = materials.get(position);
            evalMaterial.setEvalId(EvalAppData.getInstance().getEvalId());
            //查询当前定损单号的辅料
            EvalMaterial material = EvalMaterialManager.getInstance().checkEvalMaterialIsExist(evalMaterial);
            // Both branches set visibility and text because ViewHolders are recycled, so a row
            // that skipped them would keep the previous item's count and subtract button.
            if (material != null) {
                evalMaterial.setEvalMateAmount(material.getEvalMateAmount());
                ((MaterialViewHolder) holder).subtractButton.setVisibility(View.VISIBLE);
                ((MaterialViewHolder) holder).numView.setVisibility(View.VISIBLE);
                ((MaterialViewHolder) holder).numView.setText(MessageFormat.format("{0}", material.getEvalMateAmount()));
            } else {
                ((MaterialViewHolder) holder).subtractButton.setVisibility(View.GONE);
                ((MaterialViewHolder) holder).numView.setVisibility(View.GONE);
                ((MaterialViewHolder) holder).numView.setText(MessageFormat.format("{0}", 0));
            }

            ((MaterialViewHolder) holder).nameView.setText(evalMaterial.getMateName());
            ((MaterialViewHolder) holder).addButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks the record up again at click time by eval ID and name, because earlier
                    // clicks on this row may have saved, changed or deleted it since binding.
                    EvalMaterial material = EvalMaterialManager.getInstance().checkMaterialIsExist(evalMaterial.getEvalId(), evalMaterial.getMateName());
                    if (material != null) {
                        // An existing record goes up by exactly one, for example 2.0 becomes 3.0,
                        // and no ViewEvent is posted because the set of chosen materials is
                        // unchanged.
                        material.setEvalMateAmount(material.getEvalMateAmount() + 1.0);
                        EvalMaterialManager.getInstance().updateMaterial(material);
                        ((MaterialViewHolder) holder).numView.setText(MessageFormat.format("{0}", material.getEvalMateAmount()));
                        evalMaterial.setEvalMateAmount(material.getEvalMateAmount());
                    } else {
                        // A first add saves the row item itself with amount 1.0, reveals the count
                        // and subtract button, and posts ViewEvent(1) for one more chosen
                        // material.
                        evalMaterial.setEvalMateAmount(1.0);
                        EvalMaterialManager.getInstance().saveEvalMaterialData(evalMaterial);
                        ((MaterialViewHolder) holder).subtractButton.setVisibility(View.VISIBLE);
                        ((MaterialViewHolder) holder).numView.setVisibility(View.VISIBLE);
                        ((MaterialViewHolder) holder).numView.setText(MessageFormat.format("{0}", evalMaterial.getEvalMateAmount()));
                        EventBus.post(new ViewEvent(1));
                    }
                }
            });
            ((MaterialViewHolder) holder).subtractButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EvalMaterial material = EvalMaterialManager.getInstance().checkMaterialIsExist(evalMaterial.getEvalId(), evalMaterial.getMateName());
                    // This adapter makes the subtract button visible only after a record was found
                    // or saved, so the lookup is expected to return one here.
                    if (material.getEvalMateAmount() <= 1) {
                        // Any amount of 1 or less, including a fraction such as 0.5, deletes the
                        // record, hides both controls, posts ViewEvent(-1) and zeroes the row
                        // item.
                        EvalMaterialManager.getInstance().deleteEvalMaterial(material);
                        ((MaterialViewHolder) holder).subtractButton.setVisibility(View.GONE);
                        ((MaterialViewHolder) holder).numView.setVisibility(View.GONE);
                        EventBus.post(new ViewEvent(-1));
                        evalMaterial.setEvalMateAmount(0.0);
                    } else {
                        // Larger amounts drop by one and go through MathUtil.setScale3 before
                        // being shown and updated; for example 2.5 becomes 1.5 and 3.0 becomes
                        // 2.0, shown as "2".
                        double evalMateAmount = material.getEvalMateAmount() - 1.0;
                        material.setEvalMateAmount(MathUtil.setScale3(evalMateAmount));
                        ((MaterialViewHolder) holder).numView.setText(MessageFormat.format("{0}", material.getEvalMateAmount()));
                        EvalMaterialManager.getInstance().updateMaterial(material);
                        evalMaterial.setEvalMateAmount(material.getEvalMateAmount());
                    }
                }
            });

            // The divider is hidden under the last row only; it must be made visible otherwise so
            // that a recycled former last row gets its divider back.
            if (position == materials.size() - 1) {
                ((MaterialViewHolder) holder).tabLine.setVisibility(View.GONE);
            } else {
                ((MaterialViewHolder) holder).tabLine.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return materials.size();
    }

    /**
     * Looks up the row's views once per inflated item from eval_item_add_material and keeps them
     * for every later bind.
     */
    class MaterialViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;
        ImageView addButton;
        ImageView subtractButton;
        TextView numView;
        View tabLine;

        public MaterialViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.material_name);
            addButton = itemView.findViewById(R.id.material_add);
            numView = itemView.findViewById(R.id.material_num);
            subtractButton = itemView.findViewById(R.id.material_subtract);
            tabLine = itemView.findViewById(R.id.tab_line);
        }
    }
}
