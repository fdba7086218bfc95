/*
 * Sends each OkHttp request to the server named by a system property, read afresh on every
 * request, keeping path and query and passing the original host in a header. Without a usable
 * property the request goes out unchanged.
 */
package com.syririx.common.net.http;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 系统属性 lossassessment.server（如 http://127.0.0.1:8080/）设置时，把每个请求改发到该地址，
 * 路径和参数不变，代码中的主机（及非默认端口）放在请求头 X-Forwarded-Host 中一并发出；
 * 未设置时请求按代码中的地址发出。
 */
public class ServerAddressInterceptor implements Interceptor {
    public static final String SERVER_PROPERTY = "lossassessment.server";
    public static final String HOST_HEADER = "X-Forwarded-Host";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty(SERVER_PROPERTY);
        // An empty property, or one that does not parse as an http or https URL, gives null and
        // leaves the request as it is.
        HttpUrl target = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
        if (target == null) {
            return chain.proceed(request);
        }
        HttpUrl named = request.url();
        // The port is added only when it is not the scheme's default: http on 8081 gives
        // host:8081, while https on 443 gives just the host.
        String host = named.port() == HttpUrl.defaultPort(named.scheme()) ? named.host() : named.host() + ":" + named.port();
        // Only scheme, host and port come from the target; any path in the property is ignored.
        HttpUrl url = named.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).header(HOST_HEADER, host).build());
    }
}
