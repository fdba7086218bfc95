/*
 * Builds the web chat page address by adding the app key from AppState and the chat setting id as
 * query parameters, then opens that address through a view intent.
 */
package app.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import chat.state.AppState;

/**
 * The web chat page of the customer-service chat: its address for a chat setting, and opening it.
 */
public class ChatUtils {

    private static final String CHAT_PAGE = "https://www.chat-vendor.example/chat";

    public static String buildChatUrl(Context context, String settingId) {
        Uri.Builder builder = Uri.parse(CHAT_PAGE).buildUpon();
        String appKey = AppState.getInstance().getAppKey();
        // A null or empty key or setting id is left out rather than sent as an empty parameter.
        if (!TextUtils.isEmpty(appKey)) {
            builder.appendQueryParameter("appkey", appKey);
        }
        if (!TextUtils.isEmpty(settingId)) {
            builder.appendQueryParameter("settingid", settingId);
        }
        return builder.build().toString();
    }

    public static void openUrl(Context context, String settingId) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(buildChatUrl(context, settingId)));
        // NEW_TASK lets startActivity work when the context is not an Activity, for example an
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
