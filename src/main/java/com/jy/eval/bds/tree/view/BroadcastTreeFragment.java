package com.jy.eval.bds.tree.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.event.EventBus;

/**
 * Base of the evaluation-tree fragments: each one takes the tree's broadcast events
 * (ResultClearEvent and the like, posted on the event bus) while it exists.
 */
public abstract class BroadcastTreeFragment<T> extends BaseFragment<T> {

    /**
     * The fragment's root view, the anchor of its popups.
     */
    protected View view;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.register(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        this.view = view;
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        EventBus.unregister(this);
        super.onDestroy();
    }
}
