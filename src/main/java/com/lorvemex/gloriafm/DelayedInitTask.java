/*
 * Runnable that MainFragment posts to run three seconds after its view is built; it sets the
 * location text to the website string, the blurred logo background and black text, then announces
 * the radio name.
 */
package com.lorvemex.gloriafm;

import android.graphics.Color;

class DelayedInitTask implements Runnable
{
    final MainFragment fragment;

    DelayedInitTask(MainFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        MainFragment.setLocation(this.fragment.getResources().getString(R.string.radio_website));
        MainFragment.mainView.setBackgroundDrawable(this.fragment.getResources().getDrawable(R.drawable.radio_logo_blur));
        MainFragment.setLocationColor(Color.BLACK);
        MainActivity.announceTitle(this.fragment.getResources().getString(R.string.radio_name), true);
    }
}
