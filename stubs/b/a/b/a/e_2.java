// Stand-in for the media player library that RadioPlayer calls under these names, which no registry
// here serves: a small working replacement with only the members the app calls. Sound output is not rebuilt.
package b.a.b.a;

public interface e_2 {
    /**
     * Player events. States: 1 idle, 2 buffering, 3 ready, 4 ended.
     */
    interface a_2 {
        void a(x timeline, Object manifest);

        void a(d_2 error);

        void a(boolean loading);

        void a(boolean playWhenReady, int state);

        void a();
    }
}
