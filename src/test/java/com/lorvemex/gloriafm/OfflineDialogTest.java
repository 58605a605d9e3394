/*
 * Removes the active network before launch, then checks the offline dialog. It survives retry and
 * cancel while offline and closes on retry once the saved network is back. Meanwhile the WebView
 * first shows the error page and then loads the web URL.
 */
package com.lorvemex.gloriafm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class OfflineDialogTest extends Host {
    @Test
    public void noNetworkShowsTheDialogUntilRetryOrCancelFindsOne() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // The default network is saved so it can be restored later in the test.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MainActivity activity = launch().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The page failed to load offline, so the WebView shows the error page.
        shadowOf(activity.webView).getWebViewClient().onReceivedError(activity.webView, -2, "offline",
                activity.getString(R.string.web_url));

        dialog.findViewById(R.id.retry).performClick();
        // A cancel while offline does not end the dialog: after idling, it is showing again.
        dialog.cancel();
        idle();
        assertTrue(dialog.isShowing());
        assertEquals("file:///android_asset/error-page.html", shadowOf(activity.webView).getLastLoadedUrl());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        dialog.findViewById(R.id.retry).performClick();
        // With a network available, the retry closes the dialog and reloads the configured page.
        assertFalse(dialog.isShowing());
        assertEquals(activity.getString(R.string.web_url), shadowOf(activity.webView).getLastLoadedUrl());
    }
}
