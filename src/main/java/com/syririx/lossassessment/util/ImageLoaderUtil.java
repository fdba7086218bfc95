/*
 * Wraps Glide so each overload loads an image into an ImageView with the shared default
 * placeholder and DiskCacheStrategy.ALL. The overloads differ in three ways: the Glide scope
 * (Context or support Fragment), the source type (URL string, resource id or Bitmap), and whether
 * an error drawable is set. Most string overloads skip the request on an empty URL or a null view,
 * leaving the view as it was. loadpaipai and the remaining overloads check only the view.
 */
package com.syririx.lossassessment.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.syririx.lossassessment.R;

import java.io.ByteArrayOutputStream;

public class ImageLoaderUtil {
    public static void load(Context context, String url, ImageView imageView) {
        if (StringUtils.isEmpty(url) || imageView == null) return;
        Glide.with(context).load(url).placeholder(R.drawable.ease_default_image).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }


    public static void load(Fragment fragment, String url, ImageView imageView) {
        if (StringUtils.isEmpty(url) || imageView == null) return;
        // Scoping to the fragment lets Glide pause and clear the request along with the fragment's
        // lifecycle.
        Glide.with(fragment).load(url).placeholder(R.drawable.ease_default_image).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public static void load(Fragment fragment,ImageView imageview, String url, int res) {
        if (StringUtils.isEmpty(url) || imageview == null) return;
        // res is shown if the load fails; the shared placeholder is shown while it runs.
        Glide.with(fragment).load(url).placeholder(R.drawable.ease_default_image).diskCacheStrategy(DiskCacheStrategy.ALL).error(res).into(imageview);
    }


    public static void load(Context context, ImageView imageView, String url) {
        if (StringUtils.isEmpty(url) || imageView == null) return;
        Glide.with(context).load(url).placeholder(R.drawable.ease_default_image).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public static void load(Context context, boolean b, String url, ImageView imageView) {
        if (StringUtils.isEmpty(url) || imageView == null) return;
        Glide.with(context).load(url).placeholder(R.drawable.ease_default_image).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public static void load(Context context, ImageView imageView, String url, int res) {
        if (TextUtils.isEmpty(url) || imageView == null) return;
        Glide.with(context).load(url).placeholder(R.drawable.ease_default_image).error(res).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * Glide treats an Integer source as a drawable resource id.
     */
    public static void load(Context context, Integer url, ImageView imageView) {
        if (imageView == null) return;

        Glide.with(context).load(url).placeholder(R.drawable.ease_default_image).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    /**
     * The roles are swapped compared with the other overloads: res is the placeholder and the
     * shared default image is the error drawable. The URL is not checked before it goes to Glide.
     */
    public static void loadpaipai(Context context, String url, ImageView imageView, int res) {
        if (imageView == null) return;

        Glide.with(context).load(url).placeholder(res).error(R.drawable.ease_default_image).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }

    public static void load(Context context, ImageView imageView, Bitmap url) {
        if (imageView == null) return;

        // The bitmap is re-encoded to PNG bytes so Glide can load and cache it like other sources;
        // PNG is lossless and ignores the quality of 100. The bitmap must be non-null, since it is
        // used without a check.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        url.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] byteArray = baos.toByteArray();
        Glide.with(context).load(byteArray).placeholder(R.drawable.ease_default_image).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }


    public static void load(Fragment fragment, ImageView imageView, Bitmap url) {
        if (imageView == null) return;

        // Same PNG round trip as the Context overload, scoped to the fragment.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        url.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] byteArray = baos.toByteArray();
        Glide.with(fragment).load(byteArray).placeholder(R.drawable.ease_default_image).diskCacheStrategy(DiskCacheStrategy.ALL).into(imageView);
    }
}
