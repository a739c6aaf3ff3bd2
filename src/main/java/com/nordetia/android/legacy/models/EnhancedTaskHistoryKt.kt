/*
 * Declares a private top-level serialVersionUID constant on the JVM class EnhancedTaskHistoryKt.
 */
@file:JvmName("EnhancedTaskHistoryKt")

package com.nordetia.android.legacy.models

private const val serialVersionUID: Long = 5240722477934160191L
