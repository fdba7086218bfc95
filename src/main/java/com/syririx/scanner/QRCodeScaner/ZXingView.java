/*
 * Decodes a luminance frame with one ZXing MultiFormatReader, configured once in the constructor.
 * processData crops the frame to the scan box and tries the locally thresholding HybridBinarizer
 * first. When that finds nothing, it falls back to the whole-image GlobalHistogramBinarizer. The
 * shared reader is locked for each decode and reset afterwards, so concurrent decodes take turns.
 */
package com.syririx.scanner.QRCodeScaner;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * QRCodeView that reads QR codes and the common one-dimensional barcodes inside the scan box
 * with ZXing.
 */
public class ZXingView extends QRCodeView {

    private MultiFormatReader reader;

    public ZXingView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public ZXingView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initReader();
    }

    private void initReader() {
        List<BarcodeFormat> formats = new ArrayList<BarcodeFormat>();
        formats.add(BarcodeFormat.QR_CODE);
        formats.add(BarcodeFormat.DATA_MATRIX);
        formats.add(BarcodeFormat.CODE_128);
        formats.add(BarcodeFormat.CODE_39);
        formats.add(BarcodeFormat.CODE_93);
        formats.add(BarcodeFormat.EAN_13);
        formats.add(BarcodeFormat.EAN_8);
        formats.add(BarcodeFormat.UPC_A);
        formats.add(BarcodeFormat.ITF);
        formats.add(BarcodeFormat.PDF_417);
        Map<DecodeHintType, Object> hints = new EnumMap<DecodeHintType, Object>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        // TRY_HARDER spends more time per frame for better recognition, and CHARACTER_SET supplies
        // utf-8 for decoding byte content.
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        reader = new MultiFormatReader();
        reader.setHints(hints);
    }

    @Override
    public String processData(byte[] data, int width, int height) {
        PlanarYUVLuminanceSource source = luminanceSource(data, width, height);
        // Both attempts read the same cropped source; only the thresholding differs.
        Result result = decode(new BinaryBitmap(new HybridBinarizer(source)));
        if (result == null) {
            result = decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)));
        }
        // Null when neither binarizer finds a code.
        return result == null ? null : result.getText();
    }

    /**
     * The scan box part of the frame, or the whole frame when the box lies outside it.
     */
    private PlanarYUVLuminanceSource luminanceSource(byte[] data, int width, int height) {
        // Box coordinates are used as frame pixels with no scaling. Clamping a box from -10,50 to
        // 2000,800 on a 1080x1920 frame gives a 1080x750 crop starting at 0,50.
        Rect box = getScanBoxRect();
        if (box != null) {
            int left = Math.max(0, box.left);
            int top = Math.max(0, box.top);
            int right = Math.min(width, box.right);
            int bottom = Math.min(height, box.bottom);
            if (right > left && bottom > top) {
                return new PlanarYUVLuminanceSource(data, width, height, left, top,
                        right - left, bottom - top, false);
            }
        }
        return new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
    }

    private Result decode(BinaryBitmap bitmap) {
        // Locks the reader because every decode shares its state. reset clears that state even
        // after a failure, and any decode exception counts as no result.
        synchronized (reader) {
            try {
                return reader.decodeWithState(bitmap);
            } catch (Exception e) {
                return null;
            } finally {
                reader.reset();
            }
        }
    }
}
