/*
 * Defines a closed set of login error events, each a singleton that fixes the message a view shows
 * for that failure.
 */
package com.nordetia.android.legacy.auth.view.event

import com.nordetia.android.R

/**
 * errorMessageId holds an Android string resource id, so callers resolve it through resources
 * rather than showing the number.
 */
sealed class LoginErrorUIEvent(val errorMessageId: Int) {
    object ShowGenericError : LoginErrorUIEvent(R.string.login_generic_error_message)
    object ShowNoValidRegionError : LoginErrorUIEvent(R.string.no_valid_region_error_message)
    object ShowNoInternetError : LoginErrorUIEvent(R.string.unable_to_connect_to_internet)
    object ShowUnableValidateIdentityError : LoginErrorUIEvent(R.string.unable_validate_identity)
    object ShowTwoFactorCodeInvalidError : LoginErrorUIEvent(R.string.verification_code_not_valid)
    object ShowRateLimitError : LoginErrorUIEvent(R.string.too_many_login_attempts)
    object ShowTwoFactorCodeExpiredError : LoginErrorUIEvent(R.string.token_expired_message)
}
