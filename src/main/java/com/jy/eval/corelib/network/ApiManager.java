/*
 * A singleton that builds a Retrofit for AppConfig.APP_ROOT_URL and caches one service proxy per
 * interface, rebuilding both when that URL changes. asyncNetWork first looks in CacheRepository
 * when the request code is a cache code, and posts any hit to the main thread. Otherwise it
 * enqueues the call and sorts the reply three ways: business code "403" becomes a TokenEvent,
 * success is cached when keyed and passed to onDataReady, and anything else goes to onDataError.
 * asyncNetWorkJson does the same without the cache or token handling and hands back the raw body.
 * init must be called before getContext returns anything.
 */
package com.jy.eval.corelib.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.jy.eval.corelib.event.EventBus;
import com.jy.eval.corelib.event.TokenEvent;
import com.jy.eval.corelib.network.config.HeadInterceptor;
import com.jy.eval.corelib.network.config.SaltInterceptor;
import com.jy.eval.corelib.network.retrofit.BaseResponseEntity;
import com.jy.eval.corelib.network.retrofit.NetworkResponse;
import com.jy.eval.corelib.network.retrofit.NetworkResponseJsonString;
import com.syririx.common.net.http.ServerAddressInterceptor;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import okio.Buffer;

/**
 * 定损模块的网络入口：按 AppConfig.APP_ROOT_URL 建 Retrofit，地址改变时重建，
 * 接口实例按类缓存；asyncNetWork 异步请求并回调 NetworkResponse，请求码为 CacheRepository
 * 的缓存码时同一请求的成功返回被缓存。
 */
public class ApiManager {
    /**
     * Created lazily under the class lock in getInstance.
     */
    private static ApiManager instance;
    /** 回调在主线程执行：网络返回与缓存返回都经它送达 */
    private static final Handler MAIN_THREAD = new Handler(Looper.getMainLooper());

    private Context context;
    private Retrofit retrofit;
    private String rootUrl;
    /**
     * Keyed by interface class. It is cleared on every rebuild, so a proxy bound to an old base
     * URL is never reused.
     */
    private final Map<Class<?>, Object> services = new HashMap<>();

    private ApiManager() {
    }

    public static synchronized ApiManager getInstance() {
        if (instance == null) {
            instance = new ApiManager();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getApiService(Class<T> service) {
        // The URL is read again on each call. On the first call rootUrl is null, so a Retrofit is
        // always built then.
        if (retrofit == null || !AppConfig.APP_ROOT_URL.equals(rootUrl)) {
            rootUrl = AppConfig.APP_ROOT_URL;
            retrofit = buildRetrofit(rootUrl);
            services.clear();
        }
        Object api = services.get(service);
        if (api == null) {
            api = retrofit.create(service);
            services.put(service, api);
        }
        return (T) api;
    }

    @SuppressWarnings("unchecked")
    public <T extends BaseResponseEntity> void asyncNetWork(String tag, final int requestCode, Call<T> call, final NetworkResponse<T> networkResponse) {
        // The key is null both for non-cache codes and when the request body cannot be written,
        // and in either case nothing is cached.
        final String cacheKey = CacheRepository.isCacheCode(requestCode) ? cacheKey(requestCode, call) : null;
        if (cacheKey != null && CacheRepository.get().getCache(cacheKey) != null) {
            // 与网络返回一样，在调用方返回后于主线程送达
            final T cached = (T) CacheRepository.get().getCache(cacheKey);
            // Posted rather than called directly, so the callback never runs before asyncNetWork
            // returns, which matches the network path.
            MAIN_THREAD.post(() -> networkResponse.onDataReady(cached));
            return;
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // This is a successful HTTP reply that carries business code "403". It is neither
                // cached nor delivered. The TokenEvent carries the call and callback so the
                // request can be sent again.
                if (response.isSuccessful() && response.body() != null && "403".equals(response.body().getBusinessCode())) {
                    // token 失效：交给前台页面刷新 token 后重发本请求
                    EventBus.post(new TokenEvent<T>(true).message(response.body().getResponseMessage()).businessCode("403").request(tag, requestCode, call, networkResponse));
                } else if (response.isSuccessful() && response.body() != null) {
                    if (cacheKey != null) {
                        CacheRepository.get().putCache(cacheKey, response.body());
                    }
                    networkResponse.onDataReady(response.body());
                } else {
                    // Covers non-2xx replies and empty bodies, and errorCode is the HTTP status.
                    networkResponse.onDataError(response.code(), requestCode, response.message());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // -1 marks a failure with no HTTP reply, such as a timeout or a refused
                // connection.
                networkResponse.onDataError(-1, requestCode, t.getMessage());
            }
        });
    }

    public void asyncNetWorkJson(String tag, final int requestCode, Call<ResponseBody> call, final NetworkResponseJsonString networkResponse) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful() && response.body() != null) {
                    networkResponse.onDataReady(response.body());
                } else {
                    networkResponse.onDataError(response.code(), requestCode, response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                networkResponse.onDataError(-1, requestCode, t.getMessage());
            }
        });
    }

    private static String cacheKey(int requestCode, Call<?> call) {
        Request request = call.request();
        Buffer buffer = new Buffer();
        try {
            // The body is part of the key, so two posts to the same URL with different bodies are
            // cached separately.
            if (request.body() != null) {
                request.body().writeTo(buffer);
            }
        } catch (IOException e) {
            return null;
        }
        // For code 1001, a URL u and a body b, the key is "1001 u b". A request with no body
        // yields "1001 u " with a trailing space.
        return requestCode + " " + request.url() + " " + buffer.readUtf8();
    }

    private static Retrofit buildRetrofit(String rootUrl) {
        // OkHttp runs interceptors in the order they are added, so each request passes through
        // HeadInterceptor, then SaltInterceptor, then ServerAddressInterceptor.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new HeadInterceptor())
                .addInterceptor(new SaltInterceptor())
                .addInterceptor(new ServerAddressInterceptor())
                .build();
        return new Retrofit.Builder()
                .baseUrl(rootUrl.endsWith("/") ? rootUrl : rootUrl + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                // 回调在主线程执行，与 Android 上 Retrofit 的默认一致
                .callbackExecutor(MAIN_THREAD::post)
                .build();
    }
}
