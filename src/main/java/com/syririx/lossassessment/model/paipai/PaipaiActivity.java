/*
 * Screen that creates an auction request from vehicle and contact fields. initEventAndData binds
 * the nine inputs, prefills them from an optional Auction passed as the "bean" extra, and wires
 * submit(). submit() checks the plate and VIN and builds a CreateAuctionRequest; on success it
 * returns RESULT_OK to the caller and closes.
 */
package com.syririx.lossassessment.model.paipai;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.NullResponse;
import com.syririx.lossassessment.model.bean.paipai.request.CreateAuctionRequest;
import com.syririx.lossassessment.model.bean.paipai.response.AuctionListResponse;
import com.syririx.lossassessment.util.ToastUtil;

import app.net.ApiCallback;
import app.net.WebServerLoader;

/**
 * 发起拍拍：填写车辆和联系人信息后提交；从已有拍拍单（"bean"）进入时按原单填好，提交时带上原单的 infoId。
 */
public class PaipaiActivity extends BaseActivity {
    /**
     * Null when the screen was opened without the "bean" extra, that is, a new request rather than
     * one based on an existing auction.
     */
    private AuctionListResponse.Auction bean;
    private EditText carNo;
    private EditText vinNo;
    private EditText registNo;
    private EditText brandName;
    private EditText vehseriName;
    private EditText damagePeopleName;
    private EditText contactsPhone;
    private EditText estimatRepairCost;
    private EditText remark;

    @Override
    protected int getLayout() {
        return R.layout.paipai_create;
    }

    @Override
    protected void initEventAndData() {
        carNo = findViewById(R.id.carNo);
        vinNo = findViewById(R.id.vin);
        registNo = findViewById(R.id.registNo);
        brandName = findViewById(R.id.brand);
        vehseriName = findViewById(R.id.series);
        damagePeopleName = findViewById(R.id.contacts);
        contactsPhone = findViewById(R.id.phone);
        estimatRepairCost = findViewById(R.id.price);
        remark = findViewById(R.id.remark);
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        // Read after the views are bound because the prefill below writes into them.
        bean = (AuctionListResponse.Auction) getIntent().getSerializableExtra("bean");
        if (bean != null) {
            carNo.setText(bean.carNo);
            vinNo.setText(bean.vinNo);
            registNo.setText(bean.registNo);
            brandName.setText(bean.brandName);
            vehseriName.setText(bean.vehseriName);
            damagePeopleName.setText(bean.damagePeopleName);
            contactsPhone.setText(bean.contactsPhone);
            estimatRepairCost.setText(bean.estimatRepairCost);
            remark.setText(bean.remark);
        }
    }

    private void submit() {
        // Only plate number and VIN are required. Both are trimmed first, so input of spaces only
        // counts as empty and stops with a toast before any request is built.
        if (TextUtils.isEmpty(carNo.getText().toString().trim())) {
            ToastUtil.show(this, "请输入车牌号");
            return;
        }
        if (TextUtils.isEmpty(vinNo.getText().toString().trim())) {
            ToastUtil.show(this, "请输入VIN");
            return;
        }
        CreateAuctionRequest request = new CreateAuctionRequest();
        // Codes the form does not show (infoId, brand and series codes, company) come only from
        // the original auction; without a bean they stay unset on the request.
        if (bean != null) {
            request.infoId = bean.infoId;
            request.brandCode = bean.brandCode;
            request.vehseriCode = bean.vehseriCode;
            request.comCode = bean.comCode;
            request.comName = bean.comName;
        }
        // Every visible field is sent trimmed and always overwrites the bean's value, so edits on
        // screen win; an empty field is sent as an empty string.
        request.carNo = carNo.getText().toString().trim();
        request.vinNo = vinNo.getText().toString().trim();
        request.registNo = registNo.getText().toString().trim();
        request.brandName = brandName.getText().toString().trim();
        request.vehseriName = vehseriName.getText().toString().trim();
        request.damagePeopleName = damagePeopleName.getText().toString().trim();
        request.contactsPhone = contactsPhone.getText().toString().trim();
        request.estimatRepairCost = estimatRepairCost.getText().toString().trim();
        request.remark = remark.getText().toString().trim();
        // The form stays open on failure; only a successful response shows the toast, sets
        // RESULT_OK for the opener and finishes the screen.
        addSubscription(new WebServerLoader().createAuction(new ApiCallback<NullResponse>(this, true) {
            @Override
            protected void onNetSuccess(NullResponse result) {
                ToastUtil.show(PaipaiActivity.this, "提交成功");
                setResult(RESULT_OK);
                finish();
            }
        }, request));
    }
}
