/*
 * UIEvent is the closed set of events the publishing UI can raise. Each event's suspend build()
 * pushes its own fields into shared state and then returns the same event, so callers should await
 * build() before handling the result. That shared state is the PublishingManager's repositories or
 * the setters from Editable, Composeable or Repostable. Events with no data are singleton objects.
 */
package com.nordetia.android.legacy.publishing.repository.domain

import android.net.Uri
import com.nordetia.android.legacy.compose.domain.MediaAttachment
import com.nordetia.android.legacy.compose.repository.domain.ComposeType
import com.nordetia.android.legacy.compose.repository.domain.RepostMetaData
import com.nordetia.android.legacy.enums.compose.QueueOrder
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.models.User
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.GoogleMyBusinessOptions
import com.nordetia.android.legacy.publishing.repository.PublishingManager
import org.joda.time.DateTime

sealed class UIEvent {

    /**
     * By default build() has no side effects. Events that carry data override it to write that
     * data before returning.
     */
    open suspend fun build(): UIEvent {
        return this
    }

    object Refresh: UIEvent()

    object Done: UIEvent()

    // Message Details

    abstract class ViewMessageDetails(open val manager: PublishingManager): UIEvent() {

        abstract val publishingMessage: PublishingMessage

        /**
         * The message is stored in manager.messageEventRepository first, so whatever handles this
         * event can read it from there. The return type is narrowed to ViewMessageDetails.
         */
        override suspend fun build(): ViewMessageDetails {
            manager.messageEventRepository.setMessage(publishingMessage)
            return this
        }
    }

    // Instagram preview grid

    abstract class ViewInstagramGridPreview(
        val network: Network,
        val date: DateTime
    ): UIEvent()

    // Calendar

    sealed class Calendar {

        /**
         * These objects extend UIEvent, not their Calendar container, so a `when` on a UIEvent
         * matches them. The same holds for the other nested containers below.
         */
        object ViewNote: UIEvent()

        object ViewContentMenu: UIEvent()

        object ShowTrendingContent: UIEvent()

        object HideTrendingContent: UIEvent()
    }

    sealed class CalendarMenuContent {

        object CreateNote: UIEvent()
    }

    object CalendarNote {

        object Edit: UIEvent()
    }

    // Main

    object MainEvent {

        object CreateNote : UIEvent()

    }

    /**
     * This class adds nothing of its own. It inherits the build() that stores publishingMessage in
     * the message event repository.
     */
    abstract class ViewMessageDetailsCommentsAndActivity(
        override val manager: PublishingManager
    ) : ViewMessageDetails(manager)

    abstract class EditMessage(override val manager: PublishingManager): UIEvent(), Editable {

        abstract val message: PublishingMessage

        /**
         * The message goes through setPublishingMessage, which subclasses can override to add
         * steps before it is stored.
         */
        override suspend fun build(): UIEvent {
            setPublishingMessage(message)
            return this
        }
    }

    abstract class EditMessageTags(
        override val manager: PublishingManager
    ) : EditMessage(manager)

    abstract class DuplicateMessage(
        override val manager: PublishingManager
    ): EditMessage(manager) {

        override suspend fun setPublishingMessage(message: PublishingMessage) {
            // The duplicate flag is set before the message is passed on, so it is already in place
            // when the message is stored.
            setIsDuplicatedMessage(true)
            super.setPublishingMessage(message)
        }
    }

    abstract class CreateMessage(
        override val manager: PublishingManager
    ):UIEvent(), Composeable {

        /**
         * With every default left as is, the composer gets a STANDARD type, no networks, empty
         * text, no dates, no media and an empty first comment.
         */
        open val type: ComposeType = ComposeType.STANDARD
        open val networkIds: Set<Int> = emptySet()
        open val text: CharSequence = ""
        open val dates: List<Long> = emptyList()
        open val mediaAttachment: List<MediaAttachment> = emptyList()
        open val mediaUris: List<Uri> = emptyList()
        open val gmbOptions: GoogleMyBusinessOptions? = null
        open val igFirstComment: String = ""

        override suspend fun build(): UIEvent {

            setType(type)
            // A queue order is set only for QUEUE composes, and only after the type itself has
            // been set.
            if (type == ComposeType.QUEUE) {
                setQueueOrder(QueueOrder.defaultOrder)
            }

            // The available networks are set with no argument before the selected networkIds are
            // applied.
            setAvailableNetworks()
            setNetworks(networkIds)
            setText(text)
            setDates(dates)

            // Attachments and URIs are each converted through manager.mediaFactory and passed in
            // separate setMedia calls, with attachments first.
            setMedia(manager.mediaFactory.fromMediaAttachmentList(mediaAttachment))
            setMedia(manager.mediaFactory.fromUris(mediaUris))

            // setGMBOptions is called only when options are present. When gmbOptions is null, that
            // setter is skipped.
            gmbOptions?.let { setGMBOptions(it) }

            setIgFirstComment(igFirstComment)

            return this
        }
    }

    abstract class Reply(
        override val manager: PublishingManager
    ): UIEvent(), Composeable {

        /** The user replied to; the reply's text starts with their mention. */
        abstract val user: User
        open val type: ComposeType = ComposeType.REPLY
        open val availableNetworks: List<Network> = emptyList()
        open val text: CharSequence = ""

        override suspend fun build(): UIEvent {
            setType(type)
            setAvailableNetworks(availableNetworks)
            setText(text)
            // The reply target is stored in the manager's correspondenceRepository rather than
            // through a Composeable setter.
            manager.correspondenceRepository.setReplyToUser(user)

            return this
        }
    }

    abstract class Repost(
        override val manager: PublishingManager
    ): UIEvent(), Repostable {

        open val networkIds: Set<Int> = emptySet()
        open val availableNetworks: List<Network> = emptyList()

        abstract val metaData: RepostMetaData
        abstract val repostId: String

        override suspend fun build(): UIEvent {
            // Reposts always use the STANDARD type, because no overridable type property exists
            // here.
            setType(ComposeType.STANDARD)
            setAvailableNetworks(availableNetworks)
            setNetworks(networkIds)
            setMetaData(metaData)
            setRepostId(repostId)

            return this
        }
    }
}
