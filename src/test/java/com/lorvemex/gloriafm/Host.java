package com.lorvemex.gloriafm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.net.BindException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import station.StreamServer;

/**
 * Starts the app as its host does: the stream server stand-in that radio_url points at, fresh
 * static state as in a new process, KillNotificationsService bound to its real binder, and
 * window focus once the activity is up; after each test, ends what the app left running.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Host {
    static ActivityController<MainActivity> launch() throws Exception {
        ActivityController<MainActivity> controller = created();
        // Same order as a real launch; window focus comes last, once the activity is resumed and
        // visible.
        controller.start().postCreate(null).resume().visible().windowFocusChanged(true);
        idle();
        return controller;
    }

    /** The activity just created, with its bound service connected. */
    static ActivityController<MainActivity> created() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The server must be listening on the radio_url port before the activity starts playback.
        startStream(app.getString(R.string.radio_url));
        // Reset before the activity is built, so statics from an earlier test never reach
        // onCreate.
        freshProcess();
        KillNotificationsService service = Robolectric.setupService(KillNotificationsService.class);
        // Robolectric hands this binder to any bindService call for the component, so the
        // activity's connection gets the real service.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, KillNotificationsService.class), service.onBind(null));
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        idle();
        return controller;
    }

    /** Ends what the app left running, so that nothing posts into the next test. */
    @After
    public void end() throws InterruptedException {
        // isDestroyed goes back first, so a waking polling thread does not end the process;
        // resumeOnStart false ends its loop.
        MainActivity.isDestroyed = false;
        MainActivity.resumeOnStart = false;
        try {
            RadioPlayer.stop();
        } catch (Exception notPlaying) {
            // nothing ever played
        }
        // Polling threads sleep about a second between rounds, so three seconds each lets them see
        // resumeOnStart and exit.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof PeriodicUpdateThread) {
                thread.join(3000);
            }
        }
        // Runs what the threads posted before exiting, so nothing is left for the next test.
        idle();
    }

    /** A finger put down near the view's top left corner and lifted again, through its window. */
    static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        // Dispatched through the root view so parents such as the pager see it as a real touch;
        // five pixels in keeps the point on the view.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, at[0] + 5, at[1] + 5, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, at[0] + 5, at[1] + 5, 0));
    }

    /** The app's notification, under the id that it and KillNotificationsService use. */
    static Notification notification() {
        Context app = RuntimeEnvironment.getApplication();
        // Id 1; null when nothing is posted under it.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getNotification(1);
    }

    /** The drawable resource that the image view shows. */
    static int drawableOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper as time passes until the condition holds, for ten seconds at most. */
    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives back false after ten seconds instead of throwing, so callers assert on the result.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            // Real time must pass too, since the stream and polling run on their own threads.
            Thread.sleep(20);
        }
        return false;
    }

    private static void startStream(String url) throws IOException {
        try {
            // A BindException means the server is already up; it stays running for the whole test
            // run.
            StreamServer.start(Uri.parse(url).getPort());
        } catch (BindException running) {
            // started by an earlier test of this run
        }
    }

    private static void freshProcess() throws ReflectiveOperationException {
        // isFirstTitle is private, so it is reset through reflection.
        Field firstTitle = MainActivity.class.getDeclaredField("isFirstTitle");
        firstTitle.setAccessible(true);
        firstTitle.set(null, true);
        MainActivity.currentTitle = "";
        MainActivity.resumeOnStart = true;
        MainActivity.isDestroyed = false;
        MainActivity.pagerMode = 1;
        MainActivity.swipeLock = 0;
        CallStateListener.interrupted = false;
        RadioPlayer.connected = true;
        RadioPlayer.playing = false;
    }
}
