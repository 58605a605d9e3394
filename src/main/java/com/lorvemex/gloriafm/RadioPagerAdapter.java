/*
 * Supplies the pager's two pages, keeping a single instance of each fragment for the adapter's
 * lifetime.
 */
package com.lorvemex.gloriafm;

import android.support.v4.app.FragmentPagerAdapter;

public class RadioPagerAdapter extends FragmentPagerAdapter
{
    MainFragment mainFragment = new MainFragment();
    RadioListFragment radioListFragment = new RadioListFragment();

    public RadioPagerAdapter(android.support.v4.app.FragmentManager fragmentManager)
    {
        super(fragmentManager);
    }

    @Override
    public android.support.v4.app.Fragment getItem(int position) {
        switch(position) {
            case 0:
                return this.mainFragment;
            case 1:
                return this.radioListFragment;
            default:
                // getCount returns 2, so the pager asks only for positions 0 and 1; null is just a
                // fallback.
                return null;
        }
    }

    @Override
    public int getCount() {
        return 2;
    }
}
