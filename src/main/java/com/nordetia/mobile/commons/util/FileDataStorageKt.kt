@file:JvmName("FileDataStorageKt")

package com.nordetia.mobile.commons.util

import android.content.Context
import java.io.FileNotFoundException

/**
 * Saves the given blob of data under the given filename such that it can be read back by calling [readFile]. Error is thrown if file can't be saved for any reason.
 */
suspend fun saveFile(data: ByteArray, fileName: String) {
    // MODE_PRIVATE overwrites any existing file of that name rather than appending.
    applicationContext.openFileOutput(fileName, Context.MODE_PRIVATE).use {
        it.write(data)
    }
}

/**
 * Reads the blob that was previously saved under the given filename. An empty array is returned if the file doesn't exist.
 */
suspend fun readFile(fileName: String): ByteArray = readFileSync(fileName)

/**
 * Deletes the blob saved under the given filename if it exists.
 */
suspend fun deleteFile(fileName: String) {
    // Returns quietly if the file does not exist.
    applicationContext.deleteFile(fileName)
}

/**
 * A missing file gives an empty array, not null; other I/O errors still propagate.
 */
fun readFileSync(fileName: String): ByteArray {
    return try {
        applicationContext.openFileInput(fileName).use {
            it.readBytes()
        }
    } catch (e: FileNotFoundException) {
        println("file not found")
        ByteArray(0)
    }
}
