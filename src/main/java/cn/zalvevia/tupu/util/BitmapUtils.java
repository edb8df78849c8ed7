/*
 * Prepares an avatar for upload: decodeBitmap reads a file at a coarse sample size and lets
 * compressBitmap finish the fit. getRotationDegree and rotateBitmap turn it upright from its EXIF
 * tag, and saveBitmap writes the result into the app folder.
 */
package cn.zalvevia.tupu.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * The avatar picture: scaled down, turned upright and saved as a JPEG for the upload.
 */
public class BitmapUtils {

    /** The longest side an avatar keeps. */
    private static final int MAX_SIDE = 300;

    /** Scales the picture down so its longest side is at most MAX_SIDE; smaller ones stay. */
    public static Bitmap compressBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side <= MAX_SIDE) {
            return bitmap;
        }
        // One factor for both sides keeps the aspect ratio: 640x480 gives 300/640 = 0.46875 and
        // becomes 300x225.
        float scale = (float) MAX_SIDE / side;
        // The max(1, …) keeps a very thin picture from losing a side: 3000x4 would round 0.4 to 0
        // and gets 1 instead.
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /** Decodes the file at about avatar size; null when it is no picture. */
    public static Bitmap decodeBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample while halving once more still leaves at least MAX_SIDE. For 4000x3000
        // it stops at 8, since 4000/16 = 250, decodes about 500x375, and compressBitmap then makes
        // it 300x225. A file that is no picture reports sizes of -1, so the loop never runs and
        // the null decode passes straight through.
        while (Math.max(options.outWidth, options.outHeight) / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return compressBitmap(BitmapFactory.decodeFile(path, options));
    }

    /** The turn the camera recorded in the file's EXIF data, in degrees (0 when none). */
    public static int getRotationDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                return 90;
            case ExifInterface.ORIENTATION_ROTATE_180:
                return 180;
            case ExifInterface.ORIENTATION_ROTATE_270:
                return 270;
            // Mirrored and transposed orientations also land here and are left uncorrected.
            default:
                return 0;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return 0;
        }
    }

    public static Bitmap rotateBitmap(int degree, Bitmap bitmap) {
        // A zero turn hands back the same Bitmap object, not a copy.
        if (bitmap == null || degree == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Writes the picture as avatar.jpg in the app folder; the path, or null when it fails. */
    public static String saveBitmap(Bitmap bitmap) {
        File file = new File(FileUtils.ensureAppDirectory(), "avatar.jpg");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // compress signals failure by returning false rather than throwing, so that case also
            // gives null; each save overwrites the one avatar.jpg.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return null;
            }
            return file.getPath();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
