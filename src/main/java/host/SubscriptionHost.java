/*
 * Each request hands its rx Subscription to the implementing host.
 */
package host;

import rx.Subscription;

/**
 * 持有请求订阅的界面，关闭时统一取消
 */
public interface SubscriptionHost {
    void addSubscription(Subscription subscription);
}
