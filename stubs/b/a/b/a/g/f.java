// Stand-in for the media player library that RadioPlayer calls under these names, which no registry
// here serves: a small working replacement with only the members the app calls. Sound output is not rebuilt.
// The media source: a URI and the factory that opens it.
package b.a.b.a.g;

import android.net.Uri;
import android.os.Handler;

import b.a.b.a.d.c_2;
import b.a.b.a.j.m;

public class f {
    public final Uri uri;
    public final m dataSourceFactory;

    public f(Uri uri, m dataSourceFactory, c_2 extractors, Handler handler, Object listener) {
        this.uri = uri;
        this.dataSourceFactory = dataSourceFactory;
    }
}
