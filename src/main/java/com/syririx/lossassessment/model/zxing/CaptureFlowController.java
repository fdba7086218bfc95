/*
 * Runs a capture flow for a host BaseActivity: a scan screen, a photo screen, or a scan followed
 * by a photo, with results sent to CaptureCallback. The photo screen needs an address, so the
 * first photo in a flow waits for a location fix from the application's LocationHelper. The fix is
 * guarded by a 10-second Handler timeout and a retry dialog. The host must forward its
 * onActivityResult calls here, because results from the scan screen, the photo screen and the
 * location settings page all arrive there. The scan text, address, coordinates and photoTriggered
 * flag carry state from one step to the next.
 */
package com.syririx.lossassessment.model.zxing;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.app.Constants;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.creatcase.DamagePicture;
import com.syririx.lossassessment.model.service.LocationHelper;
import com.syririx.lossassessment.navigate.Navigate;
import com.syririx.lossassessment.util.GPSUtil;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.ToastUtil;

import event7.ValueHolder;

import java.io.Serializable;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * @类 名：CaptureFlowController
 * @功能描述：拍照功能
 */
public class CaptureFlowController {
    /**
     * Request codes used with activity.startActivityForResult; the photo screen uses the literal
     * 11000 instead, and onActivityResult switches on all three.
     */
    private static final int REQUEST_LOCATION_SETTINGS = 101;
    private static final int REQUEST_SCAN = 102;

    /**
     * Last non-empty scan result; cleared by every startCapture and passed along with the photo
     * result, so it stays empty in PHOTO mode.
     */
    private String scanResult = "";
    private final CaptureCallback callback;
    /**
     * Once non-empty, later startPhoto calls skip locating entirely; nothing in this class clears
     * it.
     */
    private String address;
    private LocationHelper locationService;
    private BDAbstractLocationListener locationListener;
    private Object payload;
    private CaptureMode mode;
    /**
     * Set to true before the photo screen opens, so a later fix delivered to the listener does not
     * open the photo screen a second time; it is never reset to false here.
     */
    private boolean photoTriggered = false;
    private String longitude;
    private String latitude;
    private String partName;
    private BaseActivity activity;
    private DamagePicture damagePicture;

    /**
     * Message 0 is the location timeout posted by locateDevice; if the loading indicator is still
     * showing when it fires, no fix arrived, so loading is hidden and a retry is offered.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==0&&activity!=null&&activity.isShowLoading()) {
                activity.stopLoading();
                showRelocateDialog();
            }
        }
    };

    public CaptureFlowController(CaptureCallback callback, BaseActivity activity) {
        this.callback = callback;
        this.activity = activity;
    }

    /**
     * Stores mode and payload and clears the previous scan before asking for the camera
     * permission; nothing happens until the permission is granted.
     */
    public void startCapture(CaptureMode mode, Object payload) {
        this.mode = mode;
        scanResult = "";
        this.payload = payload;
        BaseActivity.requestPermission(new String[]{Manifest.permission.CAMERA}, activity, new BaseActivity.OnPermissionCallback() {
            @SuppressLint("MissingPermission")
            @Override
            public void onGranted() {
                // AUTO and SCAN both open the scanner first; AUTO continues to the photo step from
                // onActivityResult once a scan returns.
                switch (mode) {
                    case AUTO:
                    case SCAN:
                        startScan();
                        break;
                    case PHOTO:
                        startPhoto();
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                ToastUtil.showShort(activity, "请在应用管理中打开“相机”访问权限！");
            }
        });

    }

    public void startCapture(CaptureMode mode) {
        startCapture(mode, null);
    }

    /**
     * The accepted-prefix set travels as a Serializable HashSet under "verify_code"; the skip
     * option is offered only in AUTO mode when the saved "jumpSweepCode" preference is true.
     */
    private void startScan() {
        Intent intent = new Intent(activity, ZxingScanActivity.class);
        Bundle bundle = new Bundle();
        Set<String> verifyCodes = new HashSet<>();
        verifyCodes.add(Constants.SUNYUSCAN);
        verifyCodes.add("https://parts.example/ptr/");
        bundle.putSerializable("verify_code", (Serializable) verifyCodes);
        bundle.putBoolean("show_skip", SpUtil.getBoolean(activity, "jumpSweepCode", false) && mode == CaptureMode.AUTO);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, REQUEST_SCAN);
    }


    /**
     * With no address yet, locating runs first and the location listener calls takePhoto when an
     * address arrives; otherwise the photo screen opens at once.
     */
    private void startPhoto() {
        if (TextUtils.isEmpty(address)) {
            startLocation();
        } else {
            photoTriggered = true;
            takePhoto();
        }
    }


    /**
     * Needs camera plus storage permission; the result comes back under request code 11000.
     */
    private void takePhoto() {
        BaseActivity.requestPermission(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, activity, new BaseActivity.OnPermissionCallback() {
            @Override
            public void onGranted() {
                Navigate.startTakePhotoActivityForResult(activity, 11000, null, address, partName);
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                ToastUtil.show(activity, "请到设置页面开启拍照权限！");
            }
        });
    }

    /**
     * The local scanResult shadows the field; the field is overwritten only by a non-empty scan.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        List<DamagePicture> pictureList = null;
        String scanResult = null;
        switch (requestCode) {
            // Pictures are read from the Constants.PATHLIST extra, or stay null when no data is
            // returned; the coordinates are those of the last fix.
            case 11000:
                if (Activity.RESULT_OK == resultCode) {
                    if (data != null) {
                        pictureList = (List<DamagePicture>) data.getSerializableExtra(Constants.PATHLIST);
                    }
                    if (callback != null) {
                        callback.onCaptureComplete(this.scanResult, pictureList, latitude, longitude);
                    }
                }
                break;
            // The location settings page is checked again regardless of its result code, since the
            // user may or may not have turned GPS on.
            case REQUEST_LOCATION_SETTINGS:
                locateDevice();
                break;
            case REQUEST_SCAN:
                // A non-empty scan is reported at once in SCAN mode with empty coordinates; in
                // AUTO mode it shows a toast and moves to the photo step. An OK result with no
                // data also moves AUTO to the photo step, with the scan left empty.
                if (Activity.RESULT_OK == resultCode) {
                    if (data != null) {
                        scanResult = data.getStringExtra("scan_result");
                        boolean isInput = data.getBooleanExtra("is_input", false);
                        if (!TextUtils.isEmpty(scanResult)) {
                            this.scanResult = scanResult;
                            if (callback != null && mode == CaptureMode.SCAN) {
                                callback.onCaptureComplete(this.scanResult, null, "", "");
                            } else if (mode == CaptureMode.AUTO) {
                                if (isInput)
                                    ToastUtil.showShort(activity, "录入成功请对配件进行拍照");
                                else
                                    ToastUtil.showShort(activity, "扫码成功请对配件进行拍照");
                                startPhoto();
                            }
                        }
                    } else {
                        if (mode == CaptureMode.AUTO) {
                            startPhoto();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Unregisters and stops any earlier listener first, so one fix is never handled by two
     * listeners.
     */
    private void startLocation() {
        stopLocation();
        locationService = ((AppApplication) activity.getApplication()).locationService;
        locationListener = new BDAbstractLocationListener() {
            @Override
            public void onReceiveLocation(BDLocation location) {
                // Any callback means the request finished, so the pending timeout and loading
                // indicator are cleared before the result is checked.
                handler.removeMessages(0);
                activity.stopLoading();
                if (location == null || location.getLocType() == BDLocation.TypeServerError) {
                    showRelocateDialog();
                } else {
                    // 167：服务端定位失败
                    if (location.getLocType() != BDLocation.TypeServerError) {
                        //获取纬度信息
                        latitude = location.getLatitude()+"";
                        //获取经度信息
                        longitude = location.getLongitude()+"";
                        // Prefers the first POI as "addr name", e.g. "X Road Y Mall"; with no POIs
                        // the plain address string is used.
                        List<Poi> poiList = location.getPoiList();
                        if (poiList.size() > 0) {
                            address = poiList.get(0).getAddr() + " " + poiList.get(0).getName();
                        } else
                            address = location.getAddrStr();
                        Log.e("Location", "address = " + address);
                        // An empty address counts as failure and offers a retry rather than
                        // opening the photo screen without one.
                        if (TextUtils.isEmpty(address)) {
                            showRelocateDialog();
                        } else {
                            // Location stops once an address is known; the address is also posted
                            // on EventBus as a ValueHolder, but only when this fix triggers the
                            // photo.
                            stopLocation();
                            if (!photoTriggered) {
                                photoTriggered = true;
                                takePhoto();
                                EventBus.getDefault().post(new ValueHolder(address));
                            }
                        }
                    }
                }
            }

            @Override
            public void onConnectHotSpotMessage(String s, int i) {
                super.onConnectHotSpotMessage(s, i);
            }

            // A diagnostic message also ends the wait; the retry dialog appears only if no address
            // was obtained.
            @Override
            public void onLocDiagnosticMessage(int i, int i1, String s) {
                activity.stopLoading();
                handler.removeMessages(0);
                super.onLocDiagnosticMessage(i, i1, s);
                if (TextUtils.isEmpty(address)) {
                    showRelocateDialog();
                }
            }
        };
        locationService.registerListener(locationListener);

        // Applies the helper's default option before the first request.
        locationService.setOption(locationService.getDefaultOption());
        if (TextUtils.isEmpty(address)) {
            locateDevice();
        }
    }

    /**
     * 弹出"是否重新获取当前位置"对话框
     */
    private void showRelocateDialog() {
        // Removes the timeout so it cannot open a second dialog; Cancel leaves the flow stopped
        // until startCapture is called again.
        handler.removeMessages(0);
        AlertDialog.Builder alt_bld = new AlertDialog.Builder(activity);
        alt_bld.setTitle("提示");
        alt_bld.setMessage("重新获取当前位置?");
        alt_bld.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        alt_bld.setCancelable(false);
        // 提示对话框中的"确定"按钮的点击事件，请求重新获取位置
        alt_bld.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                locateDevice();
            }
        });
        AlertDialog alert = alt_bld.create();
        alert.show();
    }


    /**
     * Needs fine location and phone state permission. With GPS on, it posts the 10-second timeout,
     * shows loading, then asks for a fresh fix if the service is running or starts it. With GPS
     * off, it offers the settings page, whose return re-enters here via REQUEST_LOCATION_SETTINGS.
     */
    private void locateDevice() {
        BaseActivity.requestPermission(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE}, activity, new BaseActivity.OnPermissionCallback() {
            @Override
            public void onGranted() {
                if (GPSUtil.isOPen(activity)) {
                    handler.sendEmptyMessageDelayed(0,10000);
                    activity.startLoading("正在定位...");
                    // locationService is set only in startLocation, so this path assumes
                    // startLocation has run before.
                    if (locationService.isStarted())
                        locationService.requestLocation();
                    else
                        locationService.start();// 定位SDK
                }
                // 提示用户未打开GPS,跳转至设置页面
                else {
                    AlertDialog.Builder alt_bld = new AlertDialog.Builder(activity);
                    alt_bld.setTitle("提示");
                    alt_bld.setMessage("未开启GPS无法正常定位，是否立即设置?");
                    alt_bld.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                        }
                    });
                    alt_bld.setCancelable(false);
                    // 提示对话框中的"设置"按钮的点击事件，请求跳转系统设置页面
                    alt_bld.setPositiveButton("设置", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            activity.startActivityForResult(i, REQUEST_LOCATION_SETTINGS);
                            dialog.dismiss();
                        }
                    });
                    AlertDialog alert = alt_bld.create();
                    // 显示对话框
                    alert.show();
                }
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                ToastUtil.show(activity, "请到设置页面开启定位权限！");
            }
        });

    }

    /**
     * Does nothing before the first startLocation call.
     */
    private void stopLocation() {
        if (locationService != null) {
            locationService.unregisterListener(locationListener); //注销掉监听
            locationService.stop(); //停止定位服务
        }
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public CaptureMode getMode() {
        return mode;
    }

    public void setMode(CaptureMode mode) {
        this.mode = mode;
    }

    /**
     * The payload is only stored and returned; no step of the flow reads it.
     */
    public Object getPayload() {
        return payload;
    }

    public void setPayload(Object payload) {
        this.payload = payload;
    }

    /**
     * AUTO scans and then takes a photo, SCAN only scans, and PHOTO only takes a photo.
     */
    public enum CaptureMode {
        AUTO, SCAN, PHOTO
    }

    /**
     * onCaptureComplete receives a null picture list and empty coordinates after a SCAN-mode scan;
     * after the photo screen it receives the returned list, the stored scan text and the
     * coordinates of the fix.
     */
    public interface CaptureCallback {
        void onCaptureComplete(String scanResult, List<DamagePicture> pictureList, String latitude, String longitude);

        String getPartName();
    }
}
