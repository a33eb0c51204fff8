// Stand-in for the image chooser library (EasyImage-like, not served) that the app uses under the
// shrunk names y.a.a.*: one picked image, as its source uri and the local file that holds it.
package y.a.a;

import android.net.Uri;

import java.io.File;

public class i_2 {
    /** The uri the image was picked from (or the camera's output uri). */
    public final Uri a;
    /** The local file holding the image. */
    public final File b;

    public i_2(Uri uri, File file) {
        this.a = uri;
        this.b = file;
    }

    /** The local file holding the image (the same as {@link #b}). */
    public File getFile() {
        return b;
    }

    @Override
    public String toString() {
        return "MediaFile{uri=" + a + ", file=" + b + "}";
    }
}
