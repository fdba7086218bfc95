package com.jy.eval.business;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.jy.eval.R;
import com.jy.eval.business.factory.view.EvalFactoryResultActivity;
import com.jy.eval.business.factory.view.EvalRepairFactoryActivity;
import com.jy.eval.business.main.view.EvalMainActivity;
import com.jy.eval.corelib.constant.UrlConstants;
import com.jy.eval.databinding.EvalFactoryActivityBinding;
import com.jy.eval.databinding.EvalFactoryResultActivityBinding;
import com.jy.eval.databinding.EvalMainActivityBinding;
import com.jy.eval.table.manager.EvalCarModelManager;
import com.jy.eval.table.manager.EvalExtraFieldManager;
import com.jy.eval.table.manager.EvalRepairFactoryDetailManager;
import com.jy.eval.table.model.EvalCarModel;
import com.jy.eval.table.model.EvalExtraFieldDetailDTO;
import com.jy.eval.table.model.EvalRepairFactoryDetail;
import com.syririx.common.net.http.ServerAddressInterceptor;
import com.syririx.lossassessment.Finger;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** Base of the standard-evaluation screen tests: a claim opened in EvalMainActivity as a host opens it. */
public abstract class ClaimScreens {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Retrofit hands its callbacks to the main thread only where it finds Dalvik, as on a device. */
    @BeforeClass
    public static void androidPlatform() {
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Before
    public void pointAtStandIn() throws Exception {
        System.setProperty(ServerAddressInterceptor.SERVER_PROPERTY, StandInServer.start());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        UrlConstants.TOKEN_APP = StandInServer.get().endpoints().issueEvalToken();
    }

    @After
    public void closeScreens() throws Exception {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        opened.clear();
        Thread.sleep(1100); // the screens take a guarded tap within a second of the last for a double tap: the next test's first is past it
    }

    protected <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Brings the screen back to the front, as when the screens it started are left. */
    protected void returnTo(Activity screen) {
        for (ActivityController<?> controller : opened) {
            if (controller.get() == screen) {
                controller.pause().stop().restart().resume();
            }
        }
    }

    /** Opens the screen that the given screen started, with the intent it built. */
    protected <T extends Activity> T next(Activity from, Class<T> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        return open(type, started);
    }

    protected static void idle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper while the stand-in answers, until the condition holds (at most 15 s). */
    protected static void until(String what, BooleanSupplier condition) throws InterruptedException {
        for (int waited = 0; !condition.getAsBoolean(); waited += 50) {
            if (waited > 15000) {
                throw new AssertionError("no " + what);
            }
            idle(50);
        }
    }

    /** The popup shown last, once it is another than the given one. */
    protected static PopupWindow popupAfter(PopupWindow previous) throws InterruptedException {
        until("popup", () -> latestPopup() != null && latestPopup() != previous);
        return latestPopup();
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** A car as an earlier opening of the claim stored it. */
    protected static EvalCarModel car(String lossNo, String evalId) {
        EvalCarModel car = new EvalCarModel();
        car.setEvalID(evalId);
        car.setReportCode("R" + lossNo);
        car.setLossNo(lossNo);
        car.setEnrolTimeFormate("2020-05-01");
        car.setLossType("0201");
        return car;
    }

    /** A car as above that a submit takes: its model, VIN, plate, evaluation type, accident cause, actual value and insurance term filled in. */
    public static EvalCarModel submittable(String lossNo, String evalId) {
        EvalCarModel car = car(lossNo, evalId);
        car.setModelId("VC1001");
        car.setVinNo("LFV2A21K6B3000001");
        car.setPlateNum("粤B54321");
        car.setEvalTypeCode("01");
        car.setAccidentCauseCode("01");
        car.setActualValue(80000.0);
        EvalExtraFieldDetailDTO insureTerm = new EvalExtraFieldDetailDTO();
        insureTerm.setId(evalId);
        insureTerm.setEvalId(evalId);
        insureTerm.setColumnName("insureTerm");
        insureTerm.setValueStr("01=车损险");
        insureTerm.setInValue("01");
        EvalExtraFieldManager.getInstance().saveExtraFieldDetail(insureTerm);
        return car;
    }

    /** Opens the claim of the car with REQUEST_DATA from the given request source, with the repair factory chosen earlier. */
    protected EvalMainActivity openClaim(EvalCarModel car, String source, String repairFacId) throws Exception {
        if (repairFacId != null) {
            EvalRepairFactoryDetail factory = new EvalRepairFactoryDetail();
            factory.setEvalId(car.getEvalID());
            factory.setRepairFacId(repairFacId);
            factory.setRepairFacName("测试修理厂");
            factory.setComCode("COM01");
            EvalRepairFactoryDetailManager.getInstance().saveEvalFactory(factory);
        }
        car.setInsCompanyCode(source);
        EvalCarModelManager.getInstance().insertOrReplaceCar(car);
        return openMain(claimRequest(car.getLossNo(), source));
    }

    /** The host's REQUEST_DATA intent for the claim from the given request source. */
    protected static Intent claimRequest(String lossNo, String source) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvalMainActivity.class);
        intent.putExtra("REQUEST_DATA", "{\"UserCode\":\"demo_user\",\"Password\":\"PASSWORD_PLACEHOLDER\",\"RequestType\":\"001\""
                + ",\"ReportCode\":\"R" + lossNo + "\",\"LossNo\":\"" + lossNo + "\",\"ComCode\":\"COM01\",\"RequestSourceCode\":\"" + source
                + "\",\"InsuranceItemList\":[{}]}");
        return intent;
    }

    /**
     * Opens the claim's main page and idles until the token that it asks on its own (for a source
     * not mapped to "2", after the version check) is in: what the page does next waits for it.
     */
    protected EvalMainActivity openMain(Intent intent) throws InterruptedException {
        String before = UrlConstants.TOKEN_APP;
        EvalMainActivity main = open(EvalMainActivity.class, intent);
        until("the claim's token", () -> !before.equals(UrlConstants.TOKEN_APP));
        return main;
    }

    /** The stand-in's evaluation of the claim, as a save of it leaves it there. */
    protected static JsonObject keepEvaluation(String lossNo, String evalId) {
        JsonObject evaluation = new JsonObject();
        evaluation.addProperty("id", evalId);
        evaluation.addProperty("lossNo", lossNo);
        StandInServer.get().data().getAsJsonObject("evaluations").add(lossNo, evaluation);
        return evaluation;
    }

    /** Types the amount into the price dialog shown last and confirms it. */
    protected static void enterInDialog(String amount) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.price_et)).setText(amount);
        Finger.tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The word that a user reads above each box of the dialog shown last (the view before it), each box reached by a finger. */
    protected static String boxWords() {
        StringBuilder words = new StringBuilder();
        View shown = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Finger.layOut(shown);
        boxWords(shown, words);
        return words.toString().trim();
    }

    private static void boxWords(View view, StringBuilder words) {
        for (int i = 0; view instanceof ViewGroup && view.isShown() && i < ((ViewGroup) view).getChildCount(); i++) {
            View child = ((ViewGroup) view).getChildAt(i), before = i > 0 ? ((ViewGroup) view).getChildAt(i - 1) : null;
            if (child instanceof EditText && child.isShown()) {
                Finger.reach(child);
                words.append(before instanceof TextView && !(before instanceof EditText) ? ((TextView) before).getText() : "?").append(' ');
            } else {
                boxWords(child, words);
            }
        }
    }

    /** The word that a user reads left of the shown value in its row ("?" where none stands there), then the value. */
    protected static String withWord(TextView value) {
        Finger.reach(value);
        ViewGroup row = (ViewGroup) value.getParent();
        View before = row.getChildAt(row.indexOfChild(value) - 1);
        boolean beside = row instanceof LinearLayout && ((LinearLayout) row).getOrientation() == LinearLayout.HORIZONTAL && before instanceof TextView;
        return (beside ? ((TextView) before).getText() : "?") + " " + value.getText();
    }

    /** Taps the item at the position in the list of the popup shown last. */
    protected static void pickInLatestPopup(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        tapRow(latestPopup().getContentView().findViewById(R.id.recycle_view), position, R.id.item_tv);
    }

    /** Taps the view of the given id (or the whole row, for 0) of the list's row at the position. */
    protected static void tapRow(RecyclerView list, int position, int viewId) {
        View row = Finger.row(list, position);
        Finger.tap(viewId == 0 ? row : row.findViewById(viewId));
    }

    /** The list's row at the position, bound as the list shows it. */
    protected static View boundRow(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The binding of the screen's layout, found on its views. */
    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T binding(Activity screen, Class<T> type) {
        T found = find(screen.getWindow().getDecorView(), type);
        if (found == null) {
            throw new AssertionError("no " + type.getSimpleName() + " on " + screen);
        }
        return found;
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T find(View view, Class<T> type) {
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (type.isInstance(binding)) {
            return (T) binding;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Picks the factory of the row that the search from the claim's main page lists, at the price scheme of that place (-1: as shown), and confirms it. */
    protected void pickFactory(EvalMainActivity main, int row, int scheme) throws Exception {
        View change = (View) binding(main, EvalMainActivityBinding.class).includeEvalMainRepairFactoryLayout.seeRepairFactoryTv.getParent();
        assertTrue("更换修理厂 shown", change.isShown());
        Finger.tap(change);
        EvalRepairFactoryActivity search = next(main, EvalRepairFactoryActivity.class);
        Finger.tap(binding(search, EvalFactoryActivityBinding.class).searchTv);
        EvalFactoryResultActivity result = next(search, EvalFactoryResultActivity.class);
        RecyclerView list = binding(result, EvalFactoryResultActivityBinding.class).factoryResultRv;
        until("factories listed", () -> list.getAdapter().getItemCount() == 2);
        Thread.sleep(1100); // a tap within a second of the last guarded one is taken for a double tap
        tapRow(list, row, 0);
        PopupWindow confirm = popupAfter(null);
        if (scheme >= 0) {
            Finger.tap(confirm.getContentView().findViewById(R.id.price_scheme_spin)); // its list drops down
            Finger.tapRow((AbsListView) popupAfter(confirm).getContentView(), scheme);
        }
        Thread.sleep(1100); // a second tap within a second is taken for a double tap
        Finger.tap(confirm.getContentView().findViewById(R.id.dialog_ok_button));
    }
}
