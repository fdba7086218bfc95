/*
 * Finds a license file among the app's root assets, sets the app environment from which of three
 * known file names it saw, and keeps the file's text for getLicense.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

import id.AppContext;

import com.mj.sdk.exception.LicenseNotFoundException;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class LicenseLoader {

    private String license = null;

    /**
     * Names are checked in the order AssetManager.list returns them and the first known name wins;
     * its environment label is set before the text is read. A match whose read fails still counts
     * as found and leaves license as an empty string. A listing failure or no known name throws
     * LicenseNotFoundException.
     */
    public void loadLicense(Context context) throws LicenseNotFoundException {
        AssetManager assetManager = context.getAssets();
        try {
            String[] files = assetManager.list("");
            boolean findLicense = false;
            for (String file : files) {
                switch (file) {
                    case "mj_license_uat.lic":
                        AppContext.setEnvironment("UAT");
                        license = readAssetFile(context, file);
                        findLicense = true;
                        break;
                    case "mj_license.lic":
                        AppContext.setEnvironment("RELEASE");
                        license = readAssetFile(context, file);
                        findLicense = true;
                        break;
                    case "mj_license_debug.lic":
                        AppContext.setEnvironment("DEV");
                        license = readAssetFile(context, file);
                        findLicense = true;
                        break;
                    default:
                        break;
                }
                if (findLicense) {
                    break;
                }
            }
            if (!findLicense) {
                throw new LicenseNotFoundException();
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new LicenseNotFoundException();
        }
    }

    /**
     * Null until loadLicense has found a file.
     */
    public String getLicense() {
        return license;
    }

    /**
     * Sizes the buffer from available() and reads once, decoding as UTF-8; any exception yields an
     * empty string, and the stream is closed in all cases.
     */
    private static String readAssetFile(Context context, String fileName) {
        InputStream inputStream = null;
        int size = 0;
        try {
            inputStream = context.getAssets().open(fileName);
            size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer, 0, size);
            return new String(buffer, "UTF-8");
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }
}
