/*
 * Runs a single sign-on flow: it merges UI events from the login, error and interrupt view
 * managers into one LiveData for the view, and handles the redirect URI sent back by the identity
 * provider. A redirect with an error code hands the code to the error view manager and shows the
 * error state. Otherwise the token, user id, expiration and IDP uuid are persisted through the
 * repository on the IO scheduler, and the outcome is posted as an event on the main thread.
 * onCleared releases the repository, managers and subscriptions.
 */
package com.nordetia.android.auth.sso.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import com.nordetia.android.analytics.Analytics
import com.nordetia.android.application.RxModule
import com.nordetia.android.auth.analytics.AuthAnalyticsEvent
import com.nordetia.android.auth.sso.exceptions.InvalidUserException
import com.nordetia.android.auth.sso.repository.SSORepository
import com.nordetia.android.auth.sso.view.SSOUIEvent
import com.nordetia.android.auth.sso.viewmanager.SSOErrorViewManager
import com.nordetia.android.auth.sso.viewmanager.SSOIdpAuthViewManager
import com.nordetia.android.auth.sso.viewmanager.SSOInterruptViewManager
import com.nordetia.android.auth.sso.viewmanager.SSOLoginViewManager
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.data.repository.GlobalDataRepository
import com.nordetia.android.data.repository.user.UserRepository
import com.nordetia.android.data.repository.user.domain.UserDTO
import com.nordetia.android.rx.SproutDisposableManager
import io.reactivex.Scheduler
import javax.inject.Inject
import timber.log.Timber

/**
 * Query parameter names read from the identity provider's redirect URI in onIdpAuthenticated.
 */
private const val QUERY_PARAM_KEY_ACCESS_TOKEN = "access_token"
private const val QUERY_PARAM_KEY_EXPIRATION = "expiration"
private const val QUERY_PARAM_KEY_USER_ID = "user_id"
private const val QUERY_PARAM_KEY_IDP_UUID = "idp_uuid"
private const val QUERY_PARAM_KEY_ERROR_CODE = "error_code"

class SSOViewModel @Inject constructor(
    val loginViewManager: SSOLoginViewManager,
    val idpViewManager: SSOIdpAuthViewManager,
    val interruptViewManager: SSOInterruptViewManager,
    val errorViewManager: SSOErrorViewManager,
    private val repository: SSORepository,
    private val disposableManager: SproutDisposableManager,
    private val globalDataRepository: GlobalDataRepository,
    private val analyticsProvider: Analytics.AnalyticsProvider,
    private val userRepository: UserRepository,
    @RxModule.IOScheduler private val ioScheduler: Scheduler,
    @RxModule.MainThreadScheduler private val mainThreadScheduler: Scheduler
) : ViewModel() {
    // Whether the SSO flow runs in reauthentication mode
    var isReauthMode: Boolean = false

    /**
     * Each manager's event is re-posted here, and the view model also sets this value directly for
     * its own events, so observers see whichever source wrote last.
     */
    private val _uiEventMediatorLiveData = MediatorLiveData<Event<SSOUIEvent>>().apply {
        addSource(loginViewManager.uiEventLiveData) { value = it?.copy() }
        addSource(errorViewManager.uiEventLiveData) { value = it?.copy() }
        addSource(interruptViewManager.uiEventLiveData) { value = it?.copy() }
    }

    val uiEventLiveData: LiveData<Event<SSOUIEvent>> = _uiEventMediatorLiveData

    override fun onCleared() {
        repository.cleanUp()
        loginViewManager.cleanUp()
        interruptViewManager.cleanUp()
        disposableManager.disposeAndDiscard()
        super.onCleared()
    }

    /**
     * The IDP redirects to our redirect URI with the access token as a query param
     */
    fun onIdpAuthenticated(uri: Uri) {
        // An error code takes priority: a URI such as ?error_code=3&access_token=x takes the error
        // path and ignores the token. A non-numeric code makes toInt throw NumberFormatException.
        val errorCode = uri.getQueryParameter(QUERY_PARAM_KEY_ERROR_CODE)?.toInt()

        if (errorCode != null) {
            handleErrorCode(errorCode)
        } else {
            val encryptedAccessToken = uri.getQueryParameter(QUERY_PARAM_KEY_ACCESS_TOKEN)
            val expiration = uri.getQueryParameter(QUERY_PARAM_KEY_EXPIRATION)
            val userId = uri.getQueryParameter(QUERY_PARAM_KEY_USER_ID)
            val uuid = uri.getQueryParameter(QUERY_PARAM_KEY_IDP_UUID)
            Timber.d("SSO IDP Authenticated:\nUser Id: $userId\nExpiration: $expiration")
            // If any of the four parameters is missing or empty, nothing is persisted and no event
            // is emitted. A non-numeric user id or expiration makes the conversions below throw.
            if (!encryptedAccessToken.isNullOrEmpty() && !userId.isNullOrEmpty() &&
                !uuid.isNullOrEmpty() && !expiration.isNullOrEmpty()) {
                handleIdpAuthentication(encryptedAccessToken, userId.toInt(), uuid, expiration.toLong())
            }
        }
    }

    private fun handleErrorCode(errorCode: Int) {
        // The code is stored before the event is set because setting a LiveData value dispatches
        // to active observers immediately, and the error view may read the code then.
        errorViewManager.setErrorCode(errorCode)
        _uiEventMediatorLiveData.value = Event(SSOUIEvent.ShowSSOErrorState)
    }

    /**
     * Converts the server's expiration from seconds to milliseconds, so 3600 becomes 3,600,000.
     * The analytics event is logged only on successful completion, before the success callback
     * runs.
     */
    private fun handleIdpAuthentication(encryptedAccessToken: String, userId: Int,
                                        idpUUID: String, expirationInSeconds: Long) {
        // expiration returned from server is in <seconds>, convert to ms
        disposableManager.add(
            repository.persistSessionCompletable(encryptedAccessToken, userId, idpUUID, expirationInSeconds * 1000 /* ms */)
                .subscribeOn(ioScheduler)
                .observeOn(mainThreadScheduler)
                .doOnComplete { analyticsProvider.log(AuthAnalyticsEvent.SSOLoginAnalyticsEvent) }
                .subscribe({
                    _uiEventMediatorLiveData.value = Event(SSOUIEvent.EndSSOFlow(false))
                }, {
                    // An InvalidUserException ends the flow just as success does, while any other
                    // failure restarts SSO.
                    if (it is InvalidUserException) {
                        _uiEventMediatorLiveData.value = Event(SSOUIEvent.EndSSOFlow(false))
                    } else {
                        _uiEventMediatorLiveData.value = Event(SSOUIEvent.RestartSSOFlow)
                    }
                })
        )
    }

    /**
     * Returns false without touching the stored user when global data is not initialized. It
     * throws InvalidUserException when the stored user's id differs from the refreshed one,
     * including when no user is stored, because a null id never equals it. Otherwise it saves the
     * refreshed user and returns true.
     */
    internal suspend fun getShouldRefreshSessionSingle(refreshedUser: UserDTO): Boolean {
        if (!globalDataRepository.isInitialized()) {
            return false
        }

        val currentUserId = userRepository.getUser()?.id
        if (currentUserId != refreshedUser.id) throw InvalidUserException()
        userRepository.updateUser(refreshedUser)
        return true
    }
}
