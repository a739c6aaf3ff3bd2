/*
 * Holds one selectable entry of a group; isSelected is its only var, and Group.getMessage reads
 * State's message after the group's own.
 */
package com.nordetia.expandablerecyclerview.data

import androidx.annotation.DrawableRes
import com.nordetia.babylon.components.util.Label

data class Item(
        val id: Int,
        val iconUrl: String,
        val title: Label,
        val subtitle: Label,
        val state: State,
        var isSelected: Boolean = false,
        @DrawableRes val badge: Int? = null,
        val parentId: Int = 0
) {
    data class State(val isEnabled: Boolean, val isValid: Boolean = true, val message: Message? = null)
}
