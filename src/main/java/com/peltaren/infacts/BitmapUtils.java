/*
 * Static image and network helpers with no state of their own. loadImage puts remote images into
 * views through Glide, toBytes turns a shown bitmap into PNG bytes, and toBitmap decodes such
 * bytes back. isNetworkAvailable checks whether the device is online, and onNoNetwork shows a
 * dialog that can lead to the system's settings.
 */
package com.peltaren.infacts;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.ByteArrayOutputStream;

public class BitmapUtils {

    /**
     * Decodes the whole array. Null input gives null, and bytes that are not a decodable image
     * also make BitmapFactory return null.
     */
    static Bitmap toBitmap(byte[] bytes) {
        if (bytes == null)
            return null;
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * Loads url into view through the image loader, with the placeholder while it loads and if it
     * fails.
     */
    static void loadImage(Context context, String url, ImageView view) {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.drawable.placeholder);
        options.error(R.drawable.placeholder);
        Glide.with(context).setDefaultRequestOptions(options).load(url).into(view);
    }

    /**
     * The PNG bytes of a bitmap drawable, or null for any other drawable.
     */
    static byte[] toBytes(Drawable drawable) {
        // Only a BitmapDrawable exposes a bitmap to compress. Every other drawable kind gives
        // null.
        if (!(drawable instanceof BitmapDrawable))
            return null;
        // PNG is lossless, so the quality value of 100 is ignored and the bytes keep the bitmap's
        // exact pixels.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ((BitmapDrawable) drawable).getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    static boolean isNetworkAvailable(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A missing active network comes back as null, so both null and a known but unconnected
        // network count as offline.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * The positive button hands off to NetworkSettingsClickListener, and Cancel has no listener,
     * so it only closes the dialog.
     */
    static void onNoNetwork(Context context) {
        new AlertDialog.Builder(context)
                .setTitle("No Internet")
                .setMessage("Turn on Wi-Fi or mobile data in the network settings.")
                .setPositiveButton("Settings", new NetworkSettingsClickListener(context))
                .setNegativeButton("Cancel", null)
                .show();
    }
}
