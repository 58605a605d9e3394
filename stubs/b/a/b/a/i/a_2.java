// Stand-in for the media player library that RadioPlayer calls under these names, which no registry
// here serves: a small working replacement with only the members the app calls. Sound output is not rebuilt.
// Track selection: one audio stream, nothing to choose.
package b.a.b.a.i;

import b.a.b.a.j.k;

public class a_2 {
    public static class a_3 {
        public a_3(k meter) {
        }
    }
}
