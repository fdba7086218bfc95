/*
 * Shows one damage-assessment sheet, identified by the "infoId" extra, and lets the user act on
 * its repair parts. loadDetail fetches the sheet, fills the header views, and rebuilds the adapter
 * over the shared partsList. On a competitive-repair sheet it also gathers the parts whose repair
 * status is "15" into editableParts, which decides whether the edit button shows. Adapter
 * callbacks look up parts by group and child position in partsList, then either open another
 * screen for a result or call terminatePart or updateRepairStatus, and each of those reloads the
 * sheet on success. An OK result from a child screen and a StringPair event also lead back to
 * loadDetail.
 */
package com.syririx.lossassessment.model.ditan;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.ditan.DDetail;
import com.syririx.lossassessment.model.bean.ditan.DDetialRequest;
import com.syririx.lossassessment.model.bean.ditan.DOverRequest;
import com.syririx.lossassessment.model.bean.ditan.DRecord;
import com.syririx.lossassessment.model.bean.ditan.DRecordRequest;
import com.syririx.lossassessment.model.bean.ditan.DdialogBean;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.model.ditan.adapter.DDetailAdaper;
import com.syririx.lossassessment.model.ditan.widget.ProgressDialog;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.ui.activity.EvaluateActivity;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.widget.AutoLinearLayoutManager;
import com.syririx.lossassessment.widget.DHintDialog;
import com.syririx.lossassessment.widget.DOverDialog;

import app.net.ApiCallback;
import app.net.WebServerLoader;
import event7.StringPair;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * Screen for one sheet's detail; the views are bound by ButterKnife, and the network calls go
 * through presenter and are registered with addSubscription.
 */
public class DDetialActivity extends BaseActivity {
    /**
     * Request code for the dispute, complaint and evaluate screens; an OK result with this code
     * reloads the sheet in onActivityResult.
     */
    public static int REFRESH_REQUEST_CODE = 2000;
    /**
     * Last sheet returned by loadDetail; null until the first successful load. edit() passes it to
     * the edit screen as "initData".
     */
    private DDetail.Damage damage;
    @BindView(R.id.rigist)
    TextView rigist;
    @BindView(R.id.plate)
    TextView plate;
    @BindView(R.id.vin)
    TextView vin;
    @BindView(R.id.state)
    TextView state;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.zhipei)
    TextView zhipei;
    @BindView(R.id.repair)
    TextView repair;
    @BindView(R.id.tv_car_band)
    TextView tvCarBand;
    @BindView(R.id.tv_risk)
    TextView tvRisk;
    @BindView(R.id.tv_responsibility)
    TextView tvResponsibility;
    @BindView(R.id.tv_car_type)
    TextView tvCarType;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    /**
     * Issues every request on this screen; each call returns a subscription that is handed to
     * addSubscription.
     */
    WebServerLoader presenter = new WebServerLoader();


    /**
     * The same list instance is given to every adapter built here and is cleared and refilled in
     * place, so the group positions in the listener callbacks index into it.
     */
    List<DDetail.Damage.PartsListVo> partsList = new ArrayList<>();
    DDetailAdaper adapter;
    ProgressDialog progressDialog;
    private String infoId;
    private String operateType;


    /**
     * Set to true when the sheet's competitiveRepair value is "1"; this class only ever sets it to
     * true. It selects the adapter mode, the complaint screen in onEvaluateClick, and the
     * editable-part scan.
     */
    boolean competitiveRepair =false;//是否是易鉴定定损单

    /**
     * Reads the extras first because every detail request sends them. The RecyclerView is
     * configured before the first load, which then attaches the adapter.
     */
    @Override
    protected void initEventAndData() {
        operateType = getIntent().getStringExtra("operateType");
        infoId = getIntent().getStringExtra("infoId");
        setupRecyclerView();
        refreshData();


    }

    /**
     * Reload entry point used for the edit screen's result; it only delegates to loadDetail.
     */
    private void refreshData() {
        loadDetail();
    }

    /**
     * Bound to the edit button, which loadDetail makes visible only on a competitive sheet with at
     * least one editable part. editableParts is an ArrayList, so the Serializable cast succeeds,
     * and its elements must be serializable for the extra to be written. Request code 100 is
     * matched in onActivityResult.
     */
    @OnClick(R.id.tv_edit)
    public void edit() {

        Intent i = new Intent(DDetialActivity.this,DDetialEditActivity.class);
        i.putExtra("initData",damage);
        i.putExtra("partList", (Serializable) editableParts);
        i.putExtra("infoId",infoId);
        startActivityForResult(i, 100);
    }

    /**
     * Disabling nested scrolling lets an enclosing scrolling container handle the list's
     * scrolling.
     */
    private void setupRecyclerView() {
        AutoLinearLayoutManager autoLinearLayoutManager = new AutoLinearLayoutManager(this);
        list.setLayoutManager(autoLinearLayoutManager);
        list.setItemAnimator(new DefaultItemAnimator());
        list.setNestedScrollingEnabled(false);
    }

    @Override
    protected int getLayout() {
        return R.layout.d_detial;
    }

    /**
     * Sends infoId as sheetId together with operateType. On success it replaces damage, rebuilds
     * the adapter, refreshes all header views, refills partsList and, for competitive sheets,
     * recomputes editableParts and the edit button.
     */
    public void loadDetail() {
        DDetialRequest request = new DDetialRequest();
        request.sheetId = infoId;
        request.operateType = operateType;
        addSubscription(presenter.dDetail(new ApiCallback<DDetail.Damage>(baseActivity, true) {
            @Override
            protected void onNetSuccess(DDetail.Damage data) {
                // A null body is ignored, so damage and every view keep their previous values.
                if (data == null) return;
                damage = data;
                String directPay = data.getDirectPay();//是否直赔
                String registNo = data.getRegistNo();
                String vinNo = data.getVinNo();
                String carNo = data.getCarNo();
                String repairName = data.getRepairName();
                String contactPerSon = data.getContactPerSon();//维修站联系人
                String contactPhone = data.getContactPhone();
                String vehkindName = data.getVehkindName();//车辆品牌
                String claimStatus = data.getClaimStatus();
                String totalVerifyPrice = data.getTotalVerifyPrice();//核价后金额
                String damCarType = data.getDamCarType();
                String accidentLiability =data.getAccidentLiability();//事故责任
                String refusedFlag = data.getRefusedFlag();//车损风险
                // The flag must be read before the adapter is created, because the adapter takes
                // it as a constructor argument.
                if ("1".equals(data.getCompetitiveRepair())) {//是 1 是易鉴定定损单 编辑按钮
                    competitiveRepair = true;
                }
                // A new adapter is built on every load with the current operateType and
                // competitiveRepair. It is bound to partsList, which is filled further down, and
                // then notified.
                adapter = new DDetailAdaper(getContext(), partsList, operateType, competitiveRepair);
                adapter.setOnItemClickListener(itemClickListener);
                list.setAdapter(adapter);

                // An empty value shows a blank. "0" shows the non-direct label, and any other
                // non-empty value, for example "1", shows the direct label.
                if (!TextUtils.isEmpty(directPay)) {
                    if (directPay.equals("0")) {
                        zhipei.setText("[非直赔]");
                    } else {
                        zhipei.setText("[直赔]");

                    }
                } else {
                    zhipei.setText("");
                }

                // Each plain field falls back to an empty string when the value is null or empty,
                // so no "null" text reaches a view.
                rigist.setText(TextUtils.isEmpty(registNo) ? "" : registNo);
                vin.setText(TextUtils.isEmpty(vinNo) ? "" : vinNo);
                plate.setText(TextUtils.isEmpty(carNo) ? "" : carNo);
                // Joins name, contact and phone with two spaces each, and missing parts become
                // empty. With only a repair name "A", the text is "A" followed by four spaces.
                repair.setText(new StringBuilder(TextUtils.isEmpty(repairName) ? "" : repairName).append("  ")
                        .append(TextUtils.isEmpty(contactPerSon) ? "" : contactPerSon).append("  ")
                        .append(TextUtils.isEmpty(contactPhone) ? "" : contactPhone));
                tvCarBand.setText(TextUtils.isEmpty(vehkindName) ? "" : vehkindName);
                tvRisk.setText(TextUtils.isEmpty(refusedFlag) ? "" : refusedFlag);//车损风险
                tvResponsibility.setText(TextUtils.isEmpty(accidentLiability) ? "" : accidentLiability);
                tvCarType.setText(TextUtils.isEmpty(damCarType) ? "" : damCarType);
                // Codes "01" to "05" map to the five status labels and an empty code blanks the
                // view. Any other non-empty code leaves the view's previous text unchanged.
                if (!TextUtils.isEmpty(claimStatus)) {
                    if (claimStatus.equals("01")) {
                        state.setText("待核损");
                    } else if (claimStatus.equals("02")) {
                        state.setText("核损通过");

                    } else if (claimStatus.equals("03")) {
                        state.setText("核损不通过");

                    } else if (claimStatus.equals("04")) {
                        state.setText("已核赔");

                    } else if (claimStatus.equals("05")) {
                        state.setText("已赔付");
                    }
                } else {
                    state.setText("");
                }
                // A non-empty amount is prefixed with the yuan sign, so "350" shows as "¥350".
                price.setText(TextUtils.isEmpty(totalVerifyPrice) ? "" : new StringBuilder().append("¥").append(totalVerifyPrice));
                List<DDetail.Damage.PartsListVo> partsListVo = data.getPartsListVo();
                // Clearing and refilling in place keeps the adapter's list reference valid. A null
                // part list leaves partsList empty.
                partsList.clear();
                if (partsListVo != null) {
                    partsList.addAll(partsListVo);
                }
                adapter.notifyDataSetChanged();
                // Runs only on competitive sheets. On other sheets, editableParts and the edit
                // button's visibility stay as they were.
                if (competitiveRepair) {
                    editableParts.clear();
                    if (partsListVo != null && partsListVo.size() > 0) {
                        for (int i = 0; i < partsListVo.size(); i++) {
                            if (partsListVo.get(i) != null && partsListVo.get(i).getPartList() != null && partsListVo.get(i).getPartList().size() > 0) {
                                for (int j = 0; j < partsListVo.get(i).getPartList().size(); j++) {
                                    // Collects every part in every group whose repair status is
                                    // "15". Null groups and empty part lists are skipped.
                                    if ("15".equals(partsListVo.get(i).getPartList().get(j).getRepairStatus())){
                                        editableParts.add(partsListVo.get(i).getPartList().get(j));
                                    }
                                }
                            }
                        }
                    }
                    if (editableParts != null && editableParts.size() > 0) {
                        tv_edit.setVisibility(View.VISIBLE);
                    } else {
                        tv_edit.setVisibility(View.GONE);
                    }

                }
            }
        }, request));

    }

    /**
     * Parts offered to the edit screen. It is built at construction, cleared and refilled on each
     * competitive load, and read by edit() and the button-visibility check.
     */
    private List<DDetail.Damage.PartsListVo.Part> editableParts = new ArrayList<>();

    /**
     * Fetches the record history of one part. A non-empty result opens the record dialog, and an
     * empty or null result shows a "no information" toast instead.
     */
    public void loadRecords(String extra_part_id) {
        DRecordRequest request = new DRecordRequest();
        request.extra_part_id = extra_part_id;
        addSubscription(presenter.dFindPartRecord(new ApiCallback<List<DRecord.RespPartRecordVo>>(baseActivity, true) {
            @Override
            protected void onNetSuccess(List<DRecord.RespPartRecordVo> data) {
                if (data != null && data.size() > 0) {
                    showRecordDialog(data);
                } else {
                    ToastUtil.show(baseActivity, "查询无信息");
                }
            }
        }, request));
    }

    /**
     * Sends the part id and an optional remark: the plain confirmation passes null, and an event
     * carries text. On success the whole sheet is reloaded, which rebuilds the part list.
     */
    public void terminatePart(String partId, String reasonRemark) {
        DOverRequest request = new DOverRequest();
        request.partId = partId;
        request.reasonRemark = reasonRemark;
        addSubscription(presenter.dRemoved(new ApiCallback<Void>(baseActivity, true) {
            @Override
            protected void onNetSuccess(Void data) {
                loadDetail();
            }
        }, request));
    }

    /**
     * The operateType parameter shadows the field, so the request carries the code chosen by the
     * calling dialog, not the screen's own operateType. infoId is always added, and success
     * reloads the sheet.
     */
    public void updateRepairStatus(String partId, String operateType) {
        DOverRequest request = new DOverRequest();
        request.partId = partId;
        request.infoId = infoId;
        request.operateType = operateType;
        addSubscription(presenter.dRestart(new ApiCallback<Void>(baseActivity, true) {
            @Override
            protected void onNetSuccess(Void data) {
                loadDetail();
            }
        }, request));
    }

    /**
     * Receives the adapter's clicks. groupPosition indexes partsList and childPosition indexes
     * that group's part list. Most handlers check the group, its part list and the child for null
     * before using them.
     */
    DDetailAdaper.DetailItemListener itemClickListener = new DDetailAdaper.DetailItemListener() {
        @Override
        public void onPartItemClick(View view, int groupPosition, int childPosition) {
            // Opens the dispute screen for the tapped part with operateType "1" and the dispute
            // title. It uses REFRESH_REQUEST_CODE so that an OK result reloads the sheet.
            Intent intent = new Intent(DDetialActivity.this, DisputeOrComplaintActivity.class);
            intent.putExtra("infoId", infoId);
            intent.putExtra("repairNo", partsList.get(groupPosition).getPartList().get(childPosition).getRepairNo());
            intent.putExtra("partId", partsList.get(groupPosition).getPartList().get(childPosition).getId());
            intent.putExtra("operateType", "1");
            intent.putExtra("titleType", "争议");
            startActivityForResult(intent, REFRESH_REQUEST_CODE);
        }

        @Override
        public void onPartEvaluate(View view, final int groupPosition, final int childPosition) {
            // Builds the outcome options. The rework option, code "2", is added only when the
            // part's restRepair is "0", so position 0 can hold either code "2" or code "3". The
            // confirmation title is looked up by position, and the dialog's type argument becomes
            // the new status code.
            List<DdialogBean> list = new ArrayList<>();
            if ("0".equals(partsList.get(groupPosition).getPartList().get(childPosition).getRestRepair())) {
                list.add(new DdialogBean("维修失败（返修）", true, "2"));
            }
            list.add(new DdialogBean("维修失败（不再外修）", false, "3"));
            list.add(new DdialogBean("维修成功", false, "4"));
            new DHintDialog(DDetialActivity.this, list, new DHintDialog.MyItemClickListener() {
                @Override
                public void waybillNoCollect(DHintDialog dialog, final int position, final String type) {
                    android.support.v7.app.AlertDialog.Builder builder = new AlertDialog.Builder(DDetialActivity.this);
                    builder.setTitle("询问").setMessage("确认" + list.get(position).title + "?")
                            .setCancelable(false)
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    // The check runs when the user confirms, against whatever
                                    // partsList holds at that moment, and only then is the status
                                    // update sent.
                                    if (partsList.get(groupPosition) != null && partsList.get(groupPosition).getPartList() != null
                                            && partsList.get(groupPosition).getPartList().size() > 0 && partsList.get(groupPosition).getPartList().get(childPosition) != null) {
                                        updateRepairStatus(partsList.get(groupPosition).getPartList().get(childPosition).getId(), type);
                                    }
                                    dialog.dismiss();
                                }
                            });
                    builder.show();
                }
            }).show();
        }

        @Override
        public void onEvaluateClick(View view, int groupPosition) {
            // On a competitive sheet this opens the complaint screen with operateType "0".
            // Otherwise it opens the evaluate screen. Both pass the group's repairNo and reload on
            // an OK result.
            if (partsList.get(groupPosition) != null) {
                if (competitiveRepair) {
                    Intent intent = new Intent(DDetialActivity.this, DisputeOrComplaintActivity.class);
                    intent.putExtra("infoId", infoId);
                    intent.putExtra("repairNo", partsList.get(groupPosition).getRepairNo());
                    intent.putExtra("operateType", "0");
                    intent.putExtra("titleType", "投诉");
                    startActivityForResult(intent, REFRESH_REQUEST_CODE);
                } else {
                    Intent intent = new Intent(DDetialActivity.this, EvaluateActivity.class);
                    intent.putExtra("infoId", infoId);
                    intent.putExtra("repairNo", partsList.get(groupPosition).getRepairNo());
                    startActivityForResult(intent, REFRESH_REQUEST_CODE);
                }
            }
        }

        @Override
        public void onPartSelect(View view, final int groupPosition, final int childPosition) {
            if (partsList.get(groupPosition) != null && partsList.get(groupPosition).getPartList() != null
                    && partsList.get(groupPosition).getPartList().size() > 0 && partsList.get(groupPosition).getPartList().get(childPosition) != null) {
                // A removePart value of "1" opens the scrap-part dialog for the part. Any other
                // value, including empty, asks a plain yes/no question and then terminates the
                // part with a null remark.
                String removePart = partsList.get(groupPosition).getPartList().get(childPosition).getRemovePart();//表示是否报废件
                if (!TextUtils.isEmpty(removePart) && removePart.equals("1")) {
                    showOverDialog(partsList.get(groupPosition).getPartList().get(childPosition).getId());
                } else {
                    android.support.v7.app.AlertDialog.Builder builder = new AlertDialog.Builder(DDetialActivity.this);
                    builder.setTitle("询问").setMessage("确认终止任务？")
                            .setCancelable(false)
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    if (partsList.get(groupPosition) != null && partsList.get(groupPosition).getPartList() != null
                                            && partsList.get(groupPosition).getPartList().size() > 0 && partsList.get(groupPosition).getPartList().get(childPosition) != null) {
                                        terminatePart(partsList.get(groupPosition).getPartList().get(childPosition).getId(), null);
                                    }
                                    dialogInterface.dismiss();
                                }
                            });
                    builder.show();
                }
            }
        }

        // Despite its name, this handler only loads and shows the part's record history through
        // loadRecords.
        @Override
        public void onPartDelete(View view, int groupPosition, int childPosition) {
            if (partsList.get(groupPosition) != null && partsList.get(groupPosition).getPartList() != null
                    && partsList.get(groupPosition).getPartList().size() > 0 && partsList.get(groupPosition).getPartList().get(childPosition) != null) {
                loadRecords(partsList.get(groupPosition).getPartList().get(childPosition).getId());
            }
        }

        // Wraps each image URL in a CarPhotoBean as its uploadFinishedId and opens the photo
        // viewer at index 0. A null or empty URL list shows a toast instead.
        @Override
        public void onPartEdit(View view, int groupPosition, int childPosition) {
            if (partsList.get(groupPosition) != null && partsList.get(groupPosition).getPartList() != null
                    && partsList.get(groupPosition).getPartList().size() > 0 && partsList.get(groupPosition).getPartList().get(childPosition) != null) {
                List<String> imgUrlList = partsList.get(groupPosition).getPartList().get(childPosition).getImgUrlList();
                if (imgUrlList != null && imgUrlList.size() > 0) {
                    ArrayList<CarPhotoBean> photoBeans = new ArrayList<>();
                    for (String imgUrl :imgUrlList) {
                        CarPhotoBean carPhotoBean = new CarPhotoBean();
                        carPhotoBean.setUploadFinishedId(imgUrl);
                        photoBeans.add(carPhotoBean);
                    }
                    Navigate.startActivitySharePhoto(mContext, photoBeans, 0, "10");
                } else {
                    ToastUtil.showShort(mContext, "暂无相关图片");
                }
            }
        }

        // Offers two choices. Position 0 asks for confirmation and then sends code "0". Any other
        // position sends code "1" at once, with no confirmation. The chooser is dismissed in both
        // branches.
        @Override
        public void onPartView(View view, final int groupPosition, final int childPosition) {
            List<DdialogBean> list = new ArrayList<>();
            list.add(new DdialogBean("重新发起", true, "0"));
            list.add(new DdialogBean("不再外修", false, "1"));

            new DHintDialog(DDetialActivity.this, list, new DHintDialog.MyItemClickListener() {
                @Override
                public void waybillNoCollect(DHintDialog dialog, int position, final String opType) {
                    if (position == 0) {//重新发起
                        android.support.v7.app.AlertDialog.Builder builder = new AlertDialog.Builder(DDetialActivity.this);
                        builder.setTitle("询问").setMessage("是否重新发起外修任务？")
                                .setCancelable(false)
                                .setNegativeButton("取消", null)
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        if (partsList.get(groupPosition) != null && partsList.get(groupPosition).getPartList() != null
                                                && partsList.get(groupPosition).getPartList().size() > 0 && partsList.get(groupPosition).getPartList().get(childPosition) != null) {
                                            updateRepairStatus(partsList.get(groupPosition).getPartList().get(childPosition).getId(), "0");
                                        }
                                        dialogInterface.dismiss();
                                    }
                                });
                        builder.show();
                        // The chooser closes as soon as the confirmation appears, so cancelling
                        // the confirmation does not bring it back.
                        dialog.dismiss();
                    } else {
                        if (partsList.get(groupPosition) != null && partsList.get(groupPosition).getPartList() != null
                                && partsList.get(groupPosition).getPartList().size() > 0 && partsList.get(groupPosition).getPartList().get(childPosition) != null) {
                            updateRepairStatus(partsList.get(groupPosition).getPartList().get(childPosition).getId(), "1");
                        }
                        dialog.dismiss();
                    }

                }
            }).show();
        }

        // Asks the same restart question as option 0 in onPartView, and on confirmation sends code
        // "0" for the part.
        @Override
        public void onPartDetail(View view, final int groupPosition, final int childPosition) {
            android.support.v7.app.AlertDialog.Builder builder = new AlertDialog.Builder(DDetialActivity.this);
            builder.setTitle("询问").setMessage("是否重新发起外修任务？")
                    .setCancelable(false)
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (partsList.get(groupPosition) != null && partsList.get(groupPosition).getPartList() != null
                                    && partsList.get(groupPosition).getPartList().size() > 0 && partsList.get(groupPosition).getPartList().get(childPosition) != null) {
                                updateRepairStatus(partsList.get(groupPosition).getPartList().get(childPosition).getId(), "0");
                            }
                            dialogInterface.dismiss();
                        }
                    });
            builder.show();
        }

        @Override
        public void onItemClick(View view, int groupPosition) {

        }

    };

    /**
     * Opens the scrap-part dialog for the given part id; this class does not read its outcome
     * directly.
     */
    private void showOverDialog(String partId) {
        new DOverDialog(DDetialActivity.this, partId).show();
    }

    /**
     * Runs on the main thread. It treats pair.first as the part id and pair.second as the remark
     * and terminates that part, and a null pair is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(StringPair pair) {
        if (pair != null) {
            terminatePart(pair.first, pair.second);
        }
    }

    @OnClick(R.id.back)
    public void back() {
        finish();
    }

    /**
     * Any record dialog still showing is dismissed before it is replaced, so at most one is on
     * screen.
     */
    public void showRecordDialog(List<DRecord.RespPartRecordVo> data) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = new ProgressDialog(mContext, data);
        progressDialog.show();
    }


    /**
     * Only RESULT_OK results cause a reload: REFRESH_REQUEST_CODE reloads directly and code 100
     * reloads through refreshData. A cancelled screen leaves the detail as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REFRESH_REQUEST_CODE) {
                loadDetail();
            } else if (requestCode == 100) {
                refreshData();
            }

        }
    }
}
