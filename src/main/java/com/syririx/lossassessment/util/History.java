/*
 * Saves a list of strings as one JSON array under the preference key "history" via SpUtil, and
 * reads it back with Gson.
 */
package com.syririx.lossassessment.util;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class History {

    public static List<String> readHistory(Context context) {
        String data = SpUtil.getString(context, "history", "");
        Gson gson = new Gson();
        return gson.fromJson(data, new TypeToken<List<String>>() {
        }.getType());
    }

    public static void insertHistory(Context context, List<String> historyList) {
        // A null or empty list is ignored, so this method cannot clear stored history; otherwise
        // the whole saved list is replaced.
        if (historyList == null || historyList.size() == 0) return;
        Gson gson = new Gson();
        SpUtil.putString(context, "history", gson.toJson(historyList));
    }
}
