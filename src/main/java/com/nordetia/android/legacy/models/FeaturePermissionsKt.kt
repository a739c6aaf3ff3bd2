/*
 * Declares a file-private Long constant named serialVersionUID under the JVM class
 * FeaturePermissionsKt.
 */
@file:JvmName("FeaturePermissionsKt")

package com.nordetia.android.legacy.models

private const val serialVersionUID: Long = -7902643596733696798L
