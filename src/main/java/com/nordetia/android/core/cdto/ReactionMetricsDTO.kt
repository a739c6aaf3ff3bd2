/*
 * Holds seven optional reaction counts that Jackson reads from JSON keys such as "like" and "sad",
 * ignoring any unknown keys, and carries them between Android components in a Parcel.
 * writeToParcel and Creator.createFromParcel must agree on both the field order and the layout, so
 * a null count stays null instead of turning into zero. CREATOR is the static field Android looks
 * up to rebuild instances.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** Representation of reaction metrics. */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ReactionMetricsDTO(

    /** The like reactions for consistent report */
    @JsonProperty("like")
    var like: Int?,

    /** The love reactions for consistent report */
    @JsonProperty("love")
    var love: Int?,

    /** The haha reactions for consistent report */
    @JsonProperty("haha")
    var haha: Int?,

    /** The angry reactions for consistent report */
    @JsonProperty("angry")
    var angry: Int?,

    /** The wow reactions for consistent report */
    @JsonProperty("wow")
    var wow: Int?,

    /** The thankful reactions for consistent report */
    @JsonProperty("thankful")
    var thankful: Int?,

    /** The sad reactions for consistent report */
    @JsonProperty("sad")
    var sad: Int?

): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each count is written as a 1 followed by its value, or a lone 0 when it is null; for
        // example, like=5 writes 1, 5 and like=null writes only 0. The order here (like, love,
        // haha, angry, wow, thankful, sad) must match the read order in createFromParcel.
        like?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        love?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        haha?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        angry?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        wow?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        thankful?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        sad?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
    }

    class Creator : Parcelable.Creator<ReactionMetricsDTO> {
        /**
         * Kotlin evaluates arguments in the order they are written, so each flag read is followed
         * at once by its value read; reordering these named arguments would pair flags with the
         * wrong values.
         */
        override fun createFromParcel(parcel: Parcel) = ReactionMetricsDTO(
            like = if(parcel.readInt() == 0) null else parcel.readInt(),
            love = if(parcel.readInt() == 0) null else parcel.readInt(),
            haha = if(parcel.readInt() == 0) null else parcel.readInt(),
            angry = if(parcel.readInt() == 0) null else parcel.readInt(),
            wow = if(parcel.readInt() == 0) null else parcel.readInt(),
            thankful = if(parcel.readInt() == 0) null else parcel.readInt(),
            sad = if(parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int): Array<ReactionMetricsDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReactionMetricsDTO> = Creator()
    }

}
