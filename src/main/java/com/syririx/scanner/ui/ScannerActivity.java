/*
 * Camera and scanning follow the visible lifecycle. They are opened and started in onResume and
 * stopped and closed in onPause, and the view is destroyed in onDestroy. The view reports through
 * the ScanDelegate callbacks, and each callback ends the activity with a result.
 */
package com.syririx.scanner.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.syririx.lossassessment.R;
import com.syririx.scanner.QRCodeScaner.QRCodeView;
import com.syririx.scanner.QRCodeScaner.ZXingView;

/**
 * Scans one code with the camera and returns its text to the caller. The caller's "type"
 * extra (1 VIN, 3 plate number) comes back unchanged, the text in "vin". Back cancels.
 */
public class ScannerActivity extends Activity implements QRCodeView.ScanDelegate {

    private ZXingView scannerView;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.top_activity_scanner);
        // Without the extra, the type is 1.
        type = getIntent().getIntExtra("type", 1);
        scannerView = (ZXingView) findViewById(R.id.top_scanner_view);
        scannerView.setDelegate(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        scannerView.startCamera();
        scannerView.showScanBox();
        scannerView.startScan();
    }

    @Override
    protected void onPause() {
        scannerView.stopScan();
        scannerView.closeCamera();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        scannerView.destroy();
        super.onDestroy();
    }

    @Override
    public void onScanResult(String result) {
        // Scanning is stopped first so no further result arrives before the activity finishes; the
        // returned text has surrounding whitespace trimmed.
        scannerView.stopScan();
        Intent data = new Intent();
        data.putExtra("type", type);
        data.putExtra("vin", result.trim());
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public void onOpenCameraError() {
        // A camera failure returns the same code as pressing back, with no data.
        setResult(RESULT_CANCELED);
        finish();
    }
}
