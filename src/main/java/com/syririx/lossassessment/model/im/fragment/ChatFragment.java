package com.syririx.lossassessment.model.im.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.hyphenate.chat.EMMessage;

/**
 * 客服/供应商聊天：标题为会话名；可把定损单（询价单号）或订单作为卡片消息发出。
 */
public class ChatFragment extends EaseChatFragment {
    private String title;

    public ChatFragment() {
    }

    public ChatFragment(String title) {
        this.title = title;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleView.setText(title);
    }

    /**
     * Sends the assessment as a card: the car number as the text, the enquiry number beside it.
     */
    public void sendAssessmentMessage(String transactionCode, String carNo) {
        EMMessage message = EMMessage.createTxtSendMessage(carNo, toChatUsername);
        message.setAttribute("carNo", carNo);
        message.setAttribute("inquiryCode", transactionCode);
        sendMessage(message);
    }

    /**
     * Sends the order as a card: the car number as the text, the order number beside it.
     */
    public void sendOrderMessage(String transactionCode, String carNo) {
        EMMessage message = EMMessage.createTxtSendMessage(carNo, toChatUsername);
        message.setAttribute("carNo", carNo);
        message.setAttribute("orderCode", transactionCode);
        sendMessage(message);
    }
}
