/*
 * Displays searchable outside repairs and lets the user add one, leaving search, loading and
 * adding to `DraviDorResultPresenter`. The presenter gets this fragment as its view and reaches
 * the host activity, the adapter and `showRepairList` through `EvalOutsideResultView`.
 * `presenter.repairs` is a cached list that `onResume` shows again and `RepairListEvent` replaces.
 * Every displayed list passes through `presenter.filterRepairs` before reaching the adapter.
 */
package com.jy.eval.business.outer.view;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.business.outer.adapter.EvalOuterResultAdapter;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.util.common.ButtonUtils;
import com.jy.eval.databinding.EvalOutsideRepairResultFragmentBinding;
import com.jy.eval.table.manager.EvalConfigManager;
import com.jy.eval.table.model.EvalOutsideRepair;

import event5.RepairListEvent;

import app.dravidor.result.DraviDorResultPresenter;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * <pre>
 * desc   : 外修搜索结果页
 * </pre>
 */
public class EvalOutsideRepairResultFragment extends BaseFragment implements View.OnClickListener, EvalOutsideResultView<Object> {
    
    private EvalOuterResultAdapter adapter;
    
    private Context context;
    
    private EvalOutsideRepairResultFragmentBinding binding;
    
    private DraviDorResultPresenter presenter;
    
    @Nullable
    @Override
    public Activity getHostActivity() {
        // Lets the presenter reach the host activity through the view interface.
        return super.getActivity();
    }
    
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.register(this);
        context = getContext();
        Bundle bundle = getArguments();
        boolean isRequest = bundle.getBoolean("IsRequestData");
        // The presenter and the adapter are created together, so whenever the presenter exists,
        // the adapter does too.
        if (presenter == null) {
            presenter = new DraviDorResultPresenter(getContext(), this);
            adapter = new EvalOuterResultAdapter(context);
            adapter.setItemPresenter(new ItemClickListener());
        }
    }
    
    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container,
                                @Nullable Bundle savedInstanceState) {
        if (binding == null) {
            binding = DataBindingUtil.inflate(inflater,
                                                                                                     R.layout.eval_outside_repair_result_fragment,
                                                                                                     container, false);
            binding.setClick(this);
            binding.outerResultRv.setAdapter(adapter);
            // A config value of "1" hides the price view. `INVISIBLE` keeps the space it takes in
            // the layout.
            if ("1".equals(EvalConfigManager.getInstance().getEvalConfig().getIsShieldingPrice())) {
                binding.outerPriceId.setVisibility(View.INVISIBLE);
            } else {
                binding.outerPriceId.setVisibility(View.VISIBLE);
            }
            // The first load runs only if the parent's bundle asked for it.
            loadDataIfEmpty(getArguments().getBoolean("IsRequestData"));
        }
        return binding.getRoot();
    }
    
    
    /**
     * Called from `initLayout` and by the parent when it becomes visible. It calls
     * `presenter.setupView` only when loading is requested and the adapter holds no rows; a null
     * adapter counts as empty.
     */
    public void loadDataIfEmpty(boolean isRequest) {
        List<EvalOutsideRepair> data = adapter != null ? adapter.getData() : null;
        if (isRequest && (data == null || data.size() == 0)) {
            presenter.setupView(binding);
        }
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // Each resume shows the cached list again through the presenter.
        presenter.showRepairs(presenter.repairs);
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
    
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showSystemEvalOutsideRepairData(RepairListEvent repairListEvent) {
        List<EvalOutsideRepair> list = repairListEvent.getRepairs();
        // The new list is displayed first, and then the cache is replaced with its contents so
        // that later resumes show the same rows.
        presenter.showRepairs(list);
        presenter.repairs.clear();
        presenter.repairs.addAll(list);
    }
    
    public class ItemClickListener {
        public void addOutsideRepairData(View v, EvalOutsideRepair item, int position) {
    
            //判断视图是否快速点击
            if (ButtonUtils.isFastDoubleClick()) {
                // Rapid repeated taps are dropped, so the same item is not added twice.
                return;
            }
    
            // Before handing the item to the presenter, it gets the current eval id and a quantity
            // of 1. Its total becomes the repair sum, or 0.0 when the sum is null. Its part price
            // becomes the derogation price, or 0.0 when that is null.
            item.setEvalId(EvalAppData.getInstance().getEvalId());
            item.setEvalRepairAmount(1);
            item.setEvalRepairTotal(item.getEvalRepairSum() == null ? 0.0 : item.getEvalRepairSum());
            item.setEvalPartPrice(item.getDerogationPrice() != null ? item.getDerogationPrice() : 0.0);
    
    
            presenter.addRepair(v, item, position);
        }
    }
    
    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the search button starts a search, reading its input through the binding.
        if (v.getId() == R.id.search_tv) {
            presenter.searchRepairs(binding);
        }
    }
    
    @Override
    public void loadSuccess(Object obj, String flag) {
        dismissDialog();
    }
    
    @Override
    public void loadStart(int taskNo) {
        showDialog(getResources().getString(R.string.core_loading_label));
    }
    
    @Override
    public void loadComplete() {
        dismissDialog();
    }
    
    @Override
    public void loadFailure(String errorMsg) {
        dismissDialog();
        UtilManager.Toast.show(context, errorMsg);
    }
    
    /**
     * 显示外修列表
     *
     * @param list 外修项目列表
     */
    @Override
    public void showRepairList(List<EvalOutsideRepair> list) {
        // The adapter receives only what `filterRepairs` returns, so it may show fewer rows than
        // the list passed in.
        List<EvalOutsideRepair> repairs = presenter.filterRepairs(list);
        adapter.refreshData(repairs);
    }
    
    @Override
    public EvalOuterResultAdapter getAdapter() {
        return adapter;
    }
}
