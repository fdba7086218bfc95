/*
 * Models a token reply as a Serializable object: state and message strings plus a nested
 * ContentBean holding the access token, token type, expiry and uuid. Strings start as "" and
 * expiresIn as 0, so an unset object yields empty values; content is the exception and stays null
 * until it is set. Setters store whatever they are given, including null.
 */
package com.mj.sdk.bean;

import java.io.Serializable;

public class TokenResponse implements Serializable {

    /**
     * A fixed id stops Java serialization from computing one from the class shape, so compatible
     * edits do not break reading earlier streams.
     */
    private static final long serialVersionUID = 1L;
    private String state = "";
    private String message = "";
    private ContentBean content;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns null until setContent has been called.
     */
    public ContentBean getContent() {
        return content;
    }

    public void setContent(ContentBean Content) {
        this.content = Content;
    }

    public String getState() {
        return state;
    }

    public void setState(String State) {
        this.state = State;
    }


    /**
     * Static, so it serializes without an outer instance; it must be Serializable itself because
     * the outer content field refers to it.
     */
    public static class ContentBean implements Serializable {
        private static final long serialVersionUID = 1L;

        private String accessToken = "";
        private String tokenType = "";
        /**
         * Stays 0 until set; the code gives this number no unit.
         */
        private long expiresIn = 0;
        private String uuid = "";

        public String getAccessToken() {
            return accessToken;
        }

        public void setAccessToken(String AccessToken) {
            this.accessToken = AccessToken;
        }

        public String getTokenType() {
            return tokenType;
        }

        public void setTokenType(String TokenType) {
            this.tokenType = TokenType;
        }

        public long getExpiresIn() {
            return expiresIn;
        }

        public void setExpiresIn(long ExpiresIn) {
            this.expiresIn = ExpiresIn;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String UUID) {
            this.uuid = UUID;
        }

        @Override
        public String toString() {
            return "ContentBean{" +
                    "AccessToken='" + accessToken + '\'' +
                    ", TokenType='" + tokenType + '\'' +
                    ", ExpiresIn=" + expiresIn +
                    ", UUID='" + uuid + '\'' +
                    '}';
        }
    }

}
