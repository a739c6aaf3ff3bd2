/*
 * Wraps an optional list of post variables from JSON and parcels it by handing each element to
 * PostVariable's own writeToParcel and createFromParcel. The stream holds 0 for a null list, or 1,
 * then the element count, then every element in order.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class TextEntities(@JsonProperty("post_variables") var postVariables: MutableList<PostVariable>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (postVariables == null) { parcel.writeInt(0) }
        else {
            parcel.writeInt(1)
            parcel.writeInt(postVariables!!.size)
            // Elements are written back to back with no marker for each one, so PostVariable's
            // reader must take exactly what its writer puts down, or later elements misalign.
            postVariables?.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<TextEntities> {

        override fun createFromParcel(parcel: Parcel): TextEntities {

            val postVariables: MutableList<PostVariable>? =
                    if (parcel.readInt() == 0) {
                        null
                    }
                    else {
                        // An empty list is written as 1 and 0, and it reads back as an empty list
                        // rather than null.
                        val postVariablesLength = parcel.readInt()
                        val postVariablesArray = mutableListOf<PostVariable>()
                        for (i in 0 until postVariablesLength) {
                            postVariablesArray.add(PostVariable.createFromParcel(parcel))
                        }
                        postVariablesArray
                    }

            return TextEntities(postVariables)
        }

        override fun newArray(size: Int): Array<TextEntities?> {
            return arrayOfNulls(size)
        }
    }

}
