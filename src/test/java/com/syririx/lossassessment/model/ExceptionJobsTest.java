/*
 * Robolectric tests for the exception feedback screens: the list opening a row in detail, and the
 * detail screen's handling dialog with its choices, its fields and its formula hint. Most tests
 * pass seed a JSON array for "exceptions". They then open ExceptionHandlingDetailActivity directly
 * with an Intent carrying expId as a long and damageHandle as a string. The handling tests wait
 * for the detail screen to finish, then read the stored record back by expId and check the fields
 * the handling wrote. The private choose helper holds the steps that open the dialog, check a
 * choice's label and tap it.
 */
package com.syririx.lossassessment.model;

import static com.syririx.lossassessment.model.ModelScreens.next;
import static com.syririx.lossassessment.model.ModelScreens.open;
import static com.syririx.lossassessment.model.ModelScreens.clickRow;
import static com.syririx.lossassessment.model.ModelScreens.signIn;
import static com.syririx.lossassessment.model.ModelScreens.tap;
import static com.syririx.lossassessment.model.ModelScreens.tapText;
import static com.syririx.lossassessment.model.ModelScreens.shows;
import static com.syririx.lossassessment.model.ModelScreens.record;
import static com.syririx.lossassessment.model.ModelScreens.seed;
import static com.syririx.lossassessment.model.ModelScreens.waitFor;
import static com.syririx.lossassessment.model.ModelScreens.CONTEXT;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syririx.lossassessment.Finger;
import com.syririx.lossassessment.R;

import com.syririx.lossassessment.model.exception.ExceptionHandlingDetailActivity;
import com.syririx.lossassessment.model.exception.ExceptionHandlingListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Main tile 12: the recyclers' exception feedback, list, detail and handling. */
@RunWith(RobolectricTestRunner.class)
public class ExceptionJobsTest {

    @Before
    public void setUp() throws Exception {
        // JUnit runs this before every @Test, so each test starts after signIn and no test signs
        // in on its own.
        signIn();
    }

    @Test
    public void pendingFeedbackListedAndOpenedInDetail() throws Exception {
        // Nothing is seeded here, so the row for 粤A12345 and the later text 大众速腾 must come from
        // data the list reaches without a seed call.
        ExceptionHandlingListActivity list = open(ExceptionHandlingListActivity.class);
        clickRow(list, "粤A12345");
        // next returns the Intent the list started when the row was tapped, so the test can check
        // its extras before opening the detail screen.
        Intent intent = next(list);
        // A pending feedback travels as damageHandle "1"; assessorHandlesFeedback seeds "1" and
        // expects "0" once the feedback is handled.
        assertEquals("1", intent.getStringExtra("damageHandle"));
        // Opening the detail screen with the captured Intent means it reads exactly the extras the
        // list put there.
        ExceptionHandlingDetailActivity detail = open(ExceptionHandlingDetailActivity.class, intent);
        shows(detail, "大众速腾");
    }

    @Test
    public void assessorHandlesFeedback() throws Exception {
        // The record has empty picNames, parts and expRecoreds, so the detail screen has only the
        // plate and header fields to show.
        seed("exceptions", "[{expId: 5002, userName: 'tester', damageHandle: '1', carNo: '粤A55555',"
                + " picNames: [], parts: [], expRecoreds: []}]");
        // expId goes in as a long (5002L), while record later looks the record up with the string
        // "5002".
        Intent intent = new Intent(CONTEXT, ExceptionHandlingDetailActivity.class).putExtra("expId", 5002L).putExtra("damageHandle", "1");
        ExceptionHandlingDetailActivity detail = open(ExceptionHandlingDetailActivity.class, intent);
        shows(detail, "粤A55555");
        // The tv_continue_in choice must read 继续回收（在本厂维修） before it is tapped, so a swapped id or
        // label fails here rather than at the stored result.
        Dialog dialog = choose(detail, R.id.tv_continue_in, "继续回收（在本厂维修）");
        tap(dialog.findViewById(R.id.btn_sure));
        // The record is read only after the detail screen is finishing, which is when the handling
        // has been sent.
        waitFor(detail::isFinishing);
        JsonObject handled = record("exceptions", "expId", "5002");
        assertEquals("0", handled.get("damageHandle").getAsString());
        // This choice stores result code "01"; the tv_continue_not_in choice in the next test
        // stores "02".
        assertEquals("01", handled.get("damageHandleResultCode").getAsString());
    }

    /** 继续回收 at the shop that did the repair: its fields open under the choice and go with the result "02". */
    @Test
    public void feedbackHandledAtTheShopThatRepaired() throws Exception {
        seed("exceptions", "[{expId: 5003, userName: 'tester', damageHandle: '1', carNo: '粤A55556', picNames: [], parts: [], expRecoreds: []}]");
        ExceptionHandlingDetailActivity detail = open(ExceptionHandlingDetailActivity.class,
                new Intent(CONTEXT, ExceptionHandlingDetailActivity.class).putExtra("expId", 5003L).putExtra("damageHandle", "1"));
        shows(detail, "粤A55556");
        Dialog dialog = choose(detail, R.id.tv_continue_not_in, "继续回收（未在本厂维修）");
        // et_store and et_address exist in the dialog once this choice is chosen, and they are
        // filled before btn_sure is tapped.
        EditText store = dialog.findViewById(R.id.et_store);
        // Finger.reach is called on the store field before text goes into it.
        Finger.reach(store);
        store.setText("第二汽车维修中心");
        ((EditText) dialog.findViewById(R.id.et_address)).setText("科技路8号");
        tap(dialog.findViewById(R.id.btn_sure));
        waitFor(detail::isFinishing);
        assertEquals("02", record("exceptions", "expId", "5003").get("damageHandleResultCode").getAsString());
        // The typed address is stored under addressDetailed, while the result code goes under
        // damageHandleResultCode.
        assertEquals("科技路8号", record("exceptions", "expId", "5003").get("addressDetailed").getAsString());
    }

    /** The formula's hint, read and confirmed, leaves the handling dialog open with what was typed. */
    @Test
    public void formulaHintConfirmedKeepsTheHandling() throws Exception {
        // Unlike the other records, this one has recyclerTaskNo and one unrecyclableParts entry,
        // whose keys are snake_case (part_name, part_price, derogation_price).
        seed("exceptions", "[{expId: 5005, userName: 'tester', damageHandle: '1', carNo: '粤A55558', recyclerTaskNo: 'RT5005', picNames: [], parts: [], expRecoreds: [],"
                + " unrecyclableParts: [{part_name: '前保险杠', part_price: '200', derogation_price: '30'}]}]");
        ExceptionHandlingDetailActivity detail = open(ExceptionHandlingDetailActivity.class,
                new Intent(CONTEXT, ExceptionHandlingDetailActivity.class).putExtra("expId", 5005L).putExtra("damageHandle", "1"));
        shows(detail, "粤A55558");
        tap(detail.findViewById(R.id.btn_handle));
        // getLatestDialog must be read right after the tap, while the handling dialog is still the
        // newest one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> dialog.findViewById(R.id.rv_parts).getVisibility() == View.VISIBLE); // the parts that can't be recycled
        // tv_refuse_in is tapped directly rather than through choose, so its label is not checked.
        tap(dialog.findViewById(R.id.tv_refuse_in));
        // Tapping tv_hs_title shows the formula's hint as an AlertDialog on top of the handling
        // dialog.
        tap(dialog.findViewById(R.id.tv_hs_title));
        // The newest dialog is now the hint, so this confirms the hint and not the handling
        // dialog.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        // The test passes only if confirming the hint leaves the handling dialog showing.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void partsPastTheFourthShownByShowMore() throws Exception {
        // damageHandle "0" and five parts: one more than the four rows the list shows before it is
        // expanded.
        seed("exceptions", "[{expId: 5004, userName: 'tester', damageHandle: '0', carNo: '粤A55557', picNames: [], expRecoreds: [],"
                + " parts: [{partName: '前保险杠'}, {partName: '后保险杠'}, {partName: '左前大灯'}, {partName: '右前大灯'}, {partName: '发动机盖'}]}]");
        ExceptionHandlingDetailActivity detail = open(ExceptionHandlingDetailActivity.class,
                new Intent(CONTEXT, ExceptionHandlingDetailActivity.class).putExtra("expId", 5004L).putExtra("damageHandle", "0"));
        shows(detail, "粤A55557");
        RecyclerView parts = detail.findViewById(R.id.rv_parts);
        // With five parts seeded the adapter holds 4 at first; after 查看更多 it holds 5, and the link
        // then reads 点击收起.
        assertEquals(4, parts.getAdapter().getItemCount());
        tapText(detail, "查看更多");
        assertEquals(5, parts.getAdapter().getItemCount());
        shows(detail, "点击收起");
    }

    /** The handling dialog opened by 处理, and the choice of that id tapped where it reads its word. */
    private static Dialog choose(ExceptionHandlingDetailActivity detail, int choice, String word) {
        tap(detail.findViewById(R.id.btn_handle));
        // ShadowDialog.getLatestDialog returns the dialog shown most recently, which here is the
        // one btn_handle just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView chosen = dialog.findViewById(choice);
        // Checking the label before tapping ties the id the caller passed to the words the user
        // would see.
        assertEquals(word, chosen.getText().toString());
        tap(chosen);
        return dialog;
    }
}
