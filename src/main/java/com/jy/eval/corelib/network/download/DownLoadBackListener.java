/*
 * The callback contract that DownLoadManager drives for one download, in the order described
 * above.
 */
package com.jy.eval.corelib.network.download;

import com.jy.eval.corelib.network.download.db.DownLoadEntity;

/**
 * 下载回调（主线程）：onPreDeal、onDealCompleted 或 onDealError（准备保存位置），
 * 然后 onStart、onDownLoading（进度 0~1）、onCompleted，失败为 onError，取消为 onCancel
 */
public interface DownLoadBackListener {

    void onPreDeal();

    void onDealCompleted();

    /**
     * The message says why the save location could not be prepared, and nothing else follows it.
     */
    void onDealError(String message);

    /**
     * @param rate 开始时的进度（0~1）
     */
    void onStart(double rate);

    void onCancel();

    void onDownLoading(double rate);

    void onCompleted();

    /**
     * entity carries the URL, path, tag and the lengths reached so far.
     */
    void onError(DownLoadEntity entity, Throwable throwable);
}
