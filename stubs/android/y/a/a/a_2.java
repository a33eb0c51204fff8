// Stand-in for the image chooser library (EasyImage-like, not served) that the app uses under the
// shrunk names y.a.a.*: the kinds of chooser it can open.
package y.a.a;

public enum a_2 {
    /** The camera and the gallery in one chooser. */
    CAMERA_AND_GALLERY
}
