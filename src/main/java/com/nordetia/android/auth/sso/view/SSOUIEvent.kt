/*
 * Lists the events the SSO view manager sends to its screens; being sealed, every event is one of
 * these fixed subtypes, some carrying data like a message id.
 */
package com.nordetia.android.auth.sso.view

import androidx.annotation.StringRes

sealed class SSOUIEvent {
    data class ToggleLoadingIndicator(val shouldDisplay: Boolean) : SSOUIEvent()
    data class ShowErrorMessage(@StringRes val messageId: Int) : SSOUIEvent()
    object NavigateToIdp : SSOUIEvent()
    data class EndSSOFlow(val shouldResumeSession: Boolean) : SSOUIEvent()
    object RestartSSOFlow : SSOUIEvent()
    object ShowSSOErrorState : SSOUIEvent()
    data class StartContactUsFlow(val email: String, val subject: String, val body: String) : SSOUIEvent()
}
