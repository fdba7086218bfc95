/*
 * Gives the app install a stable random UUID string. The first call writes a new UUID to the file
 * INSTALLATION in the app's private files directory. Later calls read it back and cache it in sID,
 * so the id survives restarts until that file is removed. id is synchronized so concurrent first
 * calls within one process cannot both create the file.
 */
package com.syririx.lossassessment.util;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

/**
 * UUID生成类
 */
public class Installation {
    private static final String INSTALLATION = "INSTALLATION";
    private static String sID = null;

    public synchronized static String id(Context context) {
        // Reloads from the file when nothing is cached yet or when the cached value equals the
        // fixed string in this condition.
        if (sID == null || !TextUtils.isEmpty(sID) && sID.equals("00000000-0000-0000-0000-000000000000")) {
            File installation = new File(context.getFilesDir(), INSTALLATION);
            try {
                if (!installation.exists())
                    writeInstallationFile(installation);
                sID = readInstallationFile(installation);
            } catch (Exception e) {
                // I/O failures are rethrown unchecked, so callers get an exception rather than a
                // null id.
                throw new RuntimeException(e);
            }
        }
        return sID;
    }

    /**
     * 读取UUID
     *
     * @param installation
     * @return
     * @throws IOException
     */
    private static String readInstallationFile(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        // Reads the whole file; a UUID string is 36 ASCII characters, so the default charset
        // decodes it exactly.
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        return new String(bytes);
    }

    /**
     * 创建UUID，并且写入文件
     *
     * @param installation
     * @throws IOException
     */
    private static void writeInstallationFile(File installation) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        String id = UUID.randomUUID().toString();
        out.write(id.getBytes());
        out.close();
    }
}
