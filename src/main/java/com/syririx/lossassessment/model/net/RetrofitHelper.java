/*
 * Builds and caches the app's three Retrofit service proxies, all sharing one OkHttpClient. init()
 * picks the three base URLs from Constants.ENVIRONMENT and replaces every cached proxy at once.
 * Each getter calls init() lazily when its own proxy is still null. All four public methods
 * synchronize on the class, so a getter cannot see a half-finished init().
 */
package com.syririx.lossassessment.model.net;

import com.syririx.common.net.http.ServerAddressInterceptor;
import com.syririx.lossassessment.BuildConfig;
import com.syririx.lossassessment.app.Constants;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * NewBaseApis、BaseApis、BannerApis 三个服务。init() 按 Constants.ENVIRONMENT 选地址后重建：
 * 1 正式用本包 BuildConfig 的地址，2 测试、3 UAT 用 Constants 中的地址，其他用接口中的 HOST。
 */
public class RetrofitHelper {
    private static NewBaseApis newBaseApis;
    private static BaseApis baseApis;
    private static BannerApis bannerApis;

    public static synchronized void init() {
        // Application interceptors run in the order added, so LoggingInterceptor sees each request
        // before ServerAddressInterceptor does; all three services share these 30-second timeouts.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new LoggingInterceptor())
                .addInterceptor(new ServerAddressInterceptor())
                .build();
        String newRoot;
        String host;
        String banner;
        switch (Constants.ENVIRONMENT) {
            case 1:
                newRoot = BuildConfig.APP_SERVER_URL;
                host = BuildConfig.WEBSITE_URL;
                banner = BuildConfig.BASE_URL;
                break;
            case 2:
            case 3:
                newRoot = Constants.NEWROOT;
                host = Constants.HOST;
                banner = Constants.BANNER;
                break;
            // Any other environment value, for example 0, falls back to the HOST constants of the
            // service interfaces.
            default:
                newRoot = NewBaseApis.HOST;
                host = BaseApis.HOST;
                banner = BannerApis.HOST;
                break;
        }
        newBaseApis = create(client, newRoot).create(NewBaseApis.class);
        baseApis = create(client, host).create(BaseApis.class);
        bannerApis = create(client, banner).create(BannerApis.class);
    }

    /**
     * Retrofit requires baseUrl to end with a slash and throws IllegalArgumentException otherwise,
     * so every URL chosen in init() must keep that form.
     */
    private static Retrofit create(OkHttpClient client, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static synchronized NewBaseApis getNewBaseApis() {
        if (newBaseApis == null) {
            init();
        }
        return newBaseApis;
    }

    public static synchronized BaseApis getBaseApis() {
        if (baseApis == null) {
            init();
        }
        return baseApis;
    }

    public static synchronized BannerApis getBannerApis() {
        if (bannerApis == null) {
            init();
        }
        return bannerApis;
    }
}
