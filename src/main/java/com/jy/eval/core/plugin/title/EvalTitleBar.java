/*
 * Title bar that inflates eval_titlebar_eval into the given root and configures it from public
 * flags set before initView. The flags cover the back button, the close button, a simple title row
 * versus a two-button row, and an optional right button. The two radio buttons get rounded state
 * backgrounds and state text colors built from theme colors. After initView, callers may change
 * the flags and call updateTitle, or call rightBtn. These methods use views found by initView, so
 * they need initView first and cannot run after destroy, which drops those views.
 */
package com.jy.eval.core.plugin.title;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.plugin.common.title.ITitleBar;
import com.jy.eval.corelib.util.UtilManager;

public class EvalTitleBar implements ITitleBar {

    /**
     * These public flags are read by initView and updateTitle, and init() gives them their
     * defaults.
     */
    public boolean hasTitleBar;
    public boolean showBack;
    public boolean showTitle;
    public String title;
    public RadioButton title_speed_btn;
    public RadioButton title_detail_btn;

    private ImageView title_back_btn;
    private LinearLayout eval_title_ll;
    private LinearLayout eval_simple_title_ll;
    private TextView title_tv;
    private TextView title_left_close_btn;
    private TextView title_right_btn;

    public boolean showCloseBtn;
    public boolean showSimpleTile;
    public boolean showRightBtn;
    /**
     * Passed unchanged to context.trackNodeClose when the close button is tapped; init() does not
     * set them.
     */
    public boolean jumpTrackNode;
    public Class targetTrackNode;

    /**
     * A new bar shows back and title, and hides close, simple title and the right button.
     */
    public EvalTitleBar() {
        init();
    }

    @Override
    public void init() {
        hasTitleBar = true;
        showBack = true;
        showTitle = true;
        showCloseBtn = false;
        showSimpleTile = false;
        showRightBtn = false;
    }

    @Override
    public void initView(CoreActivity context, ViewGroup rootView, View.OnClickListener listener) {
        // attachToRoot is true, so every view below is looked up under rootView.
        LayoutInflater.from(context).inflate(R.layout.eval_titlebar_eval, rootView, true);
        title_back_btn = rootView.findViewById(R.id.title_back_btn);
        title_right_btn = rootView.findViewById(R.id.title_right_btn);
        // A hidden back button is INVISIBLE and keeps its space. The right button starts GONE
        // whatever showRightBtn says.
        title_back_btn.setVisibility(showBack ? View.VISIBLE : View.INVISIBLE);
        title_right_btn.setVisibility(View.GONE);
        if (showBack) {
            // The back listener is attached only when showBack is true at this point, and
            // updateTitle never touches the back button.
            title_back_btn.setOnClickListener(v -> context.onBackPressed());
        }
        title_left_close_btn = rootView.findViewById(R.id.title_left_close_btn);
        title_left_close_btn.setVisibility(showCloseBtn ? View.VISIBLE : View.INVISIBLE);
        // The close listener is attached even while the button is hidden, so later showing it
        // through updateTitle works.
        title_left_close_btn.setOnClickListener(v->context.trackNodeClose(targetTrackNode,jumpTrackNode));
        eval_simple_title_ll = rootView.findViewById(R.id.eval_simple_title_ll);
        title_tv = rootView.findViewById(R.id.title_tv);
        // The simple row and the two-button row are exclusive: one is VISIBLE and the other
        // INVISIBLE.
        eval_simple_title_ll.setVisibility(showSimpleTile ? View.VISIBLE : View.INVISIBLE);
        // An empty title leaves whatever text the layout already has.
        if (!TextUtils.isEmpty(title)) {
            title_tv.setText(title);
        }
        eval_title_ll = rootView.findViewById(R.id.eval_title_ll);
        eval_title_ll.setVisibility(showSimpleTile ? View.INVISIBLE : View.VISIBLE);
        title_speed_btn = rootView.findViewById(R.id.title_speed_btn);
        title_detail_btn = rootView.findViewById(R.id.title_detail_btn);
        int colorPrimary = UtilManager.selector.getThemeColor(context);
        int textColorPrimary = UtilManager.selector.getThemeColorPrimary(context);
        // A 3 dp corner radius and a 1 dp stroke, converted to pixels for the drawables.
        float radius = UtilManager.Density.dip2px(context, 3);
        int strokeWidth = UtilManager.Density.dip2px(context, 1);
        // The eight values are four x/y corner pairs. The left button rounds pairs one and four,
        // the right button pairs two and three, so the buttons are rounded on opposite sides.
        GradientDrawable gradientLeftDrawableNormal = UtilManager.selector.getDrawable(new float[]{radius, radius, 0, 0, 0, 0, radius, radius}, colorPrimary, strokeWidth, colorPrimary);
        // The normal and pressed states differ only in fill: colorPrimary when normal,
        // textColorPrimary when pressed, with a colorPrimary stroke in both.
        GradientDrawable gradientLeftDrawablePressed = UtilManager.selector.getDrawable(new float[]{radius, radius, 0, 0, 0, 0, radius, radius}, textColorPrimary, strokeWidth, colorPrimary);
        StateListDrawable leftStateListDrawable = UtilManager.selector.getSelector(gradientLeftDrawableNormal, gradientLeftDrawablePressed);
        title_speed_btn.setBackground(leftStateListDrawable);
        GradientDrawable gradientRightDrawableNormal = UtilManager.selector.getDrawable(new float[]{0, 0, radius, radius, radius, radius, 0, 0}, colorPrimary, strokeWidth, colorPrimary);
        GradientDrawable gradientRightDrawablePressed = UtilManager.selector.getDrawable(new float[]{0, 0, radius, radius, radius, radius, 0, 0}, textColorPrimary, strokeWidth, colorPrimary);
        StateListDrawable rightStateListDrawable = UtilManager.selector.getSelector(gradientRightDrawableNormal, gradientRightDrawablePressed);
        title_detail_btn.setBackground(rightStateListDrawable);
        // One listener serves both buttons, so it must tell them apart by the clicked view.
        if (listener != null) {
            title_speed_btn.setOnClickListener(listener);
            title_detail_btn.setOnClickListener(listener);
        }
        // Both buttons get the same pair of text colors, textColorPrimary and colorPrimary.
        ColorStateList leftTextColor = UtilManager.selector.getColorStateList(textColorPrimary, colorPrimary);
        title_speed_btn.setTextColor(leftTextColor);
        ColorStateList rightTextColor = UtilManager.selector.getColorStateList(textColorPrimary, colorPrimary);
        title_detail_btn.setTextColor(rightTextColor);
    }

    /**
     * Text shows the button only when non-empty. With just an icon, the button stays hidden until
     * updateTitle runs, because showRightBtn is set true either way.
     */
    public void rightBtn(String text, Drawable icon) {
        if (!TextUtils.isEmpty(text)) {
            title_right_btn.setVisibility(View.VISIBLE);
            title_right_btn.setText(text);
        }
        if (icon != null) {
            // Bounds are set to the icon's minimum size because setCompoundDrawables draws using
            // the drawable's existing bounds.
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());//设置边界
            title_right_btn.setCompoundDrawables(icon, null, null, null);//设置图标
        }
        showRightBtn = true;
    }

    @Override
    public void updateTitle() {
        // Reapplies visibility from the flags, and the title text is refreshed only in simple
        // mode.
        eval_simple_title_ll.setVisibility(showSimpleTile ? View.VISIBLE : View.INVISIBLE);
        eval_title_ll.setVisibility(showSimpleTile ? View.INVISIBLE : View.VISIBLE);
        if (showSimpleTile && !TextUtils.isEmpty(title)) {
            title_tv.setText(title);
        }
        title_left_close_btn.setVisibility(showCloseBtn ? View.VISIBLE : View.INVISIBLE);
        // A hidden right button is INVISIBLE here, while initView leaves it GONE.
        title_right_btn.setVisibility(showRightBtn ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public Class bindPlugin() {
        return EvalTitleBarPlugin.class;
    }

    @Override
    public void destroy() {
        // All view references are cleared, including the public radio buttons, so any later call
        // that uses them fails.
        title_back_btn = null;
        title_speed_btn = null;
        title_detail_btn = null;
        eval_title_ll = null;
        eval_simple_title_ll = null;
        title_tv = null;
        title_left_close_btn = null;
        title_right_btn = null;
    }
}
