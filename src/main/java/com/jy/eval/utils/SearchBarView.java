/*
 * Builds a horizontal search bar in code: a back ImageView followed by an EditTextWithIfly that
 * fills the remaining width. Back clicks, field clicks and the field gaining focus are forwarded
 * to a single SearchBarWatcherListener, which may be null. initSearchBar applies the hint,
 * backgrounds and visibility after construction.
 */
package com.jy.eval.utils;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.jy.eval.R;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.iflylib.EditTextWithIfly;

/**
 * 搜索栏：左侧返回按钮与带语音输入的搜索框（id 为 task_query_bar_number）
 */
public class SearchBarView extends LinearLayout {

    /**
     * Only onSearchBarLeftBackClick must be implemented; the other methods default to doing
     * nothing.
     */
    public interface SearchBarWatcherListener {
        void onSearchBarLeftBackClick(View searchBar);

        /**
         * 点击搜索框
         */
        default void onSearchBarClicked() {
        }

        /**
         * 搜索框获得焦点
         */
        default void onSearchBarFocus() {
        }

        /**
         * 取消语音输入
         */
        default void onRecognizerCancel() {
        }
    }

    private final ImageView backView;
    private final EditTextWithIfly editText;
    private SearchBarWatcherListener listener;

    public SearchBarView(Context context) {
        this(context, null);
    }

    public SearchBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // 8dp is used as the bar's padding, the field's side padding and the field's left margin.
        int padding = UtilManager.Density.dip2px(context, 8);
        setPadding(padding, padding, padding, padding);

        backView = new ImageView(context);
        backView.setImageResource(R.drawable.back);
        int backSize = UtilManager.Density.dip2px(context, 32);
        addView(backView, new LayoutParams(backSize, backSize));
        // The listener is read at click time, so it can be set after construction; while it is
        // null, clicks are ignored.
        backView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSearchBarLeftBackClick(this);
            }
        });

        editText = new EditTextWithIfly(context, null);
        // A fixed id lets other code find the field with findViewById.
        editText.setId(R.id.task_query_bar_number);
        editText.setSingleLine(true);
        editText.setPadding(padding, 0, padding, 0);
        // Zero width with weight 1 makes the field take all space left after the back button; its
        // height is 36dp.
        LayoutParams editParams = new LayoutParams(0, UtilManager.Density.dip2px(context, 36), 1f);
        editParams.leftMargin = padding;
        addView(editText, editParams);
        editText.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSearchBarClicked();
            }
        });
        // Reports only gaining focus, not losing it.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus && listener != null) {
                listener.onSearchBarFocus();
            }
        });
    }

    /**
     * @param hint          搜索框提示文字
     * @param backgroundRes 搜索栏背景颜色资源
     * @param editBgRes     搜索框背景图资源
     * @param showBack      是否显示左侧返回按钮
     * @param showSearchIcon 搜索框左侧是否显示搜索图标
     */
    public void initSearchBar(String hint, int backgroundRes, int editBgRes, boolean showBack, boolean showSearchIcon) {
        // backgroundRes must be a colour resource and editBgRes a drawable; an id of the wrong
        // kind throws Resources.NotFoundException.
        setBackgroundColor(ContextCompat.getColor(getContext(), backgroundRes));
        editText.setHint(hint);
        editText.setBackgroundResource(editBgRes);
        // GONE removes the button from layout, so the weighted field widens to the left edge.
        backView.setVisibility(showBack ? VISIBLE : GONE);
        editText.setIconMode(showSearchIcon, true);
    }

    public void setOnSearchBarWatcherListener(SearchBarWatcherListener listener) {
        this.listener = listener;
    }
}
