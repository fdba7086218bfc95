/*
 * Lists the car series of one brand and lets the user search and pick one. A brand event from the
 * default EventBus stores the brand number, and loadSeriesByBrand asks the server for that brand's
 * families. The callback flattens the reply into allBrands and filteredBrands, which back the
 * adapter and the section headers. Typing in the search box refilters filteredBrands from
 * allBrands, and tapping a row posts a PersonInfoHolder for the chosen series. initEventAndData
 * must run first, since it registers for events and creates the adapter that the callback
 * notifies.
 */
package com.syririx.lossassessment.ui.select_car_style.fragment;

import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseFragment;
import com.syririx.lossassessment.model.bean.CarSeriesBean;
import com.syririx.lossassessment.model.bean.CarSeriesRequestBean;
import com.syririx.lossassessment.model.bean.CarSeriesRequestBodyBean;
import com.syririx.lossassessment.ui.adapter.CarSeriesAdapter;
import com.syririx.lossassessment.view.SectionDecoration;

import event7.ContactHolder;
import event7.PersonInfoHolder;
import event7.ContactInfoHolder;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 车系列表
 */
public class CarSeriesFragment extends BaseFragment {
    @BindView(R.id.auto_search)
    EditText autoSearch;

    /**
     * Packs the tapped row into a PersonInfoHolder whose fields are reused as carriers: website
     * holds the family name, mobile the family number, address brandName, remark brandNo and
     * zipCode the brand code. brandName and brandNo hold whatever the last brand event set, and
     * are null if none has arrived.
     */
    CarSeriesAdapter.SeriesClickListener itemClickListener = new CarSeriesAdapter.SeriesClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            CarSeriesBean.BodyBean.BaseInfoBean.Vehicle.ResponseBrandInfoBean responseBrandInfoBean = filteredBrands.get(position);
            String familyName = responseBrandInfoBean.getFamilyName();
            String familyNo = responseBrandInfoBean.getFamilyNo();
            PersonInfoHolder personInfoHolder = new PersonInfoHolder();
            personInfoHolder.setWebsite(familyName);
            personInfoHolder.setMobile(familyNo);
            personInfoHolder.setAddress(brandName);
            personInfoHolder.setRemark(brandNo);
            personInfoHolder.setZipCode(responseBrandInfoBean.getBrandCode());
            EventBus.getDefault().post(personInfoHolder);
        }
    };

    public static final String TAG = "CarSeriesFragment";

    @BindView(R.id.my_recycler_view)
    RecyclerView mRecyclerView;

    CarSeriesAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.carseries_fragment;
    }

    /**
     * Sent as the car type of every request; setupViews replaces the "0" default with the
     * activity's "carType" extra, which is null when that extra is missing.
     */
    private String carType = "0";

    @Override
    protected void initEventAndData() {
        // The check avoids a second register, which EventBus rejects with an exception;
        // registration must come before a brand event is posted or that event is missed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setupViews();
    }

    private void setupViews() {
        carType = getActivity().getIntent().getStringExtra("carType");
        LinearLayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        // The adapter and the decoration keep this list object, so the load callback refills it in
        // place instead of assigning a new list.
        adapter = new CarSeriesAdapter(getContext(), filteredBrands);
        mRecyclerView.setAdapter(adapter);
        // Rows are grouped by manufacturerName, which the load callback fills with the vehicle's
        // brand name; rows without one get id "-1" and an empty label.
        mRecyclerView.addItemDecoration(new SectionDecoration(filteredBrands, getActivity(), new SectionDecoration.SectionProvider() {
            @Override
            public String getSectionId(int position) {
                if (filteredBrands.get(position).getManufacturerName() != null) {
                    return filteredBrands.get(position).getManufacturerName();
                }
                return "-1";
            }

            @Override
            public String getSectionLetter(int position) {
                if (filteredBrands.get(position).getManufacturerName() != null) {
                    return filteredBrands.get(position).getManufacturerName();
                }
                return "";
            }
        }));
        adapter.setOnItemClickListener(itemClickListener);

        // 搜索功能
        autoSearch.setLongClickable(false);
        autoSearch.clearFocus();
        autoSearch.setHint(Html.fromHtml("<small>搜索</small>"));
        autoSearch.addTextChangedListener(searchWatcher);
    }

    private String selectedId;
    String brandNo;
    private String brandName;
    private List<CarSeriesBean.BodyBean.BaseInfoBean.Vehicle.ResponseBrandInfoBean> allBrands = new ArrayList<>();
    private List<CarSeriesBean.BodyBean.BaseInfoBean.Vehicle.ResponseBrandInfoBean> filteredBrands = new ArrayList<>();

    WebServerLoader apiService = new WebServerLoader();


    /**
     * Builds the request from carType and the given brand number, passes the BaseInfoBean to
     * findFamily with the callback, and hands the resulting subscription to the host context.
     */
    private void loadSeriesByBrand(String brandNo) {
        CarSeriesRequestBean carSeriesRequestBean = new CarSeriesRequestBean();
        CarSeriesRequestBodyBean bbr = carSeriesRequestBean.getBody();
        CarSeriesRequestBodyBean.BaseInfoBean baseInfoBean = bbr.new BaseInfoBean();
        baseInfoBean.setCarType(carType);
        baseInfoBean.setBrandNo(brandNo);
        context.addSubscription(apiService.findFamily(new ApiCallback(context) {
            @Override
            protected void onNetSuccess(Object vehicles) {
                onSeriesLoaded((List) vehicles);
            }

            // Flattens the reply into one row per family, each stamped with its vehicle's brand
            // name for the headers. For example, vehicles A with two families and B with one give
            // three rows, the first two labelled A. A null reply returns early and keeps the
            // current rows.
            protected void onSeriesLoaded(List<CarSeriesBean.BodyBean.BaseInfoBean.Vehicle> data) {
                // 用解析出的名称和号来显示。
                if (data == null) {
                    return;
                }
                // An empty result clears both lists, so no previous series stay on screen.
                if (data != null) {
                    List<CarSeriesBean.BodyBean.BaseInfoBean.Vehicle.ResponseBrandInfoBean> tmpData = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        CarSeriesBean.BodyBean.BaseInfoBean.Vehicle vehicle = data.get(i);
                        List<CarSeriesBean.BodyBean.BaseInfoBean.Vehicle.ResponseBrandInfoBean> familys = vehicle.getVehicleFamilys();
                        for (int j = 0; j < familys.size(); j++) {
                            CarSeriesBean.BodyBean.BaseInfoBean.Vehicle.ResponseBrandInfoBean bean = familys.get(j);
                            bean.setManufacturerName(vehicle.getBrandName());
                            tmpData.add(bean);
                        }
                    }
                    allBrands.clear();
                    allBrands.addAll(tmpData);
                    filteredBrands.clear();
                    filteredBrands.addAll(tmpData);
                    adapter.notifyDataSetChanged();
                }

            }
        }, baseInfoBean));
    }

    /**
     * Handles a ContactInfoHolder: phone becomes selectedId, code becomes brandNo and remark
     * becomes brandName, then that brand's series are loaded.
     */
    @Subscribe
    public void SendBrandIdEvent(ContactInfoHolder contactInfoHolder) {
        selectedId = contactInfoHolder.getPhone();
        brandNo = contactInfoHolder.getCode();
        brandName = contactInfoHolder.getRemark();
        loadSeriesByBrand(brandNo);
    }


    @Override
    public void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Replaces filteredBrands with what filterSeriesList returns for the full allBrands
            // list and the current text, then redraws.
            filteredBrands = filterSeriesList(allBrands, filteredBrands, s.toString());
            adapter.notifyDataSetChanged();
        }
    };

    /**
     * Handles a ContactHolder: phone becomes selectedId and name becomes brandNo. brandName keeps
     * the value from the last ContactInfoHolder, so a later click posts that older name.
     */
    @Subscribe
    public void CarBrandBvent(ContactHolder contactHolder) {
        selectedId = contactHolder.getPhone();
        brandNo = contactHolder.getName();
        loadSeriesByBrand(brandNo);
    }


}
