package com.jy.eval.corelib.viewmodel;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

/**
 * LiveData：observeOnce 注册的观察者收到一次数据后即移除
 */
public class CoreLiveData<T> extends MutableLiveData<T> {

    public void observeOnce(LifecycleOwner owner, final Observer<T> observer) {
        observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                removeObserver(this);
                observer.onChanged(t);
            }
        });
    }
}
