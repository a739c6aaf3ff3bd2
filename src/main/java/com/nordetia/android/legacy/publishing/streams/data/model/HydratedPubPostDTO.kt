/*
 * Holds a publishing post decoded from JSON by Jackson and lets it travel between Android
 * components as a Parcelable. writeToParcel writes the fields in constructor order, and
 * Creator.createFromParcel reads them back in that same order, so the two methods must change
 * together or every later field is misread. Most nullable fields are preceded by a 0/1 presence
 * flag. The three non-null ids, the two serialized users and msgType are written without one.
 * Lists are written as a count followed by their elements.
 */
package com.nordetia.android.legacy.publishing.streams.data.model

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.legacy.models.SproutUser

/**
 * Keys in the JSON that have no matching property are skipped instead of failing deserialization,
 * so extra server fields do not break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class HydratedPubPostDTO(
        @JsonProperty("pub_msg_key") var pubMsgKey: Int?,
        @JsonProperty("is_draft") var isDraft: Boolean?,
        @JsonProperty("delivery") var delivery: DeliveryOptions?,
        @JsonProperty("approval") var approval: HydratedLegacyApproval?,
        @JsonProperty("created_epoch") var createdEpoch: Int?,
        @JsonProperty("last_updated_epoch") var lastUpdatedEpoch: Int?,
        @JsonProperty("customer_id") var customerId: Int,
        @JsonProperty("profiles") var profiles: List<Profile>?,
        @JsonProperty("group_id") var groupId: Int?,
        @JsonProperty("creator_id") var creatorId: Int,
        @JsonProperty("updater_id") var updaterId: Int,
        @JsonProperty("msg_format") var msgFormat: Int?,
        @JsonProperty("msg_version") var msgVersion: Int?,
        @JsonProperty("tag_ids") var tagIds: List<Int>?,
        @JsonProperty("network_data") var networkData: HydratedNetworkData?,
        @JsonProperty("integration_data") var integrationData: IntegrationData?,
        @JsonProperty("source") var source: PostSource?,
        @JsonProperty("deletion_status") var deletionStatus: DeletionStatus?,
        @JsonProperty("send_time") var sendTime: Int?,
        @JsonProperty("creator") var creator: SproutUser?,
        @JsonProperty("updater") var updater: SproutUser?,
        @JsonProperty("tags") var tags: List<Tags>?,
        @JsonProperty("actions") var actions: PubPostActionsRepresentation?,
        @JsonProperty("collaboration_status") var collaborationStatus: CollaborationStatus?,
        @JsonProperty("msg_type") var msgType: String?
) : Parcelable {

    // Rebuilds the object purely by position, because the parcel carries no field names, only the
    // values that writeToParcel wrote.
    class Creator : Parcelable.Creator<HydratedPubPostDTO> {
        override fun createFromParcel(parcel: Parcel): HydratedPubPostDTO {
            // Kotlin evaluates arguments left to right, so each readInt takes the next value in
            // write order. For example, pubMsgKey = 42 was written as 1 then 42: the first readInt
            // sees 1 and the second returns 42. A null was written as a single 0, and nothing
            // follows it.
            return HydratedPubPostDTO(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else DeliveryOptions.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else HydratedLegacyApproval.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else ArrayList<Profile>().apply {
                        // This count comes from the size written just before the elements. A count
                        // of 0 gives an empty list, which is kept distinct from null by the
                        // preceding flag.
                        val bufferSize = parcel.readInt()
                        for (i in 0 until bufferSize) {
                            add(Profile.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else ArrayList<Int>().apply {
                        // Same count-then-elements layout as profiles, but the elements are raw
                        // ints.
                        val bufferSize = parcel.readInt()
                        for (i in 0 until bufferSize) {
                            add(parcel.readInt())
                        }
                    },
                    if (parcel.readInt() == 0) null else HydratedNetworkData.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcelableCreator<IntegrationData>().createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else PostSource.valueOf(parcel.readString()!!),
                    if (parcel.readInt() == 0) null else DeletionStatus.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readSerializable() as SproutUser?,
                    parcel.readSerializable() as SproutUser?,
                    if (parcel.readInt() == 0) null else ArrayList<Tags>().apply {
                        // Each Tags element consumes its own bytes through its CREATOR, so the
                        // count alone decides how many are read.
                        val bufferSize = parcel.readInt()
                        for (i in 0 until bufferSize) {
                            add(Tags.CREATOR.createFromParcel(parcel))
                        }
                    },
                    if (parcel.readInt() == 0) null else PubPostActionsRepresentation.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else CollaborationStatus.CREATOR.createFromParcel(parcel),
                    parcel.readString()
            )
        }

        /**
         * Parcel uses this to build typed arrays of this class; the slots start as null.
         */
        override fun newArray(size: Int): Array<HydratedPubPostDTO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HydratedPubPostDTO> = Creator()
    }

    // 0 declares that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Null writes only the 0 flag. A value writes 1 followed by the value, and
        // createFromParcel depends on exactly this layout.
        if (pubMsgKey == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(pubMsgKey!!)
        }
        if (isDraft == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The Boolean travels as an int, 1 or 0, and createFromParcel turns it back with != 0.
            dest.writeInt(if (isDraft!!) 1 else 0)
        }
        if (delivery == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            delivery!!.writeToParcel(dest, flags)
        }
        if (approval == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            approval!!.writeToParcel(dest, flags)
        }
        if (createdEpoch == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(createdEpoch!!)
        }
        if (lastUpdatedEpoch == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(lastUpdatedEpoch!!)
        }
        // customerId is non-null in the constructor, so it is written bare, and the reader takes
        // it with a single readInt and no flag.
        dest.writeInt(customerId)
        if (profiles == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The size goes ahead of the elements so the reader knows how many Profile entries to
            // consume.
            dest.writeInt(profiles!!.size)
            for (any in profiles!!) {
                any.writeToParcel(dest, flags)
            }
        }
        if (groupId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(groupId!!)
        }
        dest.writeInt(creatorId)
        dest.writeInt(updaterId)
        if (msgFormat == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(msgFormat!!)
        }
        if (msgVersion == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(msgVersion!!)
        }
        if (tagIds == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(tagIds!!.size)
            for (any in tagIds!!) {
                dest.writeInt(any)
            }
        }
        if (networkData == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            networkData!!.writeToParcel(dest, flags)
        }
        if (integrationData == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            integrationData!!.writeToParcel(dest, flags)
        }
        if (source == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            // The enum is stored by name and restored with PostSource.valueOf, so the written name
            // must match a constant of PostSource when it is read.
            dest.writeString(source!!.name)
        }
        if (deletionStatus == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            deletionStatus!!.writeToParcel(dest, flags)
        }
        if (sendTime == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(sendTime!!)
        }
        // writeSerializable and readSerializable handle null themselves, so creator and updater
        // carry no presence flag of their own.
        dest.writeSerializable(creator)
        dest.writeSerializable(updater)
        if (tags == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(tags!!.size)
            for (any in tags!!) {
                any.writeToParcel(dest, flags)
            }
        }
        if (actions == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            actions!!.writeToParcel(dest, flags)
        }
        if (collaborationStatus == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            collaborationStatus!!.writeToParcel(dest, flags)
        }
        // writeString accepts null and readString returns it, so msgType needs no flag and is the
        // last value in the parcel.
        dest.writeString(msgType)
    }
}
