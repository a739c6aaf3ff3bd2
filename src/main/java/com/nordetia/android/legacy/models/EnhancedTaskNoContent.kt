/*
 * Holds a task record that Jackson maps from JSON, skipping unknown keys, and lets it be passed
 * between Android components as a Parcelable. writeToParcel writes the fields in a fixed order,
 * and createFromParcel reads them back in that same order. Adding, removing or reordering a field
 * therefore means changing both methods together. Nullable numbers are written as a presence flag
 * followed by the value.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class EnhancedTaskNoContent(
    @JsonProperty("status")
    var status: String? = null,
    @JsonProperty("actions")
    var actions: EnhancedTaskActions? = null,
    @JsonProperty("tasked_by")
    var taskedBy: Int? = null,
    @JsonProperty("high_priority")
    var highPriority: Boolean? = null,
    @JsonProperty("tasked_content_type")
    var taskedContentType: String? = null,
    @JsonProperty("id")
    var id: Int? = null,
    @JsonProperty("closed_date")
    var closedDate: Long? = null,
    @JsonProperty("for_guid")
    var forGuid: String? = null,
    @JsonProperty("created_date")
    var createdDate: Long? = null,
    @JsonProperty("type")
    var type: String? = null,
    @JsonProperty("tasked_for")
    var taskedFor: Int? = null,
    @JsonProperty("last_update")
    var lastUpdate: EnhancedTaskLastUpdate? = null
): Parcelable {

    /**
     * Strings go through writeString, which carries null itself. Actions and lastUpdate go through
     * writeSerializable, so those types must implement Serializable.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeSerializable(actions)
        // A 0 flag means null and is read back as null. A 1 flag is followed by the value, so
        // taskedBy = 7 writes 1 then 7.
        if(taskedBy==null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(taskedBy!!)
        }
        if(highPriority==null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int after its flag: true writes 1, 1; false writes 1, 0;
            // null writes only 0.
            parcel.writeInt( if(highPriority!!) 1 else 0)
        }
        parcel.writeString(taskedContentType)
        if(id==null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        }

        // Longs use the same flag but write the value with writeLong, so the reader must call
        // readLong at this position.
        if(closedDate==null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(closedDate!!)
        }
        parcel.writeString(forGuid)
        if(createdDate==null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(createdDate!!)
        }
        parcel.writeString(type)
        if(taskedFor==null){
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(taskedFor!!)
        }
        parcel.writeSerializable(lastUpdate)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EnhancedTaskNoContent> {
        /**
         * Arguments are evaluated left to right in constructor order, which matches the write
         * order. Each flag read decides whether the next value is consumed.
         */
        override fun createFromParcel(parcel: Parcel): EnhancedTaskNoContent {
            return EnhancedTaskNoContent(
                    parcel.readString(),
                    parcel.readSerializable() as EnhancedTaskActions?,
                    if(parcel.readInt()==0) null else parcel.readInt(),
                    if(parcel.readInt()==0) null else (parcel.readInt()!=0),
                    parcel.readString(),
                    if(parcel.readInt()==0) null else parcel.readInt(),
                    if(parcel.readInt()==0) null else parcel.readLong(),
                    parcel.readString(),
                    if(parcel.readInt()==0) null else parcel.readLong(),
                    parcel.readString(),
                    if(parcel.readInt()==0) null else parcel.readInt(),
                    parcel.readSerializable() as EnhancedTaskLastUpdate?
            )
        }

        /**
         * Returns a null-filled array of the requested size for Parcel's typed-array reads.
         */
        override fun newArray(size: Int): Array<EnhancedTaskNoContent?> {
            return arrayOfNulls(size)
        }
    }

}
