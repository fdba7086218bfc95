/*
 * Shows the series of one car family as expandable groups of parameter entries, with a search box,
 * and reports the chosen entry to the host activity. An AddressHolder event supplies the family
 * number and context ids and triggers a series request. The response fills allFamilyList,
 * filteredFamilyList and seriesParamMap, which the adapter was built with. Search edits rebuild
 * the filtered groups and child map from allFamilyList. Groups are kept expanded throughout, and
 * group taps are consumed.
 */
package com.syririx.lossassessment.ui.select_car_style.fragment;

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
    public static final String TAG = "ShopCarYearFragment";
    @BindView(R.id.mainRecyclerView)
    ExpandableListView mRecyclerView;

    @BindView(R.id.auto_search)
    EditText autoSearch;
    private ShopCarAdapter adapter;

    String selectedSeries = "";

    /**
     * filteredFamilyList holds the groups shown and seriesParamMap the child entries keyed by
     * series name. Both are refilled in place on each response, while allFamilyList keeps the
     * unfiltered rows.
     */
    private List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean>  filteredFamilyList = new ArrayList<>();
    private Map<String, List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean.ResponseBrandInfoBeanItem>>  seriesParamMap  = new HashMap<>();
    private List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> allFamilyList = new ArrayList<>();

    /**
     * Stays null unless the hosting activity implements SelectListener. In that case child
     * selections are dropped.
     */
    SelectListener hostListener;

    /**
     * brandId and oemId come from the latest AddressHolder event and are forwarded with every
     * child selection.
     */
    String brandId;
    String oemId;
    TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            //获取输入框数据
            String key = s.toString();
            //添加数据
            filteredFamilyList = filterShopCarThreeBeanList(allFamilyList, filteredFamilyList,key);
            // Children are rebuilt from the full list against the already filtered groups, so the
            // two searches must run in this order.
            seriesParamMap = childrensfilterShopCarThreeBeanList(allFamilyList,seriesParamMap, filteredFamilyList,key);
            adapter.notifyDataSetChanged();
            // The filter can change which groups exist, so every group is expanded again after
            // each search.
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                mRecyclerView.expandGroup(i);//默认展开
            }
        }
    };
    private String familyNo;

    private String carType = "0";


    @Override
    protected void initEventAndData() {
        // The fragment's context is taken as an Activity. It becomes the selection callback only
        // when it implements SelectListener.
        Activity activity = getContext();
        if (activity instanceof SelectListener) {
            hostListener = (SelectListener) activity;
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Replaces the "0" default before any request can be sent, so series requests use the host
        // intent's car type.
        carType = getActivity().getIntent().getStringExtra("carType");
        autoSearch.setLongClickable(false);
        autoSearch.clearFocus();
        autoSearch.setHint(Html.fromHtml("<small>" + "搜索" + "</small>"));
        autoSearch.addTextChangedListener(searchWatcher);
        adapter = new ShopCarAdapter(filteredFamilyList, seriesParamMap, getContext(),new ShopCarAdapter.OnChildSelectListener() {
            @Override
            public void onChildSelected(String group, ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean.ResponseBrandInfoBeanItem child) {
                if (hostListener != null) {
                    // A null child is sent as an empty series number. The leading 0 is passed to
                    // onSelected in every case.
                    String seriesNo = child != null?child.getSeriesNo():"";
                    hostListener.onSelected(0, "" + group,seriesNo,brandId,oemId);
                }
            }
        });

        mRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        mRecyclerView.setGroupIndicator(null);//去掉自带的组指示符
        // Expands only the groups present at setup. Groups from later responses are expanded by
        // the response handler.
        for (int i = 0, count = adapter.getGroupCount(); i < count; i++) {
            mRecyclerView.expandGroup(i);//默认展开
        }


        mRecyclerView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {
                // Returning true consumes the tap, so a group can neither collapse nor change
                // state by tapping its header.
                return true;//不能点缩回去
            }
        });

    }


    @Subscribe
    public void SelectedMoudleEvent(AddressHolder addressHolder) {
        // The event's fields carry data unrelated to their names: zipCode holds the family number,
        // street the series label, city the brand id and district the OEM id.
        familyNo = addressHolder.getZipCode();
        selectedSeries = addressHolder.getStreet();
        brandId = addressHolder.getCity();
        oemId = addressHolder.getDistrict();
        requestYearList(familyNo);
    }

    WebServerLoader presenter = new WebServerLoader();

    private void requestYearList(String familyNo) {
        CarThreeRequestBodyBean s = new CarThreeRequestBean().getBody();
        CarThreeRequestBodyBean.BaseInfoBean baseInfoBean = s.new BaseInfoBean();
        baseInfoBean.setCarType(carType);
        baseInfoBean.setFamilyNo(familyNo);
        context.addSubscription(presenter.shopfindSeries(new ApiCallback(context) {
            @Override
            protected void onNetSuccess(Object bean) {
                List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> list = (List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean>) bean;
                handleFamilyList(list);
            }

            protected void handleFamilyList(List<ShopCarThreeBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> list) {
                // A null result keeps the current groups. An empty list clears groups, children
                // and the map.
                if (list == null) {
                    return;
                }
                if (list == null || list.size() <= 0) {
                    allFamilyList.clear();
                    filteredFamilyList.clear();
                    seriesParamMap.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    allFamilyList.clear();
                    allFamilyList.addAll(list);
                    filteredFamilyList.clear();
                    seriesParamMap.clear();
                    // Each series name maps to its own param list. A series with an empty param
                    // list gets no map entry. When two rows share a series name, the later row's
                    // list wins, because HashMap.put replaces the value.
                    for (int i =0;i<list.size();i++){
                        filteredFamilyList.add(list.get(i));
                        for (int j = 0; j < list.get(i).getParamList().size(); j++) {
                            seriesParamMap.put(list.get(i).getSeriesName(),list.get(i).getParamList());
                        }
                    }
                    adapter.notifyDataSetChanged();
                    // An exception while expanding is swallowed, so the refreshed data still shows
                    // even if some groups stay collapsed.
                    try {
                        for (int i = 0; i < adapter.getGroupCount(); i++) {
                            mRecyclerView.expandGroup(i);//默认展开
                        }
                    }catch (Exception e){
                        //数据集合异常
                    }

                }
            }
        }, baseInfoBean));
    }

    @Override
    public void onDestroy() {
        // Unregisters after the base class's onDestroy, so events arriving before that call can
        // still trigger a request.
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
