/*
 * Wraps the one handler that receives each new search query string.
 */
package com.nordetia.android.tagging.ui

data class TagSearchBarCallbacks(
    val onQueryChanged: (String) -> Unit
)
