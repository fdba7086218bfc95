/*
 * Builds a fragment page from what initLayout returns and, when an owner is set and a subclass
 * overrides initTitle, stacks a title view above that page in a vertical LinearLayout.
 * onCreateView picks the content: a layout id is inflated, a View is used as is, and otherwise the
 * retained bindView is used. createTitleBar then tries the title bar classes from TitleActivity
 * until initTitle accepts one. After that, onViewCreated runs initViewProperty and then initData.
 * The bar is kept in titleBar and destroyed in onDestroyView, and the remaining public methods
 * forward child fragment, navigation and keyboard calls to owner.
 */
package com.jy.eval.corelib.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.activity.TitleActivity;
import com.jy.eval.corelib.plugin.common.title.ITitleBar;

/**
 * 带标题栏的 Fragment：标题栏类型同 TitleActivity；重写了 initTitle 且 hasTitleBar 为 true 时标题栏显示在内容上方。
 * 创建顺序：initLayout、initTitle、initViewProperty、initData
 */
public abstract class TitleFragment<T> extends CoreFragment implements View.OnClickListener {

    /**
     * Holds the bar most recently handed to initTitle. It is set on every onCreateView, even when
     * no title view is shown.
     */
    protected Object titleBar;

    /**
     * @return 布局资源 id 或 View
     */
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returning null, or anything that is neither an Integer nor a View, makes onCreateView
        // fall back to bindView.
        return null;
    }

    /**
     * 设置标题栏的字段
     */
    protected void initTitle(T titleBar) {
    }

    public void initViewProperty() {
    }

    public void initData() {
    }

    @Override
    public void onClick(View v) {
    }

    @Nullable
    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Object layout = initLayout(inflater, container, savedInstanceState);
        View page = null;
        if (layout instanceof Integer) {
            // attachToRoot is false, because the fragment manager adds the returned view to the
            // container itself.
            page = inflater.inflate((Integer) layout, container, false);
        } else if (layout instanceof View) {
            page = (View) layout;
        }
        // Only the first page is remembered, so a later onCreateView whose initLayout returns null
        // reuses that same view.
        if (bindView == null) {
            bindView = page;
        }
        if (page == null) {
            page = bindView;
        }
        // A view can have only one parent. A reused page must leave its old parent before it is
        // returned or added to the wrapper, or addView throws IllegalStateException.
        if (page != null && page.getParent() instanceof ViewGroup) {
            ((ViewGroup) page.getParent()).removeView(page);
        }

        // Runs before the override check, so initTitle is called even when no title view will be
        // built.
        ITitleBar bar = createTitleBar();
        View titleView = owner == null || !overridesInitTitle() ? null : TitleActivity.buildTitleView(bar, owner, this);
        // With no title view or no page, the page is returned unwrapped, and that may be null.
        if (titleView == null || page == null) {
            return page;
        }
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // A height of 0 with weight 1 lets the page fill all the height left below the title.
        root.addView(page, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        return root;
    }

    /**
     * 创建 initTitle 接受的标题栏并交给它设置
     */
    @SuppressWarnings("unchecked")
    private ITitleBar createTitleBar() {
        // Keeps only the first rejection, so it can be rethrown if no bar class fits.
        ClassCastException failure = null;
        for (Class<?> barClass : TitleActivity.titleBarClasses(getClass(), TitleFragment.class)) {
            ITitleBar bar = TitleActivity.newTitleBar(barClass);
            titleBar = bar;
            try {
                // The cast is unchecked and does not fail here. A subclass that overrides
                // initTitle with a concrete parameter type throws ClassCastException when given
                // another bar class, and then the next class is tried. Any ClassCastException from
                // inside initTitle's body has the same effect.
                initTitle((T) bar);
                return bar;
            } catch (ClassCastException e) {
                if (failure == null) {
                    failure = e;
                }
            }
        }
        throw failure;
    }

    /**
     * 只有重写了 initTitle 的 Fragment 才有自己的标题栏
     */
    private boolean overridesInitTitle() {
        // Walks from the runtime class up to, but not including, TitleFragment, so the empty
        // default never counts.
        for (Class<?> c = getClass(); c != null && c != TitleFragment.class; c = c.getSuperclass()) {
            for (java.lang.reflect.Method method : c.getDeclaredMethods()) {
                // Any single-argument initTitle declared in a subclass matches. Bridge methods are
                // skipped.
                if ("initTitle".equals(method.getName()) && method.getParameterTypes().length == 1 && !method.isBridge()) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initViewProperty always runs before initData, and both run after the view exists.
        initViewProperty();
        initData();
    }

    /**
     * 子 Fragment 放在本 Fragment 布局里的容器中，由子 FragmentManager 管理
     */
    public void showFragment(CoreFragment fragment) {
        // Does nothing when no owner is set.
        if (owner != null) {
            owner.showFragment(getChildFragmentManager(), fragment);
        }
    }

    public void addFragment(int containerId, Fragment fragment, Bundle bundle) {
        addFragment(containerId, fragment, bundle, false);
    }

    public void addFragment(int containerId, Fragment fragment, Bundle bundle, boolean addToBackStack) {
        // owner must be set. The last argument is false here and true in replaceFragment, which is
        // the only difference between the two.
        owner.commitFragment(getChildFragmentManager(), containerId, fragment, bundle, addToBackStack, 0, 0, false);
    }

    public void replaceFragment(int containerId, Fragment fragment, Bundle bundle) {
        replaceFragment(containerId, fragment, bundle, false);
    }

    public void replaceFragment(int containerId, Fragment fragment, Bundle bundle, boolean addToBackStack) {
        owner.commitFragment(getChildFragmentManager(), containerId, fragment, bundle, addToBackStack, 0, 0, true);
    }

    public void startActivity(Class<?> clazz) {
        // owner must be set before this is called.
        owner.startActivity(clazz);
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        owner.startActivity(clazz, bundle);
    }

    public void hideSoftInput() {
        if (owner != null) {
            owner.hideSoftInput();
        }
    }

    public void hideSoftInput(View view) {
        if (owner != null) {
            owner.hideSoftInput(view);
        }
    }

    public void trackNodeClose(Class target) {
        if (owner != null) {
            owner.trackNodeClose(target);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The instanceof test also skips a null bar.
        if (titleBar instanceof ITitleBar) {
            ((ITitleBar) titleBar).destroy();
        }
    }
}
