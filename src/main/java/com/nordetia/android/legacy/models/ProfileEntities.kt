/*
 * Holds two optional URL lists, url and description, each made of ProfileEntityURL entries, and
 * moves them through Jackson and Android parcels. Reading and writing must stay in step. Each
 * nullable entry is an int presence flag, followed, only when the flag is nonzero, by the nested
 * URLs data. That data is a count followed by that many ProfileEntityURL records.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class ProfileEntities(
        var url: URLs? = null,
        var description: URLs? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProfileEntities> {
            // Reads in the order writeToParcel wrote: url first, then description. A flag of 0
            // means null; the two checks are phrased oppositely but test the same thing.
            override fun createFromParcel(source: Parcel) = ProfileEntities(
                    if (source.readInt() == 0) null else URLs.CREATOR.createFromParcel(source),
                    if (source.readInt() != 0) URLs.CREATOR.createFromParcel(source) else null
            )

            override fun newArray(size: Int): Array<ProfileEntities?> = arrayOfNulls(size)
        }
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    data class URLs(
            var urls: ArrayList<ProfileEntityURL> = ArrayList()
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<URLs> {
                // The leading count sizes the list and bounds the loop. A count of 2 reads two
                // ProfileEntityURL records back to back; a count of 0 reads none.
                override fun createFromParcel(source: Parcel) = URLs(
                        source.readInt().let { count ->
                            ArrayList<ProfileEntityURL>(count).apply {
                                for (i in 0 until count) {
                                    add(ProfileEntityURL.CREATOR.createFromParcel(source))
                                }
                            }
                        }
                )

                override fun newArray(size: Int): Array<URLs?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The size must come before the entries so that createFromParcel knows how many
            // records to read.
            dest.writeInt(urls.size)
            for (i in urls) {
                i.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A presence flag precedes each nullable entry
        val url = this.url
        if (url == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            url.writeToParcel(dest, flags)
        }
        val description = this.description
        if (description == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            description.writeToParcel(dest, flags)
        }
    }
}
