/*
 * Represents one selectable row with a label pair, an id and its enabled, validity and message
 * state; SimpleItem is the only concrete kind.
 */
package com.nordetia.android.legacy.data

import com.nordetia.android.legacy.util.Label

@Deprecated("This is ExpandableAdapter artifact. Should be removed once ExpandableAdapter is removed.")
sealed class Item {
    data class SimpleItem(
        override val id: Int,
        override val state: State,
        override val title: Label,
        override val subTitle: Label,
        val subtitleMaxLines: Int
    ) : Item()

    abstract val title: Label
    abstract val subTitle: Label
    abstract val id: Int
    abstract val state: State
    /**
     * Declared outside the data class constructor, so equals, hashCode and copy ignore selection.
     */
    var isSelected = false

    data class State(
        val isEnabled: Boolean,
        val isValid: Boolean = true,
        val message: Message? = null
    )
}
