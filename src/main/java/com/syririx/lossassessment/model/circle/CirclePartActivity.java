/*
 * Shows recommended parts for a vehicle and pages in more when the list is scrolled to its end.
 * loadIntentData reads the vehicle and assessment details from the intent and parses the first
 * result. buildPartList turns each raw result into an assessment PartBean, flags those already
 * saved for this assessment, drops same-name repeats and appends them to partBeans, the list the
 * adapter holds. Each load-more passes the last result's context token and part names to
 * requestRecommendParts, whose response replaces circlePartList and is built the same way. A
 * tapped row opens EPCCircleActivity, and an OK result from it closes this screen with OK as well.
 */
package com.syririx.lossassessment.model.circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.andview.refreshview.XRefreshView;
import com.baidu.ocr.ui.R;
import com.mj.sdk.bean.CarInfo;
import com.mj.sdk.bean.RecommendPartsRequesParams;
import com.mj.sdk.bean.SelectionInfo;
import com.syririx.lossassessment.app.Constants;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.circle.QueryPartsResult;
import com.syririx.lossassessment.model.bean.epc.EPCType;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;
import com.syririx.lossassessment.model.circle.adapter.CirclePartAdapter;
import com.syririx.lossassessment.model.epc.EPCCircleActivity;
import com.syririx.lossassessment.util.GsonUtils;
import com.syririx.lossassessment.util.ScreenUtil;
import com.syririx.lossassessment.view.SpacesItemDecoration;

import callback2.DataCallback;

import app.query.PartBeanManager;

import parts.PartsServiceImpl;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class CirclePartActivity extends BaseActivity {
    CarInfo carInfo;
    String brandCode;
    String seriesNo;
    String vehicleId;
    String vin;
    String enquiryType;
    String origin;
    String selectFlag;
    String brandNo;
    String brandName;
    String seriesName;
    String yearStyle;
    /**
     * Parts already stored for this lossAssessmentId, queried once in loadIntentData;
     * buildPartList matches new rows against them by OE number.
     */
    List<PartBean> existingParts;
    /**
     * The most recent page of raw results; each response replaces it rather than adding to it, and
     * its standard names become the selections of the next request.
     */
    List<com.syririx.lossassessment.model.bean.circle.PartBean> circlePartList;
    /**
     * Token from the latest result, sent as the keyword of the next load-more request; it stays
     * empty until a result with a part list arrives.
     */
    String context = "";
    private static final int REQUEST_CODE_EPC = 1000;
    List<EPCType> epcTypes = new ArrayList<>();
    private long lossAssessmentId;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.syririx.lossassessment.R.id.xrefreshview)
    XRefreshView xrefreshview;
    @BindView(com.syririx.lossassessment.R.id.partlist)
    RecyclerView partlist;
    CirclePartAdapter adapter;
    /**
     * loadIntentData overwrites this default with the intent's "lossType" extra, which is null
     * when the extra is absent.
     */
    private Constants.LossType lossType = Constants.LossType.CLAIM;
    String tag;
    /**
     * The same list instance is handed to the adapter, so it is only cleared or appended in place;
     * assigning a new list would leave the adapter showing the old one.
     */
    List<PartBean> partBeans = new ArrayList<PartBean>();

    @Override
    protected int getLayout() {
        return com.syririx.lossassessment.R.layout.ac_epcfour;
    }

    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "添加配件");
        // Both gestures start disabled; load-more is switched on only once loadIntentData finds an
        // initial part list.
        xrefreshview.setPullRefreshEnable(false);
        xrefreshview.setPullLoadEnable(false);
        // With silent auto load-more, reaching the end of the list starts onLoadMore without a
        // drag gesture.
        xrefreshview.setSilenceLoadMore(true);
        xrefreshview.setAutoLoadMore(true);
        xrefreshview.setPinnedTime(100);
        xrefreshview.setMoveForHorizontal(true);
        xrefreshview.setPreLoadCount(4);
        xrefreshview.setXRefreshViewListener(new XRefreshView.SimpleXRefreshListener() {

            @Override
            public void onRefresh(boolean b) {

            }

            @Override
            public void onLoadMore(boolean b) {
                // Each page request is built from the token and names of the page before it, so
                // pages must load one after another.
                requestRecommendParts(context, circlePartList);
            }
        });

        partlist.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CirclePartAdapter(mContext, partBeans);
        partlist.setAdapter(adapter);
        partlist.addItemDecoration(new SpacesItemDecoration(ScreenUtil.dp2px(mContext, 1f)));
        adapter.setOnItemClickListener(itemClickListener);
        // This has to come after the adapter is attached and the refresh view is set up, because
        // buildPartList notifies the adapter and loadIntentData turns load-more on.
        loadIntentData();


    }


    /**
     * position indexes partBeans, the list the adapter displays; the rest of the intent forwards
     * the vehicle and assessment details this screen received.
     */
    CirclePartAdapter.PartItemClickListener itemClickListener = new CirclePartAdapter.PartItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            final PartBean partBean = partBeans.get(position);
            Intent intent = new Intent(CirclePartActivity.this, EPCCircleActivity.class);
            Bundle bundle = new Bundle();
            bundle.putParcelable("carInfo", carInfo);
            intent.putExtras(bundle);
            intent.putExtra("image", partBean.getImage());
            intent.putExtra("lossAssessmentId", lossAssessmentId);
            intent.putExtra("part_group_id", "circle");
            intent.putExtra("origin", origin);
            intent.putExtra("EnquiryType", enquiryType);
            intent.putExtra("seriesNo", seriesNo);
            intent.putExtra("selectFlag", selectFlag);
            intent.putExtra("brandNo", brandNo);
            intent.putExtra("lossType", lossType);
            intent.putExtra("vin", vin);
            intent.putExtra("vehicleid", vehicleId);
            intent.putExtra("brandName", brandName);
            intent.putExtra("seriesName", seriesName);
            intent.putExtra("yearStyle", yearStyle);
            // The outcome comes back in onActivityResult under REQUEST_CODE_EPC.
            startActivityForResult(intent, REQUEST_CODE_EPC);

        }
    };

    private void loadIntentData() {
        carInfo = getIntent().getParcelableExtra("carInfo");
        lossType = (Constants.LossType) getIntent().getSerializableExtra("lossType");
        brandName = getIntent().getStringExtra("brandName");
        seriesName = getIntent().getStringExtra("seriesName");
        yearStyle = getIntent().getStringExtra("yearStyle");
        vehicleId = getIntent().getStringExtra("vehicleid");
        vin = getIntent().getStringExtra("vin");
        brandCode = getIntent().getStringExtra("brandCode");
        seriesNo = getIntent().getStringExtra("seriesNo");
        // An id of 0 is used when the intent carries none, and the stored-parts query below runs
        // with that id.
        lossAssessmentId = getIntent().getLongExtra("lossAssessmentId", 0);
        enquiryType = getIntent().getStringExtra("EnquiryType");
        tag = getIntent().getStringExtra("tag");
        origin = getIntent().getStringExtra("origin");
        selectFlag = getIntent().getStringExtra("selectFlag");
        brandNo = getIntent().getStringExtra("brandNo");
        existingParts = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);
        //首次
        String partListResult = getIntent().getStringExtra("partListResult");
        // If parsing gives null or a result with no part list, the list stays empty and load-more
        // stays disabled.
        QueryPartsResult result = GsonUtils.parseJsonToBean(partListResult, QueryPartsResult.class);
        if (result != null && result.getPartList() != null) {
            this.context = result.getContext();

            // Cleared before the first page so that only this result's rows are shown.
            partBeans.clear();
            circlePartList = result.getPartList();
            buildPartList();
            xrefreshview.setPullLoadEnable(true);
        }
    }


    /**
     * carInfo must already be set, because its prefix is copied into every row. The display name
     * falls back from the standard name to the source name to "". For example, an empty standard
     * name and a source name "Bumper" give "Bumper". Every row starts with quantity "1", state 1,
     * reference type "3" and group "circle".
     */
    private void buildPartList() {
        if (circlePartList != null && circlePartList.size() > 0) {
            List<PartBean> newlist = new ArrayList<PartBean>();
            for (int i = 0; i < circlePartList.size(); i++) {
                com.syririx.lossassessment.model.bean.circle.PartBean query = circlePartList.get(i);
                final PartBean temp = new PartBean();
                if (!TextUtils.isEmpty(query.getStandardPartName())) {
                    temp.setPartsName(query.getStandardPartName());
                } else if (!TextUtils.isEmpty(query.getSrcPartName())) {
                    temp.setPartsName(query.getSrcPartName());
                } else {
                    temp.setPartsName("");
                }
                temp.setSrcPartName(query.getSrcPartName());
                temp.setPart_num(query.getPartNumber());
                temp.setPic_url(query.getThumbnailImage());
                temp.setPart_group_id("circle");
                temp.setPartsOe(query.getPartNumber());
                temp.setImage(query.getImage());
                temp.setPrefix(carInfo.getPrefix());
                temp.setNumber("1");
                temp.setState(1);
                temp.setPrice(query.getPartPrice());
                temp.setReferenceType("3");
                temp.setLossAssessmentId(lossAssessmentId);
                // Every stored part is checked. On a match of non-empty OE numbers the row is
                // flagged and takes the stored part's id, and when several parts match, the last
                // one wins.
                if (existingParts != null && existingParts.size() > 0) {
                    for (int m = 0; m < existingParts.size(); m++) {
                        String oe = existingParts.get(m).getPartsOe();
                        String circleOe = query.getPartNumber();
                        if (!TextUtils.isEmpty(oe) && !TextUtils.isEmpty(circleOe) && circleOe.equals(oe)) {
                            temp.setEPCClick(true);
                            temp.setId(existingParts.get(m).getId());
                        }
                    }
                }
                newlist.add(temp);
            }
            // Duplicates are removed only within this page; a name already shown from an earlier
            // page is appended again.
            partBeans.addAll(removeDuplicateParts(newlist));

            adapter.notifyDataSetChanged();
        }

    }

    /**
     * keyword carries the context token from the last result, and each selection holds only a
     * standard part name; OEM parts are requested as well.
     */
    private void requestRecommendParts(String keyword, List<com.syririx.lossassessment.model.bean.circle.PartBean> imageResults) {
        RecommendPartsRequesParams recommendPartsRequesParams = new RecommendPartsRequesParams();
        recommendPartsRequesParams.setIncludeOem(true);
        recommendPartsRequesParams.setKeyword(keyword);
        List<SelectionInfo> selectionInfos = new ArrayList<>();
        for (com.syririx.lossassessment.model.bean.circle.PartBean item : imageResults
        ) {
            SelectionInfo selectionInfo = new SelectionInfo();
            selectionInfo.setPartName(item.getStandardPartName());
            selectionInfos.add(selectionInfo);
        }

        recommendPartsRequesParams.setSelections(selectionInfos);
        recommendPartsRequesParams.setCarInfo(carInfo);
        PartsServiceImpl.getInstance().queryRecommendedParts(recommendPartsRequesParams, new DataCallback() {
            @Override
            public void onSuccess(final String s) {
                // The response is handled on the UI thread because it changes views and the
                // adapter's list.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (xrefreshview != null) {
                            xrefreshview.stopRefresh();
                            xrefreshview.stopLoadMore();
                        }
                        QueryPartsResult result = GsonUtils.parseJsonToBean(s, QueryPartsResult.class);
                        if (result != null && result.getPartList() != null) {
                            context = result.getContext();
                            circlePartList = result.getPartList();
                            // A page of fewer than 7 parts is treated as the last one. For
                            // example, 5 results turn load-more off, while 7 leave it on.
                            if (circlePartList != null && circlePartList.size() < 7) {
                                xrefreshview.setPullLoadEnable(false);
                            }
                            buildPartList();
                        }
                    }
                });
            }

            @Override
            public void onFailure(Exception e) {
                // The list, circlePartList and the token are left unchanged, so the next load-more
                // sends the same request again.
                if (xrefreshview != null) {
                    xrefreshview.stopRefresh();
                    xrefreshview.stopLoadMore();
                }
            }
        });
    }


    /**
     * Works in place and returns the same list, keeping the first row for each name. The inner
     * loop runs backwards so that removals do not shift rows it has yet to check. For example,
     * names A,B,A,C,B become A,B,C. Every row needs a non-null name, which buildPartList always
     * sets, an empty string at worst.
     */
    public static List<PartBean> removeDuplicateParts(List<PartBean> mainParts) {
        for (int i = 0; i < mainParts.size() - 1; i++) {//外循环是循环的次数
            for (int j = mainParts.size() - 1; j > i; j--) {
                if (mainParts.get(j).getPartsName().equals(mainParts.get(i).getPartsName())) {
                    mainParts.remove(j);
                }
            }
        }
        return mainParts;
    }

    /**
     * The TreeSet orders rows by name and keeps the first row added for each equal name, because
     * add never replaces an element it already holds.
     */
    private static List<PartBean> sortAndDistinctParts(List<PartBean> mainParts) {
        Set<PartBean> set = new TreeSet<>(new Comparator<PartBean>() {

            @Override
            public int compare(PartBean part1, PartBean part2) {
                return compareByName(part1, part2);
            }

            public int compareByName(PartBean part1, PartBean part2) {
                return part1.getPartsName().compareTo(part2.getPartsName());
            }
        });
        set.addAll(mainParts);
        return new ArrayList<PartBean>(set);
    }

    /**
     * Only an OK result from the EPC screen matters: it returns OK with an empty intent and closes
     * this screen. Any other result leaves the screen open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_EPC: {
                if (RESULT_OK == resultCode) {
                    setResult(RESULT_OK, new Intent());
                    finish();
                }
            }
        }
    }
}
