package download;

import km.ai_2;

/**
 * Keeps the latest subscription and the last emitted DownloadInfo in protected fields for
 * subclasses.
 */
public abstract class DownloadSubscriber implements ai_2<DownloadInfo> {

    protected kr.c_2 subscription;
    protected DownloadInfo downloadInfo;

    @Override
    public void onSubscribe(kr.c_2 subscription) {
        this.subscription = subscription;
    }

    @Override
    public void onNext(DownloadInfo info) {
        this.downloadInfo = info;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

}
