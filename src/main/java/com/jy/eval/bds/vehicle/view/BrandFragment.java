/*
 * Shows the vehicle brand list in a RecyclerView with an index bar and lets the host filter it by
 * name. Once the view exists, loadBrands creates the two lists and the adapter and asks VehicleVM
 * for brands. The reply is flattened into allBrands, the full set, and into displayBrands, the
 * list actually shown. filterBrands, resetBrandList and showAllBrands rebuild displayBrands in
 * place from allBrands. They must not run before onViewCreated, because the lists and the adapter
 * are null until then.
 */
package com.jy.eval.bds.vehicle.view;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.bds.vehicle.adapter.VehicleBrandListAdapter;
import com.jy.eval.bds.vehicle.bean.BrandInfo;
import com.jy.eval.bds.vehicle.bean.BrandListRequest;
import com.jy.eval.bds.vehicle.bean.StdBrandDto;
import com.jy.eval.bds.vehicle.viewmodel.VehicleVM;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.view.indexBar.widget.TitleItemDecoration;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsFragmentBrandLayoutBinding;

import eval.session.BdsUserData;
import eval.session.EvalOrderSession;

import java.util.ArrayList;
import java.util.List;

/**
 * @descrption 品牌列表 fragment
 */
public class BrandFragment extends BaseFragment {
    private EvalBdsFragmentBrandLayoutBinding binding;
    private VehicleBrandListAdapter brandAdapter;

    /**
     * showBrands gives this same list object to the title decoration and the index bar, so it is
     * always changed with clear and addAll and never replaced.
     */
    private List<BrandInfo> displayBrands; // 当前列表上显示的品牌
    private List<BrandInfo> allBrands;     // 全部品牌
    @ViewModel VehicleVM  vehicleViewModel;

    @Override
    protected void initTitle(Object titleBar) { setupTitleBar((TitleBar) titleBar); }

    protected void setupTitleBar(TitleBar titleBar) {
        // The base setup runs first and only then is the title bar switched off, so this fragment
        // shows no title bar of its own.
        super.initTitle(titleBar);
        titleBar.hasTitleBar = false;
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_brand_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) { super.onCreate(savedInstanceState); }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // loadBrands builds the lists and the adapter that every public method here relies on.
        loadBrands();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
        }
    }

    /**
     * 功能描述：重置品牌列表
     */
    public void resetBrandList() {
        // Restores every loaded brand and undoes any filter; the effect is the same as
        // showAllBrands.
        displayBrands.clear();
        displayBrands.addAll(allBrands);
        brandAdapter.refreshData(displayBrands);
    }

    /**
     * 功能描述：依据品牌名输入框内容，进行信息列表的过滤
     */
    public void filterBrands(String text) {
        // Matching is a plain, case-sensitive substring test on the standard brand name; text must
        // not be null, because String.contains throws on null.
        List<BrandInfo> foundBrands = new ArrayList<>();
        int count = allBrands.size();
        for (int i=0; i<count; i++) {
            BrandInfo brand = allBrands.get(i);
            // Brands without a name never match, so an empty text keeps every named brand but
            // drops unnamed ones, unlike showAllBrands. Example: with names "A", empty and "AB"
            // and the text "A", only "A" and "AB" remain.
            if (!TextUtils.isEmpty(brand.getStdBrandName()) && brand.getStdBrandName().contains(text)) {
                foundBrands.add(brand);
            }
        }
        displayBrands.clear();
        displayBrands.addAll(foundBrands);
        brandAdapter.refreshData(displayBrands);
        // The list is refreshed before the toast, so an empty result leaves an empty list on
        // screen.
        if (foundBrands.size()==0) UtilManager.Toast.show(getActivity(), "查询结果为空");
    }

    @Override
    protected void msgCallBack(CoreMessage message) { super.msgCallBack(message); }

    /**
     * 功能描述：加载车辆品牌信息
     */
    private void loadBrands() {

        // The lists and the adapter are created anew on every call, which discards any brands
        // loaded earlier.
        displayBrands = new ArrayList<>();
        allBrands = new ArrayList<>();
        brandAdapter = new VehicleBrandListAdapter(getContext());
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.eval_bds_adapter_brand_item_head_layout, null, false);
        brandAdapter.setHeaderView(headerView);
        String defLossNo = EvalOrderSession.getInstance().getLossNo();
        String comCode = BdsUserData.getInstance().getComCode();

        // 【 查询参数 】 △△△▲▲▲✡✡✡▲▲▲△△△
        BrandListRequest request = new BrandListRequest();
        // No search term is sent; the loss number comes from the order session and the company
        // code from the user session.
        request.setSearchBrand("");
        request.setDefLossNo(defLossNo);
        request.setComCode(comCode);

        // 【 查询品牌 】 △△△▲▲▲✡✡✡▲▲▲△△△
        vehicleViewModel.queryBrandList(request).observeOnce(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object object) { handleBrands((List<StdBrandDto>) object); }

            public void handleBrands(@Nullable List<StdBrandDto> brands) {
                // A null or empty reply only shows a toast, which leaves both lists empty.
                if (brands != null && brands.size() > 0) { showBrands(brands); }
                else { UtilManager.Toast.show(getContext(), "未查询到品牌列表"); }
            }
        });
    }

    /**
     * 功能描述：显示品牌列表
     */
    private void showBrands(List<StdBrandDto> brands) {

        // Each StdBrandDto carries a brandList, and all of them are appended in reply order to
        // both lists, so both start with the same content.
        for (StdBrandDto stdBrandBean: brands) {
            displayBrands.addAll(stdBrandBean.getBrandList());
            allBrands.addAll(stdBrandBean.getBrandList());
        }

        // The decoration and the index bar read displayBrands directly, which is why later
        // filtering edits that list in place.
        TitleItemDecoration itemDecoration = new TitleItemDecoration(getContext(), displayBrands);
        binding.brandRecycleView.addItemDecoration(itemDecoration);
        binding.brandRecycleView.setAdapter(brandAdapter);
        brandAdapter.setItemPresenter(getActivity());
        brandAdapter.refreshData(displayBrands);

        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.brandRecycleView.getLayoutManager();
        // The index bar is wired to the hint view, the list's layout manager and displayBrands,
        // with setNeedRealIndex set to false.
        binding.indexBar.setmPressedShowTextView(binding.tvSideBarHint)
                .setNeedRealIndex(false).setmLayoutManager(layoutManager).setmSourceDatas(displayBrands);
    }

    /**
     * 功能描述：序列滚动至最顶部
     */
    public void scrollToTop() { binding.brandRecycleView.scrollToPosition(0); }

    /**
     * 功能描述：展示所有品牌
     */
    public void showAllBrands() {
        displayBrands.clear();
        displayBrands.addAll(allBrands);
        brandAdapter.refreshData(displayBrands);
    }

}
