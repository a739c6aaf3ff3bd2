/*
 * Turns an incoming deep link, either a Uri or a string resource id, into one stored route, then
 * answers navigation questions from that route. resetWithNewData chooses the route, checking
 * permissions for most hosts, and sets the store or detail-view flags. getRouteDestination maps
 * the route to a MainNavigationItem, and getRouteToDetailView builds metadata from the kept Uri.
 * Routes are string resource ids, and the checks compare their resolved text rather than the ids
 * themselves.
 */
package com.nordetia.android.navigation

import android.content.res.Resources
import android.net.Uri
import androidx.annotation.StringRes

import com.nordetia.android.R
import com.nordetia.android.data.repository.deeplink.extensions.getDetailViewMetaData
import com.nordetia.android.permissions.sprout.PermissionHelper

/**
 * Holds mutable routing state for one deep link at a time, so call resetWithNewData before reading
 * any route getter.
 */
@Deprecated(message = "Will delete during nectar integration")
class RoutingHelper(
    private val resources: Resources,
    private val permissionHelper: PermissionHelper
) {

    /**
     * Holds a string resource id from the companion constants; NO_ROUTE means no valid deep link
     * is pending.
     */
    private var route = NO_ROUTE
    /**
     * Set only by the Uri overload of resetWithNewData and not cleared by reset, so it can still
     * hold an earlier link after a resource-id reset.
     */
    private var data: Uri? = null
    private var _isRouteToPlaystore = false
    /**
     * Within this class these two public flags are only ever set to true, inside
     * getRouteDestination.
     */
    var sendToSettingsPublishingNotifications = false
    var sendToSpikeAlertNotifications = false
    private var _isRouteToDetailView = false
    private var routeToDetailViewFlag = false
    private var cameFromDeeplinkFlag = false

    fun setRouteToDetailView(isRouteToDetailView: Boolean) {
        routeToDetailViewFlag = isRouteToDetailView
    }

    fun isRouteFromPlaystore(): Boolean = _isRouteToPlaystore
    fun isRouteToDetailView(): Boolean = _isRouteToDetailView
    fun setCameFromDeeplink(cameFromDeeplink: Boolean) {
        cameFromDeeplinkFlag = cameFromDeeplink
    }

    fun getCameFromDeeplink(): Boolean {
        // True when any route other than NO_ROUTE is stored, which also covers a store link, since
        // ROUTE_PLAY_STORE is itself a route.
        return isRouteFromPlaystore() || NO_ROUTE != route
    }

    fun resetWithNewData(data: Uri?) {
        reset()

        // A null or invalid Uri leaves the state just as reset set it, so getRouteDestination then
        // returns the default item.
        if (data != null && isValidRoute(data)) {
            this.data = data
            route = getRouteFrom(data)

            if (isRoutePlaystore(data)) {
                _isRouteToPlaystore = true
            } else {
                // Store and detail view exclude each other; only the web-link route turns on the
                // detail view.
                _isRouteToDetailView = route == ROUTE_WEB_LINK
            }
        }
    }

    /**
     * Accepts a route constant directly, skipping host parsing and permission checks, and never
     * sets data.
     */
    fun resetWithNewData(@StringRes pathResId: Int) {
        reset()
        if (isValidRoute(pathResId)) {
            route = pathResId
            if (isRoutePlaystore(pathResId)) {
                _isRouteToPlaystore = true
            } else {
                _isRouteToDetailView = route == ROUTE_WEB_LINK
            }
        }
    }

    /**
     * Clears only the route and the two derived flags; data, the settings flags and the deeplink
     * flags keep their values.
     */
    fun reset() {
        _isRouteToPlaystore = false
        _isRouteToDetailView = false
        route = NO_ROUTE
    }

    /**
     * Inbox view, inbox rule and inbox all open INBOX, and unknown, store and web-link routes fall
     * to the default item.
     */
    fun getRouteDestination(): MainNavigationItem = when (route) {
        ROUTE_APPROVAL -> MainNavigationItem.MESSAGE_APPROVAL
        ROUTE_CALENDAR -> MainNavigationItem.CALENDAR
        ROUTE_COMPOSE -> MainNavigationItem.COMPOSE
        ROUTE_DRAFTS -> MainNavigationItem.DRAFTS
        ROUTE_FEEDS -> MainNavigationItem.FEEDS
        ROUTE_INBOX_VIEW, ROUTE_INBOX_RULE, ROUTE_INBOX -> MainNavigationItem.INBOX
        ROUTE_NOTIFICATIONS -> MainNavigationItem.NOTIFICATION_CENTER
        ROUTE_QUEUED -> MainNavigationItem.SPROUT_QUEUE
        ROUTE_SENT -> MainNavigationItem.SENT_MESSAGES
        // Both settings sub-routes open the default item and raise a public flag that tells the
        // caller which settings screen to show.
        ROUTE_SETTINGS_NOTIFICATIONS_INBOX -> {
            sendToSpikeAlertNotifications = true
            MainNavigationItem.DEFAULT_NAVIGATION_ITEM
        }
        ROUTE_SETTINGS_NOTIFICATIONS_PUBLISHING -> {
            sendToSettingsPublishingNotifications = true
            MainNavigationItem.DEFAULT_NAVIGATION_ITEM
        }
        ROUTE_SETTINGS -> MainNavigationItem.SETTINGS
        ROUTE_TASKS -> MainNavigationItem.TASKS
        else -> MainNavigationItem.DEFAULT_NAVIGATION_ITEM
    }

    fun getRouteToDetailView(): DeeplinkMetaData {
        if (isRouteToDetailView()) {
            // Returns empty metadata when the Uri is null or the stored route is not a web link.
            return data?.getDetailViewMetaData(resources) ?: DeeplinkMetaData.EmptyMetaData()
        } else
            return DeeplinkMetaData.EmptyMetaData()
    }

    /**
     * Calls getRouteFrom again, so permission checks run once more here. A route is valid when its
     * text differs from the invalid-link text, or when it is a store link.
     */
    private fun isValidRoute(uri: Uri): Boolean =
        resources.getString(R.string.deeplink_invalid) != resources.getString(
            getRouteFrom(uri)
        ) || isRoutePlaystore(uri)

    private fun isValidRoute(@StringRes pathResId: Int): Boolean =
        resources.getString(R.string.deeplink_invalid) != resources.getString(pathResId) || isRoutePlaystore(
            pathResId
        )

    private fun isRoutePlaystore(uri: Uri): Boolean =
        resources.getString(getRouteFrom(uri)) == resources.getString(R.string.deeplink_store)

    private fun isRoutePlaystore(@StringRes pathResId: Int): Boolean =
        resources.getString(pathResId) == resources.getString(R.string.deeplink_store)

    /**
     * A missing host becomes an empty string, and the first matching branch wins. Example: host
     * equal to the deeplink_tasks string gives ROUTE_TASKS only when hasTasksAccess is true, and
     * NO_ROUTE otherwise.
     */
    private fun getRouteFrom(uri: Uri): Int {
        val host = uri.host ?: ""

        return when {
            host == resources.getString(R.string.deeplink_inbox) -> ROUTE_INBOX
            host == resources.getString(R.string.deeplink_tasks) -> if (permissionHelper.hasTasksAccess()) ROUTE_TASKS else NO_ROUTE
            host == resources.getString(R.string.deeplink_feeds) -> if (permissionHelper.hasFeedsAccess()) ROUTE_FEEDS else NO_ROUTE
            host == resources.getString(R.string.deeplink_calendar) -> ROUTE_CALENDAR
            host == resources.getString(R.string.deeplink_queued) -> if (permissionHelper.hasQueuedAccess()) ROUTE_QUEUED else NO_ROUTE
            host == resources.getString(R.string.deeplink_drafts) -> if (permissionHelper.hasDraftAccess()) ROUTE_DRAFTS else NO_ROUTE
            host == resources.getString(R.string.deeplink_sent) -> if (permissionHelper.hasSentMessagesAccess()) ROUTE_SENT else NO_ROUTE
            host == resources.getString(R.string.deeplink_approval) -> if (permissionHelper.hasMessageApprovalAccess()) ROUTE_APPROVAL else NO_ROUTE
            host == resources.getString(R.string.deeplink_notifications) -> if (permissionHelper.hasNotificationsAccess()) ROUTE_NOTIFICATIONS else NO_ROUTE
            host == resources.getString(R.string.deeplink_compose) -> if (permissionHelper.hasComposeAccess()) ROUTE_COMPOSE else NO_ROUTE
            host == resources.getString(R.string.deeplink_settings) -> {
                if (permissionHelper.hasSettingsAccess()) {
                    // The path is checked with contains. "/notifications/inbox" gives the inbox
                    // sub-route only with spike-alert permission and otherwise falls to plain
                    // ROUTE_SETTINGS. "/notifications/publishing" needs only settings access.
                    when {
                        uri.path?.contains("notifications/inbox") == true &&
                            permissionHelper.hasSpikeAlertsPermissions() -> ROUTE_SETTINGS_NOTIFICATIONS_INBOX
                        uri.path?.contains("notifications/publishing") == true -> ROUTE_SETTINGS_NOTIFICATIONS_PUBLISHING
                        else -> ROUTE_SETTINGS
                    }
                } else NO_ROUTE
            }
            // Inbox view, inbox rule, store and web-link hosts need no permission check.
            host == resources.getString(R.string.deeplink_inbox_view) -> ROUTE_INBOX_VIEW
            host == resources.getString(R.string.deeplink_inbox_rule) -> ROUTE_INBOX_RULE
            host == resources.getString(R.string.deeplink_store) -> ROUTE_PLAY_STORE
            host == resources.getString(R.string.deeplink_web_url) -> ROUTE_WEB_LINK
            else -> NO_ROUTE
        }
    }

    companion object {
        /**
         * Each route id is also the resource whose text is compared with the Uri host in
         * getRouteFrom.
         */
        @StringRes
        const val NO_ROUTE = R.string.deeplink_invalid

        @StringRes
        const val ROUTE_INBOX = R.string.deeplink_inbox

        @StringRes
        const val ROUTE_TASKS = R.string.deeplink_tasks

        @StringRes
        const val ROUTE_FEEDS = R.string.deeplink_feeds

        @StringRes
        const val ROUTE_CALENDAR = R.string.deeplink_calendar

        @StringRes
        const val ROUTE_QUEUED = R.string.deeplink_queued

        @StringRes
        const val ROUTE_DRAFTS = R.string.deeplink_drafts

        @StringRes
        const val ROUTE_SENT = R.string.deeplink_sent

        @StringRes
        const val ROUTE_APPROVAL = R.string.deeplink_approval

        @StringRes
        const val ROUTE_NOTIFICATIONS = R.string.deeplink_notifications

        @StringRes
        const val ROUTE_COMPOSE = R.string.deeplink_compose

        @StringRes
        const val ROUTE_SETTINGS = R.string.deeplink_settings

        @StringRes
        const val ROUTE_SETTINGS_NOTIFICATIONS_INBOX =
            R.string.deeplink_settings_notifications_inbox

        @StringRes
        const val ROUTE_SETTINGS_NOTIFICATIONS_PUBLISHING =
            R.string.deeplink_settings_notifications_publishing

        @StringRes
        const val ROUTE_INBOX_VIEW = R.string.deeplink_inbox_view

        @StringRes
        const val ROUTE_INBOX_RULE = R.string.deeplink_inbox_rule

        /**
         * The same resource as deeplink_store, so isRoutePlaystore matches this route by its
         * resolved text.
         */
        @StringRes
        const val ROUTE_PLAY_STORE = R.string.deeplink_store

        @StringRes
        const val ROUTE_WEB_LINK = R.string.deeplink_web_url
    }
}
