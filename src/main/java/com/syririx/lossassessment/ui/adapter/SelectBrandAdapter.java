/*
 * Shows a list of plain strings, one per row, in the same item layout that the repair factory list
 * uses. Row views are recycled through a ViewHolder kept in each view's tag. getItem returns the
 * String itself, and item ids are simply positions.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syririx.lossassessment.R;

import java.util.List;

/**
 * 通用文字选择列表
 */
public class SelectBrandAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference; a null list yields zero rows. Changes to the caller's list appear once
     * the list view is told to refresh.
     */
    List<String> brandList;

    public SelectBrandAdapter(Context context, List<String> innerExpertDispatchBeanList) {
        this.context = context;
        this.brandList = innerExpertDispatchBeanList;
    }

    @Override
    public int getCount() {
        int count = 0;
        count = brandList == null ? 0 : brandList.size();
        return count;
    }

    @Override
    public Object getItem(int i) {
        return brandList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        // The layout is inflated only when no recycled view is supplied.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.selectbrand_item, null);
            viewHolder.labelText = (TextView) convertView.findViewById(R.id.tv_text);
            convertView.setTag(viewHolder);
        }else{
            viewHolder = (ViewHolder) convertView.getTag();
        }
        String text = brandList.get(i);
        viewHolder.labelText.setText(text);
        return convertView;
    }
    class ViewHolder{
        TextView labelText;
    }
}
