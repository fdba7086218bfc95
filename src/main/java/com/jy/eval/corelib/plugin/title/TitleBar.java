/*
 * The default title bar. Its public fields describe what to show, and initView inflates
 * core_title_bar into the given root, finds its views, wires listeners and theme-colored switch
 * backgrounds, and then applies the fields through updateTitle. updateTitle can be called again
 * after fields change, and it does nothing before initView or after destroy. destroy drops only
 * the view references, so the field values persist.
 */
package com.jy.eval.corelib.plugin.title;

import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.plugin.common.title.ITitleBar;
import com.jy.eval.corelib.util.UtilManager;

/**
 * 默认标题栏（core_title_bar）：在 initTitle 中设置公开字段，之后修改字段需调用 updateTitle
 */
public class TitleBar implements ITitleBar {

    public boolean hasTitleBar;
    public String title;
    public boolean showBack;
    public String rightBtnText;
    /**
     * 右侧按钮有文字（或图标）即显示，如 FastEvalTitleBar；不需要时置 false 后 updateTitle
     */
    public boolean showRightBtn;
    public Drawable right_btn_icon;
    public String rightSaveBtnText;
    public boolean showRightSaveBtn;
    /**
     * 标题栏背景色的颜色资源，0 为主题色
     */
    public int actionBarColor;
    public boolean showTitleMoreImg;
    /**
     * 显示结构图/环车图切换
     */
    public boolean showTitleType;
    /**
     * 当前为环车图
     */
    public boolean isLoopTitleType;
    public boolean showTitleNumber;
    public String taskNumber;

    /**
     * Public, unlike the other views, so callers can reach the right button directly. It is null
     * before initView and after destroy.
     */
    public TextView title_right_btn;

    private View titleLayout;
    private ImageView title_back_btn;
    private TextView title_tv;
    private TextView title_right_btn_save;
    private ImageView more_img_btn;
    private RadioGroup titleTypeGroup;
    private RadioButton title_tree;
    private RadioButton title_loop;
    private View title_task_layout;
    private TextView taskNumberTv;

    public TitleBar() {
        // Every new bar starts from the defaults set in init.
        init();
    }

    @Override
    public Class bindPlugin() {
        return TitleBarPlugin.class;
    }

    /**
     * Resets the display flags and actionBarColor. title, the button texts, right_btn_icon and
     * taskNumber are left untouched.
     */
    @Override
    public void init() {
        hasTitleBar = true;
        showBack = true;
        // On by default, yet the button stays hidden until it has text or an icon.
        showRightBtn = true;
        showRightSaveBtn = false;
        showTitleMoreImg = false;
        showTitleType = false;
        isLoopTitleType = false;
        showTitleNumber = false;
        actionBarColor = 0;
    }

    @Override
    public void initView(CoreActivity activity, ViewGroup rootView, View.OnClickListener listener) {
        // attachToRoot is true, so the bar's views become children of rootView and the lookups
        // below search there.
        LayoutInflater.from(activity).inflate(R.layout.core_title_bar, rootView, true);
        titleLayout = rootView.findViewById(R.id.core_title_bar_layout);
        title_back_btn = rootView.findViewById(R.id.title_back_btn);
        title_tv = rootView.findViewById(R.id.title_tv);
        title_right_btn = rootView.findViewById(R.id.title_right_btn);
        title_right_btn_save = rootView.findViewById(R.id.title_right_btn_save);
        more_img_btn = rootView.findViewById(R.id.more_img_btn);
        titleTypeGroup = rootView.findViewById(R.id.core_title_type_group);
        title_tree = rootView.findViewById(R.id.title_tree);
        title_loop = rootView.findViewById(R.id.title_loop);
        title_task_layout = rootView.findViewById(R.id.title_task_layout);
        taskNumberTv = rootView.findViewById(R.id.core_title_task_number_tv);

        // Back always calls onBackPressed, whether or not a listener is given.
        title_back_btn.setOnClickListener(v -> activity.onBackPressed());
        // With a null listener, every other button has no click handler.
        if (listener != null) {
            title_right_btn.setOnClickListener(listener);
            title_right_btn_save.setOnClickListener(listener);
            more_img_btn.setOnClickListener(listener);
            title_tree.setOnClickListener(listener);
            title_loop.setOnClickListener(listener);
            title_task_layout.setOnClickListener(listener);
        }

        int themeColor = UtilManager.selector.getThemeColor(activity);
        int textColor = UtilManager.selector.getThemeColorPrimary(activity);
        // 3dp corners and a 1dp stroke for the tree/loop switch.
        float radius = UtilManager.Density.dip2px(activity, 3);
        int stroke = UtilManager.Density.dip2px(activity, 1);
        // Each button gets two drawables that differ only in fill, themeColor or textColor. The
        // corner arrays of the two buttons mirror each other.
        title_tree.setBackground(UtilManager.selector.getSelector(
                UtilManager.selector.getDrawable(new float[]{radius, radius, 0, 0, 0, 0, radius, radius}, themeColor, stroke, textColor),
                UtilManager.selector.getDrawable(new float[]{radius, radius, 0, 0, 0, 0, radius, radius}, textColor, stroke, textColor)));
        title_loop.setBackground(UtilManager.selector.getSelector(
                UtilManager.selector.getDrawable(new float[]{0, 0, radius, radius, radius, radius, 0, 0}, themeColor, stroke, textColor),
                UtilManager.selector.getDrawable(new float[]{0, 0, radius, radius, radius, radius, 0, 0}, textColor, stroke, textColor)));
        // The text uses the same two colors as the backgrounds.
        title_tree.setTextColor(UtilManager.selector.getColorStateList(textColor, themeColor));
        title_loop.setTextColor(UtilManager.selector.getColorStateList(textColor, themeColor));
        // Applies the current field values now that the views exist.
        updateTitle();
    }

    @Override
    public void updateTitle() {
        // title_tv is null before initView and after destroy, so calls made then are ignored.
        if (title_tv == null) {
            return;
        }
        // 0 selects the theme color, and any other value is read as a color resource id.
        int color = actionBarColor == 0
                ? UtilManager.selector.getThemeColor(titleLayout.getContext())
                : ContextCompat.getColor(titleLayout.getContext(), actionBarColor);
        titleLayout.setBackgroundColor(color);
        title_tv.setText(title == null ? "" : title);
        // showTitleType hides the title text and shows the switch instead.
        title_tv.setVisibility(showTitleType ? View.GONE : View.VISIBLE);
        // INVISIBLE keeps the back button's space, so the title does not shift.
        title_back_btn.setVisibility(showBack ? View.VISIBLE : View.INVISIBLE);

        // Needs showRightBtn plus text or an icon. With showRightBtn true, null text and no icon,
        // the button is GONE.
        boolean rightVisible = showRightBtn && (!TextUtils.isEmpty(rightBtnText) || right_btn_icon != null);
        title_right_btn.setVisibility(rightVisible ? View.VISIBLE : View.GONE);
        title_right_btn.setText(rightBtnText == null ? "" : rightBtnText);
        if (right_btn_icon != null) {
            // setCompoundDrawables draws at the drawable's own bounds, so without these the icon
            // would have zero size.
            right_btn_icon.setBounds(0, 0, right_btn_icon.getMinimumWidth(), right_btn_icon.getMinimumHeight());
        }
        // A null icon clears any icon set earlier.
        title_right_btn.setCompoundDrawables(right_btn_icon, null, null, null);

        // Needs both the flag, which defaults to false, and non-empty text.
        boolean saveVisible = showRightSaveBtn && !TextUtils.isEmpty(rightSaveBtnText);
        title_right_btn_save.setVisibility(saveVisible ? View.VISIBLE : View.GONE);
        title_right_btn_save.setText(rightSaveBtnText == null ? "" : rightSaveBtnText);

        more_img_btn.setVisibility(showTitleMoreImg ? View.VISIBLE : View.GONE);

        titleTypeGroup.setVisibility(showTitleType ? View.VISIBLE : View.GONE);
        // The selection is updated even while the group is hidden, so it is correct when the group
        // is shown.
        titleTypeGroup.check(isLoopTitleType ? R.id.title_loop : R.id.title_tree);

        title_task_layout.setVisibility(showTitleNumber ? View.VISIBLE : View.GONE);
        taskNumberTv.setText(taskNumber == null ? "" : taskNumber);
    }

    @Override
    public void destroy() {
        // Only view references are cleared, so the bar no longer holds the destroyed view tree. A
        // later initView restores the same look from the fields.
        titleLayout = null;
        title_back_btn = null;
        title_tv = null;
        title_right_btn = null;
        title_right_btn_save = null;
        more_img_btn = null;
        titleTypeGroup = null;
        title_tree = null;
        title_loop = null;
        title_task_layout = null;
        taskNumberTv = null;
    }

}
