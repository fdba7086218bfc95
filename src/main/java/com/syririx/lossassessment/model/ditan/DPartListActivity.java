/*
 * Shows the parts offered for a vehicle series and lets the user pick them into the part list of
 * one loss assessment. loadIntentData reads the vehicle and the stored parts, initRecyclerView
 * builds the adapter over both the server list partList and the working list partsList, and
 * requestPartList then fills partList. This order matters because the adapter and the count label
 * must exist before the server reply arrives. Taps add to or remove from partsList, and a newly
 * added part is also saved at once. submit writes partsList back to the store, back writes the
 * snapshot originalParts back, and both finish with RESULT_OK.
 */
package com.syririx.lossassessment.model.ditan;

import android.content.ClipboardManager;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.CarBean;
import com.syririx.lossassessment.model.bean.ditan.DPartList;
import com.syririx.lossassessment.model.bean.ditan.DPartListRequest;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;
import com.syririx.lossassessment.model.carinfo.classify.BaseClassifyManager;
import com.syririx.lossassessment.model.ditan.adapter.DPartListAdapter;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.ToastUtil;

import event7.PartsChangedEvent;

import app.query.PartBeanManager;

import activity.ActivityStack;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 低碳配件列表
 */
public class DPartListActivity extends BaseClassifyManager {
    /**
     * Request code handed to the screen opened from other().
     */
    private static final int REQUEST_CODE = 1000;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.vin)
    TextView vin;
    @BindView(R.id.cartype)
    TextView cartype;

    DPartListAdapter adapter;

    /**
     * Rows from the server reply. Adapter positions index this list, and in this class it is only
     * appended to, never reassigned.
     */
    private List<DPartList.PartVo> partList = new ArrayList<>();
    String vinCode;
    String yearStyle;
    String enquiryType;
    /**
     * Series number from the intent, sent as vehicleId in requestPartList.
     */
    String seriesNo2;

    WebServerLoader presenter = new WebServerLoader();

    @Override
    protected void initEventAndData() {
        loadIntentData();

        initRecyclerView();

        requestPartList();
    }

    DPartListAdapter.OnItemClickListener itemClickListener = new DPartListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, int position) {
            DPartList.PartVo partVo = partList.get(position);
            partName = partVo.getPartName();
            // partName and condition are base class fields that addCustomPart copies into the new
            // PartBean, with condition becoming the part name id.
            condition = partVo.getPartId();

            // A true result from removePart ends with a count refresh only. A false result adds
            // the tapped part as a new entry with quantity 1.
            boolean b = removePart();
            if (b) {
                refreshPartCount();
            } else {
                addCustomPart();
            }
        }
    };

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        list.setLayoutManager(layoutManager);
        list.setItemAnimator(new DefaultItemAnimator());
        list.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // The adapter receives both lists, partList for its rows and partsList as well, which is
        // why refreshPartCount notifies it whenever partsList changes.
        adapter = new DPartListAdapter(getContext(), partList, partsList);
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
        refreshPartCount();
    }

    private void loadIntentData() {
        // Falls back to 0 when the extra is missing. The same id keys every store query, delete
        // and save in this class.
        lossAssessmentId = getIntent().getLongExtra("lossAssessmentId", 0);
        CarBean carBean = (CarBean) getIntent().getSerializableExtra("carBean");
        // Without a carBean, the VIN, year and series stay null and the two labels keep their
        // layout text.
        if (carBean != null) {
            vinCode = carBean.getVin();
            yearStyle = carBean.getYearStyle();
            cartype.setText(yearStyle);
            vin.setText(vinCode);
            brandCode = carBean.getBrandCode();
            enquiryType = carBean.getEnquiryType();
            seriesNo2 = carBean.getSeriesNo();
        }

        originalParts.clear();
        // Snapshot of the parts stored before this screen opened. back() writes it back to discard
        // the changes made here.
        originalParts = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);
        partsList.clear();
        // partsList gets the same elements in its own list, so adds and removes here leave
        // originalParts as it was.
        partsList.addAll(originalParts);
    }

    public void requestPartList() {
        DPartListRequest request = new DPartListRequest();
        request.vehicleId = seriesNo2;
        addSubscription(presenter.dPartName(new ApiCallback(baseActivity, true) {
            @Override
            protected void onNetSuccess(Object response) {
                // The reply is cast to the PartVo list without a type check.
                showParts((List<DPartList.PartVo>) response);
            }

            protected void showParts(List<DPartList.PartVo> partBeanList) {
                // A null or empty reply leaves the list empty and shows a toast pointing the user
                // to the other-parts button.
                if (partBeanList != null && partBeanList.size() > 0) {
                    // Appends, so rows would repeat if this ran twice. In this class it runs once,
                    // from initEventAndData.
                    partList.addAll(partBeanList);
                    adapter.notifyDataSetChanged();
                } else {
                    ToastUtil.show(DPartListActivity.this, "未匹配到该车型的低碳配件，请使用【其他配件】进行点选配件！");
                }
            }
        }, request));
    }

    private void addCustomPart() {
        PartBean partBean = new PartBean();
        partBean.setLossAssessmentId(lossAssessmentId);
        // A null or empty name or id is stored as an empty string.
        partBean.setPartsName(TextUtils.isEmpty(partName) ? "" : partName);
        partBean.setPartsNameId(TextUtils.isEmpty(condition) ? "" : condition);
        partBean.setNumber("1");
        partsList.add(partBean);
        refreshPartCount();
        // Saved to the store right away, before submit. back() undoes this by deleting all parts
        // of the assessment and restoring originalParts.
        PartBeanManager.getInstance(getContext()).save(partBean);
    }

    private void refreshPartCount() {
        adapter.notifyDataSetChanged();
        // The label shows the working list size; for example, 2 stored parts plus one added tap
        // gives 3.
        num.setText(String.valueOf(partsList.size()));
    }

    @OnClick(R.id.submit)
    public void submit(View view) {
        // Delete first, then save, so the stored parts for this assessment become exactly
        // partsList. The reverse order would erase what was just saved.
        PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
        PartBeanManager.getInstance(getContext()).saveAll(partsList);
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @OnClick(R.id.back)
    public void back(View view) {
        PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(lossAssessmentId);
        // Restores the snapshot from loadIntentData, yet still reports RESULT_OK like submit.
        PartBeanManager.getInstance(getContext()).saveAll(originalParts);
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @OnClick(R.id.copy)
    public void copy() {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setText(vinCode);
        ToastUtil.show(this, "复制成功");
    }

    @OnClick(R.id.other)
    public void other() {
        // Opens the classification screen for choosing parts outside this list, passing the
        // assessment id and vehicle data held in base class fields.
        Navigate.startDClassifyCarOneActivity(this, lossAssessmentId, enquiryType, lossType, brandCode, seriesNo, REQUEST_CODE);
    }

    @Override
    protected int getLayout() {
        return R.layout.d_partlist;
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(PartsChangedEvent event) {
        // Sticky event handled on the main thread. When one is delivered, this screen sets its
        // result, finishes every activity tracked by ActivityStack, and then clears that stack.
        setResult(RESULT_OK, new Intent());
        ActivityStack.finishAll();
        ActivityStack.clear();
    }
}
