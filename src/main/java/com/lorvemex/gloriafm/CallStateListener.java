/*
 * Stops the radio when the phone's call state changes and records that playback was cut off. Each
 * callback after the first reads RadioPlayer's static playing flag. Ringing or off-hook while
 * playing sets the shared interrupted flag and calls RadioPlayer.stop. Idle while playing only
 * sets the flag.
 */
package com.lorvemex.gloriafm;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class CallStateListener extends PhoneStateListener
{
    /**
     * Static, so it can be read without this listener instance; this class only ever sets it to
     * true.
     */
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
            // The first callback, whatever its state, is skipped and only clears this flag.
            if(this.ignoreFirstState)
                this.ignoreFirstState = false;
            else {
                super.onCallStateChanged(state, incomingNumber);
                switch(state) {
                    // Ringing and off-hook stop playback and mark it interrupted.
                    case TelephonyManager.CALL_STATE_IDLE:
                        if(RadioPlayer.isPlaying()) {
                            interrupted = true;
                        }
                        break;
                    case TelephonyManager.CALL_STATE_RINGING:
                        if(!RadioPlayer.isPlaying()) {
                            return;
                        }
                        interrupted = true;
                        RadioPlayer.stop();
                        break;
                    case TelephonyManager.CALL_STATE_OFFHOOK:
                        if(RadioPlayer.isPlaying()) {
                            interrupted = true;
                            RadioPlayer.stop();
                        }
                }
            }
        } catch (Exception e)
        {
            // Any exception from the player calls is swallowed, so a failed stop goes unreported.
            e.getMessage();
        }

    }
}
