/*
 * Slides an image back and forth until it is cleared, and lets callers ask whether the latest
 * animation has ended.
 */
package com.lorvemex.gloriafm;

import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

public class ScrollAnimator{

    /**
     * Static, so isAnimationEnded reports on the animation most recently started by any instance.
     */
    private static TranslateAnimation anim;

    private ImageView view;

    public ScrollAnimator(ImageView view){
        this.view = view;
    }

    public static boolean isAnimationEnded(){
            boolean endValue = true;
                try{
                        endValue = anim.hasEnded();
                }catch(Exception ex){
                    endValue = true;
                }

                return endValue;

    }

    public void stopAnimation(){
        view.clearAnimation();
    }


    public void startAnimation(){
        // Moves from 50 px left of the view's place to 50 px right of it, 800 ms each way,
        // reversing forever.
        anim = new TranslateAnimation(-50.0f, 50.0f, 0, 0);
        anim.setDuration(800);
        anim.setFillAfter(true);
        anim.setRepeatMode(Animation.REVERSE);
        anim.setRepeatCount(Animation.INFINITE);
        view.startAnimation(anim);
    }


}
