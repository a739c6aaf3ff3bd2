/*
 * Describes each row of an inbox filter digest as one variant of a sealed class, so a `when` over
 * it can cover every case with no `else` branch. Each variant carries only display data: string
 * resource ids or text, optional icon resource ids, or selection flags. Each variant also pins
 * `viewId` to one `R.id` constant.
 */
package com.nordetia.android.inbox.filter.view.digest

import com.nordetia.android.R

sealed class InboxFilterDigestUIData {
    /**
     * Every subclass sets this to a constant in its body rather than taking it in the constructor,
     * so all instances of one variant share the same id.
     */
    abstract val viewId: Int

    /**
     * NetworkDigestData, MessageTypeDigestData and KeywordDigestData share one shape: three
     * nullable icon slots next to an `extraCount`.
     */
    data class NetworkDigestData(
        val titleResId: Int,
        val subTitle: String,
        val firstIconResId: Int?,
        val secondIconResId: Int?,
        val thirdIconResId: Int?,
        val extraCount: Int
    ) : InboxFilterDigestUIData() {
        override val viewId = R.id.inbox_filter_item_profiles
    }

    data class InboxViews(
        val titleResId: Int,
        val subtitle: String
    ) : InboxFilterDigestUIData() {
        override val viewId = R.id.inbox_filter_item_saved_views
    }

    data class MessageTypeDigestData(
        val titleResId: Int,
        val subTitle: String,
        val firstIconResId: Int?,
        val secondIconResId: Int?,
        val thirdIconResId: Int?,
        val extraCount: Int
    ) : InboxFilterDigestUIData() {
        override val viewId = R.id.inbox_filter_item_message_types
    }

    data class TagsDigestData(
        val titleResId: Int,
        val subTitle: String
    ) : InboxFilterDigestUIData() {
        override val viewId = R.id.inbox_filter_item_tags
    }

    data class KeywordDigestData(
        val titleResId: Int,
        val subTitle: String,
        val firstIconResId: Int?,
        val secondIconResId: Int?,
        val thirdIconResId: Int?,
        val extraCount: Int
    ) : InboxFilterDigestUIData() {
        override val viewId = R.id.inbox_filter_item_keywords
    }

    /**
     * TimeRange and SortBy take their subtitle as a resource id, not as ready text.
     */
    data class TimeRange(
        val titleResId: Int,
        val subTitleResId: Int
    ) : InboxFilterDigestUIData() {
        override val viewId = R.id.inbox_filter_item_time_period
    }

    data class SortBy(
        val titleResId: Int,
        val subTitleResId: Int
    ) : InboxFilterDigestUIData() {
        override val viewId = R.id.inbox_filter_item_sort_order
    }

    data class Completed(
        val isSelected: Boolean
    ) : InboxFilterDigestUIData() {
        override val viewId = R.id.inbox_filter_item_completed
    }

    /**
     * Unlike Completed, Sent also carries `isEnabled`.
     */
    data class Sent(
        val isSelected: Boolean,
        val isEnabled: Boolean
    ) : InboxFilterDigestUIData() {
        override val viewId = R.id.inbox_filter_item_sent
    }

    object Divider : InboxFilterDigestUIData() {
        /**
         * Divider is a single data-free instance and uses -1 here in place of an `R.id` value.
         */
        override val viewId = -1
    }
}
