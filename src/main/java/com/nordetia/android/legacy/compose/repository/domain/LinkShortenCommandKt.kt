/*
 * Private request parameter-name constants, visible only within this file.
 */
@file:JvmName("LinkShortenCommandKt")

package com.nordetia.android.legacy.compose.repository.domain

private const val PARAM_URL = "url"

private const val PARAM_NETWORK_IDS = "network_ids"

private const val PARAM_TAG_IDS = "tag_ids"

private const val PARAM_REPLACE_PARAMS = "replace_params"
