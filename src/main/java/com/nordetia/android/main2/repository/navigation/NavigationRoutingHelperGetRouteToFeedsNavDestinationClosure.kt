/*
 * Chooses the main navigation destination from four availability flags that a Function4 combiner
 * receives together; unlike the deep link route closures it returns a plain value, not a
 * SingleSource.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.navigation.FeedSubNavItem
import com.nordetia.android.socialnetworks.Social
import io.reactivex.functions.Function4

object NavigationRoutingHelperGetRouteToFeedsNavDestinationClosure : Function4<Boolean, Boolean, Boolean, Boolean, MainNavigationItemDTO.Type> {
    // Picks the first available feed source in order, falling back to the inbox.
    override fun apply(hasTwitter: Boolean, hasLinkedIn: Boolean, hasInstagram: Boolean, hasRss: Boolean)
            : MainNavigationItemDTO.Type {
        // The order sets priority: with hasTwitter and hasRss both true, the Twitter network item
        // wins and the RSS flag is never read.
        return if (hasTwitter) {
            MainNavigationItemDTO.Type.Feeds(FeedSubNavItem.NetworkNavItem(Social.TWITTER))
        } else if (hasLinkedIn) {
            MainNavigationItemDTO.Type.Feeds(FeedSubNavItem.NetworkNavItem(Social.LINKED_IN))
        } else if (hasInstagram) {
            MainNavigationItemDTO.Type.Feeds(FeedSubNavItem.NetworkNavItem(Social.INSTAGRAM))
        } else if (hasRss) {
            MainNavigationItemDTO.Type.Feeds(FeedSubNavItem.RssNavItem())
        } else {
            MainNavigationItemDTO.Type.Inbox()
        }
    }
}
