/*
 * Collects the options for one post: its type, its button, an optional link and optional event
 * details. Both enums are parceled by constant name. Then comes the nullable link string, then an
 * int presence flag, and then, when the flag is 1, the nested GmbEventOptions data. Creator reads
 * them back in that order.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GmbOptions(
    @JsonProperty("post_type")
    var postType: GmbPostType,

    @JsonProperty("button_type")
    var buttonType: GmbButton,

    @JsonProperty("button_link")
    var buttonLink: String?,

    @JsonProperty("event_options")
    var eventOptions: GmbEventOptions?
) : Parcelable {

    class Creator : Parcelable.Creator<GmbOptions> {
        override fun createFromParcel(source: Parcel): GmbOptions {
            return GmbOptions(
                postType = GmbPostType.valueOf(source.readString()!!),
                buttonType = GmbButton.valueOf(source.readString()!!),
                buttonLink = source.readString(),
                eventOptions = if (source.readInt() == 0) null else GmbEventOptions.CREATOR.createFromParcel(source)
            )
        }

        override fun newArray(size: Int): Array<GmbOptions?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GmbOptions> = Creator()
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This stores the constant name, such as "EVENT", and not the lowercase JSON value,
        // because Creator decodes it with valueOf.
        dest.writeString(postType.name)
        dest.writeString(buttonType.name)
        dest.writeString(buttonLink)
        // Flag 0 means no event data follows. Flag 1 means GmbEventOptions writes its whole
        // structure right after, including its own inner flags.
        if (eventOptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            eventOptions!!.writeToParcel(dest, flags)
        }
    }
}
