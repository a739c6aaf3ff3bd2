/*
 * Exposes the navigation drawer as a flow of UI items built from five repository streams, and maps
 * navigation types to view ids. availableNavigationUIItemsFlow combines nav items, keywords,
 * networks, permissions and RSS subscriptions. It then hands each combined value to
 * NavigationUIRepositoryImplSpecialInlinedFlatMapLatestClosure through transformLatest, which
 * cancels the work for an older value when a newer one arrives. NavItemsCollector reaches the
 * internal members through that closure's repository reference.
 */
package com.nordetia.android.main2.repository.navigation

import androidx.lifecycle.asFlow
import com.nordetia.android.R
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.data.repository.group.keyword.BrandKeywordRepository
import com.nordetia.android.data.repository.group.network.NetworksRepository
import com.nordetia.android.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.feeds.filter.repository.rss.FeedRssConfigRepository
import com.nordetia.android.feeds.filter.repository.rss.model.RssSubscriptionItemDTO
import com.nordetia.android.main2.firstuse.FirstUseRepository
import com.nordetia.android.main2.repository.MainNavigationItemDTOFactory
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.view.navigationdrawer.NavigationUIItem
import com.nordetia.android.navigation.FeedSubNavItem
import com.nordetia.android.navigation.PublishingSubNavItem
import com.nordetia.android.permissions.sprout.PermissionHelper
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.transformLatest

@Singleton
class NavigationUIRepositoryImpl @Inject constructor(
    globalDataRepository: GlobalDataRepository,
    navigationRepository: NavigationRepository,
    networksRepository: NetworksRepository,
    keywordsRepository: BrandKeywordRepository,
    rssConfigRepository: FeedRssConfigRepository,

    internal val navigationItemFactory: MainNavigationItemDTOFactory,
    private val firstUseRepository: FirstUseRepository,
) : NavigationUIRepository {

    /**
     * The source flows are obtained once, at construction, and as a singleton the repository
     * shares them for its whole lifetime.
     */
    private val availableNavItemsFlow = navigationRepository.getAvailableNavigationItemsFlow()
    private val keywordsFlow = keywordsRepository.getKeywordsFlow()
    private val networksFlow = networksRepository.getNetworksFlow()
    /**
     * Permissions are derived from the global data flow through
     * NavigationUIRepositoryImplSpecialInlinedMapClosure rather than read from a repository of
     * their own.
     */
    private val permissionsFlow: Flow<PermissionHelper> =
        NavigationUIRepositoryImplSpecialInlinedMapClosure(globalDataRepository.getGlobalDataFlow())
    private val rssSubscriptionsFlow = rssConfigRepository.getRssSubscriptionsFlow()

    /**
     * combine emits only after all five sources have emitted at least once, and then again
     * whenever any one of them changes. The flow is cold, so each collector subscribes to every
     * source anew.
     */
    override val availableNavigationUIItemsFlow: Flow<List<NavigationUIItem>> =
        combine(
            availableNavItemsFlow,
            keywordsFlow,
            networksFlow,
            permissionsFlow,
            rssSubscriptionsFlow,
            transform = NavigationUIRepositoryImplAvailableNavigationUIItemsFlowClosure()
        ).transformLatest(NavigationUIRepositoryImplSpecialInlinedFlatMapLatestClosure(this))

    /**
     * first suspends until the combined flow yields its first list and then stops collecting, so
     * every call re-runs the whole pipeline. With three items, index 2 returns the third item and
     * index 3 returns null.
     */
    override suspend fun getNavItem(index: Int): NavigationUIItem? {
        val availableNavigationItems = availableNavigationUIItemsFlow.first()
        return if (availableNavigationItems.isNotEmpty() && index < availableNavigationItems.size) {
            availableNavigationItems[index]
        } else {
            null
        }
    }

    /**
     * The when has no else branch, so adding a Type subtype stops compilation until that subtype
     * is mapped here.
     */
    internal fun getViewResId(navItem: MainNavigationItemDTO.Type): Int =
        when (navItem) {
            is MainNavigationItemDTO.Type.Inbox -> R.id.nav_item_inbox
            is MainNavigationItemDTO.Type.Publishing -> R.id.nav_item_pub
            is MainNavigationItemDTO.Type.Feeds -> R.id.nav_item_feeds
            is MainNavigationItemDTO.Type.Reports -> R.id.nav_item_reports
            is MainNavigationItemDTO.Type.Reviews -> R.id.nav_item_reviews
            is MainNavigationItemDTO.Type.Tasks -> R.id.nav_item_tasks
            is MainNavigationItemDTO.Type.AssetLibrary -> R.id.nav_item_asset_library
            is MainNavigationItemDTO.Type.FindContent -> R.id.nav_item_find_content
        }

    /**
     * Reminders maps to the notifications view id.
     */
    internal fun getViewResId(navItem: PublishingSubNavItem): Int =
        when (navItem) {
            is PublishingSubNavItem.Calendar -> R.id.nav_item_calendar
            is PublishingSubNavItem.Approval -> R.id.nav_item_approval
            is PublishingSubNavItem.Drafts -> R.id.nav_item_drafts
            is PublishingSubNavItem.Queue -> R.id.nav_item_queue
            is PublishingSubNavItem.Sent -> R.id.nav_item_sent
            is PublishingSubNavItem.Reminders -> R.id.nav_item_notifications
        }

    /**
     * Any network sub item that is not Instagram gets the Twitter view id.
     */
    internal fun getViewResId(navItem: FeedSubNavItem): Int =
        when (navItem) {
            is FeedSubNavItem.RssNavItem -> R.id.nav_item_feeds_rss_reader
            is FeedSubNavItem.NetworkNavItem -> if (navItem.social.isInstagram) R.id.nav_item_feeds_instagram else R.id.nav_item_feeds_twitter
        }

    /**
     * asFlow turns the first-use LiveData into a flow that observes it only while the flow is
     * collected.
     */
    internal fun getShowNewLabelFlow() = firstUseRepository.getShowNewLabelNavItemsLiveData().asFlow()

    /**
     * Holds one snapshot of the five combined values, in the same order in which they are passed
     * to combine.
     */
    internal class AvailableNavItemsData(
        val availableNavItems: List<MainNavigationItemDTO>,
        val keywords: List<BrandKeywordDTO>,
        val networks: List<NetworkDTO>,
        val permissions: PermissionHelper,
        val rssSubscriptions: List<RssSubscriptionItemDTO>,
    )
}
