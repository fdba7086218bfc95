/*
 * Decorates a RecyclerView that uses a LinearLayoutManager with a divider above each ordinary item
 * and a titled header above each item that starts a group, plus a header pinned at the top that
 * the next group's header pushes upward. groupTitles maps the adapter position of each group's
 * first item to its title, and positions without a key belong to the nearest key below them.
 * getItemOffsets reserves the gap above each item, onDraw paints into that gap beneath the items,
 * and onDrawOver paints the pinned header over them.
 */
package com.jy.eval.bds.vehicle.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.ColorInt;
import android.support.annotation.Dimension;
import android.support.annotation.DrawableRes;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import com.jy.eval.R;

import java.util.HashMap;
import java.util.Map;

public class FloatingItemDecoration extends RecyclerView.ItemDecoration {

    private static final String TAG = "FloatingItemDecoration";

    // 画悬停头用
    private Paint bgPaint;
    private Paint textPaint;
    // 字高
    private float textHeight;
    // 字体底部到基线的距离
    private float textDescent;
    private Context context;

    // 用来表示悬停的头
    private Map<Integer, String> groupTitles = new HashMap<>();

    // 悬停头高度
    private int headerHeight;

    // 是否绘制悬停头
    private boolean floatingEnabled = true;

    // drawable形式的分割线
    private Drawable divider;

    // 分割线高度
    private int dividerHeight;

    // 分割线宽度
    private int dividerWidth;

    private static final int[] ATTRS = {
            android.R.attr.listDivider
    };

    public FloatingItemDecoration(Context context) {

        // Reads the theme's android:listDivider, so that drawable's intrinsic size sets the
        // divider height.
        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        a.recycle();

        dividerHeight = divider.getIntrinsicHeight();
        dividerWidth = divider.getIntrinsicWidth();
        initDefaults(context);
    }


    public FloatingItemDecoration(Context context, @DrawableRes int resId) {

        divider = ContextCompat.getDrawable(context, resId);

        dividerHeight = divider.getIntrinsicHeight();
        dividerWidth = divider.getIntrinsicWidth();
        initDefaults(context);
    }

    public FloatingItemDecoration(Context context, @ColorInt int color, @Dimension float width, @Dimension float height) {
        divider = new ColorDrawable(color);

        // A ColorDrawable carries no size of its own, so width and height are converted from dp
        // here. The int cast truncates: for example, 0.5 dp at density 1.5 gives 0.75, which
        // becomes 0 px.
        this.dividerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, context.getResources().getDisplayMetrics());
        this.dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, context.getResources().getDisplayMetrics());

        initDefaults(context);
    }

    public FloatingItemDecoration(Context context, @ColorInt int color, @Dimension float width, @Dimension float height, @ColorInt int textColor, @ColorInt int titleBackgroundColor) {
        divider = new ColorDrawable(color);

        this.dividerWidth = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, width, context.getResources().getDisplayMetrics());
        this.dividerHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height, context.getResources().getDisplayMetrics());

        // Unlike the other constructors, this one takes the text and header background colours
        // from its arguments instead of resources, and it uses 13 sp text instead of 12 sp.
        initWithColors(context, textColor, titleBackgroundColor);
    }

    private void initWithColors(Context ctx, int textColor, int backgroundColor) {
        this.context = ctx;
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13, this.context.getResources().getDisplayMetrics()));
        textPaint.setColor(textColor);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // textHeight spans the font's full extent from top to bottom, and textDescent is the part
        // below the baseline. Both feed the centring formula used when drawing titles.
        textHeight = fontMetrics.bottom - fontMetrics.top;
        textDescent = fontMetrics.bottom;

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(backgroundColor);
    }

    private void initDefaults(Context ctx) {
        this.context = ctx;
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, ctx
                .getResources().getDisplayMetrics()));
        textPaint.setColor(ctx.getResources().getColor(R.color.vehicle_head_text));
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        textHeight = fontMetrics.bottom - fontMetrics.top;
        textDescent = fontMetrics.bottom;

        bgPaint = new Paint();
        bgPaint.setAntiAlias(true);
        bgPaint.setColor(ctx.getResources().getColor(R.color.vehicle_head_bg));
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        drawItems(c, parent);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (!floatingEnabled) {
            return;
        }
        // The cast makes a LinearLayoutManager a precondition, and any other layout manager fails
        // here.
        LinearLayoutManager lm = (LinearLayoutManager) parent.getLayoutManager();
        // 获取屏幕上可见的item中，position最小的一个，也就是头部的item
        int position = lm.findFirstVisibleItemPosition();
        if (position == -1) {
            return;
        }
        // This returns null when no group start lies at or before the position, so in that case no
        // pinned header is drawn.
        String tag = findTitle(position);
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        // 下一个item属于不同分组时，悬停头需要随之上移
        boolean flag = false;
        // The push happens only when position + 1 starts a group whose title differs. Groups are
        // told apart by title text, so adjacent groups with equal titles do not push.
        if (findTitle(position + 1) != null &&
                !tag.equals(findTitle(position + 1))) {
            View child = parent.findViewHolderForAdapterPosition(position).itemView;
            // Example: headerHeight 60, child top -20 and measured height 50 give a bottom of 30,
            // which is under 60, so the canvas shifts by 30 - 60 = -30 and the header slides up by
            // the overlap.
            if (child.getTop() + child.getMeasuredHeight() < headerHeight) {
                // The save is paired with the restore below only when flag is set, so the shift
                // does not carry into later drawing.
                c.save();
                flag = true;
                // canvas.translate()方法接收的两个参数代表移动的距离，而不是表示要移动到的位置
                c.translate(0, child.getTop() + child.getMeasuredHeight() - headerHeight);
            }
        }
        // 画背景色
        c.drawRect(parent.getPaddingLeft(), parent.getPaddingTop(),
                parent.getWidth() - parent.getPaddingRight(), parent.getPaddingTop() + headerHeight, bgPaint);
        // 把字画到中央，注意对称：减字高的1/2和减背景高的1/2
        c.drawText(tag, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics()), parent.getPaddingTop() + headerHeight - (headerHeight - textHeight) / 2 - textDescent, textPaint);
        if (flag) {
            c.restore();
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildViewHolder(view).getAdapterPosition();
        // 分组的第一项留出悬停头的高度，其余项留出分割线的高度
        if (groupTitles.containsKey(position)) {
            // The space goes on top of the item, which is exactly the band drawItems paints the
            // header or divider into.
            outRect.set(0, headerHeight, 0, 0);
        } else {
            outRect.set(0, dividerHeight, 0, 0);
        }
    }

    private String findTitle(int position) {
        // Walks back from the position to the nearest group start. With keys {0: A, 5: B},
        // position 7 checks 7 and 6, then returns B at 5. An empty map gives null, and the cost
        // grows with the distance to the key.
        while (position >= 0) {
            if (groupTitles.containsKey(position)) {
                return groupTitles.get(position);
            }
            position--;
        }
        return null;
    }

    private void drawItems(Canvas canvas, RecyclerView parent) {

        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();


        int childCount = parent.getChildCount();

        // 遍历所有的view
        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view
                    .getLayoutParams();
            // 不是分组头，画分割线
            if (!groupTitles.containsKey(params.getViewLayoutPosition())) {
                int top = view.getTop() - params.topMargin - dividerHeight;
                int bottom = top + dividerHeight;
                divider.setBounds(left, top, right, bottom);
                divider.draw(canvas);

                // 画分组头背景和文字
            } else {
                int top = view.getTop() - params.topMargin - headerHeight;
                int bottom = top + headerHeight;
                canvas.drawRect(left, top, right, bottom, bgPaint);
                float pl = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, context.getResources().getDisplayMetrics());
                // Centres the title vertically. With top 0, headerHeight 60, textHeight 20 and
                // textDescent 5, the baseline is 60 - 20 - 5 = 35, so the text spans 20 to 40 and
                // leaves 20 above and below.
                float baseline = top + headerHeight - (headerHeight - textHeight) / 2 - textDescent;
                canvas.drawText(groupTitles.get(params.getViewLayoutPosition()), pl, baseline, textPaint);
            }
        }

    }

    public void setFloatingEnabled(boolean floatingEnabled) {
        this.floatingEnabled = floatingEnabled;
    }

    public void setGroupTitles(Map<Integer, String> groupTitles) {
        // Clearing first drops keys from a previous call, and later changes to the caller's map
        // are not seen here.
        this.groupTitles.clear();
        this.groupTitles.putAll(groupTitles);
    }

    /**
     * Until this is called headerHeight is 0, so group starts get no extra space and headers are
     * drawn with no height.
     */
    public void setHeaderHeight(int headerHeight) {
        this.headerHeight = headerHeight;
    }

}
