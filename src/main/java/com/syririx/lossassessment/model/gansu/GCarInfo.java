/*
 * Starts an approval from car, claim and repair-shop details. It collects the form fields, lets
 * the user pick a repair factory through GSelectRepairFactoryActivity and an auditor from a server
 * list, then sends a GApproveRequest with gsave. When opened with a GDetailResponse under "bean",
 * the fields and photos are filled from it, and the request also carries its approveId and
 * partType. The chosen repair and auditor codes are kept in repairId and auditId, their names are
 * shown in the text views, and submit reads both back. On success it returns RESULT_OK to the
 * caller and closes.
 */
package com.syririx.lossassessment.model.gansu;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.RepairFactorysBean;
import com.syririx.lossassessment.model.bean.gansu.GApproveRequest;
import com.syririx.lossassessment.model.bean.gansu.GDetailResponse;
import com.syririx.lossassessment.model.bean.gansu.GSaveResponse;
import com.syririx.lossassessment.model.gansu.adapter.CarActivityPhotoAdapter;
import com.syririx.lossassessment.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import app.net.ApiCallback;
import app.net.WebServerLoader;

/**
 * 发起审批（车辆信息）：填写车辆、报案和维修厂信息，选审核人后提交；
 * 从审批详情（"bean"）进入时按详情填好，照片只读，提交时带上审批 ID。
 */
public class GCarInfo extends BaseActivity {
    /**
     * Request code used to recognise the factory picker's answer in onActivityResult.
     */
    private static final int REQUEST_REPAIR_FACTORY = 1000;

    private GDetailResponse bean;
    private EditText carNo;
    private EditText vin;
    private EditText brandName;
    private EditText trainName;
    private EditText typeName;
    private EditText policyName;
    private EditText registNo;
    private EditText estimateLoss;
    private EditText remark;
    private TextView repairName;
    private TextView auditName;
    /**
     * Set only when the factory picker returns; filling from bean sets the name but not this code,
     * so it stays null until a factory is picked here.
     */
    private String repairId;
    /**
     * Empty until an auditor is picked on this screen; filling from bean never sets it, and submit
     * refuses to continue while it is empty.
     */
    private String auditId;
    /**
     * photoUrls and photoIds are filled together in the same order from bean.photoList; the URLs
     * feed the grid and the ids go into the request, so without bean both are empty.
     */
    private final List<String> photoUrls = new ArrayList<>();
    private final List<String> photoIds = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.ac_gcarinfo;
    }

    @Override
    protected void initEventAndData() {
        carNo = findViewById(R.id.carNo);
        vin = findViewById(R.id.vin);
        brandName = findViewById(R.id.brand);
        trainName = findViewById(R.id.series);
        typeName = findViewById(R.id.type);
        policyName = findViewById(R.id.policyName);
        registNo = findViewById(R.id.registNo);
        estimateLoss = findViewById(R.id.price);
        remark = findViewById(R.id.remark);
        repairName = findViewById(R.id.repairName);
        auditName = findViewById(R.id.auditName);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        repairName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(GCarInfo.this, GSelectRepairFactoryActivity.class), REQUEST_REPAIR_FACTORY);
            }
        });
        auditName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chooseAuditor();
            }
        });
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        // The listeners above are already in place, so the form works the same whether or not a
        // detail was passed.
        bean = (GDetailResponse) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            carNo.setText(bean.carNo);
            vin.setText(bean.vin);
            brandName.setText(bean.brandName);
            trainName.setText(bean.trainName);
            typeName.setText(bean.typeName);
            policyName.setText(bean.policyName);
            registNo.setText(bean.registNo);
            repairName.setText(bean.repairName);
            estimateLoss.setText(bean.estimateLoss);
            remark.setText(bean.remark);
            // A null photoList leaves both photo lists empty, and the grid shows nothing.
            if (bean.photoList != null) {
                for (GDetailResponse.Photo photo : bean.photoList) {
                    photoUrls.add(photo.url);
                    photoIds.add(photo.photoId);
                }
            }
        }
        RecyclerView photos = findViewById(R.id.photos);
        // Photos are laid out four to a row.
        photos.setLayoutManager(new GridLayoutManager(this, 4));
        photos.setAdapter(new CarActivityPhotoAdapter(this, photoUrls, true));
    }

    /**
     * Lists the people who may audit and takes the one tapped.
     */
    private void chooseAuditor() {
        // The auditor list is fetched again on every tap of the auditor field.
        addSubscription(new WebServerLoader().gauditUserList(new ApiCallback<List<GDetailResponse.HandleType.DamagePeople>>(this, true) {
            @Override
            protected void onNetSuccess(final List<GDetailResponse.HandleType.DamagePeople> people) {
                // With no auditors, a toast is shown instead of a dialog and any earlier choice is
                // kept.
                if (people == null || people.isEmpty()) {
                    ToastUtil.show(GCarInfo.this, "暂无审核人");
                    return;
                }
                // The names are built in the same order as people, so the dialog index which maps
                // back to the same person's code.
                String[] names = new String[people.size()];
                for (int i = 0; i < people.size(); i++) {
                    names[i] = people.get(i).damagePeopleName;
                }
                new AlertDialog.Builder(GCarInfo.this)
                        .setTitle("选择审核人")
                        .setItems(names, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The code is kept for the request, and the name shown here is
                                // later sent as auditName.
                                auditId = people.get(which).damagePeopleCode;
                                auditName.setText(people.get(which).damagePeopleName);
                            }
                        })
                        .show();
            }
        }));
    }

    private void submit() {
        // The car number is the only typed field that is required; every other field is sent
        // trimmed, even if it is empty.
        if (TextUtils.isEmpty(carNo.getText().toString().trim())) {
            ToastUtil.show(this, "请输入车牌号");
            return;
        }
        if (TextUtils.isEmpty(auditId)) {
            ToastUtil.show(this, "请选择审核人");
            return;
        }
        GApproveRequest request = new GApproveRequest();
        // approveId and partType are copied only when editing an existing approval; for a new one
        // they stay unset.
        if (bean != null) {
            request.approveId = bean.approveId;
            request.partType = bean.partType;
        }
        request.carNo = carNo.getText().toString().trim();
        request.vin = vin.getText().toString().trim();
        request.brandName = brandName.getText().toString().trim();
        request.trainName = trainName.getText().toString().trim();
        request.typeName = typeName.getText().toString().trim();
        request.policyName = policyName.getText().toString().trim();
        request.registNo = registNo.getText().toString().trim();
        request.repairName = repairName.getText().toString().trim();
        request.repairId = repairId;
        request.estimateLoss = estimateLoss.getText().toString().trim();
        request.remark = remark.getText().toString().trim();
        request.auditId = auditId;
        request.auditName = auditName.getText().toString();
        // The id list collected from the detail is passed as is, so a new approval sends an empty
        // list.
        request.photoIdList = photoIds;
        addSubscription(new WebServerLoader().gsave(new ApiCallback<GSaveResponse>(this, true) {
            @Override
            protected void onNetSuccess(GSaveResponse result) {
                ToastUtil.show(GCarInfo.this, "提交成功");
                // RESULT_OK tells the opening screen that the submission went through.
                setResult(RESULT_OK);
                finish();
            }
        }, request));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and other request codes are ignored; a result without a factory leaves
        // the earlier choice unchanged.
        if (requestCode == REQUEST_REPAIR_FACTORY && resultCode == RESULT_OK && data != null) {
            RepairFactorysBean repairFactorysBean = (RepairFactorysBean) data.getSerializableExtra("repairFactorysBean");
            if (repairFactorysBean != null) {
                repairId = repairFactorysBean.getRepairFactoryCode();
                repairName.setText(repairFactorysBean.getCompanyName());
            }
        }
    }
}
