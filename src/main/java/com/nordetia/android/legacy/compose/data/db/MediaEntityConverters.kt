/*
 * Maps media field types to values Room can store. A Source converts to and from a Uri, a Uri to
 * and from text, a MIME type to its enum ordinal, and a MediaState to and from polymorphic JSON.
 */
package com.nordetia.android.legacy.compose.data.db

import android.net.Uri

import androidx.room.TypeConverter

import com.nordetia.android.core.photopicker.util.MediaUtils
import com.nordetia.android.legacy.compose.data.dto.MediaState
import com.nordetia.android.legacy.data.Source
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory

import java.io.IOException

class MediaEntityConverters {

    companion object {

        @TypeConverter @JvmStatic
        fun fromSource(source: Source): Uri = source.path

        // URIs without a scheme or with an http(s) scheme are treated as remote media
        @TypeConverter @JvmStatic
        fun toSource(uri: Uri): Source =
            uri.scheme.orEmpty().let {
                // For example, an https scheme gives Cloud, while content and file schemes give
                // Local.
                if (it.startsWith("http") or it.isEmpty()) Source.Cloud(uri.toString())
                else Source.Local(uri)
            }


        @TypeConverter @JvmStatic
        fun fromUri(uri: Uri): String = uri.toString()

        @TypeConverter @JvmStatic
        fun toUri(path: String): Uri = Uri.parse(path)


        /**
         * Reordering or adding MimeType constants changes what saved ordinals decode to, and an
         * ordinal past the last constant throws on read.
         */
        @TypeConverter @JvmStatic
        fun fromMimeType(mimeType: MediaUtils.MimeType): Int = mimeType.ordinal

        @TypeConverter @JvmStatic
        fun toMimeType(ordinal: Int): MediaUtils.MimeType = MediaUtils.MimeType.values()[ordinal]


        /**
         * Each state is written with a MediaState key holding its subclass simple name, and
         * MediaDao's state queries match on that text.
         */
        private val factory = PolymorphicJsonAdapterFactory
            .of(MediaState::class.java, "MediaState")
            .withSubtype(MediaState.Idle::class.java, MediaState.Idle::class.java.simpleName)
            .withSubtype(MediaState.Progress::class.java, MediaState.Progress::class.java.simpleName)

        private val moshi = Moshi.Builder()
            .add(factory)
            .build()

        private val adaptor = moshi.adapter<MediaState>(MediaState::class.java)

        @TypeConverter @JvmStatic
        fun fromState(state: MediaState): String = adaptor.toJson(state)

        /**
         * Malformed JSON throws rather than returning null.
         */
        @TypeConverter @JvmStatic
        @Throws(IOException::class)
        fun toState(state: String): MediaState?  = adaptor.fromJson(state)
    }
}
