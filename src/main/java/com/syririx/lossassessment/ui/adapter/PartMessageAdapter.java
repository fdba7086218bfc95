/*
 * Shows traceability check results for parts, one row per TraceabilityInfoPart. Each row has a
 * trace code, name, quality and OE with their labels, plus a result description whose icon and
 * color follow the result code. onCreateViewHolder and onBindViewHolder only delegate to
 * createPartHolder and bindPart, which do the inflating and the filling. PartViewHolder finds its
 * views with findViewById instead of annotations.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.TraceabilityInfo;

import java.util.ArrayList;

public class PartMessageAdapter extends RecyclerView.Adapter {


    /**
     * Must not be null, since getItemCount calls size() on it directly.
     */
    private ArrayList<TraceabilityInfo.TraceabilityInfoPart> parts;
    private Context context;


    public PartMessageAdapter(ArrayList<TraceabilityInfo.TraceabilityInfoPart> parts, Context context) {
        this.parts = parts;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createPartHolder(parent, viewType);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createPartHolder is the only source of holders here.
        bindPart((PartViewHolder) holder, position);

    }

    public PartViewHolder createPartHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_part_messae, parent, false);

        PartViewHolder partViewHolder = new PartViewHolder(view);

        return partViewHolder;
    }

    public void bindPart(PartViewHolder holder, int position) {
        TraceabilityInfo.TraceabilityInfoPart info = parts.get(position);
        // Values are concatenated as they are, so a null code shows as the text "null" after the
        // label.
        holder.codeView.setText("溯源码：" + info.code);
        holder.nameView.setText(info.name);

        holder.qualityView.setText("品质：" + info.quality);
        holder.oeView.setText("OE：" + info.oe);
        holder.resultDescView.setText(info.resultDesc);

        Drawable drawable = null;
        // Result "00", "01" and "02" each pick an icon and a text color. Other values get no icon
        // and the layout's original text color.
        if ("00".equals(info.result)) {
            drawable = context.getResources().getDrawable(R.drawable.test_success);
            holder.resultDescView.setTextColor(context.getResources().getColor(R.color.color_green));
        } else if ("01".equals(info.result)) {
            drawable = context.getResources().getDrawable(R.drawable.test_failed);
            holder.resultDescView.setTextColor(context.getResources().getColor(R.color.color_text_red));
        } else if ("02".equals(info.result)) {
            drawable = context.getResources().getDrawable(R.drawable.test_other);
            holder.resultDescView.setTextColor(context.getResources().getColor(R.color.color_text_yellow));

        } else {
            holder.resultDescView.setTextColor(holder.defaultResultColors);
        }
        // setCompoundDrawables draws within the drawable's bounds, so they are set to its
        // intrinsic size here; without bounds the icon would not appear.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        // Called even when drawable is null so a recycled row drops the icon of its previous item.
        holder.resultDescView.setCompoundDrawables(drawable, null, null, null);

    }

    @Override
    public int getItemCount() {
        return parts.size();
    }

    class PartViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        TextView resultDescView;
        TextView oeView;
        TextView codeView;
        TextView qualityView;
        /**
         * Text colors from the layout, captured before any bind changes them, so results without a
         * known code can be reset to them.
         */
        ColorStateList defaultResultColors;

        PartViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            resultDescView = itemView.findViewById(R.id.tv_resultDesc);
            defaultResultColors = resultDescView.getTextColors();
            oeView = itemView.findViewById(R.id.tv_oe);
            codeView = itemView.findViewById(R.id.tv_code);
            qualityView = itemView.findViewById(R.id.tv_quality);
        }
    }
}
