/*
 * Shows a horizontally paging banner of ImageViews with a row of dot indicators, optional
 * wrap-around looping and timed auto-play. onCreateView must run first, because it creates the
 * pager, the layouts and the message handler that setDataAndSelect and setAutoPlay use. In looping
 * mode the image list is expected to carry one extra page at each end: indicators cover size minus
 * 2 pages, and landing on an end page remaps currentPosition to the matching real page, which
 * onPageScrollStateChanged jumps to without animation once scrolling goes idle. Auto-play is a
 * loop between autoScrollTask and the handler: the task sends a message, and the handler advances
 * the page and posts the task again after intervalMillis.
 */
package com.syririx.lossassessment.ui.banner;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.Banner;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("NewApi")
public class CycleViewPagerFragment extends Fragment implements ViewPager.OnPageChangeListener {
    private List<ImageView> imageViews = new ArrayList<ImageView>();
    private BaseViewPager viewPager;
    private LinearLayout indicatorLayout;
    private FrameLayout contentLayout;

    private ImageView[] indicators;
    private BannerPagerAdapter adapter;
    /**
     * Auto-play period in milliseconds; it also sets how recently a manual swipe blocks the next
     * automatic advance.
     */
    private int intervalMillis = 5000;
    private int currentPosition = 0;
    /**
     * True while the user drags; auto-play then skips moving but keeps its schedule.
     */
    private boolean dragging = false;
    private boolean looping = false;
    private boolean autoPlaying = false;
    private BaseViewPager sidePager;
    private List<Banner> banners;
    private OnBannerClickListener bannerClickListener;
    /**
     * Time of the last automatic advance, or of the last scroll reaching idle.
     */
    private long lastScrollTime = 0;
    private BannerHandler handler;
    /**
     * Message codes the handler tells apart: advance a page, or only reschedule.
     */
    private int MSG_SCROLL = 100;
    private int MSG_RESET = 101;


    final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // The loop stops, with nothing rescheduled, once the activity is gone or finishing,
            // and also when auto-play is off.
            if (getActivity() == null || getActivity().isFinishing()) return;
            if (autoPlaying) {
                long currTime = System.currentTimeMillis();
                //当设置的播放模式为自动播放时，且时间已经大于等设置的时间再发送消息，防止用户手动滑动后还没滑动到下一页又被切换了
                if (currTime - lastScrollTime > intervalMillis - 500) {
                    // With the default 5000 ms, a swipe that went idle 3000 ms ago gives 3000,
                    // which is not above 4500, so MSG_RESET waits another full interval instead of
                    // advancing.
                    handler.sendEmptyMessage(MSG_SCROLL);
                } else {
                    handler.sendEmptyMessage(MSG_RESET);
                }
            }
        }

    };

    public static CycleViewPagerFragment newInstance() {

        Bundle args = new Bundle();
        CycleViewPagerFragment fragment = new CycleViewPagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.view_cycle_viewpager_contet, null);
        viewPager = (BaseViewPager) view.findViewById(R.id.viewPager);
        indicatorLayout = (LinearLayout) view.findViewById(R.id.layout_viewpager_indicator);
        contentLayout = (FrameLayout) view.findViewById(R.id.layout_viewager_content);
        handler = new BannerHandler(getActivity()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Advancing is skipped while dragging, but MSG_SCROLL still reschedules the task
                // whenever images exist; with no images neither message reschedules.
                if (msg.what == MSG_SCROLL && imageViews.size() != 0) {
                    if (!dragging) {
                        int switchToFirst = imageViews.size() + 1;
                        // The next page wraps by modulo. With 5 pages and currentPosition 3 the
                        // pager animates to 4, the trailing end page in looping mode;
                        // onPageSelected maps that back to 1, and the idle handler then jumps
                        // there without animation.
                        int nextPosition = (currentPosition + 1) % imageViews.size();
                        viewPager.setCurrentItem(nextPosition, true);
                        if (nextPosition == switchToFirst) {
                            viewPager.setCurrentItem(1, false);
                        }
                    }
                    lastScrollTime = System.currentTimeMillis();
                    // Removing before posting keeps a single pending task, so repeated messages
                    // cannot stack into faster loops.
                    handler.removeCallbacks(autoScrollTask);
                    handler.postDelayed(autoScrollTask, intervalMillis);
                } else if (msg.what == MSG_RESET && imageViews.size() != 0) {
                    handler.removeCallbacks(autoScrollTask);
                    handler.postDelayed(autoScrollTask, intervalMillis);
                }
            }
        };

        return view;
    }

    public void setData(List<ImageView> imageViews, List<Banner> banners, OnBannerClickListener bannerClickListener) {
        // Same as setDataAndSelect with the first page selected.
        setDataAndSelect(imageViews, banners, bannerClickListener, 0);
    }

    public void setDataAndSelect(List<ImageView> imageViews, List<Banner> banners, OnBannerClickListener bannerClickListener, int selectPos) {

        // Call setLooping or setAutoPlay before this, since looping decides the indicator count
        // and the start page.
        this.bannerClickListener = bannerClickListener;
        this.banners = banners;
        this.imageViews.clear();
        // An empty list hides the whole banner; the listener and banners are still stored, and the
        // old pages are already cleared.
        if (imageViews.size() == 0) {
            contentLayout.setVisibility(View.GONE);
            return;
        } else {
            contentLayout.setVisibility(View.VISIBLE);
        }
        for (ImageView view : imageViews) {
            this.imageViews.add(view);
        }
        int size = imageViews.size();
        indicators = new ImageView[size];
        // Looping lists carry an extra page at each end, so 5 views give 3 indicators.
        if (looping) {
            int indSize = size - 2;
            indicators = new ImageView[indSize];
        }
        indicatorLayout.removeAllViews();
        for (int i = 0; i < indicators.length; i++) {
            View indicatorView = LayoutInflater.from(getActivity()).inflate(R.layout.view_cycle_viewpager_indicator, null);
            indicatorView.setPadding(10, 10, 10, 10);
            indicators[i] = (ImageView) indicatorView.findViewById(R.id.image_indicator);
            indicatorLayout.addView(indicatorView);
        }
        adapter = new BannerPagerAdapter();
        updateIndicators(0);
        // Keeps up to three pages on each side of the current one attached.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setOnPageChangeListener(this);
        viewPager.setAdapter(adapter);
        int position = 0;

        // An out-of-range selectPos falls back to 0; looping then adds 1 to skip the leading end
        // page, so selectPos 2 opens item 3.
        if (selectPos >= 0 && selectPos < imageViews.size()) {
            position = selectPos;
        }
        if (looping) {
            position++;
        }
        viewPager.setCurrentItem(position);
    }

    public void layoutIndicators() {
        // Pins the indicator row to the bottom centre using RelativeLayout rules, so its parent is
        // expected to be a RelativeLayout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        indicatorLayout.setLayoutParams(params);
    }

    public void setLooping(boolean looping) {
        this.looping = looping;
    }

    public void setIndicatorVisible(boolean visible) {
        if (visible) {
            indicatorLayout.setVisibility(View.VISIBLE);
        } else {
            indicatorLayout.setVisibility(View.GONE);
        }
    }

    public boolean isLooping() {
        return this.looping;
    }

    /**
     * 设置自动播放的间隔时间.
     *
     * @param interval 间隔时间
     */
    public void setInterval(int interval) {
        this.intervalMillis = interval;
    }

    public void notifyAdapterChanged() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void hideContent() {
        contentLayout.setVisibility(View.GONE);
    }

    public BaseViewPager getViewPager() {
        return viewPager;
    }

    public void setAutoPlay(boolean autoPlaying) {
        // Turning auto-play on or off also switches looping on. Auto-play starts after one
        // interval; turning it off ends the loop at the next run of the task, which then sends no
        // message.
        this.autoPlaying = autoPlaying;
        setLooping(true);
        if (autoPlaying) {
            handler.postDelayed(autoScrollTask, intervalMillis);
        }
    }

    /**
     * 设置是否可滑动.
     *
     * @param scrollable 是否可滑动
     */
    public void setScrollable(boolean scrollable) {
        viewPager.setScrollable(scrollable);
    }

    public boolean isAutoPlaying() {
        return autoPlaying;
    }

    public void resetHeight() {
        // Needs the fragment's view to exist; sets its height to match the parent and rebuilds the
        // pages.
        View view = getView();
        view.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
        notifyAdapterChanged();
    }

    public ImageView.ScaleType getScaleType() {
        return scaleType;
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }

    /**
     * Null leaves each ImageView's own scale type unchanged.
     */
    private ImageView.ScaleType scaleType = null;

    /**
     * Pages are the ImageViews themselves: instantiating adds the list's view to the pager and
     * destroying removes it, so each view is reused, never recreated.
     */
    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        public View createPage(ViewGroup container, final int position) {
            final ImageView bannerItem = imageViews.get(position);
            if (scaleType != null) {
                bannerItem.setScaleType(scaleType);
            }
            if (bannerClickListener != null) {
                bannerItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the banner at currentPosition minus 1, which in looping mode
                        // turns a pager page into a banner index, so page 1 gives banners[0]. It
                        // uses the current page, not the position this page was built for.
                        bannerClickListener.onBannerClick(banners.get(currentPosition - 1), currentPosition, v);
                    }
                });
            }
            container.addView(bannerItem);
            return bannerItem;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page, so replaced
            // or resized views show up.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return createPage(container, position);
        }

    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            dragging = true;
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            // On idle the pager snaps without animation to currentPosition, finishing the looping
            // jump from an end page, and resets the manual-swipe timer that autoScrollTask checks.
            if (sidePager != null) {
                sidePager.setScrollable(true);
            }
            lastScrollTime = System.currentTimeMillis();
            viewPager.setCurrentItem(currentPosition, false);
            dragging = false;
        } else {
            dragging = false;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // In looping mode page 0 maps to the last real page and the final page to the first. With
        // 5 pages, page 0 gives currentPosition 3 and indicator 2, and page 4 gives
        // currentPosition 1 and indicator 0.
        int lastValue = imageViews.size() - 1;
        currentPosition = position;
        if (looping) {
            if (position == 0) {
                currentPosition = lastValue - 1;
            } else if (position == lastValue) {
                currentPosition = 1;
            }
            position = currentPosition - 1;
        }
        updateIndicators(position);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Clears every dot, then highlights the one at position when that index exists.
     */
    private void updateIndicators(int position) {
        for (int i = 0; i < indicators.length; i++) {
            indicators[i].setBackgroundResource(R.drawable.banner_normal_shape);
        }
        if (indicators.length > position) {
            indicators[position].setBackgroundResource(R.drawable.banner_select_shape);
        }
    }

    /**
     * Locks whichever pager is passed in; the banner pager's onPageScrollStateChanged unlocks
     * sidePager again when scrolling goes idle.
     */
    public void disableScroll(BaseViewPager viewPager) {
        if (viewPager != null) {
            viewPager.setScrollable(false);
        }
    }

    public static interface OnBannerClickListener {
        public void onBannerClick(Banner banner, int postion, View view);
    }
}
