/*
 * Pairs a Status with an optional string-resource message. The private constructor limits
 * instances to LOADED, LOADING and those made by error().
 */
package com.nordetia.mediapicker.repository.paging

import androidx.annotation.StringRes

data class PagingStatus private constructor(
    val status: Status,
    @StringRes val messageResId: Int? = null
) {
    companion object {
        @JvmField
        val LOADED = PagingStatus(Status.SUCCESS)
        @JvmField
        val LOADING = PagingStatus(Status.RUNNING)
        @JvmStatic
        fun error(@StringRes messageId: Int) = PagingStatus(Status.FAILED, messageId)
    }
}
