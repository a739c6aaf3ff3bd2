/*
 * Lets a host react to selection by position and look up item ids.
 */
package com.nordetia.android.legacy.views.gallery

interface Selectable {
    var onSelectionChangeListener: (Int) -> Unit

    fun getSelectedItemId(position: Int): String?
}
