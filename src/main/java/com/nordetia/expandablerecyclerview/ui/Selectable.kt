package com.nordetia.expandablerecyclerview.ui

import com.nordetia.expandablerecyclerview.data.Item

/**
 * An adapter of one group whose items can be selected, and whose items can be enabled or disabled
 * together.
 */
interface Selectable {
    fun getSelectedItemIds(): List<Int>
    fun select(item: Item)
    fun setGroupEnabledState(enabled: Boolean)
}
