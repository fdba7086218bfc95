/*
 * Joins the recognized text of a dictation result. Each entry of the ws array adds the w of its
 * first cw candidate, in order, and null, missing or malformed input gives an empty string.
 */
package com.jy.eval.iflylib;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 语音听写结果解析：把结果 JSON 中 ws 数组各词的第一个候选词连接成文字
 */
public class IflyResultParser {

    /**
     * @param json 听写结果 JSON，如 {"sn":1,"ws":[{"cw":[{"w":"文字"}]}]}
     * @return 识别的文字；无法解析时为空串
     */
    public static String parseResult(String json) {
        StringBuilder text = new StringBuilder();
        if (json == null) {
            return "";
        }
        try {
            JSONArray words = new JSONObject(json).optJSONArray("ws");
            if (words == null) {
                return "";
            }
            for (int i = 0; i < words.length(); i++) {
                // An entry with no cw, or an empty one, adds nothing. For two entries whose first
                // candidates are "x" and "y", the result is "xy".
                JSONArray candidates = words.getJSONObject(i).optJSONArray("cw");
                if (candidates != null && candidates.length() > 0) {
                    text.append(candidates.getJSONObject(0).optString("w"));
                }
            }
        } catch (JSONException e) {
            // A malformed entry discards the text already gathered from earlier entries.
            return "";
        }
        return text.toString();
    }

    /**
     * Alias of parseResult, as is parseResultText.
     */
    public static String parse(String json) {
        return parseResult(json);
    }

    public static String parseResultText(String json) {
        return parseResult(json);
    }
}
