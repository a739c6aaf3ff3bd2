/*
 * Contract for adapters whose items can be selected and whose selected ids can be collected.
 */
package com.nordetia.android.legacy.adapters

import com.nordetia.android.legacy.data.Item

interface Selectable {

    fun select(item: Item)

    val selectedItemIds: List<Int>

    fun setGroupEnabledState(enabled: Boolean)

}
