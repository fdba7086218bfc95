/*
 * Tests the screen for the user's own repair factory by opening it with the extras the picker
 * passes and reading the SelfFactory it returns. opened builds the screen and types a name only
 * when no earlier factory is handed in. submitted then sets the phone, taps submit, checks for
 * RESULT_OK and returns the sf extra of the result. Each test varies its case through these two
 * helpers, in that order.
 */
package com.syririx.lossassessment.model;

import static com.syririx.lossassessment.model.ModelScreens.CONTEXT;
import static com.syririx.lossassessment.model.ModelScreens.next;
import static com.syririx.lossassessment.model.ModelScreens.open;
import static com.syririx.lossassessment.model.ModelScreens.record;
import static com.syririx.lossassessment.model.ModelScreens.signIn;
import static com.syririx.lossassessment.model.ModelScreens.tap;
import static com.syririx.lossassessment.model.ModelScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.syririx.lossassessment.Finger;
import com.syririx.lossassessment.Gallery;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.SelfFactory;
import com.syririx.lossassessment.model.carinfo.SelfFactoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** The user's own repair factory, entered from the repair-factory picker (which hands on its earlier one, if any). */
@RunWith(RobolectricTestRunner.class)
public class SelfRepairFactoryJobsTest {

    @Before
    public void setUp() throws Exception {
        signIn();
    }

    private static SelfFactoryActivity opened(SelfFactory earlier) {
        SelfFactoryActivity screen = open(SelfFactoryActivity.class, new Intent(CONTEXT, SelfFactoryActivity.class)
                .putExtra("sf", earlier).putExtra("gansu", false)); // as SelectRepairFactoryActivity.self
        // An earlier factory brings its own name, so a name is typed only for a first entry.
        if (earlier == null) {
            ((EditText) screen.findViewById(R.id.name)).setText("自家修理厂");
        }
        return screen;
    }

    private static SelfFactory submitted(SelfFactoryActivity screen, String phone) {
        ((EditText) screen.findViewById(R.id.phone)).setText(phone);
        tap(screen.findViewById(R.id.submit));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The factory comes back as a Serializable extra under sf, the same key it was handed in
        // under.
        return (SelfFactory) shadowOf(screen).getResultIntent().getSerializableExtra("sf");
    }

    @Test
    public void ownRepairFactoryEdited() {
        // Phone 13800001111 is replaced by 13800002222, while the name carries over from the
        // earlier factory.
        SelfFactory edited = submitted(opened(new SelfFactory("自家修理厂", "13800001111", "", "", "")), "13800002222");
        assertEquals("自家修理厂", edited.repairFactoryName);
        assertEquals("13800002222", edited.repairFactoryPhone);
    }

    @Test
    public void firstOwnRepairFactoryEntered() {
        assertEquals("自家修理厂", submitted(opened(null), "13800003333").repairFactoryName);
    }

    @Test
    public void licencePictureFromTheGalleryIsUploadedWithTheFactory() throws Exception {
        shadowOf((Application) CONTEXT).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SelfFactoryActivity screen = opened(null);
        tap(screen.findViewById(R.id.pic1));
        // Row 1 of the chooser dialog is its second item, and the request it queues is the one
        // answered below as a gallery pick.
        Finger.tapRow(((AlertDialog) ShadowDialog.getLatestDialog()).getListView(), 1);
        Intent gallery = next(screen);
        File photo = Gallery.picture("licence");
        // The picked picture is returned as a file Uri in the data of the result.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // delete1 turning visible marks the picture as taken in, so submit happens only after
        // that.
        waitFor(() -> screen.findViewById(R.id.delete1).getVisibility() == View.VISIBLE);
        SelfFactory entered = submitted(screen, "13800004444");
        // zhizhaoid is used as the url of the uploaded photo record, whose userName must be
        // tester.
        assertEquals("tester", record("uploadedPhotos", "url", entered.zhizhaoid).get("userName").getAsString());
    }
}
