/*
 * Runs a QR scanning screen that turns a scanned or typed code into a case item posted on the
 * EventBus. A scan whose text contains one of two known prefixes supplies its last path segment as
 * a short code, and a typed number supplies a full code; both go to the "REC06" lookup in
 * queryQrCode. When the server marks the code usable, a non-loop run posts the code alone and
 * finishes. A loop run opens the photo screen and posts the code with the returned pictures from
 * onActivityResult. The qrCode field carries the confirmed code from the lookup to
 * submitDamagePictures, which clears it after posting.
 */
package com.syririx.lossassessment.model.zxing;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.Constants;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.base.BaseLoader;
import com.syririx.lossassessment.model.bean.base.BaseRequest;
import com.syririx.lossassessment.model.bean.base.BaseResponse;
import com.syririx.lossassessment.model.bean.base.CallBackListener;
import com.syririx.lossassessment.model.bean.creatcase.CaseItem;
import com.syririx.lossassessment.model.bean.creatcase.DamagePicture;
import com.syririx.lossassessment.model.bean.recover.CaseFindQrCodeRequest;
import com.syririx.lossassessment.model.bean.recover.CaseFindQrCodeResponse;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.ScreenUtil;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.scanner.QRCodeScaner.QRCodeView;
import com.syririx.scanner.QRCodeScaner.ZXingView;

import dialog.InputDialog;

import event7.CaseItemHolder;

import io.KeyboardHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ZxingScanNewActivity extends BaseActivity implements QRCodeView.ScanDelegate {

    @BindView(R.id.zXingView)
    ZXingView zXingView;

    @BindView(R.id.iv_flash_light)
    ImageView iv_flash_light;

    @BindView(R.id.tv_skip)
    TextView tv_skip;

    @BindView(R.id.inputCode)
    TextView inputCode;

    /**
     * Code confirmed by the last usable lookup; empty means none is pending. submitDamagePictures
     * resets it after building an item, so a later skip-and-photo submission does not carry it
     * again.
     */
    private String qrCode = "";

    /**
     * When true, a confirmed code leads to a photo step and the screen stays open after posting,
     * so several items can be captured in one visit; when false the first post finishes the
     * activity.
     */
    private boolean isLoop = false;
    /**
     * Passed unchanged into the posted CaseItemHolder; -1 when the intent has no "position" extra.
     */
    private int position = -1;

    String longitude, latitude;

    private Long caseId;
    String address;

    InputDialog inputDialog;
    EditText codeEditText;

    @Override
    protected void initEventAndData() {
        // Defaults to 0 when the intent has no "caseId" extra.
        caseId = getIntent().getLongExtra("caseId", 0L);
        isLoop = getIntent().getBooleanExtra("isLoop", false);
        address = getIntent().getStringExtra("address");
        latitude = getIntent().getStringExtra("latitude");
        longitude = getIntent().getStringExtra("longtitude");
        position = getIntent().getIntExtra("position", -1);
        // The skip button needs both the stored "jumpSweepCode" flag and loop mode, while manual
        // entry depends only on the stored "isSupportQrCode" flag.
        if (SpUtil.getBoolean(this, "jumpSweepCode", false) && isLoop) {
            tv_skip.setVisibility(View.VISIBLE);
        } else {
            tv_skip.setVisibility(View.GONE);
        }
        if (SpUtil.getBoolean(this, "isSupportQrCode", false)) {
            inputCode.setVisibility(View.VISIBLE);
        } else {
            inputCode.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_zxing_scan;
    }

    @Override
    protected boolean isSupportSwipeBack() {
        return false;
    }

    /**
     * The delegate is set before startScan, so the first decoded result already reaches
     * onScanResult.
     */
    private void startScan() {
        // 打开后置摄像头开始预览，但是并未开始识别
        zXingView.startCamera();
        zXingView.showScanBox();
        zXingView.setDelegate(this);
        // 开始识别
        zXingView.startScan();
    }

    /**
     * Scanning restarts on every resume, including the return from the photo screen, and onPause
     * releases the camera.
     */
    @Override
    protected void onResume() {
        super.onResume();
        startScan();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 关闭摄像头预览，并且隐藏扫描框
        zXingView.closeCamera();
        zXingView.stopScan();
    }

    /**
     * Only text containing one of the two prefixes is looked up, and any other outcome restarts
     * scanning. Example: "x/y/ABC123" splits into ["x", "y", "ABC123"], and "ABC123" is sent as
     * the short code. Because split drops trailing empty parts, a text ending in "/" yields the
     * segment before that slash.
     */
    @Override
    public void onScanResult(String result) {
        if (TextUtils.isEmpty(result)) {
            ToastUtil.show(this, "内容为空");
            zXingView.startScan(); //二维码识别为空，再次开始扫描
        } else {
            if (result.contains(Constants.SUNYUSCAN)
                    || result.contains("https://bsp.bangbangas.com/ptr/")) {
                String[] data = result.split("/");
                if (data.length > 1) {
                    String code = data[data.length - 1];
                    if (!TextUtils.isEmpty(code)) {
                        // A scanned value always travels as the short code, with the full code
                        // left null.
                        queryQrCode(null, code);
                    }else {
                        zXingView.startScan(); //二维码编号为空，再次开始扫描
                    }
                }else {
                    zXingView.startScan(); //无法解析二维码编号，再次开始扫描
                }
            }else {
                zXingView.startScan(); //不是可识别的二维码，再次开始扫描
            }

        }
    }

    @Override
    public void onOpenCameraError() {
        ToastUtil.showShort(this, "Error");
    }


    /**
     * One handler serves all four views and dispatches on the clicked id; exit finishes without
     * posting anything.
     */
    @OnClick({R.id.ll_exit, R.id.tv_skip, R.id.inputCode, R.id.iv_flash_light})
    public void exit(View view) {
        switch (view.getId()) {
            case R.id.ll_exit:
                finish();
                break;
            case R.id.tv_skip:
                // Scanning is stopped so that no new result starts a lookup while the photo screen
                // or the input dialog is in front.
                zXingView.stopScan();
                takePhoto();
                break;
            case R.id.iv_flash_light:
                // The click passes the current flag, so each tap flips it. true becomes false with
                // the torch off and the off icon; false becomes true with the torch on and the on
                // icon.
                setFlashEnabled(flashOn);
                break;
            case R.id.inputCode:
                zXingView.stopScan();
                // The dialog is built on the first tap only; later taps clear the old text and
                // show the same instance.
                if (inputDialog == null) {
                    showQrCodeInputDialog();
                } else {
                    codeEditText.setText("");
                    inputDialog.show();
                }
                break;
        }
    }

    /**
     * Tracks the torch state set by setFlashEnabled; the torch starts off.
     */
    boolean flashOn = false;

    public void setFlashEnabled(boolean enabled) {
        if (enabled) {
            flashOn = false;
            zXingView.closeFlashlight();

            iv_flash_light.setImageResource(R.drawable.bd_ocr_light_off);
        } else {
            flashOn = true;
            zXingView.openFlashlight();

            iv_flash_light.setImageResource(R.drawable.bd_ocr_light_on);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Needs a non-empty address; without one it shows a toast and resumes scanning. Otherwise it
     * asks for camera and storage permissions and opens the photo screen with request code 11000,
     * the value onActivityResult matches. The "registNo" extra is forwarded from this screen's own
     * intent.
     */
    private void takePhoto() {
        if (TextUtils.isEmpty(address)) {
            ToastUtil.show(this, "无法定位，不可上传图片");
            zXingView.startScan();
            return;
        }
        requestPermission(
                new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                this, new BaseActivity.OnPermissionCallback() {
                    @Override
                    public void onGranted() {
                        Navigate.startTakePhotoActivityForResult(ZxingScanNewActivity.this, 11000, null,
                                address, getIntent().getStringExtra("registNo"));
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        ToastUtil.show(ZxingScanNewActivity.this, "请到设置页面开启拍照权限！");
                    }
                });
    }

    /**
     * Returns without posting only when there are no pictures and no confirmed code. Example:
     * after a usable lookup in non-loop mode, a null list still yields an item carrying the code
     * and an empty pictureIds list. Pictures with an empty qrCode, as after a skip, yield an item
     * with an empty code.
     */
    private void submitDamagePictures(List<DamagePicture> list) {
        if (list == null || list.size() == 0) {
            if (TextUtils.isEmpty(qrCode)) {
                return;
            }
        }
        CaseItem caseItem = new CaseItem();
        caseItem.setDbcaseId(caseId);
        caseItem.setQrCode(qrCode);
        caseItem.setLongitude(longitude);
        caseItem.setLatitude(latitude);
        caseItem.setDamagePicture(list);
        // The picture name is the current time in milliseconds, as text.
        caseItem.setPictureName(System.currentTimeMillis() + "");
        // Only pictures with a non-empty uid contribute an id, so pictureIds can be shorter than
        // the list.
        List<String> pictureIds = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getUid())) {
                    pictureIds.add(list.get(i).getUid());
                }
            }
        }
        caseItem.setPictureIds(pictureIds);
        qrCode = "";
        EventBus.getDefault().post(new CaseItemHolder("sunyu", caseItem, position));
        if (!isLoop) {
            finish();
        }
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for request 11000 that carries a picture list is submitted; a
        // cancel or a missing list posts nothing and leaves qrCode as it was.
        if (requestCode == 11000 && RESULT_OK == resultCode) {
            if (data == null) return;
            @SuppressWarnings("unchecked")
            List<DamagePicture> mPathList = (List<DamagePicture>) data.getSerializableExtra(Constants.PATHLIST);
            if (mPathList == null) {
                return;
            }
            submitDamagePictures(mPathList);
        }
    }

    private void showQrCodeInputDialog() {
        inputDialog = new InputDialog(this);
        inputDialog.setPositiveText("确定");
        inputDialog.setNegativeText("取消");
        inputDialog.setTitleText("二维码编号");
        codeEditText = new EditText(this);
        // Digits only, capped at 15 characters by the length filter; onConfirm also demands at
        // least 10, so accepted codes are 10 to 15 digits long.
        codeEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        codeEditText.setBackgroundResource(R.drawable.background_bg);
        codeEditText.setPadding(15, 5, 15, 5);
        codeEditText.setHint("请输入二维码编码");
        codeEditText.setHeight(ScreenUtil.dp2px(this, 40.0F));
        codeEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        codeEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
        inputDialog.setInputView(codeEditText);
        // 弹窗显示后让输入框获取焦点并弹出键盘
        inputDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                codeEditText.setFocusable(true);
                codeEditText.setFocusableInTouchMode(true);
                codeEditText.requestFocus();
                // The keyboard is requested 50 ms after the focus request rather than within the
                // same call.
                codeEditText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardHelper.INSTANCE.showKeyboard(codeEditText);
                    }
                }, 50);
            }
        });
        // Every dismissal restarts scanning, whether it follows cancel, a usable code or a failed
        // lookup. For this reason the lookup callbacks skip their own startScan while the dialog
        // is showing.
        inputDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                zXingView.startScan();
            }
        });
        inputDialog.setOnInputListener(new InputDialog.OnInputListener() {
            @Override
            public void onConfirm() {
                String code = codeEditText.getText().toString();
                // On invalid input a toast appears and the dialog stays open, so the user can
                // correct the code.
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.show(baseActivity, "请输入二维码编码");
                    return;
                }
                if (code.length() < 10) {
                    ToastUtil.show(baseActivity, "至少输入10位二维码编码");
                    return;
                }
                KeyboardHelper.INSTANCE.hideKeyboard(codeEditText);
                // A typed value travels as the full code, with the short code left null.
                queryQrCode(code, null);
            }

            @Override
            public void onCancel() {
                KeyboardHelper.INSTANCE.hideKeyboard(codeEditText);
                inputDialog.dismiss();
            }
        });
        inputDialog.show();
    }

    /**
     * Each caller fills exactly one of the two codes. A non-null shortNo marks a scanned code, and
     * the usable branch uses it to choose its toast text.
     */
    private void queryQrCode(String qrCodeNo, String shortNo) {
        CaseFindQrCodeRequest requestInfo = new CaseFindQrCodeRequest();
        requestInfo.setQrShortCode(shortNo);
        requestInfo.setQrCode(qrCodeNo);

        BaseRequest baseRequest = new BaseRequest<>("REC06");
        baseRequest.setRequestBaseInfo(requestInfo);
        BaseLoader.findQrCode(baseRequest, new CallBackListener<CaseFindQrCodeResponse>(this, true) {
            @Override
            protected void onSuccess(BaseResponse<CaseFindQrCodeResponse> model) {
                // A response without baseInfo counts as a failure: scanning resumes and any open
                // dialog closes.
                if (model.body.baseInfo == null) {
                    zXingView.startScan();
                    if (inputDialog != null && inputDialog.isShowing()) {
                        inputDialog.dismiss();
                    }
                    return;
                }
                CaseFindQrCodeResponse res = model.body.baseInfo;
                // A usable code closes the dialog, stores the code returned by the server and
                // then, depending on isLoop, goes to the photo step or posts at once.
                if (res.getIsUseful()) {
                    if (inputDialog != null && inputDialog.isShowing()) {
                        inputDialog.dismiss();
                    }
                    qrCode = res.getQrCode();
                    if (isLoop) {
                        if (!TextUtils.isEmpty(shortNo)) {
                            ToastUtil.show(ZxingScanNewActivity.this, "扫描成功请对准配件进行拍照");
                        } else {
                            ToastUtil.show(ZxingScanNewActivity.this, "录入成功请对配件进行拍照");
                        }
                        takePhoto();
                    } else {
                        submitDamagePictures(null);
                    }
                } else {
                    ToastUtil.show(ZxingScanNewActivity.this, res.getQrCodeErrMsg() + "");
                    // While the input dialog is open, its dismiss listener restarts scanning.
                    if (inputDialog == null || !inputDialog.isShowing()) {
                        zXingView.startScan();
                    }
                }
            }

            @Override
            protected void requestError(String errorMsg) {
                super.requestError(errorMsg);
                zXingView.startScan();
                if (inputDialog != null && inputDialog.isShowing()) {
                    inputDialog.dismiss();
                }
            }
        });
    }
}
