/*
 * Routes incoming deeplinks, app shortcuts and share intents to the component that handles each
 * kind, and starts onboarding on a first install. For a deeplink Uri, the routing helper tests
 * five route kinds, and the first match in a fixed priority order picks the handler. Each handler
 * ends by telling the navigation repository which item or misc screen to show. Detail-view links
 * are split by their metadata into the publishing, inbox or task repositories, both for preloading
 * data before app initialization and for handling afterwards. Deeplink handling always completes
 * for the caller, because its errors are swallowed.
 */
package com.nordetia.android.data.repository.deeplink

import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle

import com.nordetia.android.R
import com.nordetia.android.common.versioning.VersioningManager
import com.nordetia.android.data.repository.GlobalData
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.deeplink.appshortcut.AppShortcutRepository
import com.nordetia.android.data.repository.deeplink.inbox.InboxDeeplinkRepository
import com.nordetia.android.data.repository.deeplink.publishing.PublishingDeeplinkRepository
import com.nordetia.android.data.repository.deeplink.share.ShareIntentRepository
import com.nordetia.android.data.repository.deeplink.task.TaskDeeplinkRepository
import com.nordetia.android.extensions.toSingle
import com.nordetia.android.main2.repository.db.model.MainNavigationItemDTO
import com.nordetia.android.main2.repository.db.model.MiscNavItem
import com.nordetia.android.main2.repository.navigation.NavigationRepository
import com.nordetia.android.main2.repository.navigation.NavigationRoutingHelper
import com.nordetia.android.navigation.DeeplinkMetaData
import com.nordetia.android.navigation.PublishingSubNavItem

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.Function5

import javax.inject.Inject

import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxCompletable

/**
 * Shared-preferences key that records whether onboarding has already been triggered; a missing
 * value reads as false.
 */
private const val PREF_HAS_SEEN_ONBOARDING_FLOW: String = "pref_has_seen_onboarding_flow"

class DeeplinkRepositoryImpl @Inject constructor(
    val globalDataRepository: GlobalDataRepository,
    private val routingHelper: NavigationRoutingHelper,
    private val appShortcutRepository: AppShortcutRepository,
    private val deeplinkExtensionsHelper: DeeplinkExtensionsHelper,
    private val publishingDeeplinkRepository: PublishingDeeplinkRepository,
    private val inboxDeeplinkRepository: InboxDeeplinkRepository,
    private val taskDeeplinkRepository: TaskDeeplinkRepository,
    private val sharedIntentRepository: ShareIntentRepository,
    val navigationRepository: NavigationRepository,
    private val versioningManager: VersioningManager,
    private val sharedPreferences: SharedPreferences
) : DeeplinkRepository {

    /**
     * Metadata from the Uri picks which sub-repository preloads data. Inbox is tested before
     * publishing and task, so if the metadata reports more than one kind, inbox wins. Links of any
     * other kind complete at once. Unlike handleDeeplinkCompletable, errors here are passed to the
     * caller.
     */
    override fun prepareAppBeforeInitializationForDeeplinkCompletable(uri: Uri): Completable {
        val metaData: DeeplinkMetaData = deeplinkExtensionsHelper.getDetailViewMetaData(uri)

        return when {
            metaData.isInbox() -> {
                inboxDeeplinkRepository.prepareDataBeforeInitializationCompletable(metaData)
            }
            metaData.isPublishing() -> {
                publishingDeeplinkRepository.prepareDataBeforeInitializationCompletable(metaData)
            }
            metaData.isTask() -> {
                taskDeeplinkRepository.prepareDataBeforeInitializationCompletable(metaData)
            }
            else -> {
                Completable.complete()
            }
        }
    }

    /**
     * No preparation is done for app shortcuts; the returned Completable completes immediately.
     */
    override fun prepareAppBeforeInitializationForAppShortcutCompletable(appShortcut: String): Completable {
        return Completable.complete()
    }

    /**
     * No preparation is done for share intents; the returned Completable completes immediately.
     */
    override fun prepareAppBeforeInitializationForShareIntentCompletable(shareIntentData: Bundle): Completable {
        return Completable.complete()
    }

    override fun handleDeeplinkCompletable(uri: Uri?): Completable {
        return if (uri != null) {
            // zip waits until all five route checks have emitted before choosing. If any check
            // fails, the whole chain fails, and onErrorComplete turns that failure into normal
            // completion. The same happens to the error built when no route matches. The when
            // order sets priority: Playstore, then settings, compose, detail view and nav
            // destination. For example, a Uri that passes both the detail-view and nav-destination
            // checks goes to the detail-view handler. The Completable chosen inside the zip
            // function only runs once flatMapCompletable subscribes to it.
            Single
                .zip(
                    routingHelper.isRouteToPlaystore(uri),
                    routingHelper.isRouteToDetailView(uri),
                    routingHelper.isRouteToNavDestination(uri),
                    routingHelper.isRouteToSettings(uri),
                    routingHelper.isRoutetoCompose(uri),
                    Function5<Boolean, Boolean, Boolean, Boolean, Boolean, Completable> { isRouteToPlaystore, isRouteToDetailView, isRouteToNavDestination, isRouteToSettings, isRouteToCompose ->
                        when {
                            isRouteToPlaystore -> {
                                handleRouteToPlaystoreCompletable()
                            }
                            isRouteToSettings -> {
                                handleRouteToSettings(uri)
                            }
                            isRouteToCompose -> {
                                handleRouteToCompose()
                            }
                            isRouteToDetailView -> {
                                handleDeeplinkToDetailViewCompletable(uri)
                            }
                            isRouteToNavDestination -> {
                                handleDeeplinkToNavItemCompletable(uri)
                            }
                            else -> Completable.error(Exception("Deeplink could not be handled: $uri"))
                        }
                    }
                )
                .flatMapCompletable { it }
                .onErrorComplete()
        } else {
            // A null Uri means there is nothing to route, so nothing is navigated.
            Completable.complete()
        }
    }

    override fun handleAppShortcutCompletable(shortcutMode: String): Completable {
        // Delegates directly; errors from the shortcut repository reach the caller unchanged.
        return appShortcutRepository.handleAppShortcutCompletable(shortcutMode)
    }

    override fun handleShareIntentCompletable(sharedIntentData: Bundle): Completable {
        // Delegates directly; errors from the share-intent repository reach the caller unchanged.
        return sharedIntentRepository.handleShareIntentCompletable(sharedIntentData)
    }

    private fun handleRouteToPlaystoreCompletable(): Completable {
        return navigationRepository.setMiscNavItemCompletable(MiscNavItem.Playstore)
    }

    /**
     * The settings route comes back as a string resource id. The two notification ids open
     * Settings scoped to Inbox or Publishing. Any other id opens Settings with its default
     * argument.
     */
    private fun handleRouteToSettings(uri: Uri): Completable {
        return routingHelper
            .getSettingsRouteFrom(uri)
            .flatMap {
                when (it) {
                    R.string.deeplink_settings_notifications_inbox -> {
                        MiscNavItem.Settings(MainNavigationItemDTO.Type.Inbox()).toSingle()
                    }
                    R.string.deeplink_settings_notifications_publishing -> {
                        MiscNavItem.Settings(MainNavigationItemDTO.Type.Publishing()).toSingle()
                    }
                    else -> {
                        MiscNavItem.Settings().toSingle()
                    }
                }
            }
            .flatMapCompletable {
                navigationRepository.setMiscNavItemCompletable(it)
            }
    }

    private fun handleRouteToCompose(): Completable {
        // Wrapped in a Single only so that it follows the same flatMapCompletable chain as the
        // other handlers.
        return MiscNavItem.Compose()
            .toSingle()
            .flatMapCompletable {
                navigationRepository.setMiscNavItemCompletable(it)
            }
    }

    /**
     * Publishing is tested before inbox here, which is the reverse of the order used during
     * pre-initialization preparation. Metadata of any other kind completes without navigating.
     */
    private fun handleDeeplinkToDetailViewCompletable(uri: Uri): Completable {
        return routingHelper.getRouteToDetailView(uri)
            .flatMapCompletable { deeplinkMetaData ->
                when {
                    deeplinkMetaData.isPublishing() -> {
                        publishingDeeplinkRepository.handleDeeplinkCompletable(deeplinkMetaData)
                    }
                    deeplinkMetaData.isInbox() -> {
                        inboxDeeplinkRepository.handleDeeplinkCompletable(deeplinkMetaData)
                    }
                    deeplinkMetaData.isTask() -> {
                        taskDeeplinkRepository.handleDeeplinkCompletable(deeplinkMetaData)
                    }
                    else -> {
                        Completable.complete()
                    }
                }
            }
    }

    /**
     * The current global data is read once through firstOrError. If the observable completes
     * without emitting, this fails, and handleDeeplinkCompletable then swallows the failure. A
     * Publishing destination whose sub-item is Reminders opens the notification center instead of
     * selecting the item. Every other destination is selected for the current customer and group.
     */
    private fun handleDeeplinkToNavItemCompletable(uri: Uri): Completable {
        return routingHelper.getRouteToNavDestination(uri)
            .flatMapCompletable { navItem ->
                globalDataRepository.globalDataObservable().firstOrError().flatMapCompletable { gd: GlobalData ->
                    when {
                        (navItem is MainNavigationItemDTO.Type.Publishing && navItem.subNavItem is PublishingSubNavItem.Reminders) -> {
                            navigationRepository.setMiscNavItemCompletable(MiscNavItem.NotificationCenter(navItem))
                        }
                        else -> {
                            navigationRepository.selectNavigationItemCompletable(gd.currentCustomerId, gd.currentGroupId, navItem)
                        }
                    }
                }
            }
    }

    /**
     * Runs as a coroutine wrapped in a Completable. Onboarding is shown only when the versioning
     * manager reports a first install and the flag has not been set yet.
     */
    override fun handleOnboardingIfNeededCompletable(): Completable {
        return rxCompletable {
            val isFirstInstall = versioningManager.getIsFirstInstall()

            if (isFirstInstall) {
                val hasSeenOnboardingFlow = sharedPreferences.getBoolean(PREF_HAS_SEEN_ONBOARDING_FLOW, false)

                if (!hasSeenOnboardingFlow) {
                    // update preference so this isn't done next time
                    sharedPreferences.edit().putBoolean(PREF_HAS_SEEN_ONBOARDING_FLOW, true).apply()

                    // await suspends until navigation completes; if it fails, the error ends the
                    // returned Completable.
                    navigationRepository.setMiscNavItemCompletable(MiscNavItem.Onboarding)
                        .await()
                }
            }
        }
    }

}
