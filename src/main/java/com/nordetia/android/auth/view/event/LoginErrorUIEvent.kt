/*
 * Lists the login error states as singletons, each carrying the string resource the view shows for
 * it; the last two concern two-factor codes.
 */
package com.nordetia.android.auth.view.event

import com.nordetia.android.R

/**
 * errorMessageId is a string resource ID, not the message text.
 */
sealed class LoginErrorUIEvent(val errorMessageId: Int) {
    object ShowGenericError : LoginErrorUIEvent(R.string.login_generic_error_message)
    object ShowNoInternetError : LoginErrorUIEvent(R.string.unable_to_connect_to_internet)
    object ShowRateLimitError : LoginErrorUIEvent(R.string.too_many_login_attempts)

    object ShowTwoFactorCodeInvalidError : LoginErrorUIEvent(R.string.verification_code_not_valid)
    object ShowTwoFactorCodeExpiredError : LoginErrorUIEvent(R.string.token_expired_message)
}
