/*
 * Defines the closed set of publishing message types, with each type a singleton object that
 * supplies its storage key, string and drawable resource ids, and a sort position. The companion
 * maps a stored key or a ComposeType back to one of these objects, with Unknown as the fallback
 * for anything unmatched. The keys are what PublishingMessageTypesMarshal writes into the JSON
 * column, so reading uses get(key) and writing uses each object's key, and the two have to agree
 * for a stored list to come back unchanged.
 */
package com.nordetia.android.legacy.publishing.filter.repository.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.nordetia.android.R
import com.nordetia.android.legacy.compose.repository.domain.ComposeType

/**
 * These strings are persisted inside stored JSON, so changing one makes every previously saved
 * entry of that type read back as Unknown. get(key) matches them exactly and case-sensitively, so
 * "Sent" or "draft " both map to Unknown.
 */
private const val KEY_SENT = "sent"
private const val KEY_NOTE = "note"
private const val KEY_SCHEDULED = "scheduled"
private const val KEY_QUEUED = "queued"
private const val KEY_DRAFTED = "draft"
private const val KEY_APPROVAL = "approval"

/**
 * Being sealed, the seven objects below are the only subtypes, so a when over a
 * PublishingMessageType can be exhaustive without an else branch.
 */
sealed class PublishingMessageType {
    abstract val key: String
    @get:StringRes abstract val titleResId: Int
    /**
     * Only Unknown relies on this default, because every other object overrides iconResId.
     */
    @get:DrawableRes
    open val iconResId: Int
        get() {
            return R.drawable.fa_5_mobile_24_px_publishing
        }

    @get:StringRes abstract val iconTextResourceId: Int
    @get:StringRes abstract val displayFormatResourceId: Int
    @get:DrawableRes abstract val iconAliasResourceId: Int
    @get:DrawableRes abstract val iconPreview: Int
    /**
     * The named types run from 0 to 5 and Unknown is -1. For example, sorting [Sent, Note,
     * Drafted, Unknown] by order gives Unknown, Drafted, Sent, Note.
     */
    abstract val order: Int

    /**
     * No subtype overrides this, so Note and Unknown also count as taggable.
     */
    open val isTaggable: Boolean
        get() {
            // Every type except Sent can be tagged.
            return this !is Sent
        }

    object Drafted: PublishingMessageType() {
        override val key: String get() = KEY_DRAFTED
        override val titleResId: Int get() = R.string.drafted
        override val iconResId: Int
            get() = R.drawable.fa_5_mobile_24_px_drafts
        override val displayFormatResourceId: Int get() = R.string.drafted
        override val iconAliasResourceId: Int get() = R.drawable.draft_type_label_background
        override val iconPreview: Int get() = R.drawable.ic_preview_draft
        override val iconTextResourceId: Int get() = R.string.draft
        override val order: Int get() = 0
    }

    object Approval: PublishingMessageType() {
        override val key: String get() = KEY_APPROVAL
        override val titleResId: Int get() = R.string.need_approval
        override val iconResId: Int get() = R.drawable.custom_mobile_24_px_approval
        override val displayFormatResourceId: Int get() = R.string.needs_approval
        override val iconAliasResourceId: Int get() = R.drawable.needs_approval_type_label_background
        override val iconPreview: Int get() = R.drawable.ic_preview_approval
        override val iconTextResourceId: Int get() = R.string.needs_approval
        override val order: Int get() = 1
    }

    object Queued: PublishingMessageType() {
        override val key: String get() = KEY_QUEUED
        override val titleResId: Int get() = R.string.queued
        override val iconResId: Int get() = R.drawable.custom_mobile_24_px_queue
        override val displayFormatResourceId: Int get() = R.string.queued
        override val iconAliasResourceId: Int get() = R.drawable.ic_queue_scaled
        override val iconPreview: Int get() = R.drawable.ic_preview_queue
        /**
         * Only Drafted and Approval have real icon text. Queued, Scheduled, Sent, Note and Unknown
         * all point at the empty string resource.
         */
        override val iconTextResourceId: Int get() = R.string.empty
        override val order: Int get() = 2
    }
    object Scheduled: PublishingMessageType() {
        override val key: String get() = KEY_SCHEDULED
        override val titleResId: Int get() = R.string.scheduled
        override val iconResId: Int get() = R.drawable.fa_5_mobile_24_px_calendar
        override val displayFormatResourceId: Int get() = R.string.scheduled
        override val iconAliasResourceId: Int get() = R.drawable.icon_schedule
        override val iconPreview: Int get() = R.drawable.ic_preview_schedule
        override val iconTextResourceId: Int get() = R.string.empty
        override val order: Int get() = 3
    }
    object Sent: PublishingMessageType() {
        override val key: String get() = KEY_SENT
        override val titleResId: Int get() = R.string.sent
        override val iconResId: Int get() = R.drawable.fa_5_mobile_24_px_sent_messages
        /**
         * Sent is the one type whose display format differs from its title, showing the published
         * string instead of the sent string.
         */
        override val displayFormatResourceId: Int get() = R.string.published
        override val iconAliasResourceId: Int get() = R.drawable.ic_send_scaled
        override val iconPreview: Int get() = R.drawable.icon_send
        override val iconTextResourceId: Int get() = R.string.empty
        override val order: Int get() = 4
    }
    object Note: PublishingMessageType() {
        override val key: String get() = KEY_NOTE
        override val titleResId: Int get() = R.string.notes
        override val iconResId: Int get() = R.drawable.fa_5_mobile_24_px_notes
        override val displayFormatResourceId: Int get() = R.string.empty
        /**
         * Note and Unknown use -1 where a drawable id is expected, so callers must check for it
         * before loading.
         */
        override val iconAliasResourceId: Int get() = -1
        override val iconPreview: Int get() = -1
        override val iconTextResourceId: Int get() = R.string.empty
        override val order: Int get() = 5
    }
    /**
     * Fallback for unmatched keys and compose types. Its empty key means serializing it stores "",
     * which reads back as Unknown.
     */
    object Unknown: PublishingMessageType() {
        override val key: String get() = ""
        override val titleResId: Int get() = R.string.unknown
        override val displayFormatResourceId: Int get() = R.string.empty
        override val iconAliasResourceId: Int get() = -1
        override val iconPreview: Int get() = -1
        override val iconTextResourceId: Int get() = R.string.empty
        /**
         * Order -1 sorts Unknown ahead of every real type.
         */
        override val order: Int get() = -1
    }

    companion object {
        /**
         * This constant is not derived from the types listed here.
         */
        const val TOTAL_FOR_APPROVAL = 3
        /**
         * No compose type maps to Approval or Note, so these two can only come from get(key). Any
         * composeType not listed falls to Unknown. From Java both overloads appear as the static
         * method get.
         */
        @JvmStatic
        fun get(composeType: ComposeType): PublishingMessageType {
            return when(composeType) {
                ComposeType.STANDARD -> Sent
                ComposeType.DRAFT -> Drafted
                ComposeType.QUEUE -> Queued
                ComposeType.SCHEDULE -> Scheduled
                else -> Unknown
            }
        }
        /**
         * For each of the six named objects, get(type.key) returns that same object, which is what
         * lets a stored list of them read back unchanged. An empty string or any unlisted key
         * gives Unknown.
         */
        @JvmStatic
        public fun get(key: String): PublishingMessageType {
            return when(key) {
                KEY_QUEUED -> Queued
                KEY_SCHEDULED -> Scheduled
                KEY_NOTE -> Note
                KEY_SENT -> Sent
                KEY_DRAFTED -> Drafted
                KEY_APPROVAL -> Approval
                else -> Unknown
            }
        }

        @JvmStatic
        fun getAll(): List<PublishingMessageType> {
            // Listed in ascending order value, 0 to 4. Note and Unknown are left out, so this is
            // not every subtype.
            return listOf(Drafted, Approval, Queued, Scheduled, Sent)
        }
    }
}
