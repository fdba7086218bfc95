/*
 * Lets the user pick, from a list supplied by the server, which parts belong to one loss
 * assessment, shown in a two-column grid with a running count. initEventAndData reads the
 * assessment ID and loss type from the intent. It loads the stored parts into a working list and
 * an entry snapshot, then requests the candidates. Each tap toggles a part by name and writes the
 * change to the parts store at once. submit() rewrites the stored parts from the working list and
 * deletes photos of deselected parts, while back restores the snapshot instead.
 */
package com.syririx.lossassessment.model.carinfo;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.ocr.ui.R;
import com.syririx.lossassessment.app.Constants;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.base.BaseLoader;
import com.syririx.lossassessment.model.bean.ThirteenPartBean;
import com.syririx.lossassessment.model.bean.ThirteenPartRequestBean;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;
import com.syririx.lossassessment.model.carinfo.adapter.ThirteenPartAdapter;
import com.syririx.lossassessment.util.ScreenUtil;
import com.syririx.lossassessment.view.SpacesItemDecoration;
import com.syririx.lossassessment.widget.FullyGridLayoutManager;

import app.query.CarPhotoManager;
import app.query.PartBeanManager;

import java.util.ArrayList;
import java.util.List;

public class ThirteenPartActivity extends BaseActivity {

    @BindView(com.syririx.lossassessment.R.id.partlist)
    RecyclerView partlist;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(com.syririx.lossassessment.R.id.submit)
    Button submit;
    @BindView(com.syririx.lossassessment.R.id.num)
    TextView num;


    /**
     * The adapter receives candidateParts and selectedParts. Both lists are only changed in place
     * here, never replaced, and each change is followed by notifyDataSetChanged.
     */
    ThirteenPartAdapter adapter;
    /**
     * Filled once by loadParts(). Each entry carries only a name and an example image until it is
     * tapped.
     */
    List<PartBean> candidateParts = new ArrayList<>();
    private List<PartBean> selectedParts = new ArrayList<>();
    /**
     * Snapshot of the stored parts taken on entry; onBackPressed() writes it back.
     */
    private List<PartBean> originalParts = new ArrayList<>();
    /**
     * Parts deselected on this screen. Their photos are deleted in submit() only.
     */
    private List<PartBean> removedParts = new ArrayList<>();
    /**
     * Overwritten from the intent. If the extra is absent it becomes null, and addPart() then sets
     * no reference type.
     */
    private Constants.LossType lossType = Constants.LossType.CLAIM;
    /**
     * 0 when the intent carries no lossAssessmentId extra.
     */
    long assessmentId;

    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "商用车大件");
        assessmentId = getIntent().getLongExtra("lossAssessmentId", 0);
        lossType = (Constants.LossType) getIntent().getSerializableExtra("lossType");
        List<PartBean> tempDbList = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(assessmentId);
        // Both lists get the same PartBean objects from a single query.
        selectedParts.addAll(tempDbList);
        originalParts.addAll(tempDbList);

        // Two columns, with item spacing of 1 dp converted to pixels for this screen.
        partlist.setLayoutManager(new FullyGridLayoutManager(this, 2));
        adapter = new ThirteenPartAdapter(mContext, candidateParts, selectedParts);
        partlist.setAdapter(adapter);
        partlist.addItemDecoration(new SpacesItemDecoration(ScreenUtil.dp2px(mContext, 1.0F)));
        adapter.setListener(itemClickListener);

        // Shows the stored count right away. The grid stays empty until the candidate request
        // answers.
        refreshCount();
        loadParts();
    }

    /**
     * Requests the candidate parts with the goods type code and request code as given. Each
     * returned part becomes a new PartBean.
     */
    private void loadParts() {
        ThirteenPartRequestBean bean = new ThirteenPartRequestBean();
        bean.goodsTypeCode = "01";
        BaseRequest<ThirteenPartRequestBean> baseRequest = new BaseRequest<>("G07");
        baseRequest.setRequestBaseInfo(bean);
        BaseLoader.ThirteenPartBean(baseRequest, new CallBackListener<ThirteenPartBean>(ThirteenPartActivity.this, true) {
            @Override
            protected void onSuccess(BaseResponse<ThirteenPartBean> response) {
                ThirteenPartBean baseInfo = response.body.baseInfo;
                String errCode = response.head.errCode;
                String errMessage = response.head.errMsg;
                // A null baseInfo or any code other than "000" ends here silently, leaving the
                // grid empty.
                if (baseInfo == null || !errCode.equals("000")) {
                    return;
                } else {
                    List<ThirteenPartBean.Part> parts = baseInfo.getParts();
                    // Example: three returned parts are appended as three candidates after any
                    // already present, followed by one redraw.
                    if (parts != null && parts.size() > 0) {
                        for (int i = 0; i < parts.size(); i++) {
                            PartBean partBean = new PartBean();
                            partBean.setPartsName(parts.get(i).getPartName());
                            partBean.setEgImg(parts.get(i).getEgImg());
                            candidateParts.add(partBean);
                        }
                        adapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            protected void requestError(String errorResponse) {
                super.requestError(errorResponse);
            }
        });
    }

    /**
     * Created along with the activity object, so it is already non-null when initEventAndData()
     * passes it to the adapter.
     */
    ThirteenPartAdapter.PartClickListener itemClickListener = new ThirteenPartAdapter.PartClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            onPartItemClick(position);
        }
    };

    /**
     * Re-reads the stored parts first, so the toggle is decided against the database rather than a
     * stale list. Example: with A and B stored, tapping B deletes B, queues it in removedParts and
     * reloads [A], so the count shows 1. Tapping C instead matches no name, so addPart(C) gives
     * [A, C] and saves C.
     */
    public void onPartItemClick(int adapterPosition) {
        selectedParts.clear();
        selectedParts.addAll(PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(assessmentId));
        boolean alreadyDelete = false;
        String name;
        // The candidate object itself is what addPart() fills in and saves.
        PartBean partBean = candidateParts.get(adapterPosition);
        name = partBean.getPartsName();
        if (selectedParts != null && selectedParts.size() > 0) {
            for (int i = 0; i < selectedParts.size(); i++) {
                // Matching is by part name. A stored part with the tapped name is deselected: its
                // record is deleted, its photos are queued for submit() and the list is reloaded.
                if (name.equals(selectedParts.get(i).getPartsName())) {
                    //部件是被选中的，则取消选中
                    PartBeanManager.getInstance(getContext()).delete(selectedParts.get(i));
                    removedParts.add(selectedParts.get(i));
                    selectedParts.clear();
                    selectedParts.addAll(PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(assessmentId));
                    alreadyDelete = true;
                }
            }
        }
        // A tap either removes matching parts or adds the candidate, never both.
        if (alreadyDelete) {
            refreshCount();
        } else {
            addPart(partBean);
        }
    }

    /**
     * Redraws the grid and shows the size of selectedParts. It is called after each change to that
     * list.
     */
    private void refreshCount() {
        adapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
        num.setText(String.valueOf(selectedParts.size()));
    }

    /**
     * Stamps the candidate with this assessment's ID and a number of "1", appends it to the
     * working list and saves it. CLAIM and NOCLAIM both set reference type "3"; any other or null
     * loss type leaves the reference type unchanged.
     */
    private void addPart(PartBean value) {
        if (lossType == Constants.LossType.CLAIM) {
            value.setReferenceType("3");
        } else if (lossType == Constants.LossType.NOCLAIM) {
            value.setReferenceType("3");
        }
        value.setLossAssessmentId(assessmentId);
        value.setPartsName(value.getPartsName());
        value.setNumber("1");
        selectedParts.add(value);
        refreshCount();
        PartBeanManager.getInstance(getContext()).save(value);
    }

    /**
     * Replaces every stored part of the assessment with the working list. It then deletes, with
     * the argument "5", the photos of each part removed on this screen, using that removed
     * record's ID. Finally it returns RESULT_OK with an empty intent and closes.
     */
    @OnClick(com.syririx.lossassessment.R.id.submit)
    public void submit(View view) {
        PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(assessmentId);
        PartBeanManager.getInstance(getContext()).saveAll(selectedParts);
        for (PartBean removed : removedParts) {
            CarPhotoManager.getInstance(getContext()).deleteByPart(assessmentId, removed.getId(), "5");
        }
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Undoes every add and delete made by taps by restoring the entry snapshot. removedParts is
     * dropped, so no photos are deleted, yet RESULT_OK is still reported.
     */
    @Override
    public void onBackPressed() {
        PartBeanManager.getInstance(getContext()).deleteByLossAssessmentId(assessmentId);
        PartBeanManager.getInstance(getContext()).saveAll(originalParts);
        setResult(RESULT_OK, new Intent());
        super.onBackPressed();
    }

    @Override
    protected int getLayout() {
        return com.syririx.lossassessment.R.layout.ac_thirteenpart;
    }
}
