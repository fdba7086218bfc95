// Stand-in for the Xiaoneng customer-service SDK (cn.xiaoneng, not served): the message list's adapter; the app sets the avatar it shows.
package cn.xiaoneng.adapter;

import android.graphics.Bitmap;

public class ChatMsgAdapter {
    public static Bitmap avatarBitmap;
}
