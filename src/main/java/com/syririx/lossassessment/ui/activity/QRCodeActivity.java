/*
 * Share screen with a save button that writes the bundled QR code image to storage. The button
 * asks for storage read and write permissions first. Once they are granted, and only if the
 * available-space check passes, it saves the qr_code drawable's bitmap under a fixed name while a
 * loading indicator shows. A denial shows a toast pointing to settings.
 */
package com.syririx.lossassessment.ui.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.Toolbar;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.util.ScreenShot;
import com.syririx.lossassessment.util.ToastUtil;

import java.util.List;

public class QRCodeActivity extends BaseActivity {

    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.bt_savePic)
    Button bt_savePic;

    @Override
    protected void initEventAndData() {
        setBLACKToolBar(toolbar,"分享");
    }

    /**
     * 保存图片到相册
     */
    @OnClick(R.id.bt_savePic)
    public void savePic() {
        //申请读写权限
        requestPermission(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, getContext(), new OnPermissionCallback() {
            @Override
            public void onGranted() {

                // If this check returns false, nothing is saved and no message is shown.
                if (ScreenShot.getSDAvailableSize(QRCodeActivity.this)) {
                    //将二维码图片保存到SD卡中
                    startLoading("加载中...");
                    // The cast requires qr_code to be a bitmap drawable; any other drawable type
                    // would throw here.
                    BitmapDrawable drawable = (BitmapDrawable) getResources().getDrawable(R.drawable.qr_code);
                    Bitmap bitmap = drawable.getBitmap();
                    ScreenShot.savePic(QRCodeActivity.this, bitmap, "LossAssessmentORCode");
                    stopLoading();
                }
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                ToastUtil.show(getContext(), "请到设置页面开启读写权限！");
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_qr_codelayout;
    }

    @Override
    protected boolean isSupportSwipeBack() {
        // Swipe-back is turned off for this screen.
        return false;
    }
}
