/*
 * Hosts one of four part-lookup screens in content_ll and switches between them. On data load it
 * picks the collision screen (tab 0) when the current eval id already has collision records, and
 * the vehicle structure screen (tab 1) otherwise, then tells PartWayVM which way is selected.
 * Later switches arrive as QuantityEntry events on the main thread, received from registration in
 * onCreate until onDestroy. The entry's name picks the screen and its count becomes the current
 * tab. Child fragments are created on first use and cached, so returning to a tab reuses its
 * instance.
 */
package com.jy.eval.business.part.view;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jy.eval.BR;
import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.part.adapter.EvalTypeItemAdapter;
import com.jy.eval.business.part.viewmodel.PartWayVM;
import com.jy.eval.business.part.viewmodel.TypeItemViewModel;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.inter.IBaseViewListener;
import com.jy.eval.table.manager.EvalCollisionManager;
import com.jy.eval.table.model.EvalCollision;

import app.parts.holder.QuantityEntry;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * <p>
 * 获取零件信息的方式选择Fragment
 * </p>
 */
public class EvalGetPartWayFragment extends BaseFragment implements IBaseViewListener {

    /**
     * Index of the selected way, set either by the initial choice or from
     * QuantityEntry.getCount().
     */
    int currentTab;

    /**
     * Non-null once a screen has been placed, which makes initData's starting choice happen only
     * once.
     */
    BaseFragment currentFragment;
    CollisionPartFragment collisionFragment;
    EvalPartFragment partFragment;
    EvalPartKeyFragment keyFragment;
    EvalPartCustomFragment customFragment;

    PartWayVM viewModel;

    /**
     * Created in onCreate, before initLayout binds it, so loadSuccess always has an adapter to
     * refresh.
     */
    EvalTypeItemAdapter adapter;

    ViewDataBinding binding;


    @Override
    public void loadSuccess(Object model, String flag) {
        // The flag is ignored; every successful load replaces the adapter's data.
        refreshParts((List<TypeItemViewModel>) model, flag);
    }

    public void refreshParts(List<TypeItemViewModel> itemViewModels, String type) {
        adapter.refreshData(itemViewModels);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.register(this);
        adapter = new EvalTypeItemAdapter(getActivity());
    }


    @Override
    protected Object initLayout(LayoutInflater inflater,
                                @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (null == binding) {
            // Inflated only once, and the view model is built with this binding, so it is also
            // created only once.
            binding = DataBindingUtil.inflate(inflater, R.layout.eval_get_part_way_fragment, container, false);
            binding.setVariable(BR.adpter, adapter);
            viewModel = new PartWayVM(getActivity(), this, binding);
        }
        return binding.getRoot();
    }

    @Override
    public void initData() {
        if (null == currentFragment) {
            // Whether the current eval id has collision records decides the starting screen.
            List<EvalCollision> evalCollisions = EvalCollisionManager.getInstance().getEvalCollisionList(EvalAppData.getInstance().getEvalId());
            if (null != evalCollisions && evalCollisions.size() > 0) {
                if (null == collisionFragment) {
                    collisionFragment = new CollisionPartFragment();
                }
                replaceFragment(R.id.content_ll, collisionFragment, null);
                currentFragment = collisionFragment;
                currentTab = 0;
            } else {
                if (null == partFragment) {
                    partFragment = new EvalPartFragment();
                }
                replaceFragment(R.id.content_ll, partFragment, null);
                currentFragment = partFragment;
                currentTab = 1;
            }
        }

        // Runs on every initData call, even when the screen was already chosen earlier.
        viewModel.selectWay(currentTab);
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeTab(QuantityEntry quantityEntry) {
        // The tab index is updated before the name is matched, so a name that matches no way still
        // changes currentTab but leaves the shown screen as it is.
        currentTab = quantityEntry.getCount();
        String tabName = quantityEntry.getName();
        // The name is compared against the PARTWAY way names; COLLISION_PART, VEHICLE_STRUCTURE,
        // KEY and CUSTOM map to the four cached screens.
        if (PartWayVM.PARTWAY.COLLISION_PART.getWayName().equals(tabName)) {
            if (null == collisionFragment) {
                collisionFragment = new CollisionPartFragment();
            }
            replaceFragment(R.id.content_ll, collisionFragment, null);
            currentFragment = collisionFragment;
        } else if (PartWayVM.PARTWAY.VEHICLE_STRUCTURE.getWayName().equals(tabName)) {
            if (null == partFragment) {
                partFragment = new EvalPartFragment();
            }
            replaceFragment(R.id.content_ll, partFragment, null);
            currentFragment = partFragment;
        } else if (PartWayVM.PARTWAY.KEY.getWayName().equals(tabName)) {
            if (null == keyFragment) {
                keyFragment = new EvalPartKeyFragment();
            }
            replaceFragment(R.id.content_ll, keyFragment, null);
            currentFragment = keyFragment;
        } else if (PartWayVM.PARTWAY.CUSTOM.getWayName().equals(tabName)) {
            if (null == customFragment) {
                customFragment = new EvalPartCustomFragment();
            }
            replaceFragment(R.id.content_ll, customFragment, null);
            currentFragment = customFragment;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering tab changes to a destroyed fragment.
        EventBus.unregister(this);
    }
}
