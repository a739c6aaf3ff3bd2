/*
 * Holds request parameters that Jackson reads from JSON and that Android components pass to each
 * other as a Parcelable. Jackson fills each field from its snake_case key and skips unknown keys;
 * the four list fields go through StringOrListDeserializer. writeToParcel and
 * CREATOR.createFromParcel must stay in step: both handle nine strings, then four string lists,
 * then msgFormat, in constructor order.
 */
package com.nordetia.android.legacy.publishing.approval.data.model

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonDeserialize
import com.nordetia.android.legacy.publishing.streams.data.util.StringOrListDeserializer

@JsonIgnoreProperties(ignoreUnknown = true)
data class Params(
        @JsonProperty("access_token")
        val accessToken: String,
        @JsonProperty("order_dir")
        val orderDir: String,
        @JsonProperty("offset")
        val offset: String,
        @JsonProperty("apr_work_scope")
        val aprWorkScope: String,
        @JsonProperty("intersection")
        val intersection: String,
        @JsonProperty("limit")
        val limit: String,
        @JsonProperty("apr_work_states")
        val aprWorkStates: String,
        @JsonProperty("order_by")
        val orderBy: String,
        @JsonProperty("customer_scoped")
        val customerScoped: String,
        @JsonProperty("apr_work_ids")
        @JsonDeserialize(using = StringOrListDeserializer::class)
        val aprWorkIds: List<String>,
        @JsonProperty("action_types")
        @JsonDeserialize(using = StringOrListDeserializer::class)
        val actionTypes: List<String>?,
        @JsonProperty("msg_types")
        @JsonDeserialize(using = StringOrListDeserializer::class)
        val msgTypes: List<String>,
        @JsonProperty("author_ids")
        @JsonDeserialize(using = StringOrListDeserializer::class)
        val authorIds: List<String>,
        @JsonProperty("msg_format")
        val msgFormat: String
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(accessToken)
            writeString(orderDir)
            writeString(offset)
            writeString(aprWorkScope)
            writeString(intersection)
            writeString(limit)
            writeString(aprWorkStates)
            writeString(orderBy)
            writeString(customerScoped)
            writeStringList(aprWorkIds)
            // actionTypes is the only nullable field. A null list is written as a marker that
            // createStringArrayList reads back as null, so it is read without !!.
            writeStringList(actionTypes)
            writeStringList(msgTypes)
            writeStringList(authorIds)
            writeString(msgFormat)
        }
    }

    companion object CREATOR : android.os.Parcelable.Creator<Params> {
        override fun createFromParcel(parcel: Parcel): Params = parcel.run {
            // Reads must follow the exact write order above, or values land in the wrong fields.
            // Every field except actionTypes is non-null, so a null read throws a
            // NullPointerException here.
            Params(readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    readString()!!,
                    createStringArrayList()!!,
                    createStringArrayList(),
                    createStringArrayList()!!,
                    createStringArrayList()!!,
                    readString()!!
            )
        }
        /**
         * Fills the array with nulls; the framework uses it when unparceling arrays of Params.
         */
        override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
    }
}
