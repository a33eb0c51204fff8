// Stand-in for the image chooser library (EasyImage-like, not served) that the app uses under the
// shrunk names y.a.a.*: the callback that receives a chooser's outcome (error, picked files or
// cancel).
package y.a.a;

public abstract class b {
    /** The pick failed. */
    public void a(Throwable error, j source) {
    }

    /** Images were picked; each one is copied to a local file. */
    public abstract void b(i_2[] imageFiles, j source);

    /** The user left the chooser without picking anything. */
    public void c(j source) {
    }
}
