/*
 * Supplies rows for a dropdown of DCaizhi.Caizhi entries, each row a text view showing the entry's
 * material name. The list passed in is kept by the ArrayAdapter base and also in items, and
 * getView reads from items.
 */
package com.syririx.lossassessment.model.ditan.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.ditan.DCaizhi;

import java.util.List;

public class CaizhiAdapter<T> extends ArrayAdapter {
    private Context context = null;
    private int resource;
    private List<DCaizhi.Caizhi> items;

    /**
     * 自定义构造器
     *
     * @param context  上下文
     * @param resource 单项内容展示的xml布局文件
     */
    public CaizhiAdapter(@NonNull Context context, int resource, @NonNull List items) {
        super(context, resource, items);
        this.context = context;
        this.resource = resource;
        this.items = items;
    }

    /**
     * 此方法实现要显示的内容
     */
    @Override
    @NonNull
    public View getView(final int mPosition, View convertView, ViewGroup parent) {
        TextView tv = null;
        LayoutInflater inflater = LayoutInflater.from(context);
        // A fresh row is inflated from my_spinner_item on each call, and convertView is not
        // reused.
        View view = inflater.inflate(R.layout.my_spinner_item, null);
        tv = view.findViewById(R.id.text1);
        tv.setText(items.get(mPosition).getMaterialName());
        return view;
    }

    @Override
    public int getCount() {
        // Reports one fewer row than the list holds, so the last entry is never shown. For
        // example, a list of 3 gives 2 rows, positions 0 and 1. A null or empty list gives 0.
        return items == null || items.isEmpty() ? 0 : items.size() - 1;
    }
}
