/*
 * Downloads a file over OkHttp into Constants.BASEPATH with RxJava, reporting progress to a
 * DownloadSubscriber. download runs a chain that drops URLs already in flight, probes the length
 * with a first request, picks a local file name (adding a numbered suffix when the existing file
 * is already complete), then sends a ranged request that appends to that file and emits the shared
 * DownloadInfo after each chunk. activeCalls maps each URL to its running Call under a lock so
 * cancel can abort it. The single instance builds its client from the URL given to the first
 * getInstance call.
 */
package download;

import com.syririx.common.net.http.ServerAddressInterceptor;
import android.text.TextUtils;

import com.syririx.lossassessment.app.Constants;

import app.util3.StreamUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 下载管理类
 */
public class DownloadManager {

    /**
     * Holds the single instance; compareAndSet lets concurrent first callers race without a lock.
     */
    private static final AtomicReference<DownloadManager> INSTANCE = new AtomicReference<>();

    private OkHttpClient client;
    /**
     * Guarded by synchronizing on the map itself, in every method that reads or changes it.
     */
    private HashMap<String, Call> activeCalls;

    public static DownloadManager getInstance(String url) {
        // A caller that loses the compareAndSet race drops its own object and returns the winner
        // on the next pass; the url only shapes the client when this call creates the instance.
        for (; ; ) {
            DownloadManager instance = INSTANCE.get();
            if (instance != null) {
                return instance;
            }

            instance = new DownloadManager(url);
            if (INSTANCE.compareAndSet(null, instance)) {
                return instance;
            }
        }
    }

    private DownloadManager(String url) {
        activeCalls = new HashMap<>();
        client = createClient(url);
    }

    public OkHttpClient createClient(String url) {
        // An https URL gets a client limited to HTTP/1.1; both branches use a 30-second connect
        // timeout and ServerAddressInterceptor, and the result is also stored in the client field.
        if (!TextUtils.isEmpty(url) && url.startsWith("https")) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(30, TimeUnit.SECONDS);
            builder.addInterceptor(new ServerAddressInterceptor());
            List<Protocol> ps = Collections.singletonList(Protocol.HTTP_1_1);
            builder.protocols(ps);
            this.client = builder.build();
        } else {

            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(30, TimeUnit.SECONDS);
            builder.addInterceptor(new ServerAddressInterceptor());
            client = builder.build();
        }
        return client;
    }


    public void download(String url, DownloadSubscriber subscriber) {
        File baseDir = new File(Constants.BASEPATH);
        // Makes sure the target directory exists before any file is opened in it.
        if (!baseDir.exists()) {
            baseDir.mkdirs();
        }
        // Skips URLs that are already downloading, requests the length, picks a local file, then
        // streams. The work runs on the Schedulers.io() scheduler and results arrive on AndroidSchedulers.mainThread().
        Observable.just(url)
                .filter(s -> isNotDownloading(s))
                .flatMap(s -> prepareInfo(s))
                .map(d -> resolveFileName(d))
                .flatMap(d -> createDownloadObservable(d))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(subscriber);
    }

    private boolean isNotDownloading(String url) throws Exception {
        synchronized (activeCalls) {
            // Sees only calls that DownloadEmitter has registered, which happens just before the
            // ranged request executes.
            return !activeCalls.containsKey(url);
        }
    }

    private ObservableSource<DownloadInfo> prepareInfo(String url) throws Exception {
        return Observable.just(buildInfo(url));
    }

    private ObservableSource<DownloadInfo> createDownloadObservable(DownloadInfo downloadInfo) throws Exception {
        return Observable.create(new DownloadEmitter(downloadInfo));
    }

    public void cancel(String url) {
        synchronized (activeCalls) {
            Call call = activeCalls.get(url);
            if (call != null) {
                call.cancel();
            }
            // The entry is removed even when no call was found; DownloadEmitter's finally block
            // also removes it once reading stops.
            activeCalls.remove(url);
        }
    }

    private DownloadInfo buildInfo(String url) {
        DownloadInfo downloadInfo = new DownloadInfo(url);
        // A blocking request; inside download it runs on the io scheduler. The file name is the
        // same for every URL.
        downloadInfo.setTotalSize(fetchContentLength(url));
        downloadInfo.setFileName("lossassessment.apk");
        return downloadInfo;
    }

    public void deleteFile(DownloadInfo downloadInfo) {
        String filename = downloadInfo.getFileName();
        // Deletes only the named file in the base directory; a missing file is ignored.
        File file = new File(Constants.BASEPATH, filename);
        if (file.exists()) {
            file.delete();
        }
    }

    public void deleteRecursively(File f) {
        // Removes files at any depth but leaves every directory, f included, in place.
        if (f.isDirectory()) {
            File[] files = f.listFiles();
            if (files != null && files.length > 0) {
                for (int i = 0; i < files.length; i++) {
                    deleteRecursively(files[i]);
                }
            }
        } else {
            if (f.exists()) {
                f.delete();
            }
        }
    }

    private DownloadInfo resolveFileName(DownloadInfo downloadInfo) {
        String fileName = downloadInfo.getFileName();
        long fileSize = downloadInfo.getTotalSize();

        File file = new File(Constants.BASEPATH, fileName);
        // Bytes already present locally; a partial file is resumed from this offset.
        long downloadedSize = file.exists() ? file.length() : 0L;

        // 本地文件已完整时改用带序号的新文件名
        int newIndex = 1;
        // With a known size, keep trying new names while the candidate holds at least that many
        // bytes; with an unknown (negative) size, any non-empty file counts as complete. For size
        // 1000 and a 1000-byte "lossassessment.apk", "lossassessment(1).apk" is tried next, and if
        // it holds 300 bytes the loop stops and resumes from 300.
        while (fileSize < 0 ? downloadedSize > 0 : downloadedSize >= fileSize) {
            int dotIndex = fileName.lastIndexOf(".");
            String newName;
            if (dotIndex == -1) {
                newName = fileName + "(" + newIndex + ")";
            } else {
                // The suffix goes before the last dot, so "a.b.apk" becomes "a.b(1).apk"; a name
                // without a dot gets it at the end. Each candidate is built from the original
                // name, not the previous candidate.
                newName = fileName.substring(0, dotIndex) + "(" + newIndex + ")" + fileName.substring(dotIndex);
            }

            file = new File(Constants.BASEPATH, newName);
            downloadedSize = file.exists() ? file.length() : 0L;
            newIndex++;
        }

        downloadInfo.setDownloadedSize(downloadedSize);
        downloadInfo.setFileName(file.getName());
        return downloadInfo;
    }

    private long fetchContentLength(String url) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        try {
            // A full GET made only to read the length; the response is closed without reading the
            // body.
            Response response = client.newCall(request).execute();
            if (response != null && response.isSuccessful()) {
                long contentLength = response.body().contentLength();
                response.close();
                // A reported length of 0 becomes UNKNOWN_LENGTH, which sends resolveFileName down
                // its unknown-size rule.
                return contentLength == 0L ? DownloadInfo.UNKNOWN_LENGTH : contentLength;
            }
            if (response != null) {
                response.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return DownloadInfo.UNKNOWN_LENGTH;
    }

    /**
     * Runs the ranged download when subscribed, emitting the same DownloadInfo object once with
     * the starting offset and again after every written chunk.
     */
    private class DownloadEmitter implements ObservableOnSubscribe<DownloadInfo> {

        private DownloadInfo info;

        public DownloadEmitter(DownloadInfo downloadInfo) {
            this.info = downloadInfo;
        }

        @Override
        public void subscribe(ObservableEmitter<DownloadInfo> emitter) throws Exception {
            String url = info.getUrl();
            long downloadedLength = info.getDownloadedSize();
            long fileTotalSize = info.getTotalSize();

            // The first emission gives the subscriber the resume offset before any network
            // traffic.
            emitter.onNext(info);

            // Asks for the local length up to the total size, e.g. "bytes=300-1000" when 300 of
            // 1000 bytes are on disk.
            Request request = new Request.Builder()
                    .addHeader("RANGE", "bytes=" + downloadedLength + "-" + fileTotalSize)
                    .url(url)
                    .build();

            Call call = client.newCall(request);
            // Registered before execute so cancel(url) can abort the call, and removed once reading
            // the body ends or fails.
            synchronized (activeCalls) {
                activeCalls.put(url, call);
            }

            // If execute throws, on network failure or after cancel, the exception leaves
            // subscribe and Observable.create passes it to onError.
            Response response = call.execute();
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                is = response.body().byteStream();
                File file = new File(Constants.BASEPATH, info.getFileName());
                // Opened in append mode so new bytes follow the partial content chosen by
                // resolveFileName.
                fos = new FileOutputStream(file, true);
                byte[] buffer = new byte[2048];
                int ch;
                while ((ch = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, ch);
                    downloadedLength += ch;
                    // The counter starts at the resume offset, so it tracks the full size on disk
                    // rather than only this session's bytes.
                    info.setDownloadedSize(downloadedLength);
                    //每次写入后通知当前下载进度
                    emitter.onNext(info);
                }
                fos.flush();
            } finally {
                // Runs whether reading finishes or throws, so a new download of the same URL is no
                // longer filtered out.
                synchronized (activeCalls) {
                    activeCalls.remove(url);
                }
                StreamUtils.closeQuietly(is);
                StreamUtils.closeQuietly(fos);
            }
            // Reached only when the read loop ends normally; a read error skips it and goes to
            // onError.
            emitter.onComplete();
        }

    }

}
