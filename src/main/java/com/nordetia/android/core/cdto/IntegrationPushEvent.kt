/*
 * Pairs an Integration with an integer timestamp for a push event, read from JSON and parcelled as
 * the timestamp int followed directly by the Integration's own fields.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class IntegrationPushEvent(
    @JsonProperty("timestamp") var timestamp: Int,
    @JsonProperty("integration") var integration: Integration
) : Parcelable {
    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<IntegrationPushEvent> = object : Parcelable.Creator<IntegrationPushEvent> {

            override fun createFromParcel(parcel: Parcel): IntegrationPushEvent {
                val _timestamp = parcel.readInt()
                // Integration is non-null, so no presence flag is written; its CREATOR consumes
                // exactly the three strings that writeToParcel below emits after the timestamp.
                val _integration: Integration = Integration.CREATOR.createFromParcel(parcel)
                return IntegrationPushEvent(_timestamp, _integration)
            }

            override fun newArray(size: Int): Array<IntegrationPushEvent?> = arrayOfNulls<IntegrationPushEvent?>(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(timestamp)
        integration.writeToParcel(dest, flags)
    }
    override fun describeContents(): Int = 0
}
