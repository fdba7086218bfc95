package com.syririx.lossassessment.widget;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syririx.lossassessment.R;

/**
 * Offers the parts-search web page: "去看看" closes the dialog and runs the given click listener,
 * "关闭" only closes it.
 */
public class BbSearchDialog extends Dialog {

    public BbSearchDialog(Context context, final View.OnClickListener onOpenListener) {
        super(context, R.style.MyDialog);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xFFFFFFFF);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, context.getResources().getDisplayMetrics());
        root.setPadding(pad, pad, pad, pad);

        TextView message = new TextView(context);
        message.setText("配件查询上线了，快去看看吧");
        message.setGravity(Gravity.CENTER);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        root.addView(message);

        LinearLayout buttons = new LinearLayout(context);
        Button close = new Button(context);
        close.setText("关闭");
        Button open = new Button(context);
        open.setText("去看看");
        buttons.addView(close, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(open, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onOpenListener != null) {
                    onOpenListener.onClick(v);
                }
            }
        });
        setContentView(root);
    }
}
