package com.syririx.lossassessment.model;

import static com.syririx.lossassessment.model.ModelScreens.next;
import static com.syririx.lossassessment.model.ModelScreens.open;
import static com.syririx.lossassessment.model.ModelScreens.shows;
import static com.syririx.lossassessment.model.ModelScreens.record;
import static com.syririx.lossassessment.model.ModelScreens.signIn;
import static com.syririx.lossassessment.model.ModelScreens.tap;
import static com.syririx.lossassessment.model.ModelScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.recover.activity.CaseListLocationDBActivity;
import com.syririx.lossassessment.model.recover.activity.CreateCaseActivity;
import com.syririx.lossassessment.model.recover.activity.SunyuSelectRepairFactoryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The recycled-parts case: made on the create screen, kept as a local draft, its repair shop picked, its part QR codes bound. */
@RunWith(RobolectricTestRunner.class)
public class RecycledCaseJobsTest {

    @Before
    public void setUp() throws Exception {
        MainThreadCallbacks.install();
        signIn();
    }

    @After
    public void tearDown() throws Exception {
        MainThreadCallbacks.restore();
    }

    private static void fill(CreateCaseActivity create, String plate) {
        ((EditText) create.findViewById(R.id.et_vin)).setText("LSVAB2188E2100001");
        ((EditText) create.findViewById(R.id.et_plateNumber)).setText(plate);
        ((EditText) create.findViewById(R.id.et_report)).setText("RDAA202644000000000001");
    }

    @Test
    public void caseCreatedAtTheServer() throws Exception {
        CreateCaseActivity create = open(CreateCaseActivity.class);
        fill(create, "粤A71001");
        tap(create.findViewById(R.id.btn_next));
        waitFor(create::isFinishing);
        JsonObject made = record("recoverCases", "licenseNo", "粤A71001");
        assertEquals("LSVAB2188E2100001", made.get("vinNo").getAsString());
        assertEquals("RDAA202644000000000001", made.get("registNo").getAsString());
    }

    @Test
    public void draftKeptLocallyAndTakenUpAgain() throws Exception {
        CreateCaseActivity create = open(CreateCaseActivity.class);
        fill(create, "粤A71002");
        tap(create.findViewById(R.id.btn_save));
        tap(create.findViewById(R.id.tv_top_db));
        Intent asked = next(create);
        CaseListLocationDBActivity drafts = open(CaseListLocationDBActivity.class, asked);
        tapInRow(shows(drafts, "粤A71002"), R.id.ll_root);
        CreateCaseActivity again = open(CreateCaseActivity.class);
        shadowOf(again).receiveResult(asked, Activity.RESULT_OK, shadowOf(drafts).getResultIntent());
        assertEquals("LSVAB2188E2100001", ((EditText) again.findViewById(R.id.et_vin)).getText().toString());
        assertEquals("粤A71002", ((EditText) again.findViewById(R.id.et_plateNumber)).getText().toString());
    }

    @Test
    public void repairShopPickedForTheCase() throws Exception {
        CreateCaseActivity create = open(CreateCaseActivity.class);
        tap(create.findViewById(R.id.ll_repairfactory_tiem));
        Intent asked = next(create);
        SunyuSelectRepairFactoryActivity shops = open(SunyuSelectRepairFactoryActivity.class, asked);
        tapInRow(shows(shops, "测试汽修店"), R.id.ll_root);
        shadowOf(create).receiveResult(asked, Activity.RESULT_OK, shadowOf(shops).getResultIntent());
        assertEquals("测试汽修店", ((TextView) create.findViewById(R.id.tv_shopcar)).getText().toString());
        assertEquals("02010007001", ((EditText) create.findViewById(R.id.et_contactPhone)).getText().toString());
    }

    /** Taps the view of the id (the one the list's adapter listens to) in the row that holds the view. */
    static void tapInRow(View view, int id) {
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        tap(view.findViewById(id));
    }
}
