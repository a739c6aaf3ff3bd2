/*
 * Maps each GlobalData value to exactly one selected nav item. It starts from an Inbox item for
 * the current customer and group. It then keeps the owner's cached item only if that item passes
 * the permission check and still exists. Feeds and Publishing selections are matched by key
 * against sub-items built by the repository's navigationItemFactory. Any other type is matched by
 * type equality against the owner's availableNavItems.
 */
package com.nordetia.android.main2.repository.navigation

import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.group.keyword.db.model.BrandKeywordEntity
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import kotlinx.coroutines.flow.FlowCollector

/**
 * It keeps no state between emissions, so each value is evaluated from scratch against the owner's
 * fields.
 */
class SelectedNavItemMappingCollector(
    private val collector: FlowCollector<MainNavigationItemDTO>,
    private val owner: NavigationRepositoryCreateSelectedNavItemFlowInlinedMapClosure
) : FlowCollector<GlobalData> {

    override suspend fun emit(value: GlobalData) {
        val data = value

        // inbox - default value
        var selectedNavItem = MainNavigationItemDTO.create(
            customerId = data.currentCustomerId,
            groupId = data.currentGroupId,
            type = MainNavigationItemDTO.Type.Inbox()
        )

        val cachedNavItem = owner.cachedSelectedNavItem

        // A null cached item, or one whose type fails isValid, skips every check, and the Inbox
        // default is emitted.
        if (cachedNavItem != null && cachedNavItem.type.isValid(data.permissionHelper)) {
            // Branch order matters: Feeds and Publishing are tested first, so they never reach the
            // plain type match. If no branch applies, selectedNavItem stays Inbox.
            when {
                // validate cached feeds nav item
                cachedNavItem.type is MainNavigationItemDTO.Type.Feeds -> {

                    // These are the distinct socials of Twitter or LinkedIn networks; duplicates
                    // collapse to one entry.
                    val feedsSocials = owner.networks
                        .asSequence()
                        .filter { it.social.isTwitter || it.social.isLinkedIn }
                        .distinctBy { it.social }
                        .map { it.social }
                        .toSet()

                    // Only Instagram feeds hashtag keywords count, at most one per social after
                    // distinctBy.
                    val feedsHashtagSocials = owner.keywords
                        .asSequence()
                        .filter { it.type == BrandKeywordEntity.Type.INSTAGRAM_FEEDS_HASHTAG }
                        .distinctBy { it.type.social }
                        .map(NavigationRepositoryCreateSelectedNavItemFlowSupportedKeywordTypesClosure1x1x3)
                        .toSet()

                    // True only when the current group has a reader account; this is passed to the
                    // factory as the region feed flag.
                    val isRegionFeedAvailable = data.currentGroup.groupReaderAccount != null

                    val feedsNavItem = owner.availableNavItems.firstOrNull {
                        it.type is MainNavigationItemDTO.Type.Feeds
                    }

                    // Without a Feeds parent among the available items, the cached feeds selection
                    // is dropped even if its key would match.
                    selectedNavItem = if (feedsNavItem != null) {

                        val feedsNavItems = owner.repository.navigationItemFactory.createSubNavItemsForFeeds(
                            feedsSocials,
                            feedsHashtagSocials,
                            isRegionFeedAvailable
                        )

                        // The match is by key only. The cached item is kept when any built
                        // sub-item shares its key; otherwise the result is Inbox.
                        if (feedsNavItems.any { it.key == cachedNavItem.type.key })
                            cachedNavItem
                        else
                            selectedNavItem

                    } else {
                        selectedNavItem
                    }
                }

                // validate cached publishing nav item
                cachedNavItem.type is MainNavigationItemDTO.Type.Publishing -> {

                    val publishingNavItem = owner.availableNavItems.firstOrNull {
                        it.type is MainNavigationItemDTO.Type.Publishing
                    }

                    selectedNavItem = if (publishingNavItem != null) {

                        // Sub-items are built from the current permissionHelper, so the set can
                        // differ between emissions.
                        val publishingNavItems = owner.repository.navigationItemFactory.createSubNavItemsForPublishing(
                            permissionHelper = data.permissionHelper
                        )

                        if (publishingNavItems.any { it.key == cachedNavItem.type.key })
                            cachedNavItem
                        else
                            selectedNavItem

                    } else {
                        selectedNavItem
                    }
                }

                // validate simple cached nav item
                owner.availableNavItems.any { it.type == cachedNavItem.type } -> {
                    // all other "parent" type nav items are cached simply by type
                    selectedNavItem = cachedNavItem
                }
            }
        }

        // Exactly one item is emitted per upstream value, even when it equals the previous one.
        return collector.emit(selectedNavItem)
    }
}
