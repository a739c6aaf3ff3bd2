/*
 * Holds one macro action's settings, which Jackson maps from snake_case JSON keys while ignoring
 * unknown keys, and copies them through an Android Parcel. Every field may be null, so
 * writeToParcel writes a presence int before each list and each Boolean. Creator.createFromParcel
 * reads those ints back in the same field order, so changing one side alone shifts every later
 * read.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MacroActionConfig(
        @JsonProperty("tag_ids")
        var tagIds: List<Int>?,

        @JsonProperty("integration_ids")
        var integrationIds: List<Int>?,

        @JsonProperty("case_label_csv")
        var caseLabelCsv: String?,

        @JsonProperty("skip_create_case")
        var skipCreateCase: Boolean?,

        @JsonProperty("include_msg_tags")
        var includeMsgTags: Boolean?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MacroActionConfig> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A list is written as 0 for null, or as 1, then its size, then each element, so [4, 7]
        // becomes 1, 2, 4, 7 and an empty list becomes 1, 0.
        if (tagIds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tagIds!!.size)
            for (element in tagIds!!) {
                dest.writeInt(element)
            }
        }
        if (integrationIds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(integrationIds!!.size)
            for (element in integrationIds!!) {
                dest.writeInt(element)
            }
        }
        // The String needs no marker because Parcel.writeString stores null and readString returns
        // it.
        dest.writeString(caseLabelCsv)
        if (skipCreateCase == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A present Boolean takes two ints, so false is written as 1, 0 and true as 1, 1.
            dest.writeInt(if (skipCreateCase == true) 1 else 0)
        }
        if (includeMsgTags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (includeMsgTags == true) 1 else 0)
        }
    }

    class Creator : Parcelable.Creator<MacroActionConfig> {
        override fun createFromParcel(source: Parcel): MacroActionConfig {
            // Kotlin evaluates these arguments left to right, so each presence int is read just
            // before its size or value, which matches the write order.
            return MacroActionConfig(
                    if (source.readInt() == 0) null else (0 until source.readInt()).map { source.readInt() }.toList(),
                    if (source.readInt() == 0) null else (0 until source.readInt()).map { source.readInt() }.toList(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readInt() != 0,
                    if (source.readInt() == 0) null else source.readInt() != 0)
        }

        override fun newArray(size: Int): Array<MacroActionConfig?> {
            return arrayOfNulls(size)
        }
    }
}
