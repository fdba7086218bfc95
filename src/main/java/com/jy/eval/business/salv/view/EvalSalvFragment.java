/*
 * Hosts the salvage-fee screen: a tab list (search results or custom entry) and two child
 * fragments in one container, with one shown at a time. Tab taps go through ItemClickListener,
 * which shows the matching child and keeps exactly one tab checked. It also forwards SalvListEvent
 * from the custom screen to the results screen as SalvListUpdateEvent. Visibility hints trigger a
 * results load, deferred through a flag if the child does not exist yet.
 */
package com.jy.eval.business.salv.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.salv.adapter.EvalSalvTypeAdapter;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.databinding.EvalSalvGroupFragmentBinding;

import salv.event.SalvListEvent;
import salv.event.SalvListUpdateEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 施救费
 */
public class EvalSalvFragment extends BaseFragment
{
    /**
     * These tags are stored as each TypeItem's remark, and clickListener compares against
     * CUSTOM_TAG to pick the child.
     */
    private static final String SEARCH_TAG = "SALV_SEARCH";
    private static final String CUSTOM_TAG = "SALV_CUSTOM";

    private EvalSalvTypeAdapter typeAdapter;
    private EvalSalvResultFragment resultFragment;
    private EvalSalvCustomFragment customFragment;

    private EvalSalvGroupFragmentBinding binding;

    private ItemClickListener itemClickListener;

    /**
     * Set when the fragment becomes visible before resultFragment exists. It is passed as
     * "IsRequestData", so the child loads on creation.
     */
    private boolean pendingDataRequest;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        EventBus.register(this);
        typeAdapter = new EvalSalvTypeAdapter(getContext());
        itemClickListener = new ItemClickListener();
        typeAdapter.setItemPresenter(itemClickListener);

        List<TypeItem> list = new ArrayList<>();
        list.add(new TypeItem("", "施救费\n项目", SEARCH_TAG));
        list.add(new TypeItem("", "自定义", CUSTOM_TAG));
        typeAdapter.refreshData(list);

        // Marks the first (search) tab as checked at start.
        itemClickListener.clickListener(list.get(0), 0);

        resultFragment = new EvalSalvResultFragment();
        customFragment = new EvalSalvCustomFragment();

        Bundle bundle = new Bundle();
        // The flag is read here, so a visibility hint that arrives after this point goes through
        // loadDataIfEmpty instead.
        bundle.putBoolean("IsRequestData", pendingDataRequest);
        // Both children are added to the same container; showFragment switches between them.
        addFragment(R.id.content_ll, resultFragment, bundle);
        addFragment(R.id.content_ll, customFragment, null);

        showFragment(resultFragment);
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        if (binding == null)
        {
            binding = DataBindingUtil.inflate(inflater, R.layout.eval_salv_group_fragment, container, false);
            binding.salvOperateTypeRv.setAdapter(typeAdapter);
        }
        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser)
    {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser)
        {
            if (resultFragment != null)
            {
                // Loads only if the results list is still empty, so switching back to this page
                // does not query again.
                resultFragment.loadDataIfEmpty(isVisibleToUser);
            } else
            {
                pendingDataRequest = true;
            }
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
    }

    @Override
    public void onDestroy()
    {
        EventBus.unregister(this);
        super.onDestroy();
    }

    /**
     * Received when a custom entry matches system items: shows the results tab, checks tab 0 and
     * passes the items on for display.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCustomSalvFailed(SalvListEvent event)
    {
        showFragment(resultFragment);
        updateCheckedState(typeAdapter.mList, 0);
        EventBus.post(new SalvListUpdateEvent(event.getSalvs()));
    }

    public class ItemClickListener
    {

        public void clickListener(TypeItem item, int position)
        {
            List<TypeItem> list = typeAdapter.mList;
            if (CUSTOM_TAG.equals(item.getRemark()))
            {
                showFragment(customFragment);
            } else
            {
                showFragment(resultFragment);
            }
            updateCheckedState(list, position);
        }

    }

    /**
     * Exactly the item at position is checked; for example, position 1 in a two-item list unchecks
     * 0 and checks 1.
     */
    private void updateCheckedState(List<TypeItem> list, int position)
    {
        for (int i = 0; i < list.size(); i++)
        {
            TypeItem di = list.get(i);
            if (position == i)
            {
                di.setChecked(true);
            } else
            {
                di.setChecked(false);
            }
        }
    }
}
