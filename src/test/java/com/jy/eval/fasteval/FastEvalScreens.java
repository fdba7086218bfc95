package com.jy.eval.fasteval;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.jy.eval.R;
import com.jy.eval.bean.EvalAppData;
import com.jy.eval.corelib.constant.UrlConstants;
import com.jy.eval.fasteval.order.view.CreateOrderActivity;
import com.jy.eval.fasteval.replace.view.EvalReplaceActivity;
import com.jy.eval.fasteval.task.view.CompanyQueryActivity;
import com.jy.eval.fasteval.task.view.MainPageActivity;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.model.EvalCarModel;
import com.syririx.common.net.http.ServerAddressInterceptor;
import com.syririx.lossassessment.Finger;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import region.RegionList;

import server.StandInServer;

import session.EvalSession;

/**
 * The fast evaluation's screens against the server stand-in, with the evaluation server's answers
 * handed to the main thread as Retrofit does on a device.
 */
public abstract class FastEvalScreens {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @BeforeClass
    public static void androidPlatform() {
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Before
    public void pointAtStandIn() throws Exception {
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
        UrlConstants.TOKEN_APP = StandInServer.get().endpoints().issueEvalToken();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        EvalAppData.getInstance().clearData();
        EvalSession.getInstance().release(); // each test starts as the app does, with no vehicle or factory of a test before it
    }

    @After
    public void closeScreens() throws Exception {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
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

    /**
     * A new order made from the task page as a user makes it: the VIN's vehicle confirmed, the
     * plate's province picked and the rest typed, the first insurer and its first branch picked from
     * their lists; answers the replace screen that the order opens.
     */
    protected EvalReplaceActivity newOrder(String vin, String plate) throws InterruptedException {
        return createOrder(orderScreen(open(MainPageActivity.class, new Intent()), vin), plate);
    }

    /** The new-order screen opened from the task page, with the VIN's vehicle confirmed. */
    protected CreateOrderActivity orderScreen(MainPageActivity main, String vin) throws InterruptedException {
        Finger.tap(main.findViewById(R.id.create_order));
        CreateOrderActivity create = openNext(main, CreateOrderActivity.class);
        ((EditText) create.findViewById(R.id.vin_no_et)).setText(vin);
        Finger.tap(create.findViewById(R.id.goVehicle));
        idle();
        Finger.tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.dialog_ok_button));
        return create;
    }

    /** The plate's province picked and the rest typed, the first insurer and its first branch picked, then 创建. */
    protected EvalReplaceActivity createOrder(CreateOrderActivity create, String plate) throws InterruptedException {
        Finger.tap(create.findViewById(R.id.province_tv));
        RecyclerView provinces = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycle_view);
        Finger.tap(row(provinces, RegionList.provinceNames().indexOf(plate.substring(0, 1))).findViewById(R.id.item_name_tv));
        ((EditText) create.findViewById(R.id.plate_et)).setText(plate.substring(1));
        Finger.tap(create.findViewById(R.id.insName_tv));
        CompanyQueryActivity insurers = openNext(create, CompanyQueryActivity.class);
        Finger.tap(shownRow(insurers.findViewById(R.id.query_company_list_view), 0));
        Finger.tap(shownRow(insurers.findViewById(R.id.query_branch_company_list_view), 0));
        idle();
        Finger.tap(create.findViewById(R.id.createOrder));
        idle();
        return openNext(create, EvalReplaceActivity.class);
    }

    /** The keyword searched on the replace screen (its keyboard's search key) and the first part found ticked for 换件. */
    protected static void replaceFirstFound(EvalReplaceActivity replace, String keyword) throws InterruptedException {
        EditText search = replace.findViewById(R.id.searchKeyEdit);
        search.setText(keyword);
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        Finger.tap((View) row(replace.findViewById(R.id.replace_recycle_view), 0).findViewById(R.id.part_tv).getParent()); // the replace box
    }

    /** Brings the screen back to the front, as when the screens it started are left. */
    protected void returnTo(Activity screen) throws InterruptedException {
        for (ActivityController<?> controller : opened) {
            if (controller.get() == screen) {
                controller.pause().stop().restart().resume();
            }
        }
        idle();
    }

    /** Idles the main looper while the stand-in answers. */
    protected static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    /** Idles until the screen's loading box is gone: what it asks the server for on its own is in. */
    protected static void loaded() throws InterruptedException {
        until("loading box gone", () -> !(ShadowDialog.getLatestDialog() instanceof ProgressDialog) || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The row at that position of a list that its screen fills on its own, once it is there. */
    protected static View shownRow(RecyclerView list, int position) throws InterruptedException {
        until("row " + position, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        return row(list, position);
    }

    private static void until(String what, BooleanSupplier condition) throws InterruptedException {
        for (int waited = 0; !condition.getAsBoolean(); waited += 130) {
            if (waited > 15000) {
                throw new AssertionError("no " + what);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(30);
        }
    }

    /** Picks the row at that position of the latest popup list. */
    protected static void pick(int position) throws InterruptedException {
        idle();
        RecyclerView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.recycle_view);
        Finger.tap(Finger.row(list, position).findViewById(R.id.item_tv));
    }

    /** The row at that position of a list as its window shows it, scrolled to. */
    protected static View row(RecyclerView list, int position) {
        return Finger.row(list, position);
    }
}
