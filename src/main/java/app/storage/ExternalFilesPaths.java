/*
 * Gives callers the app's external files directory as a path string.
 */
package app.storage;

import android.content.Context;

import java.io.File;

public class ExternalFilesPaths {

    public static String getExternalFilesDirPath(Context context) {
        // The empty child name leaves the directory's own path unchanged.
        return String.valueOf(new File(context.getExternalFilesDir(null), ""));
    }

}
