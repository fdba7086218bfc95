package com.jy.eval.corelib.network.download.db;

import java.io.Serializable;

/**
 * 一个下载任务：地址、保存路径、标签和已下载的长度
 */
public class DownLoadEntity implements Serializable {
    private String url;
    private String saveName;
    private String tag;
    private long totalLength;
    private long downloadedLength;

    public DownLoadEntity(String url, String saveName, String tag) {
        this.url = url;
        this.saveName = saveName;
        this.tag = tag;
    }

    public String getUrl() {
        return url;
    }

    public String getSaveName() {
        return saveName;
    }

    public String getTag() {
        return tag;
    }

    public long getTotalLength() {
        return totalLength;
    }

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
