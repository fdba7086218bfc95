/*
 * Requests the car brand list for the car type named in the host activity's intent, flattens the
 * lettered groups into one list, and shows it with sticky letter sections, a letter side bar and a
 * search box. setupRecycler hands the displayBrands, pinnedBrands and historyBrands lists to the
 * adapter. The response handler and the search watcher rebuild those lists in place and then call
 * updateIndexAndScroll, which notifies the adapter and records each letter's first row for
 * side-bar jumps. When the search box is empty, the brands are preceded by a history row (if saved
 * history exists) and a "推荐车型" header row; while a keyword is typed, both extra lists are cleared
 * and the adapter header is hidden. Tapping a brand posts it on EventBus, and a ContactHolder
 * event supplies the keyword used to scroll.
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

public class ShopCarBrandFragment extends BaseFragment {

    private static final String TAG = "CarBrandFragment";
    @BindView(R.id.auto_search)
    EditText autoSearch;
    @BindView(R.id.my_recycler_view)
    RecyclerView my_recycler_view;
    @BindView(R.id.sidrbar)
    SideBar sidrbar;
    @BindView(R.id.dialog)
    TextView dialog;
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.self)
    Button self;
    /**
     * Letters sent by the server; the response handler adds them to the side bar after the
     * optional "历" entry.
     */
    List<String> brandLetterList;
    List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean> brandGroups;
    List<List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean>> brandSections = new ArrayList<>();
    CarBrandAdapter adapter;
    /**
     * Issues the findBrand request in requestBrandList.
     */
    WebServerLoader presenter = new WebServerLoader();
    private View contentView;
    private CarBrandExpandAdapter expandAdapter;
    private Activity activity;
    /**
     * Overwritten by the intent extra in initEventAndData, which may be null. "1" reads history
     * from the "hiscar" store, "0" from "hispcar", and any other value loads no history.
     */
    private String carType = "0";
    /**
     * Set by ContactHolder events; while it is null, updateIndexAndScroll never scrolls.
     */
    private String searchKeyword;//搜索的品牌，主要于定位
    /**
     * Side bar entries. The search watcher clears and rebuilds them; the response handler only
     * appends.
     */
    private List<String> letters = new ArrayList<>();//b,c,e,f
    /**
     * Maps a side-bar entry to the row to jump to. Entries are only put or overwritten, never
     * removed.
     */
    private ArrayMap<String, Integer> letterPositions = new ArrayMap<>();//b_1,c_2,e_3,f_4
    private List<List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean>> groupedBrands = new ArrayList<>();

    //承载所有的数据
    private List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> allBrands = new ArrayList<>();
    /**
     * Rows the adapter, section decoration, click listener and side bar all index by position.
     */
    private List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> displayBrands = new ArrayList<>();//承载当前显示的数据

    /**
     * The adapter position is used directly as an index into displayBrands, so both must describe
     * the same rows.
     */
    CarBrandAdapter.BrandItemClickListener brandClickListener = new CarBrandAdapter.BrandItemClickListener() {
        @Override
        public void onItemClick(int seletPos) {

            CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean childGroup = displayBrands.get(seletPos);

            EventBus.getDefault().post(new BrandInfoHolder(childGroup));
        }
    };
    /**
     * Recommended brands shown by the adapter; addRecommendHeader refills it from specialBrands.
     */
    private List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> pinnedBrands = new ArrayList<>();//推荐品牌
    /**
     * Filled in the response handler with brands whose group letter is empty or "推荐车型".
     */
    private List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> specialBrands = new ArrayList<>();//推荐品牌
    /**
     * Saved history brands. Only the first one is inserted into displayBrands as a row; the
     * adapter receives the whole list.
     */
    private List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> historyBrands = new ArrayList<>();//历史搜索
    /**
     * Only afterTextChanged does any work; each edit rebuilds the rows, the extra lists and the
     * side bar.
     */
    TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            String keyword = editable.toString().trim();
            // The filtered result replaces displayBrands, and the branches below depend on whether
            // it is empty.
            displayBrands = filterBrandList(allBrands, displayBrands, keyword);
            if (displayBrands != null && displayBrands.size() > 0) {

                // Cleared here because both non-empty branches rebuild the side bar from scratch.
                letters.clear();
                if (!TextUtils.isEmpty(keyword)) {

                    pinnedBrands.clear();
                    historyBrands.clear();
                    adapter.setHideHeader(true);
                    // Tag 1 because no history or header rows sit before the matching brands.
                    updateIndexAndScroll(displayBrands, 1);
                    // Collects distinct letters in row order and skips the two special labels, so
                    // rows A, A, B give [A, B].
                    for (int i = 0; i < displayBrands.size(); i++) {
                        //去掉推荐品牌的字母索引
                        if (!letters.contains(displayBrands.get(i).getBrandLetter())
                                && !displayBrands.get(i).getBrandLetter().equals("推荐车型")
                                && !displayBrands.get(i).getBrandLetter().equals("历史搜索")) {
                            letters.add(displayBrands.get(i).getBrandLetter());
                        }
                    }

                    sidrbar.setContent(letters);
                    sidrbar.setVisibility(View.VISIBLE);
                } else {

                    pinnedBrands.clear();
                    historyBrands.clear();
                    //车型分类
                    if (!TextUtils.isEmpty(carType) && carType.equals("1")) {
                        loadHistoryCarBrands();
                    } else if (!TextUtils.isEmpty(carType) && carType.equals("0")) {
                        loadPcarHistory();
                    }
                    // The header must come after the history row so that it lands at row 1 when
                    // history exists and at row 0 otherwise.
                    addRecommendHeader();
                    adapter.setHideHeader(false);
                    updateIndexAndScroll(displayBrands, 0);

                    // Side bar order is "历" (only when history exists), then "荐", then the brand
                    // letters.
                    if (historyBrands != null && historyBrands.size() > 0) {
                        letters.add("历");
                    }

                    letters.add("荐");
                    for (int i = 0; i < displayBrands.size(); i++) {
                        //去掉推荐品牌的字母索引
                        if (!letters.contains(displayBrands.get(i).getBrandLetter())
                                && !displayBrands.get(i).getBrandLetter().equals("推荐车型")
                                && !displayBrands.get(i).getBrandLetter().equals("历史搜索")) {
                            letters.add(displayBrands.get(i).getBrandLetter());
                        }
                    }

                    sidrbar.setContent(letters);
                    sidrbar.setVisibility(View.VISIBLE);
                }
                nodata.setVisibility(View.GONE);
            } else {
                // The "no data" view is shown only when a non-empty keyword matches nothing.
                if (!TextUtils.isEmpty(keyword.trim())) {

                    nodata.setVisibility(View.VISIBLE);
                }
                pinnedBrands.clear();
                historyBrands.clear();

                sidrbar.setVisibility(View.GONE);
                // Called even for an empty list so the adapter refreshes; with no rows,
                // letterPositions is left as it was.
                updateIndexAndScroll(displayBrands, 1);
            }
        }
    };

    /**
     * 更新索引和滚动
     *
     * @param list
     */
    private void updateIndexAndScroll(List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> list, int tag) {
        // With tag 0 the history and recommend rows are already in the list, so, as with tag 1,
        // letters A,A,B map to A→0 and B→2.
        adapter.notifyDataSetChanged();
        // Tag 0 also maps "历" and "荐" to rows 0 and 1 when history exists, or "荐" to row 0 when it
        // does not.
        if (tag == 0) {
            //更新letterPositions
            if (list.size() > 0) {
                String currentLetter = list.get(0).getBrandLetter();
                if (historyBrands != null && historyBrands.size() > 0) {
                    letterPositions.put("历", 0);
                    letterPositions.put("荐", 1);
                } else {
                    letterPositions.put("荐", 0);
                }
                // In tag 0 the first row is the history row or the header, so its letter is mapped
                // to row 0.
                letterPositions.put(currentLetter, 0);
                for (int i = 1; i < list.size(); i++) {
                    if (list.get(i).getBrandLetter() != list.get(i - 1).getBrandLetter()) {
                        letterPositions.put(list.get(i).getBrandLetter(), i);
                    }
                }

            }
        } else {
            //更新letterPositions
            if (list.size() > 0) {
                String currentLetter = list.get(0).getBrandLetter();
                letterPositions.put(currentLetter, 0);
                for (int i = 1; i < list.size(); i++) {
                    if (list.get(i).getBrandLetter() != list.get(i - 1).getBrandLetter()) {
                        letterPositions.put(list.get(i).getBrandLetter(), i);
                    }
                }

            }
        }
        // Scrolling happens only after a keyword has arrived through a ContactHolder event.
        if (searchKeyword != null) {
            //是否需要滚动
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean brand = list.get(i);
                    String brandName = brand.getBrandName();
                    String brandLetter = brand.getBrandLetter();
                    if (!TextUtils.isEmpty(brandName) && !TextUtils.isEmpty(brandLetter)) {
                        // Row 0 is never tested. A match scrolls to the row above it, so a match
                        // at row 5 scrolls to row 4. Brands lettered A must equal the keyword
                        // exactly; all other brands only need to contain it.
                        if (i > 0 && i < list.size()) {
                            if (brandLetter.equalsIgnoreCase("A")) {
                                if (brandName.equals(searchKeyword)) {
                                    my_recycler_view.scrollToPosition(i - 1);
                                    break;
                                }
                            } else if (brandName.contains(searchKeyword)) {
                                my_recycler_view.scrollToPosition(i - 1);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void initEventAndData() {
        // The check avoids registering twice, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        activity = this.getActivity();

        // If the extra is absent, carType becomes null and neither history store is read.
        carType = getActivity().getIntent().getStringExtra("carType");
        setupRecycler();
        // Requested after setupRecycler because the response handler notifies the adapter and sets
        // the side bar.
        requestBrandList();
    }

    public void addRecommendHeader() {
        //按照首字母分组，推荐品牌，单独加头部
        CarBrandBean brandBean=new CarBrandBean();
        // An empty brand row whose only value is the letter "推荐车型"; it marks where the recommended
        // block is drawn.
        CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean head = brandBean.new BodyBean().new BaseInfoBean().new ResponseBrandVoBean().new ResponseBrandInfoBean();
        head.setBrandLetter("推荐车型");
        // Appends without clearing; the search watcher clears pinnedBrands before calling this.
        pinnedBrands.addAll(specialBrands);
        // The header goes after the history row when one was inserted, otherwise at the top.
        if (historyBrands.size() == 0) {
            displayBrands.add(0, head);
        } else {
            displayBrands.add(1, head);
        }
    }

    /**
     * Reads the "hiscar" store; if it is non-empty, all items are added to historyBrands and the
     * first becomes row 0 of displayBrands.
     */
    public void loadHistoryCarBrands() {

        //历史搜索
        SpUtilHisCar spUtils = new SpUtilHisCar(getActivity(), "hiscar");
        List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> hisList = spUtils.getDataList("hiscar");
        if (hisList != null && hisList.size() > 0) {
            historyBrands.addAll(hisList);
            displayBrands.add(0, historyBrands.get(0));
        }
    }

    /**
     * Same as loadHistoryCarBrands, but reads the "hispcar" store.
     */
    public void loadPcarHistory() {

        //历史搜索
        SpUtilHisCar spUtils = new SpUtilHisCar(getActivity(), "hispcar");
        List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> hisList = spUtils.getDataList("hispcar");
        if (hisList != null && hisList.size() > 0) {
            historyBrands.addAll(hisList);
            displayBrands.add(0, historyBrands.get(0));
        }
    }

    private void setupRecycler() {

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        my_recycler_view.setLayoutManager(manager);
        my_recycler_view.setItemAnimator(new DefaultItemAnimator());
        // The adapter receives these three list objects, so changing them in place shows after a
        // notify call.
        adapter = new CarBrandAdapter(getContext(), displayBrands, pinnedBrands, historyBrands);
        adapter.setHideHeader(false);
        my_recycler_view.setAdapter(adapter);
        // Rows are grouped into sections by brand letter; a null letter gives section id "-1" and
        // an empty title.
        my_recycler_view.addItemDecoration(new SectionDecoration(displayBrands, getActivity(), new SectionDecoration.SectionProvider() {
            @Override
            public String getSectionId(int position) {
                return displayBrands.get(position).getBrandLetter() != null ? displayBrands.get(position).getBrandLetter() : "-1";
            }

            @Override
            public String getSectionLetter(int position) {
                return displayBrands.get(position).getBrandLetter() != null ? displayBrands.get(position).getBrandLetter() : "";
            }
        }));
        my_recycler_view.setNestedScrollingEnabled(false);
        adapter.setOnItemClickListener(brandClickListener);//设置Item点击事件

        //对sidBar按键事件做出响应
        sidrbar.setTextView(dialog);
        sidrbar.requestFocus();
        // Shows the touched letter in the dialog view. If any row's letter contains it, the list
        // jumps to the row stored for that letter.
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.LetterChangeListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
                dialog.setText(letter);
                for (int i = 0; i < displayBrands.size(); i++) {
                    String sortStr = displayBrands.get(i).getBrandLetter();
                    if (sortStr.contains(letter)) {
                        my_recycler_view.scrollToPosition(letterPositions.get(letter));
                        break;
                    }
                }
            }
        });

        autoSearch.setLongClickable(false);
        // Starts without focus so the search box is not active when the fragment opens.
        autoSearch.clearFocus();
        autoSearch.setHint(Html.fromHtml("<small>搜索</small>"));
        autoSearch.addTextChangedListener(searchWatcher);
    }

    private void requestBrandList() {
        CarBrandRequestBodyBean requestBean = new CarBrandRequestBean().getBody();
        // The request's base info carries only the car type.
        CarBrandRequestBodyBean.BaseInfoBean baseInfoBean = requestBean.new BaseInfoBean();

        baseInfoBean.setCarType(carType);
        context.addSubscription(presenter.findBrand(new ApiCallback<CarBrandBean.BodyBean.BaseInfoBean>(context) {
            @Override
            protected void onNetSuccess(CarBrandBean.BodyBean.BaseInfoBean message) {
                handleBaseInfo(message);
            }

            protected void handleBaseInfo(CarBrandBean.BodyBean.BaseInfoBean baseInfo) {
                // A null body or null groups leave the current rows unchanged, and so does an
                // empty group list.
                if (baseInfo == null) return;
                brandLetterList = baseInfo.getBrandLetterList();
                brandGroups = baseInfo.getBrands();
                if (brandGroups == null) return;
                if (brandGroups.size() > 0) {
                    List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> allGroup = new ArrayList<>();

                    for (int i = 0; i < brandGroups.size(); i++) {
                        CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean group = brandGroups.get(i);//取出一组
                        List<CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean> groups = group.getBrandInfos();
                        //遍历组内的成员，赋值字母
                        for (int j = 0; j < groups.size(); j++) {
                            CarBrandBean.BodyBean.BaseInfoBean.ResponseBrandVoBean.ResponseBrandInfoBean child = groups.get(j);//取出一个
                            // Each brand takes its group's letter, overwriting any letter it
                            // already had.
                            child.setBrandLetter(group.getBrandLetter());//子集赋值当前组的字母
                            // Brands from an unlettered or "推荐车型" group go to the recommended list
                            // instead of the lettered rows.
                            if (TextUtils.isEmpty(child.getBrandLetter()) || child.getBrandLetter().equals("推荐车型")) {

                                specialBrands.add(child);
                            } else {
                                allGroup.add(child);
                            }
                        }
                    }
                    // allBrands is replaced so that later searches filter the newest response.
                    allBrands.clear();
                    allBrands.addAll(allGroup);
                    // Rebuilt in order: history row, header, then the lettered brands.
                    displayBrands.clear();
                    //车型分类
                    if (!TextUtils.isEmpty(carType) && carType.equals("1")) {
                        loadHistoryCarBrands();
                    } else if (!TextUtils.isEmpty(carType) && carType.equals("0")) {
                        loadPcarHistory();
                    }
                    addRecommendHeader();
                    // Here the side bar gets "历" when history exists, followed by the server's
                    // letters as sent.
                    if (brandLetterList != null && brandLetterList.size() > 0) {

                        if (historyBrands != null && historyBrands.size() > 0) {
                            letters.add("历");
                        }
                        letters.addAll(brandLetterList);

                        sidrbar.setContent(letters);
                    }

                    displayBrands.addAll(allGroup);
                    ((SelectCayStyleActivity) getActivity()).selectMode = displayBrands.size();
                    updateIndexAndScroll(displayBrands, 0);
                }
            }
        }, baseInfoBean));
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so no events reach the fragment after it is
        // destroyed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe
    public void CarBrandBvent(ContactHolder holder) {
        searchKeyword = holder.getPhone();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_car_brand;
    }
}
