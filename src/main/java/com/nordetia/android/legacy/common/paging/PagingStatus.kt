/*
 * Wraps a Status with an optional string resource message; the companion constants cover the
 * states that carry no message.
 */
package com.nordetia.android.legacy.common.paging

import androidx.annotation.StringRes

data class PagingStatus(
    val status: Status,
    @StringRes val messageId: Int? = null
) {
    companion object {
        val LOADED = PagingStatus(Status.SUCCESS)

        val LOADING_FIRST = PagingStatus(Status.RUNNING_FIRST_FETCH)

        val LOADING = PagingStatus(Status.RUNNING)

        /**
         * JvmStatic lets Java callers write PagingStatus.error(id) without going through
         * Companion.
         */
        @JvmStatic
        fun error(@StringRes messageId: Int): PagingStatus =
            PagingStatus(
                status = Status.FAILED,
                messageId = messageId
            )
    }
}
