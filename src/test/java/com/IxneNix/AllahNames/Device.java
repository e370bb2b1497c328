package com.IxneNix.AllahNames;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Does the host's part for the tests and the start: puts the slide images that a device holds into
 * the app's external files folder, plain solid colours made here.
 */
final class Device {

    static void holdSlideImages(Context context) throws IOException {
        File folder = new File(context.getExternalFilesDir(null), ".AllahNamesFinal");
        folder.mkdirs();
        for (int i = 1; i <= 99; i++) {
            write(new File(folder, String.format("%03d.jpg", i)), Color.HSVToColor(new float[]{i * 137.5f % 360, 0.5f, 0.8f}));
        }
        for (int i = 1; i <= 9; i++) {
            write(new File(folder, "bg" + i + ".jpg"), Color.HSVToColor(new float[]{i * 40f, 0.6f, 0.35f}));
        }
    }

    private static void write(File file, int colour) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(colour);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }
}
