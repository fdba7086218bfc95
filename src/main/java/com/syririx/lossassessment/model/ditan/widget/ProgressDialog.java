/*
 * Shows a list of part records in a dialog that has a cancel control. The constructor only stores
 * the context and the records. onCreate inflates the layout, binds the views and puts a
 * DProgressAdaper over the stored list. show then sets the window to 300 dp wide, and a click on
 * cancel reaches black, which dismisses the dialog.
 */
package com.syririx.lossassessment.model.ditan.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.ditan.DRecord;
import com.syririx.lossassessment.model.ditan.adapter.DProgressAdaper;
import com.syririx.lossassessment.util.ScreenUtil;
import com.syririx.lossassessment.widget.AutoLinearLayoutManager;

import java.util.List;

public class ProgressDialog extends Dialog {

    LinearLayout rootView;
    private LayoutInflater inflater;
    @BindView(R.id.cancel)
    public TextView cancel;
    @BindView(R.id.list)
    RecyclerView list;
    private Context context;
    List<DRecord.RespPartRecordVo> records;

    /**
     * The records are read only when onCreate builds the adapter, so they must be supplied here,
     * before the dialog is first shown.
     */
    public ProgressDialog(Context context, List<DRecord.RespPartRecordVo> records) {
        super(context, R.style.WaitingDialog);
        this.context = context;
        this.records = records;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        inflater = getLayoutInflater();
        rootView = (LinearLayout) inflater.inflate(R.layout.d_progress_layout, null);
        setContentView(rootView);
        // Binding has to come after setContentView and before the list setup, because list stays
        // null until bind fills it from rootView.
        ButterKnife.bind(this, rootView);


        AutoLinearLayoutManager layoutManager = new AutoLinearLayoutManager(context);
        list.setLayoutManager(layoutManager);
        list.setItemAnimator(new DefaultItemAnimator());
        DProgressAdaper dProgressAdaper = new DProgressAdaper(context, records);
        list.setAdapter(dProgressAdaper);
        // With nested scrolling off, the list does not hand its scroll events to an enclosing
        // scrolling parent.
        list.setNestedScrollingEnabled(false);

    }


    @OnClick(R.id.cancel)
    public void black(View view) {
        // The id check means only the cancel view dismisses, even if black were wired to other
        // views.
        if (view.getId() == R.id.cancel) {
            dismiss();
        }
    }


    @Override
    public void show() {
        super.show();
        // Sizing runs after super.show(). ScreenUtil turns 300 dp into pixels for the current
        // screen, and the height follows the content.
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtil.dp2px(context, 300.0F);
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        this.setCancelable(true);
    }

}
