/*
 * Appends timestamped messages to a text file named after the current day, in a folder under
 * external storage. Each call creates the folder and the file when they are absent, writes a time
 * line and a tab-indented message, and closes the writer. Any exception is swallowed, so callers
 * never learn that a write failed.
 */
package app.util2;

import android.os.Environment;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.sql.Timestamp;

public class FileLogger {

  public static final String externalStorageDir = Environment.getExternalStorageDirectory().getAbsolutePath();
  public static final String logDir = externalStorageDir + File.separator + "/jyds/jylog/";
  public static final String crashDir = externalStorageDir + File.separator + "/jyds/crash/";

  public static void writeLog(String message){
    try {
      String logPath = null;
      // Timestamp.toString gives yyyy-mm-dd hh:mm:ss.fffffffff, so the first ten characters are
      // the date part, which yields one file per day.
      String day = new Timestamp(System.currentTimeMillis()).toString().substring(0, 10);
      logPath = logDir + "/" + day + ".log";

      File dir = new File(logDir);
      if (!dir.exists()) {
        dir.mkdirs();
      }
      File logFile = new File(logPath);
      if (!logFile.exists()) {
        logFile.createNewFile();
      }
      // The true flag opens the file in append mode, so entries from earlier calls on the same day
      // are kept.
      BufferedWriter writer = new BufferedWriter(new FileWriter(logPath, true));
      try {
        writer.write("时间:" + (new Timestamp(System.currentTimeMillis()).toString()));
        writer.newLine();
        writer.write(new StringBuffer("\t").append(message).append("\n\t").toString());
        writer.newLine();
        writer.flush();
      } finally {
        writer.close();
      }
    } catch (Exception ee) {
    }
  }


}
