/*
 * OkHttp interceptor that fails a request before it is sent when the device has no connected
 * active network. In that case it throws ServerErrorException with code 1 and never calls the rest
 * of the chain.
 */
package com.syririx.common.net.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 无网络时直接抛出异常，不再发起请求
 */
public class NetworkCheckInterceptor implements Interceptor {
    private Context context;

    public NetworkCheckInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        if (!isConnected(context)) {
            throw new ServerErrorException(1, "网络连接失败，请检查您的网络设置");
        }
        return chain.proceed(chain.request());
    }

    private static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a missing active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
