// Stand-in for the image viewer library (StfalconImageViewer-like, not served) that the app uses
// under the shrunk names d.n.a.*: loads one image into the viewer's ImageView.
package d.n.a.g;

import android.widget.ImageView;

public interface a_2<T> {
    void a(ImageView imageView, T image);
}
