/*
 * Boolean property delegate for an ExpandableAdapter: once the value is set to false, the adapter
 * resubmits its group's display list, while a true value triggers nothing here.
 */
package com.nordetia.android.legacy.adapters

import com.nordetia.android.legacy.data.Group
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ExpandableAdapterSpecialInlinedObservableClosure(initialValue: Boolean, private val adapter: ExpandableAdapter) :
    ObservableProperty<Boolean>(initialValue) {

    override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
        if (!newValue) {
            // we are collapsing group
            with(adapter) {
                submitList(group.getDisplayList())
            }
        }
    }
}
