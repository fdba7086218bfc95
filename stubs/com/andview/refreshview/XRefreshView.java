// Stand-in for XRefreshView (com.andview.refreshview, not served): a vertical layout around one
// scrolling content view. Pulling down at the top of the content refreshes, pulling up or (with
// auto load more) reaching the bottom loads more; both call the listener, and stopRefresh() /
// stopLoadMore() end them.
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

public class XRefreshView extends LinearLayout {

    public interface XRefreshViewListener {
        void onRefresh();

        void onRefresh(boolean isPullDown);

        void onLoadMore(boolean isSilence);

        void onRelease(float direction);

        void onHeaderMove(double headerMovePercent, int offsetY);
    }

    public static class SimpleXRefreshListener implements XRefreshViewListener {
        @Override
        public void onRefresh() {
        }

        @Override
        public void onRefresh(boolean isPullDown) {
        }

        @Override
        public void onLoadMore(boolean isSilence) {
        }

        @Override
        public void onRelease(float direction) {
        }

        @Override
        public void onHeaderMove(double headerMovePercent, int offsetY) {
        }
    }

    private final TextView header;
    private final TextView footer;
    private final int touchSlop;
    private final int refreshDistance;

    private XRefreshViewListener listener;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable;
    private boolean autoLoadMore = true;
    private boolean silenceLoadMore;
    private boolean moveForHorizontal;
    private int pinnedTime;
    private int preLoadCount;

    private boolean refreshing;
    private boolean loadingMore;
    private float downX;
    private float downY;
    private int dragDirection;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View content = getContentView();
            if (autoLoadMore && content != null && !content.canScrollVertically(1) && content.canScrollVertically(-1)) {
                startLoadMore();
            }
        }
    };

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setVisibility(GONE);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    /** The first child that is neither the header nor the footer. */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        View content = getContentView();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getX() - downX;
                float dy = event.getY() - downY;
                if (moveForHorizontal && Math.abs(dx) > Math.abs(dy)) {
                    return false;
                }
                if (dy > touchSlop && pullRefreshEnable && !refreshing
                        && (content == null || !content.canScrollVertically(-1))) {
                    dragDirection = 1;
                    return true;
                }
                if (dy < -touchSlop && pullLoadEnable && !loadingMore
                        && (content == null || !content.canScrollVertically(1))) {
                    dragDirection = -1;
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragDirection == 0) {
            return super.onTouchEvent(event);
        }
        float dy = event.getY() - downY;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragDirection > 0) {
                    // Unlike the library, which slides the content down with the header as the
                    // finger moves, this stub only shows the header and changes its text.
                    header.setVisibility(VISIBLE);
                    header.setText(dy >= refreshDistance ? "松开刷新数据" : "下拉刷新");
                    if (listener != null) {
                        listener.onHeaderMove(Math.min(1d, dy / refreshDistance), (int) dy);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (listener != null) {
                    listener.onRelease(dragDirection);
                }
                if (dragDirection > 0) {
                    if (dy >= refreshDistance && event.getActionMasked() == MotionEvent.ACTION_UP) {
                        startRefresh();
                    } else if (!refreshing) {
                        header.setVisibility(GONE);
                    }
                } else if (-dy >= touchSlop) {
                    startLoadMore();
                }
                dragDirection = 0;
                return true;
            default:
                return true;
        }
    }

    public void startRefresh() {
        if (refreshing || !pullRefreshEnable) {
            return;
        }
        refreshing = true;
        header.setVisibility(VISIBLE);
        header.setText("正在刷新...");
        if (listener != null) {
            listener.onRefresh();
            listener.onRefresh(true);
        }
    }

    private void startLoadMore() {
        if (loadingMore || refreshing || !pullLoadEnable) {
            return;
        }
        loadingMore = true;
        if (!silenceLoadMore) {
            footer.setVisibility(VISIBLE);
            footer.setText("正在加载...");
        }
        if (listener != null) {
            listener.onLoadMore(silenceLoadMore);
        }
    }

    public void stopRefresh() {
        if (!refreshing) {
            return;
        }
        refreshing = false;
        header.setText("刷新完成");
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!refreshing) {
                    header.setVisibility(GONE);
                }
            }
        }, pinnedTime);
    }

    public void stopLoadMore() {
        loadingMore = false;
        footer.setVisibility(GONE);
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        if (!enable) {
            stopLoadMore();
        }
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    public void setSilenceLoadMore(boolean silenceLoadMore) {
        this.silenceLoadMore = silenceLoadMore;
    }

    public void setMoveForHorizontal(boolean moveForHorizontal) {
        this.moveForHorizontal = moveForHorizontal;
    }

    public void setPinnedTime(int pinnedTime) {
        this.pinnedTime = pinnedTime;
    }

    /**
     * The count is stored but never read here, whereas the library uses it to start loading more
     * that many items before the end of the list.
     */
    public void setPreLoadCount(int preLoadCount) {
        this.preLoadCount = preLoadCount;
    }
}
