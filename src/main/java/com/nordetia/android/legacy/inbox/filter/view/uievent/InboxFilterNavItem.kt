/*
 * Lists the screens the inbox filter can navigate to, each holding the string resource for its
 * title. Every entry except Tags is a singleton object. Tags is a plain class that carries the
 * enabled tags and two flags.
 */
package com.nordetia.android.legacy.inbox.filter.view.uievent

import androidx.annotation.StringRes
import com.nordetia.android.R
import com.nordetia.android.legacy.models.Tag

sealed class InboxFilterNavItem(@StringRes val titleResId: Int) {

    object Digest : InboxFilterNavItem(R.string.filters)

    object InboxViews : InboxFilterNavItem(R.string.views)

    /**
     * Tags is not a data class, so two instances with equal fields are still unequal.
     */
    class Tags(
        val enabledTags: List<Tag>,
        val showUntagged: Boolean,
        val matchAll: Boolean
    ) : InboxFilterNavItem(R.string.message_tags)

    object TimeRange : InboxFilterNavItem(R.string.time_range)

    object Keywords : InboxFilterNavItem(R.string.keywords)

    object SortBy : InboxFilterNavItem(R.string.sort_by_ellipses)

    object Networks : InboxFilterNavItem(R.string.profiles_title)

    object MessageTypes : InboxFilterNavItem(R.string.message_types)
}
