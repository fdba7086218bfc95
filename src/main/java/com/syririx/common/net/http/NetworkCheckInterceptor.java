package com.syririx.common.net.http;

import android.content.Context;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 无网络时直接抛出异常，不再发起请求
 */
public class NetworkCheckInterceptor extends jn.a_2 {
    private Context context;

    public NetworkCheckInterceptor(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // When this check fails, the chain never proceeds, so no request is sent.
        if (!io.d_2.a.a(context)) {
            // Code 1 with this message is what callers see for a missing connection.
            throw new ServerErrorException(1, "网络连接失败，请检查您的网络设置");
        }
        return super.intercept(chain);
    }
}
