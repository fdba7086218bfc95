/*
 * Custom view that draws a bitmap under the selected tab of a TabLayout and slides it between tabs
 * as a pager scrolls. setupWithTabLayout fetches the TabLayout's internal tab container by
 * reflection. updateScroll must then be fed each scroll position and offset, and
 * updateIndicatorBounds turns them into left and right pixel bounds. onDraw uses those bounds to
 * place the bitmap along the view's bottom edge.
 */
package com.syririx.lossassessment.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.syririx.lossassessment.R;

import java.lang.reflect.Field;

public class ImageIndicator extends View {
    //滑动偏移量
    float positionOffset;
    //TabLayout 中承载各个 tab 的容器
    LinearLayout tabStrip;
    TabLayout tabLayout;
    //左边距
    private float indicatorLeft = -1;
    //右边距
    private int indicatorRight = -1;
    //图片
    private Bitmap indicatorBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.dqiehuan);
    //画笔
    private Paint bitmapPaint = new Paint();

    /**
     * Index of the tab the scroll starts from; it stays -1 until updateScroll is first called.
     */
    int selectedPosition = -1;


    public ImageIndicator(Context context) {
        super(context);
    }

    public ImageIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageIndicator(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void updateScroll(int position, float positionOffset) {
        //手指滑动位置
        this.selectedPosition = position;
        //手指滑动的偏移量
        this.positionOffset = positionOffset;
        updateIndicatorBounds();
    }

    public void setupWithTabLayout(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
        // The strip is fetched only once, so a later call with a different TabLayout keeps the
        // first one's strip.
        if (tabStrip == null) {
            tabStrip = getTabStrip();
        }
    }

    private void updateIndicatorBounds() {
        // Does nothing until setupWithTabLayout has found the strip.
        if (tabStrip == null) return;
        int left, right;
        View selectedTitleView = tabStrip.getChildAt(selectedPosition);
        if (selectedTitleView != null && selectedTitleView.getWidth() > 0) {
            left = selectedTitleView.getLeft();
            right = selectedTitleView.getRight();
            // Moves linearly toward the next tab. Example: the current tab spans 0 to 100, the
            // next spans 100 to 220, and an offset of 0.25 gives left 25 and right 130.
            if (positionOffset > 0f && selectedPosition < tabStrip.getChildCount() - 1) {
                View nextTitle = tabStrip.getChildAt(selectedPosition + 1);
                left = (int) (positionOffset * nextTitle.getLeft() + (1.0f - positionOffset) * left);
                right = (int) (positionOffset * nextTitle.getRight() + (1.0f - positionOffset) * right);
            }
        } else {
            // A missing or not-yet-measured tab sets both bounds to -1, which hides the bitmap.
            left = right = -1;
        }
        setIndicatorBounds(left, right);

    }

    void setIndicatorBounds(int left, int right) {
        // Redraws only when a bound changes, on the next animation frame.
        if (left != indicatorLeft || right != indicatorRight) {
            indicatorLeft = left;
            indicatorRight = right;
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicatorLeft >= 0 && indicatorRight > indicatorLeft) {
            // Only the left bound sets the position. The bitmap is drawn at its own width with its
            // bottom on the view's bottom edge.
            canvas.drawBitmap(indicatorBitmap, indicatorLeft, getHeight() - indicatorBitmap.getHeight(), bitmapPaint);
        }
    }




    public LinearLayout getTabStrip() {
        Class<? extends TabLayout> tl = tabLayout.getClass();
        Field field = null;
        try {
            // Reads the TabLayout's private slidingTabIndicator field, the LinearLayout that holds
            // the tab views, by name.
            field = tl.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }//获得TabLayout的slidingTabIndicator成员变量
        field.setAccessible(true);
        try {
            tabStrip = (LinearLayout) field.get(tabLayout);//这里获得tabs中的LinearLayout
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tabStrip;
    }
}
