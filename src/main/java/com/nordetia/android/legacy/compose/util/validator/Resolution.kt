/*
 * Width and height pair, with both values defaulting to zero when unset.
 */
package com.nordetia.android.legacy.compose.util.validator

data class Resolution(
    val width: Int = 0,
    val height: Int = 0
)
