/*
 * Extends MutableLiveData with a count of setValue calls, so observeOnce can ignore whatever value
 * is already held when it registers. The one-shot observer delivers the first change it sees after
 * a later set, then removes itself.
 */
package com.jy.eval.corelib.viewmodel;

import android.arch.lifecycle.LifecycleOwner;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

/**
 * LiveData：observeOnce 注册的观察者只收到注册之后设置的一次数据，收到后即移除
 */
public class CoreLiveData<T> extends MutableLiveData<T> {

    /**
     * 已设置数据的次数（postValue 也经 setValue 设置）
     */
    private int version;

    @Override
    public void setValue(T value) {
        // Incremented before super, so observers that super.setValue notifies synchronously
        // already see the new count.
        version++;
        super.setValue(value);
    }

    public void observeOnce(LifecycleOwner owner, final Observer<T> observer) {
        final int registered = version;
        observe(owner, new Observer<T>() {
            @Override
            public void onChanged(@Nullable T t) {
                // 注册前已有的数据（上一次请求的结果）不交付
                if (version == registered) {
                    // LiveData hands its current value to a newly active observer; this check
                    // drops that replay.
                    return;
                }
                removeObserver(this);
                observer.onChanged(t);
            }
        });
    }
}
