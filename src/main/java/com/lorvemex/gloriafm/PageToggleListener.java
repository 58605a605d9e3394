/*
 * Flips the pager with a smooth scroll: from page 0 to page 1, and from any other page back to
 * page 0.
 */
package com.lorvemex.gloriafm;

import android.view.View;

class PageToggleListener implements View.OnClickListener {

    final MainActivity activity;

    PageToggleListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if(MainActivity.pager.getCurrentItem() == 0) {
            MainActivity.pager.setCurrentItem(1, true);
        } else {
            MainActivity.pager.setCurrentItem(0, true);
        }

    }
}
