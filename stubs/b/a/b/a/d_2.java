// Stand-in for the media player library that RadioPlayer calls under these names, which no registry
// here serves: a small working replacement with only the members the app calls. Sound output is not rebuilt.
// The error a listener gets when the source can't be read.
package b.a.b.a;

public class d_2 extends Exception {
    public d_2(Throwable cause) {
        super(cause);
    }
}
