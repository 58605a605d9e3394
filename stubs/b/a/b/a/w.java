// Stand-in for the media player library that RadioPlayer calls under these names, which no registry
// here serves: a small working replacement with only the members the app calls. Sound output is not rebuilt.
// The player: once it has a source and play-when-ready, it reads the stream on a thread of its own
// until stop(), and reports to its listeners on the thread that made it.
package b.a.b.a;

import android.os.Handler;

import b.a.b.a.g.f;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class w {
    /**
     * Bytes buffered before the player is ready, as a player buffers before it starts output:
     * half a second of a 128 kbit/s stream.
     */
    private static final int PLAYBACK_BUFFER = 8000;
    private final Handler handler = new Handler();
    private final List<e_2.a_2> listeners = new CopyOnWriteArrayList<>();
    private f source;
    private boolean playWhenReady;
    private Thread reader;
    private volatile boolean stopped;
    private volatile HttpURLConnection connection;

    public void a(f source) {
        this.source = source;
        start();
    }

    public void a(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        start();
    }

    public void a(e_2.a_2 listener) {
        listeners.add(listener);
    }

    public void stop() {
        stopped = true;
        HttpURLConnection open = connection;
        if (open != null) {
            open.disconnect();
        }
        report(false, 1, null);
    }

    private void start() {
        if (reader != null || source == null || !playWhenReady || stopped) {
            return;
        }
        reader = new Thread(this::read, "player");
        reader.setDaemon(true);
        reader.start();
    }

    private void read() {
        report(true, 2, null);
        try {
            connection = source.dataSourceFactory.open(source.uri);
            if (stopped) {
                connection.disconnect();
                return;
            }
            InputStream in = connection.getInputStream();
            byte[] buffer = new byte[4096];
            int buffered = 0;
            int read;
            while (!stopped && (read = in.read(buffer)) != -1) {
                // The bytes would go to the decoder and the audio device, which are not rebuilt.
                if (buffered < PLAYBACK_BUFFER && (buffered += read) >= PLAYBACK_BUFFER) {
                    report(false, 3, null);
                }
            }
            if (!stopped) {
                report(false, 4, null);
            }
        } catch (IOException e) {
            if (!stopped) {
                report(false, 1, new d_2(e));
            }
        }
    }

    private void report(boolean loading, int state, d_2 error) {
        handler.post(() -> {
            for (e_2.a_2 listener : listeners) {
                if (error != null) {
                    listener.a(error);
                }
                listener.a(loading);
                listener.a(playWhenReady, state);
            }
        });
    }
}
