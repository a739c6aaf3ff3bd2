/*
 * Value type carrying one error message; instances are equal when their messages match.
 */
package com.nordetia.mobile.commons.util

data class SproutError(val errorMessage: String)
