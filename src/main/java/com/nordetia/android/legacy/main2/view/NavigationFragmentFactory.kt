/*
 * Maps each main navigation item type to a newly built fragment and a fixed tag string, and splits
 * Publishing items further by their sub item. The fragment in the pair is null only for Publishing
 * sub items not listed here, and then the tag is "unknown_tag". The factory keeps no state, so
 * each call gives a fresh fragment instance.
 */
package com.nordetia.android.legacy.main2.view

import androidx.fragment.app.Fragment
import com.nordetia.android.core.navigation.PublishingSubNavItem
import com.nordetia.android.legacy.assetlibrary.view.AssetLibraryFragment
import com.nordetia.android.legacy.findcontent.list.view.FindContentListFragment
import com.nordetia.android.legacy.fragments.DraftFragment
import com.nordetia.android.legacy.fragments.QueueFragment
import com.nordetia.android.legacy.inbox.views.InboxFragment
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.publishing.approval.messagelist.ui.ApprovalMessageListFragment
import com.nordetia.android.legacy.publishing.calendar.content.message.ui.CalendarMessageListFragment
import com.nordetia.android.legacy.publishing.reminder.messagelist.view.RemindersFragment
import com.nordetia.android.legacy.publishing.sent.ui.SentFragment
import com.nordetia.android.legacy.reports.list.view.ReportsFragment
import com.nordetia.android.reviews.list.ui.ReviewsListFragment
import javax.inject.Inject

/**
 * Creates the fragment and its tag for a main navigation item.
 */
class NavigationFragmentFactory @Inject constructor() {

    /**
     * Each call builds a new fragment, but a given item always yields the same tag; for example,
     * Reports gives a new ReportsFragment with "reports_fragment". Callers must check the fragment
     * for null before using it.
     */
    fun make(navItem: MainNavigationItemDTO.Type): Pair<Fragment?, String> {
        // This when is used as an expression with no else, so it must cover every subtype of Type,
        // and adding a new subtype stops compilation until it gets a branch here.
        return when (navItem) {
            is MainNavigationItemDTO.Type.AssetLibrary -> Pair(
                AssetLibraryFragment(),
                "asset_library_fragment",
            )
            is MainNavigationItemDTO.Type.Inbox -> Pair(
                InboxFragment(),
                "inbox_fragment",
            )
            is MainNavigationItemDTO.Type.Reviews -> Pair(
                ReviewsListFragment(),
                "reviews_fragment",
            )
            is MainNavigationItemDTO.Type.FindContent -> Pair(
                FindContentListFragment(),
                "find_content_list_fragment",
            )
            is MainNavigationItemDTO.Type.Publishing -> {
                // Unlike the outer when, this one has an else, so a new sub item still compiles
                // but yields a null fragment. For example, Publishing with Drafts gives
                // DraftFragment with "draft_fragment", while an unlisted sub item gives null with
                // "unknown_tag".
                when (navItem.subNavItem) {
                    is PublishingSubNavItem.Approval -> Pair(
                        ApprovalMessageListFragment(),
                        "approval_fragment",
                    )
                    is PublishingSubNavItem.Calendar -> Pair(
                        CalendarMessageListFragment(),
                        "calendar_fragment",
                    )
                    is PublishingSubNavItem.Drafts -> Pair(
                        DraftFragment(),
                        "draft_fragment",
                    )
                    is PublishingSubNavItem.Queue -> Pair(
                        QueueFragment(),
                        "queue_fragment",
                    )
                    is PublishingSubNavItem.Reminders -> Pair(
                        RemindersFragment(),
                        "reminders_fragment",
                    )
                    is PublishingSubNavItem.Sent -> Pair(
                        SentFragment(),
                        "sent_fragment",
                    )
                    // Other sub items have no fragment here.
                    else -> Pair(
                        null,
                        "unknown_tag",
                    )
                }
            }
            is MainNavigationItemDTO.Type.Reports -> Pair(
                ReportsFragment(),
                "reports_fragment",
            )
        }
    }

}
