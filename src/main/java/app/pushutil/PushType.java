/*
 * Lists the push channels a device can use, each carrying the lowercase identifier string returned
 * by value.
 */
package app.pushutil;

/**
 * 手机遵循的推送协议类型
 *
 */
public enum PushType {
    /** Android端推送 */
    ANDROID("android"),
    /** iOS端推送 */
    THIRD_IOS("ios"),
    /** 华为Push推送 */
    THIRD_HUAWEI("huawei"),
    /** 小米Push推送 */
    THIRD_XIAOMI("xiaomi"),
    /** jpush推送 */
    THIRD_JPUSH("jpush"),
    /** 融云Push推送 */
    THIRD_RCPUSH("rcpush"),
    /** 谷歌GCM推送 */
    THIRD_GCM("gcm"),
    /**  meizu推送 */
    THIRD_MEIZU("flyme");

    /**
     * Assigned only in the constructor.
     */
    private String type;

    PushType(String type) {
        this.type = type;
    }

    public String value() {
        return type;
    }
}
