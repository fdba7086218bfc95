package com.syririx.lossassessment.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syririx.lossassessment.R;

/**
 * Shows the points earned by the daily sign-in. A tap closes it; the listener hears when it closes.
 */
public class CreditDialog extends Dialog {

    private MyItemClickListener mItemClickListener;

    public CreditDialog(Context context, String obtainCredit) {
        super(context, R.style.MyDialog);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(0xFFFFFFFF);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, context.getResources().getDisplayMetrics());
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        title.setText("签到成功");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        title.setGravity(Gravity.CENTER);
        root.addView(title);

        TextView credit = new TextView(context);
        credit.setText("+" + (obtainCredit == null ? "0" : obtainCredit) + " 积分");
        credit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        credit.setGravity(Gravity.CENTER);
        root.addView(credit);

        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);
        setCanceledOnTouchOutside(true);
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (mItemClickListener != null) {
                    mItemClickListener.thisDismiss();
                }
            }
        });
    }

    public void setmItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface MyItemClickListener {
        void thisDismiss();
    }
}
