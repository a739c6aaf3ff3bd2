/*
 * Lets a Menu be walked with a for loop, item by item through its index. The matching items can
 * then be collected into a new list.
 */
package com.nordetia.android.extensions

import android.view.Menu
import android.view.MenuItem

fun Menu.iterator() = object : Iterator<MenuItem> {
    var index = 0

    override fun hasNext() = size() != 0 && index < size()

    override fun next() = getItem(index++)
}

fun Iterator<MenuItem>.filter(predicate: (MenuItem) -> Boolean): List<MenuItem> {
    val filteredItems = ArrayList<MenuItem>()

    for (item in this) {
        if (predicate(item))
            filteredItems.add(item)
    }

    return filteredItems
}
