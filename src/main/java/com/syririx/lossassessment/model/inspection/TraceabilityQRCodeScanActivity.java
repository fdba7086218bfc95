/*
 * Runs a camera QR scanner that accepts only traceability links and returns the extracted code to
 * the calling activity. Scanning starts in onResume and stops in onPause, so the camera is held
 * only while the screen is in front. Each decoded result reaches onScanResult, which either
 * restarts scanning after rejecting the code or sets RESULT_OK with the code under EXTRA_CODE and
 * finishes. The flashlight icon toggles the torch through setFlashLight, which keeps flashOn in
 * step with the icon. The exit layout closes the screen without setting a result.
 */
package com.syririx.lossassessment.model.inspection;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.scanner.QRCodeScaner.QRCodeView;
import com.syririx.scanner.QRCodeScaner.ZXingView;

public class TraceabilityQRCodeScanActivity extends BaseActivity implements QRCodeView.ScanDelegate {

    /**
     * Intent extra key under which the caller reads the accepted code from the result.
     */
    public static final String EXTRA_CODE = "code";

    @BindView(R.id.zXingView)
    ZXingView zXingView;
    @BindView(R.id.ll_scan)
    LinearLayout llScan;
    @BindView(R.id.iv_flash_light)
    ImageView ivFlashLight;
    @BindView(R.id.inputCode)
    TextView inputCode;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    @BindView(R.id.iv_top)
    ImageView ivTop;
    /**
     * Mirrors the torch state as set by setFlashLight; exit passes it back in, so each tap flips
     * it.
     */
    private boolean flashOn = false;


    @Override
    protected int getLayout() {
        return R.layout.activity_traceability_qr_code_scan;
    }

    @Override
    protected boolean isSupportSwipeBack() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reopens the camera every time the screen returns, because onPause closes it.
        startScan();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopScan();
    }

    @Override
    protected void initEventAndData() {
        // Hides manual code entry and shows a hint asking the user to aim the scan frame at the QR
        // code on the part.
        inputCode.setVisibility(View.GONE);
        tvHint.setText("将扫描框对准配件上的二维码");
        ivTop.setVisibility(View.VISIBLE);
        ivTop.setImageDrawable(getResources().getDrawable(R.drawable.scan_splash));
    }

    // Accepts only http(s) traceability links; the code is taken from the "c" query parameter.
    @Override
    public void onScanResult(String result) {
        Log.e("rfid", result + "");
        // An empty result shows no toast; scanning simply resumes.
        if (TextUtils.isEmpty(result)) {
            zXingView.startScan();
            return;
        }

        if (!result.toLowerCase().startsWith("http://") && !result.toLowerCase().startsWith("https://")) {
            ToastUtil.show(getContext(), "请扫描正确的溯源码");
            zXingView.startScan();
            return;
        }
        Uri uri = Uri.parse(result);
        String host = uri.getHost();
        // The host must contain the traceability domain text, compared case-insensitively; a link
        // without a host fails here.
        if (TextUtils.isEmpty(host) || !host.toLowerCase().contains("partstrace.example")) {
            ToastUtil.show(getContext(), "请扫描正确的溯源码");
            zXingView.startScan();
            return;
        }
        // For example, a link ending in "?c=AB12" yields "AB12"; a missing or empty c parameter is
        // rejected below.
        String c = uri.getQueryParameter("c");

        if (TextUtils.isEmpty(c)) {
            ToastUtil.show(getContext(), "请扫描正确的溯源码");
            zXingView.startScan();
            return;
        }

        Intent intent = new Intent();
        intent.putExtra(EXTRA_CODE, c);
        // This is the only place setResult is called, so leaving through exit gives the caller no
        // code.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onOpenCameraError() {
        ToastUtil.showShort(this, "Error");
    }


    @OnClick({R.id.iv_flash_light, R.id.ll_exit})
    public void exit(View view) {
        switch (view.getId()) {
            case R.id.iv_flash_light:
                // Passes in the current state, and setFlashLight inverts it: true turns the light
                // off, false turns it on.
                setFlashLight(flashOn);
                break;
            case R.id.ll_exit:
                finish();
                break;
        }
    }

    private void startScan() {
        // The delegate is set before startScan so that results from this scan reach onScanResult.
        zXingView.startCamera();
        zXingView.showScanBox();
        zXingView.setDelegate(this);
        zXingView.startScan();
    }

    private void stopScan() {
        zXingView.closeCamera();
        zXingView.stopScan();
    }


    /**
     * isOpen means the torch is currently on; the method switches to the opposite state and
     * updates flashOn and the icon to match.
     */
    public void setFlashLight(boolean isOpen) {
        if (isOpen) {
            flashOn = false;
            zXingView.closeFlashlight();
            ivFlashLight.setImageResource(R.drawable.bd_ocr_light_off);
        } else {
            flashOn = true;
            zXingView.openFlashlight();
            ivFlashLight.setImageResource(R.drawable.bd_ocr_light_on);
        }
    }
}
