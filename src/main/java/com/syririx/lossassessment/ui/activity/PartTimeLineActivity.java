/*
 * Displays delivery progress for a package. It reads the package number, address and a serialized
 * schedule list from the intent, feeds the list to a vertical RecyclerView adapter and fills the
 * header texts. The package-number row is shown only when a number was passed.
 */
package com.syririx.lossassessment.ui.activity;

import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.ui.adapter.PartTimeLineAdapter;

import java.util.List;

public class PartTimeLineActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_packagenumber)
    TextView tv_packagenumber;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.my_recycler_view)
    RecyclerView my_recycler_view;
    @BindView(R.id.ll_packagenumber)
    LinearLayout ll_packagenumber;
    private PartTimeLineAdapter  adapter;
    @Override
    protected int getLayout() {
        return R.layout.activity_part_time_line;
    }

    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar,"配送进度");
        Intent intent = getIntent();
        String packageNo = intent.getStringExtra("packageNo");
        String address = intent.getStringExtra("address");
        // The extra is read as a raw List, so its element type is whatever the sender put in. It
        // is null when the extra is absent.
        List deliveryScheduleList = (List) intent.getSerializableExtra("deliveryScheduleList");
        //创建默认的线性LayoutManager
        LinearLayoutManager mlayoutManager = new LinearLayoutManager(getContext());
        my_recycler_view.setLayoutManager(mlayoutManager);
        my_recycler_view.setItemAnimator(new DefaultItemAnimator());
        adapter = new PartTimeLineAdapter(getContext(),deliveryScheduleList);
        my_recycler_view.setAdapter(adapter);
        // TextUtils.isEmpty treats null and "" alike, so a missing or blank number hides the whole
        // row instead of showing an empty label.
        if(!TextUtils.isEmpty(packageNo)) {
            tv_packagenumber.setText(packageNo);
            ll_packagenumber.setVisibility(View.VISIBLE);
        }else{
            ll_packagenumber.setVisibility(View.GONE);
        }
        tv_address.setText(address);

    }

}
