/*
 * Holds a URL string with a flag that records whether it is shortened.
 */
package com.nordetia.android.compose.domain

data class Link(
    val url: String,
    val isShortened: Boolean
)
