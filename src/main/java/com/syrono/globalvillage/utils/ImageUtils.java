package com.syrono.globalvillage.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class ImageUtils {

    /**
     * Loads the image at url into the view. A null or empty url clears the view.
     */
    public static void getPicasso(ImageView imageView, String url) {
        Picasso.get().load(path(url)).into(imageView);
    }

    /**
     * As getPicasso, scaled down and cropped to a square, for thumbnails and avatars.
     */
    public static void getPicassoResize(ImageView imageView, String url) {
        Picasso.get().load(path(url)).resize(300, 300).centerCrop().into(imageView);
    }

    /**
     * True when the app may read the gallery; otherwise asks for it with requestCode and returns
     * false.
     */
    public static boolean permissionGallery(Context context, Activity activity, int requestCode) {
        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, new String[]{permission}, requestCode);
        return false;
    }

    /**
     * Picasso throws on an empty path but takes null as "no image".
     */
    private static String path(String url) {
        return url == null || url.trim().isEmpty() ? null : url;
    }
}
