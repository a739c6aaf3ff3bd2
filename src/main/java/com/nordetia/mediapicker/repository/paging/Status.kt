/*
 * The three phases of a paging load: running, succeeded or failed.
 */
package com.nordetia.mediapicker.repository.paging

enum class Status {
    RUNNING,
    SUCCESS,
    FAILED
}
