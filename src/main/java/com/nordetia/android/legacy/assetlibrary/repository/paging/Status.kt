/*
 * Lists the paging states as a sealed hierarchy; all are singletons except Running, whose
 * firstFetch flag marks a first load.
 */
package com.nordetia.android.legacy.assetlibrary.repository.paging

/**
 * Status of assets paging
 */
sealed class Status {
    object Idle : Status()
    object Success : Status()
    data class Running(val firstFetch: Boolean = false) : Status()
    object FailedUnknownError : Status()
    object FailedEmptyResult : Status()
    object FailedRequestTooLong : Status()
    object FailedRequestShortDelay : Status()
}
