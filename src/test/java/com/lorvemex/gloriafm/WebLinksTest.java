/*
 * Feeds URLs to the WebView's client and checks where each one goes. Tel and instagram links start
 * an outside VIEW activity, and an ordinary web link loads in the WebView. Shareapps opens the
 * share chooser. A market link starts the store, or loads the store's web page when no activity
 * can handle it.
 */
package com.lorvemex.gloriafm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

public class WebLinksTest extends Host {
    @Test
    public void keywordLinksOpenOutsideAndOtherLinksWithAnMStayInside() throws Exception {
        MainActivity activity = launch().get();
        WebView web = activity.webView;
        ShadowActivity screen = shadowOf(activity);

        for (String url : new String[] {"tel:0334881234", "https://www.instagram.com/radio"}) {
            // Returning true means the WebView does not load the URL itself.
            assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, url));
            Intent outside = screen.getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, outside.getAction());
            assertEquals(url, outside.getDataString());
        }

        // This link is also overridden, but it is then loaded into the same WebView, so no
        // activity is started.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://www.example.com/jadwal"));
        assertEquals("https://www.example.com/jadwal", shadowOf(web).getLastLoadedUrl());
        assertNull(screen.getNextStartedActivity());
    }

    @Test
    public void shareappsAndMarketLinksOpenTheChooserAndTheStore() throws Exception {
        MainActivity activity = launch().get();
        WebView web = activity.webView;
        ShadowActivity screen = shadowOf(activity);

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "shareapps://app");
        assertEquals(Intent.ACTION_CHOOSER, screen.getNextStartedActivity().getAction());

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "market://details?id=com.lorvemex.gloriafm");
        assertEquals("market://details?id=com.lorvemex.gloriafm", screen.getNextStartedActivity().getDataString());

        // With activity checking on, Robolectric rejects any start that no installed activity
        // resolves, so the market link falls back to the store's web address.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "market://details?id=com.lorvemex.gloriafm");
        assertEquals("https://play.google.com/store/apps/details?id=com.lorvemex.gloriafm", shadowOf(web).getLastLoadedUrl());
    }
}
