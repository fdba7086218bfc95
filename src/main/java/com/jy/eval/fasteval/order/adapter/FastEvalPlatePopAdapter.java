/*
 * Shows a list of strings as check boxes in a RecyclerView and checks the one equal to the stored
 * selection. Each bind rebuilds a box's state from selectedItem and passes user toggles on to one
 * registered CheckedChangeListener. The adapter never changes the selection itself, so the host
 * must call setSelectedItem or clearSelection and then refresh the rows.
 */
package com.jy.eval.fasteval.order.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.jy.eval.R;
import com.jy.eval.corelib.adapter.BaseRecyclerViewAdapter;

public class FastEvalPlatePopAdapter extends BaseRecyclerViewAdapter<String, RecyclerView.ViewHolder> {

    public interface CheckedChangeListener {
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked);
    }

    /**
     * Compared with equals against each bound item, so null matches no row, since a String's
     * equals(null) is false.
     */
    String selectedItem;
    CheckedChangeListener listener;

    public void setOnCheckedChangeListener(CheckedChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the value, and rows show it at their next bind, because this method triggers no
     * refresh.
     */
    public void setSelectedItem(String selectedItem) {
        this.selectedItem = selectedItem;
    }

    public void clearSelection() {
        // Sets the selection to an empty string rather than null, and like setSelectedItem it does
        // not redraw any row.
        selectedItem = "";
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PlateItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.eval_fast_plate_pop_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PlateItemViewHolder itemHolder = (PlateItemViewHolder) holder;
        itemHolder.bindItem(getItem(position));
        super.onBindViewHolder(holder, position);
    }

    private class PlateItemViewHolder extends RecyclerView.ViewHolder {

        CheckBox checkBox;

        public PlateItemViewHolder(View itemView) {
            super(itemView);
            checkBox = (CheckBox) itemView.findViewById(R.id.item_name_tv);
        }

        void bindItem(final String item) {
            // The old listener is detached first because a recycled holder still carries the
            // listener from its previous item. Without this, the setChecked calls below would
            // report a programmatic change to the host as a user toggle.
            checkBox.setOnCheckedChangeListener(null);
            if (item.equals(selectedItem)) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
            checkBox.setText(item);
            // Attached only after the state is set, so it fires for user taps only. It passes the
            // new state through and leaves selectedItem unchanged.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (listener != null) {
                        listener.onCheckedChanged(buttonView, isChecked);
                    }
                }
            });
        }
    }
}
