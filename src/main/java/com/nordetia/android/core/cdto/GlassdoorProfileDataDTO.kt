/*
 * Holds profile fields that Jackson parses from JSON, ignoring unknown keys, and writes them to an
 * Android Parcel and reads them back. The nullable enum and Boolean fields are each written as an
 * int presence flag, followed by the value only when it is present. The two strings are written
 * directly, since Parcel strings can carry null on their own.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class GlassdoorProfileDataDTO(
    @JsonProperty("employment_type")
    var employmentType: EmploymentType?,
    @JsonProperty("employment_length")
    var employmentLength: EmploymentLength?,
    @JsonProperty("currently_employed")
    var currentlyEmployed: Boolean?,
    @JsonProperty("employment_location")
    var employmentLocation: String?,
    @JsonProperty("job_title")
    var jobTitle: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null type writes only 0, while a present type writes 1 and then its constant name. The
        // reader checks this flag before it reads a string.
        dest.writeInt(if (employmentType == null) 0 else 1)
        employmentType?.let { dest.writeString(it.name) }
        dest.writeInt(if (employmentLength == null) 0 else 1)
        employmentLength?.let { dest.writeString(it.name) }
        dest.writeInt(if (currentlyEmployed == null) 0 else 1)
        // A present Boolean becomes a second int, so true writes 1,1 and false writes 1,0.
        currentlyEmployed?.let { dest.writeInt(if (it) 1 else 0) }
        dest.writeString(employmentLocation)
        dest.writeString(jobTitle)
    }

    class Creator : Parcelable.Creator<GlassdoorProfileDataDTO> {
        override fun createFromParcel(parcel: Parcel): GlassdoorProfileDataDTO =
            with(parcel) {
                // Reads must follow the write order exactly. valueOf throws if the stored name
                // matches no constant.
                GlassdoorProfileDataDTO(
                    if (readInt() == 0) null else EmploymentType.valueOf(readString()!!),
                    if (readInt() == 0) null else EmploymentLength.valueOf(readString()!!),
                    if (readInt() == 0) null else readInt() != 0,
                    readString(),
                    readString()
                )
            }

        override fun newArray(size: Int): Array<GlassdoorProfileDataDTO?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GlassdoorProfileDataDTO> = Creator()
    }

}
