/*
 * Holds a profile record that Jackson fills from JSON by the annotated snake_case keys, skipping
 * unknown keys, and that can be sent through an Android Parcel. writeToParcel writes the fields in
 * declaration order, and Creator.createFromParcel reads them back in exactly that order, so adding
 * or moving a field means changing both sides together. The VIP lists and the additional data use
 * their own parcel writers and CREATOR readers.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProfileDTO(
        @JsonProperty("guid") var guid: String,
        @JsonProperty("name") var name: String?,
        @JsonProperty("screen_name") var screenName: String?,
        @JsonProperty("profile_picture") var profilePicture: String?,
        @JsonProperty("permalink") var permalink: String?,
        @JsonProperty("vip_lists") var vipLists: List<VipListDTO>?,
        @JsonProperty("follower_count") var followerCount: Int?,
        @JsonProperty("following_count") var followingCount: Int?,
        @JsonProperty("bio") var bio: String?,
        @JsonProperty("location") var location: String?,
        @JsonProperty("verified") var verified: Boolean?,
        @JsonProperty("additional_data") var additionalData: ProfileAdditionalDataDTO?
) : Parcelable {
    override fun describeContents(): Int = 0

    // Nullable values are preceded by a 0/1 marker telling whether a value follows.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // guid is non-null, so it gets no presence marker, and the reader's !! relies on a string
        // always being here.
        dest.writeString(guid)
        dest.writeString(name)
        dest.writeString(screenName)
        dest.writeString(profilePicture)
        dest.writeString(permalink)
        if (vipLists == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The list is written as a count followed by each element, so the reader knows how
            // many to rebuild; two lists give marker 1, size 2, then two element records.
            dest.writeInt(vipLists!!.size)
            vipLists!!.forEach { it.writeToParcel(dest, flags) }
        }
        if (followerCount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(followerCount!!)
        }
        if (followingCount == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(followingCount!!)
        }
        dest.writeString(bio)
        dest.writeString(location)
        if (verified == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // A Boolean becomes an int after its marker, which keeps three states: null is 0,
            // false is 1 then 0, and true is 1 then 1.
            dest.writeInt(if (verified!!) 1 else 0)
        }
        if (additionalData == null) dest.writeInt(0) else {
            dest.writeInt(1)
            // The nested writer must write exactly what ProfileAdditionalDataDTO.CREATOR later
            // reads, or every field after it would be misread.
            additionalData!!.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<ProfileDTO> {
        override fun createFromParcel(parcel: Parcel): ProfileDTO {
            // Kotlin evaluates these arguments left to right, and each read takes the next value,
            // so their order must match writeToParcel exactly.
            return ProfileDTO(
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        val size = parcel.readInt()
                        val vipListDTOs = ArrayList<VipListDTO>(size)
                        repeat(size) { vipListDTOs.add(VipListDTO.CREATOR.createFromParcel(parcel)) }
                        vipListDTOs
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else ProfileAdditionalDataDTO.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProfileDTO?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileDTO> = Creator()
    }
}
