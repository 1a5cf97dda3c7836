/*
 * Copies each page title the WebView reports into the WebAct's mTitle through setTitle, after
 * WebChromeClient's own handling has run.
 */
package app.ui.belgium.listener;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.priletro.battery.ui.Belgium.view.WebAct;

public class WebTitleChromeClient extends WebChromeClient {
    public final WebAct activity;

    public WebTitleChromeClient(WebAct act) {
        this.activity = act;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        activity.mTitle.setTitle(title);
    }
}
