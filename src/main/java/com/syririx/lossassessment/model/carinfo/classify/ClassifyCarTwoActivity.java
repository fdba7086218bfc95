/*
 * Shows the second or third level of a parts classification as a tappable list, depending on the
 * tag extra. With tag 2 it lists assemblies under the condition passed in; with tag 3 it lists
 * sub-assemblies under that condition and twoCondition. A tap at tag 2 reopens this activity with
 * tag 3 and the tapped name as twoCondition. A tap at tag 3 opens ClassifyCarFourActivity with all
 * three names. The loss assessment id, brand code, series number and loss type are passed on
 * unchanged, and an OK result from a later screen is handed back up the chain.
 */
package com.syririx.lossassessment.model.carinfo.classify;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.app.Constants;
import com.syririx.lossassessment.model.carinfo.adapter.ClassifyAdapter;
import com.syririx.lossassessment.util.RecyclerViewDivider;

import app.query.PartsClassifyQuery;

import java.util.List;

public class ClassifyCarTwoActivity extends BaseClassifyManager {
    public static final int REQUEST_CODE = 1000;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.partlist)
    RecyclerView partlist;
    ClassifyAdapter adapter;
    List<String> items;
    @BindView(R.id.black)
    View black;
    String condition3;
    String twoCondition;
    /**
     * Level of this screen; 2 and 3 drive every branch here, and the intent default is 1.
     */
    int tag;

    @Override
    protected void initEventAndData() {
        // Extras must be read first, because initViews needs tag for the title and items for the
        // adapter.
        readIntentExtras();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on each return because a background drawable loaded from a resource shares its
        // state with other users of that resource unless mutated, and the next screen in the chain
        // sets its own alpha.
        if (tag == 2) {
            black.getBackground().setAlpha(128);
        } else if (tag == 3) {
            black.getBackground().setAlpha(0);

        }
    }

    private void initViews() {
        if (tag == 2) {
            setBLACKToolBar(toolbar, "零件总成");
            // Alpha 128 of 255 dims the overlay by half; the tag 3 screen makes it fully
            // transparent.
            black.getBackground().setAlpha(128);

        } else if (tag == 3) {
            setBLACKToolBar(toolbar, "零件分总成");
            black.getBackground().setAlpha(0);

        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        partlist.setLayoutManager(layoutManager);
        partlist.setItemAnimator(new DefaultItemAnimator());
        partlist.addItemDecoration(new RecyclerViewDivider(getContext(),
                LinearLayoutManager.HORIZONTAL, 1, ContextCompat.getColor(getContext(), R.color.titleview_color)));
        adapter = new ClassifyAdapter(getContext(), items);
        partlist.setAdapter(adapter);
        adapter.setOnItemClickListener(itemClickListener);
    }

    private void readIntentExtras() {
        condition3 = getIntent().getStringExtra("condition");
        twoCondition = getIntent().getStringExtra("twoCondition");
        lossAssessmentId = getIntent().getLongExtra("lossAssessmentId", 0);
        tag = getIntent().getIntExtra("tag", 1);
        brandCode = getIntent().getStringExtra("brandCode");
        seriesNo = getIntent().getStringExtra("seriesNo");
        lossType = (Constants.LossType) getIntent().getSerializableExtra("lossType");
        // Only tags 2 and 3 load a list; for any other tag, items stays null when it is handed to
        // the adapter.
        if (tag == 2) {
            items = PartsClassifyQuery.listPeiJzcByPeiLedger2(AppApplication.getInstance().getDaoSession(), condition3);
        } else if (tag == 3) {
            items = PartsClassifyQuery.listPeiJmcByLedgerAndJzc(AppApplication.getInstance().getDaoSession(), condition3, twoCondition);

        }

    }

    ClassifyAdapter.ClassifyItemClickListener itemClickListener = new ClassifyAdapter.ClassifyItemClickListener() {
        @Override
        public void onItemClick(View v, int position) {
            String item = items.get(position);
            // A blank name opens nothing, so no deeper level starts with an empty condition.
            if (TextUtils.isEmpty(item)) {
                return;
            }
            if (tag == 2) {
                Intent intent = new Intent(ClassifyCarTwoActivity.this, ClassifyCarTwoActivity.class);
                intent.putExtra("condition", condition3);
                intent.putExtra("twoCondition", item);
                intent.putExtra("lossAssessmentId", lossAssessmentId);
                // Yields 3, so the reopened screen lists the sub-assemblies of the tapped
                // assembly.
                intent.putExtra("tag", ClassifyCarTwoActivity.this.tag + 1);
                intent.putExtra("brandCode", brandCode);
                intent.putExtra("seriesNo", seriesNo);
                intent.putExtra("lossType", lossType);
                startActivityForResult(intent, REQUEST_CODE);
            } else if (tag == 3) {
                // At tag 3, twoCondition is kept and the tapped name becomes threeCondition for
                // the final level.
                Intent intent = new Intent(ClassifyCarTwoActivity.this, ClassifyCarFourActivity.class);
                intent.putExtra("condition", condition3);
                intent.putExtra("twoCondition", twoCondition);
                intent.putExtra("threeCondition", item);
                intent.putExtra("lossAssessmentId", lossAssessmentId);
                intent.putExtra("brandCode", brandCode);
                intent.putExtra("seriesNo", seriesNo);
                intent.putExtra("lossType", lossType);
                startActivityForResult(intent, REQUEST_CODE);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result, whatever its request code, is copied into this screen's own result so it
        // reaches the first level. This screen itself stays open.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK, new Intent());
        }
    }

    @OnClick(R.id.black)
    public void black(View view) {
        // The overlay closes only this screen and sets no result.
        this.finish();
    }

    @Override
    protected int getLayout() {
        return R.layout.ac_classifytwo;
    }

}
