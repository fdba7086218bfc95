package com.syririx.lossassessment.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.BPDetailsBean.BodyBean.BaseInfoBean.DamageBean.PartsBean;
import com.syririx.lossassessment.ui.fragment.CompleteHandlerFragment;
import com.syririx.lossassessment.ui.fragment.WaitHandlerFragment;
import com.syririx.lossassessment.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.Base64;

import javax.imageio.ImageIO;

import uk.co.senab.photoview.PhotoView;

/**
 * Large-part approvals launched, approved, rejected, sent back or revoked after a rejection, and
 * their supplier prices and photos viewed, as the approval tile's screens do it.
 */
@RunWith(RobolectricTestRunner.class)
public class LargePartApprovalJobsTest extends SignedInScreens {

    @Test
    public void launchedApprovalWaitsOnTheChosenApprover() throws Exception {
        // Status '0' with no handler and an empty handled list, plus one car photo; the parts are
        // then replaced by a single 车架, the name that sheet() waits for.
        JsonObject approval = approval("D5002", "粤F50505", "'0',handler:'',handled:[],carPhotoIds:['PH1']");
        approval.add("parts", new JsonParser().parse("[{partId:'P52',partsName:'车架',number:'1',bigPartsAuditStatus:'0',partphotoIds:['PH2']}]"));
        NewBribeVelDetailsActivity sheet = sheet("D5002", "车架");
        tap(sheet.findViewById(R.id.cb_all_select));
        tap(sheet.findViewById(R.id.bt_submit));
        Intent info = next(sheet);
        assertEquals(BribeVelInfoActivity.class.getName(), info.getComponent().getClassName());
        BribeVelInfoActivity launch = open(BribeVelInfoActivity.class, info);
        await("the approvers", () -> !launch.isShowLoading()); // asked on its own: the picker opens only once they are in
        tap(launch.findViewById(R.id.submit)); // no approver chosen yet
        // The refused submit shows only as its dialog's message; the positive button closes that
        // dialog before an approver is picked.
        assertEquals("未选择审批人", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
        // Opens the approver picker, whose assessor2 row is found and tapped by its text.
        tap(launch.findViewById(R.id.toperson_rl));
        tapInDialog("assessor2");
        tap(launch.findViewById(R.id.submit));
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
        await("the approval launched", launch::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(launch).getResultCode());
        assertEquals("1", approval.get("bigPartsAuditStatus").getAsString());
        // Signed in as the chosen approver, the approval must appear under the waiting tab.
        signIn("assessor2", "test5678");
        listed(WaitHandlerFragment.class, "粤F50505");
    }

    /** The launcher edits the car photos from the launch sheet, deletes one by its mark and leaves by 完成. */
    @Test
    public void launcherDeletesACarPhotoByItsMark() throws Exception {
        standIn().getAsJsonArray("uploadedPhotos").add(new JsonParser().parse("{photoId:'PH7',userName:'tester'}"));
        JsonObject approval = approval("D5010", "粤F16161", "'0',handler:'',handled:[],carPhotoIds:['PH7']");
        approval.add("parts", new JsonParser().parse("[{partId:'P59',partsName:'车架',number:'1',bigPartsAuditStatus:'0'}]"));
        NewBribeVelDetailsActivity sheet = sheet("D5010", "车架");
        tap(sheet.findViewById(R.id.ll_editCarPhoto));
        NewCarMessagePhotoActivity photos = open(NewCarMessagePhotoActivity.class, next(sheet));
        shows(photos, "完成(1/20)");
        RecyclerView list = photos.findViewById(R.id.rv_license);
        // The delete mark of the first and only photo; its confirmation dialog is accepted next.
        tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivDelete));
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
        // The 完成 label counts the photos, so 0/20 confirms the delete before the tap leaves the
        // screen.
        tap(shows(photos, "完成(0/20)"));
        await("the photo deleted at the stand-in", photos::isFinishing);
        assertFalse(standIn().getAsJsonArray("uploadedPhotos").toString().contains("PH7"));
    }

    @Test
    public void approvedApprovalMovesToTheDoneList() throws Exception {
        JsonObject approval = approval("D5003", "粤F70707", "'1',restrictFlag:'0',handler:'assessor2',handled:['tester'],auditTrails:[]");
        signIn("assessor2", "test5678");
        LargeApprovalDetailsActivity details = details(approval);
        assertEquals("请输入备注", String.valueOf(((TextView) details.findViewById(R.id.et_remark)).getHint()));
        tap(details.findViewById(R.id.tv_handler_result));
        tapInDialog("审批通过");
        tap(details.findViewById(R.id.tv_submit));
        await("the approval handled", details::isFinishing);
        assertEquals("2", approval.get("bigPartsAuditStatus").getAsString());
        listed(CompleteHandlerFragment.class, "粤F70707");
    }

    @Test
    public void rejectedApprovalGoesBackToItsLauncher() throws Exception {
        JsonObject approval = approval("D5004", "粤F80808", "'1',handler:'assessor2',handled:['tester'],auditTrails:[]");
        signIn("assessor2", "test5678");
        LargeApprovalDetailsActivity details = details(approval);
        tap(details.findViewById(R.id.tv_handler_result));
        // A rejection opens a second choice, of whom to send it back to; tester is the launcher.
        tapInDialog("驳回");
        tapInDialog("tester");
        // The result field joins the outcome and the chosen person with an underscore: 驳回 and
        // tester give 驳回_tester.
        assertEquals("驳回_tester", ((TextView) details.findViewById(R.id.tv_handler_result)).getText().toString());
        tap(details.findViewById(R.id.tv_submit));
        await("the approval handled", details::isFinishing);
        assertEquals("assessor2", approval.get("rejectedPeopleName").getAsString());
        signIn("tester", "test1234");
        listed(WaitHandlerFragment.class, "粤F80808");
    }

    @Test
    public void approverSeesTheSuppliersPricesOfItsParts() throws Exception {
        // showOfferPart '1' with a price list on the first part; the price button is expected to
        // open a screen keyed by batch number.
        JsonObject approval = approval("D5005", "粤F90909", "'1',showOfferPart:'1',handler:'assessor2',handled:['tester'],auditTrails:[]");
        approval.getAsJsonArray("parts").get(0).getAsJsonObject().add("partsPrices",
                new JsonParser().parse("[{supName:'测试供应商',prics:'1280',vendor:'原厂',partType:'01'}]"));
        signIn("assessor2", "test5678");
        LargeApprovalDetailsActivity details = details(approval);
        tap(details.findViewById(R.id.seeprice));
        Intent prices = next(details);
        // approval() builds batchNo as "B" plus the damage id, so D5005 gives BD5005.
        assertEquals("BD5005", prices.getStringExtra("batchNo"));
        LargeApprovalPricesActivity screen = open(LargeApprovalPricesActivity.class, prices);
        shows(screen, "1280");
        // The vendor value 原厂 is expected to show as 原厂件.
        shows(screen, "原厂件");
    }

    @Test
    public void approverViewsAPartsPhotosFullScreen() throws Exception {
        JsonObject approval = approval("D5009", "粤F15151", "'1',handler:'assessor2',handled:['tester'],auditTrails:[]");
        // The part gets two photos; only PH6 gets stored bytes below, and the viewer is opened on
        // that second one.
        approval.getAsJsonArray("parts").get(0).getAsJsonObject().add("partphotoIds", new JsonParser().parse("['PH5','PH6']"));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 64×48 JPEG, whose 4:3 shape lets shown() tell it from a square picture.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", jpeg); // the launcher's upload, kept with its bytes
        JsonObject photo = new JsonObject();
        photo.addProperty("photoId", "PH6");
        photo.addProperty("userName", "tester");
        photo.addProperty("content", Base64.getEncoder().encodeToString(jpeg.toByteArray()));
        standIn().getAsJsonArray("uploadedPhotos").add(photo);
        signIn("assessor2", "test5678");
        LargeApprovalDetailsActivity details = details(approval);
        View row = shows(details, "横梁");
        // Climbs from the part's name to the nearest ancestor holding the photo strip, which is
        // that part's row.
        while (row.findViewById(R.id.recycleview_parts) == null) {
            row = (View) row.getParent();
        }
        RecyclerView strip = row.findViewById(R.id.recycleview_parts);
        // Scrolls one strip width so that the second photo's holder is laid out;
        // findViewHolderForAdapterPosition(1) can return null for a position that has no laid-out
        // holder.
        strip.scrollBy(strip.getWidth(), 0);
        tap(strip.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivDisPlayItemPhoto));
        ActivitySharePhoto photos = open(ActivitySharePhoto.class, next(details));
        // Both counters read 2: there are two photos and the second is showing, so the index
        // counts from 1.
        assertEquals("2", ((TextView) photos.findViewById(R.id.tv_photo_count)).getText().toString());
        assertEquals("2", ((TextView) photos.findViewById(R.id.tv_photo_index)).getText().toString());
        await("the photo from the stand-in", () -> shown(photos.getWindow().getDecorView(), 64, 48));
    }

    @Test
    public void approverDeletesARemarkPhotoByItsMark() throws Exception {
        // The approval carries one remark photo, which the details screen lists ahead of its add
        // slot.
        JsonObject approval = approval("D5011", "粤F17171", "'1',handler:'assessor2',handled:['tester'],auditTrails:[],photoList:['PH8']");
        signIn("assessor2", "test5678");
        LargeApprovalDetailsActivity details = details(approval);
        RecyclerView photos = details.findViewById(R.id.photo_recycler);
        await("the remark photo", () -> photos.getAdapter().getItemCount() == 2); // the photo and the add slot
        // getChildAt(0) is the first laid-out row, the photo rather than the add slot.
        tap(photos.getChildAt(0).findViewById(R.id.ivDelete));
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE)); // 是否删除图片？
        // After the delete only the add slot is left, and the strip is expected to be INVISIBLE:
        // hidden, but still holding its place in the layout.
        assertEquals(View.INVISIBLE, photos.getVisibility());
        assertEquals(1, photos.getAdapter().getItemCount());
    }

    /** Whether a PhotoView in the view shows a picture of that width to height (not the square placeholder). */
    private static boolean shown(View view, int width, int height) {
        // Only a PhotoView that already has a drawable is judged; any other view falls through to
        // its children.
        if (view instanceof PhotoView && ((PhotoView) view).getDrawable() != null) {
            Drawable picture = ((PhotoView) view).getDrawable();
            // Compares proportions by cross-multiplying, so scale does not matter. A 128×96
            // drawable gives 128·48 = 96·64 = 6144 and passes; a 100×100 one gives 4800 against
            // 6400 and fails.
            return picture.getIntrinsicWidth() * height == picture.getIntrinsicHeight() * width;
        }
        // Depth-first over the children; the loop condition ends at once for a view that is not a
        // ViewGroup.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shown(((ViewGroup) view).getChildAt(i), width, height)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void launcherSendsTheRejectedApprovalBackToItsApprover() throws Exception {
        // Status '1' with tester, the launcher, as handler after assessor2 rejected it; the submit
        // alone sends it back, so handler becomes assessor2.
        JsonObject approval = approval("D5006", "粤F12121", "'1',handler:'tester',handled:['tester','assessor2'],"
                + "rejectedPeopleId:'C1002',rejectedPeopleName:'assessor2',auditTrails:[]");
        LargeApprovalDetailsActivity details = details(approval);
        tap(details.findViewById(R.id.tv_submit));
        await("the approval sent back", details::isFinishing);
        assertEquals("assessor2", approval.get("handler").getAsString());
    }

    @Test
    public void approvalSubmittedOfflineIsNotSent() throws Exception {
        JsonObject approval = approval("D5012", "粤F16161", "'1',handler:'tester',handled:['tester','assessor2'],"
                + "rejectedPeopleId:'C1002',rejectedPeopleName:'assessor2',auditTrails:[]");
        LargeApprovalDetailsActivity details = details(approval);
        // With no active network info the device reads as offline, so the tap must show the toast
        // and send nothing.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap(details.findViewById(R.id.tv_submit));
        assertEquals("网络异常！", ShadowToast.getTextOfLatestToast());
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(details.isFinishing());
        assertEquals("tester", approval.get("handler").getAsString());
    }

    @Test
    public void launcherRevokesTheRejectedApproval() throws Exception {
        JsonObject approval = approval("D5007", "粤F13131", "'1',handler:'tester',handled:['tester','assessor2'],"
                + "rejectedPeopleId:'C1002',rejectedPeopleName:'assessor2',auditTrails:[]");
        LargeApprovalDetailsActivity details = details(approval);
        tap(details.findViewById(R.id.tv_revoke));
        tap(dialogButton(DialogInterface.BUTTON_POSITIVE));
        await("the approval revoked", details::isFinishing);
        assertEquals("3", approval.get("bigPartsAuditStatus").getAsString());
        listed(CompleteHandlerFragment.class, "粤F13131");
    }

    @Test
    public void launcherDropsAPartOfTheRejectedApprovalAndSendsItBack() throws Exception {
        JsonObject approval = approval("D5008", "粤F14141", "'1',handler:'tester',handled:['tester','assessor2'],"
                + "rejectedPeopleId:'C1002',rejectedPeopleName:'assessor2',auditTrails:[]");
        // Both parts carry status '1' and one photo each; 横梁 stays first because details() waits
        // for it.
        approval.add("parts", new JsonParser().parse("[{partId:'P5',partsName:'横梁',bigPartsAuditStatus:'1',partphotoIds:['PH3']},"
                + "{partId:'P58',partsName:'纵梁',bigPartsAuditStatus:'1',partphotoIds:['PH4']}]"));
        LargeApprovalDetailsActivity details = details(approval);
        // The answer shows the item only once the menu exists; under Robolectric the first frame, which
        // makes the menu, comes after the answer, so the item is shown here as the answer does on a device.
        Menu menu = ((Toolbar) details.findViewById(com.baidu.ocr.ui.R.id.toolbar)).getMenu();
        menu.findItem(R.id.title_edit).setVisible(true).setEnabled(true);
        // Runs the menu item's action as a tap would, opening the part list whose result is handed
        // back below.
        menu.performIdentifierAction(R.id.title_edit, 0);
        Intent edit = next(details);
        LargeApprovalRejectListActivity parts = open(LargeApprovalRejectListActivity.class, edit);
        View row = shows(parts, "纵梁");
        // Climbs from the part's name to the row that holds its checkbox.
        while (row.findViewById(R.id.checkBox) == null) {
            row = (View) row.getParent();
        }
        tap(row.findViewById(R.id.checkBox));
        tap(parts.findViewById(R.id.tv_submit));
        await("the parts chosen", parts::isFinishing);
        // The part list's result is handed to the details screen by hand, as onActivityResult
        // would receive it on a device.
        shadowOf(details).receiveResult(edit, shadowOf(parts).getResultCode(), shadowOf(parts).getResultIntent());
        tap(details.findViewById(R.id.tv_submit));
        await("the approval sent back", details::isFinishing);
        assertEquals("assessor2", approval.get("handler").getAsString());
        // The ticked part, 纵梁 at index 1, must come back at status "0", while the approval returns
        // to assessor2.
        assertEquals("0", approval.getAsJsonArray("parts").get(1).getAsJsonObject().get("bigPartsAuditStatus").getAsString());
    }

    /** An audit-only approver's waiting list: a row bound where one to collect was shows no report number of it. */
    @Test
    public void waitingRowKeepsNoReportNumberOfTheRowBefore() throws Exception {
        // The first approval has bigPartsReceive '1' and a report number; the second has neither.
        // Both wait on assessor2, so the waiting list must show both.
        approval("D5012", "粤F18181", "'1',bigPartsReceive:'1',registNo:'RPT12345678',handler:'assessor2',handled:['tester'],auditTrails:[]");
        approval("D5013", "粤F19191", "'2',handler:'assessor2',handled:['tester'],auditTrails:[]");
        signIn("assessor2", "test5678");
        SpUtil.putString(context, "category", "2"); // an audit-only user, as the main screen stores it
        Intent intent = new Intent(context, LargeApprovalListActivity.class);
        intent.putExtra("onlyAudit", true);
        AppCompatActivity list = open(LargeApprovalListActivity.class, intent);
        RecyclerView[] rows = new RecyclerView[1];
        await("the waiting list", () -> {
            for (Fragment fragment : list.getSupportFragmentManager().getFragments()) {
                if (fragment instanceof WaitHandlerFragment && fragment.getView() != null) {
                    rows[0] = rows(fragment.getView());
                }
            }
            return rows[0] != null && rows[0].getAdapter().getItemCount() >= 2;
        });
        // One holder of view type 0 is bound to one position after another, as a list does when it
        // recycles a row while scrolling.
        RecyclerView.ViewHolder row = rows[0].getAdapter().createViewHolder(rows[0], 0);
        TextView reportNo = row.itemView.findViewById(R.id.tv_registNo);
        // The check runs before each bind, so the holder ends up bound to the first position that
        // shows the plate.
        for (int i = 0; find(row.itemView, "粤F18181") == null; i++) {
            rows[0].getAdapter().bindViewHolder(row, i);
        }
        // The label shows the last four characters of RPT12345678, which are 5678.
        assertEquals("报案号后4位：5678", reportNo.getText().toString());
        for (int i = 0; find(row.itemView, "粤F19191") == null; i++) { // the same row, scrolled to the other
            rows[0].getAdapter().bindViewHolder(row, i);
        }
        // Passes if the field is hidden or no longer holds 5678, whichever the adapter does for a
        // row that has no report number.
        assertFalse(reportNo.getVisibility() == View.VISIBLE && reportNo.getText().toString().contains("5678"));
    }

    /** The approver types a self-pay rate into a row that, after its field had focus, shows the other part. */
    @Test
    public void selfPayTypedInARecycledRowGoesToThePartItShows() throws Exception {
        JsonObject approval = approval("D5014", "粤F20202", "'1',handler:'assessor2',handled:['tester'],auditTrails:[]");
        approval.add("parts", new JsonParser().parse("[{partId:'P5',partsName:'横梁'},{partId:'P58',partsName:'纵梁'}]"));
        signIn("assessor2", "test5678");
        SpUtil.putString(context, "category", "2"); // an approver, whose parts are editable
        ListView list = details(approval).findViewById(R.id.part_listview);
        // Building from a null convert view makes a new row bound to the first part, 横梁.
        View row = list.getAdapter().getView(0, null, list);
        EditText selfPay = row.findViewById(R.id.et_zifu);
        // Fires the field's focus listener directly, as gaining focus would, before the row is
        // rebound.
        selfPay.getOnFocusChangeListener().onFocusChange(selfPay, true);
        list.getAdapter().getView(1, row, list); // the same row, scrolled to the other part
        selfPay.setText("20");
        // The typed 20 must land on the part the row now shows, 纵梁, and leave 横梁's rate unset.
        assertEquals("20", ((PartsBean) list.getAdapter().getItem(1)).getSelfRate());
        assertNull(((PartsBean) list.getAdapter().getItem(0)).getSelfRate());
    }

    /** A step of the approval's trail with photos, its row bound again as a scroll recycles it. */
    @Test
    public void trailRowWithPhotosBoundAgainKeepsItsPhotoGaps() throws Exception {
        // One trail step with one photo, so its row has a photo strip to decorate.
        JsonObject approval = approval("D5015", "粤F21212", "'1',handler:'assessor2',handled:['tester'],auditTrails:[{username:'tester',operationType:'发起',photoIdList:['PH9']}]");
        signIn("assessor2", "test5678");
        ListView trail = details(approval).findViewById(R.id.trajectory_listview);
        View row = trail.getAdapter().getView(0, null, trail);
        trail.getAdapter().getView(0, row, trail); // the same row, bound again
        // Exactly one decoration after two binds: a rebind must not add another gap decoration
        // each time.
        assertEquals(1, ((RecyclerView) row.findViewById(R.id.photo_recycler)).getItemDecorationCount());
    }

    /** An approval of the stand-in, launched by tester, in the given state (its rest as JSON). */
    private static JsonObject approval(String damageId, String licenseNo, String rest) {
        // Gson's parse is lenient, so unquoted keys and single quotes are accepted. rest is
        // spliced in right after bigPartsAuditStatus:, so its first value is the status:
        // "'1',handler:'assessor2'" yields bigPartsAuditStatus:'1',handler:'assessor2'. damageNo
        // and batchNo are the id prefixed by S and by B, and 横梁 is the default part.
        JsonObject approval = new JsonParser().parse("{damageId:'" + damageId + "',damageNo:'S" + damageId + "',batchNo:'B" + damageId
                + "',licenseNo:'" + licenseNo + "',type:'0',launcher:'tester',parts:[{partId:'P5',partsName:'横梁'}],bigPartsAuditStatus:" + rest + "}").getAsJsonObject();
        standIn().getAsJsonArray("approvals").add(approval);
        return approval;
    }

    /** The launch sheet of the damage, as the approval tile opens it, once it shows the part. */
    private NewBribeVelDetailsActivity sheet(String damageId, String part) throws InterruptedException {
        // Opens with the damage id and way 1, then waits until the part's name shows, so the
        // sheet's data has loaded.
        Intent intent = new Intent(context, NewBribeVelDetailsActivity.class);
        intent.putExtra("damageId", damageId);
        intent.putExtra("way", 1);
        NewBribeVelDetailsActivity sheet = open(NewBribeVelDetailsActivity.class, intent);
        shows(sheet, part);
        return sheet;
    }

    /** The approval opened from the list of those waiting on the user. */
    private LargeApprovalDetailsActivity details(JsonObject approval) throws InterruptedException {
        Intent intent = new Intent(context, LargeApprovalDetailsActivity.class);
        intent.putExtra("damageId", approval.get("damageId").getAsString());
        intent.putExtra("operateType", "01");
        intent.putExtra("damageNo", approval.get("damageNo").getAsString());
        intent.putExtra("batchNo", approval.get("batchNo").getAsString());
        LargeApprovalDetailsActivity details = open(LargeApprovalDetailsActivity.class, intent);
        shows(details, "横梁");
        return details;
    }

    /** Taps the row of the latest dialog that shows the text. */
    private static void tapInDialog(String text) throws InterruptedException {
        // A one-element array lets the lambda hand the found view out.
        View[] row = new View[1];
        // Polls until a dialog is up and its tree holds the text; the assignment inside the
        // condition keeps the match.
        await("\"" + text + "\" in a dialog", () -> ShadowDialog.getLatestDialog() != null
                && (row[0] = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text)) != null);
        // Climbs to the nearest ancestor with a click listener, because a dialog list's row, not
        // its text, takes the tap.
        while (!row[0].hasOnClickListeners()) {
            row[0] = (View) row[0].getParent();
        }
        tap(row[0]);
    }

    /** Waits until a row of the approval list's tab of that fragment shows the text. */
    private void listed(Class<? extends Fragment> tab, String text) throws InterruptedException {
        Intent intent = new Intent(context, LargeApprovalListActivity.class);
        intent.putExtra("onlyAudit", false);
        AppCompatActivity list = open(LargeApprovalListActivity.class, intent);
        await(text + " in " + tab.getSimpleName(), () -> {
            for (Fragment fragment : list.getSupportFragmentManager().getFragments()) {
                // Only fragments of the requested tab class are searched, and only once their view
                // exists.
                RecyclerView rows = tab.isInstance(fragment) && fragment.getView() != null ? rows(fragment.getView()) : null;
                for (int i = 0; rows != null && i < rows.getAdapter().getItemCount(); i++) {
                    // Each position gets a fresh holder of its own view type and is bound, so rows
                    // off screen are checked as well as laid-out ones.
                    RecyclerView.ViewHolder row = rows.getAdapter().createViewHolder(rows, rows.getAdapter().getItemViewType(i));
                    rows.getAdapter().bindViewHolder(row, i);
                    if (find(row.itemView, text) != null) {
                        return true;
                    }
                }
            }
            return false;
        });
    }

    /** The list (with its adapter) in the view. */
    private static RecyclerView rows(View view) {
        // Depth-first, returning the first RecyclerView that has an adapter, or null if the tree
        // holds none.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = rows(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Depth-first search for the first TextView whose text contains the given text; it is a
     * substring match, so an EditText matches too. Returns null if none does.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
