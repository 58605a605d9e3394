// Stand-in for the media player library that RadioPlayer calls under these names, which no registry
// here serves: a small working replacement with only the members the app calls. Sound output is not rebuilt.
// The timeline that listeners may be handed; a live stream has none here.
package b.a.b.a;

public class x {
}
