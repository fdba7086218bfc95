package com.syririx.lossassessment.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments: inflates getLayoutId(), binds the views, then calls
 * initEventAndData(). The hosting BaseActivity is kept in context and shows the loading dialog.
 */
public abstract class BaseFragment extends Fragment {

    protected BaseActivity context;
    protected View mView;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(Context ctx) {
        super.onAttach(ctx);
        if (ctx instanceof BaseActivity) {
            context = (BaseActivity) ctx;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(getLayoutId(), container, false);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);
        initEventAndData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnBinder != null) {
            mUnBinder.unbind();
            mUnBinder = null;
        }
    }

    /**
     * The hosting activity.
     */
    @Override
    public BaseActivity getContext() {
        return context;
    }

    /**
     * The fragment's root view; only valid between onCreateView and onDestroyView.
     */
    @NonNull
    public final View requireView() {
        View view = getView();
        if (view == null) {
            throw new IllegalStateException("Fragment " + this + " did not return a View from onCreateView() or this was called before onCreateView().");
        }
        return view;
    }

    /**
     * 获取布局
     */
    protected abstract int getLayoutId();

    /**
     * 初始化数据
     */
    protected abstract void initEventAndData();

    public void startLoading(String msg) {
        if (context != null) {
            context.startLoading(msg);
        }
    }

    public void stopLoading() {
        if (context != null) {
            context.stopLoading();
        }
    }

    public void showLoading() {
        startLoading("加载中...");
    }

    public void hideLoading() {
        stopLoading();
    }
}
