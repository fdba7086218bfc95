/*
 * A ViewPager adapter that shows one zoomable PhotoView page per path and loads each image with
 * Glide, using a cross-fade and an error placeholder. instantiateItem inflates each page, adds it
 * to the container and returns the view itself as the page key, which isViewFromObject matches by
 * identity. Taps on a photo are forwarded to the optional OnPhotoTapListener. getItemPosition
 * always reports POSITION_NONE, so notifyDataSetChanged rebuilds every page.
 */
package com.jy.eval.photopicklib;

import android.content.Context;
import android.net.Uri;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.request.transition.TransitionFactory;
import com.jy.eval.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import uk.co.senab.photoview.PhotoView;
import uk.co.senab.photoview.PhotoViewAttacher;

/**
 * 大图预览的 PagerAdapter
 */
public class PhotoPagerAdapter extends PagerAdapter {
    private List<String> paths = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    public OnPhotoTapListener tapListener;

    public PhotoPagerAdapter(Context context, List<String> paths) {
        this.context = context;
        // The caller's list is kept by reference; after changing it, the caller needs
        // notifyDataSetChanged before the pager shows the change.
        this.paths = paths;
        inflater = LayoutInflater.from(context);
    }

    public void setTapListener(OnPhotoTapListener tapListener) {
        this.tapListener = tapListener;
    }

    @Override
    public int getCount() {
        return paths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false so the page can be added explicitly below and returned
        // as its key.
        final View itemView = inflater.inflate(R.layout.photo_pick_item_preview, container, false);
        PhotoView iv_pager = (PhotoView) itemView.findViewById(R.id.iv_pager);
        String path = paths.get(position);
        // 网络地址直接解析，否则按本地文件处理
        Uri uri;
        if (path.startsWith("http")) {
            uri = Uri.parse(path);
        } else {
            uri = Uri.fromFile(new File(path));
        }

        // Cross-fading lets the previous drawable fade out while the loaded image fades in.
        DrawableCrossFadeFactory crossFadeFactory = new DrawableCrossFadeFactory.Builder()
                .setCrossFadeEnabled(true)
                .build();
        ((RequestBuilder) Glide.with(context)
                .load(uri)
                .error(R.mipmap.photo_pick_default_error))
                .transition(DrawableTransitionOptions.with((TransitionFactory) crossFadeFactory))
                .into(iv_pager);
        iv_pager.setOnPhotoTapListener(new PhotoViewAttacher.OnPhotoTapListener() {
            @Override
            public void onPhotoTap(View view, float x, float y) {
                // tapListener is read when the tap happens, so a listener set after the page was
                // built still receives it.
                if (tapListener != null) {
                    tapListener.onPhotoTap(view, x, y);
                }
            }
        });
        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same view that instantiateItem added, since the page key is that view.
        container.removeView((View) object);
    }

    public interface OnPhotoTapListener {
        void onPhotoTap(View view, float x, float y);
    }
}
