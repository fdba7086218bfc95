/*
 * Mutable progress record for one download: the URL fixed at construction, the local file name,
 * the expected total size and the bytes on disk so far, which the download code updates and emits
 * again as the transfer advances.
 */
package download;

public class DownloadInfo {

    /**
     * Marks a total size that could not be found; the length probe stores it when the request
     * fails or reports 0, and OkHttp's own unknown length of -1 equals it.
     */
    public static final long UNKNOWN_LENGTH = -1L;

    private long totalSize;
    private long downloadedSize;
    private String fileName;
    private String url;

    public DownloadInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public long getDownloadedSize() {
        return downloadedSize;
    }

    public void setDownloadedSize(long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

}
