/*
 * Image helpers: decoding Base64 text into a Bitmap, building server URLs for viewing a photo, and
 * converting dp to pixels. The URLs join Constants.NEWROOT with the user name and access token
 * stored through SpUtil, each value URL-encoded.
 */
package com.syririx.lossassessment.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Base64;

import com.syririx.lossassessment.app.Constants;

public class ImageUtils {
    private static final String TAG = "ImageUtils";

    public static Bitmap base642Bitmap(String bitmapString) {
        Bitmap bitmap = null;
        try {
            // Invalid Base64 throws IllegalArgumentException, which is caught below; bytes that
            // are not an image make decodeByteArray return null, so both cases return null.
            byte[] bitmapArray = Base64.decode(bitmapString, Base64.DEFAULT);
            bitmap = BitmapFactory.decodeByteArray(bitmapArray, 0,
                    bitmapArray.length);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 图片查看Url
     * @return
     */
    public static String getUrl(Context context,String photoId) {

        if(photoId != null) {
            if(photoId.toLowerCase().startsWith("http://") || photoId.toLowerCase().startsWith("https://"))
                return photoId;
        }

        String userName = SpUtil.getString(context, "userName", "");
        String accessToken = SpUtil.getString(context, "newAccessToken", "");
        return Constants.NEWROOT + "appfinding?photoId=" + Uri.encode(photoId) + "&userName=" + Uri.encode(userName) + "&accessToken=" + Uri.encode(accessToken);
    }

    /**
     * 图片查看Url
     * @return
     */
    public static String getUrl(Context context,String photoId,String photoFlag) {
        // Unlike the two-argument version, an absolute http or https id is not passed through
        // here.
        String userName = SpUtil.getString(context, "userName", "");
        String accessToken = SpUtil.getString(context, "newAccessToken", "");

        // photoFlag is appended only when non-empty; otherwise the URL is the same as the
        // two-argument form builds.
        if(!TextUtils.isEmpty(photoFlag)){
            return Constants.NEWROOT + "appfinding?photoId=" + Uri.encode(photoId) + "&userName=" + Uri.encode(userName) + "&accessToken=" + Uri.encode(accessToken)+ "&photoFlag=" + Uri.encode(photoFlag);
        }else {
            return Constants.NEWROOT + "appfinding?photoId=" + Uri.encode(photoId) + "&userName=" + Uri.encode(userName) + "&accessToken=" + Uri.encode(accessToken);
        }
    }

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel: 2 dp at density 2.75 is 5.5
        // + 0.5 = 6.0, giving 6 px.
        return (int) (dpValue * scale + 0.5f);
    }

}
