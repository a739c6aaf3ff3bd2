/*
 * Fixed set of API errors, each pairing a Code of status code and subcode with a string resource
 * for its user message. The companion decides whether a Code leaves the session valid. Only codes
 * in its lazily built list pass that check, and the list holds just InvalidApprovePermission's
 * code. So InvalidScheduledTimes and StaleMessage get false, as does any Code outside this set.
 */
package com.nordetia.android.common.exception

import androidx.annotation.StringRes
import com.nordetia.android.R

/**
 * Specific API error codes
 */
sealed class ApiError(
    val code: Code,
    @StringRes val messageId: Int
) {

    object InvalidApprovePermission : ApiError(
        code = Code(
            code = 401,
            subcode = 20300
        ),
        messageId = R.string.invalid_approve_permission_error_message
    )

    object InvalidScheduledTimes : ApiError(
        code = Code(
            code = 409,
            subcode = 20000
        ),
        messageId = R.string.invalid_scheduled_times_error_message
    )

    object StaleMessage : ApiError(
        code = Code(
            code = 400,
            subcode = 21002
        ),
        messageId = R.string.concurrent_edit_error_message
    )

    companion object {

        private val logoutExcludedCodes: List<Code> by lazy {
            listOf(
                InvalidApprovePermission.code
            )
        }

        /**
         * Set of [ApiError] [Code]s that indicate the user is
         * still logged in but has information regarding an error
         */
        @JvmStatic
        fun isSessionValid(code: Code): Boolean {
            // Matches by data-class equality on both fields: Code(401, 20300) gives true, while
            // Code(401, 20301) gives false.
            return logoutExcludedCodes.contains(code)
        }
    }
}
