/*
 * Models each row of an inbox filter digest as a variant of a sealed class, so code that branches
 * on the type can cover every case. Each variant carries only the data its row shows: resource ids
 * for titles, subtitles and icons, plain strings, counts or toggle flags. Each variant also binds
 * itself to a fixed view id through the shared abstract viewId.
 */
package com.nordetia.android.legacy.inbox.filter.view.digest

import com.nordetia.android.R

sealed class InboxFilterDigestUIData {
    /**
     * The three icon ids are nullable, so fewer than three icons can be supplied; extraCount is a
     * plain Int whose range is not checked.
     */
    data class NetworkDigestData(
        val titleResId: Int,
        val subTitle: String,
        val firstIconResId: Int?,
        val secondIconResId: Int?,
        val thirdIconResId: Int?,
        val extraCount: Int
    ) : InboxFilterDigestUIData() {
        override val viewId: Int = R.id.inbox_filter_item_profiles
    }

    data class MessageTypeDigestData(
        val titleResId: Int,
        val subTitle: String,
        val firstIconResId: Int?,
        val secondIconResId: Int?,
        val thirdIconResId: Int?,
        val extraCount: Int
    ) : InboxFilterDigestUIData() {
        override val viewId: Int = R.id.inbox_filter_item_message_types
    }

    /**
     * Unlike the network, message type and keyword variants, this one carries no icon slots or
     * count.
     */
    data class TagsDigestData(
        val titleResId: Int,
        val subTitle: String,
    ) : InboxFilterDigestUIData() {
        override val viewId: Int = R.id.inbox_filter_item_tags
    }

    data class KeywordDigestData(
        val titleResId: Int,
        val subTitle: String,
        val firstIconResId: Int?,
        val secondIconResId: Int?,
        val thirdIconResId: Int?,
        val extraCount: Int
    ) : InboxFilterDigestUIData() {
        override val viewId: Int = R.id.inbox_filter_item_keywords
    }

    data class InboxViews(
        val titleResId: Int,
        val subtitle: String
    ) : InboxFilterDigestUIData() {
        override val viewId: Int = R.id.inbox_filter_item_saved_views
    }

    data class Completed(
        val isSelected: Boolean
    ) : InboxFilterDigestUIData() {
        override val viewId: Int = R.id.inbox_filter_item_completed
    }

    /**
     * isEnabled is held apart from isSelected, so a row can be selected yet disabled.
     */
    data class Sent(
        val isSelected: Boolean,
        val isEnabled: Boolean,
    ) : InboxFilterDigestUIData() {
        override val viewId: Int = R.id.inbox_filter_item_sent
    }

    /**
     * The subtitle here is a string resource id, not a ready-made String as in the tag and keyword
     * variants.
     */
    data class SortBy(
        val titleResId: Int,
        val subTitleResId: Int
    ) : InboxFilterDigestUIData() {
        override val viewId: Int = R.id.inbox_filter_item_sort_order
    }

    data class TimeRange(
        val titleResId: Int,
        val subTitleResId: Int
    ) : InboxFilterDigestUIData() {
        override val viewId: Int = R.id.inbox_filter_item_time_period
    }

    /**
     * As an object, Divider is one shared instance; its viewId of -1 is not taken from R.id like
     * the other variants.
     */
    object Divider : InboxFilterDigestUIData() {
        override val viewId: Int = -1
    }

    /**
     * Every subclass must set this.
     */
    abstract val viewId: Int
}
