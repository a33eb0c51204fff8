// Stand-in for the image viewer library (StfalconImageViewer-like, not served) that the app uses
// under the shrunk names d.n.a.*: what the viewer shows (its images, their loader, the start
// position and the page-change listener).
package d.n.a.h.b;

import java.util.List;

public class a_2<T> {
    /** The images, in page order. */
    public final List<T> h_2;
    public final d.n.a.g.a_2<T> imageLoader;
    /** The position of the first image shown. */
    public int b = 0;
    /** Told each time another image is shown; may be null. */
    public d.n.a.f.a_2 c = null;

    public a_2(List<T> images, d.n.a.g.a_2<T> imageLoader) {
        this.h_2 = images;
        this.imageLoader = imageLoader;
    }
}
