/*
 * Private parameter-name constant for the URL, visible only within this file.
 */
@file:JvmName("LinkTrackingDataCommandKt")

package com.nordetia.android.legacy.compose.repository.domain

private const val PARAM_URL = "url"
