/*
 * Holds the optional title, dates and times of an event, and nests GmbDateRepr and GmbTimeRepr
 * objects. Every field may be null. For each of the four nested objects, the parcel holds an int
 * flag, 0 for null or 1 for present, and the object's own data follows only when the flag is 1.
 * The writer and Creator must keep the same field order and flag scheme.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GmbEventOptions(

    @JsonProperty("event_title")
    var eventTitle: String?,

    // (day, month, year)
    @JsonProperty("start_date")
    var startDate: GmbDateRepr?,

    // (day, month, year)
    @JsonProperty("end_date")
    var endDate: GmbDateRepr?,

    @JsonProperty("start_time")
    var startTime: GmbTimeRepr?,

    @JsonProperty("end_time")
    var endTime: GmbTimeRepr?,

) : Parcelable {

    class Creator : Parcelable.Creator<GmbEventOptions> {
        override fun createFromParcel(source: Parcel): GmbEventOptions {
            return GmbEventOptions(
                eventTitle = source.readString(),
                startDate = if (source.readInt() == 0) null else GmbDateRepr.CREATOR.createFromParcel(source),
                endDate = if (source.readInt() == 0) null else GmbDateRepr.CREATOR.createFromParcel(source),
                startTime = if (source.readInt() == 0) null else GmbTimeRepr.CREATOR.createFromParcel(source),
                endTime = if (source.readInt() == 0) null else GmbTimeRepr.CREATOR.createFromParcel(source),
            )
        }

        override fun newArray(size: Int): Array<GmbEventOptions?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GmbEventOptions> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The title has no flag because writeString and readString carry null themselves.
        dest.writeString(eventTitle)
        if (startDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The `!!` is needed because a var property cannot be smart-cast after the null check.
            startDate!!.writeToParcel(dest, flags)
        }
        if (endDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            endDate!!.writeToParcel(dest, flags)
        }
        if (startTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            startTime!!.writeToParcel(dest, flags)
        }
        if (endTime == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            endTime!!.writeToParcel(dest, flags)
        }
    }
}
