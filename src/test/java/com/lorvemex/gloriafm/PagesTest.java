/*
 * Checks page switching. The next-screen button toggles between page 0 and page 1, swapping the
 * title, the button icon and the ad visibility. The back key returns from page 1 to page 0, and a
 * second press starts the home screen.
 */
package com.lorvemex.gloriafm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import org.junit.Test;

public class PagesTest extends Host {
    @Test
    public void nextScreenButtonTogglesPagesWithTheirTitleIconAndAd() throws Exception {
        MainActivity activity = launch().get();

        activity.nextScreenButton.performClick();
        assertEquals(1, MainActivity.pager.getCurrentItem());
        assertEquals(activity.getString(R.string.title_2), MainActivity.titleText.getText().toString());
        assertEquals(R.drawable.back_light, drawableOf(activity.nextScreenButton));
        // The ad is shown only on page 1; on page 0 it is INVISIBLE, so it still keeps its space.
        assertEquals(View.VISIBLE, activity.adView.getVisibility());

        activity.nextScreenButton.performClick();
        assertEquals(0, MainActivity.pager.getCurrentItem());
        assertEquals(activity.getString(R.string.title_1), MainActivity.titleText.getText().toString());
        assertEquals(R.drawable.switch_page_light, drawableOf(activity.nextScreenButton));
        assertEquals(View.INVISIBLE, activity.adView.getVisibility());
    }

    @Test
    public void backReturnsToPageZeroThenSendsTheUserHome() throws Exception {
        MainActivity activity = launch().get();
        // Moves to page 1 directly, so the first back press has a page to return from.
        MainActivity.nextPage();

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(0, MainActivity.pager.getCurrentItem());

        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // On page 0, back does not finish the activity; it starts a HOME intent instead.
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertEquals(true, home.hasCategory(Intent.CATEGORY_HOME));
    }
}
