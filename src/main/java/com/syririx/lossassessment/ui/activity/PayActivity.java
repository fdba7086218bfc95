/*
 * Shows a payment result screen and, on confirm, tells other screens about the order and then
 * closes. initEventAndData reads the order number, pay type and a text code from the intent and
 * picks the message. initToolbar sets the bar's title from the same code. btn_confirm posts an
 * AuditEvent and closes screens according to the pay type.
 */
package com.syririx.lossassessment.ui.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.util.ActivityManager;
import com.syririx.lossassessment.util.StatusBarUtil;

import event7.AuditEvent;

import org.greenrobot.eventbus.EventBus;

public class PayActivity extends BaseActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.btn_confirm)
    Button btn_confirm;
    @BindView(R.id.tv_pay_text)
    TextView tv_pay_text;
    private String orderNo, payType,showText;

    @Override
    protected int getLayout() {
        return R.layout.activity_pay;
    }


    @Override
    protected void initEventAndData() {

        Intent intent = getIntent();
        orderNo = intent.getStringExtra("orderNo");
        payType = intent.getStringExtra("name");
        showText = intent.getStringExtra("showText");
        // Codes "0", "1" and "2" choose the message. Any other value, or none, leaves the text the
        // layout already has.
        if ("0".equals(showText)) {
            tv_pay_text.setText("请等待审核");
        } else if ("1".equals(showText)) {
            tv_pay_text.setText("稍后请上传凭证，以便审核");
        } else if ("2".equals(showText)) {
            tv_pay_text.setText("支付成功");
        }
        StatusBarUtil.initStatusBarConfig(this, toolbar);
    }

    protected void initToolbar() {
        if ("2".equals(showText)) {
            toolbar.setTitle("支付");
        } else {
            toolbar.setTitle("支付详情");
        }
        // -1 is the ARGB int 0xFFFFFFFF, opaque white.
        toolbar.setTitleTextColor(-1);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
    }

    @OnClick(R.id.btn_confirm)
    public void btn_confirm() {
        // Both "bank" and "authorize" post status "1", close the waiting-order detail screen and
        // return RESULT_OK to the caller.
        if ("bank".equals(payType)) {
            EventBus.getDefault().post(new AuditEvent(orderNo, "1", null));
            ActivityManager.getInstance().finishActivity(WaitOrderDetailsActivity.class);
            setResult(RESULT_OK);
            finish();

        } else if ("authorize".equals(payType)) {
            EventBus.getDefault().post(new AuditEvent(orderNo, "1", null));
            ActivityManager.getInstance().finishActivity(WaitOrderDetailsActivity.class);
            setResult(RESULT_OK);
            finish();
        } else if ("zhangqipay".equals(payType)) {
            // "zhangqipay" posts "2" and "6", then opens the paid-order details for the same order
            // instead of returning a result.
            EventBus.getDefault().post(new AuditEvent(orderNo, "2", "6"));
            //跳转到已支付
            Intent intent = new Intent(getContext(), FinishOrderDetailsActivity.class);
            intent.putExtra("orderNo", orderNo);
            startActivity(intent);
            finish();
        } else if ("replace_bank".equals(payType)) {
            EventBus.getDefault().post(new AuditEvent(orderNo, "1", null));//请求更新列表
            ActivityManager.getInstance().finishActivity(WaitOrderDetailsActivity.class);
            finish();
        }
    }
}
