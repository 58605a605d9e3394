// Stand-in for the media player library that RadioPlayer calls under these names, which no registry
// here serves: a small working replacement with only the members the app calls. Sound output is not rebuilt.
// The track selector.
package b.a.b.a.i;

import android.os.Handler;

public class d {
    public d(Handler handler, a_2.a_3 factory) {
    }
}
