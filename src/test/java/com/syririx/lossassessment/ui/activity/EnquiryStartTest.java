package com.syririx.lossassessment.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.syririx.lossassessment.Finger;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.CarBean;
import com.syririx.lossassessment.model.carinfo.NewCarInformationActivity;
import com.syririx.lossassessment.ui.select_car_style.activity.SelectCayStyleActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starting an enquiry from the main screen's enquiry tile: the VIN search and the car model pickers. */
@RunWith(RobolectricTestRunner.class)
public class EnquiryStartTest extends SignedInScreens {

    /** The VIN search as the main screen's enquiry tile opens it, the VIN typed and the search key of its keyboard pressed. */
    private SeachVinActivity searched(String vin) {
        Intent intent = new Intent(context, SeachVinActivity.class);
        intent.putExtra("origin", 2);
        intent.putExtra("carType", "");
        intent.putExtra("vin", "");
        SeachVinActivity search = open(SeachVinActivity.class, intent);
        EditText field = search.findViewById(R.id.et_seacher);
        Finger.touch(field); // the field touched: its keyboard shows
        field.setText(vin);
        field.onEditorAction(EditorInfo.IME_ACTION_DONE); // the keyboard's search key
        return search;
    }

    @Test
    public void vinOfACatalogueModelOpensTheCarInformationWithThatModel() throws Exception {
        Intent carInformation = next(searched("LFV2A21K6B3000001"));
        assertEquals(NewCarInformationActivity.class.getName(), carInformation.getComponent().getClassName());
        CarBean car = (CarBean) carInformation.getSerializableExtra("carBean");
        assertEquals("速腾", car.getSeriesName());
        assertEquals("1", carInformation.getStringExtra("EnquiryType")); // a passenger car
        assertEquals("1", carInformation.getStringExtra("modelType"));
    }

    /** A VIN that two models share (英朗 1.3T, manual or automatic): the search asks what tells them apart, and the answer opens the car information with that one. */
    @Test
    public void vinOfTwoModelsIsAnsweredToOneByTheQuestionPanel() throws Exception {
        SeachVinActivity search = searched("LSGKE54L8MA000036");
        shows(search, "请选择变速器类型");
        clickRow(search, "手动");
        Intent carInformation = next(search);
        assertEquals(NewCarInformationActivity.class.getName(), carInformation.getComponent().getClassName());
        CarBean car = (CarBean) carInformation.getSerializableExtra("carBean");
        assertEquals("S020102", car.getSeriesNo());
        assertEquals("英朗 1.3T 手动精英型", car.getYearStyle());
    }

    /** An unmatched VIN asks for passenger or commercial car, then opens the model picker for it. */
    private SelectCayStyleActivity pickerAfterUnmatchedVin(int button) throws Exception {
        SeachVinActivity search = searched("LHGCM8264A1000005");
        tap(dialogButton(button));
        Intent picker = next(search);
        assertEquals("LHGCM8264A1000005", picker.getStringExtra("vin"));
        return open(SelectCayStyleActivity.class, picker);
    }

    /** The car that the picker hands to the vehicle form it opens. */
    private static CarBean vehicleForm(SelectCayStyleActivity picker) throws Exception {
        Intent carInformation = next(picker);
        assertEquals(NewCarInformationActivity.class.getName(), carInformation.getComponent().getClassName());
        return (CarBean) carInformation.getSerializableExtra("carBean");
    }

    @Test
    public void passengerCarIsPickedByBrandSeriesAndYear() throws Exception {
        SelectCayStyleActivity picker = pickerAfterUnmatchedVin(DialogInterface.BUTTON_NEGATIVE);
        clickRow(picker, "别克");
        clickRow(picker, "英朗");
        clickRow(picker, "英朗 1.5L 手动进取型");
        CarBean car = vehicleForm(picker);
        assertEquals("别克", car.getBrandName());
        assertEquals("英朗", car.getSeriesName());
        assertEquals("S020101", car.getSeriesNo());
        assertEquals("passengerCar", car.getEnquiryType());
        assertEquals("LHGCM8264A1000005", car.getVin());
    }

    /** A commercial brand with its series: the picker goes on from the brand and the series to the series' models, whose row opens the vehicle form. */
    @Test
    public void commercialCarIsPickedDownToItsModel() throws Exception {
        SelectCayStyleActivity picker = pickerAfterUnmatchedVin(DialogInterface.BUTTON_POSITIVE);
        clickRow(picker, "东风");
        clickRow(picker, "天龙");
        shows(picker, "天龙KL 2020款 6×4 牵引车");
        clickRow(picker, "发动机型号：ISL9.5N400-61");
        CarBean car = vehicleForm(picker);
        assertEquals("东风", car.getBrandName());
        assertEquals("S040102", car.getSeriesNo());
        assertEquals("天龙KL 2020款 6×4 牵引车", car.getYearStyle());
        assertEquals("shopCar", car.getEnquiryType());
        assertEquals("LHGCM8264A1000005", car.getVin());
    }

    @Test
    public void commercialCarIsPickedByBrand() throws Exception {
        SelectCayStyleActivity picker = pickerAfterUnmatchedVin(DialogInterface.BUTTON_POSITIVE);
        clickRow(picker, "解放");
        CarBean car = vehicleForm(picker);
        assertEquals("解放", car.getBrandName());
        assertEquals("shopCar", car.getEnquiryType());
    }
}
