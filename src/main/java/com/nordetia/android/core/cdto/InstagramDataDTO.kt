/*
 * Carries Instagram-specific post attributes, which Jackson fills from JSON keys such as is_reel
 * while ignoring unknown keys, and moves them between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must stay in step. Each nullable field is written as
 * a 0/1 presence int, followed by its value only when present. The fixed order is collaborators,
 * isReel, isIgtv, isSharedToFeed.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class InstagramDataDTO (
    @JsonProperty("collaborators")
    var collaborators: List<InstagramCollaboratorDataDTO>?,

    @JsonProperty("is_reel")
    var isReel: Boolean?,

    @JsonProperty("is_igtv")
    var isIgtv: Boolean?,

    @JsonProperty("is_shared_to_feed")
    var isSharedToFeed: Boolean?
) : Parcelable {
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<InstagramDataDTO> = object : Parcelable.Creator<InstagramDataDTO> {

            override fun createFromParcel(parcel: Parcel): InstagramDataDTO {
                // A present list is stored as flag 1, then its size, then each collaborator's own
                // parcel form. A size of 0 gives the empty range 0..-1, so an empty list comes
                // back as an empty list rather than null.
                val _collaborators: MutableList<InstagramCollaboratorDataDTO>? =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        val _tmpCollaborators: MutableList<InstagramCollaboratorDataDTO> =
                            mutableListOf<InstagramCollaboratorDataDTO>()
                        for (_i in 0..(parcel.readInt() - 1)) {
                            _tmpCollaborators.add(InstagramCollaboratorDataDTO.CREATOR.createFromParcel(parcel))
                        }
                        _tmpCollaborators }
                // A present Boolean takes two ints: isReel = false is written as 1, 0 and read
                // back as false, while null is written as a single 0.
                val _isReel: Boolean? =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0 }
                val _isIgtv: Boolean? =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0 }
                val _isSharedToFeed: Boolean? =
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt() != 0 }
                return InstagramDataDTO(_collaborators, _isReel, _isIgtv, _isSharedToFeed)
            }

            override fun newArray(size: Int): Array<InstagramDataDTO?> = arrayOfNulls<InstagramDataDTO?>(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (collaborators == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The !! is needed because Kotlin cannot smart-cast a mutable property after a null
            // check; the branch above has already ruled out null here.
            val _tmpCollaborators = this.collaborators!!
            dest.writeInt(_tmpCollaborators.size)
            for (item in _tmpCollaborators) {
                item.writeToParcel(dest, flags)
            }
        }
        if (this.isReel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isReel!!) 1 else 0)
        }
        if (this.isIgtv == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isIgtv!!) 1 else 0)
        }
        if (this.isSharedToFeed == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isSharedToFeed!!) 1 else 0)
        }
    }
    override fun describeContents(): Int = 0
}
