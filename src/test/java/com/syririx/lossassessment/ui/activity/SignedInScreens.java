package com.syririx.lossassessment.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.syririx.lossassessment.Finger;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syririx.common.net.http.ServerAddressInterceptor;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.im.ChatActivity;
import com.syririx.lossassessment.util.SpUtil;

import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ConcurrentModificationException;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Screens reached from the main screen: signed in through the login screen against the stand-in. */
abstract class SignedInScreens {

    protected final Context context = RuntimeEnvironment.getApplication();

    /**
     * Retrofit hands its callbacks to the main thread only where it finds Dalvik; under the JVM it
     * calls them on OkHttp's threads. It looks once, when its Platform class loads, which happens
     * in the sandbox after the @BeforeClass methods: the screens' callbacks (toasts, views) then run
     * as on a device.
     */
    @BeforeClass
    public static void androidPlatform() {
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Before
    public void signIn() throws Exception {
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
        signIn("tester", "test1234");
    }

    protected void signIn(String userName, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.de_login_name)).setText(userName);
        ((EditText) login.findViewById(R.id.de_login_password)).setText(password);
        tap(login.findViewById(R.id.de_login_sign));
        next(login);
        assertTrue(SpUtil.getString(context, "newAccessToken", "").length() > 0);
    }

    protected static JsonObject standIn() {
        return StandInServer.get().data();
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Idles the main looper while the stand-in answers, until the condition holds. */
    protected static void await(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (ConcurrentModificationException e) {
                // the stand-in changed its data while the condition read it: read again
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out waiting for " + what + "; last toast: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** The next screen the activity starts, waiting for the stand-in's answer. */
    protected static Intent next(Activity from) throws InterruptedException {
        Intent[] started = new Intent[1];
        await("a screen started from " + from.getClass().getSimpleName(),
                () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertNotNull(started[0]);
        return started[0];
    }

    /** 联系修理厂 on the screen: the chat that it opens, with the conversation created for the repair factory's code. */
    protected static void chatsWithRepairFactory(Activity screen, String companyCode) throws InterruptedException {
        tap(screen.findViewById(R.id.ll_im_repairer));
        Intent chat = next(screen);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        JsonArray conversations = standIn().getAsJsonArray("conversations");
        JsonObject conversation = conversations.get(conversations.size() - 1).getAsJsonObject();
        assertEquals("a2r", conversation.get("scene").getAsString());
        assertEquals(companyCode, conversation.get("companyId").getAsString());
        assertEquals(conversation.get("groupId").getAsString(), chat.getStringExtra("userId"));
    }

    /** Waits until the screen shows a text (laid out on a phone-sized window) and answers its view. */
    protected static TextView shows(Activity activity, String text) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        TextView[] found = new TextView[1];
        await("\"" + text + "\" on " + activity.getClass().getSimpleName(), () -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return (found[0] = find(root, text)) != null;
        });
        return found[0];
    }

    /** Taps the list row that shows the text (or the part of the row that listens for the tap). */
    protected static void clickRow(Activity activity, String text) throws InterruptedException {
        View view = shows(activity, text);
        while (!view.hasOnClickListeners() && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** The view of that id in the list row that shows the text. */
    protected static View inRow(Activity activity, String text, int id) throws InterruptedException {
        View row = shows(activity, text);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row.findViewById(id);
    }

    /** The button of the question dialog the screen shows. */
    protected static View dialogButton(int which) throws InterruptedException {
        await("a question", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which);
    }

    /**
     * A tap, then an idle (ButterKnife ignores a second tap until the first one's post has run; the
     * flag is static, so an unidled last tap would also swallow the next test's first one).
     */
    protected static void tap(View view) {
        Finger.tap(view);
    }

    private static TextView find(View view, String text) {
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
}
