/*
 * Lists each screen of the filter sheet as a singleton object that carries the string resource for
 * its title, so the view model can publish which screen is showing.
 */
package com.nordetia.android.inbox.filter.view.uievent

import com.nordetia.android.R

sealed class InboxFilterNavItem(val titleResId: Int) {
    object Digest: InboxFilterNavItem(R.string.filters)
    object InboxViews: InboxFilterNavItem(R.string.views)
    object SortBy: InboxFilterNavItem(R.string.sort_by_ellipses)
    object TimeRange: InboxFilterNavItem(R.string.time_range)
    object Networks: InboxFilterNavItem(R.string.profiles_title)
    object MessageTypes: InboxFilterNavItem(R.string.message_types)
    object Tags: InboxFilterNavItem(R.string.message_tags)
    object Keywords: InboxFilterNavItem(R.string.keywords)
}
