/*
 * Shows the car series of one brand in a searchable list and reports the tapped series over
 * EventBus. A ContactInfoHolder event carries the brand number, which triggers a shopfindFamily
 * request that also sends the car type read from the activity intent. The response fills allBrands
 * and filteredBrands and refreshes the adapter. Typing in the search box re-filters the rows, and
 * a tap on a row posts a PersonInfoHolder built from that row. The fragment is registered on the
 * default EventBus from initEventAndData until onDestroy.
 */
package com.syririx.lossassessment.model.ditan.fragment;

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
    @BindView(R.id.my_recycler_view)
    RecyclerView mRecyclerView;
    ShopCarSeriesAdapter adapter;
    @BindView(R.id.auto_search)
    EditText autoSearch;
    /**
     * Default flag. An item's own flag replaces it only when that flag is non-empty, so otherwise
     * this default is sent.
     */
    String selectFlag = "1";
    private String brandName;
    String brandNo;
    public static final String TAG = "CarSeriesFragment";
    private String carType = "0";
    /**
     * Full server result for the current brand, changed only when a new response arrives; each
     * search is given this list.
     */
    private List<ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> allBrands = new ArrayList<>();
    /**
     * Rows the adapter shows and that clicks index into; it starts as the same list object handed
     * to the adapter in setupViews.
     */
    private List<ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> filteredBrands = new ArrayList<>();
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
            // The filter receives the full list as well as the current one, and its result becomes
            // the list that clicks read from before the adapter is told to redraw.
            filteredBrands = filterShopSeriesList(allBrands, filteredBrands, text);
            adapter.notifyDataSetChanged();
        }
    };


    private List<OemAndSeriesBean> oemSeriesList = new ArrayList<>(); // 用来存放车系和oem码的集合对象

    @Override
    protected void initEventAndData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setupViews();
    }

    private void setupViews() {

        // Overwrites the "0" default with the intent extra; getStringExtra gives null when the
        // activity was started without it, and that value is what loadBrands sends.
        carType = getActivity().getIntent().getStringExtra("carType");

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new ShopCarSeriesAdapter(getContext(), filteredBrands);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);

        autoSearch.setLongClickable(false);
        autoSearch.clearFocus();
        autoSearch.setHint(Html.fromHtml("<small>搜索</small>"));
        autoSearch.addTextChangedListener(textWatcher);

    }

    ShopCarSeriesAdapter.OnItemClickListener itemClickListener = new ShopCarSeriesAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // position is an index into the filtered rows, not allBrands, so after a search the
            // same position can name a different series.
            ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean bean = filteredBrands.get(position);
            String cxmc = bean.getFamilyName();
            String familyNo = bean.getFamilyNo();
            String flag = selectFlag;
            if (!TextUtils.isEmpty(bean.getSelectFlag())) {
                flag = bean.getSelectFlag();
            }
            // The holder's fields carry other values: website holds the series name, mobile the
            // series number, address the flag and remark the brand number from the last brand
            // event.
            PersonInfoHolder holder = new PersonInfoHolder();
            holder.setWebsite(cxmc);
            holder.setMobile(familyNo);
            holder.setAddress(flag);
            holder.setRemark(brandNo);
            EventBus.getDefault().post(holder);
        }
    };


    WebServerLoader requestService = new WebServerLoader();

    //接收发送的品牌ID事件
    @Subscribe
    public void SendBrandIdEvent(ContactInfoHolder holder) {
        // Each brand event replaces brandName and brandNo before the request, so a later click
        // reports the newest brand even if its series have not arrived yet.
        brandName = holder.getPhone();
        brandNo = holder.getCode();
        loadBrands(brandNo);
    }

    private void loadBrands(String dicId) {
        CarSeriesRequestBean requestBean = new CarSeriesRequestBean();
        CarSeriesRequestBodyBean body = requestBean.getBody();
        CarSeriesRequestBodyBean.BaseInfoBean attributesBean = body.new BaseInfoBean();
        attributesBean.setCarType(carType);
        attributesBean.setBrandNo(dicId);
        // The request is added to the host's subscriptions, and its callback passes the raw data
        // to handleBrands cast to the series list type.
        context.addSubscription(requestService.shopfindFamily(new ApiCallback(context) {
            @Override
            protected void onNetSuccess(Object data) {
                handleBrands((List<ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean>) data);
            }

            protected void handleBrands(List<ShopCarSeriesBean.BodyBean.BaseInfoBean.ResponseBrandInfoBean> data) {
                // A null response leaves the current list, filter and adapter untouched.
                if (data == null) {
                    return;
                }
                if (data != null) {
                    // Both lists are cleared and refilled in place; text already in the search box
                    // is not reapplied, so every returned series shows until the next edit.
                    allBrands.clear();
                    allBrands.addAll(data);
                    filteredBrands.clear();
                    filteredBrands.addAll(data);
                    adapter.notifyDataSetChanged();
                }
            }

        }, attributesBean));

    }

    //fragment生命周期的销毁
    @Override
    public void onDestroy() {
        // Unregistering matches the register in initEventAndData, so brand events stop reaching
        // the fragment before its base teardown runs.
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
