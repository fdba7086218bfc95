/*
 * Drives a CoreActivity subclass under Robolectric to check two paths of the module's base. A
 * message raised by the model inside an injected view model must travel up to the screen's
 * msgCallBack and show as a toast. The confirm dialog from DialogUtil must hand the tapped dialog
 * to its listener without closing it. OpinionHost records every message it receives, so the tests
 * can count them after idling the main looper.
 */
package com.jy.eval.corelib;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.app.AlertDialog;

import com.jy.eval.R;
import com.jy.eval.business.opinion.model.OpinionModel;
import com.jy.eval.business.opinion.viewmodel.OpinionVM;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.corelib.util.common.dialog.DialogUtil;
import com.jy.eval.corelib.viewmodel.CoreMessage;
import com.jy.eval.corelib.viewmodel.ViewModel;
import com.syririx.lossassessment.Finger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs under the module's own Application (CoreApplication), so that it needs no part of the host app.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreApplication.class)
public class CoreBaseTest {

    /**
     * A screen of the module's base holding the historical-opinion view model.
     */
    public static class OpinionHost extends CoreActivity {
        /**
         * Nothing in this class assigns this field; the first test expects it to be set once
         * setup() returns.
         */
        @ViewModel
        OpinionVM opinionVM;
        /**
         * Appended to only in msgCallBack, in the order messages arrive.
         */
        final List<CoreMessage> messages = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // Set before super.onCreate, since Android applies a theme only to views created after
            // setTheme.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        protected void msgCallBack(CoreMessage message) {
            // Records the message first, then passes it on, so the base class's own handling of it
            // still runs.
            messages.add(message);
            super.msgCallBack(message);
        }
    }

    @Test
    public void injectedModelMessagesReachTheScreen() throws Exception {
        OpinionHost host = Robolectric.buildActivity(OpinionHost.class).setup().get();
        assertNotNull(host.opinionVM);
        // The model is a private field of OpinionVM, so it is read by reflection; renaming that
        // field makes this lookup throw NoSuchFieldException.
        Field modelField = OpinionVM.class.getDeclaredField("opinionModel");
        modelField.setAccessible(true);
        OpinionModel model = (OpinionModel) modelField.get(host.opinionVM);
        assertNotNull(model);

        model.showMessage("response null");
        // Idled so that any delivery posted to the main looper runs before the counts below are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, host.messages.size());
        assertEquals(CoreMessage.MSG_TOAST, host.messages.get(0).msgCode);
        assertEquals("response null", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sureDialogShowsAndHandsItsClickToTheListener() {
        OpinionHost host = Robolectric.buildActivity(OpinionHost.class).setup().get();
        List<Dialog> clicked = new ArrayList<>();
        Dialog dialog = DialogUtil.dialogSure(host, "该配件已存在", clicked::add);
        assertTrue(dialog.isShowing());

        Finger.tap(((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, clicked.size());
        assertSame(dialog, clicked.get(0));
        // The positive button alone leaves the dialog open; closing it is up to the listener,
        // which receives the dialog itself to dismiss.
        assertTrue(dialog.isShowing());
        clicked.get(0).dismiss();
        assertFalse(dialog.isShowing());
    }
}
