package app.api3;

import android.accounts.NetworkErrorException;

import app.callback2.ApiCallback;
import app.request2.ApiRequest;

import java.io.IOException;
import java.io.InputStream;

/**
 * ApiService 声明了所有网络请求接口行为。
 */
public interface ApiService {
    /**
     * 封装 loginByLicense 接口。
     */
    void loginByLicense(ApiRequest request, ApiCallback callback);

    /**
     * 封装 vinQuery 接口。
     */
    void queryVin(ApiRequest request, ApiCallback callback);

    /**
     * 封装 partRecommendV1 接口。
     */
    void recommendParts(ApiRequest request, ApiCallback callback);
    /**
     * 封装 partRecommendV1 接口（另一入口）。
     */
    void recommendPartsRetry(ApiRequest request, ApiCallback callback);

    /**
     * 封装 queryPartByImage 接口。
     */
    void queryPartByImage(ApiRequest request, ApiCallback callback);

    /**
     * 封装 queryPartByKey 接口。
     */
    void queryPartByKey(ApiRequest request, ApiCallback callback);

    /**
     * DefaultApiService sends nothing here and never invokes the callback, so callers must not
     * wait for a result.
     */
    void skipRequest(ApiRequest request, ApiCallback callback);

    /**
     * 封装 reqPartImage 接口。
     */
    void requestPartImage(ApiRequest request, ApiCallback callback);

    /**
     * 封装 reqPartImage 接口（另一入口）。
     */
    void requestPartImageAlt(ApiRequest request, ApiCallback callback);

    /**
     * 封装 estimate 接口。
     */
    void estimateCalculate(ApiRequest request, ApiCallback callback);

    /**
     * 封装 bodyImage 接口。
     */
    void bodyImage(ApiRequest request, ApiCallback callback);

    /**
     * 同步获取 loginByLicense 返回字符串。
     */
    String loginByLicenseSync(ApiRequest request) throws IOException, NetworkErrorException;
    /**
     * 同步获取指定 URL 的输入流
     *
     *  */
    InputStream fetchStream(String url) throws IOException, NetworkErrorException;
    /**
     * 封装 queryPartAnalysis 接口
     * */
    void queryPartAnalysis(ApiRequest request,ApiCallback callback);
}
