/*
 * Shows a searchable list of car brands grouped by letter, with a side index bar, and posts the
 * brand the user picks over EventBus. On setup it registers for events, reads carType from the
 * host intent, wires the RecyclerView, side bar and search box, and then requests brands from the
 * server. The reply is flattened into allBrands and copied into displayBrands after an optional
 * history row and a recommend row. displayBrands, recommendList and historyBrands are passed to
 * the adapter and edited in place. Each edit is followed by refreshList, which notifies the
 * adapter and rebuilds letterPositions for the side bar. Typing in the search box filters from
 * allBrands, and clearing the box restores the history and recommend rows.
 */
package com.syririx.lossassessment.ui.select_car_style.fragment;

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
import com.syririx.lossassessment.model.bean.CarBrandBean;
import com.syririx.lossassessment.model.bean.CarBrandRequestBean;
import com.syririx.lossassessment.model.bean.CarBrandRequestBodyBean;
import com.syririx.lossassessment.ui.adapter.CarBrandAdapter;
import com.syririx.lossassessment.ui.select_car_style.activity.SelectCayStyleActivity;
import com.syririx.lossassessment.ui.select_car_style.adapter.CarBrandExpandAdapter;
import com.syririx.lossassessment.util.SpUtilHisCar;
import com.syririx.lossassessment.view.SectionDecoration;
import com.syririx.lossassessment.view.SideBar;

import event7.BrandInfoHolder;
import event7.ContactHolder;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 车辆品牌
 */
public class ShopCarBrandFragment extends BaseFragment {

    private static final String TAG = "CarBrandFragment";

    @BindView(R.id.sidrbar)
    SideBar sidrbar; //右侧索引表
    @BindView(R.id.dialog)
    TextView dialog; //悬浮框
    @BindView(R.id.auto_search)
    EditText autoSearch;
    @BindView(R.id.my_recycler_view)
    RecyclerView my_recycler_view;
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.self)
    Button self;

    private View view;
    List<String> brandLetterList;//brandName索引列表
    List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean> brands;
    List<List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean>> brandGroupsAll = new ArrayList<>();
    /**
     * Starts as "0", but initEventAndData overwrites it with the "carType" intent extra, which can
     * be null. "1" selects the hiscar history store, "0" the hispcar one, and any other value
     * loads no history.
     */
    private String carType = "0";
    private Activity activity;

    CarBrandAdapter adapter;
    private List<String> sideLetters = new ArrayList<>();
    /**
     * Maps a side-bar letter to the list position it scrolls to. refreshList only adds or
     * overwrites entries here and never removes any.
     */
    private ArrayMap<String, Integer> letterPositions = new ArrayMap<>(); //字母索引列表

    private List<List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean>> brandGroups = new ArrayList<>();

    /**
     * Holds every brand from the last server reply except recommend entries, with no header rows.
     * The search filter is given this list.
     */
    private List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> allBrands = new ArrayList<>(); //存所有
    private CarBrandExpandAdapter selectStyleAdapter;
    CarBrandAdapter.BrandItemClickListener itemClickListener = new CarBrandAdapter.BrandItemClickListener() {
        @Override
        public void onItemClick(int position) {
            // position is used directly as a displayBrands index, so it must match the adapter's
            // row order, including any history and recommend rows.
            CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean brandInfo = displayBrands.get(position);
            EventBus.getDefault().post(new BrandInfoHolder(brandInfo)); //发送车辆品牌值
        }
    };
    /**
     * Given to the adapter as the recommend section. addRecommendHeader refills it from
     * recommendBrands, and it is emptied while a search keyword is present.
     */
    private List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> recommendList = new ArrayList<>();
    /**
     * Set from ContactHolder events. When it is non-null, refreshList scrolls to the first brand
     * that matches it.
     */
    private String searchKeyword;
    /**
     * Holds brands whose group letter is empty or 推荐车型. These are kept out of allBrands and copied
     * into recommendList when the full layout is shown.
     */
    private List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> recommendBrands = new ArrayList<>();
    /**
     * Saved history entries shared with the adapter. When the list is non-empty, its first entry
     * also sits at displayBrands index 0 as the history row.
     */
    private List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> historyBrands = new ArrayList<>();

    TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The keyword is trimmed, so text of only spaces counts as empty and restores the full
            // layout.
            String keyword = s.toString().trim();
            displayBrands = filterBrandList(allBrands, displayBrands, keyword);
            if (displayBrands != null && displayBrands.size() > 0) {
                sideLetters.clear();
                if (!TextUtils.isEmpty(keyword)) {
                    // A search drops the history and recommend sections and hides the header. The
                    // side bar then lists only letters present in the results, skipping the two
                    // header labels.
                    recommendList.clear();
                    historyBrands.clear();
                    adapter.setHideHeader(true);
                    refreshList(displayBrands, 1);
                    for (int i = 0; i < displayBrands.size(); i++) {
                        if (!sideLetters.contains(displayBrands.get(i).getBrandLetter()) &&
                                !displayBrands.get(i).getBrandLetter().equals("推荐车型") &&
                                !displayBrands.get(i).getBrandLetter().equals("历史搜索") ) {
                            sideLetters.add(displayBrands.get(i).getBrandLetter());
                        }
                    }
                    sidrbar.setContent(sideLetters);
                    sidrbar.setVisibility(View.VISIBLE);
                } else {
                    // An empty keyword rebuilds the full layout: history row at index 0 if any,
                    // then the recommend row, then the brands. historyBrands is cleared first so
                    // the history loaders do not add saved entries twice. The history must load
                    // before addRecommendHeader, which reads its size to place the recommend row.
                    recommendList.clear();
                    historyBrands.clear();
                    if (!TextUtils.isEmpty(carType) && carType.equals("1")) {
                        loadHistoryCar();
                    } else if (!TextUtils.isEmpty(carType) && carType.equals("0")) {
                        loadHistoryPcar();
                    }
                    addRecommendHeader();
                    adapter.setHideHeader(false);
                    refreshList(displayBrands, 0);
                    // The side-bar order follows the rows: 历 only when history exists, then 荐,
                    // then the brand letters.
                    if (historyBrands != null && historyBrands.size() > 0) {
                        sideLetters.add("历");
                    }
                    sideLetters.add("荐");
                    for (int i = 0; i < displayBrands.size(); i++) {
                        if (!sideLetters.contains(displayBrands.get(i).getBrandLetter()) &&
                                !displayBrands.get(i).getBrandLetter().equals("推荐车型") &&
                                !displayBrands.get(i).getBrandLetter().equals("历史搜索")
                        ) {
                            sideLetters.add(displayBrands.get(i).getBrandLetter());
                        }
                    }
                    sidrbar.setContent(sideLetters);
                    sidrbar.setVisibility(View.VISIBLE);
                }
                nodata.setVisibility(View.GONE);
            } else {
                // A message appears only when a non-empty keyword matched nothing; an empty result
                // with an empty keyword shows no message.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    nodata.setVisibility(View.VISIBLE);
                }
                recommendList.clear();
                historyBrands.clear();
                sidrbar.setVisibility(View.GONE);
                refreshList(displayBrands, 1);
            }
        }
    };

    WebServerLoader carBrandModel = new WebServerLoader();

    /**
     * Type 0 is the full layout, where the history and recommend rows are already in the list, so
     * positions equal list indexes. Type 1 is a plain list, so positions equal list indexes.
     */
    private void refreshList(List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> list, int type) {
        // The adapter is notified first, so it redraws from the lists as the caller has already
        // edited them. letterPositions is read only later, when the side bar is touched.
        adapter.notifyDataSetChanged();
        if (type == 0) {
            if (list.size() > 0) {
                String brandLetter = list.get(0).getBrandLetter();
                // With history, 历 maps to 0 and 荐 to 1; without history, 荐 maps to 0. The first
                // row's own letter is then mapped to 0 as well, which overwrites 历 or 荐 if that
                // row carries the same label.
                if (historyBrands != null && historyBrands.size() > 0) {
                    letterPositions.put("历", 0);
                    letterPositions.put("荐", 1);
                } else {
                    letterPositions.put("荐", 0);
                }
                letterPositions.put(brandLetter, 0);
                // A letter run that starts at list index i maps to position i. For example, a
                // run starting at index 5 maps to 5.
                for (int i = 1; i < list.size(); i++) { //记录字母出现位置
                    if (list.get(i).getBrandLetter() != list.get(i - 1).getBrandLetter()) {
                        letterPositions.put(list.get(i).getBrandLetter(), i);
                    }
                }
            }
        } else {
            // Type 1 maps the first row's letter to 0 and records later letter changes by index.
            // Nothing is added for 历 or 荐.
            if (list.size() > 0) {
                String brandLetter = list.get(0).getBrandLetter();
                letterPositions.put(brandLetter, 0);
                for (int i = 1; i < list.size(); i++) { //记录字母出现位置
                    if (list.get(i).getBrandLetter() != list.get(i - 1).getBrandLetter()) {
                        letterPositions.put(list.get(i).getBrandLetter(), i);
                    }
                }
            }
        }

        // Runs only after a ContactHolder event has set searchKeyword. It stops at the first match
        // and scrolls one position above it. Row 0 is never checked. Brands under letter A must
        // equal the keyword; all other brands only need to contain it. For example, a match at
        // index 7 scrolls to position 6.
        if (searchKeyword != null && list != null) {
            if (list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {

                    CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean baseInfo = list.get(i);
                    String brandName = baseInfo.getBrandName();//判断品牌名称
                    String brandLetter = baseInfo.getBrandLetter();
                    if (!TextUtils.isEmpty(brandName) && !TextUtils.isEmpty(brandLetter) && i > 0 && i < list.size()) {
                        if (brandLetter.equalsIgnoreCase("A")) {

                            if (brandName.equals(searchKeyword)) {
                                my_recycler_view.scrollToPosition(i - 1);//偏移一个头部
                                return;
                            }
                        } else {
                            if (brandName.contains(searchKeyword)) {
                                my_recycler_view.scrollToPosition(i - 1);//偏移一个头部
                                return;
                            }
                        }
                    }

                }

            }
        }
    }

    /**
     * Rows read by the adapter, the click listener and the section decoration, in display order:
     * optional history row, the recommend row in the full layout, then brands grouped by letter.
     */
    List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> displayBrands = new ArrayList<>();

    /**
     * 界面初始化时调用
     */
    @Override
    protected void initEventAndData() {
        // The guard is needed because EventBus throws if the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        activity = getActivity();
        carType = getActivity().getIntent().getStringExtra("carType");
        // initViews must run before requestBrands, because the reply callback uses adapter and
        // sidrbar, and the request itself uses the carType read above.
        initViews();
        requestBrands();
    }

    public void addRecommendHeader() {
        // Builds a blank brand bean to serve as the recommend row. The chain of .new calls is
        // required because each nested bean class is an inner class that needs an instance of its
        // enclosing class.
        CarBrandBean carBrandBean = new CarBrandBean();
        CarBrandBean.BodyBean bodyBean = carBrandBean.new BodyBean();
        CarBrandBean.BodyBean.BaseInfoBean baseInfoBean = bodyBean.new BaseInfoBean();
        CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean responseBrandVoBean = baseInfoBean.new ResponseBrandVoBean();
        CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean brandInfoBean = responseBrandVoBean.new ResponseBrandInfoBean();
        brandInfoBean.setBrandLetter("推荐车型");
        // recommendList is appended to, not replaced; afterTextChanged clears it before calling
        // here.
        recommendList.addAll(recommendBrands);
        // The recommend row goes at index 1 when a history row already occupies index 0, otherwise
        // at index 0.
        if(historyBrands.size() == 0) {
            displayBrands.add(0, brandInfoBean); //添加推荐列表
        }else{
            displayBrands.add(1, brandInfoBean); //添加推荐列表
        }
    }

    /**
     * 加载历史记录
     */
    public void loadHistoryCar() {
        //先取出历史搜索
        SpUtilHisCar spUtilHisCar = new SpUtilHisCar(getActivity(), "hiscar");
        // Reads the list saved under the key hiscar. A null or empty result leaves both lists
        // unchanged.
        List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> brandInfoBeans = spUtilHisCar.getDataList("hiscar");

        //更改品牌数据，添加历史搜索
        if (brandInfoBeans != null && brandInfoBeans.size() > 0) {
            historyBrands.addAll(brandInfoBeans);
            // Only the first saved entry goes into displayBrands, as the single history row; the
            // adapter gets the full history through historyBrands.
            displayBrands.add(0, historyBrands.get(0));
        }

    }

    /**
     * Works like loadHistoryCar but reads the hispcar store; it is used when carType is "0".
     */
    public void loadHistoryPcar() {
        //先取出历史搜索
        SpUtilHisCar spUtilHisCar = new SpUtilHisCar(getActivity(), "hispcar");
        List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> brandInfoBeans = spUtilHisCar.getDataList("hispcar");

        //更改品牌数据，添加历史搜索
        if (brandInfoBeans != null && brandInfoBeans.size() > 0) {
            historyBrands.addAll(brandInfoBeans);
            displayBrands.add(0, historyBrands.get(0));
        }

    }

    private void initViews() {
        LinearLayoutManager layoutmanager = new LinearLayoutManager(getContext());
        my_recycler_view.setLayoutManager(layoutmanager);
        my_recycler_view.setItemAnimator(new DefaultItemAnimator());
        // The adapter gets the displayed rows plus the recommend and history lists, which the
        // fragment fills later.
        adapter = new CarBrandAdapter(getContext(), displayBrands, recommendList, historyBrands);
        adapter.setHideHeader(false);

        my_recycler_view.setAdapter(adapter);

        // Section headers follow each row's brand letter. A row without a letter gets the id "-1"
        // and an empty label.
        my_recycler_view.addItemDecoration(new SectionDecoration(displayBrands, getActivity(), new SectionDecoration.SectionProvider() {
            @Override
            public String getSectionId(int position) {
                if (displayBrands.get(position).getBrandLetter() != null) {
                    return displayBrands.get(position).getBrandLetter();
                }
                return "-1";
            }

            @Override
            public String getSectionLetter(int position) {

                if (displayBrands.get(position).getBrandLetter() != null) {
                    return displayBrands.get(position).getBrandLetter();
                }
                return "";
            }

        }));

        my_recycler_view.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(itemClickListener);

        //设置右侧[A-Z]快速导航栏触摸监听
        sidrbar.setTextView(dialog);
        sidrbar.requestFocus();
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.LetterChangeListener() {

            @Override
            public void onTouchingLetterChanged(String s) {

                //该字母首次出现的位置
                dialog.setText(s);
                // The list scrolls only if some row's letter contains the touched string. It then
                // goes to the position stored in letterPositions for that string, not to the index
                // of the matching row.
                for (int i = 0; i < displayBrands.size(); i++) {
                    if (displayBrands.get(i).getBrandLetter().contains(s)) {
                        my_recycler_view.scrollToPosition(letterPositions.get(s));
                        break;
                    }
                }
            }
        });

        autoSearch.setLongClickable(false);
        autoSearch.clearFocus();
        // The hint is set in small text through an HTML <small> tag, and every text change goes
        // through searchWatcher.
        autoSearch.setHint(Html.fromHtml("<small>搜索</small>"));
        autoSearch.addTextChangedListener(searchWatcher);
    }


    private void requestBrands() {
        //访问服务器获取所有车辆品牌实体
        CarBrandRequestBodyBean bodyBean = new CarBrandRequestBean().getBody();
        CarBrandRequestBodyBean.BaseInfoBean baseInfoBean = bodyBean.new BaseInfoBean();
        // carType goes into the request body, so the reply covers only that vehicle type.
        baseInfoBean.setCarType(carType);
        context.addSubscription(this.carBrandModel.findBrand(new ApiCallback<CarBrandBean.BodyBean.BaseInfoBean>(context) {
            @Override
            protected void onNetSuccess(CarBrandBean.BodyBean.BaseInfoBean carBrand) {
                bindBrandInfo(carBrand);
            }

            protected void bindBrandInfo(CarBrandBean.BodyBean.BaseInfoBean carBrand) {
                // A null body changes nothing. An empty brands list also leaves the list and the
                // side bar untouched.
                if (carBrand == null) return;
                brandLetterList = carBrand.getBrandLetterList();
                brands = carBrand.getBrands();
                if (brands != null && brands.size() > 0) {
                    List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> tempBrandList = new ArrayList<>();
                    for (int i = 0; i < brands.size(); i++) {
                        CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean brandVo = brands.get(i);
                        List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> brandInfos = brandVo.getBrandInfos();
                        for (int j = 0; j < brandInfos.size(); j++) {
                            CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean brandInfo = brandInfos.get(j);
                            // Each brand takes its group's letter, so the grouping, section
                            // headers and side bar all follow the server's group letter.
                            brandInfo.setBrandLetter(brandVo.getBrandLetter()); //填写品牌名称索引
                            // Entries with an empty letter or in the 推荐车型 group go to
                            // recommendBrands; all other entries go to the main list.
                            if (!TextUtils.isEmpty(brandInfo.getBrandLetter()) && !brandInfo.getBrandLetter().equals("推荐车型")) {
                                tempBrandList.add(brandInfo);
                            } else {
                                recommendBrands.add(brandInfo);//保存推荐车型
                            }
                        }
                    }

                    // allBrands is replaced in place. displayBrands is then rebuilt from empty in
                    // the order refreshList type 0 expects: history row, recommend row, brands.
                    allBrands.clear();
                    allBrands.addAll(tempBrandList);

                    displayBrands.clear();

                    if (!TextUtils.isEmpty(carType) && carType.equals("1")) {
                        loadHistoryCar();
                    } else if (!TextUtils.isEmpty(carType) && carType.equals("0")) {
                        loadHistoryPcar();
                    }
                    addRecommendHeader(); //添加推荐车型

                    // The side bar is set only when the server sends a non-empty letter list, and
                    // 历 is put in front when history exists.
                    if (brandLetterList != null && brandLetterList.size() > 0) {
                        //初始化右侧的brandName索引
                        if (historyBrands != null && historyBrands.size() > 0) {
                            sideLetters.add("历");
                        }
                        sideLetters.addAll(brandLetterList);
                        sidrbar.setContent(sideLetters);
                    }

                    displayBrands.addAll(tempBrandList);
                    ((SelectCayStyleActivity) ShopCarBrandFragment.this.getActivity()).selectMode = displayBrands.size();
                    refreshList(displayBrands, 0);
                }
            }

        }, baseInfoBean));
    }

    @Override
    public void onDestroy() {
        // This matches the guarded register in initEventAndData.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe
    public void CarBrandBvent(ContactHolder contactHolder) {
        // The name is only stored here. It takes effect at the next refreshList call, which
        // scrolls to the first brand matching it.
        searchKeyword = contactHolder.getBrandName();

    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_brand;
    }
}
