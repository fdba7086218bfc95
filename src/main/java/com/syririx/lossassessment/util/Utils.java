/*
 * Static helpers for screens: permission and input checks, a wobble animation, tab indicator
 * margins, launching the package installer, and two reflective calls into hidden platform methods
 * that do nothing when the method is missing. The methods share no state; only the installer uses
 * the file provider authority constant.
 */
package com.syririx.lossassessment.util;

import android.animation.Keyframe;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import java.io.File;
import java.lang.reflect.Method;
import java.math.BigDecimal;

public class Utils {

    /** The same authority that InspectReportActivity shares files under. */
    private static final String FILE_PROVIDER_AUTHORITY = "com.syririx.lossassessment.fileProvider";

    /**
     * True when any of the permissions is not granted yet.
     */
    public static boolean lacksPermissions(Context context, String[] permissions) {
        // An empty array needs nothing, so the result is false; the first denied permission ends
        // the loop.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        return false;
    }

    /**
     * True for an 11-digit mainland mobile number (1, then 3 to 9, then nine digits).
     */
    public static boolean isMobile11No(String mobile) {
        // The pattern needs exactly 11 digits, so spaces, a +86 prefix or "12345678901" (second
        // digit 2) all fail.
        return !TextUtils.isEmpty(mobile) && mobile.matches("^1[3-9]\\d{9}$");
    }

    /**
     * True when the price is empty, not a number, or zero.
     */
    public static boolean isZero(String price) {
        if (TextUtils.isEmpty(price)) {
            return true;
        }
        try {
            // compareTo ignores scale, so "0.00" and "0" both count as zero, where equals would
            // treat them as different.
            return new BigDecimal(price.trim()).compareTo(BigDecimal.ZERO) == 0;
        } catch (NumberFormatException e) {
            // Unparseable text such as "abc" counts as zero, the same as empty input.
            return true;
        }
    }

    /**
     * A short wobble of the view, scaled by shakeFactor, e.g. to show that something was added to
     * the cart. The caller starts it.
     */
    public static ObjectAnimator tada(View view, float shakeFactor) {
        // Keyframe fractions run 0 to 1 over the 1000 ms below, so each step is 100 ms: shrink to
        // 0.9 for the first 200 ms, hold 1.1 until 900 ms, then back to 1.
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofKeyframe(View.SCALE_X,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.1f, .9f),
                Keyframe.ofFloat(.2f, .9f),
                Keyframe.ofFloat(.3f, 1.1f),
                Keyframe.ofFloat(.4f, 1.1f),
                Keyframe.ofFloat(.5f, 1.1f),
                Keyframe.ofFloat(.6f, 1.1f),
                Keyframe.ofFloat(.7f, 1.1f),
                Keyframe.ofFloat(.8f, 1.1f),
                Keyframe.ofFloat(.9f, 1.1f),
                Keyframe.ofFloat(1f, 1f));
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofKeyframe(View.SCALE_Y,
                Keyframe.ofFloat(0f, 1f),
                Keyframe.ofFloat(.1f, .9f),
                Keyframe.ofFloat(.2f, .9f),
                Keyframe.ofFloat(.3f, 1.1f),
                Keyframe.ofFloat(.4f, 1.1f),
                Keyframe.ofFloat(.5f, 1.1f),
                Keyframe.ofFloat(.6f, 1.1f),
                Keyframe.ofFloat(.7f, 1.1f),
                Keyframe.ofFloat(.8f, 1.1f),
                Keyframe.ofFloat(.9f, 1.1f),
                Keyframe.ofFloat(1f, 1f));
        // Rotation in degrees alternates between -3 and +3 times shakeFactor, e.g. ±6 degrees for
        // a factor of 2, and ends at 0 so the view is left straight.
        PropertyValuesHolder pvhRotate = PropertyValuesHolder.ofKeyframe(View.ROTATION,
                Keyframe.ofFloat(0f, 0f),
                Keyframe.ofFloat(.1f, -3f * shakeFactor),
                Keyframe.ofFloat(.2f, -3f * shakeFactor),
                Keyframe.ofFloat(.3f, 3f * shakeFactor),
                Keyframe.ofFloat(.4f, -3f * shakeFactor),
                Keyframe.ofFloat(.5f, 3f * shakeFactor),
                Keyframe.ofFloat(.6f, -3f * shakeFactor),
                Keyframe.ofFloat(.7f, 3f * shakeFactor),
                Keyframe.ofFloat(.8f, -3f * shakeFactor),
                Keyframe.ofFloat(.9f, 3f * shakeFactor),
                Keyframe.ofFloat(1f, 0));
        // All three holders share one timeline, so scale and rotation move together.
        return ObjectAnimator.ofPropertyValuesHolder(view, pvhScaleX, pvhScaleY, pvhRotate).setDuration(1000);
    }

    /**
     * Narrows the tab indicator: every tab gets the given margin (dp) on both sides.
     */
    public static void reflex(final TabLayout tabLayout, final int marginDp) {
        // Posting waits until the tab views exist and are laid out; run earlier, the strip could
        // still be empty.
        tabLayout.post(new Runnable() {
            @Override
            public void run() {
                // Child 0 of the TabLayout is expected to be the strip holding one view per tab;
                // any other layout leaves the tabs untouched.
                if (tabLayout.getChildCount() == 0 || !(tabLayout.getChildAt(0) instanceof LinearLayout)) {
                    return;
                }
                LinearLayout strip = (LinearLayout) tabLayout.getChildAt(0);
                // Converts dp to pixels, e.g. 10 dp at density 2 gives 20 px.
                int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, marginDp,
                        tabLayout.getResources().getDisplayMetrics());
                for (int i = 0; i < strip.getChildCount(); i++) {
                    View tabView = strip.getChildAt(i);
                    // Padding is cleared so the margins alone set the space around each tab's
                    // content.
                    tabView.setPadding(0, 0, 0, 0);
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                    params.leftMargin = margin;
                    params.rightMargin = margin;
                    tabView.setLayoutParams(params);
                    tabView.invalidate();
                }
            }
        });
    }

    /**
     * Opens the system installer for the downloaded apk and drops the download notification.
     */
    public static void installApk(File file, Context context, NotificationManager nm) {
        // cancelAll clears every notification this app posted, not only the download one.
        if (nm != null) {
            nm.cancelAll();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A new task is needed because context may not be an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Makes a window translucent again after it was set opaque (used by swipe-back), through the
     * hidden Activity.convertToTranslucent.
     */
    public static void convertActivityToTranslucent(Activity activity) {
        try {
            Class<?>[] classes = Activity.class.getDeclaredClasses();
            Class<?> translucentConversionListenerClazz = null;
            // The listener type is hidden, so it is found by name among Activity's nested classes;
            // the last match is kept.
            for (Class<?> clazz : classes) {
                if (clazz.getSimpleName().contains("TranslucentConversionListener")) {
                    translucentConversionListenerClazz = clazz;
                }
            }
            if (translucentConversionListenerClazz == null) {
                return;
            }
            Method method;
            // From Lollipop the method also takes an ActivityOptions, so the lookup needs both
            // parameter types.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                method = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz, android.app.ActivityOptions.class);
                method.setAccessible(true);
                // Both arguments are null: no listener to call back and no options.
                method.invoke(activity, null, null);
            } else {
                method = Activity.class.getDeclaredMethod("convertToTranslucent", translucentConversionListenerClazz);
                method.setAccessible(true);
                // The null is wrapped in an array so invoke gets one null argument instead of a
                // null varargs array.
                method.invoke(activity, new Object[]{null});
            }
        } catch (Throwable t) {
            // The hidden method is not there on this system; the window stays as it is.
        }
    }

    /**
     * Closes the notification shade, through the hidden StatusBarManager.collapsePanels.
     */
    public static void collapseStatusBar(Context context) {
        try {
            Object statusBarManager = context.getSystemService("statusbar");
            if (statusBarManager == null) {
                return;
            }
            // The method name differs by release: "collapse" up to Jelly Bean, "collapsePanels"
            // after it.
            Method collapse = statusBarManager.getClass().getMethod(
                    Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN ? "collapse" : "collapsePanels");
            collapse.invoke(statusBarManager);
        } catch (Exception e) {
            // Not allowed or not there: the shade stays open.
        }
    }
}
