/*
 * Supplies the picture selector library with a Glide-based image loader, handed out as one shared
 * instance from getInstance. Every load method starts a Glide request tied to the given context
 * and puts the result into the given view. The methods differ only in target size, cropping,
 * placeholder, transition and how the decoded result is applied. Previews can switch to a zoomable
 * subsampling view, folder covers get rounded corners, and grid thumbnails are cropped squares
 * that fade in.
 */
package com.syririx.common.picture;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.tools.MediaUtils;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.syririx.common.R;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.ImageViewTarget;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

/**
 * PictureSelector 使用的 Glide 图片加载引擎
 */
public class GlideImageEngine implements ImageEngine {

    private static GlideImageEngine instance;

    private GlideImageEngine() {
    }

    /**
     * The outer null check skips locking once the instance exists; the second check inside the
     * lock stops two threads that both saw null from each creating one.
     */
    public static GlideImageEngine getInstance() {
        if (instance == null) {
            synchronized (GlideImageEngine.class) {
                if (instance == null) {
                    instance = new GlideImageEngine();
                }
            }
        }
        return instance;
    }

    /**
     * 加载图片
     */
    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // With cross-fade enabled, the loaded drawable fades in while the previous content fades
        // out, instead of being drawn over it.
        DrawableCrossFadeFactory options = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();
        Glide.with(context).load(url).transition(DrawableTransitionOptions.with(options))
                .into(imageView);
    }

    @Override
    public void loadImage(@NonNull Context context, @NonNull String url, @NonNull final ImageView imageView, final SubsamplingScaleImageView longImageView) {
        // Loads as a bitmap so its pixel width and height are known before choosing which of the
        // two views shows it.
        Glide.with(context).asBitmap().load(url).into(new ImageViewTarget<Bitmap>(imageView) {
            @Override
            protected void setResource(@Nullable Bitmap bitmap) {
                // A null bitmap leaves both views' visibility and content unchanged.
                if (bitmap != null) {
                    boolean eqLongImage = MediaUtils.isLongImg(bitmap.getWidth(), bitmap.getHeight());
                    // Exactly one of the two views is made visible, chosen by the library's
                    // long-image check on the decoded size.
                    longImageView.setVisibility(eqLongImage ? View.VISIBLE : View.GONE);
                    imageView.setVisibility(eqLongImage ? View.GONE : View.VISIBLE);
                    if (eqLongImage) {
                        // 加载长图
                        longImageView.setQuickScaleEnabled(true);
                        longImageView.setZoomEnabled(true);
                        longImageView.setPanEnabled(true);
                        longImageView.setDoubleTapZoomDuration(100);
                        // At its smallest zoom the long image still covers the whole view, because
                        // center-crop scaling fills both dimensions.
                        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
                        longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
                        // The starting state puts the source origin (0,0) at the centre with no
                        // rotation, so the view opens at the image's top-left edge.
                        longImageView.setImage(ImageSource.bitmap(bitmap), new ImageViewState(0, new PointF(0, 0), SubsamplingScaleImageView.ORIENTATION_0));
                    } else {
                        // 普通图片
                        imageView.setImageBitmap(bitmap);
                    }
                }
            }
        });
    }

    /**
     * 加载相册目录
     */
    @Override
    public void loadFolderImage(@NonNull final Context context, @NonNull String url, @NonNull final ImageView imageView) {
        // The 180 by 180 override is halved by sizeMultiplier(0.5f), so the cover decodes at about
        // 90 by 90 pixels. centerCrop fills that square, and the placeholder shows until the
        // bitmap arrives.
        Glide.with(context)
                .asBitmap()
                .load(url)
                .override(180, 180)
                .centerCrop()
                .sizeMultiplier(0.5f)
                .apply(new RequestOptions().placeholder( R.drawable.picture_image_placeholder))
                .into(new BitmapImageViewTarget(imageView){
                    @Override
                    protected void setResource(Bitmap bitmap) {
                        // Replaces the default bitmap handling so the result is drawn as a
                        // RoundedBitmapDrawable. The corner radius of 8 is in pixels, so the
                        // rounding looks smaller on denser screens.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), bitmap);
                        circularBitmapDrawable.setCornerRadius(8);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * 加载动图
     */
    @Override
    public void loadAsGifImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        // Requests the resource as a GIF so it is decoded and played as an animation in the view.
        Glide.with(context)
                .asGif()
                .load(url)
                .into(imageView);
    }

    /**
     * 加载图片列表图片
     */
    @Override
    public void loadGridImage(@NonNull Context context, @NonNull String url, @NonNull ImageView imageView) {
        DrawableCrossFadeFactory options = new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build();

        // Grid thumbnails are cropped to 200 by 200 squares, show the placeholder while loading,
        // and cross-fade in the same way as loadImage.
        Glide.with(context)
                .load(url)
                .override(200, 200)
                .centerCrop()
                .apply(new RequestOptions()
                        .placeholder( R.drawable.picture_image_placeholder))
                .transition(DrawableTransitionOptions.with(options))
                .into(imageView);
    }
}
