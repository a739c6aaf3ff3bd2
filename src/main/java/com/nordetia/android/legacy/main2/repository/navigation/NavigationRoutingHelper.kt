/*
 * Turns deeplink URIs into routing decisions for the main screen. The private resolver getRoute
 * matches the URI host against the app's deeplink host strings and returns a route code, which is
 * the string resource ID of the matched host. Several routes come back as NO_ROUTE when the user's
 * global permissions deny access. Each public predicate or mapper calls the resolver and reads its
 * code as detail-view metadata, a bottom navigation type, a settings target, compose or the store.
 * No state is kept between calls, so every resolution re-reads resource strings and, for gated
 * routes, the current permissions.
 */
package com.nordetia.android.legacy.main2.repository.navigation

import android.content.res.Resources
import android.net.Uri

import com.nordetia.android.R
import com.nordetia.android.core.navigation.DeeplinkMetaData
import com.nordetia.android.core.navigation.PublishingSubNavItem
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.deeplink.extensions.getDetailViewMetaData
import com.nordetia.android.legacy.data.repository.group.keyword.BrandKeywordRepository
import com.nordetia.android.legacy.data.repository.group.keyword.db.model.BrandKeywordEntity
import com.nordetia.android.legacy.data.repository.group.network.NetworksRepository
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.socialnetworks.SocialEnum

import javax.inject.Inject

/**
 * Resources supplies the host strings that URIs are matched against, and globalDataRepository
 * supplies the permission helper that gates most routes.
 */
class NavigationRoutingHelper @Inject constructor(
    private val resources: Resources,
    private val globalDataRepository: GlobalDataRepository,
    private val networksRepository: NetworksRepository,
    private val brandKeywordRepository: BrandKeywordRepository
) {

    /**
     * True only when getRouteToDetailView yields something other than EmptyMetaData, so only
     * web-link hosts can ever qualify.
     */
    suspend fun isRouteToDetailView(uri: Uri): Boolean {
        return getRouteToDetailView(uri) !is DeeplinkMetaData.EmptyMetaData
    }

    /**
     * @return true if the route links to the app store
     */
    suspend fun isRouteToPlaystore(uri: Uri): Boolean {
        // The store route has no permission check, so this depends only on the host matching
        // deeplink_store.
        return getRoute(uri) == ROUTE_PLAY_STORE
    }

    /**
     * @return a non empty meta object if the uri should be routed to a detail view
     */
    suspend fun getRouteToDetailView(uri: Uri): DeeplinkMetaData {
        // getRoute may run twice here, once per branch condition, each time repeating the host
        // lookup and, for gated hosts, the global data read.
        return when {
            getRoute(uri) == ROUTE_WEB_LINK_NA -> {
                // The North American and European web-link hosts are handled the same way; the
                // metadata comes from the uri extension, and any other route yields an empty
                // result.
                uri.getDetailViewMetaData(resources)
            }

            getRoute(uri) == ROUTE_WEB_LINK_EU -> {
                uri.getDetailViewMetaData(resources)
            }

            else -> {
                DeeplinkMetaData.EmptyMetaData()
            }
        }
    }

    /**
     * @return true if the route can take us to a bottom nav destination
     */
    suspend fun isRouteToNavDestination(uri: Uri): Boolean {
        // Membership in validNavRoutes decides this, so settings, compose, store, web-link and
        // NO_ROUTE codes all give false.
        return validNavRoutes.contains(getRoute(uri))
    }

    /**
     * @return true if the route should lead to a settings page
     */
    suspend fun isRouteToSettings(uri: Uri): Boolean {
        // The settings host always resolves through getSettingsRouteFrom to one of these three
        // codes, so this is true for any settings URI whatever its path.
        return arrayOf(
            ROUTE_SETTINGS,
            ROUTE_SETTINGS_NOTIFICATIONS_INBOX,
            ROUTE_SETTINGS_NOTIFICATIONS_PUBLISHING
        ).contains(getRoute(uri))
    }

    /**
     * @return true if the route should open the compose page
     */
    suspend fun isRouteToCompose(uri: Uri): Boolean {
        // Compose is permission-gated, so a compose URI gives false when hasComposeAccess fails,
        // because getRoute then returns NO_ROUTE.
        return getRoute(uri) == ROUTE_COMPOSE
    }

    /**
     * @return a nav destination recognized from a valid uri
     */
    suspend fun getRouteToNavDestination(uri: Uri): MainNavigationItemDTO.Type {
        // Publishing-related routes map to the Publishing type with a matching sub-item, while the
        // others map to their own top-level types.
        return when (getRoute(uri)) {
            ROUTE_APPROVAL -> {
                MainNavigationItemDTO.Type.Publishing(PublishingSubNavItem.Approval())
            }

            ROUTE_ASSET_LIBRARY -> {
                MainNavigationItemDTO.Type.AssetLibrary()
            }

            ROUTE_CALENDAR -> {
                MainNavigationItemDTO.Type.Publishing(PublishingSubNavItem.Calendar())
            }

            ROUTE_DRAFTS -> {
                MainNavigationItemDTO.Type.Publishing(PublishingSubNavItem.Drafts())
            }

            ROUTE_FIND_CONTENT -> {
                MainNavigationItemDTO.Type.FindContent()
            }

            // The plain inbox, inbox view and inbox rule hosts all collapse to the same Inbox
            // destination, so the view or rule distinction is lost at this level.
            ROUTE_INBOX, ROUTE_INBOX_VIEW, ROUTE_INBOX_RULE -> {
                MainNavigationItemDTO.Type.Inbox()
            }

            ROUTE_REMINDERS -> {
                MainNavigationItemDTO.Type.Publishing(PublishingSubNavItem.Reminders())
            }

            ROUTE_QUEUED -> {
                MainNavigationItemDTO.Type.Publishing(PublishingSubNavItem.Queue())
            }

            ROUTE_REPORTS -> {
                MainNavigationItemDTO.Type.Reports()
            }

            ROUTE_SENT -> {
                MainNavigationItemDTO.Type.Publishing(PublishingSubNavItem.Sent())
            }

            else -> {
                // Any other code, including NO_ROUTE from a denied permission, falls back to
                // Inbox, so callers should check isRouteToNavDestination first if the fallback is
                // unwanted.
                MainNavigationItemDTO.Type.Inbox()
            }
        }
    }

    /**
     * A when with non-constant branches is evaluated top to bottom, and the first host string
     * equal to the URI host wins. Each comparison fetches its string from resources, and a null
     * host is compared as the empty string.
     */
    private suspend fun getRoute(uri: Uri): Int {
        return when (uri.host ?: "") {
            resources.getString(R.string.deeplink_inbox) -> {
                ROUTE_INBOX
            }

            resources.getString(R.string.deeplink_inbox_view) -> {
                ROUTE_INBOX_VIEW
            }

            resources.getString(R.string.deeplink_inbox_rule) -> {
                ROUTE_INBOX_RULE
            }

            resources.getString(R.string.deeplink_calendar) -> {
                ROUTE_CALENDAR
            }

            resources.getString(R.string.deeplink_queued) -> {
                // Gated hosts delegate to helpers that return the route only when the matching
                // permission holds, and NO_ROUTE otherwise.
                getQueueRoute()
            }

            resources.getString(R.string.deeplink_drafts) -> {
                getDraftsRoute()
            }

            resources.getString(R.string.deeplink_sent) -> {
                getSentRoute()
            }

            resources.getString(R.string.deeplink_approval) -> {
                getApprovalRoute()
            }

            resources.getString(R.string.deeplink_notifications) -> {
                getRemindersRoute()
            }

            resources.getString(R.string.deeplink_asset_library) -> {
                getAssetLibraryRoute()
            }

            resources.getString(R.string.deeplink_find_content) -> {
                ROUTE_FIND_CONTENT
            }

            resources.getString(R.string.deeplink_compose) -> {
                getComposeRoute()
            }

            resources.getString(R.string.deeplink_reports) -> {
                getReportsRoute()
            }

            resources.getString(R.string.deeplink_settings) -> {
                // Settings is the only host whose result also depends on the URI path, so the
                // whole uri is passed on.
                getSettingsRouteFrom(uri)
            }

            resources.getString(R.string.deeplink_store) -> {
                ROUTE_PLAY_STORE
            }

            resources.getString(R.string.deeplink_web_url_na) -> {
                ROUTE_WEB_LINK_NA
            }

            resources.getString(R.string.deeplink_web_url_eu) -> {
                ROUTE_WEB_LINK_EU
            }

            else -> {
                // Unrecognised hosts return NO_ROUTE, which every public check treats as no match;
                // getRouteToNavDestination alone turns it into Inbox.
                NO_ROUTE
            }
        }
    }

    /**
     * The helper is kept by takeIf only if the access check passes, let swaps it for the route
     * code, and the elvis operator turns a failed check into NO_ROUTE. The other permission
     * helpers below follow the same pattern with their own checks.
     */
    private suspend fun getQueueRoute(): Int {
        return globalDataRepository.getGlobalData().permissionHelper
            .takeIf { it.hasQueuedAccess() }
            ?.let { ROUTE_QUEUED } ?: NO_ROUTE
    }

    private suspend fun getDraftsRoute(): Int {
        return globalDataRepository.getGlobalData().permissionHelper
            .takeIf { it.hasDraftAccess() }
            ?.let { ROUTE_DRAFTS } ?: NO_ROUTE
    }

    private suspend fun getSentRoute(): Int {
        return globalDataRepository.getGlobalData().permissionHelper
            .takeIf { it.hasSentMessagesAccess() }
            ?.let { ROUTE_SENT } ?: NO_ROUTE
    }

    private suspend fun getApprovalRoute(): Int {
        return globalDataRepository.getGlobalData().permissionHelper
            .takeIf { it.hasMessageApprovalAccess() }
            ?.let { ROUTE_APPROVAL } ?: NO_ROUTE
    }

    private suspend fun getRemindersRoute(): Int {
        return globalDataRepository.getGlobalData().permissionHelper
            .takeIf { it.hasNotificationsAccess() }
            ?.let { ROUTE_REMINDERS } ?: NO_ROUTE
    }

    private suspend fun getAssetLibraryRoute(): Int {
        return globalDataRepository.getGlobalData().permissionHelper
            .takeIf { it.hasAssetLibraryAccess() }
            ?.let { ROUTE_ASSET_LIBRARY } ?: NO_ROUTE
    }

    private suspend fun getReportsRoute(): Int {
        return globalDataRepository.getGlobalData().permissionHelper
            .takeIf { it.hasReportsAccess() }
            ?.let { ROUTE_REPORTS } ?: NO_ROUTE
    }

    suspend fun getSettingsRouteFrom(uri: Uri): Int {
        // A null path falls through both contains checks and resolves to ROUTE_SETTINGS.
        val path = uri.path ?: ""
        return when {
            // Order matters here, because a path containing both fragments matches the inbox
            // branch first. For example, "/notifications/inbox" gives
            // ROUTE_SETTINGS_NOTIFICATIONS_INBOX only with spike alert permissions, and
            // ROUTE_SETTINGS without them.
            path.contains("notifications/inbox") -> {
                // Inbox notification settings need spike alert permissions, otherwise fall back to general settings
                if (globalDataRepository.getGlobalData().permissionHelper.hasSpikeAlertsPermissions()) {
                    ROUTE_SETTINGS_NOTIFICATIONS_INBOX
                } else {
                    ROUTE_SETTINGS
                }
            }

            // Publishing notification settings have no permission check, so
            // "/notifications/publishing" always gives this route.
            path.contains("notifications/publishing") -> {
                ROUTE_SETTINGS_NOTIFICATIONS_PUBLISHING
            }

            else -> {
                // Any other settings path, for example "/account", opens the general settings
                // route.
                ROUTE_SETTINGS
            }
        }
    }

    private suspend fun getComposeRoute(): Int {
        return globalDataRepository.getGlobalData().permissionHelper
            .takeIf { it.hasComposeAccess() }
            ?.let { ROUTE_COMPOSE } ?: NO_ROUTE
    }

    private suspend fun hasFeeds(): Boolean {
        return hasFeedsTwitter()
                || hasFeedsLinkedIn()
                || hasFeedsInstagram()
    }

    private suspend fun hasFeedsTwitter(): Boolean {
        return networksRepository
            .getNetworks(arrayOf(SocialEnum.X))
            .isNotEmpty()
    }

    private suspend fun hasFeedsLinkedIn(): Boolean {
        return networksRepository
            .getNetworks(arrayOf(SocialEnum.LINKEDIN))
            .isNotEmpty()
    }

    private suspend fun hasFeedsInstagram(): Boolean {
        return brandKeywordRepository
            .getKeywords(BrandKeywordEntity.Type.INSTAGRAM_FEEDS_HASHTAG)
            .isNotEmpty()
    }

    /**
     * Route codes are the string resource IDs of the hosts they stand for, so comparisons are
     * plain Int equality, and getRoute can return either a constant or the ID it just matched.
     */
    companion object {
        /**
         * NO_ROUTE has its own resource ID, distinct from every host ID, so it never equals a real
         * route.
         */
        const val NO_ROUTE = R.string.deeplink_invalid
        const val ROUTE_PLAY_STORE = R.string.deeplink_store
        const val ROUTE_WEB_LINK_NA = R.string.deeplink_web_url_na
        const val ROUTE_WEB_LINK_EU = R.string.deeplink_web_url_eu

        const val ROUTE_APPROVAL = R.string.deeplink_approval
        const val ROUTE_ASSET_LIBRARY = R.string.deeplink_asset_library
        const val ROUTE_CALENDAR = R.string.deeplink_calendar
        const val ROUTE_DRAFTS = R.string.deeplink_drafts
        const val ROUTE_FEEDS_INSTAGRAM = R.string.deeplink_feeds_instagram
        const val ROUTE_FEEDS_LINKEDIN = R.string.deeplink_feeds_linkedin
        const val ROUTE_FEEDS_RSS = R.string.deeplink_feeds_rss
        const val ROUTE_FEEDS_TWITTER = R.string.deeplink_feeds_twitter
        const val ROUTE_FIND_CONTENT = R.string.deeplink_find_content
        const val ROUTE_INBOX = R.string.deeplink_inbox
        const val ROUTE_INBOX_RULE = R.string.deeplink_inbox_rule
        const val ROUTE_INBOX_VIEW = R.string.deeplink_inbox_view
        const val ROUTE_QUEUED = R.string.deeplink_queued
        const val ROUTE_REMINDERS = R.string.deeplink_notifications
        const val ROUTE_REPORTS = R.string.deeplink_reports
        const val ROUTE_SENT = R.string.deeplink_sent
        const val ROUTE_SETTINGS = R.string.deeplink_settings
        const val ROUTE_SETTINGS_NOTIFICATIONS_INBOX = R.string.deeplink_settings_notifications_inbox
        const val ROUTE_SETTINGS_NOTIFICATIONS_PUBLISHING = R.string.deeplink_settings_notifications_publishing
        const val ROUTE_COMPOSE = R.string.deeplink_compose

        /**
         * This set of codes decides isRouteToNavDestination; a code outside it makes that check
         * false even if getRouteToNavDestination would still map it, for example via the Inbox
         * fallback.
         */
        private val validNavRoutes = setOf(
            ROUTE_APPROVAL,
            ROUTE_ASSET_LIBRARY,
            ROUTE_CALENDAR,
            ROUTE_DRAFTS,
            ROUTE_FEEDS_INSTAGRAM,
            ROUTE_FEEDS_LINKEDIN,
            ROUTE_FEEDS_RSS,
            ROUTE_FEEDS_TWITTER,
            ROUTE_FIND_CONTENT,
            ROUTE_INBOX,
            ROUTE_INBOX_RULE,
            ROUTE_INBOX_VIEW,
            ROUTE_QUEUED,
            ROUTE_REMINDERS,
            ROUTE_REPORTS,
            ROUTE_SENT
        )
    }
}
