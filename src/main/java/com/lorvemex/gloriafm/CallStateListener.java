package com.lorvemex.gloriafm;

import android.telephony.PhoneStateListener;

public class CallStateListener extends PhoneStateListener
{
    public static boolean interrupted = false;
    private boolean ignoreFirstState;

    public CallStateListener()
    {
        this.ignoreFirstState = true;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber)
    {
        try
        {
            // Skips the first callback, which reports the current state right after registering
            // rather than a change.
            if(this.ignoreFirstState)
                this.ignoreFirstState = false;
            else {
                super.onCallStateChanged(state, incomingNumber);
                switch(state) {
                    // States 0, 1 and 2 are idle, ringing and off-hook; ringing and off-hook stop
                    // playback and mark it interrupted.
                    case 0:
                        if(RadioPlayer.isPlaying()) {
                            interrupted = true;
                        }
                        break;
                    case 1:
                        if(!RadioPlayer.isPlaying()) {
                            return;
                        }
                        interrupted = true;
                        RadioPlayer.stop();
                        break;
                    case 2:
                        if(RadioPlayer.isPlaying()) {
                            interrupted = true;
                            RadioPlayer.stop();
                        }
                }
            }
        } catch (Exception e)
        {
            e.getMessage();
        }

    }
}
