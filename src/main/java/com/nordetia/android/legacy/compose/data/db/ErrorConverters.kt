/*
 * Lets Room store a list of errors as a single JSON text column and read it back. A Moshi
 * polymorphic adapter writes each element with a label naming its subtype, so the reader can
 * rebuild the matching Error subclass.
 */
package com.nordetia.android.legacy.compose.data.db

import androidx.room.TypeConverter

import com.nordetia.android.legacy.compose.util.validator.Error
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

import java.lang.reflect.ParameterizedType

class ErrorConverters {

    companion object {

        /**
         * The label is the subclass simple name. Renaming MediaFile or Upload leaves stored rows
         * with labels Moshi no longer knows, and decoding those rows fails.
         */
        private val factory = PolymorphicJsonAdapterFactory
            .of(Error::class.java, "Error")
            .withSubtype(Error.MediaFile::class.java, Error.MediaFile::class.java.simpleName)
            .withSubtype(Error.Upload::class.java, Error.Upload::class.java.simpleName)

        private val moshi = Moshi.Builder()
            .add(factory)
            .build()

        private val type: ParameterizedType = Types.newParameterizedType(
            MutableList::class.java,
            Error::class.java
        )

        private val adaptor = moshi.adapter<List<Error>>(type)

        @TypeConverter
        @JvmStatic
        fun toErrors(errors: String): List<Error>? {
            // Returns null when the stored text is the JSON null literal.
            return adaptor.fromJson(errors)
        }

        @TypeConverter
        @JvmStatic
        fun fromErrors(errors: List<Error>): String = adaptor.toJson(errors)
    }
}
