/*
 * A PagerAdapter over a fixed list of already built views, where each page object is the view
 * itself. instantiateItem adds the view at a position to the container and returns it. destroyItem
 * removes it, and isViewFromObject matches by identity.
 */
package com.jy.eval.business.vehicle.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/*** ViewPager适配器*/
public class ViewPageAdapter extends PagerAdapter {
    List<View> views = null;

    public ViewPageAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View v = views.get(position);
        // The view id is set to its page index, so the third page gets id 2.
        v.setId(position);
        container.addView(v);
        return v;
    }

    @Override
    public int getItemPosition(Object object) {
        // 此方法用来告诉ViewPager有没有更新
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
