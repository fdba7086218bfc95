package com.jy.eval.corelib.network.download;

import com.jy.eval.corelib.network.download.db.DownLoadEntity;

/**
 * 文件下载的回调，都在主线程调用
 */
public interface DownLoadBackListener {
    void onPreDeal();

    void onDealCompleted();

    void onDealError(String message);

    void onStart(double totalLength);

    void onCancel();

    void onDownLoading(double percent);

    void onCompleted();

    void onError(DownLoadEntity entity, Throwable throwable);
}
