/*
 * Holds one engagement message read from JSON by Jackson, and turns it into the older inbox and
 * chat model objects or into an Android Parcel. The constructor fields keep the raw response,
 * including the nested parent, post and children messages of the same type. toInboxMessage and
 * toChatMessage each build a new legacy object from those fields; the inbox form also recurses
 * into post and children. writeToParcel and the nested Creator write and read the same fields in
 * one fixed order, with a presence flag before each optional value and a count before each list,
 * so both must always change together. The hand-written equals, hashCode and toString cover every
 * constructor field.
 */
package com.nordetia.android.legacy.models

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.core.cdto.SproutUserCDTO
import com.nordetia.android.core.cdto.engagement.ReactionCDTO
import com.nordetia.android.legacy.models.chat.ChatMessage
import com.nordetia.android.legacy.models.chat.ChatUser
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.ThumbnailsWrapperApiResponse

/**
 * Jackson binds each constructor parameter to the snake_case key named in its JsonProperty and
 * skips keys it does not know. A message can hold other messages as parent, post and children, so
 * one JSON object can decode into a tree.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class EngagementMessageCDTO(
    @param:JsonProperty("created_time") var createdTime: Long,
    @param:JsonProperty("guid") var guid: String,
    @param:JsonProperty("id") var id: String?,
    @param:JsonProperty("network") var network: String?,
    @param:JsonProperty("network_id") var networkId: Int?,
    @param:JsonProperty("parent") var parent: EngagementMessageCDTO?,
    @param:JsonProperty("children") var children: List<EngagementMessageCDTO>?,
    @param:JsonProperty("customer_profile_id") val customerProfileId: Int,
    @param:JsonProperty("text") var text: String?,
    @param:JsonProperty("type") var type: String?,
    @param:JsonProperty("sent") var sent: Boolean,
    @param:JsonProperty("hidden") var hidden: Boolean,
    @param:JsonProperty("from_profile") var fromProfile: ProfileCDTO?,
    @param:JsonProperty("to_profiles") var toProfiles: List<ProfileCDTO>?,
    @param:JsonProperty("permalink") var permalink: String?,
    @param:JsonProperty("post") var post: EngagementMessageCDTO?,
    @param:JsonProperty("attachments") var attachments: List<AttachmentCDTO>?,
    @param:JsonProperty("actions") var actions: EngagementMessageActionsCDTO?,
    @param:JsonProperty("sent_by_team_member") var sentByTeamMember: SproutUserCDTO?,
    @param:JsonProperty("status") var status: Int?,
    @param:JsonProperty("tags") var tags: List<EngagementMessageTagCDTO>?,
    @param:JsonProperty("task") var task: EngagementMessageTaskCDTO?,
    @param:JsonProperty("has_reply") var hasReply: Boolean,
    @param:JsonProperty("reactions") var reactions: List<ReactionCDTO>?
) : Parcelable {
    // Builds a new InboxMessage from this message. The post and every child are converted by
    // calling this same method on them, so a deep tree is converted in full. Media, links and
    // actions are taken from the attachment and action lists by type, as the steps below show.
    @Deprecated("Will be removed once there is full adoption of CDTO")
    fun toInboxMessage(): InboxMessage {
        val message = InboxMessage()
        message.id = this.id
        message.guid = this.guid
        message.date = this.createdTime
        message.network = this.network
        message.network_id = this.networkId
        message.text = this.text
        message.type = this.type
        message.sent = this.sent
        message.has_reply = this.hasReply
        // The nested Message must exist before the lines below write to its fields.
        message.message = Message()
        message.message.message = this.text
        message.message.permalink = this.permalink
        // Only the first recipient is kept. A null or empty toProfiles leaves "to" as null.
        message.message.to =
            when (val firstToProfile = toProfiles?.firstOrNull()) {
                null -> null

                else -> User().apply {
                    id = firstToProfile.guid
                    name = firstToProfile.name
                    displayName = firstToProfile.name
                    screenname = firstToProfile.name
                    screen_name = firstToProfile.name  // set both variables because :crying:
                    img = firstToProfile.profilePicture
                    image = UserImage()
                    image.url = firstToProfile.profilePicture
                }
            }
        // The map is created even when there are no reactions, so callers get an empty map rather
        // than null.
        message.likes = HashMap()
        // Every reaction is stored under the same key, this message's networkId. With reactions
        // [r1, r2], the map ends up holding only r2's legacy type.
        reactions?.forEach {
            message.likes?.put(this.networkId, it.getType().getLegacyReaction().type)  //TODO: this may need to account for all the reactions
        }
        message.from = User().apply {
            id = fromProfile?.guid
            screenname = fromProfile?.screenName
            name = fromProfile?.name
            img = fromProfile?.profilePicture
            type = fromProfile?.type
            image = UserImage()
            image?.url = fromProfile?.profilePicture
        }
        // The quoted post is converted by calling this method on it, so its own post and children
        // are converted too.
        message.message.post = post?.toInboxMessage()
        // The thumbnail comes from the first attachment of any type, and only from its first media
        // item. If that item has no thumbnailUrl, no MessageImages object is created here.
        attachments?.firstOrNull()?.media?.firstOrNull()?.thumbnailUrl?.let {
            message.message.images = MessageImages()
            message.message.images?.thumbnail = MessageMediaResolutions()
            message.message.images?.thumbnail?.url = it
        }

        // The full-size image comes from the first attachment typed "image", which need not be the
        // attachment used for the thumbnail above.
        attachments?.firstOrNull { it.type == "image" }?.media?.firstOrNull()?.url?.let {
            // The existing MessageImages is reused so that a thumbnail set in the step above is
            // kept, not replaced.
            message.message.images = message.message.images ?: MessageImages()
            message.message.images?.standard_resolution = MessageMediaResolutions().also { resolution ->
                resolution.url = it.replace("http://", "https://")
            }
        }

        // Only the first "embed" or "video" attachment is used, and only its first media item. Its
        // url becomes both the source and the video url.
        attachments?.firstOrNull { it.type == "embed" || it.type == "video" }?.media?.firstOrNull()?.let {
            message.message.source = it.url
            message.message.thumbnails = ThumbnailsWrapperApiResponse(
                standard = MessageMediaResolutions().also { resolution ->
                    resolution.url = it.thumbnailUrl
                }
            )
            message.message.videos = MessageVideos()
            message.message.videos.standard_resolution = MessageMediaResolutions()
            message.message.videos.standard_resolution.url = it.url
            // The video size is always set to 300 by 300 and does not come from the attachment.
            message.message.videos.standard_resolution.height = 300
            message.message.videos.standard_resolution.width = 300
        }

        // Each media item of each "website" attachment assigns message.message.content in turn.
        // The last item in list order is the one left.
        attachments?.filter { it.type == "website" }
            ?.map { it.media?.map { message.message.content = MessageContent(it.description, null, it.url, it.thumbnailUrl, it.title) } }

        // Every image attachment is kept in message.attachments. Each one becomes a single
        // Attachments holding its own media list. For media [a, b] this gives one Attachments
        // pointing to the list [a, b].
        val attachmentsAccumulator = arrayListOf<Attachments>()
        // message.attachments is only assigned inside this loop. If there is no "image"
        // attachment, the field keeps whatever value InboxMessage starts with.
        attachments?.filter { it.type == "image" }?.forEach {
            val mediaBuffer = arrayListOf<MessageMedia>()
            it.media?.forEach {
                mediaBuffer.add(MessageMedia(url = it.url))
            }
            // An image attachment with no media, or a null media list, adds no entry.
            if (mediaBuffer.isNotEmpty()) attachmentsAccumulator.add(Attachments(mediaBuffer))
            message.attachments = attachmentsAccumulator
        }

        // An actions object is always created, even when this message has none, so callers always
        // get a non-null holder. Each action below is set only if its source url is non-null;
        // otherwise that entry stays unset.
        message.actions = InboxMessageActions()
        actions?.complete?.url?.let {
            message.actions?.complete = Action().apply {
                url = it
            }
        }
        actions?.reply?.url?.let {
            message.actions?.reply = Action().apply {
                url = it
            }
        }
        actions?.createEnhancedTask?.url?.let {
            message.actions?.create_enhanced_task = Action().apply {
                url = it
            }
        }
        actions?.enhancedTaskDetail?.url?.let {
            message.actions?.enhanced_detail = Action().apply {
                url = it
            }
        }
        actions?.uncomplete?.url?.let {
            message.actions?.uncomplete = Action().apply {
                url = it
            }
        }
        actions?.tag?.url?.let {
            message.actions?.tag = Action().apply {
                url = it
            }
        }
        actions?.untag?.url?.let {
            message.actions?.untag = Action().apply {
                url = it
            }
        }
        actions?.saveMessage?.url?.let {
            message.actions?.save_message = Action().apply {
                url = it
            }
        }
        actions?.unsaveMessage?.url?.let {
            message.actions?.unsave_message = Action().apply {
                url = it
            }
        }
        actions?.blockUser?.url?.let {
            message.actions?.block_user = Action().apply {
                url = it
            }
        }
        actions?.hide?.url?.let {
            message.actions?.hide = Action().apply {
                url = it
            }
        }
        actions?.unhide?.url?.let {
            message.actions?.unhide = Action().apply {
                url = it
            }
        }
        actions?.viewConversation?.url?.let {
            message.actions?.view_conversation = Action().apply {
                url = it
            }
        }
        actions?.like?.url?.let {
            message.actions?.like = Action().apply {
                url = it
            }
        }
        actions?.unlike?.url?.let {
            message.actions?.unlike = Action().apply {
                url = it
            }
        }
        actions?.delete?.url?.let {
            message.actions?.delete = Action().apply {
                url = it
            }
        }

        // The team member is copied into the legacy SproutUser only when present. Otherwise the
        // field stays at its default.
        sentByTeamMember?.let {
            message.sent_by_team_member = SproutUser(it.id, it.firstName, it.lastName, it.email, it.image, it.online)
        }
        message.status = status
        // A null tag list is passed through as null, not as an empty list.
        message.setTags(tags?.map {
            Tag().apply {
                id = it.id
                tagType = it.type
            }
        })
        // The one hidden flag sets both legacy fields.
        message.hiddenOnNetwork = hidden
        message.hidden = hidden
        // Children become the comments of the nested message, each converted by calling this
        // method on it. A null children list leaves comments unchanged.
        children?.map { it.toInboxMessage() }?.let { message.message.comments = it }

        return message
    }

    // Builds a new ChatMessage. Unlike the inbox form, it keeps every recipient and every
    // attachment, does not recurse into post or children, and does not copy reactions or the
    // hidden flag.
    @Deprecated("Will be removed once there is full adoption of CDTO")
    fun toChatMessage(): ChatMessage {
        val message = ChatMessage()
        message.from = ChatUser().also { sender ->
            sender.guid = fromProfile?.guid
            sender.name = fromProfile?.name
            sender.profile_picture = fromProfile?.profilePicture
        }
        // Every recipient is mapped in order. A null toProfiles gives a null list.
        message.to = toProfiles?.map { recipientCDTO ->
            ChatUser().also { recipient ->
                recipient.guid = recipientCDTO.guid
                recipient.name = recipientCDTO.name
                recipient.screen_name = recipientCDTO.name  // set both variables because :crying:
                recipient.profile_picture = recipientCDTO.profilePicture
            }
        }
        sentByTeamMember?.let {
            message.sent_by_team_member = SproutUser(it.id, it.firstName, it.lastName, it.email, it.image, it.online)
        }
        message.text = text
        message.sent = sent
        // A missing status becomes 0. For example, null gives 0L and 5 gives 5L.
        message.status = status?.toLong() ?: 0
        message.guid = guid
        // A missing networkId becomes 0.
        message.network_id = networkId?.toInt() ?: 0
        message.created_time = createdTime
        message.tags = tags?.map {
            Tag().apply {
                id = it.id
                tagType = it.type
            }
        }
        message.attachments = attachments?.map {
            Attachments(
                it.media?.map {
                    MessageMedia(
                        url = it.url?.replace("http://", "https://"),
                        type = "photo"
                    )
                },
                it.type
            )
        }

        // As in toInboxMessage, the actions holder is always created, and each action is copied
        // only if its url is non-null.
        message.actions = InboxMessageActions()
        actions?.complete?.url?.let {
            message.actions?.complete = Action().apply {
                url = it
            }
        }
        actions?.reply?.url?.let {
            message.actions?.reply = Action().apply {
                url = it
            }
        }
        actions?.createEnhancedTask?.url?.let {
            message.actions?.create_enhanced_task = Action().apply {
                url = it
            }
        }
        actions?.enhancedTaskDetail?.url?.let {
            message.actions?.enhanced_detail = Action().apply {
                url = it
            }
        }
        actions?.uncomplete?.url?.let {
            message.actions?.uncomplete = Action().apply {
                url = it
            }
        }
        actions?.tag?.url?.let {
            message.actions?.tag = Action().apply {
                url = it
            }
        }
        actions?.untag?.url?.let {
            message.actions?.untag = Action().apply {
                url = it
            }
        }
        actions?.saveMessage?.url?.let {
            message.actions?.save_message = Action().apply {
                url = it
            }
        }
        actions?.unsaveMessage?.url?.let {
            message.actions?.unsave_message = Action().apply {
                url = it
            }
        }
        actions?.blockUser?.url?.let {
            message.actions?.block_user = Action().apply {
                url = it
            }
        }
        actions?.hide?.url?.let {
            message.actions?.hide = Action().apply {
                url = it
            }
        }
        actions?.unhide?.url?.let {
            message.actions?.unhide = Action().apply {
                url = it
            }
        }
        actions?.viewConversation?.url?.let {
            message.actions?.view_conversation = Action().apply {
                url = it
            }
        }
        actions?.like?.url?.let {
            message.actions?.like = Action().apply {
                url = it
            }
        }
        actions?.unlike?.url?.let {
            message.actions?.unlike = Action().apply {
                url = it
            }
        }
        actions?.delete?.url?.let {
            message.actions?.delete = Action().apply {
                url = it
            }
        }
        return message
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Compares every field, including parent, children and post. Comparing two messages therefore
    // compares their nested messages all the way down.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EngagementMessageCDTO) return false

        if (createdTime != other.createdTime) return false
        if (guid != other.guid) return false
        if (id != other.id) return false
        if (network != other.network) return false
        if (networkId != other.networkId) return false
        if (parent != other.parent) return false
        if (children != other.children) return false
        if (customerProfileId != other.customerProfileId) return false
        if (text != other.text) return false
        if (type != other.type) return false
        if (sent != other.sent) return false
        if (hidden != other.hidden) return false
        if (fromProfile != other.fromProfile) return false
        if (toProfiles != other.toProfiles) return false
        if (permalink != other.permalink) return false
        if (post != other.post) return false
        if (attachments != other.attachments) return false
        if (actions != other.actions) return false
        if (sentByTeamMember != other.sentByTeamMember) return false
        if (status != other.status) return false
        if (tags != other.tags) return false
        if (task != other.task) return false
        if (hasReply != other.hasReply) return false
        if (reactions != other.reactions) return false

        return true
    }

    // Folds the fields together in the same order as equals, using 31 as the multiplier. A null
    // field adds 0. Two messages that are equal always get the same hash.
    override fun hashCode(): Int {
        var result = createdTime.hashCode()
        result = 31 * result + guid.hashCode()
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (network?.hashCode() ?: 0)
        result = 31 * result + (networkId?.hashCode() ?: 0)
        result = 31 * result + (parent?.hashCode() ?: 0)
        result = 31 * result + (children?.hashCode() ?: 0)
        result = 31 * result + customerProfileId.hashCode()
        result = 31 * result + (text?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + sent.hashCode()
        result = 31 * result + hidden.hashCode()
        result = 31 * result + (fromProfile?.hashCode() ?: 0)
        result = 31 * result + (toProfiles?.hashCode() ?: 0)
        result = 31 * result + (permalink?.hashCode() ?: 0)
        result = 31 * result + (post?.hashCode() ?: 0)
        result = 31 * result + (attachments?.hashCode() ?: 0)
        result = 31 * result + (actions?.hashCode() ?: 0)
        result = 31 * result + (sentByTeamMember?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (tags?.hashCode() ?: 0)
        result = 31 * result + (task?.hashCode() ?: 0)
        result = 31 * result + hasReply.hashCode()
        result = 31 * result + (reactions?.hashCode() ?: 0)
        return result
    }

    // The text includes parent, children and post, so the output grows with the size of the nested
    // tree.
    override fun toString(): String {
        return "EngagementMessageCDTO(createdTime=$createdTime, guid=$guid, id=$id, network=$network, networkId=$networkId, parent=$parent, children=$children, customerProfileId=$customerProfileId, text=$text, type=$type, sent=$sent, hidden=$hidden, fromProfile=$fromProfile, toProfiles=$toProfiles, permalink=$permalink, post=$post, attachments=$attachments, actions=$actions, sentByTeamMember=$sentByTeamMember, status=$status, tags=$tags, task=$task, hasReply=$hasReply, reactions=$reactions)"
    }

    // The field order here must match createFromParcel exactly. Each nullable field is preceded by
    // an int flag: 0 means null, and 1 means a value follows. For example, networkId null writes
    // [0], while networkId 42 writes [1, 42]. Each list is written as flag, size, then its
    // elements.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(createdTime)
        parcel.writeString(guid)
        parcel.writeString(id)
        parcel.writeString(network)
        if (networkId == null) {
            // The flag is needed because an Int has no null form in a parcel. The reader checks
            // this flag before it reads the value.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(networkId!!)
        }
        if (parent == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The parent is written in place by calling this method on it, so the whole nested
            // tree follows in the same stream.
            parent?.writeToParcel(parcel, flags)
        }
        if (children == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size comes before the elements so the reader knows how many to read.
            parcel.writeInt(children!!.size)
            children!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        // customerProfileId is not nullable, so it is written with no flag.
        parcel.writeInt(customerProfileId)
        parcel.writeString(text)
        parcel.writeString(type)
        // Booleans are written as the ints 1 or 0, and the reader treats any non-zero value as
        // true.
        parcel.writeInt(if (sent) 1 else 0)
        parcel.writeInt(if (hidden) 1 else 0)
        if (fromProfile == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            fromProfile?.writeToParcel(parcel, flags)
        }
        if (toProfiles == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(toProfiles!!.size)
            toProfiles!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(permalink)
        if (post == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            post?.writeToParcel(parcel, flags)
        }
        if (attachments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attachments!!.size)
            attachments!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (actions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            actions?.writeToParcel(parcel, flags)
        }
        if (sentByTeamMember == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sentByTeamMember?.writeToParcel(parcel, flags)
        }
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
        if (tags == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(tags!!.size)
            tags!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (task == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            task?.writeToParcel(parcel, flags)
        }
        // hasReply is written between task and reactions, and createFromParcel reads it at the
        // same position.
        parcel.writeInt(if (hasReply) 1 else 0)
        if (reactions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(reactions!!.size)
            reactions!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    // Rebuilds a message by reading the parcel in the order writeToParcel wrote it. Reading one
    // value out of order would shift every read after it.
    class Creator : Parcelable.Creator<EngagementMessageCDTO> {
        /**
         * Every read must mirror one write. Parent, children and post are rebuilt through the
         * companion CREATOR, which matches the recursive writes.
         */
        override fun createFromParcel(parcel: Parcel): EngagementMessageCDTO {
            val createdTime = parcel.readLong()
            // guid was written as a non-null string. If the parcel gives back null here, the
            // guid!! passed to the constructor throws a NullPointerException.
            val guid = parcel.readString()
            val id = parcel.readString()
            val network = parcel.readString()
            // The flag is read first. The value is read only when the flag is not 0, matching
            // writeToParcel.
            val networkId = if (parcel.readInt() == 0) null else parcel.readInt()
            // Reading the parent consumes its whole nested message before the next field is read.
            val parent = if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel)
            // The size is read only after a non-zero flag, then that many children are read one
            // after another.
            val parsedChildren = (if (parcel.readInt() == 0) null else mutableListOf<EngagementMessageCDTO>().also {
                val size = parcel.readInt()
                repeat(size) { _ ->
                    it.add(CREATOR.createFromParcel(parcel))
                }
            }) as ArrayList<EngagementMessageCDTO>?
            val customerProfileId = parcel.readInt()
            val text = parcel.readString()
            val type = parcel.readString()
            val sent = parcel.readInt() != 0
            val hidden = parcel.readInt() != 0
            // Each nested type reads itself through its own CREATOR and must consume exactly what
            // its writeToParcel wrote.
            val fromProfile = if (parcel.readInt() == 0) null else ProfileCDTO.CREATOR.createFromParcel(parcel)
            val toProfiles = (if (parcel.readInt() == 0) null else mutableListOf<ProfileCDTO>().also {
                val size = parcel.readInt()
                repeat(size) { _ ->
                    it.add(ProfileCDTO.CREATOR.createFromParcel(parcel))
                }
            }) as ArrayList<ProfileCDTO>?
            val permalink = parcel.readString()
            val post = if (parcel.readInt() == 0) null else CREATOR.createFromParcel(parcel)
            val parsedAttachments = (if (parcel.readInt() == 0) null else mutableListOf<AttachmentCDTO>().also {
                val size = parcel.readInt()
                repeat(size) { _ ->
                    it.add(AttachmentCDTO.CREATOR.createFromParcel(parcel))
                }
            }) as ArrayList<AttachmentCDTO>?
            val actions = if (parcel.readInt() == 0) null else EngagementMessageActionsCDTO.CREATOR.createFromParcel(parcel)
            val sentByTeamMember = if (parcel.readInt() == 0) null else SproutUserCDTO.CREATOR.createFromParcel(parcel)
            val status = if (parcel.readInt() == 0) null else parcel.readInt()
            val tags = (if (parcel.readInt() == 0) null else mutableListOf<EngagementMessageTagCDTO>().also {
                val size = parcel.readInt()
                repeat(size) { _ ->
                    it.add(EngagementMessageTagCDTO.CREATOR.createFromParcel(parcel))
                }
            }) as ArrayList<EngagementMessageTagCDTO>?
            val task = if (parcel.readInt() == 0) null else EngagementMessageTaskCDTO.CREATOR.createFromParcel(parcel)
            // Read at the same position where writeToParcel wrote hasReply, between task and
            // reactions.
            val hasReply = parcel.readInt() != 0
            val reactions = (if (parcel.readInt() == 0) null else mutableListOf<ReactionCDTO>().also {
                val size = parcel.readInt()
                repeat(size) { _ ->
                    it.add(ReactionCDTO.CREATOR.createFromParcel(parcel))
                }
            }) as ArrayList<ReactionCDTO>?

            return EngagementMessageCDTO(
                createdTime,
                guid!!,
                id,
                network,
                networkId,
                parent,
                parsedChildren,
                customerProfileId,
                text,
                type,
                sent,
                hidden,
                fromProfile,
                toProfiles,
                permalink,
                post,
                parsedAttachments,
                actions,
                sentByTeamMember,
                status,
                tags,
                task,
                hasReply,
                reactions
            )
        }

        /**
         * Returns an array of the requested length filled with nulls, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<EngagementMessageCDTO?> {
            return arrayOfNulls(size)
        }

    }

    // Android's Parcelable support looks for a static field named CREATOR. JvmField exposes this
    // value as that static field.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EngagementMessageCDTO> = Creator()
    }
}
