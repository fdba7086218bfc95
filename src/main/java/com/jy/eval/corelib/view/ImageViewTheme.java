/*
 * An ImageView whose image is tinted with the theme colour from UtilManager.selector, set by each
 * constructor after super.
 */
package com.jy.eval.corelib.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.annotation.Nullable;
import android.support.v4.widget.ImageViewCompat;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.jy.eval.corelib.util.UtilManager;

/**
 * 图片着主题色
 */
public class ImageViewTheme extends AppCompatImageView {

    public ImageViewTheme(Context context) {
        super(context);
        init(context);
    }

    public ImageViewTheme(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ImageViewTheme(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // One colour for all states. ImageViewCompat applies the tint on older platform versions
        // as well.
        ImageViewCompat.setImageTintList(this, ColorStateList.valueOf(UtilManager.selector.getThemeColor(context)));
    }
}
