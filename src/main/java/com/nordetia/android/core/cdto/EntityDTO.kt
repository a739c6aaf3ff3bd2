/*
 * Describes one entity found in text: its type, an index list, and optional text, identity, link
 * and redaction details, read from JSON and passed between components as a Parcelable. The
 * required type and indices are written without null flags. The eight nullable strings go through
 * writeString, and redactionType uses a 0/1 flag followed by its constant name.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class EntityDTO(
        @field:JsonProperty("type") @param:JsonProperty("type") var type: EntityType,
        @field:JsonProperty("indices") @param:JsonProperty("indices") var indices: List<Int>,
        @field:JsonProperty("text") @param:JsonProperty("text") var text: String?,
        @field:JsonProperty("id") @param:JsonProperty("id") var id: String?,
        @field:JsonProperty("username") @param:JsonProperty("username") var username: String?,
        @field:JsonProperty("name") @param:JsonProperty("name") var name: String?,
        @field:JsonProperty("url") @param:JsonProperty("url") var url: String?,
        @field:JsonProperty("display_url") @param:JsonProperty("display_url") var displayUrl: String?,
        @field:JsonProperty("expanded_url") @param:JsonProperty("expanded_url") var expandedUrl: String?,
        @field:JsonProperty("guid") @param:JsonProperty("guid") var guid: String?,
        @field:JsonProperty("redaction_type") @param:JsonProperty("redaction_type") var redactionType: RedactionType?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // type is non-null, so its name is written with no flag and the reader passes it straight
        // to valueOf.
        dest.writeString(type.name)
        // The count prefix tells the reader how many ints to take; indices [3, 10] become 2, 3,
        // 10, and an empty list is a single 0.
        dest.writeInt(indices.size)
        for (number in indices) {
            dest.writeInt(number)
        }
        dest.writeString(text)
        dest.writeString(id)
        dest.writeString(username)
        dest.writeString(name)
        dest.writeString(url)
        dest.writeString(displayUrl)
        dest.writeString(expandedUrl)
        dest.writeString(guid)
        if (redactionType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(redactionType!!.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EntityDTO> = object : Parcelable.Creator<EntityDTO> {
            override fun createFromParcel(source: Parcel): EntityDTO {
                val type = EntityType.valueOf(source.readString())
                val indicesSize = source.readInt()
                // Capacity is set from the count so the list does not grow while it fills.
                val indices = ArrayList<Int>(indicesSize)
                for (i in 0 until indicesSize) {
                    indices.add(source.readInt())
                }
                // The eight readString calls bind by position to text through guid, so a field
                // added to writeToParcel must be read at the same place here.
                return EntityDTO(type, indices, source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), if (source.readInt() == 0) null else RedactionType.valueOf(source.readString()))
            }

            override fun newArray(size: Int): Array<EntityDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
