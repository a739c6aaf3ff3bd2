/*
 * Bundles optional profile data from four sources, read from JSON with unknown keys ignored, and
 * moves it across an Android Parcel. Each nested object is written by its own writeToParcel and
 * read back through its type's CREATOR, so this class only records which of the four are present
 * and keeps their order fixed.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProfileAdditionalDataDTO(
    @JsonProperty("glassdoor")
    var glassdoor: GlassdoorProfileDataDTO?,

    @JsonProperty("twitter")
    var twitter: TwitterProfileDataDTO?,

    @JsonProperty("google_my_business")
    var googleMyBusiness: GoogleMyBusinessProfileDataDTO?,

    @JsonProperty("trustpilot")
    var trustpilot: TrustpilotProfileDataDTO?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field gets an int flag, 0 when null and 1 when present, then the nested data; the !! is
     * needed because a mutable property cannot be smart-cast after the null check. Example: with
     * only twitter set, the parcel holds 0, 1, twitter's data, 0, 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (glassdoor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            glassdoor!!.writeToParcel(dest, flags)
        }
        if (twitter == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            twitter!!.writeToParcel(dest, flags)
        }
        if (googleMyBusiness == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            googleMyBusiness!!.writeToParcel(dest, flags)
        }
        if (trustpilot == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            trustpilot!!.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<ProfileAdditionalDataDTO> {
        override fun createFromParcel(parcel: Parcel): ProfileAdditionalDataDTO {
            // Arguments are evaluated left to right, so each readInt consumes the flag for the
            // next field in glassdoor, twitter, googleMyBusiness, trustpilot order, matching
            // writeToParcel.
            return ProfileAdditionalDataDTO(
                if (parcel.readInt() == 0) null else GlassdoorProfileDataDTO.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else TwitterProfileDataDTO.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else GoogleMyBusinessProfileDataDTO.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else TrustpilotProfileDataDTO.CREATOR.createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<ProfileAdditionalDataDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileAdditionalDataDTO> = Creator()
    }
}
