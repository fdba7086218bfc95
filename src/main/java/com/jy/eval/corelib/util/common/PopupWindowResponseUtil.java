/*
 * Fills a pop-up's content view with a title, a cancel control and a vertical list of TypeItem
 * rows, and reports choices through PopupWindowResponseCallBack. bindPopWindow looks up each view
 * by id and skips any that is missing. The list uses ItemAdapter, which makes one plain TextView
 * per row, colours rows whose ID or Code equals keyword, and on tap passes the item back with the
 * keyword and results given at bind time. simpleBindPopWindow binds first and then restyles the
 * title and cancel views; showing and dismissing the pop-up are left to the caller.
 */
package com.jy.eval.corelib.util.common;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jy.eval.corelib.bean.TypeItem;
import com.jy.eval.corelib.util.UtilManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择列表弹窗的内容：标题、选项列表和取消按钮；选中项与取消通过回调通知
 */
public class PopupWindowResponseUtil {

    /**
     * Neither the cancel click nor a row tap closes anything here, so the implementation must
     * dismiss the pop-up itself.
     */
    public interface PopupWindowResponseCallBack {
        /**
         * @param item    选中的项
         * @param keyword 绑定时传入的 keyword，调用方以此区分弹窗
         * @param results 绑定时传入的附带数据
         */
        void popupWindowResponse(TypeItem item, String keyword, List<?> results);

        void popupWindowCancle();
    }

    /**
     * @param contentView 弹窗内容
     * @param title       标题，显示在 titleId 对应的 TextView 中
     * @param items       选项
     * @param keyword     与选项 ID 或 Code 相同的项显示为已选，选中时回传
     * @param results     选中时原样回传的数据
     */
    public static void bindPopWindow(Context context, View contentView, String title, int titleId, int recyclerViewId,
                                     int cancelId, List<? extends TypeItem> items, String keyword, List<?> results,
                                     PopupWindowResponseCallBack callBack) {
        TextView titleView = contentView.findViewById(titleId);
        if (titleView != null) {
            titleView.setText(title);
        }
        View cancelView = contentView.findViewById(cancelId);
        if (cancelView != null) {
            cancelView.setOnClickListener(v -> callBack.popupWindowCancle());
        }
        RecyclerView recyclerView = contentView.findViewById(recyclerViewId);
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            recyclerView.setAdapter(new ItemAdapter(context, items, keyword,
                    item -> callBack.popupWindowResponse(item, keyword, results)));
        }
    }

    /**
     * 与 bindPopWindow 相同，另外设置标题和取消按钮的文字与颜色
     */
    public static void simpleBindPopWindow(Context context, View contentView, int recyclerViewId, List<? extends TypeItem> items,
                                           String keyword, List<?> results, String title, int titleId, int titleColorId,
                                           int cancelId, String cancelText, int cancelColorId,
                                           PopupWindowResponseCallBack callBack) {
        // Binding runs first so the title text set there stays and the colours below are applied
        // on top; the cancel text is set only when that view is a TextView.
        bindPopWindow(context, contentView, title, titleId, recyclerViewId, cancelId, items, keyword, results, callBack);
        TextView titleView = contentView.findViewById(titleId);
        if (titleView != null) {
            titleView.setTextColor(ContextCompat.getColor(context, titleColorId));
        }
        View cancelView = contentView.findViewById(cancelId);
        if (cancelView instanceof TextView) {
            ((TextView) cancelView).setText(cancelText);
            ((TextView) cancelView).setTextColor(ContextCompat.getColor(context, cancelColorId));
        }
    }

    /**
     * Row-tap hook that lets the adapter call back without knowing keyword and results, which
     * bindPopWindow captures in its lambda.
     */
    private interface OnItemClick {
        void onClick(TypeItem item);
    }

    private static class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final Context context;
        /**
         * A private copy of the caller's list, so later changes to that list do not reach the
         * adapter; a null list leaves it empty.
         */
        private final List<TypeItem> items = new ArrayList<>();
        private final String keyword;
        private final OnItemClick onItemClick;

        ItemAdapter(Context context, List<? extends TypeItem> items, String keyword, OnItemClick onItemClick) {
            this.context = context;
            if (items != null) {
                this.items.addAll(items);
            }
            this.keyword = keyword;
            this.onItemClick = onItemClick;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView textView = new TextView(context);
            // Rows are built in code: 12 dp padding converted to pixels, centred 15 sp text, full
            // width.
            int padding = UtilManager.Density.dip2px(context, 12);
            textView.setPadding(padding, padding, padding, padding);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            TypeItem item = items.get(position);
            TextView textView = (TextView) holder.itemView;
            textView.setText(item.getValue());
            // An empty or null keyword highlights nothing; otherwise each row whose ID or Code
            // equals it takes the theme colour and the rest take the fixed colour constant.
            boolean selected = !TextUtils.isEmpty(keyword)
                    && (keyword.equals(item.getID()) || keyword.equals(item.getCode()));
            textView.setTextColor(selected ? UtilManager.selector.getThemeColor(context) : 0xFF333333);
            // The listener is set on every bind because a recycled view would otherwise keep the
            // previous row's item.
            textView.setOnClickListener(v -> onItemClick.onClick(item));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
