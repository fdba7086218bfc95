package com.jy.eval.bds;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.syririx.lossassessment.Finger;
import com.jy.eval.bds.order.bean.OrderDetailsRequest;
import com.jy.eval.bds.order.bean.RiskBean;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.corelib.CoreApplication;
import com.jy.eval.corelib.bean.MobileRequest;
import com.jy.eval.corelib.constant.UrlConstants;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.remote.UserApiService;
import com.jy.eval.table.GreenDaoHelper;
import com.syririx.common.net.http.ServerAddressInterceptor;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import app.bradevo.MobileSyncState;
import app.bradevo.NameValue;
import app.network.defloss.DefLossApi;
import eval.session.EvalOrderSession;
import server.StandInServer;

/** The BDS screens against the stand-in: an order of the seeded FV7146 model made the session's as the task list does. */
public abstract class BdsScreens {
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    @Before
    public void pointAtStandIn() throws Exception {
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** A new order at the stand-in with every work type and custom entry switched on, held by the session. */
    public static OrderInfo sessionOrder(String licenseNo) throws Exception {
        return sessionOrder(licenseNo, null);
    }

    /** The same, with the risk assessment the platform holds for it. */
    public static OrderInfo sessionOrder(String licenseNo, RiskBean risk) throws Exception {
        VehicleInfo model = new VehicleInfo();
        model.setSupModelCode("FV7146");
        model.setSupModelName("速腾 1.4T 自动舒适型");
        model.setCarType("01");
        OrderInfo order = new OrderInfo();
        order.setLicenseNo(licenseNo);
        order.setVinNo("LFV2A21K5B3000002");
        order.setBusinessType("02");
        order.setSupCode("JY");
        order.setModelInfo(model);
        Map<String, String> switches = new HashMap<>();
        switches.put("workTypeSwitch", "1,2,3,4");
        switches.put("customSwitch", "1,2,3,4");
        order.setFactorySwitchMap(switches);
        order.setRiskInfo(risk);
        DefLossApi api = ApiManager.getInstance().getApiService(DefLossApi.class);
        OrderDetailsRequest asked = new OrderDetailsRequest();
        asked.setDefLossNo(api.createDefLossInfo(order).execute().body().getResult().getDefLossNo());
        OrderInfo held = api.getLossAssessmentDetail(asked).execute().body().getResult();
        EvalOrderSession.getInstance().setOrder(held);
        EvalOrderSession.getInstance().setEvalType("02");
        EvalOrderSession.getInstance().setOrderNo(held.getRegistNo());
        EvalOrderSession.getInstance().setLossNo(held.getDefLossNo());
        return held;
    }

    /**
     * The platform's code tables (opinions, degrees ...) kept on the device, as the choices need them;
     * nothing in the app stores them (README).
     */
    public static void storeCodeTables() throws Exception {
        UrlConstants.TOKEN_APP = StandInServer.get().endpoints().issueEvalToken();
        MobileRequest<NameValue> sync = new MobileRequest<>();
        sync.setData(new NameValue());
        MobileSyncState state = ApiManager.getInstance().getApiService(UserApiService.class).logout(sync).execute().body().getResult();
        GreenDaoHelper.getInstance().getDaoSession(CoreApplication.get()).getDictInfoDao().insertOrReplaceInTx(state.getDictList());
    }

    /** The stand-in's order now. */
    public static OrderInfo standInOrder(String defLossNo) throws Exception {
        OrderDetailsRequest asked = new OrderDetailsRequest();
        asked.setDefLossNo(defLossNo);
        return ApiManager.getInstance().getApiService(DefLossApi.class).getLossAssessmentDetail(asked).execute().body().getResult();
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        OPENED.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** The screens a test opened are left as a user leaves them, so what they hold for their order (LossItemEditor) goes with them. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : OPENED) {
            controller.pause().stop().destroy();
        }
        OPENED.clear();
    }

    /** Brings the screen back to the front, as when the screens it started are left. */
    public static void returnTo(Activity screen) {
        for (ActivityController<?> controller : OPENED) {
            if (controller.get() == screen) {
                controller.pause().stop().restart().resume();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper (its clock going on) while the stand-in answers, until the condition holds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.call()) {
                return;
            }
            Thread.sleep(50);
        }
        assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), condition.call());
    }

    public static void tap(View view) {
        Finger.tap(view);
    }

    /** The next screen the activity starts. */
    public static Intent next(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        waitFor(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return started[0];
    }

    /**
     * Waits until the view tree, laid out in its window (an activity's is the phone's 1080×1920 px), shows a text
     * on the screen and answers its view (one showing just the text before one that holds it among more).
     * Where the text isn't on the screen, each wait swipes a page further down the first list or scroll view
     * that holds more, as a finger looks for it.
     */
    public static TextView shows(View root, String text) throws Exception {
        TextView[] found = new TextView[1];
        waitFor(() -> {
            layOutWindow(root);
            if ((found[0] = find(root, text, true)) != null || (found[0] = find(root, text, false)) != null) {
                return true;
            }
            swipe(root);
            return false;
        });
        return found[0];
    }

    /** Lays the root's window out at the size it has, or an unsized one at the phone's. */
    private static void layOutWindow(View root) {
        View window = root.getRootView();
        int width = window.getWidth() > 0 ? window.getWidth() : 1080;
        int height = window.getHeight() > 0 ? window.getHeight() : 1920;
        window.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        window.layout(0, 0, width, height);
    }

    /** Swipes the first shown list or scroll view that holds more below a page down (three quarters of its height); false if none does. */
    private static boolean swipe(View view) {
        if (!view.isShown()) {
            return false;
        }
        if ((view instanceof RecyclerView || view instanceof ScrollView || view instanceof NestedScrollView || view instanceof AbsListView)
                && view.getHeight() > 0 && view.canScrollVertically(1)) {
            if (view instanceof AbsListView) {
                ((AbsListView) view).scrollListBy(view.getHeight() * 3 / 4);
            } else {
                view.scrollBy(0, view.getHeight() * 3 / 4);
            }
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (swipe(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static TextView shows(Activity activity, String text) throws Exception {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** Taps the view of that id in the row (or other group) that shows the text. */
    public static void tapIn(View root, String text, int id) throws Exception {
        View row = shows(root, text);
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        tap(row.findViewById(id));
    }

    /** Taps the view that shows the text, or the nearest one around it that listens for taps. */
    public static void tapText(View root, String text) throws Exception {
        View view = shows(root, text);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    public static void tapText(Activity activity, String text) throws Exception {
        tapText(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text, boolean exact) {
        String shown = view instanceof TextView && view.isShown() && view.getGlobalVisibleRect(new Rect()) ? ((TextView) view).getText().toString() : null;
        if (shown != null && (exact ? shown.equals(text) : shown.contains(text))) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
