/*
 * Holds up to four optional activity records parsed from JSON, with unknown keys ignored, and lets
 * them travel inside an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order, firstReply, firstComplete, firstLike, firstTag, because a Parcel is
 * read back strictly in sequence.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ActivityMetadataDTO(
        @JsonProperty("first_reply") var firstReply: ActivityDTO?,
        @JsonProperty("first_complete") var firstComplete: ActivityDTO?,
        @JsonProperty("first_like") var firstLike: ActivityDTO?,
        @JsonProperty("first_tag") var firstTag: ActivityDTO?
): Parcelable {

    // Each nullable field is preceded by a presence flag: 1 if written, 0 if null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // apply returns the non-null receiver, so the elvis branch runs only when the field itself
        // is null.
        firstReply?.apply {
            parcel.writeInt(1)
            // Inside apply this call resolves to the ActivityDTO's own writeToParcel, not this
            // class's, so the nested record follows its flag.
            writeToParcel(parcel, flags)
        }?: parcel.writeInt(0)

        firstComplete?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        }?: parcel.writeInt(0)

        firstLike?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        }?: parcel.writeInt(0)

        firstTag?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        }?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR: Parcelable.Creator<ActivityMetadataDTO> {
        /**
         * Arguments are evaluated left to right, matching the write order; for example reply,
         * complete and tag null with like set gives 0, 0, 1, like's data, 0.
         */
        override fun createFromParcel(parcel: Parcel) = ActivityMetadataDTO(
                if(parcel.readInt() == 0) null else ActivityDTO.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else ActivityDTO.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else ActivityDTO.CREATOR.createFromParcel(parcel),
                if(parcel.readInt() == 0) null else ActivityDTO.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ActivityMetadataDTO?> = arrayOfNulls(size)
    }
}
