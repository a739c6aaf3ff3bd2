/*
 * Maps the repository's IdP initiation data into the full URL the app opens for the identity
 * provider. It appends a URL-encoded SAML request and a relay state that points the IdP back to
 * REDIRECT_URL. Observers receive null whenever the repository emits null, and cleanUp disposes
 * the subscriptions held by the disposable manager.
 */
package com.nordetia.android.auth.sso.viewmanager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.nordetia.android.auth.sso.repository.SSORepository
import com.nordetia.android.auth.sso.view.SSOUIEvent
import com.nordetia.android.common.livedata.Event
import com.nordetia.android.rx.SproutDisposableManager
import java.net.URLEncoder
import javax.inject.Inject

class SSOIdpAuthViewManager @Inject constructor(
    repository: SSORepository,
    private val disposableManager: SproutDisposableManager

) {

    companion object {
        const val REDIRECT_URL = "exampleapp://sso"
    }

    private val _uiEventLiveData = MutableLiveData<Event<SSOUIEvent>>()
    val uiEventLiveData: LiveData<Event<SSOUIEvent>> = _uiEventLiveData

    val initiationDataLiveData: LiveData<String?> = Transformations.map(repository.initiationDataLiveData) { idpInitiateDto ->
        idpInitiateDto?.run {
            val samlRequest = "SAMLRequest=${URLEncoder.encode(samlRequest, "UTF-8")}"
            val relay = "RelayState=${createEncodedRelayState()}"
            // If idpUrl already has a query string, the parameters are joined with &; otherwise ?
            // starts one. For example, idp/login?a=1 becomes
            // idp/login?a=1&SAMLRequest=...&RelayState=...
            if (idpUrl.contains("?")) {
                "$idpUrl&$samlRequest&$relay"
            } else {
                "$idpUrl?$samlRequest&$relay"
            }
        }
    }

    fun cleanUp() {
        disposableManager.disposeAndDiscard()
    }

    /**
     * Builds {"redirectUrl": REDIRECT_URL,"mobile": {"appkey": "android"}} and form-encodes the
     * whole string. Quotes, braces, colons and slashes are percent-encoded and spaces become +, so
     * the JSON travels as one query value.
     */
    private fun createEncodedRelayState(): String {
        val mobile = "\"mobile\": {" +
                "\"appkey\": \"android\"" +
                "}"
        val stateValue = "{\"redirectUrl\": \"$REDIRECT_URL\"," + mobile + "}"
        return URLEncoder.encode(stateValue, "UTF-8")
    }
}
