/*
 * Turns API failures into user feedback. An API error whose subcode_v2 is "401" logs the user out
 * through AuthRepository, and any other API error, or a thrown failure, shows a snackbar through
 * SproutSnackbar.showWithFallback. The class implements SproutApiCommand's callback, and
 * subscribeToErrorSource sends each error from a shared flow into the same onApiError path.
 */
package com.nordetia.android.legacy.api

import android.content.Context
import com.nordetia.android.R
import com.nordetia.android.legacy.api.commands.SproutApiCommand
import com.nordetia.android.legacy.auth.repository.AuthRepository
import com.nordetia.android.legacy.models.SproutApiError
import com.nordetia.android.legacy.util.SproutSnackbar
import javax.inject.Inject
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest

class NetworkErrorHelper @Inject constructor(
    private val context: Context,
    private val authRepository: AuthRepository
) : SproutApiCommand.ApiCallback {
    override fun onApiError(error: SproutApiError) {
        // A 401 subcode skips the snackbar entirely and ends the session instead.
        if ("401" == error.subcode_v2) {
            logout()
            return
        }

        val errorMessage = error.getErrorMessage(context)
        SproutSnackbar.showWithFallback(context, errorMessage!!)
    }

    override fun onError(throwable: Throwable, errorMessageResId: Int) {
        // A zero or negative id falls back to the generic message, so 0 shows R.string.failed.
        val resId = if (errorMessageResId > 0) errorMessageResId else R.string.failed
        SproutSnackbar.showWithFallback(context, resId)
    }

    override fun logout() {
        authRepository.logoutAsync()
    }

    /**
     * This suspends for as long as the flow is collected, so it must be launched in a coroutine
     * scope that owns the subscription's lifetime.
     */
    suspend fun subscribeToErrorSource(apiErrorFlow: SharedFlow<SproutApiError>) {
        apiErrorFlow.collectLatest { onApiError(it) }
    }
}
