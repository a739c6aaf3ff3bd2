/*
 * A sealed set of login failures, each an IllegalStateException with a fixed message, so a when
 * over LoginException can cover every case without an else. Nine cases are singleton objects. The
 * two data classes carry a temporary token or a hosting region.
 */
package com.nordetia.android.legacy.auth.exception

import com.nordetia.android.core.enums.HostingRegion

sealed class LoginException(message: String) : IllegalStateException(message) {
    /**
     * As a data class, two instances with the same tempToken are equal.
     */
    data class TwoFactorCodeRequiredException(val tempToken: String) : LoginException("Two Factor Code Required")
    object TwoFactorCodeInvalidException : LoginException("Two Factor Code Invalid")
    object TwoFactorNotSetupException : LoginException("Two Factor Not Setup")
    object TwoFactorTempTokenExpiredException : LoginException("Two Factor Temp Token Expired")
    object LoginRateLimitException : LoginException("Login Rate Limit Reached")
    object RecaptchaChallengeException : LoginException("Recaptcha Challenge Required")
    object RecaptchaResponseInvalidException : LoginException("Recaptcha Response Invalid")
    object PasswordNeedsResetException : LoginException("Password Needs Reset")
    /**
     * The account is not served from the region that was asked.
     */
    data class UnauthorizedRegionException(val hostingRegion: HostingRegion) : LoginException("Unauthorized Region")
    object UnknownException : LoginException("Unknown Login Exception")
}
