/*
 * Passes each request unchanged down the OkHttp chain and returns the resulting response. It peeks
 * at up to 1 MB of the body first.
 */
package com.syririx.lossassessment.model.net;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggingInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();


        long t1 = System.nanoTime();
        request.body();


        Response response = chain.proceed(request);
        long t2 = System.nanoTime();

        // Buffers up to 1 MB of the response body without consuming it
        response.peekBody(1024 * 1024);

        // The original response is handed back, so its body stays unread for the caller.
        return response;
    }
}
