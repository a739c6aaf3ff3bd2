/*
 * Holds one tweet parsed by Jackson from JSON (id, text, creation time, optional media and entity
 * groups, and user), skipping any JSON keys that have no matching property. The same object can be
 * flattened into an Android Parcel and rebuilt from it. writeToParcel writes the fields in a fixed
 * order, and Creator.createFromParcel must read them back in exactly that order. Each nullable
 * nested object is preceded by a presence flag.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TweetInfo(
    @param:JsonProperty("id") var id: String,
    @param:JsonProperty("text") var text: String,
    @param:JsonProperty("created_at") var createdAt: String,
    @param:JsonProperty("extended_entities") var extendedEntities: TweetInfoExtendedEntities?,
    @param:JsonProperty("entities") var entities: TwitterEntities?,
    @param:JsonProperty("user") var user: TweetInfoUser
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(text)
        dest.writeString(createdAt)
        // A 0 flag means absent and is written alone; a 1 flag is followed by the object's own
        // fields. The reader treats any nonzero flag as present.
        if (extendedEntities == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            extendedEntities!!.writeToParcel(dest, flags)
        }
        if (entities == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            entities!!.writeToParcel(dest, flags)
        }
        // user is non-null, so it is written last with no flag, and the reader reads it directly.
        user.writeToParcel(dest, flags)
    }

    class Creator : Parcelable.Creator<TweetInfo> {
        override fun createFromParcel(parcel: Parcel): TweetInfo {
            // The three !! assertions hold for parcels written by writeToParcel, because id, text
            // and createdAt are non-null Strings there.
            return TweetInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else TweetInfoExtendedEntities.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) TwitterEntities.CREATOR.createFromParcel(parcel) else null,
                TweetInfoUser.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TweetInfo?> {
            return arrayOfNulls<TweetInfo>(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TweetInfo> = Creator()
    }
}
