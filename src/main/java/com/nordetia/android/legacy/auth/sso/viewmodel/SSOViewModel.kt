/*
 * Runs a SAML single sign-on screen: it asks SSORepository to start a flow, turns the repository's
 * initiation data into an identity provider URL, and reports progress through a request-state
 * LiveData and one-shot Event wrappers. A flow starts by email in logIn, or by the stored idp uuid
 * in onClickContinue. When the provider redirects back, onIdpAuthenticated reads the callback URI.
 * It then either records an error code for the error screen or persists the session and ends the
 * flow. LiveData values are set directly, so the public methods are called on the main thread.
 */
package com.nordetia.android.legacy.auth.sso.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.nordetia.android.core.analytics.Analytics
import com.nordetia.android.core.enums.HostingRegion
import com.nordetia.android.legacy.auth.analytics.AuthAnalyticsEvent
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.auth.sso.exceptions.InvalidUserException
import com.nordetia.android.legacy.auth.sso.repository.SSORepository
import com.nordetia.android.legacy.auth.sso.view.SSOUIEvent
import com.nordetia.android.legacy.common.DataRequestState
import com.nordetia.android.legacy.common.livedata.Event
import com.nordetia.android.legacy.common.livedata.NonNullMutableLiveData
import com.nordetia.android.legacy.data.repository.GlobalDataRepository
import java.net.URLEncoder
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class SSOViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val ssoRepository: SSORepository,
    private val globalDataRepository: GlobalDataRepository,
    private val analyticsProvider: Analytics.AnalyticsProvider
) : ViewModel() {

    var isReauthMode: Boolean = false

    private val _uiEventLiveData = MutableLiveData<Event<SSOUIEvent>>()
    val uiEventLiveData: LiveData<Event<SSOUIEvent>> = _uiEventLiveData

    /**
     * Starts idle; logIn and onClickContinue switch it to loading, then back to idle or, for logIn
     * only, to error.
     */
    private val _dataRequestStateLiveData: NonNullMutableLiveData<DataRequestState> = NonNullMutableLiveData(DataRequestState.idle(true))
    val dataRequestStateLiveData: LiveData<DataRequestState> = _dataRequestStateLiveData

    val uiErrorLiveData: LiveData<Event<SSOUIEvent>> = ssoRepository.errorLiveData

    /**
     * Null initiation data maps to null. An idpUrl without a query string gets
     * "?SAMLRequest=…&RelayState=…" appended. One that already contains "?" gets the same pair
     * joined with "&" instead.
     */
    val initiationDataLiveData: LiveData<String?> = ssoRepository.initiationDataLiveData.map {
        if (it != null) {
            val idpUrl = it.idpUrl
            // UTF-8 form encoding turns characters such as "+", "/" and "=" in the request into
            // percent escapes, so they survive as a query value.
            val encodedSamlRequest = "SAMLRequest=${URLEncoder.encode(it.samlRequest, "UTF-8")}"
            val encodedRelayState = "RelayState=${createEncodedRelayState()}"
            val parameters = "$encodedSamlRequest&$encodedRelayState"

            return@map if (idpUrl.contains("?")) "$idpUrl&$parameters"
            else "$idpUrl?$parameters"
        }

        return@map null
    }

    /**
     * Starts at the generic code so onClickContinue's sibling onClickContactUs has a code to
     * report before any callback error arrives.
     */
    private val _errorCodeLiveData = MutableLiveData<Int>().apply { value = ERROR_CODE_GENERIC }
    val errorCodeLiveData: LiveData<Int> = _errorCodeLiveData

    /**
     * The hosting region is fixed to US here; a failure is logged and surfaced as an error state
     * rather than an event.
     */
    fun logIn(email: String) {
        _dataRequestStateLiveData.value = DataRequestState.loading()
        viewModelScope.launch {
            ssoRepository.initiate(email, HostingRegion.US)
                .onSuccess {
                    _dataRequestStateLiveData.value = DataRequestState.Idle()
                    _uiEventLiveData.value = Event(SSOUIEvent.NavigateToIdp)
                }
                .onFailure {
                    Timber.e(it, "SSO Failed")
                    _dataRequestStateLiveData.value = DataRequestState.error(it)
                }
        }
    }

    /**
     * Reauth path: the provider is chosen by the idp uuid stored in global data instead of an
     * email. On failure the state returns to idle and the user is logged out rather than shown an
     * error.
     */
    fun onClickContinue() {
        _dataRequestStateLiveData.value = DataRequestState.loading()
        viewModelScope.launch {
            val globalData = globalDataRepository.getGlobalData()
            val idpUuid = globalData.user.idp_uuid
            ssoRepository.initiateIdpUUID(idpUuid!!)
                .onSuccess {
                    _dataRequestStateLiveData.value = DataRequestState.Idle()
                    _uiEventLiveData.value = Event(SSOUIEvent.NavigateToIdp)
                }
                .onFailure {
                    Timber.e(it, "SSO Reauth Failed to re-initiate endpoint with email.")
                    _dataRequestStateLiveData.value = DataRequestState.Idle()
                    logout()
                }
        }
    }

    fun onClickContactUs() {
        // Falls back to -1 only if the value is null; otherwise it is the default or the last
        // callback error.
        val errorCode = errorCodeLiveData.value ?: -1
        val supportEmail = Event(SSOUIEvent.StartContactUsFlow(SUPPORT_EMAIL, "SSO Problem - Android", "Error Code: $errorCode"))
        _uiEventLiveData.value = supportEmail
    }

    fun logout() {
        authRepository.logoutAsync()
    }

    override fun onCleared() {
        ssoRepository.cleanUp()
        super.onCleared()
    }

    /**
     * A present error_code takes precedence and the other parameters are not read.
     */
    fun onIdpAuthenticated(uri: Uri) {
        val errorCode = uri.getQueryParameter(QUERY_PARAM_KEY_ERROR_CODE)?.toInt()
        if (errorCode != null) {
            handleErrorCode(errorCode)
        } else {
            val accessToken = uri.getQueryParameter(QUERY_PARAM_KEY_ACCESS_TOKEN)
            val expiration = uri.getQueryParameter(QUERY_PARAM_KEY_EXPIRATION)
            val userId = uri.getQueryParameter(QUERY_PARAM_KEY_USER_ID)
            val idpUUID = uri.getQueryParameter(QUERY_PARAM_KEY_IDP_UUID)

            Timber.d("SSO IDP Authenticated:\nUser Id: $userId\nExpiration: $expiration")

            // All four values must be non-empty; if any is missing, no event is emitted and the
            // screen stays as it was.
            if (!accessToken.isNullOrEmpty() && !userId.isNullOrEmpty() && !idpUUID.isNullOrEmpty() && !expiration.isNullOrEmpty()) {
                viewModelScope.launch {
                    handleIdpAuthentication(
                        accessToken, userId.toInt(), idpUUID, expiration.toLong()
                    )
                }
            }
        }
    }

    private fun handleErrorCode(errorCode: Int) {
        // Stored before the event so the error screen and onClickContactUs see the new code.
        _errorCodeLiveData.value = errorCode
        _uiEventLiveData.value = Event(SSOUIEvent.ShowSSOErrorState)
    }

    /**
     * On success, analytics is logged and the flow ends. An InvalidUserException also ends the
     * flow, and any other failure restarts it.
     */
    private suspend fun handleIdpAuthentication(
        encryptedAccessToken: String, userId: Int, idpUUID: String, expirationInSeconds: Long
    ) {
        ssoRepository.persistSession(
            encryptedAccessToken, userId, idpUUID, expirationInSeconds * 1000
        ).onSuccess {
            analyticsProvider.log(AuthAnalyticsEvent.SSOLoginAnalyticsEvent)
            _uiEventLiveData.value = (Event(SSOUIEvent.EndSSOFlow(false)))
        }.onFailure {
            if (it is InvalidUserException) {
                _uiEventLiveData.value = Event(SSOUIEvent.EndSSOFlow(false))
            } else {
                _uiEventLiveData.value = Event(SSOUIEvent.RestartSSOFlow)
            }
        }
    }

    /**
     * Builds a JSON RelayState naming the app's redirect target and mobile app key. It is
     * URL-encoded so its braces, quotes and colons are safe inside the query string.
     */
    private fun createEncodedRelayState(): String {
        val redirectUrl = """{"redirectUrl": "nordetia://sso","mobile": {"appkey": "android"}}"""
        return URLEncoder.encode(redirectUrl, "UTF-8")
    }
}
