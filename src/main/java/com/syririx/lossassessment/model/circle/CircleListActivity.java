/*
 * Lists the parts returned by circling, which arrive as JSON in "partListResult", and marks those
 * already stored for this lossAssessmentId. Each row's add/remove button saves the part to, or
 * deletes it from, the PartBeanManager store, and num shows the stored count. Data flows from the
 * intent JSON to QueryPartsResult to partList, is converted into order PartBeans in adapterParts,
 * and is shown by CircleAdapter. selectedParts is a snapshot of the store taken on entry. In
 * "forResult" mode, the back button restores that snapshot, while submit keeps the changes and
 * returns OK. Outside that mode, submit goes on to EPC part selection.
 */
package com.syririx.lossassessment.model.circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mj.sdk.bean.CarInfo;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.Constants;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;
import com.syririx.lossassessment.model.circle.adapter.CircleAdapter;
import com.syririx.lossassessment.util.ActivityManager;
import com.syririx.lossassessment.util.GsonUtils;
import com.syririx.lossassessment.util.UmengEvents;

import app.query.PartBeanManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @ Description: 零件列表展示
 */

public class CircleListActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.partlist)
    RecyclerView partlist;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.num)
    TextView num;

    /**
     * Filled once from the store on entry and not changed by add/remove clicks, so it can restore
     * the entry state when the user backs out.
     */
    public List<PartBean> selectedParts = new ArrayList<>();
    /**
     * Refreshed from the store after every add/remove; buildPartList matches circled parts against
     * it.
     */
    List<PartBean> dbParts;
    /**
     * The same list object is handed to the adapter, and buildPartList fills it before calling
     * notifyDataSetChanged.
     */
    List<PartBean> adapterParts = new ArrayList<>();
    List<com.syririx.lossassessment.model.bean.circle.PartBean> partList;

    CircleAdapter adapter;

    String brandName;
    String seriesName;
    String yearStyle;
    String vehicleId;
    String vin;
    String brandCode;
    String seriesNo;


    String origin;
    String selectFlag;
    String brandNo;
    String enquiryType;
    String tag;

    private long lossAssessmentId;


    CircleAdapter.CircleItemClickListener itemListener = new CircleAdapter.CircleItemClickListener() {
        @Override
        public void onItemClick(View view, int postion) {

        }

        @Override
        public void onRemoveClick(View view, int postion) {

        }


        @Override
        public void onAddClick(View view, int postion) {
            if (adapterParts.get(postion) != null) {
                if (adapterParts.get(postion).isEPCClick()) {
                    view.setBackgroundResource(R.drawable.epcadd);
                    PartBeanManager.getInstance(getContext()).delete(adapterParts.get(postion));
                    adapterParts.get(postion).setEPCClick(false);
                    refreshPartCount();
                } else {
                    view.setBackgroundResource(R.drawable.epcminus);
                    PartBeanManager.getInstance(getContext()).save(adapterParts.get(postion));
                    adapterParts.get(postion).setEPCClick(true);
                    refreshPartCount();
                }
            }
        }

    };

    CarInfo carInfo;
    private Constants.LossType lossType = Constants.LossType.CLAIM;

    @Override
    protected int getLayout() {
        return R.layout.ac_circlelist;
    }

    @Override
    protected void initEventAndData() {
        // initViews must run first, because buildPartList, reached from loadIntentData, notifies
        // the adapter that initViews creates.
        initViews();
        loadIntentData();
    }




    private void initViews() {
        setBLACKToolBar(toolbar, "配件列表");


        LinearLayoutManager manager = new LinearLayoutManager(this);
        partlist.setLayoutManager(manager);
        partlist.setItemAnimator(new DefaultItemAnimator());
        partlist.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));//装饰者分隔线添加
        // adapterParts is still empty here; it is filled only after the intent is parsed.
        adapter = new CircleAdapter(this, adapterParts);
        partlist.setAdapter(adapter);
        adapter.setOnItemClickListener(itemListener);
    }

    private void loadIntentData() {

        carInfo =  getIntent().getParcelableExtra("carInfo");
        lossType=(Constants.LossType)getIntent().getSerializableExtra("lossType");
        brandName = getIntent().getStringExtra("brandName");
        seriesName = getIntent().getStringExtra("seriesName");
        yearStyle = getIntent().getStringExtra("yearStyle");
        vehicleId = getIntent().getStringExtra("vehicleid");
        vin = getIntent().getStringExtra("vin");
        brandCode = getIntent().getStringExtra("brandCode");
        seriesNo = getIntent().getStringExtra("seriesNo");
        lossAssessmentId = getIntent().getLongExtra("lossAssessmentId", 0);
        enquiryType = getIntent().getStringExtra("EnquiryType");
        tag = getIntent().getStringExtra("tag");

        origin = getIntent().getStringExtra("origin");
        selectFlag = getIntent().getStringExtra("selectFlag");
        brandNo = getIntent().getStringExtra("brandNo");

        // Uses id 0 if the intent has no "lossAssessmentId"; the count shown is the stored total
        // before any change made here.
        dbParts = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);//按定损单读取已添加的配件
        selectedParts.addAll(dbParts);
        num.setText(String.valueOf(dbParts.size()));


        // 处理圈选返回数据
        com.syririx.lossassessment.model.bean.circle.QueryPartsResult result = GsonUtils.parseJsonToBean(getIntent().getStringExtra("partListResult"), com.syririx.lossassessment.model.bean.circle.QueryPartsResult.class);
        // If parsing yields no result or no part list, adapterParts stays empty and the list shows
        // nothing.
        if (result != null && result.getPartList() != null) {
            result.getContext();
            adapterParts.clear();
            partList = result.getPartList();//圈选后返回的零件数据
            buildPartList();
        }

    }

    /**
     * Converts each circled part into an order PartBean. The name is the standard name, else the
     * source name, else "". The part is marked as added when its part number equals a stored
     * part's partsOe. Example: with a stored partsOe "A1", a circled part numbered "A1" shows the
     * minus icon and carries the stored row's id; empty numbers never match.
     */
    private void buildPartList() {//处理圈选图片返回数据
        if (partList != null && partList.size() > 0) {
            for (int i = 0; i < partList.size(); i++) {
                com.syririx.lossassessment.model.bean.circle.PartBean bean = partList.get(i);
                PartBean partBean = new PartBean();
                if (!TextUtils.isEmpty(bean.getStandardPartName())) {
                    partBean.setPartsName(bean.getStandardPartName());
                } else if (!TextUtils.isEmpty(bean.getSrcPartName())) {
                    partBean.setPartsName(bean.getSrcPartName());
                } else {
                    partBean.setPartsName("");
                }
                partBean.setSrcPartName(bean.getSrcPartName());
                partBean.setPart_num(bean.getPartNumber());
                partBean.setPic_url(bean.getThumbnailImage());
                partBean.setPart_group_id("circle");

                partBean.setPartsOe(bean.getPartNumber());
                partBean.setImage(bean.getImage());
                // Requires the "carInfo" extra to be present, since its prefix is read for every
                // part.
                partBean.setPrefix(carInfo.getPrefix());
                partBean.setNumber("1");
                partBean.setState(1);
                partBean.setReferenceType("3");
                partBean.setLossAssessmentId(lossAssessmentId);
                if (dbParts != null && dbParts.size() > 0) {
                    for (int j = 0; j < dbParts.size(); j++) {
                        String oe = dbParts.get(j).getPartsOe();
                        String bean_oe = bean.getPartNumber();
                        if (!TextUtils.isEmpty(oe) && !TextUtils.isEmpty(bean_oe)) {
                            if (bean_oe.equals(oe)) {
                                partBean.setEPCClick(true);
                                partBean.setId(dbParts.get(j).getId());
                            }
                        }
                    }
                }
                adapterParts.add(partBean);
            }
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * Re-queries the store instead of counting locally, so num always reflects what is actually
     * saved.
     */
    private void refreshPartCount() {//加号减号操作后刷新已选配件数量
        dbParts = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);
        num.setText(String.valueOf(dbParts.size()));
    }

    /**
     * 重写返回键处理
     */
    @Override
    public void onBackPressed() {
        // Outside "forResult", add/remove changes stay in the store. In "forResult" mode, this
        // deletes the rows for this lossAssessmentId and saves the entry snapshot back, undoing
        // every change made here.
        if (TextUtils.isEmpty(origin) || !origin.equals("forResult")) {
            finish();
        } else {
            PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
            PartBeanManager.getInstance(getContext()).saveAll(selectedParts);
            finish();
        }
        super.onBackPressed();
    }

    /**
     * 处理软件自带的返回动作
     */

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the first back-key event, not repeats, applies the same restore rule as
        // onBackPressed, and returns true to consume the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (TextUtils.isEmpty(origin) || !origin.equals("forResult")) {
                finish();
            } else {
                PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
                PartBeanManager.getInstance(getContext()).saveAll(selectedParts);
                finish();
            }

            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @OnClick(R.id.submit)
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.submit:
                UmengEvents.Enquiry.Companion.QX_Choice();
                // Submit keeps the store as it now is. In "forResult" mode the OK result goes back
                // to CircleActivity, which closes in turn and passes OK to its own caller.
                if (TextUtils.isEmpty(origin) || !origin.equals("forResult")) {
                    goToEpcSelectPart();
                } else {
                    setResult(RESULT_OK, new Intent());
                    finish();
                }
                break;
        }
    }

    //去询价列表
    public void goToEpcSelectPart() {
        // The event label joins enquiryType and lossType with an underscore.
        UmengEvents.Enquiry.Companion.carPicNextStore(enquiryType+"_"+lossType);
        Intent intent = new Intent(CircleListActivity.this, com.syririx.lossassessment.model.epc.EPCSelectPartActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("carInfo", carInfo);
        intent.putExtras(bundle);
        intent.putExtra("lossAssessmentId", lossAssessmentId);
        intent.putExtra("EnquiryType", enquiryType);
        intent.putExtra("tag", "submit");
        intent.putExtra("vin", vin);
        intent.putExtra("vehicleid", vehicleId);
        intent.putExtra("brandName", brandName);
        intent.putExtra("seriesName", seriesName);
        intent.putExtra("seriesName", seriesName);
        intent.putExtra("yearStyle", yearStyle);
        intent.putExtra("seriesNo", seriesNo);

        intent.putExtra("origin", origin);
        intent.putExtra("selectFlag", selectFlag);
        intent.putExtra("brandNo", brandNo);
        intent.putExtra("lossType",lossType);
        startActivity(intent);
        // Also closes CircleActivity so that going back from EPC selection skips the circling
        // screens.
        ActivityManager.getInstance().finishActivity(CircleActivity.class);
        finish();
    }

}
