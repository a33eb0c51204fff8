// Stand-in for the image viewer library (StfalconImageViewer-like, not served) that the app uses
// under the shrunk names d.n.a.*: told the position of the image that is now shown.
package d.n.a.f;

public interface a_2 {
    void a(int position);
}
