package com.syririx.common.net.http;

import com.syririx.common.net.exception.ApiException;
import com.syririx.common.net.exception.ExceptionMapper;
import com.syririx.common.net.exception.RetryFunc;

import java.lang.ref.SoftReference;

import sh.g_2;
import sh.o_2;

import sk.a_2;

import sm.p_2;

import sy.c_2;

/**
 * 封装线程调度，预处理
 */
public class RequestTransformer {

    /**
     * Every error is turned into an ApiException through ExceptionMapper, and its code and display
     * message are logged, before it reaches the subscriber.
     */
    private p_2 errorMapper = new p_2() {
        @Override
        public Object call(Object o) {
            return handleError((Throwable) o);
        }

        public g_2 handleError(Throwable error) {
            ApiException apiException = ExceptionMapper.handleException(error);
            jt.c_2.b((Object) (apiException.getCode() + " = " + apiException.getDisplayMessage()));
            return g_2.a(apiException);
        }
    };

    /**
     * Every subscribe method goes through this same chain, with RetryFunc first and the error
     * mapping after it.
     */
    protected <T> g_2 applySchedulers(g_2<T> observable) {
        return observable
                .z(
                        new RetryFunc()
                )
                .u(errorMapper)
                .d(c_2.e())
                .g(c_2.e())
                .a(a_2.a());
    }

    /**
     * The listener is passed only inside a SoftReference, so the subscription does not keep it
     * strongly reachable by itself.
     */
    protected <T> o_2 subscribe(g_2<T> observable, p_2<BaseResponse<T>, BaseResponse<T>> convertFunc, HttpOnNextListener onNextListener) {
        return applySchedulers(observable)
                .t(
                        convertFunc
                )
                .b(
                        new ProgressSubscriber(new SoftReference<>(onNextListener))
                );
    }

    protected <T> o_2 subscribeData(g_2<BaseResponse<T>> observable, p_2<BaseResponse<T>, T> convertFunc, HttpOnNextListener onNextListener) {
        return applySchedulers(observable)
                .t(
                        convertFunc
                )
                .b(
                        new ProgressSubscriber(new SoftReference<>(onNextListener))
                );
    }

    protected <T> o_2 subscribeBody(g_2<BaseResponse<T>> observable, p_2<BaseResponse<T>, T> convertFunc, HttpOnNextListener onNextListener) {
        return applySchedulers(observable)
                .t(
                        convertFunc
                )
                .b(
                        new ProgressSubscriber(new SoftReference<>(onNextListener))
                );
    }
}
