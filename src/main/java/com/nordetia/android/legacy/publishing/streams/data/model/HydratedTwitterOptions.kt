/*
 * Holds Twitter-specific post options that Jackson fills from JSON (unknown keys ignored) and that
 * Android can pass between components through a Parcel. writeToParcel and CREATOR.createFromParcel
 * must handle the same fields in the same order. Nullable nested parcelables are preceded by a 0/1
 * presence int. Strings go in directly because Parcel carries null strings itself, and retweetMeta
 * travels as a Serializable.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.compose.repository.domain.RepostMetaDataApiResponse
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class HydratedTwitterOptions(
    @JsonProperty("retweet_id")
    var retweetId: String?,
    @JsonProperty("tw_location")
    var twLocation: Location?,
    @JsonProperty("twitter_attachment_url")
    var twitterAttachmentUrl: String?,
    @JsonProperty("entities")
    var entities: TwitterEntities?,
    @JsonProperty("retweet_meta")
    var retweetMeta: RepostMetaDataApiResponse?
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(retweetId)
        // A 0 flag means no location. The reader tests this int before calling Location.CREATOR,
        // so dropping or reordering it would shift every later read.
        if (twLocation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            twLocation!!.writeToParcel(dest, flags)
        }
        dest.writeString(twitterAttachmentUrl)
        if (entities == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            entities!!.writeToParcel(dest, flags)
        }
        // The cast throws ClassCastException if the object's runtime class is not Serializable. On
        // read it is cast back to RepostMetaDataApiResponse.
        dest.writeSerializable(retweetMeta as Serializable?)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HydratedTwitterOptions> {
        override fun createFromParcel(parcel: Parcel): HydratedTwitterOptions {
            return HydratedTwitterOptions(
                retweetId = parcel.readString(),
                twLocation = if (parcel.readInt() == 0) null else Location.CREATOR.createFromParcel(parcel),
                twitterAttachmentUrl = parcel.readString(),
                entities = if (parcel.readInt() != 0) TwitterEntities.CREATOR.createFromParcel(parcel) else null,
                retweetMeta = parcel.readSerializable() as RepostMetaDataApiResponse?
            )
        }

        override fun newArray(size: Int): Array<HydratedTwitterOptions?> {
            return arrayOfNulls(size)
        }
    }
}
