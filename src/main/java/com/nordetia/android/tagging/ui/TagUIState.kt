/*
 * One tag row holding its id, display text and selected flag.
 */
package com.nordetia.android.tagging.ui

data class TagUIState(val id: Int, val text: String, val selected: Boolean)
