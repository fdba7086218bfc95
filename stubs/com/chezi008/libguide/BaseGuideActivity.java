// Stand-in for the guide pages library (com.chezi008.libguide, not served): pages the views that
// the subclass adds in initPages() in a ViewPager, with a dot indicator that the subclass styles.
package com.chezi008.libguide;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseGuideActivity extends AppCompatActivity {

    private final List<View> pages = new ArrayList<>();
    protected ViewPager viewPager;
    protected BezierBannerDot bannerDot;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        viewPager = new ViewPager(this);
        viewPager.setId(View.generateViewId());
        root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        bannerDot = new BezierBannerDot(this);
        FrameLayout.LayoutParams dotParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotParams.bottomMargin = (int) (40 * getResources().getDisplayMetrics().density);
        root.addView(bannerDot, dotParams);
        setContentView(root);

        initPages();
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = pages.get(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        initIndicatorDot(bannerDot);
        bannerDot.attachToViewpager(viewPager);
    }

    /** Adds the pages, in order, through addPage. */
    protected abstract void initPages();

    /** Styles the dot indicator. */
    protected abstract void initIndicatorDot(BezierBannerDot bezierBannerDot);

    /** Inflates the layout as the next page and returns its view. */
    protected View addPage(int layoutId) {
        View page = LayoutInflater.from(this).inflate(layoutId, viewPager, false);
        pages.add(page);
        return page;
    }
}
