/*
 * Stores one object per subclass as a Java-serialized file in the app's private files, named by
 * fileName. The blocking save and fetch do the file work. The Handler overloads run on a new
 * thread and post a Message whose what is one of the companion codes. The Handler fetch reads the
 * file itself rather than calling fetch, so it keeps the file on failure and reports a missing
 * file separately.
 */
package com.nordetia.android.legacy.datastorage

import android.content.Context
import android.os.Handler
import android.os.Message
import java.io.FileNotFoundException
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.lang.reflect.Type
import timber.log.Timber

@Deprecated("Future implementations should use more modern data storage methods such as Room")
abstract class ObjectDataStorage<T>(protected var context: Context?) {

    abstract val objectType: Type

    abstract val fileName: String

    open fun save(obj: T, handler: Handler?) {
        Thread(Runnable {
            val msg = Message()
            try {
                save(obj)
                msg.what = Companion.OBJECT_SAVE_SUCCESS
            } catch (e: Exception) {
                Timber.e(e, "save failure")
                msg.what = Companion.OBJECT_SAVE_FAILURE
            }
            msg.obj = obj // resend the object that was saved.
            // With a null handler the save still runs, and the outcome shows only through the
            // failure log.
            if (handler != null) {
                handler.sendMessage(msg)
            }
        }).start()
    }

    open fun deleteStorage() {
        context?.deleteFile(fileName)
    }

    @Throws(IOException::class)
    open fun save(obj: T) {
        // MODE_PRIVATE truncates the file, so each save replaces the object stored before it.
        val fos = context?.openFileOutput(
            fileName,
            Context.MODE_PRIVATE
        )
        val out = ObjectOutputStream(fos)
        out.writeObject(obj)
        out.close()
    }

    open fun fetch(): T? { // failure to fetch results in a null object and the stored file is deleted
        var data: T? = null
        try {
            val fis = context?.openFileInput(fileName)
            val `in` = ObjectInputStream(fis)
            data = `in`.readObject() as T
            `in`.close()
        } catch (e: Throwable) {
            deleteStorage()
        }
        return data
    }

    open fun fetch(handler: Handler) {
        Thread(Runnable {
            val msg = Message()
            try {
                val data = context?.openFileInput(fileName).use { fis ->
                    ObjectInputStream(fis).readObject()
                }
                msg.what = Companion.OBJECT_FETCH_SUCCESS
                msg.obj = data
            } catch (e: FileNotFoundException) {
                msg.what = Companion.OBJECT_FETCH_NOT_FOUND
            } catch (e: Exception) {
                msg.what = Companion.OBJECT_FETCH_FAILURE
                // The exception is sent as msg.obj so the handler can inspect what went wrong.
                msg.obj = e
            }
            handler.sendMessage(msg)
        }).start()
    }

    /**
     * Save codes 0 and 1 and fetch codes 10 to 12 never overlap, so one Handler can tell both
     * kinds of result apart.
     */
    companion object {
        const val OBJECT_SAVE_FAILURE = 0
        const val OBJECT_SAVE_SUCCESS = 1
        const val OBJECT_FETCH_SUCCESS = 11
        const val OBJECT_FETCH_FAILURE = 10
        const val OBJECT_FETCH_NOT_FOUND = 12
    }
}
