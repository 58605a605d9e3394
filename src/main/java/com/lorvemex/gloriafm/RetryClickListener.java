/*
 * Retry button for the no-network dialog: while the network is down the same dialog is reshown,
 * and once it is up the dialog closes and web_url loads into the WebView.
 */
package com.lorvemex.gloriafm;

import android.app.Dialog;
import android.view.View;

class RetryClickListener implements View.OnClickListener {

    final MainActivity activity;
    final Dialog dialog;

    RetryClickListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if(!this.activity.isNetworkAvailable()) {
            this.dialog.dismiss();
            this.dialog.show();
        } else {
            this.dialog.dismiss();
            this.activity.webView.loadUrl(this.activity.getResources().getString(R.string.web_url));
        }

    }
}
