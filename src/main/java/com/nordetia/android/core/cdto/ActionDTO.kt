/*
 * Holds an action made of a URL, an optional HTTP method, and optional lists of cp and network
 * ids. Jackson reads it from JSON, and it travels between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel follow the same field order, so any change to one
 * must be made to the other.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON keys not mapped below are skipped and do not cause a failure.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class ActionDTO(
        @param:JsonProperty("url")
        var url: String,
        @param:JsonProperty("method")
        var method: HttpMethodEnum?,
        @param:JsonProperty("cp_ids")
        var cpIds: List<Int>?,
        @param:JsonProperty("network_ids")
        var networkIds: List<Int>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Layout: url, then a 0 or 1 flag for method followed by its enum name, then a 0 or 1 flag for
     * each list. For example, cpIds = [4, 7] writes 1, 2, 4, 7, and a null list writes only 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.url)
        if (this.method == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The constant's name is written, and valueOf reads it back. valueOf throws if the
            // name matches no constant of HttpMethodEnum.
            dest.writeString(this.method!!.name)
        }

        if (this.cpIds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(cpIds!!.size)
            for (i in cpIds!!) {
                dest.writeInt(i)
            }
        }

        if (this.networkIds == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(networkIds!!.size)
            for (i in networkIds!!) {
                dest.writeInt(i)
            }
        }
    }

    class Creator : Parcelable.Creator<ActionDTO> {

        override fun createFromParcel(`in`: Parcel): ActionDTO {
            // url is non-null in the constructor, so a null read fails here with an exception.
            val url = `in`.readString()!!
            val method = if (`in`.readInt() == 0) null else HttpMethodEnum.valueOf(`in`.readString()!!)
            // Each list is preceded by a presence flag and then its size
            val cpIds: ArrayList<Int>? = if (`in`.readInt() == 0) null else {
                val size = `in`.readInt()
                // The ArrayList is pre-sized to the count that was written. Its elements are then
                // read back in the order they were written.
                val list = ArrayList<Int>(size)
                for (i in 0 until size)
                    list.add(`in`.readInt())
                list
            }
            val networkIds: ArrayList<Int>? = if (`in`.readInt() == 0) null else {
                val size = `in`.readInt()
                val list = ArrayList<Int>(size)
                for (i in 0 until size) {
                    list.add(`in`.readInt())
                }
                list
            }

            return ActionDTO(url, method, cpIds, networkIds)
        }

        override fun newArray(size: Int): Array<ActionDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ActionDTO> = Creator()
    }
}
