/*
 * Names the shared dispatchers, Default for background work and Main for the UI, and wraps
 * runBlocking so Java callers see the InterruptedException it may throw.
 */
@file:JvmName("DispatcherKt")

package com.nordetia.mobile.commons.util

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

val applicationDispatcher: CoroutineDispatcher = Dispatchers.Default
val uiDispatcher: CoroutineDispatcher = Dispatchers.Main

@Throws(InterruptedException::class)
fun <T> sproutRunBlocking(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> T): T =
    runBlocking(context, block)
