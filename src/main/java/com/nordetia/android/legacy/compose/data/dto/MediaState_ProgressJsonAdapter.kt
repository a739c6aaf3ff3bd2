/*
 * Moshi adapter that reads and writes MediaState.Progress as a JSON object with one progress key,
 * holding an integer read through Moshi's int adapter. Reading skips unknown keys and rejects a
 * null or absent progress, while writing rejects a null Progress.
 */
package com.nordetia.android.legacy.compose.data.dto

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MediaState_ProgressJsonAdapter(moshi: Moshi) :
        JsonAdapter<MediaState.Progress>() {

  private val options: JsonReader.Options = JsonReader.Options.of("progress")

  /**
   * Because this is the int adapter, a fractional or out-of-range number such as 1.5 fails while
   * it is being read.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.java, emptySet(), "progress")

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("MediaState.Progress").append(')') }

  override fun fromJson(reader: JsonReader): MediaState.Progress {
      var progress: Int? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
              // If progress appears twice, the later value wins.
              progress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress",
                      "progress", reader)
              }
              -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
              }
          }
      }
      reader.endObject()
      // A missing key throws here, once the reader has passed the closing brace.
      return MediaState.Progress(
          progress = progress ?: throw Util.missingProperty("progress", "progress", reader)
              )
      }

  override fun toJson(writer: JsonWriter, value_: MediaState.Progress?) {
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("progress")
      intAdapter.toJson(writer, value_.progress)
      writer.endObject()
      }
  }
