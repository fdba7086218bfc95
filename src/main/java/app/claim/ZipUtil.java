/*
 * Writes a list of files into one zip archive in the given folder, creating the folder first, and
 * returns the archive's File.
 */
package app.claim;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class ZipUtil {

    /**
     * Packs the files, each under its own name, into folder/zipName.
     */
    public static File zipFiles(String folder, String zipName, List<File> files) throws IOException {
        File dir = new File(folder);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File zipFile = new File(dir, zipName);
        byte[] buffer = new byte[8192];
        // An existing file with the same name is truncated and overwritten.
        ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zipFile));
        try {
            for (File file : files) {
                // Entries use only the file name, so two files with the same name from different
                // folders make ZipOutputStream throw on the second one.
                out.putNextEntry(new ZipEntry(file.getName()));
                InputStream in = new FileInputStream(file);
                try {
                    int len;
                    while ((len = in.read(buffer)) > 0) {
                        out.write(buffer, 0, len);
                    }
                } finally {
                    in.close();
                }
                out.closeEntry();
            }
        } finally {
            // Closing the stream also finishes the archive. If any step throws, the partly written
            // file stays on disk.
            out.close();
        }
        return zipFile;
    }
}
