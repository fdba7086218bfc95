/*
 * Shows a web page inside a WebView, taking the URL, toolbar title and an exit-on-back flag from
 * the launching intent. initWebView configures the WebView, syncs cookies and loads the URL. It
 * also installs a WebViewClient that keeps links in the view and sends tel: links to the system.
 * The WebChromeClient does three jobs: it updates the toolbar title, shows fullscreen custom views
 * such as video through showCustomView and hideCustomView, and opens a camera-or-gallery chooser.
 * The chooser's answer returns through onActivityResult to the pending file callback. Back presses
 * hide a custom view first, then follow URL markers or web history, and otherwise close the
 * activity.
 */
package com.syririx.lossassessment.ui.activity;

import android.content.Context;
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
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.baidu.ocr.ui.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.util.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;

/**
 * <p>
 * 显示网页
 */
public class BannerWebViewActivity extends BaseActivity {
    /**
     * Both values come from intent extras in initWebView. title is reapplied to the toolbar on
     * every navigation the WebViewClient intercepts.
     */
    private String url = "", title = "";
    public static final String LOG_TAG = "WebViewActivity";
    Toolbar toolbar;
    /**
     * Read from the "isExit" extra, defaulting to false. When true, back closes the activity at
     * once and web history is ignored.
     */
    private boolean exitOnBack;
    private WebView webView;
    /**
     * Shared by the permission request and the chooser activity. onActivityResult only fills a
     * result when the request code matches.
     */
    private static final int REQUEST_CODE_FILE_CHOOSER = 1;
    /**
     * Holds a "file:"-prefixed path to the photo file the camera was asked to write. It is the
     * fallback result when the chooser returns no data string.
     */
    private String cameraImagePath;
    private ValueCallback<Uri> uploadMessage;
    /**
     * The callback for the file chooser that is in progress. It must be answered exactly once, and
     * null means the pick was cancelled.
     */
    private ValueCallback<Uri[]> filePathCallback;
    WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onReceivedTitle(WebView view, String titles) {
            super.onReceivedTitle(view, titles);
            // Uses the WebView's own title when the page reports an empty one.
            if (TextUtils.isEmpty(titles)) {
                toolbar.setTitle("" + view.getTitle());
            } else {
                toolbar.setTitle(titles);
            }
        }

        @Override
        public View getVideoLoadingProgressView() {
            // Returns an empty full-size frame, so nothing but a blank area shows while a video
            // loads.
            FrameLayout frameLayout = new FrameLayout(BannerWebViewActivity.this);
            frameLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return frameLayout;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            showCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            hideCustomView();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
            // On API 23 and up, both storage and camera permission are needed. If either is
            // missing, the code requests both and returns false. The WebView then treats the
            // chooser as not handled, so the page must ask again once access is granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(BannerWebViewActivity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(BannerWebViewActivity.this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
                ActivityCompat.requestPermissions(BannerWebViewActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA}, REQUEST_CODE_FILE_CHOOSER);
                return false;
            }
            // A still-pending earlier request is answered with null first. This cancels it instead
            // of leaving the page waiting forever.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(null);
            }
            filePathCallback = valueCallback;
            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera option is built only when some app can handle image capture.
            if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                    takePictureIntent.putExtra("PhotoPath", cameraImagePath);
                } catch (IOException ex) {
                    Log.e("webKit", "Image file creation failed", ex);
                }
                // With a file path available, EXTRA_OUTPUT makes the camera write the full image
                // there. If the file could not be prepared, the camera entry is dropped and only
                // the gallery remains.
                if (photoFile != null) {
                    cameraImagePath = "file:" + photoFile.getAbsolutePath();
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                } else {
                    takePictureIntent = null;
                }
            }
            Intent contentSelectionIntent = new Intent(Intent.ACTION_PICK, null);
            contentSelectionIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            Intent[] intentArray;
            if (takePictureIntent != null) {
                intentArray = new Intent[]{takePictureIntent};
            } else {
                intentArray = new Intent[0];
            }
            // The gallery pick is the chooser's main target, and the camera is added as an extra
            // initial intent. The array is empty when no camera intent exists.
            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, contentSelectionIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, "选择照片");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);
            // The selection comes back through onActivityResult, which answers filePathCallback.
            startActivityForResult(chooserIntent, REQUEST_CODE_FILE_CHOOSER);
            return true;
        }
    };

    WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every intercepted navigation resets the toolbar title, preferring the title extra
            // over the page title.
            if (TextUtils.isEmpty(title)) {
                toolbar.setTitle("" + view.getTitle());
            } else {
                toolbar.setTitle(title);
            }
            // tel: links go to whatever app handles ACTION_VIEW for them, usually the dialer. They
            // are not loaded in the page.
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            }
            // All other URLs load in this same WebView. Returning true tells the WebView the
            // navigation has already been handled.
            view.loadUrl(url);
            return true;
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Forwards to onPageLoaded so a subclass can react when each page finishes loading.
            onPageLoaded(url);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
            // Returning null lets the WebView fetch every resource itself.
            return null;
        }
    };

    /**
     * Builds a path in the external Pictures folder named IMG_ plus a date and time down to the
     * second. Only the File object is made here, and nothing is written to disk.
     */
    private File createImageFile() throws IOException {
        File imageStorageDir = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_PICTURES + File.separator);

        String file = "IMG_"
                + DateFormat.format("yyyyMMdd_hhmmss", Calendar.getInstance(Locale.CHINA))
                + ".jpg";
        return new File(imageStorageDir + File.separator + file);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // From Lollipop on, the multi-Uri filePathCallback is answered. Older versions go through
        // the single-Uri uploadMessage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Uri[] results = null;
            // A cancelled chooser or a different request code leaves results null, so the page
            // receives a cancel.
            if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_FILE_CHOOSER) {
                if (filePathCallback == null) {
                    return;
                }
                // A null intent usually means the camera wrote to EXTRA_OUTPUT, so the path
                // prepared earlier is returned.
                if (intent == null) {
                    if (cameraImagePath != null) {
                        results = new Uri[]{Uri.parse(cameraImagePath)};
                    }
                } else {
                    // A data string means a gallery item was picked. Without one, the code falls
                    // back to the camera path.
                    String dataString = intent.getDataString();
                    if (dataString != null) {
                        results = new Uri[]{Uri.parse(dataString)};
                    } else if (cameraImagePath != null) {
                        results = new Uri[]{Uri.parse(cameraImagePath)};
                    }
                }
            }
            // The callback is then cleared so the next onShowFileChooser starts fresh.
            if (filePathCallback != null) {
                filePathCallback.onReceiveValue(results);
            }
            filePathCallback = null;
        } else {
            // On this branch, a null intent returns the camera path whatever the result code is.
            // An intent's data is only used when the result is RESULT_OK.
            if (requestCode == REQUEST_CODE_FILE_CHOOSER) {
                if (uploadMessage == null) {
                    return;
                }
                Uri result = null;
                if (intent == null) {
                    if (cameraImagePath != null) {
                        result = Uri.parse(cameraImagePath);
                    }
                } else {
                    if (intent != null && resultCode == RESULT_OK) {
                        result = intent.getData();
                    }
                }
                uploadMessage.onReceiveValue(result);
                uploadMessage = null;
            }
        }
    }

    /**
     * A non-null customView means a fullscreen custom view is on screen. All three fields are set
     * together in showCustomView and cleared in hideCustomView.
     */
    private View customView;
    private FrameLayout customViewContainer;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Gives the custom view a black backdrop and consumes every touch that reaches it, so taps
     * never fall through to the page underneath.
     */
    static class BlackFrameLayout extends FrameLayout {
        public BlackFrameLayout(final Context context) {
            super(context);
            setBackgroundColor(context.getResources().getColor(android.R.color.black));
        }
        @Override
        public boolean onTouchEvent(final MotionEvent event) {
            return true;
        }
    }
    protected static final FrameLayout.LayoutParams FULL_SCREEN_PARAMS = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);

    private void showCustomView(final View view, final WebChromeClient.CustomViewCallback callback) {
        // Only one custom view can show at a time. A second request is refused right away by
        // reporting it hidden.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // Add the custom view to its container.
        final FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        // The black container is added straight to the decor view, so it covers the toolbar and
        // the WebView.
        customViewContainer = new BlackFrameLayout(this);
        customViewContainer.addView(view, FULL_SCREEN_PARAMS);
        decorView.addView(customViewContainer, FULL_SCREEN_PARAMS);
        customView = view;

        // Passing false sets FLAG_FULLSCREEN, which hides the status bar while the custom view
        // shows.
        setFullscreen(false);

        this.customViewCallback = callback;
    }

    /**
     * Hide a custom view.
     */
    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        // Passing true clears FLAG_FULLSCREEN, which brings the status bar back.
        setFullscreen(true);
        // Remove the custom view from its container.
        final FrameLayout decorView = (FrameLayout) getWindow().getDecorView();
        decorView.removeView(customViewContainer);
        customViewContainer = null;
        customView = null;
        // Tells the WebView the custom view is gone, so the page can resume its normal layout.
        customViewCallback.onCustomViewHidden();
        webView.setVisibility(View.VISIBLE);
    }

    private void setFullscreen(final boolean enabled) {
        final Window window = getWindow();
        // The mask is always FLAG_FULLSCREEN, so only that flag changes. true writes 0 and clears
        // it, while false writes the flag and sets it.
        final int newVisibility = enabled ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        final int flagChanges = WindowManager.LayoutParams.FLAG_FULLSCREEN;
        window.setFlags(newVisibility, flagChanges);
    }

    /**
     * 同步一下cookie
     */
    private void syncCookie2(Context context, String url) {
        // Creates the CookieSyncManager singleton before getInstance is used, turns on cookie
        // acceptance and forces a sync. It logs only whether a cookie exists, never its value. Any
        // failure is logged and swallowed, so page loading still goes ahead.
        try {
            Log.d(LOG_TAG, "syncCookie() url = " + url);
            CookieSyncManager.createInstance(context);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            String oldCookie = cookieManager.getCookie(url);
            if (oldCookie != null) {
                Log.d(LOG_TAG, "syncCookie() oldCookie present");
            }
            CookieSyncManager.getInstance().sync();
            String newCookie = cookieManager.getCookie(url);
            if (newCookie != null) {
                Log.d(LOG_TAG, "syncCookie() newCookie present");
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "syncCookie()Nat: webView.syncCookie failed = " + e.toString());
        }
    }

    /**
     * Works in this order: first hide any fullscreen custom view. Next, if there is web history,
     * apply the URL markers or go back one page. With no history, close the activity.
     */
    private void handleBack() {
        // If the WebChromeClient is currently displaying a custom view, we
        // hide it here. Clicking the 'back' button again will allow the user
        // to go back to the previous page.
        if (customView != null) {
            hideCustomView();
        } else {
            if (webView.canGoBack()) {
                String url = webView.getUrl();
                // The current URL can control back: "overback=true" closes the activity even with
                // history. "overback=function" calls the page's appCallback() script instead of
                // navigating.
                if (url.contains("overback=true")) {
                    finish();
                } else if (url.contains("overback=function")) {
                    webView.loadUrl("javascript: appCallback()");
                } else {
                    webView.goBack();
                }
            } else {
                finish();
            }
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Only the first back key-down is handled, and held-key repeats are ignored. The event is
        // always consumed, so the default back behaviour never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (exitOnBack) {
                finish();
            } else {
                handleBack();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onBackButtonPress() {
        if (exitOnBack) {
            finish();
        } else {
            handleBack();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The WebView is destroyed after the base class teardown and then dropped, so the page and
        // its resources are released.
        webView.destroy();
        webView = null;
    }

    public WebView getWebView() {
        return webView;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Left empty here. It is called after each page finishes, for subclasses to override.
     */
    public void onPageLoaded(String url) {
    }

    /**
     * 用于JS与Java交互
     */
    Object jsInterface = new Object() {
        @JavascriptInterface
        public void onJsCall(String jsargument) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }
    };

    @Override
    protected int getLayout() {
        return com.syririx.lossassessment.R.layout.activity_web;
    }

    @Override
    protected void initEventAndData() {
        initWebView();
    }

    private void initWebView() {
        // The extras are read before any WebView setup. With an empty url, the activity shows a
        // toast and finishes without loading anything.
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        exitOnBack = getIntent().getBooleanExtra("isExit", false);
        toolbar = findViewById(R.id.toolbar);
        webView = findViewById(com.syririx.lossassessment.R.id.webView1);
        if (TextUtils.isEmpty(url)) {
            ToastUtil.showShort(getContext(), "地址不能为空");
            finish();
            return;
        }
        setBLACKToolBar(toolbar, "" + title);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);// 设置此属性，可任意比例缩放
        webView.getSettings().setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(false); //垂直不显示
        webView.getSettings().setBuiltInZoomControls(true); //设置支持缩放
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setSupportZoom(true);
        // With LOAD_NO_CACHE, every page is fetched from the network, even though app cache and
        // DOM storage are enabled below.
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存，从网络加载
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setAppCacheMaxSize(8 * 1024 * 1024);
        String appCachePath = getApplicationContext().getCacheDir().getAbsolutePath();
        webView.getSettings().setAppCachePath(appCachePath);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setDatabaseEnabled(true);
        // Exposes jsInterface to page script as the global object "Android".
        webView.addJavascriptInterface(jsInterface, "Android");
        webView.setWebViewClient(webViewClient);
        //设置webView可以加载http图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets some http content, such as images, load inside https pages.
            webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        webView.setWebChromeClient(chromeClient);
        // Cookies are synced for the target URL before the first load, so the request carries the
        // current cookie state.
        syncCookie2(this, url);
        webView.loadUrl(url);
    }
}
