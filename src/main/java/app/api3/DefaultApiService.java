/*
 * Implements ApiService by joining a base address and a fixed endpoint path, then handing the
 * request and callback to SecureHttp.requestAsync, so results of those calls arrive only through
 * the callback. The base address is chosen from AppContext's environment each time a URL is built,
 * so every call uses whatever environment is current at that moment. loginByLicenseSync and
 * fetchStream instead return their result directly and throw on IO or network failure, while
 * skipRequest sends nothing.
 */
package app.api3;

import android.accounts.NetworkErrorException;

import app.callback2.ApiCallback;
import app.request2.ApiRequest;
import id.AppContext;
import unnamed.SecureHttp;

import java.io.IOException;
import java.io.InputStream;

/**
 * 默认接口服务实现类，按当前环境拼接接口地址并发起请求。
 */

public class DefaultApiService implements ApiService {
    /**
     * 每个方法拼接接口地址，并调用 SecureHttp.requestAsync 异步发起请求。
     */
    @Override
    public void loginByLicense(ApiRequest request,ApiCallback callback){
        String url = buildUrl(UrlPaths.LOGIN_BY_LICENSE);
        SecureHttp.requestAsync(url,request,callback);
    }

    /**
     * 封装 vinQuery 接口。
     * */
    @Override
    public void queryVin(ApiRequest request,ApiCallback callback){
        String url = buildUrl(UrlPaths.VIN_QUERY);
        SecureHttp.requestAsync(url,request,callback);
    }
    /**
     * 封装 partRecommendV1 接口。
     */
    @Override
    public void recommendParts(ApiRequest request,ApiCallback callback){
        String url = buildUrl(UrlPaths.PART_RECOMMEND);
        SecureHttp.requestAsync(url,request,callback);
    }
    /**
     * Builds the same partRecommendV1 address as recommendParts and passes the same arguments, so
     * both entry points send identical requests.
     */
    @Override
    public void recommendPartsRetry(ApiRequest request, ApiCallback callback) {
        String url = buildUrl(UrlPaths.PART_RECOMMEND);
        SecureHttp.requestAsync(url,request,callback);
    }
    /**
     * 封装 queryPartByImage 接口。
     */
    @Override
    public void queryPartByImage(ApiRequest request,ApiCallback callback){
        String url = buildUrl(UrlPaths.QUERY_PART_BY_IMAGE);
        SecureHttp.requestAsync(url,request,callback);
    }
    /**
     * 封装 queryPartByKey 接口。
     */
    @Override
    public void queryPartByKey(ApiRequest request,ApiCallback callback){
        String url = buildUrl(UrlPaths.QUERY_PART_BY_KEY);
        SecureHttp.requestAsync(url,request,callback);
    }
    /**
     * Does nothing: no request is sent and neither callback method is called, so a caller waiting
     * on the callback never gets a result.
     */
    @Override
    public void skipRequest(ApiRequest request,ApiCallback callback){
        // 空实现
    }

    /**
     * 封装 reqPartImage 接口。
     */
    @Override
    public void requestPartImage(ApiRequest request,ApiCallback callback){
        String url = buildUrl(UrlPaths.REQ_PART_IMAGE);
        SecureHttp.requestAsync(url,request,callback);
    }
    /**
     * Uses the same reqPartImage path as requestPartImage, so the two calls behave alike.
     */
    @Override
    public void requestPartImageAlt(ApiRequest request, ApiCallback callback) {
        String url = buildUrl(UrlPaths.REQ_PART_IMAGE);
        SecureHttp.requestAsync(url,request,callback);
    }

    /**
     * 封装 estimate 接口。
     */
    @Override
    public void estimateCalculate(ApiRequest request,ApiCallback callback){
        String url = buildUrl(UrlPaths.ESTIMATE);
        SecureHttp.requestAsync(url,request,callback);
    }
    /**
     * 封装 bodyImage 接口。
     */
    @Override
    public void bodyImage(ApiRequest request,ApiCallback callback){
        String url = buildUrl(UrlPaths.BODY_IMAGE);
        SecureHttp.requestAsync(url,request,callback);
    }

    /**
     * The url is passed through unchanged; unlike the other methods it is not prefixed by
     * buildUrl, so callers must supply a full address.
     */
    @Override
    public InputStream fetchStream(String url) throws IOException, NetworkErrorException {
        return SecureHttp.downloadStream(url);
    }

    @Override
    public void queryPartAnalysis(ApiRequest request, ApiCallback callback) {
        String url = buildUrl(UrlPaths.QUERY_PART_ANALYSIS);
        SecureHttp.requestAsync(url,request,callback);
    }

    /**
     * 同步获取 loginByLicense 返回字符串。
     */
    @Override
    public String loginByLicenseSync(ApiRequest request) throws IOException, NetworkErrorException {
        // Same endpoint as loginByLicense, but the response string is returned directly instead of
        // through a callback, and failures surface as thrown exceptions.
        return SecureHttp.requestSync(buildUrl(UrlPaths.LOGIN_BY_LICENSE), request);
    }

    // 按当前环境选择服务器地址
    private String buildUrl(String path) {
        return switch (AppContext.getEnvironment()) {
            case "DEV" -> "http://203.0.113.10:8012/" + path;
            case "UAT" -> "https://api.backend.example:7045/" + path;
            case "RELEASE" -> "https://api.backend.example:8045/" + path;
            default -> "https://api.backend.example:8045/" + path;
        };
    }

    /**
     * 接口路径常量定义。
     */
    private static class UrlPaths {
        /**
         * Paths carry no leading slash because every base address in buildUrl already ends with
         * one.
         */
        public static final String QUERY_PART_BY_IMAGE = "service/common/part/queryPartByImage";
        public static final String QUERY_PART_BY_KEY = "service/common/part/queryPartByKey";
        public static final String REQ_PART_IMAGE = "service/common/part/reqPartImage";
        public static final String ESTIMATE = "product/sdk/calculate/estimate";
        public static final String BODY_IMAGE = "product/sdk/vehicle/bodyImage";
        public static final String QUERY_PART_ANALYSIS = "service/common/part/queryPartAnalysis";
        private static final String LOGIN_BY_LICENSE = "oauth/loginByLicense";
        private static final String VIN_QUERY = "service/common/vehicle/vinQuery";
        private static final String PART_RECOMMEND = "service/common/part/partRecommendV1";
    }
}
