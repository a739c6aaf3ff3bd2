/*
 * Single source of the current wall-clock time in epoch milliseconds.
 */
package com.nordetia.mobile.commons.util

object Time {
    fun currentTimeInMillis(): Long {
        return System.currentTimeMillis()
    }
}
