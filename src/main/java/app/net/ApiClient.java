/*
 * Builds and caches Retrofit clients. getInstance lazily creates the default client for the
 * current environment's address, getInstanceWithBaseUrl keeps one client per address in a map, and
 * createService turns a service interface into a callable proxy. Every client gets the same OkHttp
 * setup: 30-second connect, read and write timeouts, an Authorization interceptor, a network check
 * when the application object exists, and a server-address interceptor. The static accessors are
 * synchronized, so concurrent first calls still create only one client per key.
 */
package app.net;

import android.text.TextUtils;

import com.syririx.common.net.http.NetworkCheckInterceptor;
import com.syririx.common.net.http.NullBodyConverterFactory;
import com.syririx.common.net.http.ServerAddressInterceptor;
import com.syririx.lossassessment.BuildConfig;
import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.app.Constants;
import com.syririx.lossassessment.util.SpUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * LossAssessmentApi 的 Retrofit 客户端。默认实例的地址随 Constants.ENVIRONMENT 变化，
 * 其他实例按地址各建一个。请求头带登录后保存的 Authorization。
 */
public class ApiClient {
    private static ApiClient instance;
    /**
     * Keyed by the exact base URL string. Entries are never removed, and applyEnvironment does not
     * touch them.
     */
    private static final Map<String, ApiClient> clients = new HashMap<>();

    private String baseUrl;
    private Retrofit retrofit;

    private ApiClient(String baseUrl) {
        this.baseUrl = baseUrl;
        this.retrofit = buildRetrofit(baseUrl);
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient(environmentUrl());
        }
        return instance;
    }

    public static synchronized ApiClient getInstanceWithBaseUrl(String baseUrl) {
        // A URL written differently, for example with or without a trailing slash, is a separate
        // key and gets its own client.
        ApiClient client = clients.get(baseUrl);
        if (client == null) {
            client = new ApiClient(baseUrl);
            clients.put(baseUrl, client);
        }
        return client;
    }

    public <T> T createService(Class<T> service) {
        // Proxies made before applyEnvironment keep the old Retrofit and address; only later calls
        // use the new one.
        return retrofit.create(service);
    }

    /**
     * 切换环境后重建默认客户端，并让 WebServerLoader 的默认服务改用新地址
     */
    public void applyEnvironment() {
        // Updates this instance in place. buildRetrofit uses the address just set, and
        // WebServerLoader is then reset to the same value, so the two stay in step.
        baseUrl = environmentUrl();
        retrofit = buildRetrofit(baseUrl);
        WebServerLoader.companion.resetUrl(baseUrl);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    //2 测试环境，其他为本包的正式地址
    private static String environmentUrl() {
        if (Constants.ENVIRONMENT == 2) {
            return Constants.NEWESTROOT;
        }
        return BuildConfig.SERVER_URL;
    }

    private static Retrofit buildRetrofit(String baseUrl) {
        // Each client gets its own OkHttpClient, so clients for different addresses do not share a
        // connection pool.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request.Builder request = chain.request().newBuilder();
                        // Read from shared preferences on every request, so a token saved after
                        // login applies without rebuilding the client. Without the application
                        // object, or with an empty stored value, no header is added.
                        String authorization = AppApplication.instance == null ? "" : SpUtil.getString(AppApplication.instance, Constants.Authorization, "");
                        if (!TextUtils.isEmpty(authorization)) {
                            request.header(Constants.Authorization, authorization);
                        }
                        return chain.proceed(request.build());
                    }
                });
        // Checked only when the client is built, so a client created before the application object
        // existed never gains the network check.
        if (AppApplication.instance != null) {
            builder.addInterceptor(new NetworkCheckInterceptor(AppApplication.instance));
        }
        builder.addInterceptor(new ServerAddressInterceptor());
        // Retrofit rejects a base URL whose path does not end in '/'. Converter factories are
        // tried in the order added, so NullBodyConverterFactory gets the first chance at each
        // response body before Gson.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(builder.build())
                .addConverterFactory(new NullBodyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
