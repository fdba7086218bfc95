/*
 * Abstract fragment base that adds IUI to TitleFragment; its onCreate only defers to the parent.
 */
package com.jy.eval.core;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.jy.eval.corelib.fragment.TitleFragment;
import com.jy.eval.corelib.inter.IUI;

public abstract class BaseFragment<T> extends TitleFragment<T> implements IUI {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
