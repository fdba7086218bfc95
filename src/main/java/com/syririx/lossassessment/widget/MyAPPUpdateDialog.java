/*
 * Shows an app update prompt built from an AppUpdateBean, with the new version and its
 * description, and hands the download off over EventBus when the user confirms. The constructor
 * only stores the context and the bean. onCreate, which Dialog runs during the first show,
 * inflates the layout and binds the views. show then sizes the window and resets the progress bar
 * and buttons. Clicks on cancel and submit reach black through those bindings, and a forceUpdate
 * of "1" stops the user from dismissing the dialog.
 */
package com.syririx.lossassessment.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.model.bean.appupdate.AppUpdateBean;
import com.syririx.lossassessment.util.AppInfo;
import com.syririx.lossassessment.util.ScreenUtil;
import com.syririx.lossassessment.util.ToastUtil;

import event7.ActivityDialogHolder;

import org.greenrobot.eventbus.EventBus;

public class MyAPPUpdateDialog extends Dialog {

    private Context context;
    private LayoutInflater inflater;
    AppUpdateBean bean;
    @BindView(R.id.pb)
    public ProgressBar pb;
    @BindView(R.id.version)
    TextView version;
    @BindView(com.jy.eval.R.id.content)
    TextView content;
    LinearLayout view;
    @BindView(R.id.cancel)
    public Button cancel;
    @BindView(R.id.submit)
    public Button submit;

    public MyAPPUpdateDialog(Context context, AppUpdateBean appUpdateBean) {
        super(context, R.style.WaitingDialog);
        this.context = context;
        bean = appUpdateBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {


        inflater = getLayoutInflater();
        view = (LinearLayout) inflater.inflate(R.layout.ac_appdownload_layout, null);

        setContentView(view);
        // Binding fills the annotated fields and attaches the click listeners to cancel and
        // submit, so it must run before the text calls below touch version and content.
        ButterKnife.bind(this, view);

        // For example, a newVersion of "2.1" shows as "最新版本V2.1:".
        version.setText("最新版本V" + bean.getNewVersion() + ":");
        content.setText(bean.getUpdateDescription());


    }

    @OnClick({R.id.submit, R.id.cancel})
    public void black(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.submit:
                // The network is checked before the URL, so an offline tap only shows a toast and
                // leaves both buttons enabled.
                if (!AppInfo.checkInternet(context)) {
                    ToastUtil.showShort(context, "网络异常！");
                    return;
                }
                // A null or empty APK URL posts nothing and shows the data error toast instead.
                if (!TextUtils.isEmpty(bean.getApkUrl())) {
                    // Shows the progress bar and disables both buttons so a second tap cannot
                    // start another download or close the dialog. The posted event needs the
                    // context to be an Activity, because of the cast, and it carries the dialog
                    // itself, whose pb, cancel and submit fields are public.
                    pb.setVisibility(View.VISIBLE);
                    submit.setEnabled(false);
                    cancel.setEnabled(false);
                    EventBus.getDefault().post(new ActivityDialogHolder(bean.getApkUrl(), (Activity) context, MyAPPUpdateDialog.this));
                } else {
                    ToastUtil.show(context, content.getResources().getString(R.string.dataerror));
                }

                break;
        }
    }

    @Override
    public void show() {
        // super.show comes first because onCreate, and with it the view binding, runs inside the
        // first show; before that, pb and the buttons are still null.
        super.show();
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ScreenUtil.dp2px(context, 300); // 宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT; // 高度
        dialogWindow.setAttributes(lp);

        // These values are reset on every show, so reopening the dialog after a submit starts
        // again with a hidden bar at 0 of 100 and both buttons enabled.
        pb.setVisibility(View.INVISIBLE);
        pb.setMax(100);
        pb.setProgress(0);

        submit.setEnabled(true);
        cancel.setEnabled(true);

        String forceUpdate = bean.getForceUpdate();
        // Only the exact string "1" forces the update; null, empty or any other value such as "0"
        // keeps cancel visible and lets the back key dismiss the dialog.
        if (!TextUtils.isEmpty(forceUpdate) && forceUpdate.equals("1")) {
            cancel.setVisibility(View.GONE);
            setCancelable(false);
        } else {
            cancel.setVisibility(View.VISIBLE);
            setCancelable(true);
        }

    }

}
