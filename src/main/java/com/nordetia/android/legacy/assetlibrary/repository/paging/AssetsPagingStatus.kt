/*
 * Pairs a Status with an optional message id and exposes one shared instance per paging state; the
 * unknown-error status alone carries an id, so it comes from a factory.
 */
package com.nordetia.android.legacy.assetlibrary.repository.paging

/**
 * The private constructor keeps callers to these constants and the factory; data-class equality
 * compares status and messageId together.
 */
data class AssetsPagingStatus private constructor(
    val status: Status,
    val messageId: Int? = null
) {
    companion object {
        @JvmField
        val IDLE = AssetsPagingStatus(Status.Idle)
        @JvmField
        val LOADED = AssetsPagingStatus(Status.Success)
        @JvmField
        val LOADING_FIRST = AssetsPagingStatus(Status.Running(true))
        @JvmField
        val LOADING = AssetsPagingStatus(Status.Running(false))
        @JvmField
        val ERROR_EMPTY_RESULT = AssetsPagingStatus(Status.FailedEmptyResult)
        @JvmField
        val ERROR_REQUEST_TOO_LONG_RESULT = AssetsPagingStatus(Status.FailedRequestTooLong)
        @JvmField
        val ERROR_REQUEST_SHORT_DELAY_RESULT = AssetsPagingStatus(Status.FailedRequestShortDelay)
        @JvmStatic
        fun errorUnknownResult(errorMessageId: Int) = AssetsPagingStatus(Status.FailedUnknownError, errorMessageId)
    }

    /**
     * Only the four Failed statuses count as errors; Idle, Success and Running do not.
     */
    fun isErrorStatus(): Boolean =
        status == Status.FailedEmptyResult ||
            status == Status.FailedRequestTooLong ||
            status == Status.FailedRequestShortDelay ||
            status == Status.FailedUnknownError
}
