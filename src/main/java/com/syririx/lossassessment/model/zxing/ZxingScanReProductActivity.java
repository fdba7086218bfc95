/*
 * Scanner screen for the loss-assessment flow: a scanned code (the last "/" segment of a result
 * that contains Constants.SUNYUSCAN or the fixed partner prefix) or a typed code is checked with
 * the server through findCaseByQrCode. A usable code is returned to the caller with the launch
 * "position", and the screen finishes. "Skip" instead opens the photo screen, and its result is
 * posted on EventBus as a CaseItem. Scanning stops whenever the dialog or photo screen takes over
 * and restarts through onResume, the dialog's dismiss listener or the server callbacks.
 */
package com.syririx.lossassessment.model.zxing;

import android.content.DialogInterface;
import android.content.Intent;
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
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.scanner.QRCodeScaner.QRCodeView;
import com.syririx.scanner.QRCodeScaner.ZXingView;

import dialog.InputDialog;
import event7.CaseItemHolder;
import io.KeyboardUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * description：二维码扫描界面
 */
public class ZxingScanReProductActivity extends BaseActivity implements QRCodeView.ScanDelegate {

    @BindView(R.id.zXingView)
    ZXingView zXingView;//扫码控件
    @BindView(R.id.iv_flash_light)
    ImageView iv_flash_light;//闪光灯

    @BindView(R.id.tv_skip)
    TextView tv_skip;

    @BindView(R.id.inputCode)
    TextView inputCode;

    /**
     * Set only from a usable server answer and cleared after each submitCaseItem, so an item never
     * carries the previous code.
     */
    private String qrCode = "";
    private Long caseId;

    /**
     * When true, submitCaseItem keeps the screen open so another scan or photo round can follow;
     * otherwise it finishes after posting.
     */
    private boolean isLoop = false;//是否是循环进入扫码和拍照页面
    /**
     * Index supplied by the caller, echoed back in both the result intent and the posted
     * CaseItemHolder; -1 when absent.
     */
    private int position = -1;

    String longitude;
    String latitude;
    String address;
    /**
     * Pictures handed in by the caller, forwarded unchanged to the photo screen.
     */
    List<DamagePicture> photos;

    /**
     * Created lazily on the first "input code" click and reused afterwards, together with
     * inputEditText.
     */
    InputDialog inputDialog;
    EditText inputEditText;

    @Override
    protected int getLayout() {
        return R.layout.activity_zxing_scan;
    }


    @Override
    protected void initEventAndData() {
        // A missing "caseId" extra yields 0L, not null. Longitude is read from the key
        // "longtitude".
        caseId = getIntent().getLongExtra("caseId", 0);
        isLoop = getIntent().getBooleanExtra("isLoop", false);
        address = getIntent().getStringExtra("address");
        latitude = getIntent().getStringExtra("latitude");
        longitude = getIntent().getStringExtra("longtitude");
        position = getIntent().getIntExtra("position", -1);
        photos = (ArrayList<DamagePicture>) getIntent().getSerializableExtra("photoBeanList");

        tv_skip.setVisibility(View.VISIBLE);
        inputCode.setVisibility(View.VISIBLE);
    }


    /**
     * 开始扫码
     */
    private void startScanning() {
        // Full setup runs on every resume because onPause closes the camera, so returning from the
        // photo screen or the dialog starts a fresh camera.
        zXingView.startCamera();//打开摄像头
        zXingView.showScanBox();
        zXingView.setDelegate(this);
        zXingView.startScan();//开始扫码
    }

    @Override
    protected void onResume() {
        super.onResume();
        startScanning();
    }

    @Override
    protected void onPause() {
        super.onPause();
        zXingView.closeCamera();
        zXingView.stopScan();

    }


    @Override
    public void onScanResult(String result) {
        if (TextUtils.isEmpty(result)) {
            ToastUtil.show(baseActivity, "内容为空");
            zXingView.startScan();
            return;
        }
        // Results from neither source are ignored silently and scanning resumes without a toast.
        if (!result.contains(Constants.SUNYUSCAN) && !result.contains("https://bsp.partner.example/ptr/")) {
            zXingView.startScan();
            return;
        }
        // String.split drops trailing empty parts, so "a/b/123" gives "123" and "a/b/123/" also
        // gives "123".
        String[] sp = result.split("/");
        if (sp.length > 1) {
            String qrCode = sp[sp.length - 1];
            if (!TextUtils.isEmpty(qrCode)) {
                // A scanned segment is sent as the short code; a typed code goes in the qrCode
                // slot instead.
                findCaseByQrCode(null, qrCode);
            } else {
                zXingView.startScan();
            }
        } else {
            zXingView.startScan();
        }
    }


    @Override
    public void onOpenCameraError() {
        ToastUtil.showShort(baseActivity, "Error");
    }

    /**
     * Tracks the torch state shown by iv_flash_light; it is passed to setFlashLight as the current
     * state, so each tap flips it.
     */
    boolean flashOn = false;

    @OnClick({R.id.ll_exit, R.id.iv_flash_light, R.id.tv_skip, R.id.inputCode})
    public void exit(View view) {
        switch (view.getId()) {
            case R.id.ll_exit:
                finish();
                break;
            case R.id.iv_flash_light://闪光灯
                setFlashLight(flashOn);
                break;
            case R.id.tv_skip://跳过
                // Scanning is stopped before the photo screen opens so no scan result can arrive
                // in between; onResume restarts it on return.
                zXingView.stopScan();
                startTakePhoto();
                break;

            case R.id.inputCode://输入二维码编码
                zXingView.stopScan();
                // Later clicks reuse the dialog and clear the previous entry before showing it
                // again.
                if (inputDialog == null) {
                    showQrCodeInputDialog();
                } else {
                    inputEditText.setText("");
                    inputDialog.show();
                }
                break;
        }
    }


    /**
     * 设置闪光灯打开与关闭
     *
     * @param flag 闪光灯当前是否已开启
     */
    public void setFlashLight(boolean flag) {
        // The flag is the current state, so true turns the torch off and false turns it on,
        // updating both flashOn and the icon.
        if (flag) {//关闭
            flashOn = false;
            zXingView.closeFlashlight();
            iv_flash_light.setImageResource(R.drawable.bd_ocr_light_off);
        } else {//开启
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
     * 跳转拍照
     */
    private void startTakePhoto() {
        // Without an address no photo screen is opened, and scanning resumes at once.
        if (TextUtils.isEmpty(address)) {
            ToastUtil.show(this, "无法定位，不可上传图片");
            zXingView.startScan();
            return;
        }
        requestPermission(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, baseActivity, new OnPermissionCallback() {

            @Override
            public void onGranted() {
                // Request code 11000 must match the check in onActivityResult; registNo is read
                // straight from the launching intent.
                Navigate.startReProductTakePhotoActivityForResult(baseActivity, 11000, photos, address, getIntent().getStringExtra("registNo"));
            }

            @Override
            public void onDenied(List<String> permission) {
                ToastUtil.show(baseActivity, "请到设置页面开启拍照权限！");
            }
        });
    }

    /**
     * 提交图片
     *
     * @param picIds 拍摄的图片
     */
    private void submitCaseItem(List<DamagePicture> picIds) {
        // Only reached from onActivityResult with a non-null list, so in practice an empty picture
        // list plus an empty qrCode is what stops here.
        if ((picIds == null || picIds.size() == 0) && TextUtils.isEmpty(qrCode)) {
            return;
        }
        CaseItem caseItem = new CaseItem();
        caseItem.setDbcaseId(caseId);
        caseItem.setQrCode(qrCode);
        caseItem.setLongitude(longitude);
        caseItem.setLatitude(latitude);
        caseItem.setDamagePicture(picIds);
        // The current time in milliseconds, as text, serves as the picture name.
        caseItem.setPictureName(System.currentTimeMillis() + "");
        List<String> list = new ArrayList<>();
        if (picIds != null) {
            // Pictures without a uid still go in damagePicture but are left out of pictureIds.
            for (int i = 0; i < picIds.size(); i++) {
                if (!TextUtils.isEmpty(picIds.get(i).getUid())) {
                    list.add(picIds.get(i).getUid());
                }
            }
        }
        caseItem.setPictureIds(list);
        // Cleared before posting so the next loop round cannot reuse this code.
        qrCode = "";
        EventBus.getDefault().post(new CaseItemHolder("sunyu", caseItem, position));
        if (!isLoop) {
            finish();
        }
    }


    @RequiresApi(api = 23)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or data-less returns are ignored; onResume has already restarted scanning.
        if (requestCode == 11000 && RESULT_OK == resultCode && data != null) {
            List<DamagePicture> list = (List<DamagePicture>) data.getSerializableExtra(Constants.PATHLIST);
            if (list == null) {
                return;
            }
            submitCaseItem(list);
        }
    }


    private void showQrCodeInputDialog() {
        inputDialog = new InputDialog(this);
        inputDialog.setPositiveText("确定");
        inputDialog.setNegativeText("取消");
        inputDialog.setTitleText("二维码编号");
        inputEditText = new EditText(this);
        // Numeric keyboard plus the 15-character filter, together with the 10-character check in
        // onConfirm, limits accepted codes to 10–15 characters.
        inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
        inputEditText.setBackgroundResource(R.drawable.background_bg);
        inputEditText.setPadding(15, 5, 15, 5);
        inputEditText.setHint("请输入二维码编码");
        inputEditText.setHeight(ScreenUtil.dp2px(this, 40));
        inputEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        inputEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});//最大输入长度
        inputDialog.setInputView(inputEditText);
        inputDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                inputEditText.setFocusable(true);
                inputEditText.setFocusableInTouchMode(true);
                inputEditText.requestFocus();
                // The keyboard is forced open after a 50 ms post, once focus has been requested on
                // the field.
                inputEditText.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.Companion.showKeyboard(inputEditText);
                    }
                }, 50); // 50毫秒延迟强制弹出键盘
            }
        });
        // Every dismissal, whether from cancel, a successful lookup or an error, resumes scanning
        // through this listener.
        inputDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                zXingView.startScan();
            }
        });
        inputDialog.setButtonListener(new InputDialog.ButtonListener() {
            @Override
            public void onConfirm() {
                String code = inputEditText.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.show(baseActivity, "请输入二维码编码");
                    return;
                }
                // For example, "123456789" (9 digits) is rejected with a toast and the dialog
                // stays open.
                if (code.length() < 10) {
                    ToastUtil.show(baseActivity, "至少输入10位二维码编码");
                    return;
                }
                KeyboardUtils.Companion.hideKeyboard(inputEditText);
                // Typed codes go as qrCode with no short code, the reverse of the scan path.
                findCaseByQrCode(code, null);
            }

            @Override
            public void onCancel() {
                KeyboardUtils.Companion.hideKeyboard(inputEditText);
                inputDialog.dismiss();
            }
        });
        inputDialog.show();
    }

    private void findCaseByQrCode(String qrCode, String qrShortCode) {
        CaseFindQrCodeRequest request = new CaseFindQrCodeRequest();
        request.setQrShortCode(qrShortCode);
        request.setQrCode(qrCode);
        BaseRequest<CaseFindQrCodeRequest> baseRequest = new BaseRequest<>("REC06");
        baseRequest.setRequestBaseInfo(request);

        BaseLoader.findQrCode(baseRequest, new CallBackListener<CaseFindQrCodeResponse>(baseActivity, true) {
            @Override
            protected void onSuccess(BaseResponse<CaseFindQrCodeResponse> response) {
                // An empty body counts as "not found": scanning restarts and an open dialog is
                // closed without a message.
                if (response.body.baseInfo == null) {
                    zXingView.startScan();
                    if (inputDialog != null && inputDialog.isShowing()) {
                        inputDialog.dismiss();
                    }
                } else {
                    CaseFindQrCodeResponse caseFindQrCodeResponse = (CaseFindQrCodeResponse) response.body.baseInfo;
                    if (caseFindQrCodeResponse.getIsUseful()) {//二维码可用
                        if (inputDialog != null && inputDialog.isShowing()) {
                            inputDialog.dismiss();
                        }
                        // Stored in the field as well as returned, so the caller receives the
                        // server's code rather than the scanned or typed text.
                        ZxingScanReProductActivity.this.qrCode = caseFindQrCodeResponse.getQrCode();
                        Intent intent = new Intent();
                        intent.putExtra("position", position);
                        intent.putExtra("qrCode", ZxingScanReProductActivity.this.qrCode);
                        // The activity finishes with this result, so a usable code never reaches
                        // the photo flow on this screen.
                        setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        // An unusable code leaves the dialog open; scanning resumes once it is
                        // closed. A null message shows as "null".
                        ToastUtil.show(baseActivity, caseFindQrCodeResponse.getQrCodeErrMsg() + "");
                        if (inputDialog == null || !inputDialog.isShowing()) {
                            zXingView.startScan();
                        }
                    }
                }
            }

            @Override
            protected void requestError(String errorInfo) {
                // The base handler runs first, then the screen returns to scanning with any dialog
                // closed.
                super.requestError(errorInfo);
                zXingView.startScan();
                if (inputDialog != null && inputDialog.isShowing()) {
                    inputDialog.dismiss();
                }
            }
        });
    }

    @Override
    protected boolean isSupportSwipeBack() {
        // Swipe-back is turned off for this screen.
        return false;
    }
}
