/*
 * Plays one station stream at a time through a single static player, with static flags for playing
 * and connection state that other classes read. play builds a fresh player for the chosen row's
 * URL and registers a PlayerEventListener. That listener later updates playing and connected from
 * the player's callbacks. stop clears playing and halts the current player.
 */
package com.lorvemex.gloriafm;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;

import b.a.b.a.c_2;
import b.a.b.a.f_2;

import java.util.Timer;

public class RadioPlayer
{
    /**
     * Starts true from the static block below, and every play sets it to true again.
     */
    static boolean connected;
    static boolean playing;
    private static b.a.b.a.w player;
    private static String streamTitle = "";
    private static String stationName = "";
    ConnectivityManager connectivityManager;
    NetworkInfo networkInfo;
    Context context;
    private RadioItemView radioItem;
    private Timer timer;
    private boolean started;

    public static String getStreamTitle()
    {
        return streamTitle;
    }

    /**
     * Builds the user agent passed to the source factory in play from the app's version name and
     * the Android release; the version stays "?" when the package lookup fails.
     */
    private String buildUserAgent(Context context) {
        String version = "?";

        try {
            String packageName = context.getPackageName();
            version = context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            ;
        }

        return "StreamRadio/" + version + " (Android " + Build.VERSION.RELEASE + ") ExoPlayerLib/2.0.2";
    }

    static
    {
        connected = true;
    }

    public static boolean isPlaying() {
        return playing;
    }

    public static void setConnected(boolean value) {
        connected = value;
    }

    public static boolean isConnected() {
        return connected;
    }

    /**
     * player stays null until play runs, so stop must follow at least one play.
     */
    public static void stop() {
        playing = false;
        player.stop();
    }

    public RadioPlayer()
    {
        this.timer = new Timer();
        this.started = false;
    }

    public void play(RadioItemView item) {
        connected = true;
        // playing is set true at once, before the player reports anything; the listener's state
        // callback later overwrites it.
        playing = true;
        this.radioItem = item;
        this.context = this.radioItem.getContext();
        // Switches the pager back to the main page before playback is set up.
        MainActivity.previousPage();
        b.a.b.a.j.k meter = new b.a.b.a.j.k();
        b.a.b.a.i.d selector = new b.a.b.a.i.d(new Handler(), new b.a.b.a.i.a_2.a_3(meter));
        // Each call creates a new player and replaces the static reference, stopping the old one
        // first so that it closes its stream.
        if(player != null) {
            player.stop();
        }
        player = f_2.a(this.context, selector, new c_2());
        b.a.b.a.j.m sourceFactory = new b.a.b.a.j.m(this.context, this.buildUserAgent(this.context), meter);
        b.a.b.a.d.c_2 extractors = new b.a.b.a.d.c_2();
        b.a.b.a.g.f source = new b.a.b.a.g.f(Uri.parse(this.radioItem.getUrl()), sourceFactory, extractors, null, null);
        player.a(source);
        player.a(true);
        player.a(new PlayerEventListener(this));
        stationName = this.radioItem.getName();
    }
}
