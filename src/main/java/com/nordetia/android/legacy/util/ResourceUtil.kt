package com.nordetia.android.legacy.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import java.util.Locale

/**
 * Reads the app's resources with the context's theme and configuration.
 */
object ResourceUtil {

    @JvmStatic
    fun getColor(context: Context, @ColorRes colorResId: Int): Int = ContextCompat.getColor(context, colorResId)

    @JvmStatic
    fun getDrawable(context: Context, @DrawableRes drawableResId: Int): Drawable? =
        ContextCompat.getDrawable(context, drawableResId)

    /**
     * The drawable drawn into a bitmap of its own size (a bitmap drawable's bitmap as it is).
     */
    @JvmStatic
    fun getBitmap(context: Context, @DrawableRes drawableResId: Int): Bitmap? {
        val drawable = getDrawable(context, drawableResId) ?: return null
        if (drawable is BitmapDrawable) return drawable.bitmap
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth.coerceAtLeast(1), drawable.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * A dimension in whole pixels.
     */
    @JvmStatic
    fun getSize(resources: Resources, @DimenRes dimenResId: Int): Int = resources.getDimensionPixelSize(dimenResId)

    /**
     * The first locale of the context's configuration, the one the user reads the app in.
     */
    @JvmStatic
    fun getCurrentLocale(context: Context): Locale = context.resources.configuration.locales[0]
}
