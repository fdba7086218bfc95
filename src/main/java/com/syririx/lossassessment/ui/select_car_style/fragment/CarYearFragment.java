/*
 * Lists the models of one car series, grouped by year pattern, and hands the chosen model to the
 * hosting activity. An AddressHolder event supplies the family number, brand code and
 * manufacturer. loadModels then fetches that family's models, and its callback flattens them into
 * allModels and filteredModels behind the adapter. Search text refilters filteredModels from
 * allModels, and tapping a row calls the activity's SelectListener when the activity implements
 * one.
 */
package com.syririx.lossassessment.ui.select_car_style.fragment;

import android.app.Activity;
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
import com.syririx.lossassessment.model.bean.CarThreeBean;
import com.syririx.lossassessment.model.bean.CarThreeRequestBean;
import com.syririx.lossassessment.model.bean.CarThreeRequestBodyBean;
import com.syririx.lossassessment.ui.adapter.CarThreeAdapter;
import com.syririx.lossassessment.view.SectionDecoration;

import event7.AddressHolder;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import listener.SelectListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CarYearFragment extends BaseFragment {

    @BindView(R.id.auto_search)
    EditText autoSearch;
    private CarThreeAdapter adapter;

    /**
     * Reports the tapped row's series name and number, with the brandCode and manufacturer from
     * the last AddressHolder; nothing happens when no listener was found.
     */
    CarThreeAdapter.ThreeClickListener itemClickListener = new CarThreeAdapter.ThreeClickListener() {


        @Override
        public void onItemClick(View view, int position) {
            CarThreeBean.BodyBean.BaseInfoBean.VehicleType.ResponseBrandInfoBean item = filteredModels.get(position);
            String carName = item.getSeriesName();
            item.getFamilyNo();
            if (listener != null) {
                listener.onSelected(position, carName, item.getSeriesNo(), brandCode, manufacturer);
            }

        }

    };

    SelectListener listener;
    @BindView(R.id.mainRecyclerView)
    RecyclerView mRecyclerView;
    String brandCode;
    String manufacturer;

    @Override
    protected void initEventAndData() {
        // The listener is taken from the hosting activity only when it implements SelectListener;
        // otherwise clicks are ignored.
        Activity context = getActivity();
        if (context instanceof SelectListener) {
            listener = ((SelectListener) context);
        }
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);

        // carType comes from the activity's "carType" extra, is null when that extra is absent,
        // and is sent with each request.
        carType = getActivity().getIntent().getStringExtra("carType");
        LinearLayoutManager layoutManager;
        layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter and the decoration keep this list object, and the load callback refills it
        // in place.
        adapter = new CarThreeAdapter(getContext(), filteredModels);
        mRecyclerView.setAdapter(adapter);
        // Headers group rows by yearPattern, which is copied from each vehicle type; rows without
        // one get id "-1" and an empty label.
        mRecyclerView.addItemDecoration(new SectionDecoration(filteredModels, getActivity(), new SectionDecoration.SectionProvider() {
            @Override
            public String getSectionId(int position) {
                if (filteredModels.get(position).getYearPattern() != null) {
                    return filteredModels.get(position).getYearPattern();
                }
                return "-1";
            }

            @Override
            public String getSectionLetter(int position) {
                if (filteredModels.get(position).getYearPattern() != null) {
                    return filteredModels.get(position).getYearPattern();
                }
                return "";
            }
        }));
        adapter.setOnItemClickListener(itemClickListener);


        autoSearch.setLongClickable(false);
        autoSearch.clearFocus();
        autoSearch.setHint(Html.fromHtml("<small>搜索</small>"));
        autoSearch.addTextChangedListener(searchWatcher);
    }

    private List<CarThreeBean.BodyBean.BaseInfoBean.VehicleType.ResponseBrandInfoBean> allModels = new ArrayList<>();
    private List<CarThreeBean.BodyBean.BaseInfoBean.VehicleType.ResponseBrandInfoBean> filteredModels = new ArrayList<>();
    public static final String TAG = "CarYearFragment";

    TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // 过滤数据，刷新列表
            filteredModels = filterCarThreeBeanList(allModels, filteredModels, s.toString());
            adapter.notifyDataSetChanged();

        }
    };

    /**
     * AddressHolder fields are reused as carriers: zipCode is the family number, street the family
     * name, city the brand code and district the manufacturer. The codes are kept for the click
     * callback, and the family number starts a load.
     */
    @Subscribe
    public void SelectedMoudleEvent(AddressHolder info) {
        familyNo = info.getZipCode();
        familyName = info.getStreet();
        brandCode = info.getCity();
        manufacturer = info.getDistrict();
        loadModels(familyNo);
    }

    WebServerLoader apiService = new WebServerLoader();
    private String carType = "0";
    private String familyNo;
    private String familyName;

    /**
     * Sends carType and the family number to findSeries and hands the subscription to the host
     * context.
     */
    private void loadModels(String familyNo) {
        CarThreeRequestBean bean = new CarThreeRequestBean();
        CarThreeRequestBodyBean bbr = bean.getBody();
        CarThreeRequestBodyBean.BaseInfoBean baseInfoBean = bbr.new BaseInfoBean();
        baseInfoBean.setCarType(carType);
        baseInfoBean.setFamilyNo(familyNo);
        context.addSubscription(apiService.findSeries(new ApiCallback(context) {
            @Override
            protected void onNetSuccess(Object vehicleTypes) {
                onModelsLoaded((List) vehicleTypes);
            }

            // Flattens the reply into one row per model, each stamped with its vehicle type's year
            // pattern. For example, a type with pattern P and two models plus a type with pattern
            // Q and one model give three rows under two year ids. A null reply returns early and
            // keeps the current rows.
            protected void onModelsLoaded(List<CarThreeBean.BodyBean.BaseInfoBean.VehicleType> data) {

                // 用解析出的名称和号来显示。

                if (data == null) {
                    return;
                }
                // An empty result clears both lists, so no previous models stay on screen.
                if (data != null) {
                    List<CarThreeBean.BodyBean.BaseInfoBean.VehicleType.ResponseBrandInfoBean> tmpData = new ArrayList<>();
                    for (int i = 0; i < data.size(); i++) {
                        CarThreeBean.BodyBean.BaseInfoBean.VehicleType vehicle = data.get(i);
                        List<CarThreeBean.BodyBean.BaseInfoBean.VehicleType.ResponseBrandInfoBean> familys = vehicle.getVehicleModes();
                        for (int j = 0; j < familys.size(); j++) {
                            CarThreeBean.BodyBean.BaseInfoBean.VehicleType.ResponseBrandInfoBean bean = familys.get(j);
                            bean.setYearPattern(vehicle.getYearPattern());
                            tmpData.add(bean);
                        }
                    }
                    // Both lists are refilled in place so the adapter and decoration see the new
                    // rows; text already in the search box is not reapplied here.
                    allModels.clear();
                    allModels.addAll(tmpData);
                    filteredModels.clear();
                    filteredModels.addAll(tmpData);
                    adapter.notifyDataSetChanged();
                }
            }
        }, baseInfoBean));
    }

    @Override
    public void onDestroy() {
        // Unregistering stops later AddressHolder events from starting loads for the destroyed
        // fragment.
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_year;
    }
}
