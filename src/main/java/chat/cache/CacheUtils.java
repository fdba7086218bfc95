package chat.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * The chat SDK's files and settings: the folders for pictures, thumbnails, audio and files
 * (made by init), the last opened setting and the round-avatar switch.
 */
public class CacheUtils {

    private static final String PREFS = "xnsettinginfo";
    private static final Map<String, Object> dirMap = new HashMap<String, Object>();

    public static void init(Context context) {
        if (context == null) {
            return;
        }
        File root = new File(context.getApplicationContext().getFilesDir(), "xiaoneng");
        putDir("xn_pic_dir", new File(root, "pic"));
        putDir("xn_pic_thumb_dir", new File(root, "pic_thumb"));
        putDir("xn_audio_dir", new File(root, "audio"));
        putDir("xn_file_dir", new File(root, "file"));
    }

    private static void putDir(String key, File dir) {
        if (!dir.exists()) {
            dir.mkdirs();
        }
        dirMap.put(key, dir.getAbsolutePath());
    }

    /**
     * Keys xn_pic_dir, xn_pic_thumb_dir, xn_audio_dir and xn_file_dir, each a folder path; empty
     * until init has run.
     */
    public static Map<String, Object> getDirMap() {
        return dirMap;
    }

    public static void saveSettingInfo(Context context, boolean background, String settingId, String groupId, int model) {
        if (context == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs(context).edit();
        editor.putString("settingid", settingId);
        editor.putString("groupid", groupId);
        editor.putBoolean("background", background);
        editor.putInt("model", model);
        editor.apply();
    }

    public static void setHeadIconCircle(Context context, boolean circle) {
        if (context == null) {
            return;
        }
        prefs(context).edit().putBoolean("headiconcircle", circle).apply();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
