/*
 * Rx subscriber that forwards one request's lifecycle to an HttpOnNextListener held through a soft
 * reference. The dialog is shown on start and dismissed on completion, items go to onSuccess, and
 * errors go to onFailed as ApiException. A strong copy of the listener is taken in onStart and
 * read only in onNext, once the soft reference has been cleared. The dialog calls and error
 * delivery are skipped when the reference is cleared.
 */
package com.syririx.common.net.http;

import com.syririx.common.net.exception.ApiException;
import com.syririx.common.net.exception.HttpTimeException;

import java.lang.ref.SoftReference;

import android.util.Log;

import rx.Subscriber;
import rx.Subscription;

public class ProgressSubscriber<T> extends Subscriber<T> implements Subscription {

    private SoftReference<HttpOnNextListener> listenerRef;

    // 开始时保存的监听，软引用被回收后仍可用于分发结果
    private HttpOnNextListener listener;

    public ProgressSubscriber(SoftReference<HttpOnNextListener> listenerRef) {
            this.listenerRef = listenerRef;
    }


    @Override
    public void onStart() {
        if(listenerRef.get() != null) {
            listener = listenerRef.get();
            listener.showDialog();
            return;
        }
    }

    @Override
    public void onCompleted() {
        if(listenerRef.get()!=null) listenerRef.get().dismissDialog();
    }

    @Override
    public void onError(Throwable e) {
        dispatchError(e);
    }

    /**
     * Every error is wrapped into an ApiException: an ApiException passes as is, HttpTimeException
     * gets code 5, ServerErrorException keeps its own error code, and anything else gets code 4.
     */
    private void dispatchError(Throwable error) {
        HttpOnNextListener httpOnNextListener = listenerRef.get();
        if(httpOnNextListener == null)return;
        if (error instanceof ApiException) {
            httpOnNextListener.onFailed((ApiException) error);
            return;
        }else if (error instanceof HttpTimeException) {
            HttpTimeException httpTimeException = (HttpTimeException) error;
            httpOnNextListener.onFailed(new ApiException(httpTimeException,5,httpTimeException.getMessage()));
            return;
        } else if (error instanceof ServerErrorException) {
            ServerErrorException nullPointerException = (ServerErrorException) error;
            httpOnNextListener.onFailed(new ApiException(error,nullPointerException.getErrorCode(),error.getMessage()));
            return;
        } else {
            // 如果不是自定义异常则封装为请求失败并分发
            httpOnNextListener.onFailed(new ApiException(error,4,error.getMessage()));
            return;
        }
    }

    @Override
    public void onNext(T t) {
        // Prefers the live referent, falls back to the copy saved in onStart, and only logs when
        // neither exists.
        if ((listenerRef.get() != null)) {
            listenerRef.get().onSuccess(t);
            return;
        } else if(listener != null){
            listener.onSuccess(t);
            Log.d("ProgressSubscriber", "onNext httpOnNextListener" + listenerRef.get());
            return;
        } else {
            Log.d("ProgressSubscriber", "onNext " + listenerRef.get());
        }
    }
}
