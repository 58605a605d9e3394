/*
 * Decides where every link the WebView tries to open goes, and swaps failed loads for a bundled
 * error page. Every branch of shouldOverrideUrlLoading returns true, so the WebView never loads a
 * URL on its own. The client either calls loadUrl itself or hands the URL to another app through a
 * VIEW intent or the share chooser.
 */
package com.lorvemex.gloriafm;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class ExternalLinkClient extends WebViewClient
{
    final MainActivity activity;

    ExternalLinkClient(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        super.onReceivedError(view, errorCode, description, failingUrl);
        // Whatever failed is replaced by the error page packaged in the app's assets.
        view.loadUrl("file:///android_asset/error-page.html");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        Intent intent;
        // Links containing any of these keywords are opened outside the WebView
        if (!url.contains("mailto") && !url.contains("sms") && !url.contains("developers") && !url.contains("google") && !url.contains("youtube")
                && !url.contains("instagram") && !url.contains("twitter") && !url.contains("whatsapp") && !url.contains("gloriafmlumajang")
                && !url.contains("web") && !url.contains("path") && !url.contains("tel"))
        {
            // Any remaining URL containing an "m" anywhere loads inside the WebView, but for market:
            // links, which the scheme checks below send to the store.
            if(url.contains("m") && !url.startsWith("market:"))
            {
                // For example, any URL whose host ends in .com contains an m and lands here.
                view.loadUrl(url);
                return true;
            } else {
                // A shareapps link opens the chooser from ShareClickListener.shareChooser instead
                // of loading anything.
                if(Uri.parse(url).getScheme().equals("shareapps"))
                {
                    this.activity.startActivity(ShareClickListener.shareChooser());
                } else {
                    if(Uri.parse(url).getScheme().equals("market")) {
                        try {
                            intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                            this.activity.startActivity(intent);
                            return true;
                        } catch (ActivityNotFoundException e) {
                            Uri uri = Uri.parse(url);
                            // Runs when no app handles the market intent: the host and query are
                            // moved onto the store's web path, so a market link with host details
                            // and query id=x becomes that path plus details?id=x and loads in the
                            // WebView.
                            String storeUrl = "https://play.google.com/store/apps/" + uri.getHost() + "?" + uri.getQuery();
                            view.loadUrl(storeUrl);
                            return true;
                        }
                    }
                    // Reached by a URL with no m whose scheme is neither shareapps nor market.
                    view.loadUrl(url);
                    return true;
                }
                return true;
            }
        } else {
            // Keyword URLs go to whatever app handles VIEW for them, such as a mail or dialer app
            // for mailto or tel links.
            intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
            this.activity.startActivity(intent);
            return true;
        }
    }
}
