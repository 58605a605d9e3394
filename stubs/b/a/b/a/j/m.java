// Stand-in for the media player library that RadioPlayer calls under these names, which no registry
// here serves: a small working replacement with only the members the app calls. Sound output is not rebuilt.
// The data source factory: opens HTTP sources with the app's user agent.
package b.a.b.a.j;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class m {
    private final String userAgent;

    public m(Context context, String userAgent, k meter) {
        this.userAgent = userAgent;
    }

    /**
     * Connects to the URI and answers the open connection; an error status throws.
     */
    public HttpURLConnection open(Uri uri) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        connection.setRequestProperty("User-Agent", userAgent);
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        int status = connection.getResponseCode();
        if (status >= 400) {
            connection.disconnect();
            throw new IOException("HTTP " + status + " from " + uri);
        }
        return connection;
    }
}
