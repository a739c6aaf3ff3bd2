/*
 * Holds one message record that Jackson builds from JSON through its constructor and that Android
 * can pass between components as a Parcelable. writeToParcel flattens the fields into a Parcel in
 * constructor order, and CREATOR.createFromParcel reads them back in exactly that order, so the
 * two methods must always change together. A nullable value is preceded by an int flag (0 means
 * null, 1 means present). A list adds its size after the flag. Enums travel by name, and nested
 * records such as parent, post, children and quotedMessage are written by the same methods in
 * turn.
 */
package com.nordetia.android.core.cdto

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class ConsistentDTO (
    @param:JsonProperty("created_time") var createdTime: Int,
    @param:JsonProperty("guid") var guid: String,
    @param:JsonProperty("id") var id: String,
    @param:JsonProperty("network") var network: ProfileTypeEnum,
    @param:JsonProperty("type") var type: MessageTypeClientString,
    @param:JsonProperty("permalink") var permalink: String?,
    @param:JsonProperty("customer_profile_id") var customerProfileId: Int?,
    @param:JsonProperty("network_id") var networkId: Int?,
    @param:JsonProperty("keyword_id") var keywordId: Int?,
    @param:JsonProperty("from_profile") var fromProfile: ProfileDTO?,
    @param:JsonProperty("to_profiles") var toProfiles: List<ProfileDTO>?,
    @param:JsonProperty("text") var text: String?,
    @param:JsonProperty("additional_data") var additionalData: AdditionalDataDTO?,
    @param:JsonProperty("attachments") var attachments: List<AttachmentDTO>?,
    @param:JsonProperty("ratings") var ratings: List<RatingDTO>?,
    @param:JsonProperty("hidden") var hidden: Boolean,
    @param:JsonProperty("sent") var sent: Boolean,
    @param:JsonProperty("status") var status: MessageStatus?,
    @param:JsonProperty("completer") var completer: UserDTO?,
    @param:JsonProperty("language_code") var languageCode: String?,
    @param:JsonProperty("sentiment") var sentiment: Sentiment?,
    @param:JsonProperty("enrichments") var enrichments: EnrichmentsDTO?,
    @param:JsonProperty("ad_metadata") var adMetadata: AdMetadataDTO?,
    @param:JsonProperty("entities") var entities: List<EntityDTO>?,
    @param:JsonProperty("reactions") var reactions: List<ReactionDTO>?,
    @param:JsonProperty("location") var location: LocationDTO?,
    @param:JsonProperty("has_reply") var hasReply: Boolean,
    @param:JsonProperty("replier") var replier: UserDTO?,
    @param:JsonProperty("saved") var saved: Boolean?,
    @param:JsonProperty("sent_by_team_member") var sentByTeamMember: UserDTO?,
    @param:JsonProperty("origin_pub_msg_key") var originPubMsgKey: Int?,
    @param:JsonProperty("tags") var tags: List<TagDTO>?,
    @param:JsonProperty("task") var task: TaskDTO?,
    @param:JsonProperty("review_device_data") var reviewDeviceData: ReviewDeviceDataDTO?,
    @param:JsonProperty("conversation_ids") var conversationIds: ConversationIdsDTO?,
    @param:JsonProperty("review_title") var reviewTitle: String?,
    @param:JsonProperty("title") var title: String?,
    @param:JsonProperty("integration_push_events") var integrationPushEvents: List<IntegrationPushEvent>?,
    @param:JsonProperty("tombstone_status") var tombstoneStatus: TombstoneStatus?,
    @param:JsonProperty("lifetime_metrics") var lifetimeMetrics: LifetimeMetricsDTO?,
    @param:JsonProperty("response_timespan") var responseTimespan: Int?,
    @param:JsonProperty("activity_metadata") var activityMetadata: ActivityMetadataDTO?,
    @param:JsonProperty("approval") var approval: ApprovalDTO?,
    @param:JsonProperty("children") var children: List<ConsistentDTO>?,
    @param:JsonProperty("parent") var parent: ConsistentDTO?,
    @param:JsonProperty("post") var post: ConsistentDTO?,
    @param:JsonProperty("quoted_message") var quotedMessage: ConsistentDTO?,
    @param:JsonProperty("actions") var actions: ActionsDTO?,
    @param:JsonProperty("macros") var macros: List<MacroDTO>?
) : Parcelable {
// Android looks for a static CREATOR field to rebuild a Parcelable, and this companion object
// supplies it.
companion object {
    @JvmField val CREATOR: Parcelable.Creator<ConsistentDTO> = object : Parcelable.Creator<ConsistentDTO> {
        // Arguments are read positionally, so the order here must match both the constructor and
        // writeToParcel. For example, if customerProfileId is 42, the parcel holds 1 then 42 and
        // the when branch returns 42; if it is null, the parcel holds only 0 and the branch
        // returns null without reading further. guid, id, network and type are read with !!, so a
        // null string there throws. A name that matches no constant makes valueOf throw
        // IllegalArgumentException. Nullable strings such as permalink carry no flag because
        // writeString and readString encode null themselves.
        override fun createFromParcel(source: Parcel): ConsistentDTO = ConsistentDTO(
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            ProfileTypeEnum.valueOf(source.readString()!!),
            MessageTypeClientString.valueOf(source.readString()!!),
            source.readString(),
            when(source.readInt()){ 0 -> null else -> source.readInt() },
            when(source.readInt()){ 0 -> null else -> source.readInt() },
            when(source.readInt()){ 0 -> null else -> source.readInt() },
            when(source.readInt()){ 0 -> null else -> ProfileDTO.CREATOR.createFromParcel(source) },
            when(source.readInt()){ 0 -> null else -> source.readInt().let { count -> ArrayList<ProfileDTO>(count).apply { repeat(count) { add(ProfileDTO.CREATOR.createFromParcel(source)) } } } },
            source.readString(),
            when(source.readInt()){ 0 -> null else -> AdditionalDataDTO.CREATOR.createFromParcel(source) },
            when(source.readInt()){ 0 -> null else -> source.readInt().let { count -> ArrayList<AttachmentDTO>(count).apply { repeat(count) { add(AttachmentDTO.CREATOR.createFromParcel(source)) } } } },
            when(source.readInt()){ 0 -> null else -> source.readInt().let { count -> ArrayList<RatingDTO>(count).apply { repeat(count) { add(RatingDTO.CREATOR.createFromParcel(source)) } } } },
            source.readInt() != 0,
            source.readInt() != 0,
            when(source.readInt()){ 0 -> null else -> MessageStatus.valueOf(source.readString()!!) },
            when(source.readInt()){ 0 -> null else -> UserDTO.CREATOR.createFromParcel(source) },
            source.readString(),
            when(source.readInt()){ 0 -> null else -> Sentiment.valueOf(source.readString()!!) },
            when(source.readInt()){ 0 -> null else -> EnrichmentsDTO.CREATOR.createFromParcel(source) },
            when(source.readInt()){ 0 -> null else -> AdMetadataDTO.CREATOR.createFromParcel(source) },
            when(source.readInt()){ 0 -> null else -> source.readInt().let { count -> ArrayList<EntityDTO>(count).apply { repeat(count) { add(EntityDTO.CREATOR.createFromParcel(source)) } } } },
            when(source.readInt()){ 0 -> null else -> source.readInt().let { count -> ArrayList<ReactionDTO>(count).apply { repeat(count) { add(ReactionDTO.CREATOR.createFromParcel(source)) } } } },
            when(source.readInt()){ 0 -> null else -> LocationDTO.CREATOR.createFromParcel(source) },
            source.readInt() != 0,
            when(source.readInt()){ 0 -> null else -> UserDTO.CREATOR.createFromParcel(source) },
            when(source.readInt()){ 0 -> null else -> source.readInt() != 0 },
            when(source.readInt()){ 0 -> null else -> UserDTO.CREATOR.createFromParcel(source) },
            when(source.readInt()){ 0 -> null else -> source.readInt() },
            when(source.readInt()){ 0 -> null else -> source.readInt().let { count -> ArrayList<TagDTO>(count).apply { repeat(count) { add(TagDTO.CREATOR.createFromParcel(source)) } } } },
            when(source.readInt()){ 0 -> null else -> TaskDTO.CREATOR.createFromParcel(source) },
            when(source.readInt()){ 0 -> null else -> ReviewDeviceDataDTO.CREATOR.createFromParcel(source) },
            when(source.readInt()){ 0 -> null else -> ConversationIdsDTO.CREATOR.createFromParcel(source) },
            source.readString(),
            source.readString(),
            when(source.readInt()){ 0 -> null else -> source.readInt().let { count -> ArrayList<IntegrationPushEvent>(count).apply { repeat(count) { add(IntegrationPushEvent.CREATOR.createFromParcel(source)) } } } },
            when(source.readInt()){ 0 -> null else -> TombstoneStatus.valueOf(source.readString()!!) },
            when(source.readInt()){ 0 -> null else -> LifetimeMetricsDTO.CREATOR.createFromParcel(source) },
            when(source.readInt()){ 0 -> null else -> source.readInt() },
            when(source.readInt()){ 0 -> null else -> ActivityMetadataDTO.CREATOR.createFromParcel(source) },
            when(source.readInt()){ 0 -> null else -> ApprovalDTO.CREATOR.createFromParcel(source) },
            when(source.readInt()){ 0 -> null else -> source.readInt().let { count -> ArrayList<ConsistentDTO>(count).apply { repeat(count) { add(ConsistentDTO.CREATOR.createFromParcel(source)) } } } },
            when(source.readInt()){ 0 -> null else -> ConsistentDTO.CREATOR.createFromParcel(source) },
            when(source.readInt()){ 0 -> null else -> ConsistentDTO.CREATOR.createFromParcel(source) },
            when(source.readInt()){ 0 -> null else -> ConsistentDTO.CREATOR.createFromParcel(source) },
            when(source.readInt()){ 0 -> null else -> ActionsDTO.CREATOR.createFromParcel(source) },
            when(source.readInt()){ 0 -> null else -> source.readInt().let { count -> ArrayList<MacroDTO>(count).apply { repeat(count) { add(MacroDTO.CREATOR.createFromParcel(source)) } } } }
        )
        // Returns an array of the requested size filled with nulls, for callers that unparcel
        // arrays of this type.
        override fun newArray(size: Int): Array<ConsistentDTO?> = arrayOfNulls(size)
    }
}

// Zero means no special contents, such as file descriptors, are reported for this object.
override fun describeContents(): Int {
    return 0
}
// Each step appends to dest in the same sequence createFromParcel consumes. Inserting, removing or
// reordering a line here without the matching change there shifts every later read onto the wrong
// bytes.
override fun writeToParcel(dest: Parcel, flags: Int) {
    // The first five fields are non-null in the constructor, so they are written without a
    // presence flag.
    dest.writeInt(this.createdTime)
    dest.writeString(this.guid)
    dest.writeString(this.id)
    // Enums are stored by constant name, so renaming a constant breaks reading parcels written
    // with the old name.
    dest.writeString(this.network.name)
    dest.writeString(this.type.name)
    dest.writeString(this.permalink)
        // A nullable Int costs one int when null and two when present. The !! cannot fail because
        // the null case took the other branch.
        if (customerProfileId == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(customerProfileId!!) }
        if (networkId == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(networkId!!) }
        if (keywordId == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(keywordId!!) }
    
        // Nested records delegate to their own writeToParcel and pass flags through. The reader
        // restores them with that type's CREATOR after seeing the 1 flag.
        if (fromProfile == null) dest.writeInt(0) else { dest.writeInt(1); fromProfile?.writeToParcel(dest, flags) }
    
        // A list is written as flag, size, then each item in order. For two profiles, the parcel
        // gets 1, 2, profile, profile. An empty list gets 1, 0 and reads back as an empty
        // ArrayList rather than null.
        if ( toProfiles == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(toProfiles!!.size); toProfiles!!.forEach { item -> item.writeToParcel(dest, flags) } }
    // text, languageCode, reviewTitle and title rely on writeString's own null handling, which is
    // why their reads have no when.
    dest.writeString(this.text)
    
        if (additionalData == null) dest.writeInt(0) else { dest.writeInt(1); additionalData?.writeToParcel(dest, flags) }
    
        if ( attachments == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(attachments!!.size); attachments!!.forEach { item -> item.writeToParcel(dest, flags) } }
    
        if ( ratings == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(ratings!!.size); ratings!!.forEach { item -> item.writeToParcel(dest, flags) } }
    // Non-null booleans become 1 or 0. The reader treats any nonzero int as true.
    dest.writeInt(if (this.hidden) 1 else 0)
    dest.writeInt(if (this.sent) 1 else 0)
    
        // A nullable enum writes the flag and then the name. The safe call only matters on the
        // null path, which the if already excludes.
        if (status == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeString(status?.name) }
    
        // completer, replier and sentByTeamMember share UserDTO, but each gets its own flag and
        // copy. Equal users are written separately, not shared.
        if (completer == null) dest.writeInt(0) else { dest.writeInt(1); completer?.writeToParcel(dest, flags) }
    dest.writeString(this.languageCode)
    
        // Same flag-then-name layout as status; the reader uses Sentiment.valueOf on the name.
        if (sentiment == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeString(sentiment?.name) }
    
        if (enrichments == null) dest.writeInt(0) else { dest.writeInt(1); enrichments?.writeToParcel(dest, flags) }
    
        if (adMetadata == null) dest.writeInt(0) else { dest.writeInt(1); adMetadata?.writeToParcel(dest, flags) }
    
        // Same flag, size and items layout as toProfiles; an empty list still writes the flag and
        // a zero size.
        if ( entities == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(entities!!.size); entities!!.forEach { item -> item.writeToParcel(dest, flags) } }
    
        if ( reactions == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(reactions!!.size); reactions!!.forEach { item -> item.writeToParcel(dest, flags) } }
    
        if (location == null) dest.writeInt(0) else { dest.writeInt(1); location?.writeToParcel(dest, flags) }
    // hasReply is non-null, so it is a bare 1 or 0 without a flag.
    dest.writeInt(if (this.hasReply) 1 else 0)
    
        if (replier == null) dest.writeInt(0) else { dest.writeInt(1); replier?.writeToParcel(dest, flags) }
        // A nullable Boolean takes a presence flag and then 1 or 0. Null, false and true therefore
        // read back as three distinct values.
        if (saved == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(if(saved!!) 1 else 0) }
    
        if (sentByTeamMember == null) dest.writeInt(0) else { dest.writeInt(1); sentByTeamMember?.writeToParcel(dest, flags) }
        // Same two-int layout as the other nullable Ints.
        if (originPubMsgKey == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(originPubMsgKey!!) }
    
        if ( tags == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(tags!!.size); tags!!.forEach { item -> item.writeToParcel(dest, flags) } }
    
        if (task == null) dest.writeInt(0) else { dest.writeInt(1); task?.writeToParcel(dest, flags) }
    
        if (reviewDeviceData == null) dest.writeInt(0) else { dest.writeInt(1); reviewDeviceData?.writeToParcel(dest, flags) }
    
        if (conversationIds == null) dest.writeInt(0) else { dest.writeInt(1); conversationIds?.writeToParcel(dest, flags) }
    // These two nullable strings sit between conversationIds and integrationPushEvents on both
    // sides.
    dest.writeString(this.reviewTitle)
    dest.writeString(this.title)
    
        if ( integrationPushEvents == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(integrationPushEvents!!.size); integrationPushEvents!!.forEach { item -> item.writeToParcel(dest, flags) } }
    
        // tombstoneStatus follows the nullable-enum layout, so it writes a flag and then the
        // constant name.
        if (tombstoneStatus == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeString(tombstoneStatus?.name) }
    
        if (lifetimeMetrics == null) dest.writeInt(0) else { dest.writeInt(1); lifetimeMetrics?.writeToParcel(dest, flags) }
        // responseTimespan follows the nullable-Int layout.
        if (responseTimespan == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(responseTimespan!!) }
    
        if (activityMetadata == null) dest.writeInt(0) else { dest.writeInt(1); activityMetadata?.writeToParcel(dest, flags) }
    
        if (approval == null) dest.writeInt(0) else { dest.writeInt(1); approval?.writeToParcel(dest, flags) }
    
        // Child records are written recursively with this same method, each in full. Reading
        // creates fresh instances, so object identity across children, parent and post is not
        // kept.
        if ( children == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(children!!.size); children!!.forEach { item -> item.writeToParcel(dest, flags) } }
    
        // parent, post and quotedMessage each write their own complete copy after a flag, so the
        // parcel grows with the nesting depth.
        if (parent == null) dest.writeInt(0) else { dest.writeInt(1); parent?.writeToParcel(dest, flags) }
    
        if (post == null) dest.writeInt(0) else { dest.writeInt(1); post?.writeToParcel(dest, flags) }
    
        if (quotedMessage == null) dest.writeInt(0) else { dest.writeInt(1); quotedMessage?.writeToParcel(dest, flags) }
    
        // actions is a single nested record written through its own writeToParcel after a flag.
        if (actions == null) dest.writeInt(0) else { dest.writeInt(1); actions?.writeToParcel(dest, flags) }
    
        // macros is the last field on both sides. A new field must be appended to the constructor,
        // this method and createFromParcel at the same position.
        if ( macros == null) dest.writeInt(0) else { dest.writeInt(1); dest.writeInt(macros!!.size); macros!!.forEach { item -> item.writeToParcel(dest, flags) } }
}
}
