/*
 * OkHttp interceptor that adds up to three auth headers from the UrlConstants token fields, each
 * only when that token is non-null and non-empty. It also adds fixed accept and Connection
 * headers, then forwards the rebuilt request.
 */
package com.jy.eval.corelib.network.config;

import android.text.TextUtils;

import com.jy.eval.corelib.constant.UrlConstants;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeadInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();

        // Tokens are read on every request, so a token set later applies to later requests without
        // rebuilding the client.
        if (!TextUtils.isEmpty(UrlConstants.TOKEN_APP)){
            requestBuilder.addHeader("accesstoken", UrlConstants.TOKEN_APP);
        }

        if (!TextUtils.isEmpty(UrlConstants.FACADE_TOKEN)){
            requestBuilder.addHeader("access_token", UrlConstants.FACADE_TOKEN);
        }

        if (!TextUtils.isEmpty(UrlConstants.FAST_TOKEN_APP)){
            requestBuilder.addHeader("Authorization", UrlConstants.FAST_TOKEN_APP);
        }

        // addHeader appends rather than replaces, so a request that already carries either header
        // ends up with two values.
        requestBuilder.addHeader("accept", "application/json").addHeader("Connection", "close");

        return chain.proceed(requestBuilder.build());
    }
}
