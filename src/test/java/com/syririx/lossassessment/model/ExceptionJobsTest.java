package com.syririx.lossassessment.model;

import static com.syririx.lossassessment.model.ModelScreens.next;
import static com.syririx.lossassessment.model.ModelScreens.open;
import static com.syririx.lossassessment.model.ModelScreens.rows;
import static com.syririx.lossassessment.model.ModelScreens.signIn;
import static com.syririx.lossassessment.model.ModelScreens.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.exception.ExceptionHandlingDetailActivity;
import com.syririx.lossassessment.model.exception.ExceptionHandlingListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Main tile 12: the recyclers' exception feedback, list to detail. */
@RunWith(RobolectricTestRunner.class)
public class ExceptionJobsTest {

    @Before
    public void setUp() throws Exception {
        signIn();
    }

    @Test
    public void pendingFeedbackListedAndOpenedInDetail() throws Exception {
        ExceptionHandlingListActivity list = open(ExceptionHandlingListActivity.class);
        rows(list.getWindow().getDecorView()).getChildAt(0).performClick();
        Intent intent = next(list);
        assertEquals("1", intent.getStringExtra("damageHandle"));
        ExceptionHandlingDetailActivity detail = open(ExceptionHandlingDetailActivity.class, intent);
        TextView plate = detail.findViewById(R.id.tv_plate);
        waitFor(() -> plate.getText().toString().contains("粤A12345"));
    }
}
