/*
 * Drives WebAct under Robolectric. It is started from a GuidePageAct through WebAct.start, and the
 * activity that follows is then checked through the shadow of its mWeb. The test reads that
 * shadow's recorded URL and client, and calls its chrome client and download listener directly.
 */
package com.priletro.battery.ui.Belgium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.battery.main.ui.belgium.listener.WebPageViewClient;

import com.priletro.battery.AppTest;
import com.priletro.battery.ui.Belgium.view.GuidePageAct;
import com.priletro.battery.ui.Belgium.view.WebAct;

import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

/** The web page screen: loads its address, titles itself after the page, hands downloads on. */
public class WebActTest extends AppTest {

    @Test
    public void loadsPageFollowsTitleAndOpensDownloads() throws Exception {
        GuidePageAct caller = start(GuidePageAct.class);
        WebAct.start(caller, "http://www.vendor-one.example");
        WebAct web = (WebAct) follow(caller);
        ShadowWebView page = shadowOf(web.mWeb);
        assertEquals("http://www.vendor-one.example", page.getLastLoadedUrl());
        assertTrue(page.getWebViewClient() instanceof WebPageViewClient);

        // Calling the chrome client the activity installed shows that the title bar takes the
        // page's title as soon as it is reported.
        page.getWebChromeClient().onReceivedTitle(web.mWeb, "Vendor one");
        assertEquals("Vendor one", web.mTitle.titleText.getText().toString());

        // The download listener starts an ACTION_VIEW activity on the URL, which the activity's
        // shadow records. Only the action and the URL are asserted on.
        page.getDownloadListener().onDownloadStart("http://www.vendor-one.example/manual.pdf", "", "", "application/pdf", 10);
        Intent download = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://www.vendor-one.example/manual.pdf", download.getDataString());
    }
}
