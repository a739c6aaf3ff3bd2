/*
 * Walks a ViewGroup's direct children by index, from 0 up to `childCount`. `getChildren` copies
 * the children that pass a filter into a list. `iterator` yields each child cast to T, and both
 * `forEach` and `filter` drive that iterator.
 */
@file:JvmName("ViewGroupExtensions")

package com.nordetia.android.legacy.extensions

import android.view.View
import android.view.ViewGroup

/**
 *
 * Iterate through the children of a [ViewGroup]
 */
fun ViewGroup.getChildren(filter: (View) -> Boolean = { true }): List<View> {
    val children = mutableListOf<View>()

    // Only direct children are visited; nested descendants are not.
    for (i in 0 until childCount) {
        val child = getChildAt(i)
        if (filter(child)) {
            children.add(child)
        }
    }
    return children.toList()
}

fun <T : View> ViewGroup.iterator(): Iterator<T> {

    class ChildIterator(private val group: ViewGroup) : Iterator<T> {

        private var index = 0

        override fun hasNext(): Boolean {
            // `childCount` is read on every call, so adding or removing children mid-walk changes
            // which ones are visited.
            return group.childCount > 0 && index < group.childCount
        }

        override fun next(): T {
            return group.getChildAt(index++) as T
        }
    }
    return ChildIterator(this)
}

fun <T : View> ViewGroup.forEach(operation: (T) -> Unit) {
    val iterator = this.iterator<T>()
    while (iterator.hasNext()) {
        operation(iterator.next())
    }
}

fun <T : View> ViewGroup.filter(check: (T) -> Boolean): Iterator<T> {
    val iterator = this.iterator<T>()
    val filtered = mutableListOf<T>()
    while (iterator.hasNext()) {
        val next = iterator.next()
        if(check(next))
            filtered.add(next)
    }
    // The result iterates a list built here, so later changes to the group do not alter it.
    return filtered.iterator()
}
