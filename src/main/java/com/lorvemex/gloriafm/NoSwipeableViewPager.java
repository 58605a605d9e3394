/*
 * A ViewPager that turns a touch release into a MainActivity.showTitle call with the location
 * string, while MainActivity.pagerMode isn't 2 and swipeLock is 0. It still passes every event on
 * to ViewPager, so paging keeps working.
 */
package com.lorvemex.gloriafm;

import android.support.v4.view.ViewPager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoSwipeableViewPager extends ViewPager {
    /**
     * Records a move as m and a release as u, and is cleared after each release.
     */
    private String swipeGesture = "";


    public NoSwipeableViewPager(Context context){
        super(context);
    }

    public NoSwipeableViewPager(Context context, AttributeSet attrs){
        super(context,attrs);
    }


        public boolean onInterceptTouchEvent(MotionEvent event) {
        return super.onInterceptTouchEvent(event);
    }

    public boolean onTouchEvent(MotionEvent ev){
        if(MainActivity.pagerMode!=2 && MainActivity.swipeLock==0) {
            if (ev.getAction() == MotionEvent.ACTION_MOVE)
                swipeGesture = "m";
            else if (ev.getAction() == MotionEvent.ACTION_UP) {
                swipeGesture += "u";
                if (swipeGesture.equals("u") || swipeGesture.equals("mu")) {
                    swipeGesture = "";
                    MainActivity.showTitle(super.getResources().getString(R.string.radio_location));
                } else
                    swipeGesture = "";
            }
        }
        return super.onTouchEvent(ev);
    }
}
