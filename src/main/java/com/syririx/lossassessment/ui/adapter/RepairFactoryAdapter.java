/*
 * Lists repair factories for selection, with each row showing only the factory name in a single
 * TextView. It uses the same item layout as the plain string list, and rows are recycled through a
 * ViewHolder kept in the view tag. It sets no click listeners of its own, and getItem returns the
 * RepairFactoryBean at the given position.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.RepairFactoryBean;

import java.util.List;

/**
 * 选择修理厂
 */
public class RepairFactoryAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference; a null list gives zero rows, and getItem and getView index it without
     * checks.
     */
    List<RepairFactoryBean> factoryList;

    public RepairFactoryAdapter(Context context, List<RepairFactoryBean> factoryList) {
        this.context = context;
        this.factoryList = factoryList;
    }

    @Override
    public int getCount() {
        int count = 0;
        count = factoryList == null ? 0 : factoryList.size();
        return count;
    }

    @Override
    public Object getItem(int i) {
        return factoryList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // The layout is inflated only for a new view; recycled views reuse the holder from their
        // tag.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.selectbrand_item, null);
            viewHolder.labelText = (TextView) convertView.findViewById(R.id.tv_text);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        RepairFactoryBean repairFactoryBean = factoryList.get(i);
        String repairFactoryName = repairFactoryBean.getRepairFactoryName();
        String province = repairFactoryBean.getProvince();
        String city = repairFactoryBean.getCity();
        String rea = repairFactoryBean.getArea();

        // Of the values read from the bean, only the factory name is shown in the row.
        viewHolder.labelText.setText(repairFactoryName);
        return convertView;
    }
    class ViewHolder{
        TextView labelText;
    }
}
