/*
 * Defines the string codes that SecureHttp puts into exception messages when the network is
 * unavailable, a connection fails or a call times out; callers read them back with getMessage().
 */
package unnamed;

public class ErrorCodes {
    public static final String NETWORK_UNAVAILABLE = "EC_SDK_901";//网络不可用
    public static final String ERROR_CODE_902 = "EC_SDK_902";
    public static final String ERROR_CODE_903 = "EC_SDK_903";
    public static final String ERROR_CODE_904 = "EC_SDK_904";
    public static final String CONNECT_FAILED = "EC_SDK_905";
    public static final String TIMEOUT = "EC_SDK_906";
    public static final String ERROR_CODE_907 = "EC_SDK_907";
    public static final String ERROR_CODE_908 = "EC_SDK_908";
    public static final String ERROR_CODE_909 = "EC_SDK_909";
    public static final String ERROR_CODE_910 = "EC_SDK_910";
    public static final String UNKNOWN_ERROR = "EC_SDK_999";
}
