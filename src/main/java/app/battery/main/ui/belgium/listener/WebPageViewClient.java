/*
 * Makes every link the page follows load in the same WebView: loadUrl is called on that view, and
 * returning true tells WebView the navigation was handled.
 */
package app.battery.main.ui.belgium.listener;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.priletro.battery.ui.Belgium.view.WebAct;

/**
 * Keeps followed links inside the page's WebView.
 */
public class WebPageViewClient extends WebViewClient {
    public final WebAct activity;

    public WebPageViewClient(WebAct activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }
}
