/*
 * Turns an image URI into a downscaled, upright copy in the cache and returns that copy's URI.
 * getScaledImage first reads only the image bounds to pick a power-of-two sample size, decodes the
 * image at that size, rotates the bitmap by its EXIF orientation tag, then writes the result
 * through SproutMediaManager. The intermediate bitmap is kept in a field between these steps. A
 * decoding failure ends in a null URI, while a rotation failure only leaves the image unrotated.
 */
package com.nordetia.android.legacy.compose.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import com.nordetia.android.legacy.media.SproutMediaManager;
import com.nordetia.android.legacy.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.inject.Inject;

import timber.log.Timber;

@kotlin.Deprecated(message = "Use the ScalingUtils.")
public class MediaCapture {

    private Context context;
    private Bitmap imageToUpload;

    @Inject
    public MediaCapture(Context context) {
        this.context = context;
    }

    public Uri getScaledImage(final Uri uri) {
        // Null when the stream cannot be opened or decoded; the null then passes through the
        // rotation step unchanged and yields a null result below.
        imageToUpload = resizeToAcceptableSize(uri);

        try {
            // EXIF data is read from a file path, so the URI is resolved to a path first; any
            // failure here keeps the unrotated bitmap.
            imageToUpload = getOrientationCorrected(FileUtil.getPath(context, uri), imageToUpload);
        } catch (Exception ex) {
            Timber.e("Cannot correct orientation - %s", ex.fillInStackTrace());
        }

        SproutMediaManager sproutMediaManager = SproutMediaManager.getInstance(context);
        File resizedFile = imageToUpload == null ? null : sproutMediaManager.createCacheFile(imageToUpload);

        // Returns a file URI for the cached copy, or null when there was no bitmap or no cache
        // file was created.
        return resizedFile != null ? Uri.parse(resizedFile.toURI().toString()) : null;
    }

    /**
     * Rotates the bitmap by the angle its EXIF tag records; only the 90, 180 and 270 rotation
     * values are acted on, so mirrored or missing orientations leave it unchanged. On an
     * unreadable path, a null bitmap or bad dimensions, the error is logged and the input bitmap
     * is returned as is.
     */
    public Bitmap getOrientationCorrected(String path, Bitmap bm) {
        try {
            ExifInterface exif = new ExifInterface(path);

            int rotation = 0;
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotation = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotation = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotation = 270;
                    break;
            }
            int w = bm.getWidth();
            int h = bm.getHeight();
            Timber.v("Image attributes- path %s w %d, h %d, orientation %d, rotated by %d", path, w, h, orientation, rotation);
            if (rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.setRotate(rotation);
                // With a 90 or 270 degree matrix the new bitmap has width and height swapped;
                // filtering is on to smooth the resampled pixels.
                bm = Bitmap.createBitmap(bm, 0, 0, w, h, matrix, true);
            }
        } catch (IOException | NullPointerException | IllegalArgumentException ex) {
            Timber.e("Bad! path - %s, %s", path, ex.fillInStackTrace());
        }
        return bm;
    }

    private Bitmap resizeToAcceptableSize(Uri imageUri) {
        return decodeImage(imageUri, calculateScalingFactor(imageUri));
    }

    /**
     * Reads only the header (inJustDecodeBounds), so no pixel memory is allocated, then doubles
     * the factor while either dimension is 2048 or more. Example: 5000x3000 becomes 2500x1500
     * (scale 2), then 1250x750 (scale 4), and stops. If the stream cannot be opened or the bounds
     * are unknown, the factor stays 1.
     */
    private int calculateScalingFactor(Uri imageUri) {
        int scale = 1;

        try {
            InputStream in = context.getContentResolver().openInputStream(imageUri);

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);
            if (in != null) {
                in.close();
            }

            int scaledHeight = options.outHeight;
            int scaledWidth = options.outWidth;

            // Halve the dimensions until both are below 2048 pixels
            while (scaledWidth >= 2048L || scaledHeight >= 2048L) {
                scaledWidth /= 2;
                scaledHeight /= 2;
                scale *= 2;
            }
            Timber.v("Scaled- %d", scale);
        } catch (IOException ex) {
            Timber.e("Cannot calculate scale factor- %s", ex.fillInStackTrace());
        }
        return scale;
    }

    /**
     * inSampleSize makes the decoder skip pixels, so a factor of 4 yields about a quarter of each
     * dimension; an IOException is logged and gives null.
     */
    private Bitmap decodeImage(Uri imageUri, int scalingFactor) {
        try {
            InputStream in = context.getContentResolver().openInputStream(imageUri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = scalingFactor;
            Bitmap resized = BitmapFactory.decodeStream(in, null, options);
            in.close();
            return resized;
        } catch (IOException ex) {
            Timber.e("Cannot decode- %s", ex.fillInStackTrace());
        }
        return null;
    }
}
