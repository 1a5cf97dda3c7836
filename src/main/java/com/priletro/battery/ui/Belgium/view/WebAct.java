/*
 * Displays a web page whose address arrives as an intent extra. start packs the address under the
 * key url, and init reads it back, applies the WebView settings, attaches the page and chrome
 * clients and loads the page. configureWebView sets JavaScript, zoom, layout, cookie and download
 * handling, and picks an initial scale from the screen orientation.
 */
package com.priletro.battery.ui.Belgium.view;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import app.battery.main.ui.belgium.listener.WebPageViewClient;
import app.ui.belgium.listener.WebTitleChromeClient;
import app.battery.main.ui.belgium.listener.WebDownloadListener;

import com.priletro.battery.ui.BaseAct;
import com.priletro.battery.ui.widget.TitleView;

import de.liontron.battery.R;

public class WebAct extends BaseAct {

    @BindView(R.id.id_title)
    public TitleView mTitle;
    @BindView(R.id.id_web)
    public WebView mWeb;
    /**
     * Both clients are built once per activity instance at field initialization, before init runs,
     * and are attached in init.
     */
    public WebViewClient webViewClient = new WebPageViewClient(this);
    public WebChromeClient chromeClient = new WebTitleChromeClient(this);
    public String url;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, WebAct.class);
        // The extra key must match the one init reads; a different key would leave url null.
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_web;
    }

    @Override
    public void init() {
        url = getIntent().getStringExtra("url");
        // Settings and clients are applied before loadUrl so the first load already uses them.
        configureWebView();
        mWeb.setWebChromeClient(chromeClient);
        mWeb.setWebViewClient(webViewClient);
        mWeb.loadUrl(url);
    }

    /***
     * 设置webView基本信息
     */
    public final void configureWebView() {
        // Everything sits in one try block: a failing call skips the settings after it, but init
        // still goes on to attach the clients and load the page.
        try {
            //Build.VERSION_CODES.LOLLIPOP是21
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                CookieManager.getInstance().setAcceptThirdPartyCookies(mWeb, true);
            }
            //适配5.0不允许http和https混合使用情况
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Lets a secure page load some insecure content under the WebView's compatibility
                // rules.
                mWeb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
            WebSettings webSettings = mWeb.getSettings();
            webSettings.setJavaScriptEnabled(true);
            //允许js弹出窗口
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            //允许开启文件访问
            webSettings.setAllowFileAccess(true);
            //设置webView推荐使用的窗口，使html界面自适应屏幕
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            //支持缩放
            webSettings.setSupportZoom(true);
            //自适应屏幕
            webSettings.setUseWideViewPort(true);
            //支持多开窗口
            webSettings.setSupportMultipleWindows(true);
            webSettings.setLoadWithOverviewMode(true);
            //支持地理定位
            webSettings.setGeolocationEnabled(true);
            //字体不缩放
            webSettings.setTextZoom(100);
            //不显示webView缩放按钮
            webSettings.setBuiltInZoomControls(false);
            //设置插件
            webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
            //设置不因该保存密码
            webSettings.setSavePassword(false);
            //设置屏幕合适
            WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            //屏幕高度大于屏幕宽度   竖屏
            if (wm.getDefaultDisplay().getHeight() > wm.getDefaultDisplay().getWidth()) {
                // Portrait screens get scale 32 and others 39; for example a 1080 by 2340 display
                // has height above width, so 32 is used, while a square display falls to 39.
                mWeb.setInitialScale(32);
            } else {
                mWeb.setInitialScale(39);
            }
            //设置编码
            webSettings.setDefaultTextEncodingName("utf-8");
            //设置下载监听
            mWeb.setDownloadListener(new WebDownloadListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void initListener() {

    }

}
