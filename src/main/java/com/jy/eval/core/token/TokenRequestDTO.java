/*
 * Request body for fetching a token. All four values are fixed by the constructor and exposed only
 * through getters, and with no setters an instance cannot be changed through its methods.
 */
package com.jy.eval.core.token;

/**
 * 获取 token 的请求体
 */
public class TokenRequestDTO {

    /**
     * 客户端类型
     */
    private String type;
    private String appKey;
    private String account;
    /**
     * 请求时间（毫秒）
     */
    private String timestamp;

    public TokenRequestDTO(String type, String appKey, String account, String timestamp) {
        this.type = type;
        this.appKey = appKey;
        this.account = account;
        this.timestamp = timestamp;
    }

    public String getType() {
        return type;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAccount() {
        return account;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
