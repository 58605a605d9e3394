/*
 * First page of the pager. It inflates the main layout, keeps its views in static fields so other
 * classes can change them through static methods, and hooks up the share button. Three seconds
 * after the view is built, a DelayedInitTask fills in the location text, background and title.
 */
package com.lorvemex.gloriafm;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MainFragment extends android.support.v4.app.Fragment
{
    /**
     * These static views hold the most recently inflated layout. The static methods below
     * dereference them, so they work only after onCreateView has run.
     */
    private static TextView radioNameView;
    private static TextView locationView;
    private static ImageView loadingView;
    protected static FrameLayout mainView;
    private LinearLayout shareLayout;

    public static void setLocation(String location) {
        locationView.setText(location);
    }

    public static ImageView getLoadingView() {
        return loadingView;
    }

    public static TextView getLocationView() {
        return locationView;
    }

    public static void setLocationColor(int color) {
        locationView.setTextColor(color);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.main_main, container, false);
        mainView = (FrameLayout)view.findViewById(R.id.mainView);
        loadingView = (ImageView)view.findViewById(R.id.loading);
        radioNameView = (TextView)view.findViewById(R.id.mainRadioName);
        locationView = (TextView)view.findViewById(R.id.mainRadioLocation);
        Typeface typeface = Typeface.createFromAsset(this.getActivity().getAssets(), "fonts/font.otf");
        radioNameView.setTypeface(typeface);
        locationView.setTypeface(typeface);
        this.shareLayout = (LinearLayout)view.findViewById(R.id.shareImage);
        this.shareLayout.setOnClickListener(new ShareClickListener(this));
        // The name is filled in here only when a stream is already playing; otherwise the view is
        // left as inflated.
        if(RadioPlayer.isPlaying()) {
            radioNameView.setText(this.getString(R.string.radio_name));
        }

        // The Handler is bound to the thread running onCreateView, so the task runs on that thread
        // after 3000 ms.
        Handler handler = new Handler();
        DelayedInitTask initTask = new DelayedInitTask(this);
        handler.postDelayed(initTask, 3000L);
        return view;
    }
}
