/*
 * Holds one entity parsed from JSON, with its ids, position indices and several name, hashtag and
 * url fields, and copies it through a Parcel. screenName reduces the three name fields to one
 * non-null string. writeToParcel and Creator.createFromParcel share one field order. The id and
 * the indices carry an int presence flag, while the strings rely on writeString and readString to
 * carry null themselves. MessageEntities reads and writes these objects inline inside its own
 * lists.
 */
package com.nordetia.android.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MessageEntity(
        @JsonProperty("id")  var id : Long? = null,
        @JsonProperty("id_str") var idString : String? = null,
        @JsonProperty("indices") var indices : List<Int>? = null,
        @JsonProperty("name") var name : String? = null,
        @JsonProperty("screenname") var screenname : String? = null,
        @JsonProperty("screen_name") var screen_name : String? = null,
        @JsonProperty("hashtag") var hashtag : String? = null,
        @JsonProperty("url") var url : String? = null,
        @JsonProperty("display_url") var displayUrl : String? = null,
        @JsonProperty("expanded_url") var expandedUrl : String? = null,
        @JsonProperty("username") var username : String? = null) : Parcelable {

    /**
     * Falls back from screen_name to screenname to name, and returns "" only when all three are
     * null. A non-null but empty screen_name stops the search and is returned as it is.
     */
    val screenName: String
        get() {
            var screenName = screen_name
            if (screenName == null) {
                screenName = screenname
            }
            if (screenName == null) {
                screenName = name
            }
            return screenName ?: ""
        }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Mirrors Creator.createFromParcel. The nullable id needs a 1/0 flag because writeLong cannot
     * hold null, while the string fields need none because writeString keeps null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // id (long)
        if (id != null) {
            parcel.writeInt(1)
            parcel.writeLong(id!!)
        } else {
            parcel.writeInt(0)
        }
        // idStr
        parcel.writeString(idString)

        // indices
        if (indices != null) {
            // Flag, count, then one int per index. An empty list writes 1 then 0 and reads back as
            // empty, not null.
            parcel.writeInt(1)
            parcel.writeInt(indices!!.size)
            for (index in indices!!) {
                parcel.writeInt(index)
            }
        } else {
            parcel.writeInt(0)
        }

        // name
        parcel.writeString(name)
        // screenname
        parcel.writeString(screenname)
        // screen_name
        parcel.writeString(screen_name)
        // hashtag
        parcel.writeString(hashtag)
        // url
        parcel.writeString(url)
        // display_url
        parcel.writeString(displayUrl)
        // expanded_url
        parcel.writeString(expandedUrl)
        // username
        parcel.writeString(username)
    }

    class Creator : Parcelable.Creator<MessageEntity> {
        /**
         * Reads in writeToParcel's order. A field added to one side only would shift every later
         * string read.
         */
        override fun createFromParcel(parcel: Parcel): MessageEntity {
            // id
            var id: Long? = null
            // A long follows only a 1 flag; on 0 nothing more is consumed and id stays null.
            if (parcel.readInt() != 0) {
                id = parcel.readLong()
            }
            // idString
            val idString: String? = parcel.readString()

            // indices
            var indices: ArrayList<Int>? = null
            if (parcel.readInt() != 0) {
                val listSize = parcel.readInt()
                indices = ArrayList(listSize)
                for (i in 0 until listSize) {
                    val index = parcel.readInt()
                    indices.add(index)
                }
            }

            // name
            val name = parcel.readString()

            // screenname
            val screenname = parcel.readString()

            // screen_name
            val screenName = parcel.readString()

            // hashtag
            val hashtag = parcel.readString()

            // url
            val url = parcel.readString()

            // display_url
            val displayUrl = parcel.readString()

            // expanded_url
            val expandedUrl = parcel.readString()

            // username
            val username = parcel.readString()

            // Arguments are positional, so screenname comes before screen_name, which is held here
            // in the local screenName.
            return MessageEntity(id, idString, indices, name, screenname, screenName, hashtag, url, displayUrl, expandedUrl, username)
        }

        override fun newArray(size: Int): Array<MessageEntity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * MessageEntities.Creator calls this to read each mention, hashtag and url element inline.
         */
        @JvmField
        val CREATOR = Creator()
    }
}
