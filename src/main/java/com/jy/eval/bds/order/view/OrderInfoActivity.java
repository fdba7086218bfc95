/*
 * Screen that shows the current order's details through data binding. The order is read from the
 * EvalOrderSession singleton. initData first fills blank brand and series names, then works out a
 * read-only flag and passes this activity, the order and the flag to the binding. It also adds
 * long-press copy handlers to four number fields. The layout is created in initLayout, and the
 * binding field set there is used later by initData. openVehicleActivity opens the vehicle screen
 * for the order's model code and closes this screen.
 */
package com.jy.eval.bds.order.view;

import android.content.ClipboardManager;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jy.eval.R;
import com.jy.eval.bds.table.model.OrderInfo;
import com.jy.eval.bds.table.model.VehicleInfo;
import com.jy.eval.bds.vehicle.view.VehicleActivity;
import com.jy.eval.core.BaseActivity;
import com.jy.eval.corelib.plugin.title.TitleBar;
import com.jy.eval.corelib.util.UtilManager;
import com.jy.eval.databinding.EvalBdsActivityOrderInfoLayoutBinding;
import eval.session.EvalOrderSession;

public class OrderInfoActivity extends BaseActivity {
    private EvalBdsActivityOrderInfoLayoutBinding bindingLayout;

    /**
     * Set in initData from the session; it may stay null, and openVehicleActivity reads its model
     * info without a check.
     */
    private OrderInfo orderInfo = null;

    @Override
    protected void initTitle(Object title) {
        applyTitle((TitleBar) title);
    }

    @Override
    protected Object entryInterceptor(Intent intent) {
        return super.entryInterceptor(intent);
    }

    /**
     * Inflates without a parent, binds the view through DataBindingUtil and returns the same view,
     * which is stored in the inherited bindView field.
     */
    @Override
    protected Object initLayout() {
        bindView = getLayoutInflater().inflate(R.layout.eval_bds_activity_order_info_layout, null, false);
        bindingLayout = DataBindingUtil.bind(bindView);
        return bindView;
    }

    /**
     * The status bar is colored again every time the activity becomes visible, not only when it is
     * first created.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onStart() {
        super.onStart();
        initStatusBar(R.color.eval_bds_theme_color);
    }


    /**
     * 应用当前标题栏上去
     */
    protected void applyTitle(TitleBar title) {
        // The title is set on the TitleBar object passed in by initTitle.
        title.title = "估损单信息";
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        super.initData();
        orderInfo = EvalOrderSession.getInstance().getOrder();
        // The binding gets the order even when it is null; only the name back-fill is skipped.
        if (null != orderInfo) {
            VehicleInfo modelInfo = orderInfo.getModelInfo();
            // When the display brand name is blank, the standard brand name is copied in. For
            // example, an empty supBrandName with stdBrandName "X" leaves both set to "X". The
            // series name below is handled the same way.
            if (TextUtils.isEmpty(modelInfo.getSupBrandName())) {
                modelInfo.setSupBrandName(modelInfo.getStdBrandName());
            }
            if (TextUtils.isEmpty(modelInfo.getSupSeriesName())) {
                modelInfo.setSupSeriesName(modelInfo.getStdSeriesName());
            }
        }

        boolean readOnly = false; // 是否只读
        Intent intent = getIntent();
        // A missing extra counts as editable (false).
        readOnly = intent.getBooleanExtra("readOnlyFlag", false);
        // An eval type of "02" in the session always forces read-only, whatever the intent extra
        // says.
        if ("02".equals(EvalOrderSession.getInstance().getEvalType())) readOnly = true;
        bindingLayout.setActivity(this);
        bindingLayout.setOrderInfo(orderInfo);
        // The flag is only handed to the binding; this class does not act on it.
        bindingLayout.setFlag(readOnly);

        // Each handler copies the text of the pressed field, so the views bound here must be
        // TextViews or the cast in the copy method fails.
        bindingLayout.reportNum.setOnLongClickListener(view -> copyReportNum(view));
        bindingLayout.carNum.setOnLongClickListener(view -> copyCarNum(view));
        bindingLayout.vinNum.setOnLongClickListener(view -> copyVinNum(view));
        bindingLayout.assessmentNum.setOnLongClickListener(view -> copyAssessmentNum(view));
    }

    /**
     * Puts the view's current text on the system clipboard and shows a centered toast. It returns
     * false, so the long click is reported as not consumed. The three methods below do the same
     * steps for the other fields.
     */
    private boolean copyReportNum(View view) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        TextView reportNumView = (TextView) view;
        String remiderStr = reportNumView.getText().toString();
        clipboard.setText(remiderStr);
        UtilManager.Toast.showCenter(this, "已复制到剪切板", null);
        return false;
    }

    private boolean copyCarNum(View view) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        TextView numView = (TextView) view;
        String remiderStr = numView.getText().toString();
        clipboard.setText(remiderStr);
        UtilManager.Toast.showCenter(this, "已复制到剪切板", null);
        return false;
    }

    private boolean copyVinNum(View view) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        TextView numView = (TextView) view;
        String remiderStr = numView.getText().toString();
        clipboard.setText(remiderStr);
        UtilManager.Toast.showCenter(this, "已复制到剪切板", null);
        return false;
    }

    private boolean copyAssessmentNum(View view) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        TextView numView = (TextView) view;
        String remiderStr = numView.getText().toString();
        clipboard.setText(remiderStr);
        UtilManager.Toast.showCenter(this, "已复制到剪切板", null);
        return false;
    }


    /**
     * 打开基本信息
     */
    public void openVehicleActivity(){
        // Only the model code is passed on, under the key "supModelCode".
        Bundle bundle = new Bundle();
        bundle.putString("supModelCode",orderInfo.getModelInfo().getSupModelCode());
        startActivity(com.jy.eval.bds.vehicle.view.VehicleActivity.class,bundle);
        // Finishing here removes this screen from the back stack, so leaving the vehicle screen
        // does not return to it.
        finish();
    }

}
