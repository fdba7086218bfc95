/*
 * Shows the list of parts passed in the starting intent in a RecyclerView. The adapter reports
 * taps by position through the RecordDetailListener methods. A picture tap opens the photo viewer
 * with one entry per image id of that part. A "see" tap asks the server for that part's records
 * and shows them in a dialog, replacing any dialog still open.
 */
package com.syririx.lossassessment.model.ditan;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.ditan.DCheckDetailResponse;
import com.syririx.lossassessment.model.bean.ditan.DRecord;
import com.syririx.lossassessment.model.bean.ditan.DRecordRequest;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.ditan.adapter.DCheckRecordDetailAdapter;
import com.syririx.lossassessment.model.ditan.widget.ProgressDialog;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.ImageUtils;
import com.syririx.lossassessment.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

public class DCheckRecordDetailActivity extends BaseActivity implements DCheckRecordDetailAdapter.RecordDetailListener {
    /**
     * Intent key under which the caller must put a Serializable list of part beans.
     */
    public static final String PART_LIST_EXTRA = "part_list";

    @BindView(R.id.recycleView)
    RecyclerView recycleView;

    private DCheckRecordDetailAdapter adapter;
    /**
     * Stays null when the intent lacks the extra; the click handlers then return at once.
     */
    private List<DCheckDetailResponse.DCheckDetailBean.DCheckDetailRecordBean.DCheckDetailRecordPartBean> partList;

    WebServerLoader dataService = new WebServerLoader();

    private ProgressDialog progressDialog;//查看流转记录弹窗


    @Override
    protected void initEventAndData() {
        Intent intent = getIntent();
        if (intent != null) {
            partList = (List<DCheckDetailResponse.DCheckDetailBean.DCheckDetailRecordBean.DCheckDetailRecordPartBean>)
                    intent.getSerializableExtra(PART_LIST_EXTRA);
        }

        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The activity is its own listener, so adapter taps reach onPicClick and onSeeClick with
        // the row position.
        adapter = new DCheckRecordDetailAdapter(getContext(), partList, this);
        recycleView.setAdapter(adapter);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_d_check_record_detail;
    }

    @OnClick({R.id.back})
    public void back() {
        finish();
    }


    @Override
    public void onItemClick(View v, int position) {

    }

    @Override
    public void onPicClick(View v, int position) {
        // An empty or missing list, or a position at or past its end, is ignored without a
        // message.
        if (partList == null || partList.isEmpty() || partList.size() <= position) {
            return;
        }

        List<String> imgIds = partList.get(position).getImgIds();
        if (imgIds == null || imgIds.isEmpty()) {
            ToastUtil.showShort(mContext, "暂无相关图片");
            return;
        }
        ArrayList<CarPhotoBean> carList = new ArrayList<>();
        // Each image id becomes a viewer entry whose URL comes from ImageUtils.getUrl with "10",
        // the same value later passed to the viewer.
        for (String aid : imgIds) {
            CarPhotoBean CarPhotoBean = new CarPhotoBean();
            CarPhotoBean.setUploadFinishedId(ImageUtils.getUrl(baseActivity, aid, "10"));
            carList.add(CarPhotoBean);
        }
        // The viewer opens at index 0, the first image of the part.
        Navigate.startActivitySharePhoto(mContext, carList, 0, "10");
    }

    @Override
    public void onSeeClick(View v, int position) {
        if (partList == null || partList.isEmpty() || partList.size() <= position) {
            return;
        }

        String partId = partList.get(position).getPartId();
        // A part without an id sends no request.
        if (partId == null || partId.isEmpty()) {
            return;
        }
        queryPartRecord(partId);
    }

    private void queryPartRecord(String partId) {
        DRecordRequest request = new DRecordRequest();
        request.extra_part_id = partId;
        addSubscription(dataService.dFindPartRecord(new ApiCallback(this.baseActivity, true) {
            @Override
            protected void onNetSuccess(Object data) {
                // The response data is cast to a list of part records, so the server call must
                // return that type.
                onRecordsLoaded((List<DRecord.RespPartRecordVo>) data);
            }

            protected void onRecordsLoaded(List<DRecord.RespPartRecordVo> result) {
                // A null or empty result shows a toast instead of a dialog.
                if (result != null && result.size() > 0) {
                    DCheckRecordDetailActivity.this.showRecords(result);
                } else {
                    ToastUtil.show(DCheckRecordDetailActivity.this.baseActivity, "查询无信息");
                }
            }
        }, request));
    }

    public void showRecords(final List<DRecord.RespPartRecordVo> records) {
        // Any dialog still showing is dismissed before a new one is created, so only one record
        // dialog is on screen at a time.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }

        progressDialog = new ProgressDialog(mContext, records);
        progressDialog.show();

    }
}
