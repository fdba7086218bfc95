/*
 * Shows the vehicle models of one family grouped under model-year headers, and passes the user's
 * choice to the hosting activity. initEventAndData takes the activity as the listener, registers
 * for EventBus, and sets up the list and search box. An AddressHolder event stores the codes and
 * calls requestVehicles. The response is flattened into allModels and filteredModels, with each
 * model stamped with its year. Typing in the search box re-filters the list. Tapping a row, or
 * submitting a typed model name, calls onVehicleModeSelected. The EventBus registration is dropped
 * in onDestroy.
 */
package com.syririx.lossassessment.model.ditan.fragment;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.common.net.exception.ApiException;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseFragment;
import com.syririx.lossassessment.model.bean.dmp.VehicleRequest;
import com.syririx.lossassessment.model.bean.dmp.VehicleResponse;
import com.syririx.lossassessment.model.ditan.OnVehicleModeSelectedListener;
import com.syririx.lossassessment.model.ditan.adapter.CarThreeAdapter;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.view.SectionDecoration;

import event7.AddressHolder;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CarYearFragment extends BaseFragment {
    public static final String TAG = "CarYearFragment";
    @BindView(R.id.auto_search)
    EditText autoSearch;
    @BindView(R.id.mainRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.nodata)
    LinearLayout nodata;
    //dmp
    private List<VehicleResponse.VehicleMode> allModels = new ArrayList<>();
    /**
     * The adapter and the section decoration are built in initEventAndData with this exact list
     * object, so loads refill it in place.
     */
    private List<VehicleResponse.VehicleMode> filteredModels = new ArrayList<>();
private CarThreeAdapter adapter;

    /**
     * Stays null unless the hosting activity implements OnVehicleModeSelectedListener; row taps
     * are then ignored and submit only shows the toast.
     */
    OnVehicleModeSelectedListener carSelectListener;


    @OnClick(R.id.submit)
    public void submit() {
        // A typed custom model is reported with position 0 and a null mode, and the trimmed text
        // goes in the third argument. The empty check runs on the untrimmed text, so an input of
        // only spaces passes and is sent as "".
        if (carSelectListener != null&&!TextUtils.isEmpty(et.getText().toString())) {
            carSelectListener.onVehicleModeSelected(0, null, et.getText().toString().trim());
        }else {
            // Reached when the field is empty or when there is no listener.
            ToastUtil.show(getContext(),"请输入自定义车型");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_year;
    }

    /**
     * These are filled by SelectedMoudleEvent; supCode is also passed along with every row tap.
     */
    String modelCode, yearCode, supCode;
    @BindView(R.id.et)
    EditText et;

    @Override
    protected void initEventAndData() {
        // BaseFragment's getContext returns an Activity here, so it can be checked directly
        // against the listener interface.
        Activity activity = getContext();
        if(activity instanceof OnVehicleModeSelectedListener){
            carSelectListener = (OnVehicleModeSelectedListener) activity;
        }

        // EventBus throws if the same subscriber registers twice, so this guard lets
        // initEventAndData run again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // getStringExtra returns null when the launching intent has no "carType" extra, which
        // replaces the "0" default.
        carType = getActivity().getIntent().getStringExtra("carType");

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(manager);
        adapter = new CarThreeAdapter(getContext(), filteredModels);
        mRecyclerView.setAdapter(adapter);
        // Header sections are keyed by yearPattern. For example, rows with years 2015, 2015 and
        // 2016 get two headers. Models without a year share the id "-1" and an empty label.
        mRecyclerView.addItemDecoration(new SectionDecoration(filteredModels, getActivity(), new SectionDecoration.SectionProvider() {
            @Override
            public String getSectionId(int pos) {
                String sid = "-1";
                if (filteredModels.get(pos).yearPattern != null) {
                    sid = filteredModels.get(pos).yearPattern;
                }
                return sid;
            }

            @Override
            public String getSectionLetter(int pos) {
                String sid = "";
                if (filteredModels.get(pos).yearPattern != null) {
                    sid = filteredModels.get(pos).yearPattern;
                }
                return sid;
            }
        }));

        adapter.setOnItemClickListener(itemClickListener);
        autoSearch.setLongClickable(false);
        autoSearch.clearFocus();
        autoSearch.setHint(Html.fromHtml("<small>搜索</small>"));
        autoSearch.addTextChangedListener(searchWatcher);

    }

    /**
     * The position indexes filteredModels, so it is relative to the list as currently filtered.
     */
    CarThreeAdapter.OnItemClickListener itemClickListener = new CarThreeAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            VehicleResponse.VehicleMode item = filteredModels.get(position);
            if (carSelectListener != null) {
                carSelectListener.onVehicleModeSelected(position,item,supCode);
            }
        }
    };

    /**
     * With no threadMode given, EventBus calls this on the thread that posted the event. Only
     * familyCode and supCode go into the request.
     */
    @Subscribe
    public void SelectedMoudleEvent(AddressHolder moudleHolder) {
        familyCode = moudleHolder.getZipCode();
        brandCode = moudleHolder.getStreet();
        modelCode = moudleHolder.getCity();
        yearCode = moudleHolder.getDistrict();
        supCode = moudleHolder.getProvince();
        requestVehicles(familyCode, supCode);
    }

    private String familyCode, brandCode;
    WebServerLoader vehicleService = new WebServerLoader();

    /**
     * Each call starts a new request; the subscription is handed to the host context's
     * addSubscription.
     */
    private void requestVehicles(String familyCode, String supCode) {
        VehicleRequest request = new VehicleRequest();
        request.familyCode = familyCode;
        request.supCode = supCode;
        this.context.addSubscription(vehicleService.findDmpVehicle(new ApiCallback(this.context) {
            @Override
            protected void onNetSuccess(Object o) {
                // The loader's result is cast without a check and must be a List of
                // VehicleResponse.
                onVehicleListLoaded((List<VehicleResponse>) o);

            }

            @Override
            public void onFailed(ApiException exceptionHandle) {
                super.onFailed(exceptionHandle);
                // On failure the list is hidden and the no-data panel shown; allModels keeps the
                // data from the previous load.
                mRecyclerView.setVisibility(View.GONE);
                nodata.setVisibility(View.VISIBLE);
            }

            protected void onVehicleListLoaded(List<VehicleResponse> list) {
                // Year groups are flattened into one list. For example, a 2016 group with two
                // models followed by a 2017 group with one model gives three rows, the first two
                // stamped "2016". Every vehicleList must be non-null, or the inner loop throws.
                if (list != null && list.size() > 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    nodata.setVisibility(View.GONE);
                    // 对车系数据按年份分组，显示多级列表
                    List<VehicleResponse.VehicleMode> vvvcarTwoBeanList = new ArrayList<>();
                    for (int i = 0; i < list.size(); i++) {
                        VehicleResponse model = list.get(i);

                        List<VehicleResponse.VehicleMode> modes = model.vehicleList;
                        for (int j = 0; j < modes.size(); j++) {
                            VehicleResponse.VehicleMode mode_ = modes.get(j);
                            // This changes the response's own model objects in place.
                            mode_.yearPattern = model.vehicleYear;//按年份修改数据
                            vvvcarTwoBeanList.add(mode_);
                        }
                    }

                    // Both lists are cleared and refilled rather than replaced, so the adapter and
                    // the decoration see the new rows. Any text already in the search box is not
                    // applied again.
                    allModels.clear();
                    allModels.addAll(vvvcarTwoBeanList);
                    filteredModels.clear();
                    filteredModels.addAll(vvvcarTwoBeanList);

                    adapter.notifyDataSetChanged();

                } else {
                    // A null or empty response is treated the same as a failure for display.
                    mRecyclerView.setVisibility(View.GONE);
                    nodata.setVisibility(View.VISIBLE);
                }
            }


        }, request));

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // This guard keeps unregistering harmless when the fragment was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    private String carType = "0";//车辆类型
    TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String key = s.toString();
            // Filtering is based on allModels and the key. The returned list becomes
            // filteredModels, which row taps and section headers then read.
            filteredModels = dmpfilterCarThreeBeanList(allModels, filteredModels, key);
            adapter.notifyDataSetChanged();
        }
    };
}
