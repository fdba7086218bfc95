/*
 * Container screen with a two-entry tab list that switches a shared content area between a
 * material search result fragment and a custom entry fragment. onCreate builds the tab list,
 * checks the first tab, creates both child fragments and shows the results one. setUserVisibleHint
 * forwards visibility to the result fragment so that it loads only when empty; if that child does
 * not exist yet, the request is stored in a flag. A MaterialListEvent from the event bus switches
 * back to the results, re-checks the first tab and reposts its materials as a MaterialSelectEvent
 * for the result fragment.
 */
package com.jy.eval.business.material.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.bean.TypeItem;
import com.jy.eval.business.material.adapter.EvalMaterialTypeAdapter;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.databinding.EvalMaterialGroupFragmentBinding;

import java.util.ArrayList;
import java.util.List;

import material.event.MaterialListEvent;
import material.event.MaterialSelectEvent;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EvalMaterialFragment extends BaseFragment {
    private EvalMaterialGroupFragmentBinding binding;
    private EvalMaterialTypeAdapter typeAdapter;
    private ItemClickListener itemClickListener;
    private EvalMaterialResultFragment resultFragment;
    private EvalMaterialCustomFragment customFragment;
    /**
     * Set when the page becomes visible before onCreate has created the result fragment. It is
     * passed to that fragment as the IsRequestData argument so it loads as soon as it is created.
     */
    private boolean pendingVisibleRequest;

    /**
     * Tab remarks tell the two entries apart in ItemClickListener. Only customType is compared, so
     * any other remark shows the results.
     */
    private final static String searchType = "MATERIAL_SEARCH";
    private final static String customType = "MATERIAL_CUSTOM";

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savInsBundle) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.eval_material_group_fragment, container, false);
            // typeAdapter is created in onCreate, so this step relies on onCreate running first.
            binding.materialOperateTypeRv.setAdapter(typeAdapter);
        }
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.register(this);
        typeAdapter = new EvalMaterialTypeAdapter(getContext());
        itemClickListener = new ItemClickListener();
        typeAdapter.setItemPresenter(itemClickListener);
        List<TypeItem> list = new ArrayList<>();
        list.add(new TypeItem("", "辅料\n项目", searchType));
        list.add(new TypeItem("", "自定义", customType));
        typeAdapter.refreshData(list);
        // Marks the first tab as checked; the starting child is chosen by the
        // showFragment(resultFragment) call below, after both children exist.
        itemClickListener.clickListener(list.get(0), 0);

        //初始化fragment
        resultFragment = new EvalMaterialResultFragment();
        customFragment = new EvalMaterialCustomFragment();
        Bundle bundle = new Bundle();
        // Carries any visibility seen before onCreate over to the result fragment, which reads the
        // flag in its own onCreate.
        bundle.putBoolean("IsRequestData", pendingVisibleRequest);
        addFragment(R.id.content_ll, resultFragment, bundle);
        addFragment(R.id.content_ll, customFragment, null);
        showFragment(resultFragment);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (resultFragment != null) {
                // Passes true, so the child loads only if its list is still empty.
                resultFragment.requestDataIfEmpty(isVisibleToUser);
            } else {
                pendingVisibleRequest = true;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate so the bus drops this fragment once it is
        // destroyed.
        EventBus.unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addCustomMaterialFailed(MaterialListEvent evt) {
        showFragment(resultFragment);
        // Index 0 is the search tab, added first in onCreate.
        List<TypeItem> mList = typeAdapter.mList;
        updateCheckedState(mList, 0);
        // Reposts the same material list as a MaterialSelectEvent, which
        // EvalMaterialResultFragment handles by refreshing its rows.
        EventBus.post(new MaterialSelectEvent(evt.getMaterials()));

    }

    private void updateCheckedState(List<TypeItem> mList, int position) {
        // Exactly one entry ends up checked when position is a valid index; an out-of-range
        // position, such as 5 with two tabs, unchecks them all.
        for (int i = 0; i < mList.size(); i++) {
            TypeItem typeItem = mList.get(i);
            if (position == i) {
                typeItem.setChecked(true);
            } else {
                typeItem.setChecked(false);
            }
        }
    }

    public class ItemClickListener {
        public void clickListener(TypeItem item, int position) {
            List<TypeItem> mList = typeAdapter.mList;
            // Chooses the child by remark rather than by position, so the order of the tabs does
            // not affect the switch.
            if (customType.equals(item.getRemark())) {
                showFragment(customFragment);
            } else {
                showFragment(resultFragment);
            }
            updateCheckedState(mList, position);
        }
    }
}
