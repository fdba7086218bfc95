/*
 * Base observer for download progress: it keeps the Disposable and the latest DownloadInfo for
 * subclasses and prints errors, leaving onComplete to each subclass.
 */
package download;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class DownloadSubscriber implements Observer<DownloadInfo> {

    protected Disposable subscription;
    protected DownloadInfo downloadInfo;

    @Override
    public void onSubscribe(Disposable subscription) {
        this.subscription = subscription;
    }

    @Override
    public void onNext(DownloadInfo info) {
        // DownloadManager emits the same DownloadInfo object on each call, so this field tracks
        // the live progress record.
        this.downloadInfo = info;
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
    }

}
