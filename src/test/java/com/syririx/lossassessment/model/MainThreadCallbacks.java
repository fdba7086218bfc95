package com.syririx.lossassessment.model;

import com.syririx.lossassessment.model.net.RetrofitHelper;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import sun.misc.Unsafe;

/**
 * Retrofit hands its callbacks to the main thread only when it finds Dalvik; under the JVM it calls
 * them on OkHttp's threads. With this the screens' callbacks (toasts, dialogs) run as on a device.
 */
final class MainThreadCallbacks {
    private static Object jvmPlatform;

    private MainThreadCallbacks() {
    }

    static void install() throws Exception {
        jvmPlatform = platform(Class.forName("retrofit2.Platform$Android"));
        RetrofitHelper.init(); // the application built its clients before the platform changed
    }

    static void restore() throws Exception {
        platform(jvmPlatform.getClass());
    }

    private static Object platform(Class<?> type) throws Exception {
        Field field = Class.forName("retrofit2.Platform").getDeclaredField("PLATFORM");
        field.setAccessible(true);
        Object previous = field.get(null);
        Constructor<?> constructor = type.getDeclaredConstructor(type.getSuperclass() == Object.class ? new Class<?>[] {boolean.class} : new Class<?>[0]);
        constructor.setAccessible(true);
        Object platform = type.getSuperclass() == Object.class ? constructor.newInstance(true) : constructor.newInstance();
        Field unsafeField = Unsafe.class.getDeclaredField("theUnsafe");
        unsafeField.setAccessible(true);
        Unsafe unsafe = (Unsafe) unsafeField.get(null);
        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), platform);
        return previous;
    }
}
