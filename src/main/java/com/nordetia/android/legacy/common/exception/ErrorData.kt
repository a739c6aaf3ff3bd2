/*
 * Error details, where userId and tempToken default to null when absent.
 */
package com.nordetia.android.legacy.common.exception

data class ErrorData(
    val type: String,
    val message: String,
    val code: Code,
    val userId: Long? = null,
    val tempToken: String? = null
)
