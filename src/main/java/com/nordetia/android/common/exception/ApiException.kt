package com.nordetia.android.common.exception

/**
 * Extends [Exception] to include specific API error code and message.
 */
class ApiException(message: String, val code: Code) : Exception(message)
