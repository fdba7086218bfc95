/*
 * Shows the series list for one brand chosen earlier, in a RecyclerView on the vehicle-selection
 * screen. onCreate reads the brand from the arguments and queries the view model with one of two
 * request shapes. Each non-empty result is appended to both the working list and the master copy
 * and handed to the adapter. The host activity then drives filtering and restoring through the
 * public methods. Those methods only ever rebuild the working list from the master copy, so a
 * search always runs over the full result set.
 */
package com.jy.eval.bds.vehicle.view;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jy.eval.R;
import com.jy.eval.bds.vehicle.adapter.VehicleSeriesListAdapter;
import com.jy.eval.bds.vehicle.bean.BrandBean;
import com.jy.eval.bds.vehicle.bean.BrandInfo;
import com.jy.eval.bds.vehicle.bean.SeriesInfo;
import com.jy.eval.bds.vehicle.bean.SeriesListRequest;
import com.jy.eval.bds.vehicle.viewmodel.VehicleVM;
import com.jy.eval.core.BaseFragment;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.jy.eval.databinding.EvalBdsFragmentSeriesLayoutBinding;

import eval.session.EvalOrderSession;
import eval.session.BdsUserData;

import java.util.ArrayList;
import java.util.List;

/**
 * 车系
 */

public class SeriesFragment extends BaseFragment {
    @ViewModel
     VehicleVM vehicleViewModel;
    /**
     * Set when the brand came from the standard brand list; it is used only when brandInfo is
     * null.
     */
    private BrandBean brandBean;
    /**
     * Set when the brand came with supplier codes; it takes precedence over brandBean when both
     * are present.
     */
    private BrandInfo brandInfo;
    private List<SeriesInfo> seriesList;
    /**
     * Master copy of every loaded series; it is never filtered and is used to rebuild seriesList.
     */
    private List<SeriesInfo> allSeries;
    private VehicleSeriesListAdapter seriesAdapter;

    private EvalBdsFragmentSeriesLayoutBinding binding;

    @Override
    protected void initTitle(Object titleBar) {
        configureTitleBar((TitleBar) titleBar);
    }

    protected void configureTitleBar(TitleBar titleBar) {
        super.initTitle(titleBar);
        // Hides the title bar for this fragment after the base setup has run.
        titleBar.hasTitleBar = false;
    }

    @Override
    protected Object initLayout(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept so that showSeries and scrollToTop can reach the RecyclerView.
        binding = DataBindingUtil.inflate(inflater, R.layout.eval_bds_fragment_series_layout, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter and lists are created only when arguments exist, so the other methods expect
        // the fragment to be opened with a Bundle, as the host activity does.
        if(null!=getArguments()) {
            brandInfo = (BrandInfo) getArguments().getSerializable("BrandInfo");
            brandBean = (BrandBean) getArguments().getSerializable("BrandBean");

            seriesAdapter = new VehicleSeriesListAdapter(getContext());
            seriesList = new ArrayList<>();
            allSeries = new ArrayList<>();
            //载入车系
            if(brandInfo !=null) {
                loadSeriesByBrandInfo();
            }else {
                loadSeriesByStdBrand();
            }
        }
    }

    /**
     * Undoes a name filter by copying the master list back into the working list and redisplaying
     * it.
     */
    public void resetSeriesList(){
        seriesList.clear();
        seriesList.addAll(allSeries);
        seriesAdapter.refreshData(seriesList);
    }

    /**
     * Keeps series whose standard name contains the key as a case-sensitive substring; for
     * example, key "4" over "A4" and "Q5" shows only "A4". Entries with an empty name never match.
     * The working list itself is left unchanged, so repeated searches don't narrow each other.
     */
    public void filterByName(String key){
        List<SeriesInfo> seriesList1 = new ArrayList<>();
        for(int i=0;i<seriesList.size();i++){
            SeriesInfo seriesInfo = seriesList.get(i);
            if(!TextUtils.isEmpty(seriesInfo.getStdSeriesName())&&seriesInfo.getStdSeriesName().contains(key)){
                seriesList1.add(seriesInfo);
            }
        }
        seriesAdapter.refreshData(seriesList1);
        if(seriesList1.size()==0){
            // The adapter already shows the empty list; the toast only explains it.
            UtilManager.Toast.show(getActivity(),"查询结果为空");
        }
    }

    /**
     * Builds the request from the order number in the session, the user's company code and
     * brandBean's standard brand code. A null or empty reply only shows a toast and leaves the
     * list empty.
     */
    private void loadSeriesByStdBrand() {

        String orderNo = EvalOrderSession.getInstance().getOrderNo();
        String comCode = BdsUserData.getInstance().getComCode();
        SeriesListRequest seriesListRequest = new SeriesListRequest();
        seriesListRequest.setComCode(comCode);
        seriesListRequest.setDefLossNo(orderNo);
        seriesListRequest.setStdBrandCode(brandBean.getStdBrandCode());

        vehicleViewModel.querySeriesData(seriesListRequest).observeOnce(this, new Observer<List<SeriesInfo>>() {
            @Override
            public void onChanged(@Nullable List<SeriesInfo> seriesList) {
                if (null == seriesList || 0 >= seriesList.size()) {
                    UtilManager.Toast.show(getContext(), "未查询到车型列表");
                } else {
                    showSeries(seriesList);
                }
            }
        });
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            default:
                break;
        }
    }

    @Override
    protected void msgCallBack(CoreMessage message) {
        super.msgCallBack(message);
    }

    /**
     * Supplier variant: uses the loss number from the session together with brandInfo's supplier
     * code and supplier brand code.
     */
    private void loadSeriesByBrandInfo() {
        String orderNo = EvalOrderSession.getInstance().getLossNo();
        // 查询车系
        SeriesListRequest seriesListRequest= new SeriesListRequest();
        seriesListRequest.setSupCode(brandInfo.getSupCode());
        seriesListRequest.setDefLossNo(orderNo);
        seriesListRequest.setSupBrandCode(brandInfo.getSupBrandCode());
        vehicleViewModel.querySeriesList(seriesListRequest).observeOnce(this, new Observer<List<SeriesInfo>>() {
            @Override
            public void onChanged(@Nullable List<SeriesInfo> seriesList1) {
                if (null == seriesList1 || 0 >= seriesList1.size()) {
                    UtilManager.Toast.show(getContext(), "未查询到车型列表");
                } else {
                    showSeries(seriesList1);
                }
            }
        });
    }

    /**
     * Appends rather than replaces, so both lists grow with each result delivered. Attaches the
     * adapter and sets the host activity as item presenter before refreshing.
     */
    private void showSeries(List<SeriesInfo> seriesList1) {
        seriesList.addAll(seriesList1);
        allSeries.addAll(seriesList1);
        binding.seriesRecycleView.setAdapter(seriesAdapter);
        seriesAdapter.setItemPresenter(this.getActivity());
        seriesAdapter.refreshData(seriesList1);
    }

    public void scrollToTop() {
        binding.seriesRecycleView.scrollToPosition(0);
    }

    /**
     * Same effect as resetSeriesList; the host calls it when the user returns from the model level
     * to the series level.
     */
    public void restoreAllSeries() {
        seriesList.clear();
        seriesList.addAll(allSeries);
        seriesAdapter.refreshData(seriesList);
    }
}
