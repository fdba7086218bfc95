// Stand-in for the jieba_android library's RequestCallback (the library is not served); the
// segmentation itself is done by the served com.huaban:jieba-analysis.
package jackmego.com.jieba_android;

public interface RequestCallback {
    void onSuccess(Object result);

    void onError(String errorMessage);
}
