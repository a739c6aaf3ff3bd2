/*
 * Sample helpers that build a greeting from the platform name, decode JSON into TestData, and
 * launch fire-and-forget coroutines on the application or UI dispatcher to log which thread each
 * runs on.
 */
package com.nordetia.mobile.commons.sample

import com.nordetia.mobile.commons.util.applicationDispatcher
import com.nordetia.mobile.commons.util.getCurrentThreadName
import com.nordetia.mobile.commons.util.uiDispatcher
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class Sample {
    fun checkMe() = 42
}

val developers = listOf("Alex", "Build Bot")

fun hello(): String {
    return "Hello from ${Platform.name()}"
}

/**
 * Throws a serialization exception if the JSON is malformed or lacks required TestData fields.
 */
fun parseData(jsonString: String): TestData =
    Json.decodeFromString(jsonString)

/**
 * With no argument this matches runApplicationDispatcher; pass another dispatcher to compare
 * threads.
 */
fun runBackground(dispatcher: CoroutineDispatcher = applicationDispatcher) {
    // GlobalScope ties the job to no lifecycle, so this returns before the message prints.
    GlobalScope.launch(dispatcher) {
        val currentThreadName = getCurrentThreadName()
        println("Running runBackground in thread $currentThreadName")
    }
}

fun runUiDispatcher() {
    GlobalScope.launch(uiDispatcher) {
        val currentThreadName = getCurrentThreadName()
        println("Running runUiDispatcher in thread $currentThreadName")
    }
}

fun runApplicationDispatcher() {
    GlobalScope.launch(applicationDispatcher) {
        val currentThreadName = getCurrentThreadName()
        println("Running runApplicationDispatcher in thread $currentThreadName")
    }
}
