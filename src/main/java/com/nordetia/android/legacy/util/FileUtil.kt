package com.nordetia.android.legacy.util

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

/**
 * Files on the device that the app reads and writes: AndroidModule builds it from the Application's
 * base context, and MediaCapture reads the path of a picked image to correct its orientation.
 */
class FileUtil(internal val context: Context) {

    companion object {
        /**
         * The file system path of [uri]: a file: Uri's own path, or the data column that the
         * content provider keeps for it; null when it has none.
         */
        @JvmStatic
        fun getPath(context: Context, uri: Uri): String? {
            if (ContentResolver.SCHEME_FILE == uri.scheme) {
                return uri.path
            }
            if (ContentResolver.SCHEME_CONTENT != uri.scheme) {
                return null
            }
            val projection = arrayOf(MediaStore.MediaColumns.DATA)
            context.contentResolver.query(uri, projection, null, null, null)?.use { cursor ->
                val column = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                if (column >= 0 && cursor.moveToFirst()) {
                    return cursor.getString(column)
                }
            }
            return null
        }
    }
}
