/*
 * Dialog that offers a camera button, a gallery button and a preview of one image. Its views are
 * inflated and bound in onCreate, which Dialog runs on the first show(). show() then sizes the
 * window and fills the preview from imagePath. The camera and gallery buttons ask for permissions
 * through BaseActivity and open the picker through PictureSelectorHelper on the host activity, so
 * picker results go to that activity and not to this dialog. Callers set imagePath before show()
 * and maxCount before the gallery tap, because each is read only at that moment.
 */
package com.syririx.lossassessment.model.inspection.widget;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syririx.common.picture.PictureSelectorHelper;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.loss_assessment_order.db.CarPhotoBean;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.ImageLoaderUtil;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：查勘上传图片dialog
 */

public class InspectUploadImageDialog extends Dialog {
    @BindView(R.id.ll_dismiss)
    LinearLayout llDismiss;

    @BindView(R.id.btn_camera)
    Button btnCamera;

    @BindView(R.id.btn_photo)
    Button btnPhoto;

    @BindView(R.id.iv_photo)
    ImageView ivPhoto;

    /**
     * Host activity: it supplies the inflater, receives permission and picker results, and is the
     * context for toasts and image loading, so it must outlive the dialog's pending permission
     * callbacks.
     */
    private Activity activity;

    /**
     * Number of images the gallery picker may return. It stays 1 unless setMaxCount is called
     * before the gallery button is tapped.
     */
    private int maxCount = 1;

    /**
     * Path or upload id of the previewed image. When it is null or empty, the default drawable is
     * shown and taps on the preview do nothing.
     */
    private String imagePath;

    public InspectUploadImageDialog(Activity activity) {
        super(activity, R.style.WaitingDialog);

        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    /**
     * 初始化组件
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mainView = inflater.inflate(R.layout.dialog_inspect_upload_image, null);
        setContentView(mainView);

        // Binding must follow setContentView because it looks the views up in mainView and
        // attaches click(View) to them. Until onCreate has run, the bound fields are null.
        ButterKnife.bind(this, mainView);

        // 省份代码为440000时隐藏相册按钮
        String code = SpUtil.getString(getContext(), "provinceCode", "");
        // The gallery button is hidden only when the stored provinceCode is exactly "440000". A
        // missing value reads as "", so the button stays visible.
        if ("440000".equals(code)) {
            btnPhoto.setVisibility(View.GONE);
        } else {
            btnPhoto.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.ll_dismiss, R.id.btn_camera, R.id.btn_photo, R.id.iv_photo})
    public void click(View view) {
        int i = view.getId();
        // The dismiss area only closes the dialog. The other three ids are matched below, and an
        // unmatched id does nothing.
        if (i != R.id.ll_dismiss) {
            if (i == R.id.btn_camera) {
                BaseActivity.requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, activity, new BaseActivity.OnPermissionCallback() {
                    @Override
                    public void onGranted() {
                        PictureSelectorHelper.openCameraFromActivity(activity);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtil.show(activity, "请到设置页面开启拍照权限！");
                    }
                });

                // The dialog closes as soon as the request starts, without waiting for the
                // callback. onGranted therefore opens the camera on the activity after the dialog
                // is already gone.
                dismiss();
            } else if (i == R.id.btn_photo) {
                BaseActivity.requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, activity, new BaseActivity.OnPermissionCallback() {
                    @Override
                    public void onGranted() {
                        PictureSelectorHelper.openGalleryFromActivity(activity, maxCount);
                    }

                    @Override
                    public void onDenied(List<String> permissions) {
                        ToastUtil.show(activity, "请到设置开启应用存储权限！");
                    }
                });

                // As with the camera, the dialog is gone before the gallery opens. maxCount is
                // read inside onGranted, so its value at grant time is the one used.
                dismiss();
            } else if (i == R.id.iv_photo) {
                // A tap with no image does nothing. Otherwise the path becomes the upload id of a
                // single CarPhotoBean, and the viewer opens at index 0, the only entry.
                if (!TextUtils.isEmpty(imagePath)) {
                    ArrayList<CarPhotoBean> photoList = new ArrayList<>();

                    CarPhotoBean photoBean = new CarPhotoBean();
                    photoBean.setUploadFinishedId(imagePath);

                    photoList.add(photoBean);

                    Navigate.startActivitySharePhoto(getContext(), photoList, 0);
                }
            }
        } else {
            dismiss();
        }
    }

    @Override
    public void show() {
        // super.show() must come first: on the first show it runs onCreate, which binds ivPhoto,
        // and loadImage below needs that field.
        super.show();

        Window window = this.getWindow();

        //设置dialog的参数
        WindowManager.LayoutParams params = window.getAttributes();
        // Both dimensions wrap content, so the dialog takes the size of its layout.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        // The image is reloaded on every show, so a path set with setImagePath while the dialog is
        // visible appears only at the next show().
        loadImage();
    }

    //加载图片
    private void loadImage() {
        if (!TextUtils.isEmpty(imagePath)) {
            ImageLoaderUtil.load(activity, ivPhoto, imagePath);
        } else {
            ivPhoto.setImageResource(R.drawable.icon_inspect_image_default);
        }
    }

    /**
     * 设置照片最大值
     * @param max
     */
    public void setMaxCount(int max) {
        maxCount = max;
    }

    /**
     * 设置图片路径加载
     * @param imagePath
     */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }
}
