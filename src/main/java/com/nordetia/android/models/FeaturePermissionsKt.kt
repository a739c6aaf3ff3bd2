/*
 * Declares one file-private long constant in the FeaturePermissionsKt facade class.
 */
@file:JvmName("FeaturePermissionsKt")

package com.nordetia.android.models

private const val serialVersionUID = -7902643596733696798L
