/*
 * Holds one engagement message as parsed from JSON, turns it into the legacy InboxMessage model,
 * and carries it across Android Parcels. toInboxMessage copies fields into a fresh InboxMessage
 * and picks among the attachments by their type. It calls itself on post and on each child, so a
 * whole reply tree converts in one call. writeToParcel and Creator.createFromParcel must walk the
 * fields in the same order. Each nullable non-string value gets a 0/1 presence int first and each
 * list gets a size, while nested messages and profiles use their own Parcelable code. A field
 * added to the constructor has to be added to both methods at the same position.
 */
package com.nordetia.android.core.cdto.engagement

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.nordetia.android.core.cdto.AttachmentCDTO
import com.nordetia.android.core.cdto.SproutUserCDTO
import com.nordetia.android.legacy.models.Action
import com.nordetia.android.legacy.models.Attachments
import com.nordetia.android.legacy.models.EngagementMessageTaskCDTO
import com.nordetia.android.legacy.models.InboxMessage
import com.nordetia.android.legacy.models.InboxMessageActions
import com.nordetia.android.legacy.models.Message
import com.nordetia.android.legacy.models.MessageContent
import com.nordetia.android.legacy.models.MessageImages
import com.nordetia.android.legacy.models.MessageMedia
import com.nordetia.android.legacy.models.MessageMediaResolutions
import com.nordetia.android.legacy.models.MessageVideos
import com.nordetia.android.legacy.models.Rating
import com.nordetia.android.legacy.models.SproutUser
import com.nordetia.android.legacy.models.Tag
import com.nordetia.android.legacy.models.User
import com.nordetia.android.legacy.models.UserImage
import com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain.ThumbnailsWrapperApiResponse

/**
 * Unknown JSON keys are skipped instead of failing the parse. The parent, post and children fields
 * are of this same type, so one instance can hold a thread of nested messages.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class EngagementMessageCDTO(
    @JsonProperty("created_time") var createdTime: Long,
    @JsonProperty("guid") var guid: String,
    @JsonProperty("id") var id: String?,
    @JsonProperty("network") var network: String?,
    @JsonProperty("network_id") var networkId: Int?,
    @JsonProperty("parent") var parent: EngagementMessageCDTO?,
    @JsonProperty("children") var children: List<EngagementMessageCDTO>?,
    @JsonProperty("customer_profile_id") val customerProfileId: Int,
    @JsonProperty("text") var text: String?,
    @JsonProperty("type") var type: String?,
    @JsonProperty("sent") var sent: Boolean,
    @JsonProperty("hidden") var hidden: Boolean,
    @JsonProperty("from_profile") var fromProfile: ProfileCDTO?,
    @JsonProperty("to_profiles") var toProfiles: List<ProfileCDTO>?,
    @JsonProperty("permalink") var permalink: String?,
    @JsonProperty("post") var post: EngagementMessageCDTO?,
    @JsonProperty("attachments") var attachments: List<AttachmentCDTO>?,
    @JsonProperty("actions") var actions: EngagementMessageActionsCDTO?,
    @JsonProperty("sent_by_team_member") var sentByTeamMember: SproutUserCDTO?,
    @JsonProperty("status") var status: Int?,
    @JsonProperty("tags") var tags: List<EngagementMessageTagCDTO>?,
    @JsonProperty("task") var task: EngagementMessageTaskCDTO?,
    @JsonProperty("has_reply") var hasReply: Boolean,
    @JsonProperty("reactions") var reactions: List<ReactionCDTO>?,
    @JsonProperty("origin_pub_msg_key") var originPubMsgKey: Int?,
    @JsonProperty("ratings") var ratings: List<RatingCDTO>?,
    @JsonProperty("title") var title: String?
) : Parcelable {
    // Builds a new InboxMessage on each call and only reads from this object. For several list
    // fields only the first element is used: the first to-profile, the first rating, and the first
    // media entry of each chosen attachment.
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
        // Message() has to be created before any message.message assignment below, because all of
        // them write through this nested object.
        message.message = Message()
        message.message.message = this.text
        message.message.text = this.text
        message.message.permalink = this.permalink
        // Only the first to-profile becomes the recipient. Its name fills all four name fields,
        // and its picture fills both img and image.url. A null or empty toProfiles leaves to as
        // null.
        message.message.to = this.toProfiles?.firstOrNull()?.let {
            User().apply {
                id = it.guid
                name = it.name
                displayName = it.name
                screenname = it.name
                screen_name = it.name
                img = it.profilePicture
                image = UserImage().apply {
                    url = it.profilePicture
                }
            }
        }
        // Only the first rating is carried over. With no ratings, rating is null.
        message.message.rating = this.ratings?.firstOrNull()?.let {
            Rating().apply {
                scale = it.scale
                value = it.value
            }
        }
        message.message.title = title

        // likes is set to an empty map even when reactions is null. Each reaction is then stored
        // under this message's networkId, with its legacy reaction type as the value.
        message.likes = HashMap()
        reactions?.forEach {
            message.likes?.put(networkId, it.getType().getLegacyReaction().type)
        }

        // from is always a User object, even when fromProfile is null, in which case all of its
        // fields are null.
        message.from = User().also {
            it.id = fromProfile?.guid
            it.screenname = fromProfile?.screenName
            it.name = fromProfile?.name
            it.img = fromProfile?.profilePicture
            it.type = fromProfile?.type
            it.image = UserImage().apply {
                url = fromProfile?.profilePicture
            }
        }

        // The post is converted by recursion, so its own post and children are converted too.
        message.message.post = post?.toInboxMessage()

        // The thumbnail comes from the first attachment of any type, and only when that
        // attachment's first media entry has a thumbnailUrl.
        attachments?.firstOrNull()?.media?.firstOrNull()?.thumbnailUrl?.let {
            message.message.images = MessageImages()
            message.message.images?.thumbnail = MessageMediaResolutions()
            message.message.images?.thumbnail?.url = it
        }

        // Picks the first attachment whose type is image, which may be a different attachment from
        // the one that supplied the thumbnail above.
        attachments?.firstOrNull { it.type == "image" }?.media?.firstOrNull()?.url?.let {
            // Reuses the MessageImages created above if there is one, so a thumbnail already set
            // is kept when the standard image is added.
            message.message.images = message.message.images ?: MessageImages()
            message.message.images?.standard_resolution = MessageMediaResolutions()
            message.message.images?.standard_resolution?.url = it.replace("http://", "https://")
        }

        // The first attachment of type embed or video supplies the playable source and its
        // thumbnail.
        attachments?.firstOrNull { it.type == "embed" || it.type == "video" }?.media?.firstOrNull()?.let {
            message.message.source = it.url
            message.message.thumbnails = ThumbnailsWrapperApiResponse(
                standard = MessageMediaResolutions().also { standardResolution ->
                    standardResolution.url = it.thumbnailUrl
                }
            )

            // The video size is fixed at 300 by 300 and is not read from the media.
            message.message.videos = MessageVideos().apply {
                standard_resolution = MessageMediaResolutions().apply {
                    url = it.url
                    height = 300
                    width = 300
                }
            }
        }

        // Each media entry of each website attachment overwrites content, so what remains is the
        // last media entry of the last website attachment.
        attachments?.filter { it.type == "website" }?.forEach {
            it.media?.forEach { messageMedia ->
                message.message.content = MessageContent(
                    description = messageMedia.description,
                    submittedUrl = messageMedia.url,
                    thumbnailUrl = messageMedia.thumbnailUrl,
                    title = messageMedia.title,
                )
            }
        }

        // The first rating's recommendationType, taken as text in lower case, or null when there
        // are no ratings.
        message.message.recommendation_type = ratings?.firstOrNull()?.let {
            it.recommendationType.toString().lowercase()
        }

        // Every "image" attachment is kept, each as one Attachments holding its own media list.
        val attachmentAttrs = ArrayList<Attachments>()
        attachments?.filter { it.type == "image" }?.forEach { attachment ->
            val messageMedia = ArrayList<MessageMedia>()
            attachment.media?.forEach {
                messageMedia.add(
                    MessageMedia(
                        url = it.url,
                    )
                )
            }
            // Image attachments whose media is null or empty add nothing to the list.
            if (messageMedia.isNotEmpty()) {
                attachmentAttrs.add(
                    Attachments(
                        media = messageMedia,
                    )
                )
            }
            // This is assigned inside the loop, so attachments is set only when at least one image
            // attachment exists; otherwise it keeps the value InboxMessage starts with. Each pass
            // assigns the same list.
            message.attachments = attachmentAttrs
        }

        // A fresh InboxMessageActions is always set. Each action is filled only when the DTO has
        // that action with a non-null url, so missing actions keep the InboxMessageActions
        // defaults.
        message.actions = InboxMessageActions().apply {
            actions?.complete?.url?.let {
                this.complete = Action().apply { url = it }
            }
            actions?.reply?.url?.let {
                this.reply = Action().apply { url = it }
            }
            actions?.uncomplete?.url?.let {
                this.uncomplete = Action().apply { url = it }
            }
            actions?.tag?.url?.let {
                this.tag = Action().apply { url = it }
            }
            actions?.untag?.url?.let {
                this.untag = Action().apply { url = it }
            }
            actions?.saveMessage?.url?.let {
                this.save_message = Action().apply { url = it }
            }
            actions?.unsaveMessage?.url?.let {
                this.unsave_message = Action().apply { url = it }
            }
            actions?.blockUser?.url?.let {
                this.block_user = Action().apply { url = it }
            }
            actions?.hide?.url?.let {
                this.hide = Action().apply { url = it }
            }
            actions?.unhide?.url?.let {
                this.unhide = Action().apply { url = it }
            }
            actions?.viewConversation?.url?.let {
                this.view_conversation = Action().apply { url = it }
            }
            actions?.like?.url?.let {
                this.like = Action().apply { url = it }
            }
            actions?.unlike?.url?.let {
                this.unlike = Action().apply { url = it }
            }
            actions?.delete?.url?.let {
                this.delete = Action().apply { url = it }
            }
        }

        // With no sentByTeamMember, sent_by_team_member keeps its InboxMessage default.
        sentByTeamMember?.let {
            message.sent_by_team_member = SproutUser(
                id = it.id,
                firstName = it.firstName,
                lastName = it.lastName,
                email = it.email,
                image = it.image,
                online = it.online
            )
        }

        message.status = status
        // Each tag keeps only its id and its type. A null tags list is passed to setTags as null.
        message.setTags(tags?.map {
            Tag().apply {
                id = it.id
                tagType = it.type
            }
        })

        // The one hidden flag feeds both hiddenOnNetwork and hidden.
        message.hiddenOnNetwork = hidden
        message.hidden = hidden

        // Children become comments by recursion, so the call depth grows with the depth of the
        // reply tree. With null children, comments keeps its default.
        children?.let {
            message.message.comments = it.map { it.toInboxMessage() }
        }

        return message
    }

    // 0 means the parcel holds no file descriptors.
    override fun describeContents() = 0

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order of these writes is the wire format. createFromParcel reads exactly this
        // sequence, so adding, removing or moving a write without the matching read shifts every
        // value after it.
        dest.writeLong(createdTime)
        // Strings use writeString with no presence flag, because Parcel's writeString already
        // encodes null.
        dest.writeString(guid)
        dest.writeString(id)
        dest.writeString(network)
        // Example: networkId 7 writes 1 and then 7, while null writes only 0 and the reader then
        // skips the second readInt.
        if (networkId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(networkId!!)
        }
        if (parent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Nested messages are written inline by recursion, so the parent, post and children
            // trees are flattened into the same parcel.
            parent!!.writeToParcel(dest, flags)
        }
        if (children == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // A list writes flag 1, then its size, then each element, so two children give 1, 2,
            // child one, child two. An empty list still writes 1 and 0, so it reads back as empty
            // and not as null.
            dest.writeInt(children!!.size)
            children!!.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeInt(customerProfileId)
        dest.writeString(text)
        dest.writeString(type)
        // Booleans are written as the ints 1 or 0.
        dest.writeInt(if (sent) 1 else 0)
        dest.writeInt(if (hidden) 1 else 0)
        if (fromProfile == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fromProfile!!.writeToParcel(dest, flags)
        }
        if (toProfiles == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(toProfiles!!.size)
            toProfiles!!.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(permalink)
        if (post == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            post!!.writeToParcel(dest, flags)
        }
        if (attachments == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(attachments!!.size)
            attachments!!.forEach { it.writeToParcel(dest, flags) }
        }
        if (actions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            actions!!.writeToParcel(dest, flags)
        }
        if (sentByTeamMember == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            sentByTeamMember!!.writeToParcel(dest, flags)
        }
        if (status == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(status!!)
        }
        if (tags == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tags!!.size)
            tags!!.forEach { it.writeToParcel(dest, flags) }
        }
        if (task == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            task!!.writeToParcel(dest, flags)
        }
        dest.writeInt(if (hasReply) 1 else 0)
        if (reactions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(reactions!!.size)
            reactions!!.forEach { it.writeToParcel(dest, flags) }
        }
        if (originPubMsgKey == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(originPubMsgKey!!)
        }
        if (ratings == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(ratings!!.size)
            ratings!!.forEach { it.writeToParcel(dest, flags) }
        }
        // title is written last and must match the reader's final readString.
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EngagementMessageCDTO> = Creator()
    }

    class Creator : Parcelable.Creator<EngagementMessageCDTO> {
        /**
         * Reads values in exactly the order writeToParcel wrote them. Each flag int of 0 means
         * null, and the value after it is then not read.
         */
        override fun createFromParcel(parcel: Parcel): EngagementMessageCDTO {
            val createdTime = parcel.readLong()
            // guid is always written from a non-null property, and the !! at the constructor call
            // throws if the string read back here is null.
            val guid = parcel.readString()
            val id = parcel.readString()
            val network = parcel.readString()
            val networkId = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val parent = if (parcel.readInt() == 0) {
                null
            } else {
                // EngagementMessageCDTO.CREATOR and the bare CREATOR used below are the same
                // companion field.
                EngagementMessageCDTO.CREATOR.createFromParcel(parcel)
            }
            val children = if (parcel.readInt() == 0) {
                null
            } else {
                val n = parcel.readInt()
                // List(n) calls the lambda n times in index order, so elements are read in the
                // order they were written.
                List<EngagementMessageCDTO>(n) {
                    CREATOR.createFromParcel(parcel)
                }
            }
            val customerProfileId = parcel.readInt()
            val text = parcel.readString()
            val type = parcel.readString()
            // Any non-zero int reads as true, which matches the 1 or 0 written for booleans.
            val sent = parcel.readInt() != 0
            val hidden = parcel.readInt() != 0
            val fromProfile = if (parcel.readInt() == 0) {
                null
            } else {
                ProfileCDTO.CREATOR.createFromParcel(parcel)
            }
            val toProfiles = if (parcel.readInt() == 0) {
                null
            } else {
                val n = parcel.readInt()
                List<ProfileCDTO>(n) {
                    ProfileCDTO.CREATOR.createFromParcel(parcel)
                }
            }
            val permalink = parcel.readString()
            val post = if (parcel.readInt() == 0) {
                null
            } else {
                CREATOR.createFromParcel(parcel)
            }
            val attachments = if (parcel.readInt() == 0) {
                null
            } else {
                val n = parcel.readInt()
                List<AttachmentCDTO>(n) {
                    AttachmentCDTO.CREATOR.createFromParcel(parcel)
                }
            }
            val actions = if (parcel.readInt() == 0) {
                null
            } else {
                EngagementMessageActionsCDTO.CREATOR.createFromParcel(parcel)
            }
            val sentByTeamMember = if (parcel.readInt() == 0) {
                null
            } else {
                SproutUserCDTO.CREATOR.createFromParcel(parcel)
            }
            val status = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val tags = if (parcel.readInt() == 0) {
                null
            } else {
                val n = parcel.readInt()
                List<EngagementMessageTagCDTO>(n) {
                    EngagementMessageTagCDTO.CREATOR.createFromParcel(parcel)
                }
            }
            val task = if (parcel.readInt() == 0) {
                null
            } else {
                EngagementMessageTaskCDTO.CREATOR.createFromParcel(parcel)
            }
            val hasReply = parcel.readInt() != 0
            val reactions = if (parcel.readInt() == 0) {
                null
            } else {
                val n = parcel.readInt()
                List<ReactionCDTO>(n) {
                    ReactionCDTO.CREATOR.createFromParcel(parcel)
                }
            }
            val originPubMsgKey = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readInt()
            }
            val ratings = if (parcel.readInt() == 0) {
                null
            } else {
                val n = parcel.readInt()
                List<RatingCDTO>(n) {
                    RatingCDTO.CREATOR.createFromParcel(parcel)
                }
            }
            val title = parcel.readString()
            // Arguments are positional and must follow the constructor's parameter order.
            // Neighbours such as text and type, or sent and hidden, share a type, so swapping them
            // would still compile.
            return EngagementMessageCDTO(
                createdTime, guid!!, id, network, networkId, parent, children, customerProfileId, text,
                type, sent, hidden, fromProfile, toProfiles, permalink, post, attachments, actions,
                sentByTeamMember, status, tags, task, hasReply, reactions, originPubMsgKey, ratings, title
            )
        }

        /**
         * Required by Parcelable.Creator to build typed arrays, whose entries start as null.
         */
        override fun newArray(size: Int) = arrayOfNulls<EngagementMessageCDTO>(size)
    }
}
