/*
 * Models the entries of a publishing calendar as a closed set of three kinds: empty placeholder
 * slots, scheduled messages and notes, each exposing an id, a version and a date. Placeholders
 * derive their id and version from the date's hash. Notes derive their version from their own
 * data-class hash. Messages carry a version supplied at construction and use custom equality that
 * compares content when neither side has a version.
 */
package com.nordetia.android.legacy.publishing.calendar.content.message.repository.domain

import com.nordetia.android.legacy.compose.domain.TextData
import com.nordetia.android.legacy.compose.repository.domain.LinkMetaData
import com.nordetia.android.legacy.data.Frame
import com.nordetia.android.legacy.models.Network
import com.nordetia.android.legacy.models.SproutUser
import com.nordetia.android.legacy.publishing.NoteColor
import com.nordetia.android.legacy.publishing.approval.repository.domain.ApprovalData
import com.nordetia.android.legacy.publishing.filter.repository.model.PublishingMessageType
import com.nordetia.android.legacy.publishing.googlemybusiness.domain.GoogleMyBusinessOptions
import com.nordetia.android.legacy.publishing.location.repository.domain.LocationItem
import com.nordetia.android.legacy.publishing.repository.domain.ActionType
import com.nordetia.android.legacy.publishing.repository.domain.PublishingAction
import com.nordetia.android.legacy.publishing.repository.domain.PublishingMessage
import com.nordetia.android.legacy.socialnetworks.SocialEnum

import java.util.HashMap

import org.joda.time.DateTime

sealed class CalendarItem {
    /**
     * Nullable because a Note may be built without an id, while a Message always requires one.
     */
    abstract val id: String?
    abstract val version: String?
    abstract val date: DateTime

    /**
     * With only a date given, id is the date's hash as text and version copies that id, so two
     * placeholders for equal dates get the same id and version and compare equal.
     */
    data class Placeholder(
        override val date: DateTime,
        override val id: String = date.hashCode().toString(),
        override val version: String = id
    ) : CalendarItem()

    data class Message constructor(
        override val id: String,
        override val version: String?,
        override val date: DateTime,

        val textData: TextData,
        var messageType: PublishingMessageType,
        var groupId: Int = 0,
        var recurring: Int = 0,
        var networkCount: Int = 0,
        var publisherName: String? = null,
        var publisherId: Int = 0,
        var isApproved: Boolean = false,
        var approvalData: ApprovalData? = null,
        var canTag: Boolean = false,
        var hasMediaAttached: Boolean = false,
        var videoTitle: String? = null,
        var videoKey: String? = null,
        var videoDuration: Long = 0,

        // Media
        var frames: List<Frame> = listOf(),

        // Profile
        var network: Network? = null,
        var locations: HashMap<SocialEnum, LocationItem>? = null,

        // GMB
        var gmbOptions: GoogleMyBusinessOptions? = null,

        var linkMetaData: LinkMetaData? = null,
        var publishingMessage: PublishingMessage? = null,

        var actions: Map<ActionType, PublishingAction> = mapOf(),

        var isStoryPost: Boolean = false,
    ) : CalendarItem() {

        /**
         * When neither message has a version, the two are compared member by member so that
         * changes which leave the id and version untouched still register. Otherwise only the
         * version and the approval data are compared.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Message) return false

            // Null and blank versions both count as missing, so a message with version null still
            // matches one whose version is "" or " " on content.
            if (areVersionsMissing(other)) {
                return areContentsTheSame(other)
            }

            // Once either side has a version, equality rests only on version and approval data, so
            // two messages with version "7" but different text compare equal.
            if (version != other.version) return false
            if (approvalData != other.approvalData) return false

            return true
        }

        /**
         * Only the listed fields are compared; changes to publisherId, isApproved, canTag,
         * hasMediaAttached, videoKey, publishingMessage, actions or isStoryPost leave two
         * versionless messages equal.
         */
        private fun Message.areContentsTheSame(other: Message): Boolean {
            if (id != other.id) return false
            if (date != other.date) return false
            if (textData != other.textData) return false
            if (messageType != other.messageType) return false
            if (groupId != other.groupId) return false
            if (recurring != other.recurring) return false
            if (networkCount != other.networkCount) return false
            if (publisherName != other.publisherName) return false
            if (videoTitle != other.videoTitle) return false
            if (videoDuration != other.videoDuration) return false
            if (frames != other.frames) return false
            if (network != other.network) return false
            if (locations != other.locations) return false
            if (approvalData != other.approvalData) return false
            if (gmbOptions != other.gmbOptions) return false
            if (linkMetaData != other.linkMetaData) return false
            return true
        }

        private fun Message.areVersionsMissing(other: Message): Boolean {
            return version.isNullOrBlank() && other.version.isNullOrBlank()
        }

        /**
         * Folds id, version, date and most content fields with the usual multiply-by-31 pattern,
         * with each null field adding 0; messageType is left out while isStoryPost is included,
         * and because many of these fields are var, the hash changes when they are reassigned.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (version?.hashCode() ?: 0)
            result = 31 * result + date.hashCode()
            result = 31 * result + textData.hashCode()
            result = 31 * result + groupId
            result = 31 * result + recurring
            result = 31 * result + networkCount
            result = 31 * result + (publisherName?.hashCode() ?: 0)
            result = 31 * result + (videoTitle?.hashCode() ?: 0)
            result = 31 * result + videoDuration.hashCode()
            result = 31 * result + frames.hashCode()
            result = 31 * result + (network?.hashCode() ?: 0)
            result = 31 * result + (locations?.hashCode() ?: 0)
            result = 31 * result + (approvalData?.hashCode() ?: 0)
            result = 31 * result + (gmbOptions?.hashCode() ?: 0)
            result = 31 * result + (linkMetaData?.hashCode() ?: 0)
            result = 31 * result + isStoryPost.hashCode()
            return result
        }
    }

    data class Note constructor(
        override val id: String? = null,
        override val date: DateTime,
        val text: String,
        val title: String,
        val color: NoteColor.Background,
        val author: SproutUser? = null,
        val range: Range,
    ) : CalendarItem() {
        /**
         * Computed once during construction from the generated hashCode, which covers only the
         * primary-constructor properties (id, date, text, title, color, author, range), so notes
         * with identical content share a version.
         */
        override val version: String = hashCode().toString()
    }
}
