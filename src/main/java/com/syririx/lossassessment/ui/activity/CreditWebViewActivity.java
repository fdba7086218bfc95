/*
 * Shows a web page in a WebView on the credit screen, taking the url and the toolbar title from
 * the launching intent. initEventAndData sets up the WebView, its swipe-refresh wrapper and cookie
 * acceptance, then loads the url. Links on the start url's host stay in the WebView, and other
 * links go to outside apps. A JavaScript bridge named test lets the page read the stored user name
 * and ask the server for credit, after which a dialog is shown and the page is called back. Back
 * presses go through handleBackPress, where markers in the current url decide between closing the
 * screen, calling page script or going back in history.
 */
package com.syririx.lossassessment.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syririx.common.net.exception.ApiException;
import com.syririx.lossassessment.R;
import com.syririx.lossassessment.base.BaseActivity;
import com.syririx.lossassessment.model.bean.H5GetUserBean;
import com.syririx.lossassessment.model.bean.netbean.request.ObtainCreditRequest;
import com.syririx.lossassessment.model.bean.netbean.response.ObtainCreditResponse;
import com.syririx.lossassessment.util.AndroidBug5497Workaround;
import com.syririx.lossassessment.util.SpUtil;
import com.syririx.lossassessment.util.ToastUtil;
import com.syririx.lossassessment.widget.CreditDialog;
import com.syririx.lossassessment.widget.MyWebView;

import java.io.Serializable;

import app.net.ApiCallback;
import app.net.WebServerLoader;

/**
 * 积分
 */
public class CreditWebViewActivity extends BaseActivity {

    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.webView1)
    MyWebView mainMv;
    @BindView(com.baidu.ocr.ui.R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_loadError)
    LinearLayout ll_loadError;
    /**
     * Start url from the intent; link handling later compares the host of each navigation against
     * it.
     */
    String url="";
    private String title="";

    @Override
    protected int getLayout() {
        return R.layout.activity_credit_web;
    }

    @Override
    protected void initEventAndData() {
        AndroidBug5497Workaround.assistActivity(this);
        initWebView();
    }

    /**
     * 初始化WebView
     */
    private void initWebView() {
        // Either extra may be missing; a missing title then shows as the text null because of the
        // string concatenation below.
        url=getIntent().getStringExtra("url");
        title= getIntent().getStringExtra("title");
        setBLACKToolBar(toolbar,""+title);

        if(TextUtils.isEmpty(url)){
            ToastUtil.showShort(getContext(),"地址不能为空");
            finish();
        }

        // A manual pull reloads the page and hides the spinner at once; onProgressChanged turns it
        // back on while the page loads.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mainMv.reload();
                swipeLayout.setRefreshing(false);
            }
        });
        swipeLayout.setColorScheme(R.color.main_color);

        mainMv.getSettings().setJavaScriptEnabled(true);
        mainMv.getSettings().setUseWideViewPort(true);
        mainMv.setHorizontalScrollBarEnabled(false);//水平滚动条
        mainMv.setVerticalScrollBarEnabled(false); //垂直滚动条
        mainMv.getSettings().setBuiltInZoomControls(true);
        mainMv.getSettings().setAppCacheEnabled(true);
        mainMv.getSettings().setLoadsImagesAutomatically(true);
        mainMv.getSettings().setSupportZoom(true);

        // Pages are always fetched from the network rather than the HTTP cache, even though the
        // app cache is enabled with an 8 MB limit (1024 * 1024 * 8 bytes).
        mainMv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        mainMv.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        mainMv.getSettings().setDomStorageEnabled(true);

        mainMv.getSettings().setAppCacheMaxSize(1024 * 1024 * 8);

        mainMv.getSettings().setAllowFileAccess(true);

        // The page reaches the bridge's methods as window.test; registering it before loadUrl
        // makes it available to the first page.
        mainMv.addJavascriptInterface(new JsBridge(), "test");
        mainMv.setWebViewClient(webViewClient);
        // Cookies are switched on before the first load so the page's cookies are accepted from
        // the start.
        syncCookies(getContext(), url);
        mainMv.loadUrl(url);
        mainMv.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Drives the spinner from load progress: below 100 it is turned on if it is not
                // already showing, and at 100 it is turned off.
                if (swipeLayout != null) {
                    if (newProgress == 100) {
                        swipeLayout.setRefreshing(false);
                    } else if (!swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(true);
                    }
                }
                super.onProgressChanged(view, newProgress);

            }

            @Override
            public void onReceivedTitle(WebView view, String title1) {
                super.onReceivedTitle(view, title1);
                // An empty title from the page falls back to the WebView's own title.
                if(TextUtils.isEmpty(title1) && toolbar!=null)toolbar.setTitle(""+view.getTitle());
                else toolbar.setTitle(title1);
            }

        });

        swipeLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(SwipeRefreshLayout parent, @Nullable View child) {
                // Tells the refresh layout that the page can still scroll up whenever it is
                // scrolled below the top, so a pull at that point scrolls the page instead of
                // refreshing it.
                return mainMv.getScrollY() > 0;
            }
        });
        // Switches off the pull gesture, so the refresh listener above does not fire from a swipe;
        // the spinner is still driven by the progress callback.
        swipeLayout.setEnabled(false);

    }

    /**
     * Enables WebView cookies and syncs them for the given url.
     *
     * @param context
     * @param url
     */
    private void syncCookies(Context context, String url) {
        try {
            // createInstance comes before getInstance is used. Any failure here is only logged, so
            // the page still loads.
            CookieSyncManager.createInstance(context);

            CookieManager cookieManager = CookieManager.getInstance();

            cookieManager.setAcceptCookie(true);

            CookieSyncManager.getInstance().sync();
        } catch (Exception e) {
            Log.e("bbwl", "syncCookie()Nat: webView.syncCookie failed = " + e.toString());
        }
    }

    WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // A tel: link is opened through an ACTION_VIEW intent instead of being loaded in the
            // page.
            if(url.startsWith("tel:")){
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                return true;
            }
            // A link whose host equals the start url's host, ignoring case, stays in this WebView.
            // A different host, or a url with no host, is handed to another app. For example, a
            // link to the same site with its host in capitals still loads here.
            Uri target = Uri.parse(url);
            String startHost = Uri.parse(CreditWebViewActivity.this.url).getHost();
            if (target.getHost() == null || !target.getHost().equalsIgnoreCase(startHost)) {
                startActivity(new Intent(Intent.ACTION_VIEW, target));
                return true;
            }
            // Returning true after loading the url here tells the WebView not to handle the same
            // url itself as well.
            view.loadUrl(url);//实现视图全在本webview中显示
            return true;
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            // Resets the toolbar on each resource load so the title follows the page as it
            // changes.
            if(toolbar!=null) toolbar.setTitle(""+view.getTitle());
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view,request,error);

        }
    };


    @Override
    protected void onBackButtonPress() {
        handleBackPress();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public class JsBridge implements Serializable {

        /**
         * Returns the stored user name plus a fixed channel code as JSON; the user code is an
         * empty string when no name was saved.
         */
        @JavascriptInterface
        public String getUser(){

            String userCode = SpUtil.getString(getContext(), "userName", "");
            H5GetUserBean user = new H5GetUserBean();
            user.setChannelCode("01");
            user.setUserCode(userCode);

            String json = new Gson().toJson(user);

            return json;
        }

        @JavascriptInterface
        public void getScore(){

            // Asks the server for credit with a fixed request code. On success it saves the
            // sign-in state and the total credit locally, then shows a dialog with the credit just
            // earned.
            addSubscription(new WebServerLoader().obtainCredit(new ApiCallback(baseActivity,true) {
                @Override
                protected void onNetSuccess(Object obj) {
                    showCredit((ObtainCreditResponse) obj);
                }

                protected void showCredit(ObtainCreditResponse obtainCreditResponse) {
                    SpUtil.putString(CreditWebViewActivity.this.getContext(), "currentdaySignIn", obtainCreditResponse.getCurrentdaySignIn());
                    SpUtil.putString(CreditWebViewActivity.this.getContext(), "userCredit", obtainCreditResponse.getUserCredit());
                    CreditDialog creditDialog=new CreditDialog(CreditWebViewActivity.this.baseActivity,obtainCreditResponse.getObtainCredit());
                    creditDialog.show();
                    creditDialog.setmItemClickListener(new CreditDialog.MyItemClickListener() {
                        @Override
                        public void thisDismiss() {
                            // When the dialog is dismissed, the page's ok function is called with
                            // 1 so the page can react to the granted credit.
                            mainMv.loadUrl("javascript:ok('1')");
                        }
                    });
                }

                @Override
                protected void onNetFailed(ApiException e) {
                    super.onNetFailed(e);
                }
            },new ObtainCreditRequest("010002")));
        }
    }

    private void handleBackPress() {
        // With history, the current url decides: overback=true closes the screen,
        // overback=function hands the back press to the page's appCallback, and any other url goes
        // back one page. Without history, the screen closes.
        if (mainMv.canGoBack()) {
            String url = mainMv.getUrl();
            if (url.contains("overback=true")) {
                this.finish();
            } else if (url.contains("overback=function")) {
                mainMv.loadUrl("javascript: appCallback()");
            } else {
                mainMv.goBack();
            }
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first event of a back key press is handled, so holding the key does not step
        // back through several pages.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Retry from the error panel: hides the panel, shows the spinner and reloads the current page.
     */
    @OnClick(R.id.tv_loadError)
    public void loadError() {
        ToastUtil.show(getContext(), "重新加载...");
        swipeLayout.setRefreshing(true);
        swipeLayout.setVisibility(View.VISIBLE);
        ll_loadError.setVisibility(View.GONE);
        mainMv.reload();
    }
}
