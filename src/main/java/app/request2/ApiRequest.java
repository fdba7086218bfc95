package app.request2;

import java.util.Map;

/**
 * 接口请求参数类，封装了请求的 URL、HTTP 方法以及请求体参数。
 * <p>
 * <strong>调用方式说明：</strong>
 * <ul>
 *   <li>通过 {@link #setUrl(String)} 设置请求地址；</li>
 *   <li>通过 {@link #setParams(Map)} 设置请求参数；</li>
 *   <li>通过 {@link #setMethod(HttpMethod)} 设置请求方法（默认为 POST）。</li>
 * </ul>
 *
 * <p>示例：</p>
 * <pre>{@code
 * ApiRequest request = new ApiRequest();
 * request.setUrl("https://example.com/api");
 * request.setMethod(HttpMethod.POST);
 * Map<String, String> params = new HashMap<>();
 * params.put("key", "value");
 * request.setParams(params);
 * }</pre>
 */
public class ApiRequest {

    /**
     * 请求地址
     */
    private String url;
    /**
     * 请求参数（键值对形式）
     */
    private Map<String, String> params;
    /**
     * HTTP 请求方式（默认为 POST）
     */
    private HttpMethod method = HttpMethod.POST;
    /**
     * 获取请求 URL。
     *
     * @return 请求地址字符串
     */
    public String getUrl() {
        return url;
    }
    /**
     * 设置请求 URL。
     *
     * @param url 请求地址
     */
    public void setUrl(String url) {
        this.url = url;
    }
    /**
     * 获取请求参数。
     *
     * @return 请求参数键值对
     */
    public Map<String, String> getParams() {
        // Null until setParams is called.
        return params;
    }
    /**
     * 设置请求参数。
     *
     * @param params 请求参数
     */
    public void setParams(Map<String, String> params) {
        // Keeps the caller's map by reference, so later changes to that map show up in this
        // request.
        this.params = params;
    }
    /**
     * 获取请求方式。
     *
     * @return HTTP 请求方法
     */
    public HttpMethod getMethod() {
        return method;
    }
    /**
     * 设置请求方式。
     *
     * @param method 请求方法（GET 或 POST）
     */
    public void setMethod(HttpMethod method) {
        // Passing null replaces the POST default with null.
        this.method = method;
    }
    /**
     * 定义支持的 HTTP 请求方式。
     */
    public enum HttpMethod {
        /**
         * Only these two verbs exist. Any other method needs a new constant here.
         */
        POST, GET
    }
}
