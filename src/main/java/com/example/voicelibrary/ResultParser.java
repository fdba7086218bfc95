package com.example.voicelibrary;

import org.json.JSONArray;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Reads the text out of one dictation (iat) result of the speech recognizer: the JSON holds
 * the words under ws[].cw[].w, and the first candidate of each word is taken.
 */
public class ResultParser {

    /**
     * {"sn":1,"ws":[{"cw":[{"w":"前"}]},{"cw":[{"w":"保险杠"}]}]} gives "前保险杠"; text that
     * is not such JSON gives what was read before the fault, at first "".
     */
    public static String parseIatResult(String json) {
        StringBuffer ret = new StringBuffer();
        try {
            JSONTokener tokener = new JSONTokener(json);
            JSONObject joResult = new JSONObject(tokener);

            JSONArray words = joResult.getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                JSONObject obj = items.getJSONObject(0);
                ret.append(obj.getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }
}
