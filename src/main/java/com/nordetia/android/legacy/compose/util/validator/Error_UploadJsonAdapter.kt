/*
 * Moshi adapter that maps Error.Upload to and from an empty JSON object. Reading consumes the
 * object and returns a new Error.Upload, while writing emits {} and throws on null unless the
 * adapter is wrapped with nullSafe.
 */
package com.nordetia.android.legacy.compose.util.validator

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class Error_UploadJsonAdapter(moshi: Moshi) : JsonAdapter<Error.Upload>() {

    /**
     * With no names listed here, selectName returns -1 for every key, so each key and its value
     * are skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun toString(): String = "GeneratedJsonAdapter(Error.Upload)"

    override fun fromJson(reader: JsonReader): Error.Upload {
        // Error.Upload has no fields, so every name in the object is skipped
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Error.Upload()
    }

    override fun toJson(writer: JsonWriter, value_: Error.Upload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }
}
