/*
 * Shows a paged list of direct-supply parts that the user narrows with three drop-down panels:
 * category (an auth project, then a goods type), vehicle (a brand, then a model group) and part
 * origin (a vendor). Each filter pick stores its code in a field, resets paging through
 * reloadFirstPage and calls loadParts. The success callback of loadParts replaces or appends rows
 * in parts, and unless a VIN search is pending it refills the category and brand lists from the
 * same response. A VIN search returns through onActivityResult, which sets fromVinSearch and the
 * saved* fields; the next response that has rows copies those into the live filters and preselects
 * the matching brand and model. The type, cartype and manufacturer toggles and collapseAllPanels
 * keep the expanded flags, panel visibility, the dim overlay and the arrow icons in step, so at
 * most one panel is open.
 */
package com.syririx.lossassessment.model.bbyp;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.andview.refreshview.XRefreshView;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.base.BaseLoader;
import com.syririx.lossassessment.model.bbyp.adapter.BbyCarAdapter;
import com.syririx.lossassessment.model.bbyp.adapter.BbyManufacturerAdapter;
import com.syririx.lossassessment.model.bbyp.adapter.BbyPorderNewAdapter;
import com.syririx.lossassessment.model.bbyp.adapter.BbyTypeAdapter;
import com.syririx.lossassessment.model.bbyp.adapter.BbyTypeOneAdapter;
import com.syririx.lossassessment.model.bbyp.adapter.BbyVehicleAdapter;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.model.bean.base.NormalRequest;
import com.syririx.lossassessment.model.bean.bbyp.BBYPListBean;
import com.syririx.lossassessment.model.bean.bbyp.BBYPListRequestBean;
import com.syririx.lossassessment.model.bean.bbyp.BBYPPartBean;
import com.syririx.lossassessment.model.bean.bbyp.BbypItemDetRequest;
import com.syririx.lossassessment.model.bean.bbyp.ManufacturerListResponse;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.RecyclerViewDivider;
import com.syririx.lossassessment.util.ToastUtil;

import io.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 直供件列表,可按分类、车型和配件产地筛选
 */
public class PartListActivity extends BaseActivity {
    /**
     * Arrow icons for the vehicle label's right-hand compound drawable; the other two arrows are
     * ImageViews that take resource ids directly.
     */
    Drawable upArrow, downArrow;
    /**
     * Open state of the three panels; each toggle method sets its own flag and clears the other
     * two, so at most one is true.
     */
    boolean typeExpanded = false;
    boolean carTypeExpanded = false;
    boolean manufacturerExpanded = false;


    /**
     * Set by onActivityResult and consumed by the next loadParts callback; while true, an empty
     * result or an error only shows a toast and paging is left alone.
     */
    boolean fromVinSearch = false;
    /**
     * Brand that the committed model filter belongs to; brandClickListener moves the highlight
     * without changing it, so closing a panel restores the highlight from this value.
     */
    String savedBrandName = "";
    /**
     * Restored to the manufacturer adapter when its panel is closed without a new pick.
     */
    String selectedManufacturerName = "";
    String vinBrandCode = "";  //通过VIN码查询到的品牌号码
    private String brandName;  //通过左侧列表点击的品牌名称
    /**
     * Null until a manufacturer is picked; the synthetic "全部" entry from loadManufacturers gives
     * an empty code.
     */
    private String vendorCode;
    /**
     * Both "" and "-1" mean all categories: setGoodsTypes turns "" into "-1" for highlighting, and
     * loadParts sends either as "".
     */
    private String goodsTypeCode;
    /**
     * Model group filter; set by vehicleClickListener or a VIN restore, and cleared when a goods
     * type is picked.
     */
    private String groupId;
    private String groupName;
    /**
     * Only a VIN restore sets this; a goods type pick clears it.
     */
    private String vehicleId;
    private String authProjectName;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_classification)
    TextView tv_classification;
    @BindView(R.id.type)
    LinearLayout type;
    @BindView(R.id.tv_carType)
    TextView tv_carType;
    @BindView(R.id.cartype)
    LinearLayout cartype;
    /**
     * Dim overlay shown whenever any panel opens and hidden by collapseAllPanels.
     */
    @BindView(R.id.black)
    RelativeLayout black;
    @BindView(R.id.typearea)
    LinearLayout typearea;
    @BindView(R.id.cartypelistarea)
    LinearLayout cartypelistarea;
    @BindView(R.id.type_img)
    ImageView type_img;
    @BindView(R.id.tv_manufacturer)
    TextView tv_manufacturer;
    @BindView(R.id.ll_manufacturer)
    LinearLayout ll_manufacturer;
    @BindView(R.id.iv_manufacturer)
    ImageView iv_manufacturer;
    @BindView(R.id.type_recycleView)
    RecyclerView type_recycleView;
    /**
     * Category panel toggled by type().
     */
    @BindView(R.id.ll_groups)
    LinearLayout ll_groups;
    @BindView(R.id.type_recycleViewOne)
    RecyclerView type_recycleViewOne;
    @BindView(R.id.carname_recycleView)
    RecyclerView car_recycleView;
    @BindView(R.id.brand_recycleView)
    RecyclerView brand_recycleView;
    @BindView(R.id.rv_manufacturer)
    RecyclerView rv_manufacturer;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.refreshView)
    XRefreshView xRefreshView;
    @BindView(R.id.tv_hint)
    TextView tv_hint;

    /**
     * Each adapter is built over one of the list fields below, and those lists are changed in
     * place with clear and addAll so the adapter keeps seeing the same list object.
     */
    private BbyPorderNewAdapter partAdapter;
    private BbyTypeOneAdapter authProjectAdapter;
    private BbyTypeAdapter goodsTypeAdapter;
    private BbyCarAdapter brandAdapter;
    private BbyVehicleAdapter vehicleAdapter;
    private BbyManufacturerAdapter manufacturerAdapter;

    private LinearLayoutManager partLayoutManager;
    private LinearLayoutManager typeLayoutManager;
    private LinearLayoutManager brandLayoutManager;
    private LinearLayoutManager vehicleLayoutManager;
    private LinearLayoutManager manufacturerLayoutManager;
    /**
     * Rows on screen: a page-1 response replaces them and later pages are appended.
     */
    private List<BBYPPartBean> parts = new ArrayList<>();
    /**
     * Goods types of the auth project currently picked in the category panel.
     */
    private List<BBYPListBean.TypeInfo> goodsTypes = new ArrayList<>();
    private List<BBYPListBean.CarInfo> carBrands = new ArrayList<>();
    /**
     * First entry is the synthetic "全部" project that setAuthProjects inserts.
     */
    private List<BBYPListBean.AuthProject> authProjects = new ArrayList<>();
    private List<BBYPListBean.CarInfo.Vehicle> vehicles = new ArrayList<>();
    /**
     * First entry is the synthetic "全部" vendor with an empty code, added by loadManufacturers.
     */
    private List<ManufacturerListResponse.GoodsBrand> manufacturers = new ArrayList<>();
    /**
     * One-based page of the last request; load-more increments it first, and an empty or failed
     * later page steps it back so the next load-more asks for the same page again.
     */
    private int pageNo = 1;
    /**
     * Filters from a VIN search, held here until that search returns rows; only then are they
     * copied into pageNo, groupId, goodsTypeCode and vehicleId.
     */
    private int savedPageNo = 1;
    private String savedGoodsTypeCode = "";
    private String savedGroupId = "";
    private String savedVehicleId = "";


    /**
     * Sets the title, prepares the arrow icons and then wires every list, which also starts the
     * first loads.
     */
    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "直供件");
        // setCompoundDrawables draws nothing without bounds, so each arrow gets bounds equal to
        // its intrinsic minimum size.
        upArrow = getResources().getDrawable(R.drawable.bbypup);
        upArrow.setBounds(0, 0, upArrow.getMinimumWidth(), upArrow.getMinimumHeight());
        downArrow = getResources().getDrawable(R.drawable.bbypdown);
        downArrow.setBounds(0, 0, downArrow.getMinimumWidth(), downArrow.getMinimumHeight());
        initRecyclerViews();
    }


    /**
     * Wires six RecyclerViews to their adapters and click listeners before the first requests go
     * out, because the loadParts callback notifies these adapters.
     */
    private void initRecyclerViews() {
        // 初始化 配件列表
        partLayoutManager = new LinearLayoutManager(getContext());
        mRecyclerView.setLayoutManager(partLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        mRecyclerView.addItemDecoration(new RecyclerViewDivider(getContext(), 0, 5, ContextCompat.getColor(getContext(), R.color.titleview_color)));
        // The list is replaced before the adapter is built, so the adapter and the field share one
        // list.
        parts = new ArrayList<>();
        partAdapter = new BbyPorderNewAdapter(getContext(), parts, true,false);
        mRecyclerView.setAdapter(partAdapter);

        partAdapter.setActionListener(partClickListener);

        // Load-more is triggered silently and automatically, four items before the end of the
        // list.
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setSilenceLoadMore(true);//可以直接上拉加载
        xRefreshView.setAutoLoadMore(true);
        xRefreshView.setPinnedTime(500);
        xRefreshView.setMoveForHorizontal(true);
        xRefreshView.setPreLoadCount(4);
        xRefreshView.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {
            @Override
            public void onRefresh(boolean isPullDown) {
                // A pull-down starts again at page 1 and turns load-more back on, since a short
                // last page switches it off; the header is stopped at once rather than when the
                // response arrives.
                pageNo = 1;
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                }
                xRefreshView.setPullLoadEnable(true);
                xRefreshView.setAutoLoadMore(true);
                loadParts(goodsTypeCode, groupId, pageNo, vendorCode, vehicleId);
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // Moves to the next page before requesting it; loadParts steps the counter back if
                // that page is empty or fails.
                pageNo++;
                loadParts(goodsTypeCode, groupId, pageNo, vendorCode, vehicleId);
            }

        });
        //初始化 全部 的recyclerView
        RecyclerViewDivider divider = new RecyclerViewDivider(getContext(), 0, 2,
                ContextCompat.getColor(getContext(), R.color.titleview_color));
        authProjectAdapter = new BbyTypeOneAdapter(getContext(), authProjects);
        typeLayoutManager = new LinearLayoutManager(getContext());
        type_recycleViewOne.setLayoutManager(typeLayoutManager);
        type_recycleViewOne.setAdapter(authProjectAdapter);
        type_recycleViewOne.addItemDecoration(divider);
        authProjectAdapter.setOnItemClickListener(authProjectClickListener);

        //初始化 配件组的recyclerView
        goodsTypeAdapter = new BbyTypeAdapter(getContext(), goodsTypes);
        // typeLayoutManager is reassigned here; the manager created above stays attached to the
        // auth project list.
        typeLayoutManager = new LinearLayoutManager(getContext());
        type_recycleView.setLayoutManager(typeLayoutManager);
        type_recycleView.setAdapter(goodsTypeAdapter);
        type_recycleView.addItemDecoration(divider);
        goodsTypeAdapter.setOnItemClickListener(goodsTypeClickListener);


        // 左侧品牌recyclerView
        brandAdapter = new BbyCarAdapter(getContext(), carBrands);
        brandLayoutManager = new LinearLayoutManager(getContext());
        brand_recycleView.setLayoutManager(brandLayoutManager);
        brand_recycleView.setAdapter(brandAdapter);
        brand_recycleView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        brandAdapter.setOnItemClickListener(brandClickListener);

        // 右侧车型recyclerView
        vehicleAdapter = new BbyVehicleAdapter(getContext(), vehicles);
        vehicleLayoutManager = new LinearLayoutManager(getContext());
        car_recycleView.setLayoutManager(vehicleLayoutManager);
        car_recycleView.setAdapter(vehicleAdapter);
        car_recycleView.addItemDecoration(divider);
        vehicleAdapter.setOnItemClickListener(vehicleClickListener);

        // 初始化 配件产地 的recyclerView
        manufacturerAdapter = new BbyManufacturerAdapter(getContext(), manufacturers);
        manufacturerLayoutManager = new LinearLayoutManager(getContext());
        rv_manufacturer.setLayoutManager(manufacturerLayoutManager);
        rv_manufacturer.setAdapter(manufacturerAdapter);
        rv_manufacturer.addItemDecoration(divider);
        manufacturerAdapter.setOnItemClickListener(manufacturerClickListener);

        // The first load asks for all categories; groupId, vendorCode and vehicleId are still null
        // at this point.
        goodsTypeCode = "";
        // The parts response also carries the category and brand lists, so loadManufacturers is
        // the only other request.
        loadParts(goodsTypeCode, groupId, pageNo, vendorCode, vehicleId);
        loadManufacturers();
    }


    /**
     * Shows the hint and a transparent list background when there are no rows, and the white card
     * background otherwise.
     */
    private void updateEmptyState() {
        //更新页面空状态显示的情况
        if (parts == null || parts.size() <= 0) {
            tv_hint.setVisibility(View.VISIBLE);
            mRecyclerView.setBackgroundColor(getContext().getResources().getColor(R.color.transparent));

        } else {
            tv_hint.setVisibility(View.GONE);
            mRecyclerView.setBackground(getContext().getResources().getDrawable(R.drawable.shape_whitebg));
        }
    }


    /**
     * Shared by every filter listener: restarts at page 1 with load-more turned back on, using the
     * current filter fields.
     */
    private void reloadFirstPage() {
        pageNo = 1;
        xRefreshView.setPullLoadEnable(true);
        xRefreshView.setAutoLoadMore(true);
        loadParts(goodsTypeCode, groupId, pageNo, vendorCode, vehicleId);
    }


    /**
     * 加载配件数据
     *
     * @param vendorCode    配件产地,品牌
     */
    public void loadParts(String goodsTypeCode, String groupId, int page, String vendorCode, String vehicleId) {
        // Builds one page request from the given filters; the callback reads and changes the
        // fields pageNo, fromVinSearch and the filter fields, not the parameters.
        final BBYPListRequestBean bean = new BBYPListRequestBean();
        // Region codes come from preferences and default to "" when they were never stored.
        bean.setProvinceCode(PrefsHelper.getString(getContext(), "provinceCode", ""));
        bean.setCityCode(PrefsHelper.getString(getContext(), "cityCode", ""));
        // "-1" is the code of the synthetic "全部" goods type that setAuthProjects inserts, so it is
        // sent as "" just like an empty code.
        if (TextUtils.isEmpty(goodsTypeCode) || "-1".equals(goodsTypeCode)) {
            bean.setGoodsTypeCode("");
        } else {
            bean.setGoodsTypeCode(goodsTypeCode);  //empty就是"全部分类"
        }
        bean.setVehicleId(TextUtils.isEmpty(vehicleId) ? "" : vehicleId);
        // Page size is fixed at 10, which is also the short-page threshold used in the callback.
        bean.setPageNo(page + "");
        bean.setPageCount("10");
        bean.setVendorCode(vendorCode);
        bean.setGroupId(groupId);
        final BaseRequest request = new BaseRequest<>("G01");
        request.setRequestBaseInfo(bean);
        BaseLoader.BBYPListBean(request, new CallBackListener<BBYPListBean>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<BBYPListBean> response) {
                // Both indicators are stopped, because the same callback serves a pull-down
                // refresh and a load-more.
                if (xRefreshView != null) {
                    xRefreshView.stopRefresh();
                    xRefreshView.stopLoadMore();
                }
                final BBYPListBean baseInfo = response.body.baseInfo;
                if (baseInfo != null) {
                    final List<BBYPPartBean> goodsList = baseInfo.getGoodsList();
                    if (goodsList == null || goodsList.isEmpty()) {

                        // A VIN search with no matching rows only shows a toast; the list, the
                        // live filters and the saved values are left as they were.
                        if (fromVinSearch) {
                            showNoDataToast();
                        } else {
                            // An empty later page means the end was reached: load-more is turned
                            // off and the page counter steps back, for example from 3 to 2.
                            if (pageNo > 1) {
                                xRefreshView.setPullLoadEnable(false);
                                xRefreshView.setPullRefreshEnable(true);
                                ToastUtil.show(getContext(), "没有更多数据了");
                                pageNo--;
                            } else if (pageNo == 1) {
                                parts.clear();
                                partAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // The VIN search found rows, so its filters become the live ones and later
                        // refreshes and load-more pages keep using them; this step reads
                        // goodsTypes.get(0), so the category list must already hold entries from
                        // an earlier load.
                        if (fromVinSearch) {
                            pageNo = savedPageNo;
                            PartListActivity.this.groupId = savedGroupId;
                            PartListActivity.this.goodsTypeCode = savedGoodsTypeCode;
                            PartListActivity.this.vehicleId = savedVehicleId;

                            tv_classification.setText(goodsTypes.get(0).getGoodsTypeName());
                            goodsTypeAdapter.setSelectedTypeCode(goodsTypes.get(0).getGoodsTypeCode());

                            // Refilling the auth projects also resets the goods type list to the
                            // "全部" project's single entry.
                            final List<BBYPListBean.AuthProject> authProjectList = baseInfo.getAuthProjectList();
                            if (authProjectList != null && authProjectList.size() > 0) {
                                setAuthProjects(authProjectList);
                            }
                            final List<BBYPListBean.CarInfo> brandVehicleList = baseInfo.getBrandVehicleList();
                            if (brandVehicleList != null && brandVehicleList.size() > 0) {
                                // setCarBrands first selects brand 0; the loops then look for the
                                // brand whose code equals vinBrandCode and, inside it, the model
                                // whose group name equals the groupName returned by the VIN
                                // search.
                                if (!TextUtils.isEmpty(vinBrandCode)) {
                                    setCarBrands(brandVehicleList);
                                    for (int i = 0; i < brandVehicleList.size(); i++) {
                                        if (vinBrandCode.equals(brandVehicleList.get(i).getBrandCode())) {
                                            final List<BBYPListBean.CarInfo.Vehicle> vehicleList = brandVehicleList.get(i).getVehicleList();
                                            if (vehicleList != null) {
                                                for (int j = 0; j < vehicleList.size(); j++) {
                                                    if (!TextUtils.isEmpty(groupName)) {
                                                        if (groupName.equals(vehicleList.get(j).getGroupName())) {

                                                            tv_classification.setText(goodsTypes.get(0).getGoodsTypeName());
                                                            goodsTypeAdapter.setSelectedTypeCode(goodsTypes.get(0).getGoodsTypeCode());
                                                            authProjectAdapter.setSelectedName(authProjects.get(0).getAuthProjectName());

                                                            brandName = brandVehicleList.get(i).getBrandName();

                                                            // carBrands was just filled from brandVehicleList,
                                                            // so index i names the same brand in both lists.
                                                            final List<BBYPListBean.CarInfo.Vehicle> selectedVehicleList = carBrands.get(i).getVehicleList();
                                                            if (selectedVehicleList != null && selectedVehicleList.size() > 0) {
                                                                setVehicles(selectedVehicleList);
                                                            }
                                                            vehicleAdapter.setSelectedName(groupName);
                                                            savedBrandName = brandName;
                                                            brandAdapter.setSelectedBrandName(brandName);
                                                            // After setVehicles, vehicles holds the matched
                                                            // brand's models, so j points at the matched model.
                                                            tv_carType.setText(vehicles.get(j).getGroupName());

                                                        }

                                                    }
                                                }
                                            }

                                        }
                                    }


                                }
                            }
                        }

                        // A first page replaces the rows and scrolls back to the top; later pages
                        // are appended below.
                        if (pageNo == 1) {
                            parts.clear();
                            mRecyclerView.scrollToPosition(0);
                        }
                        parts.addAll(goodsList);
                        partAdapter.notifyDataSetChanged();
                        // Fewer than 10 rows marks the last page, for example 7 rows on page 2;
                        // exactly 10 leaves load-more on, and the next page may come back empty
                        // and reach the branch above.
                        if (goodsList.size() < 10) {
                            xRefreshView.setPullLoadEnable(false);//上拉加载完成
                            xRefreshView.setPullRefreshEnable(true);//可以下拉刷新
                        }
                    }
                    // The VIN flag is cleared after one response; for other loads, every response,
                    // including load-more pages, refills the auth projects and brands, which moves
                    // their highlights back to the first entries.
                    if (fromVinSearch) {
                        fromVinSearch = false;
                    } else {
                        final List<BBYPListBean.AuthProject> authProjectList = baseInfo.getAuthProjectList();
                        if (authProjectList != null && authProjectList.size() > 0) {
                            setAuthProjects(authProjectList);
                        }
                        final List<BBYPListBean.CarInfo> brandVehicleList = baseInfo.getBrandVehicleList();
                        if (brandVehicleList != null && brandVehicleList.size() > 0) {
                            setCarBrands(brandVehicleList);
                        }
                    }
                } else {
                    // A response without a body info steps a later page back so that it can be
                    // requested again.
                    if (fromVinSearch) {
                        fromVinSearch = false;
                    } else {
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                }
                if (fromVinSearch) {
                    fromVinSearch = false;
                } else {
                    // The hint follows the size of parts after this response.
                    updateEmptyState();
                }

            }

            @Override
            protected void requestError(String message) {
                super.requestError(message);
                if (fromVinSearch) {
                    fromVinSearch = false;
                    showNoDataToast();
                } else {
                    if (xRefreshView != null) {
                        xRefreshView.stopRefresh();
                        xRefreshView.stopLoadMore();
                    }
                    if (pageNo > 1) {
                        pageNo--;
                    }
                }
            }
        });
    }

    /**
     * 设置全部类型
     */
    public void setAuthProjects(List<BBYPListBean.AuthProject> authProjectList) {
        // Puts a synthetic "全部" project at the front, whose only goods type is "全部" with code
        // "-1", selects it and shows its goods types; null or empty input leaves the lists
        // untouched.
        if (authProjectList != null && authProjectList.size() > 0) {
            authProjects.clear();
            BBYPListBean.AuthProject authProject = new BBYPListBean.AuthProject();
            List<BBYPListBean.TypeInfo> typeInfos = new ArrayList<>();
            BBYPListBean.TypeInfo info = new BBYPListBean.TypeInfo();
            info.setGoodsTypeName("全部");
            info.setGoodsTypeCode("-1");
            typeInfos.add(info);
            authProject.setGoodsTypeList(typeInfos);

            authProject.setAuthProjectName("全部");
            authProjects.add(authProject);
            authProjects.addAll(authProjectList);

            authProjectAdapter.setSelectedName(authProjects.get(0).getAuthProjectName());
            authProjectName = authProjects.get(0).getAuthProjectName();
            authProjectAdapter.notifyDataSetChanged();
            setGoodsTypes(authProjects.get(0).getGoodsTypeList());
        }
    }

    /**
     * 设置配件分类
     */
    public void setGoodsTypes(List<BBYPListBean.TypeInfo> goodsTypeList) {
        // Keeps the current goodsTypeCode highlighted; an empty code becomes "-1", so the "全部"
        // entry is highlighted for an unfiltered list.
        if (goodsTypeList != null && goodsTypeList.size() > 0) {
            goodsTypes.clear();
            goodsTypes.addAll(goodsTypeList);
            if (TextUtils.isEmpty(goodsTypeCode)) {
                goodsTypeCode = "-1";
            }
            goodsTypeAdapter.setSelectedTypeCode(goodsTypeCode);
            goodsTypeAdapter.notifyDataSetChanged();
        }
    }


    /**
     * 设置左侧车辆品牌
     */
    public void setCarBrands(List<BBYPListBean.CarInfo> carBrandList) {
        // Highlights the first brand, records it as savedBrandName and shows its models; null or
        // empty input changes nothing.
        if (carBrandList != null && carBrandList.size() > 0) {
            carBrands.clear();
            carBrands.addAll(carBrandList);
            brandAdapter.setSelectedBrandName(carBrands.get(0).getBrandName());
            brandName = carBrands.get(0).getBrandName();
            savedBrandName = brandName;
            brandAdapter.notifyDataSetChanged();
            setVehicles(carBrandList.get(0).getVehicleList());
        }
    }

    /**
     * 设置右侧车型
     */
    public void setVehicles(List<BBYPListBean.CarInfo.Vehicle> vehicleList) {
        // Null or empty input keeps the previously shown models.
        if (vehicleList != null && vehicleList.size() > 0) {
            vehicles.clear();
            vehicles.addAll(vehicleList);
            vehicleAdapter.notifyDataSetChanged();
        }

    }

    /**
     * pos indexes parts, so it matches a row shown by partAdapter.
     */
    BbyPorderNewAdapter.PartActionListener partClickListener = new BbyPorderNewAdapter.PartActionListener() {
        @Override
        public void onItemClick(View v, int pos) {
            Navigate.startBbypItemDetailsActivity(getContext(), parts.get(pos).getSupGoodsId(),false);
        }

        @Override
        public void onPromotionClick() {
            // Opens the promotion page in the in-app web view.
            Navigate.startUrlWebView(getContext(), "https://wx.shop.example/wx/workbench/activity/20181204_repair_sales.html", "活动详情页");
        }

        @Override
        public void onAddToCart(int pos) {
            addToCart(parts.get(pos));
        }
    };


    /**
     * 添加到购物车
     */
    private void addToCart(BBYPPartBean item) {
        // Sends only the part's supGoodsId; the success toast appears only when the response
        // carries body info.
        final BaseRequest request = new BaseRequest<>("CS01");
        final BbypItemDetRequest itemDetRequest = new BbypItemDetRequest();
        itemDetRequest.setSupGoodsId(item.getSupGoodsId());
        request.setRequestBaseInfo(itemDetRequest);
        BaseLoader.addShopItem(request, new CallBackListener<ShopCartItem>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<ShopCartItem> response) {
                final ShopCartItem baseInfo = response.body.baseInfo;
                if (baseInfo != null) {
                    ToastUtil.show(getContext(), "成功加入购物车");

                }
            }
        });
    }

    /**
     * Handles the back control, which closes all panels, and the VIN button, which starts the VIN
     * search and closes the panels.
     */
    @OnClick({R.id.back, 2131297751, R.id.black_vin})
    public void black(View view) {
        switch (view.getId()) {
            case R.id.back:
                collapseAllPanels();
                break;
            case R.id.cartype:
                cartype();
                break;
            case R.id.black_vin:
                // Request code 2000 is the one onActivityResult checks for.
                Navigate.startSeachVinActivity(getContext(), 2000, 4, "", "");
                collapseAllPanels();
                break;
            default:
                break;
        }
    }

    /**
     * Resets all three flags, hides every panel and the overlay, and turns each arrow back to its
     * up icon.
     */
    public void collapseAllPanels() {
        typeExpanded = false;
        carTypeExpanded = false;
        manufacturerExpanded = false;
        ll_groups.setVisibility(View.GONE);
        cartypelistarea.setVisibility(View.GONE);
        ll_manufacturer.setVisibility(View.GONE);
        black.setVisibility(View.GONE);
        type_img.setImageResource(R.drawable.bbypup);
        tv_carType.setCompoundDrawables(null, null, upArrow, null);
        iv_manufacturer.setImageResource(R.drawable.bbypup);
    }

    /**
     * The first tap opens the category panel and closes the others; a second tap closes everything
     * and puts the brand highlight back on savedBrandName.
     */
    @OnClick(R.id.type)
    public void type() {
        if (!typeExpanded) {
            typeExpanded = true;
            carTypeExpanded = false;
            manufacturerExpanded = false;
            ll_groups.setVisibility(View.VISIBLE);
            cartypelistarea.setVisibility(View.GONE);
            ll_manufacturer.setVisibility(View.GONE);
            black.setVisibility(View.VISIBLE);
            type_img.setImageResource(R.drawable.bbypdown);
            tv_carType.setCompoundDrawables(null, null, upArrow, null);
            iv_manufacturer.setImageResource(R.drawable.bbypup);
        } else {
            // Brands browsed in the vehicle panel move the highlight without committing it, so the
            // highlight is restored here.
            brandAdapter.setSelectedBrandName(savedBrandName);
            collapseAllPanels();
        }

    }


    /**
     * Same toggle pattern as type(), for the vehicle panel.
     */
    @OnClick(R.id.cartype)
    public void cartype() {
        if (!carTypeExpanded) {
            carTypeExpanded = true;
            typeExpanded = false;
            manufacturerExpanded = false;
            ll_groups.setVisibility(View.GONE);
            ll_manufacturer.setVisibility(View.GONE);
            cartypelistarea.setVisibility(View.VISIBLE);
            black.setVisibility(View.VISIBLE);
            tv_carType.setCompoundDrawables(null, null, downArrow, null);
            type_img.setImageResource(R.drawable.bbypup);
            iv_manufacturer.setImageResource(R.drawable.bbypup);
        } else {
            brandAdapter.setSelectedBrandName(savedBrandName);
            collapseAllPanels();
        }
    }


    /**
     * Same toggle pattern; closing it restores the highlight to the last vendor that was actually
     * picked.
     */
    @OnClick(R.id.ll_manufacturer)
    public void manufacturer() {
        if (!manufacturerExpanded) {
            carTypeExpanded = false;
            typeExpanded = false;
            manufacturerExpanded = true;
            ll_groups.setVisibility(View.GONE);
            ll_manufacturer.setVisibility(View.VISIBLE);
            cartypelistarea.setVisibility(View.GONE);
            black.setVisibility(View.VISIBLE);
            iv_manufacturer.setImageResource(R.drawable.bbypdown);
            tv_carType.setCompoundDrawables(null, null, upArrow, null);
            type_img.setImageResource(R.drawable.bbypup);
        } else {
            manufacturerAdapter.setSelectedBrandName(selectedManufacturerName);
            collapseAllPanels();
        }
    }

    /**
     * Only swaps the goods types shown for the chosen project; nothing is reloaded until a goods
     * type is picked.
     */
    BbyTypeOneAdapter.OnItemClickListener authProjectClickListener = new BbyTypeOneAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            authProjectName = authProjects.get(position).getAuthProjectName();
            final List<BBYPListBean.TypeInfo> goodsTypeList = authProjects.get(position).getGoodsTypeList();
            authProjectAdapter.setSelectedName(authProjectName);
            if (goodsTypeList != null && goodsTypeList.size() > 0) {
                setGoodsTypes(goodsTypeList);
            }
        }
    };

    /**
     * Picking a goods type drops the vehicle filter (groupId, vehicleId and the label) but keeps
     * vendorCode, then reloads page 1.
     */
    BbyTypeAdapter.TypeItemClickListener goodsTypeClickListener = new BbyTypeAdapter.TypeItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            goodsTypeCode = goodsTypes.get(position).getGoodsTypeCode();
            goodsTypeAdapter.setSelectedTypeCode(goodsTypeCode);
            tv_carType.setText("车型");

            groupId = "";
            vehicleId = "";
            tv_classification.setText(goodsTypes.get(position).getGoodsTypeName());
            reloadFirstPage();
            collapseAllPanels();
        }
    };

    /**
     * Browsing a brand only shows its models; savedBrandName and the filters stay as they are
     * until a model is picked.
     */
    BbyCarAdapter.CarItemClickListener brandClickListener = new BbyCarAdapter.CarItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            brandName = carBrands.get(position).getBrandName();
            final List<BBYPListBean.CarInfo.Vehicle> vehicleList = carBrands.get(position).getVehicleList();
            brandAdapter.setSelectedBrandName(brandName);
            if (vehicleList != null && vehicleList.size() > 0) {
                setVehicles(vehicleList);
            }

        }
    };

    /**
     * Picking a model commits the browsed brand as savedBrandName and filters by groupId;
     * vehicleId keeps any value left from a VIN restore.
     */
    BbyVehicleAdapter.OnItemClickListener vehicleClickListener = new BbyVehicleAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            groupId = vehicles.get(position).getGroupId();
            vehicleAdapter.setSelectedName(vehicles.get(position).getGroupName());
            savedBrandName = brandName;
            brandAdapter.setSelectedBrandName(savedBrandName);
            tv_carType.setText(vehicles.get(position).getGroupName());
            reloadFirstPage();
            collapseAllPanels();
        }
    };

    /**
     * The vendor's brandCode becomes the filter; the "全部" entry gives "", which means no vendor
     * filter.
     */
    BbyManufacturerAdapter.ManufacturerItemClickListener manufacturerClickListener = new BbyManufacturerAdapter.ManufacturerItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            vendorCode = manufacturers.get(position).getBrandCode();
            selectedManufacturerName = manufacturers.get(position).getBrandName();
            tv_manufacturer.setText(selectedManufacturerName);
            manufacturerAdapter.setSelectedBrandName(selectedManufacturerName);
            reloadFirstPage();
            collapseAllPanels();
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_part_list;
    }


    /**
     * Only a successful result for request code 2000 with data is handled; no vehicleId means a
     * no-data toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (2000 == requestCode) {
            if (RESULT_OK == resultCode) {
                if (data != null) {

                    vinBrandCode = data.getStringExtra("brandCode");
                    String vehicleId = data.getStringExtra("vehicleId");
                    String groupId = data.getStringExtra("groupId");
                    // The live filters stay unchanged here, and loadParts is called with the saved
                    // values; the callback copies them over only if rows come back. vendorCode is
                    // kept as it is.
                    if (!TextUtils.isEmpty(vehicleId)) {
                        fromVinSearch = true;
                        // An empty saved goods type means the VIN results cover all categories.
                        savedGoodsTypeCode = "";
                        savedGroupId = groupId;

                        savedVehicleId = vehicleId;
                        groupName = data.getStringExtra("groupName");
                        savedPageNo = 1;
                        loadParts(savedGoodsTypeCode, savedGroupId, savedPageNo, vendorCode, savedVehicleId);
                    } else {
                        showNoDataToast();
                    }

                }
            }
        }
    }

    private void showNoDataToast() {
        ToastUtil.show(getContext(), "暂无相关信息数据！");
    }


    /**
     * 加载生产厂家数据
     */
    private void loadManufacturers() {
        // The synthetic "全部" entry with an empty code goes in first, and the adapter is notified
        // on both success and error, so the list always shows at least that entry.
        manufacturers.clear();
        manufacturers.add(new ManufacturerListResponse.GoodsBrand("", "全部"));
        BaseRequest request = new BaseRequest<>("G05");
        request.setRequestBaseInfo(new NormalRequest());
        BaseLoader.getManufacturerList(request, new CallBackListener<ManufacturerListResponse>(this, false) {
            @Override
            protected void onSuccess(BaseResponse<ManufacturerListResponse> response) {
                ManufacturerListResponse manufacturerListResponse = response.body.baseInfo;
                if (manufacturerListResponse != null) {
                    if (manufacturerListResponse.getGoodsBrandList() != null && manufacturerListResponse.getGoodsBrandList().size() > 0) {
                        manufacturers.addAll(manufacturerListResponse.getGoodsBrandList());
                    }
                }
                manufacturerAdapter.notifyDataSetChanged();
            }

            @Override
            protected void requestError(String errorMessage) {
                manufacturerAdapter.notifyDataSetChanged();
            }
        });

    }

}
