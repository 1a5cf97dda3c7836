/*
 * Sends every download the page starts to the system as an ACTION_VIEW of its URL. The other
 * arguments are ignored. If no app can handle the URL, startActivity throws
 * ActivityNotFoundException.
 */
package app.battery.main.ui.belgium.listener;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.priletro.battery.ui.Belgium.view.WebAct;

/**
 * Hands a download to whatever app views its address.
 */
public class WebDownloadListener implements DownloadListener {
    public final WebAct activity;

    public WebDownloadListener(WebAct activity) {
        this.activity = activity;
    }

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
