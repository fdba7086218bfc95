/*
 * Builds one log entry for each request from the loss number, the request text and an optional
 * response.
 */
package app.claim;

import app.util2.FileLogger;

/**
 * Writes the data sent for a loss into the day's log file.
 */
public class RequestLogger {

    public static void logRequest(String lossNo, String request) {
        logRequest(lossNo, request, null);
    }

    /**
     * Each part ends with a newline. A null response drops its line, while a null lossNo or
     * request is written as the text null.
     */
    public static void logRequest(String lossNo, String request, String response) {
        StringBuilder message = new StringBuilder();
        message.append("定损单号:").append(lossNo).append("\n");
        message.append("请求:").append(request).append("\n");
        if (response != null) {
            message.append("响应:").append(response).append("\n");
        }
        FileLogger.writeLog(message.toString());
    }
}
