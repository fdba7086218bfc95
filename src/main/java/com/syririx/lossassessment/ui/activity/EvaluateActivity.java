/*
 * Collects three star ratings and an optional text remark for an order and posts them through
 * WebServerLoader.evaluate. The info id and repair number come from the launching intent. A
 * counter beside the remark box shows how many of 100 characters remain. A successful call closes
 * the screen with RESULT_OK so the caller can react.
 */
package com.syririx.lossassessment.ui.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.EvaluateRequest;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.util.WindowSoftModeAdjustResizeExecutor;
import com.syririx.lossassessment.view.StarBarView;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.net.ApiCallback;
import app.net.WebServerLoader;

public class EvaluateActivity extends BaseActivity {
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.star_sx)
    StarBarView star_sx;
    @BindView(R.id.star_fuwu)
    StarBarView star_fuwu;
    @BindView(R.id.star_zl)
    StarBarView star_zl;
    @BindView(R.id.et_proposal)
    EditText et_proposal;
    @BindView(R.id.tv_editInputNumber)
    TextView tv_editInputNumber;
    @BindView(R.id.submission)
    Button submission;
    @BindView(R.id.ll_return)
    LinearLayout ll_return;
    @BindView(R.id.tv_return)
    TextView tv_return;
    @BindView(R.id.ll_edit)
    LinearLayout ll_edit;

    public static final String supplierKey = "supplier";//供应商
    public static final String orderNoKey = "orderno";
    public static final String packetIdKey = "packetid";
    public static final String isCheckKey = "isCheck";

    /**
     * One loader instance serves every submission from this screen.
     */
    WebServerLoader evaluateService = new WebServerLoader();//评价

    /**
     * Filled from the views on each submit, then copied into the request.
     */
    private String sxScore, fwScore, zlScore, remarkText;


    private String infoId;
    private String repairNo;

    @Override
    protected void initEventAndData() {
        // Applies the helper's soft-keyboard resize handling to this activity before the rest of
        // the setup.
        WindowSoftModeAdjustResizeExecutor.assistActivity(this);
        // getStringExtra returns null when an extra is absent, and such a null goes into the
        // request unchanged.
        infoId = getIntent().getStringExtra("infoId");
        repairNo = getIntent().getStringExtra("repairNo");
        setBLACKToolBar(toolbar, "打分评价");
        watchProposalInput();
    }

    public void watchProposalInput() {
        //显示剩余可输入字数(共100字)
        et_proposal.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // beforeTextChanged receives the text as it was before the edit, so the count is
                // 100 minus that length. For example, typing the 31st character shows 70.
                int number = 100 - charSequence.length();
                tv_editInputNumber.setText(number + "");
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_evaluate;
    }

    @Override
    protected boolean isSupportSwipeBack() {
        return false;
    }

    @OnClick(R.id.submission)
    public void onClick() {
        submitEvaluate();
    }

    /**
     * 提交订单评分
     */
    public void submitEvaluate() {
        // Each rating becomes a string by concatenation with an empty string.
        sxScore = star_sx.getStarRating() + "";
        fwScore = star_fuwu.getStarRating() + "";
        zlScore = star_zl.getStarRating() + "";
        remarkText = et_proposal.getText().toString();

        // All three scores must be non-empty and differ from the string "0". Otherwise only a
        // toast asks the user to rate, and nothing is sent.
        if (TextUtils.isEmpty(sxScore) || TextUtils.isEmpty(zlScore) || TextUtils.isEmpty(fwScore) || sxScore.equals("0") || zlScore.equals("0") || fwScore.equals("0")) {
            ToastUtil.show(this, "请对该订单评分");
        } else {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date preDate = new Date(System.currentTimeMillis());
            EvaluateRequest request = new EvaluateRequest();

            request.infoId = infoId;
            request.repairNo = repairNo;
            request.sxScore = sxScore;
            request.fwScore = fwScore;
            request.zlScore = zlScore;
            request.remark = remarkText;

            // The call is registered through addSubscription from BaseActivity. On success the
            // screen returns RESULT_OK with an empty intent and finishes.
            addSubscription(evaluateService.evaluate(new ApiCallback<Void>(baseActivity, true) {
                @Override
                protected void onNetSuccess(Void s) {
                    onEvaluateSuccess(s);
                }

                protected void onEvaluateSuccess(Void response) {
                    Intent intent = new Intent();
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }, request));
        }
    }
}
