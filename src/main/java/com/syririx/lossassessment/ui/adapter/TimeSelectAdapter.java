/*
 * Lists YearMonthBean entries as tappable rows that show each entry's getData text. A tap passes
 * the row's position, not the bean, to OnTimeSelectListener, so the receiver resolves it against
 * the same list the adapter holds. The listener is read from the field at tap time, so one
 * replaced through setClickListener receives all later taps, including taps on rows bound earlier.
 */
package com.syririx.lossassessment.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.YearMonthBean;

import java.util.List;

/**
 * @描述: 选择时间
 */

public class TimeSelectAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference; a null list gives zero rows in getCount.
     */
    private List<YearMonthBean> yearMonthList;
    private OnTimeSelectListener clickListener;
    public TimeSelectAdapter(Context mContext, List<YearMonthBean> personList, OnTimeSelectListener listener) {
        context = mContext;
        yearMonthList = personList;
        this.clickListener = listener;
    }
    @Override
    public int getCount() {
        int count = yearMonthList == null ? 0 : yearMonthList.size();
        return count;
    }

    @Override
    public Object getItem(int i) {
        return yearMonthList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        TimeSelectAdapter.ViewHolder viewHolder;
        if (convertView == null) {
            // The row layout is inflated and its views cached only for a new view. Recycled views
            // reuse the cached holder.
            viewHolder = new TimeSelectAdapter.ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_time, null);
            viewHolder.timeText = (TextView)convertView.findViewById(R.id.tv_time);
            viewHolder.rootLayout = convertView.findViewById(R.id.ll_root);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (TimeSelectAdapter.ViewHolder) convertView.getTag();
        }

        viewHolder.timeText.setText(yearMonthList.get(position).getData());

        // The listener is set again on each bind so a recycled row reports the position it now
        // displays.
        viewHolder.rootLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With no listener set, taps are ignored.
                        if (clickListener != null) {
                            clickListener.onTimeSelected(position);
                        }
                    }
                });
        return convertView;
    }
    class ViewHolder {
        TextView timeText;
        LinearLayout rootLayout;
    }

    public OnTimeSelectListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(OnTimeSelectListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * Receives the tapped row's index in the adapter's list.
     */
    public interface OnTimeSelectListener {
        void onTimeSelected(int position);
    }
}
