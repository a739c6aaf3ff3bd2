/*
 * Runs each login attempt (email and password, two-factor code, backup code, or reCAPTCHA
 * assessment) through LoginRepository inside viewModelScope and publishes the outcome as LiveData
 * for the view to observe. Every attempt first sets the request state to loading. On success it
 * logs the OAuth login analytics event, returns the state to idle and emits FinishLogin. On
 * failure it stores the error state and lets handleException turn the exception into an error
 * event, a navigation event or the reCAPTCHA flag. The credentials from the last login call are
 * kept so that the reCAPTCHA assessment and the US-to-EU retry can reuse them.
 */
package com.nordetia.android.legacy.auth.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.enums.HostingRegion
import com.nordetia.android.legacy.auth.analytics.AuthAnalyticsEvent
import com.nordetia.android.legacy.auth.exception.LoginException
import com.nordetia.android.legacy.auth.repository.LoginRepository
import com.nordetia.android.legacy.auth.view.event.LoginErrorUIEvent
import com.nordetia.android.legacy.auth.view.event.LoginNavigationEvent
import com.nordetia.android.legacy.auth.view.event.NavItem
import com.nordetia.android.legacy.common.DataRequestState
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.common.livedata.NonNullMutableLiveData
import com.nordetia.android.legacy.common.livedata.toEvent

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import timber.log.Timber

class LoginViewModel @Inject constructor(
    private val loginRepository: LoginRepository,
    private val analyticsProvider: Analytics.AnalyticsProvider,
) : ViewModel() {

    private val _errorLiveData: MutableLiveData<LoginErrorUIEvent> = MutableLiveData()
    val errorLiveData: LiveData<LoginErrorUIEvent>
        get() = _errorLiveData

    /**
     * Navigation is wrapped in Event, unlike the error, request-state and flag streams, which emit
     * plain values.
     */
    private val _uiNavigationEventLiveData: MutableLiveData<Event<LoginNavigationEvent>> = MutableLiveData()
    val uiNavigationEventLiveData: LiveData<Event<LoginNavigationEvent>>
        get() = _uiNavigationEventLiveData

    /**
     * Non-null LiveData, so observers always have a DataRequestState, starting from idle(true)
     * before any request runs.
     */
    private val _dataRequestStateLiveData: NonNullMutableLiveData<DataRequestState> = NonNullMutableLiveData(DataRequestState.idle(true))
    val dataRequestStateLiveData: LiveData<DataRequestState>
        get() = _dataRequestStateLiveData

    private val _passwordResetSuccessLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val passwordResetSuccessLiveData: LiveData<Boolean>
        get() = _passwordResetSuccessLiveData

    /**
     * Becomes true only when a login fails with RecaptchaChallengeException, and goes back to
     * false only after a successful assessment.
     */
    private val _shouldAssessRecaptchaLiveData: MutableLiveData<Boolean> = MutableLiveData(false)
    val shouldAssessRecaptchaLiveData: LiveData<Boolean>
        get() = _shouldAssessRecaptchaLiveData

    /**
     * Both fields are filled by login and are empty until it runs. assessRecaptcha and the EU
     * retry in handleException read them.
     */
    private var email: String = ""
    private var password: String = ""

    /**
     * The credentials are stored before the request so that a later reCAPTCHA assessment or region
     * retry can reuse them. The hosting region is passed on to handleException so it knows whether
     * a retry is still allowed.
     */
    fun login(email: String, password: String, hostingRegion: HostingRegion): Job = viewModelScope.launch {
        this@LoginViewModel.email = email
        this@LoginViewModel.password = password

        // Loading is posted at once, before the suspending repository call returns.
        _dataRequestStateLiveData.value = DataRequestState.loading()
        loginRepository.login(email, password, hostingRegion)
            .onSuccess {
                analyticsProvider.log(AuthAnalyticsEvent.OauthLoginAnalyticsEvent)
                _dataRequestStateLiveData.value = DataRequestState.idle()
                _uiNavigationEventLiveData.value = Event(LoginNavigationEvent.FinishLogin)
            }
            .onFailure { exception ->
                Timber.e(exception, "Login Error occurred")
                _dataRequestStateLiveData.value = DataRequestState.error(exception)
                // Receives this call's region. A US attempt that fails with
                // UnauthorizedRegionException is retried once in EU, and an EU failure shows
                // ShowNoValidRegionError, so there are at most two attempts.
                handleException(exception, hostingRegion)
            }
    }

    fun noInternet() {
        _errorLiveData.value = LoginErrorUIEvent.ShowNoInternetError
    }

    /**
     * Sends a two-factor code to the repository on its own, with no email or password.
     */
    fun verify(code: String): Job = viewModelScope.launch {
        _dataRequestStateLiveData.value = DataRequestState.loading()
        loginRepository.loginWithTwoFactorCode(code)
            .onSuccess {
                analyticsProvider.log(AuthAnalyticsEvent.OauthLoginAnalyticsEvent)
                _dataRequestStateLiveData.value = DataRequestState.idle()
                _uiNavigationEventLiveData.value = LoginNavigationEvent.FinishLogin.toEvent()
            }
            .onFailure { exception ->
                Timber.e(exception, "Login Error during 2FA.")
                _dataRequestStateLiveData.value = DataRequestState.error(exception)
                // No region is passed, so handleException uses its default of US. An
                // UnauthorizedRegionException here would start an EU login with the stored
                // credentials.
                handleException(exception)
            }
    }

    /**
     * Follows the same success and failure path as verify, but sends a backup code.
     */
    fun verifyBackupCode(backupCode: String): Job = viewModelScope.launch {
        _dataRequestStateLiveData.value = DataRequestState.loading()
        loginRepository.loginWithBackupCode(backupCode)
            .onSuccess {
                analyticsProvider.log(AuthAnalyticsEvent.OauthLoginAnalyticsEvent)
                _dataRequestStateLiveData.value = DataRequestState.idle()
                _uiNavigationEventLiveData.value = LoginNavigationEvent.FinishLogin.toEvent()
            }
            .onFailure { exception ->
                Timber.e(exception, "Login Error during 2FA.")
                _dataRequestStateLiveData.value = DataRequestState.error(exception)
                handleException(exception)
            }
    }

    fun assessRecaptcha(recaptchaToken: String): Job = viewModelScope.launch {
        _dataRequestStateLiveData.value = DataRequestState.loading()
        // Calls the repository only when login has stored non-empty credentials. Otherwise the
        // launched job ends after posting loading.
        if (email.isNotEmpty() && password.isNotEmpty()) {
            loginRepository.assessRecaptcha(email, password, recaptchaToken)
                .onSuccess {
                    // The flag is cleared before FinishLogin is emitted, so the view no longer
                    // asks for another assessment.
                    _shouldAssessRecaptchaLiveData.value = false
                    analyticsProvider.log(AuthAnalyticsEvent.OauthLoginAnalyticsEvent)
                    _dataRequestStateLiveData.value = DataRequestState.idle()
                    _uiNavigationEventLiveData.value = LoginNavigationEvent.FinishLogin.toEvent()
                }
                .onFailure { exception ->
                    Timber.e(exception, "Login Error occurred during assessing ReCAPTCHA")
                    _dataRequestStateLiveData.value = DataRequestState.error(exception)
                    handleException(exception)
                }
        }
    }

    /**
     * Only navigates; nothing is sent until verifyBackupCode is called.
     */
    fun onClickUseBackupCode() {
        _uiNavigationEventLiveData.value = LoginNavigationEvent.Navigate(NavItem.TwoFactorBackupCodeView).toEvent()
    }

    /**
     * Navigates back to the login view and sets the success flag. Nothing here resets the flag to
     * false.
     */
    fun onPasswordResetSuccess() {
        _uiNavigationEventLiveData.value = LoginNavigationEvent.Navigate(NavItem.LoginView).toEvent()
        _passwordResetSuccessLiveData.value = true
    }

    /**
     * Maps each failure to exactly one UI outcome. The hostingRegion argument only matters for
     * UnauthorizedRegionException.
     */
    private fun handleException(exception: Throwable, hostingRegion: HostingRegion = HostingRegion.US) {
        when (exception) {
            is LoginException.LoginRateLimitException -> {
                _errorLiveData.value = LoginErrorUIEvent.ShowRateLimitError
            }

            is LoginException.TwoFactorCodeRequiredException -> {
                // A missing two-factor code is a navigation step, not an error event.
                _uiNavigationEventLiveData.value = LoginNavigationEvent.Navigate(NavItem.TwoFactorCodeView).toEvent()
            }

            is LoginException.PasswordNeedsResetException -> {
                _uiNavigationEventLiveData.value = LoginNavigationEvent.Navigate(NavItem.PasswordResetWebView).toEvent()
            }

            is LoginException.RecaptchaChallengeException -> {
                // Only raises the flag. The view must then supply a token to assessRecaptcha.
                _shouldAssessRecaptchaLiveData.value = true
            }

            // Matched by equality, not with is, since it is written as a single instance.
            LoginException.RecaptchaResponseInvalidException -> {
                _errorLiveData.value = LoginErrorUIEvent.ShowUnableValidateIdentityError
            }

            is LoginException.TwoFactorCodeInvalidException -> {
                _errorLiveData.value = LoginErrorUIEvent.ShowTwoFactorCodeInvalidError
            }

            is LoginException.TwoFactorTempTokenExpiredException -> {
                _errorLiveData.value = LoginErrorUIEvent.ShowTwoFactorCodeExpiredError
            }

            is LoginException.UnauthorizedRegionException -> {
                // Not authorized in the US region: retry the same credentials against EU
                if (hostingRegion == HostingRegion.US) {
                    // Starts a new coroutine whose Job is not kept. Request state goes back to
                    // loading and the stored credentials are used again, this time against EU.
                    login(
                        email = email,
                        password = password,
                        hostingRegion = HostingRegion.EU,
                    )
                } else {
                    _errorLiveData.value = LoginErrorUIEvent.ShowNoValidRegionError
                }
            }

            else -> {
                // Any other Throwable, including failures that are not LoginException, ends here.
                _errorLiveData.value = LoginErrorUIEvent.ShowGenericError
            }
        }
    }
}
