/*
 * Builds the navigation drawer's item list from the available navigation items, keywords, networks
 * and permissions, and adds the "new" label state on top. Any change upstream restarts the label
 * subscription through transformLatest, so each emitted list uses the latest permissions. Each
 * navigation item becomes a NavigationUIItem with its enabled state, view id, icon and title.
 * Publishing items also get child items built by the factory. getNavItem reads one list from the
 * same flow and indexes into it.
 */
package com.nordetia.android.legacy.main2.repository.navigation

import androidx.annotation.IdRes
import androidx.lifecycle.asFlow
import com.nordetia.android.R
import com.nordetia.android.core.navigation.PublishingSubNavItem
import com.nordetia.android.core.permissions.sprout.PermissionHelper
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordDTO
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordRepository
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository
import com.nordetia.android.legacy.data.repository.group.network.model.NetworkDTO
import com.nordetia.android.legacy.main2.firstuse.FirstUseRepository
import com.nordetia.android.legacy.main2.repository.MainNavigationItemDTOFactory
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO.Type
import com.nordetia.android.legacy.main2.view.navigationdrawer.NavigationUIItem
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transformLatest

/**
 * One shared instance holds these flow definitions, but they are cold, so each collector runs its
 * own combine over the upstream flows.
 */
@Singleton
class NavigationUIRepositoryImpl @Inject constructor(
    globalDataRepository: GlobalDataRepository,
    navigationRepository: NavigationRepository,
    networksRepository: NetworksRepository,
    keywordsRepository: BrandKeywordRepository,
    internal val navigationItemFactory: MainNavigationItemDTOFactory,
    private val firstUseRepository: FirstUseRepository,
) : NavigationUIRepository {

    private val availableNavItemsFlow: Flow<List<MainNavigationItemDTO>> =
        navigationRepository.availableNavigationItemsFlow
    private val keywordsFlow: Flow<List<BrandKeywordDTO>> = keywordsRepository.keywordsFlow
    private val networksFlow = networksRepository.getNetworksFlow()

    // maps the global data to its permissions
    private val permissionsFlow: Flow<PermissionHelper> =
        NavigationUIRepositoryImplSpecialInlinedMapClosure(globalDataRepository.globalDataFlow)

    /**
     * combine emits nothing until each of the four sources has emitted at least once, then emits
     * again whenever any of them changes.
     */
    private val availableNavigationUIItemsFlow: Flow<List<NavigationUIItem>> =
        combine(availableNavItemsFlow, keywordsFlow, networksFlow, permissionsFlow) { navItems, keywords, networks, permissions ->
            AvailableNavItemsData(navItems, keywords, networks, permissions)
        }.transformLatest {
            // Taken from the snapshot once, so every label-set emission below reuses the same
            // items and permissions until a new snapshot arrives.
            val availableNavItems = it.availableNavItems
            val permissions = it.permissions

            // This inner flow is collected per snapshot and cancelled as soon as a newer snapshot
            // comes from combine.
            getShowNewLabelFlow()
                .map { showLabelList ->
                    // map navigation items to parent ui item
                    availableNavItems.map { item ->
                        // for publishing, create the sub nav items

                        val subPublishingItems = if (item.type is Type.Publishing) {
                            // Child items are rebuilt from the current permissions on every
                            // emission, each with its own view id and title.
                            navigationItemFactory.createSubNavItemsForPublishing(permissions).map { subNavItem ->
                                NavigationUIItem(
                                    Type.Publishing(subNavItem),
                                    viewId = getViewResId(subNavItem),
                                    titleResId = subNavItem.titleResId
                                )
                            }
                        } else {
                            // Items of any other type carry no children.
                            emptyList()
                        }
                        val itemType = item.type
                        // Membership in the label set decides the badge, e.g. a set holding only
                        // Reports badges just the Reports item, while isEnabled comes from the
                        // type's own permission check.
                        NavigationUIItem(
                            type = itemType,
                            isEnabled = itemType.isValid(permissions),
                            showNewLabel = showLabelList.contains(itemType),
                            viewId = getViewResId(itemType),
                            iconResId = itemType.iconResId,
                            titleResId = itemType.titleResId,
                            subNavItems = subPublishingItems
                        )
                    }
                }.let {
                    // emitAll suspends here while the label flow stays active, so new labels keep
                    // re-mapping the same snapshot.
                    emitAll(it)
                }
        }

    override fun getAvailableNavigationUIItemsFlow(): Flow<List<NavigationUIItem>> = availableNavigationUIItemsFlow

    /**
     * Suspends until the first full list is available, then stops collecting.
     */
    override suspend fun getNavItem(index: Int): NavigationUIItem? =
        availableNavigationUIItemsFlow.first().let {
            // With three items, index 3 falls through to null rather than throwing.
            if (it.isNotEmpty() && index < it.size) {
                it[index]
            } else {
                null
            }
        }

    @IdRes
    private fun getViewResId(navItem: Type): Int {
        // This when has no else branch, so a new Type fails to compile until it gets a view id
        // here.
        return when (navItem) {
            is Type.Inbox -> R.id.nav_item_inbox
            is Type.Publishing -> R.id.nav_item_pub
            is Type.Reports -> R.id.nav_item_reports
            is Type.Reviews -> R.id.nav_item_reviews
            is Type.AssetLibrary -> R.id.nav_item_asset_library
            is Type.FindContent -> R.id.nav_item_find_content
        }
    }

    @IdRes
    private fun getViewResId(navItem: PublishingSubNavItem): Int {
        // Reminders reuses the notifications view id.
        return when (navItem) {
            is PublishingSubNavItem.Queue -> R.id.nav_item_queue
            is PublishingSubNavItem.Drafts -> R.id.nav_item_drafts
            is PublishingSubNavItem.Sent -> R.id.nav_item_sent
            is PublishingSubNavItem.Calendar -> R.id.nav_item_calendar
            is PublishingSubNavItem.Approval -> R.id.nav_item_approval
            is PublishingSubNavItem.Reminders -> R.id.nav_item_notifications
        }
    }

    /**
     * Bundles the four combined values so that transformLatest receives a single object.
     */
    private class AvailableNavItemsData(
        val availableNavItems: List<MainNavigationItemDTO>,
        val keywords: List<BrandKeywordDTO>,
        val networks: List<NetworkDTO>,
        val permissions: PermissionHelper
    )

    /**
     * Turns the first-use LiveData into a Flow, whose emissions are the types that should show the
     * "new" label.
     */
    internal fun getShowNewLabelFlow(): Flow<Set<Type>> =
        firstUseRepository.showNewLabelNavItemsLiveData.asFlow()
}
