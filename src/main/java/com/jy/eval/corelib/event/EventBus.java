/*
 * Static wrapper over the greenrobot default EventBus that checks isRegistered first, so register
 * and unregister can safely be called repeatedly.
 */
package com.jy.eval.corelib.event;

/**
 * 事件总线：对 org.greenrobot.eventbus 默认实例的静态封装
 */
public class EventBus {

    /**
     * A private constructor, so the class is used only through static methods.
     */
    private EventBus() {
    }

    public static void post(Object event) {
        org.greenrobot.eventbus.EventBus.getDefault().post(event);
    }

    /**
     * 已注册的订阅者不会重复注册
     */
    public static void register(Object subscriber) {
        if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(subscriber)) {
            org.greenrobot.eventbus.EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        // Unregistering an object that was never registered does nothing here.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(subscriber)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(subscriber);
        }
    }
}
