/*
 * OkHttp interceptor that signs mobile POST requests. When the path's first segment equals the app
 * root and the second starts with "Mobile", it parses the JSON body as MobileRequest and stamps
 * the current time. It then MD5-hashes a prefixed, quote-stripped serialization and resends the
 * body with that hash as the token. All other requests pass through unchanged.
 */
package com.jy.eval.corelib.network.config;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.IOUtils;
import com.jy.eval.corelib.bean.MobileRequest;
import com.jy.eval.corelib.network.util.MD5Util;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * 添加报文头部
 *
 */
public class SaltInterceptor<T> implements Interceptor {

    private String TAG = getClass().getSimpleName();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl httpUrl = request.url();
        List<String> list = httpUrl.pathSegments();
        // A path with fewer than two segments, such as one with a single segment, is forwarded
        // untouched before any body is read.
        if (list.size() < 2) {
            return chain.proceed(request);
        } else if (list.get(1) != null && !list.get(1).startsWith("Mobile")){
            return chain.proceed(request);
        }
        if (request.method().equals("POST") &&
                list.get(0).equals("ClaimCloudProd-app")) {
            //生成报文头
            Buffer buffer = new Buffer();
            RequestBody body = request.body();
            // The body is copied into a buffer so its text can be read, using UTF-8 unless the
            // content type names another charset.
            body.writeTo(buffer);
            Charset charset = IOUtils.UTF8;
            MediaType contentType = request.body().contentType();
            if (contentType != null) {
                charset = contentType.charset(IOUtils.UTF8);
            }
            String oldbody = buffer.readString(charset);
            MobileRequest mobileRequest = JSON.parseObject(oldbody, MobileRequest.class);
            // The time is set before serializing so the hash covers it, and the token is set only
            // after hashing.
            mobileRequest.setOperatingTime(System.currentTimeMillis());
            String source = "JY" + JSON.toJSONString(mobileRequest);
            source = source.replace("\"", "");
            try {
                String token = MD5Util.GetMD5Code(source);
                mobileRequest.setToken(token);
                // The new request keeps the URL, headers and content type, and replaces only the
                // body.
                Request newRequest = new Request.Builder()
                        .url(httpUrl)
                        .headers(request.headers())
                        .post(RequestBody.create(contentType, JSONObject.toJSONString(mobileRequest)))
                        .build();
                return chain.proceed(newRequest);
            } catch (IOException e) {
                throw e;
            } catch (Exception e) {
                e.printStackTrace();
                // Non-IO failures from parsing, hashing or building are wrapped so callers still
                // receive an IOException.
                throw new IOException(e);
            }
        } else {
            return chain.proceed(request);
        }
    }
}
