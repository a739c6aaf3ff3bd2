/*
 * Pairs a response's messages with its page action, both of caller-chosen types.
 */
package com.nordetia.android.api

data class ApiResponse<M, P> (val messages: M, val pageAction: P)
