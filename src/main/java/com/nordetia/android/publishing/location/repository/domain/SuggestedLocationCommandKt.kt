/*
 * Declares file-private request parameter keys for network type, query, latitude and longitude.
 */
@file:JvmName("SuggestedLocationCommandKt")

package com.nordetia.android.publishing.location.repository.domain

private const val PARAM_NETWORK_TYPE = "network_type"

private const val PARAM_QUERY = "query"

private const val PARAM_LAT = "lat"

private const val PARAM_LNG = "lng"
