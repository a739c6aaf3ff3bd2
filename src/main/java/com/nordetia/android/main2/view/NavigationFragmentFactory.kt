/*
 * Maps a main navigation item type to a newly constructed screen fragment, paired with a fixed
 * string tag. Most top-level types map straight to one fragment each. Feeds and Publishing look
 * further at their sub-navigation item to pick the screen. Sub-items the code does not recognise
 * yield a null fragment with the tag "unknown_tag", so callers must handle a null first element.
 * The factory keeps no state, and each call builds a fresh fragment.
 */
package com.nordetia.android.main2.view

import androidx.fragment.app.Fragment
import com.nordetia.android.assetlibrary.view.AssetLibraryFragment
import com.nordetia.android.feeds.network.instagram.view.FeedInstagramFragment
import com.nordetia.android.feeds.network.twitter.view.FeedTwitterFragment
import com.nordetia.android.feeds.rss.view.FeedRssFragment
import com.nordetia.android.findcontent.list.view.FindContentListFragment
import com.nordetia.android.fragments.DraftFragment
import com.nordetia.android.fragments.QueueFragment
import com.nordetia.android.fragments.SentFragment
import com.nordetia.android.fragments.TasksFragment
import com.nordetia.android.inbox.views.InboxFragment
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO.Type.AssetLibrary
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO.Type.Feeds
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO.Type.FindContent
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO.Type.Inbox
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO.Type.Publishing
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO.Type.Reports
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO.Type.Reviews
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO.Type.Tasks
import com.nordetia.android.navigation.FeedSubNavItem
import com.nordetia.android.navigation.FeedSubNavItem.NetworkNavItem
import com.nordetia.android.navigation.FeedSubNavItem.RssNavItem
import com.nordetia.android.navigation.PublishingSubNavItem.Approval
import com.nordetia.android.navigation.PublishingSubNavItem.Calendar
import com.nordetia.android.navigation.PublishingSubNavItem.Drafts
import com.nordetia.android.navigation.PublishingSubNavItem.Queue
import com.nordetia.android.navigation.PublishingSubNavItem.Reminders
import com.nordetia.android.navigation.PublishingSubNavItem.Sent
import com.nordetia.android.publishing.approval.messagelist.ui.ApprovalMessageListFragment
import com.nordetia.android.publishing.calendar.content.message.ui.CalendarMessageListFragment
import com.nordetia.android.publishing.notifications.messagelist.view.RemindersFragment
import com.nordetia.android.reports.list.view.ReportsFragment
import com.nordetia.android.reviews.views.ReviewsFragment
import com.nordetia.android.socialnetworks.Social.INSTAGRAM
import com.nordetia.android.socialnetworks.Social.TWITTER
import javax.inject.Inject

class NavigationFragmentFactory @Inject constructor() {

    /**
     * The outer when has no else, so it compiles only because it covers every subtype of the
     * sealed Type, and adding a Type subtype forces a new branch here. The inner when for
     * Publishing does have an else, so an unmatched publishing sub-item returns null with
     * "unknown_tag" rather than failing to compile.
     */
    fun make(navItem: MainNavigationItemDTO.Type): Pair<Fragment?, String> = when (navItem) {
        is AssetLibrary -> AssetLibraryFragment() to "asset_library_fragment"
        is Inbox -> InboxFragment() to "inbox_fragment"
        is Tasks -> TasksFragment() to "tasks_fragment"
        is Reviews -> ReviewsFragment() to "reviews_fragment"
        is Feeds -> makeFeedFragment(navItem.subNavItem)
        is FindContent -> FindContentListFragment() to "find_content_list_fragment"
        is Publishing -> when (val subNavItem = navItem.subNavItem) {
            is Approval -> ApprovalMessageListFragment() to "approval_fragment"
            is Calendar -> CalendarMessageListFragment() to "calendar_fragment"
            is Drafts -> DraftFragment() to "draft_fragment"
            is Queue -> QueueFragment() to "queue_fragment"
            is Reminders -> RemindersFragment() to "reminders_fragment"
            is Sent -> SentFragment() to "sent_fragment"
            else -> null to "unknown_tag"
        }
        is Reports -> ReportsFragment() to "reports_fragment"
    }

    /**
     * Chooses the feed screen from the sub-item. A NetworkNavItem is routed by its social network,
     * and only TWITTER and INSTAGRAM have screens, while an RssNavItem always gives the RSS feed.
     * For example, a NetworkNavItem whose social is INSTAGRAM returns FeedInstagramFragment with
     * "feed_instagram_fragment". Any other network, or any other FeedSubNavItem subtype, returns
     * null with "unknown_tag".
     */
    private fun makeFeedFragment(subNavItem: FeedSubNavItem) =
        when (subNavItem) {
            is NetworkNavItem -> when (subNavItem.social) {
                // The social value is compared by equality against each constant in turn, and the
                // first match decides the screen.
                TWITTER -> FeedTwitterFragment() to "feed_twitter_fragment"
                INSTAGRAM -> FeedInstagramFragment() to "feed_instagram_fragment"
                else -> null to "unknown_tag"
            }
            is RssNavItem -> FeedRssFragment() to "feed_rss_fragment"
            else -> null to "unknown_tag"
        }
}
