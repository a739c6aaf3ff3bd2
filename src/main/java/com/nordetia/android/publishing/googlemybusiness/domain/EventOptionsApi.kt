/*
 * Carries event options under the JSON field names Jackson reads and writes, and moves them across
 * Android Parcels. writeToParcel writes the title, then each date map as an entry count followed
 * by key/int pairs, then each optional time map behind a 1/0 presence flag. createFromParcel reads
 * that exact sequence back, so the two methods must change together or later fields shift. Null
 * time maps are left out of JSON output, and unknown JSON fields are ignored on input.
 */
package com.nordetia.android.publishing.googlemybusiness.domain

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class EventOptionsApi(
        @JsonProperty("event_title") val event_title: String,
        @JsonProperty("start_date") val start_date: Map<String, Int>,
        @JsonProperty("end_date") val end_date: Map<String, Int>,
        @JsonInclude(JsonInclude.Include.NON_NULL) @JsonProperty("start_time") val start_time: Map<String, Int>? = null,
        @JsonInclude(JsonInclude.Include.NON_NULL) @JsonProperty("end_time") val end_time: Map<String, Int>? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(event_title)
            // Each map goes out as its size and then that many key/value pairs, so a two-entry
            // start_date writes 2, key, int, key, int.
            writeInt(start_date.size)
            start_date.forEach {
                writeString(it.key)
                writeInt(it.value)
            }
            writeInt(end_date.size)
            end_date.forEach {
                writeString(it.key)
                writeInt(it.value)
            }
            // The 1/0 flag lets the reader tell null from empty: null writes only 0, while an
            // empty map writes 1 then a count of 0.
            if (start_time != null) {
                writeInt(1)
                writeInt(start_time.size)
                start_time.forEach {
                    writeString(it.key)
                    writeInt(it.value)
                }
            } else {
                writeInt(0)
            }
            if (end_time != null) {
                writeInt(1)
                writeInt(end_time.size)
                end_time.forEach {
                    writeString(it.key)
                    writeInt(it.value)
                }
            } else {
                writeInt(0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventOptionsApi> = object : Parcelable.Creator<EventOptionsApi> {
            override fun createFromParcel(parcel: Parcel): EventOptionsApi {
                return parcel.run {
                    // The writer always puts the non-null title first, so the !! throws only if
                    // the parcel is not laid out as writeToParcel wrote it.
                    val eventTitle = readString()!!
                    var size = readInt()
                    val startDate = mutableMapOf<String, Int>()
                    // Counts down from the stored size, reading one key and one int per pass; a
                    // size of 0 reads nothing.
                    while (size != 0) {
                        startDate[readString() ?: ""] = readInt()
                        --size
                    }
                    size = readInt()
                    val endDate = mutableMapOf<String, Int>()
                    while (size != 0) {
                        endDate[readString() ?: ""] = readInt()
                        --size
                    }
                    // The presence flag is read first, and only a nonzero flag is followed by a
                    // count and pairs, matching the writer's branch.
                    val startTime: Map<String, Int>? = if (readInt() != 0) {
                        size = readInt()
                        val map = mutableMapOf<String, Int>()
                        while (size != 0) {
                            map[readString() ?: ""] = readInt()
                            --size
                        }
                        map
                    } else {
                        null
                    }
                    val endTime: Map<String, Int>? = if (readInt() != 0) {
                        size = readInt()
                        val map = mutableMapOf<String, Int>()
                        while (size != 0) {
                            map[readString() ?: ""] = readInt()
                            --size
                        }
                        map
                    } else {
                        null
                    }

                    // The rebuilt maps are new mutable maps, exposed only through the read-only
                    // Map type of the fields.
                    EventOptionsApi(eventTitle, startDate, endDate, startTime, endTime)
                }
            }

            // Returns an array of the requested length with every slot null, as the
            // Parcelable.Creator contract expects.
            override fun newArray(size: Int): Array<EventOptionsApi?> = arrayOfNulls(size)
        }
    }
}
