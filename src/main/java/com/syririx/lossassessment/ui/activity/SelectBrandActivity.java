/*
 * Shows the list from DataUtils.getModleList() and returns the tapped entry to the calling
 * activity as the "brand" extra with RESULT_OK, then closes. The list is read once when the
 * activity object is created, and both the adapter and the click handler use that same list, so a
 * position picks the row that was shown.
 */
package com.syririx.lossassessment.ui.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.ui.adapter.SelectBrandAdapter;
import com.syririx.lossassessment.util.DataUtils;

import java.util.List;

/**
 * 描述：选择品牌界面
 */
public class SelectBrandActivity extends BaseActivity {

    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.lv_brand)
    ListView lv_brand;

    List<String> modelList = DataUtils.getModleList();
    private SelectBrandAdapter brandAdapter;

    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar, "选择品牌");

        brandAdapter = new SelectBrandAdapter(getContext(), modelList);
        lv_brand.setAdapter(brandAdapter);
        // Every tap ends the screen with a result; leaving with back sets no result here, so the
        // caller gets RESULT_CANCELED.
        lv_brand.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                intent.putExtra("brand", modelList.get(position));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_brand;
    }
}
