/*
 * Second-level part categories for the low-carbon query. It reuses TwoAdapter and changes only the
 * marker and the listener type. bindMark shows the check mark when a category name equals the name
 * of any selected part. setListener adapts an EpcClickListener to the base class's
 * TwoItemClickListener.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.content.Context;
import android.view.View;

import com.syririx.lossassessment.model.bean.epc.EPCType;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;
import com.syririx.lossassessment.model.epc.adapter.TwoAdapter;

import java.util.List;

/**
 * 低碳查询配件的二级分类：同 EPC 二级分类，已加入单子的同名配件打勾
 */
public class DTwoAdapter extends TwoAdapter {
    private List<PartBean> selectedParts;

    public DTwoAdapter(Context context, List<EPCType> types, List<PartBean> selectedParts) {
        super(context, types);
        this.selectedParts = selectedParts;
    }

    @Override
    protected void bindMark(TypeViewHolder holder, EPCType type) {
        boolean selected = false;
        if (selectedParts != null && type.getName() != null) {
            for (PartBean partBean : selectedParts) {
                if (type.getName().equals(partBean.getPartsName())) {
                    selected = true;
                    break;
                }
            }
        }
        // The visibility is set in both cases so recycled rows lose a stale mark; GONE removes the
        // mark's space as well.
        holder.check.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    /**
     * The listener must not be null: the wrapper calls it without a check, so a null listener
     * throws NullPointerException on the first tap. Calling this again replaces the previous
     * listener.
     */
    public void setListener(final EpcClickListener listener) {
        setOnItemClickListener(new TwoItemClickListener() {
            @Override
            public void onGroupClick(View view, int groupPosition) {
                listener.onGroupClick(view, groupPosition);
            }

            @Override
            public void onChildClick(View view, int groupPosition, int childPosition) {
                listener.onChildClick(view, groupPosition, childPosition);
            }
        });
    }

    public interface EpcClickListener {
        void onGroupClick(View view, int groupPosition);

        void onChildClick(View view, int groupPosition, int childPosition);
    }
}
