/*
 * Converts Error.MediaFile to and from a JSON object with the keys "type" and "errorId". Reading
 * matches names against the prebuilt options and skips unknown names. A null value or a missing
 * key throws. Writing always emits both keys in that order. The label is never written, because it
 * is rebuilt from these two fields when the constructor runs.
 */
package com.nordetia.android.legacy.compose.util.validator

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [Error.MediaFile].
 */
@Suppress("PropertyName", "VariableNaming")
class Error_MediaFileJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Error.MediaFile>() {

    /**
     * The position of each name here is the index that selectName returns, so 0 means type and 1
     * means errorId.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "errorId")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(), "type"
    )
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
        Int::class.javaPrimitiveType!!, emptySet(), "errorId"
    )


    override fun toString(): String =
        "GeneratedJsonAdapter(Error.MediaFile)"

    override fun fromJson(reader: JsonReader): Error.MediaFile {
        // Both fields stay null until their key is read. If a key appears twice, the later value
        // wins.
        var type: String? = null
        var errorId: Int? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type", "type", reader
                )
                1 -> errorId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "errorId", "errorId", reader
                )
                -1 -> {
                    // An unmatched key needs both its name and its value consumed, or the reader
                    // would be left mid-entry.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // Missing keys are detected only after the whole object has been read, so the error is
        // raised past the object's end.
        return Error.MediaFile(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            errorId = errorId ?: throw Util.missingProperty("errorId", "errorId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: Error.MediaFile?) {
        // The adapter rejects null itself, so nullable values must go through nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("errorId")
        intAdapter.toJson(writer, value_.errorId)
        writer.endObject()
    }
}
