// Stand-in for iFlytek speech (com.iflytek.cloud.ui, not served): the listening dialog. There is
// no speech engine: once shown it hands the words that the run sets (RecognizerResult.SPEECH_PROPERTY)
// as the SDK's results and closes, or, with none set, reports that nothing was heard and shows that
// message. Like the SDK's dialog it holds a TextView tagged "textlink".
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

public class RecognizerDialog extends Dialog {

    private final TextView status;
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, InitListener initListener) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        status = new TextView(context);
        status.setText("请说话…");
        layout.addView(status);
        TextView link = new TextView(context);
        link.setTag("textlink");
        layout.addView(link);
        setContentView(layout);
        setCanceledOnTouchOutside(true);
        if (initListener != null) {
            initListener.onInit(ErrorCode.SUCCESS);
        }
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        status.setText("请说话…");
        status.post(new Runnable() {
            @Override
            public void run() {
                RecognizerResult[] results = RecognizerResult.heard();
                if (results.length > 0) {
                    dismiss();
                    for (int i = 0; i < results.length && listener != null; i++) {
                        listener.onResult(results[i], i == results.length - 1);
                    }
                    return;
                }
                SpeechError error = new SpeechError(ErrorCode.MSP_ERROR_NO_DATA, "您好像没有说话哦");
                status.setText(error.getPlainDescription(true));
                if (listener != null) {
                    listener.onError(error);
                }
            }
        });
    }
}
