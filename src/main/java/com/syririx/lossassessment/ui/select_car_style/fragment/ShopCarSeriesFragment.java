/*
 * Shows the car families (series) of one brand in a searchable list and reports the tapped family
 * over EventBus. A ContactInfoHolder event supplies the brand number, which triggers a family
 * request for the current car type. The response replaces allBrandList and filteredBrandList, and
 * each search edit rebuilds filteredBrandList from allBrandList. A tap reads the row from
 * filteredBrandList and posts a PersonInfoHolder. The fragment stays registered on EventBus from
 * initEventAndData until onDestroy.
 */
package com.syririx.lossassessment.ui.select_car_style.fragment;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseFragment;
import com.syririx.lossassessment.model.bean.CarSeriesRequestBean;
import com.syririx.lossassessment.model.bean.CarSeriesRequestBodyBean;
import com.syririx.lossassessment.model.bean.OemAndSeriesBean;
import com.syririx.lossassessment.model.bean.ShopCarSeriesBean;
import com.syririx.lossassessment.ui.select_car_style.adapter.ShopCarSeriesAdapter;

import event7.ContactInfoHolder;
import event7.PersonInfoHolder;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ShopCarSeriesFragment extends BaseFragment {
    public static final String TAG = "CarSeriesFragment";
    @BindView(R.id.my_recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.auto_search)
    EditText autoSearch;
    ShopCarSeriesAdapter adapter;

    /**
     * Brand number from the last ContactInfoHolder event. It is sent as the family request's
     * filter and echoed in the remark of every posted selection.
     */
    String brandNo;
    /**
     * Default flag, sent for a tapped item whose own flag is empty.
     */
    String selectFlag = "1";

    private String brandName;

    /**
     * Falls back to "0" only until setupViews overwrites it with the host intent's "carType"
     * extra.
     */
    private String carType = "0";
    /**
     * allBrandList is the full server response and is never filtered. filteredBrandList is what
     * the adapter was built with and what click positions index into.
     */
    private List<ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> allBrandList = new ArrayList<>();
    private List<ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> filteredBrandList = new ArrayList<>();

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
            filteredBrandList = filterShopSeriesList(allBrandList, filteredBrandList,key);
            adapter.notifyDataSetChanged();
        }
    };
    ShopCarSeriesAdapter.OnItemClickListener itemClickListener = new ShopCarSeriesAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // The position is resolved against the currently filtered rows, not the full response.
            // For example, a tap on row 0 after a search gives the first match.
            ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean responseBrandInfoBean = filteredBrandList.get(position);
            String familyName = responseBrandInfoBean.getFamilyName();
            String familyNo = responseBrandInfoBean.getFamilyNo();
            // An empty flag on the item sends the default "1".
            String flag = selectFlag;
            if (!TextUtils.isEmpty(responseBrandInfoBean.getSelectFlag())){
                flag =  responseBrandInfoBean.getSelectFlag();
            }
            // The holder's fields carry data unrelated to their names: website holds the family
            // name, mobile the family number, address the flag and remark the brand number. A
            // receiver must read them with this mapping.
            PersonInfoHolder personInfoHolder = new PersonInfoHolder();
            personInfoHolder.setWebsite(familyName);
            personInfoHolder.setMobile(familyNo);
            personInfoHolder.setAddress(flag);
            personInfoHolder.setRemark(brandNo);
            EventBus.getDefault().post(personInfoHolder);
        }
    };
    private List<OemAndSeriesBean> oemList = new ArrayList<>();

    @Override
    protected void initEventAndData() {
        // EventBus throws if the same subscriber is registered twice, so registration is skipped
        // when initEventAndData runs again on a registered instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setupViews();
    }

    private void setupViews() {

        // Runs before any request can be sent, so every family request carries the host activity's
        // car type.
        carType = getActivity().getIntent().getStringExtra("carType");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The response handler refills this same filteredBrandList instance with clear and addAll,
        // then calls notifyDataSetChanged.
        adapter = new ShopCarSeriesAdapter(getContext(), filteredBrandList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
        autoSearch.setLongClickable(false);
        autoSearch.clearFocus();
        autoSearch.setHint(Html.fromHtml("<small>" + "搜索" + "</small>"));
        autoSearch.addTextChangedListener(searchWatcher);
    }

    WebServerLoader presenter = new WebServerLoader();

    private void requestBrandList(String brandNo) {
        // The request body is a new inner BaseInfoBean holding the car type and brand number. It
        // is passed with the callback to shopfindFamily.
        CarSeriesRequestBodyBean s = new CarSeriesRequestBean().getBody();
        CarSeriesRequestBodyBean.BaseInfoBean baseInfoBean = s.new BaseInfoBean();
        baseInfoBean.setCarType(carType);
        baseInfoBean.setBrandNo(brandNo);
        context.addSubscription(presenter.shopfindFamily(new ApiCallback(context) {
            @Override
            protected void onNetSuccess(Object bean) {
                // The result arrives as an untyped Object and is cast to the family row list. A
                // payload of any other type fails at the first element access.
                List<ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> list = (List<ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean>) bean;
                handleBrandList(list);
            }

            protected void handleBrandList(List<ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> list) {
                // A null result leaves the current lists and screen untouched. This differs from
                // an empty list, which clears them below.
                if (list == null) {
                    return;
                }
                // An empty response clears the previous series from the screen.
                if (list == null || list.size() <= 0) {
                    allBrandList.clear();
                    filteredBrandList.clear();
                    adapter.notifyDataSetChanged();
                } else {
                    // Both lists are refilled in place from the same response, which also drops
                    // any earlier search filter.
                    allBrandList.clear();
                    allBrandList.addAll(list);
                    filteredBrandList.clear();
                    filteredBrandList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }
        }, baseInfoBean));
    }

    @Subscribe
    public void SendBrandIdEvent(ContactInfoHolder json) {
        brandName = json.getPhone();
        brandNo = json.getCode();
        requestBrandList(brandNo);

    }

    @Override
    public void onDestroy() {
        // Unregisters before the base class is destroyed, so no later ContactInfoHolder event
        // reaches this instance.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.carseries_fragment;
    }
}
