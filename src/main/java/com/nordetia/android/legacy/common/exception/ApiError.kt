/*
 * Maps known server error code and subcode pairs to the string resource shown for each, as a
 * closed set of singleton cases. Each case pairs a Code with a message id, and callers match an
 * incoming Code against a case through Code's data-class equality. The companion keeps a list of
 * codes that isSessionValid checks against.
 */
package com.nordetia.android.legacy.common.exception

import com.nordetia.android.R

sealed class ApiError(val code: Code, val messageId: Int) {
    object StaleMessage : ApiError(
        code = Code(code = 400, subCode = 21002),
        messageId = R.string.concurrent_edit_error_message
    )

    object MessageAlreadyApproved : ApiError(
        code = Code(code = 400, subCode = 21001),
        messageId = R.string.needs_approval_fully_approved_error_message
    )

    object MediaExpired : ApiError(
        code = Code(code = 400, subCode = 12001),
        messageId = R.string.media_expired_error_message
    )

    object InvalidApprovePermission : ApiError(
            code = Code(code = 401, subCode = 20300),
            messageId = R.string.invalid_approve_permission_error_message
    )

    object MaliciousSproutLink : ApiError(
            code = Code(code = 400, subCode = 33100),
            messageId = R.string.malicious_sprout_link_error_message
    )

    object InvalidScheduledTimes : ApiError(
            code = Code(code = 409, subCode = 20000),
            messageId = R.string.invalid_scheduled_times_error_message
    )

    companion object {
        /**
         * Built lazily on first access, so it is read only after the case objects exist, and it
         * holds only the InvalidApprovePermission code.
         */
        private val logoutExcludedCodes: List<Code> by lazy {
            listOf(InvalidApprovePermission.code)
        }

        /**
         * Returns true only when code and subCode are 401 and 20300, so every other code,
         * including the other cases here, yields false.
         */
        @JvmStatic
        fun isSessionValid(code: Code): Boolean = code in logoutExcludedCodes
    }
}
