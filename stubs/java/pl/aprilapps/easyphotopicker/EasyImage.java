// Stand-in for the EasyImage library: picks a gallery image through the system chooser and hands
// it to a DefaultCallback as a readable file copied into the app's cache.
package pl.aprilapps.easyphotopicker;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class EasyImage {

    private static final int REQUEST_GALLERY = 0x3A71;

    /** The type given to the last chooser, handed back with its result. */
    private static int lastType;

    /**
     * The library's enum also has CAMERA and DOCUMENTS; here every result is reported as GALLERY.
     */
    public enum ImageSource {
        GALLERY
    }

    public static void openChooserWithGallery(Activity activity, String chooserTitle, int type) {
        lastType = type;
        // Unlike the library, this stub adds no camera app to the chooser; only content pickers
        // for images appear.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(Intent.createChooser(pick, chooserTitle), REQUEST_GALLERY);
    }

    public static void handleActivityResult(int requestCode, int resultCode, Intent data,
                                            Activity activity, DefaultCallback callbacks) {
        if (requestCode != REQUEST_GALLERY) return;
        if (resultCode != Activity.RESULT_OK) {
            callbacks.onCanceled(ImageSource.GALLERY, lastType);
            return;
        }
        try {
            Uri uri = data == null ? null : data.getData();
            if (uri == null) throw new IOException("No image was picked");
            callbacks.onImagePicked(copyToCache(activity, uri), ImageSource.GALLERY, lastType);
        } catch (IOException e) {
            callbacks.onImagePickerError(e, ImageSource.GALLERY, lastType);
        }
    }

    private static File copyToCache(Activity activity, Uri uri) throws IOException {
        ContentResolver resolver = activity.getContentResolver();
        String mimeType = resolver.getType(uri);
        String extension = mimeType == null ? null
                : MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
        File dir = new File(activity.getCacheDir(), "EasyImage");
        if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
        File file = new File(dir, "picked_" + System.currentTimeMillis() + "."
                + (extension == null ? "jpg" : extension));
        InputStream in = resolver.openInputStream(uri);
        if (in == null) throw new IOException("Cannot open " + uri);
        try (InputStream input = in; OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) out.write(buffer, 0, n);
        }
        return file;
    }
}
