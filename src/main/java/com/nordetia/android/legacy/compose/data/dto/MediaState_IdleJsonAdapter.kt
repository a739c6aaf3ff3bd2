/*
 * Moshi adapter that reads and writes MediaState.Idle as a JSON object with one status key,
 * handing the status value to the adapter Moshi resolves for Content.Status. Reading skips unknown
 * keys and rejects a null or absent status, while writing rejects a null Idle.
 */
package com.nordetia.android.legacy.compose.data.dto

import com.nordetia.android.legacy.data.Content
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class MediaState_IdleJsonAdapter(moshi: Moshi) :
        JsonAdapter<MediaState.Idle>() {

  /**
   * selectName returns 0 for status and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("status")

  private val statusAdapter: JsonAdapter<Content.Status> =
      moshi.adapter(Content.Status::class.java, emptySet(), "status")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("MediaState.Idle").append(')') }

  override fun fromJson(reader: JsonReader): MediaState.Idle {
      var status: Content.Status? = null
      reader.beginObject()
      while (reader.hasNext()) {
          when (reader.selectName(options)) {
              0 -> {
              // If status appears twice, the later value overwrites the earlier one.
              status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
                      reader)
              }
              -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
              }
          }
      }
      reader.endObject()
      // The missing-status check runs only after the whole object has been consumed.
      return MediaState.Idle(
          status = status ?: throw Util.missingProperty("status", "status", reader)
              )
      }

  override fun toJson(writer: JsonWriter, value_: MediaState.Idle?) {
      // Nullable values must go through a nullSafe wrapper instead.
      if (value_ == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("status")
      statusAdapter.toJson(writer, value_.status)
      writer.endObject()
      }
  }
