/*
 * Draws a vertical letter strip (A–Z plus #) that tags list items by their first letter and jumps
 * a RecyclerView to a letter on touch. setmSourceDatas writes each bean's tag and pinyin fields.
 * If needRealIndex was set first, it also narrows the letters shown to those present in the data.
 * onSizeChanged and onDraw split the height into equal rows. onTouchEvent maps a touch y to a row,
 * shows that letter in the optional hint view, and scrolls the layout manager to the first item
 * carrying that tag. Items are never reordered.
 */
package com.jy.eval.corelib.view.indexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.jy.eval.corelib.view.indexBar.bean.BaseIndexPinyinBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 侧边字母索引条：为数据设置索引标签（目标文字的首字母，非字母为 #），
 * 触摸字母时显示提示并把列表滚到该字母的第一项
 */
public class IndexBar extends View {

    public static final String INDEX_OTHER = "#";

    private static final String[] INDEX_STRING = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", INDEX_OTHER};

    /**
     * Starts as all 27 letters. Only setmSourceDatas with needRealIndex replaces the contents, and
     * nothing in this class refills the full set afterwards.
     */
    private final List<String> indexDatas = new ArrayList<>(Arrays.asList(INDEX_STRING));
    /**
     * Read only inside setmSourceDatas, so it must be set before the data is set to take effect.
     */
    private boolean needRealIndex;
    private List<? extends BaseIndexPinyinBean> sourceDatas;
    private LinearLayoutManager layoutManager;
    private TextView pressedShowTextView;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Pixel height of one row, shared by onDraw and onTouchEvent. It stays 0 until the first size
     * change or draw, and while it is 0 touches go to View's default handling.
     */
    private int gapHeight;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 12sp converted to pixels for the current display density.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        paint.setColor(Color.parseColor("#666666"));
    }

    public IndexBar setmPressedShowTextView(TextView textView) {
        this.pressedShowTextView = textView;
        return this;
    }

    /**
     * @param needRealIndex true 时只显示数据中出现的字母
     */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        return this;
    }

    public IndexBar setmLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /**
     * 设置数据并计算每项的索引标签；数据顺序不变
     */
    public IndexBar setmSourceDatas(List<? extends BaseIndexPinyinBean> sourceDatas) {
        this.sourceDatas = sourceDatas;
        if (sourceDatas != null) {
            List<String> realIndex = new ArrayList<>();
            for (BaseIndexPinyinBean bean : sourceDatas) {
                // The tag comes from the target's first character, and the pinyin field receives
                // the target unchanged. No letter conversion happens here, so a target starting
                // with a Chinese character gets the # tag.
                String tag = tagOf(bean.getTarget());
                bean.setBaseIndexPinyin(bean.getTarget());
                bean.setBaseIndexTag(tag);
                // Keeps each tag once, in first-seen order. The filter below puts the letters back
                // in A–Z-then-# order.
                if (!realIndex.contains(tag)) {
                    realIndex.add(tag);
                }
            }
            // Example: targets "bob", "Ann", "3x" give tags B, A and #. With needRealIndex set,
            // the strip then shows A, B, #.
            if (needRealIndex) {
                indexDatas.clear();
                for (String index : INDEX_STRING) {
                    if (realIndex.contains(index)) {
                        indexDatas.add(index);
                    }
                }
            }
        }
        // The row count may have changed. A relayout at the same size does not call onSizeChanged,
        // which is why onDraw recomputes gapHeight itself.
        requestLayout();
        invalidate();
        return this;
    }

    private static String tagOf(String target) {
        // Null or empty targets go to #.
        if (TextUtils.isEmpty(target)) {
            return INDEX_OTHER;
        }
        // Examples: " zoe " trims to "zoe" and gives "Z"; "9lives" gives "9", which fails the
        // regex and becomes #; a whitespace-only string becomes #.
        String first = target.trim().isEmpty() ? INDEX_OTHER : target.trim().substring(0, 1).toUpperCase();
        return first.matches("[A-Z]") ? first : INDEX_OTHER;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Integer division leaves the remainder unused at the bottom. Example: a height of 550, no
        // padding and 27 letters give 20px rows, with 10px left over.
        gapHeight = indexDatas.isEmpty() ? 0 : (h - getPaddingTop() - getPaddingBottom()) / indexDatas.size();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indexDatas.isEmpty()) {
            return;
        }
        // Recomputed on each draw so a letter set changed without a size change still divides the
        // height correctly.
        gapHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / indexDatas.size();
        Rect bounds = new Rect();
        for (int i = 0; i < indexDatas.size(); i++) {
            String index = indexDatas.get(i);
            paint.getTextBounds(index, 0, index.length(), bounds);
            // Centres each letter horizontally by its measured width.
            float x = (getWidth() - paint.measureText(index)) / 2;
            // Baseline at the row top plus half of (row height + glyph height), which centres the
            // glyph box vertically. Example: gap 20, glyph height 10, row 2, no padding: 40 + 15 =
            // 55.
            float y = getPaddingTop() + gapHeight * i + (gapHeight + bounds.height()) / 2f;
            canvas.drawText(index, x, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexDatas.isEmpty() || gapHeight <= 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                // Example: y = 65, no top padding, 20px rows gives row 3, which is "D" in the full
                // list. The clamp turns drags above or below the strip into the first or last
                // letter.
                int position = (int) ((event.getY() - getPaddingTop()) / gapHeight);
                position = Math.max(0, Math.min(position, indexDatas.size() - 1));
                onIndexPressed(indexDatas.get(position));
                return true;
            // Up, cancel and any other action hide the hint. Every branch returns true, so the
            // strip keeps receiving the rest of the gesture.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            default:
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(View.GONE);
                }
                return true;
        }
    }

    private void onIndexPressed(String index) {
        if (pressedShowTextView != null) {
            pressedShowTextView.setVisibility(View.VISIBLE);
            pressedShowTextView.setText(index);
        }
        // Without both a layout manager and data, only the hint is updated.
        if (layoutManager == null || sourceDatas == null) {
            return;
        }
        // A linear scan whose first match is the top of that letter's group. A letter with no
        // items, possible when needRealIndex is false, leaves the list where it is.
        for (int i = 0; i < sourceDatas.size(); i++) {
            if (index.equals(sourceDatas.get(i).getBaseIndexTag())) {
                // Offset 0 puts the matched item at the top edge of the list.
                layoutManager.scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }
}
