/*
 * Hosts a list of repair groups and three child fragments sharing one container: results, search
 * and custom, with one shown at a time. When the fragment becomes visible with no groups loaded,
 * it queries the groups. If that happens before onCreate has built the view model, the query is
 * deferred through pendingRequest. Group results fill the adapter and select the first group
 * automatically. Child results for the selected group are posted on the EventBus, either as a
 * batch or, when there are no children, as the selected group itself. ItemClickListener ties
 * together selection, fragment switching, child queries and the checked flags.
 */
package com.jy.eval.business.repair.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.event.repair.RepairBatchEvent;
import app.event.repair.RepairSingleEvent;

import com.jy.eval.R;
import com.jy.eval.business.repair.adapter.EvalRepairWorkTypeAdapter;
import com.jy.eval.business.repair.viewmodel.RepairListViewModel;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.databinding.EvalRepairGroupFragmentBinding;
import com.jy.eval.table.model.EvalRepair;

import java.util.ArrayList;
import java.util.List;

public class EvalRepairGroupFragment extends BaseFragment implements RepairSubListener {
    private Context context;

    private EvalRepairGroupFragmentBinding binding;

    private RepairListViewModel viewModel; //业务模型

    private ItemClickListener itemClickListener; //修理组点击事件

    private EvalRepairWorkTypeAdapter workTypeAdapter; // 修理组Recycler adapter

    private EvalRepairResultFragment resultFragment; //修理项目子项列表

    private EvalRepairSearchFragment searchFragment; //查找项目

    private EvalRepairCustomFragment customFragment; //自定义项目

    /**
     * Set when setUserVisibleHint wants groups before onCreate has created the view model;
     * onCreate then sends the query.
     */
    private boolean pendingRequest;

    /**
     * The last clicked group; it is posted as a single event when its child query returns nothing.
     */
    private EvalRepair selectedRepair;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getActivity();
        UtilManager.Log.e("EvalRepairGroupFragment", "onCreate");

        if (resultFragment == null) {
            resultFragment = new EvalRepairResultFragment();
        }
        if (searchFragment == null) {
            searchFragment = new EvalRepairSearchFragment();
        }
        if (customFragment == null) {
            customFragment = new EvalRepairCustomFragment();
        }
        // All three are added to the same container up front and then switched with showFragment,
        // so changing groups does not recreate them.
        addFragment(R.id.content_ll, resultFragment, null);
        addFragment(R.id.content_ll, searchFragment, null);
        addFragment(R.id.content_ll, customFragment, null);

        showFragment(resultFragment);

        workTypeAdapter = new EvalRepairWorkTypeAdapter(context);

        itemClickListener = new ItemClickListener();
        workTypeAdapter.setItemPresenter(itemClickListener);

        viewModel = new RepairListViewModel(this);
        if (pendingRequest) { //fragment激活
            // The deferred query from setUserVisibleHint, sent now that the view model exists.
            viewModel.queryRepairs("REQUEST_WORK_TYPE", "0");
        }
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater, R.layout.eval_repair_group_fragment, container, false);
            // The RecyclerView gets the adapter only when the binding is first created; later
            // calls reuse both.
            binding.repairOperateTypeRv.setAdapter(workTypeAdapter);
        }

        return binding.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        List<EvalRepair> data = null;
        if (workTypeAdapter != null) {
            data = workTypeAdapter.getData();
        }
        // Groups are queried only when the fragment turns visible and the adapter holds no data,
        // as on the first visit; a revisit with groups loaded sends nothing. Before onCreate the
        // adapter is null, so data stays null and a query is wanted.
        boolean fragmentActive = isVisibleToUser && (data == null || data.size() == 0);
        if (fragmentActive) {
            // fragment is active.
            if (viewModel != null) {
                viewModel.queryRepairs("REQUEST_WORK_TYPE", "0");
            } else {
                pendingRequest = true;
            }
        }
    }

    @Override
    public void loadStart(int requestCode) {
        showDialog(getResources().getString(R.string.core_loading_label));
    }

    @Override
    public void loadSuccess(Object data, String flag) {
        // The cast assumes the view model delivers a List of EvalRepair.
        List<EvalRepair> results = (List<EvalRepair>) data;
        handleLoadResult(results, flag);
    }

    @Override
    public void loadComplete() {
        dismissDialog();
    }

    @Override
    public void loadFailure(String error) {
        dismissDialog();
        UtilManager.Toast.show(context, error);
    }

    /**
     * 修理组查询结果。查到子项目直接传递，查不到则添加默认“子项目”
     *
     * @param results
     */
    public void handleLoadResult(List<EvalRepair> results, String flag) {
        // The literal-first comparison treats a null flag as a group result rather than throwing.
        if ("REQUEST_CHILD".equals(flag)) {
            if (results != null && results.size() > 0) {
                EventBus.post(new RepairBatchEvent("CHILD_FIRST", (ArrayList<EvalRepair>) results));
            } else {
                EventBus.post(new RepairSingleEvent(selectedRepair));
            }
        } else {
            // The built list replaces the adapter data, and its first entry is selected at once.
            // For an ordinary group this shows the results fragment and starts a child query.
            List<EvalRepair> subList = viewModel.buildRepairGroups(results);
            workTypeAdapter.refreshData(subList);
            itemClickListener.groupClickListener(subList.get(0), 0); //显示第一个子项
        }
    }

    /**
     * 修理组列表的监听器
     */
    public class ItemClickListener {
        public void groupClickListener(final EvalRepair repair, final int position) {
            selectedRepair = repair;
            // models is the adapter's own list, so the checked flags set below change the items it
            // holds.
            List<EvalRepair> models = workTypeAdapter.mList;
            String repairGroupCode = repair.getRepairGroupCode();
            // REPAIR_SEARCH and REPAIR_CUSTOM are group codes that switch to the search or custom
            // fragment without a query; any other code shows the results fragment and queries that
            // group's children by its group id.
            if ("REPAIR_SEARCH".equals(repairGroupCode)) {
                showFragment(searchFragment);
            } else if ("REPAIR_CUSTOM".equals(repairGroupCode)) {
                showFragment(customFragment);
            } else {
                // 更新隐藏和显示 fragment
                showFragment(resultFragment);
                // 显示修理项目，并查询
                viewModel.queryRepairs("REQUEST_CHILD", repair.getRepairGroupId());
            }

            // Runs for every kind of group, after the fragment switch and after any query has been
            // started.
            updateCheckedState(models, position);
        }
    }

    /**
     * Updates checked state of group items.
     *
     * @param models
     * @param position
     */
    private void updateCheckedState(List<EvalRepair> models, int position) {
        // Exactly one item, the one at position, ends up checked; a position outside the list
        // leaves every item unchecked.
        for (int i = 0; i < models.size(); i++) {
            EvalRepair item = models.get(i);
            if (position == i) {
                item.setChecked(true);
            } else {
                item.setChecked(false);
            }
        }
    }
}
