/*
 * Contract for custom chat rows: how many row types exist, which type a message maps to, and the
 * presenter that draws it.
 */
package com.syririx.lossassessment.model.im.widget;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;

import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

public interface ChatRowProviderFactory {

    int getRowTypeCount();

    int getRowType(EMMessage message);

    EaseChatRowPresenter getRowProvider(EMMessage message, int position, BaseAdapter adapter);

}
