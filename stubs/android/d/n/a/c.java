// Stand-in for the image viewer library (StfalconImageViewer-like, not served) that the app uses
// under the shrunk names d.n.a.*: the library's string resources, kept in the app's resources.
package d.n.a;

import com.ixdador.client.R;

public final class c {
    public static final int library_name = R.string.library_name;

    private c() {
    }
}
