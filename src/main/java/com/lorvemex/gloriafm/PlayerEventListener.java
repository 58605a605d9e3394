/*
 * Receives the player's callbacks for one RadioPlayer and mirrors them into shared state. The
 * error callback clears RadioPlayer.connected and stops the speaker animation. The boolean
 * callback starts the animation when true. The state callback sets RadioPlayer.playing.
 */
package com.lorvemex.gloriafm;

import android.net.ConnectivityManager;

import b.a.b.a.d_2;
import b.a.b.a.e_2;

class PlayerEventListener implements e_2.a_2
{
    final RadioPlayer player;

    PlayerEventListener(RadioPlayer player)
    {
        this.player = player;
    }

    @Override
    public void a(b.a.b.a.x data, Object extra) {}

    @Override
    public void a(d_2 error) {
        System.out.println("Source Error: " + error);
        RadioPlayer.connected = false;

        try
        {
            // The network lookup and the animation stop share one try, so if the lookup throws,
            // the stop is skipped and the exception ignored.
            this.player.connectivityManager = (ConnectivityManager) this.player.context.getSystemService("connectivity");
            this.player.networkInfo = this.player.connectivityManager.getActiveNetworkInfo();
            if (this.player.networkInfo != null)
                this.player.networkInfo.isConnectedOrConnecting();

            MainActivity.stopSpeakerAnimation();
        } catch (Exception e) {}
    }

    @Override
    public void a(boolean loading) {
        if(loading) {
            MainActivity.startSpeakerAnimation();
        }
    }

    @Override
    public void a(boolean playWhenReady, int state)
    {
        boolean ready;
        // Only state 3 counts as playing. Any other state sets playing to false, which is what
        // isPlaying and the call listener then see.
        if(state == 3) {
            MainActivity.stopSpeakerAnimation();
            ready = true;
        } else {
            ready = false;
        }

        RadioPlayer.playing = ready;
    }

    @Override
    public void a() {}
}
