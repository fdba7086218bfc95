/*
 * Lets the user pick parts for one loss assessment from a catalogue image and its list of related
 * parts. Picks are kept in the PartBeanManager store, keyed by lossAssessmentId. initData reads
 * the intent, loads the saved parts and starts two async queries: one sets the image on
 * layoutContent and the other fills relatedParts. fillPartList turns relatedParts into the
 * partList shown by FiveAdapter and marks rows whose part number matches a saved part, while
 * onResume and each add or remove re-read the store. Back and submit use the origin extra to
 * decide whether to rewrite the store, return a result or open another screen.
 */
package com.syririx.lossassessment.model.epc;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.mj.sdk.bean.CarInfo;
import com.mj.sdk.bean.RelatedPartsRequesParams;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.Constants;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.CarBean;
import com.syririx.lossassessment.model.bean.circle.QueryPartsResult;
import com.syririx.lossassessment.model.bean.epc.EPCType;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;
import com.syririx.lossassessment.model.carinfo.NewCarInformationActivity;
import com.syririx.lossassessment.model.circle.CircleActivity;
import com.syririx.lossassessment.model.circle.CirclePartActivity;
import com.syririx.lossassessment.model.epc.adapter.FiveAdapter;
import com.syririx.lossassessment.util.ActivityManager;
import com.syririx.lossassessment.util.GsonUtils;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.widget.ImageLayout;

import callback2.DataCallback;

import parts.PartsServiceImpl;

import app.query.PartBeanManager;

import event7.NameCountHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

public class EPCCircleActivity extends BaseActivity {
    @BindView(com.jy.eval.R.id.back)
    TextView back;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.tag)
    TextView tag;


    @BindView(R.id.layoutContent)
    ImageLayout layoutContent;

    @BindView(R.id.submit)
    Button submit;
    @BindView(R.id.num)
    TextView num;
    @BindView(R.id.partlist)
    RecyclerView partlist;


    CarBean carBean;
    CarInfo carInfo;
    /**
     * Holds the saved parts as read once in initData. back with a non-empty origin writes exactly
     * this list back to the store.
     */
    public List<PartBean> selectedParts = new ArrayList<>();
    List<EPCType.Part> epcParts = new ArrayList<>();
    /**
     * These are the rows partAdapter was built with. fillPartList clears and refills this same
     * instance before notifying the adapter.
     */
    List<PartBean> partList = new ArrayList<>();
    FiveAdapter partAdapter;
    private long lossAssessmentId;
    String origin;
    String seriesName, brandName;
    String partGroupId;
    String vehicleId;
    String url;
    String id;
    String seriesNo;
    String selectFlag;
    String brandNo;
    static int counter;
    /**
     * initData overwrites the CLAIM default with the intent extra.
     */
    private Constants.LossType lossType = Constants.LossType.CLAIM;
    String enquiryType;
    /**
     * Set to "delete" when the screen opens without an origin and cleared by submit. It is
     * returned to the caller as the "delete" extra.
     */
    String deleteTag = "";
    /**
     * Latest store contents for the assessment, refreshed by reloadParts and updateCount.
     * fillPartList uses it to mark rows that are already chosen.
     */
    List<PartBean> savedParts;
    String vin;
    String yearStyle;
    String image;
    /**
     * Stays null until the related-parts response arrives. While it is null or empty, fillPartList
     * leaves partList empty.
     */
    List<com.syririx.lossassessment.model.bean.circle.PartBean> relatedParts;

    @Override
    protected void initEventAndData() {
        // initData starts async queries whose results call fillPartList, and fillPartList needs
        // the partAdapter that initRecyclerView creates.
        setStateHighL(rl);
        initData();
        initRecyclerView();
    }

    /**
     * Requests part data by name and car prefix. On success the body is parsed as JSON on the UI
     * thread, and only a code of "0000" passes imageInfo to layoutContent.setImgBg. If the code
     * field is missing, a JSONException is thrown and only printed.
     */
    private void queryPartEpcImage(String partName, String code) {
        PartsServiceImpl.getInstance().queryPartsByCode(partName, code, new DataCallback() {
            @Override
            public void onSuccess(final String successData) {
                Log.d("", "queryPartEPCImg onSuccess: " + successData);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            JSONObject json = new JSONObject(successData);
                            String code = json.getString("code");
                            if ("0000".equals(code)) {
                                String imageInfo = json.optString("imageInfo");
                                // unbind sets layoutContent to null, so a response that arrives
                                // after the views are released is dropped instead of throwing.
                                if (layoutContent != null) {
                                    layoutContent.setImgBg(imageInfo, 1.0F, null);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

            @Override
            public void onFailure(Exception exception) {
                exception.printStackTrace();
                Toast.makeText(EPCCircleActivity.this, "queryRelatedParts failed ! msg:" + exception.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Searches for related parts by keyword together with the intent's carInfo. The response is
     * parsed into QueryPartsResult on the UI thread, replaces relatedParts and rebuilds the rows.
     */
    private void queryRelatedParts(String partName) {
        RelatedPartsRequesParams relatedPartsRequesParams = new RelatedPartsRequesParams();
        relatedPartsRequesParams.setKeyword(partName);
        relatedPartsRequesParams.setCarInfo(carInfo);
        PartsServiceImpl.getInstance().queryRelatedParts(relatedPartsRequesParams, new DataCallback() {
            @Override
            public void onSuccess(final String successData) {
                Log.d("", "queryRelatedParts onSuccess: " + successData);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        QueryPartsResult result = GsonUtils.parseJsonToBean(successData, QueryPartsResult.class);
                        Log.i("circleresponseBody", successData);
                        // If getPartList returns null, fillPartList empties partList and returns
                        // before notifying the adapter.
                        relatedParts = result.getPartList();
                        fillPartList();
                    }
                });
            }

            @Override
            public void onFailure(Exception exception) {
                exception.printStackTrace();
                Toast.makeText(EPCCircleActivity.this, "queryRelatedParts failed ! msg:" + exception.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reading the store here picks up parts added or removed on other screens and brings
        // the count and row marks back in line.
        reloadParts();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        partlist.setLayoutManager(layoutManager);
        partlist.setItemAnimator(new DefaultItemAnimator());
        partlist.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        partAdapter = new FiveAdapter(this, partList, "circle");
        partlist.setAdapter(partAdapter);
        partAdapter.setOnItemClickListener(partClickListener);
    }

    private void initData() {
        enquiryType = getIntent().getStringExtra("EnquiryType");
        seriesNo = getIntent().getStringExtra("seriesNo");
        selectFlag = getIntent().getStringExtra("selectFlag");
        brandNo = getIntent().getStringExtra("brandNo");
        // getSerializableExtra returns null when there is no lossType extra, and that null
        // replaces the CLAIM default.
        lossType = (Constants.LossType) getIntent().getSerializableExtra("lossType");
        vin = getIntent().getStringExtra("vin");
        yearStyle = getIntent().getStringExtra("yearStyle");
        vehicleId = getIntent().getStringExtra("vehicleid");
        brandName = getIntent().getStringExtra("brandName");
        seriesName = getIntent().getStringExtra("seriesName");
        partGroupId = getIntent().getStringExtra("part_group_id");
        // Without the extra the id is 0, so every store lookup uses assessment 0.
        lossAssessmentId = getIntent().getLongExtra("lossAssessmentId", 0L);
        origin = getIntent().getStringExtra("origin");
        carInfo = getIntent().getParcelableExtra("carInfo");
        image = getIntent().getStringExtra("image");
        savedParts = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);
        // selectedParts keeps only this first read. Later add and remove clicks change the store
        // but not this list.
        selectedParts.addAll(savedParts);
        id = getIntent().getStringExtra("id");
        url = getIntent().getStringExtra("url");
        tag.setVisibility(View.GONE);
        // A null or empty origin selects the flow where back returns "delete", unless submit has
        // cleared it.
        if (TextUtils.isEmpty(origin)) {
            deleteTag = "delete";
        }
        // carInfo must be present in the intent because its prefix is read here. The image extra
        // is both the part name for the image query and the keyword for the related search.
        queryPartEpcImage(image, carInfo.getPrefix());
        queryRelatedParts(image);
    }

    //更新件数，刷新
    private void reloadParts() {
        savedParts = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);
        num.setText(String.valueOf(savedParts.size()));
        fillPartList();
    }

    /**
     * Refreshes only savedParts and the count. onAddClick has already updated the row's mark in
     * place, so the list is not rebuilt.
     */
    private void updateCount() {
        savedParts = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);
        num.setText(String.valueOf(savedParts.size()));
    }

    private void fillPartList() {
        partList.clear();
        if (relatedParts == null || relatedParts.size() <= 0) {
            return;
        }
        for (int i = 0; i < relatedParts.size(); i++) {
            com.syririx.lossassessment.model.bean.circle.PartBean part = relatedParts.get(i);
            PartBean bean = new PartBean();
            // The name falls back from standard to source to empty. For example, an empty standard
            // name with source name "X" gives "X", and both empty gives "".
            if (!TextUtils.isEmpty(part.getStandardPartName())) {
                bean.setPartsName(part.getStandardPartName());
            } else if (!TextUtils.isEmpty(part.getSrcPartName())) {
                bean.setPartsName(part.getSrcPartName());
            } else {
                bean.setPartsName("");
            }
            bean.setSrcPartName(part.getSrcPartName());
            bean.setPart_num(part.getQty());
            bean.setPic_url(part.getThumbnailImage());
            bean.setPart_group_id("circle");
            bean.setPartsOe(part.getPartNumber());
            bean.setImage(part.getImage());
            bean.setPrefix(carInfo.getPrefix());
            // Every row gets fixed values: group "circle", number "1", state 1 and reference type
            // "3". part_num carries the qty from the response.
            bean.setNumber("1");
            bean.setState(1);
            bean.setReferenceType("3");
            bean.setOrder_no(part.getPartRefOnImage());
            bean.setPrice(part.getPartPrice());
            bean.setLossAssessmentId(lossAssessmentId);
            //做同步
            if (savedParts != null && savedParts.size() > 0) {
                for (int j = 0; j < savedParts.size(); j++) {
                    String partsOe = savedParts.get(j).getPartsOe();
                    String partNumber = part.getPartNumber();
                    if (!TextUtils.isEmpty(partsOe) && !TextUtils.isEmpty(partNumber) && partNumber.equals(partsOe)) {
                        bean.setEPCClick(true);
                        bean.setId(savedParts.get(j).getId());
                    }
                }
            }
            partList.add(bean);
        }
        // The adapter is notified only when relatedParts is non-empty, because the early return
        // skips this call.
        partAdapter.notifyDataSetChanged();
    }

    FiveAdapter.PartActionListener partClickListener = new FiveAdapter.PartActionListener() {
        @Override
        public void onCopyClick(View view, int position, String partNumber) {
            // Puts the tapped part number on the clipboard and confirms with a toast.
            ClipboardManager cmb = (ClipboardManager) EPCCircleActivity.this.getSystemService(EPCCircleActivity.this.CLIPBOARD_SERVICE);
            cmb.setText(partNumber);
            ToastUtil.show(EPCCircleActivity.this, "复制成功");
        }

        @Override
        public void onAddClick(View view, final int position) {
            if (null != EPCCircleActivity.this.partList.get(position)) {
                if (EPCCircleActivity.this.partList.get(position).isEPCClick()) {
                    view.setBackgroundResource(R.drawable.epcadd);
                    PartBeanManager.getInstance(EPCCircleActivity.this.getContext()).delete(EPCCircleActivity.this.partList.get(position));
                    EPCCircleActivity.this.partList.get(position).setEPCClick(false);
                    updateCount();
                } else {
                    view.setBackgroundResource(R.drawable.epcminus);
                    PartBeanManager.getInstance(EPCCircleActivity.this.getContext()).save(EPCCircleActivity.this.partList.get(position));
                    EPCCircleActivity.this.partList.get(position).setEPCClick(true);
                    updateCount();
                }
            }
        }

        @Override
        public void onItemClick(View view, int position) {

        }

        @Override
        public void onPriceClick(View view, int position) {

        }
    };

    @OnClick(com.jy.eval.R.id.back)
    public void back() {
        if (!TextUtils.isEmpty(origin)) {
            PartBeanManager.getInstance(EPCCircleActivity.this.getContext()).deleteByLossAssessmentId(lossAssessmentId);//保存之前，先删除一下这个损失单号下面的集合，再做添加
            PartBeanManager.getInstance(EPCCircleActivity.this.getContext()).saveAll(selectedParts);
            finish();
        } else {
            Intent intent = new Intent();
            intent.putExtra("delete", deleteTag);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a held back key is handled, with the same steps as back().
        // Returning true stops the default back handling, and repeated events fall through to
        // super.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            //处理事件
            if (!TextUtils.isEmpty(origin)) {
                PartBeanManager.getInstance(EPCCircleActivity.this.getContext()).deleteByLossAssessmentId(lossAssessmentId);//保存之前，先删除一下这个损失单号下面的集合，再做添加
                PartBeanManager.getInstance(EPCCircleActivity.this.getContext()).saveAll(selectedParts);
                finish();
            } else {
                Intent intent = new Intent();
                intent.putExtra("delete", deleteTag);
                setResult(RESULT_OK, intent);
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.submit})
    public void submit() {
        // The store, not partList, decides whether anything was picked. An empty result only shows
        // a prompt.
        List<PartBean> list = PartBeanManager.getInstance(getContext()).queryByLossAssessmentId(lossAssessmentId);
        if (null != list && list.size() > 0) {
            if (!TextUtils.isEmpty(origin)) {
                // "circlenext" moves on to part selection, and any other non-empty origin returns
                // RESULT_OK to the caller.
                if (origin.equals("circlenext")) {
                    goToSelectPart();
                } else {
                    setResult(RESULT_OK, new Intent());
                    finish();
                }

            } else {
                // Clearing deleteTag makes a later back return an empty "delete" extra. This
                // screen stays open beneath NewCarInformationActivity.
                deleteTag = "";
                Intent intent = new Intent(this, NewCarInformationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("carBean", carBean);
                intent.putExtras(bundle);
                intent.putExtra("lossAssessmentId", lossAssessmentId);
                intent.putExtra("EnquiryType", "1");
                intent.putExtra("tag", "submit");
                intent.putExtra("vehicleid", vehicleId);
                intent.putExtra("part_group_id", partGroupId);
                intent.putExtra("origin", "epc");
                intent.putExtra("seriesNo", vehicleId);
                startActivity(intent);
            }

        } else {
            ToastUtil.show(this, "请选择配件");
        }

    }

    /**
     * Forwards the car and assessment extras to EPCSelectPartActivity. It then closes
     * CircleActivity, CirclePartActivity and this screen, so none of them stays behind the new
     * one.
     */
    public void goToSelectPart() {
        Intent intent = new Intent(this, EPCSelectPartActivity.class);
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
        intent.putExtra("yearStyle", yearStyle);
        intent.putExtra("seriesNo", seriesNo);
        intent.putExtra("origin", origin);
        intent.putExtra("selectFlag", selectFlag);
        intent.putExtra("brandNo", brandNo);
        intent.putExtra("lossType", lossType);
        startActivity(intent);

        ActivityManager.getInstance().finishActivity(CircleActivity.class);
        ActivityManager.getInstance().finishActivity(CirclePartActivity.class);
        finish();
    }

    /**
     * Because the subscription is sticky, the last posted NameCountHolder is also delivered when
     * the activity registers. Its count is used directly as the list position to scroll to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onMessageEvent(NameCountHolder hodler) {
        int count = hodler.getCount();
        partlist.smoothScrollToPosition(count);
    }

    @Override
    protected int getLayout() {
        return R.layout.ac_epcfive;
    }
}
