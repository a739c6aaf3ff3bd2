/*
 * Pairs a status code with a subcode, and data-class equality compares both.
 */
package com.nordetia.android.legacy.common.exception

data class Code(val code: Int, val subCode: Int)
