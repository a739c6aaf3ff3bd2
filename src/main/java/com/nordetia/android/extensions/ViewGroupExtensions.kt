/*
 * Extensions that walk a ViewGroup's direct children by index, either collecting them into a list
 * or exposing them through an iterator cast to a caller-chosen View type. forEach and filter build
 * on that iterator; filter fills a list eagerly and returns an iterator over it.
 */
@file:JvmName("ViewGroupExtensions")

package com.nordetia.android.extensions

import android.view.View
import android.view.ViewGroup

/**
 * Returns a list of all of the direct children of this ViewGroup.
 * An optional filter can be passed in to only return children matching specific conditions.
 */
inline fun ViewGroup.getChildren(filter: (View) -> Boolean = { true }): List<View> {
    val children = mutableListOf<View>()
    (0 until childCount).forEach {
        val child = getChildAt(it)
        if (filter(child)) {
            children.add(child)
        }
    }

    return children.toList()
}

inline operator fun <T : View> ViewGroup.iterator(): Iterator<T> = object : Iterator<T> {
    var index = 0
    override fun hasNext(): Boolean {
        return childCount > 0 && index < childCount
    }

    override fun next(): T {
        // T is not reified, so this cast is unchecked and a child of another type fails only where
        // the caller uses it as T.
        return getChildAt(index++) as T
    }
}

inline fun <T : View>  ViewGroup.forEach(operation: (T) -> Unit) {
    val childIterator = this.iterator<T>()
    while (childIterator.hasNext()) {
        operation(childIterator.next())
    }
}

inline fun <T : View> ViewGroup.filter(check: (T) -> Boolean): Iterator<T> {
    val filteredIterator = iterator<T>()
    val filteredList = mutableListOf<T>()

    while (filteredIterator.hasNext()) {
        val next = filteredIterator.next()
        if (check(next)) {
            filteredList.add(next)
        }
    }

    return filteredList.iterator()
}
