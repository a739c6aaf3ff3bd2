/*
 * Drives splash-screen startup and turns its outcome into a SplashScreenInitializationResult.
 * initialize first calls initializeDataLayer, which prepares the app for an incoming deeplink, app
 * shortcut or share intent and then initializes the global data. It returns early on an error
 * result; otherwise it runs further repository setup and the matching deeplink handling on the IO
 * dispatcher, then sets an SSO session from the stored user. isCheckingPlayServices lives on the
 * ViewModel so it survives configuration changes.
 */
package com.nordetia.android.data.viewmodel

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.nordetia.android.auth.repository.AuthRepository
import com.nordetia.android.common.coroutines.CoroutineDispatchers
import com.nordetia.android.data.event.SplashScreenInitializationResult
import com.nordetia.android.data.exceptions.GroupNotFoundException
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.config.ConfigRepository
import com.nordetia.android.data.repository.deeplink.DeeplinkRepository
import com.nordetia.android.data.repository.team.TeamRepository
import com.nordetia.android.data.repository.user.UserRepository
import com.nordetia.android.findcontent.common.repository.CategoriesRepository
import com.nordetia.android.inbox.filter.repository.inboxview.SavedViewRepository
import com.nordetia.android.main2.repository.navigation.NavigationRepository
import com.nordetia.android.settings.repository.SettingsRepository
import io.reactivex.Completable
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxCompletable
import timber.log.Timber

/**
 * ViewModel class for the splash screen.
 */
class SplashScreenViewModel @Inject constructor(
    internal val deeplinkRepository: DeeplinkRepository,
    private val authRepository: AuthRepository,
    private val categoriesRepository: CategoriesRepository,
    private val globalDataRepository: GlobalDataRepository,
    private val navigationRepository: NavigationRepository,
    private val savedViewRepository: SavedViewRepository,
    private val teamRepository: TeamRepository,
    private val configRepository: ConfigRepository,
    private val settingsRepository: SettingsRepository,
    private val userRepository: UserRepository,
    private val dispatchers: CoroutineDispatchers
) : ViewModel() {

    /**
     * Remember if we've checked or not so we don't have to check it again after configuration changes.
     */
    var isCheckingPlayServices = true

    suspend fun initialize(
        context: Context?,
        deeplinkData: Uri? = null,
        shortcutMode: String? = null,
        shareIntentData: Bundle? = null
    ): SplashScreenInitializationResult {
        Timber.i("SplashScreenViewModel - Starting initializeCompletable().")

        // mergeArray completes only after every source completes, and ends with the first error
        // any source raises. Categories, navigation and settings errors are turned into
        // completion, so only team, saved-view or config failures can fail the merged Completable.
        val initializeCompletable = AtomicReference<Completable?>(
            Completable.mergeArray(
                categoriesRepository.initializeCompletable().onErrorComplete(),
                teamRepository.initializeCompletable(),
                rxCompletable { navigationRepository.initialize() }.onErrorComplete(),
                savedViewRepository.initializeCompletable(),
                configRepository.initializeCompletable(),
                // Settings failures are ignored so they don't block initialization.
                settingsRepository.initializeCompletable().onErrorComplete()
            )
        )

        /**
         * Set the type of Completable that we need to handle the deeplink.
         */
        val deeplinkCompletable = AtomicReference<Completable?>(
            when {
                // Only one input is handled, in this order: a deeplink wins over a shortcut, and a
                // shortcut over a share intent. With none of them, or a null or empty shortcutMode
                // alone, the step is an already-completed Completable.
                deeplinkData != null -> deeplinkRepository.handleDeeplinkCompletable(deeplinkData)
                !shortcutMode.isNullOrEmpty() -> deeplinkRepository.handleAppShortcutCompletable(shortcutMode)
                shareIntentData != null -> deeplinkRepository.handleShareIntentCompletable(shareIntentData)
                else -> Completable.complete()
            }
        )

        // Any Exception thrown by the steps below becomes a result rather than propagating.
        // GroupNotFoundException maps to the groups picker and every other exception maps to
        // Logout.
        return try {
            // Repository evaluations.
            val initializationResult =
                initializeDataLayer(context, deeplinkData, shortcutMode, shareIntentData)

            // On an error result, initialize returns before any of the IO-dispatcher steps or the
            // SSO update run. The when covers the two Error subtypes GroupNotFound and
            // UnknownError.
            if (initializationResult is GlobalDataRepository.InitializationResult.Error) {
                return when (initializationResult) {
                    is GlobalDataRepository.InitializationResult.Error.GroupNotFound ->
                        SplashScreenInitializationResult.ShowGroupsPicker
                    is GlobalDataRepository.InitializationResult.Error.UnknownError ->
                        SplashScreenInitializationResult.Logout
                }
            }
            // These three steps run one after another on the IO dispatcher. Each gets one value:
            // the repository-initialization reference, the deeplink reference, then this
            // ViewModel.
            withContext(dispatchers.io, SplashScreenViewModelInitializeClosure2(initializeCompletable))
            withContext(dispatchers.io, SplashScreenViewModelInitializeClosure3(deeplinkCompletable))
            withContext(dispatchers.io, SplashScreenViewModelInitializeClosure4(this@SplashScreenViewModel))

            // If there is no user or no ssoExpiration, nothing happens. A value that converts to 0
            // or less is also ignored, so only a positive expiration reaches setSSOSession.
            userRepository.getUser()?.ssoExpiration?.toLong()?.let {
                if (it > 0) {
                    authRepository.setSSOSession(it)
                }
            }
            SplashScreenInitializationResult.InitializationComplete
        } catch (e: Exception) {
            if (e is GroupNotFoundException)
                SplashScreenInitializationResult.ShowGroupsPicker
            else SplashScreenInitializationResult.Logout
        }
    }

    /**
     * Passes the login check straight through to the user repository.
     */
    suspend fun isUserLoggedIn(): Boolean = userRepository.isLoggedIn()

    /**
     * Ensure the data layer is initialized
     */
    internal suspend fun initializeDataLayer(
        context: Context?,
        deeplinkData: Uri?,
        shortcutMode: String?,
        shareIntentData: Bundle?,
    ): GlobalDataRepository.InitializationResult {
        // Uses the same order of precedence as the deeplink selection in initialize, so the
        // preparation here matches the input that is handled later. Each preparation Completable
        // is awaited before the global data initializes, and its error propagates to the caller.
        when {
            deeplinkData != null -> deeplinkRepository.prepareAppBeforeInitializationForDeeplinkCompletable(deeplinkData)
                .await()
            !shortcutMode.isNullOrEmpty() -> deeplinkRepository.prepareAppBeforeInitializationForAppShortcutCompletable(
                shortcutMode
            )
                .await()
            shareIntentData != null -> deeplinkRepository.prepareAppBeforeInitializationForShareIntentCompletable(
                shareIntentData
            ).await()
        }

        // initialize reads this result and maps an Error to the groups picker or to Logout.
        return globalDataRepository.initialize(context)

    }
}
