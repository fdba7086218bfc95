/*
 * Scans QR codes with the camera and accepts only results that contain one of the caller's verify
 * substrings. It takes the last "/" segment of an accepted result as a short code and verifies it
 * with BaseLoader.findQrCode. When the server marks the code usable, the activity returns the
 * server's code to the caller and finishes. A numeric manual-entry dialog feeds the same query,
 * and a skip button returns RESULT_OK with no data. The camera opens in onResume and closes in
 * onPause, and scanning is stopped during each query or dialog and restarted afterwards.
 */
package com.syririx.lossassessment.model.zxing;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.base.BaseLoader;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.model.bean.recover.CaseFindQrCodeRequest;
import com.syririx.lossassessment.model.bean.recover.CaseFindQrCodeResponse;
import com.syririx.lossassessment.util.ScreenUtil;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.scanner.QRCodeScaner.QRCodeView;
import com.syririx.scanner.QRCodeScaner.ZXingView;

import dialog.CommonDialog;
import io.KeyboardUtil;

import java.util.Set;

/**
 * 二维码扫描页
 */
public class ZxingScanActivity extends BaseActivity implements QRCodeView.ScanDelegate {

    /**
     * Extra key for a Set of substrings. When the extra is absent, every non-null result is
     * accepted.
     */
    public static final String KEY_VERIFY_CODE = "verify_code";
    /**
     * Extra key for a boolean that shows the skip button.
     */
    public static final String KEY_SHOW_SKIP = "show_skip";
    private Set<String> verifyCodes;
    private boolean showSkip = false;


    @BindView(R.id.zXingView)
    ZXingView zXingView;
    @BindView(R.id.iv_flash_light)
    ImageView ivFlashLight;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.inputCode)
    TextView inputCode;
    /**
     * Tracks the torch state so toggleFlash knows which way to switch.
     */
    boolean flashOn = false;

    @Override
    protected boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_zxing_scan;
    }

    @Override
    protected void initEventAndData() {
        Intent intent = this.getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                // The serialized extra must be a Set, otherwise the cast throws
                // ClassCastException.
                verifyCodes = (Set) bundle.getSerializable(KEY_VERIFY_CODE);
                showSkip = bundle.getBoolean(KEY_SHOW_SKIP);
            }
        }
        // showSkip stays false when there are no extras.
        tvSkip.setVisibility(showSkip == true ? View.VISIBLE : View.GONE);

        // A stored preference, defaulting to false, decides whether the manual-entry button is
        // visible.
        boolean isSupportQrCode = SpUtil.getBoolean(this, "isSupportQrCode", false);
        inputCode.setVisibility(isSupportQrCode ? View.VISIBLE : View.GONE);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The camera is reopened on every resume because onPause closes it while the activity is
        // in the background.
        startScan();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopScan();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void startScan() {
        zXingView.startCamera();
        zXingView.showScanBox();
        // The delegate is set before startScan so that results reach onScanResult.
        zXingView.setDelegate(this);
        zXingView.startScan();
    }

    private void stopScan() {
        zXingView.closeCamera();
        zXingView.stopScan();
    }


    /**
     * Matching is by substring. For example, with verifyCodes {"abc"}, the result "x/abc/1" is
     * accepted and "x/ab/1" is rejected.
     */
    private boolean isAllowedCode(String result) {
        if (result == null) {
            return false;
        }
        if (verifyCodes == null) {
            return true;
        }
        for (String value : verifyCodes) {
            if (result.contains(value)) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onScanResult(String result) {
        // An empty result shows a toast and resumes scanning.
        if (TextUtils.isEmpty(result)) {
            ToastUtil.show(this, "内容为空");
            zXingView.startScan();
            return;
        }
        if (this.isAllowedCode(result)) {
            handleScanResult(result);
        } else {
            // Rejected codes resume scanning with no message.
            zXingView.startScan();
        }
    }

    @Override
    public void onOpenCameraError() {
        ToastUtil.showShort(this, "Error");
    }


    /**
     * Result extra keys. KEY_SCAN_RESULT holds the server's code, and KEY_IS_INPUT is true for
     * manual entry.
     */
    public static final String KEY_SCAN_RESULT = "scan_result";
    public static final String KEY_IS_INPUT = "is_input";

    @OnClick({R.id.ll_exit, R.id.iv_flash_light, R.id.tv_skip, R.id.inputCode})
    public void exit(View v) {
        switch (v.getId()) {
            case R.id.ll_exit:
                finish();
                break;
            case R.id.iv_flash_light:
                // Passes the current state, which toggleFlash flips.
                toggleFlash(flashOn);
                break;
            case R.id.inputCode:
                // Scanning pauses while the dialog is open. The dialog is built once, then reused
                // with its text cleared.
                zXingView.stopScan();
                if (inputDialog == null) {
                    showInputDialog();
                } else {
                    codeEdit.setText("");
                    inputDialog.show();
                }
                break;
            case R.id.tv_skip:
                // RESULT_OK is returned without an intent, so the caller gets no KEY_SCAN_RESULT.
                zXingView.stopScan();
                setResult(RESULT_OK);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 开启/关闭灯光
     *
     * @param flag 当前是否已开启
     */
    public void toggleFlash(boolean flag) {
        // 开关
        if (flag) {
            this.flashOn = false;
            zXingView.closeFlashlight();
            ivFlashLight.setImageResource(R.drawable.bd_ocr_light_off);
        } else {
            this.flashOn = true;
            zXingView.openFlashlight();
            ivFlashLight.setImageResource(R.drawable.bd_ocr_light_on);
        }
    }


    EditText codeEdit;

    private void showInputDialog() {
        inputDialog = new CommonDialog(this);
        inputDialog.setConfirmText("确定");
        inputDialog.setCancelText("取消");
        inputDialog.setTitleText("二维码编号");
        codeEdit = new EditText(this);
        // Numeric keyboard with a 15-character cap. Together with the 10-character minimum in
        // onConfirm, accepted input is 10 to 15 characters.
        codeEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
        codeEdit.setBackgroundResource(R.drawable.background_bg);
        codeEdit.setPadding(15, 5, 15, 5);
        codeEdit.setHint("请输入二维码编码");
        codeEdit.setHeight(ScreenUtil.dp2px(this, 40));
        codeEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        codeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        inputDialog.setCustomView(codeEdit);
        inputDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                codeEdit.setFocusable(true);
                codeEdit.setFocusableInTouchMode(true);
                codeEdit.requestFocus();
                // The soft keyboard is shown 50 ms after focus is requested.
                codeEdit.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtil.INSTANCE.showSoftInput(codeEdit);
                    }
                }, 50L);
            }
        });

        // Runs however the dialog closes. It hides the keyboard and resumes scanning.
        inputDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                KeyboardUtil.INSTANCE.hideSoftInput(codeEdit);
                zXingView.startScan();
            }
        });
        inputDialog.setOnButtonClickListener(new CommonDialog.OnButtonClickListener() {
            @Override
            public void onConfirm() {
                // Confirm leaves the dialog open. It is dismissed only in onSuccess when the
                // server accepts the code.
                String code = codeEdit.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.show(baseActivity, "请输入二维码编码");
                    return;
                }
                if (code.length() < 10) {
                    ToastUtil.show(baseActivity, "至少输入10位二维码编码");
                    return;
                }
                KeyboardUtil.INSTANCE.hideSoftInput(codeEdit);
                // Manual input is sent as the full qrCode with a null short code, and no loading
                // indicator is started.
                queryQrCode(code, null);
            }

            @Override
            public void onCancel() {
                // dismiss() also triggers the dismiss listener, which restarts scanning again.
                zXingView.startScan();
                KeyboardUtil.INSTANCE.hideSoftInput(codeEdit);
                inputDialog.dismiss();
            }
        });
        inputDialog.show();
    }

    CommonDialog inputDialog;

    /**
     * 处理扫描结果
     */
    private void handleScanResult(String qrContent) {
        // For example, "a/b/XYZ" splits into [a, b, XYZ], giving "XYZ". String.split drops
        // trailing empty strings, so "a/b/" gives "b". Text with no "/" has length 1 and is
        // rejected.
        String[] urls = qrContent.split("/");
        if (urls.length > 1) {
            String shortCode = urls[urls.length - 1];
            if (!TextUtils.isEmpty(shortCode)) {
                // The loading indicator is shown only on the scan path.
                startLoading("校验二维码");
                queryQrCode(null, shortCode);
            } else {
                ToastUtil.show(getContext(), "无效的二维码：" + shortCode);
            }
        } else {
            ToastUtil.show(getContext(), "无效的二维码：" + qrContent);
        }
    }

    /**
     * @param qrCode 二维码内容
     *               查询二维码
     */
    private void queryQrCode(String qrCode, String shortCode) {
        // Scanning stops while the request is in flight so another result cannot start a second
        // query.
        zXingView.stopScan();
        CaseFindQrCodeRequest qrRequest = new CaseFindQrCodeRequest();
        // Only one of the two fields is non-null: the short code from a scan, or the full code
        // from manual entry.
        qrRequest.setQrShortCode(shortCode);
        qrRequest.setQrCode(qrCode);
        BaseRequest<CaseFindQrCodeRequest> request = new BaseRequest<>("REC06");
        request.setRequestBaseInfo(qrRequest);
        BaseLoader.findQrCode(request, new CallBackListener<CaseFindQrCodeResponse>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<CaseFindQrCodeResponse> result) {
                // When baseInfo is null, nothing is returned, and only the rescan check below
                // runs.
                if (result.body.baseInfo != null) {
                    CaseFindQrCodeResponse response = result.body.baseInfo;
                    boolean isUseful = response.getIsUseful();
                    if (isUseful) {
                        if (inputDialog != null && inputDialog.isShowing()) {
                            inputDialog.dismiss();
                        }
                        Intent intent = new Intent();
                        // Returns the code from the server response, not the raw scanned text.
                        // KEY_IS_INPUT is true when shortCode is empty, which is the manual path.
                        intent.putExtra(KEY_SCAN_RESULT, response.getQrCode());
                        intent.putExtra(KEY_IS_INPUT, TextUtils.isEmpty(shortCode));
                        ZxingScanActivity.this.setResult(RESULT_OK, intent);
                        ZxingScanActivity.this.finish();
                    } else {
                        // The prefix turns a null message into the text "null".
                        ToastUtil.show(ZxingScanActivity.this.getContext(), "" + response.getQrCodeErrMsg());
                    }
                }
                // This runs on every success response while the input dialog is closed, including
                // after finish() on an accepted code.
                if (inputDialog == null || !inputDialog.isShowing()) {
                    zXingView.startScan();
                }
            }

            @Override
            protected void requestError(String errorMsg) {
                super.requestError(errorMsg);
                // After a failed request, scanning resumes once the input dialog is closed so the
                // user can retry.
                if (inputDialog == null || !inputDialog.isShowing()) {
                    zXingView.startScan();
                }
            }
        });
    }


}
