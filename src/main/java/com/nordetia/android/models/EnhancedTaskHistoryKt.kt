/*
 * Fixes this file's JVM class name and holds one file-private Long constant.
 */
@file:JvmName("EnhancedTaskHistoryKt")

package com.nordetia.android.models

private val serialVersionUID: Long = 5240722477934160191
