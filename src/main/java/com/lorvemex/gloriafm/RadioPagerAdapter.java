package com.lorvemex.gloriafm;

import android.support.v4.app.C;

public class RadioPagerAdapter extends C
{
    /**
     * Fragments are created once per adapter and returned on every request instead of being
     * rebuilt.
     */
    MainFragment mainFragment = new MainFragment();
    RadioListFragment radioListFragment = new RadioListFragment();

    public RadioPagerAdapter(android.support.v4.app.p fragmentManager)
    {
        super(fragmentManager);
    }

    @Override
    public android.support.v4.app.i b(int position) {
        // Positions must stay within the count of 2; anything else yields null.
        switch(position) {
            case 0:
                return this.mainFragment;
            case 1:
                return this.radioListFragment;
            default:
                return null;
        }
    }

    @Override
    public int a() {
        return 2;
    }
}
