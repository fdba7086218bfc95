/*
 * Builds watermarked copies of photos. Each public method turns its values into labelled text
 * lines and hands them to draw. draw copies the source into a new ARGB bitmap, paints a band in
 * the given colour across the bottom, sized to fit the lines, and writes the lines over it in
 * white. One instance is kept per process, and it holds the application context.
 */
package com.syririx.lossassessment.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the photo watermark: a band of the given colour at the bottom of the picture with the
 * place, the time, the assessor and the case numbers, one a line.
 */
public class WatermarkSettings {

    private static WatermarkSettings instance;
    private final Context context;

    private WatermarkSettings(Context context) {
        // The application context is stored instead of the caller's, so the shared instance does
        // not keep an activity alive.
        this.context = context.getApplicationContext();
    }

    /**
     * The first caller's context creates the instance, and contexts passed later are ignored.
     */
    public static synchronized WatermarkSettings getInstance(Context context) {
        if (instance == null) {
            instance = new WatermarkSettings(context);
        }
        return instance;
    }

    public Bitmap createWatermark(Bitmap src, String address, String time, String damagePerson, String registNo, int bgColor) {
        List<String> lines = new ArrayList<>();
        lines.add("地点：" + nonNull(address));
        lines.add("时间：" + nonNull(time));
        lines.add("定损员：" + nonNull(damagePerson));
        lines.add("报案号：" + nonNull(registNo));
        return draw(src, lines, bgColor);
    }

    /**
     * Gives the same four lines as createWatermark plus a fifth for the plate number, so the band
     * grows by one line height.
     */
    public Bitmap createDWatermark(Bitmap src, String address, String time, String damagePerson, String registNo, String licenseNo, int bgColor) {
        List<String> lines = new ArrayList<>();
        lines.add("地点：" + nonNull(address));
        lines.add("时间：" + nonNull(time));
        lines.add("定损员：" + nonNull(damagePerson));
        lines.add("报案号：" + nonNull(registNo));
        lines.add("车牌号：" + nonNull(licenseNo));
        return draw(src, lines, bgColor);
    }

    /**
     * Gives the same result as createDWatermark, with carNo filling the plate-number line.
     */
    public Bitmap createInspectWatermark(Context context, Bitmap src, String address, String time, String damagePerson, String registNo, String carNo, int bgColor) {
        return createDWatermark(src, address, time, damagePerson, registNo, carNo, bgColor);
    }

    /**
     * Null and empty values both become "", so the label is drawn with nothing after it.
     */
    private static String nonNull(String s) {
        return TextUtils.isEmpty(s) ? "" : s;
    }

    private Bitmap draw(Bitmap src, List<String> lines, int bgColor) {
        int width = src.getWidth();
        int height = src.getHeight();
        // Drawing happens on a new bitmap the size of the source, so the source bitmap itself is
        // not changed.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(src, 0, 0, null);

        Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        // The text size follows the longer side, so a 4000×3000 photo gets 100 px text and a
        // 1000×800 one gets 25 px.
        textPaint.setTextSize(Math.max(width, height) / 40f);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float lineHeight = fm.bottom - fm.top;
        float padding = lineHeight / 2;
        // Each line gets the font's full height (bottom minus top), and half a line of padding
        // goes above and below. For example, four lines at a line height of 120 give 60 padding
        // and a band of 480 + 120 = 600 px.
        float bandHeight = lineHeight * lines.size() + padding * 2;

        Paint bgPaint = new Paint();
        bgPaint.setColor(bgColor);
        canvas.drawRect(0, height - bandHeight, width, height, bgPaint);

        // fm.top is negative, so subtracting it lowers the first baseline until the top of the
        // text sits exactly padding below the top of the band. Each later line then moves down by
        // one line height.
        float y = height - bandHeight + padding - fm.top;
        for (String line : lines) {
            canvas.drawText(line, padding, y, textPaint);
            y += lineHeight;
        }
        return result;
    }
}
