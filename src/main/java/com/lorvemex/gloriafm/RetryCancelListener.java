/*
 * When the no-network dialog is cancelled, shows it again if the network is still down; otherwise
 * loads web_url into the activity's WebView.
 */
package com.lorvemex.gloriafm;

import android.app.Dialog;
import android.content.DialogInterface;

class RetryCancelListener implements DialogInterface.OnCancelListener {

    final MainActivity activity;
    final Dialog dialog;

    RetryCancelListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if(!this.activity.isNetworkAvailable()) {
            this.dialog.dismiss();
            // Dismissing and then showing puts the same dialog back on screen.
            this.dialog.show();
        } else {
            this.activity.webView.loadUrl(this.activity.getResources().getString(R.string.web_url));
        }

    }
}
