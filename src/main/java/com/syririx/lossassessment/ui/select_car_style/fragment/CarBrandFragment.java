/*
 * Lets the user pick a car brand from a lettered, scrollable list filled by a brand lookup
 * request. On start it registers with EventBus, reads carType from the hosting activity's intent,
 * wires the RecyclerView, side letter bar and search box, then requests brands. The reply callback
 * splits brands into recommended and regular ones and builds displayedBrands in this order: an
 * optional history row, the recommend header row, then the regular brands. Each search edit
 * rebuilds the shared displayedBrands, historyBrands, headerBrands, sideLetters and
 * letterPositions, and letterPositions maps side letters to list positions for jumps. A tapped row
 * is posted on EventBus as a BrandInfoHolder.
 */
package com.syririx.lossassessment.ui.select_car_style.fragment;

import android.app.Activity;
import android.content.Intent;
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
import com.syririx.lossassessment.model.bean.CarBrandBean;
import com.syririx.lossassessment.model.bean.CarBrandRequestBean;
import com.syririx.lossassessment.model.bean.CarBrandRequestBodyBean;
import com.syririx.lossassessment.ui.adapter.CarBrandAdapter;
import com.syririx.lossassessment.ui.select_car_style.activity.SelectCayStyleActivity;
import com.syririx.lossassessment.util.SpUtilHisCar;
import com.syririx.lossassessment.view.SectionDecoration;
import com.syririx.lossassessment.view.SideBar;

import event7.BrandInfoHolder;
import event7.EvalInquiryView;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CarBrandFragment extends BaseFragment {
    private static final String TAG = "CarBrandFragment";
    @BindView(R.id.sidrbar)
    SideBar sidrbar;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.auto_search)
    EditText autoSearch;
    @BindView(R.id.my_recycler_view)
    RecyclerView my_recycler_view;//品牌
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.self)
    Button self;
    /**
     * Sends the findBrand request in requestCarBrands.
     */
    WebServerLoader requester = new WebServerLoader();
    private Activity activity;
    /**
     * Raw letter groups from the last reply, each holding its brand infos; handleBrands flattens
     * them.
     */
    List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean> brands;
    /**
     * Letter list sent with the reply; copied into sideLetters on first load.
     */
    List<String> brandLetters;
    CarBrandAdapter adapter;
    /**
     * Overwritten in initEventAndData from the intent extra; "1" loads history saved under hiscar,
     * "0" under hispcar, and null or any other value loads no history.
     */
    private String carType = "0";
    /**
     * Labels shown in the side bar, rebuilt on each search edit.
     */
    private List<String> sideLetters = new ArrayList<>();
    /**
     * Maps a side letter to the adapter position to scroll to; entries are put but never removed,
     * so a letter keeps its last stored position until overwritten.
     */
    private ArrayMap<String, Integer> letterPositions = new ArrayMap<>();
    private List<List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean>> brandGroups = new ArrayList<>();
    /**
     * Flattened regular brands from the last reply; every search filters from this list.
     */
    private List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> allBrands = new ArrayList<>();
    /**
     * Rows the adapter and section decoration read, including the history and recommend
     * placeholder rows when the search box is empty.
     */
    private List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> displayedBrands = new ArrayList<>();
    /**
     * Set from EvalInquiryView events; when non-null, indexBrands scrolls toward a brand matching
     * it.
     */
    private String searchKeyword;
    List<List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean>> brandSections = new ArrayList<>();

    //选中品牌的监听
    CarBrandAdapter.BrandItemClickListener itemClickListener = new CarBrandAdapter.BrandItemClickListener() {
        @Override
        public void onItemClick(int position) {
            CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean responseBrandInfoBean = displayedBrands.get(position);
            // Selection is handed off through EventBus, so any subscriber registered for
            // BrandInfoHolder receives the row.
            EventBus.getDefault().post(new BrandInfoHolder(responseBrandInfoBean));
        }
    };
    /**
     * Recommended brands handed to the adapter; refilled from recommendBrands by
     * addRecommendHeader and emptied on each search edit.
     */
    private List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> headerBrands = new ArrayList<>();
    /**
     * Brands whose group letter is empty or "推荐车型"; appended on each reply and never cleared here.
     */
    private List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> recommendBrands = new ArrayList<>();//推荐品牌
    /**
     * Saved history brands; when non-empty the list starts with a history row and the side bar
     * starts with "历".
     */
    private List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> historyBrands = new ArrayList<>();//历史

    TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String keyword = s.toString().trim();
            // The filtered result replaces displayedBrands; the branches below add placeholder
            // rows and rebuild the side letters from it.
            displayedBrands = filterBrandList(allBrands, displayedBrands, keyword);
            if (null != displayedBrands && displayedBrands.size() > 0) {
                // Cleared first so letters from the previous query do not remain in the side bar.
                sideLetters.clear();
                /**************当搜索框有值的时候***********/
                if (!TextUtils.isEmpty(keyword)) {
                    // With a keyword, the history and recommend rows are dropped and the adapter
                    // hides its header section.
                    headerBrands.clear();
                    historyBrands.clear();
                    adapter.setHideHeader(true);
                    // Mode 1 maps letters with no positions reserved for history or recommend
                    // rows.
                    indexBrands(displayedBrands, 1);
                    // Keeps each distinct group letter in list order and skips the two placeholder
                    // labels; for example, letters A, A, B, D give side letters A, B, D.
                    for (int i = 0; i < displayedBrands.size(); i++) {
                        if (!sideLetters.contains(displayedBrands.get(i).getBrandLetter())
                                && !displayedBrands.get(i).getBrandLetter().equals("推荐车型")
                                && !displayedBrands.get(i).getBrandLetter().equals("历史搜索")) {
                            sideLetters.add(displayedBrands.get(i).getBrandLetter());
                        }
                    }
                    sidrbar.setContent(sideLetters);
                    sidrbar.setVisibility(View.VISIBLE);
                }
                /**************当搜索框无值的时候***********/
                else {
                    // An empty box restores the full layout; history is reloaded first so that
                    // addRecommendHeader can see it and insert its row at index 1 rather than 0.
                    headerBrands.clear();
                    historyBrands.clear();

                    if (!TextUtils.isEmpty(carType) && carType.equals("1")) {
                        loadHistoryCars();
                    } else if (!TextUtils.isEmpty(carType) && carType.equals("0")) {
                        loadHistoryPCars();
                    }

                    addRecommendHeader();
                    adapter.setHideHeader(false);
                    // Mode 0 reserves the "历" and "荐" positions before mapping letters.
                    indexBrands(displayedBrands, 0);

                    //选车页面有历史记录，侧边字母侧边栏添加“历”
                    if (null != historyBrands && historyBrands.size() > 0) {
                        // "历" goes before "荐", matching the order of the rows in the list.
                        sideLetters.add("历");
                    }
                    sideLetters.add("荐");
                    for (int i = 0; i < displayedBrands.size(); i++) {
                        if (!sideLetters.contains(displayedBrands.get(i).getBrandLetter())
                                && !displayedBrands.get(i).getBrandLetter().equals("推荐车型")
                                && !displayedBrands.get(i).getBrandLetter().equals("历史搜索")) {
                            sideLetters.add(displayedBrands.get(i).getBrandLetter());
                        }
                    }

                    sidrbar.setContent(sideLetters);
                    sidrbar.setVisibility(View.VISIBLE);
                }
                nodata.setVisibility(View.GONE);

            } else {
                // The no-data text is shown only for a non-empty query; an empty list with an
                // empty box leaves its visibility unchanged.
                if (!TextUtils.isEmpty(keyword.trim())) {
                    nodata.setVisibility(View.VISIBLE);
                }
                headerBrands.clear();
                historyBrands.clear();
                sidrbar.setVisibility(View.GONE);
                // Still reindexes, so the adapter is notified of the emptied list.
                indexBrands(displayedBrands, 1);
            }
        }
    };

    //    索引品牌
    private void indexBrands(List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> brands, int mode) {
        // Runs before indexing, so the views refresh even when the list is empty and nothing is
        // mapped.
        adapter.notifyDataSetChanged();
        if (mode == 0) {
            if (brands.size() > 0) {
                String brand = brands.get(0).getBrandLetter();
              if (null != historyBrands && historyBrands.size() > 0) {
                  letterPositions.put("历",0);
                    letterPositions.put("荐", 1);
                }else {
                    letterPositions.put("荐", 0);
                }
                // The history and recommend rows are already in the list, so a letter first seen
                // at index i maps to position i.
                letterPositions.put(brand, 0);
                for (int i = 1; i < brands.size(); i++) {
                    // A group starts where this row's letter differs from the previous row's; for
                    // letters A, A, B the map gets A at 0 and B at 2.
                    if (brands.get(i).getBrandLetter() != brands.get(i - 1).getBrandLetter()) {
                        letterPositions.put(brands.get(i).getBrandLetter(), i);
                    }
                }
            }
        } else {
            if (brands.size() > 0) {

                String brand = brands.get(0).getBrandLetter();

                letterPositions.put(brand, 0);
                for (int i = 1; i < brands.size(); i++) {
                    if (brands.get(i).getBrandLetter() != brands.get(i - 1).getBrandLetter()) {
                        letterPositions.put(brands.get(i).getBrandLetter(), i);
                    }
                }
            }
        }

        // The scroll search skips index 0. Rows lettered A must equal the keyword, and other rows
        // need only contain it. On the first match it scrolls to the row before it and stops; for
        // example, a match at index 5 scrolls to 4.
        if (null != searchKeyword) {
            if (null != brands && brands.size() > 0) {
                for (int i = 0; i < brands.size(); i++) {
                    CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean bean = brands.get(i);
                    String brandName = bean.getBrandName();
                    String brandLetters = bean.getBrandLetter();
                    if (!TextUtils.isEmpty(brandName) && !TextUtils.isEmpty(brandLetters)) {
                        if (i > 0 && i < brands.size()) {
                            if (brandLetters.equalsIgnoreCase("A")) {
                                if (brandName.equals(searchKeyword)) {
                                    my_recycler_view.scrollToPosition(i - 1);
                                    return;
                                }
                            } else {
                                if (brandName.contains(searchKeyword)) {
                                    my_recycler_view.scrollToPosition(i - 1);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    @Override
    protected void initEventAndData() {
        // Guarded because greenrobot EventBus throws when an already registered subscriber
        // registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        activity = getActivity();
        Intent intent = getActivity().getIntent();
        // carType must be read before requestCarBrands sends it. initRecyclerView must run before
        // the reply arrives, because handleBrands reaches indexBrands, which uses the adapter.
        carType = intent.getStringExtra("carType");
        initRecyclerView();
        //请求网络数据
        requestCarBrands();
    }

    /**
     * Builds an empty brand info through the chain of inner-class instances and labels it "推荐车型".
     * It is inserted as the recommend header row at 0, or at 1 after an existing history row.
     * headerBrands is appended to rather than replaced, which is why the search path clears it
     * before each call.
     */
    public void addRecommendHeader() {
        CarBrandBean carBrandBean = new CarBrandBean();
        CarBrandBean.BodyBean bodyBean = carBrandBean.new BodyBean();
        CarBrandBean.BodyBean.BaseInfoBean baseInfoBean = bodyBean.new BaseInfoBean();
        CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean responseBrandVoBean = baseInfoBean.new ResponseBrandVoBean();
        CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean responseBrandInfoBean = responseBrandVoBean.new ResponseBrandInfoBean();
        responseBrandInfoBean.setBrandLetter("推荐车型");
        headerBrands.addAll(recommendBrands);
        if (historyBrands.size() == 0) {
            displayedBrands.add(0, responseBrandInfoBean);
        } else {
            displayedBrands.add(1, responseBrandInfoBean);
        }
    }

    /**
     * Reads the history saved under "hiscar". All of it goes to historyBrands, but only the first
     * entry is inserted at index 0 of displayedBrands as the history row.
     */
    public void loadHistoryCars() {
        List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> responseBrandInfoBeans = new SpUtilHisCar(getActivity(), "hiscar").getDataList("hiscar");
        if (null != responseBrandInfoBeans && responseBrandInfoBeans.size() > 0) {
            historyBrands.addAll(responseBrandInfoBeans);
            displayedBrands.add(0, historyBrands.get(0));
        }
    }

    /**
     * Same as loadHistoryCars but reads the "hispcar" store, used when carType is "0".
     */
    public void loadHistoryPCars() {
        List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> responseBrandInfoBeans = new SpUtilHisCar(getActivity(), "hispcar").getDataList("hispcar");
        if (null != responseBrandInfoBeans && responseBrandInfoBeans.size() > 0) {
            historyBrands.addAll(responseBrandInfoBeans);
            displayedBrands.add(0, historyBrands.get(0));
        }
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        my_recycler_view.setLayoutManager(linearLayoutManager);
        my_recycler_view.setItemAnimator(new DefaultItemAnimator());
        adapter = new CarBrandAdapter(getContext(), displayedBrands, headerBrands, historyBrands);
        adapter.setHideHeader(false);
        my_recycler_view.setAdapter(adapter);
        // Section headers come from each row's letter; a null letter gives section id "-1" and
        // empty header text.
        my_recycler_view.addItemDecoration(new SectionDecoration(displayedBrands, getActivity(), new SectionDecoration.SectionProvider() {
            @Override
            public String getSectionId(int position) {
                if (displayedBrands.get(position).getBrandLetter() != null) {
                    return displayedBrands.get(position).getBrandLetter();
                } else {
                    return "-1";
                }

            }

            @Override
            public String getSectionLetter(int position) {
                if (displayedBrands.get(position).getBrandLetter() != null) {
                    return displayedBrands.get(position).getBrandLetter();
                } else {
                    return "";
                }
            }
        }));
        my_recycler_view.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(itemClickListener);
        sidrbar.setTextView(dialog);
        sidrbar.requestFocus();

        sidrbar.setOnTouchingLetterChangedListener(new SideBar.LetterChangeListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                dialog.setText(s);
                for (int i = 0; i < displayedBrands.size(); i++) {
                    // Jumps only if some row's letter contains the touched letter, and then
                    // scrolls to the position stored for that letter, not to the row that matched.
                    if (displayedBrands.get(i).getBrandLetter().contains(s)) {
                        my_recycler_view.scrollToPosition(letterPositions.get(s));
                        break;
                    }
                }
            }
        });
        autoSearch.setLongClickable(false);
        autoSearch.clearFocus();
        autoSearch.setHint(Html.fromHtml("<small>搜索</small>"));
        // From here on, every edit of the box reruns searchWatcher.
        autoSearch.addTextChangedListener(searchWatcher);

    }

    private void requestCarBrands() {

        CarBrandRequestBean carBrandRequestBean = new CarBrandRequestBean();
        CarBrandRequestBodyBean body = carBrandRequestBean.getBody();
        // This base info carries carType and is passed to findBrand as the call's second argument.
        CarBrandRequestBodyBean.BaseInfoBean baseInfoBean = body.new BaseInfoBean();
        baseInfoBean.setCarType(carType);
        // The call is added to the context's subscriptions, and the reply is handled in
        // onNetSuccess.
        context.addSubscription(requester.findBrand(new ApiCallback(context) {
            @Override
            protected void onNetSuccess(Object o) {
                // The callback's object is cast to the reply's BaseInfoBean; any other type throws
                // ClassCastException.
                CarBrandBean.BodyBean.BaseInfoBean baseInfoBean1 = (CarBrandBean.BodyBean.BaseInfoBean) o;
                handleBrands(baseInfoBean1);
            }

            protected void handleBrands(CarBrandBean.BodyBean.BaseInfoBean baseInfoBean) {
                // A null body leaves every list unchanged.
                if (baseInfoBean == null)
                    return;
                brandLetters = baseInfoBean.getBrandLetterList();
                brands = baseInfoBean.getBrands();
                if (null != brands && brands.size() > 0) {
                    List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> brandInfo = new ArrayList<>();
                    for (int i = 0; i < brands.size(); i++) {
                        CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean responseBrandVoBean = brands.get(i);
                        List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> responseBrandInfoBeans = responseBrandVoBean.getBrandInfos();
                        for (int j = 0; j < responseBrandInfoBeans.size(); j++) {
                            CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean responseBrandInfoBean = responseBrandInfoBeans.get(j);
                            // Each brand takes its group's letter, so group membership travels
                            // with the row; rows whose group letter is empty or "推荐车型" go to
                            // recommendBrands instead of the main list.
                            responseBrandInfoBean.setBrandLetter(responseBrandVoBean.getBrandLetter());
                            if (!TextUtils.isEmpty(responseBrandInfoBean.getBrandLetter()) && !responseBrandInfoBean.getBrandLetter().equals("推荐车型")) {
                                brandInfo.add(responseBrandInfoBean);
                            } else {
                                recommendBrands.add(responseBrandInfoBean);
                            }

                        }
                    }
                    // Replaced rather than appended, so a repeat reply leaves a single copy for
                    // filtering.
                    allBrands.clear();
                    allBrands.addAll(brandInfo);
                    // Rebuilt as history row, recommend header, then regular brands; with history
                    // and 30 regular brands it holds 32 rows, with the header at index 1.
                    displayedBrands.clear();
                    if (!TextUtils.isEmpty(carType) && carType.equals("1")) {
                        loadHistoryCars();
                    } else if (!TextUtils.isEmpty(carType) && carType.equals("0")) {
                        loadHistoryPCars();
                    }
                    addRecommendHeader();
                    // Side letters come from the reply's letter list, with "历" in front when
                    // history exists; no "荐" is added here.
                    if (null != brandLetters && brandLetters.size() > 0) {
                        if (null != historyBrands && historyBrands.size() > 0) {
                            sideLetters.add("历");
                        }
                        sideLetters.addAll(brandLetters);
                        sidrbar.setContent(sideLetters);
                    }

                    displayedBrands.addAll(brandInfo);
                    ((SelectCayStyleActivity) getActivity()).selectMode = displayedBrands.size();
                    indexBrands(displayedBrands, 0);
                }
            }


        }, baseInfoBean));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_brand;
    }


    @Override
    public void onDestroy() {
        // Mirrors the guarded register in initEventAndData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Only stores the keyword; it takes effect at the next indexBrands call, after a reply or a
     * search edit.
     */
    @Subscribe
    public void CarBrandBvent(EvalInquiryView eventIMsg) {
        searchKeyword = eventIMsg.getKeyword();
    }


}
