/*
 * Carries event options in the JSON shape Jackson reads and writes, and lets the same object cross
 * a Parcel. Each date or time is a map of string keys to ints. writeToParcel writes the title,
 * then each map as a count followed by its key/value pairs, and puts each optional time map behind
 * a 0/1 presence flag. createFromParcel must read fields in exactly that order, because a Parcel
 * carries no field names.
 */
package com.nordetia.android.legacy.publishing.googlemybusiness.domain

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped on reading, and a null start_time or end_time is left out of the
 * output.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class EventOptionsApi(
    @JsonProperty("event_title") val event_title: String,
    @JsonProperty("start_date") val start_date: Map<String, Int>,
    @JsonProperty("end_date") val end_date: Map<String, Int>,
    @JsonInclude(JsonInclude.Include.NON_NULL) @JsonProperty("start_time") val start_time: Map<String, Int>? = null,
    @JsonInclude(JsonInclude.Include.NON_NULL) @JsonProperty("end_time") val end_time: Map<String, Int>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(event_title)
        // The count comes first so the reader knows how many pairs to consume; an empty map writes
        // just 0.
        dest.writeInt(start_date.count())
        start_date.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeInt(value)
        }
        dest.writeInt(end_date.count())
        end_date.forEach { (key, value) ->
            dest.writeString(key)
            dest.writeInt(value)
        }
        // A 0 marks a null start_time and nothing follows it; a 1 means a count and pairs follow.
        if (start_time == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(start_time.count())
            start_time.forEach { (key, value) ->
                dest.writeString(key)
                dest.writeInt(value)
            }
        }
        if (end_time == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(end_time.count())
            end_time.forEach { (key, value) ->
                dest.writeString(key)
                dest.writeInt(value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the CREATOR name, and each read below mirrors a write in
     * writeToParcel, step for step.
     */
    companion object CREATOR : Parcelable.Creator<EventOptionsApi> {
        override fun createFromParcel(parcel: Parcel): EventOptionsApi {
            return EventOptionsApi(
                parcel.readString()!!,
                mutableMapOf<String, Int>().apply {
                    repeat(parcel.readInt()) {
                        put(parcel.readString()!!, parcel.readInt())
                    }
                },
                mutableMapOf<String, Int>().apply {
                    repeat(parcel.readInt()) {
                        put(parcel.readString()!!, parcel.readInt())
                    }
                },
                if (parcel.readInt() == 0) null else mutableMapOf<String, Int>().apply {
                    repeat(parcel.readInt()) {
                        put(parcel.readString()!!, parcel.readInt())
                    }
                },
                if (parcel.readInt() == 0) null else mutableMapOf<String, Int>().apply {
                    repeat(parcel.readInt()) {
                        put(parcel.readString()!!, parcel.readInt())
                    }
                })
        }

        override fun newArray(size: Int): Array<EventOptionsApi?> {
            return arrayOfNulls(size)
        }
    }
}
