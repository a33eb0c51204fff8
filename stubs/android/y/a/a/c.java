// Stand-in for the image chooser library (EasyImage-like, not served) that the app uses under the
// shrunk names y.a.a.*: opens one chooser for the camera and the gallery, and turns the result
// into local files in the cache directory. The camera writes to a file handed over through
// AndPermission's file provider; gallery picks are copied from their content uris.
package y.a.a;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.webkit.MimeTypeMap;

import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class c {
    public static final int REQUEST_CODE = 34961;
    private static final String FOLDER = "EasyImage";

    private final String chooserTitle;
    private final boolean allowMultiple;
    private final a_2 chooserType;
    /** The file the camera was asked to write, until the chooser's result comes back. */
    private i_2 cameraFile;

    private c(b builder) {
        this.chooserTitle = builder.a;
        this.allowMultiple = builder.c;
        this.chooserType = builder.d;
    }

    /** Builder: the chooser's title, whether several images may be picked, and the chooser type. */
    public static class b {
        private final Context context;
        public String a = "";
        public boolean c = false;
        public a_2 d = a_2.CAMERA_AND_GALLERY;

        public b(Context context) {
            this.context = context;
        }

        public c a() {
            return new c(this);
        }
    }

    /** Opens the chooser; its result must be passed to {@link #b}. */
    public void f(Activity activity) {
        Intent gallery = new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .addCategory(Intent.CATEGORY_OPENABLE);
        if (allowMultiple) gallery.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        Intent chooser = Intent.createChooser(gallery, chooserTitle);
        if (chooserType == a_2.CAMERA_AND_GALLERY) {
            try {
                File file = createFile(activity, "jpg");
                cameraFile = new i_2(AndPermission.getFileUri(activity, file), file);
                Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        .putExtra(MediaStore.EXTRA_OUTPUT, cameraFile.a)
                        .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{camera});
            } catch (IOException e) {
                // Without a file for the camera only the gallery is offered.
                Log.e("EasyImage", "No file for the camera", e);
                cameraFile = null;
            }
        }
        activity.startActivityForResult(chooser, REQUEST_CODE);
    }

    /**
     * Handles the chooser's activity result; other request codes are ignored. An intent with
     * picked uris is a gallery pick, no intent is the camera.
     */
    public void b(int requestCode, int resultCode, Intent data, Activity activity, y.a.a.b callback) {
        if (requestCode != REQUEST_CODE) return;
        j source = data != null ? j.GALLERY : j.CAMERA_IMAGE;
        if (resultCode != Activity.RESULT_OK) {
            deleteCameraFile();
            callback.c(source);
            return;
        }
        try {
            if (source == j.GALLERY) {
                List<i_2> files = new ArrayList<>();
                ClipData clipData = data.getClipData();
                if (clipData != null) {
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        files.add(copyToCache(activity, clipData.getItemAt(i).getUri()));
                    }
                } else if (data.getData() != null) {
                    files.add(copyToCache(activity, data.getData()));
                }
                deleteCameraFile();
                callback.b(files.toArray(new i_2[0]), source);
            } else {
                i_2 taken = cameraFile;
                cameraFile = null;
                if (taken == null || !taken.b.exists() || taken.b.length() == 0) {
                    throw new IOException("The camera wrote no image");
                }
                callback.b(new i_2[]{taken}, source);
            }
        } catch (Throwable e) {
            callback.a(e, source);
        }
    }

    private void deleteCameraFile() {
        if (cameraFile != null) {
            //noinspection ResultOfMethodCallIgnored
            cameraFile.b.delete();
            cameraFile = null;
        }
    }

    private static File createFile(Context context, String extension) throws IOException {
        File folder = new File(context.getCacheDir(), FOLDER);
        if (!folder.isDirectory() && !folder.mkdirs()) throw new IOException("Cannot create " + folder);
        return File.createTempFile("ImagePicker_", "." + extension, folder);
    }

    private static i_2 copyToCache(Context context, Uri uri) throws IOException {
        String extension = MimeTypeMap.getSingleton()
                .getExtensionFromMimeType(context.getContentResolver().getType(uri));
        File file = createFile(context, extension != null ? extension : "jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) throw new IOException("Cannot read " + uri);
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) != -1) out.write(buffer, 0, count);
        }
        return new i_2(uri, file);
    }
}
