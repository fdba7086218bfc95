/*
 * Loads one damage sheet through a D07 request and fills the header view, the horizontal photo
 * strip and the part list from the response. Photo ids are held in two places. carPhotoIds is what
 * the photo adapter shows, and photoMap under "licensePhotoIdsList" is what the submit check and
 * the hand-off read. Later edits arrive as ReportDataHolder events on the main thread: report
 * number "0" replaces the photo map, and any other value updates one part by its list position.
 * The select-all box and the per-part callback keep each other in step, counting only parts whose
 * isCanBribeVel is true. Submit collects the checked parts and starts the next screen for result,
 * and this screen closes when that screen returns OK.
 */
package com.syririx.lossassessment.ui.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.base.BaseLoader;
import com.syririx.lossassessment.model.bean.BaseInformationBean;
import com.syririx.lossassessment.model.bean.DetailsRequestBeanD07;
import com.syririx.lossassessment.model.bean.DetailsResponseBeanD07;
import com.syririx.lossassessment.model.bean.PartBenByDetials;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.adapter.BribeVelAdapter;
import com.syririx.lossassessment.ui.adapter.CarPhotoAdapter;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.view.BaseInformationView;
import com.syririx.lossassessment.widget.MyListView;

import event7.LevelHolder;
import event7.ReportDataHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Screen for one damage sheet: loads its details by damageId, shows the car photos and the part
 * list, lets the user check parts whose isCanBribeVel is true, and hands the checked parts to
 * BribeVelInfoActivity.
 */
public class NewBribeVelDetailsActivity extends BaseActivity implements CarPhotoAdapter.PhotoItemClickListener {

    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_editCarPhoto)
    TextView tv_editCarPhoto;
    @BindView(R.id.tv_isHaveCarPhoto)
    TextView tv_isHaveCarPhoto;
    @BindView(R.id.rv_license)
    RecyclerView rv_license;
    /**
     * Shared with CarPhotoAdapter at creation and only cleared and refilled, never reassigned, so
     * the adapter sees each refill after notifyDataSetChanged.
     */
    List<String> carPhotoIds = new ArrayList<>();
    private CarPhotoAdapter carPhotoAdapter;
    @BindView(R.id.part_listview)
    MyListView part_listview;
    @BindView(R.id.cb_all_select)
    CheckBox cb_all_select;
    @BindView(R.id.ll_bottom)
    LinearLayout ll_bottom;
    @BindView(R.id.ll_editCarPhoto)
    LinearLayout ll_editCarPhoto;

    int way;
    private BribeVelAdapter partAdapter;//配件适配器
    /**
     * Handed to BribeVelAdapter at creation. It is only ever cleared and refilled, never
     * reassigned.
     */
    private List<PartBenByDetials> parts = new ArrayList<>();//定损部位
    /**
     * Stays "0" until a successful response sets it from the damage sheet. It is then used for the
     * header view and passed to the photo-edit screen.
     */
    private String carType = "0";
    /**
     * Passed unchanged to the photo-edit screen; nothing in this class changes it.
     */
    private String photoType = "1";//照片类型
    /**
     * The submit check reads "licensePhotoIdsList" from this map, not from carPhotoIds. A "0"
     * report event replaces the whole map with the event's sections.
     */
    Map<String, List<String>> photoMap = new HashMap<>();

    @BindView(R.id.top_baseinfo)
    BaseInformationView top_baseinfo;
    String damageId;//定损单号
    /**
     * Null until a response carries a damage sheet. Submit refuses to continue while it is null,
     * and it is passed whole as the "damageBean" extra.
     */
    DetailsResponseBeanD07.DamageBean damage;//查询返回的信息

    @Override
    protected void initEventAndData() {
        // Sent as the sheet id of the D07 request; a missing extra leaves it null.
        damageId = getIntent().getStringExtra("damageId");
        // Defaults to 1 when no extra is given. It is forwarded unchanged to BribeVelInfoActivity.
        way = getIntent().getIntExtra("way", 1);
        setBLACKToolBar(toolbar, "定损单详情");

        //照片
        carPhotoAdapter = new CarPhotoAdapter(getContext(), carPhotoIds);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_license.setLayoutManager(layoutManager);
        rv_license.setAdapter(carPhotoAdapter);
        rv_license.setFocusable(false);
        carPhotoAdapter.setOnItemClickListener(this);

        //定损单
        partAdapter = new BribeVelAdapter(this, parts);
        partAdapter.setOnPartItemClickListener(new BribeVelAdapter.BribeVelClickListener() {
            @Override
            public void onRemarkFlagClick(int position, PartBenByDetials partsBean, List<String> photoIds) {
                // Opens the remark editor with this part's current remark, photo ids, remnant and
                // self rate, plus its list position.
                Navigate.startEditRemarksActivity(NewBribeVelDetailsActivity.this, position, partsBean.getPartsRemark(), photoIds, partsBean.getRemnant(), partsBean.getSelfRate(), 2);
            }

            @Override
            public void onPartChecked(int position) {
                //当item点击有变更，查询整个列表是否全部选中
                for (PartBenByDetials details : parts) {
                    if (!details.isChecked() && details.isCanBribeVel()) {
                        cb_all_select.setChecked(false);
                        return;
                    }
                }
                cb_all_select.setChecked(true);

            }
        });
        part_listview.setAdapter(partAdapter);

        loadDetails();
    }

    /**
     * 获取详情
     */
    private void loadDetails() {
        DetailsRequestBeanD07 requestBean = new DetailsRequestBeanD07();
        // The details request asks for sheet type "2" under request code "D07", with the damage id
        // as sheet id.
        requestBean.setSheetType("2");
        requestBean.setSheetId(damageId);

        BaseRequest<DetailsRequestBeanD07> baseRequest = new BaseRequest<>("D07");
        baseRequest.setRequestBaseInfo(requestBean);
        BaseLoader.detailsD07(baseRequest, new CallBackListener<DetailsResponseBeanD07>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<DetailsResponseBeanD07> result) {
                //避免已退出，刷新ui
                if (NewBribeVelDetailsActivity.this.getContext() == null) return;
                // If the body, the damage sheet or its fields are null, the method returns before
                // the UI is touched, and damage may stay null, which blocks submit.
                DetailsResponseBeanD07 responseBean = result.body.baseInfo;
                if (responseBean == null) return;
                damage = responseBean.getDamage();
                if (damage == null) return;

                carType = damage.getCarType();
                top_baseinfo.setData(new BaseInformationBean(
                        damage.getRegistNo(),
                        damage.getLicenseNo(),
                        damage.getVin(),
                        damage.getBrandName(),
                        damage.getTypeName(),
                        damage.getRemark(),
                        damage.getRepairFactoryName(),
                        damage.getChirdrenRepairFactoryName(), carType));

                // Cleared even when the response has no photos, so a sheet without photos shows
                // the "no photo" hint. photoMap only gains the key when the list is non-empty.
                carPhotoIds.clear();
                List<String> photos = damage.getCarPhotoIds();
                // An empty or null photo list adds nothing to photoMap, so unless an earlier value
                // is there, submit will stop with the upload toast.
                if (photos != null && photos.size() > 0) {
                    carPhotoIds.addAll(photos);
                    photoMap.put("licensePhotoIdsList", photos);
                }
                if (carPhotoIds != null && carPhotoIds.size() >= 1) {//隐藏提示
                    tv_isHaveCarPhoto.setVisibility(View.GONE);
                } else {
                    tv_isHaveCarPhoto.setVisibility(View.VISIBLE);//显示提示
                }
                carPhotoAdapter.notifyDataSetChanged();

                List<PartBenByDetials> allParts = damage.getParts();
                // The part list is replaced only when the response has at least one part. An empty
                // or null list keeps whatever was shown before.
                if (allParts != null && allParts.size() > 0) {
                    parts.clear();
                    parts.addAll(allParts);
                    partAdapter.notifyDataSetChanged();
                }
                // Runs after the part list refill so that the bottom bar and the photo-edit entry
                // reflect the new parts.
                updateBottomViews();
            }
        });
    }

    //接收返回消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ReportDataHolder ph) {
        Map<String, List<String>> sections = ph.getSections();
        if (ph != null) {
            if ("0".equals(ph.getReportNo())) {
                if (sections != null) {
                    // The event's map becomes photoMap itself, so later submit checks and
                    // photo-edit launches use the returned sections.
                    photoMap = sections;
                    carPhotoIds.clear();
                    if (photoMap.get("licensePhotoIdsList") != null) {
                        carPhotoIds.addAll((List<String>) photoMap.get("licensePhotoIdsList"));
                    }
                    if (carPhotoIds != null && carPhotoIds.size() >= 1) {
                        tv_isHaveCarPhoto.setVisibility(View.GONE);//隐藏提示
                    } else {
                        tv_isHaveCarPhoto.setVisibility(View.VISIBLE);
                    }
                    carPhotoAdapter.notifyDataSetChanged();
                }
            } else {
                //备注传值回来
                int position = ph.getPageCount();
                String pmemo = ph.getAuthor();
                List<String> ids = ph.getTags();
                String remnant = ph.getSubject();//残值
                String selfRate = ph.getNote();//自负比
                if (position >= 0) {
                    parts.get(position).setPartsRemark("" + pmemo);
                    parts.get(position).setRemnant(remnant);
                    parts.get(position).setSelfRate(selfRate);
                    // A null id list keeps the part's current photos, while an empty list replaces
                    // them. An empty list then counts as "no pictures" at submit.
                    if (null != ids) {
                        parts.get(position).setPartphotoIds(ids);
                    }
                    partAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onItemClick(int position) {
        // Each photo id is wrapped in a CarPhotoBean as its upload id, and the tapped position
        // becomes the viewer's starting index.
        if (null != carPhotoIds && carPhotoIds.size() > 0) {
            ArrayList<CarPhotoBean> pics = new ArrayList<>();
            for (String url : carPhotoIds) {
                CarPhotoBean carPhotoBean = new CarPhotoBean();
                carPhotoBean.setUploadFinishedId(url);
                pics.add(carPhotoBean);
            }
            Navigate.startActivitySharePhoto(mContext, pics, position);
        } else {
            ToastUtil.showShort(mContext, "暂无相关图片");
        }
    }

    @OnClick({R.id.bt_submit, R.id.ll_editCarPhoto})
    public void btn_confirm(View view) {
        switch (view.getId()) {
            case R.id.bt_submit:
                // Submit requires a non-empty "licensePhotoIdsList" in photoMap, and only then
                // checks that the damage sheet has loaded.
                if (photoMap.get("licensePhotoIdsList") == null || ((List<String>) (photoMap.get("licensePhotoIdsList"))).size() < 1) {
                    ToastUtil.showShort(getContext(), "请上传车辆照片！");
                    return;
                }
                if (damage != null) {
                    goToBribeVelInfo();
                } else {
                    ToastUtil.showShort(getContext(), getResources().getString(R.string.dataerror));
                }
                break;
            case R.id.ll_editCarPhoto:
                // The edit screen gets the whole current photoMap and carType, and its answer
                // comes back as a "0" ReportDataHolder event.
                Navigate.startNewMessagePhotoActivity(getContext(), photoType, photoMap, carType, true);//编辑相关车辆图片
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.cb_all_select)
    public void cb_all_select() {
        // By the time this click runs, the box has already toggled, so its new state is copied to
        // every selectable part. Unselectable parts keep their flag.
        if (cb_all_select.isChecked()) {
            cb_all_select.setChecked(true);
            for (int i = 0; i < parts.size(); i++) {
                if (parts.get(i).isCanBribeVel()) {
                    parts.get(i).setChecked(true);
                }
            }
        } else {
            cb_all_select.setChecked(false);
            for (int i = 0; i < parts.size(); i++) {
                if (parts.get(i).isCanBribeVel()) {
                    parts.get(i).setChecked(false);
                }
            }
        }
        partAdapter.notifyDataSetChanged();
    }

    /**
     * Both the bottom bar and the photo-edit entry are hidden when no part can be selected,
     * including when the list is empty.
     */
    private void updateBottomViews() {
        if (hasCanBribeVel()) {
            //有可选配件时显示
            ll_bottom.setVisibility(View.VISIBLE);
            ll_editCarPhoto.setVisibility(View.VISIBLE);
        } else {
            ll_bottom.setVisibility(View.GONE);
            ll_editCarPhoto.setVisibility(View.GONE);
        }
    }

    private boolean hasCanBribeVel() {
        for (PartBenByDetials details : parts) {
            if (details.isCanBribeVel()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reused across submits and cleared at the start of each one. As an ArrayList it can go into
     * the intent as a Serializable extra.
     */
    private ArrayList<PartBenByDetials> checkedParts = new ArrayList<>();//选中的配件列表

    public void goToBribeVelInfo() {
        checkedParts.clear();
        boolean hasCheckedButNoPic = false;
        // The scan stops at the first checked part that has no photos. For example, with A checked
        // with photos, B checked without, and C checked, checkedParts becomes [A, B], the flag is
        // set, and the "add part pictures" dialog is shown instead of moving on.
        for (int i = 0; i < parts.size(); i++) {
            PartBenByDetials details = parts.get(i);
            if (details.isChecked()) {
                checkedParts.add(parts.get(i));//循环遍历，选中，则将相应的数据放到集合中
                List<String> ids = details.getPartphotoIds();
                if (ids == null || ids.size() == 0) {
                    hasCheckedButNoPic = true;
                    break;
                }
            }
        }
        // checkedParts is never null here, so this branch means no part is checked.
        if (checkedParts == null || checkedParts.size() == 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示").setMessage("请选择配件").setCancelable(false).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        } else if (hasCheckedButNoPic) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示").setMessage("请选择添加配件图片").setCancelable(false).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            builder.show();
        } else {
            Intent intent = new Intent(this, BribeVelInfoActivity.class);
            intent.putExtra("CheckOrderList", checkedParts);
            // Attached only when present. Submit already required it, so on that path it is always
            // there.
            if (photoMap.get("licensePhotoIdsList") != null)
                intent.putExtra("licensePhotoIdsList", (Serializable) photoMap.get("licensePhotoIdsList"));
            //填充数据
            intent.putExtra("damageBean", damage);
            intent.putExtra("way", way);
            // Request code 1000 is the one onActivityResult checks before closing this screen.
            startActivityForResult(intent, 1000);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from BribeVelInfoActivity closes this screen and posts LevelHolder(0).
        // Any other result keeps the screen open.
        if (1000 == requestCode && RESULT_OK == resultCode) {
            finish();
            EventBus.getDefault().post(new LevelHolder(0));
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_new_big_part_details;
    }
}
