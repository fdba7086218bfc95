/*
 * Lists OE part entries in a RecyclerView and, when one is tapped, posts its OE code together with
 * the caller's tag as a CaptionQuantityHolder, then closes. The views are built in onCreate during
 * the first show, and show sizes the window to a fixed width.
 */
package com.syririx.lossassessment.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.OEBean;
import com.syririx.lossassessment.ui.adapter.OEAdapter;
import com.syririx.lossassessment.util.ScreenUtil;

import event7.CaptionQuantityHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

//OE明细弹窗
public class MyOEDialog extends Dialog {
    private Activity context;
    private LayoutInflater inflater;
    OEAdapter oeAdapter;
    RecyclerView oes;
    LinearLayout view;
    /**
     * Supplied by the caller and passed back unchanged in the posted event.
     */
    int tag;
    private List<OEBean.BodyBean.BaseInfoBean.PartInfo.PartBean> partBeans;

    public MyOEDialog(Activity context, List<OEBean.BodyBean.BaseInfoBean.PartInfo.PartBean> partBeans, int tag) {
        super(context, R.style.WaitingDialog);
        setCancelable(true);
        this.context = context;
        this.partBeans = partBeans;
        this.tag = tag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        inflater = getLayoutInflater();
        view = (LinearLayout) inflater.inflate(R.layout.ac_oedialog_layout, null);
        // The RecyclerView is looked up directly by id on the inflated layout rather than through
        // view binding.
        oes = (RecyclerView) view.findViewById(R.id.offeragings);
        oeAdapter = new OEAdapter(context, partBeans);
        oes.setLayoutManager(new LinearLayoutManager(context));
        oes.setAdapter(oeAdapter);
        setContentView(view);
        oeAdapter.setOnItemClickListener(myItemClickListener);

    }

    OEAdapter.OEItemClickListener myItemClickListener = new OEAdapter.OEItemClickListener() {
        @Override
        public void onItemClick(View view, int postion) {
            // For example, with a tag of 3 and a tap on position 1, the event carries the OE code
            // of partBeans.get(1) and the value 3.
            EventBus.getDefault().post(new CaptionQuantityHolder(partBeans.get(postion).getOe(), tag));
            dismiss();
        }
    };


    @Override
    public void show() {
        super.show();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The width is 300 dp converted by ScreenUtil.dp2px, while the height wraps the list. The
        // window parameters are set after super.show, once the window content exists.
        lp.width = ScreenUtil.dp2px(context, 300); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);

    }

}
