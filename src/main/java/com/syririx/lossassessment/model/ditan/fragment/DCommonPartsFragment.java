/*
 * Shows a checkable list of parts. The parts and the already-checked parts come from the fragment
 * arguments that newInstance writes. Each checkbox change is forwarded to the PartListener with
 * its row position. filter pushes a keyword into the adapter and redraws every row, and
 * refreshItem redraws one row. Both do nothing until initEventAndData has created the adapter.
 */
package com.syririx.lossassessment.model.ditan.fragment;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.Unbinder;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseFragment;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;
import com.syririx.lossassessment.model.ditan.adapter.DCommonPartsAdapter;

import java.io.Serializable;
import java.util.List;

public class DCommonPartsFragment extends BaseFragment {

    public static final String KEY_CHECKED_LIST = "checked_list";
    public static final String KEY_PART_LIST = "part_list";

    @BindView(R.id.rv_parts_list)
    RecyclerView rvPartsList;

    //配件列表
    private List<PartBean> partList;

    /**
     * Handed to the adapter together with partList to mark which parts start out checked.
     */
    private List<PartBean> checkedList;

    private DCommonPartsAdapter partsAdapter;

    private PartListener listener;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_d_parts_list;
    }

    @Override
    protected void initEventAndData() {
        // With no arguments, both lists stay null and are passed to the adapter that way.
        if (getArguments() != null) {
            partList = (List<PartBean>) getArguments().getSerializable(KEY_PART_LIST);
            checkedList = (List<PartBean>) getArguments().getSerializable(KEY_CHECKED_LIST);
        }
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        rvPartsList.setLayoutManager(mLayoutManager);
        rvPartsList.setItemAnimator(new DefaultItemAnimator());
        rvPartsList.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // Row clicks are ignored; only checkbox changes are reported.
        partsAdapter = new DCommonPartsAdapter(getContext(), partList, checkedList, new DCommonPartsAdapter.CommonPartsListener() {
            @Override
            public void onItemClick(View view, int position) {
            }

            @Override
            public void onItemCheck(View view, int position, boolean isCheck) {
                // Check changes made before setListener is called are dropped.
                if (listener != null) {
                    listener.onCheckChanged(isCheck, position);
                }
            }
        });
        rvPartsList.setAdapter(partsAdapter);

    }

    /**
     * Both lists must implement Serializable; otherwise the casts below throw ClassCastException.
     */
    public static DCommonPartsFragment newInstance(List<PartBean> partList, List<PartBean> checkList) {

        DCommonPartsFragment partsFragment = new DCommonPartsFragment();
        Bundle args = new Bundle();
        args.putSerializable(KEY_PART_LIST, (Serializable) partList);
        args.putSerializable(KEY_CHECKED_LIST, (Serializable) checkList);
        partsFragment.setArguments(args);
        return partsFragment;
    }

    /**
     * The whole list is redrawn because a new keyword can change any row.
     */
    public void filter(String key) {
        if (partsAdapter != null) {
            partsAdapter.setKeyword(key);
            partsAdapter.notifyDataSetChanged();
        }
    }
    /**
     * The position is in adapter terms, which is the same index onCheckChanged reports.
     */
    public void refreshItem(int position) {
        if (partsAdapter != null) {
            partsAdapter.notifyItemChanged(position);
        }
    }

    public PartListener getListener() {
        return listener;
    }

    /**
     * The listener is read at each check event, so setting it after the view is built still works.
     */
    public void setListener(PartListener listener) {
        this.listener = listener;
    }

    public interface PartListener {
        void onFilter(String key);
        void onCheckChanged(boolean isCheck, int position);
    }

    /**
     * Not referenced anywhere in this class.
     */
    Unbinder unbinder;
}
