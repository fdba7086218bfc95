/*
 * Lists the entries returned for one family number as an expandable list grouped by series name,
 * with a search box that filters groups and children together. An AddressHolder event supplies
 * familyNo plus the vehicle, brand and OEM values. loadYears then calls shopfindSeries with the
 * intent's car type and rebuilds allBrands, filteredBrands and childrenMap from the response. The
 * adapter is built over filteredBrands and childrenMap, every group is kept expanded and group
 * taps are swallowed, so only child rows can be picked. A child pick goes to the host activity
 * through SelectListener along with the stored brand and OEM values.
 */
package com.syririx.lossassessment.model.ditan.fragment;

import android.app.Activity;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseFragment;
import com.syririx.lossassessment.model.bean.CarThreeRequestBean;
import com.syririx.lossassessment.model.bean.CarThreeRequestBodyBean;
import com.syririx.lossassessment.model.bean.ShopCarThreeBean;
import com.syririx.lossassessment.ui.select_car_style.adapter.ShopCarAdapter;

import event7.AddressHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import listener.SelectListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShopCarYearFragment extends BaseFragment {


    @BindView(R.id.mainRecyclerView)
    ExpandableListView mRecyclerView;
    /**
     * 车款搜索框
     */
    @BindView(R.id.auto_search)
    EditText autoSearch;
    /**
     * Set only when the host activity implements SelectListener; while it is null, child
     * selections are ignored.
     */
    SelectListener selectListener;
    String vehicleName = "";
    String brandName;
    private ShopCarAdapter adapter;
    private String familyNo;
    private List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> filteredBrands = new ArrayList<>();
    /**
     * Maps each group's series name to its children; a later group with the same name overwrites
     * the earlier group's entry.
     */
    private Map<String, List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean.ResponseBrandInfoBeanItem>> childrenMap = new HashMap<>();
    String oemNo;
    private List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> allBrands = new ArrayList<>();
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();

            // filteredBrands must be updated before childrenMap, because the child filter is given
            // the new group list.
            filteredBrands = filterShopCarThreeBeanList(allBrands, filteredBrands, text);
            childrenMap = childrensfilterShopCarThreeBeanList(allBrands, childrenMap, filteredBrands, text);
            adapter.notifyDataSetChanged();
            // Expanding every group after the refresh keeps the all-open layout that
            // initEventAndData sets up.
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                mRecyclerView.expandGroup(i); // 展开 groupPosition 下面的二级分类
            }
        }
    };
    public static final String TAG = "ShopCarYearFragment";
    private String carType = "0";

    @Override
    protected void initEventAndData() {
        Activity mActivity = getContext();
        if (mActivity instanceof SelectListener) {
            selectListener = (SelectListener) mActivity;
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        carType = getActivity().getIntent().getStringExtra("carType");
        autoSearch.setLongClickable(false);
        autoSearch.clearFocus();
        autoSearch.setHint(Html.fromHtml("<small>搜索</small>"));
        autoSearch.addTextChangedListener(textWatcher);
        // The adapter is built over the current filteredBrands and childrenMap objects, and its
        // callback turns a child pick into a SelectListener call.
        adapter = new ShopCarAdapter(filteredBrands, childrenMap, getContext(), new ShopCarAdapter.OnChildSelectListener() {
            @Override
            public void onChildSelected(String treeNodef, ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean.ResponseBrandInfoBeanItem childTreeNodet) {
                if (selectListener != null) {
                    String vehicleNo = "";
                    // A null child yields an empty vehicleNo rather than a failure, while
                    // treeNodef is concatenated into text even when null, giving "null".
                    if (childTreeNodet != null) {
                        vehicleNo = childTreeNodet.getSeriesNo();
                    }
                    // The first argument is always 0 here; brandName and oemNo come from the last
                    // AddressHolder event and are null before any arrives.
                    selectListener.onSelected(0, "" + treeNodef, vehicleNo, brandName, oemNo);
                }
            }
        });
        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // Removing the group indicator hides the expand arrow, which suits groups that can never
        // be collapsed.
        mRecyclerView.setGroupIndicator(null);
// 展开所有项
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            mRecyclerView.expandGroup(i); // 展开 groupPosition 下面的二级分类
        }
        mRecyclerView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Returning true consumes the click, so the list never toggles a group and all
                // groups stay expanded.
                return true; // 禁用点击一级列表事件
            }
        });

    }

    WebServerLoader requestService = new WebServerLoader();

    //接收发送的品牌车系名称事件
    @Subscribe
    public void SelectedMoudleEvent(AddressHolder holder) {
        // The holder's fields carry other values: zip code is the family number, street the
        // vehicle name, city the brand name and district the OEM number.
        familyNo = holder.getZipCode();
        vehicleName = holder.getStreet();
        brandName = holder.getCity();
        oemNo = holder.getDistrict();
        loadYears(familyNo);
    }

    private void loadYears(String familyNo) {
        CarThreeRequestBean requestBean = new CarThreeRequestBean();
        CarThreeRequestBodyBean body = requestBean.getBody();
        CarThreeRequestBodyBean.BaseInfoBean attributesBean = body.new BaseInfoBean();
        attributesBean.setCarType(carType);
        attributesBean.setFamilyNo(familyNo);
        context.addSubscription(requestService.shopfindSeries(new ApiCallback(context) {
            @Override
            protected void onNetSuccess(Object data) {
                handleYears((List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean>) data);
            }

            protected void handleYears(List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> data) {
                if (data == null) {
                    return;
                }
                if (data != null) {
                    allBrands.clear();
                    allBrands.addAll(data);
                    filteredBrands.clear();
                    childrenMap.clear();
                    // 解析数据填充到childrenMap中
                    for (int i = 0; i < data.size(); i++) {
                        filteredBrands.add(data.get(i));
                        // The same entry is written once per child, leaving one key per group; a
                        // group whose parameter list is empty gets no entry at all.
                        for (int j = 0; j < data.get(i).getParamList().size(); j++) {

                            childrenMap.put(data.get(i).getSeriesName(), data.get(i).getParamList());
                        }
                    }

                    adapter.notifyDataSetChanged();
                    // Any exception thrown while expanding is caught and ignored, leaving the
                    // refreshed data in place.
                    try {
                        for (int i = 0; i < adapter.getGroupCount(); i++) {
                            mRecyclerView.expandGroup(i); // 展开 groupPosition 下面的二级分类
                        }
                    } catch (Exception e) {

                    }
                }
            }

        }, attributesBean));


    }

    //fragment生命周期的销毁
    @Override
    public void onDestroy() {
        // The base teardown runs first, then the registration made in initEventAndData is removed
        // so events stop reaching the fragment.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shopcar_year;
    }
}
