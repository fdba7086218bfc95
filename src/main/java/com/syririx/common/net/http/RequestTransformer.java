/*
 * Builds the shared request pipeline. A response stream is mapped by a caller-supplied function,
 * retried through RetryFunc, and has its errors replaced by ApiExceptions. It runs on the io
 * scheduler, delivers results on the Android main thread, and is subscribed with a
 * ProgressSubscriber wrapping the listener. subscribeData, subscribeBody, loadUnite and upload all
 * build this same chain; subscribe differs only in that the listener receives the mapped
 * BaseResponse.
 */
package com.syririx.common.net.http;

import com.syririx.common.net.exception.ApiException;
import com.syririx.common.net.exception.ExceptionMapper;
import com.syririx.common.net.exception.RetryFunc;

import java.lang.ref.SoftReference;

import android.util.Log;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

/**
 * 封装线程调度，预处理
 */
public class RequestTransformer {

    /**
     * Turns any error that survives retrying into the ApiException chosen by ExceptionMapper, logs
     * its code and display message, and re-emits it. Upstream failures therefore reach
     * ProgressSubscriber already as ApiException.
     */
    private Func1 errorMapper = new Func1() {
        @Override
        public Object call(Object o) {
            return handleError((Throwable) o);
        }

        public Observable handleError(Throwable error) {
            ApiException apiException = ExceptionMapper.handleException(error);
            Log.d("RequestTransformer", apiException.getCode() + " = " + apiException.getDisplayMessage());
            return Observable.error(apiException);
        }
    };

    /**
     * retryWhen comes before onErrorResumeNext, so errors are mapped only after retries give up.
     * observeOn comes last, so onNext, onError and onCompleted run on the main thread, while the
     * map step runs on io.
     */
    protected <T> Observable applySchedulers(Observable<T> observable) {
        return observable
                .retryWhen(
                        new RetryFunc()
                )
                .onErrorResumeNext(errorMapper)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The raw cast lets convertFunc apply to an Observable of T, so at runtime the stream's items
     * must really be BaseResponse values.
     */
    protected <T> Subscription subscribe(Observable<T> observable, Func1<BaseResponse<T>, BaseResponse<T>> convertFunc, HttpOnNextListener onNextListener) {
        return applySchedulers(((Observable) observable)
                .map(
                        convertFunc
                ))
                .subscribe(
                        new ProgressSubscriber(new SoftReference<>(onNextListener))
                );
    }

    protected <T> Subscription subscribeData(Observable<BaseResponse<T>> observable, Func1<BaseResponse<T>, T> convertFunc, HttpOnNextListener onNextListener) {
        return applySchedulers(observable
                .map(
                        convertFunc
                ))
                .subscribe(
                        new ProgressSubscriber(new SoftReference<>(onNextListener))
                );
    }

    protected <T> Subscription subscribeBody(Observable<BaseResponse<T>> observable, Func1<BaseResponse<T>, T> convertFunc, HttpOnNextListener onNextListener) {
        return applySchedulers(observable
                .map(
                        convertFunc
                ))
                .subscribe(
                        new ProgressSubscriber(new SoftReference<>(onNextListener))
                );
    }

    /**
     * WebServerLoader's requests: the data of a successful BaseResponse goes to the listener.
     */
    protected <T> Subscription loadUnite(Observable<BaseResponse<T>> observable, Func1<BaseResponse<T>, T> convertFunc, HttpOnNextListener onNextListener) {
        return subscribeData(observable, convertFunc, onNextListener);
    }

    /**
     * WebServerLoader's multipart uploads, through the same chain as loadUnite.
     */
    protected <T> Subscription upload(Observable<BaseResponse<T>> observable, Func1<BaseResponse<T>, T> convertFunc, HttpOnNextListener onNextListener) {
        return subscribeData(observable, convertFunc, onNextListener);
    }
}
