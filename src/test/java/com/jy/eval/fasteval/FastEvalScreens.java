package com.jy.eval.fasteval;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.jy.eval.bean.EvalAppData;
import com.jy.eval.corelib.constant.UrlConstants;
import com.jy.eval.corelib.network.ApiManager;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.model.EvalCarModel;
import com.syririx.common.net.http.ServerAddressInterceptor;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;

import server.StandInServer;
import sun.misc.Unsafe;

/**
 * The fast evaluation's screens against the server stand-in, with the evaluation server's answers
 * handed to the main thread as Retrofit does on a device.
 */
public abstract class FastEvalScreens {
    private static Object jvmPlatform;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void pointAtStandIn() throws Exception {
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
        UrlConstants.TOKEN_APP = StandInServer.get().endpoints().issueEvalToken();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        EvalAppData.getInstance().clearData();
        jvmPlatform = retrofitPlatform(Class.forName("retrofit2.Platform$Android"));
    }

    @After
    public void closeScreens() throws Exception {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        retrofitPlatform(jvmPlatform.getClass());
    }

    /** Retrofit calls back on the main thread only under Dalvik; the evaluation client is rebuilt for it. */
    private static Object retrofitPlatform(Class<?> type) throws Exception {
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
        Field retrofit = ApiManager.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        retrofit.set(ApiManager.getInstance(), null);
        return previous;
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) throws InterruptedException {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        idle();
        return controller.get();
    }

    /** Opens the screen that the given one started last. */
    protected <T extends Activity> T openNext(Activity from, Class<T> type) throws InterruptedException {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError(type.getSimpleName() + " not started: " + next);
        }
        return open(type, next);
    }

    /** An order of the seeded vehicle, saved as the new-order screen saves it. */
    protected static String order(String evalId) {
        EvalCarModel car = new EvalCarModel();
        car.setEvalID(evalId);
        car.setModelId("VC1001");
        car.setPlateNum("粤B12345");
        EvalCarModelManager.getInstance().saveEvalBasicInfo(car);
        EvalAppData.getInstance().setModelId("VC1001");
        return evalId;
    }

    /** Idles the main looper while the stand-in answers. */
    protected static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    /** The row at that position of a list, laid out. */
    protected static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }
}
