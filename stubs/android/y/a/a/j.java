// Stand-in for the image chooser library (EasyImage-like, not served) that the app uses under the
// shrunk names y.a.a.*: where picked media came from.
package y.a.a;

public enum j {
    CAMERA_IMAGE,
    GALLERY
}
