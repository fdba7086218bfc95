package com.syririx.lossassessment.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import com.syririx.common.net.http.ServerAddressInterceptor;
import com.syririx.lossassessment.Finger;
import com.syririx.lossassessment.model.net.RetrofitHelper;
import com.syririx.lossassessment.ui.activity.LoginActivity;
import com.syririx.lossassessment.ui.activity.MainActivity;
import com.syririx.lossassessment.util.SpUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.Callable;

import server.StandInServer;

import sun.misc.Unsafe;

/** Starts the model screens as the app does: signed in at the stand-in, then idled until it answers. */
final class ModelScreens {
    /** This test's application (each test has its own; set again at each sign-in). */
    static Context CONTEXT = RuntimeEnvironment.getApplication();

    private ModelScreens() {
    }

    /**
     * The stand-in, and the user signed in through the login screen's own call. Retrofit hands its
     * callbacks to the main thread only where it finds Dalvik; under the JVM it runs them on OkHttp's
     * threads. So the Android platform is put in, and the clients built again. The wait below
     * reads this test's application: the first test's one still holds that test's token, and a
     * screen opened before this login answers sends no token ("未登陆", and the stored sign-in cleared).
     */
    static void signIn() throws Exception {
        Field platform = Class.forName("retrofit2.Platform").getDeclaredField("PLATFORM");
        Constructor<?> android = Class.forName("retrofit2.Platform$Android").getDeclaredConstructor();
        android.setAccessible(true);
        Field unsafeField = Unsafe.class.getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Unsafe unsafe = (Unsafe) unsafeField.get(null);
        unsafe.putObject(unsafe.staticFieldBase(platform), unsafe.staticFieldOffset(platform), android.newInstance());
        RetrofitHelper.init();
        CONTEXT = RuntimeEnvironment.getApplication();
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.login(login.presenter, "tester", "test1234");
        waitFor(() -> !SpUtil.getString(RuntimeEnvironment.getApplication(), "newAccessToken", "").isEmpty());
        // The login's start of the main screen is taken here, so next() answers only the screens a test starts.
        assertEquals(MainActivity.class.getName(), next(login).getComponent().getClassName());
    }

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The screen the intent names. */
    @SuppressWarnings("unchecked")
    static Activity open(Intent intent) throws ClassNotFoundException {
        return open((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    static <T extends Activity> T open(Class<T> type) {
        return open(type, new Intent(CONTEXT, type));
    }

    /** Idles the main looper (its clock going on as the sleeps do) while the stand-in answers, until the condition holds. */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), condition.call());
    }

    /** A tap, then an idle (ButterKnife ignores a second tap until the first one's post has run). */
    static void tap(View view) {
        Finger.tap(view);
    }

    /** The next screen the activity starts. */
    static Intent next(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(started[0]);
        return started[0];
    }

    /** Waits until the screen shows a text (laid out on a phone-sized window) and answers its view. */
    static TextView shows(Activity activity, String text) throws Exception {
        View root = activity.getWindow().getDecorView();
        TextView[] found = new TextView[1];
        waitFor(() -> {
            layOut(root);
            return (found[0] = find(root, text)) != null;
        });
        return found[0];
    }

    private static void layOut(View root) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /** Waits until a row of the list (of a pager's pages, the one shown) shows the text where the user sees it, laid out with its screen on a phone-sized window, and answers the row. */
    static View seenRow(Activity activity, int list, String text) throws Exception {
        View root = activity.getWindow().getDecorView();
        View[] found = new View[1];
        waitFor(() -> {
            layOut(root);
            return (found[0] = seenRow(root, list, text)) != null;
        });
        return found[0];
    }

    private static View seenRow(View view, int list, String text) {
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i);
            if (view.getId() == list && find(child, text) != null && onScreen(child)) {
                return child;
            }
            View found = seenRow(child, list, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether some of the view shows inside each of its parents, up to the screen's (the window's own size aside). */
    private static boolean onScreen(View view) {
        Rect seen = new Rect(0, 0, view.getWidth(), view.getHeight());
        for (View child = view; !seen.isEmpty() && child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            View parent = (View) child.getParent();
            seen.offset(child.getLeft() - parent.getScrollX(), child.getTop() - parent.getScrollY());
            if (!seen.intersect(0, 0, parent.getWidth(), parent.getHeight())) {
                return false;
            }
        }
        return !seen.isEmpty();
    }

    /** A finger's tap on the middle of the view as laid out: the window hands the touch down as it would on the phone. */
    static void touch(View view) {
        Finger.touch(view);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger on a tab's word: the pager slides to its page, ended by the frame that is drawn after it. */
    static void tapTab(Activity activity, String word) throws Exception {
        touch(shows(activity, word));
        Finger.slid(activity);
    }

    /** Taps the view that shows the text, or the nearest one around it that listens for taps. */
    static void tapText(Activity activity, String text) throws Exception {
        View view = shows(activity, text);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** Taps the list row that shows the text. */
    static void clickRow(Activity activity, String text) throws Exception {
        View view = shows(activity, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list's row at the position, made and bound by the list's adapter (the generated layouts leave some lists no room to lay rows out). */
    @SuppressWarnings("unchecked")
    static View row(Activity screen, int list, int position) {
        RecyclerView rows = screen.findViewById(list);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = rows.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The words that the boxes show while empty, each box shown. */
    static String hints(View page, int... boxes) {
        StringBuilder words = new StringBuilder();
        for (int box : boxes) {
            TextView view = page.findViewById(box);
            assertTrue(view.isShown());
            words.append(' ').append(view.getHint());
        }
        return words.substring(1);
    }

    /** Those permissions allowed, as a user allows them, and GPS on: the screens that find their place before they go on. */
    static void located(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
        shadowOf((LocationManager) CONTEXT.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Adds records to the stand-in's data under the key. */
    static void seed(String key, String json) {
        JsonObject data = StandInServer.get().data();
        if (!data.has(key)) {
            data.add(key, new JsonArray());
        }
        data.getAsJsonArray(key).addAll(new JsonParser().parse(json).getAsJsonArray());
    }

    /** The stand-in's record under the key whose field has the value. */
    static JsonObject record(String key, String field, String value) {
        if (!StandInServer.get().data().has(key)) {
            return null;
        }
        for (JsonElement item : StandInServer.get().data().getAsJsonArray(key)) {
            if (item.getAsJsonObject().has(field) && value.equals(item.getAsJsonObject().get(field).getAsString())) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }
}
