/*
 * Retrofit converter factory that wraps the next matching body converter, so a response body whose
 * declared length is zero becomes null instead of being parsed.
 */
package com.syririx.common.net.http;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class NullBodyConverterFactory extends Converter.Factory {


    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {

        // nextResponseBodyConverter skips this factory, so the delegate is the converter that
        // would run if this factory were not registered.
        final Converter<ResponseBody, ?> delegate = retrofit.nextResponseBodyConverter(this, type, annotations);
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                return convertBody(value);
            }

            public Object convertBody(ResponseBody value) throws IOException {
                // OkHttp reports -1 when the length is unknown, so only an explicit zero skips the
                // delegate; an empty body of unknown length still reaches it.
                long contentLength = value.contentLength();
                if (contentLength == 0) {
                    return null;
                }
                return delegate.convert(value);
            }
        };
    }
}
