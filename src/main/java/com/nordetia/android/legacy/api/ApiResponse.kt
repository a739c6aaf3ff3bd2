/*
 * Pairs an optional messages payload with an optional page action, each of its own generic type.
 */
package com.nordetia.android.legacy.api

data class ApiResponse<M, P>(val messages: M?, val pageAction: P?)
