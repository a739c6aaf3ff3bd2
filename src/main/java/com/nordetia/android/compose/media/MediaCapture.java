/*
 * Starts the system photo picker, video picker or camera behind a runtime-permission prompt, and
 * turns picked images into bitmaps corrected for their EXIF orientation. getScaledImage first
 * reads only the image bounds to pick a power-of-two sample size, then decodes at that size and
 * rotates the result. It writes the result to a cache file through SproutMediaManager and returns
 * a file Uri. cameraUri holds the FileProvider Uri of the last camera launch, and imageToUpload
 * holds the last scaled bitmap.
 */
package com.nordetia.android.compose.media;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.nordetia.android.R;
import com.nordetia.android.media.SproutMediaManager;
import com.nordetia.android.util.AndroidPermissionsCheckUtil;
import com.nordetia.android.util.FileUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import timber.log.Timber;

public class MediaCapture {

    /**
     * The picker methods use the two SELECT codes themselves; the camera codes are meant to be
     * passed by callers to startCamera.
     */
    public static final int REQUEST_CODE_PHOTO_CAMERA = 999;
    public static final int REQUEST_CODE_VIDEO_CAMERA = 1000;
    public static final int REQUEST_CODE_SELECT_VIDEO = 1001;
    public static final int REQUEST_CODE_SELECT_PICTURE = 1002;

    private final String INTENT_TYPE = "image/*";
    private final String SELECT_PICTURE = "Select Picture";

    private Context context;

    private Bitmap imageToUpload;

    private Uri cameraUri;

    public MediaCapture(Context context) {
        this.context = context;
    }

    /**
     * Returns null when decoding fails or no cache file is made; an orientation failure is only
     * logged, and the unrotated bitmap is kept.
     */
    public Uri getScaledImage(Uri uri) {
        imageToUpload = resizeToAcceptableSize(uri);

        try {
            // EXIF is read from a file path, not the Uri, so rotation depends on FileUtil
            // resolving a real path.
            imageToUpload = getOrientationCorrected(FileUtil.getPath(context, uri), imageToUpload);
        } catch (Exception e) {
            Timber.e("Cannot correct orientation - %s", e.fillInStackTrace());
        }

        SproutMediaManager mediaManager = SproutMediaManager.getInstance(context);
        // decodeImage returns null on an I/O error or an undecodable stream, hence the check
        // before caching.
        File scaledFile = imageToUpload != null ? mediaManager.createCacheFile(imageToUpload) : null;

        return scaledFile != null ? Uri.parse(scaledFile.toURI().toString()) : null;
    }

    /**
     * Decodes at full size with no downsampling, unlike getScaledImage, then rotates; returns null
     * if decoding fails.
     */
    public Bitmap attachImage(Context context, Uri uri) {
        Bitmap bitmap = null;
        try {
            // Uses the context argument, not the field, to resolve the path.
            bitmap = BitmapFactory.decodeFile(FileUtil.getPath(context, uri));
            bitmap = getOrientationCorrected(FileUtil.getPath(context, uri), bitmap);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    public void startPhotoPicker(Activity activity) {
        // The chooser is launched from the callback handed to the permission helper, not directly.
        AndroidPermissionsCheckUtil.requestPermissionsWithRationale(activity,
                AndroidPermissionsCheckUtil.PermUseCase.ATTACH_MEDIA,
                activity.getString(R.string.device_permissions_rationale_attach_media), () -> {
                    Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    photoPickerIntent.setType(INTENT_TYPE);
                    photoPickerIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                    // setType has already cleared the content Uri given to the constructor.
                    // setAction then swaps ACTION_PICK for ACTION_GET_CONTENT, so any app that
                    // returns content of this MIME type can answer.
                    photoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
                    // Lets the picker return several images; the video picker does not set this.
                    photoPickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,true);
                    activity.startActivityForResult(Intent.createChooser(photoPickerIntent, SELECT_PICTURE), REQUEST_CODE_SELECT_PICTURE);
                });
    }

    public void startVideoPicker(Activity activity) {
        AndroidPermissionsCheckUtil.requestPermissionsWithRationale(activity,
                AndroidPermissionsCheckUtil.PermUseCase.ATTACH_MEDIA,
                activity.getString(R.string.device_permissions_rationale_attach_media), () -> {
                    Intent videoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
                    // Restricts the choice to the MP4 type from SproutMediaManager, using the same
                    // setType-then-setAction pattern as the photo picker.
                    videoPickerIntent.setType(SproutMediaManager.Type.VIDEO_MP4.getType());
                    videoPickerIntent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
                    videoPickerIntent.setAction(Intent.ACTION_GET_CONTENT);
                    activity.startActivityForResult(Intent.createChooser(videoPickerIntent, activity.getString(R.string.select_video)), REQUEST_CODE_SELECT_VIDEO);
                });
    }

    public void startCamera(Activity activity, String action, File file, int requestCode) {
        AndroidPermissionsCheckUtil.requestPermissionsWithRationale(activity,
                AndroidPermissionsCheckUtil.PermUseCase.USE_CAMERA_PERMS,
                activity.getString(R.string.device_permissions_rationale_use_camera), () -> {
                    Intent intent = new Intent(action);
                    // The authority must match a FileProvider declared in the manifest whose paths
                    // include the file, or getUriForFile throws IllegalArgumentException.
                    cameraUri = FileProvider.getUriForFile(activity, "com.nordetia.android.fileprovider", file);
                    // The camera app writes its capture to this Uri.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                    activity.startActivityForResult(intent, requestCode);
                });
    }

    /**
     * Returns the input bitmap unchanged for normal, flipped or unknown orientations. It also
     * returns it unchanged on a bad path, a null bitmap or an invalid size; these errors are
     * logged rather than thrown.
     */
    public Bitmap getOrientationCorrected(String path, Bitmap bitmap) {

        try {
            ExifInterface exifInterface = new ExifInterface(path);
            // A missing tag defaults to ORIENTATION_NORMAL, which means no rotation.
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            int imageWidth = bitmap.getWidth();
            int imageHeight = bitmap.getHeight();
            int rotateBitmapBy = 0;

            switch (orientation) {
                case ExifInterface.ORIENTATION_NORMAL:
                    break;
                case ExifInterface.ORIENTATION_ROTATE_90:
                    rotateBitmapBy = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    rotateBitmapBy = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    rotateBitmapBy = 270;
                    break;
            }

            Timber.v("Image attributes- path %s w %d, h %d, orientation %d, rotated by %d",
                    path, imageWidth, imageHeight, orientation, rotateBitmapBy);

            if (rotateBitmapBy != 0) {
                Matrix m = new Matrix();
                m.setRotate(rotateBitmapBy);
                // A 90 or 270 rotation swaps width and height, e.g. a 4000x3000 bitmap tagged
                // ROTATE_90 becomes 3000x4000; the true flag filters pixels during the transform.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, imageWidth, imageHeight, m, true);
            }

        } catch (IOException | NullPointerException | IllegalArgumentException e) {
            Timber.e("Bad! path - %s, %s", path, e.fillInStackTrace());
        }

        return bitmap;
    }

    private Bitmap resizeToAcceptableSize(Uri uri) {
        return decodeImage(uri, calculateScalingFactor(uri));
    }

    private int calculateScalingFactor(Uri uri) {
        int scaled = 1;
        try {
            InputStream is = context.getContentResolver().openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Reads only the header so the size is known without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(is, null, options);
            int h = options.outHeight;
            int w = options.outWidth;
            // Halve the dimensions until both are below 2048 px
            while (w >= 2048L || h >= 2048L) {
                // For example, 4032x3024 halves once to 2016x1512, giving 2. A 4096 px side needs
                // two halvings because 2048 is not below the limit, giving 4. Unreadable bounds
                // leave -1 sizes and a factor of 1.
                scaled *= 2;
                w /= 2;
                h /= 2;
            }
            Timber.v("Scaled- %d", scaled);
        } catch (IOException e) {
            // On a read failure the factor stays 1, so the full-size image is decoded.
            Timber.e("Cannot calculate scale factor- %s", e.fillInStackTrace());
        }
        return scaled;
    }

    private Bitmap decodeImage(Uri uri, int scale) {
        Bitmap scaledImage = null;
        try {
            InputStream is = context.getContentResolver().openInputStream(uri);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The decoder keeps one pixel per scale in each dimension, so a factor of 2 keeps a
            // quarter of the pixels.
            options.inSampleSize = scale;
            scaledImage = BitmapFactory.decodeStream(is, null, options);
            is.close();
        } catch (IOException e) {
            Timber.e("Cannot decode- %s", e.fillInStackTrace());
        }
        return scaledImage;
    }
}
