/*
 * Closed set of paging states; Running records whether it is the first fetch, and the rest carry
 * no data.
 */
package com.nordetia.android.assetlibrary.repository.paging

sealed class Status {
    object Idle : Status()
    data class Running(val firstFetch: Boolean = false) : Status()
    object Success : Status()
    object FailedEmptyResult : Status()
    object FailedRequestShortDelay : Status()
    object FailedRequestTooLong : Status()
    object FailedUnknownError : Status()
}
