/*
 * Drives the app's push entry points under Robolectric by calling the push services and click
 * receivers directly with hand-built intents or messages, then reading what they left behind. Two
 * kinds of outcome are checked: values written through SpUtil under fixed keys, read back with an
 * empty-string default, and the next activity started by the application or the click screen, with
 * its extras and flags. Robolectric gives each test a fresh application, so a key left empty in
 * one test is not filled by another.
 */
package com.syririx.lossassessment.model;

import static com.syririx.lossassessment.model.ModelScreens.CONTEXT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.syririx.lossassessment.model.broadcast.HMSPushService;
import com.syririx.lossassessment.model.broadcast.IMNotificationClickReceiver;
import com.syririx.lossassessment.model.broadcast.MIPushService;
import com.syririx.lossassessment.model.push.MipushActivity;
import com.syririx.lossassessment.ui.activity.LargeApprovalListActivity;
import com.syririx.lossassessment.ui.activity.MainActivity;
import com.syririx.lossassessment.util.SpUtil;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Push tokens kept, push messages and notification clicks taking the user to the screen they name. */
@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    /**
     * The Robolectric application is the Context for every receiver call, and it owns both the
     * SpUtil values and the started-activity queue that the assertions read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void hmsTokenKeptForTheChatServer() {
        // Only the device_token extra is set, so the assertion shows the token is kept on its own,
        // with no message or transaction code alongside it.
        new HMSPushService().onReceive(app, new Intent().putExtra("device_token", "HMS-T1"));
        assertEquals("HMS-T1", SpUtil.getString(app, "HUAWEITOKEN", ""));
    }

    @Test
    public void hmsNotificationOpenedKeepsTheChatToOpen() {
        // The pushMsg extra is a JSON array written with single quotes and bare keys, and the g
        // field of its object, group-71, ends up under EXTRA_USER_ID.
        new HMSPushService().onReceive(app, new Intent().putExtra("pushMsg", "[{g: 'group-71', m: 'hi'}]").putExtra("transactionCode", "DS71"));
        assertEquals("group-71", SpUtil.getString(app, "EXTRA_USER_ID", ""));
        assertEquals("DS71", SpUtil.getString(app, "transactionCode", ""));
    }

    @Test
    public void hmsNotificationWithoutAChatOpensNothing() {
        // With no pushMsg extra there is no chat id, so EXTRA_USER_ID keeps the empty default that
        // the read falls back to.
        new HMSPushService().onReceive(app, new Intent().putExtra("transactionCode", "DS72"));
        assertEquals("", SpUtil.getString(app, "EXTRA_USER_ID", ""));
    }

    @Test
    public void miPushMessageOpensTheMainScreenWithTheChat() {
        MiPushMessage message = new MiPushMessage();
        message.setContent("{g: 'group-72'}");
        new MIPushService().onReceiveMessage(app, message);
        assertEquals("group-72", SpUtil.getString(app, "EXTRA_USER_ID", ""));
        // The service is handed the application rather than an activity as its context, and
        // Android lets a non-activity context start an activity only with FLAG_ACTIVITY_NEW_TASK,
        // which is why the flag is checked.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void imNotificationClickOpensTheMainScreenWithTheConversation() {
        // The receiver passes userId and transactionCode on as extras of the MainActivity intent.
        new IMNotificationClickReceiver().onReceive(app, new Intent().putExtra("userId", "group-73").putExtra("transactionCode", "DS73"));
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("group-73", started.getStringExtra("userId"));
        assertEquals("DS73", started.getStringExtra("transactionCode"));
    }

    @Test
    public void approvalNotificationClickOpensTheApprovals() {
        SpUtil.putString(app, "category", "2");
        MipushActivity click = Robolectric.buildActivity(MipushActivity.class,
                new Intent(CONTEXT, MipushActivity.class).putExtra("body", "{extra: {actionType: '2'}}")).setup().get();
        // setup() takes the click screen through create, start and resume, and idling the main
        // looper then runs any work it posted, so the approvals screen has been started before the
        // queue is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(click).getNextStartedActivity();
        assertEquals(LargeApprovalListActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("2", started.getStringExtra("actionType"));
        assertTrue(started.getBooleanExtra("onlyAudit", false));
        assertTrue(click.isFinishing());
    }
}
