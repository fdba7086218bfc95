/*
 * Fragment whose initLayout returns null, so it inflates no view and adds nothing beyond what
 * BaseFragment provides.
 */
package com.jy.eval.bds.fast.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.plugin.title.TitleBar;

public class FastEvalTreeMaterialFragment extends BaseFragment<TitleBar> {

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return null;
    }
}
