@file:JvmName("FileUtilValidators")

package com.nordetia.android.legacy.util

import android.graphics.BitmapFactory
import android.net.Uri
import com.nordetia.android.legacy.compose.util.validator.FileValidator
import com.nordetia.android.legacy.compose.util.validator.ImageFileValidator
import com.nordetia.android.legacy.compose.util.validator.MediaFileValidator
import java.io.File

/**
 * A size and aspect validator for the file behind [uri]; null when the uri names no file on the
 * device, or for a video, which this tree has no file validator for.
 */
fun FileUtil.getFileValidator(uri: Uri, mediaType: MediaFileValidator.Type): FileValidator? {
    if (mediaType != MediaFileValidator.Type.IMAGE) {
        return null
    }
    val path = FileUtil.getPath(context, uri) ?: return null
    return ImageFileValidator(File(path), BitmapFactory.decodeFile(path))
}
