/*
 * Shows the names of the parts passed in as a serializable list, with a footer button below them.
 * Tapping a part returns its name, OE and id to the caller and closes this screen. The footer
 * opens SingleChoiceAutoPartActivity with the vin, vehicle id and car type. When that screen
 * returns OK, its result data is passed on unchanged as this screen's result.
 */
package com.syririx.lossassessment.model.inspection;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.inspection.InspectPartBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Function:线索 -> 配件手动选择
 */
public class LeadsAutoPartActivity extends BaseActivity {

    /**
     * Extras key under which the caller stores a serializable List of InspectPartBean.
     */
    static final String PART_LIST_EXTRA = "partList";
    /**
     * Request code for the add-part screen; onActivityResult acts on this code only.
     */
    static final int REQUEST_ADD_PART = 108;


    @BindView(R.id.list_view)
    ListView mListView;
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;

    private ArrayAdapter adapter;
    private List<InspectPartBean> partBeans;
    private String vin;
    private String vehicleId;
    private String carType;

    @Override
    protected int getLayout() {
        return R.layout.activity_leads_auto_part;
    }

    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "选择配件");
        // Must come before setupList, which reads partBeans, vin, vehicleId and carType.
        readIntentData();
        setupList();
    }

    private void readIntentData() {
        Intent intent = getIntent();
        if (null == intent) {
            return;
        }
        Bundle extras = intent.getExtras();
        // These three are read before the extras check, so they are filled (possibly with null)
        // even when no part list was passed.
        vin=intent.getStringExtra("vin");
        vehicleId=intent.getStringExtra("vehicleId");
        carType=intent.getStringExtra("mCarType");
        if (null == extras) {
            return;
        }
        // Unchecked cast. If the key is absent, partBeans stays null and the list shows only the
        // footer.
        partBeans = (List<InspectPartBean>) extras.getSerializable(PART_LIST_EXTRA);
    }

    private void setupList() {
        // Names are added in partBeans order, so a list position equals the index of the bean in
        // partBeans.
        List list = new ArrayList<>();
        if (partBeans != null) {
            for (InspectPartBean bean : partBeans) {
                list.add(bean.getPartsName());
            }
        }
        adapter = new ArrayAdapter<>(getContext(), R.layout.item_leads_auto_part, list);
        mListView.setAdapter(adapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Also rejects the footer row, whose position equals the part count; for example,
                // with 3 parts the footer is position 3, and 3 <= 3 returns.
                if (partBeans == null || partBeans.size() <= position) {
                    return;
                }
                InspectPartBean bean = partBeans.get(position);
                Intent intent = new Intent();

                // Empty values are left out, so the caller sees a missing extra rather than an
                // empty string.
                if (!TextUtils.isEmpty(bean.getPartsName())) {
                    intent.putExtra("partName", bean.getPartsName());
                }
                if (!TextUtils.isEmpty(bean.getPartsOe())) {
                    intent.putExtra("partOE", bean.getPartsOe());
                }
                if (!TextUtils.isEmpty(bean.getPartsId())) {
                    intent.putExtra("partId",bean.getPartsId());
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        View mFooterView = LayoutInflater.from(this).inflate(R.layout.footer_leads_auto_part,null);
        Button mAddPartBtn = (Button) mFooterView.findViewById(R.id.btn_add_part);
        if (mAddPartBtn != null) {
            mAddPartBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(LeadsAutoPartActivity.this, SingleChoiceAutoPartActivity.class);
                    if (vin!=null){
                        intent.putExtra("vin",vin);
                    }
                    if (vehicleId!=null) {
                        intent.putExtra("vehicleId",vehicleId);
                    }
                    // Unlike vin and vehicleId, carType is put even when null.
                    intent.putExtra("mCarType",carType);
                    startActivityForResult(intent, REQUEST_ADD_PART);
                }
            });
        }
        mListView.addFooterView(mFooterView);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed add-part result leaves this screen open.
        if (RESULT_OK != resultCode) {
            return;
        }
        switch (requestCode) {
            case REQUEST_ADD_PART:
                // Whatever extras the add-part screen set go straight back to this screen's
                // caller.
                setResult(RESULT_OK,data);
                finish();
                break;
        }
    }
}
