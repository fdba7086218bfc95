/*
 * Replaces Glide's loader for GlideUrl so that every URL image goes through one OkHttpClient that
 * carries ServerAddressInterceptor. registerComponents builds the client once. The factory returns
 * a loader that accepts every GlideUrl and wraps each load in a Fetcher. Fetcher copies the URL
 * and its headers into an OkHttp request, runs it synchronously and hands the body stream to
 * Glide. cleanup later closes the response, and cancel aborts the call.
 */
package com.syririx.common.net.http;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Glide 按地址加载的图片经 OkHttp 发出，带上 ServerAddressInterceptor：系统属性 lossassessment.server
 * 设置时改发到该地址，与其他客户端相同；未设置时按代码中的地址发出。
 */
@GlideModule
public class ServerAddressGlideModule extends com.bumptech.glide.module.LibraryGlideModule {

    @Override
    public void registerComponents(@NonNull Context context, @NonNull Glide glide, @NonNull Registry registry) {
        // One client shared by all fetchers, so they share its connection pool and interceptor.
        final OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ServerAddressInterceptor()).build();
        // replace rather than append removes Glide's default GlideUrl loaders, making this loader
        // the only route for such URLs.
        registry.replace(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @NonNull
            @Override
            public ModelLoader<GlideUrl, InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
                return new ModelLoader<GlideUrl, InputStream>() {
                    @Override
                    public LoadData<InputStream> buildLoadData(@NonNull GlideUrl url, int width, int height, @NonNull Options options) {
                        return new LoadData<>(url, new Fetcher(client, url));
                    }

                    @Override
                    public boolean handles(@NonNull GlideUrl url) {
                        // Claims every URL, so no other loader is consulted.
                        return true;
                    }
                };
            }

            // Nothing to release; the shared client is left running.
            @Override
            public void teardown() {
            }
        });
    }

    /** 一次图片请求：应答成功时交出其内容。 */
    static class Fetcher implements DataFetcher<InputStream> {
        private final OkHttpClient client;
        private final GlideUrl url;
        /**
         * volatile because cancel may run on a different thread from loadData.
         */
        private volatile Call call;
        private Response response;

        Fetcher(OkHttpClient client, GlideUrl url) {
            this.client = client;
            this.url = url;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super InputStream> callback) {
            Request.Builder request = new Request.Builder().url(url.toStringUrl());
            // Headers attached to the GlideUrl are copied so requests that need them still carry
            // them.
            for (Map.Entry<String, String> header : url.getHeaders().entrySet()) {
                request.addHeader(header.getKey(), header.getValue());
            }
            call = client.newCall(request.build());
            try {
                // execute blocks until the response arrives; cancel from another thread makes it
                // throw IOException, which reaches onLoadFailed.
                response = call.execute();
                if (!response.isSuccessful()) {
                    // A non-2xx status is turned into an IOException so that it reports through
                    // onLoadFailed like a network error.
                    throw new IOException("HTTP " + response.code() + ": " + url.toStringUrl());
                }
                // The response stays open because closing it would close this stream; cleanup
                // closes it once Glide has finished reading.
                callback.onDataReady(response.body().byteStream());
            } catch (IOException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            // response is null when execute threw or loadData never ran.
            if (response != null) {
                response.close();
            }
        }

        @Override
        public void cancel() {
            if (call != null) {
                call.cancel();
            }
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            // REMOTE tells Glide the bytes came from the network, which its disk cache strategy
            // takes into account.
            return DataSource.REMOTE;
        }
    }
}
