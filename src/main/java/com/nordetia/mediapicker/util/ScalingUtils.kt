package com.nordetia.mediapicker.util

import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.media.ExifInterface
import timber.log.Timber
import java.io.ByteArrayInputStream
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream
import javax.inject.Inject

/**
 * Utility class that decode a bitmap
 * with considering the aspect ratio
 * and scales the resource with the destination
 * width and height according to the
 * {@link com.nordetia.mediapicker.util.ScalingUtils.ScalingLogic}
 */
class ScalingUtils @Inject constructor(private val resources: Resources) {

    enum class ScalingLogic {
        CROP, FIT;
    }

    fun decodeResource(
        resId: Int, dstWidth: Int, dstHeight: Int,
        scalingLogic: ScalingLogic
    ): Bitmap {
        // The first pass reads only the dimensions into outWidth and outHeight, so the sample size
        // is chosen before any pixels are allocated.
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeResource(
            resources, resId,
            options
        )
        options.apply {
            inJustDecodeBounds = false
            inSampleSize = calculateSampleSize(
                outWidth, outHeight, dstWidth, dstHeight,
                scalingLogic
            )
        }
        // Throws NullPointerException when the resource cannot be decoded.
        return BitmapFactory.decodeResource(
            resources, resId,
            options
        )!!
    }

    @Throws(FileNotFoundException::class)
    fun decodeFile(
        path: String, dstWidth: Int, dstHeight: Int,
        scalingLogic: ScalingLogic
    ): Bitmap {
        val options = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        // This is a bounds-only pass. The full decode below opens a new stream because this one
        // has already been read.
        BitmapFactory.decodeStream(
            FileInputStream(path),
            null, options
        )
        options.apply {
            inJustDecodeBounds = false
            inSampleSize = calculateSampleSize(
                outWidth, outHeight, dstWidth, dstHeight,
                scalingLogic
            )
        }
        // Throws NullPointerException when the file cannot be decoded.
        return BitmapFactory.decodeStream(
            FileInputStream(path),
            null, options
        )!!
    }

    /**
     * The output takes the size of the destination rect. That is exactly dstWidth x dstHeight for
     * CROP, and possibly smaller on one side for FIT.
     */
    fun createScaledBitmap(
        unscaledBitmap: Bitmap, dstWidth: Int,
        dstHeight: Int, scalingLogic: ScalingLogic
    ): Bitmap {

        val dstRect = calculateDstRect(
            unscaledBitmap.width, unscaledBitmap.height, dstWidth, dstHeight,
            scalingLogic
        )

        return Bitmap.createBitmap(dstRect.width(), dstRect.height(), Bitmap.Config.ARGB_8888).also { bitmap ->
            val canvas = Canvas(bitmap)
            // The source rect is measured against the bitmap passed in, which may already be
            // sampled down.
            val srcRect = calculateSrcRect(
                unscaledBitmap.width, unscaledBitmap.height, dstWidth,
                dstHeight, scalingLogic
            )
            // FILTER_BITMAP_FLAG enables bilinear filtering while the source rect is stretched
            // into the destination rect.
            canvas.drawBitmap(
                unscaledBitmap,
                srcRect,
                dstRect,
                Paint(Paint.FILTER_BITMAP_FLAG)
            )
        }
    }

    /**
     * Integer division, so the result is 0 when the source is smaller than the destination.
     * BitmapFactory treats values below 1 as 1.
     */
    private fun calculateSampleSize(
        srcWidth: Int, srcHeight: Int, dstWidth: Int, dstHeight: Int,
        scalingLogic: ScalingLogic
    ): Int {
        val srcRatio = srcWidth.toFloat() / srcHeight
        val dstRatio = dstWidth.toFloat() / dstHeight

        // FIT divides along the limiting side. For example, 4000x3000 into 800x800 gives 4000 /
        // 800 = 5.
        return if (scalingLogic == ScalingLogic.FIT) {
            if (srcRatio > dstRatio) {
                srcWidth / dstWidth
            } else {
                srcHeight / dstHeight
            }
        } else {
            // CROP divides along the side that must still cover the destination. The same
            // 4000x3000 into 800x800 gives 3000 / 800 = 3.
            if (srcRatio > dstRatio) {
                srcHeight / dstHeight
            } else {
                srcWidth / dstWidth
            }
        }
    }

    private fun calculateSrcRect(
        srcWidth: Int, srcHeight: Int, dstWidth: Int,
        dstHeight: Int, scalingLogic: ScalingLogic
    ): Rect {

        // Takes the centred region of the source whose aspect ratio matches the destination.
        return if (scalingLogic == ScalingLogic.CROP) {
            val srcRatio = srcWidth.toFloat() / srcHeight
            val dstRatio = dstWidth.toFloat() / dstHeight

            if (srcRatio > dstRatio) {
                // The source is wider. For example, 4000x3000 into 800x800 keeps width 3000 from
                // left 500, giving Rect(500, 0, 3500, 3000).
                val srcRectWidth = (srcHeight * dstRatio).toInt()
                val srcRectLeft = (srcWidth - srcRectWidth) / 2
                Rect(srcRectLeft, 0, srcRectWidth + srcRectLeft, srcHeight)
            } else {
                // The source is taller or equal, so the full width is kept and the excess height
                // is split evenly above and below.
                val srcRectHeight = (srcWidth / dstRatio).toInt()
                val srcRectTop = (srcHeight - srcRectHeight) / 2
                Rect(0, srcRectTop, srcWidth, srcRectHeight + srcRectTop)
            }
        } else {
            Rect(0, 0, srcWidth, srcHeight)
        }

    }

    private fun calculateDstRect(
        srcWidth: Int, srcHeight: Int, dstWidth: Int,
        dstHeight: Int, scalingLogic: ScalingLogic
    ): Rect {

        return if (scalingLogic == ScalingLogic.FIT) {
            val srcRatio = srcWidth.toFloat() / srcHeight
            val dstRatio = dstWidth.toFloat() / dstHeight

            // For example, 4000x3000 into 800x800 gives Rect(0, 0, 800, 600). The other branch
            // matches the height instead.
            if (srcRatio > dstRatio) {
                Rect(0, 0, dstWidth, (dstWidth / srcRatio).toInt())
            } else {
                Rect(0, 0, (dstHeight * srcRatio).toInt(), dstHeight)
            }
        } else {
            // CROP always fills exactly the requested size.
            Rect(0, 0, dstWidth, dstHeight)
        }

    }


    /**
     * Return image file decoded with a sample size fitting the requested dimensions.
     *
     * This doesn't take the aspect ratio into account.
     *
     * @param path: absolute path of the image file
     * @param reqWidth: width of destination area
     * @param reqHeight: height of destination area
     */
    @Throws(FileNotFoundException::class)
    fun decodeSampledBitmap(path: String, reqWidth: Int, reqHeight: Int) : Bitmap?
    {
        val input_stream = FileInputStream(path);
        var opts = BitmapFactory.Options()
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeStream(input_stream, null, opts);
        val i_sample_size = calculateInSampleSize(opts, reqWidth, reqHeight);
        opts.inSampleSize = i_sample_size;
        opts.inJustDecodeBounds = false;
        // The bounds pass consumed the first stream, so decode from a fresh one
        val bm = BitmapFactory.decodeStream(FileInputStream(path), null, opts);
        return bm;
    }

    /**
     * Get scale factor of an image using heights/widths and calculating based on target
     * image height/width
     */
    private fun calculateInSampleSize(opts: BitmapFactory.Options, i_dest_width: Int, i_dest_height: Int) : Int
    {
        val (i_height, i_width) = opts.run { outHeight to outWidth }
        var i_sample = 1;
        // Images already within the requested size keep sample size 1.
        if(i_height > i_dest_height || i_width > i_dest_width)
        {
            val i_half_height = i_height / 2;
            val i_half_width = i_width / 2;
            // Doubles while both halved sides stay at least the requested size, so the sampled
            // image never drops below it. For example, 4000x3000 requested at 800x600 stops at 4,
            // giving 1000x750.
            while ((i_half_height / i_sample) >= i_dest_height && (i_half_width / i_sample) >= i_dest_width)
            {
                i_sample *= 2;
            }
        }
        return i_sample;
    }

    /**
     * Resize the image stuffed in an input stream and correct its orientation
     * @param inputStream: input stream containing image to resize
     * @param width: width of image
     * @param height: height of image
     * @param reqSize: maximum size of dest image
     */
    fun resizeAndCorrectOrientation(inputStream : InputStream, width: Int, height: Int, reqSize: Long) : Bitmap?
    {
        val bytes = inputStream.use { it.readBytes() }
        // A null from the resize step gives null without decoding again.
        val resized = resize(ByteArrayInputStream(bytes), width, height, reqSize)
        return if (resized != null)
            correctOrientation(resized, ByteArrayInputStream(bytes))
        else null
    }


    /**
     * Figure out orientation and correct it as necessary
     * @param inputStream: input stream containing image
     */
    fun getOrientationCorrected(inputStream: InputStream) : Bitmap?
    {
        val bytes = inputStream.readBytes()
        return correctOrientation(BitmapFactory.decodeByteArray(bytes, 0, bytes.size), ByteArrayInputStream(bytes))
    }

    private fun correctOrientation(decoded: Bitmap?, exifStream: InputStream) : Bitmap?
    {
        var bm: Bitmap? = decoded;
        try
        {
            val exif = ExifInterface(exifStream);
            // Any orientation other than the three rotations, mirrored ones included, leaves the
            // bitmap unrotated.
            val i_orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            // A null decode throws here and is caught below, so the method returns null.
            val i_height = bm!!.getHeight();
            val i_width = bm.getWidth();

            var i_degrees = 0;
            when (i_orientation)
            {
                ExifInterface.ORIENTATION_ROTATE_90 -> i_degrees = 90;
                ExifInterface.ORIENTATION_ROTATE_180 -> i_degrees = 180;
                ExifInterface.ORIENTATION_ROTATE_270 -> i_degrees = 270;
            }

            if (i_degrees != 0)
            {
                val matrix = Matrix();
                matrix.setRotate(i_degrees.toFloat());
                // Filtering is on. For 90 and 270 the result has width and height swapped.
                bm = Bitmap.createBitmap(bm, 0, 0, i_width, i_height, matrix, true);
            }
        }
        catch (t: Throwable)
        {
            // Any failure is only logged, and the bitmap is returned as decoded, without rotation.
            Timber.e("Unable to correct image orientation. " + t.fillInStackTrace());
        }
        return bm;
    }

    /**
     * Resize the image stuffed in an input stream
     * @param in_stream: input stream containing image to resize
     * @param i_width: width of image
     * @param i_height: height of image
     * @param i_request_size: maximum size of dest image
     */
    private fun resize(in_stream: InputStream, i_width: Int, i_height: Int, i_request_size: Long) : Bitmap?
    {
        val i_scale = calculateScalingFactor(i_width, i_height, i_request_size);
        return decodeImage(in_stream, i_scale);
    }

    /**
     * Calculate scale factor of an image using heights/widths
     * @param i_width: width of image
     * @param i_height: height of image
     * @param i_requested_size: maximum size of dest image
     */
    private fun calculateScalingFactor(i_width: Int, i_height: Int, i_requested_size: Long) : Int
    {
        var i_height = i_height;
        var i_width = i_width;
        var i_scaled = 1;
        // Uses >=, so a side exactly equal to the requested size is still halved. For example,
        // 4000x3000 with 1024 goes to 2000x1500, then 1000x750, and returns 4.
        while (i_width >= i_requested_size || i_height >= i_requested_size)
        {
            i_height = i_height / 2;
            i_width = i_width / 2;
            i_scaled = i_scaled * 2;
        }
        Timber.v("Scaled- %d", i_scaled);
        return i_scaled;
    }
    /**
     * Decode an image from an input stream with the given sample size
     * and close the stream afterwards
     */
    private fun decodeImage(in_stream: InputStream, i_scaled: Int) : Bitmap?
    {
        val opts = BitmapFactory.Options()
        opts.inSampleSize = i_scaled;
        val bm = BitmapFactory.decodeStream(in_stream, null, opts);
        // The stream is closed once decoding returns, whether or not a bitmap came back.
        in_stream.close();
        return bm;
    }


}
