/*
 * Pairs a URL with a flag that says whether it is shortened.
 */
package com.nordetia.android.legacy.compose.domain

data class Link(val url: String, val isShortened: Boolean)
