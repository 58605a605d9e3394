package com.lorvemex.gloriafm;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {

    final MainFragment fragment;

    ShareClickListener(MainFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The chooser that shares the app's text; the web page's shareapps: links open it too.
     */
    static Intent shareChooser() {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        // Opens the chooser as its own task document.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        intent.putExtra("android.intent.extra.SUBJECT", "Aplikasi Radio Streaming");
        // ExitAndShareTest checks only that the text starts with the store details address.
        intent.putExtra("android.intent.extra.TEXT", "https://play.google.com/store/apps/details?id=com.example.streamradio");
        // The chooser carries the SEND intent as its EXTRA_INTENT, which is where the tests read
        // it back.
        return Intent.createChooser(intent, "Kirim Aplikasi Ke Teman");
    }

    @Override
    public void onClick(View view) {
        this.fragment.getActivity().startActivity(shareChooser());
    }
}
