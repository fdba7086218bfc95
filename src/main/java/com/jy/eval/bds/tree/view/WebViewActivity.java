/*
 * Displays the page named by the "url" intent extra in a WebView with JavaScript, zoom controls,
 * DOM storage and wide-viewport overview mode turned on. initWebView configures the view and
 * installs a client that keeps link navigation inside it. It also adds a key listener that lets
 * the Back key step through page history, and then loads the URL; onDestroy stops and destroys the
 * view.
 */
package com.jy.eval.bds.tree.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.jy.eval.R;
import com.jy.eval.corelib.activity.CoreActivity;
import com.jy.eval.databinding.EvalBdsActivityWebviewBinding;

public class WebViewActivity extends CoreActivity {

    private EvalBdsActivityWebviewBinding binding;
    private WebView webView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.eval_bds_activity_webview);
        initWebView(getIntent().getStringExtra("url"));
    }

    protected void initTitle(Object titleBar) {

    }

    @Override
    protected Object entryInterceptor(Intent intent) {
        return null;
    }


    public void initWebView(String url) {

        webView = binding.webView;
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.requestFocus();
        // With a wide viewport and overview mode, the page is laid out at its viewport width and
        // zoomed out to fit the view.
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String s) {
                // Loading the link here and returning true keeps every navigation inside this
                // WebView instead of handing it to another app.
                webView.loadUrl(s);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }


        });

        // 监听退回键
        webView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                // Only the key-down of Back is handled. When there is no history, returning false
                // lets the key reach the activity's own back handling.
                if(event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK){

                    // 返回键退回
                    if(webView.canGoBack()){
                        webView.goBack();
                        return true;
                    }
                }

                return false;
            }
        });

        webView.loadUrl(url);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping and destroying the view releases it, and the reference is then cleared so
        // nothing uses it after destroy.
        if (webView != null) {
            webView.stopLoading();
            webView.destroy();
        }
        webView = null;
    }
}
