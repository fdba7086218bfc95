/*
 * Downloads a URL to a file on a new thread for each call, and keeps at most one running Call per
 * tag in a concurrent map. Starting a download with a tag that is already in use cancels the
 * earlier one. Bytes go to a temporary file beside the target, which is renamed on success.
 * Progress, completion, cancellation and transfer errors are posted to the main thread. The
 * preparation callbacks, onStart and URL errors run on the caller's thread.
 */
package com.jy.eval.corelib.network.download;

import android.os.Handler;
import android.os.Looper;

import com.jy.eval.corelib.network.download.db.DownLoadEntity;
import com.syririx.common.net.http.ServerAddressInterceptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 文件下载：每个 tag 同时只有一个下载，回调在主线程
 */
public class DownLoadManager {

    private static final DownLoadManager INSTANCE = new DownLoadManager();

    /**
     * One client is shared by all downloads. No timeouts are set here, so OkHttp's defaults apply.
     */
    private final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ServerAddressInterceptor()).build();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Maps each tag to the Call that is currently running for it.
     */
    private final Map<String, Call> running = new ConcurrentHashMap<>();

    private DownLoadManager() {
    }

    public static DownLoadManager getInstance() {
        return INSTANCE;
    }

    /**
     * 下载 url 到 savePath
     */
    public void downLoad(String url, String savePath, String tag, DownLoadBackListener listener) {
        final DownLoadEntity entity = new DownLoadEntity(url, savePath, tag);
        listener.onPreDeal();
        File file = new File(savePath);
        File dir = file.getParentFile();
        // mkdirs is tried only when a parent directory exists in the path but not on disk. A bare
        // file name has no parent and passes.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            listener.onDealError("无法创建下载目录");
            return;
        }
        listener.onDealCompleted();
        // The earlier download for this tag is cancelled only after preparation succeeds, so a
        // failed directory check leaves it running.
        cancel(tag);
        final Call call;
        try {
            call = client.newCall(new Request.Builder().url(url).build());
        } catch (IllegalArgumentException e) {
            listener.onError(entity, e);
            return;
        }
        // Registered before the thread starts, so cancel(tag) works at once.
        running.put(tag, call);
        listener.onStart(0);
        new Thread(() -> run(call, entity, file, listener), "download-" + tag).start();
    }

    /**
     * 取消 tag 的下载
     */
    public void cancel(String tag) {
        // Removed before cancelling. The worker's later two-argument remove then finds no match
        // and cannot evict a newer Call under the same tag.
        Call call = running.remove(tag);
        if (call != null) {
            call.cancel();
        }
    }

    private void run(Call call, DownLoadEntity entity, File file, DownLoadBackListener listener) {
        // The thread id keeps temporary files apart when two tags save to one path. For example,
        // "a.apk" on thread 42 becomes "a.apk.tmp42".
        final File tmp = new File(file.getPath() + ".tmp" + Thread.currentThread().getId());
        try (Response response = call.execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                // An unsuccessful status, such as a 404, becomes "HTTP 404" and takes the error
                // path.
                throw new IOException("HTTP " + response.code());
            }
            entity.setTotalLength(body.contentLength());
            byte[] buffer = new byte[8192];
            long downloaded = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    downloaded += read;
                    entity.setDownloadedLength(downloaded);
                    // Progress is skipped when the length is unknown (-1) or 0, which also avoids
                    // dividing by zero. For example, 4096 of 16384 bytes gives 0.25.
                    if (entity.getTotalLength() > 0) {
                        final double rate = (double) downloaded / entity.getTotalLength();
                        mainHandler.post(() -> listener.onDownLoading(rate));
                    }
                }
            }
            // The rename runs after the stream is closed, so only a complete file replaces the
            // target.
            if (!tmp.renameTo(file)) {
                throw new IOException("无法保存下载文件");
            }
            running.remove(entity.getTag(), call);
            mainHandler.post(listener::onCompleted);
        } catch (final IOException e) {
            running.remove(entity.getTag(), call);
            // Cancelling makes execute or read throw IOException, and isCanceled tells that apart
            // from a real failure. A listener replaced by a newer download with the same tag
            // therefore gets onCancel.
            if (call.isCanceled()) {
                tmp.delete();
                mainHandler.post(listener::onCancel);
            } else {
                tmp.delete();
                mainHandler.post(() -> listener.onError(entity, e));
            }
        }
    }
}
