/*
 * Shows a letter-grouped list of car brands fetched from the server, with a side letter bar for
 * jumping, a search box that asks the server again with each edit, and a click that posts the
 * chosen brand as a BrandEvent. initEventAndData registers on EventBus, reads carType from the
 * host activity's intent, builds the RecyclerView and requests the full list. requestBrands tags
 * each call with a sequence number so a response is applied only if no newer request was issued
 * since. handleBrands flattens the letter groups into displayBrandInfos, the same list object the
 * adapter and the section decoration read, so it is cleared and refilled rather than reassigned.
 * updateBrandList then records where each letter starts and scrolls to searchKeyword, which a
 * ContactHolder event sets.
 */
package com.syririx.lossassessment.model.ditan.fragment;

import android.app.Activity;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseFragment;
import com.syririx.lossassessment.model.bean.dmp.BrandEvent;
import com.syririx.lossassessment.model.bean.dmp.BrandRequest;
import com.syririx.lossassessment.model.bean.dmp.BrandResponse;
import com.syririx.lossassessment.model.bean.dmp.BrandResponse.Brands.BrandInfos;
import com.syririx.lossassessment.model.ditan.DSelectCayStyleActivity;
import com.syririx.lossassessment.model.ditan.adapter.CarBrandAdapter;
import com.syririx.lossassessment.view.SectionDecoration;
import com.syririx.lossassessment.view.SideBar;

import event7.ContactHolder;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 品牌
 */
public class CarBrandFragment extends BaseFragment {
    private static final String TAG = "CarBrandFragment";

    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.sidrbar)
    SideBar sidrbar;
    @BindView(R.id.self)
    Button self;
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.auto_search)
    EditText autoSearch;
    @BindView(R.id.my_recycler_view)
    RecyclerView my_recycler_view;
    /**
     * Built in initRecyclerView over displayBrandInfos. Adapter positions are indexes into that
     * list.
     */
    CarBrandAdapter adapter;
    WebServerLoader presenter = new WebServerLoader();
    /**
     * Replaced in initEventAndData by the intent extra, which is null when the extra is absent.
     */
    private String carType = "0";
    private List<String> letterList = new ArrayList<>();//侧滑栏使用
    /**
     * Letter to first index of that letter's group in displayBrandInfos. updateBrandList writes it
     * and the side bar listener reads it.
     */
    private ArrayMap<String, Integer> letterPositions = new ArrayMap<>();

    /**
     * After a successful non-empty response, allBrandInfos and displayBrandInfos hold the same
     * flattened items.
     */
    private List<BrandResponse.Brands.BrandInfos> allBrandInfos = new ArrayList<>();//所有品牌
    private List<BrandResponse.Brands.BrandInfos> displayBrandInfos = new ArrayList<>();//显示列表的品牌

    /**
     * Raw letter list and letter groups from the last applied response.
     */
    List<String> brandLetterList;
    List<BrandResponse.Brands> brands;

    /**
     * Handed to the adapter constructor next to the display list; nothing in this class adds to
     * them.
     */
    private List<BrandResponse.Brands.BrandInfos> pinnedBrandInfos = new ArrayList<>();
    private List<BrandResponse.Brands.BrandInfos> hotBrandInfos = new ArrayList<>();
    private Activity activity;

    //品牌item点击接口
    CarBrandAdapter.OnItemClickListener itemClickListener = new CarBrandAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // position indexes displayBrandInfos, so it is only valid while the adapter shows that
            // list unchanged.
            BrandResponse.Brands.BrandInfos item = displayBrandInfos.get(position);

            BrandEvent event = new BrandEvent(item);
            EventBus.getDefault().post(event);
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_brand;
    }

    @Override
    protected void initEventAndData() {
        // EventBus throws when the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        activity = getActivity();
        carType = getActivity().getIntent().getStringExtra("carType");

        initRecyclerView();
        // A null keyword asks for every brand, and the loading indicator is shown for this first
        // request.
        requestBrands(null, true);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        my_recycler_view.setLayoutManager(layoutManager);
        my_recycler_view.setItemAnimator(new DefaultItemAnimator());
        /** 初始化Adapter */
        adapter = new CarBrandAdapter(getContext(), displayBrandInfos, pinnedBrandInfos, hotBrandInfos);
        adapter.setShowHeader(false);
        my_recycler_view.setAdapter(adapter);
        /** 增加分组 */
        my_recycler_view.addItemDecoration(new SectionDecoration(displayBrandInfos, getActivity(), new SectionDecoration.SectionProvider() {
            @Override
            public String getSectionId(int position) {
                return displayBrandInfos.get(position).brandLetter != null ? displayBrandInfos.get(position).brandLetter : "-1";
            }

            @Override
            public String getSectionLetter(int position) {
                return displayBrandInfos.get(position).brandLetter != null ? displayBrandInfos.get(position).brandLetter : "";
            }
        }));
        my_recycler_view.setNestedScrollingEnabled(false);

        /** 品牌click接口 */
        adapter.setOnItemClickListener(itemClickListener);

        // The touched letter is echoed into the dialog TextView.
        sidrbar.setTextView(dialog);
        sidrbar.requestFocus();
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.LetterChangeListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                dialog.setText(s);
                // Scrolls only when some displayed brand's letter contains the touched letter. The
                // target comes from letterPositions, not from the loop index.
                for (int i = 0; i < displayBrandInfos.size(); i++) {
                    if (displayBrandInfos.get(i).brandLetter.contains(s)) {
                        my_recycler_view.scrollToPosition(letterPositions.get(s));
                        break;
                    }
                }
            }
        });

        autoSearch.setLongClickable(false);
        autoSearch.clearFocus();
        autoSearch.setHint(Html.fromHtml("<small>搜索</small>"));
        // Every edit fires a new server request, with no debounce; the sequence check drops the
        // replies that arrive late.
        autoSearch.addTextChangedListener(searchWatcher);
    }

    /**
     * Set by CarBrandBvent and never cleared, so each later list refresh scrolls to it again.
     */
    private String searchKeyword;
    private int brandRequestSeq;
    private void requestBrands(String searchBrand, boolean showLoading) {
        // Typing "a" then "ab" issues requests 1 and 2. If reply 1 arrives after request 2 was
        // sent, 1 != 2 and it is ignored.
        final int seq = ++brandRequestSeq;
        BrandRequest request = new BrandRequest();
        request.searchBrand = searchBrand;
        context.addSubscription(presenter.findDmpBrand(new ApiCallback(context, showLoading) {
            @Override
            protected void onNetSuccess(Object data) {
                if (seq != brandRequestSeq) {
                    return;
                }
                BrandResponse response = (BrandResponse) data;

                handleBrands(response);
            }

            protected void handleBrands(BrandResponse response) {
                // A null response leaves the current list as it is. An empty brand list clears
                // the list and shows the no-data view.
                if (response == null) {
                    return;
                }

                // Each brand is stamped with its group's letter. Groups A:[x, y] and B:[z] become
                // [x(A), y(A), z(B)].
                brandLetterList = response.brandLetterList;
                brands = response.brandList;
                if (brands != null && brands.size() > 0) {
                    List<BrandInfos> list = new ArrayList<>();

                    for (int i = 0; i < brands.size(); i++) {
                        BrandResponse.Brands brands1 = brands.get(i);
                        List<BrandResponse.Brands.BrandInfos> brandList = brands1.brandList;
                        for (int j = 0; j < brandList.size(); j++) {
                            BrandInfos brandInfos = brandList.get(j);
                            brandInfos.brandLetter = brands1.letter;
                            list.add(brandInfos);
                        }

                    }


                    allBrandInfos.clear();
                    allBrandInfos.addAll(list);
                    displayBrandInfos.clear();
                    // The side bar content changes only when the response has a non-empty letter
                    // list; otherwise it keeps the previous letters.
                    if (brandLetterList != null && brandLetterList.size() > 0) {
                        letterList.clear();
                        letterList.addAll(brandLetterList);
                        sidrbar.setContent(letterList);
                    }


                    displayBrandInfos.addAll(list);
                    ((DSelectCayStyleActivity) getActivity()).resultCode = displayBrandInfos.size();
                    nodata.setVisibility(View.GONE);
                    updateBrandList(displayBrandInfos, 0);
                } else {
                    // The side bar letters and letterPositions are left as they were.
                    allBrandInfos.clear();
                    displayBrandInfos.clear();
                    adapter.notifyDataSetChanged();
                    nodata.setVisibility(View.VISIBLE);
                }
            }
        }, request));
    }










    /**
     * 刷新品牌列表数据
     */
    private void updateBrandList(List<BrandInfos> listData, int offset) {
        // Refreshes the list and records where each letter's group starts. It then scrolls to
        // searchKeyword if one was received. With offset 0, positions match list indices: letters A,
        // A, B give A→0 and B→2.
        adapter.notifyDataSetChanged();

        //侧滑栏字母及其对应position
        if (offset == 0) {
            if (listData.size()>0) {
                String tLetter = listData.get(0).brandLetter;
                letterPositions.put(tLetter, 0);
                for (int i = 1; i < listData.size(); i++) {
                    if (listData.get(i).brandLetter != listData.get(i - 1).brandLetter) {
                        letterPositions.put(listData.get(i).brandLetter, i);
                    }
                }
            }
        } else {
            // This branch stores the same positions as the offset 0 branch; offset is not used in
            // the arithmetic.
            if (listData.size()>0) {
                String tLetter = listData.get(0).brandLetter;
                letterPositions.put(tLetter, 0 + 0);
                for (int i = 1; i < listData.size(); i++) {
                    if (listData.get(i).brandLetter != listData.get(i - 1).brandLetter) {
                        letterPositions.put(listData.get(i).brandLetter, 0 + i + 0);
                    }
                }
            }
        }


        // A null keyword means no scroll after the refresh.
        if (searchKeyword != null) {
            if (listData != null && listData.size() > 0) {
                for (int i = 0; i < listData.size(); i++) {
                    BrandInfos brandInfos = listData.get(i);
                    String brandName = brandInfos.brandName;
                    String first_letter = brandInfos.brandLetter;
                    if (!TextUtils.isEmpty(brandName) && !TextUtils.isEmpty(first_letter)) {
                        // A hit at index i scrolls to i - 1 (never below 0), so a match
                        // at 5 scrolls to 4.
                        if (i >= 0 && i < listData.size()) {

                            // Brands under letter A, in either case, need an exact name match;
                            // others match on a substring. Keyword "en" finds "Benz" under B but
                            // not "Aen" under A unless the whole name is "en".
                            if (first_letter.equalsIgnoreCase("A")) {
                                if (brandName.equals(searchKeyword)) {
                                    my_recycler_view.scrollToPosition(Math.max(i - 1, 0));
                                    return;
                                }
                            } else {
                                if (brandName.contains(searchKeyword)) {
                                    my_recycler_view.scrollToPosition(Math.max(i - 1, 0));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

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
            // The keyword is trimmed, so text made only of spaces is sent as an empty search. The
            // loading indicator is off for typed searches.
            String keyword = s.toString().trim();
            requestBrands(keyword, false);
        }
    };


    @Override
    public void onDestroy() {
        // Pairs with the guarded register in initEventAndData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }
    @Subscribe
    public void CarBrandBvent(ContactHolder event2) {
        searchKeyword=event2.getPhone();
    }

    public void reset() {

    }

    public void clearData() {

    }

    public void onRetry() {

    }
}
