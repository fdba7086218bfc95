/*
 * Shows the selected parts in a vertical list with a count label, and passes each item click or
 * delete to an outside listener as a list position. newInstance stores the list in the arguments
 * bundle, and initEventAndData reads it back and gives it to the adapter. After that list changes,
 * the host calls one of the notify methods so the count label and the rows refresh. Those methods
 * do nothing until initEventAndData has built the adapter.
 */
package com.syririx.lossassessment.model.ditan.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseFragment;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;
import com.syririx.lossassessment.model.ditan.adapter.DSelectedPartsAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：展示已选配件列表
 */
public class DSelectedPartsFragment extends BaseFragment {

    /**
     * Bundle key that newInstance writes the selected list under and initEventAndData reads it
     * from.
     */
    public static final String CHECKED_LIST_KEY = "checked_list";


    @BindView(R.id.rv_select_parts)
    RecyclerView rvSelectParts;
    @BindView(R.id.tv_number)
    TextView tvNumber;

    private DSelectedPartsAdapter adapter;
    /**
     * Stays null when the fragment has no arguments; the count label and notifyPartAdded then
     * treat it as size 0.
     */
    private List<PartBean> checkedParts;
    /**
     * May be null, in which case clicks and deletes from the list are dropped.
     */
    private OnPartActionListener listener;

    @Override
    protected void initEventAndData() {
        if (getArguments() != null) {
            checkedParts = (List<PartBean>) getArguments().getSerializable(CHECKED_LIST_KEY);
        }

        // Runs even when no list was supplied, so the adapter can be built with a null list.
        setupRecycler();

    }

    private void setupRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        rvSelectParts.setLayoutManager(manager);
        rvSelectParts.setItemAnimator(new DefaultItemAnimator());

        // Both adapter callbacks forward only the position and discard the clicked view.
        adapter = new DSelectedPartsAdapter(getContext(), checkedParts, new DSelectedPartsAdapter.SelectedPartListener() {
            @Override
            public void onSelectedPartClick(View view, int position) {
                if (listener != null) {
                    listener.onPartClick(position);
                }
            }

            @Override
            public void onSelectedPartDelete(View view, int position) {
                if (listener != null) {
                    listener.onPartDelete(position);
                }
            }
        });
        rvSelectParts.setAdapter(adapter);
    }

    /**
     * 更新数据
     */
    public void notifyPartAdded() {
        // Returning early here means calls made before initEventAndData are ignored, including the
        // count label update.
        if (adapter == null) {
            return;
        }
        updateCountText();
        int size = checkedParts == null ? 0 : checkedParts.size();
        if(size < 1){
            return;
        }
        // Assumes the new part was appended at the end: with 3 parts, row 2 is announced as
        // inserted and then rebound.
        adapter.notifyItemInserted(size - 1);
        adapter.notifyItemChanged(size - 1);
    }

    /**
     * 更新数据
     */
    public void notifyPartRemoved(int position) {
        if (adapter == null) {
            return;
        }
        updateCountText();
        adapter.notifyItemRemoved(position);
        // Rebinds every row from the removed position to the end so their positions stay current:
        // with 5 parts left and position 2, rows 2 to 4 (3 items) are refreshed; this needs a
        // non-null list.
        adapter.notifyItemRangeChanged(position, checkedParts.size() - position);
    }


    public void notifyPartsChanged() {
        if (adapter == null) {
            return;
        }
        updateCountText();
        adapter.notifyDataSetChanged();
    }

    private void updateCountText() {
        int size = checkedParts == null ? 0 : checkedParts.size();
        // Hides the label when the list is empty; otherwise it reads, for example, "(4)".
        tvNumber.setVisibility(size == 0 ? View.GONE : View.VISIBLE);
        tvNumber.setText("(" + size + ")");
    }


    public static DSelectedPartsFragment newInstance(List<PartBean> data) {
        DSelectedPartsFragment fragment = new DSelectedPartsFragment();
        Bundle bundle = new Bundle();
        // The list must implement Serializable or this cast throws ClassCastException; a null list
        // is stored as null.
        bundle.putSerializable(CHECKED_LIST_KEY, (Serializable) data);
        fragment.setArguments(bundle);
        return fragment;
    }

    public OnPartActionListener getListener() {
        return listener;
    }

    public void setListener(OnPartActionListener listener) {
        this.listener = listener;
    }

    /**
     * Positions are rows of the selected list as reported by the adapter.
     */
    public interface OnPartActionListener {
        void onPartClick(int position);

        void onPartDelete(int position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_d_selected_parts;
    }

}
