/*
 * Checks the loss-audit detail screen, opened with a damage id and auditStatus 1, where each part
 * row carries a pass box and a not-pass box and submit sends the choices. The sent statuses are
 * read back from the seeded lossAudits record: a passed part must come back as 1 and a not-passed
 * part as 0. The second test also checks that a not-pass choice survives its row being scrolled
 * out of view and bound again.
 */
package com.syririx.lossassessment.model;

import static com.syririx.lossassessment.Finger.row;
import static com.syririx.lossassessment.model.ModelScreens.CONTEXT;
import static com.syririx.lossassessment.model.ModelScreens.open;
import static com.syririx.lossassessment.model.ModelScreens.record;
import static com.syririx.lossassessment.model.ModelScreens.seed;
import static com.syririx.lossassessment.model.ModelScreens.shows;
import static com.syririx.lossassessment.model.ModelScreens.signIn;
import static com.syririx.lossassessment.model.ModelScreens.tap;
import static com.syririx.lossassessment.model.ModelScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonArray;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.audit.AuditDetialActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A loss audit: each part judged to be replaced or not, and the judgement sent. */
@RunWith(RobolectricTestRunner.class)
public class LossAuditJobsTest {

    @Test
    public void partsJudgedAndSent() throws Exception {
        // There is no shared setUp, so each test signs in itself before seeding.
        signIn();
        // Two parts, both starting with partsAuditStatus 3.
        seed("lossAudits", "[{damageId: 'LA901', userName: 'tester', licenseNo: '粤A50001', registNo: 'R50001',"
                + " parts: [{partId: 'LP1', partsName: '前保险杠', number: '1', partsAuditStatus: '3'},"
                + " {partId: 'LP2', partsName: '左前大灯', number: '1', partsAuditStatus: '3'}]}]");
        AuditDetialActivity audit = open(AuditDetialActivity.class, new Intent(CONTEXT, AuditDetialActivity.class)
                .putExtra("damageId", "LA901").putExtra("auditStatus", "1")); // as Navigate opens it from the audit list
        // shows returns the view holding the part name, and its parent row holds the cb_pass box
        // for that part.
        tap(((View) shows(audit, "前保险杠").getParent()).findViewById(R.id.cb_pass));
        ((RecyclerView) audit.findViewById(R.id.part_listview)).scrollToPosition(1); // each row fills the list
        tap(((View) shows(audit, "左前大灯").getParent()).findViewById(R.id.cb_unpass));
        tap(audit.findViewById(R.id.submit));
        // The screen finishes after a successful submit, so the record is read only after that.
        waitFor(audit::isFinishing);
        JsonArray parts = record("lossAudits", "damageId", "LA901").getAsJsonArray("parts");
        assertEquals("1", parts.get(0).getAsJsonObject().get("partsAuditStatus").getAsString());
        assertEquals("0", parts.get(1).getAsJsonObject().get("partsAuditStatus").getAsString());
    }

    @Test
    public void aPartJudgedNotToBeReplacedKeepsItsJudgementWhenScrolledPast() throws Exception {
        signIn();
        StringBuilder parts = new StringBuilder();
        // Twenty parts, LP1 to LP20 named 配件1 to 配件20, all starting at status 3; a comma goes
        // before every entry except the first.
        for (int i = 1; i <= 20; i++) {
            parts.append(i > 1 ? "," : "").append("{partId: 'LP").append(i).append("', partsName: '配件").append(i)
                    .append("', number: '1', partsAuditStatus: '3'}");
        }
        seed("lossAudits", "[{damageId: 'LA902', userName: 'tester', licenseNo: '粤A50002', registNo: 'R50002',"
                + " parts: [" + parts + "]}]");
        AuditDetialActivity audit = open(AuditDetialActivity.class, new Intent(CONTEXT, AuditDetialActivity.class)
                .putExtra("damageId", "LA902").putExtra("auditStatus", "1"));
        shows(audit, "配件1");
        RecyclerView list = audit.findViewById(R.id.part_listview);
        // Only the first part is marked as not to be replaced.
        tap(row(list, 0).findViewById(R.id.cb_unpass));
        for (int position : new int[]{5, 10, 15, 19, 0}) {
            row(list, position); // scrolled down to the last part and back up, so the first row is bound again
        }
        tap(audit.findViewById(R.id.submit));
        waitFor(audit::isFinishing);
        JsonArray sent = record("lossAudits", "damageId", "LA902").getAsJsonArray("parts");
        assertEquals("0", sent.get(0).getAsJsonObject().get("partsAuditStatus").getAsString());
        // The last part, never touched, is expected to be sent as 1, while the first keeps its 0.
        assertEquals("1", sent.get(19).getAsJsonObject().get("partsAuditStatus").getAsString());
    }
}
