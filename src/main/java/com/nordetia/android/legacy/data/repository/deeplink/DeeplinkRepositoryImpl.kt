/*
 * Routes incoming deeplinks, app shortcuts and share intents, and also decides whether to start
 * onboarding. Deeplinks pass through two phases: a suspend prepare step that loads inbox or
 * publishing data before the app finishes initializing, and a handle step that runs afterwards. In
 * the handle step the routing helper classifies the URI and the result becomes navigation state in
 * NavigationRepository. That state is either a misc nav item or a selected navigation item.
 * Shortcuts and share intents go straight to their own repositories.
 */
package com.nordetia.android.legacy.data.repository.deeplink

import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle

import com.nordetia.android.R
import com.nordetia.android.core.navigation.DeeplinkMetaData
import com.nordetia.android.core.navigation.PublishingSubNavItem
import com.nordetia.android.legacy.common.versioning.VersioningManager
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.deeplink.appshortcut.AppShortcutRepository
import com.nordetia.android.legacy.data.repository.deeplink.inbox.InboxDeeplinkRepository
import com.nordetia.android.legacy.data.repository.deeplink.publishing.PublishingDeeplinkRepository
import com.nordetia.android.legacy.data.repository.deeplink.share.ShareIntentRepository
import com.nordetia.android.legacy.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.legacy.main2.repository.db.model.MiscNavItem
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRoutingHelper

import javax.inject.Inject

import kotlinx.coroutines.rx2.await

/**
 * Once this key holds true, handleOnboardingIfNeeded never sets the onboarding item again.
 */
private const val PREF_HAS_SEEN_ONBOARDING_FLOW = "pref_has_seen_onboarding_flow"

class DeeplinkRepositoryImpl @Inject constructor(
    private val globalDataRepository: GlobalDataRepository,
    private val routingHelper: NavigationRoutingHelper,
    private val appShortcutRepository: AppShortcutRepository,
    private val deeplinkExtensionsHelper: DeeplinkExtensionsHelper,
    private val publishingDeeplinkRepository: PublishingDeeplinkRepository,
    private val inboxDeeplinkRepository: InboxDeeplinkRepository,
    private val sharedIntentRepository: ShareIntentRepository,
    private val navigationRepository: NavigationRepository,
    private val versioningManager: VersioningManager,
    private val sharedPreferences: SharedPreferences,
) : DeeplinkRepository {

    override suspend fun prepareAppBeforeInitializationForDeeplink(uri: Uri) {
        // The metadata comes from the extensions helper here, while the handle path gets it from
        // the routing helper.
        val metaData: DeeplinkMetaData = deeplinkExtensionsHelper.getDetailViewMetaData(uri)
        // Inbox is checked first, so metadata that is both inbox and publishing only prepares
        // inbox data; all other links do nothing. await suspends until the Rx Completable
        // completes and rethrows its error.
        when {
            metaData.isInbox -> inboxDeeplinkRepository.prepareDataBeforeInitializationCompletable(metaData).await()
            metaData.isPublishing -> publishingDeeplinkRepository.prepareDataBeforeInitialization(metaData)
        }
    }

    override suspend fun prepareAppBeforeInitializationForAppShortcut(appShortcut: String) {
    }

    override suspend fun prepareAppBeforeInitializationForShareIntent(shareIntentData: Bundle) {
    }

    override suspend fun handleDeeplink(uri: Uri) {
        // The first matching route wins, in this order. A URI that matches none of them is ignored
        // without error.
        when {
            routingHelper.isRouteToPlaystore(uri) -> handleRouteToPlaystore()
            routingHelper.isRouteToSettings(uri) -> handleRouteToSettings(uri)
            routingHelper.isRouteToCompose(uri) -> handleRouteToCompose()
            routingHelper.isRouteToDetailView(uri) -> handleDeeplinkToDetailView(uri)
            routingHelper.isRouteToNavDestination(uri) -> handleDeeplinkToNavItem(uri)
        }
    }

    override suspend fun handleAppShortcut(shortcutMode: String) {
        appShortcutRepository.handleAppShortcut(shortcutMode)
    }

    override suspend fun handleShareIntent(sharedIntentData: Bundle) {
        sharedIntentRepository.handleShareIntent(sharedIntentData)
    }

    private fun handleRouteToPlaystore() {
        navigationRepository.setMiscNavItem(MiscNavItem.Playstore)
    }

    private suspend fun handleRouteToSettings(uri: Uri) {
        // The settings route is compared with string resource ids. The two notification ids
        // preselect the inbox or publishing section, and any other id opens the default Settings.
        val miscNavItem = when (routingHelper.getSettingsRouteFrom(uri)) {
            R.string.deeplink_settings_notifications_inbox -> MiscNavItem.Settings(MainNavigationItemDTO.Type.Inbox())
            R.string.deeplink_settings_notifications_publishing -> MiscNavItem.Settings(MainNavigationItemDTO.Type.Publishing())
            else -> MiscNavItem.Settings()
        }
        navigationRepository.setMiscNavItem(miscNavItem)
    }

    private fun handleRouteToCompose() {
        navigationRepository.setMiscNavItem(MiscNavItem.Compose())
    }

    private suspend fun handleDeeplinkToDetailView(uri: Uri) {
        val metaData = routingHelper.getRouteToDetailView(uri)
        // Publishing is checked before inbox here, the reverse of the prepare step. Metadata
        // flagged as both is therefore prepared as inbox but handled as publishing.
        when {
            metaData.isPublishing -> publishingDeeplinkRepository.handleDeeplink(metaData)
            metaData.isInbox -> inboxDeeplinkRepository.handleDeeplinkCompletable(metaData).await()
        }
    }

    private suspend fun handleDeeplinkToNavItem(uri: Uri) {
        val navItem = routingHelper.getRouteToNavDestination(uri)
        if (navItem is MainNavigationItemDTO.Type.Publishing && navItem.subNavItem is PublishingSubNavItem.Reminders) {
            // Publishing reminders open in the notification center.
            navigationRepository.setMiscNavItem(MiscNavItem.NotificationCenter(navItem))
        } else {
            // Select the nav item for the current customer and group
            val globalData = globalDataRepository.getGlobalData()
            navigationRepository.selectNavigationItem(
                globalData.currentCustomerId,
                globalData.currentGroupId,
                navItem
            )
        }
    }

    override suspend fun handleOnboardingIfNeeded() {
        val isFirstInstall = versioningManager.getIsFirstInstall()
        val hasSeenOnboardingFlow = sharedPreferences.getBoolean(PREF_HAS_SEEN_ONBOARDING_FLOW, false)

        // For example, on a first install with the flag unset, the flag is written and Onboarding
        // is set. A later call then reads true and does nothing. When it is not a first install,
        // the flag is never written.
        if (isFirstInstall && !hasSeenOnboardingFlow) {
            val editor: SharedPreferences.Editor = sharedPreferences.edit()
            editor.putBoolean(PREF_HAS_SEEN_ONBOARDING_FLOW, true)
            // apply writes to disk in the background but updates the in-memory preferences
            // immediately, so a repeat call in the same process already sees true.
            editor.apply()
            navigationRepository.setMiscNavItem(MiscNavItem.Onboarding)
        }
    }
}
