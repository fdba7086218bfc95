/*
 * Reads the vehicle and loss-assessment extras from the launching intent, gives the CarInfo to the
 * shared CarManager singleton, and registers a load callback there. On success, that callback
 * forwards the result string and every extra to CirclePartActivity for a result. Two channel tabs
 * flip channelOn, which drives DrawPartView's bottom animation. A separate button leaves for
 * EPCSelectPartActivity and is hidden when origin is "forResult". The callback is removed in
 * onDestroy, and an OK result from CirclePartActivity is passed straight on to this activity's own
 * caller.
 */
package com.syririx.lossassessment.model.circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mj.sdk.bean.CarInfo;
import com.mj.sdk.view.CarManager;
import com.mj.sdk.view.DrawPartView;
import com.mj.sdk.view.LoadCallback;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.Constants;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.epc.EPCSelectPartActivity;
import com.syririx.lossassessment.util.UmengEvents;

public class CircleActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toselectpart)
    TextView toselectpart;
    @BindView(R.id.drawpartview)
    DrawPartView drawpartview;
    @BindView(R.id.tv_channel1)
    TextView tv_channel1;
    @BindView(R.id.tv_channel2)
    TextView tv_channel2;
    String brandName;
    String seriesName;
    String yearStyle;
    String vehicleId;
    String vin;

    String brandCode;
    String seriesNo;

    long lossAssessmentId;

    /**
     * False while the first channel tab is active; channe sets it to true when the second tab is
     * chosen. animateBottom always receives its negation.
     */
    private boolean channelOn = false;

    String enquiryType;
    String tag;

    String origin;
    String selectFlag;
    String brandNo;

    CarInfo carInfo;
    /**
     * This default is replaced in initEventAndData; if the intent has no "lossType" extra,
     * getSerializableExtra returns null and lossType becomes null.
     */
    private Constants.LossType lossType = Constants.LossType.CLAIM;
    /**
     * Matched in onActivityResult, so that only the CirclePartActivity launch can close this
     * screen with an OK result.
     */
    private static final int REQUEST_CODE = 1000;

    @Override
    protected int getLayout() {
        return R.layout.ac_circle;
    }

    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "圈选");
        lossType=(Constants.LossType)getIntent().getSerializableExtra("lossType");
        brandName = getIntent().getStringExtra("brandName");
        seriesName = getIntent().getStringExtra("seriesName");

        yearStyle = getIntent().getStringExtra("yearStyle");
        vehicleId = getIntent().getStringExtra("vehicleid");
        vin = getIntent().getStringExtra("vin");

        brandCode = getIntent().getStringExtra("brandCode");
        seriesNo = getIntent().getStringExtra("seriesNo");
        // Defaults to 0 when the extra is absent, and that 0 is then forwarded unchanged.
        lossAssessmentId = getIntent().getLongExtra("lossAssessmentId", 0);

        enquiryType = getIntent().getStringExtra("EnquiryType");
        tag = getIntent().getStringExtra("tag");
        origin = getIntent().getStringExtra("origin");
        selectFlag = getIntent().getStringExtra("selectFlag");
        brandNo = getIntent().getStringExtra("brandNo");

        carInfo = getIntent().getParcelableExtra("carInfo");
        lossAssessmentId=getIntent().getLongExtra("lossAssessmentId",0);
        // With origin "forResult", only the circling path is offered, so the button that leaves
        // for EPC part selection is hidden.
        if (!TextUtils.isEmpty(origin) && origin.equals("forResult")) {
            toselectpart.setVisibility(View.GONE);
        } else {
            toselectpart.setVisibility(View.VISIBLE);
        }

        // CarManager is a process-wide singleton, so the CarInfo and callback set here are shared
        // state. The callback is cleared in onDestroy so the singleton stops referring to this
        // activity.
        CarManager.getInstance().setCarInfo(carInfo);
        CarManager.getInstance().setLoadCallback(new LoadCallback() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(String result) {

                // The success result is forwarded as "partListResult" together with the incoming
                // extras, and tag is always set to "submit" whatever was received. The activity is
                // started for a result so that an OK answer can be passed up.
                Intent intent = new Intent(CircleActivity.this, CirclePartActivity.class);
                Bundle bundle = new Bundle();
                bundle.putParcelable("carInfo", carInfo);
                intent.putExtras(bundle);
                intent.putExtra("partListResult", result);
                intent.putExtra("lossAssessmentId", lossAssessmentId);
                intent.putExtra("EnquiryType", enquiryType);
                intent.putExtra("tag", "submit");
                intent.putExtra("vin", vin);
                intent.putExtra("vehicleid", vehicleId);
                intent.putExtra("brandName", brandName);
                intent.putExtra("seriesName", seriesName);
                intent.putExtra("seriesName", seriesName);
                intent.putExtra("yearStyle", yearStyle);
                intent.putExtra("seriesNo", seriesNo);
                intent.putExtra("origin", origin);
                intent.putExtra("selectFlag", selectFlag);
                intent.putExtra("brandNo", brandNo);
                intent.putExtra("lossType",lossType);
                startActivityForResult(intent, REQUEST_CODE);
            }

            @Override
            public void onError(Exception e) {

            }
        });

        // Runs on the UI thread 500 ms after posting. With channelOn still false, it calls
        // animateBottom(true).
        drawpartview.postDelayed(new Runnable() {
            @Override
            public void run() {
                drawpartview.animateBottom(!channelOn);
            }
        }, 500);
    }

    @OnClick(R.id.toselectpart)
    public void toselectpart(View view) {
        UmengEvents.Enquiry.Companion.OtherWays();
        Intent intent = new Intent(CircleActivity.this, EPCSelectPartActivity.class);
        Bundle bundle = new Bundle();
        bundle.putParcelable("carInfo", carInfo);
        intent.putExtras(bundle);
        intent.putExtra("lossAssessmentId", lossAssessmentId);
        intent.putExtra("EnquiryType", enquiryType);
        intent.putExtra("tag", "submit");
        intent.putExtra("vin", vin);
        intent.putExtra("vehicleid", vehicleId);
        intent.putExtra("brandName", brandName);
        intent.putExtra("seriesName", seriesName);
        intent.putExtra("seriesName", seriesName);
        intent.putExtra("yearStyle", yearStyle);
        intent.putExtra("seriesNo", seriesNo);

        intent.putExtra("origin", origin);
        intent.putExtra("selectFlag", selectFlag);
        intent.putExtra("brandNo", brandNo);
        intent.putExtra("lossType",lossType);
        startActivity(intent);

        finish();
    }

    @OnClick({R.id.tv_channel2, R.id.tv_channel1})
    public void channe(View view) {

        tv_channel1.setBackgroundResource(R.drawable.shape_channel_unselect);
        tv_channel2.setBackgroundResource(R.drawable.shape_channel_unselect);
        tv_channel1.setTextColor(getResources().getColor(R.color.white));
        tv_channel2.setTextColor(getResources().getColor(R.color.white));

        view.setBackgroundResource(R.drawable.shape_channel_select);
        ((TextView) view).setTextColor(getResources().getColor(R.color.main_color));

        if (view.getId() == R.id.tv_channel2) {
            if (channelOn) {
                return;
            }
        } else if (!channelOn) {
            return;
        }
        channelOn = !channelOn;
        drawpartview.animateBottom(!channelOn);


    }

    @Override
    protected void onDestroy() {
        // Cleared before super so the singleton cannot call onSuccess and start an activity from a
        // destroyed screen.
        CarManager.getInstance().setLoadCallback(null);
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel or other result leaves this screen open; OK is passed on with an empty intent
        // and this screen closes.
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
            finish();
        }
    }

}
