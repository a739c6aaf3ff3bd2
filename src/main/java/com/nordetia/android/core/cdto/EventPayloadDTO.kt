/*
 * Holds an event payload parsed from JSON and passes it between components as a Parcelable,
 * guarding the nullable size enum with a 0/1 flag. type defaults to "event_payload" and carries
 * its JSON name on the getter, so it is still written out when serializing.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class EventPayloadDTO(
    @field:JsonProperty("url") @param:JsonProperty("url") var url: String?,
    @field:JsonProperty("thumbnail_url") @param:JsonProperty("thumbnail_url") var thumbnailUrl: String?,
    @field:JsonProperty("title") @param:JsonProperty("title") var title: String?,
    @field:JsonProperty("size") @param:JsonProperty("size") var size: PayloadSize?,
    @field:JsonProperty("description") @param:JsonProperty("description") var description: String?,
    @get:JsonProperty("type") @param:JsonProperty("type") var type: String = "event_payload"
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(thumbnailUrl)
        dest.writeString(title)
        // A null size is a lone 0; otherwise a 1 is followed by the constant's name, which valueOf
        // turns back into the enum.
        if (size == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(size!!.name)
        }
        dest.writeString(description)
        // type is written last, so on read it becomes the sixth constructor argument and replaces
        // the default.
        dest.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EventPayloadDTO> = object : Parcelable.Creator<EventPayloadDTO> {
            override fun createFromParcel(source: Parcel): EventPayloadDTO {
                // Reads url, thumbnailUrl, title, the size flag and name, description, then type,
                // in the exact order written.
                return EventPayloadDTO(
                        source.readString(), source.readString(),
                        source.readString(), if (source.readInt() == 0) null else PayloadSize.valueOf(source.readString()),
                        source.readString(), source.readString()
                )
            }

            override fun newArray(size: Int): Array<EventPayloadDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
