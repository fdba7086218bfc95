package com.syririx.lossassessment.model;

/**
 * Retrofit hands its callbacks to the main thread only where it finds Dalvik; under the JVM it calls
 * them on OkHttp's threads. It looks once, when its Platform class loads in the sandbox, after the
 * test class's @BeforeClass methods: with this the screens' callbacks (toasts, dialogs) run as on a
 * device.
 */
final class MainThreadCallbacks {
    private MainThreadCallbacks() {
    }

    static void install() {
        System.setProperty("java.vm.name", "Dalvik");
    }
}
