/*
 * Holds one user record read from JSON by Jackson, which skips any keys it does not map, and
 * carries it across Android components as a Parcelable. writeToParcel flattens the eight fields in
 * a fixed order, and CREATOR rebuilds the object by reading them back in that same order, so the
 * two lists must change together.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TweetInfoUser(
    @JsonProperty("id")
    var id: String,

    @JsonProperty("name")
    var name: String,

    @JsonProperty("screen_name")
    var screenName: String,

    @JsonProperty("followers_count")
    var followersCount: Int,

    @JsonProperty("profile_image_url_https")
    var profileImageUrlHttps: String,

    @JsonProperty("profile_background_image_url_https")
    var profileBackgroundImageUrlHttps: String,

    @JsonProperty("created_at")
    var createdAt: String,

    @JsonProperty("verified")
    var verified: Boolean

) : Parcelable {
    /**
     * Zero tells Android that no field of this record holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        dest.writeString(this.name)
        dest.writeString(this.screenName)
        dest.writeInt(this.followersCount)
        dest.writeString(this.profileImageUrlHttps)
        dest.writeString(this.profileBackgroundImageUrlHttps)
        dest.writeString(this.createdAt)
        // Parcel has no plain boolean write here, so the flag is sent as 1 or 0; the reader treats
        // any nonzero int as true.
        dest.writeInt(if (this.verified) 1 else 0);
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<TweetInfoUser> {
            override fun createFromParcel(source: Parcel): TweetInfoUser {
                // Each read takes the next slot in write order, so adding, removing or reordering
                // a field in only one of the two methods shifts every later value. Each !! throws
                // a NullPointerException if that slot holds a null string.
                val id = source.readString()!!
                val name = source.readString()!!
                val screenName = source.readString()!!
                val followersCount = source.readInt()
                val profileImageUrlHttps = source.readString()!!
                val profileBackgroundUrlHttps = source.readString()!!
                val createdAt = source.readString()!!
                val verified = source.readInt() != 0
                return TweetInfoUser(id, name, screenName, followersCount, profileImageUrlHttps, profileBackgroundUrlHttps, createdAt, verified)
            }

            override fun newArray(size: Int): Array<TweetInfoUser?> = arrayOfNulls(size)
        }
    }
}
