package com.nordetia.android.legacy.auth.sso.view

/**
 * One-off UI actions for the SSO screens; a sealed hierarchy, so a `when` over it must cover every
 * subtype here.
 */
sealed class SSOUIEvent {
    /**
     * messageId is an Android resource id for the text to show.
     */
    data class ShowErrorMessage(val messageId: Int) : SSOUIEvent()

    /**
     * Start the Contact Us flow with the given email, subject and body.
     */
    data class StartContactUsFlow(val email: String, val subject: String, val body: String) :
        SSOUIEvent()

    /**
     * Navigate the user into the Native IDP authentication screens
     */
    object NavigateToIdp : SSOUIEvent()

    /**
     * Restart the SSO flow from the beginning.
     */
    object RestartSSOFlow : SSOUIEvent()

    /**
     * Terminate the SSO flow.
     */
    data class EndSSOFlow(val shouldResumeSession: Boolean) : SSOUIEvent()

    /**
     * Navigate to the SSO error screen
     */
    object ShowSSOErrorState : SSOUIEvent()
}
