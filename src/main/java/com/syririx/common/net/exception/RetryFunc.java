/*
 * For retryWhen: each ConnectException or SocketTimeoutException emits a 1000 ms timer, which
 * resubscribes the source, up to three times. Any other error, or a fourth connect or timeout
 * error, is re-emitted and ends the stream.
 */
package com.syririx.common.net.exception;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * 连接失败或超时时延迟重试，其他错误直接抛出
 */
public class RetryFunc implements Func1<Observable<? extends Throwable>, Observable<?>> {
    private int count = 3;
    private long delay = 1000;
    /**
     * Never reset, so one instance allows three retries over its whole lifetime, shared by every
     * stream that uses it.
     */
    private int retryCount;

    @Override
    public Observable<?> call(Observable<? extends Throwable> errors) {
        return errors.flatMap(new Func1<Throwable, Observable<?>>() {
            @Override
            public Observable<?> call(Throwable throwable) {
                if ((throwable instanceof ConnectException || throwable instanceof SocketTimeoutException)
                        && ++retryCount <= count) {
                    return Observable.timer(delay, TimeUnit.MILLISECONDS);
                }
                return Observable.error(throwable);
            }
        });
    }
}
