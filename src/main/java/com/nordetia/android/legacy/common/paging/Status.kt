/*
 * Paging load states, with the first fetch kept apart from later loads.
 */
package com.nordetia.android.legacy.common.paging

enum class Status {
    RUNNING_FIRST_FETCH,
    RUNNING,
    SUCCESS,
    FAILED
}
