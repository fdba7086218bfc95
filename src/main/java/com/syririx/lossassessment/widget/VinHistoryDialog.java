/*
 * Shows a bottom-anchored confirmation dialog with an optional car-number row, an optional
 * registration-number row, and cancel and confirm buttons. The constructor inflates the layout and
 * wires the buttons, so setMessage can be called right afterwards to fill the rows and show or
 * hide them. Confirm passes the values last given to setMessage to DialogListener and closes the
 * dialog; cancel only closes it.
 */
package com.syririx.lossassessment.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syririx.lossassessment.R;

/**
 * 车牌相似弹出框
 */

public class VinHistoryDialog extends Dialog implements View.OnClickListener {

    private TextView tv_carNo;
    private LinearLayout ll_carNo;
    private TextView tv_registNo;
    private LinearLayout ll_registNo;
    private TextView tv_cancle;
    private TextView tv_certainty;


    private Context mContext;
    /**
     * Both values are kept exactly as given, even when empty, and these are what confirm reports.
     */
    private String carNo;
    private String regisNo;
    private DialogListener mListener;

    public VinHistoryDialog(Context context , DialogListener listener) {
        super(context, R.style.BottomAnimDialogStyle);
        this.mContext = context;
        this.mListener = listener;
        initView();
    }

    /**
     * An empty or null value hides its row instead of showing a blank one; for example,
     * setMessage("A1", "") shows only the car-number row. Before any call, both fields are null.
     */
    public void setMessage(String carNo , String regisNo){
        this.carNo = carNo;
        this.regisNo = regisNo;
        if (!TextUtils.isEmpty(this.carNo)){
            this.tv_carNo.setText(carNo);
            ll_carNo.setVisibility(View.VISIBLE);
        }else {
            ll_carNo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(regisNo)){
            this.tv_registNo.setText(regisNo);
            ll_registNo.setVisibility(View.VISIBLE);
        }else {
            ll_registNo.setVisibility(View.GONE);
        }
    }

    private void initView() {
        View view = ((LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.vin_history, null);
        tv_carNo =  view.findViewById(R.id.tv_carNo);
        ll_carNo =  view.findViewById(R.id.ll_carNo);
        tv_registNo =  view.findViewById(R.id.tv_registNo);
        ll_registNo =  view.findViewById(R.id.ll_registNo);
        tv_cancle =  view.findViewById(R.id.tv_cancle);
        tv_certainty =  view.findViewById(R.id.tv_certainty);

        tv_cancle.setOnClickListener(this);
        tv_certainty.setOnClickListener(this);

        Window window = this.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Zero dip gives a zero offset, so the window rests on the bottom edge.
            lp.y = dip2px(mContext, 0);
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setAttributes(lp);
        }
        this.setContentView(view);
    }

    private int dip2px(Context context, int dip) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                context.getResources().getDisplayMetrics());
    }

    public interface DialogListener {
        void onItem1Listener(String carNo , String regisNo);
    }

    /**
     * Replaces the listener passed to the constructor; passing null makes confirm only dismiss the
     * dialog.
     */
    public void setClickListener(DialogListener listener){
        this.mListener = listener;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_cancle:
                dismiss();
                break;
            // The listener runs before dismiss, and a null listener still lets the dialog close.
            case R.id.tv_certainty:
                if (mListener!=null){
                    mListener.onItem1Listener(carNo,regisNo);
                }
                dismiss();
                break;
        }
    }
}
