/*
 * Shows system salvage-fee items found by name and lets the user add them to the evaluation.
 * Searches run through SalvResultVM. A result saves any dictionaries, converts the details to
 * EvalSalv, stores them in the view model and refreshes the adapter. An initial unfiltered search
 * runs on creation when the parent asks for it, and only while the list is empty. Lists sent by
 * SalvListUpdateEvent replace the shown results.
 */
package com.jy.eval.business.salv.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.salv.SalvUtil;
import com.jy.eval.business.salv.adapter.EvalSalvResultAdapter;
import com.jy.eval.business.salv.viewmodel.SalvResultVM;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalSalvResultFragmentBinding;
import com.jy.eval.table.model.EvalSalv;

import salv.event.SalvListUpdateEvent;

import salv.dto.ClaimDetailDto;
import salv.dto.ClaimDataDto;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 施救费结果
 */
public class EvalSalvResultFragment extends BaseFragment implements SalvResultViewListener
{

    private Context context;

    private EvalSalvResultFragmentBinding binding;

    @ViewModel
    private SalvResultVM viewModel;

    private String evalId = EvalAppData.getInstance().getEvalId();

    private List<EvalSalv> salvList = new ArrayList<>();

    private EvalSalvResultAdapter adapter;

    private ItemClickListener itemClickListener;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        EventBus.register(this);
        context = getActivity();
        itemClickListener = new ItemClickListener();
        adapter = new EvalSalvResultAdapter(context);
        adapter.setItemPresenter(itemClickListener);

        viewModel.setSalvResultVM(context, this);
        // getArguments must not be null; the parent always adds this fragment with a bundle
        // holding "IsRequestData".
        boolean b = getArguments().getBoolean("IsRequestData");

        loadDataIfEmpty(b);
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        if (binding == null)
        {
            binding = DataBindingUtil.inflate(inflater, R.layout.eval_salv_result_fragment, container, false);
            binding.salvResultRv.setAdapter(adapter);
            binding.setClick(this);
        }
        return binding.getRoot();
    }

    /**
     * Searches only when asked and nothing is loaded yet; for example, b true and 0 items
     * searches, b true and 5 items does nothing.
     */
    public void loadDataIfEmpty(boolean b)
    {
        List<EvalSalv> items = null;
        if (adapter != null) {
            items = adapter.getData();
        }
        if (b && (items == null || items.size() == 0)) {
            // A null project name is passed to the view model, not a typed filter.
            searchSalvByName(null);
        }
    }

    public void searchSalvByName(String projectName)
    {
        // observeOnce delivers a single result per search to handleSearchResult.
        viewModel.searchSalvInfosByName(projectName).observeOnce(this, this::handleSearchResult);
    }

    private void handleSearchResult(ClaimDataDto claimData)
    {
        if (claimData == null)
        {
            UtilManager.Toast.show(context, R.string.eval_no_data);
            return;
        }

        // Dictionaries are saved even when the details list turns out to be empty.
        if (claimData.getDicts() != null)
        {
            viewModel.saveSalvDictInfoList(claimData.getDicts());
        }

        List<ClaimDetailDto> details = claimData.getDetails();
        if (details != null && details.size() > 0)
        {
            List<EvalSalv> temp = new ArrayList<>();
            for (ClaimDetailDto detailDto : details)
            {
                EvalSalv evalSalv = SalvUtil.toEvalSalv(detailDto);
                temp.add(evalSalv);
            }
            // The view model keeps the converted list for use outside this fragment.
            viewModel.evalSalvsFromNet = temp;
            // salvList is cleared and refilled rather than replaced, so the adapter keeps being
            // handed the same list object.
            salvList.clear();
            salvList.addAll(temp);
            adapter.refreshData(salvList);
        } else
        {
            UtilManager.Toast.show(context, R.string.eval_no_data);
        }
    }

    public void onSearchClick()
    {
        String text = binding.contentEt.getText().toString().trim();
        // Blank or whitespace-only input shows a prompt instead of searching, because the text is
        // trimmed first.
        if (TextUtils.isEmpty(text))
        {
            UtilManager.Toast.show(context, context.getResources().getString(R.string.eval_salv_input_project_search));
        } else
        {
            searchSalvByName(text);
        }
    }

    @Override
    public void onClick(View v)
    {
        super.onClick(v);
        if (v.getId() == R.id.search_tv)
        {
            onSearchClick();
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Unregistered in onDestroy to pair with the register call in onCreate, so events stop
        // reaching a destroyed fragment.
        EventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showSystemEvalSalvData(SalvListUpdateEvent event)
    {
        // The adapter gets the event's list directly, and salvList gets a copy of it.
        adapter.refreshData(event.getSalvs());
        salvList.clear();
        salvList.addAll(event.getSalvs());
    }

    /**
     * The load callbacks are required by the listener interface and do nothing here.
     */
    @Override
    public void loadStart(int code)
    {
    }

    @Override
    public void loadSuccess(Object o, String message)
    {
    }

    @Override
    public void loadFailure(String message)
    {
    }

    @Override
    public void loadComplete()
    {

    }

    @Override
    public void onPositionChanged(int position)
    {

    }

    public class ItemClickListener
    {

        /**
         * Called from the row layout with the tapped view, the item and its position.
         */
        public void addSalvData(View view, EvalSalv item, int i)
        {
            // 防止快速重复点击
            if (UtilManager.ButtonUtils.isFastDoubleClick())
            {
                return;
            }

            // The view model decides whether the item is already added and what to do with it.
            viewModel.checkIsAdded(view, item, i);
        }
    }
}
