/*
 * Drives the app's screens under Robolectric against StandInServer. Every test signs in through
 * LoginActivity, and most then follow a chat entry point: the drawer item, the search icon's group
 * list or an order's customer-service link. Each entry point is checked by the intent it starts
 * and by what the server's JSON data holds afterwards. signIn and next carry the shared flow. next
 * idles the main looper and polls for a started activity, because the screens wait for network
 * answers.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import android.support.design.widget.NavigationView;
import com.google.gson.JsonParser;
import com.google.gson.JsonObject;
import com.hyphenate.chat.EMClient;
import com.syririx.common.net.http.ServerAddressInterceptor;
import com.syririx.im_lib.IMManager;
import com.syririx.lossassessment.Finger;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.im.ChatActivity;
import com.syririx.lossassessment.ui.activity.AssociatedOrderDetailsActivity;
import com.syririx.lossassessment.ui.activity.CustomerServiceActivity;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.ui.activity.LoginActivity;
import com.syririx.lossassessment.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import chat.engine.ChatCore;
import chat.ui.SdkProvider;
import server.StandInServer;

/** The chats as the app joins them: the IM chat from the drawer and from the search icon's customer groups, the supplier chat's visitor and the IM client at sign-in. */
@RunWith(RobolectricTestRunner.class)
public class CustomerChatTest {

    @Before
    public void startServer() throws Exception {
        // Sets the server property to the address StandInServer.start returns, so requests made
        // during the test go there.
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
    }

    @Test
    public void drawerCustomerServiceOpensConversationTheServerCreated() throws Exception {
        MainActivity main = signIn();
        // Counts the conversations first, so the one the tap creates is found at index before.
        int before = StandInServer.get().data().getAsJsonArray("conversations").size();
        NavigationView drawer = main.findViewById(R.id.navigationView);
        drawer.getMenu().performIdentifierAction(R.id.customer_service, 0);

        Intent chat = next(main);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(before + 1, StandInServer.get().data().getAsJsonArray("conversations").size());
        String groupId = StandInServer.get().data().getAsJsonArray("conversations").get(before)
                .getAsJsonObject().get("groupId").getAsString();
        // The chat screen must receive the new conversation's groupId as its userId extra.
        assertEquals(groupId, chat.getStringExtra("userId"));
        // The default of 0 keeps a missing chatType extra from passing.
        assertEquals(2, chat.getIntExtra("chatType", 0));
    }

    @Test
    public void searchIconListsTheCustomerGroupsAndOpensTheChosenOnesConversation() throws Exception {
        MainActivity main = signIn();
        int before = StandInServer.get().data().getAsJsonArray("conversations").size();
        Finger.tap(main.findViewById(R.id.search));
        ListView groups = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_lab);
        // Expects four customer groups in the popup's list, which is taken from the latest
        // PopupWindow.
        assertEquals(4, groups.getAdapter().getCount());
        groups.setSelection(1);
        Finger.layOut(groups);
        // ListView only holds views for rows on screen, so after selecting and laying out,
        // position 1 sits at child index 1 minus the first visible position.
        Finger.tap(groups.getChildAt(1 - groups.getFirstVisiblePosition()).findViewById(R.id.ll_root));

        Intent chat = next(main);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        JsonObject conversation = StandInServer.get().data().getAsJsonArray("conversations").get(before).getAsJsonObject();
        // Ties the tapped row, position 1, to the customerGroupId 2 the server recorded for the
        // conversation.
        assertEquals(2, conversation.get("customerGroupId").getAsInt());
        assertEquals(conversation.get("groupId").getAsString(), chat.getStringExtra("userId"));
    }

    @Test
    public void signInSignsTheChatVisitorIn() throws Exception {
        signIn();
        assertEquals("测试定损员", SpUtil.getString(RuntimeEnvironment.getApplication(), "damagePerson", ""));
        // Sign-in must store the user's name in preferences and hand the same name to
        // SdkProvider's data API.
        assertEquals("测试定损员", SdkProvider.getDataApi().getName());
    }

    @Test
    public void mainScreenSignsTheImClientIn() throws Exception {
        signIn();
        // The IM login completes asynchronously, so this polls up to 100 times at 50 ms, about 5
        // s. Each round idles the main looper so posted callbacks run.
        for (int i = 0; i < 100 && !EMClient.getInstance().isLoggedInBefore(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(IMManager.getInstance());
        assertEquals("im_u1001", EMClient.getInstance().getCurrentUser());
    }

    @Test
    public void orderCustomerServiceOpensTheSuppliersChatThatSendsTheText() throws Exception {
        signIn();
        // Adds the order directly to the server's data. Its supplierSiteId kf_2301 is the key
        // ChatCore's messages are later read under.
        StandInServer.get().data().getAsJsonArray("orders").add(new JsonParser().parse("{orderNo:'DDT2301',userName:'tester',"
                + "damageId:'D2301',status:'1',orderPrice:'300.00',payWay:'1',supplierName:'测试供应商',supplierSiteId:'kf_2301'}"));
        // Grants the phone, audio, storage and camera permissions up front, before the order
        // screen is built.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        AssociatedOrderDetailsActivity details = Robolectric.buildActivity(AssociatedOrderDetailsActivity.class,
                new Intent().putExtra("orderNo", "DDT2301").putExtra("status", "1")).setup().get();
        View service = details.findViewById(R.id.tv_kefu);
        // The link gets its click listener only after the order details load, so this waits up to
        // 200 rounds of 50 ms.
        for (int i = 0; i < 200 && !service.hasOnClickListeners(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Finger.tap(service);

        Intent chat = next(details);
        assertEquals(CustomerServiceActivity.class.getName(), chat.getComponent().getClassName());
        // Robolectric records the intent without launching it, so the chat activity is built from
        // it here.
        Activity window = Robolectric.buildActivity(CustomerServiceActivity.class, chat).setup().get();
        ViewGroup root = (ViewGroup) window.findViewById(R.id.sdk_chattop).getParent();
        // Finds views by position: the parent of sdk_chattop holds the message list at index 1 and
        // the input bar at 2. The bar holds the text field first and the send button second.
        ViewGroup bar = (ViewGroup) root.getChildAt(2);
        ((EditText) bar.getChildAt(0)).setText("配件几时发货？");
        Finger.tap(bar.getChildAt(1));
        assertEquals("配件几时发货？", ((ListView) root.getChildAt(1)).getAdapter().getItem(0));
        // The sent text must appear both as the list's first item and as the only message ChatCore
        // keeps for kf_2301.
        assertEquals(Collections.singletonList("配件几时发货？"), ChatCore.getInstance().getMessages("kf_2301"));
    }

    /**
     * Signs in as tester, builds MainActivity from the intent the login screen starts, and idles
     * the looper so MainActivity's startup work runs before the caller checks it.
     */
    private MainActivity signIn() throws Exception {
        // the update check, with nothing newer, clears the download folder: storage allowed, as at the first ask
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.de_login_name)).setText("tester");
        ((EditText) login.findViewById(R.id.de_login_password)).setText("test1234");
        Finger.tap(login.findViewById(R.id.de_login_sign));
        // next blocks until login's network answer has started the main screen.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next(login)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Returns the next intent started from the screen. It polls up to 200 times, sleeping 50 ms
     * after each empty round (about 10 s), and fails with the screen's class name if none appears.
     */
    static Intent next(Activity from) throws InterruptedException {
        Intent intent = null;
        for (int i = 0; i < 200 && intent == null; i++) {
            // Idling first lets callbacks that other threads posted start the screen before it is
            // read.
            shadowOf(Looper.getMainLooper()).idle();
            intent = shadowOf(from).getNextStartedActivity();
            if (intent == null) {
                Thread.sleep(50);
            }
        }
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        return intent;
    }
}
