/*
 * Fills a grid of history search records, each cell a TextView that shows the record's handler
 * name and is sized to one grid column. Clicking a cell passes the handler name to the registered
 * OnHistorySearchRecordClickListener. setLayoutManager must be called before any item binds, and
 * the listener must be set before any click. Both fields are dereferenced without a null check.
 */
package com.jy.eval.bds.task.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.image.adapter.CommonRecycleAdapter;
import com.jy.eval.bds.image.adapter.CommonViewHolder;
import com.jy.eval.bds.table.model.HistorySearchRecordInfo;

import java.util.List;

public class TaskQueryHistorySearchRecordAdapter extends CommonRecycleAdapter<HistorySearchRecordInfo> {

    private OnHistorySearchRecordClickListener clickListener ;
    private GridLayoutManager layoutManager;

    public TaskQueryHistorySearchRecordAdapter(Context context, List<HistorySearchRecordInfo> list, int layoutId) {
        super(context, list, layoutId);
    }

    public void setLayoutManager(GridLayoutManager layoutManager){
        this.layoutManager = layoutManager;
    }

    @Override
    protected void bindItem(CommonViewHolder holder, final HistorySearchRecordInfo item, int position) {

        TextView recordName = holder.findView(R.id.item_history_search_record_name);
        ViewGroup.LayoutParams layoutParams = recordName.getLayoutParams();
        // This is one column's width minus padding and margin. For example, a grid width of 1080
        // with 3 spans gives 360. Start and end padding of 10 and an end margin of 8, each
        // doubled, give 360 - 20 - 20 - 16 = 304. The cast needs the cell's layout params to be
        // margin params.
        layoutParams.width = layoutManager.getWidth() /layoutManager.getSpanCount() - recordName.getPaddingEnd()*2 -
                recordName.getPaddingStart()*2 - ((ViewGroup.MarginLayoutParams) layoutParams).getMarginEnd()*2;

        recordName.setText(item.getHandlerName());
        // A new listener replaces the old one on each bind, and item is final. The click therefore
        // reports this row's record even after the holder is reused.
        recordName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                notifyRecordClick(item,view);
            }
        });
    }

    private void notifyRecordClick(HistorySearchRecordInfo item, View view) {
        clickListener.onHistorySearchRecordClick(item.getHandlerName());
    }

    public interface OnHistorySearchRecordClickListener{
        void onHistorySearchRecordClick(String recordName);
    }

    public void setOnHistorySearchRecordClickListener(OnHistorySearchRecordClickListener listener){
        this.clickListener = listener;
    }
}
