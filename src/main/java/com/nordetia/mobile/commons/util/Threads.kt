package com.nordetia.mobile.commons.util

/**
 * The name of the thread that the caller runs on, for the logs.
 */
fun getCurrentThreadName(): String = Thread.currentThread().name
