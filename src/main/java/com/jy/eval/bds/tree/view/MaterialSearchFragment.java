/*
 * Searches the order's materials by keyword and shows the matches, or an empty view when there are
 * none. initData takes the keyword from the "result" argument, fetches the full list through
 * MaterialVM, then filterByKeywords keeps items whose supplier or standard name contains any
 * comma-separated keyword. Each match appears only once. filterMaterials reruns the filter on the
 * last fetched list with a new keyword. A tap on a row adds or removes the material in
 * MaterialManager, and ResultLoadEvent is posted after each toggle.
 */
package com.jy.eval.bds.tree.view;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.bds.fast.view.SpaceLastItemDecoration;
import com.jy.eval.bds.table.manager.MaterialManager;
import com.jy.eval.bds.table.model.MaterialInfo;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.tree.adapter.MaterialSearchListAdapter;
import com.jy.eval.bds.tree.bean.MaterialRequest;
import com.jy.eval.bds.tree.viewmodel.MaterialVM;
import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsFragmentMaterialSearchLayoutBinding;

import eval.session.EvalOrderSession;

import app.event.result.ResultClearEvent;

import app.event.result.ResultLoadEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class MaterialSearchFragment extends BroadcastTreeFragment {
    @ViewModel
    MaterialVM materialViewModel;
    private MaterialSearchListAdapter adapter;
    private String registNo;
    private String defLossNo;
    private MaterialManager materialManager;
    /**
     * The matches on screen; filterByKeywords clears and refills this same instance.
     */
    private List<MaterialInfo> materialList;
    private EvalBdsFragmentMaterialSearchLayoutBinding binding;
    private VehicleInfo vehicleInfo;
    private OrderInfo orderInfo;
    private String searchKeyword;
    /**
     * Despite its name, this holds the full fetched list after changeAddImgStatus, and
     * filterMaterials filters it again.
     */
    private List<MaterialInfo> filteredList;

    @Override
    protected void initTitle(Object title) {
        hideTitleBar((TitleBar) title);
    }

    protected void hideTitleBar(TitleBar title) {
        super.initTitle(title);
        title.hasTitleBar = false;
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_material_search_layout, container, false);
        return binding.getRoot();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvalCountEvent(ResultClearEvent event) {
        if (materialList != null && materialList.size() != 0) {
            showMaterials(materialList);
        }
    }

    @Override
    public void initData() {
        super.initData();
        // Starts empty, so filterMaterials before a fetch ends in the empty view.
        filteredList = new ArrayList<>();
        orderInfo = EvalOrderSession.getInstance().getOrder();
        if (orderInfo != null) {
            vehicleInfo = orderInfo.getModelInfo();
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            registNo = bundle.getString("registNo");
            defLossNo = bundle.getString("defLossNo");
            searchKeyword = bundle.getString("result");
        }
        materialManager = MaterialManager.getInstance();
        initRecyclerView();
        // The query runs only with a non-empty keyword and a vehicle. A vehicle is set only when
        // the order is non-null, so queryMaterials can dereference both.
        if (!TextUtils.isEmpty(searchKeyword) && vehicleInfo != null) {
            queryMaterials(searchKeyword);
        }
    }

    private void initRecyclerView() {
        materialList = new ArrayList<>();
        adapter = new MaterialSearchListAdapter(getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.materialRecycleView.setLayoutManager(layoutManager);
        adapter.setItemPresenter(this);
        binding.materialRecycleView.addItemDecoration(new SpaceLastItemDecoration(0, 70));
        binding.materialRecycleView.setAdapter(adapter);
    }

    /**
     * Does nothing before initRecyclerView has made the adapter; otherwise it clears the rows and
     * filters the last fetched list.
     */
    public void filterMaterials(String keyWord) {
        if (adapter != null) {
            adapter.clearData();
            filterByKeywords(filteredList, keyWord);
        }
    }

    private void queryMaterials(String keyword) {
        MaterialRequest materialRequest = new MaterialRequest();
        materialRequest.setSupCode(orderInfo.getSupCode());
        materialRequest.setDefLossNo(defLossNo);
        materialRequest.setSupModelCode(vehicleInfo.getSupModelCode());
        materialRequest.setVin(orderInfo.getVinNo());
        materialRequest.setCarType(vehicleInfo.getCarType());
        materialViewModel.getMaterial(materialRequest).observeOnce(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object materials) {
                onMaterialsLoaded((List<MaterialInfo>) materials);
            }

            public void onMaterialsLoaded(@Nullable List<MaterialInfo> materials) {
                if (materials != null && materials.size() > 0) {
                    filterByKeywords(materials, keyword);
                } else {
                    // A null or empty response only shows the empty view.
                    binding.emptyLayout.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void filterByKeywords(List<MaterialInfo> materials, String keyword) {
        filteredList = materialManager.changeAddImgStatus(defLossNo, materials);
        materialList.clear();
        // Keywords split on commas: "bolt,glue" gives two terms. An empty keyword gives one empty
        // term, which every name contains, so every item matches.
        String[] keywords = keyword.split(",");
        for (int i = 0; i < filteredList.size(); i++) {
            for (int j = 0; j < keywords.length; j++) {
                // When the standard name is null, only the supplier name is compared.
                if (filteredList.get(i).getStdMaterialName() == null && TextUtils.isEmpty(filteredList.get(i).getStdMaterialName()) == true) {
                    if (filteredList.get(i).getSupMaterialName().contains(keywords[j])) {
                        materialList.add(filteredList.get(i));
                    } else {
                        continue;
                    }
                } else {
                    // An item matching several keywords is added once per keyword, so duplicates
                    // are removed below.
                    if (filteredList.get(i).getSupMaterialName().contains(keywords[j]) || filteredList.get(i).getStdMaterialName().contains(keywords[j])) {
                        materialList.add(filteredList.get(i));
                    }
                }
            }
        }
        if (materialList.size() > 0) {
            // For each index i, scans from the end down to i+1 and removes any item equal to item
            // i, keeping the first one. Example: [A, B, A, A] with i=0 removes index 3, then index
            // 2, giving [A, B].
            for (int i = 0; i < materialList.size() - 1; i++) {
                for (int j = materialList.size() - 1; j > i; j--) {
                    if (materialList.get(j).equals(materialList.get(i)))
                        materialList.remove(j);
                }
            }
        }
        // The adapter is refreshed only when something matched; otherwise just the empty view is
        // shown.
        if (materialList.size() > 0) {
            adapter.refreshData(materialList);
            binding.emptyLayout.setVisibility(View.GONE);
        } else {
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    private void showMaterials(List<MaterialInfo> materials) {
        // Unlike filterByKeywords, this replaces materialList with every item passed in; the
        // ResultClearEvent handler passes the current matches.
        materialList = materialManager.changeAddImgStatus(defLossNo, materials);
        // initRecyclerView always makes the adapter during initData, so this branch runs only if
        // this method is called before that.
        if (adapter == null) {
            adapter = new MaterialSearchListAdapter(getContext());
            binding.materialRecycleView.setAdapter(adapter);
            binding.materialRecycleView.addItemDecoration(new SpaceLastItemDecoration(0, 70));
            adapter.setItemPresenter(this);
        }
        adapter.refreshData(materialList);
    }

    public void toggleMaterial(MaterialInfo mInfo) {
        // Same rule as the navigation list: an existing record by code and name is deleted, a
        // same-name record blocks the add, and anything else is saved with quantity 1.0 and price
        // 0.0.
        MaterialInfo materialInfo = materialManager.queryMaterialInfo(defLossNo, mInfo.getSupMaterialCode(), mInfo.getSupMaterialName());
        if (materialInfo == null) {
            if (materialManager.queryMaterialInfoByName(defLossNo, mInfo.getSupMaterialName()) != null) {
                UtilManager.Toast.show(getContext(), "已存在同名辅料项目");
            } else {
                mInfo.setRegistNo(registNo);
                mInfo.setDefLossNo(defLossNo);
                mInfo.setIsAdded("1");
                mInfo.setAssMateAmount(1.0);
                mInfo.setAssPrice(0.0);
                mInfo.setHandAddFlag("0");
                mInfo.setIsNewAdd("1");
                mInfo.setMbId(null);
                materialManager.saveMaterialInfo(mInfo);
            }
        } else {
            //删除
            mInfo.setIsAdded("0");
            materialManager.deleteMaterialInfo(materialInfo);
        }
        // Redraws the current matches with the changed flag, then tells other subscribers that the
        // saved materials changed.
        adapter.refreshData(materialList);
        EventBus.post(new ResultLoadEvent());
    }
}
