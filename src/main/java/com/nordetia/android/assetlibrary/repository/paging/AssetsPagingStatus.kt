/*
 * Pairs a paging Status with an optional string resource for a message and offers shared preset
 * instances. isErrorStatus groups the failure states so callers such as the cooldown check can
 * test for any error at once.
 */
package com.nordetia.android.assetlibrary.repository.paging

import androidx.annotation.StringRes

data class AssetsPagingStatus(val status: Status, @StringRes val messageId: Int? = null) {
    /**
     * True for the four Failed states; Idle, Running and Success are not errors.
     */
    val isErrorStatus: Boolean
        get() = status == Status.FailedEmptyResult
                || status == Status.FailedRequestShortDelay
                || status == Status.FailedRequestTooLong
                || status == Status.FailedUnknownError

    companion object {
        @JvmField
        val IDLE = AssetsPagingStatus(Status.Idle)
        @JvmField
        val LOADED = AssetsPagingStatus(Status.Success)
        @JvmField
        val LOADING_FIRST = AssetsPagingStatus(Status.Running(true))
        @JvmField
        val LOADING = AssetsPagingStatus(Status.Running())
        @JvmField
        val ERROR_EMPTY_RESULT = AssetsPagingStatus(Status.FailedEmptyResult)
        @JvmField
        val ERROR_REQUEST_TOO_LONG_RESULT = AssetsPagingStatus(Status.FailedRequestTooLong)
        @JvmField
        val ERROR_REQUEST_SHORT_DELAY_RESULT = AssetsPagingStatus(Status.FailedRequestShortDelay)

        /**
         * Only the unknown-error status carries a message resource id.
         */
        @JvmStatic
        fun errorUnknownResult(errorMessageId: Int): AssetsPagingStatus {
            return AssetsPagingStatus(Status.FailedUnknownError, errorMessageId)
        }
    }
}
