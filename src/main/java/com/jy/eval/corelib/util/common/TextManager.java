/*
 * Colours every non-overlapping occurrence of a keyword within a text.
 */
package com.jy.eval.corelib.util.common;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

/**
 * 文本高亮
 */
public class TextManager {

    /**
     * 将 text 中所有 keyword 标为 color
     */
    public static CharSequence findSearch(int color, String text, String keyword) {
        if (text == null) {
            return "";
        }
        SpannableString spannable = new SpannableString(text);
        // An empty keyword must return here: indexOf("") would find the same index on every pass
        // and the loop would never end.
        if (TextUtils.isEmpty(keyword)) {
            return spannable;
        }
        int start = text.indexOf(keyword);
        while (start >= 0) {
            // Each match gets its own span object, since setting one span again would move it
            // rather than add a second highlight.
            spannable.setSpan(new ForegroundColorSpan(color), start, start + keyword.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Search resumes after the match, so "aaa" with keyword "aa" colours only the first
            // two characters.
            start = text.indexOf(keyword, start + keyword.length());
        }
        return spannable;
    }
}
