/*
 * Holds four optional analysis results parsed from snake_case JSON keys and passes them between
 * Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must visit the
 * fields in the same order: customerIntent, languageCode, needsResponse, sentiment.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON keys that match no property are skipped instead of failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class EnrichmentsDTO(
        @field:JsonProperty("customer_intent") @param:JsonProperty("customer_intent") var customerIntent: CustomerIntent?,
        @field:JsonProperty("language_code") @param:JsonProperty("language_code") var languageCode: String?,
        @field:JsonProperty("needs_response") @param:JsonProperty("needs_response") var needsResponse: NeedsResponse?,
        @field:JsonProperty("sentiment") @param:JsonProperty("sentiment") var sentiment: Sentiment?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A null enum is written as a lone 0 with no name after it, so the reader must read this
        // flag before deciding whether to read a string.
        if (customerIntent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The constant's name is stored, so renaming a constant makes valueOf throw on parcels
            // written before the rename.
            dest.writeString(customerIntent!!.name)
        }
        dest.writeString(languageCode)
        if (needsResponse == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(needsResponse!!.name)
        }
        if (sentiment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(sentiment!!.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EnrichmentsDTO> = object : Parcelable.Creator<EnrichmentsDTO> {
            override fun createFromParcel(source: Parcel): EnrichmentsDTO {
                // Arguments are evaluated left to right, which matches the write order; with only
                // sentiment set and language "en", the parcel holds 0, "en", 0, 1, name.
                return EnrichmentsDTO(if (source.readInt() == 0) null else CustomerIntent.valueOf(source.readString()), source.readString(), if (source.readInt() == 0) null else NeedsResponse.valueOf(source.readString()), if (source.readInt() == 0) null else Sentiment.valueOf(source.readString()))
            }

            override fun newArray(size: Int): Array<EnrichmentsDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
