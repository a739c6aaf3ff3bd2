/*
 * Runs app start-up from the splash screen and returns where the app should go next. initialize
 * first points the base URL at the stored user's hosting region. It then lets the deeplink
 * repository prepare for any incoming entry point before the global data layer loads. A
 * global-data error ends start-up early; otherwise six repositories start in parallel, the entry
 * point is handled, onboarding is checked and an SSO session is set from a positive stored
 * expiration.
 */
package com.nordetia.android.legacy.data.viewmodel

import android.content.Context
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.nordetia.android.core.enums.HostingRegion
import com.nordetia.android.core.networking.EUConstants
import com.nordetia.android.core.networking.USConstants
import com.nordetia.android.devsettings.domain.ChangeBaseUrlUseCase
import com.nordetia.android.legacy.api.commands.runInParallel
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.data.event.SplashScreenInitializationResult
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import com.nordetia.android.legacy.data.repository.config.ConfigRepository
import com.nordetia.android.legacy.data.repository.deeplink.DeeplinkRepository
import com.nordetia.android.legacy.data.repository.team.TeamRepository
import com.nordetia.android.legacy.data.repository.user.UserRepository
import com.nordetia.android.legacy.findcontent.common.repository.CategoriesRepository
import com.nordetia.android.legacy.inbox.filter.repository.inboxview.SavedViewRepository
import com.nordetia.android.legacy.main2.repository.navigation.NavigationRepository
import com.nordetia.android.legacy.settings.repository.SettingsRepository

import javax.inject.Inject

class SplashScreenViewModel @Inject constructor(
    private val deeplinkRepository: DeeplinkRepository,
    private val authRepository: AuthRepository,
    private val categoriesRepository: CategoriesRepository,
    private val globalDataRepository: GlobalDataRepository,
    private val navigationRepository: NavigationRepository,
    private val savedViewRepository: SavedViewRepository,
    private val teamRepository: TeamRepository,
    private val configRepository: ConfigRepository,
    private val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
    private val changeBaseUrlUseCase: ChangeBaseUrlUseCase
) : ViewModel() {
    var isCheckingPlayServices: Boolean = true

    /**
     * Reads login state straight from the user repository without running any initialization.
     */
    suspend fun isUserLoggedIn(): Boolean {
        return userRepository.isLoggedIn()
    }

    suspend fun initialize(
        context: Context,
        deeplinkData: Uri? = null,
        shortcutMode: String? = null,
        shareIntentData: Bundle? = null
    ): SplashScreenInitializationResult {
        // With no stored user the base URL is left unchanged, so a first launch keeps whatever URL
        // is already configured.
        val user = userRepository.getUser()
        if (user != null) {
            when (user.hostingRegion) {
                HostingRegion.EU -> changeBaseUrlUseCase.setBaseUrl(EUConstants.appBaseUrl)
                HostingRegion.US -> changeBaseUrlUseCase.setBaseUrl(USConstants.appBaseUrl)
            }
        }
        // Only the two error subtypes stop start-up: GroupNotFound maps to ShowGroupsPicker and
        // UnknownError to Logout. In both cases no repository below is initialized and no entry
        // point is handled.
        when (val initializationResult =
            initializeDataLayer(context, deeplinkData, shortcutMode, shareIntentData)) {
            is GlobalDataRepository.InitializationResult.Error -> return when (initializationResult) {
                is GlobalDataRepository.InitializationResult.Error.GroupNotFound -> {
                    SplashScreenInitializationResult.ShowGroupsPicker
                }

                is GlobalDataRepository.InitializationResult.Error.UnknownError -> {
                    SplashScreenInitializationResult.Logout
                }
            }
            else -> {
                // All good, continue
            }
        }

        // Start the remaining repository initializations in parallel
        runInParallel(
            categoriesRepository::initialize,
            teamRepository::initialize,
            navigationRepository::initialize,
            savedViewRepository::initialize,
            configRepository::initialize,
            settingsRepository::initialize
        )

        // Handle deeplinks
        if (deeplinkData != null) {
            // At most one entry point is handled, with the same precedence as during preparation:
            // deeplink, then a non-empty shortcut, then share data. For example, a null deeplink,
            // an empty shortcut string and a non-null bundle are handled as a share intent.
            deeplinkRepository.handleDeeplink(deeplinkData)
        } else if (shortcutMode?.isNotEmpty() == true) {
            deeplinkRepository.handleAppShortcut(shortcutMode)
        } else if (shareIntentData != null) {
            deeplinkRepository.handleShareIntent(shareIntentData)
        }
        // Runs after every successful start, whether or not an entry point was handled above.
        deeplinkRepository.handleOnboardingIfNeeded()


        // Determine if we need to set SSO session
        userRepository.getUser()?.ssoExpiration?.toLong()?.takeIf { it > 0 }?.let { sso ->
            authRepository.setSSOSession(sso)
        }

        // Reached only when global initialization returned no error. The SSO step above is skipped
        // when the user is missing, the expiration is null or it converts to zero or less.
        return SplashScreenInitializationResult.InitializationComplete
    }

    private suspend fun initializeDataLayer(
        context: Context,
        deeplinkData: Uri?,
        shortcutMode: String?,
        shareIntentData: Bundle?
    ): GlobalDataRepository.InitializationResult {
        // Prepare app for deeplink
        if (deeplinkData != null) {
            // Preparation runs before globalDataRepository.initialize, so the pending entry point
            // is registered before the global load starts.
            deeplinkRepository.prepareAppBeforeInitializationForDeeplink(deeplinkData)
        } else if (shortcutMode?.isNotEmpty() == true) {
            deeplinkRepository.prepareAppBeforeInitializationForAppShortcut(shortcutMode)
        } else if (shareIntentData != null) {
            deeplinkRepository.prepareAppBeforeInitializationForShareIntent(shareIntentData)
        }

        // The result is returned as is, and initialize decides whether it ends start-up.
        return globalDataRepository.initialize(context)
    }
}
