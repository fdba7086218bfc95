/*
 * Shows a list of CaseBean entries as rows holding a hint and a message text. RecyclerView takes
 * the row count from getItemCount, gets a holder for the one item layout from onCreateViewHolder,
 * and fills both TextViews in onBindViewHolder from the bean at that position. The list passed in
 * is kept by reference, so later changes to it reach the adapter.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.suyuanreport.CaseBean;

import java.util.ArrayList;

public class CaseMessageAdapter extends RecyclerView.Adapter {


    private Context context;
    private ArrayList<CaseBean> beans;

    public CaseMessageAdapter(ArrayList<CaseBean> beans, Context context) {
        this.beans = beans;
        this.context = context;
    }


    @Override
    public int getItemCount() {
        // Requires a non-null list; the count follows the shared list as it is at each call.
        return beans.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createCaseViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because createCaseViewHolder is the only source of holders, whatever the
        // view type.
        bindItem((CaseMessageViewHolder) viewHolder, i);
    }

    public CaseMessageViewHolder createCaseViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without being added to it here.
        return new CaseMessageViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_case_messae, viewGroup, false));
    }

    public void bindItem(CaseMessageViewHolder holder, int i) {
        CaseBean caseBean = beans.get(i);
        holder.hintTV.setText(caseBean.getHint());
        holder.messageTV.setText(caseBean.getMessage());
    }


    class CaseMessageViewHolder extends RecyclerView.ViewHolder {
        TextView hintTV;
        TextView messageTV;

        CaseMessageViewHolder(View itemView) {
            super(itemView);
            hintTV = (TextView) itemView.findViewById(R.id.tv_hint);
            messageTV = (TextView) itemView.findViewById(R.id.tv_message);

        }
    }
}
