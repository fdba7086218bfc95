package kd;

import android.graphics.Bitmap;
import android.os.Parcelable;

import dalravex.cardrec.CardInfo;
import dalravex.cardrec.ScanState;

/**
 * Hears a card scan: on success the typed result and then the raw card info, on failure the
 * picture (or null), on cancel nothing more; or that no camera could be opened.
 */
public interface ScanResultListener {

    void onScanResult(ScanState state, Parcelable result);

    void onScanResult(ScanState state, CardInfo cardInfo);

    void onScanResult(ScanState state, Bitmap image);

    void onScanResult(ScanState state);

    void onCameraUnavailable();
}
