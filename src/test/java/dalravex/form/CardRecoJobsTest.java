/*
 * Checks that the card scanner closes when its recognition engine can't run. In the first test a
 * host starts it through RecoManager with an empty listener; the scanner built from the intent the
 * host started shows a failure dialog, and tapping its positive button finishes the scanner. In
 * the second test the scanner is built with RecoManager.engine set to null and must finish during
 * setup.
 */
package dalravex.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Looper;

import com.syririx.lossassessment.Finger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;
import java.util.Map;

/** The form card scanner, started as the README's example starts it from a host: the engine can't load, and it says so. */
@RunWith(RobolectricTestRunner.class)
public class CardRecoJobsTest {

    @Test
    public void scannerStartedByAHostReportsTheEngineFailure() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The listener does nothing, since the test only looks at the dialog and at whether the
        // scanner finishes.
        RecoManager.getInstance().start("form.key", new kd.ResultListener() {
            @Override
            public void onResult(List<Map<String, Object>> result) {
            }

            @Override
            public void onImage(String imageFileName, Bitmap image) {
            }

            @Override
            public void onCameraUnavailable() {
            }
        }, host);
        // Builds the scanner from the intent that start made the host send, so it runs with the
        // extras a host would pass.
        CardRecoActivity scanner = Robolectric.buildActivity(CardRecoActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The failure is shown as the latest AlertDialog once the main looper has idled.
        AlertDialog failed = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("识别核心初始化失败，请检查授权并重试", shadowOf(failed).getMessage().toString());
        // The positive button must close the scanner, not only the dialog.
        Finger.tap(failed.getButton(DialogInterface.BUTTON_POSITIVE));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(scanner.isFinishing());
    }

    @Test
    public void scannerOpenedWithoutALoadedFormCloses() {
        // engine is static, so it is cleared here before the scanner is built without any intent.
        RecoManager.engine = null;
        CardRecoActivity scanner = Robolectric.buildActivity(CardRecoActivity.class).setup().get();
        assertTrue(scanner.isFinishing());
    }
}
