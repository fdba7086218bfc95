/*
 * Shows a list of items in a popup window, one text row per item taken from its toString(), and
 * passes row taps to the listener given to the constructor. The constructor stores the list and
 * builds the view in init. The inner adapter then reads that same list each time it counts or
 * draws rows, and a ViewHolder caches each row's TextView between redraws.
 */
package com.syririx.lossassessment.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syririx.lossassessment.R;

import java.util.List;

/**
 * Spinner PopWindow
 */
public class SpinnerPopWindow<T> extends PopupWindow {
    private LayoutInflater inflater;
    private ListView mListView;
    private List<T> list;
    private PopUpAdapter popAdapter;

    public SpinnerPopWindow(Context context, List<T> list, AdapterView.OnItemClickListener clickListener) {
        super(context);
        inflater = LayoutInflater.from(context);
        // Kept by reference, so the adapter always reads the caller's current list.
        this.list = list;
        init(clickListener);
    }

    private void init(AdapterView.OnItemClickListener clickListener) {
        View view = inflater.inflate(R.layout.spiner_window_layout, null);
        setContentView(view);
        // Both sizes wrap the inflated content, so the popup is as large as its list rows need.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable popup takes key input, and with the background set below it can close on
        // touches outside it.
        setFocusable(true);
        // Alpha 0, so the background is fully transparent and only the layout's own drawing shows.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        mListView = (ListView) view.findViewById(R.id.popup_listview);
        popAdapter = new PopUpAdapter();
        mListView.setAdapter(popAdapter);
        // The listener gets the ListView as parent and the tapped position, which indexes straight
        // into the list.
        mListView.setOnItemClickListener(clickListener);
    }

    private class PopUpAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the position itself, so ids match list indexes.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder tHolder;
            View view;
            // A fresh row is inflated only when no recycled view is offered; recycled rows reuse
            // the ViewHolder stored in their tag.
            if (convertView == null) {
                tHolder = new ViewHolder();
                view = inflater.inflate(R.layout.pop_up_spinner_layout_item, null);
                tHolder.textTv = view.findViewById(R.id.pop_up_item_text_tv);
                view.setTag(tHolder);
            } else {
                view = convertView;
                tHolder = (ViewHolder) view.getTag();
            }
            T value = (T) getItem(position);
            // The row text is the item's toString(), so element types must give a readable string.
            tHolder.textTv.setText(value.toString());
            return view;
        }

    }

    private class ViewHolder {
        private TextView textTv;
    }

}
