/*
 * Turns an app shortcut string into a navigation change: feeds and inbox select a main navigation
 * item for the current customer and group, while schedule and send now set a compose misc item.
 * The public method dispatches on the string, and each branch logs its errors and turns them into
 * completion, so the returned Completable never fails. Inbox and feed selection read the first
 * emission of the global data to get the current customer and group ids. The feeds shortcut first
 * checks four content sources in parallel and opens the first one that has anything.
 */
package com.nordetia.android.data.repository.deeplink.appshortcut

import com.nordetia.android.compose.repository.domain.ComposeType
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.group.keyword.BrandKeywordRepository
import com.nordetia.android.data.repository.group.keyword.db.model.BrandKeywordEntity
import com.nordetia.android.data.repository.group.network.NetworksRepository
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.feeds.filter.repository.rss.FeedRssConfigRepository
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.repository.db.model.MiscNavItem
import com.nordetia.android.main2.repository.navigation.NavigationRepository
import com.nordetia.android.navigation.FeedSubNavItem
import com.nordetia.android.socialnetworks.Social
import io.reactivex.Completable
import io.reactivex.Single
import timber.log.Timber
import javax.inject.Inject

class AppShortcutRepositoryImpl @Inject constructor(
    private val globalDataRepository: GlobalDataRepository,
    private val navigationRepository: NavigationRepository,
    private val networksRepository: NetworksRepository,
    private val brandKeywordRepository: BrandKeywordRepository,
    private val rssRepository: FeedRssConfigRepository,
) : AppShortcutRepository {

    /**
     * Only the four known shortcuts do any work; any other string, including an empty one,
     * completes at once. Errors are logged together with the shortcut and then converted to
     * completion, so the caller sees success either way.
     */
    override fun handleAppShortcutCompletable(shortcut: String): Completable = when (shortcut) {
        SHORTCUT_FEEDS, SHORTCUT_INBOX -> {
            setNavItemCompletable(shortcut)
                .doOnError { Timber.e(it, "Failed to handle App Shortcut: $shortcut") }
                .onErrorComplete()
        }
        SHORTCUT_SCHEDULED, SHORTCUT_SEND_NOW -> {
            handleShortcutToComposeCompletable(shortcut)
                .doOnError { Timber.e(it, "Failed to handle App Shortcut: $shortcut") }
                .onErrorComplete()
        }
        else -> Completable.complete()
    }

    private fun setNavItemCompletable(shortcut: String) = when (shortcut) {
        SHORTCUT_FEEDS -> handleFeedsNavShortcutCompletable()
        SHORTCUT_INBOX -> handleInboxNavShortcutCompletable()
        else -> Completable.complete()
    }

    /**
     * Only SHORTCUT_SCHEDULED maps to ComposeType.Schedule; SHORTCUT_SEND_NOW falls through to
     * ComposeType.Standard.
     */
    private fun handleShortcutToComposeCompletable(shortcut: String): Completable {
        val composeType = when (shortcut) {
            SHORTCUT_SCHEDULED -> ComposeType.Schedule
            else -> ComposeType.Standard
        }
        val composeNavItem = MiscNavItem.Compose(composeType)
        return navigationRepository.setMiscNavItemCompletable(composeNavItem)
    }

    /**
     * Takes just the first global data emission; if the stream ends without one, firstOrError
     * fails and the caller's error handling absorbs it.
     */
    private fun handleInboxNavShortcutCompletable(): Completable {
        return globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMapCompletable { globalData ->
                navigationRepository.selectNavigationItemCompletable(
                    customerId = globalData.currentCustomerId,
                    groupId = globalData.currentGroupId,
                    navItemType = MainNavigationItemDTO.Type.Inbox()
                )
            }
    }

    /**
     * Zip waits for all four lookups, each reduced to whether its list is non-empty, then picks
     * one target in fixed priority: Twitter networks, LinkedIn networks, Instagram hashtag
     * keywords, RSS subscriptions. For example, with no Twitter network but one LinkedIn network,
     * the LinkedIn feed opens even if RSS subscriptions also exist. If none has content nothing is
     * selected, and a failure in any lookup fails the whole chain. The zipper returns a
     * Completable, so flatMapCompletable subscribes to it.
     */
    private fun handleFeedsNavShortcutCompletable(): Completable {
        return Single.zip(
            networksRepository.getNetworksSingle(Social.TWITTER).flatMap { networks -> (!networks.isEmpty()).toSingle() },
            networksRepository.getNetworksSingle(Social.LINKED_IN).flatMap { networks -> (!networks.isEmpty()).toSingle() },
            brandKeywordRepository.getKeywordsSingle(BrandKeywordEntity.Type.INSTAGRAM_FEEDS_HASHTAG).flatMap { keywords -> (!keywords.isEmpty()).toSingle() },
            rssRepository.getRssSubscriptionsSingle().flatMap { rss -> (!rss.isEmpty()).toSingle() },

            { hasFbFeed, hasLinkedInFeed, hasInstagramFeed, hasRssFeed ->
                if (hasFbFeed) handleFeedsNavForNetworkType(Social.TWITTER)
                else if (hasLinkedInFeed) handleFeedsNavForNetworkType(Social.LINKED_IN)
                else if (hasInstagramFeed) handleFeedsNavForNetworkType(Social.INSTAGRAM)
                else if (hasRssFeed) handleFeedsNavForRssCompletable()
                else Completable.complete()
            })
            .flatMapCompletable { it }
    }

    /**
     * Selects the Feeds item whose sub item is the given network, scoped to the current customer
     * and group.
     */
    private fun handleFeedsNavForNetworkType(networkType: Social): Completable {
        val navItemType = MainNavigationItemDTO.Type.Feeds(FeedSubNavItem.NetworkNavItem(networkType))
        return globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMapCompletable { globalData ->
                navigationRepository.selectNavigationItemCompletable(
                    customerId = globalData.currentCustomerId,
                    groupId = globalData.currentGroupId,
                    navItemType = navItemType
                )
            }
    }

    /**
     * Same selection as the network case, but with the RSS sub item.
     */
    private fun handleFeedsNavForRssCompletable(): Completable {
        return globalDataRepository.globalDataObservable()
            .firstOrError()
            .flatMapCompletable { globalData ->
                val navItemType = MainNavigationItemDTO.Type.Feeds(FeedSubNavItem.RssNavItem())
                navigationRepository.selectNavigationItemCompletable(
                    customerId = globalData.currentCustomerId,
                    groupId = globalData.currentGroupId,
                    navItemType = navItemType
                )
            }
    }
}
