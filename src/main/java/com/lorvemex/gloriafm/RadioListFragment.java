/*
 * Second pager page. It only inflates fragment_radios, passing false so that the fragment manager
 * attaches the view itself.
 */
package com.lorvemex.gloriafm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class RadioListFragment extends android.support.v4.app.Fragment
{
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_radios, container, false);
        return view;
    }
}
