/*
 * Maps a type string to an ApiService: null falls back to DEFAULT_TYPE, and any other unrecognized
 * type returns null rather than throwing.
 */
package app.api3;

/**
 * 简单工厂：根据type创建接口实例。
 */
public class ApiServiceFactory {
    public static final String DEFAULT_TYPE = "default";
    /**
     * 根据 type 创建接口实例，未知类型返回 null。
     */
    public static ApiService create(String type)  {
        if (type == null) {
            type = DEFAULT_TYPE;
        }
        return switch (type) {
            case DEFAULT_TYPE -> new DefaultApiService();
            default -> null;
        };

    }
}
