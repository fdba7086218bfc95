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
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 文件下载：按标签管理任务，进度和结果在主线程回调
 */
public class DownLoadManager {
    private static DownLoadManager instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .addInterceptor(new ServerAddressInterceptor())
            .build();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<String, Call> calls = new HashMap<>();

    private DownLoadManager() {
    }

    public static synchronized DownLoadManager getInstance() {
        if (instance == null) {
            instance = new DownLoadManager();
        }
        return instance;
    }

    public void downLoad(String url, final String savePath, final String tag, final DownLoadBackListener listener) {
        final DownLoadEntity entity = new DownLoadEntity(url, savePath, tag);
        listener.onPreDeal();
        Call call = client.newCall(new Request.Builder().url(url).build());
        synchronized (calls) {
            calls.put(tag, call);
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, final IOException e) {
                remove(tag);
                if (call.isCanceled()) {
                    post(listener::onCancel);
                } else {
                    post(() -> listener.onError(entity, e));
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    remove(tag);
                    final String message = "下载失败：" + response.code();
                    response.close();
                    post(() -> listener.onDealError(message));
                    return;
                }
                post(listener::onDealCompleted);
                final long total = response.body().contentLength();
                entity.setTotalLength(total);
                post(() -> listener.onStart(total));
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(new File(savePath))) {
                    byte[] buffer = new byte[8192];
                    long read = 0;
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        read += n;
                        entity.setDownloadedLength(read);
                        if (total > 0) {
                            final double percent = (double) read / total;
                            post(() -> listener.onDownLoading(percent));
                        }
                    }
                    remove(tag);
                    post(listener::onCompleted);
                } catch (final IOException e) {
                    remove(tag);
                    if (call.isCanceled()) {
                        post(listener::onCancel);
                    } else {
                        post(() -> listener.onError(entity, e));
                    }
                }
            }
        });
    }

    public void cancel(String tag) {
        Call call = remove(tag);
        if (call != null) {
            call.cancel();
        }
    }

    private Call remove(String tag) {
        synchronized (calls) {
            return calls.remove(tag);
        }
    }

    private void post(Runnable runnable) {
        handler.post(runnable);
    }
}
