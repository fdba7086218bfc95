/*
 * Shows a three-column grid of part items returned by FastEvalTreeVM for the current order, and
 * gives the adapter the stored search history from SearchHistoryManager. initData reads the order
 * from EvalOrderSession, plus defLossNo, the collision position codes under "data" and the loss
 * type from the arguments. Loss types 1 to 4 trigger a load that uses the same value as the search
 * type. The last result is kept in searchResults, so a StringListHolder event can rebuild the
 * adapter with fresh history and the same items.
 */
package com.jy.eval.bds.materials.view;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.bds.fast.bean.PartItemCommonRequest;
import com.jy.eval.bds.fast.viewmodel.FastEvalTreeVM;
import com.jy.eval.bds.materials.adapter.SearchHistoryAdapter;
import com.jy.eval.bds.table.manager.SearchHistoryManager;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.SearchHistoryBean;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.view.BroadcastTreeFragment;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsFragmentSearchHistoryBinding;

import app.holder.StringListHolder;
import eval.session.EvalOrderSession;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 搜索历史记录页面
 */
public class SearchListHistoryFragment extends BroadcastTreeFragment<TitleBar> {

    private EvalBdsFragmentSearchHistoryBinding binding;
    private OrderInfo orderInfo;
    private VehicleInfo vehicleInfo;
    private String defLossNo;
    private String collisionPositionCodes;
    private List<SearchHistoryBean> historyList;
    private SearchHistoryManager searchHistoryManager;
    @ViewModel
    FastEvalTreeVM fastEvalTreeVm;
    private SearchHistoryAdapter adapter;
    private String lossType;
    private List<SearchHistoryBean> searchResults;

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_search_history, container, false);
        return binding.getRoot();
    }

    @Override
    public void initData() {
        super.initData();
        this.orderInfo = EvalOrderSession.getInstance().getOrder();
        if (null != orderInfo) {
            vehicleInfo = orderInfo.getModelInfo();
        }
        searchHistoryManager = SearchHistoryManager.getInstance();
        // Loaded once here. Each adapter instead calls searchAll again, so it always gets the
        // history as stored at the moment it is built.
        historyList = searchHistoryManager.searchAll();
        binding.setFragment(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            defLossNo = (bundle.getString("defLossNo"));
            // The "data" argument holds the collision position codes that are passed into every
            // request.
            collisionPositionCodes = bundle.getString("data");
            // 损失类型
            lossType = bundle.getString("evalBdsLossType");
            //create a grid layout with span count 3
            GridLayoutManager gridLayoutManager=new GridLayoutManager(getContext(),3);
            //set layout manager to recycler view
            binding.historyRv.setLayoutManager(gridLayoutManager);

            // Only "1", "2", "3" and "4" start a load, each passing the string it matched. Any
            // other or empty value leaves the grid without an adapter.
            if(!TextUtils.isEmpty(lossType)){
                if (lossType.equals("1")) {
                    loadParts(collisionPositionCodes, "1");
                } else if (lossType.equals("2")) {
                    loadParts(collisionPositionCodes, "2");
                } else if(lossType.equals("4")){
                    loadParts(collisionPositionCodes, "4");
                } else if(lossType.equals("3")){
                    loadParts(collisionPositionCodes, "3");
                }
            }

        }
    }

    /**
     * Supplier and model fields come from the order, and car level, type and nature come from
     * vehicleInfo. The call therefore needs an order with model info in the session.
     */
    private void loadParts(String collisionPositionCodes, String searchType) {
        PartItemCommonRequest request = new PartItemCommonRequest();
        request.setSupCode(orderInfo.getSupCode());  // 供应商代码
        request.setSupModelId(orderInfo.getSupModelId()); // supModelId
        request.setSupModelCode(orderInfo.getSupModelCode()); // 供应商车型编码
        request.setVin(orderInfo.getVinNo()); // VIN
        request.setDefLossNo(defLossNo);

        request.setCarLevelCode(vehicleInfo.getCarLevelCode());
        request.setCarType(vehicleInfo.getCarType());
        request.setCarNature(vehicleInfo.getCarNature());
        request.setSearchType(searchType);
        request.setCollisionPositionCodes(collisionPositionCodes);

        fastEvalTreeVm.getPartItemCommon(request).observeOnce(this, new Observer<List<SearchHistoryBean>>() {
            @Override
            public void onChanged(@Nullable List<SearchHistoryBean> commonBeanData) {
                handleResult(commonBeanData);
            }
            // Each result creates a new adapter with the currently stored history, replacing any
            // earlier one, and keeps the list so onRefreshAdapter can reuse it.
            public void handleResult(@Nullable List<SearchHistoryBean> commonBeanData) {
                searchResults = commonBeanData;
                adapter = new SearchHistoryAdapter(getContext(), searchHistoryManager.searchAll());
                binding.historyRv.setAdapter(adapter);
                adapter.refreshData(commonBeanData);
            }
        });
    }

    /**
     * Runs on the main thread for each StringListHolder event. It rebuilds the adapter with the
     * latest stored history and reapplies the last part results.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshAdapter(StringListHolder event) {
        adapter = new SearchHistoryAdapter(getContext(), searchHistoryManager.searchAll());
        binding.historyRv.setAdapter(adapter);
        adapter.refreshData(searchResults);
    }

}
