/*
 * Fixes this file's JVM class name and holds one file-private Long constant.
 */
@file:JvmName("EnhancedTaskDetailActionsKt")

package com.nordetia.android.models

private val serialVersionUID: Long = 8706265531136851023
