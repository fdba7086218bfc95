/*
 * Shows a grid of part keywords. initData builds the adapter with two 45 dp sizes and binds it
 * together with a PartKeywordViewModel. It takes the keyword items straight from the view model's
 * return value and adds grid spacing. The load callbacks do nothing.
 */
package com.jy.eval.business.part.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.business.part.adapter.EvalTypeItemAdapter;
import com.jy.eval.business.part.viewmodel.PartKeywordViewModel;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.adapter.GridSpacingItemDecoration;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.databinding.EvalPartKeyNameFragmentBinding;

import app.parts.listener.ViewListener;

import java.util.List;

/**
 * <p>
 * 零件关键字选择Fragment
 * </p>
 */
public class EvalPartKeyFragment extends BaseFragment implements ViewListener {

    List<TypeItemViewModel> partList;

    EvalPartKeyNameFragmentBinding binding;

    EvalTypeItemAdapter adapter;

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.eval_part_key_name_fragment, container, false);
        // initData uses this binding, so it has to run after initLayout.
        binding = DataBindingUtil.bind(view);
        return view;
    }


    @Override
    public void initData() {
        // A new adapter and a new view model are made on each initData call.
        adapter = new EvalTypeItemAdapter(getContext(), "1", UtilManager.Density.dip2px(getContext(), 45), UtilManager.Density.dip2px(getContext(), 45));
        binding.setAdpter(adapter);

        PartKeywordViewModel partKeywordViewModel = new PartKeywordViewModel(getContext(), this);
        binding.setEvalPartKeyVM(partKeywordViewModel);
        partList = partKeywordViewModel.loadKeywordItems();
        // Shown once the adapter and list above exist.
        adapter.refreshData(partList);
        // Each call adds one more decoration to the recycler view.
        binding.keyWordRecyclerview.addItemDecoration(new GridSpacingItemDecoration(5, 10, false));
    }

    @Override
    public void loadStart(int requestCode) {

    }

    @Override
    public void loadComplete() {


    }

    @Override
    public void loadFailure(String msg) {

    }

    @Override
    public void loadSuccess(Object model, String flag) {

    }


}
