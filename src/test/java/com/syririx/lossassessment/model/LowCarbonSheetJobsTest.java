/*
 * Runs Robolectric tests for building a low-carbon sheet past its part picker and for editing a
 * rejected part and sending it again. The tests reuse LowCarbonJobsTest's newSheet,
 * newSheetEntered and sentOn to reach DSelectPart, and foundByVin to fill a vehicle through the
 * VIN search. They seed records on the server, store PartBeans locally through PartBeanManager,
 * and swap StandInServer handlers where a request's body must be read. A result from a part
 * editor, library or search is passed back by hand with receiveResult before the caller is
 * checked.
 */
package com.syririx.lossassessment.model;

import static com.syririx.lossassessment.model.ModelScreens.CONTEXT;
import static com.syririx.lossassessment.model.ModelScreens.clickRow;
import static com.syririx.lossassessment.model.ModelScreens.next;
import static com.syririx.lossassessment.model.ModelScreens.open;
import static com.syririx.lossassessment.model.ModelScreens.record;
import static com.syririx.lossassessment.model.ModelScreens.row;
import static com.syririx.lossassessment.model.ModelScreens.seed;
import static com.syririx.lossassessment.model.ModelScreens.seenRow;
import static com.syririx.lossassessment.model.ModelScreens.shows;
import static com.syririx.lossassessment.model.ModelScreens.signIn;
import static com.syririx.lossassessment.model.ModelScreens.tap;
import static com.syririx.lossassessment.model.ModelScreens.tapText;
import static com.syririx.lossassessment.model.ModelScreens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syririx.lossassessment.Gallery;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.model.bean.loss_assessment_order.PartBean;
import com.syririx.lossassessment.model.ditan.DDetialActivity;
import com.syririx.lossassessment.model.ditan.DDetialEditActivity;
import com.syririx.lossassessment.model.ditan.DNewCarInfo;
import com.syririx.lossassessment.model.ditan.DSelectPart;
import com.syririx.lossassessment.ui.activity.SeachVinActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.query.PartBeanManager;

import java.io.File;

import server.StandInServer;

/** A low-carbon sheet created past its part selection, and a rejected part of one edited and sent again. */
@RunWith(RobolectricTestRunner.class)
public class LowCarbonSheetJobsTest {

    /**
     * Every test starts signed in, as the seeded sheets with userName 'tester' expect.
     */
    @Before
    public void setUp() throws Exception {
        signIn();
    }

    @Test
    public void rejectedPartEditedWithinItsFactoryPriceAndSentAgain() throws Exception {
        // The local price is '0' and the factory price '300', so the 280 typed below stays under
        // the cap.
        seed("lowcarbonLocalPrices", "[{partOe: '2K5807217', brandCode: 'DZ01', damagePrice: '0', factoryPrice: '300'}]"); // no local price, capped
        // The sheet has status '3' and competitiveRepair '1', and its part has repairStatus '15',
        // the state where the part offers 编辑.
        seed("lowcarbons", "[{infoId: 'DT202601010011', userName: 'tester', carNo: '粤A30011', registNo: 'R30011', status: '3', brandCode: 'DZ01',"
                + " competitiveRepair: '1', parts: [{id: 'DT202601010011-1', lowcarbonName: '前保险杠', factPartCode: '2K5807217', quantity: '1', repairStatus: '15',"
                + " imgUrlList: ['" + StandInServer.start() + "photos/P901.jpg']}]}]");
        DDetialActivity detail = open(DDetialActivity.class, new Intent(CONTEXT, DDetialActivity.class)
                .putExtra("infoId", "DT202601010011").putExtra("operateType", "3"));
        shows(detail, "前保险杠");
        tap(shows(detail, "编辑"));
        Intent editing = next(detail);
        DDetialEditActivity edit = open(DDetialEditActivity.class, editing);
        shows(edit, "前保险杠");
        // Waits for the local-price loading dialog to close before typing, so the typed price is
        // not overwritten when the prices arrive.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the part's local prices
        ((EditText) row(edit, R.id.list, 0).findViewById(R.id.price)).setText("280");
        tap(edit.findViewById(R.id.tv_submit));
        waitFor(edit::isFinishing);
        JsonObject part = record("lowcarbons", "infoId", "DT202601010011").getAsJsonArray("parts").get(0).getAsJsonObject();
        assertEquals("280", part.get("refPartPrice").getAsString());
        // Sending the edit moves the stored part from '15' to '14' and stores the typed price as
        // refPartPrice.
        assertEquals("14", part.get("repairStatus").getAsString());
        // The editor's own result code and intent go back to the detail, which must then show
        // ¥280.
        shadowOf(detail).receiveResult(editing, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        shows(detail, "¥280");
    }

    @Test
    public void locationThatAPartsAddPhotoStartedStopsWhenTheEditIsLeft() throws Exception {
        ModelScreens.located(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        seed("lowcarbons", "[{infoId: 'DT202601010019', userName: 'tester', carNo: '粤A30019', registNo: 'R30019', status: '3', brandCode: 'DZ01',"
                + " competitiveRepair: '1', parts: [{id: 'DT202601010019-1', lowcarbonName: '前保险杠', quantity: '1', repairStatus: '15'}]}]");
        DDetialActivity detail = open(DDetialActivity.class, new Intent(CONTEXT, DDetialActivity.class)
                .putExtra("infoId", "DT202601010019").putExtra("operateType", "3"));
        tap(shows(detail, "编辑"));
        // An ActivityController is used instead of open so the test can take the edit screen
        // through pause, stop and destroy itself.
        ActivityController<DDetialEditActivity> editing = Robolectric.buildActivity(DDetialEditActivity.class, next(detail)).setup();
        // The sheet has no address yet, so tapping add starts locating before any photo is taken.
        tap(seenRow(editing.get(), R.id.list, "前保险杠").findViewById(R.id.add)); // no address yet: the tap locates first
        waitFor(() -> ((AppApplication) CONTEXT).locationService.isStarted());
        editing.pause().stop().destroy(); // the edit left
        // Leaving the edit must stop the location service that the add tap started.
        assertEquals(false, ((AppApplication) CONTEXT).locationService.isStarted());
    }

    @Test
    public void partsFoundByTypedNamesAndAnEditedPartMayNotTakeAnotherPartsName() throws Exception {
        // Maps the common name 前杠 to the standard name 前保险杠, so typing 前杠 finds that part.
        seed("partNames", "[{standardName: '前保险杠', commonName: '前杠', vehicleType: '0'}]");
        DNewCarInfo car = LowCarbonJobsTest.newSheetEntered("粤A30013", "PDAA202601010000000013");
        Intent picking = next(car);
        // The custom part is stored under the sheet's lossAssessmentId before the picker opens, so
        // the picker lists it beside the part added below.
        PartBean foglamp = new PartBean(); // a custom part of the sheet, as the part classes store it
        foglamp.setLossAssessmentId(picking.getLongExtra("lossAssessmentId", 0));
        foglamp.setPartsName("雾灯");
        foglamp.setNumber("1");
        foglamp.setCustom(true);
        PartBeanManager.getInstance(CONTEXT).save(foglamp);
        Activity parts = ModelScreens.open(picking);
        View search = parts.findViewById(R.id.search_view);
        ((EditText) search.findViewById(search.getResources().getIdentifier("android:id/search_src_text", null, null))).setText("前杠 后视镜");
        waitFor(() -> ((RecyclerView) parts.findViewById(R.id.searchlist)).getAdapter().getItemCount() == 3);
        // Expects three rows, the two typed words followed by the part the search matched.
        assertEquals("前杠 后视镜 前保险杠", name(row(parts, R.id.searchlist, 0)) + " " + name(row(parts, R.id.searchlist, 1)) + " "
                + name(row(parts, R.id.searchlist, 2))); // the typed words the search doesn't name, then the search's part
        tap(seenRow(parts, R.id.searchlist, "前保险杠"));
        // The part list then holds the custom 雾灯 and the added 前保险杠.
        waitFor(() -> ((RecyclerView) parts.findViewById(R.id.partlist)).getAdapter().getItemCount() == 2);
        assertEquals(View.VISIBLE, seenRow(parts, R.id.searchlist, "前保险杠").findViewById(R.id.checked).getVisibility()); // marked as added
        tap(seenRow(parts, R.id.partlist, "雾灯"));
        Activity editing = ModelScreens.open(next(parts));
        ((TextView) editing.findViewById(R.id.part_name)).setText("前保险杠");
        ((EditText) editing.findViewById(R.id.price)).setText("120");
        tap(editing.findViewById(R.id.tv_submit));
        // Renaming 雾灯 to a name already on the sheet must show the toast and keep the editor open.
        assertEquals("true false", ShadowToast.showedToast("该配件已经添加过了") + " " + editing.isFinishing());
        ((TextView) editing.findViewById(R.id.part_name)).setText("左雾灯");
        tap(editing.findViewById(R.id.tv_submit));
        // A name not already on the sheet is accepted, and the editor finishes.
        assertEquals(true, editing.isFinishing());
    }

    @Test
    public void partSuggestionTappedOnAPassengerCarSheetOfType1LooksItsOeUpForAPassengerCar() throws Exception {
        seed("partNames", "[{standardName: '右前叶子板', commonName: '右叶子板', vehicleType: '0'}]");
        // The current Q05 handler is kept so the wrapper can answer through it and the finally
        // block can restore it.
        StandInServer.Handler lookup = StandInServer.get().requestTypeHandler("Q05");
        String[] carType = new String[1];
        StandInServer.get().requestType("Q05", request -> {
            // Records the carType sent in body.baseInfo before delegating, so the lookup still
            // gets its usual answer.
            carType[0] = request.bodyObject().getAsJsonObject("body").getAsJsonObject("baseInfo").get("carType").getAsString();
            return lookup.handle(request);
        });
        try {
            // EnquiryType "1" together with seriesNo S010201 is the vehicle whose part lookup is
            // checked here.
            Activity parts = open(DSelectPart.class, new Intent(CONTEXT, DSelectPart.class) // as DCarInfo sends on a vehicle whose enquiry type is "1"
                    .putExtra("lossAssessmentId", 30020L).putExtra("EnquiryType", "1").putExtra("tag", "submit").putExtra("seriesNo", "S010201"));
            View search = parts.findViewById(R.id.search_view);
            ((EditText) search.findViewById(search.getResources().getIdentifier("android:id/search_src_text", null, null))).setText("右叶子板");
            tap(seenRow(parts, R.id.searchlist, "右前叶子板"));
            waitFor(() -> carType[0] != null);
            assertEquals("0", carType[0]); // a passenger car, as the sheet's other requests send it
        } finally {
            // Restores the original handler even if the test fails, so later tests see the usual
            // Q05 answer.
            StandInServer.get().requestType("Q05", lookup);
        }
    }

    @Test
    public void partPickedFromTheVehiclesLowCarbonLibraryTakesItsReferencePrice() throws Exception {
        DNewCarInfo car = foundByVin("LFV2A21K4B3000014");
        // The model name and VIN shown come from the VIN search's result handed back by
        // foundByVin.
        shows(car, "速腾 1.4T 自动舒适型");
        shows(car, "LFV2A21K4B3000014");
        Activity parts = ModelScreens.open(next(LowCarbonJobsTest.sentOn(car, "粤A30014", "PDAA202601010000000014")));
        tap(parts.findViewById(R.id.epc));
        Intent picking = next(parts);
        Activity library = ModelScreens.open(picking);
        shows(library, "前保险杠");
        // Waits half a second so a duplicate answer to a repeated request would have arrived
        // before the rows are counted.
        Thread.sleep(500); // an answer to a second ask would be in by now
        shows(library, "左前大灯");
        // Exactly two rows means each library part is listed once, with no duplicates from a
        // second answer.
        assertEquals(2, ((RecyclerView) library.findViewById(R.id.list)).getAdapter().getItemCount()); // the 速腾's parts, each once
        clickRow(library, "左前大灯");
        tap(library.findViewById(R.id.submit));
        // The library's result is handed back to the picker, which then lists 左前大灯 as a part of
        // the sheet.
        shadowOf(parts).receiveResult(picking, shadowOf(library).getResultCode(), shadowOf(library).getResultIntent());
        tap(seenRow(parts, R.id.partlist, "左前大灯"));
        Activity part = ModelScreens.open(next(parts));
        shows(part, "左前大灯");
        // Waits until the price and OE fields both hold the library values; joining them checks
        // both at once.
        waitFor(() -> "687.50 5GD941005".equals(((EditText) part.findViewById(R.id.price)).getText() + " "
                + ((EditText) part.findViewById(R.id.ed_oe)).getText())); // its guide price at its low-carbon rate, and its OE
    }

    /** A new sheet whose vehicle is found by its VIN, on the VIN search that its VIN row opens. */
    private static DNewCarInfo foundByVin(String vin) throws Exception {
        DNewCarInfo car = LowCarbonJobsTest.newSheet();
        tap(car.findViewById(R.id.tv_vin));
        Intent searching = next(car);
        // The VIN search is opened from the intent the VIN row started, so its result can go back
        // to the same request.
        SeachVinActivity search = open(SeachVinActivity.class, searching);
        ((EditText) search.findViewById(R.id.et_seacher)).setText(vin);
        // Calls the screen's query method directly, in place of the VIN keyboard's search key.
        search.checkVinAndQuery(); // the search key of the VIN keyboard
        waitFor(search::isFinishing);
        // Hands the search result back to the new sheet, which fills in its vehicle from it.
        shadowOf(car).receiveResult(searching, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        return car;
    }

    @Test
    public void partTakesItsOeFromTheLookupAndKeepsAnOeTyped() throws Exception {
        seed("commonParts", "[{goodsTypeCode: '04', partsName: '前保险杠'}, {goodsTypeCode: '04', partsName: '后视镜'}]");
        Activity parts = ModelScreens.open(next(LowCarbonJobsTest.sentOn(foundByVin("LFV2A21K4B3000014"), "粤A30016", "PDAA202601010000000016")));
        shows(parts, "前保险杠");
        // Expands the common parts list, so parts beyond the first three can be tapped.
        tap(parts.findViewById(R.id.open_ll)); // all the common parts, not the first three
        tapText(parts, "前保险杠");
        tapText(parts, "后视镜");
        tap(seenRow(parts, R.id.partlist, "前保险杠"));
        Activity bumper = ModelScreens.open(next(parts));
        // The bumper's OE comes from the library lookup for the vehicle found by VIN.
        waitFor(() -> "5GD807221".equals(((EditText) bumper.findViewById(R.id.ed_oe)).getText().toString())); // the 速腾's, from the library
        tap(seenRow(parts, R.id.partlist, "后视镜"));
        Intent editing = next(parts);
        Activity mirror = ModelScreens.open(editing); // no OE in the library: typed in
        ((EditText) mirror.findViewById(R.id.ed_oe)).setText("8K0857409");
        ((EditText) mirror.findViewById(R.id.price)).setText("150");
        tap(mirror.findViewById(R.id.tv_submit));
        // The mirror editor's result goes back with RESULT_OK, as a finished edit would return it.
        shadowOf(parts).receiveResult(editing, Activity.RESULT_OK, shadowOf(mirror).getResultIntent());
        tap(seenRow(parts, R.id.partlist, "后视镜"));
        Activity again = ModelScreens.open(next(parts));
        // Reopening the mirror must show the typed OE, not replace it with a lookup result.
        waitFor(() -> "8K0857409".equals(((EditText) again.findViewById(R.id.ed_oe)).getText().toString()));
    }

    @Test
    public void partTakesTheOeRowPickedAmongTheLookupsCandidates() throws Exception {
        // Two library rows share a part name and vehicle but differ in OE, so the editor offers
        // both as candidates.
        seed("lowcarbonParts", "[{partId: 'LP0202', partName: '前保险杠', vehicleId: 'S010201', oe: '3GD807217'},"
                + " {partId: 'LP0203', partName: '前保险杠', vehicleId: 'S010201', oe: '3GD807217A'}]"); // two OE of the 帕萨特's
        seed("commonParts", "[{goodsTypeCode: '04', partsName: '前保险杠'}]");
        Activity parts = ModelScreens.open(next(LowCarbonJobsTest.sentOn(foundByVin("LSVCC6A47B3000018"), "粤A30018", "PDAA202601010000000018")));
        tapText(parts, "前保险杠");
        tap(seenRow(parts, R.id.partlist, "前保险杠"));
        Activity bumper = ModelScreens.open(next(parts));
        // The second candidate, 3GD807217A, is tapped by its text.
        tap(seenRow(bumper, R.id.mRecyclerView, "3GD807217A"));
        ((EditText) bumper.findViewById(R.id.price)).setText("500");
        tap(bumper.findViewById(R.id.tv_submit));
        // The returned PartBean must carry the OE of the tapped row.
        assertEquals("3GD807217A", ((PartBean) shadowOf(bumper).getResultIntent().getSerializableExtra("partBean")).getPartsOe());
    }

    @Test
    public void vinCopiedFromThePartPicker() throws Exception {
        Activity parts = ModelScreens.open(next(LowCarbonJobsTest.sentOn(foundByVin("LFV2A21K4B3000014"), "粤A30017", "PDAA202601010000000017")));
        tap(shows(parts, "复制"));
        // The copy button puts the sheet's VIN on the system clipboard.
        assertEquals("LFV2A21K4B3000014", ((ClipboardManager) CONTEXT.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
    }

    @Test
    public void selectAllTicksTheSheetsParts() throws Exception {
        seed("commonParts", "[{goodsTypeCode: '04', partsName: '前保险杠'}, {goodsTypeCode: '04', partsName: '左前大灯'}]");
        Activity parts = ModelScreens.open(next(LowCarbonJobsTest.newSheetEntered("粤A30015", "PDAA202601010000000015")));
        // Both common parts are added to the sheet first, so select-all has two rows to tick.
        for (String common : new String[] {"前保险杠", "左前大灯"}) {
            tapText(parts, common);
        }
        // Batch mode must be turned on before the select-all row can be used.
        tap(shows(parts, "批量操作"));
        tap(parts.findViewById(R.id.ll_allselect));
        // The select-all box and each part row's box must all end up ticked.
        assertTrue(((CheckBox) parts.findViewById(R.id.allselect)).isChecked());
        assertTrue(((CheckBox) seenRow(parts, R.id.partlist, "前保险杠").findViewById(R.id.select)).isChecked());
        assertTrue(((CheckBox) seenRow(parts, R.id.partlist, "左前大灯").findViewById(R.id.select)).isChecked());
    }

    @Test
    public void partAddedStaysStoredWhenThePickerIsLeftByItsToolbarBack() throws Exception {
        seed("commonParts", "[{goodsTypeCode: '04', partsName: '前保险杠'}]");
        Intent picking = next(LowCarbonJobsTest.newSheetEntered("粤A30018", "PDAA202601010000000018"));
        Activity parts = ModelScreens.open(picking);
        tapText(parts, "前保险杠");
        Toolbar bar = parts.findViewById(R.id.toolbar);
        // The toolbar's back button has no id, so every ImageButton child of the bar is tapped.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                tap(bar.getChildAt(i)); // the toolbar's back
            }
        }
        // Leaving by the toolbar's back must finish the picker and keep the one added part stored
        // for the sheet.
        assertTrue(parts.isFinishing());
        assertEquals(1, PartBeanManager.getInstance(CONTEXT).queryByLossAssessmentId(picking.getLongExtra("lossAssessmentId", 0)).size());
    }

    private static String name(View row) {
        // Reads the name text of a search list row.
        return ((TextView) row.findViewById(R.id.name)).getText().toString();
    }

    @Test
    public void newSheetSubmittedPastItsPartsShowsInTheList() throws Exception {
        // Camera and storage permissions are added here, because this test also takes a photo.
        ModelScreens.located(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        seed("commonParts", "[{goodsTypeCode: '04', partsName: '前保险杠'}]");
        DNewCarInfo car = LowCarbonJobsTest.newSheetEntered("粤A30012", "PDAA202601010000000012");
        Activity parts = ModelScreens.open(next(car));
        tapText(parts, "前保险杠");
        // The count 1 is shown once the common part is added.
        shows(parts, "1");
        tap(seenRow(parts, R.id.partlist, "前保险杠"));
        Intent editing = next(parts);
        Activity part = ModelScreens.open(editing);
        Spinner materials = part.findViewById(R.id.spinner); // the materials of the library's parts of that name
        // Waits until the spinner holds two materials, since they arrive with the library's parts
        // of that name.
        waitFor(() -> materials.getCount() == 2);
        // Picks the second material, which must read 玻璃钢 and be returned as materialType "2".
        materials.setSelection(1);
        shows(part, "玻璃钢");
        ((EditText) part.findViewById(R.id.price)).setText("260");
        tap(part.findViewById(R.id.iv_add_photo));
        Intent camera = next(part);
        File photo = Gallery.picture("bumper");
        // Counts uploads before returning the photo, so the wait below sees the new upload however
        // many came before.
        int uploaded = StandInServer.get().data().getAsJsonArray("uploadedPhotos").size();
        shadowOf(part).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitFor(() -> StandInServer.get().data().getAsJsonArray("uploadedPhotos").size() > uploaded);
        tap(part.findViewById(R.id.tv_submit));
        assertEquals("2", ((PartBean) shadowOf(part).getResultIntent().getSerializableExtra("partBean")).getMaterialType());
        shadowOf(parts).receiveResult(editing, Activity.RESULT_OK, shadowOf(part).getResultIntent());
        tap(parts.findViewById(R.id.submit));
        // Confirms the submit dialog; the intent started next opens the sheet list.
        tap(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        Activity sheets = ModelScreens.open(next(parts));
        RecyclerView all = sheets.findViewById(R.id.mRecyclerView); // the first tab's: all sheets, the new one last
        waitFor(() -> all.getAdapter().getItemCount() > 0);
        // Scrolls to the last row so the new sheet's row is bound before its plate is looked for.
        all.scrollToPosition(all.getAdapter().getItemCount() - 1);
        shows(sheets, "粤A30012");
        // The price typed in the editor is stored as the part's refPartPrice on the server record.
        assertEquals("260", record("lowcarbons", "carNo", "粤A30012").getAsJsonArray("parts").get(0).getAsJsonObject().get("refPartPrice").getAsString());
        clickRow(sheets, "粤A30012"); // the sheet opened again: its part shows the photo added, at the address that its upload gave
        DDetialActivity detail = open(DDetialActivity.class, next(sheets));
        shows(detail, "前保险杠");
        ImageView picture = detail.findViewById(R.id.pic);
        // Waits until the part's photo has loaded on the reopened sheet.
        waitFor(() -> Gallery.loaded(picture));
    }
}
