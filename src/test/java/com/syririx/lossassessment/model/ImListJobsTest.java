/*
 * Robolectric tests for the IM conversation list and the chat screen. Conversations are seeded for
 * user tester, some named by customerName and some by carNo and transactionNo. Tapping a row
 * starts ChatActivity with the group id as userId and the shown name as title. In the chat, text
 * goes out through chat_input and chat_send and is checked as the last message of the group's
 * conversation in EMClient. A message pushed in through the same chat manager must then appear on
 * screen.
 */
package com.syririx.lossassessment.model;

import static com.syririx.lossassessment.model.ModelScreens.clickRow;
import static com.syririx.lossassessment.model.ModelScreens.next;
import static com.syririx.lossassessment.model.ModelScreens.open;
import static com.syririx.lossassessment.model.ModelScreens.record;
import static com.syririx.lossassessment.model.ModelScreens.seed;
import static com.syririx.lossassessment.model.ModelScreens.shows;
import static com.syririx.lossassessment.model.ModelScreens.signIn;
import static com.syririx.lossassessment.model.ModelScreens.tap;
import static com.syririx.lossassessment.model.ModelScreens.waitFor;
import static com.syririx.lossassessment.model.RecycledCaseJobsTest.scrolledTo;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.im.ChatActivity;
import com.syririx.lossassessment.model.im.ImListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The IM conversation list: the user's conversations from the IM gateway, one opened in the chat; the chat itself. */
@RunWith(RobolectricTestRunner.class)
public class ImListJobsTest {

    @Before
    public void setUp() throws Exception {
        signIn();
    }

    @Test
    public void conversationListedAndOpened() throws Exception {
        // One conversation has a customerName, the other only a plate and transactionNo, so the
        // list must show both kinds of title.
        seed("imConversations", "[{userName: 'tester', groupId: 'group-cs', customerName: '在线客服'},"
                + " {userName: 'tester', groupId: 'group-71', carNo: '粤A71071', transactionNo: 'DS20260071'}]");
        ImListActivity list = open(ImListActivity.class);
        shows(list, "在线客服");
        RecyclerView rows = list.findViewById(R.id.mRecyclerView);
        // scrolledTo from RecycledCaseJobsTest finds the second conversation's row by its plate,
        // and that row is tapped.
        tap(scrolledTo(rows, "粤A71071"));
        Intent chat = next(list);
        // The group id travels as the "userId" extra and the plate as the "title" extra.
        assertEquals("group-71", chat.getStringExtra("userId"));
        assertEquals("粤A71071", chat.getStringExtra("title"));
    }

    @Test
    public void chatSendsTextAndShowsTheAnswer() throws Exception {
        seed("imConversations", "[{userName: 'tester', groupId: 'group-72', customerName: '在线客服'}]");
        ImListActivity list = open(ImListActivity.class);
        clickRow(list, "在线客服");
        ChatActivity chat = open(ChatActivity.class, next(list));
        waitFor(() -> record("imMessages", "groupId", "group-72") != null); // the chat reports its group to the IM gateway as it opens
        ((EditText) chat.findViewById(R.id.chat_input)).setText("左前门已到货");
        tap(chat.findViewById(R.id.chat_send));
        shows(chat, "左前门已到货");
        // The sent message is read from the EMClient conversation for group-72, not from the
        // screen, to check how it was sent.
        EMMessage sent = EMClient.getInstance().chatManager().getConversation("group-72").getLastMessage();
        assertEquals(EMMessage.ChatType.GroupChat, sent.getChatType());
        // A group chat message whose status is SUCCESS.
        assertEquals(EMMessage.Status.SUCCESS, sent.status());
        // createReceiveMessage makes an incoming text from group-72, and receiveMessage hands it
        // to the chat manager as if it had arrived.
        EMClient.getInstance().chatManager().receiveMessage(EMMessage.createReceiveMessage("group-72", new EMTextMessageBody("明天上午送到")));
        shows(chat, "明天上午送到");
    }
}
