/*
 * Item property delegate for an ExpandableAdapter: after every assignment, even of the same item,
 * the adapter moves selection from the old item to the new one.
 */
package com.nordetia.android.legacy.adapters

import com.nordetia.android.legacy.data.Item
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ExpandableAdapterSpecialInlinedObservableClosure2(
    initialValue: Item,
    private val adapter: ExpandableAdapter
) : ObservableProperty<Item>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Item, newValue: Item) {
        with(adapter) {
            toggleItemSelection(oldValue, newValue)
            // Runs after the selection change, updating disjointed groups' enabled state.
            toggleDisjointedGroupsEnabledState()
        }
    }
}
