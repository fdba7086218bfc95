/*
 * Row holder that looks up child views by id once and caches them in a SparseArray. It adds
 * chainable setters for text, image resources and custom image loading through ImageBinder.
 */
package com.jy.eval.bds.image.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * RecycleView 适配器增加了一个缓存视图数组
 */
public class CommonViewHolder extends RecyclerView.ViewHolder {
    private SparseArray<View> views = new SparseArray<>();

    public CommonViewHolder(View itemView) {
        super(itemView);
    }

    //按ID查找视图并缓存
    public <T extends View> T findView(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        // Unchecked cast: the caller's declared type must match the real view, or the assignment
        // throws ClassCastException.
        return (T) view;
    }

    public CommonViewHolder setText(int id, CharSequence charSequence) {
        TextView textView = findView(id);
        textView.setText(charSequence);
        // Returns this so several setters can be chained on one holder.
        return this;
    }

    public CommonViewHolder setImageResource(int id, int resId) {
        ImageView imageView = findView(id);
        imageView.setImageResource(resId);
        return this;
    }


    public CommonViewHolder loadImage(int id, ImageBinder imageBinder) {
        ImageView imageView = findView(id);
        // The binder receives its own stored path, so calling setPath before loadImage changes
        // what is loaded.
        imageBinder.load(imageView, imageBinder.getPath());
        return this;
    }

    // 图片加载器，由子类实现具体的加载方式
    static abstract class ImageBinder {

        private String path;
        public ImageBinder(String path) {
            this.path = path;
        }
        public String getPath() {
            return path;
        }
        public void setPath(String path) {
            this.path = path;
        }
        abstract void load(ImageView imageView, String path);
    }
}
