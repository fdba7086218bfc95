// Stand-in for EaseUI (com.hyphenate.easeui, the Hyphenate UI library, not served): a user's nick and avatar in a chat row.
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.easeui.R;

public class EaseUserUtils {

    public static void setUserNick(String username, TextView textView) {
        if (textView != null) {
            textView.setText(username);
        }
    }

    /** The customer service's avatar. */
    public static void setUserAvatarKeFu(Context context, ImageView imageView) {
        if (imageView != null) {
            imageView.setImageResource(R.drawable.ease_default_image);
        }
    }
}
