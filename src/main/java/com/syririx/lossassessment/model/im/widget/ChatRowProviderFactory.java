package com.syririx.lossassessment.model.im.widget;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

import chatrow.SubscriptionHost;

public interface ChatRowProviderFactory {

    int getRowTypeCount();

    int getRowType(EMMessage message);

    SubscriptionHost getRowProvider(EMMessage message, int position, BaseAdapter adapter);

}
