/*
 * A mutable record of one download. The URL, path and tag are fixed at construction, and
 * DownLoadManager's worker thread updates the two lengths as bytes arrive.
 */
package com.jy.eval.corelib.network.download.db;

/**
 * 一次下载的记录
 */
public class DownLoadEntity {

    private String url;
    private String savePath;
    private String tag;
    /**
     * 文件总长度，未知为 -1
     */
    private long totalLength = -1;
    /**
     * The number of bytes written to the temporary file so far, starting at 0.
     */
    private long downloadedLength;

    public DownLoadEntity(String url, String savePath, String tag) {
        this.url = url;
        this.savePath = savePath;
        this.tag = tag;
    }

    public String getUrl() {
        return url;
    }

    public String getSavePath() {
        return savePath;
    }

    public String getTag() {
        return tag;
    }

    public long getTotalLength() {
        return totalLength;
    }

    /**
     * Set from the response's content length, which is -1 when the server does not send one.
     */
    public void setTotalLength(long totalLength) {
        this.totalLength = totalLength;
    }

    public long getDownloadedLength() {
        return downloadedLength;
    }

    public void setDownloadedLength(long downloadedLength) {
        this.downloadedLength = downloadedLength;
    }
}
