/*
 * Value pair of code and subcode; equality and hashing compare both fields.
 */
package com.nordetia.android.common.exception

data class Code(val code: Int, val subcode: Int) {
}
