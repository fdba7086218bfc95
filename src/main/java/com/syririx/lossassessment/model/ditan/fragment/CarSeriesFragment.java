/*
 * Lists the car series of a brand and posts the user's choice. A ContactInfoHolder event supplies
 * the brand and sup codes and triggers requestSeries, whose reply fills allSeries and
 * displaySeries or shows the no-data view. Edits in the search box do not call the server: they
 * replace displaySeries with the result of dmpfilterSeriesList and refresh the adapter. Tapping a
 * series, or submitting typed text, posts a PersonInfoHolder on EventBus.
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
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.common.net.exception.ApiException;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseFragment;
import com.syririx.lossassessment.model.bean.dmp.SeriesRequest;
import com.syririx.lossassessment.model.bean.dmp.SeriesResponse;
import com.syririx.lossassessment.model.ditan.adapter.CarSeriesAdapter;
import com.syririx.lossassessment.util.ToastUtil;

import event7.ContactInfoHolder;
import event7.PersonInfoHolder;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 车系
 */
public class CarSeriesFragment extends BaseFragment {
    public static final String TAG = "CarSeriesFragment";
    @BindView(R.id.auto_search)
    EditText autoSearch;
    @BindView(R.id.my_recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.nodata)
    LinearLayout nodata;
    @BindView(R.id.et)
    EditText et;
    /**
     * Built in initViews over the displaySeries object that exists at that moment.
     */
    CarSeriesAdapter adapter;
    WebServerLoader presenter = new WebServerLoader();
    private String carType = "0";
    private String seriesId;
    private String modelName;
    /**
     * brandName, supCode and brandCode hold the values from the last ContactInfoHolder event and
     * are copied into every click event.
     */
    String brandName;
    String supCode;
    String brandCode;

    /**
     * allSeries keeps the full server reply; displaySeries is what the search filter produces from
     * it.
     */
    private List<SeriesResponse> allSeries = new ArrayList<>();
    private List<SeriesResponse> displaySeries = new ArrayList<>();

    @OnClick(R.id.submit)
    public void submit() {
        // The typed model is sent untrimmed, with only website set. Empty text shows a toast and
        // posts nothing.
        String hsy = et.getText().toString();
        if (!TextUtils.isEmpty(hsy)) {
            PersonInfoHolder person = new PersonInfoHolder();
            person.setWebsite(hsy);
            EventBus.getDefault().post(person);
        } else {
            ToastUtil.show(getContext(), "请输入自定义车型");
        }
    }

    CarSeriesAdapter.OnItemClickListener itemClickListener = new CarSeriesAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            // The event carries website = familyName, email = familyCode, remark = brandName, name
            // = supCode and zipCode = brandCode.
            SeriesResponse item = displaySeries.get(position);

            String familyName = item.familyName;
            String familyCode = item.familyCode;
            PersonInfoHolder person = new PersonInfoHolder();
            person.setWebsite(familyName);
            person.setEmail(familyCode);
            person.setRemark(CarSeriesFragment.this.brandName);
            person.setName(CarSeriesFragment.this.supCode);
            person.setZipCode(CarSeriesFragment.this.brandCode);

            EventBus.getDefault().post(person);

        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.carseries_fragment;
    }

    @Override
    protected void initEventAndData() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        initViews();
    }

    private void initViews() {
        // carType is null when the host intent has no "carType" extra.
        carType = getActivity().getIntent().getStringExtra("carType");
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new CarSeriesAdapter(getContext(), displaySeries);
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(itemClickListener);

        autoSearch.setLongClickable(false);
        autoSearch.clearFocus();
        autoSearch.setHint(Html.fromHtml("<small>搜索</small>"));
        autoSearch.addTextChangedListener(searchWatcher);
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
            // Unlike the brand search, the keyword is not trimmed and the filtering is local, with
            // no request.
            String keyword = s.toString();
            displaySeries = dmpfilterSeriesList(allSeries, displaySeries, keyword);
            adapter.notifyDataSetChanged();
        }
    };


    private void requestSeries(String brandCode,String supCode) {
        SeriesRequest request = new SeriesRequest();
        request.brandCode = brandCode;
        request.supCode = supCode;
        context.addSubscription(presenter.findDmpSeries(new ApiCallback(context) {
            @Override
            protected void onNetSuccess(Object data) {
                List<SeriesResponse> response = (List<SeriesResponse>) data;
                updateSeriesList(response);
            }

            protected void updateSeriesList(List<SeriesResponse> list) {
                // A null or empty reply hides the list but leaves allSeries and displaySeries with
                // their previous contents.
                if (list != null && list.size() > 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    nodata.setVisibility(View.GONE);
                    allSeries.clear();
                    allSeries.addAll(list);
                    displaySeries.clear();
                    displaySeries.addAll(list);
                    adapter.notifyDataSetChanged();
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                    nodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFailed(ApiException apiException) {
                super.onFailed(apiException);
                mRecyclerView.setVisibility(View.GONE);
                nodata.setVisibility(View.VISIBLE);
            }
        }, request));
    }


    @Subscribe
    public void SendBrandIdEvent(ContactInfoHolder person) {
        // Fields map as phone to modelName, code to brandName, email to brandCode, remark to
        // seriesId and name to supCode. Every event starts a new series request.
        modelName = person.getPhone();
        brandName = person.getCode();
        brandCode = person.getEmail();//品牌code
        seriesId = person.getRemark();
        supCode = person.getName();

        requestSeries(brandCode,supCode);
    }


    @Override
    public void onDestroy() {
        // Pairs with the guarded register in initEventAndData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
}
