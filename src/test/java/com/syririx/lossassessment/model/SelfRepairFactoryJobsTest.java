package com.syririx.lossassessment.model;

import static com.syririx.lossassessment.model.ModelScreens.CONTEXT;
import static com.syririx.lossassessment.model.ModelScreens.open;
import static com.syririx.lossassessment.model.ModelScreens.signIn;
import static com.syririx.lossassessment.model.ModelScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.SelfFactory;
import com.syririx.lossassessment.model.carinfo.SelfFactoryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user's own repair factory, entered from the repair-factory picker (which hands on its earlier one, if any). */
@RunWith(RobolectricTestRunner.class)
public class SelfRepairFactoryJobsTest {

    @Before
    public void setUp() throws Exception {
        signIn();
    }

    private static SelfFactory submitted(SelfFactory earlier, String phone) {
        SelfFactoryActivity screen = open(SelfFactoryActivity.class, new Intent(CONTEXT, SelfFactoryActivity.class)
                .putExtra("sf", earlier).putExtra("gansu", false)); // as SelectRepairFactoryActivity.self
        if (earlier == null) {
            ((EditText) screen.findViewById(R.id.name)).setText("自家修理厂");
        }
        ((EditText) screen.findViewById(R.id.phone)).setText(phone);
        tap(screen.findViewById(R.id.submit));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        return (SelfFactory) shadowOf(screen).getResultIntent().getSerializableExtra("sf");
    }

    @Test
    public void ownRepairFactoryEdited() {
        SelfFactory edited = submitted(new SelfFactory("自家修理厂", "13800001111", "", "", ""), "13800002222");
        assertEquals("自家修理厂", edited.repairFactoryName);
        assertEquals("13800002222", edited.repairFactoryPhone);
    }

    @Test
    public void firstOwnRepairFactoryEntered() {
        assertEquals("自家修理厂", submitted(null, "13800003333").repairFactoryName);
    }
}
