/*
 * Keeps the title bar, page button, ad banner and mode flag in step with the pager's current page,
 * and records scroll offsets in MainActivity.swipeLock.
 */
package com.lorvemex.gloriafm;

import android.support.v4.view.ViewPager;

import android.graphics.Color;
import android.view.View;

class PagerChangeListener implements ViewPager.OnPageChangeListener {

    final MainActivity activity;

    PagerChangeListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        // offsetPixels is 0 when a page rests fully in view.
        MainActivity.swipeLock = offsetPixels;
    }

    @Override
    public void onPageSelected(int position) {
        // Reads the pager's current item rather than the position argument; pagerMode ends up as
        // the page number plus one.
        if(MainActivity.pager.getCurrentItem() == 0)
        {
            MainActivity.titleText.setText(this.activity.getResources().getString(R.string.title_1));
            MainActivity.pagerMode = 1;
            MainActivity.titleText.setTextColor(Color.parseColor("#FFFFFFFF"));
            this.activity.nextScreenButton.setImageResource(R.drawable.switch_page_light);

            //ads
            this.activity.adView.setVisibility(View.INVISIBLE);
            // If the activity flagged isPaused, returning to page 0 clears the flag. The location
            // line then shows the current title, or the short welcome text when no title has been
            // set yet.
            if(activity.isPaused) {
                activity.isPaused = false;
                String location;
                if(MainActivity.currentTitle.length() == 0) {
                    location = this.activity.getResources().getString(R.string.welcome_small);
                } else {
                    location = MainActivity.currentTitle;
                }

                MainFragment.setLocation(location);
            }
        } else if(MainActivity.pager.getCurrentItem() == 1) {
            MainActivity.pagerMode = 2;
            MainActivity.titleText.setText(this.activity.getResources().getString(R.string.title_2));
            MainActivity.titleText.setTextColor(Color.parseColor("#FFFFFFFF"));
            this.activity.nextScreenButton.setImageResource(R.drawable.back_light);

            // The ad is shown only when admob_true_or_false parses as true, ignoring case; any
            // other text leaves its visibility unchanged.
            if(Boolean.parseBoolean(this.activity.getResources().getString(R.string.admob_true_or_false)))
                this.activity.adView.setVisibility(View.VISIBLE);
        }

    }
}
