// Stand-in for the media player library that RadioPlayer calls under these names, which no registry
// here serves: a small working replacement with only the members the app calls. Sound output is not rebuilt.
// Makes players.
package b.a.b.a;

import android.content.Context;

import b.a.b.a.i.d;

public final class f_2 {
    public static w a(Context context, d selector, c_2 loadControl) {
        return new w();
    }
}
