/*
 * Hosts a web page in a WebView and lets that page attach photos taken with the camera or picked
 * from the gallery. The page address and toolbar title come from the launching Intent's "url" and
 * "title" extras, and the load request carries extra headers built from stored login values and
 * device details. On Android 5.0+, a page file request stores the page's callback and prepares a
 * camera intent that writes to a new file whose path goes into photoPath. It then opens a chooser
 * that also offers a gallery pick, and onActivityResult passes the picked or captured URI to the
 * stored callback and clears it. Both back paths finish the activity instead of stepping back
 * through web history.
 */
package com.syririx.lossassessment.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.syririx.lossassessment.R;
import com.syririx.lossassessment.app.AppApplication;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.util.DeviceUtils;
import com.syririx.lossassessment.util.PackUtils;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 有分商城
 * activity
 */

public  class YouFenMallActivity extends BaseActivity {

    /**
     * The generated YouFenMallActivity_ViewBinding assigns these three views by id and sets them
     * back to null on unbind.
     */
    @BindView(R.id.tool_bar)
    Toolbar toolBar;
    @BindView(R.id.ll_load_error)
    LinearLayout llLoadError;
    @BindView(R.id.web_view)
    WebView webView;

    /**
     * A "file:" URI string for the camera output file, set each time a capture file is prepared;
     * onActivityResult uses it when the result has no data string of its own.
     */
    private String photoPath;
    private String url;
    private String title;
    //5.0以上的版本
    private ValueCallback<Uri[]> uploadMessages;
    //5.0以下的版本
    private ValueCallback<Uri> uploadMessage;
    /**
     * Used both as the permission request code and as the chooser request code; the 5.0+ result
     * branch fills the callback only when the result comes back with this code.
     */
    private static final int REQUEST_CHOOSE_PHOTO = 1;

    @Override
    protected int getLayout() {
        return R.layout.activity_you_fen_mall;
    }

    @Override
    protected void initEventAndData() {
        setupWebView();
    }

    //设置 WebView
    private void setupWebView() {
        // Both extras are read only once, at setup.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        // Concatenating with "" turns a null title into the text "null" rather than passing null.
        setBLACKToolBar(toolBar, "" + title);
        // An empty or null address shows a toast and closes the screen; the return skips all
        // WebView setup and the load.
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showShort(getContext(), "地址不能为空");
            finish();
            return;
        }
        //硬件加速
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // API 21+ allows mixed http/https content and uses a hardware layer, API 19–20 uses
            // only a hardware layer, and anything older falls to the software layer.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // The hosted page needs JavaScript, DOM storage and script-opened windows, so all three
        // are switched on before the load.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.getSettings().setBuiltInZoomControls(true);
        //启用应用缓存
        webView.getSettings().setAppCacheEnabled(true);
        //自动加载图片
        webView.getSettings().setLoadsImagesAutomatically(true);
        //设置可以支持缩放
        webView.getSettings().setSupportZoom(true);
        //不使用缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        // The mixed-content setting repeats the one applied in the first version branch; this
        // strictly-greater test covers API 22 and up only.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
         webView.getSettings().setBlockNetworkImage(false);


        //设置WebChromeClient
        webView.setWebChromeClient(new WebChromeClient() {
            //For Android 5.0+

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadFile, FileChooserParams fileChooserParams) {
                // On API 23+, if either storage or camera permission is missing, both are
                // requested and false is returned; the callback is not stored, so this tap yields
                // no file and the page must ask again once the user has granted them.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(YouFenMallActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(YouFenMallActivity.this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(YouFenMallActivity.this,
                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA
                            }, REQUEST_CHOOSE_PHOTO);
                    return false;
                }
                // A callback left over from an earlier chooser is answered with null, closing that
                // request as cancelled before the new one replaces it.
                if (uploadMessages != null) {
                    uploadMessages.onReceiveValue(null);
                }
                uploadMessages = uploadFile;
                Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Create the File where the photo should go
                File photoFile = null;
                // The capture file and its extras are set up only when some app can handle image
                // capture.
                if (takePictureIntent.resolveActivity(getPackageManager())!= null){
                    try {
                        photoFile = createImageFile();
                        takePictureIntent.putExtra("PhotoPath", photoPath);
                    } catch (IOException ex) {
                        // Error occurred while creating the File
                        Log.e("webKit", "Image file creation failed", ex);
                    }
                    // Continue only if the File was successfully created
                    if (photoFile != null) {
                        // For example, a capture file at /…/Pictures/IMG_<timestamp>.jpg gives
                        // photoPath "file:/…/Pictures/IMG_<timestamp>.jpg".
                        photoPath = "file:" + photoFile.getAbsolutePath();
                        // With EXTRA_OUTPUT the camera writes the image to this file, which is why
                        // the result handler falls back to photoPath when no data comes back.
                        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                                Uri.fromFile(photoFile));
                    } else {
                        // If building the file threw, the camera choice is dropped and only the
                        // gallery pick is offered.
                        takePictureIntent = null;
                    }
                }
                // The gallery pick, limited to images, is the chooser's main intent; the camera
                // intent is added as an extra initial choice.
                Intent contentSelectionIntent = new Intent(Intent.ACTION_PICK, null);
                contentSelectionIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                Intent[] intentArray;
                if (takePictureIntent != null) {
                    intentArray = new Intent[]{takePictureIntent};
                } else {
                    // An empty array keeps EXTRA_INITIAL_INTENTS non-null when there is no camera
                    // choice.
                    intentArray = new Intent[0];
                }
                Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
                chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
                chooserIntent.putExtra(Intent.EXTRA_TITLE, "选择照片");
                chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
                // Returning true tells the WebView that the stored callback will be answered; the
                // answer comes from onActivityResult.
                startActivityForResult(chooserIntent, REQUEST_CHOOSE_PHOTO);
                return true;
            }

        });

        // These headers go only with this first loadUrl request, not with later navigations inside
        // the page; a missing stored token or user name is sent as "".
        Map<String, String> extraHeaders = new HashMap<>();
        extraHeaders.put("token", SpUtil.getString(getContext(), "newAccessToken", ""));
        extraHeaders.put("username", SpUtil.getString(getContext(), "userName", ""));
        extraHeaders.put("source","3");
        extraHeaders.put("appType","2");
        extraHeaders.put("os", String.valueOf(android.os.Build.VERSION.SDK_INT));
        extraHeaders.put("deviceId", DeviceUtils.INSTANCE.getUniquePsuedoID());
        extraHeaders.put("model",Build.MODEL);
        // Despite the key, this header carries the app's version name, or "" when the application
        // instance is not yet set.
        extraHeaders.put("versionCode", AppApplication.instance == null ? "" : PackUtils.getAppVersionName(AppApplication.instance, AppApplication.instance.getPackageName()));

        webView.loadUrl(url,extraHeaders);
    }

    /**
     * Only builds a path under the external Pictures directory; the shown body does not create the
     * file or the directory on disk.
     */
    private File createImageFile() throws IOException {
        String storageDir = Environment
                .getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES
                + File.separator;
        // hh is a 12-hour field, so captures at 10:30:00 and 22:30:00 on the same day get the same
        // name.
        String imageFileName = "IMG_" + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA)) + ".jpg";
        File imageFile = new File(storageDir + imageFileName);
        return imageFile;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 5.0+ branch: results stays null unless the result is OK and carries this screen's
        // request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Uri[] results = null;
            if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CHOOSE_PHOTO) {
                if (null == uploadMessages) {
                    return;
                }
                // A camera that wrote to EXTRA_OUTPUT usually returns no intent, so the prepared
                // photoPath is reported.
                if (intent == null) {
                    if (photoPath != null) {
                        results = new Uri[]{Uri.parse(photoPath)};
                    }
                } else {
                    // A gallery pick returns its content URI as the data string; without one, the
                    // capture path is used instead.
                    String dataString = intent.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    } else if (photoPath != null) {
                        results = new Uri[]{Uri.parse(photoPath)};
                    }
                }
            }
            // Cancelled or unmatched results still answer a pending callback, with null, and clear
            // it so the next file request starts fresh.
            if (uploadMessages != null) {
                uploadMessages.onReceiveValue(results);
                uploadMessages = null;
            }
        } else {
            // Pre-5.0 branch: unlike the branch above, a null intent reports photoPath whatever
            // the result code, while intent data is used only on RESULT_OK.
            if (requestCode == REQUEST_CHOOSE_PHOTO) {
                if (null == uploadMessage) {
                    return;
                }
                Uri result = null;
                if (intent == null) {
                    if (photoPath != null) {
                        result = Uri.parse(photoPath);
                    }
                } else {
                    if (intent != null && resultCode == Activity.RESULT_OK) {
                        result = intent.getData();
                    }
                }
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    /**
     * Retry handler for the load-error view: shows the WebView again, hides the error layout and
     * reloads the current page.
     */
    @OnClick({R.id.tv_load_error})
    public void loadError() {
        webView.setVisibility(View.VISIBLE);
        llLoadError.setVisibility(View.GONE);
        webView.reload();
    }

    //WebViewClient 中针对网络加载的异常捕捉器
    public class FailLoadWebViewClient extends WebViewClient {
        /**
         * Only shows a short toast; it leaves the page and the error layout as they are.
         */
        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

            Toast.makeText(getApplicationContext(),
                    "Failed loading app!", Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Both the toolbar back action and the hardware back key end up here.
     */
    private void closeActivity() {
        finish();
    }

    @Override
    protected void onBackButtonPress() {
        closeActivity();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press (repeat count 0) is consumed and closes the screen without going
        // back in WebView history; repeats from a held key go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            closeActivity();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
