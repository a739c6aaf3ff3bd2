/*
 * Holds one file attachment as Jackson reads it from JSON, ignoring unknown keys, and lets Android
 * pass it between components as a Parcel. The six fields are written in a fixed order by
 * writeToParcel and read back in that same order by Creator.createFromParcel. The type field
 * travels as its enum constant name.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.core.cdto.AttachmentType

@JsonIgnoreProperties(ignoreUnknown = true)
data class FileAttachment(
    @JsonProperty("key")
    var key: String,

    @JsonProperty("type")
    var type: AttachmentType,

    @JsonProperty("filename")
    var filename: String,

    @JsonProperty("code")
    var code: String,

    @JsonProperty("language")
    var language: String,

    @JsonProperty("locale")
    var locale: String,

) : Parcelable {

    class Creator : Parcelable.Creator<FileAttachment> {
        /**
         * Reads fields in exactly the order writeToParcel writes them. Each `!!` throws if a null
         * string comes back, so every field must be non-null when written.
         */
        override fun createFromParcel(source: Parcel): FileAttachment {
            return FileAttachment(
                key = source.readString()!!,
                type = AttachmentType.valueOf(source.readString()!!),
                filename = source.readString()!!,
                code = source.readString()!!,
                language = source.readString()!!,
                locale = source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<FileAttachment?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileAttachment> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(type.name)
        dest.writeString(filename)
        dest.writeString(code)
        dest.writeString(language)
        dest.writeString(locale)
    }
}
